/*
 * Collects a teacher name and a lesson name for a CheckPersonDetail and hands the filled object
 * back through Notify. create stores the inputs both in fields and in the arguments bundle.
 * initView restores them from the arguments when the fields are empty, restricts both inputs and
 * prefills them. onViewClicked requires a teacher name, writes both names and dorm position 1 into
 * objs, sends notify code 19 with it and finishes the host activity.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.raizlabs.android.dbflow.StringUtils;

/**
 * 说明：写评价
 */
public class WriteEvaIndividuationFrag extends BaseLazyFragment<SeleIndividuationAty> {

    @BindView(R.id.edt_teacher)
    EditText mEdtTeacher;
    @BindView(R.id.edt_lession)
    EditText mEdtLession;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Set by create, or restored from the arguments in initView.
     */
    private String mTeacherName;
    private String mLessionName;
    private CheckPersonDetail objs;


    public void setTeacherName(String teacherName) {
        mTeacherName = teacherName;
    }

    public void setLessionName(String lessionName) {
        mLessionName = lessionName;
    }

    public void setCheckPersonDetail(CheckPersonDetail objs) {
        this.objs = objs;
    }

    /**
     * Factory that stores the values in fields and also in the arguments, so a fragment recreated
     * by the system reads them back in initView.
     */
    public static WriteEvaIndividuationFrag create(String teacherName, String lessionName, CheckPersonDetail objs){
        WriteEvaIndividuationFrag frag = new WriteEvaIndividuationFrag();
        frag.setCheckPersonDetail(objs);
        frag.setLessionName(lessionName);
        frag.setTeacherName(teacherName);
        Bundle args = new Bundle();
        args.putString("teacherName", teacherName);
        args.putString("lessionName", lessionName);
        args.putSerializable("objs", objs);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_write_eva_individuation;
    }

    @Override
    protected void initView() {
        // A recreated fragment starts with null fields, so a null objs triggers reading all three
        // values back from the arguments.
        if (objs == null && getArguments() != null) {
            objs = (CheckPersonDetail) getArguments().getSerializable("objs");
            mTeacherName = getArguments().getString("teacherName");
            mLessionName = getArguments().getString("lessionName");
        }

        // Both fields get a maximum length of 15 through ViewUtil.
        ViewUtil.setEditTextFilterInputMaxLength(getAttachActivity(),mEdtTeacher,15);
        ViewUtil.setEditTextFilterInputMaxLength(getAttachActivity(),mEdtLession,15);

        ViewUtil.setEditTextInhibitInputSpaceAndEnter(mEdtTeacher);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(mEdtLession);

        // Only non-empty values are prefilled; a null or empty name leaves the field as laid out.
        if(StringUtils.isNotNullOrEmpty(mLessionName)){
            mEdtLession.setText(mLessionName);
        }

        if(StringUtils.isNotNullOrEmpty(mTeacherName)){
            mEdtTeacher.setText(mTeacherName);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {

        // Only the teacher name is required; an empty lesson name is stored as an empty string.
        if(TextUtils.isEmpty(mEdtTeacher.getText())){
            MyApp.getInstance().ShowToast("请输入老师姓名");
            return;
        }
        String teacherName = mEdtTeacher.getText().toString();
        String lessionName = mEdtLession.getText().toString();
        // objs must be non-null here, supplied through create or the arguments.
        objs.setCurrentDormPosition(1);
        objs.setTeacherName(teacherName);
        objs.setLessionName(lessionName);

        // notify is called before finish, so handlers registered for code 19 get the updated objs.
        Notify.getInstance().notify(19,objs);
        getAttachActivity().finish();
    }

}
