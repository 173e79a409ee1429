/*
 * Form widget for choosing departments from a tree up to six levels deep. A click opens a
 * department picker route with the current selection. The picker's answer arrives as a
 * DepartmentEventBusReturnMessage, which this view filters by form cid. An accepted message
 * replaces the three selection fields and is passed to result, which finds the matching view in a
 * shared view map, writes a summary of the first selected name plus a count into its KeyValueView,
 * and stores the view back under its cid. createSubmitData turns the flat selection into
 * department submit beans. initView registers on the default EventBus, so destory must be called
 * to unregister and drop the selection.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFiveBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFourBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildSixBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildThreeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildTwoBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildDepartment;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildDepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.DepartmentEventBusReturnMessage;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 部门选择控件
 */

public class DepartmentSelectView extends BaseLinearLayout {
    /**
     * Random value set in initView, passed to the picker and compared in result, so only the view
     * whose code matches is updated; this tells apart views that share a cid.
     */
    private int requestCode;

    /**
     * Created only when viewIsEdit(false) runs; setTitle uses this read-only display instead of
     * kv_select_grade.
     */
    private LabelView labelView;

    //选中数据
    List<MultiItemEntity> selectedList;
    //带层级选中数据
    List<MultiItemEntity> classedResultList;

    //已选中的title集合
    private List<TitleBean> titleBeans;


    public DepartmentSelectView(Context context) {
        super(context);
    }

    public DepartmentSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DepartmentSelectView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //region 选中数据

    /**
     * 带层级关系的选中数据
     */
    public List<MultiItemEntity> getClassedResultList() {
        return classedResultList;
    }

    public void setClassedResultList(List<MultiItemEntity> classedResultList) {
        this.classedResultList = classedResultList;
    }

