/*
 * Decrypts its input eight bytes at a time. fillBlock reads a full block, decrypts it or passes it
 * through depending on a cycling block counter, and reads one byte ahead. That lookahead tells it
 * when a block is the last one, so the block can be cut short by the pad count stored in its final
 * byte. In mode 3 each decrypted block is XORed with the previous ciphertext block, starting from
 * the given iv. read, skip and available all serve bytes from the current block.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XteaInputStream extends FilterInputStream {
    // Golden-ratio constant (0x9E37) used by the key schedule and the round function.
    private static final short DELTA = (short) (Math.pow(2.0d, 15.0d) * (Math.sqrt(5.0d) - 1.0d));
    /**
     * blockPos equal to 8 means the block is used up, and the next fillBlock reads a new one.
     */
    private byte[] block;
    private int blockLen;
    private int blockPos;
    private int keyA;
    private int keyB;
    private int keyHigh;
    private int keyLow;
    private byte[] nextIv;
    private byte[] iv = new byte[8];
    /**
     * Integer.MAX_VALUE means no byte has been read ahead yet. Otherwise this holds the next byte
     * of input, or -1 at the end.
     */
    private int pendingByte = Integer.MAX_VALUE;
    private int round = 1;
    private int rounds;
    private int mode;
    /**
     * When resetInterval equals resetCount, every block is decrypted. Otherwise, in each cycle of
     * resetCount blocks, only the first resetInterval are decrypted. With interval 2 and count 5,
     * blocks 1 and 2 are decrypted, blocks 3 to 5 pass through unchanged, and the pattern repeats.
     */
    private final int resetInterval;
    private final int resetCount;

    @Override
    public boolean markSupported() {
        return false;
    }

    public XteaInputStream(InputStream in, int[] key, int keyStrength, byte[] iv, int rounds, int mode) {
        // The equal defaults of 100 and 100 mean every block is decrypted.
        this(in, key, keyStrength, iv, rounds, mode, 100, 100);
    }

    public XteaInputStream(InputStream in, int[] key, int keyStrength, byte[] iv, int rounds, int mode,
            int resetInterval, int resetCount) {
        super(new BufferedInputStream(in, 4096));
        this.block = new byte[8];
        this.nextIv = new byte[8];
        this.blockPos = 8;
        this.blockLen = 8;
        // rounds is clamped to the range 5 to 16, so 32 becomes 16 and 0 becomes 5.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        // The iv is copied only in mode 3, where it must hold at least 8 bytes; other modes never
        // read it.
        if (mode == 3) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }
        // key[0] forms the high 32 bits and key[1] the low 32. The mask stops key[1] from
        // sign-extending, so {1, -1} gives 0x00000001FFFFFFFF.
        setKey(((key[0] & 4294967295L) << 32) | (key[1] & 4294967295L), keyStrength);
        this.resetInterval = resetInterval;
        this.resetCount = resetCount;
    }

    private void setKey(long key, int keyStrength) {
        if (keyStrength == 0) {
            setKey(key);
            return;
        }
        this.keyLow = (int) key;
        this.keyA = ((int) key) * keyStrength;
        this.keyHigh = ((int) key) ^ keyStrength;
        this.keyB = (int) (key >> 32);
    }

    /**
     * With zero strength, keyA and keyB are derived from key >> 3, an arithmetic shift, together
     * with DELTA.
     */
    private void setKey(long key) {
        this.keyLow = (int) key;
        long delta = (DELTA * (key >> 3)) >> 32;
        short s = DELTA;
        this.keyA = (int) delta;
        this.keyHigh = (int) (key >> 32);
        this.keyB = (int) ((key >> 3) + s);
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        int i = this.blockPos;
        if (i >= this.blockLen) {
            return -1;
        }
        byte[] buffer = this.block;
        this.blockPos = i + 1;
        return buffer[i] & 255;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        int pos = off;
        while (pos < end) {
            fillBlock();
            int i = this.blockPos;
            if (i >= this.blockLen) {
                // Returns -1 only if nothing was copied. Otherwise it returns the count copied so
                // far, which is pos - off.
                return pos == off ? -1 : len - (end - pos);
            }
            byte[] buffer = this.block;
            this.blockPos = i + 1;
            b[pos] = buffer[i];
            pos++;
        }
        return len;
    }

    private int fillBlock() throws IOException {
        int i = this.pendingByte;
        if (i == Integer.MAX_VALUE) {
            i = this.in.read();
            this.pendingByte = i;
        }
        // An empty underlying stream stores -1 here and then throws IllegalStateException on the
        // first read.
        if (this.blockPos == 8) {
            byte[] buffer = this.block;
            buffer[0] = (byte) i;
            if (i < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int sz = 1;
            // A single read may return fewer bytes than asked for, so the loop continues until 8
            // bytes arrive or the input ends; a shorter tail throws.
            do {
                InputStream inputStream = this.in;
                byte[] target = this.block;
                int len = inputStream.read(target, sz, target.length - sz);
                if (len <= 0) {
                    break;
                }
                sz += len;
            } while (sz < 8);
            if (sz < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            int interval = this.resetInterval;
            if (interval == this.resetCount) {
                decryptBlock();
            } else {
                if (this.round <= interval) {
                    decryptBlock();
                }
                advanceRound();
            }
            // The byte read ahead shows whether the block just decrypted is the last one.
            this.pendingByte = this.in.read();
            this.blockPos = 0;
            // In the last block, the final decrypted byte gives the number of padding bytes. A
            // final byte of 3 exposes 5 bytes.
            this.blockLen = this.pendingByte < 0 ? 8 - (this.block[7] & 255) : 8;
        }
        return this.blockLen;
    }

    private void decryptBlock() {
        // The ciphertext is saved before decryption overwrites it, because in mode 3 it becomes
        // the iv for the next block.
        if (this.mode == 3) {
            byte[] buffer = this.block;
            System.arraycopy(buffer, 0, this.nextIv, 0, buffer.length);
        }
        // Packs the bytes big-endian. The masks keep only each byte's own bits; ~0xffffff is
        // 0xff000000.
        int v1 = (this.block[0] << 24 & ~0xffffff) + (this.block[1] << 16 & 0xff0000) + (this.block[2] << 8 & 0xff00)
                + (this.block[3] & 0xff);
        int v2 = (~0xffffff & this.block[4] << 24) + (0xff0000 & this.block[5] << 16) + (0xff00 & this.block[6] << 8)
                + (this.block[7] & 0xff);
        for (int i = 0; i < this.rounds; i++) {
            // Each round undoes v2 first and then v1, mixing in a_2.b of the round count, the
            // round index, DELTA and the other half.
            v2 -= a_2.b(this.rounds, i, DELTA, v1) ^ ((v1 << 4) + this.keyHigh) ^ ((v1 >>> 5) + this.keyB);
            v1 -= a_2.b(this.rounds, i, DELTA, v2) ^ ((v2 << 4) + this.keyLow) ^ ((v2 >>> 5) + this.keyA);
        }
        byte[] output = this.block;
        output[0] = (byte) (v1 >> 24);
        output[1] = (byte) (v1 >> 16);
        output[2] = (byte) (v1 >> 8);
        output[3] = (byte) v1;
        output[4] = (byte) (v2 >> 24);
        output[5] = (byte) (v2 >> 16);
        output[6] = (byte) (v2 >> 8);
        output[7] = (byte) v2;
        // The block is XORed with the previous ciphertext, or with the initial iv for the first
        // block, and the saved ciphertext then replaces the iv.
        if (this.mode == 3) {
            xorIv();
            byte[] savedIv = this.nextIv;
            System.arraycopy(savedIv, 0, this.iv, 0, savedIv.length);
        }
    }

    private void advanceRound() {
        int i = this.round;
        // The counter wraps to 1 after reaching resetCount, so a count of 3 gives 1, 2, 3, 1.
        if (i >= this.resetCount) {
            this.round = 1;
        } else {
            this.round = i + 1;
        }
    }

    private void xorIv() {
        int i = 0;
        while (true) {
            byte[] buffer = this.block;
            if (i < buffer.length) {
                buffer[i] = (byte) (buffer[i] ^ this.iv[i]);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public int available() throws IOException {
        // May block while it fills a new block. It counts only the bytes left in the current
        // block, not what the underlying stream still holds.
        fillBlock();
        return this.blockLen - this.blockPos;
    }
}
