/*
 * Shows an account screen whose three tabs are built from one POST response fetched as soon as the
 * screen is created. onCreate inflates the layout, binds the views and calls initView. initView
 * sets up status-bar spacing and the header bar, then calls queryData. queryData sends the stored
 * teacher user id and parses the reply with Gson into TeacherCertificationData, then acts on its
 * status: 10001 opens the login screen, 200 fills the ViewPager with three child fragments that
 * share the parsed data, and any other code shows the server's message as a toast. The base-class
 * hooks for entities, request parameters, loading and list views are left empty here.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.MainUser.TeacherCertificationData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.UserCertificationChildFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;

import java.util.HashMap;
import java.util.Map;

/*教师信息*/
public class TeacherCertificationActivity extends CommentActivity {
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Created only on the first successful reply and null until then, so the pager and tab strip
     * show nothing before data arrives.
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
    public void initEntity(String str) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {

        // Runs after setContentView, so the layout this id names has already been inflated.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Pressing the header's back action closes this screen.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle("账号信息");
        // Sent last, after the header is ready; the reply is handled later in the callback below.
        queryData();
    }


    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }

    private void queryData() {
        String userId = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        // With no stored id the request still goes out, just without the userId parameter.
        if (userId != null) {
            map.put("userId", userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.example:32070/app/teacher/account/information", map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object data) {
                TeacherCertificationData teacherCertificationData = gson.fromJson(data.toString(),TeacherCertificationData.class);
                // Status 10001 sends the user to the login screen and builds no tabs.
                if (teacherCertificationData.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(TeacherCertificationActivity.this);
                }else if(teacherCertificationData.getStatus()==200){
                    // The null check stops a repeated successful reply from adding the three
                    // fragments a second time.
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // Each of the three fragments gets the same parsed object and is told
                        // apart only by the key "1", "2" or "3".
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1", teacherCertificationData), "用户认证");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2", teacherCertificationData), "用户注册");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3", teacherCertificationData), "机构认证");
                        mViewPager.setAdapter(adapter);
                        // Linked after setAdapter so the tab strip takes its titles from the
                        // adapter's three pages.
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                }else {
                    String msg=teacherCertificationData.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String error) {
                // A transport failure shows one fixed toast and leaves the screen without tabs.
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
