// Stand-in for the code protector's runtime (as guard.IntegrityCheck): Mismatch is built when an
// integrity check finds a mismatch (the real one reports it; nothing is reported here).
package guard

object IntegrityCheck {
    class Mismatch(actual: Int, expected: Int, kind: Int, details: List<Any?> = emptyList())
}
