// Stand-in for the code protector's runtime (as app.IntegrityViolation): built when an integrity
// check finds a mismatch (the real one reports it); here it keeps the values.
package app

class IntegrityViolation(val actual: Int, val expected: Int, val kind: Int) {
    constructor(actual: Int, expected: Int, kind: Int, details: List<Any?>) : this(actual, expected, kind)
}
