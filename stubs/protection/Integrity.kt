// Stand-in for the code protector's runtime (as protection.Integrity): MismatchReport is built when
// an integrity check finds a mismatch (the real one reports it); here it keeps the values.
package protection

object Integrity {
    class MismatchReport(val actual: Int, val expected: Int, val kind: Int)
}
