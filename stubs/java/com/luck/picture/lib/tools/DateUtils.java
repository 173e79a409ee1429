// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) tools DateUtils: ms to "mm:ss".
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000d);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
