/*
 * Shows a teacher's certification details as three tabbed pages, filled from a single server
 * response. onCreate sets the layout and binds the pager and tab fields, then initView sets up the
 * header and calls queryData. queryData posts the stored teacher user id and parses the reply with
 * gson. Status 10001 sends the user to the login screen. Status 200 builds the pager once, using
 * three UserCertificationChildFragment pages that share the parsed data. Any other status shows
 * the server's message as a toast. The other CommentActivity hooks are left empty.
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
import com.dalsarex.welvenia_student.Model.MainUser.TeacherCertificationData;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

import java.util.HashMap;
import java.util.Map;

public class TeacherCertificationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    private ToolPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification);
        // Binding must come before initView, because the response callback reached from queryData
        // uses mViewPager and tabLayout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(TeacherCertificationActivity.this, R.id.class_find_layout);
        HeadLayoutModel headLayout = new HeadLayoutModel(TeacherCertificationActivity.this);
        headLayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {

                TeacherCertificationActivity.this.finish();
            }
        });
        headLayout.setTitle("账号信息");
        queryData();

    }

    private void queryData() {
        String userIdTeacher = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> params = new HashMap<>();

        // With no stored teacher id, the request is still sent, with an empty parameter map.
        if (userIdTeacher != null) {
            params.put("userId", userIdTeacher);
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_TEACHER_INFORMATION, params, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object data) {
                TeacherCertificationData teacherCertificationData = gson.fromJson(data.toString(), TeacherCertificationData.class);
                int status = teacherCertificationData.getStatus();
                // Status 10001 means the login page is shown and nothing else is done with this
                // response.
                if (status == 10001) {

                    ToolsUtil.jumpLoginAty(TeacherCertificationActivity.this);
                    return;
                }
                

                if (status == 200) {
                    // The null check builds the pages only on the first successful response. A
                    // later successful call would leave the earlier pages and data in place.
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // The three pages get the same data object and differ only by the "1", "2"
                        // or "3" argument.
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1", teacherCertificationData), "用户认证");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2", teacherCertificationData), "用户注册");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3", teacherCertificationData), "机构认证");
                        mViewPager.setAdapter(adapter);
                        // This runs after setAdapter so the tabs take their titles from the
                        // adapter's pages.
                        tabLayout.setupWithViewPager(mViewPager);
                    }

                } else {
                    String msg = teacherCertificationData.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }

            }

            @Override
            public void onFailure(String err) {
                // Network failure shows a fixed toast and retries nothing.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long current, long total, boolean isUploading) {

            }

            @Override
            public void onPostStart() {

            }
        });

    }

    /**
     * Left empty: this screen loads through queryData instead of these hooks.
     */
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

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }
}
