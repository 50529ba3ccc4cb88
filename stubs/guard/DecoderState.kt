// Stand-in for the code protector's runtime (as guard.DecoderState): the scratch record that the
// protected class's own string routine keeps its position and characters in.
package guard

class DecoderState {
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
    @JvmField var length: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var previous: Char = '\u0000'
}
