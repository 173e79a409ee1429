/*
 * Read-only record of one user in a punch-card statistics list: realname, time, img and pname have
 * no setters, and each row reports PunCardUserAdapter.TYPE_USER.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.punchCard.adapter.PunCardUserAdapter;

public class StatisticUserBean implements Serializable, MultiItemEntity {
    private String realname;
    private String time;
    private String img;
    private String pname;

    public String getRealname() {
        return realname;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }

    public String getPname() {
        return pname;
    }

    @Override
    public int getItemType() {
        return PunCardUserAdapter.TYPE_USER;
    }
}
