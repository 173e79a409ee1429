/*
 * One read-only int type; a missing value reads 0 and so lands in the type-0 case.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

/**
 * 职场成长 / 评价的权限：type 0 为成长型。
 */
public class WorkplaceChargAuthorBean implements Serializable {

    private int type;

    public int getType() {
        return type;
    }
}
