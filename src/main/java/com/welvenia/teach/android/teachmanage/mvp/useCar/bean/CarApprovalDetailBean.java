/*
 * Holds what an approval detail shows for one car application: an img and username, an int state
 * and button, and four lists of related people and steps. The getters return the stored lists
 * themselves, so changes made through them change this bean, and each list is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;

import java.io.Serializable;
import java.util.List;

public class CarApprovalDetailBean implements Serializable {
    private String img;
    private String username;
    private int state;
    private List<CarSpstBean> childs;
    /**
     * PassengerListAty.startPassengerListActivity takes a list of this type, copies it and treats
     * null as empty, so a null ausers can be passed straight to it.
     */
    private List<PassengerBean> ausers;
    private List<ApprovalUserBean> users;
    private List<CrUserBean> crusers;
    private int button;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<CarSpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<CarSpstBean> childs) {
        this.childs = childs;
    }

    public List<PassengerBean> getAusers() {
        return ausers;
    }

    public void setAusers(List<PassengerBean> ausers) {
        this.ausers = ausers;
    }

    public List<ApprovalUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<ApprovalUserBean> users) {
        this.users = users;
    }

    public List<CrUserBean> getCrusers() {
        return crusers;
    }

    public void setCrusers(List<CrUserBean> crusers) {
        this.crusers = crusers;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }
}
