/*
 * Serializable holder for three integer settings: daytype, checkgroup and aunit.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;

public class AttendConfigBean implements Serializable {

    /**
     * daytype : 999
     * checkgroup : 4
     * aunit : 3
     */

    public int daytype;
    public int checkgroup;
    public int aunit;

}
