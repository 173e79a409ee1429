package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;

/**
 * 不正常bean类
 */
public class AbnormalBean implements Serializable {
    /**
     * describe : 旷工
     */

    public String describe;//描述

}
