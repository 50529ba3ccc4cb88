/*
 * Checks authentication form fields and returns a user-facing message for the first rule the value
 * breaks, or null when it passes. Each method tests its rules in a fixed order: emptiness first,
 * then length or format. Phone numbers have their spaces removed before any check. Only
 * validateEmail accepts an empty value.
 */
package com.obnetix.sdk.main.validation;

import android.util.Patterns;

import com.obnetix.sdk.main.presentation.extension.StringExtensionKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class AuthenticationFormValidator {

    /**
     * After spaces are removed, the number must be 7 to 12 characters long, start with "8" and
     * fail the containsSymbol check. For example, "812 3456" becomes "8123456", which is 7
     * characters and passes.
     */
    public String validatePhoneNumber(String phoneNumber) {
        var number = StringExtensionKt.removeSpaces(phoneNumber);
        if (number.length() == 0) {
            return "Nomor HP wajib diisi";
        } else if (!(7 <= number.length() && number.length() < 13)) {
            return "Pastikan nomor HP memiliki 7-12 digit";
        } else if (!StringsKt.startsWith(number, "8", false) || StringExtensionKt.containsSymbol(number)) {
            return "Format nomor HP tidak sesuai";
        }

        return null;
    }

    /**
     * Applies the same rules as validatePhoneNumber, only with messages worded for a new number.
     */
    public String validateNewPhoneNumber(String phoneNumber) {
        var number = StringExtensionKt.removeSpaces(phoneNumber);
        if (number.length() == 0) {
            return "Nomor HP baru wajib diisi";
        } else if (!(7 <= number.length() && number.length() < 13)) {
            return "Pastikan panjang digit antara 7 dan 12";
        } else if (!StringsKt.startsWith(number, "8", false) || StringExtensionKt.containsSymbol(number)) {
            return "Nomor HP baru tidak sesuai format";
        }

        return null;
    }

    /**
     * An empty email is accepted here. Format is checked before length, so a malformed
     * 60-character address gets the format message rather than the length one.
     */
    public String validateEmail(String email) {
        String errorMessage = null;
        if (email.length() == 0) {
            errorMessage = null;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || StringExtensionKt.containsTwoOrMoreDots(email)) {
            errorMessage = "Format e-mail tidak sesuai";
        } else if (email.length() > 50) {
            errorMessage = "Maksimal 50 karakter";
        }

        return errorMessage;
    }

    public String validateNewEmail(String email) {
        return (email.length() == 0)
                ? "E-mail wajib diisi"
                : (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || StringExtensionKt.containsTwoOrMoreDots(email))
                ? "Format e-mail tidak sesuai"
                : (email.length() > 50)
                ? "Maksimal 50 karakter"
                : null;
    }

    /**
     * Length, 8 to 100 inclusive, is checked before composition, so a 7-character password gets
     * the length message whatever characters it holds.
     */
    public String validatePassword(String password) {
        return (password.length() == 0)
                ? "Password wajib diisi"
                : (!(8 <= password.length() && password.length() < 101))
                ? "Pastikan mengisi 8-100 karakter"
                : (!(8 <= password.length() && password.length() < 101)
                && !StringExtensionKt.containsCharacterAndNumber(password))
                ? "Pastikan password terdiri dari kombinasi huruf besar, kecil & angka"
                : (!StringExtensionKt.containsDigitUppercaseLowercase(password))
                ? "Pastikan password terdiri dari kombinasi huruf besar, kecil & angka"
                : null;
    }

    /**
     * Only checks that the confirmation is non-empty and equal to the password. areEqual is a
     * null-safe equals, and the password itself is not re-validated.
     */
    public String validateConfirmationPassword(String password, String confirmationPassword) {
        return (confirmationPassword.length() == 0)
                ? "Konfirmasi password wajib diisi"
                : !Intrinsics.areEqual(password, confirmationPassword)
                ? "Konfirmasi password salah"
                : null;
    }
}
