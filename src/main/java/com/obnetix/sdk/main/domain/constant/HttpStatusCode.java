/*
 * Classifies status strings from responses, by leading digit for the 4xx and 5xx families or by
 * exact match for 401, 404 and one not-found message, used through the single INSTANCE.
 */
package com.obnetix.sdk.main.domain.constant;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class HttpStatusCode {

    public static final HttpStatusCode INSTANCE = new HttpStatusCode();

    public final boolean isClientError(String string) {
        // A null argument makes this check throw before any comparison, and the same holds in
        // every method here.
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Case-sensitive prefix test, so "401" and "404" both count, as does any other string
        // starting with 4.
        return StringsKt.startsWith(string, "4", false);
    }

    public final boolean isServerError(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        return StringsKt.startsWith(string, "5", false);
    }

    public final boolean isUnauthorized(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        return Intrinsics.areEqual((Object) string, (Object) "401");
    }

    public final boolean isClientDataNotFound(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        return Intrinsics.areEqual((Object) string, (Object) "404");
    }

    public final boolean isApplicantDataNotFound(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Matches a message text rather than a numeric code, so the string must be equal exactly,
        // in lower case.
        return Intrinsics.areEqual((Object) string, (Object) "entity not found");
    }
}
