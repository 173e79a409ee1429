/*
 * Holds the detail of one cost application, the data that CostBean carries, as a serializable
 * tree: the applicant's img and uname, a state and a button code, the nested Files type for
 * attachments, and lists of key-value rows, cost details, picture strings, reviewers and copied
 * users. Each field pairs with a plain getter and setter with no checks, so every list stays null
 * and each int stays 0 until set. Serializing the whole tree works only when KeyValueBean,
 * CostDetail, ReviewUserBean and CrusersBean are serializable too; the last two are, as declared.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.CostDetail;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.KeyValueBean;
import java.util.List;
import java.io.Serializable;
public class CostDataBean implements Serializable {

    /**
     * Describes one attachment by two names, sname and filename; being static, it needs no outer
     * instance and serializes on its own.
     */
    public static class Files implements Serializable {

        private String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        private String filename;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String uname;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private String wname;

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    /**
     * An int kept as given; like state, it defaults to 0 when never set.
     */
    private int button;

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    private List<KeyValueBean> childs;

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }

    private List<CostDetail> details;

    public List<CostDetail> getDetails() {
        return details;
    }

    public void setDetails(List<CostDetail> details) {
        this.details = details;
    }

    /**
     * Pictures are plain strings, one per picture.
     */
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    private List<Files> files;

    public List<Files> getFiles() {
        return files;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }

    private List<ReviewUserBean> users;

    public List<ReviewUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<ReviewUserBean> users) {
        this.users = users;
    }

    private List<CrusersBean> crusers;

    public List<CrusersBean> getCrusers() {
        return crusers;
    }

    public void setCrusers(List<CrusersBean> crusers) {
        this.crusers = crusers;
    }
}
