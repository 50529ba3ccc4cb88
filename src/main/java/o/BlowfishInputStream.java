/*
 * Decrypts a stream of 8-byte blocks with the Blowfish rounds in BlowfishCore and serves the
 * plaintext one byte at a time from the current block. fillBuffer reads a full block, decrypts it
 * through transformBlock, then reads one byte ahead to learn whether that block was the last; for
 * the last block it trims the padding. In mode 2 each block is also XORed with the previous
 * ciphertext block, starting from the supplied iv.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlowfishInputStream extends FilterInputStream
{
    private BlowfishKeySchedule cipher;
    private byte[] block;
    private byte[] savedBlock;
    private byte[] iv;
    private int[] cipherWords;
    private int pos;
    private int limit;
    /**
     * One byte of lookahead from the underlying stream. Integer.MAX_VALUE means nothing has been
     * read yet, and a negative value means end of stream.
     */
    private int nextByte;
    private final int rounds;
    private int mode;
    
    public BlowfishInputStream(final InputStream inputStream, final int[] keyWords, final byte[] iv, final int requestedRounds, final boolean streamFlag, final int mode) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        this.nextByte = Integer.MAX_VALUE;
        // Rounds are clamped to 3..16, so a request of 20 runs 16 rounds and a request of 0 runs
        // 3.
        final int rounds = Math.min(Math.max(requestedRounds, 3), 16);
        this.rounds = rounds;
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.cipherWords = new int[2];
        // Setting pos to 8 makes the first read fetch and decrypt a block.
        this.pos = 8;
        this.limit = 8;
        this.mode = mode;
        if (mode == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }
        this.cipher = new BlowfishKeySchedule(keyWords, rounds, true, false);
    }
    
    @Override
    public boolean markSupported() {
        return false;
    }
    
    @Override
    public int read() throws IOException {
        this.fillBuffer();
        final int limit = this.limit;
        final int pos = this.pos;
        if (pos >= limit) {
            return -1;
        }
        final byte[] block = this.block;
        this.pos = pos + 1;
        return block[pos] & 0xFF;
    }
    
    @Override
    public int read(final byte[] array, final int offset, final int length) throws IOException {
        final int end = offset + length;
        for (int i = offset; i < end; ++i) {
            this.fillBuffer();
            final int limit = this.limit;
            final int pos = this.pos;
            if (pos >= limit) {
                if (i == offset) {
                    return -1;
                }
                // Returns the number of bytes copied so far, i - offset. For example, offset 0,
                // length 10 and 6 bytes left gives 10 - 4 = 6.
                return length - (end - i);
            }
            final byte[] block = this.block;
            this.pos = pos + 1;
            array[i] = block[pos];
        }
        return length;
    }
    
    @Override
    public long skip(final long count) throws IOException {
        long skipped = 0L;
        while (skipped < count && this.read() != -1) {
            ++skipped;
        }
        return skipped;
    }
    
    @Override
    public int available() throws IOException {
        this.fillBuffer();
        // Counts only the decrypted bytes left in the current block, so the result is at most 8.
        return this.limit - this.pos;
    }
    
    private void transformBlock() {
        if (this.mode == 2) {
            final byte[] block = this.block;
            // The ciphertext is saved before decryption overwrites block, because it becomes the
            // chaining value for the next block.
            System.arraycopy(block, 0, this.savedBlock, 0, block.length);
        }
        final byte[] block2 = this.block;
        // Bytes are packed big-endian into two ints, and the masks drop sign extension from
        // negative bytes.
        BlowfishCore.processBlock((block2[0] << 24 & 0xFF000000) + (block2[1] << 16 & 0xFF0000) + (block2[2] << 8 & 0xFF00) + (block2[3] & 0xFF), (block2[4] << 24 & 0xFF000000) + (block2[5] << 16 & 0xFF0000) + (block2[6] << 8 & 0xFF00) + (block2[7] & 0xFF), false, this.rounds, this.cipher.subkeys, this.cipher.sBoxes, this.cipherWords);
        final int left = this.cipherWords[0];
        final int right = this.cipherWords[1];
        final byte[] block3 = this.block;
        block3[0] = (byte)(left >> 24);
        block3[1] = (byte)(left >> 16);
        block3[2] = (byte)(left >> 8);
        block3[3] = (byte)left;
        block3[4] = (byte)(right >> 24);
        block3[5] = (byte)(right >> 16);
        block3[6] = (byte)(right >> 8);
        block3[7] = (byte)right;
        // Mode 2 chains blocks: XOR with the previous ciphertext block.
        if (this.mode == 2) {
            for (int i = 0; i < 8; ++i) {
                this.block[i] ^= this.iv[i];
            }
            final byte[] savedBlock = this.savedBlock;
            System.arraycopy(savedBlock, 0, this.iv, 0, savedBlock.length);
        }
    }
    
    private int fillBuffer() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        if (this.pos == 8) {
            this.block[0] = (byte)this.nextByte;
            if (this.nextByte < 0) {
                // End of stream at a block boundary throws here instead of returning -1. This
                // covers an empty stream and a read after a final block whose padding byte is 0.
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            do {
                final int count = this.in.read(this.block, i, 8 - i);
                if (count <= 0) {
                    break;
                }
                i += count;
            } while (i < 8);
            if (i < 8) {
                // A final block shorter than 8 bytes is rejected.
                throw new IllegalStateException("unexpected block size");
            }
            this.transformBlock();
            this.nextByte = this.in.read();
            this.pos = 0;
            // The last block carries its padding length in its final byte.
            int limit;
            if (this.nextByte < 0) {
                // For example, a final byte of 3 gives limit 5, so only the first five decrypted
                // bytes are returned.
                limit = 8 - (this.block[7] & 0xFF);
            }
            else {
                limit = 8;
            }
            this.limit = limit;
        }
        return this.limit;
    }
}
