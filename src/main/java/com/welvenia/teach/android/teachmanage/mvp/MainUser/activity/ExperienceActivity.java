/*
 * Loads the current teacher's experience records with one POST request and shows them as four tabs
 * in a pager. onCreate binds the views, sets the header title and calls initView, which sizes the
 * status area and starts queryData. The user id sent comes from MyApp, where
 * FacultypersonnelActivity stores it before opening this screen. The response callback reads the
 * status code and does one of three things: opens login, builds the tabs, or shows the server
 * message. Every tab fragment gets the same parsed object and is told which section to show by a
 * key from "1" to "4".
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ExPerienceData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.ExperienceFragment;

import java.util.HashMap;
import java.util.Map;

public class ExperienceActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;

    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        // Binding has to happen before initView, because the network callback writes to mViewPager
        // and tabLayout.
        ButterKnife.bind(this);
        new HeadLayoutModel(this).setTitle("经历记录");
        initView();
    }

    @Override
    public void setView(View view, Object listEntity, int positon) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        queryData();
    }

    private void queryData() {
        String userId = MyApp.getInstance().getUserIdTeacher();
        Map<String,Object> map = new HashMap<>();
        // If no user id is stored, the request is still sent, with an empty parameter map.
        if (userId != null) {
            map.put("userId", userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_EXPER_RECORD, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }
            @Override
            public void onSuccess(Object object) {
                // The response text is parsed into ExPerienceData. Gson throws if the body is not
                // valid JSON for that type.
                ExPerienceData strdata = gson.fromJson(object.toString(), ExPerienceData.class);
                // Status 10001 sends the user to the login screen and 200 builds the tabs. Any
                // other status shows the server's msg as a toast.
                if (strdata.getStatus() == 10001){
                    ToolsUtil.jumpLoginAty(ExperienceActivity.this);
                }else if (strdata.getStatus() == 200){
                    // The adapter is created only on the first successful response, so a later
                    // success would not rebuild or refresh the tabs.
                    if(adapter == null){
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // All four fragments share strdata and differ only by the key. Tab order
                        // follows the order of the addFragment calls.
                        adapter.addFragment(ExperienceFragment.newFragment("1",strdata),"工作履历");
                        adapter.addFragment(ExperienceFragment.newFragment("2",strdata),"学历背景");
                        adapter.addFragment(ExperienceFragment.newFragment("3",strdata),"职业资格");
                        adapter.addFragment(ExperienceFragment.newFragment("4",strdata),"培训记录");
                        mViewPager.setAdapter(adapter);
                        // This runs after setAdapter so the tab layout can take each tab's title
                        // from the adapter.
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                }else {
                    String msg = strdata.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // Any transport failure ends in this fixed toast, and the request is not retried.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

        });
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }
}
