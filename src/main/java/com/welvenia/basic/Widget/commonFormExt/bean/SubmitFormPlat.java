/*
 * Serializable holder of a String rid and a list of SubmitForm entries. Unlike the SubmitBuild
 * list holders, getInputControlList does not create a list, so it returns null when nothing was
 * set.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitFormPlat implements Serializable {

    public String rid;
    public List<SubmitForm> inputControlList;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public List<SubmitForm> getInputControlList() {
        return inputControlList;
    }

    public void setInputControlList(List<SubmitForm> inputControlList) {
        this.inputControlList = inputControlList;
    }
}
