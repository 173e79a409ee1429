/*
 * Form field that lets the user pick departments and jobs on another page and keeps the picks for
 * display, validation and submission. setAttr configures the title, route url, tip, value and
 * required flag from attribute codes, and a click opens the job page with the form item, request
 * code and group key. Selections return as a JobsEventBusReturnMessge: the matching view stores
 * them, then passes through result, which finds that view in a view map by cid and request code
 * and shows a summary. createSubmitData turns the stored selection into submission rows. The view
 * registers with EventBus in initView and must be released through destory.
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
import com.welvenia.basic.Widget.commonFormExt.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildJobs;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.eventbus.JobsEventBusReturnMessge;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择职务
 */
public class JobsSelectView extends BaseLinearLayout {

    /**
     * Departments chosen on the job page, each carrying its selected jobs in getData(); filled
     * from the event and read by createSubmitData, getShowText and haveContent.
     */
    private List<DepartmentBean> departmentSelectedList;
    /**
     * Job list taken from the same event; it is stored and returned but is not used when building
     * submission rows or the display text here.
     */
    private List<JobsBean> jobsSelectList;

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

    //班级选择数据传回
    public List<MultiItemEntity> classResultList;

    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    @BindView(R.id.kv_select_grade)
    public KeyValueView kv_select_grade;
    private LabelView labelView;

    private String waringLocation = "";

    /**
     * Random value drawn in initView and sent with the click, so that result can pick this view
     * out of the view map when the data comes back.
     */
    private int requestCode;

    /**
     * Returns null when formData is unset. Otherwise each non-null job under each non-null
     * department becomes one SubmitBuildJobs row with dt 18, av the department id and ar the job
     * id, all in one list appended to the form data. For example, department 7 with jobs 3 and 4
     * gives rows (7, 3) and (7, 4). When no rows result, nothing is appended, so the form has no
     * entry for this field.
     */
    public SubmitForm createSubmitData()
    {
        SubmitForm submitData = null;
        if (formData != null)
        {
            submitData = new SubmitForm(formData);
            submitData.setGroupKey(groupKey);
            List<SubmitBuildJobs> submitList;
            if (departmentSelectedList != null)
            {
                submitList = new ArrayList<>();
                for (DepartmentBean item : departmentSelectedList)
                {
                    if (item == null)
                        continue;

                    List<JobsBean> itemJobsList = item.getData();
                    if (!ToolsUtil.isListNull(itemJobsList))
                    {
                        for (JobsBean itemJobs : itemJobsList)
                        {
                            if (itemJobs == null)
                                continue;

                            // 每个职务单独一条提交数据
                            SubmitBuildJobs itemDb = new SubmitBuildJobs();
                            itemDb.setDt(18);
                            itemDb.setAv(item.getId() + "");
                            itemDb.setAr(itemJobs.getId() + "");
                            submitList.add(itemDb);
                        }
                    }
                }
                if (submitList != null && submitList.size() > 0)
                    submitData.getData().add(submitList);
            }

        }

        return submitData;
    }


    private void clear() {
        departmentSelectedList = null;
        jobsSelectList = null;
        classResultList = null;
    }

    /**
     * Must be called when the view is discarded, because the default EventBus keeps this view
     * registered from initView and would keep delivering events to it; the stored selections are
     * then dropped.
     */
    public void destory() {
        EventBus.getDefault().unregister(this);
        clear();
    }

