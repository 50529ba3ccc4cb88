// Stand-in for the code protector's runtime (as protection.Integrity): MismatchReport is built when
// an integrity check finds a mismatch (the real one reports it; nothing is reported here).
package protection

object Integrity {
    class MismatchReport(actual: Int, expected: Int, kind: Int)
}
