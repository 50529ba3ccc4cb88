/*
 * Holds a Gson-mapped response envelope with a generic data payload, a ResponseMeta and a status
 * string, and gives it value equality over all three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BaseResponse<T> {
    @SerializedName(value = "data")
    public T data;
    @SerializedName(value = "meta")
    public ResponseMeta meta;
    @SerializedName(value = "status")
    private String status;

    @Override
    public final int hashCode() {
        // Null fields count as 0, and the fields are combined in the order meta, data, status; for
        // example, null meta, a data hash of 5 and null status give (0*31+5)*31+0 = 155.
        int hashCode = this.meta == null ? 0 : this.meta.hashCode();
        T t = this.data;
        return ((hashCode * 31) + (t == null ? 0 : t.hashCode())) * 31 + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public final String toString() {
        ResponseMeta responseMeta = this.meta;
        T t = this.data;
        return StringBuilders.appendAndBuild(new StringBuilder("BaseResponse(meta=").append(responseMeta)
                .append(", data=").append(t).append(", status="), this.status, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseResponse)) {
            return false;
        }
        BaseResponse baseResponse = (BaseResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing; the generic data is compared with its own equals.
        if (!Intrinsics.areEqual(this.meta, baseResponse.meta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, baseResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.status, (Object) baseResponse.status);
    }
}
