/*
 * Turns a stream of fixed-size encrypted blocks into plain bytes, reading through a 4096-byte
 * buffer and XORing each decrypted block with one key word from keysA, which
 * BlockCipherHelper.advance steps first. Every read path calls fillBuffer. It loads a new block
 * only when pos has reached blockSize, and it keeps one byte of lookahead in nextByte to learn
 * whether the block just read is the last one. In the last block, limit is cut back by the padding
 * count held in the final byte, so reads past it return -1.
 */
package app.tango.o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream of fixed-size encrypted blocks and decrypts them on the fly.
 * The final byte of the last block gives the number of padding bytes to drop.
 */
public class BlockDecryptingInputStream extends FilterInputStream {

    private final int
            blockSize,
            counterLimit,
            counterMax;
    private short blockIndex;
    /**
     * counter runs from 1 to counterLimit and back to 1. Blocks read while counter is above
     * counterMax are left as read.
     */
    private int counter = 1;
    /**
     * Holds the first byte of the next block. Integer.MAX_VALUE means nothing has been read ahead
     * yet, which is true only before the first fill.
     */
    private int
            nextByte = Integer.MAX_VALUE,
            pos,
            limit;
    private byte[] buffer;
    private long[]
            keysA,
            keysB;



    public BlockDecryptingInputStream(
            InputStream delegate,
            int seed1,
            int seed2,
            short blockSize2,
            int seed3,
            int seed) {
        // Passing 100 for both counterMax and counterLimit selects the fillBuffer branch that
        // decrypts every block.
        this(delegate, seed1, seed2, blockSize2, seed3, seed, 100, 100);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (pos < limit) {
            return buffer[pos++] & 0xFF;
        } else {
            return -1;
        }
    }

    public BlockDecryptingInputStream(
            InputStream delegate,
            int seed1,
            int seed2,
            short blockSize2,
            int seed3,
            int seed,
            int counterMax,
            int counterLimit) {
        super(new BufferedInputStream(delegate, 0x1000));
        // Clamped to 4..8 bytes, so 2 becomes 4 and 12 becomes 8. Eight bytes is all one long key
        // word can cover.
        this.blockSize = Math.min(Math.max(blockSize2, 4), 8);
        this.buffer = new byte[blockSize];
        this.keysA = new long[4];
        this.keysB = new long[4];
        // Starting pos and limit at blockSize makes the first read load a block.
        this.pos = blockSize;
        this.limit = blockSize;
        this.keysA = BlockCipherHelper.mixKeys(seed1 ^ seed, blockSize ^ seed);
        this.keysB = BlockCipherHelper.mixKeys(seed2 ^ seed, seed3 ^ seed);
        this.counterMax = counterMax;
        this.counterLimit = counterLimit;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        final int max = off + len;
        int i;
        for (i = off; i < max; i++) {
            fillBuffer();
            if (pos < limit) {
                b[i] = buffer[pos++];
            } else {
                if (i == off) {
                    return -1;
                }
                // The stream ended after some bytes were copied, so the result is i - off.
                return len - (max - i);
            }
        }
        return len;
    }

    private int fillBuffer() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        if (pos == blockSize) {
            buffer[0] = (byte) nextByte;
            // Reaching end of stream exactly at a block boundary is reported as
            // IllegalStateException, not as -1.
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int len = 1, r;
            // Loops because in.read may return fewer bytes than asked. It stops when the block is
            // full or when read returns 0 or -1.
            while ((r = in.read(buffer, len, blockSize - len)) > 0) {
                if ((len += r) >= blockSize) {
                    break;
                }
            }
            if (len < blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            // With equal limits every block is decrypted and counter is never touched. With
            // counterMax 2 and counterLimit 5, blocks 1 and 2 of every 5 are decrypted and blocks
            // 3 to 5 stay as read.
            if (counterMax == counterLimit) {
                decryptBlock();
            } else {
                if (counter <= counterMax) {
                    decryptBlock();
                }
                advanceCounter();
            }
            nextByte = in.read();
            pos = 0;
            // A -1 lookahead marks this as the last block. With blockSize 8 and a final byte of 3,
            // limit becomes 5 and only 5 bytes are returned.
            limit = nextByte < 0 ? (blockSize - (buffer[blockSize - 1] & 0xFF)) : blockSize;
        }
        return limit;
    }

    private void decryptBlock() {
        // Key state advances only for decrypted blocks, so blocks that are passed through do not
        // move it.
        BlockCipherHelper.advance(keysA, keysB, blockIndex);
        for (int i = 0; i < blockSize; i++) {
            // Byte i is XORed with byte i of the key word, lowest byte first. The shift i << 3
            // runs from 0 to 56 bits.
            buffer[i] ^= (byte) ((keysA[blockIndex] >> (i << 3)) & 0xFF);
        }
        blockIndex = (short) ((blockIndex + 1) % 4);
    }

    private void advanceCounter() {
        if (counter < counterLimit) {
            ++counter;
        } else {
            counter = 1;
        }
    }

    @Override
    public int available() throws IOException {
        // May block while loading a block. The count covers only what is left in the current
        // block.
        fillBuffer();
        return limit - pos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        long i;
        // Skips by single-byte reads and stops early at end of stream.
        for (i = 0; i < n && read() != -1; i++) {
        }
        return i;
    }
}
