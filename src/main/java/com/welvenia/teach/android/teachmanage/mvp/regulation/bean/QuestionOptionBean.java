/*
 * Serializable option row whose four fields, optionid, title, select and flag, are all strings
 * kept as received, with no conversion.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One option of a question as the server gives it (flag "1" chosen). */
public class QuestionOptionBean implements Serializable {
    private String optionid;
    private String title;
    private String select;
    /**
     * flag stays a string, so matching it against "1" is a text comparison, and a null flag never
     * matches; select is a separate field, and nothing here keeps the two in step.
     */
    private String flag;

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
