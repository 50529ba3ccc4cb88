/*
 * Runs a Blowfish-style Feistel network over one 64-bit block given as two 32-bit halves and
 * writes the result into out[0] and out[1].
 */
package o;

public final class BlowfishCore
{
    public static void processBlock(int left, int right, final boolean encrypt, final int rounds, final int[] subkeys, final int[][] sBoxes, final int[] out) {
        // Decryption runs the same network with the subkeys in reverse order.
        if (!encrypt) {
            // The reversal changes the caller's array in place and is undone before returning, so
            // the array must not be read elsewhere during the call.
            reverse(subkeys);
        }
        int i = 0;
        while (i < rounds) {
            final int mixed = left ^ subkeys[i];
            left = right ^ feistel(mixed, sBoxes);
            ++i;
            right = mixed;
        }
        final int outRight = left ^ subkeys[subkeys.length - 2];
        final int outLeft = right ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverse(subkeys);
        }
        out[0] = outLeft;
        out[1] = outRight;
    }
    
    private static void reverse(final int[] array) {
        for (int i = 0; i < array.length / 2; ++i) {
            final int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }
    
    private static int feistel(final int value, final int[][] sBoxes) {
        // Java precedence gives ((S0 + S1) ^ S2) + S3. Each S-box is indexed by one byte of value,
        // high byte first.
        return (sBoxes[0][value >>> 24] + sBoxes[1][value >>> 16 & 0xFF] ^ sBoxes[2][value >>> 8 & 0xFF]) + sBoxes[3][value & 0xFF];
    }
}
