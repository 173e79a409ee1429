/*
 * Holds one boolean flag, up, read through isUp and false by default.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import java.io.Serializable;
public class TotalScoreBean implements Serializable {
    private boolean up;

    public boolean isUp() {
        return up;
    }
}
