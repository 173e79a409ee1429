/*
 * A tree node for statistics detail: a count kept as text, a label, an integer type and an
 * optional list of child nodes of the same class, which allows nesting to any depth.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class AttStaDetailBean  implements Serializable {

    private String targetCount;
    private String target;
    private int type;
    /**
     * Null unless setChild is called, so code walking the tree must treat null as a leaf.
     */
    private List<AttStaDetailBean> child;

    /**
     * Leaves type at 0 and child null. The three-argument form also sets the type.
     */
    public AttStaDetailBean(String targetCount, String target) {
        this.targetCount = targetCount;
        this.target = target;
    }
    public AttStaDetailBean(String targetCount, String target, int type) {
        this.targetCount = targetCount;
        this.target = target;
        this.type = type;
    }

    public String getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(String targetCount) {
        this.targetCount = targetCount;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AttStaDetailBean> getChild() {
        return child;
    }

    public void setChild(List<AttStaDetailBean> child) {
        this.child = child;
    }
}
