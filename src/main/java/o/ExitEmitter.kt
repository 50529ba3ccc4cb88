/*
 * Declares an abstract emitter for HoverEvent, with one shared DefaultAnnotations instance.
 */
package o

abstract class ExitEmitter {
    abstract fun emit(event: HoverEvent)

    object Holder {
        val instance: DefaultAnnotations = DefaultAnnotations()
    }
}
