/*
 * Value object for collector data whose equality, hash and text form depend only on
 * deviceDataSource and journey. The constructor sets those two fields and leaves the ten others
 * null; the five declared with = null can hold nothing else. equals, hashCode and toString treat
 * every field except those two as null. Two instances built from equal arguments are therefore
 * equal, hash alike and print the same.
 */
package o;

import java.util.Objects;

public final class PressGestureScopeImpl {
    public final String submittedByPhone = null;
    public final String refNo = null;
    public final String pin = null;
    public final String token = null;
    public final String networkType = null;
    public final String deviceDataSource;
    public final String firebaseInstanceId;
    public final String firebaseInstanceToken;
    public final String googleAdvertisingId;
    public final Boolean isLimitAdTrackingEnabled;
    public final String deviceUuid;
    public final String journey;

    /**
     * A null journey is accepted here, but it makes hashCode throw a NullPointerException.
     */
    public PressGestureScopeImpl(String deviceDataSource, String journey) {
        this.deviceDataSource = deviceDataSource;
        this.firebaseInstanceId = null;
        this.firebaseInstanceToken = null;
        this.googleAdvertisingId = null;
        this.isLimitAdTrackingEnabled = null;
        this.deviceUuid = null;
        this.journey = journey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressGestureScopeImpl)) {
            return false;
        }
        PressGestureScopeImpl other = (PressGestureScopeImpl) obj;
        String submittedByPhone = other.submittedByPhone;
        if (!Objects.equals(null, null)) {
            return false;
        }
        String refNo = other.refNo;
        if (!Objects.equals(null, null)) {
            return false;
        }
        String pin = other.pin;
        if (!Objects.equals(null, null)) {
            return false;
        }
        String token = other.token;
        if (!Objects.equals(null, null)) {
            return false;
        }
        String networkType = other.networkType;
        if (!Objects.equals(null, null)) {
            return false;
        }
        // deviceDataSource and journey are the only fields read from both objects and compared;
        // Objects.equals treats two nulls as equal.
        if (!Objects.equals(this.deviceDataSource, other.deviceDataSource)) {
            return false;
        }
        String firebaseInstanceId = other.firebaseInstanceId;
        if (!Objects.equals(null, null)) {
            return false;
        }
        String firebaseInstanceToken = other.firebaseInstanceToken;
        if (!Objects.equals(null, null)) {
            return false;
        }
        String googleAdvertisingId = other.googleAdvertisingId;
        if (!Objects.equals(null, null)) {
            return false;
        }
        Boolean isLimitAdTrackingEnabled = other.isLimitAdTrackingEnabled;
        if (!Objects.equals(null, null)) {
            return false;
        }
        String deviceUuid = other.deviceUuid;
        if (!Objects.equals(null, null)) {
            return false;
        }
        if (!Objects.equals(this.journey, other.journey)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under the label CollectorData, writing null for
        // all except deviceDataSource and journey. The last step passes the builder, journey and
        // ')' to CollectorDataFormatter.format and returns its result.
        StringBuilder sb = new StringBuilder("CollectorData(submittedByPhone=");
        sb.append((String) null);
        sb.append(", refNo=");
        sb.append((String) null);
        sb.append(", pin=");
        sb.append((String) null);
        sb.append(", token=");
        sb.append((String) null);
        sb.append(", networkType=");
        sb.append((String) null);
        sb.append(", deviceDataSource=");
        sb.append(this.deviceDataSource);
        sb.append(", firebaseInstanceId=");
        sb.append((String) null);
        sb.append(", firebaseInstanceToken=");
        sb.append((String) null);
        sb.append(", googleAdvertisingId=");
        sb.append((String) null);
        sb.append(", isLimitAdTrackingEnabled=");
        sb.append((Object) null);
        sb.append(", deviceUuid=");
        sb.append((String) null);
        sb.append(", journey=");
        return CollectorDataFormatter.format(sb, this.journey, ')');
    }

    @Override
    public final int hashCode() {
        // Chains with the 31 multiplier in field order and adds 0 for each null field between the
        // two real ones. journey.hashCode() is called directly, so a null journey throws here.
        int hash = StringHashing.hash(this.deviceDataSource, 0);
        return (((((((((hash * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.journey.hashCode();
    }
}
