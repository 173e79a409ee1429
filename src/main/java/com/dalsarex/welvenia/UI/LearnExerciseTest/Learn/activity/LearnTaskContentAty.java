/*
 * Shows a learning task's content as a list built locally from two new, empty LearnTask objects;
 * getData makes no request. The header back action and the hardware back key both go through
 * Goback, which finishes the activity.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.LearnTaskContentAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 学习任务内容
 */

public class LearnTaskContentAty extends BaseRequActivity {
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    private LearnTaskContentAdp mAdapter;
    private List<LearnTask> listData = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_learn_task_content;
    }

    @Override
    public void initView() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("学习任务内容");
        // The header's back arrow is routed to the same exit as the back key, so both leave the
        // screen the same way.
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        initRv();
    }


    public void initRv() {
        // Replaces the list created by the field initializer, so the adapter always starts with
        // exactly two rows.
        listData = new ArrayList<>();
        listData.add(new LearnTask());
        listData.add(new LearnTask());
        mAdapter = new LearnTaskContentAdp(R.layout.item_learn_task_content, listData);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void getData() {

    }

    /**
     * The back key is consumed here and handled by Goback; all other keys fall through to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


}
