/*
 * Shows the family member list so the user can pick one member or several, pre-checks the members
 * chosen on an earlier visit, and returns the final choice to the caller. initView reads the mode
 * and the earlier choice from the launching intent's "bundle" extra, builds the adapter with that
 * mode and asks the presenter for the list. The presenter answers through
 * getFamilyMemberListCallBack, which checks rows whose user id matches the earlier choice and
 * loads the list into the adapter. Pressing OK copies the adapter's current selection into a
 * result intent and closes the screen.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.ISelectFamilyMemberContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.SelectFamilyAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.SelectFamilyMemberPresenter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.io.Serializable;
import java.util.List;

/**
 * 选择家庭成员
 */

public class SelectFamilyAty extends BaseActivity<ISelectFamilyMemberContract.Presenter> implements ISelectFamilyMemberContract.View, View.OnClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    private SelectFamilyAdapter mAdapter;
    /**
     * Read from the intent before the adapter is built, because the adapter takes the mode in its
     * constructor. It also decides which earlier-choice field is filled and which result extra is
     * written.
     */
    private int mSelectType=1; //1:单选 其他:多选
    /**
     * Earlier choice passed in by the caller. Only one of these two fields is filled, depending on
     * mSelectType, and it is used only to pre-check rows when the list arrives.
     */
    private FamilyMemberBean mEchoSingleSelectItem;
    private List<FamilyMemberBean> mEchoMultipleSelectItem;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_family_member;
    }

    @Override
    protected ISelectFamilyMemberContract.Presenter setPresenter() {
        return new SelectFamilyMemberPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();

        if(getIntent() != null) {
            // A missing select_type reads as 0 from the Bundle, and 0 counts as multiple choice
            // here.
            mSelectType = getIntent().getBundleExtra("bundle").getInt("select_type");
            if(1==mSelectType){
                mEchoSingleSelectItem = (FamilyMemberBean)getIntent().getBundleExtra("bundle").get("single_data");
            }else {
                mEchoMultipleSelectItem = (List<FamilyMemberBean>) getIntent().getBundleExtra("bundle").get("multiple_data");
            }
        }

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemDecoration mSimpleItemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this, R.color.assist_bg1_color), DensityUtil.getScreenWidth(this), DensityUtil.dip2px(this, 12f));
        recycleView.addItemDecoration(mSimpleItemDecoration);
        mAdapter = new SelectFamilyAdapter(R.layout.item_fm_select,mSelectType);
        recycleView.setAdapter(mAdapter);

        // The list arrives later through getFamilyMemberListCallBack.
        mPresenter.getFamilyMemberList(1);
        btnOk.setOnClickListener(this);
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("家庭成员");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            Intent intent = new Intent(SelectFamilyAty.this, PublicFamilyMeetingAty.class);
            if(1==mSelectType){
                // The result carries only the extra that matches the mode. The list is cast to
                // Serializable so it can travel as one extra, and the caller receives result code
                // 200.
                intent.putExtra("SINGLE_DATA",mAdapter.getSingleSelectItem());
            }else {
                intent.putExtra("MULTIPLE_DATA", (Serializable) mAdapter.getMultipleSelectItem());
            }
            setResult(200,intent);
            finish();
        }
    }

    @Override
    public void getFamilyMemberListCallBack(List<FamilyMemberBean> data) {
        // For a null or empty list, the no-data frame replaces the list and the adapter keeps its
        // previous data.
        if(data == null || data.size() == 0){
            recycleView.setVisibility(View.GONE);
            flNoData.setVisibility(View.VISIBLE);
            return;
        }
        recycleView.setVisibility(View.VISIBLE);
        flNoData.setVisibility(View.GONE);

        // Clears the checked state of every incoming item, so that only the earlier choice applied
        // below ends up checked.
        for (int i = 0; i < data.size(); i++) {
            FamilyMemberBean item = data.get(i);
            item.setChecked(false);
        }

        if(1 == mSelectType) {
            if (mEchoSingleSelectItem != null) {
                String eUserId = mEchoSingleSelectItem.getUserid();
                for (int i = 0; i < data.size(); i++) {
                    FamilyMemberBean item = data.get(i);
                    String userId = item.getUserid();
                    // An empty earlier id never matches, so in that case no row is checked.
                    if (!TextUtils.isEmpty(eUserId) && eUserId.equals(userId)) {
                        item.setChecked(true);
                    }
                }
            }
        }else {
          // For each earlier member, every row with the same user id is checked. For example,
          // earlier ids A and C against rows A, B, C check rows 0 and 2, and a repeated earlier id
          // just checks the same row again.
          if(mEchoMultipleSelectItem != null && mEchoMultipleSelectItem.size()!=0){
              for (int i = 0; i < mEchoMultipleSelectItem.size(); i++) {
                  FamilyMemberBean eItem = mEchoMultipleSelectItem.get(i);
                  String userId = eItem.getUserid();
                  for (int j = 0; j < data.size(); j++) {
                           FamilyMemberBean item = data.get(j);
                           if(userId.equals(item.getUserid())){
                               item.setChecked(true);
                           }
                  }
              }
          }
        }

        mAdapter.setNewData(data);
    }
}
