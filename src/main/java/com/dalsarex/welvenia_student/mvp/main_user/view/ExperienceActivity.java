/*
 * Shows a person's experience records in four tabs. onCreate sets the layout, binds the views and
 * sets the title, then initView adjusts the status-bar area and calls queryData. queryData posts
 * the user id when present and parses the reply into ExPerienceData. Status 10001 sends the user
 * to login, 200 builds a pager whose four ExperienceFragment pages all share that data, and any
 * other status shows the reply's message as a toast. The remaining overrides required by
 * CommentActivity do nothing here.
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
import com.dalsarex.welvenia_student.Model.MainUser.ExPerienceData;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

import java.util.HashMap;
import java.util.Map;

public class ExperienceActivity extends CommentActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;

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
    public void setView(View convertView, Object entity, int position) {

    }



    @Override
    public void initEntity(String json) {

    }


    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        queryData();
    }


    /**
     *  数据请求
     */
    private void queryData(){
        String userIdTeacher = MyApp.getInstance().getUserIdTeacher();
        Map<String,Object> map = new HashMap<>();
        // When the id is null, the request is sent with an empty map.
        if (userIdTeacher != null ){
            map.put("userId",userIdTeacher);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_EXPER_RECORD, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onSuccess(Object response) {
                // gson is not declared in this class and comes from CommentActivity.
                ExPerienceData data = gson.fromJson(response.toString(), ExPerienceData.class);

                if (data.getStatus() == 10001){
                    ToolsUtil.jumpLoginAty(ExperienceActivity.this);
                }else if (data.getStatus() == 200) {
                    // The pager is built only once, so a repeated successful reply does not add
                    // duplicate pages.
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());

                        // Every page receives the same parsed data, and the string "1" to "4"
                        // tells each fragment which section to show.
                        adapter.addFragment(ExperienceFragment.newFragment("1",data),"工作履历");
                        adapter.addFragment(ExperienceFragment.newFragment("2",data),"学历背景");
                        adapter.addFragment(ExperienceFragment.newFragment("3",data),"职业资格");
                        adapter.addFragment(ExperienceFragment.newFragment("4",data),"培训记录");

                        mViewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                }else {
                    String msg = data.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onFailure(String error) {
                // Any network failure shows the same fixed toast and leaves the tabs unbuilt.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }


    @Override
    protected void getRequestParams() {

    }


    @Override
    public Object getViewHolder() {
        return null;
    }


    @Override
    protected void loadData() {

    }

}
