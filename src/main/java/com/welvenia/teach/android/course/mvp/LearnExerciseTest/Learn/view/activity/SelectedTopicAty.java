/*
 * Shows the topic list passed in the "bundle" extra under "datas" and hands the changed list back
 * when the user leaves. initView records the starting count and gives the same list object to the
 * adapter. backEvent, reached from both the header arrow and the back key, compares that count
 * with the list's current size. The list is returned under "selected_topic_list" with RESULT_OK
 * only when the size has changed.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SelectedAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicDataBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选题目列表，数量有变化时返回选中的数据
 */
public class SelectedTopicAty extends BaseRequActivity {

    @BindView(R2.id.reclerview) RecyclerView reclerview;
    private SelectedAdapter adapter;
    private List<TopicDataBean> datas = new ArrayList<>();
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Starting topic count; it stays 0 when the bundle holds no list or an empty one.
     */
    private int dataSize = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_selected_topic;
    }

    @Override
    public void initView() {
        String mTitle = getIntent().getBundleExtra("bundle").getString("title");
        // Unchecked cast; the caller must put a serializable List of TopicDataBean under "datas".
        datas = (List<TopicDataBean>) getIntent().getBundleExtra("bundle").getSerializable("datas");
        if (datas != null && datas.size() > 0) {
            dataSize = datas.size();
        }
        initTitleBar(mTitle);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.background_color), 40));
        // The adapter gets this same list, so changes it makes to the list show up in the size
        // check at back.
        adapter = new SelectedAdapter(mContext, datas);
        reclerview.setAdapter(adapter);
    }

    @Override
    public void getData() {

    }

    private void initTitleBar(String mTitle) {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(mTitle);
        mHeadLayoutModel.setBackActionCallBack(
                new HeadLayoutModel.BackActionListener() {
                    @Override
                    public void back(View sender) {
                        backEvent();
                    }
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backEvent() {
        // Only a change in count is reported. Example: 5 topics in and 3 at back returns the 3,
        // while swapping items at equal size returns nothing. A null list finishes with no result.
        if (datas != null && dataSize != datas.size()) {
            Intent i = new Intent();
            i.putExtra("selected_topic_list", (Serializable) datas);
            setResult(RESULT_OK, i);
        }
        finish();
    }
}
