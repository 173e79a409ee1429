package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;

import java.io.Serializable;
import java.util.List;

/**
 *  ntype  票据类型 加法 多选或 union 加减  diff
 *  total 总金额
 *  files 附件
 *  rid 流程id  通过连
 *  aid 申批id 撤回传
 *  ttype 单据类型 1 有报销单 0无报销单
 *  type 1 我发起的  2 我审批的 3抄送的
 *  details  明细集合 nameStr  金额
 *  imglist 图片类型
 */
public class NewTripBean implements Serializable {

    public String no;

    public String ntype;

    public String reason;

    public String total;

    public String username;

    public String rid;

    public String aid;

    /**
     * 1 means there is a reimbursement form, 0 means there is none.
     */
    public int ttype;

    public int state;

    public int type;

    public String img;

    public String pname;

    public List<String> buttons;

    public OvertimeApproveBean approve;

    public List<Filebean> files;

    public List<TripDetailBean> details;

    /**
     * Nested edit records; each one has its own details, files and images.
     */
    public List<EditTripBean>  editdetails;

    //图片类型
    public List<ImageBean> imglist;

}
