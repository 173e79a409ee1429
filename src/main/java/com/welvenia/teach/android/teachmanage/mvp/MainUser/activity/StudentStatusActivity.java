/*
 * Menu screen for one person's records. initView stores the uid from the launching intent in the
 * MyApp singleton, and each of four entries opens another activity through NewIntentUtil. The uid
 * is shared through MyApp rather than passed along: TeacherCertificationActivity, for one, reads
 * it back with getUserIdTeacher. For that reason initView must run before any entry is tapped.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;

public class StudentStatusActivity extends CommentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_status);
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
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Unlike the other screens here, no back callback is set on the header.
        headLayoutModel.setTitle("\u5b66\u7c4d\u6863\u6848");

        // Expects the launching intent to carry a Bundle under the key "bundle".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing key gives "" rather than null, so TeacherCertificationActivity would then send
        // userId "" instead of leaving it out.
        String uid = bundle.getString("uid", "");
        MyApp.getInstance().setUserIdTeacher(uid);

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void setView(View view, Object obj, int p3) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    /**
     * One handler serves all four entries; the switch picks the destination by the clicked view's
     * id.
     */
    @OnClick({R.id.user_info_kvv, R.id.school_info_kvv, R.id.experience_info_kvv, R.id.account_info_kvv})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.user_info_kvv://基本信息
                NewIntentUtil.noParamtoNewActivity(this,PersonalInfoActivity.class);
                break;
            case R.id.school_info_kvv://在校信息
                NewIntentUtil.noParamtoNewActivity(this,InforSchoolInfoActivity.class);
                break;
            case R.id.experience_info_kvv:  //工作经历
                NewIntentUtil.noParamtoNewActivity(this,MeCertificationActivity.class);
                break;
            case R.id.account_info_kvv: //账号信息
                NewIntentUtil.noParamtoNewActivity(this,UserCertificationActivity.class);
                break;
            default:
                break;
        }
    }
}
