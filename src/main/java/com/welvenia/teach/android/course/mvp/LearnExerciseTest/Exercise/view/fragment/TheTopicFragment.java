/*
 * Shows a paged topic list requested from Api.topicList with flag, state, page and size, where
 * flag and state come from create. Tapping a row opens TheTopicAnalysisActivity for that row's
 * course id. mPage drives paging: initData and onRestart reset it to 1 and fetch, the adapter's
 * load-more listener fetches the next page, and each non-empty reply replaces or extends the list
 * before mPage advances. A progress dialog is shown for each request and dismissed in every
 * callback.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.TopicAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TopicNewBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TopicResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.TheTopicActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.TheTopicAnalysisActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheTopicFragment extends BaseLazyFragment<TheTopicActivity> {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    TopicAdapter mTopicAdapter;
    /**
     * Sent as flag in each request and passed on to the analysis screen as type.
     */
    private int mType = 1;
    /**
     * Sent unchanged as state in every request.
     */
    private int mState = 0;
    private int mPage = 1;
    private int mSize = 10;

    public void setType(int type) {
        mType = type;
    }

    public void setState(int state) {
        mState = state;
    }

    /**
     * Sets type and state before the fragment is shown, so that the first request already carries
     * them.
     */
    public static TheTopicFragment create(int type, int state) {
        TheTopicFragment topicFragment = new TheTopicFragment();
        topicFragment.setType(type);
        topicFragment.setState(state);
        return topicFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fargment_the_top;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; the first successful reply fills it through setNewData.
        mTopicAdapter = new TopicAdapter(R.layout.item_the_topic, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mTopicAdapter);

        mTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicNewBean bean = mTopicAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("courseid", bean.getCourseid());
                bundle.putInt("type", mType);
                NewIntentUtil.ParamtoNewActivity(getAttachActivity(), TheTopicAnalysisActivity.class, bundle);
            }
        });

        // Load-more just repeats initNet, which reads mPage after the previous reply has already
        // advanced it.
        mTopicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initNet();
            }
        });
    }

    @Override
    protected void initData() {
        mPage = 1;
        initNet();
    }

    /**
     * Going back to page 1 makes the next reply replace the list instead of appending to it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPage = 1;
        initNet();
    }

    private void initNet() {
        // Each request shows the dialog, and onFailure, login and noLogin each dismiss it.
        showProgDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("flag", mType);
        map.put("state", mState);
        map.put("page", mPage);
        map.put("size", mSize);

        YLWLog.i("返回：" + "flag：" + mType + "\nstate：" + mState + "\npage：" + mPage + "\nsize：" + mSize + "\n");

        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.topicList, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                mTopicAdapter.loadMoreFail();
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String strResult) {
                YLWLog.i("返回：" + strResult);
                dissMissDialog();

                TopicResponseBean bean = gson.fromJson(strResult, TopicResponseBean.class);
                // A reply without success leaves the list and mPage as they were and marks
                // load-more as failed.
                if (bean.isSuccess()) {
                    List<TopicNewBean> data = bean.getData();
                    if (StringUtils.isNotNull(data)) {
                        // Page 1 replaces the rows and later pages append to them; mPage advances
                        // only when rows arrived.
                        if (mPage == 1) {
                            mTopicAdapter.setNewData(data);
                        } else {
                            mTopicAdapter.addData(data);
                        }
                        mPage++;
                        // A short page ends paging: with mSize 10, a page of 7 rows closes the
                        // footer, while a page of 10 rows leaves load-more open for the next page.
                        if (data.size() < mSize) {
                            mTopicAdapter.loadMoreEnd(false);
                        } else {
                            mTopicAdapter.loadMoreComplete();
                        }
                    } else {
                        // A null or empty list also ends paging without moving mPage.
                        mTopicAdapter.loadMoreEnd(false);
                    }
                } else {
                    mTopicAdapter.loadMoreFail();
                }

            }

            @Override
            public void noLogin() {
                // Without a login, the dialog is still dismissed and the footer is marked as
                // failed.
                dissMissDialog();
                mTopicAdapter.loadMoreFail();
            }
        });
    }


}
