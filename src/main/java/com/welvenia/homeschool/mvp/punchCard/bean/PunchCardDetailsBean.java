package com.welvenia.homeschool.mvp.punchCard.bean;

import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

/**
 * 打卡详情
 */

public class PunchCardDetailsBean implements Serializable{


//    {
//            buttonContent: 按钮名称,
//            state: 状态， 1可填写； 2禁用
//            buttonType: 1提交； 2下次提交；3关闭
//            content: 打卡内容,
//            calculate: 计算规则  0 不需要计算 1排名 2求和 3平均数 4最大值 5最小值
//            rid: rid,
//            calculate: 计算规则/
//            title: title,
//            type: 类型，0阅读； 1自定义,
//            files: [files],
//            childs: [childs],
//            "externalLinks": [externalLinks]   外链数据,
//            reply: [userreply],				      互动模块数据
//    }
    

    public String buttonContent;
    /**
     * state is 1 when the card can be filled in and 2 when disabled. buttonType is 1 submit, 2
     * submit next time, 3 close.
     */
    public int state;
    public int buttonType;
    public String content;
    public int calculate;
    public String cid;
    public String title;
    public int type;
    public List<PunchCardFileBean >files;
    public List<SpstBean>childs;
    /**
     * The unit is shown with the values used in calculate.
     */
    public String unit;

    /**
     * 外链数据，和生命成长打卡项目统一，不作打卡附件处理
     */
    public List<PunchCardFileBean>externalLinks;

    /**
     * 互动模块数据  0 不需要计算 1排名 2求和 3平均数 4最大值 5最小值 6对比 11差异度
     */
    public PuncardDetailsDynamicBean dynamicBean;

}
