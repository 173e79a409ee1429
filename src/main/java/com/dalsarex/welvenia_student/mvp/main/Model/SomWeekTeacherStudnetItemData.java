/*
 * Holds two string lists, imgs and name, readable through getters only; nothing here ties their
 * lengths together.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class SomWeekTeacherStudnetItemData implements Serializable {
    private List<String> imgs;
    private List<String> name;

    public List<String> getName() {
        return name;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
