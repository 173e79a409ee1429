/*
 * Serializable holder of two String lists, name and imgs, with getters only; nothing ties their
 * sizes or order together.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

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