    /**
     * 单层级的选中数据
     */
    public List<MultiItemEntity> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<MultiItemEntity> selectedList) {
        this.selectedList = selectedList;
    }

    public List<TitleBean> getTitleBeans() {
        return titleBeans;
    }

    public void setTitleBeans(List<TitleBean> titleBeans) {
        this.titleBeans = titleBeans;
    }
    //endregion

    //region 释放资源
    private void clear() {
        // After this, createSubmitData adds no department entry, and the next picker launch sends
        // no prior selection.
        selectedList = null;
        titleBeans = null;
        classedResultList = null;
    }

    public void destory() {
        // Pairs with the register call in initView; without it the default EventBus keeps a
        // reference to this view and keeps delivering department messages to it.
        EventBus.getDefault().unregister(this);
        clear();
    }
    //endregion

    //region 接收eventbus
    @Subscribe
    public void onDepartmentEventBusMessge(DepartmentEventBusReturnMessage eventbus){
        if(eventbus == null){
            return;
        }

        // EventBus delivers each message to every registered instance, so the ct of 22 and the cid
        // comparison pick out the one field the message belongs to, and the others ignore it.
        if (formData.getCt() == 22 && formData.getCid().equals(eventbus.getItem().getCid())) {
            // The lists are stored before result is called because result builds the display text
            // from the matched view's classedResultList, which is this view's list when this view
            // is the one found in the map.
            classedResultList = eventbus.getClassedResultList();
            selectedList = eventbus.getSelectedList();
            titleBeans = eventbus.getTitleBeans();

            YLWLog.e("DepartmentSelectView ::::::::::      onDepartmentEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = " + formData.getCid() + "》》》》 eventbus.getItem().getCid() = " + eventbus.getItem().getCid());
            // Packs the message into an Intent carrying the extras result reads: the item
            // FormData, the result type and the group key, together with this view's own
            // requestCode and RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("FormData", eventbus.getItem());
            intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
            intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
            result(requestCode, Activity.RESULT_OK, intent);
        }
    }
    //endregion

    //region 初始化

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void initView(Context context) {
        // A fresh random code for each instance; see requestCode.
        requestCode = TimeUtil.getRandomInt(5);
        // Inflated without attaching and added only after binding, so the ButterKnife lookup of
        // kv_select_grade runs against the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        ButterKnife.bind(this, view);

        // Because of this registration, every initialised instance must later call destory.
        EventBus.getDefault().register(this);

        addView(view);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    //endregion

    //region 控件赋值
    @BindView(R.id.kv_select_grade)
    public KeyValueView kv_select_grade;

    @OnClick(R.id.kv_select_grade)
    void onClicked() {
        // Hides the soft keyboard before navigating to the picker.
        ToolsUtil.hideInput(context);

        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        bundle.putString("optionLimit", getOptionLimit());
        bundle.putSerializable("FormData", getFormData());
        bundle.putInt("requestCode", getRequestCode());

        // The current hierarchical selection and titles go in a Serializable wrapper so the picker
        // can show what was chosen before; both may be null on the first open.
        DepartmentManagerBean departmentManagerBean = new DepartmentManagerBean();
        departmentManagerBean.setClassedResultList(classedResultList);
        departmentManagerBean.setTitleBeans(titleBeans);
        bundle.putSerializable("lists", departmentManagerBean);

        // result later reads a result type and a group key to choose between the detailed-form
        // factory map for that group and the global ViewFactory map.
        bundle.putInt("formActivityResultGroupKey", groupKey);
        bundle.putInt("formActivityResultType", getFormActivityResultType());

        ARouterHelper.getInstance().build("/formModule/department/DepartmentAty", bundle);
    }


    public void setTitle(String title) {
        // In edit mode the title goes on the KeyValueView key; in read-only mode labelView shows
        // both the title and the form's stored value, which depends on viewIsEdit(false) having
        // created labelView first.
        if (viewIsEdit) {
            kv_select_grade.setKey(title);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            labelView.setValue(formData.getValue());
        }
    }

    public void setValue(String value) {
        // Changes only the displayed text, in the main text colour; selectedList is left
        // untouched.
        kv_select_grade.setValue(value, R.color.main_text);
    }

    public void setTip(boolean canTip, boolean isLianlao) {
        kv_select_grade.hasTip(canTip, isLianlao);
    }

    //普通输入框的提示语
    public void setHint(String value) {
        kv_select_grade.setEtHint(value);
    }

    private String waringLocation = "";

    public String getWaringLocation() {
        return waringLocation;
    }

    public void setWaringLocation(String waringLocation) {
        this.waringLocation = waringLocation;
    }

    /**
     * Picker URL and option limit come from attributes 18 and 30 in setAttr and are forwarded
     * unchanged in the click bundle.
     */
    private String url;
    private String optionLimit;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOptionLimit() {
        return optionLimit;
    }

    public void setOptionLimit(String optionLimit) {
        this.optionLimit = optionLimit;
    }

    public void mustInput(String type) {
        // The value "0" clears the required star and "1" sets it; any other value keeps the
        // previous kvHasStar, and the star is reapplied in every case.
        if ("0".equals(type)) {
            kvHasStar = false;
        } else if ("1".equals(type)) {
            kvHasStar = true;
        }
        kv_select_grade.hasSatr(kvHasStar);
    }

    //endregion

    //region 父类重写方法
    @Override
    public void setAttr(FormData itemData) {
        // The base class handles shared attributes first, then each attribute is dispatched by its
        // at code; codes not listed here are ignored.
        super.setAttr(itemData);
        List<FormData.AttributeBean> itemAttrs = itemData.getAttribute();
        int count = itemAttrs.size();
        for (int i = 0; i < count; i++) {
            FormData.AttributeBean attr = itemAttrs.get(i);
            int attrType = attr.getAt();
            String attrValue = attr.getTv();
            switch (attrType) {
                case 3:
                    String title = attr.getTv();
                    setTitle(title);

                    break;
                case 28:
                    String type = attr.getTv();
                    mustInput(type);

                    break;
                case 27:
                    setValue(attrValue);
                    break;
                case 25:
                    // Attribute 25 always turns the tip on; the second flag is true only when the
                    // value is "2".
                    setTip(true, attrValue.equals("2"));
                    break;
                case 18:
                    setUrl(attrValue);
                    break;
                case 30:
                    setOptionLimit(attrValue);
                    break;
            }
        }
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
        // Read-only mode discards the inflated layout and shows a LabelView instead;
        // kv_select_grade stays bound but is no longer on screen.
        if(!isEdit){
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    public boolean haveContent() {
        // Judged on the flat selectedList, not on the hierarchical list used for display text.
        return !ToolsUtil.isListNull(selectedList);
    }

    public boolean isCheckData() {
        // Fails only when the field is required and nothing is selected; the toast names the field
        // by the KeyValueView's left label.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择" + kv_select_grade.getLeftValue());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
        // Read-only views always report false, so they count as not visible.
        if (viewIsEdit) {
            return getVisibility() == View.VISIBLE;
        } else {
            return false;
        }
    }

    public SubmitForm createSubmitData() {
        // Returns null when formData is unset; when there is no selectedList, the form is returned
        // without a department entry.
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm(formData);
            submitForm.setGroupKey(groupKey);
            if (selectedList != null) {
                SubmitBuildDepartment department = new SubmitBuildDepartment();
                // The department entry is tagged with dt 17 and holds one bean per selectedList
                // element.
                department.setDt(17);
                List<SubmitBuildDepartmentBean> submitBuildDepartmentBeans = new ArrayList<>();

                // Each top-level element yields exactly one bean. A childless level-one node's
                // bean is added early, at the add inside its branch; every other element's bean is
                // added at the end of the loop body. An element that is not a ChildOneBean yields
                // an empty bean.
                for (MultiItemEntity multiItemEntity : selectedList) {
                    SubmitBuildDepartmentBean bean = new SubmitBuildDepartmentBean();
                    if (multiItemEntity instanceof ChildOneBean) {
                        ChildOneBean childOneBean = (ChildOneBean) multiItemEntity;
                        if (childOneBean == null) {
                            continue;
                        }

                        List<ChildTwoBean> childTwoBeans = childOneBean.getSubItems();
                        if (ToolsUtil.isListNull(childTwoBeans)) {
                            // A level-one node without children is submitted with its id and name
                            // when selected; otherwise it is submitted as an empty bean.
                            if (childOneBean.isSelected()) {
                                bean.setDid(childOneBean.getId());
                                bean.setOwnerorg(childOneBean.getName());
                            }
                            submitBuildDepartmentBeans.add(bean);
                            continue;
                        }
                        // Below level one, only leaves are examined: a node with children is
                        // descended into, and its own selected flag is never read. Each selected
                        // leaf overwrites did and ownerorg on the same bean, so the bean ends with
                        // the last selected leaf in traversal order. Example: leaves X then Y
                        // selected under one level-one node give a bean with Y's id and name.
                        for (ChildTwoBean childTwoBean : childTwoBeans) {
                            if (childTwoBean == null) {
                                continue;
                            }

                            List<ChildThreeBean> childThreeBeans = childTwoBean.getSubItems();
                            if (ToolsUtil.isListNull(childThreeBeans)) {
                                if (childTwoBean.isSelected()) {
                                    bean.setDid(childTwoBean.getId());
                                    bean.setOwnerorg(childTwoBean.getName());
                                }
                                continue;
                            }
                            for (ChildThreeBean childThreeBean : childThreeBeans) {
                                if (childThreeBean == null) {
                                    continue;
                                }

                                List<ChildFourBean> childFourBeans = childThreeBean.getSubItems();
                                if (ToolsUtil.isListNull(childFourBeans)) {
                                    if (childThreeBean.isSelected()) {
                                        bean.setDid(childThreeBean.getId());
                                        bean.setOwnerorg(childThreeBean.getName());
                                    }
                                    continue;
                                }

                                for (ChildFourBean childFourBean : childFourBeans) {
                                    if (childFourBean == null) {
                                        continue;
                                    }

                                    List<ChildFiveBean> childFiveBeans = childFourBean.getSubItems();
                                    if (ToolsUtil.isListNull(childFiveBeans)) {
                                        if (childFourBean.isSelected()) {
                                            bean.setDid(childFourBean.getId());
                                            bean.setOwnerorg(childFourBean.getName());
                                        }
                                        continue;
                                    }

                                    for (ChildFiveBean childFiveBean : childFiveBeans) {
                                        if (childFiveBean == null) {
                                            continue;
                                        }

                                        List<ChildSixBean> childSixBeans = childFiveBean.getSubItems();
                                        if (ToolsUtil.isListNull(childSixBeans)) {
                                            if (childFiveBean.isSelected()) {
                                                bean.setDid(childFiveBean.getId());
                                                bean.setOwnerorg(childFiveBean.getName());
                                            }
                                            continue;
                                        }
                                        for (ChildSixBean childSixBean : childSixBeans) {
                                            if (childSixBean == null) {
                                                continue;
                                            }
                                            if (childSixBean.isSelected()) {
                                                bean.setDid(childSixBean.getId());
                                                bean.setOwnerorg(childSixBean.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Added once for each top-level element, even when no leaf under it was
                    // selected, in which case the bean has no id or name.
                    submitBuildDepartmentBeans.add(bean);
                }


                department.setAv(submitBuildDepartmentBeans);
                submitForm.getData().add(department);
            }
        }
        return submitForm;
    }
    //endregion


    public static class DepartmentManagerBean implements Serializable{
        /**
         * Serializable carrier for the picker bundle; writing it also requires the list elements
         * to be serializable.
         */
        List<MultiItemEntity> classedResultList;
        private List<TitleBean> titleBeans;


        public List<MultiItemEntity> getClassedResultList() {
            return classedResultList;
        }

        public void setClassedResultList(List<MultiItemEntity> classedResultList) {
            this.classedResultList = classedResultList;
        }

        public List<TitleBean> getTitleBeans() {
            return titleBeans;
        }

        public void setTitleBeans(List<TitleBean> titleBeans) {
            this.titleBeans = titleBeans;
        }
    }

    public void result(int requestCode, int resultCode, Intent data) {
        YLWLog.e("DepartmentSelectView ::::::::::      result");

        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        FormData itemData = (FormData) data.getSerializableExtra("FormData");
        // The FormData extra must be present and have ct 22, the same filter the event handler
        // applies.
        if(itemData == null || itemData.getCt() != 22){
            return;
        }

        String text = "";
        HashMap<String, View> viewMap = null;
        // Detailed-form results look up the factory registered for the group key, which defaults
        // to -1 when the extra is missing; if no factory is registered, viewMap stays null and the
        // method returns. Every other result type, including a missing extra that defaults to
        // NONE, uses the global ViewFactory map.
        if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
            if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)) == null) {
                viewMap = null;
            } else {
                viewMap = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap;
            }
        } else {
            viewMap = ViewFactory.getInstance().viewMap;
        }
        // A null or empty map means there is no view to update.
        if (viewMap == null || viewMap.size() <= 0) {
            return;
        }
        // Looks for a DepartmentSelectView whose cid and requestCode both match; only the first
        // match is updated, and the loop then stops.
        for (Map.Entry<String, View> entry : viewMap.entrySet()) {
            View view = entry.getValue();
            if (view != null && view instanceof DepartmentSelectView) {
                DepartmentSelectView departmentSelectView = (DepartmentSelectView) view;
                if (itemData.getCid().equals(departmentSelectView.formData.getCid()) && requestCode == departmentSelectView.getRequestCode()) {
                    // The text comes from the matched view's own classedResultList; an empty
                    // result leaves the displayed value as it was.
                    text = getShowText(departmentSelectView);
                    if(!TextUtils.isEmpty(text)){
                        departmentSelectView.setValue(text);
                    }

                    YLWLog.e("DepartmentSelectView ::::::::::      result   :::::::::  TYPE0 ：：：： text= " + text);
                    // The matched view is written under the item's cid into the local map, and
                    // again into either the detailed-form factory map or the global ViewFactory
                    // map, chosen by the same result-type test as above.
                    viewMap.put(itemData.getCid(), departmentSelectView);
                    if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                        if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)) != null) {
                            UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap.put(itemData.getCid(), departmentSelectView);
                        }
                    } else {
                        ViewFactory.getInstance().viewMap.put(itemData.getCid(), departmentSelectView);
                    }

                    break;
                }
            }
        }
    }

    private String getShowText(DepartmentSelectView departmentSelectView){
        // With no hierarchical selection the result is an empty string, which result treats as
        // leaving the display alone.
        if(departmentSelectView.getClassedResultList() == null || departmentSelectView.getClassedResultList().size() <= 0){
            return "";
        }

        String text = "";
        // One counter per tree level; they are only ever summed, so only the total matters.
        int childCountOne = 0, childCountTwo = 0, childCountThree = 0, childCountFour = 0, childCountFive = 0, childCountSix = 0;
        // Depth-first walk in which a node's own selection is checked before its children. The
        // name kept is therefore the first selected node in that order at any level, and every
        // selected node is counted whether or not it has children.
        for (MultiItemEntity multiItemEntity : departmentSelectView.getClassedResultList()) {
            if (multiItemEntity == null) {
                continue;
            }

            if (multiItemEntity instanceof ChildOneBean) {
                ChildOneBean childOneBean = (ChildOneBean) multiItemEntity;
                if (childOneBean == null) {
                    continue;
                }
                if(childOneBean.isSelected()){
                    if(TextUtils.isEmpty(text)){
                        text = childOneBean.getName();
                    }
                    childCountOne ++;
                }

                List<ChildTwoBean> childTwoBeans = childOneBean.getSubItems();
                if (ToolsUtil.isListNull(childTwoBeans)) {
                    continue;
                }
                for (ChildTwoBean childTwoBean : childTwoBeans) {
                    if (childTwoBean == null) {
                        continue;
                    }

                    if(childTwoBean.isSelected()){
                        if(TextUtils.isEmpty(text)){
                            text = childTwoBean.getName();
                        }
                        childCountTwo ++;
                    }

                    List<ChildThreeBean> childThreeBeans = childTwoBean.getSubItems();
                    if (ToolsUtil.isListNull(childThreeBeans)) {
                        continue;
                    }
                    for (ChildThreeBean childThreeBean : childThreeBeans) {
                        if (childThreeBean == null) {
                            continue;
                        }

                        if(childThreeBean.isSelected()){
                            if(TextUtils.isEmpty(text)){
                                text = childThreeBean.getName();
                            }
                            childCountThree ++;
                        }

                        List<ChildFourBean> childFourBeans = childThreeBean.getSubItems();
                        if (ToolsUtil.isListNull(childFourBeans)) {
                            continue;
                        }

                        for (ChildFourBean childFourBean : childFourBeans) {
                            if (childFourBean == null) {
                                continue;
                            }

                            if(childFourBean.isSelected()){
                                if(TextUtils.isEmpty(text)){
                                    text = childFourBean.getName();
                                }
                                childCountFour ++;
                            }

                            List<ChildFiveBean> childFiveBeans = childFourBean.getSubItems();
                            if (ToolsUtil.isListNull(childFiveBeans)) {
                                continue;
                            }

                            for (ChildFiveBean childFiveBean : childFiveBeans) {
                                if (childFiveBean == null) {
                                    continue;
                                }

                                if(childFiveBean.isSelected()){
                                    if(TextUtils.isEmpty(text)){
                                        text = childFiveBean.getName();
                                    }
                                    childCountFive ++;
                                }

                                List<ChildSixBean> childSixBeans = childFiveBean.getSubItems();
                                if (ToolsUtil.isListNull(childSixBeans)) {
                                    continue;
                                }
                                for (ChildSixBean childSixBean : childSixBeans) {
                                    if (childSixBean == null) {
                                        continue;
                                    }
                                    if (childSixBean.isSelected()) {
                                        if(TextUtils.isEmpty(text)){
                                            text = childSixBean.getName();
                                        }
                                        childCountSix ++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: a selected level-one node A plus two selected level-three nodes give a count of
        // 3 and the text "A等3个部门"; a single selection shows just its name.
        int count = childCountOne + childCountTwo + childCountThree + childCountFour + childCountFive + childCountSix;
        // A selected node with an empty or null name leaves text empty, so a later selected node
        // can supply it. If no selected node has a name, the count is dropped and an empty string,
        // never null, is returned.
        if(TextUtils.isEmpty(text)){
            text = "";
        }
        else if(count > 1){
            text += ("等" + count + "个部门");
        }

        return text;
    }
}
