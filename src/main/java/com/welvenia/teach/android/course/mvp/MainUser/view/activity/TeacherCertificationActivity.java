/*
 * Shows a teacher's account information as three tabs. initView sets up the header and calls
 * queryData, which posts the teacher id stored by StudentStatusActivity and parses the reply as
 * TeacherCertificationData. A status of 200 builds the pager, giving the same data to three child
 * fragments that differ only in the codes "1", "2" and "3". A status of 10001 sends the user to
 * login, any other status shows the server's message, and a network failure shows a fixed error
 * toast.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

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
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.teach.android.course.Model.MainUser.TeacherCertificationData;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.view.fragment.UserCertificationChildFragment;

import java.util.HashMap;
import java.util.Map;

public class TeacherCertificationActivity extends CommentActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;


    /**
     * Stays null until the first successful reply; the null check in onSuccess keeps any later
     * success from adding the tabs a second time.
     */
    private ToolPagerAdapter adapter;

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String childCustomList) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View holder, Object entity, int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayout = new HeadLayoutModel(TeacherCertificationActivity.this);
        headLayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayout.setTitle("账号信息");
        queryData();
    }

    private void queryData() {
        String userId = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        // A null id leaves the key out, so the request goes without it; an empty string stored by
        // StudentStatusActivity is still sent as the value.
        if (userId != null)
            map.put("userId", userId);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_TEACHER_INFORMATION, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(Object result) {
                // The raw result is turned into a string and parsed with gson, which this class
                // does not declare; its status field then picks one of the three branches below.
                TeacherCertificationData data = gson.fromJson(result.toString(), TeacherCertificationData.class);
                if (data.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(TeacherCertificationActivity.this);
                } else if (data.getStatus() == 200) {
                    if (adapter == null) {
                        // All three fragments get the same parsed data object; only the type code
                        // passed to newFragment and the tab title differ between them.
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1", data), "用户认证");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2", data), "用户注册");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3", data), "机构认证");
                        mViewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(mViewPager);
                    }

                } else {
                    String msg = data.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }

            }

            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

}
