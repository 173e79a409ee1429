/*
 * Shows the topics passed in the launching bundle under a title from the same bundle, and on
 * leaving reports the list back only if its size has changed. SelectedAdapter receives the same
 * list object that backEvent later checks, so any change the adapter makes to that list decides
 * the result. Both the header back action and the hardware back key go through backEvent.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SelectedAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选题目界面
 */
public class SelectedTopicAty extends BaseRequActivity {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private HeadLayoutModel mHeadLayoutModel;//头部
    private List<TopicDataBean> datas = new ArrayList<>();
    private SelectedAdapter adapter;
    /**
     * Starting size; it stays 0 when the bundle holds no list or an empty one.
     */
    private int dataSize = 0;             //用于比较数据前后是否有变更；

    @Override
    public int setContentView() {
        return R.layout.activity_selected_topic;
    }

    @Override
    public void initView() {
        String title = getIntent().getBundleExtra("bundle").getString("title");
        // Unchecked cast of the serializable extra; the list may be null, and the adapter then
        // receives null.
        datas = (List<TopicDataBean>) getIntent().getBundleExtra("bundle").getSerializable("datas");
        if (datas != null && datas.size() > 0) {
            dataSize = datas.size();
        }
        initTitleBar(title);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.background_color), 40));
        adapter = new SelectedAdapter(mContext, datas);
        reclerview.setAdapter(adapter);
    }

    private void initTitleBar(String title) {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(title);
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                backEvent();
            }
        });
    }

    @Override
    public void getData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        // Compares counts only: starting with 5 topics and ending with 4 returns the 4-item list
        // under selected_topic_list with RESULT_OK, while an edit that keeps 5 sets no result, so
        // the caller gets a cancelled one.
        if (datas != null && dataSize != datas.size()) {
            Intent intent = new Intent();
            intent.putExtra("selected_topic_list", (Serializable) datas);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
