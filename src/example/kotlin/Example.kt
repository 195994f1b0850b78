import dev.briledex.kotlinlibs.slf4jshim.getShimLog
import dev.briledex.kotlinlibs.slf4jshim.info
import org.slf4j.LoggerFactory

/**
 * A caller of the library, run as the README shows. slf4j-simple prints INFO and above, so the
 * debug message below is never built.
 */
class Greeter {
    private val log = getShimLog()

    fun greet(name: String) {
        log.info { "Hello, $name" }
        log.debug { "never built at the default level: ${name.reversed()}" }
        log.ifInfo { log.info { "$name has ${name.length} letters" } }
        try {
            check(name.isNotBlank()) { "blank name" }
        } catch (ex: IllegalStateException) {
            log.error(ex) { "could not greet '$name'" }
        }
    }
}

fun main() {
    Greeter().greet("World")
    Greeter().greet(" ")
    LoggerFactory.getLogger("plain").info { "extensions work on a plain SLF4J logger too" }
}
