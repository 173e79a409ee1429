/*
 * Shows three tabs in a ViewPager for a single certification record fetched when the activity
 * starts. queryData posts the teacher user id; status 200 builds the pager, status 10001 opens the
 * login screen and any other status shows the server message. Each tab is a
 * UserCertificationChildFragment given the same parsed record and a different type string.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.Model.MainUser.UserCertificationMold;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

import java.util.HashMap;
import java.util.Map;

public class UserCertificationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    private HeadLayoutModel headLayoutModel;
    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification);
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

        // Sets the status bar height on the layout with this id before the request is sent.
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);

        queryData();
    }

    private void queryData() {
        String userId = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        // The uid entry is left out when no teacher user id is stored.
        if (userId != null) {
            map.put("uid", userId);
        }


        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.USER_CERTIFICATION, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(Object result) {
                UserCertificationMold mold = gson.fromJson(result.toString(),UserCertificationMold.class);
                // Status 10001 sends the user to the login screen instead of showing data.
                if (mold.getStatus()==10001) {
                    ToolsUtil.jumpLoginAty(UserCertificationActivity.this);
                } else if (mold.getStatus()==200) {
                    // The adapter is built only once, so a repeated success does not add the three
                    // tabs a second time.
                    if (adapter==null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // All three tabs share the same parsed record and differ only by the type
                        // strings "1", "2" and "3".
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1",mold),"用户认证");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2",mold),"用户注册");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3",mold),"机构认证");
                        mViewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                } else {
                    String mess = mold.getMsg();
                    MyApp.getInstance().ShowToast(mess);
                }
            }

            @Override
            public void onFailure(String errMessage) {
                // Transport failures show a fixed message, and the server's text is not displayed.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    /**
     * These overrides are required by the base class and do nothing in this activity.
     */
    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setView(View view, Object bean, int pos) {

    }
}
