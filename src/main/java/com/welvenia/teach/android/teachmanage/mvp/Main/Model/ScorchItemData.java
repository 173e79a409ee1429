/*
 * Serializable holder of two Mantimelist lists, manTimeList and responList, exposed through
 * getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;
import java.util.List;

public class ScorchItemData implements Serializable {

    private List<Mantimelist> manTimeList;
    private List<Mantimelist> responList;

    public List<Mantimelist> getManTimeList() {
        return manTimeList;
    }

    public List<Mantimelist> getResponList() {
        return responList;
    }
}
