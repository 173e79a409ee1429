/*
 * Lets the user pick one department or one job from a two-level list and hands that choice back
 * through EventBus. The launching screen passes a Bundle under "bundle". initView reads it and
 * wires the header and JobsAdapter. getData then either shows a list passed in as "lists" or
 * fetches departments from BASE_URL plus the given url. Each tap on a check icon changes the
 * selection flags through the adapter, posts a JobsEventBusReturnMessge built from the adapter's
 * selection getters, and closes the screen. Back closes it without posting anything.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.ApiSerApprove;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.JobsSelectView;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.adapter.JobsAdapter;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean.DataBean;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.eventbus.JobsEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobsAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_jobs_list)
    RecyclerView mRecyclerview;

    private JobsAdapter jobsAdapter;
    /**
     * Backing list handed to jobsAdapter. initNet clears and refills this same instance before
     * passing it to setNewData again.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private String url;
    private int requestCode;
    private FormData formData;

    /**
     * Echoed back unchanged in the result message, together with groupKey and formData. Falls back
     * to NONE when the bundle lacks the key.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;
    /**
     * When this is non-null, getData shows this list as it is and makes no network call.
     */
    private List<MultiItemEntity> classResultList;

    @Override
    public int setContentView() {
        return R.layout.aty_jobs_form;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle under "bundle". If it does not, bundle is null and the
        // reads below throw.
        Intent intent=getIntent();
        Bundle bundle=intent.getBundleExtra("bundle");
        url= bundle.getString("url");
        formData= (FormData) bundle.getSerializable("FormData");
        requestCode=bundle.getInt("requestCode");
        JobsSelectView.JobsManagerBean mJobsBean = (JobsSelectView.JobsManagerBean) bundle.getSerializable("lists");
        classResultList =  mJobsBean == null ? null : mJobsBean.getClassResultList();
        formActivityResultType = bundle.getInt("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType());
        // A missing key yields 0, the same as the field's initial value.
        groupKey = bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle("选择职能架构");
        // The adapter is built over the field list, so the network result later lands in the same
        // list object.
        jobsAdapter = new JobsAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(jobsAdapter);
        jobsAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only closes the screen. No EventBus message is posted, so nothing is returned in
        // that case.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
             finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void getData() {
        // Either branch ends with data in jobsAdapter. Only the null case pays for a dialog and a
        // request.
        if (null != classResultList) {
            jobsAdapter.setNewData(classResultList);
        } else {
          initNet();
        }

    }

   /**
    * Sends an empty parameter map and shows a dialog until a result or an error arrives. The
    * subscription is stored in the inherited mDisposable field.
    */
   private void initNet(){
      showDialog();
       HashMap<String,Object> map=new HashMap<>();
       XRetrofit.create(ApiSerApprove.class)
               .getJobs(HttpUrlUtil.BASE_URL+url,map)
               .compose(RxSchedulers.observable())
               .subscribe(new ResultObserver<BaseResponse<DataBean>>() {
                   @Override
                   protected void onResult(BaseResponse<DataBean> response) {
                       dissMissDialog();
                       // Only status 200 fills the list. Any other status shows the server's msg
                       // as a toast.
                       if(response!=null&&response.status==200){
                           List<DepartmentBean> departmentBeans=response.data==null?null:response.data.getData();
                           if(departmentBeans!=null){
                            // Links each job to its department. lastLevelId is read later by
                            // updateJobsSelectState to reach the parent, and addSubItem is what
                            // makes the job rows appear when the department expands.
                            for(DepartmentBean bean:departmentBeans){
                             if(bean==null)continue;
                             List<JobsBean> pointBeans= bean.getData();
                             if(pointBeans!=null){
                               for(JobsBean jobsBean:pointBeans){
                                jobsBean.setLastLevelId(bean.getId());
                                bean.addSubItem(jobsBean);
                               }
                             }
                            }



                              if(list==null){
                                  list=new ArrayList<>();
                              }else {
                                  list.clear();
                              }

                              // Only department rows enter the flat list. Job rows are inserted
                              // when a department is expanded.
                              list.addAll(departmentBeans);
                              jobsAdapter.setNewData(list);
                           }
                       }else {
                           ToastUtil.showLogToast(JobsAty.this,response.msg);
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
                       mDisposable=d;
                   }
               });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int p=position;
        MultiItemEntity mItem = jobsAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_jobsFirst_check:
                updateDepartmentSelectState((DepartmentBean) mItem, p);
                break;
            case R.id.iv_jobsSecond_check:
                updateJobsSelectState((JobsBean)mItem, p);
                break;
            case R.id.ll_jobsFirst:
                expandOrCollapse(position,(DepartmentBean)mItem);
                break;

        }
    }

    /**
     * isExpanded is read before toggling. expand inserts the department's sub items right after
     * position, and collapse removes them, which shifts the positions of later rows.
     */
    private void expandOrCollapse(int position,DepartmentBean groupItem){

        if(groupItem.isExpanded()){
            jobsAdapter.collapse(position);
        }else {
            jobsAdapter.expand(position);
        }
    }

    /**
     * 更新部门选择的状态
     *
     * @param groupItem
     */
    private void updateDepartmentSelectState(DepartmentBean groupItem, int groupPositionInList) {
        if (groupItem == null) {
            return;
        }
        // Toggles first, then clears every other department and every job, this department's own
        // jobs included. Afterwards at most this one department is selected and no job is.
        groupItem.setSelected(!groupItem.getSelected());
        jobsAdapter.cancelOtherItemSelectedDepartment(groupItem.getId());
        jobsAdapter.notifyDataSetChanged();
        setSelectResultBack();
    }

    /**
     * 更新职务选择状态
     *
     * @param childItem
     */
    private void updateJobsSelectState(JobsBean childItem, int childPositionInList) {
        // Example: department A has jobs a1 and a2, and a1 is selected. a2 is not selected, so A
        // is left as it is. cancelOtherItemSelectedJobs then clears a2 and A. If A held only a1, A
        // would be selected and would stay selected, since a1 itself is skipped.
        boolean newState = !childItem.getSelected();
        childItem.setSelected(newState);
        jobsAdapter.setDepartmentGroupSelected(childItem.getLastLevelId(),newState);
        jobsAdapter.cancelOtherItemSelectedJobs(childItem.getId());
        jobsAdapter.notifyDataSetChanged();
        setSelectResultBack();
    }

    /**
     * Reads both selections after the flags are settled, then finishes. Every check tap therefore
     * ends the screen with exactly one message.
     */
    private void setSelectResultBack() {
        EventBus.getDefault().post(new JobsEventBusReturnMessge(
                jobsAdapter.getSelectedDepartment(),
                jobsAdapter.getSelectedJobs(),
                jobsAdapter.getData(),
                formActivityResultType, groupKey,formData));
        finish();
    }

}
