// Stand-in for the code protector's runtime (as runtime.IntegrityCheck): Violation is built when an
// integrity check finds a mismatch (the real one reports it); here it keeps the values.
package runtime

object IntegrityCheck {
    class Violation(val actual: Int, val expected: Int, val kind: Int, val details: List<Any?>)
}
