/*
 * Wraps an SLF4J Logger so that log messages are built lazily: each level's lambda runs only after
 * the logger reports that level enabled. The secondary constructors get a logger from
 * LoggerFactory and hand it to the primary constructor. The no-argument form passes null, which
 * the slf4jLogger initializer replaces with a default. Members are inline, so caller lambdas are
 * inlined and may return from the enclosing function.
 */
package dev.briledex.kotlinlibs.slf4jshim

import kotlin.reflect.KClass
import org.slf4j.Logger
import org.slf4j.LoggerFactory

open class Shim(slf4jLogger : Logger?) {

    constructor(clazz: KClass<*>) : this (LoggerFactory.getLogger(clazz.java));

    constructor(clazz: Class<*>) : this(LoggerFactory.getLogger(clazz));

    constructor(name: String) : this(LoggerFactory.getLogger(name))

    /**
     * With null, the logger is named after the enclosing class of the runtime class, so an
     * anonymous object : Shim() logs under the class that declares it.
     */
    constructor() : this(null)

    // Without an explicit logger, fall back to the enclosing class (or this class).
    val slf4jLogger = slf4jLogger ?: LoggerFactory.getLogger(javaClass.enclosingClass ?: javaClass)

    /**
     * Each read asks the wrapped logger again; nothing is cached here.
     */
    inline val isErrorEnabled: Boolean
        get() = slf4jLogger.isErrorEnabled

    inline val isWarnEnabled: Boolean
        get() = slf4jLogger.isWarnEnabled

    inline val isInfoEnabled: Boolean
        get() = slf4jLogger.isInfoEnabled

    inline val isDebugEnabled: Boolean
        get() = slf4jLogger.isDebugEnabled

    inline val isTraceEnabled: Boolean
        get() = slf4jLogger.isTraceEnabled

    /**
     * Runs block only when the level is enabled, for guarded work beyond a single message, such as
     * several log calls.
     */
    inline fun ifError(block: () -> Unit) {
        if (isErrorEnabled)
            block();
    }

    inline fun ifWarn(block: () -> Unit) {
        if (isWarnEnabled)
            block();
    }

    inline fun ifInfo(block: () -> Unit) {
        if (isInfoEnabled)
            block();
    }

    inline fun ifDebug(block: () -> Unit) {
        if (isDebugEnabled)
            block();
    }

    inline fun ifTrace(block: () -> Unit) {
        if (isTraceEnabled)
            block();
    }

    /**
     * The lambda may return any object; toString runs only when the level is enabled, and a null
     * result passes null as the message.
     */
    inline fun error(computeMessage: () -> Any?) {
        if (slf4jLogger.isErrorEnabled) {
            slf4jLogger.error(computeMessage()?.toString())
        }
    }

    inline fun warn(computeMessage: () -> Any?) {
        if (slf4jLogger.isWarnEnabled) {
            slf4jLogger.warn(computeMessage()?.toString())
        }
    }

    inline fun info(computeMessage: () -> Any?) {
        if (slf4jLogger.isInfoEnabled) {
            slf4jLogger.info(computeMessage()?.toString())
        }
    }

    inline fun debug(computeMessage: () -> Any?) {
        if (slf4jLogger.isDebugEnabled) {
            slf4jLogger.debug(computeMessage()?.toString())
        }
    }

    inline fun trace(computeMessage: () -> Any?) {
        if (slf4jLogger.isTraceEnabled) {
            slf4jLogger.trace(computeMessage()?.toString())
        }
    }

    /**
     * Overloads taking a Throwable pass it as SLF4J's second argument, so its stack trace is
     * logged with the message.
     */
    inline fun error(ex: Throwable, computeMessage: () -> Any?) {
        if (slf4jLogger.isErrorEnabled) {
            slf4jLogger.error(computeMessage()?.toString(),ex)
        }
    }

    inline fun warn(ex: Throwable, computeMessage: () -> Any?) {
        if (slf4jLogger.isWarnEnabled) {
            slf4jLogger.warn(computeMessage()?.toString(),ex)
        }
    }

    inline fun info(ex: Throwable, computeMessage: () -> Any?) {
        if (slf4jLogger.isInfoEnabled) {
            slf4jLogger.info(computeMessage()?.toString(),ex)
        }
    }

    inline fun debug(ex: Throwable, computeMessage: () -> Any?) {
        if (slf4jLogger.isDebugEnabled) {
            slf4jLogger.debug(computeMessage()?.toString(),ex)
        }
    }

    inline fun trace(ex: Throwable, computeMessage: () -> Any?) {
        if (slf4jLogger.isTraceEnabled) {
            slf4jLogger.trace(computeMessage()?.toString(),ex)
        }
    }
}
