/*
 * Serializable entry with a long id, a name and two int state fields; CLICKCHECK_0 and
 * CLICKCHECK_1 name the clickcheck values.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegulationsBean implements Serializable {
    public long id;
    public int type; //  0：默认    1：提交成功，则不能再点击了
    public String name;
    public int clickcheck;  //  0：默认    1：点击
    public static final int CLICKCHECK_0 = 0;
    public static final int CLICKCHECK_1 = 1;
}
