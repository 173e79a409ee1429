package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 补卡详情
 */
public class ReplaceCardDetailBean implements Serializable {

    /**
     * 	string	Y	审批步骤名称
     */
    public String step;

    //string	Y	提交类型名称

    public String title;

    //需要补卡的时间
    public String etime;
    /**
     * 	string	Y	审批状态 1审批中 2同意 3拒绝 4撤销 5撤销(修改工作流)
     */
    public String state;

    /**
     * 	string	Y	备注
     */
    public String special;

    /**
    string	Y	用户名
     */
    public String username;
    /**
    string	N	用户图片
     */
    public String img;
    /*	int	Y	当前人的类型 1-表示申请人 2-是预览中可编辑，在不是编辑人的情况下是预览 3-可以操作，通过或拒绝
        可操作（）：通过、拒绝
        被操作（申请人，可拨打电话、编辑、催一催（按钮按照规则可显示）/撤回）
        预览审批人，可拨打电话、已操作信息（后台只会返一条信息，前台根据type及state进行显示，如果state不是2、3，预览时直接显示通过的信息）*/
    public int button;
    /** 撤回审批的类型 */
    public int stype;
    //string	Y	id
    public String rid;
    /**
     * 	string	Y	审批人
     */
   public String userid;

    //Array	Y	按时间顺序排列的工作流步骤，同意与拒绝的时间记录，log字段仅用做备注
    public List<ChildsBean> childs;

    //Array	N	图片列表
    public List<String> imgs;

    //Array	N	撤销员工信息
    public List<AttReportCdata> crusers;

    //Array	Y	包含此工作流的审批人的等级的审批人名字以型列表
    public List<AttReportInfoReviewerMold> users;




}
