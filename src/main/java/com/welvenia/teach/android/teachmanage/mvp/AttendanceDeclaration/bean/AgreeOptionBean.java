/*
 * Holds one option with its content text, nested child entries, time strings and int flags.
 * setChecked is its only setter, so checked is the only value this class lets a caller change.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;
public class AgreeOptionBean implements Serializable {
    /**
     * Plain ints, so an unset value reads as 0.
     */
    private int checked;
    private int choose;
    private String content;
    private List<SpstBean> childs;
    private List<String> times;

    public int getChecked() {
        return checked;
    }

    public int getChoose() {
        return choose;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public List<String> getTimes() {
        return times;
    }
}
