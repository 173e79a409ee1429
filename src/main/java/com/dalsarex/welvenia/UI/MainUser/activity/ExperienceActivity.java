/*
 * Shows a teacher's experience records as four swipeable tabs, filled from one POST request.
 * onCreate binds the views, sets the header title and calls initView, which adjusts the status bar
 * area and then calls queryData. The response is parsed once, and the same parsed object goes to
 * every tab fragment; the fragments differ only by a type string. Status 10001 sends the user to
 * login, status 200 builds the tabs, and any other status shows the server's message.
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
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.MainUser.ExPerienceData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.ExperienceFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;

import java.util.HashMap;
import java.util.Map;

public class ExperienceActivity extends CommentActivity {
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Stays null until the first successful response. Its null check stops a second response from
     * adding duplicate tabs.
     */
    private ToolPagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        ButterKnife.bind(this);
        new HeadLayoutModel(this).setTitle("经历记录");
        initView();
    }

    @Override
    public void initEntity(String obj) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        queryData();
    }

    private void queryData(){
        String userId = MyApp.getInstance().getUserIdTeacher();
        String url = "https://server.example:32070/app/teacher/experience/record";
        Map<String, Object> map = new HashMap<>();
        // The user id is added only when it is non-null, so with no teacher id the request goes
        // out with an empty parameter map.
        if (userId != null) {
            map.put("userId", userId);
        }
        // queryData runs only after ButterKnife.bind, so mViewPager and tabLayout are already
        // bound when onSuccess uses them.
        XUtilsNetwork.getInstance().doPostNotHeadRequest(url, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }

            @Override
            public void onSuccess(Object object) {
                // Parses the raw response text with gson into ExPerienceData; getStatus then picks
                // one of the three branches below.
                ExPerienceData userCertificationMold = gson.fromJson(object.toString(),ExPerienceData.class);
                if (userCertificationMold.getStatus() == 10001){
                    ToolsUtil.jumpLoginAty(ExperienceActivity.this);
                }else if (userCertificationMold.getStatus() == 200){
                    if (adapter == null){
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // Type strings "1" to "4" map in order to the work history, education
                        // background, professional qualification and training record tabs, and all
                        // four share the same response object.
                        adapter.addFragment(ExperienceFragment.newFragment("1",userCertificationMold), "工作履历" );
                        adapter.addFragment(ExperienceFragment.newFragment("2",userCertificationMold), "学历背景" );
                        adapter.addFragment(ExperienceFragment.newFragment("3",userCertificationMold), "职业资格" );
                        adapter.addFragment(ExperienceFragment.newFragment("4",userCertificationMold), "培训记录" );
                        mViewPager.setAdapter(adapter);
                        // The tab layout is linked after the adapter is set, so it can take its
                        // tab titles from the adapter's page titles.
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                }else {
                    String string = userCertificationMold.getMsg();
                    MyApp.getInstance().ShowToast(string);
                }
            }

            @Override
            public void onFailure(String err) {
                // Network failures show a fixed connection-failed toast. No retry happens and the
                // pager stays empty.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }
    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object mData, int position) {

    }


}
