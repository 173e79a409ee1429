/*
 * Sets up the interview notice screen, giving it a header title and a back action that finishes
 * the activity. The onCreate override binds the annotated recycleView field with ButterKnife after
 * the base activity's own creation has run.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;

/**
 * 面试通知
 */
public class InterviewNotifyAty extends BaseActivity {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;


    @Override
    protected int getLayoutId() {

        return R.layout.aty_interview_notify;
    }

    @Override
    protected void initView() {
        super.initView();

        initTitle();
        initAdapter();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("的面试");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                InterviewNotifyAty.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity's creation, including its initView call
        // if it makes one, has already happened.
        ButterKnife.bind(this);


    }

    private void initAdapter() {



    }



}
