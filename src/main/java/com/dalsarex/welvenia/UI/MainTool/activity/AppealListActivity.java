/*
 * Shows the list of complaint results. onCreate inflates the layout, binds views, sets the header
 * title and status-bar padding, then calls intviews. intviews posts the list request through
 * ToolsUtil's login check. On a logged-in response it parses the JSON into AppealistData and gives
 * the list to a new AppealListAdapter on a vertical RecyclerView. The CommentActivity hooks are
 * overridden but not used for this list.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.AppealistData;
import com.dalsarex.welvenia.Model.MainUser.AppealistDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.AppealListAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

public class AppealListActivity extends CommentActivity{


    /**
     * Replaced with the parsed data list on each successful response; it is not read anywhere else
     * here.
     */
    private List<AppealistDataList> applist;
    @BindView(R.id.recyckers)
    RecyclerView recyclerView;
    private String cid;
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_list);
        ButterKnife.bind(this);
        new HeadLayoutModel(this).setTitle("投诉通知");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        intviews();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEntity(String o) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object obj, int position) {

    }

    private void intviews() {
            // The request is sent with a null parameter map; only the login callback fills the
            // list, and noLogin and onFailure leave the RecyclerView empty.
            ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/my/complaintresultlist", null, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                // gson is not declared in this class; it comes from CommentActivity.
                AppealistData appeadata = gson.fromJson(returnStr, AppealistData.class);
                applist = appeadata.getData();
                    // The layout manager and adapter are created inside the callback, so the
                    // RecyclerView shows nothing until the response arrives, and each call builds
                    // a fresh adapter.
                    recyclerView.setLayoutManager(new LinearLayoutManager(AppealListActivity.this));
                    AppealListAdapter appealistadapter = new AppealListAdapter(AppealListActivity.this, applist);
                    recyclerView.setAdapter(appealistadapter);
            }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {

                }
            });
    }
}
