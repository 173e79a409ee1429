/*
 * Shows a teacher's account information in three tabs built from one server reply. initView sets
 * up the header and calls queryData, which posts the teacher id kept in MyApp to the
 * teacher-information endpoint. The callback parses the reply as TeacherCertificationData and
 * branches on its status. 10001 sends the user to login, 200 creates the tabs with each fragment
 * getting the same data, and any other status shows the server's message. The pager stays empty
 * until a 200 reply arrives.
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
import com.welvenia.teach.android.teachmanage.Model.MainUser.TeacherCertificationData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.UserCertificationChildFragment;

import java.util.HashMap;
import java.util.Map;

public class TeacherCertificationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    /**
     * Stays null until the first 200 reply; the success branch checks it so the tabs are built
     * only once.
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
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String content) {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {

            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle("\u8d26\u53f7\u4fe1\u606f");
        queryData();

    }

    @Override
    protected void loadData() {

    }

    /**
     * 获取教师账号信息
     */
    private void queryData() {
        // StudentStatusActivity.initView stores this value; it may be null if nothing has set it.
        String userIdTeacher = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> argMaps = new HashMap<String, Object>();
        // With no stored id, the request goes out with an empty map rather than a null userId.
        if (userIdTeacher != null) {
            argMaps.put("userId", userIdTeacher);
        }

        // The reply arrives later through the callback; until then only the header is shown.
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_TEACHER_INFORMATION, argMaps, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onSuccess(Object result) {
                // The reply is parsed from result's string form, and its status selects one of the
                // three branches below.
                TeacherCertificationData data = gson.fromJson(result.toString(), TeacherCertificationData.class);
                // For example, a reply with status 10001 opens login and leaves the pager
                // untouched.
                if (data.getStatus() == 10001) {// 重新登录
                    ToolsUtil.jumpLoginAty(TeacherCertificationActivity.this);
                } else if (data.getStatus() == 200) {

                    // 页面只在首次成功时创建
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // The three pages share the same data object and differ only in the type
                        // code "1", "2" or "3".
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1",data), "\u7528\u6237\u8ba4\u8bc1");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2",data), "\u7528\u6237\u6ce8\u518c");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3",data), "\u673a\u6784\u8ba4\u8bc1");
                        mViewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(mViewPager);
                    }


                } else {
                    // Any status other than 10001 or 200, such as 500, shows the msg field from
                    // the reply.
                    String msg = data.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // A network failure shows a fixed message and leaves any existing tabs in place.
                MyApp.getInstance().ShowToast("\u8fde\u63a5\u5230\u670d\u52a1\u5668\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5!");
            }

            @Override
            public void onPostLoading(long count, long current, boolean isUploading) {

            }
        });
    }


    @Override
    public void setView(View view, Object obj, int p3) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }


}
