/*
 * Loads a user's school information and shows it in five tabs. initView, called from onCreate
 * after binding, sets the status bar spacing and title and then posts one request keyed by the
 * stored user id. A successful reply is parsed once, and the same parsed object is handed to five
 * InforSchoolInfoFragment pages, each told by a type id which part to show.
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
import com.welvenia.teach.android.teachmanage.Model.MainUser.InforSchoolInfoTotalMold;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

import java.util.HashMap;
import java.util.Map;

public class InforSchoolInfoActivity extends CommentActivity {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform_school_info);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The base-class hooks below are empty or return null; all loading goes through queryData
     * instead.
     */
    @Override
    public void setView(View view, Object data, int pos) {

    }

    @Override
    public void initEntity(String response) {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        new HeadLayoutModel(this).setTitle("在校信息");
        queryData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    private void queryData() {
        Map<String, Object> params = new HashMap<>();
        String userId = MyApp.getInstance().getUserIdTeacher();
        // uid is sent only when an id is stored; otherwise the request goes out with no
        // parameters.
        if (userId != null) {
            params.put("uid", userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.INFOR_SCHOOL_INFO, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                InforSchoolInfoTotalMold total = gson.fromJson(result.toString(), InforSchoolInfoTotalMold.class);
                // Status 10001 sends the user to the login screen, 200 builds the tabs, and any
                // other status shows the server's msg as a toast.
                if (total.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(InforSchoolInfoActivity.this);
                } else if (total.getStatus() == 200) {
                    // The pages are built only on the first successful reply; a later reply would
                    // leave the existing fragments showing their earlier data.
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // The type ids "1" to "5" must match the cases in
                        // InforSchoolInfoFragment.setData, which picks the section to fill; all
                        // five pages share the same parsed object, passed through their argument
                        // Bundles.
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("1", total), "学籍");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("2", total), "班级");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("3", total), "宿舍");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("4", total), "担任干部");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("5", total), "社团");
                        mViewPager.setAdapter(adapter);
                        // Tabs are linked after the adapter is set so they can be built from its
                        // pages.
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                } else {

                    String msg = total.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String ex) {
                // A network failure shows a fixed retry message, and no tabs are created if none
                // existed yet.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

}
