/*
 * Carries a school id, a student id and an integer state as public mutable fields.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class CheckStateBean implements Serializable {

    public String schoolid;
    public String studentid;
    public int state;

}
