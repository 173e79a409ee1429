/*
 * A response envelope holding an int status and the list of TypeClassBean categories. Neither
 * field has a setter, so only deserialization or reflection fills them.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
import java.util.List;

public class TypeReponseBean implements Serializable {
    private List<TypeClassBean> data;
    private int status;

    public List<TypeClassBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }
}
