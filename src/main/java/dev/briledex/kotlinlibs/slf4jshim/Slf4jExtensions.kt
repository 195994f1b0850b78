/*
 * Gives a plain SLF4J Logger the same lazy, level-guarded logging as extension functions. Each one
 * checks the level flag first, then evaluates the lambda and forwards the string to the Logger's
 * own method.
 */
package dev.briledex.kotlinlibs.slf4jshim

import org.slf4j.Logger

/**
 * Useful when a guarded block makes several calls or computes values they share.
 */
inline fun Logger.ifError(block: () -> Unit) {
    if (isErrorEnabled)
        block();
}

inline fun Logger.ifWarn(block: () -> Unit) {
    if (isWarnEnabled)
        block();
}

inline fun Logger.ifInfo(block: () -> Unit) {
    if (isInfoEnabled)
        block();
}

inline fun Logger.ifDebug(block: () -> Unit) {
    if (isDebugEnabled)
        block();
}

inline fun Logger.ifTrace(block: () -> Unit) {
    if (isTraceEnabled)
        block();
}

/**
 * Member functions win over extensions, so this.error with a String calls Logger's own method
 * rather than recursing; only lambda arguments reach this extension.
 */
inline fun Logger.error(computeMessage: () -> Any?) {
    if (isErrorEnabled) {
        this.error(computeMessage()?.toString())
    }
}

inline fun Logger.warn(computeMessage: () -> Any?) {
    if (isWarnEnabled) {
        this.warn(computeMessage()?.toString())
    }
}

inline fun Logger.info(computeMessage: () -> Any?) {
    if (isInfoEnabled) {
        this.info(computeMessage()?.toString())
    }
}

inline fun Logger.debug(computeMessage: () -> Any?) {
    if (isDebugEnabled) {
        this.debug(computeMessage()?.toString())
    }
}

inline fun Logger.trace(computeMessage: () -> Any?) {
    if (isTraceEnabled) {
        this.trace(computeMessage()?.toString())
    }
}

/**
 * The throwable is still passed when the message lambda returns null.
 */
inline fun Logger.error(ex: Throwable, computeMessage: () -> Any?) {
    if (isErrorEnabled) {
        this.error(computeMessage()?.toString(),ex)
    }
}

inline fun Logger.warn(ex: Throwable, computeMessage: () -> Any?) {
    if (isWarnEnabled) {
        this.warn(computeMessage()?.toString(),ex)
    }
}

inline fun Logger.info(ex: Throwable, computeMessage: () -> Any?) {
    if (isInfoEnabled) {
        this.info(computeMessage()?.toString(),ex)
    }
}

inline fun Logger.debug(ex: Throwable, computeMessage: () -> Any?) {
    if (isDebugEnabled) {
        this.debug(computeMessage()?.toString(),ex)
    }
}

inline fun Logger.trace(ex: Throwable, computeMessage: () -> Any?) {
    if (isTraceEnabled) {
        this.trace(computeMessage()?.toString(),ex)
    }
}
