/*
 * Builds two values tied to a direct-debit submit: a SHA-256 signature over the caller's keycloak
 * ID and the request's fields, and a DES encryption of the credit account. The account string is
 * bank code then account number, forced to exactly 16 characters and read as hex into 8 bytes.
 * Those 8 bytes are encrypted as one ECB block and returned as uppercase hex. Both methods are
 * stateless and reached through the INSTANCE singleton.
 */
package com.obnetix.sdk.main.feature.directdebit.utils;

import android.annotation.SuppressLint;

import com.google.android.gms.common.util.Hex;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq;
import com.obnetix.sdk.main.presentation.extension.StringExtensionKt;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Encryption {
    /**
     * ECB with no padding needs input that is a whole number of 8-byte DES blocks; the
     * 16-character rule below always gives exactly one block.
     */
    private static final String TRANSFORMATION_CONSTANT = "DES/ECB/NoPadding";
    private static final String DES_ALGORITHM_CONSTANT = "DES";
    private static final char PADDING_CHARACTER_ZERO_CONSTANT = '0';
    /**
     * 16 hex characters decode to 8 bytes, one DES block.
     */
    private static final int MAX_LENGTH_DATA_CONSTANT = 16;

    /**
     * Single shared instance; the class has no mutable fields.
     */
    public final static Encryption INSTANCE = new Encryption();

    /**
     * to make singleton
     */
    private Encryption() {

    }

    /**
     * Concatenates keycloakId and eight request fields with no separator, in this fixed order, and
     * hashes the text via the sha256 extension. Changing the order or the set of fields changes
     * the signature, and any null field appears as the text null.
     */
    public final String createSignatureDirectDebitSubmit(
            String keycloakId,
            DirectDebitSubmitReq req
    ){
        Intrinsics.checkParameterIsNotNull(keycloakId, "keycloakId");
        Intrinsics.checkParameterIsNotNull(req, "directDebitSubmitReq");
        return StringExtensionKt.sha256(
                keycloakId +
                        req.getBankCode() +
                        req.getBankName() +
                        req.getCreditAccountHolderName() +
                        req.getCreditAccountNumber() +
                        req.getEncCreditAccount() +
                        req.getAmount() +
                        req.getNotes() +
                        req.getTransferType()
        );
    }


    /**
     * Encrypts the credit account (bank code followed by account number) with DES.
     *
     * @param accountNumber account number EncCreditAccount
     * @param bankCode bank code of EncCreditAccount
     * @return String Encrypted
     * */
    @SuppressLint("GetInstance")
    public final String creditAccountDESAlgorithm(
            String accountNumber,
            String bankCode
    ) {
        // Any failure, including checked exceptions from the JCA calls, is rethrown unchanged
        // through sneakyThrow, so the method needs no throws clause.
        try {
            Intrinsics.checkParameterIsNotNull(accountNumber, "accountNumber");
            Intrinsics.checkParameterIsNotNull(bankCode, "bankCode");

            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(DES_ALGORITHM_CONSTANT);

            // DES key as a hex string
            byte[] keyByte = StringExtensionKt.hexStringToByteArray("<des-key-hex>");

            // Bank code comes first: for example, 014 and 1234567890 give 0141234567890 (13
            // characters), which is padded to 0000141234567890.
            String result = bankCode + accountNumber;
            boolean isSizeDataLessThan16 = result.length() < MAX_LENGTH_DATA_CONSTANT;
            if (isSizeDataLessThan16) {
                result = StringsKt.padStart(result, MAX_LENGTH_DATA_CONSTANT, PADDING_CHARACTER_ZERO_CONSTANT);
            } else {
                // keep only the last 16 characters
                String substring = result;
                int length = substring.length();
                // Start index is length minus 16: a 20-character string keeps characters 4 to 19,
                // and a string of exactly 16 is kept whole.
                int sub = length - Math.min(MAX_LENGTH_DATA_CONSTANT, length);
                substring = substring.substring(sub);
                Intrinsics.checkExpressionValueIsNotNull(substring, "this as java.lang.String).substring(startIndex)");

                result = substring;
            }

            // DESKeySpec uses the first 8 bytes of keyByte and throws InvalidKeyException if fewer
            // are present.
            DESKeySpec desKeySpec = new DESKeySpec(keyByte);

            @SuppressLint("GetInstance") Cipher cipher = Cipher.getInstance(TRANSFORMATION_CONSTANT);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeyFactory.generateSecret(desKeySpec));

            // The 16 hex characters become 8 bytes, which encrypt to 8 bytes and come back as 16
            // uppercase hex characters; decimal digits in the account are valid hex, so they
            // convert digit for digit.
            byte[] byteArray = cipher.doFinal(Hex.stringToBytes(result));
            String value = Hex.bytesToStringUppercase(byteArray);
            Intrinsics.checkExpressionValueIsNotNull(value, "bytesToStringUppercase(byteArray)");
            return value;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
