/*
 * Shows the detail of one appraisal record on a screen without a top section. initView reads the
 * "idNo" and "aid" extras, sets up a horizontal image list and asks the presenter for the detail
 * of idNo. The answer arrives in checkDetailCallback. On status 200 it copies the sp and st values
 * of the first three lists into fixed label pairs, writes up to three entries of the fourth list
 * as "sp:st", and puts the first string of the fifth list in the content view. It also shows or
 * hides the image list. findAppraiseCallback, getApproveDetailsCallBack and applyCallback have
 * empty bodies.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IAppraiseListContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiselistResponseBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationChildBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter.Stu_AppraisePresenter;

import java.util.List;

/**
*@action: 无头部的班级，宿舍数据
*/
public class Stu_FindappraiselistinfoNoTopAty extends BaseActivity<Stu_IAppraiseListContract.Presenter> implements Stu_IAppraiseListContract.View {

    @BindView(R.id.tv_tea_type_01)
    TextView tvTeaType01;
    @BindView(R.id.tv_key_01)
    TextView tv_key_01;
    @BindView(R.id.tv_tea_type_02)
    TextView tvTeaType02;
    @BindView(R.id.tv_key_02)
    TextView tv_key_02;
    @BindView(R.id.tv_tea_type_03)
    TextView tvTeaType03;
    @BindView(R.id.tv_key_03)
    TextView tvKey03;
    @BindView(R.id.tv_tea_type_04)
    TextView tvTeaType04;
    @BindView(R.id.tv_key_04)
    TextView tv_key_04;
    @BindView(R.id.tv_tea_type_05)
    TextView tvTeaType05;
    @BindView(R.id.tv_key_05)
    TextView tv_key_05;
    @BindView(R.id.tv_tea_type_06)
    TextView tvTeaType06;
    @BindView(R.id.tv_key_06)
    TextView tv_key_06;
    @BindView(R.id.tv_tea_type_07)
    TextView tvTeaType07;
    @BindView(R.id.tv_key_07)
    TextView tv_key_07;
    @BindView(R.id.tv_tea_type_09)
    TextView tvTeaType09;
    @BindView(R.id.tv_key_09)
    TextView tv_key_09;
    @BindView(R.id.tv_tea_type_08)
    TextView tvTeaType08;
    @BindView(R.id.tv_key_08)
    TextView tv_key_08;

