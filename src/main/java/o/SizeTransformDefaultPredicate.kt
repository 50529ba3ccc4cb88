package o

// Adapts a two-argument function; kind 2 yields Unit, every other kind a Boolean.
class SizeTransformDefaultPredicate(
    private val function: (Any?, Any?) -> Any?,
    private val kind: Int,
) : PairFunction {
    override fun apply(first: Any?, second: Any?): Any? = when (kind) {
        // A non-Unit result here, or a non-Boolean result otherwise, fails the cast.
        2 -> function(first, second) as Unit
        else -> function(first, second) as Boolean
    }
}
