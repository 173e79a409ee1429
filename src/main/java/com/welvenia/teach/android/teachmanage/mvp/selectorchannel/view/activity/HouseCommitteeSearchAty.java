/*
 * Searches parent-committee members and lets the user toggle them into a running selection seeded
 * from the starting intent. Typing a query and pressing the keyboard's search action asks the
 * presenter for results, and the presenter answers through setDataList. Tapping a result checks or
 * unchecks it and updates the selected-count label. Confirm returns the selection as RESULT_OK,
 * and cancel closes with no result set.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.IHouseCommitteeSearchContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.HouseCommitteeSearchAdapter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.HouseCommitteeSearchPresenter;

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
    /**
     * Backing list for the search results. setDataList replaces it and the adapter data together,
     * so click positions index the list being shown.
     */
    List<CommitteeChildBean> mCommitteeChildList;
    HouseCommitteeSearchAdapter mCommitteeSearchAdapter;
    /**
     * Running selection, seeded from the caller and returned on confirm; never null once initView
     * has run.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;

    @Override
    protected int getLayoutId() {
        return R.layout.act_patriarch_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // The starting intent must carry a Bundle extra under "bundle"; the selection inside it
        // may be absent.
        mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
        // The count is taken before the null fallback below, so a missing list shows 0.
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
                CommitteeChildBean commitDeaconBean = mCommitteeChildList.get(position);
                // A non-null result from the presenter's isCheckNode for this bean and the current
                // selection blocks the check and only shows a toast. Otherwise the bean is marked,
                // added and redrawn.
                if (!commitDeaconBean.isChecked) {
                    if (mPresenter.isCheckNode(commitDeaconBean, mCurrentCheckedPersonList, true) != null) {
                        ToastUtil.showLogToast(HouseCommitteeSearchAty.this, getString(R.string.str_same_person_choose_one_identity));
                    } else {
                        commitDeaconBean.isChecked = true;
                        mCurrentCheckedPersonList.add(commitDeaconBean);
                        mCommitteeSearchAdapter.notifyItemChanged(position);
                        setCheckCount(mCurrentCheckedPersonList.size());
                    }
                } else {
                    // remove depends on CommitteeChildBean's equality to find the matching entry
                    // in the selection.
                    commitDeaconBean.isChecked = false;
                    mCurrentCheckedPersonList.remove(commitDeaconBean);
                    setCheckCount(mCurrentCheckedPersonList.size());
                    mCommitteeSearchAdapter.notifyItemChanged(position);
                }
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action triggers a query, and the presenter receives the current
                // selection along with the text. Returning false leaves the action unconsumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){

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

    /**
     * The count is formatted into the str_selected_person string resource.
     */
    public void setCheckCount(int count) {
        mTvSelectedPreson.setText(getString(R.string.str_selected_person, count));
    }

    @OnClick({R.id.tv_cancle, R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.bt_selected_confirm:
                // An empty selection closes the screen with an empty list as the result, so the
                // caller can tell this apart from cancel and clear everything this way.
                if (mCurrentCheckedPersonList.isEmpty()) {
                    Intent emptyIntent = new Intent();
                    emptyIntent.putExtra("house_committee_selected_list", new ArrayList<CommitteeChildBean>());
                    setResult(Activity.RESULT_OK, emptyIntent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    // The cast holds because the list is either the one deserialized from the
                    // intent or the ArrayList created in initView.
                    intent.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Called by the presenter for each search. The empty view is attached each time, so a result
     * with no entries shows the placeholder layout.
     */
    @Override
    public void setDataList(List<CommitteeChildBean> dataList) {
        this.mCommitteeChildList = dataList;
        mCommitteeSearchAdapter.setEmptyView(R.layout.custommeeting_layout_null,mRvChoosePatriarch);
        mCommitteeSearchAdapter.setNewData(mCommitteeChildList);
    }
}
