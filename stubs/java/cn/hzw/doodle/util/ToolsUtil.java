// Stand-in for Doodle (cn.hzw.doodle) util ToolsUtil.
package cn.hzw.doodle.util;

import java.util.List;

public class ToolsUtil {
    /** true for a null or empty list. */
    public static boolean isListNull(List<?> list) {
        return list == null || list.isEmpty();
    }
}
