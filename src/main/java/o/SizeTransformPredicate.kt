package o

// Adapts a two-argument function; kind tells apart the call sites sharing this adapter,
// all of which return the function's Boolean result.
class SizeTransformPredicate(
    private val function: (Any?, Any?) -> Any?,
    private val kind: Int,
) : PairFunction {
    /**
     * Any result that is not a Boolean fails the cast and throws.
     */
    override fun apply(first: Any?, second: Any?): Any? = function(first, second) as Boolean
}
