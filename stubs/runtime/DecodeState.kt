// Stand-in for the code protector's runtime (as runtime.DecodeState): the scratch record that a
// protected class's own string routine keeps its position, character and rotation in.
package runtime

class DecodeState {
    @JvmField var index: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var shift: Int = 0
}
