/*
 * Collects a teacher name and a lesson name for an evaluation and hands them back to the hosting
 * activity as its result. The static factory stores optional starting values in fields, and
 * initView later copies them into the two inputs after length and character filters are applied.
 * Pressing the confirm button checks that a teacher name is present, then sets RESULT_OK with the
 * entered text and closes the activity.
 */
package com.dalsarex.welvenia.UI.Evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.SeleIndividuationAty;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.raizlabs.android.dbflow.StringUtils;

public class WriteEvaIndividuationFrag extends BaseLazyFragment<SeleIndividuationAty> {

    @BindView(R.id.edt_teacher)
    EditText mEdtTeacher;
    @BindView(R.id.edt_lession)
    EditText mEdtLession;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    private String mTeacherName;

    public void setTeacherName(String teacherName) {
        mTeacherName = teacherName;
    }

    public void setLessionName(String lessionName) {
        mLessionName = lessionName;
    }

    private String mLessionName;
    /**
     * Values are only kept in fields here because the views are not bound yet; initView copies
     * them into the inputs once the layout exists.
     */
    public static WriteEvaIndividuationFrag create(String teacherName,String lessionName) {
        WriteEvaIndividuationFrag fragment=new WriteEvaIndividuationFrag();
        fragment.setLessionName(lessionName);
        fragment.setTeacherName(teacherName);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_eva_individuation;
    }

    @Override
    protected void initView() {
        // Both inputs are capped at 15 characters and reject spaces and line breaks, so a returned
        // name never holds whitespace typed by the user.
        ViewUtil.setEditTextFilterInputMaxLength(getAttachActivity(), mEdtTeacher, 15);
        ViewUtil.setEditTextFilterInputMaxLength(getAttachActivity(), mEdtLession, 15);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(mEdtTeacher);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(mEdtLession);
        // Null or empty starting values are skipped, so the inputs keep whatever the layout gives
        // them.
        if (StringUtils.isNotNullOrEmpty(mLessionName)) {
            mEdtLession.setText(mLessionName);
        }
        if (StringUtils.isNotNullOrEmpty(mTeacherName)) {
            mEdtTeacher.setText(mTeacherName);
        }
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Only the teacher name is required; an empty lesson name is still returned as an empty
        // string.
        if (TextUtils.isEmpty(mEdtTeacher.getText())) {
            MyApp.getInstance().ShowToast("请输入老师姓名");
        } else {
            String teacherName = mEdtTeacher.getText().toString();
            String lessionName = mEdtLession.getText().toString();
            Intent intent = new Intent();
            // The result always carries the fixed value 1 under this key, together with the two
            // names read from the inputs at the moment of the click.
            intent.putExtra("currentDormPosition", 1);
            intent.putExtra("teacherName", teacherName);
            intent.putExtra("lessionName", lessionName);
            // setResult is called before finish so the caller's activity-result handler receives
            // this intent with RESULT_OK.
            getAttachActivity().setResult(Activity.RESULT_OK, intent);
            getAttachActivity().finish();
        }

    }
}
