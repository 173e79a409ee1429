/*
 * One history record row carrying type, time, operator, state and relation fields as their
 * comments describe; every instance reports item type 0.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryBean implements Serializable, MultiItemEntity {

        public String htype;      //  记录类型
        public String optime;   // 操作时间
        public String aid; // string 答案活动id
        public String notifytype;
        public String eid;// 操作者
        public String ename; // 操作者名称
        public int state; //0进行中1完成
        public int stype;// 是否有图片0文字 1图片
        public int teststate;   // 1为退回重做状态
        public String mid;      // 档案id
        /**
         * Gson fills title from a JSON key named title, or from rname or name when one of those
         * appears instead; when several are present, the last one read wins.
         */
        @SerializedName(value = "title",alternate = {"rname","name"})
        public String title;   // 名称
        public List<ChildsBean> childs;        // 数据集合
        public String rid;                      //  评估类型的relationid
        public String relationid;       //  部门id  备份
        public int status;
        public int onlyself;    // 1是自测  0是主体测
        public String classid;
        public String interval;
        public int type;    // 1 综合体检  2 专项体检 3体检包体检 4家长问卷
    @Override
    public int getItemType() {
        return 0;
    }
}
