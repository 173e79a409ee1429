/*
 * Shows the user's registration details in three tabs, filled from one POST request sent when the
 * screen is created. onCreate inflates the layout, binds the views and calls initView, which sets
 * status-bar spacing and then calls queryData. The reply is parsed with Gson into
 * UserCertificationMold and handled by status: 10001 opens login, 200 builds a pager of three
 * child fragments sharing that object, and any other code toasts the server's message. Back
 * navigation comes from a ButterKnife click binding on the back image rather than from a header
 * helper.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.MainUser.UserCertificationMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.UserCertificationChildFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;

import java.util.HashMap;
import java.util.Map;

public class UserCertificationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView mback;
    /**
     * Stays null until the first status 200 reply; its null check stops later replies from adding
     * the tabs again.
     */
    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification);
        ButterKnife.bind(this);
        initView();

    }


    @Override
    public void initEntity(String entity) {

    }

    @Override
    protected void getRequestParams() {

    }


    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        // Called after ButterKnife.bind in onCreate, so the bound pager and tabs exist by the time
        // the reply arrives.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        queryData();
    }

    /**
     * ButterKnife wires this to the back image when bind runs in onCreate; the view argument is
     * not used.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }


    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }

    private void queryData() {

        String uid = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        // Without a stored id the request is still sent, only lacking the uid field; this key
        // differs from the teacher screen's userId.
        if (uid != null) {
            map.put("uid", uid);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.example:32070/wxw/user/my/archives/registerdetails", map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object data) {
                UserCertificationMold userCertificationMold = gson.fromJson(data.toString(), UserCertificationMold.class);
                // Status 10001 redirects to login and builds no tabs.
                if (userCertificationMold.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(UserCertificationActivity.this);
                } else if (userCertificationMold.getStatus() == 200) {
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // All three tabs receive the same parsed object and differ only in the key
                        // passed first.
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1", userCertificationMold), "用户认证");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2", userCertificationMold), "用户注册");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3", userCertificationMold), "机构认证");
                        mViewPager.setAdapter(adapter);
                        // Linking the tabs after setAdapter lets the strip take its three titles
                        // from the adapter.
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                } else {
                    String msg = userCertificationMold.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }

            }

            @Override
            public void onFailure(String error) {
                // A transport failure shows one fixed toast and leaves the pager empty.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }
        });
    }
}
