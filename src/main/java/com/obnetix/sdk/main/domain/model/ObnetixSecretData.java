/*
 * Immutable value holding a client ID, a client secret and a widget key, with equality, hashing
 * and a text form built from all three. The constructor rejects null for each argument, so the
 * other methods never meet a null field.
 */
package com.obnetix.sdk.main.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class ObnetixSecretData {
    public final String clientId;
    public final String clientSecret;
    public final String widgetKey;

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }

    public final String getWidgetKey() {
        return this.widgetKey;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.clientId.hashCode();
        // folds clientSecret into the running hash
        int i = (hashCode * 31 + this.clientSecret.hashCode()) * 31;
        // For field hashes a, b and c, the result is (a*31 + b)*31 + c. Int overflow wraps
        // silently and does not fail, so equal objects still get equal hashes.
        return this.widgetKey.hashCode() + i;
    }

    public ObnetixSecretData(String clientId, String clientSecret, String widgetKey) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(widgetKey, "widgetKey");
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.widgetKey = widgetKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObnetixSecretData)) {
            return false;
        }
        ObnetixSecretData obnetixSecretData = (ObnetixSecretData) obj;
        // Two instances are equal only when all three strings match by value. This pairs with
        // hashCode above, so both must change together if a field is added.
        if (!Intrinsics.areEqual((Object) this.clientId, (Object) obnetixSecretData.clientId) || !Intrinsics.areEqual((Object) this.clientSecret, (Object) obnetixSecretData.clientSecret) || !Intrinsics.areEqual((Object) this.widgetKey, (Object) obnetixSecretData.widgetKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Builds text such as ObnetixSecretData(clientId=a, clientSecret=b, widgetKey=c), with
        // every field appended as it is.
        StringBuilder sb = new StringBuilder();
        sb.append("ObnetixSecretData(clientId=");
        sb.append(this.clientId);
        sb.append(", clientSecret=");
        sb.append(this.clientSecret);
        sb.append(", widgetKey=");
        sb.append(this.widgetKey);
        sb.append(')');
        return sb.toString();
    }
}
