/*
 * Pairs an optional error code and message with a private data field that stays null. The
 * overrides include data in equality and hashing, while toString always prints data=null.
 */
package o

data class ErrorResponse(
    val code : Int?,
    val message : String?
) {
    private var data: Any? = null

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (code != other.code) return false
        if (data != other.data) return false
        if (message != other.message) return false

        return true
    }

    override fun toString(): String {
        return "ErrorResponse(code=$code, data=null, message=$message)"
    }

}
