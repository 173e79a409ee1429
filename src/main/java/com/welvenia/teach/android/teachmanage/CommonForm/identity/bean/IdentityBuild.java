/*
 * Serializable wrapper whose data field holds the identity list returned by the second of the two
 * identity requests in FormIdentitySelAty.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.identity.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;

import java.io.Serializable;
import java.util.List;

public class IdentityBuild implements Serializable {
    private List<PersonIdentity> data;

    public List<PersonIdentity> getData() {
        return data;
    }

    public void setData(List<PersonIdentity> data) {
        this.data = data;
    }

}
