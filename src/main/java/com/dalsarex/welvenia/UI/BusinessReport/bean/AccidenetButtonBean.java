package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

/**
 * state uses the codes listed below; it is public and has no getter.
 */
public class AccidenetButtonBean implements Serializable {
    /*
        1:创建新事故 2:修改事故 3:处理事故 4:关闭事故 5:事故上报
    * */
    public int state;
}
