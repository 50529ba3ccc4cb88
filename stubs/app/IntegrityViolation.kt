// Stand-in for the code protector's runtime (as app.IntegrityViolation): built when an integrity
// check finds a mismatch (the real one reports it; nothing is reported here).
package app

class IntegrityViolation(actual: Int, expected: Int, kind: Int) {
    constructor(actual: Int, expected: Int, kind: Int, details: List<Any?>) : this(actual, expected, kind)
}
