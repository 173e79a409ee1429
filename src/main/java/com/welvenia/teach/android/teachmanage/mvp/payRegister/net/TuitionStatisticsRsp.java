/*
 * Holds the tuition statistics result that CloseFeePresenter passes to the view as a
 * BaseResponse's data: term and class labels, per-state payment counts, a paystat value and the
 * student rows. It is Serializable so it can be passed whole, and setCname is its only setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.net;

import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionItemBean;

import java.io.Serializable;
import java.util.List;

public class TuitionStatisticsRsp implements Serializable {

    /**
     * Only termid is private; the other fields are package-private, so classes in this package can
     * read them without the getters.
     */
    private String termid;  //学期Id
    String termn;           //学期名称
    String basename;        //学期对应的学年基础数据名称
    String tname;           //学期对应的年级名称
    String cname;           //所选班级
    int total;              //总数
    int fullpaidtotal;      //全缴款数量
    int partpaidtotal;      //部分缴款数量
    int allunpaidtotal;     //未缴数量
    int paystat;            //封账进度
    /**
     * Serializing the whole object also needs every TuitionItemBean in this list to be
     * Serializable.
     */
    List<TuitionItemBean> studentList;  //学生列表

    public String getTermid() {
        return termid;
    }

    public String getTermn() {
        return termn;
    }

    public String getBasename() {
        return basename;
    }

    public String getTname() {
        return tname;
    }

    public String getCname() {
        return cname;
    }

    /**
     * Lets the selected class name be overwritten after the response has been built.
     */
    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getTotal() {
        return total;
    }

    public int getFullpaidtotal() {
        return fullpaidtotal;
    }

    public int getPartpaidtotal() {
        return partpaidtotal;
    }

    public int getAllunpaidtotal() {
        return allunpaidtotal;
    }

    public int getPaystat() {
        return paystat;
    }

    public List<TuitionItemBean> getStudentList() {
        return studentList;
    }
}
