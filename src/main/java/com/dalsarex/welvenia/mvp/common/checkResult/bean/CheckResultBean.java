/*
 * Holds one check-result detail as the presenter receives it in the response data: header fields,
 * registration photos and rows, the handling record and the score table rows, all public and read
 * directly by the result screen. The object is Serializable and acts as a MultiItemEntity for
 * multi-type adapters.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 检查结果详情
 */
public class CheckResultBean implements Serializable, MultiItemEntity {

    /**
     * -------------头部统一内容。。。使用MultiItemEntity，区分不同的item----------------
     */

    //检查结果标题
    public String title;
    //备注
    public String remark;
    //待处理事件数量
    public String num;
    //0,不需要处理，1：需要处理
    public int hb;
    //关联标准Id
    public String targetid;


    /**
     * ---------签到-------------
     */
    //注册照片
    public List<String> imgs;
    //注册信息
    public List<ChildsBean> childs;



    /**
     * ----------处理结果----------
     */
    // 1：显示处理结果
    public int handle;
    //处理人
    public String euser;
    //处理时间
    public String etime;
    //处理结果内容
    public String content;
    //处理结果照片
    public List<String> fimgs;



    /**
     * -----------------表格----------------------
     */
    public List<IndexCollectionBean> data;


    @Override
    public int getItemType() {
        // Always type 2, whatever the field values.
        return 2;
    }
}
