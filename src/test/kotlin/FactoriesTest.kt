/*
 * Checks how getShimLog names its wrapped SLF4J logger: after the calling class with no argument,
 * after a string as given, after a KClass or Class, or after an instance's runtime class.
 */
package dev.briledex.kotlinlibs.slf4jshim

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

open class Base

class Sub : Base()

class FactoriesTest {

    @Test
    fun `no argument names the calling class`() {
        assertEquals(FactoriesTest::class.java.name, getShimLog().slf4jLogger.name)
    }

    @Test
    fun `a name is taken as it is`() {
        assertEquals("some.name", getShimLog("some.name").slf4jLogger.name)
    }

    @Test
    fun `a KClass or a Class names the logger after it`() {
        assertEquals(Base::class.java.name, getShimLog(Base::class).slf4jLogger.name)
        assertEquals(Base::class.java.name, getShimLog(Base::class.java).slf4jLogger.name)
    }

    @Test
    fun `an instance names the logger after its runtime class`() {
        // The static type is Base but the object is a Sub, so expecting Sub's name shows the
        // factory reads the runtime class.
        val instance: Base = Sub()
        assertEquals(Sub::class.java.name, getShimLog(instance).slf4jLogger.name)
    }
}
