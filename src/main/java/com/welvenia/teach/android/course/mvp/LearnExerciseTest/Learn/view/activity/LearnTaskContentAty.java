/*
 * Shows a titled list of learning-task content in a RecyclerView. initView sets the header title
 * and makes the header back action and the hardware back key both finish the screen. The list is
 * built locally in initRv from two default-constructed LearnTask items, and getData loads nothing.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.LearnTaskContentAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTask;

import java.util.ArrayList;
import java.util.List;

public class LearnTaskContentAty extends BaseRequActivity {
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    private List<LearnTask> listData = new ArrayList<>();
    private LearnTaskContentAdp adapter;

    @Override
    public int setContentView() {
        return R.layout.aty_learn_task_content;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("学习任务内容");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        initRv();
    }

    @Override
    public void getData() {
    }

    /**
     * 初始化列表
     */
    public void initRv() {
        // Replaces the field's initial list, so the adapter's rows are these two new items with
        // whatever state LearnTask's no-argument constructor gives them.
        listData = new ArrayList<>();
        listData.add(new LearnTask());
        listData.add(new LearnTask());
        adapter = new LearnTaskContentAdp(R.layout.item_learn_task_content, listData);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
    }

    /**
     * Back is consumed and sent through Goback, the same path as the header back action; other
     * keys keep default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }
}
