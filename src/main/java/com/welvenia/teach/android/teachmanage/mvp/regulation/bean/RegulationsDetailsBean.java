/*
 * Serializable detail record shared by several kinds of entry, told apart by into_type, whose
 * values are named INTO_TYPE_0 through INTO_TYPE_6. Most members are public fields with no
 * accessors. Named constants cover button, state, the submit flags and btn1. Only four lists have
 * getters, and each of them fills in a missing list before returning it.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeContentsBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegulationsDetailsBean implements Serializable{
    public static final int INTO_TYPE_0 = 0; //        0表示学校的通知   消息   和 意见箱模块
    public static final int INTO_TYPE_1 = 1; //        1表示 通知公示   和 意见箱模块
    public static final int INTO_TYPE_2 = 2; //        2表示 问卷调查
    public static final int INTO_TYPE_3 = 3; //        3表示 心理测试
    public static final int INTO_TYPE_4 = 4; //        4表示 阅读测试
    public static final int INTO_TYPE_5 = 5; //        5表示 考试测试
    public static final int INTO_TYPE_6 = 6; //        6表示 阅读和考试
    /**
     * Defaults to 0, so a bean whose type is never set reads as INTO_TYPE_0.
     */
    public int into_type; //   0表示学校的通知   消息   和 意见箱模块
    public String rid;
    public String testid;
    public String userid;
    public int isexperiencesubmit;//是否该问卷提交 0未提交; 1已经提交过
    public String areas;

    public List<String> picList;  //通知图片
    public List<AuditFBean> attachmentList; //附件
    /**
     * crusers, users and testlist have no filling getter like picList and the others, so they can
     * be null when read.
     */
    public List<CrUserBean> crusers; //所有参与人
    public List<SpstBean> childs; //我的问卷
    public List<ChargeContentsBean> officiallink; //问卷链接

    public String userImg;
    public String userName;
    public String title;
    public String content;
    public int step; //petition 1反馈中  2已通过  3已驳回  proposal 1已通过 2已驳回
    public int button; //0用户不是该审核人; 1审核通过; 2审核驳回; 3修改; 4已完成;
    public static final int BUTTON_0 = 0;
    public static final int BUTTON_1 = 1;
    public static final int BUTTON_2 = 2;
    public static final int BUTTON_3 = 3;
    public static final int BUTTON_4 = 4;

    public int testtype;    //通知类型(10.证书 11.证明 12.请假 13.补卡 14.公章 15.用印)
    /**
     * Constants are declared for 0 through 4 only.
     */
    public int state; //0通过 1待领取 2已领取 3申请未通过 4申请撤销 5发布
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;

    public List<ApprovalUserBean> users;//处理人信息
    /**
     * The four statistics blocks share RegulationsPushBean, and each stays null until it is
     * assigned.
     */
    public RegulationsPushBean experience;//问卷数据统计
    public RegulationsPushBean mtest;//心理数据统计
    public RegulationsPushBean read;//阅读数据统计
    public RegulationsPushBean test;//考试数据统计

    /**
     * Both submit flags start at 0, the not-submitted value named by the constants below.
     */
    public int istestsubmit;//阅读是否该问卷提交 0未提交; 1已经提交过
    public int ismtestsubmit;//心理是否该问卷提交 0未提交; 1已经提交过

    public static final int IS_TEST_SUBMIT_0 = 0;
    public static final int IS_TEST_SUBMIT_1 = 1;

    public static final int IS_M_TEST_SUBMIT_0 = 0;
    public static final int IS_M_TEST_SUBMIT_1 = 1;

    /**
     * btn1 starts at 0 (BTN1_0), and its other values 1 to 6 are named below.
     */
    public int btn1;
    public static final int BTN1_0 = 0;
    public static final int BTN1_1 = 1;//有数据
    public static final int BTN1_2 = 2;//待考试
    public static final int BTN1_3 = 3;//提交成功
    public static final int BTN1_4 = 4;
    public static final int BTN1_5 = 5;//提交审批流程--通知
    public static final int BTN1_6 = 6;//状态流程--申请

    public List<RegulationsBean> testlist;//考试列表
    /**
     * When ToolsUtil.isListNull reports childs, it is replaced by a new ArrayList before being
     * returned. Because the field itself is kept and returned, items added by a caller stay in the
     * bean and the next call sees them.
     */
    public List<SpstBean> getChilds() {
        if (ToolsUtil.isListNull(childs)) {
            childs = new ArrayList<>();
        }
        return childs;
    }

    /**
     * Follows the same fill-then-return rule as getChilds, for the picture list.
     */
    public List<String> getPicList() {
        if (ToolsUtil.isListNull(picList)) {
            picList = new ArrayList<>();
        }
        return picList;
    }

    /**
     * Follows the same rule for the attachment list.
     */
    public List<AuditFBean> getAttachmentList() {
        if (ToolsUtil.isListNull(attachmentList)) {
            attachmentList = new ArrayList<>();
        }
        return attachmentList;
    }

    /**
     * Follows the same rule for the link list.
     */
    public List<ChargeContentsBean> getOfficiallink() {
        if (ToolsUtil.isListNull(officiallink)) {
            officiallink = new ArrayList<>();
        }
        return officiallink;
    }



}
