/*
 * Reports whether an su binary exists in either of two system directories and is listed as
 * executable. Each check runs ls -l on the path and reads the permission string from the first
 * line of output.
 */
package com.welvenia.basic.Widget;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootUtil {

    public static boolean isRoot() {
        if (new File("/system/bin/su").exists() && isCanExecute("/system/bin/su")) {
            return true;
        }
        // Reached only when the first location fails.
        return new File("/system/xbin/su").exists() && isCanExecute("/system/xbin/su");
    }

    private static boolean isCanExecute(String filePath) {
        java.lang.Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + filePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str = in.readLine();
            if (str != null && str.length() >= 4) {
                // Index 3 is the owner-execute slot: "-rwsr-xr-x" gives 's' and "-rwxr-xr-x" gives
                // 'x', and both count as executable.
                char flag = str.charAt(3);
                if (flag == 's' || flag == 'x')
                    return true;
            }
        } catch (IOException e) {
            // A failed run prints the trace and falls through to false.
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs after every outcome, including the early return.
                process.destroy();
            }
        }
        return false;
    }
}
