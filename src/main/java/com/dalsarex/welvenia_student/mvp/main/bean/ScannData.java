/*
 * Holds two URL strings and an operation type string as public fields.
 */
package com.dalsarex.welvenia_student.mvp.main.bean;

import java.io.Serializable;

public class ScannData implements Serializable {

    public String surl;
    public String rurl;

    //操作类型
    public String stype;
}
