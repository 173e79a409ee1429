package com.welvenia.basic.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deep copies (through serialisation) of lists, maps and beans, so a screen can change a copy and
 * keep the original for cancelling.
 */
public class CloneObjectUtil {

    /** A copy of the list and of every (Serializable) item in it. */
    public static <T> List<T> cloneList(List<T> list) {
        // The list is copied into an ArrayList first, so the copy is an ArrayList whatever list
        // type was passed in.
        return list == null ? null : StringUtils.deepCopy(new ArrayList<>(list));
    }

    public static <T> T cloneObject(T obj) {
        return StringUtils.deepCopy(obj);
    }

    /** A copy of the map and of all its (Serializable) values. */
    public static Map<String, Object> deepCopyMap(Map<String, Object> map) {
        return map == null ? null : StringUtils.deepCopy(new HashMap<>(map));
    }

    /** The list as an ArrayList (the same items). */
    public static <T> ArrayList<T> convertListToArrayList(List<T> list) {
        // A null list gives an empty list, never null. The items themselves are shared, not
        // copied.
        return list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }
}
