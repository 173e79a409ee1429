/*
 * Lets the user pick committee members from a tree of units, optional class or department groups,
 * and members, then returns the picks to the caller. initView reads the earlier selection, the
 * whole-school flag and a type from the intent's "bundle" extra, sets up the adapter and header,
 * and asks the presenter to query. The presenter answers through setDataList, which replaces both
 * the data list and the checked-person list. Row clicks set checked flags top-down, then recompute
 * counts and the three-way checkState (0 none, 1 some, 2 all) bottom-up while keeping
 * mCurrentCheckedPersonList in step. Confirming, or returning from the search screen, ends in
 * setResultData, which finishes the activity.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.notice.IHouseCommitteeSelectorContract;
import com.welvenia.homeschool.mvp.notice.adapter.HouseCommitteeSelectorAdapter;
import com.welvenia.basic.mvp.common.bean.CommitteeTransformData;
import com.welvenia.homeschool.mvp.notice.presenter.HouseCommitteeSelectorPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseCommitteeSelectorAty extends BaseActivity<IHouseCommitteeSelectorContract.Presenter> implements IHouseCommitteeSelectorContract.View {
    @BindView(R.id.rv_house_committee)
    RecyclerView mRvHouseCommittee;
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPerson;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelectedConfirm;
    /**
     * Flat list behind the adapter; click positions index into it, so it must stay the same object
     * the adapter holds.
     */
    List<MultiItemEntity> mCommitteeDataList;
    HouseCommitteeSelectorAdapter mSelectorAdapter;
    RelativeLayout mRlSearch;
    RelativeLayout mRlCheck;
    CheckBox mCbCheckSchool;

    /**
     * Members picked so far, in click order; shared with the presenter and the search screen and
     * sent back as the result.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;

    /**
     * Whole-school committee choice; while true, individual picks are cleared.
     */
    boolean isCheckedAllCommittee;
    /**
     * Not used for selection; it is only passed back unchanged in setResultData.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_house_committee_selector;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle(R.string.str_choose_house_committee);
        setCheckCount(getString(R.string.str_committee_person_format, 0));
        // Requires the caller to supply a "bundle" extra; the list inside it is optional.
        mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
        isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee", false);
        type = getIntent().getBundleExtra("bundle").getInt("type");

        // A missing list becomes empty so the counters and presenter can add to it.
        if (mCurrentCheckedPersonList == null) {
            mCurrentCheckedPersonList = new ArrayList<>();
        }

        mCommitteeDataList = new ArrayList<>();

        // Starts empty; real data arrives later through setNewData in setDataList.
        mSelectorAdapter = new HouseCommitteeSelectorAdapter(mCommitteeDataList);
        mRvHouseCommittee.setLayoutManager(new LinearLayoutManager(this));
        // Must run before the whole-school check below, because getHeaderView is what assigns
        // mCbCheckSchool.
        View headView = getHeaderView();
        mSelectorAdapter.addHeaderView(headView);
        mRvHouseCommittee.setAdapter(mSelectorAdapter);

        mSelectorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });

        // Whole-school mode excludes individual picks, so any passed-in list is dropped before the
        // query.
        if (isCheckedAllCommittee) {
            mCurrentCheckedPersonList.clear();
            mCbCheckSchool.setChecked(isCheckedAllCommittee);
        }

        // The current selection goes to the query so the presenter can work with it; results come
        // back through setDataList.
        mPresenter.queryCommitteeList("", mCurrentCheckedPersonList);
    }

    @OnClick(R.id.bt_selected_confirm)
    public void onViewClicked(View view) {
        setResultData();
    }

    /**
     * 点击
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        // Relies on mCommitteeDataList being the adapter's own list, which setDataList ensures by
        // passing it to setNewData.
        MultiItemEntity entity = mCommitteeDataList.get(position);
        if (view.getId() == R.id.bt_parent_check) {
            //点击父目录
            clickParentItem(adapter, (CommitteeTransformData) entity);
            // Toggling a unit or group leaves whole-school mode; clicking a single member does
            // not.
            if (mCbCheckSchool.isChecked()) {
                mCbCheckSchool.setChecked(false);
                isCheckedAllCommittee = false;
            }
        } else if (view.getId() == R.id.bt_class_check) {
            //点击班级/部门目录
            clickClassItem(adapter, (CommitteeItemBean) entity);
            if (mCbCheckSchool.isChecked()) {
                mCbCheckSchool.setChecked(false);
                isCheckedAllCommittee = false;
            }
        } else if (view.getId() == R.id.rl_parent_item) {
            //展开或收起父目录
            closeOrOpen(((CommitteeTransformData) entity).isExpanded(), position);
        } else if (view.getId() == R.id.rl_class_item) {
            //展开或收起班级目录
            closeOrOpen(((CommitteeItemBean) entity).isExpanded(), position);
        } else if (view.getId() == R.id.rl_patriarch) {
            //点击班级成员
            clickPatriarchItem(adapter, (CommitteeChildBean) entity);
        }
    }

    /**
     * 点击班级目录下面的成员
     */
    private void clickPatriarchItem(BaseQuickAdapter adapter, CommitteeChildBean childBean) {
        // A member's parent is either a unit holding members directly or a class group; each
        // branch keeps a different counter. The duplicate check runs only when checking, so
        // unchecking is never blocked.
        int parentPosition = adapter.getParentPosition(childBean);
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(parentPosition);
        int index = -1;
        if (multiItemEntity instanceof CommitteeTransformData) {
            //点击单位下面的成员
            final CommitteeTransformData transformData = (CommitteeTransformData) multiItemEntity;
            if (!childBean.isChecked) {
                // A result other than -1 means the same person is already picked under another
                // identity, so a toast is shown and nothing changes.
                index = mPresenter.checkSamePerson(mCurrentCheckedPersonList, childBean);
            }
            if (index == -1) {
                childBean.isChecked = !childBean.isChecked;
                if (childBean.isChecked) {
                    mCurrentCheckedPersonList.add(childBean);
                } else {
                    // Unchecking relies on the member being in the list, since it was added when
                    // checked.
                    mCurrentCheckedPersonList.remove(mCurrentCheckedPersonList.indexOf(childBean));
                }
                // For a unit with direct members, the unit's checkCount counts checked members.
                transformData.checkCount = childBean.isChecked ? transformData.checkCount + 1 :
                        transformData.checkCount - 1;
                setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
                setParentNodeState(transformData);
                mSelectorAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            }
        } else {
            //点击班级组成员信息
            CommitteeItemBean itemBean = (CommitteeItemBean) adapter.getItem(parentPosition);
            // State before the click, used below to see whether the group crosses between empty
            // and non-empty.
            int checkState = itemBean.checkState;
            if (!childBean.isChecked) {
                index = mPresenter.checkSamePerson(mCurrentCheckedPersonList, childBean);
            }
            if (index == -1) {
                childBean.isChecked = !childBean.isChecked;
                if (childBean.isChecked) {
                    mCurrentCheckedPersonList.add(childBean);
                } else {
                    mCurrentCheckedPersonList.remove(mCurrentCheckedPersonList.indexOf(childBean));
                }
                setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
                // The group counts members; setCommitteeItem then derives the state, e.g. 3
                // members: count 0 gives 0, 1 gives 1, 3 gives 2.
                itemBean.checkCount = childBean.isChecked ? itemBean.checkCount + 1 : itemBean.checkCount - 1;
                setCommitteeItem(itemBean);
                int parentPos = adapter.getParentPosition(itemBean);
                // The unit counts groups that have any pick, so it changes only when a group goes
                // from 0 to non-zero or back. Example: a group moving from 2 to 3 of 3 goes from
                // state 1 to 2 and leaves the unit count alone.
                if ((checkState == 0 && itemBean.checkState != 0) || (checkState != 0 && itemBean.checkState == 0)) {
                    CommitteeTransformData transformData = (CommitteeTransformData) adapter.getItem(parentPos);
                    setParentNodeChecked(transformData, itemBean);
                    setParentNodeState(transformData);
                }
                mSelectorAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            }
        }
    }

    /**
     * 点击班级目录
     */
    private void clickClassItem(BaseQuickAdapter adapter, CommitteeItemBean itemBean) {
        int index;
        MultiItemEntity multiItemEntity;
        int parentPosition = adapter.getParentPosition(itemBean);
        multiItemEntity = (MultiItemEntity) adapter.getItem(parentPosition);
        final CommitteeTransformData transformData = (CommitteeTransformData) multiItemEntity;
        int oldState = itemBean.checkState;
        // Any pick (state 1 or 2) clears the whole group; an empty group selects all. The count is
        // preset to the full size and lowered for each member that cannot be picked.
        if (itemBean.checkState != 0) {
            itemBean.checkState = 0;
            itemBean.checkCount = 0;
        } else {
            itemBean.checkState = 2;
            itemBean.checkCount = itemBean.getList() != null ? itemBean.getList().size() : 0;
        }
        boolean isChange = false;
        // The duplicate check runs only for unchecked members; a member blocked by the same person
        // elsewhere stays unchecked and is not counted.
        for (CommitteeChildBean itemChildBean : itemBean.getList()) {
            index = -1;
            if (!itemChildBean.isChecked) {
                index = mPresenter.checkSamePerson(mCurrentCheckedPersonList, itemChildBean);
            }
            if (index == -1) {
                isChange = true;
                int indexOf = mCurrentCheckedPersonList.indexOf(itemChildBean);
                if (!itemChildBean.isChecked && indexOf != -1) {
                    mCurrentCheckedPersonList.remove(indexOf);
                }
                // Every allowed member follows the group's new state.
                itemChildBean.isChecked = itemBean.checkState != 0;
                if (!itemChildBean.isChecked) {
                    if (itemBean.checkCount > 0) {
                        itemBean.checkCount = itemBean.checkCount - 1;
                    }
                    // On clearing, the entry is found with checkSamePerson rather than by object
                    // identity, then removed.
                    int repeatIndex = mPresenter.checkSamePerson(mCurrentCheckedPersonList, itemChildBean);
                    if (repeatIndex != -1) {
                        mCurrentCheckedPersonList.remove(repeatIndex);
                    }
                } else {
                    mCurrentCheckedPersonList.add(itemChildBean);
                }
            } else if (itemBean.checkCount > 0) {
                itemBean.checkCount = itemBean.checkCount - 1;
            }
        }
        // Counts, unit state and the label are refreshed only if at least one member was changed.
        if (isChange) {
            setCommitteeItem(itemBean);
            setParentNodeChecked(transformData, itemBean);
            setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
            setParentNodeState(transformData);
            mSelectorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据班级目录选中状态更新父目录选中数量
     */
    private void setParentNodeChecked(CommitteeTransformData transformData, CommitteeItemBean itemBean) {
        // Called when a group crosses the empty boundary; the unit count is kept at zero or above.
        if (itemBean.checkState == 0) {
            transformData.checkCount = (transformData.checkCount > 0) ? transformData.checkCount - 1 : transformData.checkCount;
        } else {
            transformData.checkCount = transformData.checkCount + 1;
        }
    }

    /**
     * 根据选中人数设置班级目录选中状态
     */
    private void setCommitteeItem(CommitteeItemBean itemBean) {
        // Example: 5 members with count 5 gives 2, count 2 gives 1, count 0 gives 0.
        if (itemBean.checkCount == 0) {
            itemBean.checkState = 0;
        } else {
            itemBean.checkState = itemBean.checkCount == itemBean.getList().size() ? 2 : 1;
        }
    }

    /**
     * 点击单位
     */
    private void clickParentItem(BaseQuickAdapter adapter, CommitteeTransformData transformData) {
        // Toggles a whole unit the same way as a group: any pick clears it, none selects all.
        int index;
        int oldState = transformData.checkState;
        if (transformData.checkState != 0) {
            transformData.checkState = 0;
            // Reads the first child, so the unit is expected to have at least one. For a unit of
            // direct members the count is not reset here; the decrement further down lowers it as
            // each member ends up unchecked.
            if (transformData.list.get(0) instanceof CommitteeItemBean) {
                transformData.checkCount = 0;
            }
        } else {
            transformData.checkState = 2;
            // The count is preset to the number of children (groups or members) and lowered below
            // for any that cannot be picked.
            transformData.checkCount = transformData.list != null ? transformData.list.size() : 0;
        }
        boolean isChange = false;
        for (MultiItemEntity multiItemEntity : transformData.list) {
            if (multiItemEntity instanceof CommitteeItemBean) {
                CommitteeItemBean itemBean = (CommitteeItemBean) multiItemEntity;
                // Each group follows the unit's old state, not its own.
                if (oldState != 0) {
                    itemBean.checkState = 0;
                    itemBean.checkCount = 0;
                } else {
                    itemBean.checkState = 2;
                    itemBean.checkCount = itemBean.getList() != null ? itemBean.getList().size() : 0;
                }
                // Same per-member rule as clickClassItem; a blocked member lowers its group's
                // count.
                for (CommitteeChildBean itemChildBean : itemBean.getSubItems()) {
                    index = -1;
                    if (!itemChildBean.isChecked) {
                        index = mPresenter.checkSamePerson(mCurrentCheckedPersonList, itemChildBean);
                    }
                    if (index == -1) {
                        int indexOf = mCurrentCheckedPersonList.indexOf(itemChildBean);
                        if (itemChildBean.isChecked && transformData.checkState == 0) {
                            if (indexOf != -1) {
                                mCurrentCheckedPersonList.remove(indexOf);
                            }
                        }
                        // The state here is only 0 or 2, so this matches the direct-member test
                        // below.
                        itemChildBean.isChecked = transformData.checkState != 0;
                        if (itemChildBean.isChecked) {
                            mCurrentCheckedPersonList.add(itemChildBean);
                        }
                        isChange = true;
                    } else {
                        if (!itemChildBean.isChecked) {
                            if (itemBean.checkCount > 0) {
                                itemBean.checkCount = itemBean.checkCount - 1;
                            }
                        }
                    }
                }
                // The group's state is derived again from the count the loop left behind.
                setCommitteeItem(itemBean);
            } else if (multiItemEntity instanceof CommitteeChildBean) {
                CommitteeChildBean itemChildBean = (CommitteeChildBean) multiItemEntity;
                index = -1;
                if (!itemChildBean.isChecked) {
                    index = mPresenter.checkSamePerson(mCurrentCheckedPersonList, itemChildBean);
                }
                if (index == -1) {
                    int indexOf = mCurrentCheckedPersonList.indexOf(itemChildBean);
                    if (itemChildBean.isChecked && transformData.checkState == 0) {
                        if (indexOf != -1) {
                            mCurrentCheckedPersonList.remove(indexOf);
                        }
                    }
                    itemChildBean.isChecked = transformData.checkState == 2;
                    if (itemChildBean.isChecked) {
                        mCurrentCheckedPersonList.add(itemChildBean);
                    }
                    isChange = true;
                }
                // Every direct member left unchecked lowers the unit count. Example: 4 members
                // with one blocked gives count 3, so the state becomes 1.
                if (!itemChildBean.isChecked) {
                    if (transformData.checkCount > 0) {
                        transformData.checkCount = transformData.checkCount - 1;
                    }
                }
            }
        }
        // Runs even when nothing changed, so the preset state is brought back in line with the
        // count.
        setParentNodeState(transformData);
        if (isChange) {
            setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
            mSelectorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置父目录选中状态
     *
     * @param transformData
     */
    public void setParentNodeState(CommitteeTransformData transformData) {
        // Compares the count with the number of children, which are groups or direct members.
        // Example: 3 groups, 2 with picks, gives state 1.
        if (transformData.checkCount == 0) {
            transformData.checkState = 0;
        } else {
            transformData.checkState = transformData.checkCount == transformData.list.size() ?
                    2 : 1;
        }
    }

    /**
     * The +1 turns a data index into an adapter position, counting the single header view.
     */
    private void closeOrOpen(boolean isExpanded, int position) {
        //已展开则收起二级目录，否则展开
        if (isExpanded) {
            mSelectorAdapter.collapse(position + 1);
        } else {
            mSelectorAdapter.expand(position + 1);
        }
    }

    private View getHeaderView() {
        // Not attached on inflation, because the adapter adds it as its header.
        View view = getLayoutInflater().inflate(R.layout.house_committee_head, mRvHouseCommittee, false);
        mRlSearch = (RelativeLayout) view.findViewById(R.id.rl_search);
        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSearch();
            }
        });
        mRlCheck = (RelativeLayout) view.findViewById(R.id.rl_check);
        mRlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSchoolHouseCommittee(); //点击全校家委
            }
        });
        mCbCheckSchool = (CheckBox) view.findViewById(R.id.cb_check);
        return view;
    }

    /**
     * Hands the current picks to the search screen; the answer comes back to onActivityResult
     * under request code 1001.
     */
    private void clickSearch() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        NewIntentUtil.haveResultNewActivity(this, HouseCommitteeSearchAty.class, 1001, bundle);
    }

    //点击全校家委
    private void clickSchoolHouseCommittee() {
        // Turning whole-school on clears every flag through the presenter and empties the list.
        // Turning it off only changes the label; the cleared picks stay cleared.
        isCheckedAllCommittee = !isCheckedAllCommittee;
        mCbCheckSchool.setChecked(isCheckedAllCommittee);
        if (isCheckedAllCommittee) {
            mPresenter.setNotCheck(mCommitteeDataList);
            mCurrentCheckedPersonList.clear();
            mPresenter.setNotCheck(mCommitteeDataList);
            setCheckCount(getString(R.string.str_school_house_committee));
            mSelectorAdapter.notifyDataSetChanged();
        } else {
            setCheckCount(getString(R.string.str_not_selected_committee));
        }
    }

    /**
     * Puts the given text into the selected-person template shown beside the confirm button.
     */
    private void setCheckCount(String committeePersonNum) {
        mTvSelectedPerson.setText(getString(R.string.str_selected_committee_person, committeePersonNum));
    }

    @Override
    protected IHouseCommitteeSelectorContract.Presenter setPresenter() {
        return new HouseCommitteeSelectorPresenter();
    }

    @Override
    public void setDataList(List<MultiItemEntity> dataList, int type, List<CommitteeChildBean> currentCheckedPersonList) {
        // Both fields take the presenter's objects, so later clicks change those objects. The
        // adapter gets the same list, so click positions stay in line with it.
        mCommitteeDataList = dataList;
        mCurrentCheckedPersonList = currentCheckedPersonList;
        setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
        mSelectorAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvHouseCommittee);
        mSelectorAdapter.setNewData(mCommitteeDataList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. The search screen's list replaces the selection and is
        // returned at once, so the user does not have to confirm again.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1001://搜索页面返回
                    mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                    //回传确认按钮点击事件
                    setResultData();
                    break;
            }
        }
    }

    //回传确认按钮点击事件
    public void setResultData() {
        Intent data = new Intent();
        // The caller gets back the list, the type passed in, and the whole-school flag under the
        // same keys that initView reads.
        data.putExtra("house_committee_selected_list", mCurrentCheckedPersonList == null ? null : (Serializable) mCurrentCheckedPersonList);
        data.putExtra("type", type);
        data.putExtra("is_checked_all_committee", isCheckedAllCommittee);
        setResult(RESULT_OK, data);
        finish();
    }
}
