/*
 * Holds an id and a type, both nullable, which Gson maps from the JSON keys id and type. equals,
 * hashCode and toString treat the two fields as a value.
 */
package o

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class LoanCalculateModel {
    /**
     * Private and never assigned in this class, so values arrive only through Gson
     * deserialization; otherwise both stay null.
     */
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("type")
    private var type: String? = null

    override fun toString(): String {
        return "LoanCalculateModel(id=$id, type=$type)"
    }

    override fun hashCode(): Int {
        // A null id or type contributes 0, consistent with equals treating nulls as equal.
        val hashCode = (this.id?.hashCode() ?: 0) * 31
        return (this.type?.hashCode() ?: 0) + hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoanCalculateModel) {
            return false
        }
        val that = other
        // Two instances whose fields are both null are equal, for example two freshly constructed
        // ones.
        return if (this.id != that.id) {
            false
        } else this.type == that.type
    }
}
