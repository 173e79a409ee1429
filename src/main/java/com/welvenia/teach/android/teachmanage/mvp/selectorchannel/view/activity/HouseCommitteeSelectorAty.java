/*
 * Lets the user pick people from a tree of committee groups, classes and persons shown in an
 * expandable RecyclerView, or choose the whole school instead, and returns the picks to the
 * caller. initView reads the prior selection from the launching intent and asks the presenter to
 * load the tree, which comes back through setDataList. Tap handlers toggle nodes and keep the
 * checkState and checkCount of each class and group in step. They also add or remove people in
 * mCurrentCheckedPersonList, the one selection list shared by every handler. The confirm button,
 * or a result from the search screen, sends that list, the type and the whole-school flag back and
 * finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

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
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.IHouseCommitteeSelectorContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.HouseCommitteeSelectorAdapter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CommitteeTransformData;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.HouseCommitteeSelectorPresenter;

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
    RelativeLayout mRlSearch;
    RelativeLayout mRlCheck;
    HouseCommitteeSelectorAdapter mSelectorAdapter;
    /**
     * People currently picked. Every toggle edits this list in place, setDataList and the search
     * result replace it, and setResultData returns it.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    CheckBox mCbCheckSchool;
    /**
     * Flat list of tree nodes backing the adapter. setDataList replaces it, and onClickItem
     * indexes it by the clicked position.
     */
    List<MultiItemEntity> mCommitteeDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_house_committee_selector;
    }

    /**
     * Read from the intent and handed back unchanged in the result.
     */
    int type;
    /**
     * True when the whole school is chosen instead of individuals; when it is set from the intent,
     * initView empties the person list.
     */
    boolean isCheckedAllCommittee;

    @Override
    protected void initView() {
        super.initView();
        WelveniaHeadLayout welveniaHeadLayout = new WelveniaHeadLayout(this);
        welveniaHeadLayout.setTitle(R.string.str_choose_house_committee);
        // Shows zero until setDataList reports the real count.
        setCheckCount(getString(R.string.str_committee_person_format, 0));
        // The launching intent must carry a Bundle extra named "bundle"; getBundleExtra returns
        // null without it, and these three reads then throw.
        mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
        isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee", false);
        type = getIntent().getBundleExtra("bundle").getInt("type");

        // A missing list becomes empty so that later add, remove and size calls work.
        if (null == mCurrentCheckedPersonList) {
            mCurrentCheckedPersonList = new ArrayList<>();
        }
        mCommitteeDataList = new ArrayList<>();
        mSelectorAdapter = new HouseCommitteeSelectorAdapter(mCommitteeDataList);
        mRvHouseCommittee.setLayoutManager(new LinearLayoutManager(this));
        // The header must be built before the isCheckedAllCommittee block below, since
        // getHeaderView is what assigns mCbCheckSchool.
        View headerView = getHeaderView();
        mSelectorAdapter.addHeaderView(headerView);

        mRvHouseCommittee.setAdapter(mSelectorAdapter);
        mSelectorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });
        // Whole-school mode and individual picks exclude each other, so any passed-in list is
        // dropped.
        if (isCheckedAllCommittee) {
            mCurrentCheckedPersonList.clear();
            mCbCheckSchool.setChecked(isCheckedAllCommittee);
        }

        // Queries with empty search text; the presenter answers through setDataList, which
        // replaces both lists.
        mPresenter.queryCommitteeList("", mCurrentCheckedPersonList);
    }

    @OnClick({R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_selected_confirm: {
                setResultData();
            }
            break;
        }
    }


    /**
     * Routes taps on a row's child views: row bodies expand or collapse, and check buttons toggle
     * a group, class or person. Only the group and class check buttons turn whole-school mode off;
     * a person tap leaves it as it is.
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = mCommitteeDataList.get(position);
        switch (view.getId()) {
            case R.id.rl_parent_item: {
                CommitteeTransformData parentBean = (CommitteeTransformData) multiItemEntity;
                closeOrOpen(parentBean.isExpanded(), position);
            }
            break;
            case R.id.rl_class_item: {
                CommitteeItemBean classBean = (CommitteeItemBean) multiItemEntity;
                closeOrOpen(classBean.isExpanded(), position);
            }
            break;
            case R.id.bt_parent_check: {
                CommitteeTransformData transformData = (CommitteeTransformData) multiItemEntity;
                clickParentItem(adapter, transformData);
                if (mCbCheckSchool.isChecked()) {
                    mCbCheckSchool.setChecked(false);
                    isCheckedAllCommittee = false;
                }
            }
            break;
            case R.id.bt_class_check: {
                CommitteeItemBean itemBean = (CommitteeItemBean) multiItemEntity;
                clickClassItem(adapter, itemBean);
                if (mCbCheckSchool.isChecked()) {
                    mCbCheckSchool.setChecked(false);
                    isCheckedAllCommittee = false;
                }
            }
            break;
            case R.id.rl_patriarch: {
                CommitteeChildBean childBean = (CommitteeChildBean) multiItemEntity;
                clickPatriarchItem(adapter, childBean);
            }
            break;
        }

    }

    /**
     * Toggles one person and updates the counts above it. Checking is refused with a toast when
     * the presenter's checkSamePerson reports a match (an index other than -1) in the selection;
     * unchecking skips that test. A person directly under a group moves the group count by one. A
     * person under a class moves the class count, and the group count moves only when the class
     * goes from none checked to some, or back. Example: class of 3, none checked; checking one
     * gives count 1, state 1, group count +1; checking a second leaves the group alone.
     */
    private void clickPatriarchItem(BaseQuickAdapter adapter, CommitteeChildBean bean) {
        int parentPosition = adapter.getParentPosition(bean);
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(parentPosition);
        if (multiItemEntity instanceof CommitteeTransformData) {
            CommitteeTransformData data = (CommitteeTransformData) multiItemEntity;

            int checkSamePersonIndex = -1;
            if (!bean.isChecked) {
                checkSamePersonIndex = mPresenter.checkSamePerson(mCurrentCheckedPersonList, bean);
            }
            if (checkSamePersonIndex == -1) {
                bean.isChecked = !bean.isChecked;
                int tempCheckCount = data.checkCount;
                if (bean.isChecked) {
                    mCurrentCheckedPersonList.add(bean);
                    tempCheckCount++;
                } else {
                    mCurrentCheckedPersonList.remove(mCurrentCheckedPersonList.indexOf(bean));
                    tempCheckCount--;
                }

                data.checkCount = tempCheckCount;
                data.checkCount = tempCheckCount;
                setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
                setParentNodeState(data);
                mSelectorAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            }


        } else {
            CommitteeItemBean itemBean = (CommitteeItemBean) adapter.getItem(parentPosition);
            // Saved so the class's crossing between zero and non-zero can be detected after
            // setCommitteeItem.
            int itemPreState = itemBean.checkState;

            int checkSamePersonIndex = -1;
            if (!bean.isChecked) {
                checkSamePersonIndex = mPresenter.checkSamePerson(mCurrentCheckedPersonList, bean);
            }
            if (checkSamePersonIndex == -1) {
                bean.isChecked = !bean.isChecked;
                if (bean.isChecked) {
                    mCurrentCheckedPersonList.add(bean);
                } else {
                    mCurrentCheckedPersonList.remove(mCurrentCheckedPersonList.indexOf(bean));
                }
                setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));

                int tempCount = itemBean.checkCount;
                if (bean.isChecked) {
                    tempCount += 1;
                } else {
                    tempCount -= 1;
                }
                itemBean.checkCount = tempCount;
                itemBean.checkCount = tempCount;
                setCommitteeItem(itemBean);


                int classParentPosition = adapter.getParentPosition(itemBean);
                // The group count only tracks whether a class has any pick, so it changes only
                // when the class state crosses zero.
                if ((itemPreState == 0 && itemBean.checkState != 0)
                        || (itemPreState != 0 && itemBean.checkState == 0)) {
                    CommitteeTransformData data = (CommitteeTransformData) adapter.getItem(classParentPosition);
                    setParentNodeChecked(data, itemBean);
                    setParentNodeState(data);

                }

                mSelectorAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
            }


        }

    }

    /**
     * 点击班级子类
     *
     * @param adapter
     * @param bean
     */
    private void clickClassItem(BaseQuickAdapter adapter, CommitteeItemBean bean) {
        //更新父类子类选中状态
        int parentPosition = adapter.getParentPosition(bean);
        CommitteeTransformData data = (CommitteeTransformData) adapter.getItem(parentPosition);
        int classPreState = bean.checkState;//点击前的状态
        if (bean.checkState != 0) {//当前父类是选中的，点击之后置为0，全选改为全不选
            bean.checkState = 0;
            bean.checkCount = 0;
        } else {//当前父类是未选中，点击后，改为全选
            bean.checkState = 2;
            // Starts at the full size; each person the duplicate test blocks takes one off below.
            bean.checkCount = bean.getList() != null ? bean.getList().size() : 0;
        }

        // Stays false when every person is blocked, and then nothing below is recomputed or
        // refreshed.
        boolean isModify = false;
        for (CommitteeChildBean patriarchBean : bean.getList()) {
            boolean oldCheckState = patriarchBean.isChecked;
            int checkSamePersonIndex = -1;
            if (!patriarchBean.isChecked) {
                checkSamePersonIndex = mPresenter.checkSamePerson(mCurrentCheckedPersonList, patriarchBean);
            }
            if (checkSamePersonIndex == -1) {
                isModify = true;
                int patriarchIndex = mCurrentCheckedPersonList.indexOf(patriarchBean);
                // Drops an entry for a person that is unchecked but still in the list, before the
                // new state is set.
                if (!patriarchBean.isChecked && patriarchIndex != -1) {
                    mCurrentCheckedPersonList.remove(patriarchIndex);
                }
                // Every allowed person takes the class's new state: all on or all off.
                patriarchBean.isChecked = bean.checkState != 0;
                if (!patriarchBean.isChecked) {
                    if (bean.checkCount > 0) {
                        bean.checkCount--;
                    }

                    // On uncheck, this is what removes the person's entry, found through
                    // checkSamePerson rather than indexOf.
                    int samePersonIndex = mPresenter.checkSamePerson(mCurrentCheckedPersonList, patriarchBean);
                    if (samePersonIndex != -1)
                        mCurrentCheckedPersonList.remove(samePersonIndex);
                } else {
                    mCurrentCheckedPersonList.add(patriarchBean);
                }
            } else if (bean.checkCount > 0) {
                // A blocked person stays unchecked, so it is taken off the count. Example: a class
                // of 4 with one blocked ends at count 3, which setCommitteeItem turns into state
                // 1.
                bean.checkCount--;
            }
        }
        if (isModify) {
            setCommitteeItem(bean);
            // Moves the group count by one in the direction of the class's new state.
            setParentNodeChecked(data, bean);
            setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
            setParentNodeState(data);
            mSelectorAdapter.notifyDataSetChanged();

        }


    }

    /**
     * Moves the group count by one for a class: down (not below zero) when the class is now
     * unchecked, up otherwise. For groups of classes the count therefore tracks classes with any
     * pick.
     */
    private void setParentNodeChecked(CommitteeTransformData data, CommitteeItemBean classBean) {
        if (classBean.checkState == 0) {
            if (data.checkCount > 0) {
                data.checkCount--;
            }
        } else {
            data.checkCount++;
        }

    }

    /**
     * Derives a class state from its count: 0 for none, 2 when the count equals its person list
     * size, 1 for partial. A non-zero count needs a non-null list. Example: 2 of 5 gives 1.
     */
    private void setCommitteeItem(CommitteeItemBean bean) {
        if (bean.checkCount == 0) {
            bean.checkState = 0;
        } else {
            bean.checkState = bean.checkCount == bean.getList().size() ? 2 : 1;
        }
    }

    /**
     * 点击父类
     *
     * @param adapter
     * @param data
     */
    private void clickParentItem(BaseQuickAdapter adapter, CommitteeTransformData data) {
        // Set when any person actually changes; only then are the label and adapter refreshed.
        boolean isModify = false;
        int parentPreState = data.checkState;
        // A group with any pick clears everything; an empty group selects everything, mirroring
        // clickClassItem one level up.
        if (data.checkState != 0) {
            data.checkState = 0;
            // list.get(0) requires a non-empty list. For a group of persons the count is not reset
            // here; the per-person decrement below brings it down.
            if (data.list.get(0) instanceof CommitteeItemBean) {
                data.checkCount = 0;
            }
        } else {
            data.checkState = 2;
            // Counts every child as picked; blocked persons lower the count again below.
            data.checkCount = data.list != null ? data.list.size() : 0;
        }
        for (MultiItemEntity classItemBean : data.list) {
            if (classItemBean instanceof CommitteeItemBean) {
                CommitteeItemBean itemBean = (CommitteeItemBean) classItemBean;
                if (parentPreState != 0) {//当前父类是选中的，点击之后置为0，全选改为全不选
                    itemBean.checkState = 0;
                    itemBean.checkCount = 0;

                } else {//当前父类是未选中，点击后，改为全选
                    itemBean.checkState = 2;
                    itemBean.checkCount = itemBean.getList() != null ? itemBean.getList().size() : 0;

                }
                // Each class then gets the same all-or-none pass as in clickClassItem, person by
                // person.
                List<CommitteeChildBean> committeeChildBeanList = itemBean.getSubItems();
                for (CommitteeChildBean patriarchBean : committeeChildBeanList) {
                    int checkSamePersonIndex = -1;
                    if (!patriarchBean.isChecked) {
                        checkSamePersonIndex = mPresenter.checkSamePerson(mCurrentCheckedPersonList, patriarchBean);
                    }
                    if (checkSamePersonIndex == -1) {
                        int patriarchIndex = mCurrentCheckedPersonList.indexOf(patriarchBean);
                        // Removes a person only when the group is going off and the person is in
                        // the list.
                        if (patriarchBean.isChecked && data.checkState == 0 && patriarchIndex != -1) {
                            mCurrentCheckedPersonList.remove(patriarchIndex);
                        }
                        patriarchBean.isChecked = data.checkState != 0;
                        if (patriarchBean.isChecked)
                            mCurrentCheckedPersonList.add(patriarchBean);
                        isModify = true;
                    } else {
                        // A blocked person stays unchecked, so the class count loses one.
                        if (!patriarchBean.isChecked) {
                            if (itemBean.checkCount > 0) {
                                itemBean.checkCount--;
                            }
                        }
                    }
                }

                setCommitteeItem(itemBean);
            } else if (classItemBean instanceof CommitteeChildBean) {
                CommitteeChildBean patriarchBean = (CommitteeChildBean) classItemBean;
                boolean oldCheckState = patriarchBean.isChecked;
                int checkSamePersonIndex = -1;
                if (!patriarchBean.isChecked) {
                    checkSamePersonIndex = mPresenter.checkSamePerson(mCurrentCheckedPersonList, patriarchBean);
                }
                if (checkSamePersonIndex == -1) {
                    int patriarchIndex = mCurrentCheckedPersonList.indexOf(patriarchBean);
                    if (patriarchBean.isChecked && data.checkState == 0 && patriarchIndex != -1) {
                        mCurrentCheckedPersonList.remove(patriarchIndex);
                    }
                    // Persons directly under the group are checked only when the group state is 2.
                    patriarchBean.isChecked = data.checkState == 2;
                    if (patriarchBean.isChecked)
                        mCurrentCheckedPersonList.add(patriarchBean);
                    isModify = true;
                }
                // Any person left unchecked, whether blocked or switched off, takes one off the
                // group count. Example: 3 persons, select-all sets 3, one blocked leaves 2, so the
                // state becomes 1.
                if (!patriarchBean.isChecked) {
                    if (data.checkCount > 0) {
                        data.checkCount--;
                    }
                }

            }
        }
        // Recomputed even when nothing changed, since the state was flipped above.
        setParentNodeState(data);


        if (isModify) {
            setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
            mSelectorAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Same rule as setCommitteeItem, applied to a group: 0 for none, 2 when the count equals the
     * group's child count, 1 otherwise. Example: a group of 3 classes with count 2 gets 1.
     */
    public void setParentNodeState(CommitteeTransformData data) {
        if (data.checkCount == 0) {
            data.checkState = 0;
        } else {
            data.checkState = data.checkCount == data.list.size() ? 2 : 1;
        }
    }

    /**
     * Adds 1 to step over the single header view, since the adapter's expand and collapse take
     * positions that include headers.
     */
    private void closeOrOpen(boolean isExpanded, int position) {
        if (isExpanded) {
            mSelectorAdapter.collapse(position + 1);
        } else {
            mSelectorAdapter.expand(position + 1);
        }
    }

    /**
     * Inflates the header holding the search row and the whole-school row and checkbox. It assigns
     * mRlSearch, mRlCheck and mCbCheckSchool, so it must run before they are used.
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.house_committee_head, mRvHouseCommittee, false);
        mRlSearch = headerView.findViewById(R.id.rl_search);
        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSearch();
            }
        });
        mRlCheck = headerView.findViewById(R.id.rl_check);
        mRlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSchoolHouseCommittee();
            }
        });
        mCbCheckSchool = headerView.findViewById(R.id.cb_check);
        return headerView;
    }

    /**
     * 点击搜索
     */
    private void clickSearch() {
        // Hands the current selection to the search screen; its result comes back through
        // onActivityResult with request code 1001.
        Bundle bundle = new Bundle();
        bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        NewIntentUtil.haveResultNewActivity(this, HouseCommitteeSearchAty.class, 1001, bundle);

    }

    /**
     * Toggles whole-school mode. Turning it on clears the person list, passes the tree to the
     * presenter's setNotCheck and shows the whole-school label. Turning it off only changes the
     * label and leaves the person list as it is.
     */
    private void clickSchoolHouseCommittee() {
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


    //设置选中人数
    private void setCheckCount(String string) {
        // Wraps the given count or mode text in the selected-person label format.
        mTvSelectedPerson.setText(getString(R.string.str_selected_committee_person, string));
    }

    @Override
    protected IHouseCommitteeSelectorContract.Presenter setPresenter() {
        return new HouseCommitteeSelectorPresenter();
    }

    /**
     * Presenter callback after the query. It takes the presenter's lists in place of the
     * activity's own, so later handlers edit those lists.
     */
    @Override
    public void setDataList(List<MultiItemEntity> committeeDataList,
                            int ableCheckPersonCount,
                            List<CommitteeChildBean> currentCheckedPersonList) {
        mCommitteeDataList = committeeDataList;
        mCurrentCheckedPersonList = currentCheckedPersonList;
        setCheckCount(getString(R.string.str_committee_person_format, mCurrentCheckedPersonList.size()));
        // The empty-view layout shows when the tree has no rows.
        mSelectorAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvHouseCommittee);
        mSelectorAdapter.setNewData(mCommitteeDataList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search request (1001) is handled. Its list replaces the selection and is
        // returned straight to the caller, so this screen closes too.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1001) {
                //获取搜索结果数据
                mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                setResultData();
            }
        }

    }

    /**
     * Returns the selection (null passes through), the type and the whole-school flag as extras
     * under the same keys initView reads, then finishes.
     */
    public void setResultData() {
        Intent intent = new Intent();
        intent.putExtra("house_committee_selected_list", mCurrentCheckedPersonList == null ? null : (Serializable) mCurrentCheckedPersonList);
        intent.putExtra("type", type);
        intent.putExtra("is_checked_all_committee", isCheckedAllCommittee);
        setResult(RESULT_OK, intent);
        finish();

    }

}
