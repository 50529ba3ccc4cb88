// Stand-in for the code protector's runtime (as common.DecoderState): the scratch record that a
// protected class's own string routine keeps its position, character code and rotation in.
package common

class DecoderState {
    @JvmField var index: Int = 0
    @JvmField var current: Int = 0
    @JvmField var shift: Int = 0
}
