/*
 * Shows a three-tab certification screen filled from a single server request. onCreate sets the
 * layout, binds the views and calls initView, which wires the header's back action to finish and
 * then posts the query with the current teacher user id. On status 200 the first successful reply
 * builds a pager of three child fragments that share the same parsed model and differ only by a
 * type argument; status 10001 sends the user to login, and other statuses or a network failure
 * show a toast.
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
import com.welvenia.teach.android.course.Model.MainUser.UserCertificationMold;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.view.fragment.UserCertificationChildFragment;

import java.util.HashMap;
import java.util.Map;

public class UserCertificationActivity extends CommentActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before it; the request callback relies on
     * both views.
     */
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private HeadLayoutModel headLayoutModel;
    /**
     * Created only on the first successful reply, so the tabs are built once.
     */
    private ToolPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_certification);
        // Binding must follow setContentView, because it searches that layout, and precede
        // initView, whose request callback uses the bound views.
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

        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        queryData();
    }

    private void queryData() {
        String token = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> params = new HashMap<>();
        // When no user id is available the request is sent without a uid parameter.
        if (token != null) {
            params.put("uid", token);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.USER_CERTIFICATION, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(Object result) {
                // gson is not declared here, so it comes from the base class; the whole reply is
                // parsed into the model before the status is checked.
                UserCertificationMold mold = gson.fromJson(result.toString(), UserCertificationMold.class);
                // Status 10001 leads to the login screen, 200 builds the tabs, and any other value
                // shows the server's message.
                if (mold.getStatus() == 10001) {
                    ToolsUtil.jumpLoginAty(UserCertificationActivity.this);
                } else if (mold.getStatus() == 200) {
                    // A later successful reply finds the adapter set and changes nothing, so the
                    // tabs keep the first reply's model.
                    if (adapter == null) {
                        adapter = new ToolPagerAdapter(getSupportFragmentManager());
                        // The three fragments get type "1", "2" and "3" with tab titles for user
                        // certification, user registration and institution certification.
                        adapter.addFragment(UserCertificationChildFragment.newFragment("1", mold), "用户认证");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("2", mold), "用户注册");
                        adapter.addFragment(UserCertificationChildFragment.newFragment("3", mold), "机构认证");
                        mViewPager.setAdapter(adapter);

                        // Called after setAdapter so the tabs are created from the adapter's pages
                        // and titles.
                        tabLayout.setupWithViewPager(mViewPager);
                    }
                } else {
                    String msg = mold.getMsg();
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    /**
     * The remaining base-class hooks are left empty; getViewHolder returns null.
     */
    @Override
    protected void getRequestParams() {}

    @Override
    public void setView(View view, Object item, int flag) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String str) {
    }
}
