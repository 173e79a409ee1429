/*
 * Shows a student-record menu whose clickable rows open the school, experience and account
 * screens. On creation it binds its views and reads a uid from the launching intent. It stores
 * that uid app-wide as the teacher user id, which TeacherCertificationActivity later reads with
 * getUserIdTeacher for its request.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.course.R;

public class StudentStatusActivity extends CommentActivity {

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String childCustomList) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View holder, Object entity, int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_status);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        HeadLayoutModel headLayout = new HeadLayoutModel(StudentStatusActivity.this);
        headLayout.setTitle("学籍档案");
        // The activity must be launched with a Bundle extra named "bundle", otherwise bundle is
        // null here; a missing uid key stores an empty string, not null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String uid = bundle.getString("uid", "");
        MyApp.getInstance().setUserIdTeacher(uid);

    }

    @OnClick({R.id.user_info_kvv, R.id.school_info_kvv, R.id.experience_info_kvv, R.id.account_info_kvv})
    public void onViewClicked(View view) {
        // Taps reach here through the debouncing listeners attached in
        // StudentStatusActivity_ViewBinding, one for each of the four row ids.
        switch (view.getId()) {
            case R.id.user_info_kvv:
                break;
            case R.id.school_info_kvv:
                NewIntentUtil.noParamtoNewActivity(this, InforSchoolInfoActivity.class);
                break;
            case R.id.experience_info_kvv:
                NewIntentUtil.noParamtoNewActivity(this, MeCertificationActivity.class);

                break;
            case R.id.account_info_kvv:
                NewIntentUtil.noParamtoNewActivity(this, UserCertificationActivity.class);
                break;
        }
    }
}
