// Stand-in for the code protector's runtime (as runtime.IntegrityCheck): Violation is built when an
// integrity check finds a mismatch (the real one reports it; nothing is reported here).
package runtime

object IntegrityCheck {
    class Violation(actual: Int, expected: Int, kind: Int, details: List<Any?>)
}
