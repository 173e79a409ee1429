package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;

import java.io.Serializable;

/**
 * One step of a record's audit trail as the audit list shows it: who (name, img), when (time),
 * the level (message), the state (content), the remark and the step number.
 */
public class ParticularsauditData implements SimpleBean, Serializable {

    /**
     * beanType is the only field with a setter and defaults to 0; set it before handing the item
     * to anything that reads getBeanType.
     */
    private int beanType;
    private String img;
    private String name;
    private String time;
    private String message;
    private String content;
    private String remark;
    private String step;

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    @Override
    public int getBeanType() {
        return beanType;
    }

    @Override
    public String getAvatar() {
        return img;
    }

    @Override
    public String getUserName() {
        return name;
    }

    @Override
    public String getDate() {
        return time;
    }

    @Override
    public String getLevel() {
        return message;
    }

    @Override
    public String getStatus() {
        return content;
    }

    @Override
    public String getNote() {
        return remark;
    }

    @Override
    public String getStep() {
        return step;
    }
}
