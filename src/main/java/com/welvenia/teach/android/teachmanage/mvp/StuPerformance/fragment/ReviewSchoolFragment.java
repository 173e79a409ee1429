/*
 * Shows one school-level page of a review. createFragment stores a preloaded data bean and four
 * request ids on the instance, and initView reads them, so they must be set before onCreateView
 * runs. initView first fills a RecyclerView with the bean's own items. It then posts the ids as
 * JSON to the task-progress endpoint. On success it parses the reply and appends its data rows and
 * then its cdata rows to the same adapter on the UI thread.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewProgressBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter.ReviewDetailSchoolAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学校这一层
 */

public class ReviewSchoolFragment extends ViewPagerFragment
{
    /**
     * Source of the first rows shown; when null, initView builds no adapter and only sends the
     * request.
     */
    ReviewBean.DataBeanXX dataBeanXX;

    @BindView(R.id.recyclerview)
    RecyclerView          recyclerview;

    private ReviewDetailSchoolAdapter adapter;
    /**
     * Backing list handed to the adapter; initView empties it before refilling, so a repeated
     * onCreateView does not show the bean's rows twice.
     */
    List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
    private String taskid;
    /**
     * Sent unchanged as the request fields of the same names; any left unset go into the map as
     * null.
     */
    private String rid, pid, fid;

    public void setDataBeanXX(ReviewBean.DataBeanXX dataBeanXX)
    {
        this.dataBeanXX = dataBeanXX;
    }

    public void setTaskid(String taskid)
    {
        this.taskid = taskid;
    }

    public void setPid(String pid)
    {
        this.pid = pid;
    }

    public void setFid(String fid)
    {
        this.fid = fid;
    }

    public void setRid(String rid)
    {
        this.rid = rid;
    }

    /**
     * Values are passed through setters rather than an arguments Bundle, so they live only on this
     * instance.
     */
    public static ReviewSchoolFragment createFragment(ReviewBean.DataBeanXX dataBeanXX, String fid, String rid, String taskid, String pid)
    {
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The inherited rootView is inflated only the first time; later calls reuse it, but
        // binding and initView still run each time.
        if (null == rootView)
        {
            rootView = inflater.inflate(R.layout.fragment_review, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView()
    {

        if (null != dataBeanXX)
        {
            if (null != multiItemEntityList && multiItemEntityList.size() > 0)
            {
                multiItemEntityList.clear();
            }
            multiItemEntityList.addAll(dataBeanXX.getData());

            // Count of the bean's rows, e.g. 3, which is also the index where the first appended
            // progress row will land.
            int level = multiItemEntityList.size();
            adapter = new ReviewDetailSchoolAdapter(multiItemEntityList);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(adapter);
            // Called only after the adapter is attached to the RecyclerView.
            adapter.setGonePosition(level);
        }
        // The request goes out even when dataBeanXX is null, in which case adapter is never
        // created and addData below is skipped.
        Map<String, String> map = new HashMap<>();
        map.put("taskid", taskid);
        map.put("rid", rid);
        map.put("pid", pid);
        map.put("fid", fid);
        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.TASK_PROGRESS, gson.toJson(map), new UpLoadPicCallback()
        {
            @Override
            public void onSuccess(final String returnStr)
            {
                // Runs before the activity check, so it happens even when the reply is then
                // dropped.
                dissMissDialog();
                Log.i("TAG", "返回的数据Fragment：" + returnStr);
                Activity activity = getActivity();
                // getActivity is null once the fragment is detached, and the late reply is then
                // ignored.
                if (null == activity)
                {
                    return;
                }
                // Parsing and adapter changes are posted to the UI thread because the callback may
                // arrive elsewhere.
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ReviewProgressBean reviewProgressBean = gson.fromJson(returnStr, ReviewProgressBean.class);
                        if (null == reviewProgressBean)
                        {
                            return;
                        }
                        // Order is data then cdata; e.g. 2 data and 1 cdata rows end up at indexes
                        // 3, 4 and 5 after 3 initial rows.
                        List<MultiItemEntity> progressList = new ArrayList<>();
                        ReviewProgressBean.DataBeanXX dataBeanXX = reviewProgressBean.getData();
                        if (null == dataBeanXX)
                        {
                            return;
                        }
                        List<ReviewProgressBean.DataBeanXX.DataBean> dataList = dataBeanXX.getData();
                        List<ReviewProgressBean.DataBeanXX.CdataBean> cdataList = dataBeanXX.getCdata();
                        if (null != dataList && dataList.size() > 0)
                        {
                            progressList.addAll(dataList);
                        }
                        if (null != cdataList && cdataList.size() > 0)
                        {
                            progressList.addAll(cdataList);
                        }
                        if (null != adapter)
                        {
                            adapter.addData(progressList);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg)
            {
                // Failure only dismisses the dialog and shows the message; rows already shown
                // stay.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
