/*
 * Lets the user choose a teacher and type a lesson name, then hands both back to the hosting
 * activity as its result. The teacher and name are put into fields before the view exists, through
 * create or the setters, and initData shows them once the views are bound. Tapping search opens a
 * search activity with request code 400, and its result replaces the current teacher and redraws
 * the teacher row. Confirm needs a teacher, sets RESULT_OK on the attached activity with the
 * teacher and the trimmed name, and finishes it; the close icon hides the row and drops the
 * teacher.
 */
package com.dalsarex.welvenia.UI.Evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.SeleIndividuationAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.SeleSearchTeacherAty;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

public class SeleEvaIndividuationFrag extends BaseLazyFragment<SeleIndividuationAty> {
    @BindView(R.id.edt_lession)
    EditText mEdtLession;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.img)
    RImageView mImgIcoin;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.item_teach)
    LinearLayout llItemTeacher;
    @BindView(R.id.item_person)
    LinearLayout mItemPerson;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private TeacherBean mTeacher;
    private String lessionNameSele;

    public void setLessionNameSele(String lessionNameSele) {
        this.lessionNameSele = lessionNameSele;
    }

    public void setTeacher(TeacherBean teacher) {
        mTeacher = teacher;
    }

    /**
     * Values go straight into fields, not arguments, so initData shows whatever teacher and name
     * were set before it ran; either may be null.
     */
    public static SeleEvaIndividuationFrag create(TeacherBean teacher, String lessionNameSele) {
        SeleEvaIndividuationFrag fragment = new SeleEvaIndividuationFrag();
        fragment.setTeacher(teacher);
        fragment.setLessionNameSele(lessionNameSele);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sele_eva_individuation;
    }

    @Override
    protected void initView() {
        //限制输入框最大字符数
        ViewUtil.setEditTextFilterInputMaxLength(getAttachActivity(), mEdtLession, 15);
        //禁止输入空格、回车符
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(mEdtLession);
    }

    @Override
    protected void initData() {
        //刚进来页面改变老师UI
        initTeacherUi(mTeacher);
        // A null or empty preset name leaves the edit text as the layout defines it.
        if (StringUtils.isNotNullOrEmpty(lessionNameSele)) {
            mEdtLession.setText(lessionNameSele);
        }
    }

    @OnClick({R.id.rel_search, R.id.tv_sure, R.id.img_close, R.id.item_teach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                //查找老师
                Intent intent = new Intent(getAttachActivity(), SeleSearchTeacherAty.class);
                // The current teacher, possibly null, goes to the search screen; the 400 request
                // code is matched again in onActivityResult.
                intent.putExtra("teacher", mTeacher);
                startActivityForResult(intent, 400);
                break;
            case R.id.tv_sure:
                //确定选择的老师
                if (mTeacher == null) {
                    MyApp.getInstance().ShowToast("请选择指定老师");
                    return;
                }
                // Only the teacher is checked; the trimmed lesson name may be empty.
                lessionNameSele = mEdtLession.getText().toString().trim();
                Intent returnIntent = new Intent();
                // The position extra is always 0 from this screen.
                returnIntent.putExtra("currentDormPosition", 0);
                returnIntent.putExtra("teacher", mTeacher);
                returnIntent.putExtra("lessionNameSele", lessionNameSele);
                // The result is set on whichever activity is attached, and finishing it closes
                // this fragment too.
                getAttachActivity().setResult(Activity.RESULT_OK, returnIntent);
                getAttachActivity().finish();
                break;
            case R.id.img_close:
                //清除选择的老师数据
                llItemTeacher.setVisibility(View.GONE);
                // With the teacher cleared, a following confirm tap shows the toast until a new
                // teacher is picked.
                mTeacher = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or any other request code leaves the current teacher unchanged.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            // The search screen is read back under the same "teacher" key that was used when
            // starting it.
            mTeacher = (TeacherBean) data.getSerializableExtra("teacher");
            //搜索完成后获取老师，加载老师UI
            initTeacherUi(mTeacher);
        }
    }

    /**
     * 加载老师UI
     */
    private void initTeacherUi(TeacherBean teacher) {
        // A null teacher leaves the row untouched, so it keeps its prior visibility, including
        // after the close icon hid it.
        if (teacher != null) {
            llItemTeacher.setVisibility(View.VISIBLE);
            //设置头像
            ImageLoadUtils.load(getAttachActivity(), mImgIcoin, teacher.getUserimg());
            //设置姓名
            mTvName.setText(teacher.getName());
        }
    }
}
