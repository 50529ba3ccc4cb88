/*
 * Encrypts text into a base-36 string with the public key and decrypts such strings with the
 * private key, both by RSA with PKCS#1 padding. The constructor either loads the keys from
 * PreferenceManager or creates and saves them, depending on its generated flag. encrypt and
 * decrypt share the key fields, which the setters can replace, and use bytesToString and
 * stringToBytes as the matching text form of ciphertext.
 */
package id.melsano.core.utils;

import android.util.Base64;

import id.melsano.core.utils.preference.PreferenceManager;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Holds one RSA key pair. It is generated once at 2048 bits and stored as Base64 in preferences,
 * and later instances reload it from there.
 */
public final class RSA {
    /**
     * Only the constructor reads or writes stored keys through this.
     */
    private final PreferenceManager preferenceManager;
    private PrivateKey privateKey;
    private PublicKey publicKey;

    // Prefixes a 1 byte so leading zero bytes survive the base-36 round trip
    private final String bytesToString(byte[] bytes) {
        byte[] prefixed = new byte[(bytes.length + 1)];
        prefixed[0] = (byte) 1;
        System.arraycopy(bytes, 0, prefixed, 1, bytes.length);
        // For bytes {0x00, 0x05}, prefixed is {0x01, 0x00, 0x05}, which is 65541 and prints as
        // "1ekl"; the 1 also keeps the number positive.
        String bigInteger = new BigInteger(prefixed).toString(36);
        return bigInteger;
    }

    public final PrivateKey getPrivateKey() {
        return this.privateKey;
    }

    public final PublicKey getPublicKey() {
        return this.publicKey;
    }

    // Reverses bytesToString by dropping the prefix byte
    private final byte[] stringToBytes(String str) {
        try {
            boolean isEmpty = true;
            // Empty or non-base-36 input is rejected before the cipher runs.
            if (str.length() != 0) {
                isEmpty = false;
            }
            if (isEmpty) {
                throw new IllegalArgumentException("Empty input");
            }
            // For "1ekl" this gives {0x01, 0x00, 0x05}, and dropping index 0 restores {0x00,
            // 0x05}.
            byte[] byteArray = new BigInteger(str, 36).toByteArray();
            return Arrays.copyOfRange(byteArray, 1, byteArray.length);
        } catch (NumberFormatException e) {
            // A malformed base-36 string reaches decrypt's caller as this NumberFormatException.
            throw e;
        }
    }

    public RSA(PreferenceManager preferenceManager) {
        try {
            this.preferenceManager = preferenceManager;
            // The flag, not whether key strings exist, decides between generating and loading.
            if (!preferenceManager.isKeyPairGenerated()) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                KeyPair keyPair = generator.genKeyPair();
                PrivateKey generatedPrivateKey = keyPair.getPrivate();
                this.privateKey = generatedPrivateKey;
                PublicKey generatedPublicKey = keyPair.getPublic();
                this.publicKey = generatedPublicKey;
                // Flag 0 is Base64.DEFAULT, which inserts line breaks; decoding below with the
                // same flag accepts them.
                String encodedPrivateKey = Base64.encodeToString(this.privateKey.getEncoded(), 0);
                preferenceManager.setPrivateKey(encodedPrivateKey);
                String encodedPublicKey = Base64.encodeToString(this.publicKey.getEncoded(), 0);
                preferenceManager.setPublicKey(encodedPublicKey);
                // Set only after both keys are saved, so an exception earlier leaves it false and
                // the next instance generates again.
                preferenceManager.setKeyPairGenerated(true);
                return;
            }
            // getEncoded gave X.509 for the public key and PKCS#8 for the private key, so each is
            // rebuilt with its matching spec.
            byte[] publicKeyBytes = Base64.decode(preferenceManager.getPublicKey(), 0);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
            byte[] privateKeyBytes = Base64.decode(preferenceManager.getPrivateKey(), 0);
            PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey generatePublic = keyFactory.generatePublic(x509EncodedKeySpec);
            this.publicKey = generatePublic;
            PrivateKey generatePrivate = keyFactory.generatePrivate(pKCS8EncodedKeySpec);
            this.privateKey = generatePrivate;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String decrypt(String str) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, this.privateKey);
            // stringToBytes must return exactly the ciphertext bytes, leading zeros included, or
            // doFinal throws.
            byte[] doFinal = cipher.doFinal(stringToBytes(str));
            Charset charset = StandardCharsets.UTF_8;
            return new String(doFinal, charset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String encrypt(String str) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, this.publicKey);
            // With a 2048-bit key, PKCS#1 padding leaves 256 minus 11, that is 245 bytes, for this
            // text.
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            // A single doFinal, so the UTF-8 bytes must fit in one block of the key.
            byte[] doFinal = cipher.doFinal(bytes);
            return bytesToString(doFinal);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replacing a key here affects only this instance; the preferences keep the saved Base64 keys.
     */
    public final void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public final void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
