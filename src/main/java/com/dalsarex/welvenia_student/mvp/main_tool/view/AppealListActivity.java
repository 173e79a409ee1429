/*
 * Lists complaint notices. onCreate sets the layout, binds the RecyclerView, and sets the title
 * and status bar spacing; intviews then posts to HttpUrlUtil.RESPONS_COMPLAIN with no parameters.
 * When the login helper delivers a result, it is parsed into AppealistData and its data list is
 * shown through a new AppealListAdapter with a LinearLayoutManager. The CommentActivity hooks at
 * the bottom have empty bodies, and getViewHolder returns null.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainUser.AppealistData;
import com.dalsarex.welvenia_student.Model.MainUser.AppealistDataList;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.AppealListAdapter;

import java.util.List;

/**
 * Description: 投诉列表
 */
public class AppealListActivity extends CommentActivity {
    @BindView(R.id.recyckers)
    RecyclerView recyclerView;
    private String type;
    private String  cid;
    private List<AppealistDataList> applist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_list);
        ButterKnife.bind(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("投诉通知");

        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
          // Runs after ButterKnife.bind, so recyclerView is already set when the callback uses it.
          intviews();

    }

    private void intviews() {
        // Passes null as the parameter map. Only login fills the list, so after a failure or a
        // not-logged-in callback the RecyclerView gets no adapter and stays empty.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COMPLAIN, null, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String result) {
                AppealistData appealistData = gson.fromJson(result, AppealistData.class);
                // Each response replaces applist, which goes straight to a new adapter.
                applist = appealistData.getData();
                // The layout manager and adapter are attached only here, once data has arrived;
                // LinearLayoutManager lays the rows out vertically by default.
                recyclerView.setLayoutManager(new LinearLayoutManager(AppealListActivity.this));
                AppealListAdapter adapter=new AppealListAdapter(AppealListActivity.this,applist);
                recyclerView.setAdapter(adapter);

            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String result) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setView(View holder, Object entity, int position) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }
}
