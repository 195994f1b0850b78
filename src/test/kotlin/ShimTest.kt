/*
 * Tests Shim against InfoOnlyLogger, a proxy with only INFO enabled that records every logging
 * call, so recorder.calls shows what reached SLF4J. Lambdas at disabled levels call fail, so
 * building any of them would break the test.
 */
package dev.briledex.kotlinlibs.slf4jshim

import java.lang.reflect.Proxy
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.fail
import org.junit.jupiter.api.Test
import org.slf4j.Logger

/**
 * An SLF4J logger with INFO on and every other level off, which records each logging call as its
 * method name followed by its arguments.
 */
class InfoOnlyLogger {
    val calls = mutableListOf<List<Any?>>()

    /**
     * Every is* method answers true only for isInfoEnabled. Any other call is stored as its name
     * plus its arguments, and orEmpty turns the null array of an argumentless call into no
     * arguments.
     */
    val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, method, args ->
        if (method.name.startsWith("is")) method.name == "isInfoEnabled" else calls.add(listOf(method.name) + args.orEmpty())
    } as Logger
}

class Outer {
    /**
     * This anonymous subclass is built without a logger, and the test expects its logger to be
     * named after Outer.
     */
    val shim = object : Shim() {}
}

class ShimTest {
    private val recorder = InfoOnlyLogger()
    private val shim = Shim(recorder.logger)

    @Test
    fun `without a logger an anonymous subclass logs as its enclosing class and a plain Shim as Shim`() {
        assertEquals(Outer::class.java.name, Outer().shim.slf4jLogger.name)
        assertEquals(Shim::class.java.name, Shim().slf4jLogger.name)
    }

    @Test
    fun `levels answer as the wrapped logger does`() {
        val levels = with(shim) { listOf(isErrorEnabled, isWarnEnabled, isInfoEnabled, isDebugEnabled, isTraceEnabled) }
        assertEquals(listOf(false, false, true, false, false), levels)
    }

    private fun leaveFromBlock(): String {
        shim.ifDebug { fail<Unit>("ran at a disabled level") }
        // ifInfo is inline, so this return leaves leaveFromBlock itself, giving left instead of
        // stayed.
        shim.ifInfo { return "left" }
        return "stayed"
    }

    @Test
    fun `ifLevel runs its block only when enabled and return leaves the caller`() {
        assertEquals("left", leaveFromBlock())
    }

    @Test
    fun `messages are built only when enabled and null stays null`() {
        shim.debug { fail("built at a disabled level") }
        shim.info { 42 }
        shim.info { null }
        // The 42 arrives as the string 42, while null arrives as null and not as the text null.
        assertEquals(listOf(listOf("info", "42"), listOf("info", null)), recorder.calls)
    }

    @Test
    fun `the throwable is passed on after the message`() {
        val ex = IllegalStateException()
        shim.debug(ex) { fail("built at a disabled level") }
        shim.info(ex) { "failed" }
        assertEquals(listOf(listOf("info", "failed", ex)), recorder.calls)
    }
}
