/*
 * Shows a teacher's school information as five tabs. initView sets the title and calls queryData,
 * which posts the teacher uid held by MyApp to the school-info URL. When the reply has status 200,
 * it builds a pager adapter with five InforSchoolInfoFragment pages, each given a type string from
 * "1" to "5" and the same parsed response, then attaches it to the ViewPager and the tab layout.
 * Status 10001 opens the login screen, other statuses toast the server message, and a network
 * failure shows a fixed toast.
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
import com.welvenia.teach.android.course.Model.MainUser.InforSchoolInfoTotalMold;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.view.fragment.InforSchoolInfoFragment;

import java.util.HashMap;
import java.util.Map;

public class InforSchoolInfoActivity extends CommentActivity {
    private ToolPagerAdapter adapter;
    /**
     * The pager and tab strip stay empty until queryData gets a 200 reply.
     */
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;



    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform_school_info);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void setView(View view, Object entity, int potion) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("在校信息");
        queryData();

    }

    private void queryData(){
        Map<String, Object> post = new HashMap<>();
        String userIdTeacher = MyApp.getInstance().getUserIdTeacher();
        if (userIdTeacher != null) {
            // When MyApp has no teacher id, the post is sent with no "uid".
            post.put("uid", userIdTeacher);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.INFOR_SCHOOL_INFO, post, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(Object response) {
                // The whole reply is parsed once, and every tab page receives that same object.
                InforSchoolInfoTotalMold listTotal = gson.fromJson(response.toString(), InforSchoolInfoTotalMold.class);
                // 10001 sends the user to the login screen; no tabs are built for that reply.
                if (listTotal.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(InforSchoolInfoActivity.this);
                } else if (listTotal.getStatus() == 200) {
                    // The adapter is built only once, so a later 200 reply neither rebuilds the
                    // tabs nor passes new data to the pages.
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // Each page is told its section by a type string, and the tab titles run
                        // in this order: "1" 学籍, "2" 班级, "3" 宿舍, "4" 担任干部, "5" 社团.
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("1",listTotal),"学籍");

                        adapter.addFragment(InforSchoolInfoFragment.newFragment("2",listTotal),"班级");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("3",listTotal),"宿舍");
                        adapter.addFragment(InforSchoolInfoFragment.newFragment("4",listTotal),"担任干部");

                        adapter.addFragment(InforSchoolInfoFragment.newFragment("5",listTotal),"社团");
                        mViewPager.setAdapter(adapter);
                        // setupWithViewPager takes the tab titles from the adapter, so the adapter
                        // must be set first.
                        tabLayout.setupWithViewPager(mViewPager);

                    }
                } else {
                    // Any status other than 200 or 10001 shows the server's msg text.
                    String msg = listTotal.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String ex) {
                // Only a toast is shown here; there is no retry and no dialog to dismiss.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }
}
