/*
 * Computes the SHA-1 digest of the app's installed package file and compares its hex form with a
 * supplied string. The method returns true only on an exact match.
 */
package com.dalsarex.welvenia.Utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class ApkClsdexCheckUtil {

    public boolean checkApk(Context ctx, String netSha) {
        boolean pass = false;
        String apkPath = ctx.getPackageCodePath();
        int count = 0;
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = new byte[1024];
            FileInputStream fis = new FileInputStream(new File(apkPath));
            while ((count = fis.read(bytes)) > 0) {
                msgDigest.update(bytes, 0, count);
            }
            BigInteger bi = new BigInteger(1, msgDigest.digest());
            // `BigInteger.toString(16)` drops leading zeros, so a digest whose first byte is 0x0a
            // begins with "a", not "0a". `netSha` must follow the same form to match.
            String sha = bi.toString(16);
            fis.close();
            if (sha.equals(netSha)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pass;
    }

}
