/*
 * Derives an AES key from any string and uses it to encrypt and decrypt short texts. Decryption
 * needs the same key string as encryption. decryptWithSalt is only a second name for
 * decryptWithAppKey, with the salt used as the key string.
 */
package com.solbetor.sdk.security;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app keeps in its preferences (saved username, security answer) under a
 * key made from a string: AES/CBC with a random IV, stored as Base64 of IV followed by the
 * cipher text.
 */
public class CryptoHelper {

    public enum AlgorithmSpec {AES}

    private static final int IV_LENGTH = 16;

    /**
     * SHA-256 gives 32 bytes; the first 16 become a 128-bit AES key, so equal key strings always
     * give the same key.
     */
    private static SecretKeySpec keyFor(String key, AlgorithmSpec spec) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), spec.name());
    }

    public static String encryptWithAppKey(String plain, String key, AlgorithmSpec spec)
            throws GeneralSecurityException, IOException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call makes two encryptions of the same text differ.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(spec.name() + "/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyFor(key, spec), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // Example: 5 bytes of text pad to one 16-byte block, so the output is 16 + 16 = 32 bytes
        // and the Base64 text is 44 characters.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return Base64.encodeBytes(out);
    }

    public static String decryptWithAppKey(String encrypted, String key, AlgorithmSpec spec)
            throws GeneralSecurityException, IOException {
        byte[] in = java.util.Base64.getDecoder().decode(encrypted);
        // Input of 16 bytes or fewer cannot hold an IV plus a cipher block, so it is refused
        // before any decryption. Text that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        if (in.length <= IV_LENGTH) {
            throw new GeneralSecurityException("nothing to decrypt");
        }
        Cipher cipher = Cipher.getInstance(spec.name() + "/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyFor(key, spec), new IvParameterSpec(in, 0, IV_LENGTH));
        // A wrong key string normally fails the padding check with BadPaddingException, which is a
        // GeneralSecurityException.
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    public static String decryptWithSalt(String encrypted, String salt, AlgorithmSpec spec)
            throws GeneralSecurityException, IOException {
        return decryptWithAppKey(encrypted, salt, spec);
    }
}
