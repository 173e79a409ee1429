/*
 * Lets the user search house committee members, tick some of them, and return the ticked list to
 * the activity that opened it. initView reads the earlier selection from the launching intent,
 * sets up the list adapter, and asks the presenter for matches when the keyboard's search action
 * fires. The presenter answers through setDataList. Item child clicks toggle isChecked on a bean
 * while keeping mCurrentCheckedPersonList and the count label in step. Confirm returns the
 * selection with RESULT_OK, while cancel, or confirm with nothing selected, finishes without
 * setting a result.
 */
package com.welvenia.basic.mvp.common.view;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.mvp.common.IHouseCommitteeSearchContract;
import com.welvenia.basic.mvp.common.adapter.HouseCommitteeSearchAdapter;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.presenter.HouseCommitteeSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches house committee members and lets the user pick them.
 */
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
    /**
     * Holds the rows currently shown. setDataList replaces this reference, so the click handler
     * always indexes the list the adapter last received.
     */
    List<CommitteeChildBean> mCommitteeChildList;
    HouseCommitteeSearchAdapter mCommitteeSearchAdapter;
    /**
     * Holds the selection across searches. It starts from the caller's list, is passed to every
     * query, and is what confirm sends back.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;

    @Override
    protected int getLayoutId() {
        return R.layout.act_patriarch_search;
    }


    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a Bundle under the key "bundle". The selected list
        // inside it may be absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mCurrentCheckedPersonList = (List<CommitteeChildBean>) bundle.getSerializable("house_committee_selected_list");
        // The count is shown before the null check, so a missing list displays 0. The empty
        // ArrayList then takes its place for adds and removes.
        setCheckCount(mCurrentCheckedPersonList == null ? 0 : mCurrentCheckedPersonList.size());
        if (mCurrentCheckedPersonList == null) {
            mCurrentCheckedPersonList = new ArrayList<>();
        }

        mCommitteeChildList = new ArrayList<>();
        mCommitteeSearchAdapter = new HouseCommitteeSearchAdapter(R.layout.item_house_committee_search, mCommitteeChildList);

        mRvChoosePatriarch.setLayoutManager(new LinearLayoutManager(this));
        mRvChoosePatriarch.setAdapter(mCommitteeSearchAdapter);
        mCommitteeSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position refers to mCommitteeChildList, which is the same list the adapter
                // holds after setDataList.
                CommitteeChildBean committeeChildBean = mCommitteeChildList.get(position);
                if (!committeeChildBean.isChecked) {
                    // Only a null result from isCheckNode lets the bean be added. Any existing
                    // entry it returns blocks the selection.
                    CommitteeChildBean oldChild = mPresenter.isCheckNode(committeeChildBean, mCurrentCheckedPersonList,true);
                    if (oldChild == null) {
                        committeeChildBean.isChecked = true;
                        mCurrentCheckedPersonList.add(committeeChildBean);
                        mCommitteeSearchAdapter.notifyItemChanged(position);
                        setCheckCount(mCurrentCheckedPersonList.size());
                    } else {
                        // the same person may only be chosen with one identity
                        ToastUtil.showLogToast(HouseCommitteeSearchAty.this, getString(R.string.str_same_person_choose_one_identity));
                    }
                } else {
                    committeeChildBean.isChecked = false;
                    // List.remove(Object) matches by equals, so the bean must equal the stored
                    // entry for the selection and the count to shrink.
                    mCurrentCheckedPersonList.remove(committeeChildBean);
                    setCheckCount(mCurrentCheckedPersonList.size());
                    mCommitteeSearchAdapter.notifyItemChanged(position);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The current selection goes with the search text on every query, not only the
                    // text.
                    mPresenter.queryCommitteeList(mEtSearch.getText().toString(), mCurrentCheckedPersonList);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

    }

    @Override
    protected IHouseCommitteeSearchContract.Presenter setPresenter() {
        return new HouseCommitteeSearchPresenter();
    }


    public void setCheckCount(int count) {
        // The count is formatted into the str_selected_person string. For example, 3 selected
        // gives that string with 3 filled in.
        mTvSelectedPreson.setText(getString(R.string.str_selected_person, count));
    }

    @OnClick({R.id.tv_cancle, R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancle) {
            finish();
        } else if (id == R.id.bt_selected_confirm) {
            // With nothing selected, the activity finishes without calling setResult, so the
            // caller receives RESULT_CANCELED and no data.
            if (mCurrentCheckedPersonList.isEmpty()) {
                finish();
                return;
            }

            Intent intent = new Intent();
            // The cast needs the runtime list to be Serializable. The ArrayList created in
            // initView is.
            intent.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void setDataList(List<CommitteeChildBean> mCommitteeChildList) {
        this.mCommitteeChildList = mCommitteeChildList;
        // The empty view is set before the data, so a search with no matches shows the
        // custommeeting_layout_null layout instead of a blank list.
        mCommitteeSearchAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvChoosePatriarch);
        mCommitteeSearchAdapter.setNewData(this.mCommitteeChildList);
    }
}
