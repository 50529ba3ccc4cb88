/*
 * Holds an error body that Gson fills from the JSON keys meta, status and data, and gives it
 * value-style equality, hashing and a text form built from all three fields.
 */
package o

import com.google.gson.annotations.SerializedName

class CommonErrorResponse {

    @SerializedName("meta")
    lateinit var meta: Meta

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("data")
    private var data: Any? = null

    /**
     * Requires meta to be set, otherwise this throws; a null data is accepted, as in equals.
     */
    override fun hashCode(): Int {
        var result = meta.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonErrorResponse(meta=$meta, status=$status, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonErrorResponse) return false

        // Reading meta on either object throws if it was never set, so equals and toString have
        // the same precondition as hashCode.
        if (meta != other.meta) return false
        if (status != other.status) return false
        if (data != other.data) return false

        return true
    }
}
