/*
 * Lets the user pick a department or a job from a two-level tree and hands the choice back through
 * EventBus. initView reads the launch extras and wires the RecyclerView to JobsAdapter. getData
 * then either shows a tree passed in by the caller or fetches departments and attaches each one's
 * jobs as sub-items. Tapping a row expands or collapses a department or toggles a selection. Any
 * toggle posts a JobsEventBusReturnMessge with the selection, the full item list, the result type,
 * the group key and the form data, then closes the screen.
 */
package com.dalsarex.welvenia.mvp.form.job.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.commonFormExt.JobsSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.JobsEventBusReturnMessge;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.dalsarex.welvenia.mvp.form.job.adapter.JobsAdapter;
import com.dalsarex.welvenia.mvp.form.job.bean.DataBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened by this ARouter path; the expected extras are url, FormData, requestCode, lists,
 * formActivityResultType and formActivityResultGroupKey.
 */
@Route(path = "/formModule/job/JobsAty")
public class JobsAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_jobs_list)
    RecyclerView mRecyclerview;
    private JobsAdapter jobsAdapter;

    private String url;
    /**
     * The same instance is given to JobsAdapter and later cleared and refilled in initNet.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * A tree built by the caller; when it is non-null, getData shows it and sends no request.
     */
    private List<MultiItemEntity> classResultList;
    private FormData formData;
    private int requestCode;

    /**
     * Type and group key are copied unchanged into the result message; the type defaults to NONE
     * and the key to 0 when the extras are absent.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_jobs_form;
    }

    @Override
    public void initView() {
        // The extras are read without a null check, so the screen must be launched with a bundle.
        Bundle extras = getIntent().getExtras();
        url = extras.getString("url");
        formData = (FormData) extras.getSerializable("FormData");
        requestCode = extras.getInt("requestCode");
        JobsSelectView.JobsManagerBean jobsManagerBean = (JobsSelectView.JobsManagerBean) extras.getSerializable("lists");
        classResultList = jobsManagerBean == null ? null : jobsManagerBean.getClassResultList();

        formActivityResultType = extras.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        groupKey = extras.getInt("formActivityResultGroupKey");


        HeadLayoutModel headLay = new HeadLayoutModel(this);
        headLay.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLay.setTitle("选择职能架构");
        jobsAdapter = new JobsAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(jobsAdapter);

        jobsAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes and consumes the key, so leaving this way posts no result message.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void getData() {
        // A passed-in tree is shown as is, keeping the selection and expansion flags its items
        // already carry.
        if (classResultList != null) {
            jobsAdapter.setNewData(classResultList);
        } else {
            initNet();
        }
    }

    private void initNet() {
        showDialog();

        XRetrofit.create(ApproveApiService.class)
                .getJobs(HttpUrlUtil.BASE_URL + url, new HashMap())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<DataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<DataBean> t) {
                        dissMissDialog();
                        if (t != null) {
                            if (t.status == 200) {
                                // A missing body or data list leaves the adapter's current content
                                // untouched.
                                List<DepartmentBean> departmentBeans = t.data == null ? null : t.data.getData();
                                if (departmentBeans != null) {
                                    // Each department gets its jobs as sub-items so the adapter
                                    // can expand it. Each job also records the department id,
                                    // which updateJobsSelectState uses to update the parent group.
                                    for (int i = 0; i < departmentBeans.size(); i++) {
                                        DepartmentBean department = departmentBeans.get(i);
                                        if (department == null) {
                                            continue;
                                        }
                                        List<JobsBean> jobsBeans = department.getData();
                                        if (jobsBeans != null) {
                                            for (JobsBean jobsBean : jobsBeans) {
                                                jobsBean.setLastLevelId(department.getId());
                                                department.addSubItem(jobsBean);
                                            }
                                        }
                                    }

                                    // Clearing before addAll makes a repeated load replace the
                                    // rows instead of duplicating them; only departments enter the
                                    // flat list.
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    } else {
                                        list.clear();
                                    }
                                    list.addAll(departmentBeans);
                                    jobsAdapter.setNewData(list);
                                }
                            } else {
                                // A non-200 status shows the server message; a null response only
                                // dismisses the dialog.
                                ToastUtil.showLogToast(JobsAty.this, t.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });


    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's flat data, which includes the job rows of expanded
        // departments, so the tapped view id decides the cast: both first-level ids mean a
        // department and the second-level check means a job.
        MultiItemEntity entity = jobsAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_jobsFirst:
                expandOrCollapse(position, (DepartmentBean) entity);
                break;
            case R.id.iv_jobsFirst_check:
                updateDepartmentSelectState((DepartmentBean) entity, position);
                break;
            case R.id.iv_jobsSecond_check:
                updateJobsSelectState((JobsBean) entity, position);
                break;
        }
    }

    private void expandOrCollapse(int position, DepartmentBean department) {
        if (department.isExpanded()) {
            jobsAdapter.collapse(position);
        } else {
            jobsAdapter.expand(position);
        }
    }

    private void updateDepartmentSelectState(DepartmentBean departmentBean, int position) {
        if (departmentBean == null) {
            return;
        }
        // Deselecting also counts: every toggle ends with setSelectResultBack, which closes the
        // screen.
        boolean selected = !departmentBean.getSelected();
        departmentBean.setSelected(selected);
        jobsAdapter.cancelOtherItemSelectedDepartment(departmentBean.getId());
        jobsAdapter.notifyDataSetChanged();
        setSelectResultBack();
    }


    private void updateJobsSelectState(JobsBean jobsBean, int position) {
        // The parent department's group state follows this job through its stored lastLevelId
        // before the other jobs are cancelled by id.
        boolean selected = !jobsBean.getSelected();
        jobsBean.setSelected(selected);
        jobsAdapter.setDepartmentGroupSelected(jobsBean.getLastLevelId(), selected);
        jobsAdapter.cancelOtherItemSelectedJobs(jobsBean.getId());
        jobsAdapter.notifyDataSetChanged();
        setSelectResultBack();
    }



    private void setSelectResultBack() {
        // The result goes only through the default EventBus (setResult is never called), so the
        // receiver must be subscribed before this post.
        EventBus.getDefault().post(new JobsEventBusReturnMessge(jobsAdapter.getSelectedDepartment(), jobsAdapter.getSelectedJobs(),
                jobsAdapter.getData(), formActivityResultType, groupKey, formData));
        finish();
    }

}
