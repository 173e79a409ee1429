package com.welvenia.homeschool.mvp.notice.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.IHouseCommitteeSearchContract;
import com.welvenia.homeschool.mvp.notice.adapter.HouseCommitteeSearchAdapter;
import com.welvenia.homeschool.mvp.notice.presenter.HouseCommitteeSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSearchAty extends BaseActivity<IHouseCommitteeSearchContract.Presenter> implements IHouseCommitteeSearchContract.View {

    @BindView(R.id.rv_choose_patriarch)
    RecyclerView mRvChoosePatriarch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelecctedConfirm;
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPreson;

    HouseCommitteeSearchAdapter mCommitteeSearchAdapter;
    List<CommitteeChildBean> mCommitteeChildList;
    List<CommitteeChildBean> mCurrentCheckedPersonList;

    @Override
    protected int getLayoutId() {
        return R.layout.act_patriarch_search;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mCurrentCheckedPersonList = (List<CommitteeChildBean>) bundle.getSerializable("house_committee_selected_list");
        setCheckCount(mCurrentCheckedPersonList == null? 0 : mCurrentCheckedPersonList.size());


        if (mCurrentCheckedPersonList == null) {
            mCurrentCheckedPersonList = new ArrayList<>();
        }

        mCommitteeChildList = new ArrayList<>();
        mCommitteeSearchAdapter = new HouseCommitteeSearchAdapter(R.layout.item_house_committee_search, mCommitteeChildList);
        mRvChoosePatriarch.setLayoutManager(new LinearLayoutManager(HouseCommitteeSearchAty.this));
        mRvChoosePatriarch.setAdapter(mCommitteeSearchAdapter);

        mCommitteeSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommitteeChildBean bean = mCommitteeChildList.get(position);
                if (bean.isChecked){
                    bean.isChecked = false;
                    mCurrentCheckedPersonList.remove(bean);
                    setCheckCount(mCurrentCheckedPersonList.size());
                    mCommitteeSearchAdapter.notifyItemChanged(position);
                } else {
                    // a person may only be selected under one identity
                    if (mPresenter.isCheckNode(bean, mCurrentCheckedPersonList, true) == null){
                        bean.isChecked = true;
                        mCurrentCheckedPersonList.add(bean);
                        mCommitteeSearchAdapter.notifyItemChanged(position);
                        setCheckCount(mCurrentCheckedPersonList.size());
                    } else {
                        ToastUtil.showLogToast(HouseCommitteeSearchAty.this, getString(R.string.str_same_person_choose_one_identity));
                    }
                }

            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.queryCommitteeList(mEtSearch.getText().toString(), mCurrentCheckedPersonList);
                }
                return false;
            }
        });
    }

    @Override
    protected IHouseCommitteeSearchContract.Presenter setPresenter() {
        return new HouseCommitteeSearchPresenter();
    }


    public void setCheckCount(int size){
        mTvSelectedPreson.setText(getString(R.string.str_selected_person, size));

    }

    @OnClick({R.id.tv_cancle, R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancle){
            this.finish();
        } else if (view.getId() == R.id.bt_selected_confirm){
            // An empty selection is returned as well, so the caller can clear everything this way.
            Intent intent = new Intent();
            intent.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        }
    }

    @Override
    public void setDataList(List<CommitteeChildBean> committeeChildList) {
        this.mCommitteeChildList = committeeChildList;
        mCommitteeSearchAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvChoosePatriarch);
        mCommitteeSearchAdapter.setNewData(mCommitteeChildList);
    }
}
