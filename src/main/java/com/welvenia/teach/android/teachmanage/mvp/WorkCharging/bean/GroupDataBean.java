/*
 * Holds one group in a selection list: its did and dname, the PersonItemBean members in data, and
 * two flags, checked and allCheck. The two booleans are stored independently: setting one changes
 * neither the other nor the members, and nothing here keeps them in step.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class GroupDataBean implements Serializable {
    private boolean checked;
    private List<PersonItemBean> data;
    private String did;
    private String dname;
    private boolean allCheck;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<PersonItemBean> getData() {
        return data;
    }

    public void setData(List<PersonItemBean> data) {
        this.data = data;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public boolean isAllCheck() {
        return allCheck;
    }

    public void setAllCheck(boolean allCheck) {
        this.allCheck = allCheck;
    }
}
