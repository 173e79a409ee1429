/*
 * Lets the user split a class's students into groups, choosing one leader and any number of
 * members for each group, and hands the groups back to the starting activity. Callers use
 * startManuallySettingAty, and initView rebuilds the state from the bundle it packs. The pool of
 * unassigned students is loaded once through the presenter's setGroupMebers callback. It shrinks
 * as students are picked in ChooseGroupMembersDialog and grows again when a group is deleted.
 * Pressing add checks that no group is empty, then returns the groups and the leftover pool with
 * RESULT_OK.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.NotSettingAttendanceRuleDialog;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IManuallySettingContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.ManuallySettingAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.GroupItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.ManuallySettingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog.ChooseGroupMembersDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManuallySettingAty extends BaseActivity<IManuallySettingContract.Presenter> implements IManuallySettingContract.View {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.bt_cancel)
    Button mBtCancel;
    @BindView(R.id.bt_add)
    Button mBtAdd;
    /**
     * Shows mGroupList itself, so changing that list and then calling a notify method is what
     * redraws the rows.
     */
    ManuallySettingAdapter mAdapter;
    List<GroupItemBean> mGroupList;
    /**
     * Index of the row last tapped; the dialog callbacks write into the group at this index, so it
     * must be set before a dialog opens. It is -1 until the first tap.
     */
    int mSelectedPosition = -1;
    /**
     * Students passed in by the caller; they are only forwarded, unchanged, to every
     * getGroupMebers call.
     */
    List<ClassStudentBean> mCheckedMenbersList;
    /**
     * Pool of students not yet placed in a group; null until the presenter delivers it, and while
     * null the next add click fetches it.
     */
    List<ClassStudentBean> mCurrentGroupMenbersList;
    /**
     * Type 0 starts with one group and has no footer. Any other type starts with two groups and
     * gets an add-group footer. Type 1 also enables deleting and a cap of 20 groups.
     */
    int mCreateGroupType;
    String mClassid;
    /**
     * When true, initView fetches the pool at once; setGroupMebers clears it.
     */
    boolean isNeedGetDataBySever;
    View mFootView;
    LinearLayout mItemFoot;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_manually_setting;
    }

    /**
     * @param requestCode      请求码
     */
    public static void startManuallySettingAty(Context mContext, String classid, List<GroupItemBean> groupList, int createGroupType, int requestCode) {
        // Passes no checked members and no fetch request, but initView still fetches if groupList
        // is null or empty.
        startManuallySettingAty(mContext, classid, groupList, null, createGroupType, false, requestCode);
    }

    /**
     * @param groupItem            null or empty is passed on as null
     */
    public static void startManuallySettingAty(Context mContext, String classid, List<GroupItemBean> groupItem,
                                               List<ClassStudentBean> checkedMenbersList, int createGroupType, boolean isNeedGetDataBySever, int requestCode) {

        Bundle bundle = new Bundle();
        // These keys must match the ones initView reads back from the "bundle" extra.
        bundle.putString("classid", classid);
        bundle.putInt("createGroupType", createGroupType);
        bundle.putBoolean("isNeedGetDataBySever", isNeedGetDataBySever);
        // An empty list is stored as null so initView treats it like no list and creates fresh
        // groups.
        bundle.putSerializable("groupList", (groupItem == null || groupItem.size() == 0) ? null : (Serializable) groupItem);
        bundle.putSerializable("checkedMenbersList", (Serializable) checkedMenbersList);
        NewIntentUtil.haveResultNewActivity(mContext, ManuallySettingAty.class, requestCode, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle(R.string.str_manually_add);
        mClassid = getIntent().getBundleExtra("bundle").getString("classid");
        isNeedGetDataBySever = getIntent().getBundleExtra("bundle").getBoolean("isNeedGetDataBySever");
        // A missing createGroupType reads as 0, the one-group layout without a footer.
        mCreateGroupType = getIntent().getBundleExtra("bundle").getInt("createGroupType", 0);
        mGroupList = (List<GroupItemBean>) getIntent().getBundleExtra("bundle").getSerializable("groupList");
        mCheckedMenbersList = (List<ClassStudentBean>) getIntent().getBundleExtra("bundle").getSerializable("checkedMenbersList");

        // No groups were passed, so empty ones are made (one for type 0, two otherwise, e.g. type
        // 1 gives two blank rows) and the pool must come from the server.
        if (mGroupList == null) {
            isNeedGetDataBySever = true;
            mGroupList = new ArrayList<>();
            creatGroupItem(mCreateGroupType == 0 ? 1 : 2);
        }
        mAdapter = new ManuallySettingAdapter(R.layout.item_manually_setting, mGroupList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        if(mCreateGroupType!=0) {
            getFootView();
            mAdapter.addFooterView(mFootView);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickedItem(adapter, view, position);

            }
        });

        // The last argument, true, makes setGroupMebers only store the pool without opening a
        // dialog, because no row has been tapped yet.
        if (isNeedGetDataBySever) {
            mPresenter.getGroupMebers(mClassid, false, mCheckedMenbersList,true);
        }
    }

    private void getFootView() {
        // The footer row adds one group each time it is clicked.
        mFootView=getLayoutInflater().inflate(R.layout.teach_item_manually_setting_add_group, null);
        mItemFoot = (LinearLayout) mFootView.findViewById(R.id.item_foot);
        mItemFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickFoot();
            }
        });
    }

    private void onClickFoot() {
        //值日组
        creatGroupItem(1);
        isShowDelete();
        isShowFootView();
        mAdapter.notifyDataSetChanged();
    }

    //值日组，底部按钮不显示
    private void isShowFootView() {
        if(mCreateGroupType==1) {
            // For type 1 the footer hides when there are exactly 20 groups. Since each click adds
            // one group, the count stops at 20, and a delete brings the footer back.
            mFootView.setVisibility(mGroupList.size() == 20 ? View.GONE : View.VISIBLE);
        }
    }
    //值日组，小于两组的项不显示删除按钮
    private void isShowDelete() {
        // 值日组（mCreateGroupType==1），大于两组的项需要显示删除按钮
        if(mCreateGroupType==1) {
            // Example: with 3 groups the delete button shows, and with 2 it hides, so type 1
            // always keeps at least two groups. Other types never delete.
            mAdapter.setShowDelete(mGroupList.size() > 2);
        }else{
            mAdapter.setShowDelete(false);
        }

    }

    private void onClickedItem(BaseQuickAdapter adapter, View view, int position) {
        // Stored before any dialog or delete, because both rely on mSelectedPosition rather than
        // on position.
        mSelectedPosition = position;
        GroupItemBean item = mGroupList.get(position);
        switch (view.getId()) {
            case R.id.rl_add_group_leader:
                // A group holds at most one leader, so a second leader is refused with a tip.
                if (item.groupLeader.size() > 0) {
                    showTips(getString(R.string.str_max_setting_group_leader_num,1));
                } else {
                    addGroupMebers(true);
                }
                break;
            case R.id.rl_add_group_members:
                addGroupMebers(false);
                break;
            case R.id.ib_delete_group:
                // The deleted group's leader and members go back into the unassigned pool, when it
                // has been loaded, before the row is removed, so they can be chosen again.
                if (mCurrentGroupMenbersList != null && !item.groupLeader.isEmpty()) {
                    mCurrentGroupMenbersList.addAll(item.groupLeader);
                }
                if (mCurrentGroupMenbersList != null && !item.groupMembers.isEmpty()) {
                    mCurrentGroupMenbersList.addAll(item.groupMembers);
                }
                // The row is removed only after its students went back to the pool; the count
                // changed, so the delete and footer state are recomputed.
                mGroupList.remove(mSelectedPosition);
                isShowDelete();
                isShowFootView();
                mAdapter.notifyDataSetChanged();

                break;
            default:
                break;
        }
    }

    /**
     * Dialog with only a right-hand button, which just closes it.
     */
    private void showTips(String tips) {
        NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder(this);
        builder.showContent(false).setTitle(tips).showLeft(false).showRight(true)
                .setBtRightText(R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener() {

                    @Override
                    public void onClick(View v) {
                        builder.closeDailog();
                    }
                }).show();
    }

    private void addGroupMebers(boolean isGroupLeader) {
        // On the first add the pool is fetched. setGroupMebers then opens the dialog itself,
        // because false is passed as its last argument. Later adds reuse the cached pool.
        if (mCurrentGroupMenbersList == null) {
            mPresenter.getGroupMebers(mClassid, isGroupLeader, mCheckedMenbersList, false);
            return;
        }
        showChooseGroupMebersDialog(mCurrentGroupMenbersList, isGroupLeader);
    }

    /**
     * @param isGroupLeader 值日组负责人   值日组成员
     */
    private void showChooseGroupMebersDialog(final List<ClassStudentBean> studentList, boolean isGroupLeader) {
        final ChooseGroupMembersDialog.Builder builder = new ChooseGroupMembersDialog.Builder(this);
        builder.setChooseGroupLeader(isGroupLeader).setGroupMembers(studentList)
                .setOnChooseGroupMemberListener(new ChooseGroupMembersDialog.OnChooseGroupMemberListener() {
                    @Override
                    public void onSingleSelected(ClassStudentBean item) {
                        // Adds the chosen student as leader of the tapped group and takes them out
                        // of the pool. The dialog gets the shorter pool, so the same student
                        // cannot be placed twice. Unchecking first means the student is no longer
                        // marked as selected.
                        GroupItemBean groupItem = mGroupList.get(mSelectedPosition);
                        item.setChecked(false); //取消选中
                        groupItem.groupLeader.add(item);
                        mAdapter.notifyItemChanged(mSelectedPosition);
                        mCurrentGroupMenbersList.remove(item);
                        builder.setGroupMembers(mCurrentGroupMenbersList);
                    }

                    @Override
                    public void onMultiSelected(List<ClassStudentBean> items) {
                        GroupItemBean groupItem = mGroupList.get(mSelectedPosition);
                        // Each chosen student joins the tapped group and is removed from the pool;
                        // the dialog list is then refreshed.
                        groupItem.groupMembers.addAll(items);
                        mAdapter.notifyItemChanged(mSelectedPosition);
                        for (ClassStudentBean item : items) {
                            mCurrentGroupMenbersList.remove(item);
                        }
                        builder.setGroupMembers(mCurrentGroupMenbersList);
                    }
                }).show();
    }

    private void creatGroupItem(int num) {
        // Appends num empty groups; 0 adds none.
        if (num != 0) {
            for (int i = 0; i < num; i++) {
                mGroupList.add(new GroupItemBean());
            }
        }
    }

    @OnClick({R.id.bt_cancel, R.id.bt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_add:
                setResultData();
                break;
        }
    }

    private void setResultData() {
        // Every group needs a leader or at least one member. Example: groups [leader A] and
        // [empty] stop at the second group, show a tip and return nothing.
        boolean isGroupLeaderOrGroupMem = true;
        for (GroupItemBean item : mGroupList) {
            if (item.groupLeader.isEmpty() && item.groupMembers.isEmpty()) {
                isGroupLeaderOrGroupMem = false;
                break;
            }
        }
        if (!isGroupLeaderOrGroupMem) {
            showTips(getString(R.string.str_has_on_duty_group_not_choose_student));
            return;
        } else {
            Intent intent = new Intent();

            // The unassigned count is 0 if the pool was never loaded, and the list extra is then
            // null.
            intent.putExtra("undistributed_members",mCurrentGroupMenbersList != null ?mCurrentGroupMenbersList.size() : 0);
            intent.putExtra("GroupItemBeans",(Serializable) mGroupList);
            intent.putExtra("undistributed_members_list",(Serializable) mCurrentGroupMenbersList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected IManuallySettingContract.Presenter setPresenter() {
        return new ManuallySettingPresenter();
    }

    @Override
    public void setGroupMebers(List<ClassStudentBean> groupMebers, boolean isGroupLeader, boolean isNeedResumeCheckedMembers) {
        // Replaces the pool with the fetched list and clears the fetch flag. The dialog opens only
        // for fetches started by an add click.
        mCurrentGroupMenbersList = groupMebers;
        isNeedGetDataBySever = false;
        if (!isNeedResumeCheckedMembers) {
            showChooseGroupMebersDialog(mCurrentGroupMenbersList, isGroupLeader);
        }
    }

    /**
     * Puts a student back into the pool; the pool must already be loaded (non-null).
     */
    public void removeGroupLeader(ClassStudentBean groupLeader) {
        mCurrentGroupMenbersList.add(groupLeader);
    }

    public void removeGroupMember(ClassStudentBean groupMember) {
        // Same as removeGroupLeader, but for a member: the student goes back into the loaded pool.
        mCurrentGroupMenbersList.add(groupMember);
    }
}
