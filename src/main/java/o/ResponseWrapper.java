/*
 * Bundles a response status string, a typed payload, okhttp Headers, an error body and metadata
 * into one value with final fields and field-wise equality.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class ResponseWrapper<T> {
    public final ErrorResponse errorData;
    public final Headers headers;
    public final ResponseMeta meta;
    public final T data;
    public final String status;

    public ResponseWrapper(String status, T data, Headers headers, ErrorResponse errorData, ResponseMeta meta) {
        this.status = status;
        this.data = data;
        this.headers = headers;
        this.errorData = errorData;
        this.meta = meta;
    }

    /**
     * Uses a 31-multiplier chain over status, data, headers, errorData and meta, with a null
     * counting as 0. Status is scaled by 31^4, so a status hash of 1 with every other field null
     * gives 923521.
     */
    public final int hashCode() {
        int statusHash = status == null ? 0 : status.hashCode();
        T data = this.data;
        int dataHash = data == null ? 0 : data.hashCode();
        Headers headers = this.headers;
        int headersHash = headers == null ? 0 : headers.hashCode();
        ErrorResponse errorData = this.errorData;
        int errorDataHash = errorData == null ? 0 : errorData.hashCode();
        ResponseMeta meta = this.meta;
        int metaHash = meta == null ? 0 : meta.hashCode();
        return ((((((statusHash * 31 + dataHash) * 31) + headersHash) * 31) + errorDataHash) * 31) + metaHash;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type argument is erased, so wrappers of different T with equal fields compare equal.
        if (!(other instanceof ResponseWrapper)) {
            return false;
        }
        ResponseWrapper<?> rw = (ResponseWrapper<?>) other;
        if (!Intrinsics.areEqual(this.status, rw.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, rw.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, rw.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorData, rw.errorData)) {
            return false;
        }
        // Each field goes through null-safe Intrinsics.areEqual, so null on both sides counts as a
        // match.
        return Intrinsics.areEqual(this.meta, rw.meta);
    }

    public final String toString() {
        // String concatenation prints a null field as "null".
        return "ResponseWrapper(status=" + this.status + ", data=" + this.data + ", headers=" + this.headers + ", errorData=" + this.errorData + ", meta=" + this.meta + ")";
    }
}
