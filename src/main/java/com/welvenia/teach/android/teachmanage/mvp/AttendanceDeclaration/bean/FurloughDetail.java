/*
 * Per-person leave balance record. It holds a name and avatar, the surplus, remove and
 * accumulative figures, and two FurloughList time lists, alist and rlist. It also carries an hour
 * value and integer selection and visibility flags. Every field is public and also has a getter
 * and setter, so both routes read and write the same state.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;
import java.util.List;

public class FurloughDetail implements Serializable {
    /**
     * alist : [{"hour":"8","stime":"08-1010-1217-1821-22"}]
     * surplus : 30.5
     * rlist : [{"hour":"8","stime":"08-1010-1217-1821-22"}]
     * remove : 7.5
     * accumulative : 16
     * img :
     */

    public String surplus;
    public String remove;
    public String accumulative;
    public String realname;
    public String img;
    /**
     * Both lists stay null until set, so check them before iterating.
     */
    public List<FurloughList> alist;
    public List<FurloughList> rlist;
    public String hour;
    public int choose;      //是否选中状态 0=未选中，1=已选中
    public int htype;
    /**
     * 第一个List 显示调休假时间 的 显示隐藏字段 0=显示，1=隐藏
     */
    public int isSHow;//调休假时间是否隐藏

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getAccumulative() {
        return accumulative;
    }

    public void setAccumulative(String accumulative) {
        this.accumulative = accumulative;
    }

    public String getRemove() {
        return remove;
    }

    public void setRemove(String remove) {
        this.remove = remove;
    }

    public List<FurloughList> getAlist() {
        return alist;
    }

    public void setAlist(List<FurloughList> alist) {
        this.alist = alist;
    }

    public List<FurloughList> getRlist() {
        return rlist;
    }

    public void setRlist(List<FurloughList> rlist) {
        this.rlist = rlist;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public int getHtype() {
        return htype;
    }

    public void setHtype(int htype) {
        this.htype = htype;
    }

    public int getIsSHow() {
        return isSHow;
    }

    public void setIsSHow(int isSHow) {
        this.isSHow = isSHow;
    }
}
