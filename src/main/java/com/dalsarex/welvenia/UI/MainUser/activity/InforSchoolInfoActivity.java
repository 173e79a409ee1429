/*
 * Fetches the signed-in user's school record with one POST and shows it as five tabbed pages.
 * onCreate binds the views, then initView sets the status bar spacing and header title and starts
 * queryData. The response is parsed once into a model that every tab fragment receives, each with
 * its own key from "1" to "5". Status 10001 sends the user to login, 200 fills the pager, and any
 * other status shows the server's message.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.MainUser.InforSchoolInfoTotalMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.InforSchoolInfoFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;

import java.util.HashMap;
import java.util.Map;

public class InforSchoolInfoActivity extends CommentActivity {

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;


    /**
     * Created on the first successful response only; the null check in onSuccess keeps a later
     * response from adding a second set of five fragments.
     */
    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform_school_info);
        // Views marked with BindView stay null until this call, and initView starts the request
        // whose callback uses the pager and tabs.
        ButterKnife.bind(this);

        initView();

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        new HeadLayoutModelNew(this).setTitle("在校信息");

        // The pager stays empty until this request returns status 200; any other outcome only
        // shows a toast or opens the login screen.
        queryData();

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
    public void setView(View convertView, Object o, int position) {

    }


    private void queryData() {
        // The uid key is left out when no teacher user id is stored, so the request then goes out
        // with an empty parameter map.
        Map<String, Object> map = new HashMap();
        String uid = MyApp.getInstance().getUserIdTeacher();
        if (uid != null) {
            map.put("uid", uid);
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.school.example:32070/wxw/user/my/archives/schoolbasedetails", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onSuccess(Object o) {
                // gson comes from CommentActivity; the callback object is turned into text with
                // toString before parsing.
                InforSchoolInfoTotalMold userCertificationMold = gson.fromJson(o.toString(), InforSchoolInfoTotalMold.class);
                if (userCertificationMold.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(InforSchoolInfoActivity.this);
                } else if (userCertificationMold.getStatus() == 200) {

                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // The five fragments share the same parsed model and differ only in the
                        // key, given in the same order as the tab titles.
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("1", userCertificationMold), "学籍");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("2", userCertificationMold), "班级");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("3", userCertificationMold), "宿舍");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("4", userCertificationMold), "担任干部");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("5", userCertificationMold), "社团");
                        mViewPager.setAdapter(adapter);
                        // Linking the tabs after setAdapter lets them be built from the pages just
                        // added.
                        tabLayout.setupWithViewPager(mViewPager);
                    }

                } else {
                    String msg = userCertificationMold.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

}
