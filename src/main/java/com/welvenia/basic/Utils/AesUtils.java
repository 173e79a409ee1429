package com.welvenia.basic.Utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a 16-byte key, results as Base64 text. encrypt/decrypt use ECB; encryptString2String
 * uses CBC with the second key as the initial vector.
 */
public class AesUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encrypt(String content, String key) {
        try {
            // Encryption failures throw, unlike decrypt, which returns null.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"));
            // NO_WRAP keeps the Base64 output on one line, with no line breaks.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /** null when the text cannot be decrypted with key. */
    public static String decrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"));
            // Bad Base64 or bad padding both end in the null of the catch.
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), UTF8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptString2String(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The iv text goes through the same 16-byte rule as the key.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"), new IvParameterSpec(bytes16(iv)));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /** The text's first 16 bytes, padded with zeros. */
    private static byte[] bytes16(String s) {
        // Longer text is cut at 16 bytes and shorter text is zero-filled, so the key is always
        // AES-128. For example, "abc" gives 3 bytes followed by 13 zeros.
        return Arrays.copyOf((s == null ? "" : s).getBytes(UTF8), 16);
    }
}
