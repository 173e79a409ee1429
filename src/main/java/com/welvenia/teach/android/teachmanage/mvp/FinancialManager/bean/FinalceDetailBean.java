package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;
import java.util.List;
public class FinalceDetailBean implements Serializable {
    private int button;
    private List<ChildsBean> childs;
    private List<CrusersBean> crusers;
    private List<DetailBean> details;
    private List<Files> files;
    private String img;
    private List<String> pics;
    private int state;
    private String uname;
    private List<UserBean> users;
    private String wname;

    public int getButton() {
        return button;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public List<CrusersBean> getCrusers() {
        return crusers;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public List<Files> getFiles() {
        return files;
    }

    public String getImg() {
        return img;
    }

    public List<String> getPics() {
        return pics;
    }

    public int getState() {
        return state;
    }

    public String getUname() {
        return uname;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public String getWname() {
        return wname;
    }

    public static class Files implements Serializable {
    }

    public static class DetailBean implements Serializable {
    }
}
