/*
 * Holds a list of PersonIdentity entries in its data field, with no logic beyond getting and
 * setting it.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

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
