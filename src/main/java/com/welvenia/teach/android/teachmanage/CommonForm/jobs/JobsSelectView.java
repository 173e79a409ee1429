/*
 * A form field that lets the user pick departments and their jobs on a separate screen, shows the
 * choice, and turns it into submit data. initView inflates the key-value row, registers with
 * EventBus and draws a request code from TimeUtil. A click then opens JobsAty with the url, the
 * FormData, that code and any earlier class list. A JobsEventBusReturnMessge reply stores the
 * chosen lists and feeds result(), which finds the matching view in a view map by cid and request
 * code and updates its text. destory must be called to undo the EventBus registration.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.BaseLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.LabelView;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.UpLoadDetailedFormData;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.activity.JobsAty;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean.SubmitBuildJobs;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.eventbus.JobsEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * formData, groupKey, viewIsEdit, kvHasStar and context used below are inherited from
 * BaseLinearLayout.
 */
public class JobsSelectView extends BaseLinearLayout {

    /** 部门id 和 部门title */
    private List<DepartmentBean> departmentSelectedList;


    /** 所选角色职务 */
    private List<JobsBean> jobsSelectList;


    /** 多级赋值 */
    @BindView(R.id.kv_select_grade)
    public KeyValueView kv_select_grade;

    /**
     * Created only by viewIsEdit(false); setTitle in read-only mode needs it to exist already.
     */
    private LabelView labelView;

    /**
     * Sent to JobsAty inside a JobsManagerBean on each click and replaced by the class list from
     * each matching EventBus reply.
     */
    public List<MultiItemEntity> classResultList;

    public List<DepartmentBean> getDepartmentSelectedList() {
        return departmentSelectedList;
    }

    public void setDepartmentSelectedList(List<DepartmentBean> departmentSelectedList) {
        this.departmentSelectedList = departmentSelectedList;
    }

    public List<JobsBean> getJobsSelectList() {
        return jobsSelectList;
    }

    public void setJobsSelectList(List<JobsBean> jobsSelectList) {
        this.jobsSelectList = jobsSelectList;
    }

    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    private void clear() {
        departmentSelectedList = null;
        jobsSelectList = null;
        classResultList = null;
    }

    /**
     * 最好在activity finish() 的时候进行调用
     */
    public void destory(){
        // Undoes the registration made in initView; without this call EventBus keeps a reference
        // to this view and keeps delivering replies to it.
        EventBus.getDefault().unregister(this);
        clear();
    }

