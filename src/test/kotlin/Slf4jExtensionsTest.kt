/*
 * Runs the same checks as ShimTest, but calls the extension functions directly on the plain SLF4J
 * proxy from InfoOnlyLogger instead of going through a Shim.
 */
package dev.briledex.kotlinlibs.slf4jshim

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.fail
import org.junit.jupiter.api.Test

class Slf4jExtensionsTest {
    private val recorder = InfoOnlyLogger()
    private val logger = recorder.logger

    private fun leaveFromBlock(): String {
        logger.ifDebug { fail<Unit>("ran at a disabled level") }
        logger.ifInfo { return "left" }
        return "stayed"
    }

    @Test
    fun `ifLevel runs its block only when enabled and return leaves the caller`() {
        assertEquals("left", leaveFromBlock())
    }

    @Test
    fun `messages are built only when enabled, null stays null, and the member logs them`() {
        logger.debug { fail("built at a disabled level") }
        logger.info { 42 }
        logger.info { null }
        // The proxy records the logger's own info member, so the extension must turn 42 into the
        // string 42 and pass null through unchanged.
        assertEquals(listOf(listOf("info", "42"), listOf("info", null)), recorder.calls)
    }

    @Test
    fun `the throwable is passed on after the message`() {
        val ex = IllegalStateException()
        logger.debug(ex) { fail("built at a disabled level") }
        logger.info(ex) { "failed" }
        // Only the info call appears, with ex placed after the message.
        assertEquals(listOf(listOf("info", "failed", ex)), recorder.calls)
    }
}
