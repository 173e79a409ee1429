/*
 * Holds three lists of DepartLevelBean (pushs, pushs2, pushs3), each set and read by reference
 * with no default. Unlike the beans beside it, it does not implement Serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.util.List;

public class RegSchoolReceiverBean{

    private List<DepartLevelBean> pushs;
    private List<DepartLevelBean> pushs2;
    private List<DepartLevelBean> pushs3;

    public List<DepartLevelBean> getPushs() {
        return pushs;
    }

    public void setPushs(List<DepartLevelBean> pushs) {
        this.pushs = pushs;
    }

    public List<DepartLevelBean> getPushs2() {
        return pushs2;
    }

    public void setPushs2(List<DepartLevelBean> pushs2) {
        this.pushs2 = pushs2;
    }

    public List<DepartLevelBean> getPushs3() {
        return pushs3;
    }

    public void setPushs3(List<DepartLevelBean> pushs3) {
        this.pushs3 = pushs3;
    }
}
