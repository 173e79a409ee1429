package com.welvenia.teach.android.teachmanage.mvp.history.bean;

import java.io.Serializable;

/**
 * What the history filter window hands back: the chosen states (comma-joined indexes), the
 * submission period (stime, etime) and the leave period (starttime, endtime); unset values are "".
 */
public class FilterParamBean implements Serializable {
    /**
     * Every field starts as "", never null, until assigned.
     */
    public String state = "";
    public String stime = "";
    public String etime = "";
    public String starttime = "";
    public String endtime = "";
}
