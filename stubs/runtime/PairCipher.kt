// Stand-in for the code protector's runtime (as runtime.PairCipher): State is the scratch record that
// the protected class's own string routine keeps its position and table cells in.
package runtime

object PairCipher {
    class State {
        @JvmField var index: Int = 0
        @JvmField var first: Char = '\u0000'
        @JvmField var second: Char = '\u0000'
        @JvmField var firstRow: Int = 0
        @JvmField var firstColumn: Int = 0
        @JvmField var secondRow: Int = 0
        @JvmField var secondColumn: Int = 0
    }
}