    @BindView(R.id.tv_points_type)
    TextView tvPointsType;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_dorm_type)
    TextView tvDormType;

    @BindView(R.id.tv_contenttv_oftv_exam)
    TextView tvContenttvOftvExam;
    @BindView(R.id.rv_img_detail)
    RecyclerView mRvPicResult;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * Read from the "idNo" extra in initView and passed unchanged to checkDetail.
     */
    private String idNo;
    private String aid;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created with no data in initView; only checkDetailCallback gives it items.
     */
    private ResultPicAdapter mHandleAdapter;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, because each one is looked up as a
        // required view of the declared type.
        return R.layout.stu_act_findappraiselistinfo_type_no_top;
    }

    @Override
    protected Stu_IAppraiseListContract.Presenter setPresenter() {
        return new Stu_AppraisePresenter();
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, so checkDetail may receive null.
        idNo = getIntent().getStringExtra("idNo");
        aid = getIntent().getStringExtra("aid");
        //系统图片展示
        mHandleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation puts the pictures in one row that scrolls sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPicResult.setLayoutManager(manager);
        mRvPicResult.setAdapter(mHandleAdapter);
        // The adapter and layout manager are attached before the request, so the callback always
        // finds mHandleAdapter set when it fills it.
        mPresenter.checkDetail(idNo);
        // The back icon only closes this activity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * List results are not used on this screen.
     */
    @Override
    public void findAppraiseCallback(BaseResponse<Stu_AppraiselistResponseBean> response) {

    }

    @Override
    public void getApproveDetailsCallBack(List<Stu_RecordDetailsBean> object) {
        //这个页面没有发起申诉的情况

    }

    /**
     * Nothing is submitted from this screen, so the result is ignored.
     */
    @Override
    public void applyCallback(BaseResponse response) {

    }

    @Override
    public void checkDetailCallback(BaseResponse<Stu_AppraiseDetailBean> response) {
        // Only status 200 counts as success, and response.data is then read without a null check.
        if (response.status == 200) {
            Stu_AppraiseDetailBean data = response.data;
            data.getImgs();
            // Entries 0 to 2 fill rows 01 to 03, with sp going to the key view and st to the type
            // view. A list shorter than three entries throws IndexOutOfBoundsException before the
            // later rows are written.
            List<Stu_FamilyCommunincationChildBean> array1 = data.getArray1();
            tv_key_01.setText(array1.get(0).getSp());
            tvTeaType01.setText(array1.get(0).getSt());
            tv_key_02.setText(array1.get(1).getSp());
            tvTeaType02.setText(array1.get(1).getSt());
            tvKey03.setText(array1.get(2).getSp());
            tvTeaType03.setText(array1.get(2).getSt());

            // array2 fills rows 04 to 06 in the same way and also needs at least three entries.
            List<Stu_FamilyCommunincationChildBean> array2 = data.getArray2();
            tv_key_04.setText(array2.get(0).getSp());
            tvTeaType04.setText(array2.get(0).getSt());
            tv_key_05.setText(array2.get(1).getSp());
            tvTeaType05.setText(array2.get(1).getSt());
            tv_key_06.setText(array2.get(2).getSp());
            tvTeaType06.setText(array2.get(2).getSt());


            // Index 1 goes to row 08 and index 2 to row 09, matching the view ids even though the
            // fields declare 09 before 08.
            List<Stu_FamilyCommunincationChildBean> array3 = data.getArray3();
            tv_key_07.setText(array3.get(0).getSp());
            tvTeaType07.setText(array3.get(0).getSt());
            tv_key_08.setText(array3.get(1).getSp());
            tvTeaType08.setText(array3.get(1).getSt());
            tv_key_09.setText(array3.get(2).getSp());
            tvTeaType09.setText(array3.get(2).getSt());

            List array4 = data.getArray4();
            // Entry i is written only when the size is greater than i. For example, size 2
            // fills the points and class rows but leaves the dorm row unchanged. Each row shows
            // "sp:st".
            if (array4.size() > 0){
                tvPointsType.setText(((Stu_FamilyCommunincationChildBean) array4.get(0)).getSp()+":"+((Stu_FamilyCommunincationChildBean) array4.get(0)).getSt());
            }
            if (array4.size() > 1) {
                tvClassType.setText(((Stu_FamilyCommunincationChildBean) array4.get(1)).getSp()+":"+((Stu_FamilyCommunincationChildBean) array4.get(1)).getSt());
            }
            if (array4.size() > 2) {
                tvDormType.setText(((Stu_FamilyCommunincationChildBean) array4.get(2)).getSp()+":"+((Stu_FamilyCommunincationChildBean) array4.get(2)).getSt());
            }

            // Only the first string is shown; an empty array5 throws at get(0).
            List<String> array5 = data.getArray5();
            String s5 = array5.get(0);
            tvContenttvOftvExam.setText(s5);
            // When StringUtils.isNotNull accepts the image data, the list is made visible and
            // replaced with those images; otherwise it is removed from the layout with GONE.
            if (StringUtils.isNotNull(data.getImgs())) {
                mRvPicResult.setVisibility(View.VISIBLE);
                mHandleAdapter.setNewData(data.getImgs());
            } else {
                mRvPicResult.setVisibility(View.GONE);
            }
 
        } else {
            // On any other status the views keep what they showed before, and only a toast is
            // shown.
            MyApp.getInstance().ShowToast("网络异常`");
        }

    }
}
