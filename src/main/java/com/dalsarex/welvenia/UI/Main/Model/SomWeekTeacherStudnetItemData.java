/*
 * Holds two read-only string lists, name and imgs, and nothing here keeps their lengths equal.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;
import java.util.List;

public class SomWeekTeacherStudnetItemData implements Serializable {
    private List<String> name;
    private List<String> imgs;

    public List<String> getName() {
        return name;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
