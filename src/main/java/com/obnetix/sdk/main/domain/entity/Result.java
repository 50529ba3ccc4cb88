package com.obnetix.sdk.main.domain.entity;

import o.combinedClickable_cJG_KMw$default;
import o.genericClickableWithoutGesture_bdNGguI$clickSemantics;

/**
 * Outcome wrapper with two cases, Success carrying data and Error carrying an exception and a
 * code.
 */
public abstract class Result<T> {
    /**
     * The marker argument is never read; it only gives this constructor a separate signature.
     */
    public Result(combinedClickable_cJG_KMw$default $constructor_marker) {
        this();
    }

    public Result() {
    }

    public static final class Success<S> extends Result<S> {
        public final S data;

        public Success(S data) {
            this.data = data;
        }

        public final S getData() {
            return this.data;
        }

        public final int hashCode() {
            // Null data is allowed and hashes to 0, unlike Error, whose two fields must both be
            // non-null.
            return this.data == null ? 0 : this.data.hashCode();
        }

        @Override
        public final boolean equals(final java.lang.Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Result.Success)) {
                return false;
            } else {
                Success that = (Success)object;
                return genericClickableWithoutGesture_bdNGguI$clickSemantics.asInterface(this.data, that.data);
            }
        }

        @Override
        public final java.lang.String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    /**
     * Extends the raw Result type, so one Error instance can be returned where a Result of any
     * element type is expected.
     */
    public static final class Error extends Result {
        public final Exception error;
        public final String code;

        public final Exception getError() {
            return this.error;
        }

        public final String getCode() {
            return this.code;
        }

        // Uses the default value for each argument whose bit is set in flagMask
        public Error(Exception error, String code, int flagMask, combinedClickable_cJG_KMw$default $constructor_marker) {
            // Bit 2 covers code, which then defaults to an empty string; error has no default and
            // is always taken as passed.
            this(error, (flagMask & 2) != 0 ? "" : code);
        }

        public Error(Exception error, String code) {
            this.error = error;
            this.code = code;
        }

        public final int hashCode() {
            // Throws NullPointerException if error or code is null, so both must be set before
            // hashing.
            return this.error.hashCode() * 31 + this.code.hashCode();
        }

        @Override
        public final boolean equals(final java.lang.Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Result.Error)) {
                return false;
            } else {
                Error that = (Error)object;
                if (!genericClickableWithoutGesture_bdNGguI$clickSemantics.asInterface(this.error, that.error)) {
                    return false;
                } else {
                    return genericClickableWithoutGesture_bdNGguI$clickSemantics.asInterface((Object) this.code, (Object) that.code);
                }
            }
        }

        @Override
        public final java.lang.String toString() {
            return "Error(error=" + this.error + ", code=" + this.code + ')';
        }
    }
}
