/*
 * Holds the data for one row of the evaluation result list: three ThreeDataResultBean values
 * (result, rate and range), a list of RecordChild children, the class-table tabs, and several
 * query settings. As a MultiItemEntity from the BaseRecyclerViewAdapterHelper library, it reports
 * its view type to a multi-type adapter through getItemType. That method always returns
 * EvaluationResultAdp.TYPE_HEAD. Every other member is a plain accessor that stores and returns
 * references without copying them.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationResultAdp;

/**
 * @describe 三个环  item数据
 */
public class ThreeDataBean extends BaseData implements Serializable, MultiItemEntity {

    private String minid;
    private String maxid;
    private boolean isShowBottomView; // 控制  查询列表时更多的view显示隐藏
    private int queryType;
    private String teachingName;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    /**
     * The four query order indexes start at 1 on a new object, so a row whose setters are never
     * called reports 1 for each of them.
     */
    private int queryOrderIndex_1 = 1;
    private int queryOrderIndex_2 = 1;
    private int queryOrderIndex_3 = 1;
    private int queryOrderIndex_4 = 1;

    /**
     * Because the class is Serializable, any non-null result, rate, range, childs or classTab is
     * serialized along with it; a value whose runtime type is not Serializable makes serialization
     * throw NotSerializableException.
     */
    private ThreeDataResultBean result;
    private ThreeDataResultBean rate;
    private ThreeDataResultBean range;

    /**
     * The field is public and is also exposed through getChilds and setChilds; both paths read and
     * write the same field, so the getter sees a direct assignment.
     */
    public List<RecordChild> childs;
    private List<EvaTabResultDataBean> classTab;//课表 切换的tab

    /**
     * Only its accessors use this field; getItemType does not read it, so setting type does not
     * change the view type an adapter gets from this row.
     */
    private int type;

    public ThreeDataResultBean getResult() {
        return result;
    }

    public void setResult(ThreeDataResultBean result) {
        this.result = result;
    }

    public ThreeDataResultBean getRate() {
        return rate;
    }

    public void setRate(ThreeDataResultBean rate) {
        this.rate = rate;
    }

    public ThreeDataResultBean getRange() {
        return range;
    }

    public void setRange(ThreeDataResultBean range) {
        this.range = range;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getQueryOrderIndex_1() {
        return queryOrderIndex_1;
    }

    public void setQueryOrderIndex_1(int queryOrderIndex_1) {
        this.queryOrderIndex_1 = queryOrderIndex_1;
    }

    public int getQueryOrderIndex_2() {
        return queryOrderIndex_2;
    }

    public void setQueryOrderIndex_2(int queryOrderIndex_2) {
        this.queryOrderIndex_2 = queryOrderIndex_2;
    }

    public int getQueryOrderIndex_3() {
        return queryOrderIndex_3;
    }

    public void setQueryOrderIndex_3(int queryOrderIndex_3) {
        this.queryOrderIndex_3 = queryOrderIndex_3;
    }

    public int getQueryOrderIndex_4() {
        return queryOrderIndex_4;
    }

    public void setQueryOrderIndex_4(int queryOrderIndex_4) {
        this.queryOrderIndex_4 = queryOrderIndex_4;
    }


    public String getTeachingName() {
        return teachingName;
    }

    public void setTeachingName(String teachingName) {
        this.teachingName = teachingName;
    }

    public boolean isShowBottomView() {
        return isShowBottomView;
    }

    public void setShowBottomView(boolean showBottomView) {
        isShowBottomView = showBottomView;
    }

    public String getMinid() {
        return minid;
    }

    public void setMinid(String minid) {
        this.minid = minid;
    }

    public String getMaxid() {
        return maxid;
    }

    public void setMaxid(String maxid) {
        this.maxid = maxid;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public List<EvaTabResultDataBean> getClassTab() {
        return classTab;
    }

    public void setClassTab(List<EvaTabResultDataBean> classTab) {
        this.classTab = classTab;
    }

    @Override
    public int getItemType() {
        return EvaluationResultAdp.TYPE_HEAD; //这个类型是  三个环 的item条目类型
    }
}
