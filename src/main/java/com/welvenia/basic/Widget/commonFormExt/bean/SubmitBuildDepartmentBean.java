/*
 * Serializable holder of two public Strings, did and ownerorg, each null until set; the accessors
 * only read and write them.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

public class SubmitBuildDepartmentBean implements Serializable {
    public String did;
    public String ownerorg;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getOwnerorg() {
        return ownerorg;
    }

    public void setOwnerorg(String ownerorg) {
        this.ownerorg = ownerorg;
    }
}
