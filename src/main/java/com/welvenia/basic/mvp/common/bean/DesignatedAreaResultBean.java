/*
 * Result of picking a designated area: the chosen ReleaseRangeBean, a list of type and relationid
 * pairs, tips text, and rid and rn.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

public class DesignatedAreaResultBean implements Serializable, Cloneable {
    public ReleaseRangeBean bean;//  区域
    public List<DesignatedAreaBean> list;
    public String tips;
    public String rid;
    public String rn;

    /**
     * Shallow copy through Object.clone, so bean and list are shared with the copy and edits to
     * them show in both. Because the class implements Cloneable, super.clone does not throw here.
     */
    @Override
    public Object clone() {
        DesignatedAreaResultBean o = null;
        try {
            o = (DesignatedAreaResultBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
