/*
 * Response holder with a status code, a message and three ReleaseRangeBean lists named te, st and
 * ps.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

public class AssignScopeBean implements Serializable {
    public int status;
    public String msg;
    public List<ReleaseRangeBean> te;
    public List<ReleaseRangeBean> st;
    public List<ReleaseRangeBean> ps;
}