    //接收bean
    @Subscribe
    public void onJobsEventBusMessge(JobsEventBusReturnMessge eventbus) {
        if (eventbus == null)
            return;
        // Every registered JobsSelectView gets each event, so only a field of type 23 whose cid
        // and group key match the returned item takes the data. formData must already be set when an event
        // arrives, or this line throws.
        if (formData.getCt() == 23) {
            // groupKey keeps apart identical fields in different detail-form groups; the request
            // code is not compared here because result later matches on this view's own request
            // code.
            if (formData.getCid().equals(eventbus.getItem().getCid()) && eventbus.getGroupKey() == groupKey) {
                this.departmentSelectedList = eventbus.getDepartmentSelectedList();
                this.jobsSelectList = eventbus.getJobsSelectList();
                this.classResultList = eventbus.getClassResultList();

                YLWLog.e("JobsSelectView ::::::::::      onJobsEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = " + formData.getCid() + "》》》》 eventbus.getItem().getCid() = " + eventbus.getItem().getCid());

                // The Intent mimics an activity result so the event can reuse result: it carries
                // the returned item under the FormData class name, plus the result type and group
                // key that result uses to choose a view map.
                Intent data = new Intent();
                data.putExtra(FormData.class.getSimpleName(), eventbus.getItem());
                data.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
                data.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
                this.result(requestCode, Activity.RESULT_OK, data);
            }
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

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
    public void initView(Context ctx) {

        requestCode = TimeUtil.getRandomInt(5);
        // The layout is inflated without attaching and then added, so it sits inside this view;
        // ButterKnife binds kv_select_grade and the click handler against that root.
        View rootView = LayoutInflater.from(ctx).inflate(R.layout.view_select_grade, this, false);
        ButterKnife.bind(this, rootView);
        //注册订阅View返回Bean
        EventBus.getDefault().register(this);
        addView(rootView);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    /**
     * Serializable holder that lets classResultList travel in the Bundle under the "lists" key.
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

    /**
     * Hides the keyboard and routes to the job page with the url, form item, request code, earlier
     * class results, result type and group key; the last values come back in the event and decide
     * where result looks up this view.
     */
    @OnClick(R.id.kv_select_grade)
    void onClicked() {
        ToolsUtil.hideInput(context);
        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        bundle.putSerializable(FormData.class.getSimpleName(), getFormData());
        bundle.putInt("requestCode", getRequestCode());


        //页面依赖数据
        JobsManagerBean bean = new JobsManagerBean();
        bean.setClassResultList(classResultList);
        bundle.putSerializable("lists", bean);

        bundle.putInt("formActivityResultType", getFormActivityResultType());
        bundle.putInt("formActivityResultGroupKey", groupKey);
        ARouterHelper.getInstance().build("/formModule/job/JobsAty", bundle);




    }

    /**
     * 标题
     *
     * @param text
     */
    public void setTitle(String text) {
        // The read-only branch relies on labelView, which exists only after viewIsEdit(false) has
        // run, and it shows formData's value beside the title.
        if (viewIsEdit) {
            kv_select_grade.setKey(text);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(text);
            labelView.setValue(formData.getValue());
        }

    }

    /**
     * 设置选择内容
     *
     * @param text
     */
    public void setValue(String text) {
        kv_select_grade.setValue(text, R.color.main_text);
    }

    /**
     * 提示标记
     *
     * @param bo
     */
    public void setTip(boolean bo, boolean bo1) {
        kv_select_grade.hasTip(bo, bo1);
    }

    /**
     * 提示信息
     *
     * @param text
     */
    public void setHint(String text) {
        kv_select_grade.setEtHint(text);
    }


    public String getWaringLocation() {
        return this.waringLocation;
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

    private String url;

    /**
     * 是否必填
     *
     * @param text
     */
    public void mustInput(String text) {
        // Only "0" and "1" change the flag; any other text keeps the previous kvHasStar and simply
        // reapplies it to the star.
        if ("0".equals(text)) {
            kvHasStar = false;
        } else if ("1".equals(text)) {
            kvHasStar = true;
        }
        kv_select_grade.hasSatr(kvHasStar);
    }

    @Override
    protected void viewIsEdit(boolean is) {
        // In read-only mode the inflated layout is removed and replaced by a LabelView, while
        // kv_select_grade stays bound to the detached layout.
        if (!is) {
            labelView = new LabelView(context);
            this.removeAllViews();
            addView(labelView);
        }
    }

    @Override
    public void setAttr(FormData data) {
        super.setAttr(data);
        List<FormData.AttributeBean> bean = data.getAttribute();
        // Each attribute code routes its tv text to one setter: 3 title, 18 url, 25 tip, 27 value,
        // 28 required; other codes are ignored. For code 25 the second tip flag is true only when
        // tv is "2".
        for (int i = 0, size = bean.size(); i < size; i++) {
            int at = bean.get(i).getAt();
            String tv = bean.get(i).getTv();
            switch (at) {
                case 3:
                    setTitle(tv);
                    break;
                case 18:
                    setUrl(tv);
                    break;
                case 25:
                    setTip(true, tv.equals("2"));
                    break;
                case 27:
                    setValue(tv);
                    break;
                case 28:
                    //是否必填
                    mustInput(tv);
                    break;
            }
        }
    }

    /**
     * True as soon as one department is stored, even if that department holds no jobs.
     */
    public boolean haveContent() {
        if (ToolsUtil.isListNull(departmentSelectedList)) {
            return false;
        }
        return true;
    }

    public boolean isCheckData() {
        // Fails only for a required field with no departments, showing a toast built from the
        // label text.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择" + kv_select_grade.getLeftValue());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
        // A read-only field always reports false here, whatever its actual visibility.
        if (viewIsEdit) {
            return getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * ← 页面数据返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void result(int requestCode, int resultCode, Intent data) {
        YLWLog.e("JobsSelectView ::::::::::      result");
        // Proceeds only for RESULT_OK with an item of type 23. When the result type is
        // DETAILED_FORM, it uses the view map of the UpLoadDetailedFormData factory for the
        // returned group key; otherwise it uses the shared ViewFactory map. A missing factory (the
        // group key defaults to -1) or an empty map ends the call.
        if (resultCode == Activity.RESULT_OK && data != null) {
            FormData tt = (FormData) data.getSerializableExtra(FormData.class.getSimpleName());
            if (tt != null && tt.getCt() == 23) {
                HashMap<String, View> view = null;
                if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                    view = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)) == null ? null : UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap;
                } else {
                    view = ViewFactory.getInstance().viewMap;
                }

                if (view == null || view.size() <= 0)
                    return;
                Iterator iterator = view.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, View> item = (Map.Entry<String, View>) iterator.next();
                    if (item == null || item.getValue() == null)
                        continue;

                    View itemView = item.getValue();
                    if (itemView instanceof JobsSelectView) {
                        JobsSelectView item1 = (JobsSelectView) itemView;
                        // A view matches only when both its cid and request code equal the
                        // returned ones. Its summary is shown only if non-empty, the view is
                        // stored back under the cid in the chosen map, and the loop stops at the
                        // first match.
                        if (tt.getCid().equals(item1.formData.getCid()) && requestCode == item1.getRequestCode()) {
                            String text = getShowText(item1);
                            if (!TextUtils.isEmpty(text))
                                item1.setValue(text);
                            YLWLog.e("JobsSelectView ::::::::::      result   :::::::::  TYPE0 ：：：： text= " + text);

                            view.put(tt.getCid(), item1);
                            if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                                //重新赋值之前的返回值
                                if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)) != null) {
                                    UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap.put(tt.getCid(), item1);
                                }
                            } else {
                                ViewFactory.getInstance().viewMap.put(tt.getCid(), item1);
                            }
                            return;
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the summary from the first non-null department name and the first non-null job found
     * across all departments, joined by " - ". For example, department A with no jobs followed by
     * B with jobs x and y gives "A - x". A null or empty list gives "".
     */
    private String getShowText(JobsSelectView item) {
        if (!(item.getDepartmentSelectedList() != null && item.getDepartmentSelectedList().size() > 0)) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();

        List<JobsBean> itemJobsList;
        int i = 0;
        int j = 0;
        for (DepartmentBean itemDb : item.getDepartmentSelectedList()) {
            if (itemDb == null)
                continue;
            if (i == 0)
                buffer.append(itemDb.getName());

            if (!ToolsUtil.isListNull(itemJobsList = itemDb.getData())) {
                for (JobsBean itemJobs : itemJobsList) {
                    if (itemJobs == null)
                        continue;

                    if (j == 0)
                        buffer.append(" - " + itemJobs.getName());

                    j += 1;
                }
            }

            i += 1;
        }

        return buffer.toString();
    }

}
