/*
 * Shows a student-record menu of four rows, each of which opens another screen with no extras.
 * onCreate sets the layout, binds the click handler and then calls initView. initView sets the
 * header and records the viewed user's id in the app-wide instance before any row can be clicked.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;

/**
 * 描述: 学生档案列表
 */
public class StudentStatusActivity extends CommentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_status);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The list hooks inherited from CommentActivity do nothing here, and getViewHolder returns
     * null; this class loads no list content.
     */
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
    public void initEntity(String listStr) {

    }

    @Override
    public void setView(View view, Object entity, int position) {

    }

    @Override
    public void initView() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("学籍档案");

        // A missing or null uid falls back to an empty string, so the stored id is never null.
        String useId = getIntent().getBundleExtra("bundle").getString("uid","");
        MyApp.getInstance().setUserIdTeacher(useId); //记录查看对象的id

    }
    @OnClick({R.id.user_info_kvv  ,R.id.school_info_kvv,R.id.experience_info_kvv,R.id.account_info_kvv})
    public void onViewClicked(View view) {
        // Each case opens one screen through NewIntentUtil with no parameters; only the four ids
        // named in @OnClick reach this switch.
        switch (view.getId()) {
            //个人信息
            case R.id.user_info_kvv: {
                NewIntentUtil.noParamtoNewActivity(StudentStatusActivity.this, PersonalInfoActivity.class);
            }
            break;
            //注册信息
            case R.id.school_info_kvv: {
                NewIntentUtil.noParamtoNewActivity(StudentStatusActivity.this, InforSchoolInfoActivity.class);
            }
            break;
            //个人工作经历
            case R.id.experience_info_kvv: {

                NewIntentUtil.noParamtoNewActivity(StudentStatusActivity.this, MeCertificationActivity.class);
            }
            break;//个人认证信息
            case R.id.account_info_kvv: {
                NewIntentUtil.noParamtoNewActivity(StudentStatusActivity.this, UserCertificationActivity.class);
            }
            break;
        }
    }
}
