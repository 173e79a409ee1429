/*
 * Streams the file at getPackageCodePath through MessageDigest in chunks, so the whole package is
 * never held in memory.
 */
package com.dalsarex.welvenia.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 安装包校验值：当前安装的 APK 文件的 MD5（32 位小写十六进制），作为请求里的应用签名。
 */
public class ApkClsdexCheckUtil {

    /**
     * 读不到安装包时返回 ""。
     */
    public static String getApkMd5(Context context) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(context.getPackageCodePath());
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                digest.update(buffer, 0, count);
            }
            // BigInteger(1, …) reads the digest as positive and %032x restores leading zeros, e.g.
            // a digest starting 0x0a still gives 32 characters beginning "0a".
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // The stream is closed on both paths, and a failing close is swallowed so the result
            // already chosen stands.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
