/*
 * Reports whether the device looks rooted. It checks two su paths and, for each one that exists,
 * whether ls -l shows it as executable by its owner.
 */
package com.dalsarex.welvenia.Widget;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 检测是否ROOT
 */
public class RootUtil {

    public static boolean isRoot() {
        String binPath = "/system/bin/su";
        String xBinPath = "/system/xbin/su";
        if (new File(binPath).exists() && isCanExecute(binPath))
            return true;
        if (new File(xBinPath).exists() && isCanExecute(xBinPath))
            return true;
        return false;
    }

    private static boolean isCanExecute(String filePath) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = in.readLine();
            // Index 3 of the permission string is the owner-execute slot; for example,
            // "-rwsr-xr-x" has 's' there. Lines shorter than 4 characters count as not executable.
            if (str != null && str.length() >= 4) {
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }
}
