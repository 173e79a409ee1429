/*
 * Shows the menu screen for a staff member's personnel file. On creation it reads the user id from
 * the launching intent's "bundle" extra, stores it on the application singleton and sets the
 * header title. Each tapped row opens a detail screen. The basic-file and family-info rows pass
 * the id on in a shared Bundle, while the experience and verification rows start their screens
 * with no extras.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

/**
 * 教职工人事档案
 */
public class FacultypersonnelActivity extends AppCompatActivity {

    /**
     * Created once in initView and reused for every click, so repeated taps overwrite the same
     * "userId" entry.
     */
    private Bundle bundle;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facultypersonnel);
        // Binding must follow setContentView so the @OnClick ids match views that already exist.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        HeadLayoutModel head = new HeadLayoutModel(this);

        // The intent must carry the "bundle" extra or this call throws. A missing "userId" key
        // yields "" rather than null.
        userId = getIntent().getBundleExtra("bundle").getString("userId","");
        // Stored app-wide before any row can be tapped, so it is set even for rows that pass no
        // extras.
        MyApp.getInstance().setUserIdTeacher(userId);

        head.setTitle("教职工人事档案");

        bundle = new Bundle();
    }

    @OnClick({R.id.rel_student_status_file, R.id.rel_school_of_information,
            R.id.rel_Experience_record, R.id.rel_teacher_account})
    public void onClick(View view) {
        // Only the four ids bound above reach here, and there is no default case.
        switch (view.getId()) {
            case R.id.rel_student_status_file:
                //个人基本档案
                if (userId != null){
                    bundle.putString("userId",userId);
                    NewIntentUtil.ParamtoNewActivity(FacultypersonnelActivity.this,
                            IndividualBasisActivity.class,bundle);
                }else {
                    NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this,
                            IndividualBasisActivity.class);
                }
                
                break;
            case R.id.rel_school_of_information:
                //家庭信息
                if (userId != null){
                    bundle.putString("userId",userId);
                    NewIntentUtil.ParamtoNewActivity(FacultypersonnelActivity.this,
                            SchoolOfInformationActivity.class,bundle);
                }else {
                    NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this,
                            SchoolOfInformationActivity.class);
                }
                
                break;
            case R.id.rel_Experience_record:
                //经历记录
                NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this,
                        ExperienceActivity.class);
                break;
            case R.id.rel_teacher_account:
                //教师核定档案信息录入
                NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this,
                        TeacherCertificationActivity.class);
                break;
        }
    }
}
