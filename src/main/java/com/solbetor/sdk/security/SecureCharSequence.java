/*
 * Holds characters in a char array instead of a String, so the contents can be overwritten in
 * place. wipe() scrambles the array and leaves it filled with spaces, and finalize() calls it when
 * the object is collected. Substrings are independent copies made through the range constructor.
 */
package com.solbetor.sdk.security;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * CharSequence implementation that wipes itself on finalisation for security
 */
public class SecureCharSequence implements CharSequence {

    /**
     * Public and mutable; a null array makes length() return 0 and charAt return 0.
     */
    public char[] chars;

    public SecureCharSequence(CharSequence srcSequence) {
        this(srcSequence, 0, srcSequence.length());
    }

    public SecureCharSequence(CharSequence srcSequence, int fromPos, int toPos) {
        wipe();
        // The range is end-exclusive, e.g. fromPos 1 and toPos 4 on "secret" copy "ecr"; toPos
        // below fromPos throws NegativeArraySizeException.
        chars = new char[toPos - fromPos];
        int index = 0;
        for (int i = fromPos; i < toPos; i++) {
            chars[index++] = srcSequence.charAt(i);
        }
    }

    public SecureCharSequence(char[] chars) {
        wipe();
        // Keeps the caller's array itself, so a later wipe() also overwrites the caller's copy.
        this.chars = chars;
    }

    @Override
    public void finalize() {
        wipe();
    }

    public char charAt(int index) {
        if (chars != null) {
            return chars[index];
        }
        return 0;
    }

    public int length() {
        return chars != null ? chars.length : 0;
    }

    public CharSequence subSequence(int start, int end) {
        // Produces a separate copy, so wiping the result leaves this sequence untouched.
        return new SecureCharSequence(this, start, end);
    }

    public boolean equals(Object o) {
        if (o instanceof SecureCharSequence) {
            // Compares contents, so two instances with equal characters are equal even if they use
            // different arrays.
            return Arrays.equals(this.chars, ((SecureCharSequence) o).chars);
        }
        return false;
    }

    @Override
    public String toString() {
        // Builds a new String holding the characters, which wipe() cannot reach afterwards.
        return String.valueOf(this.chars);
    }

    public void wipe() {
        if (chars != null) {
            // Overwrites in place without changing length, so the array stays allocated and
            // length() is unchanged after wiping.
            Arrays.fill(chars, (char) 0x20);
            SecureRandom random = new SecureRandom();
            byte[] noise = new byte[chars.length];
            random.nextBytes(noise);
            for (int i = 0; i < chars.length; i++) {
                // A negative byte sign-extends when cast, so noise chars land in 0x0000-0x007F or
                // 0xFF80-0xFFFF.
                chars[i] = (char) noise[i];
            }
            // The final fill leaves every slot as a space, e.g. a wiped three-char sequence reads
            // as three spaces.
            Arrays.fill(chars, (char) 0x20);
        }
    }
}