    @Subscribe
    public void onJobsEventBusMessge(JobsEventBusReturnMessge eventbus){
        if (eventbus != null){
            // Every registered JobsSelectView receives each message, so only a field whose ct is
            // 23 and whose cid equals the reply's FormData cid takes it.
            if (formData.getCt() == 23){
                if (formData.getCid().equals(eventbus.getItem().getCid())){

                    // The lists are stored on this view before result() runs, because getShowText
                    // reads them from the view it finds in the map, which is this one when the cid
                    // and request code match.
                    departmentSelectedList = eventbus.getDepartmentSelectedList();
                    jobsSelectList = eventbus.getJobsSelectList();
                    classResultList = eventbus.getClassResultList();

                    YLWLog.d("JobsSelectView ::::::::::      onJobsEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = " + formData.getCid() + "》》》》 eventbus.getItem().getCid() = " + eventbus.getItem().getCid());

                    // Builds an Intent with the same extras result() reads from an activity
                    // result: the FormData, the result type and the group key.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("FormData", eventbus.getItem());
                    resultIntent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
                    resultIntent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());

                    // With RESULT_OK the EventBus path reuses the
                    // same handling as an activity result.
                    result(requestCode, Activity.RESULT_OK, resultIntent);

                }
            }
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    /* 传递过来的 页面 url */
    private String url;

	/* 预警位置 */
    private String waringLocation = "";

    /**
     * Set once in initView from TimeUtil.getRandomInt(5); result() requires a match on it as well
     * as on cid, which tells apart fields that share a cid.
     */
    private int requestCode;

    public JobsSelectView(Context context) {
        super(context);
    }

    public JobsSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JobsSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {

        requestCode = TimeUtil.getRandomInt(5);

        // Inflated without attaching and added only after binding, so ButterKnife finds
        // kv_select_grade inside this inflated view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);  // 接收岗位选择页返回的结果

        addView(view);
    }

    @OnClick(R.id.kv_select_grade)
    void onClicked() {

        // Hides the keyboard before leaving for the selection screen.
        ToolsUtil.hideInput(context);
        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        bundle.putSerializable("FormData", getFormData());
        bundle.putInt("requestCode", getRequestCode());

        // The List type is not Serializable itself, so the class list goes into the Bundle wrapped
        // in the Serializable JobsManagerBean.
        JobsManagerBean bean = new JobsManagerBean();
        bean.setClassResultList(classResultList);
        bundle.putSerializable("lists", bean);
        bundle.putInt("formActivityResultType", getFormActivityResultType());//组件所添加的类型
        bundle.putInt("formActivityResultGroupKey", groupKey);//组件所添加的group

        // The request code passed here is the same one result() later matches against.
        NewIntentUtil.haveResultNewActivity(context, JobsAty.class,getRequestCode(),bundle);

    }

    public void setTitle(String title) {
        // Edit mode writes the title as the row's key; read-only mode fills the LabelView instead
        // and takes its value from formData rather than from the argument.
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
        kv_select_grade.setValue(value,R.color.main_text);
    }

    public void setTip(boolean isTip, boolean isImportant) {
        kv_select_grade.hasTip(isTip,isImportant);
    }

    public void setHint(String value) {
        kv_select_grade.setEtHint(value);
    }

    public String getWaringLocation() {
        return waringLocation;
    }

    public void setWaringLocation(String waringLocation) {
        this.waringLocation = waringLocation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void mustInput(String value) {
        // "0" clears the required flag and "1" sets it; any other value keeps the current
        // kvHasStar, and the row's star is updated from it in every case.
        if ("0".equals(value)) {
            kvHasStar = false;
        } else if ("1".equals(value)) {
            kvHasStar = true;
        }
        kv_select_grade.hasSatr(kvHasStar);
    }

    @Override
    public void setAttr(FormData formData) {
        super.setAttr(formData);
        List<FormData.AttributeBean> list = formData.getAttribute();
        // getAttribute() must not return null. Attributes apply in list order, so a later entry
        // with the same code overrides an earlier one, and codes not listed below are skipped.
        int length = list.size();
        for (int i = 0; i < length; i++) {
            int at = list.get(i).getAt();
            String tv = list.get(i).getTv();
            switch (at) {
                case 3:
                    setTitle(tv);
                    break;
                case 27:
                    setValue(tv);
                    break;
                case 18:
                    setUrl(tv);
                    break;
                case 28:
                    mustInput(tv);
                    break;
                case 25:
                    // Code 25 always shows the tip; tv "2" also marks it as important, and tv must
                    // be non-null here.
                    setTip(true, tv.equals("2"));
                    break;
            }
        }
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
        // Read-only mode swaps the inflated row for a LabelView; kv_select_grade stays bound, but
        // it is no longer in this layout.
        if (!isEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    public boolean haveContent() {

        // Only the department list counts as content; jobs and class lists are not checked.
        if (!ToolsUtil.isListNull(departmentSelectedList)) {
            return true;
        }
        return false;
    }

    public boolean isCheckData() {
        // A required field without departments shows a toast built from the row's left text and
        // fails the check.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择" + kv_select_grade.getLeftValue());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
        // In read-only mode this always reports false, whatever the actual visibility.
        if (viewIsEdit) {
            return getVisibility() == VISIBLE ? true : false;
        } else {
            return false;
        }
    }

    public SubmitForm createSubmitData() {

        // Returns null when no formData was set; otherwise the form always carries the group key.
        SubmitForm form = null;

        if (formData != null) {
            form = new SubmitForm(formData);
            form.setGroupKey(groupKey);

            if (departmentSelectedList != null) {

                List<SubmitBuildJobs> submitBuildJobsList = new ArrayList<>();

                for (DepartmentBean departmentBean : departmentSelectedList) {

                    if (departmentBean == null){
                        continue;
                    }

                    // Each entry is tagged dt 18, with the department id in av and a job id in ar.
                    SubmitBuildJobs submitBuildJobs = new SubmitBuildJobs();
                    submitBuildJobs.setDt(18);
                    submitBuildJobs.setAv("" + departmentBean.getId());

                    List<JobsBean> jobsList = departmentBean.getData();
                    // A department with no non-null jobs adds no entry.
                    if (!ToolsUtil.isListNull(jobsList)){

                        for (JobsBean jobsBean : jobsList){

                            if (jobsBean == null){
                                continue;
                            }

                            submitBuildJobs.setAr("" + jobsBean.getId());
                            submitBuildJobsList.add(submitBuildJobs);

                        }

                    }

                }

                // The job entries are attached to the form as a single data item, and only when at
                // least one entry exists.
                if (submitBuildJobsList != null && submitBuildJobsList.size() > 0){
                    form.getData().add(submitBuildJobsList);
                }

            }

        }

        return form;
    }

    public void result(int requestCode, int resultCode, Intent data) {
        YLWLog.d("JobsSelectView ::::::::::      result");
        // Needs RESULT_OK, a non-null Intent and a FormData whose ct is 23; anything else changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            FormData formData = (FormData) data.getSerializableExtra("FormData");
            if(formData != null && formData.getCt() == 23){

                HashMap<String, View> viewMap = null;

                // Detailed-form results use the view map of the factory stored under the group
                // key, read with -1 as the default; all other results use the global ViewFactory
                // map.
                if(data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                    viewMap = (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1))==null)?null:UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap;
                }else{
                    viewMap =ViewFactory.getInstance().viewMap;
                }

                if (viewMap != null && viewMap.size() > 0) {
                    for (Map.Entry<String, View> entry : viewMap.entrySet()) {

                        View view = entry.getValue();
                        if(view != null && view instanceof JobsSelectView){

                            JobsSelectView jobsSelectView = (JobsSelectView) view;

                            // The requestCode parameter, not the field, is compared here, so an
                            // activity result reaches only the view whose own code was used to
                            // launch JobsAty.
                            if (formData.getCid().equals(jobsSelectView.formData.getCid()) && requestCode == jobsSelectView.getRequestCode()){

                                String text = getShowText(jobsSelectView);
                                // An empty text leaves the previously shown value in place.
                                if(!TextUtils.isEmpty(text)){
                                    jobsSelectView.setValue(text);
                                }

                                YLWLog.d("JobsSelectView ::::::::::      result   :::::::::  TYPE0 ：：：： text= " + text);

                                // The view is stored again under the FormData's cid, both in the
                                // map that was searched and in the matching source map below.
                                viewMap.put(formData.getCid(),jobsSelectView);

                                if(data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                    if((UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1))!=null)){
                                        UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap.put(formData.getCid(),jobsSelectView);
                                    }
                                }else{
                                    ViewFactory.getInstance().viewMap.put(formData.getCid(),jobsSelectView);
                                }

                                // Stops at the first match, so at most one view is updated per
                                // result.
                                break;
                            }
                        }

                    }

                }

            }
        }

    }

    /**
     * Uses only the first non-null department's name and the first non-null job found across all
     * departments. For example, A with jobs [x, y] and B with [z] gives "A - x"; if A has no jobs
     * the result is "A - z". A null or empty department list gives "".
     */
    private String getShowText(JobsSelectView jobsSelectView){
        if(jobsSelectView.getDepartmentSelectedList() == null || jobsSelectView.getDepartmentSelectedList().size() <= 0){
            return "";
        }
        StringBuffer buffer = new StringBuffer();

        int i_job = 0;
        int i_derpartment = 0;
        for (DepartmentBean derpartmentBean : jobsSelectView.getDepartmentSelectedList()) {
            if (derpartmentBean == null){
                continue;
            }

            if(i_derpartment == 0) {
                buffer.append(derpartmentBean.getName());
            }

            List<JobsBean> jobsBeanList = derpartmentBean.getData();
            if (!ToolsUtil.isListNull(jobsBeanList)) {

                for (JobsBean jobsBean : jobsBeanList) {

                    if (jobsBean == null){
                        continue;
                    }

                    if(i_job == 0) {
                        buffer.append(" - " + jobsBean.getName());
                    }

                    i_job ++;
                }

            }

            i_derpartment ++;
        }

        return buffer.toString();
    }


    /**
     * Serializable holder that lets the class list be passed in a Bundle to JobsAty under the key
     * "lists".
     */
    public static class JobsManagerBean implements Serializable {

        public List<MultiItemEntity> classResultList;

        public List<MultiItemEntity> getClassResultList() {
            return classResultList;
        }

        public void setClassResultList(List<MultiItemEntity> classResultList) {
            this.classResultList = classResultList;
        }
    }

}
