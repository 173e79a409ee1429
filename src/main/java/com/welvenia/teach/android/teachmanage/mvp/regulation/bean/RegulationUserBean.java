/*
 * Serializable user entry with public fields. clickcheck and flag are plain ints, and CLICKCHECK_0
 * and CLICKCHECK_1 name the two clickcheck values.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegulationUserBean implements Serializable {
    public String userid;
    public String img;
    public String name;
    public String des;
    public String examid;
    public int examtype;
    public int clickcheck;  //  0：默认    1：点击
    public static final int CLICKCHECK_0 = 0;
    public static final int CLICKCHECK_1 = 1;

    public int flag;  //  1: 未读通知,   2: 未完成考试,  3：异常指标
}
