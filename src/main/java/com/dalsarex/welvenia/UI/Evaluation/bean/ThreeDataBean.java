package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.Task.RecordChild;

import java.io.Serializable;
import java.util.List;

/**
 * List entry of item type 300 that carries three ThreeDataResultBean values, a type string, a
 * minid/maxid pair and RecordChild children. It also carries fields the screen stores alongside
 * them. It extends BaseData and is Serializable, so the stored query fields travel with the data
 * whenever it is passed on as one object.
 */
public class ThreeDataBean extends BaseData implements Serializable, MultiItemEntity {


    //用来标记这个条目中的操作是否已经被展示，用于界面显示状态
    private boolean isShowBottomView;
    private String minid;
    private String maxid;
    /**
     * This field is public as well as exposed through getChilds and setChilds, so callers can
     * bypass the setter, and both paths reach the same list.
     */
    public List<RecordChild> childs;

    private String type;
    /**
     * result, rate and range share one type, so code that fills or reads them must tell them apart
     * by field, not by class.
     */
    private ThreeDataResultBean result;
    private ThreeDataResultBean rate;
    private ThreeDataResultBean range;

    /**
     * 下面几个参数是储存用的
     */
    private String teachingName;
    /**
     * This is a primitive int, so it reads 0 until setQueryType is called.
     */
    private int queryType;//查询代号
    /**
     * All four order indexes start at 1, not 0, so a screen that reads them before any setter runs
     * gets 1 for each.
     */
    private int queryOrderIndex_1 = 1;
    private int queryOrderIndex_2 = 1;
    private int queryOrderIndex_3 = 1;
    private int queryOrderIndex_4 = 1;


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

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getTeachingName() {
        return teachingName;
    }

    public void setTeachingName(String teachingName) {
        this.teachingName = teachingName;
    }

    /**
     * The getter isShowBottomView and the setter setShowBottomView follow the boolean property
     * naming for showBottomView. Its value is false on a new object.
     */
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

    /**
     * Type 300 differs from the 1 and 311 used by the other beans here, so an adapter that maps
     * types to views can tell these rows apart.
     */
    @Override
    public int getItemType() {
        return 300;
    }
}
