/*
 * Shows a menu of four entries, and a tap on each opens another screen without passing any
 * parameters. During setup, the "uid" value from the intent's "bundle" extra is stored on the
 * application singleton. The opened screens therefore receive no id from this screen. Any id they
 * need has to come from that shared state.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

/*学籍档案*/
public class StudentStatusActivity extends CommentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_status);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initEntity(String entity) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("学籍档案");

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Defaults to an empty string when the key is missing. The bundle itself must be present,
        // or this call fails.
        String uid = bundle.getString("uid", "");
        // This is stored before any tap can happen, because the click handler forwards nothing to
        // the screens it opens.
        MyApp.getInstance().setUserIdTeacher(uid);
    }

    /**
     * All four ids share this one handler, and the switch picks the target by view id. Views not
     * listed here never reach it.
     */
    @OnClick({R.id.user_info_kvv,R.id.school_info_kvv, R.id.experience_info_kvv,R.id.account_info_kvv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_info_kvv:
                NewIntentUtil.noParamtoNewActivity(this, PersonalInfoActivity.class);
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

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }
}
