package com.obnetix.sdk.main.domain.constant;

import support.Checks;
import support.StringHelpers;

public final class HttpStatusCode {

    public static final HttpStatusCode INSTANCE = new HttpStatusCode();

    public final boolean isClientError(String string) {
        Checks.checkNotNullParameter(string, "<this>");
        // This is a prefix test on the text only, so "404" and "4abc" both count as client errors.
        return StringHelpers.startsWith(string, "4", false);
    }

    public final boolean isServerError(String string) {
        Checks.checkNotNullParameter(string, "<this>");
        return StringHelpers.startsWith(string, "5", false);
    }

    public final boolean isUnauthorized(String string) {
        Checks.checkNotNullParameter(string, "<this>");
        // Exact text only. " 401" with a space does not match.
        return Checks.areEqual((Object) string, (Object) "401");
    }

    public final boolean isClientDataNotFound(String string) {
        Checks.checkNotNullParameter(string, "<this>");
        return Checks.areEqual((Object) string, (Object) "404");
    }

    public final boolean isApplicantDataNotFound(String string) {
        Checks.checkNotNullParameter(string, "<this>");
        // Matches a message text rather than a status code.
        return Checks.areEqual((Object) string, (Object) "entity not found");
    }
}
