/*
 * Holds a bank record that Gson fills from the JSON keys id, name and tncUrl, with equality and
 * hashing over all three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class BankRdlModel
{
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("tncUrl")
    private String tncUrl;
    
    @Override
    public int hashCode() {
        final int hashCode = Integer.hashCode(this.id);
        // The id hash times 31 is passed with name to HashCodes.combine, then tncUrl's hash is
        // added to that result, or 0 when tncUrl is null.
        final int combined = HashCodes.combine(this.name, hashCode * 31);
        return (this.tncUrl == null ? 0 : this.tncUrl.hashCode()) + combined;
    }
    
    @Override
    public String toString() {
        final int id = this.id;
        final String name = this.name;
        final String tncUrl = this.tncUrl;
        return StringConcat.finish(new StringBuilder("BankRdlModel(id=").append(id).append(", name=").append(name).append(", tncUrl="), tncUrl, ")");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BankRdlModel)) {
            return false;
        }
        final BankRdlModel bankRdlModel = (BankRdlModel)o;
        // Intrinsics.areEqual counts two nulls as equal, so models whose name or tncUrl are both
        // null still compare equal when the other fields match.
        return this.id == bankRdlModel.id && Intrinsics.areEqual(this.name, bankRdlModel.name) && Intrinsics.areEqual(this.tncUrl, bankRdlModel.tncUrl);
    }
}
