/*
 * Fragment for picking committee persons from a three-level expandable list: groups
 * (CommitteeData), classes (CommitteeItemBean) and persons (CommitteeChildBean), topped by a
 * header with a search row and a whole-school checkbox. initView builds the adapter and asks the
 * presenter for data, and the presenter answers through setDataList. Each click goes through
 * onClickItem to a handler for its level. Each handler keeps the person isChecked flags, the class
 * checkCount and isChecked, the group checkCount and checkState, and mCurrentCheckedPersonList in
 * step. Teacher choices arrive via FacultyChangeEvents and count toward the same total.
 * Confirming, or returning from search, packs everything into the activity result and finishes the
 * activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.app.Activity;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.CommitteeData;
import com.welvenia.basic.mvp.common.bean.CommitteeItemBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.IHouseCommitteeSelectorContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.HouseCommitteeSelectorPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.HouseCommitteeSearchAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.CommitteeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.events.CommiteeEvents;
import com.welvenia.teach.android.teachmanage.mvp.vote.events.FacultyChangeEvents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Committee member selection page for a vote
 */
public class CommitteeFragment extends BaseFragment<IHouseCommitteeSelectorContract.Presenter> implements IHouseCommitteeSelectorContract.View {

    /**
     * Sent unchanged as the "type" extra in setResultData.
     */
    int type ;
    private static final String TAG_DB_COMMITTEE = "committeefragment";
    /**
     * Whole-school choice; turning it on clears individual persons, and any item click turns it
     * off again.
     */
    boolean isCheckedAllCommittee;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.rv_house_committee)
    RecyclerView mRvHouseCommittee;
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPerson;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelectedConfirm;

    /**
     * Enter the search selectionCriteria
     */
    RelativeLayout mRlSearch;
    /**
     * Row for selecting the whole school committee
     */
    RelativeLayout mRlCheck;
    CheckBox mCbCheckSchool;

    /**
     * Committee data set
     */
    List<MultiItemEntity> mCommitteeDataList;
    CommitteeAdapter mSelectorAdapter;

    /**
     * Currently selected persons
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    /**
     * Record the number of people currently selected
     */
    int mCurrentCount;
    /**
     * List taken from FacultyChangeEvents and returned as the "teacher_sele_show_list" extra.
     */
    private List<MultiItemEntity> mList;
    /**
     * mTeaSize, mCommitteeSize and mTotalSize are recomputed from mSeleList and
     * mCurrentCheckedPersonList before each use; the total drives both the 20-person cap and the
     * count label.
     */
    private int mTeaSize;
    private int mCommitteeSize;
    private int mTotalSize;
    /**
     * Teacher selections, set by setSeleList or by FacultyChangeEvents, counted together with
     * committee persons.
     */
    private List<LevelTwo> mSeleList;

    //Settings incoming data
    public void setSeleList(List<LevelTwo> seleList) {
        mSeleList = seleList;
    }

    /**
     * Call before the view is created to seed the selection: initView keeps this reference (or
     * makes an empty list) and hands it to the presenter query.
     */
    public void setCurrentCheckedPersonList(List<CommitteeChildBean> currentCheckedPersonList) {
        mCurrentCheckedPersonList = currentCheckedPersonList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_house_committee_selector;
    }

    @Override
    protected void initView(View views) {
        // The layout's own head row is hidden; the list header from getHeaderView carries the
        // search and whole-school rows instead.
        mRlHead.setVisibility(View.GONE);
        if (mCurrentCheckedPersonList == null) {
            mCurrentCheckedPersonList = new ArrayList<>();
        }
        // Starts empty; setDataList replaces it with the presenter's list.
        mCommitteeDataList = new ArrayList<>();
        mSelectorAdapter = new CommitteeAdapter(mCommitteeDataList);
        // The header shifts adapter positions by getHeaderLayoutCount, which closeOrOpen adds back
        // when expanding or collapsing.
        mSelectorAdapter.addHeaderView(getHeaderView());

        mRvHouseCommittee.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvHouseCommittee.setAdapter(mSelectorAdapter);
        mSelectorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });

        // If whole-school was already chosen, preset persons are dropped so both kinds of choice
        // never coexist.
        if (isCheckedAllCommittee) {
            mCurrentCheckedPersonList.clear();
            mCbCheckSchool.setChecked(isCheckedAllCommittee);
        }
        // The presenter answers through setDataList with the tree, the selected count and the
        // checked persons.
        mPresenter.queryCommitteeList("", mCurrentCheckedPersonList);
    }

    @OnClick(R.id.bt_selected_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_selected_confirm:
                //Nothing selected, just close the page
                if ((mCurrentCheckedPersonList == null || mCurrentCheckedPersonList.size() == 0)
                        && (mSeleList == null || mSeleList.size() == 0) && !isCheckedAllCommittee) {
                    getActivity().finish();
                    return;
                }
                setResultData();
                break;

            default:
                break;
        }
    }

    /**
     * Click on the item
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {

        //If you select all the committees are targeted need to cancel
        if (isCheckedAllCommittee) {
            // Any item tap ends the whole-school choice first, since the two are mutually
            // exclusive.
            isCheckedAllCommittee = false;
            mCbCheckSchool.setChecked(isCheckedAllCommittee);
        }

        // The click position is data-relative, so it indexes mCommitteeDataList directly.
        MultiItemEntity multiItemEntity = mCommitteeDataList.get(position);

        switch (view.getId()) {
            case R.id.bt_parent_check:
                clickParentItem((CommitteeData) multiItemEntity);
                break;

            case R.id.bt_class_check:
                clickClassItem(adapter, (CommitteeItemBean) multiItemEntity);
                break;

            case R.id.rl_parent_item:
                // Tapping a row body toggles expansion; only the check buttons change selection.
                closeOrOpen(((CommitteeData) multiItemEntity).isExpanded(), position);
                break;

            case R.id.rl_class_item:
                closeOrOpen(((CommitteeItemBean) multiItemEntity).isExpanded(), position);
                break;

            case R.id.rl_patriarch:
                clickPatriarchItem(adapter, (CommitteeChildBean) multiItemEntity);
                break;
        }

    }

    /**
     * Click on the child
     */
    private void clickPatriarchItem(BaseQuickAdapter adapter, CommitteeChildBean childBean) {
        // The cap applies only when adding; unchecking is always allowed. Example: 5 teachers plus
        // 15 persons gives 20, which is over 19, so a toast is shown and nothing changes; at 19
        // total one more person may still be added.
        if (!childBean.isChecked) {
            mTeaSize = StringUtils.isNotNull(mSeleList) ? mSeleList.size() : 0;
            mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList) ? mCurrentCheckedPersonList.size() : 0;
        mTotalSize = mTeaSize + mCommitteeSize;

            if (mTotalSize > 19) {
                MyApp.getInstance().ShowToast("最多可以选择20个人");
                return;
            }
        }
            // The person's class is found through its parent position in the adapter.
            CommitteeItemBean classItem = (CommitteeItemBean) adapter.getItem(adapter.getParentPosition(childBean));
            // Checked persons skip the identity check so they can always be unchecked; any result
            // other than -1 means the same person is already chosen under another identity.
            int isIndexOf = childBean.isChecked ? -1 :
                    mPresenter.checkSamePerson(mCurrentCheckedPersonList, childBean);
            if (isIndexOf == -1) {

                childBean.isChecked = ! childBean.isChecked;

                if (childBean.isChecked) {
                    mCurrentCheckedPersonList.add(childBean);
                } else {
                    // Removal is by equality lookup, so the list must hold the same bean that is
                    // being unchecked.
                    mCurrentCheckedPersonList.remove(mCurrentCheckedPersonList.indexOf(childBean));
                }
                //Add or subtract the number of current person
                mCurrentCount = childBean.isChecked ? mCurrentCount + 1 : mCurrentCount  - 1;
                //Update the number of the class item select person
                classItem.checkCount = childBean.isChecked ? classItem.checkCount + 1 : classItem.checkCount - 1;
                //Update the class all isChecked status
                boolean classWasChecked = classItem.isChecked;
                // The class counts as checked only when every child is checked, e.g. 4 of 4 gives
                // true and 3 of 4 gives false.
                classItem.isChecked = classItem.checkCount == classItem.getList().size();

                //The group count changes only when the class flipped
                if (classWasChecked != classItem.isChecked) {
                    setParentNodeState((CommitteeData) adapter.getItem(adapter.getParentPosition(classItem)), classItem);
                }

                mSelectorAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showLogToast(getContext(), getString(R.string.str_same_person_choose_one_identity));
            }
        // Posted after every tap, including capped-out or conflicting ones, so listeners always
        // see the current list.
        EventBus.getDefault().post(new CommiteeEvents(mCurrentCheckedPersonList));
        setSelePerson();
    }

    /**
     * Click on the class item
     */
    private void clickClassItem(BaseQuickAdapter adapter, CommitteeItemBean classBean) {

        CommitteeData gradeBean = (CommitteeData) adapter.getItem(adapter.getParentPosition(classBean));

        //Whether any person's state was changed, only then the parent node state is updated
        boolean isSetState = false;
        // Target state for every child: the opposite of the class's current flag.
        boolean isCheck = !classBean.isChecked;
        for (CommitteeChildBean childaBean : classBean.getList()) {
            // Persons whose identity conflicts are skipped and keep their state.
            int isIndexOf = childaBean.isChecked ? -1 :
                    mPresenter.checkSamePerson(mCurrentCheckedPersonList, childaBean);
            if (isIndexOf == -1) {
                int index = mCurrentCheckedPersonList.indexOf(childaBean);
                // When the class was checked (i.e. it is being cleared), each processed person
                // leaves the selected list.
                if (classBean.isChecked) {
                    if (index != -1)
                        mCurrentCheckedPersonList.remove(index);
                }

                // Every processed child takes the class's new state; the class flag is set after the loop.
                childaBean.isChecked = isCheck;
                mCurrentCount = childaBean.isChecked ? mCurrentCount + 1 : mCurrentCount - 1;
                //The current status of the selected list for the selected
                if (childaBean.isChecked && index == -1) {
                    mCurrentCheckedPersonList.add(childaBean);
                }

                isSetState = true;
            }
        }

        // If every child conflicted, the class and group states stay as they were.
        if (isSetState) {
            classBean.isChecked = isCheck;
            setParentNodeState(gradeBean, classBean);
            mSelectorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Click on the parent item
     */
    private void clickParentItem(CommitteeData gradeBean) {
        // Kept so the group state can be restored if no person could be changed.
        int upState = gradeBean.checkState;
        // States are 0 none, 1 partial and 2 all; tapping goes 0 to 2, and 1 or 2 to 0, so a
        // partial group is cleared rather than filled.
        gradeBean.checkState = gradeBean.checkState == 0 ? 2 : 0;
        // When selecting, the count starts at the number of classes and is lowered per conflicting
        // person below; when clearing, it is 0.
        gradeBean.checkCount = gradeBean.checkState == 0 ? 0 :
                gradeBean.getList() != null ? gradeBean.getList().size() : 0;

        boolean isSetState = false;
        for (CommitteeItemBean classItem : gradeBean.getSubItems()) {
            //When the current firm unselected, all of the class in the group item status isChecked need set to false
            if (gradeBean.checkState == 0) {
                // Clearing unchecks every class up front, even one that holds conflicting persons.
                classItem.isChecked = false;
            }
            //Whether to update the current class item select the status
            boolean isUpdate = true;
            for (CommitteeChildBean childaBean : classItem.getSubItems()) {
                int isIndexOf = childaBean.isChecked ? -1 :
                        mPresenter.checkSamePerson(mCurrentCheckedPersonList, childaBean);

                //No conflicting identity, the person can be processed
                if (isIndexOf == -1) {
                    int index = mCurrentCheckedPersonList.indexOf(childaBean);
                    //When the current group item selected but all the set to unselect remove data
                    if (childaBean.isChecked && gradeBean.checkState == 0) {
                        if (index != -1) {
                            mCurrentCheckedPersonList.remove(index);
                        }
                    }
                    // Each processed person takes the group's new state.
                    childaBean.isChecked = gradeBean.checkState == 2;

                    mCurrentCount = childaBean.isChecked ? mCurrentCount + 1 : mCurrentCount - 1;
                    //The current status of the selected list for the selected
                    if (childaBean.isChecked) {
                        mCurrentCheckedPersonList.add(childaBean);
                    }
                    isSetState = true;
                } else {
                    //  Not treat the data, do not update the current class item select the state personnel, unless all the firm to select
                    if (gradeBean.checkState == 2) {
                        // Each conflicting person lowers the group count by one while selecting.
                        gradeBean.checkCount--;
                    }
                    isUpdate = false;
                }
            }

            if (isUpdate) {
                classItem.isChecked = gradeBean.checkState == 2;
            }
        }

        // If not a single person changed, the group keeps its previous state.
        if (isSetState) {
            mSelectorAdapter.notifyDataSetChanged();
        } else {
            //Cancel the management of the personnel, prohibit modification of the state of the current group item
            gradeBean.checkState = upState;
        }
    }

    /**
     * Set the status of the parent node
     */
    public void setParentNodeState(CommitteeData parent, CommitteeItemBean children) {
        //Modify the current group item select person
        parent.checkCount = children.isChecked ? parent.checkCount + 1 : parent.checkCount - 1;
        //Statu is unselected
        if (parent.checkCount == 0) {
            parent.checkState = 0;
            //Half is selected
        } else if (parent.checkCount < parent.getList().size()) {
            parent.checkState = 1;
            //Select the status
        } else if (parent.checkCount == parent.getList().size()) {
            parent.checkState = 2;
        }
    }

    /**
     * Collapse an expanded group, otherwise expand it
     */
    private void closeOrOpen(boolean collapse, int index) {
        // The flag is the item's current expanded state, and the header count is added because the
        // adapter's expand and collapse take positions that include headers.
        if (collapse) {
            mSelectorAdapter.collapse(index + mSelectorAdapter.getHeaderLayoutCount());
        } else {
            mSelectorAdapter.expand(index + mSelectorAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * Builds the header holding the search row, the school row and mCbCheckSchool.
     */
    private View getHeaderView() {
        // Inflated against the RecyclerView without attaching, so the row gets proper layout
        // params while the adapter adds it.
        View headView = getLayoutInflater().inflate(R.layout.house_committee_head, mRvHouseCommittee, false);
        mRlSearch = headView.findViewById(R.id.rl_search);
        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSearch();
            }
        });
        mRlCheck = headView.findViewById(R.id.rl_check);
        mRlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSchoolHouseCommittee();
            }
        });
        mCbCheckSchool = headView.findViewById(R.id.cb_check);

        return headView;
    }

    /**
     * Open the search page
     */
    private void clickSearch() {
        Bundle bundle = new Bundle();
        // The current selection goes to the search page under the same key it sends back.
        bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        // Request code 1001 is matched in onActivityResult.
        NewIntentUtil.haveResultNewActivity(getContext(), HouseCommitteeSearchAty.class, 1001, bundle);
    }

    /**
     * Click on the here and vote for school committee (default off)
     */
    private void clickSchoolHouseCommittee() {
        isCheckedAllCommittee = !isCheckedAllCommittee;
        mCbCheckSchool.setChecked(isCheckedAllCommittee);
        if (isCheckedAllCommittee) {
            // Choosing the whole school resets the count, unchecks the tree through the presenter
            // and empties the person list.
            mCurrentCount = 0;
            mPresenter.setNotCheck(mCommitteeDataList);
            mCurrentCheckedPersonList.clear();
            setCheckCount(getString(R.string.str_school_house_committee));
            mSelectorAdapter.notifyDataSetChanged();
        } else {
            // Turning it off restores no earlier selection; the tree stays cleared.
            setCheckCount(getString(R.string.str_not_selected_committee));
        }
    }

    /**
     * The settings of selected population
     */
    private void setCheckCount(String sText) {
        mTvSelectedPerson.setText(getString(R.string.str_selected_committee_person, sText));
    }

    @Override
    protected IHouseCommitteeSelectorContract.Presenter setPresenter() {
        return new HouseCommitteeSelectorPresenter();
    }

    @Override
    public void setDataList(List<MultiItemEntity> list, int selectSize, List<CommitteeChildBean> childBeans) {
        // The presenter's lists replace the fragment's own, so later clicks work on these
        // instances.
        mCommitteeDataList = list;
        mCurrentCheckedPersonList = childBeans;
        mCurrentCount = selectSize;

        // The empty view shows when the presenter returns no items.
        mSelectorAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvHouseCommittee);
        mSelectorAdapter.setNewData(mCommitteeDataList);

        setSelePerson();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1001:
                    // The search page's selection replaces the current one and is returned at
                    // once, ending this page.
                    mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                    setResultData();
                break;
            }
        }
    }

    /**
     * Builds the result for the host activity from persons, teacher lists, type and the
     * whole-school flag, then finishes it.
     */
    public void setResultData (){
        Intent mIntent = new Intent();
        mIntent.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        mIntent.putExtra("teacher_sele_show_list", (Serializable) mList);
        mIntent.putExtra("teacher_sele", (Serializable) mSeleList);
        mIntent.putExtra("type", type);
        mIntent.putExtra("is_checked_all_committee", isCheckedAllCommittee);
        getActivity().setResult(Activity.RESULT_OK, mIntent);
        getActivity().finish();
    }

    /**
     * Delivered on the main thread so the label can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(FacultyChangeEvents events){
       mList = events.getList();
       mSeleList = events.getSeleList();
       setSelePerson();
    }

    private void setSelePerson (){
        // Label total is teachers plus committee persons; null lists count as 0.
        mTeaSize = StringUtils.isNotNull(mSeleList) ? mSeleList.size() : 0;
        mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList) ? mCurrentCheckedPersonList.size() : 0;
        mTotalSize = mTeaSize + mCommitteeSize;
        setCheckCount(getString(R.string.str_committee_person_format,mTotalSize));
    }
}
