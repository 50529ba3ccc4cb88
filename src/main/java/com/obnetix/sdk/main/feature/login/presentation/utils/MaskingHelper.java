/*
 * Masks an email address or phone number for display by keeping a short visible start and end with
 * four asterisks between them.
 */
package com.obnetix.sdk.main.feature.login.presentation.utils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MaskingHelper {

    public final String getMaskedEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Emails shorter than four characters are returned unmasked.
        if (email.length() < 4) return email;
        int atIndex = email.indexOf('@');
        String maskedString = email.substring(0, atIndex >= 0 && atIndex < 3 ? atIndex : 3);
        Intrinsics.checkNotNullExpressionValue(maskedString, "this as java.lang.String…ing(startIndex, endIndex)");

        List parts = StringsKt.split(email, new String[]{"@"}, false, 0);
        String substr = (String) parts.get(parts.size() - 1);
        return maskedString + "****@" + substr;
    }

    // Keeps the leading prefix (longer when a country code is present) and the last four digits visible.
    public final String getMaskedPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        String maskedString;
        if (StringsKt.startsWith(phoneNumber, "+", false)) {
            // For "+6281234567890" this keeps "+62812", giving "+62812****7890"; the number must
            // be at least as long as the chosen prefix (6, 5 or 4), or substring throws.
            maskedString = phoneNumber.substring(0, 6);
            Intrinsics.checkNotNullExpressionValue(maskedString, "this as java.lang.String…ing(startIndex, endIndex)");
        } else if (StringsKt.startsWith(phoneNumber, "6", false)) {
            maskedString = phoneNumber.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(maskedString, "this as java.lang.String…ing(startIndex, endIndex)");
        } else {
            maskedString = phoneNumber.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(maskedString, "this as java.lang.String…ing(startIndex, endIndex)");
        }

        String last4digit = phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length());
        Intrinsics.checkNotNullExpressionValue(last4digit, "this as java.lang.String…ing(startIndex, endIndex)");
        return (maskedString + "****" + last4digit);
    }
}
