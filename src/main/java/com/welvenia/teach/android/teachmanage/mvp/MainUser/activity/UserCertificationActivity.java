/*
 * Screen that fetches the signed-in teacher's certification record once and shows it as three tabs
 * over one ViewPager. onCreate inflates the layout, binds the pager and tab views, then initView
 * wires the header back button and calls queryData. queryData posts the user id; the callback
 * parses the JSON reply with the inherited gson and branches on its status code. Status 10001
 * sends the user to login, 200 builds the pager with three child fragments that share the same
 * parsed model, and any other code toasts the server message. The base-class hooks are left empty
 * here.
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
import com.welvenia.teach.android.teachmanage.Model.MainUser.UserCertificationMold;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.UserCertificationChildFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户认证
 */

public class UserCertificationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Created lazily inside onSuccess; the null check means a second successful reply does not
     * rebuild the tabs.
     */
    private ToolPagerAdapter adapter;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    private HeadLayoutModel headLayoutModel;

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
    public void initEntity(String data) {
    }

    @Override
    public void setView(View view, Object mainPage, int pos) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification);
        // Must run after setContentView because the bound views are looked up in that layout, and
        // before initView, whose callback later uses mViewPager and tabLayout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Pads the header layout by the status-bar height.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        queryData();
    }

    private void queryData() {

        String userId = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        // With no stored user id the request is still sent, just without the uid key.
        if (userId != null) {
            map.put("uid", userId);
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.USER_CERTIFICATION, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                UserCertificationMold userCertificationMold = gson.fromJson(result.toString(), UserCertificationMold.class);
                // Status 10001 sends the user to the login screen instead of showing any data.
                if (userCertificationMold.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(UserCertificationActivity.this);
                } else if (userCertificationMold.getStatus() == 200) {
                    if(adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // Each fragment gets a key ("1", "2", "3") plus the same parsed model; tab
                        // order follows the order of addFragment calls.
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1",userCertificationMold), "用户认证");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2",userCertificationMold), "用户注册");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3",userCertificationMold), "机构认证");
                        mViewPager.setAdapter(adapter);
                        // Called after setAdapter so the tabs take their titles from the adapter's
                        // pages.
                        tabLayout.setupWithViewPager(mViewPager);
                    }

                } else {
                    // Any status other than 10001 or 200 only shows the server's msg text.
                    String msg = userCertificationMold.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String ex) {
                // Transport failures show a fixed message, and nothing is retried.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

        });
    }

}
