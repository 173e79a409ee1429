/*
 * Read-only holder for one account-binding approval: a header of image, title, subtitle and state,
 * a list of SpStBean status rows, the approver list and the showbtn flag. It has only getters, so
 * the lists are null until something outside this class fills them.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import java.util.List;
import java.io.Serializable;

/**
 * 绑定账号的审批：申请人、状态行和审批人。showbtn 为 1 时显示操作按钮。
 */
public class BindApprovalBean implements Serializable {

    private String img;
    private String title;
    private String subtitle;
    private int state;
    private List<SpStBean> childs;
    private List<ApprovalUserBean> users;
    private int showbtn;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getState() {
        return state;
    }

    public List<SpStBean> getChilds() {
        return childs;
    }

    public List<ApprovalUserBean> getUsers() {
        return users;
    }

    public int getShowbtn() {
        return showbtn;
    }
}
