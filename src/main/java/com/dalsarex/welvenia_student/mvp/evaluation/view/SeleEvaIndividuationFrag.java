/*
 * Lets the user pick one teacher and type an optional lesson name, then hands both back through a
 * shared CheckPersonDetail. The factory create stores the teacher, lesson name and detail both in
 * fields and in the argument Bundle. initData restores them from the Bundle when the detail field
 * is empty, then fills the teacher row and the text box. Tapping the search row opens
 * SeleSearchTeacherAty with request code 400, and onActivityResult swaps in the returned teacher.
 * Confirming requires a teacher, writes the choice into the detail, posts it to Notify under code
 * 19 and finishes the host activity.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

public class SeleEvaIndividuationFrag extends BaseLazyFragment<SeleIndividuationAty> {


    @BindView(R.id.img)
    RImageView mImgIcoin;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.item_person)
    LinearLayout mItemPerson;
    @BindView(R.id.edt_lession)
    EditText mEdtLession;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.item_teach)
    LinearLayout llItemTeacher;
    /**
     * The chosen teacher; null means none is chosen, and the confirm button then refuses with a
     * toast.
     */
    private TeacherBean mTeacher;
    /**
     * Detail object that receives the final teacher and lesson name on confirm; set by create or
     * restored from the arguments.
     */
    private CheckPersonDetail objs;
    /**
     * Lesson name passed in or typed; on confirm it is reread from the text box and trimmed.
     */
    private String lessionNameSele;


    public void setCheckPersonDetail(CheckPersonDetail objs) {
        this.objs = objs;
    }

    public void setLessionNameSele(String lessionNameSele) {
        this.lessionNameSele = lessionNameSele;
    }

    public void setTeacher(TeacherBean mTeacher) {
        this.mTeacher = mTeacher;
    }

    /**
     * The arguments are also kept in a Bundle, so a fragment recreated by the system reads them
     * back in initData.
     */
    public static SeleEvaIndividuationFrag create(TeacherBean mTeacher, String lessionName, CheckPersonDetail objs) {
        SeleEvaIndividuationFrag seleEvaIndividuationFrag = new SeleEvaIndividuationFrag();
        seleEvaIndividuationFrag.setCheckPersonDetail(objs);
        seleEvaIndividuationFrag.setTeacher(mTeacher);
        seleEvaIndividuationFrag.setLessionNameSele(lessionName);
        Bundle args = new Bundle();
        args.putSerializable("teacher", mTeacher);
        args.putString("lessionNameSele", lessionName);
        args.putSerializable("objs", objs);
        seleEvaIndividuationFrag.setArguments(args);

        return seleEvaIndividuationFrag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_sele_eva_individuation;
    }

    @Override
    protected void initView() {
        // Limits the lesson name field to 15 characters.
        ViewUtil.setEditTextFilterInputMaxLength(getAttachActivity(), mEdtLession, 15);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(mEdtLession); //屏蔽空格回车
    }


    @Override
    protected void initData() {
        // Only the Bundle survives when the system recreates the fragment, so the fields are null
        // then. All three fields are read back together whenever the detail is missing.
        if (objs == null && getArguments() != null) {
            objs = (CheckPersonDetail) getArguments().getSerializable("objs");
            mTeacher = (TeacherBean) getArguments().getSerializable("teacher");
            lessionNameSele = getArguments().getString("lessionNameSele");
        }

        // A null teacher leaves the teacher row's visibility as the layout set it.
        initTeacherUi(mTeacher);

        // A null or empty name leaves the field's current text untouched.
        if (StringUtils.isNotNullOrEmpty(lessionNameSele)) {
            mEdtLession.setText(lessionNameSele);
        }
    }

    @OnClick({R.id.rel_search, R.id.img, R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // The current teacher, which may be null, goes to the search screen, and its pick
                // comes back in onActivityResult under request 400.
                Intent intent = new Intent(getAttachActivity(), SeleSearchTeacherAty.class);
                intent.putExtra("teacher", mTeacher);
                startActivityForResult(intent, 400);
                break;
            // Taps on the avatar reach this handler but do nothing.
            case R.id.img:
                break;
            // Clearing the teacher hides the row, so confirm refuses until another teacher is
            // picked.
            case R.id.img_close:
                llItemTeacher.setVisibility(View.GONE);
                mTeacher = null;
                break;
            case R.id.tv_sure:
                if (mTeacher == null) {
                    MyApp.getInstance().ShowToast("请选择指定老师");
                    return;
                }
                lessionNameSele = mEdtLession.getText().toString().trim();
                // Writes position 0, the teacher and the trimmed name into the same detail object,
                // then posts that object under code 19 to Notify listeners before closing the host
                // activity.
                objs.setCurrentDormPosition(0);
                objs.setmTeacher(mTeacher);
                objs.setLessionNameSele(lessionNameSele);
                Notify.getInstance().notify(19, objs);
                getAttachActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results keep the previous teacher.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            // The search screen's result is read under the same "teacher" key that was used to
            // send the current teacher.
            mTeacher = (TeacherBean) data.getSerializableExtra("teacher");

            initTeacherUi(mTeacher);
        }
    }

    /**
     * The row is shown and the avatar and name are loaded only for a non-null teacher. The
     * parameter shadows the field, so callers pass the value to display.
     */
    private void initTeacherUi(TeacherBean mTeacher) {
        if (mTeacher != null) {
            llItemTeacher.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(getAttachActivity(), mImgIcoin, mTeacher.getUserimg());
            mTvName.setText(mTeacher.getName());
        }
    }
}
