/*
 * Read-only Serializable value holder: its private fields have no setters or constructor, so
 * values arrive only by reflection or deserialization, and getChilds returns null when no list was
 * supplied.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;
import java.util.List;
import java.io.Serializable;

/**
 * 家长信息：头像、姓名、昵称，和各项子信息（childs）。
 */
public class ParentInfoBean implements Serializable {

    private String img;
    private String name;
    private String nickname;
    private List<ChildsBean> childs;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }
}
