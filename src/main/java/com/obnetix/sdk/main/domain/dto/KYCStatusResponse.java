/*
 * Models each outcome of a KYC status check as its own subclass of one abstract base, so a caller
 * can branch with instanceof and read the data that outcome carries. Accepted holds an account
 * response, CreateNew a rejected flag, NotCompleted a filled flag, drop-off point and request id,
 * and CRMVerifying a request id. The remaining five outcomes carry no data and each exposes a
 * shared INSTANCE. The data-carrying subclasses define equals, hashCode and toString from their
 * fields, and their flag-mask constructors fill in defaults.
 */
package com.obnetix.sdk.main.domain.dto;

import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.ObnetixAccountResponse;
import com.obnetix.sdk.main.feature.bankingwidget.domain.enumerator.RegistrationDropOffPointEnum;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public abstract class KYCStatusResponse {
    /**
     * The marker argument is ignored and construction goes straight to the no-argument
     * constructor.
     */
    public KYCStatusResponse(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public KYCStatusResponse() {}

    /**
     * Equal to another Accepted exactly when both wrap equal account responses.
     */
    public static final class Accepted extends KYCStatusResponse {
        public final ObnetixAccountResponse data;

        public Accepted(ObnetixAccountResponse data) {
            this.data = data;
        }

        public final ObnetixAccountResponse getData() {
            return this.data;
        }

        public final int hashCode() {
            // Calls hashCode on data directly, so an Accepted built with null data throws
            // NullPointerException here, although equals would accept it.
            return this.data.hashCode();
        }

        @Override
        public final boolean equals(final java.lang.Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof Accepted)) {
                return false;
            } else {
                Accepted that = (Accepted)object;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to data's
                // equals.
                return Intrinsics.areEqual(this.data, that.data);
            }
        }

        public final java.lang.String toString() {
            return "Accepted(data=" + this.data + ')';
        }
    }

    public static final class CreateNew extends KYCStatusResponse {
        public final boolean rejected;

        public CreateNew() {
            // Bit 1 is set, so the passed false is discarded and the default false is used.
            this(false, 1, (DefaultConstructorMarker)null);
        }

        // Uses the default value for each argument whose bit is set in flagMask
        public CreateNew(boolean rejected, int flagMask, DefaultConstructorMarker $constructor_marker) {
            // Bit 1 stands for the rejected argument: flagMask 1 gives false whatever was passed,
            // and flagMask 0 keeps the argument.
            this((flagMask & 1) != 0 ? false : rejected);
        }

        public CreateNew(boolean rejected) {
            this.rejected = rejected;
        }

        public final boolean getRejected() {
            return this.rejected;
        }

        public final int hashCode() {
            // Maps true to 1 and false to 0, and the next line leaves those values unchanged.
            int result = this.rejected ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public final boolean equals(final java.lang.Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof CreateNew)) {
                return false;
            } else {
                CreateNew that = (CreateNew)object;
                return this.rejected == that.rejected;
            }
        }

        public final java.lang.String toString() {
            return "CreateNew(rejected=" + this.rejected + ')';
        }
    }

    public static final class NotRegistered extends KYCStatusResponse {
        /**
         * The shared instance callers can use. NotRegistered has no equals override, so a
         * separately constructed NotRegistered is not equal to INSTANCE, and testing with
         * instanceof avoids that.
         */
        public static final KYCStatusResponse.NotRegistered INSTANCE = new NotRegistered();

        public NotRegistered() {
        }
    }

    public static final class NotCompleted extends KYCStatusResponse {
        public final boolean isDataUserFilled;
        public final RegistrationDropOffPointEnum dropOffPoint;
        public final String requestId;

        // Uses the default value for each argument whose bit is set in flagMask
        public NotCompleted(boolean isDataUserFilled, RegistrationDropOffPointEnum dropOffPoint, String requestId, int flagMask, DefaultConstructorMarker $constructor_marker) {
            // isDataUserFilled has no default, so bit 1 is unused. Bit 2 selects
            // RegistrationDropOffPointEnum.Undefined and bit 4 selects "0": flagMask 6 replaces
            // both, and flagMask 4 keeps the given drop-off point.
            this(isDataUserFilled,
                    (flagMask & 2) != 0 ? RegistrationDropOffPointEnum.Undefined : dropOffPoint,
                    (flagMask & 4) != 0 ? "0" : requestId);
        }

        public final boolean isDataUserFilled() {
            return this.isDataUserFilled;
        }

        public final int hashCode() {
            int result = this.isDataUserFilled ? 1 : 0;
            if (result != 0) {
                result = 1;
            }

            // Folds each field in with a multiplier of 31 in declaration order. The fields are
            // dereferenced directly, so a null drop-off point or request id throws
            // NullPointerException.
            result = result * 31 + this.dropOffPoint.hashCode();
            return result * 31 + this.requestId.hashCode();
        }

        public final boolean equals(final java.lang.Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof NotCompleted)) {
                return false;
            } else {
                NotCompleted that = (NotCompleted)object;
                if (this.isDataUserFilled != that.isDataUserFilled) {
                    return false;
                } else if (this.dropOffPoint != that.dropOffPoint) {
                    return false;
                } else {
                    return Intrinsics.areEqual((Object) this.requestId, (Object) that.requestId);
                }
            }
        }

        public final java.lang.String toString() {
            return "NotCompleted(isDataUserFilled=" + this.isDataUserFilled + ", dropOffPoint=" + this.dropOffPoint + ", requestId=" + this.requestId + ')';
        }

        public NotCompleted(boolean isDataUserFilled, RegistrationDropOffPointEnum dropOffPoint, String requestId) {
            this.isDataUserFilled = isDataUserFilled;
            this.dropOffPoint = dropOffPoint;
            this.requestId = requestId;
        }
    }

    public static final class CRMVerifying extends KYCStatusResponse {
        public final String requestId;

        public CRMVerifying() {
            // Passes null with bit 1 set, so the three-argument constructor replaces it with "0".
            this((String)null, 1, (DefaultConstructorMarker)null);
        }

        // Uses the default value for each argument whose bit is set in flagMask
        public CRMVerifying(String requestId, int flagMask, DefaultConstructorMarker $constructor_marker) {
            // With flagMask 1 the request id becomes "0", and with 0 the argument is kept,
            // including null.
            this((flagMask & 1) != 0 ? "0" : requestId);
        }

        public CRMVerifying(String requestId) {
            this.requestId = requestId;
        }

        public final int hashCode() {
            // Throws NullPointerException if requestId was set to null through the one-argument
            // constructor.
            return this.requestId.hashCode();
        }

        public final boolean equals(final java.lang.Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof CRMVerifying)) {
                return false;
            } else {
                CRMVerifying that = (CRMVerifying)object;
                return Intrinsics.areEqual((Object) this.requestId, (Object) that.requestId);
            }
        }

        public final java.lang.String toString() {
            return "CRMVerifying(requestId=" + this.requestId + ')';
        }
    }

    public static final class DoVideoCall extends KYCStatusResponse {
        /**
         * Like the other data-less outcomes, DoVideoCall uses identity equality because it does
         * not override equals.
         */
        public static final KYCStatusResponse.DoVideoCall INSTANCE = new DoVideoCall();

        public DoVideoCall() {
        }
    }

    public static final class Loading extends KYCStatusResponse {
        public static final KYCStatusResponse.Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class Unauthorized extends KYCStatusResponse {
        public static final KYCStatusResponse.Unauthorized INSTANCE = new Unauthorized();

        public Unauthorized() {
        }
    }

    public static final class ClientError extends KYCStatusResponse {
        public static final KYCStatusResponse.ClientError INSTANCE = new ClientError();

        public ClientError() {
        }
    }
}
