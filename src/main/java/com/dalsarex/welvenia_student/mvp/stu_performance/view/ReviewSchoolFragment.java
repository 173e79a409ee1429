/*
 * A ViewPager page that lists a review's rows and then appends progress rows fetched from the
 * server. createFragment stores a data bean and four ids in fields. onCreateView inflates the
 * layout once and binds it, then calls initView. initView fills the adapter from the stored bean
 * and posts the four ids as JSON to the task-progress endpoint. The reply is parsed on the UI
 * thread, and its data and cdata lists are appended after the initial rows. The initial row count
 * is passed to setGonePosition before any progress rows arrive.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

import android.app.Activity;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ReviewDetailSchoolAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewSchoolFragment extends ViewPagerFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * When this is null, initView creates no adapter, and the progress reply is later dropped
     * because adapter is still null.
     */
    ReviewBean.DataBeanXX dataBeanXX;
    private ReviewDetailSchoolAdapter adapter;
    List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
    /**
     * These four values become the request parameters; any that were never set are sent as null.
     */
    private String taskid, pid, rid, fid;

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
     * Values go straight into fields, not into an arguments Bundle; initView reads them when
     * onCreateView runs.
     */
    public static ReviewSchoolFragment createFragment(ReviewBean.DataBeanXX dataBeanXX, String fid, String rid, String taskid, String pid) {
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
        // rootView is inflated only on the first call and reused afterwards, while binding and
        // initView run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_review, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        if (dataBeanXX != null) {
            // Clearing first stops a repeated initView from duplicating the stored rows.
            if (multiItemEntityList != null && multiItemEntityList.size() > 0) {
                multiItemEntityList.clear();
            }
            multiItemEntityList.addAll(dataBeanXX.getData());
            // The count is taken before progress rows are added. For example, 4 stored rows give
            // setGonePosition(4), and the appended rows start at position 4.
            int size = multiItemEntityList.size();
            adapter = new ReviewDetailSchoolAdapter(multiItemEntityList);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(adapter);
            adapter.setGonePosition(size);
        }
        Map<String, Object> param = new HashMap<>();
        param.put("taskid", taskid);
        param.put("rid", rid);
        param.put("pid", pid);
        param.put("fid", fid);
        // gson comes from the base class. The parameter map is serialized to a JSON string and
        // posted as the body.
        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.TASK_PROGRESS, gson.toJson(param), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "返回的数据Fragment：" + returnStr);
                // The callback may arrive off the main thread, so the UI update is posted to it.
                // getActivity() returns null once the fragment is detached; then nothing is shown.
                Activity activity = getActivity();
                // getActivity() is null once the fragment is detached, and in that case the reply
                // is discarded.
                if (null == activity) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ReviewProgressBean progressBean = gson.fromJson(returnStr, ReviewProgressBean.class);
                        if (progressBean != null) {
                            // This local list shadows the field of the same name and collects only
                            // this reply's rows.
                            List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
                            ReviewProgressBean.DataBeanXX dataBeanXX = progressBean.getData();
                            if (dataBeanXX != null) {
                                List<ReviewProgressBean.DataBeanXX.DataBean> dataBeans = dataBeanXX.getData();
                                List<ReviewProgressBean.DataBeanXX.CdataBean> cdataBeanList = dataBeanXX.getCdata();
                                // Data rows are added before cdata rows. A null or empty list is
                                // skipped, so a reply with neither adds nothing.
                                if (dataBeans != null && dataBeans.size() > 0) {
                                    multiItemEntityList.addAll(dataBeans);
                                }
                                if (cdataBeanList != null && cdataBeanList.size() > 0) {
                                    multiItemEntityList.addAll(cdataBeanList);
                                }
                                if (adapter != null) {
                                    adapter.addData(multiItemEntityList);
                                }
                            }
                        }
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                // On failure the dialog is dismissed and the server message is shown as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
