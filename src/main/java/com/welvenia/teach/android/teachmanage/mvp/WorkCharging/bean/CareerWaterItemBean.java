/*
 * Holds one row of a record list shown by CareerListAdapter: an id, a status, a date, a title,
 * three counts kept as strings, the user's name and duty, pictures and a type. Only the id has a
 * setter; every other field is read through getters only. getItemType returns
 * CareerListAdapter.TYPE_ITEM whatever the type field holds, so that int does not choose the row
 * kind.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CareerListAdapter;

public class CareerWaterItemBean implements Serializable, MultiItemEntity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    private int status;

    public int getStatus() {
        return status;
    }
    private String date;

    public String getDate() {
        return date;
    }
    private String title;

    public String getTitle() {
        return title;
    }
    private String receiveAmount;

    public String getReceiveAmount() {
        return receiveAmount;
    }
    private String readAmount;

    public String getReadAmount() {
        return readAmount;
    }
    private String submitAmount;

    public String getSubmitAmount() {
        return submitAmount;
    }
    private String userDutyName;

    public String getUserDutyName() {
        return userDutyName;
    }
    private String userName;

    public String getUserName() {
        return userName;
    }
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }
    private int type;

    public int getType() {
        return type;
    }

    /** Record row (CareerListAdapter.TYPE_ITEM). */
    @Override
    public int getItemType() {
        return CareerListAdapter.TYPE_ITEM;
    }
}
