/*
 * Shows a paged list of topic collections for the flag (mType) and state (mState) passed to
 * create. initData and onRestart both reset to page 1 and call initNet, and load-more calls it
 * again with the page already advanced. initNet posts flag, state, page and size. A successful
 * response replaces or extends the adapter data, advances mPage, and ends load-more when fewer
 * than mSize items arrive. Tapping an item opens the analysis screen with its courseid and mType.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TheTopicActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TheTopicAnalysisActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.TopicAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TopicNewBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TopicResponseBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheTopicFragment extends BaseLazyFragment<TheTopicActivity> {

    // sent as "flag"
    private int mType = 1;
    // sent as "state"
    private int mState = 0;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private int mPage = 1;
    private int mSize = 10;
    TopicAdapter mTopicAdapter;

    public void setType(int type){
        mType = type;
    }

    public void setState(int state){
        mState = state;
    }

    /**
     * Sets type and state right after construction, before the fragment is attached, so the first
     * request already uses them.
     */
    public static TheTopicFragment create(int type, int state){
        TheTopicFragment fragment = new TheTopicFragment();
        fragment.setType(type);
        fragment.setState(state);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fargment_the_top;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter(){
        // Starts with no data; the first successful page fills it through setNewData.
        mTopicAdapter = new TopicAdapter(R.layout.item_the_topic, null);
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mTopicAdapter);
        mTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicNewBean newBean = mTopicAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("courseid", newBean.getCourseid());
                bundle.putInt("type", mType);
                NewIntentUtil.ParamtoNewActivity(getAttachActivity(), TheTopicAnalysisActivity.class, bundle);
            }
        });

        // The load-more listener calls initNet with mPage, which the previous successful page has
        // already moved forward.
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Going back to page 1 makes the next response replace the list rather than append to it.
        mPage = 1;
        initNet();
    }


    private void initNet(){
        // The progress dialog is shown on every request, including load-more, and is dismissed in
        // each of the three callbacks.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("flag", mType);
        map.put("state", mState);
        map.put("page", mPage);
        map.put("size", mSize);
        YLWLog.i("返回：" + "flag：" + mType + "\n" + "state：" + mState
                + "\n" + "page：" + mPage + "\n" + "size：" + mSize + "\n");
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://lessons.example:32070/course/topic/collection/list",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        YLWLog.i("返回："+ returnStr);
                        dissMissDialog();
                        TopicResponseBean responseBean = gson.fromJson(returnStr, TopicResponseBean.class);
                        // Only a successful response changes the list or mPage.
                        if (responseBean.isSuccess()){
                            List<TopicNewBean> mData = responseBean.getData();
                            if (StringUtils.isNotNull(mData)){
                                // Page 1 replaces the adapter data, and later pages append to it.
                                if (mPage == 1){
                                    mTopicAdapter.setNewData(mData);
                                }else {
                                    mTopicAdapter.addData(mData);
                                }
                                mPage ++;
                                // With mSize 10, a page of 6 items ends load-more, while a page of
                                // 10 completes it and lets the next request ask for mPage.
                                if (mData.size() < mSize){
                                    mTopicAdapter.loadMoreEnd(false);
                                }else {
                                    mTopicAdapter.loadMoreComplete();
                                }
                            }else {
                                // Null or empty data ends load-more without advancing mPage.
                                mTopicAdapter.loadMoreEnd(false);
                            }
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String err) {
                        // mPage is left unchanged, so a retry asks for the same page again.
                        mTopicAdapter.loadMoreFail();
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
          });
    }
}
