// Stand-in for com.google.android.gms.common.util.Hex (Play services base), which can't be had here:
// the two hex conversions the SDK's direct-debit Encryption calls.
package com.google.android.gms.common.util;

public final class Hex {
    private Hex() {}

    public static byte[] stringToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static String bytesToStringUppercase(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }
}
