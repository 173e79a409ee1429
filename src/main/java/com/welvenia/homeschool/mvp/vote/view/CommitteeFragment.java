/*
 * Lets the user pick class committee members from a three-level tree of parent nodes, classes and
 * people, alongside a separately supplied staff selection, and hands the combined choice back to
 * the host activity. The presenter loads the tree and answers through setDataList. Taps on rows go
 * through onClickItem to handlers that flip check flags, keep mCurrentCheckedPersonList and the
 * per-node counts in step, and cap the combined total at 20. A school-wide option clears
 * individual picks. Either the confirm button or a result from the search screen ends the activity
 * with the selection.
 */
package com.welvenia.homeschool.mvp.vote.view;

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
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.notice.IHouseCommitteeSelectorContract;
import com.welvenia.homeschool.mvp.notice.presenter.HouseCommitteeSelectorPresenter;
import com.welvenia.homeschool.mvp.notice.view.HouseCommitteeSearchAty;
import com.welvenia.homeschool.mvp.old.bean.LevelTwo;
import com.welvenia.homeschool.mvp.vote.adapter.CommitteeAdapter;
import com.welvenia.homeschool.mvp.vote.events.CommiteeEvents;
import com.welvenia.homeschool.mvp.vote.events.FacultyChangeEvents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommitteeFragment extends BaseFragment<IHouseCommitteeSelectorContract.Presenter> implements IHouseCommitteeSelectorContract.View {
    private static final String TAG_DB_COMMITTEE = "committeefragment";
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.rv_house_committee)
    RecyclerView mRvHouseCommittee;
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPerson;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelectedConfirm;
    /**
     * Flat list the adapter displays; setDataList replaces it with the presenter's list, and click
     * positions index it directly.
     */
    List<MultiItemEntity> mCommitteeDataList;
    /**
     * Only read when building the result intent.
     */
    int type;
    /**
     * Staff display list, set only from FacultyChangeEvents and passed back unchanged in the
     * result.
     */
    private List<MultiItemEntity> mList;
    /**
     * Staff selection; its size counts toward the 20-person limit and it is returned as the
     * teacher_sele extra.
     */
    private List<LevelTwo> mSeleList;
    /**
     * Scratch counts, recomputed from the two lists each time before they are used.
     */
    private int mTotalSize;
    private int mCommitteeSize;
    private int mTeaSize;
    /**
     * Working list of checked people, passed to the presenter for clash checks and handed to the
     * search screen and the result.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    RelativeLayout mRlSearch;
    /**
     * Running count of checked people, moved by one per person change, reset to 0 by the
     * school-wide option and replaced by setDataList.
     */
    int mCurrentCount;
    RelativeLayout mRlCheck;
    CheckBox mCbCheckSchool;
    /**
     * School-wide flag; it excludes individual picks, so setting it empties the list and any row
     * tap clears it.
     */
    boolean isCheckedAllCommittee;
    CommitteeAdapter mSelectorAdapter;

    /**
     * Replaces the staff selection used for the limit, the label and the result.
     */
    public void setSeleList(List<LevelTwo> seleList) {
        mSeleList = seleList;
    }

    /**
     * Affects the initial query only if set before initView, because initView hands this list to
     * the presenter.
     */
    public void setCurrentCheckedPersonList(List<CommitteeChildBean> currentCheckedPersonList) {
        mCurrentCheckedPersonList = currentCheckedPersonList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_house_committee_selector;
    }

    @Override
    protected void initView(View mView) {
        // The layout's title bar is hidden; the search and school-wide rows come from the adapter
        // header instead.
        mRlHead.setVisibility(View.GONE);
        // Guarantees a list exists, so the handlers can add, remove and clear without null checks.
        if (mCurrentCheckedPersonList == null) {
            mCurrentCheckedPersonList = new ArrayList<>();
        }
        mCommitteeDataList = new ArrayList<>();
        mSelectorAdapter = new CommitteeAdapter(mCommitteeDataList);
        // getHeaderView also assigns mCbCheckSchool, which the school-wide branch below uses, and
        // the header count offsets expand and collapse positions.
        mSelectorAdapter.addHeaderView(getHeaderView());
        mRvHouseCommittee.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvHouseCommittee.setAdapter(mSelectorAdapter);
        mSelectorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });
        //历史选中学校班委，做勾勾显示处理
        if (isCheckedAllCommittee) {
            // Carried-over individual picks are dropped when school-wide is already set, since the
            // two exclude each other.
            mCurrentCheckedPersonList.clear();
            mCbCheckSchool.setChecked(isCheckedAllCommittee);
        }
        // The presenter replies through setDataList with the tree, the checked count and the
        // checked list, which become this fragment's state.
        mPresenter.queryCommitteeList("", mCurrentCheckedPersonList);

    }

    @OnClick(R.id.bt_selected_confirm)
    public void onViewClicked(View view) {
        // With no people, no staff and no school-wide choice, the activity closes without setting
        // a result, so the caller gets Android's default cancelled result.
        if (view.getId() == R.id.bt_selected_confirm) {
            if ((mCurrentCheckedPersonList == null || mCurrentCheckedPersonList.size() == 0)
                    && (mSeleList == null || mSeleList.size() == 0) && !isCheckedAllCommittee) {
                getActivity().finish();
                return;
            }
            setResultData();
        }
    }

    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        //点击任一项时取消全校班委的选中
        if (isCheckedAllCommittee) {
            isCheckedAllCommittee = false;
            mCbCheckSchool.setChecked(isCheckedAllCommittee);
        }
        // The view id decides both the row kind and the cast, so each id must appear only on rows
        // of the matching bean type.
        MultiItemEntity item = mCommitteeDataList.get(position);
        switch (view.getId()) {
            case R.id.bt_parent_check:
                clickParentItem((CommitteeData) item);
                break;
            case R.id.bt_class_check:
                clickClassItem(adapter, (CommitteeItemBean) item);
                break;
            case R.id.rl_parent_item:
                closeOrOpen(((CommitteeData) item).isExpanded(), position);
                break;
            case R.id.rl_class_item:
                closeOrOpen(((CommitteeItemBean) item).isExpanded(), position);
                break;
            case R.id.rl_patriarch:
                clickPatriarchItem(adapter, (CommitteeChildBean) item);
                break;
        }
    }

    //点击班委处理方法
    private void clickPatriarchItem(BaseQuickAdapter adapter, CommitteeChildBean person) {
        // Only a new check can hit the limit: with 12 staff and 8 people already chosen, the total
        // of 20 is refused, while a total of 19 lets this pick make 20. Unchecking is never
        // blocked.
        if (!person.isChecked) {
            mTeaSize = StringUtils.isNotNull(mSeleList) ? mSeleList.size() : 0;
            mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList) ? mCurrentCheckedPersonList.size() : 0;
            mTotalSize = mTeaSize + mCommitteeSize;
            if (mTotalSize > 19) {
                MyApplication.getInstance().ShowToast("最多可以选择20个人");
                return;
            }
        }
        // The person's parent row in the adapter is the class whose checkCount and flag change
        // below.
        CommitteeItemBean classItem = (CommitteeItemBean) adapter.getItem(adapter.getParentPosition(person));
        int samePerson;
        // Clash check only for a new pick; any result other than -1 leaves all state unchanged and
        // shows a toast instead.
        if (!person.isChecked) {
            samePerson = mPresenter.checkSamePerson(mCurrentCheckedPersonList, person);
        } else {
            samePerson = -1;
        }
        if (samePerson == -1) {
            person.isChecked = !person.isChecked;
            if (person.isChecked) {
                mCurrentCheckedPersonList.add(person);
            } else {
                int index = mCurrentCheckedPersonList.indexOf(person);
                mCurrentCheckedPersonList.remove(index);
            }

            // The prefix operator and the assignment store the same value, so the net change is
            // plus or minus one.
            mCurrentCount = person.isChecked ? ++mCurrentCount : --mCurrentCount;

            classItem.checkCount = person.isChecked ? ++classItem.checkCount : --classItem.checkCount;

            boolean classWasChecked = classItem.isChecked;
            // The class counts as checked only when every person in it is checked; for example, 4
            // of 5 leaves it unchecked.
            classItem.isChecked = classItem.checkCount == classItem.getList().size();
            CommitteeData parentItem = (CommitteeData) adapter.getItem(adapter.getParentPosition(classItem));
            // This must run after classItem.isChecked is updated, and only when the class flipped.
            // The parent count moves by one in the direction of the class's new state.
            if (classWasChecked != classItem.isChecked) {
                setParentNodeState(parentItem, classItem);
            }

            mSelectorAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showLogToast(getContext(), getString(R.string.str_same_person_choose_one_identity));
        }

        // Posted after every tap that passes the limit check, including a refused clash, so
        // listeners always get the current list.
        EventBus.getDefault().post(new CommiteeEvents(mCurrentCheckedPersonList));

        setSelePerson();
    }

    //点击班级处理方法
    private void clickClassItem(BaseQuickAdapter adapter, CommitteeItemBean classItem) {
        // Sets each person in the class to the opposite of the class flag, skipping unchecked
        // people for whom checkSamePerson reports a clash. The class flag and the parent count
        // change only if at least one person changed.
        CommitteeData parentItem = (CommitteeData) adapter.getItem(adapter.getParentPosition(classItem));
        boolean hasChanged = false;
        boolean isCheck = !classItem.isChecked;
        for (CommitteeChildBean person : classItem.getList()) {
            int samePerson;
            if (!person.isChecked) {
                samePerson = mPresenter.checkSamePerson(mCurrentCheckedPersonList, person);
            } else {
                samePerson = -1;
            }
            if (samePerson == -1) {
                int index = mCurrentCheckedPersonList.indexOf(person);
                //班级已选中时，先将此人从已选列表中移除
                if (classItem.isChecked && index != -1) {
                    mCurrentCheckedPersonList.remove(index);
                }
                // Each person takes the class's new state and, when checked, is added to the list
                // unless already in it; the class flag is set after the loop.
                person.isChecked = isCheck;
                mCurrentCount = person.isChecked ? ++mCurrentCount : --mCurrentCount;
                if (person.isChecked && index == -1) {
                    mCurrentCheckedPersonList.add(person);
                }

                hasChanged = true;
            }
        }
        //设置父节点状态
        if (hasChanged) {
            // The class takes the target state even when some people were skipped, and
            // setParentNodeState moves the parent count by one.
            classItem.isChecked = isCheck;
            setParentNodeState(parentItem, classItem);

            mSelectorAdapter.notifyDataSetChanged();
        }
    }

    // checkState: 0 未选中, 1 部分选中, 2 全部选中
    private void clickParentItem(CommitteeData parentItem) {
        // Any non-zero state, partial or full, clears the whole parent; only an unchecked parent
        // is checked in full.
        int oldCheckState = parentItem.checkState;
        if (parentItem.checkState != 0) {
            parentItem.checkState = 0;
            parentItem.checkCount = 0;
        } else {
            parentItem.checkState = 2;
            // The count starts at the size of getList() and, when checking, drops by one for each
            // person the clash check skips.
            parentItem.checkCount = parentItem.getList() == null ? 0 : parentItem.getList().size();
        }
        List<CommitteeItemBean> classList = parentItem.getSubItems();
        boolean hasChange = false;
        for (CommitteeItemBean classItem : classList) {
            if (parentItem.checkState == 0) {
                classItem.isChecked = false;
            }

            // The class flag is rewritten only when no person in that class was skipped.
            boolean allCheck = true;
            List<CommitteeChildBean> personList = classItem.getSubItems();
            for (CommitteeChildBean person : personList) {
                int samePerson;
                if (!person.isChecked) {
                    samePerson = mPresenter.checkSamePerson(mCurrentCheckedPersonList, person);
                } else {
                    samePerson = -1;
                }
                if (samePerson == -1) {
                    int index = mCurrentCheckedPersonList.indexOf(person);
                    //取消选中时将此人从已选列表中移除
                    if (person.isChecked && parentItem.checkState == 0 &&
                            index != -1) {
                        mCurrentCheckedPersonList.remove(index);
                    }
                    person.isChecked = parentItem.checkState == 2;

                    mCurrentCount = person.isChecked ? ++mCurrentCount : --mCurrentCount;

                    if (person.isChecked) {
                        mCurrentCheckedPersonList.add(person);
                    }
                    hasChange = true;
                } else {
                    if (parentItem.checkState == 2) {
                        parentItem.checkCount--;
                    }
                    allCheck = false;
                }
            }

            if (allCheck) {
                classItem.isChecked = parentItem.checkState == 2;
            }
        }
        if (hasChange) {
            mSelectorAdapter.notifyDataSetChanged();
        } else {
            // If no person could change, the previous state is restored, while checkCount keeps
            // the value set above.
            parentItem.checkState = oldCheckState;
        }

    }

    /**
     * Moves the parent's count of checked classes one step toward classItem's current flag, so it
     * must run once per class flip, after the flag is set. Example: with 3 classes and count 2, a
     * class becoming checked gives 3 and state 2; unchecking it again gives 2 and state 1; count 0
     * gives state 0.
     */
    public void setParentNodeState(CommitteeData parentItem, CommitteeItemBean classItem) {
        parentItem.checkCount = classItem.isChecked ? ++parentItem.checkCount : --parentItem.checkCount;
        if (parentItem.checkCount == 0) {
            parentItem.checkState = 0;
        } else if (parentItem.checkCount < parentItem.getList().size()) {
            parentItem.checkState = 1;
        } else if (parentItem.checkCount == parentItem.getList().size()) {
            parentItem.checkState = 2;
        }
    }

    private void closeOrOpen(boolean isExpand, int position) {
        // The click position indexes the data list, but expand and collapse take an adapter
        // position, so the header count is added.
        if (isExpand) {
            mSelectorAdapter.collapse(position + mSelectorAdapter.getHeaderLayoutCount());
        } else {
            mSelectorAdapter.expand(position + mSelectorAdapter.getHeaderLayoutCount());
        }
    }

    private View getHeaderView() {
        // The header holds the search row and the school-wide checkbox; the fields assigned here
        // are used by initView and the click handlers.
        View view = getLayoutInflater().inflate(R.layout.house_committee_head, mRvHouseCommittee, false);
        mRlSearch = view.findViewById(R.id.rl_search);
        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSearch();
            }
        });
        mRlCheck = view.findViewById(R.id.rl_check);
        mRlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSchoolHouseCommittee();
            }
        });
        mCbCheckSchool = view.findViewById(R.id.cb_check);
        return view;
    }

    private void clickSearch() {
        Bundle bundle = new Bundle();
        // The current picks go to the search screen under the same key it returns them with;
        // request code 1001 is matched in onActivityResult.
        bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        NewIntentUtil.haveResultNewActivity(getContext(), HouseCommitteeSearchAty.class, 1001, bundle);
    }

    private void clickSchoolHouseCommittee() {
        // Turning school-wide on unchecks every node through the presenter and empties the picks.
        // Turning it off leaves the tree as it is and only changes the label.
        isCheckedAllCommittee = !isCheckedAllCommittee;
        mCbCheckSchool.setChecked(isCheckedAllCommittee);
        if (isCheckedAllCommittee) {
            mCurrentCount = 0;
            mPresenter.setNotCheck(mCommitteeDataList);
            mCurrentCheckedPersonList.clear();
            setCheckCount(getString(R.string.str_school_house_committee));
            mSelectorAdapter.notifyDataSetChanged();
        } else {
            setCheckCount(getString(R.string.str_not_selected_committee));
        }
    }

    private void setCheckCount(String counts) {
        // Inserts the given text into the selected-people format string.
        mTvSelectedPerson.setText(getString(R.string.str_selected_committee_person, counts));
    }

    @Override
    protected IHouseCommitteeSelectorContract.Presenter setPresenter() {
        return new HouseCommitteeSelectorPresenter();
    }

    @Override
    public void setDataList(List<MultiItemEntity> committeeDataList, int currentCount, List<CommitteeChildBean> currentCheckedPersonList) {
        // Presenter callback. The adapter is switched to the new list through setNewData, and the
        // returned checked list and count become the working state.
        mCommitteeDataList = committeeDataList;
        mCurrentCheckedPersonList = currentCheckedPersonList;
        mCurrentCount = currentCount;
        // Layout shown in place of the rows when the tree is empty.
        mSelectorAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvHouseCommittee);
        mSelectorAdapter.setNewData(mCommitteeDataList);
        setSelePerson();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // The search screen's list replaces the picks wholesale, and the activity finishes at
            // once without going back to the tree.
            if (1001 == requestCode) {
                List<CommitteeChildBean> list = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                mCurrentCheckedPersonList = list;
                setResultData();
            }
        }
    }

    //传送数据回去
    public void setResultData() {
        // The staff lists come from the last FacultyChangeEvents or setSeleList and may be null;
        // the caller reads these same keys.
        Intent intent = new Intent();
        intent.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        intent.putExtra("teacher_sele_show_list", (Serializable) mList);
        intent.putExtra("teacher_sele", (Serializable) mSeleList);
        intent.putExtra("type", type);
        intent.putExtra("is_checked_all_committee", isCheckedAllCommittee);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Runs on the main thread, so the label can be updated here; the stored staff lists feed the
     * limit, the label and the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(FacultyChangeEvents events) {
        mList = events.getList();
        mSeleList = events.getSeleList();
        setSelePerson();
    }

    //设置选中人数
    private void setSelePerson() {
        // Null lists count as 0; for example, 3 staff and 5 people show a total of 8.
        mTeaSize = StringUtils.isNotNull(mSeleList) ? mSeleList.size() : 0;
        mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList) ? mCurrentCheckedPersonList.size() : 0;
        mTotalSize = mTeaSize + mCommitteeSize;
        String str = getString(R.string.str_committee_person_format, mTotalSize);
        mTvSelectedPerson.setText(getString(R.string.str_selected_committee_person, str));
    }
}
