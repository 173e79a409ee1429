/*
 * Holds one selectable organization entry: its id, its display name and the isChecked flag that
 * the grid adapter reads; the constructor leaves isChecked false.
 */
package com.dalsarex.welvenia.mvp.common.bean;

import com.dalsarex.welvenia.net.BaseResponse;

public class PatriarchOrganizationBean extends BaseResponse {
    public int id;
    public String name;
   public boolean isChecked;

    public PatriarchOrganizationBean(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
