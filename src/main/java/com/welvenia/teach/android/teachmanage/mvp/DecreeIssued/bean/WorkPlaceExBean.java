/*
 * Exposes private fields through getters only, with no setters or constructor, so values get in
 * only by reflection or Java deserialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.List;

import java.io.Serializable;

/** Payload of the workplace experience send response. */
public class WorkPlaceExBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
    private String mid;

    public String getMid() {
        return mid;
    }
    private String content;

    public String getContent() {
        return content;
    }
    /**
     * Java serialization of a filled instance needs PromoterDataItem to be Serializable.
     */
    private List<PromoterDataItem> wkexpuserlist;

    public List<PromoterDataItem> getWkexpuserlist() {
        return wkexpuserlist;
    }
    private List<String> pic;

    public List<String> getPic() {
        return pic;
    }
    /**
     * Reads false when nothing has set it.
     */
    private boolean onlySelf;

    public boolean isOnlySelf() {
        return onlySelf;
    }
}
