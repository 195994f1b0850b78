/*
 * Builds Shim loggers from the calling class, a name, a Kotlin or Java class, or an object's
 * runtime class.
 */
package dev.briledex.kotlinlibs.slf4jshim

import java.lang.invoke.MethodHandles
import kotlin.reflect.KClass

// Inlined so that the lookup resolves to the calling class.
inline fun getShimLog(): Shim = Shim(MethodHandles.lookup().lookupClass() ?: throw UnsupportedOperationException("Unable to determine class name from method handle lookup."))

fun getShimLog(name: String): Shim = Shim(name);

fun getShimLog(clazz: KClass<*>): Shim = Shim(clazz)

fun getShimLog(clazz: Class<*>): Shim = Shim(clazz);

/**
 * Uses the runtime class, so a subclass instance gets a logger under its own name.
 */
fun getShimLog(any: Any): Shim = Shim(any::class);
