package o

// flag only tells the source lambdas apart; every variant forwards to delegate
class Predicate4Adapter(private val delegate: (Any?, Any?, Any?, Any?) -> Boolean, flag: Int) :
        Predicate4 {
    /**
     * Arguments pass through untyped and in order; the result is returned unchanged.
     */
    override fun test(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Boolean =
        delegate(arg1, arg2, arg3, arg4)
}
