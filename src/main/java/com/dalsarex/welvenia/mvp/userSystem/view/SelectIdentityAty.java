/*
 * Lets a user pick an identity in one of three display modes chosen by the "type" extra. initView
 * reads type, makes the header back action finish the screen, then init shows the matching
 * section. Only the "user_scan" mode also reads "queryParm" and fetches school details, which fill
 * the school and invitation labels and are kept in data. Choosing teacher or student shows a
 * notice dialog, while choosing parent opens BindStudentAccountAty with the stored data.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.MyRadioButton;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolAreaBean;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SimpleDialog;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;

public class SelectIdentityAty extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_choose_indentity)
    TextView tvChooseIndentity;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_info_complete)
    LinearLayout llInfoComplete;
    @BindView(R.id.ll_user_scan)
    LinearLayout llUserScan;
    @BindView(R.id.rb_teacher)
    MyRadioButton rbTeacher;
    @BindView(R.id.rb_student)
    MyRadioButton rbStudent;
    @BindView(R.id.rb_parent)
    MyRadioButton rbParent;
    @BindView(R.id.tv_invite)
    TextView tvInvite;

    /**
     * Expected to be "linked_account", "user_info_complete" or "user_scan"; any other value, null
     * included, leaves all three views at their layout defaults.
     */
    private String type;
    private String queryParm;
    /**
     * Set only by a 200 response from querySchoolInfo; in the other modes, or before the response
     * arrives, it is null and is passed on as it is.
     */
    private SchoolAreaBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_select_identity;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getString("type");

        new HeadLayoutModel(this).setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        init();
    }


    private void init() {
        // The literal is on the left, so a null type falls through without an exception.
        if ("linked_account".equals(type)) {
            tvSelect.setVisibility(View.VISIBLE);
            llUserScan.setVisibility(View.GONE);
            llInfoComplete.setVisibility(View.GONE);
        } else if ("user_info_complete".equals(type)) {
            tvSelect.setVisibility(View.GONE);
            llUserScan.setVisibility(View.GONE);
            llInfoComplete.setVisibility(View.VISIBLE);
        } else if ("user_scan".equals(type)) {
            // The bundle is read again here because queryParm is only needed in this mode.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            queryParm = bundle.getString("queryParm");
            tvSelect.setVisibility(View.GONE);
            llUserScan.setVisibility(View.VISIBLE);
            llInfoComplete.setVisibility(View.GONE);
            // The request is asynchronous; the school labels change later in onResult.
            querySchoolInfo(queryParm);
        }
    }

    public void showDialog() {
        // Shows a fixed notice at 0.7 of the width with a single acknowledgement button; nothing
        // else in this class depends on its result.
        new SimpleDialog.Builder(this)
                .setWidth(0.7f)
                .setContent("请联系所在学校的信息管理员\n进行账号绑定操作", R.color.black)
                .setBotmLeftRightTxt("", "我知道了")
                .show();
    }

    @OnClick({R.id.rb_teacher, R.id.rb_student, R.id.rb_parent})
    public void OnViewClick(View view) {
        // Every case sets all three checked states explicitly, so exactly one button is checked
        // after any click.
        switch (view.getId()) {
            case R.id.rb_teacher:
                rbParent.setChecked(false);
                rbStudent.setChecked(false);
                rbTeacher.setChecked(true);
                showDialog();
                break;
            case R.id.rb_student:
                rbParent.setChecked(false);
                rbStudent.setChecked(true);
                rbTeacher.setChecked(false);
                showDialog();
                break;
            case R.id.rb_parent:
                rbParent.setChecked(true);
                rbStudent.setChecked(false);
                rbTeacher.setChecked(false);

                // Passes data, which is still null unless a user_scan query has succeeded,
                // together with 0 as the last argument.
                BindStudentAccountAty.startBindStudenAty(this,data,0);
                break;
        }
    }

    /**
     * 查询学校的基本信息
     */
    public void querySchoolInfo(String queryParm) {
        WelveniaXRetrofit
                .create(WelveniaApiService.class)
                .queryAreaSchoolDetail(queryParm)
                .compose(RxSchedulers.<BaseResponse<SchoolAreaBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<SchoolAreaBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchoolAreaBean> baseResponse) {
                        // Only status 200 counts as success; any other status shows the server's
                        // msg as a toast and leaves data and the labels unchanged.
                        if (baseResponse.status == 200) {
                            // On a 200 response data is overwritten even when the body's data is
                            // null.
                            SelectIdentityAty.this.data = baseResponse.data;
                            // A 200 response with no data leaves the labels as they were.
                            if (null != SelectIdentityAty.this.data) {
                                tvSchool.setText(SelectIdentityAty.this.data.name);
                                // The invitation text is the school name followed by a fixed
                                // suffix; for example, a name "A" gives "A" plus that suffix.
                                tvInvite.setText(SelectIdentityAty.this.data.name+"邀请你加入");
                            }
                        }else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }
}
