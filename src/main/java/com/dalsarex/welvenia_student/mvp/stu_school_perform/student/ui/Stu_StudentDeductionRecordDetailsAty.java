/*
 * Shows the details of one deduction record. Record ids, a state and a user type are read from the
 * launching Intent, and the presenter is asked for approval details. When those arrive and the
 * user type and state allow it, a check detail is also requested. Its lists fill two status lists,
 * an exam text and a horizontal picture strip. initView must run initId and initAdapter before any
 * presenter call, because both callbacks write straight into the views and adapters those methods
 * set up.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IStudentDeductionRecordContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter.Stu_PicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter.Stu_RecordDetailsSpStAdapter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter.Stu_StudentDeductionRecordDetailsAdapter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationChildBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter.Stu_StudentDeductionRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class Stu_StudentDeductionRecordDetailsAty extends BaseActivity<Stu_IStudentDeductionRecordContract.Presenter> implements Stu_IStudentDeductionRecordContract.View, View.OnClickListener {


    protected ImageView ivTitleBack;
    protected TextView tvTitle;
    protected RelativeLayout rlTitle;
    protected TextView tvTitleTip;
    protected RecyclerView rv1;
    protected RecyclerView rv2;
    protected RecyclerView rv;
    protected TextView tvExamContent;
    protected RecyclerView rvPic;
    protected LinearLayout llBottom;
    protected TextView tvAuth;

    private Stu_RecordDetailsSpStAdapter mSpStAdapter1;
    private Stu_RecordDetailsSpStAdapter mSpStAdapter2;
    private Stu_PicAdapter mPicAdapter;
    private Stu_StudentDeductionRecordDetailsAdapter mDetailsAdapter;
    /**
     * Rows shown by the main list. The callback appends to this list rather than replacing it, so
     * a second approval callback would add its rows after the old ones.
     */
    private List<MultiItemEntity> mData = new ArrayList<MultiItemEntity>();

    /**
     * The four ids and flags default to empty strings so the equals checks below never see null
     * when there are no extras.
     */
    private String mRid = "";
    private String mAid = "";
    private String mAstate = "";
    private String mUsertype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_student_deduction_record_details;
    }

    @Override
    protected Stu_IStudentDeductionRecordContract.Presenter setPresenter() {
        return new Stu_StudentDeductionRecordPresenter();
    }

    @Override
    protected void initView() {
        initId();
        initEvent();
        initAdapter();

        // Without extras the fields keep their empty defaults and no request is sent, so the
        // screen stays empty with the layout's own visibility.
        if (getIntent().getExtras() != null) {
            // Each extra is cast to String, so a value of another type throws ClassCastException.
            // A missing key yields null, and "21".equals(null) is false.
            String title = (String) getIntent().getExtras().get("title");
            mRid = (String) getIntent().getExtras().get("rid");
            mAid = (String) getIntent().getExtras().get("aid");
            mAstate = (String) getIntent().getExtras().get("astate");
            mUsertype = (String) getIntent().getExtras().get("usertype");
// For user type "21" only state "1" shows the bottom bar, so "21" with "2" shows tvAuth instead.
// Any other user type, including a missing one, always shows the bar.
if("21".equals(mUsertype)){
    if("1".equals(mAstate)){
        llBottom.setVisibility(View.VISIBLE);
        tvAuth.setVisibility(View.GONE);
    }else {
        llBottom.setVisibility(View.GONE);
        tvAuth.setVisibility(View.VISIBLE);
    }

}else {
    llBottom.setVisibility(View.VISIBLE);
    tvAuth.setVisibility(View.GONE);
}
            tvTitleTip.setText(title);


            // The reply arrives in getApproveDetailsCallBack, which may in turn start the second
            // request.
            mPresenter.getApproveDetails(true, mRid, mAid);
        }
    }

    private void initId() {
        ivTitleBack = (ImageView) findViewById(R.id.iv_title_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        tvTitleTip = (TextView) findViewById(R.id.tv_title_tip);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv1 = (RecyclerView) findViewById(R.id.rv_1);
        rv2 = (RecyclerView) findViewById(R.id.rv_2);
        tvExamContent = (TextView) findViewById(R.id.tv_exam_content);
        rvPic = (RecyclerView) findViewById(R.id.rv_pic);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvAuth = (TextView) findViewById(R.id.tv_auth);

    }

    private void initEvent() {
        ivTitleBack.setOnClickListener(this);
    }

    /**
     * Each list gets its own adapter. The first is built around mData, so appending to mData and
     * then calling setNewData refreshes it.
     */
    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mDetailsAdapter = new Stu_StudentDeductionRecordDetailsAdapter(mData);
        rv.setAdapter(mDetailsAdapter);

        rv1.setLayoutManager(new LinearLayoutManager(this));
        mSpStAdapter1 = new Stu_RecordDetailsSpStAdapter(R.layout.stu_item_rd_sp_st);
        rv1.setAdapter(mSpStAdapter1);

        rv2.setLayoutManager(new LinearLayoutManager(this));
        mSpStAdapter2 = new Stu_RecordDetailsSpStAdapter(R.layout.stu_item_rd_sp_st);
        rv2.setAdapter(mSpStAdapter2);

        // Pictures scroll sideways, unlike the three vertical lists.
        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPicAdapter = new Stu_PicAdapter(R.layout.stu_item_pic);
        rvPic.setAdapter(mPicAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void getApproveDetailsCallBack(List<Stu_RecordDetailsBean> list) {
        // An empty or null reply returns here, so the check detail is never requested and the
        // lists stay empty.
        if (list == null || list.size() == 0) return;
        mData.addAll(list);
        mDetailsAdapter.setNewData(mData);
        // This repeats the visibility rule from initView. For user type "21" with a state other
        // than "1", the second request is skipped and the bottom bar stays hidden.
        if("21".equals(mUsertype)){
            if("1".equals(mAstate)){
                mPresenter.getCheckDetail(mRid);
                llBottom.setVisibility(View.VISIBLE);
                tvAuth.setVisibility(View.GONE);
            }

}else {
            mPresenter.getCheckDetail(mRid);
}
    }

    @Override
    public void getCheckDetailCallback(Stu_AppraiseDetailBean bean) {
        if (bean == null) return;
        List<Stu_FamilyCommunincationChildBean> array1 = bean.getArray1();
        List<Stu_FamilyCommunincationChildBean> array2 = bean.getArray2();
        List<Stu_FamilyCommunincationChildBean> array3 = bean.getArray3();

        // The first three arrays are merged in order into one list for rv1, with null or empty
        // ones skipped. For example, sizes 2, null and 3 give 5 rows.
        List<Stu_FamilyCommunincationChildBean> childBeans = new ArrayList<>();
        if (array1 != null && array1.size() != 0) {
            childBeans.addAll(array1);
        }

        if (array2 != null && array2.size() != 0) {
            childBeans.addAll(array2);
        }

        if (array3 != null && array3.size() != 0) {
            childBeans.addAll(array3);
        }

        mSpStAdapter1.setNewData(childBeans);

        List<Stu_FamilyCommunincationChildBean> array4 = bean.getArray4();
        // The fourth array alone feeds rv2 and is passed on without a null check.
        mSpStAdapter2.setNewData(array4);

        List<String> array5 = bean.getArray5();
        // When array5 is null or empty, tvExamContent keeps whatever text it already had.
        if (array5 != null && array5.size() != 0) {
            String text = buidText(array5);
            tvExamContent.setText(text);
        }

        // The image list is handed to the picture adapter as it arrives, without filtering.
        List<String> picList = bean.getImgs();
        mPicAdapter.setNewData(picList);

    }

    /**
     * Joins the strings with a newline between each pair and none at the end. For example,
     * ["a","b","c"] gives "a\nb\nc" and ["a"] gives "a". A null or empty list gives "".
     */
    private String buidText(List<String> contents) {
        String str = "";
        if (contents == null || contents.size() == 0) return str;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.size(); i++) {
            String content = contents.get(i);
            if (i < contents.size() - 1) {
                // String concatenation turns a null element into the text "null".
                sb.append(content + "\n");
            } else {
                sb.append(content);
            }
        }
        return sb.toString();
    }


}
