/*
 * Shows a school's review results in a list and then appends progress rows fetched from the
 * server. createFragment stores the review data and four ids through setters, so they must be set
 * before the view is created. onCreateView inflates or reuses the root view, binds it and calls
 * initView. initView fills the RecyclerView from the stored review data, then posts the ids as
 * JSON. On success the response's data and cdata lists are appended, in that order, to the same
 * adapter on the UI thread; on failure the error text is shown as a toast.
 */
package com.dalsarex.welvenia.UI.StuPerformance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.ReviewDetailSchoolAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 学校评结果回显Fragment
 */

public class ReviewSchoolFragment extends ViewPagerFragment {

    /**
     * Bound by ButterKnife in onCreateView, so it is null until the view has been created.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ReviewBean.DataBeanXX dataBeanXX;
    /**
     * The adapter is built around this same list object, so it is emptied and refilled rather than
     * replaced.
     */
    List<MultiItemEntity> multiItemEntityList   = new ArrayList<>();
    private ReviewDetailSchoolAdapter adapter;
    private String taskid;
    private String pid;
    private String fid;
    private String rid;

    public void setDataBeanXX(ReviewBean.DataBeanXX dataBeanXX) {
        this.dataBeanXX = dataBeanXX;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * All five values live only in fields. initView reads them, so the fragment must come from
     * this factory, or have its setters called, before its view is created.
     */
    public static ReviewSchoolFragment createFragment(ReviewBean.DataBeanXX dataBeanXX, String fid, String rid,String taskid,String pid){
        ReviewSchoolFragment schoolFragment = new ReviewSchoolFragment();
        schoolFragment.setDataBeanXX(dataBeanXX);
        schoolFragment.setFid(fid);
        schoolFragment.setRid(rid);
        schoolFragment.setTaskid(taskid);
        schoolFragment.setPid(pid);
        return schoolFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated tree is kept after the first inflation. Binding and initView still run on
        // every view creation, so the progress request is sent again each time.
        if(rootView==null){
            rootView = inflater.inflate(R.layout.fragment_review, container,false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        if(dataBeanXX!=null) {
            // Without the clear, a second view creation would append the same entries again: 3
            // entries would become 6.
            if(multiItemEntityList!=null && multiItemEntityList.size() > 0) {
                multiItemEntityList.clear();
            }
            multiItemEntityList.addAll(dataBeanXX.getData());
            // Taken before any server rows are appended, so it is the count of locally supplied
            // entries. With 5 entries it is 5, and rows added later by addData start at position
            // 5.
            int gonePosition = multiItemEntityList.size();
            adapter = new ReviewDetailSchoolAdapter(multiItemEntityList);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(adapter);
            adapter.setGonePosition(gonePosition);
        }

        // The request body carries exactly these four ids, taken from the fields set by the
        // factory.
        Record record = new Record();
        record.setTaskid(taskid);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);

        ToolsUtil.postToJson(getActivity(), "https://server.example:32070/wxw/task/moral/taskprogress",gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                Log.i("TAG","返回的数据Fragment："+returnStr);
                // getActivity() returns null once the fragment is detached. In that case the
                // response is dropped instead of being posted to the UI thread.
                final android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null parse result, or a null data object, leaves the list unchanged.
                        ReviewProgressBean progressBean = gson.fromJson(returnStr, ReviewProgressBean.class);
                        if(progressBean!=null) {
                            List<MultiItemEntity> entityList = new ArrayList<>();
                            ReviewProgressBean.DataBeanXX dataBeanXX = progressBean.getData();
                            if (dataBeanXX != null) {
                                List<ReviewProgressBean.DataBeanXX.DataBean> dataBeanList = dataBeanXX.getData();
                                List<ReviewProgressBean.DataBeanXX.CdataBean> cList = dataBeanXX.getCdata();
                                // Null or empty lists are skipped. The data rows always come
                                // before the cdata rows: 2 data rows and 1 cdata row append 3
                                // rows, with the cdata row last.
                                if(dataBeanList!=null && dataBeanList.size() > 0) {
                                    entityList.addAll(dataBeanList);
                                }
                                if(cList!=null && cList.size() > 0) {
                                    entityList.addAll(cList);
                                }
                                // adapter is only created when dataBeanXX was set, so this call
                                // is skipped when that earlier branch did not run.
                                if (adapter != null) {
                                    adapter.addData(entityList);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // The dialog is dismissed on both outcomes, so neither branch leaves it showing.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
