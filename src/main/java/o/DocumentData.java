/*
 * Holds three nullable Integer fields that Gson maps from and to the JSON keys documentType,
 * createdBy and userId. equals, hashCode and toString all read the same three fields, so instances
 * with equal values compare equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class DocumentData {
    @SerializedName("documentType")
    public final Integer documentType;
    @SerializedName("createdBy")
    private final Integer createdBy;
    @SerializedName("userId")
    private final Integer userId;

    public DocumentData(Integer num, Integer num2, Integer num3) {
        this.documentType = num;
        this.createdBy = num2;
        this.userId = num3;
    }

    @Override
    public final int hashCode() {
        Integer num = this.documentType;
        int i = 0;
        // Builds (h(documentType) * 31 + h(createdBy)) * 31 + h(userId), with a null field
        // counting as 0; for (1, 2, 3) that is (1 * 31 + 2) * 31 + 3 = 1026.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.createdBy;
        hashCode = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.userId;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        Integer num = this.documentType;
        Integer num2 = this.createdBy;
        Integer num3 = this.userId;
        // A null field prints as null, e.g. DocumentData(documentType=1, createdBy=null,
        // userId=3).
        StringBuilder stringBuilder = new StringBuilder("DocumentData(documentType=");
        stringBuilder.append(num);
        stringBuilder.append(", createdBy=");
        stringBuilder.append(num2);
        stringBuilder.append(", userId=");
        stringBuilder.append(num3);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentData)) {
            return false;
        }
        DocumentData documents = (DocumentData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so fields that are both null match.
        if (!Intrinsics.areEqual(this.documentType, documents.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdBy, documents.createdBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, documents.userId)) {
            return false;
        }
        return true;
    }
}
