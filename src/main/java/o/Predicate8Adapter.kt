package o

// flag only tells the source lambdas apart; every variant forwards to predicate
class Predicate8Adapter(
    private val predicate: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Boolean,
    flag: Int
) :
        Predicate8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Nothing> {
    /**
     * All eight arguments pass through untyped in the same order; the result is returned
     * unchanged.
     */
    override fun test(
        arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?,
        arg5: Any?, arg6: Any?, arg7: Any?, arg8: Any?
    ): Boolean = predicate(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)
}
