// Stand-in for the code protector's runtime (as protection.CipherState): the scratch record that a
// protected class's own string routine keeps its position and characters in.
package protection

class CipherState {
    @JvmField var index: Int = 0
    @JvmField var value: Char = '\u0000'
    @JvmField var current: Char = '\u0000'
    @JvmField var key: Char = '\u0000'
}
