// Stand-in for the code protector's runtime helper (as runtime.HashMix): the steps of a data class's
// hashCode, folding one more field into the running result (result + field.hashCode()) * 31.
package runtime

object HashMix {
    @JvmStatic
    fun mixString(value: String, result: Int): Int = (result + value.hashCode()) * 31

    @JvmStatic
    fun mixLong(value: Long, result: Int): Int = (result + value.hashCode()) * 31
}
