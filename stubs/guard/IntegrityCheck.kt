// Stand-in for the code protector's runtime (as guard.IntegrityCheck): Mismatch is built when an
// integrity check finds a mismatch (the real one reports it); here it keeps the values.
package guard

object IntegrityCheck {
    class Mismatch(val actual: Int, val expected: Int, val kind: Int, val details: List<Any?> = emptyList())
}
