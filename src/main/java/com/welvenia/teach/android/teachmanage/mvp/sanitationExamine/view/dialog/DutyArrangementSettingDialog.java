/*
 * Builds a dialog for editing one duty group: its name, at most one leader and any number of
 * members, picked from a pool of class students not yet in a group. initView points the two grids
 * at the group bean's own leader and member lists, so picks from the chooser dialog and taps on
 * delete buttons change that bean directly, while the pool loses or regains the same student.
 * setClassId fills the pool from the server, minus the students in mCheckedMenbersList. Confirm
 * writes the typed name into the bean and hands the bean and the pool to OnUpdateGroupItemListener
 * before closing.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.NotSettingAttendanceRuleDialog;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.ChooseGroupMembersAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.GroupItemBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class DutyArrangementSettingDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.et_group_position)
        EditText mEtGroupPosition;
        @BindView(R.id.rl_add_group_leader)
        RelativeLayout mRlAddGroupLeader;
        @BindView(R.id.rl_add_group_members)
        RelativeLayout mRlAddGroupMembers;
        /**
         * 组长
         */
        @BindView(R.id.rv_group_leader)
        RecyclerView mRvGroupLeader;
        /**
         * 组员
         */
        @BindView(R.id.rv_group_members)
        RecyclerView mRvGroupMembers;
        /**
         * 取消
         */
        @BindView(R.id.bt_cancel)
        Button mBtCancel;
        /**
         * 确定
         */
        @BindView(R.id.bt_confirm)
        Button mBtConfirm;
        /**
         * Starts as an empty list owned by the builder; setGroupLeaderData replaces it with the
         * list passed in, which after initView is the bean's groupLeader list itself.
         */
        List<ClassStudentBean> mGroupLeaderList;

        /**
         * Same life cycle as mGroupLeaderList, for members; replaced by setGroupMembersData.
         */
        List<ClassStudentBean> mGroupMembersList;


        /**
         * 组长适配器
         */
        ChooseGroupMembersAdapter mGroupLeaderAdapter;
        /**
         * 组员适配器
         */
        ChooseGroupMembersAdapter mGroupMembersAdapter;
        /**
         * 返回当页内容
         */
        OnUpdateGroupItemListener mOnUpdateGroupItemListener;
        /**
         * 当前的组内成员
         */
        GroupItemBean mCurrentUpdateBean;
        /**
         * 已删去选过组长、组员的学生未分组列表
         */
        List<ClassStudentBean> mUundistributedMembersList;
        /**
         * Students to leave out of the pool loaded by setClassId; it is read only when the server
         * response arrives, so it must be set before that.
         */
        public List<ClassStudentBean> mCheckedMenbersList;

        /**
         * The delete handlers call this listener without checking it, so it must be set before a
         * delete button can be tapped; while it is null, Confirm neither reports nor closes.
         */
        public Builder setOnUpdateGroupItemListener(OnUpdateGroupItemListener onUpdateGroupItemListener) {
            mOnUpdateGroupItemListener = onUpdateGroupItemListener;
            return this;
        }


        /**
         * onResultUpdateItem receives the edited bean and the current pool when Confirm goes
         * through; deleteClassStudent is told of each student removed from a grid, before that
         * student is put back into the pool.
         */
        public interface OnUpdateGroupItemListener {
            void onResultUpdateItem(GroupItemBean item, List<ClassStudentBean> undistributedMembersList);

            void deleteClassStudent(ClassStudentBean bean);
        }

        /**
         * Stores the caller's list itself, and the builder adds and removes students in it in
         * place, so the caller's list changes too. setClassId later replaces it once its response
         * arrives.
         */
        public Builder setUndistributedMembersList(List<ClassStudentBean> undistributedMembersList) {
            mUundistributedMembersList = undistributedMembersList;
            return this;
        }

        /**
         * The bound views are used right after setContentView, so they must be populated by then.
         * Both grids get empty lists and adapters here so that any data setter or showDelete can
         * be called afterwards; each grid lays out four students per row with equal spacing.
         */
        public Builder(FragmentActivity context) {
            super(context);
            setContentView(R.layout.dialog_duty_arrangement_setting);
            mGroupLeaderList = new ArrayList<>();
            mGroupLeaderAdapter = new ChooseGroupMembersAdapter(R.layout.item_group_member, mGroupLeaderList);
            GridLayoutManager leaderLM = new GridLayoutManager(context, 4);
            mRvGroupLeader.setLayoutManager(leaderLM);
            mRvGroupLeader.addItemDecoration(new CommonItemDecoration((int) getResources().getDimension(R.dimen.dp7), (int) getResources().getDimension(R.dimen.dp7)));
            mRvGroupLeader.setAdapter(mGroupLeaderAdapter);
            mGroupLeaderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The student at position is read for the listener and the pool before it is
                    // removed, then the grid is hidden if the list is now empty. Example: leader
                    // list [S], delete at 0: the listener gets S, the pool gains S, the list
                    // becomes empty and the grid becomes GONE.
                    if (view.getId() == R.id.ib_add_group_members_delete) {
                        mOnUpdateGroupItemListener.deleteClassStudent(mGroupLeaderList.get(position));
                        if (mUundistributedMembersList != null) {
                            mUundistributedMembersList.add(mGroupLeaderList.get(position));
                        }
                        mGroupLeaderList.remove(position);
                        isVisibleGroupLeaderRv(mRvGroupLeader, mGroupLeaderList);
                        mGroupLeaderAdapter.notifyDataSetChanged();
                    }
                }
            });

            mGroupMembersList = new ArrayList<>();
            mGroupMembersAdapter = new ChooseGroupMembersAdapter(R.layout.item_group_member, mGroupMembersList);
            GridLayoutManager memberLM = new GridLayoutManager(context, 4);
            mRvGroupMembers.setLayoutManager(memberLM);
            mRvGroupMembers.addItemDecoration(new CommonItemDecoration((int) getResources().getDimension(R.dimen.dp7), (int) getResources().getDimension(R.dimen.dp7)));
            mRvGroupMembers.setAdapter(mGroupMembersAdapter);
            mGroupMembersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same steps as the leader grid's handler, applied to the member list and
                    // grid.
                    if (view.getId() == R.id.ib_add_group_members_delete) {
                        mOnUpdateGroupItemListener.deleteClassStudent(mGroupMembersList.get(position));
                        if (mUundistributedMembersList != null) {
                            mUundistributedMembersList.add(mGroupMembersList.get(position));
                        }
                        mGroupMembersList.remove(position);
                        isVisibleGroupLeaderRv(mRvGroupMembers, mGroupMembersList);
                        mGroupMembersAdapter.notifyDataSetChanged();
                    }
                }
            });

            mEtGroupPosition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Next action copies the typed text into the bean; returning false
                    // leaves the event unconsumed so the keyboard's default Next handling still
                    // runs. Confirm reads the field again, so text typed without pressing Next is
                    // still saved.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (mCurrentUpdateBean != null) {
                            mCurrentUpdateBean.groupName = v.getText().toString();
                            setGroupName(mCurrentUpdateBean.groupName);
                        }
                    }
                    return false;
                }
            });
        }


        public Builder setClassId(String classId) {
            // Runs asynchronously: the pool is only replaced when the response arrives, so until
            // then the add buttons open the chooser with whatever pool was set before.
            XRetrofit.create(TeachApiService.class).getStudentList(classId).compose(RxSchedulers.observable()).subscribe(new ResultObserver<BaseResponse<List<ClassStudentBean>>>(true, true) {
                @Override
                protected void onResult(BaseResponse<List<ClassStudentBean>> response) {
                    if (response != null && response.status == 200) {
                        // For each checked student, the first response entry with the same sid is
                        // removed and the inner loop stops. Example: checked sids [A, C] and
                        // response [A, B, C] leave [B]. Skipped when either list is null or empty.
                        if (response.data != null && response.data.size() != 0 && mCheckedMenbersList != null && mCheckedMenbersList.size() != 0) {
                            for (int i = 0; i < mCheckedMenbersList.size(); i++) {
                                for (int j = 0; j < response.data.size(); j++) {
                                    if (mCheckedMenbersList.get(i).getSid().equals(response.data.get(j).getSid())) {
                                        response.data.remove(j);
                                        break;
                                    }
                                }
                            }
                        }

                        mUundistributedMembersList = response.data;
                        // A 200 response without data still leaves an empty, non-null pool.
                        if (mUundistributedMembersList == null) {
                            mUundistributedMembersList = new ArrayList<>();
                        }
                    } else {
                        // Any other status keeps the previous pool and shows the server's message
                        // as a toast.
                        MyApp.getInstance().ShowToast(response.msg);
                    }
                }
            });
            return this;
        }

        /**
         * Keeps the bean by reference, so later edits in this dialog change it in place. The
         * bean's groupLeader and groupMembers must be non-null, since Confirm, the add buttons and
         * the chooser callbacks call methods on them.
         */
        public Builder initView(GroupItemBean bean) {
            mCurrentUpdateBean = bean;
            setGroupLeaderData(bean.groupLeader);
            setGroupMembersData(bean.groupMembers);
            setGroupName(bean.groupName);
            return this;
        }


        /**
         * Visibility is decided from the new list, so a null or empty list hides the leader grid.
         */
        public Builder setGroupLeaderData(List<ClassStudentBean> data) {
            mGroupLeaderList = data;
            isVisibleGroupLeaderRv(mRvGroupLeader, mGroupLeaderList);
            mGroupLeaderAdapter.setNewData(mGroupLeaderList);
            return this;
        }

        /**
         * Used for both grids: the grid is shown only when the list has at least one entry,
         * otherwise it is set to GONE and takes no space.
         */
        private void isVisibleGroupLeaderRv(RecyclerView recyclerView, List<ClassStudentBean> list) {
            recyclerView.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
        }


        boolean isShowDelete;

        /**
         * Stored and passed to both adapters; it can be called at any time after construction
         * because the adapters are created in the constructor.
         */
        public Builder showDelete(boolean isShowDelete) {
            this.isShowDelete = isShowDelete;
            mGroupLeaderAdapter.setShowDelete(isShowDelete);
            mGroupMembersAdapter.setShowDelete(isShowDelete);
            return this;
        }

        public Builder setCheckedMenbersList(List<ClassStudentBean> mCheckedMenbersList) {
            this.mCheckedMenbersList = mCheckedMenbersList;
            return this;
        }

        public Builder setGroupMembersData(List<ClassStudentBean> data) {
            this.mGroupMembersList = data;
            isVisibleGroupLeaderRv(mRvGroupMembers, mGroupMembersList);
            mGroupMembersAdapter.setNewData(mGroupMembersList);
            return this;
        }

        /**
         * Fills only the text field; the bean's groupName is updated on Next or on Confirm.
         */
        public Builder setGroupName(String groupName) {
            mEtGroupPosition.setText(groupName);
            return this;
        }

        public void closeDialog(){
            dismiss();
        }

        /**
         * Called when a view has been clicked.
         *
         * @param view The view that was clicked.
         */
        @OnClick({R.id.bt_cancel, R.id.bt_confirm, R.id.rl_add_group_leader, R.id.rl_add_group_members})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.bt_cancel) {
                dismiss();
            } else if (id == R.id.bt_confirm) {
                // A group with neither a leader nor a member is refused with a one-button notice,
                // and the dialog stays open.
                if (mCurrentUpdateBean.groupLeader.isEmpty() && mCurrentUpdateBean.groupMembers.isEmpty()) {
                    NotSettingAttendanceRuleDialog.Builder builder=new NotSettingAttendanceRuleDialog.Builder(getActivity());
                    builder.showContent(false).setTitle(R.string.str_has_on_duty_group_not_choose_student).showLeft(false).showRight(true).setBtRightText(R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                        @Override
                        public void onClick(View view) {
                            builder.closeDailog();
                        }
                    }).show();
                } else if (mOnUpdateGroupItemListener != null) {
                    // The name is taken from the field here as well, overwriting any value stored
                    // by the Next action.
                    mCurrentUpdateBean.groupName = mEtGroupPosition.getText().toString();
                    mOnUpdateGroupItemListener.onResultUpdateItem(mCurrentUpdateBean, mUundistributedMembersList);
                    dismiss();
                }
            } else if (id == R.id.rl_add_group_leader) {
                // At most one leader: when one is already set, the chooser is not opened and a
                // notice built with the limit 1 is shown instead.
                if (mCurrentUpdateBean.groupLeader.size() > 0) {
                    String tips = getActivity().getString(R.string.str_max_setting_group_leader_num, 1);
                    showTips(tips);
                } else {
                    showChooseGroupMebersDialog(mUundistributedMembersList, true);
                }
            } else if (id == R.id.rl_add_group_members) {
                // Members have no limit, so the chooser always opens, in member mode.
                showChooseGroupMebersDialog(mUundistributedMembersList, false);
            }
        }

        /**
         * Shows a notice with the given title and a single right button that only closes the
         * notice.
         */
        private void showTips(String tips) {
            NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder(getActivity());
            builder
                    .showContent(false)
                    .setTitle(tips)
                    .showLeft(false)
                    .showRight(true)
                    .setBtRightText(R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                        @Override
                        public void onClick(View view) {
                            builder.closeDailog();
                        }
                    })
                    .show();
        }

        /**
         * isChooseGroupLeader selects which callback reports the choice: onSingleSelected for the
         * leader, onMultiSelected for members.
         */
        private void showChooseGroupMebersDialog(List<ClassStudentBean> data, boolean isChooseGroupLeader) {
            new ChooseGroupMembersDialog.Builder(getActivity())
                    .setChooseGroupLeader(isChooseGroupLeader)
                    .setGroupMembers(data)
                    .setOnChooseGroupMemberListener(new ChooseGroupMembersDialog.OnChooseGroupMemberListener() {
                        @Override
                        public void onSingleSelected(ClassStudentBean bean) {
                            // Clears the student's checked flag, then moves the student from the
                            // pool into the bean's leader list and points the grid at that list
                            // again so it shows the addition.
                            bean.setChecked(false);
                            mCurrentUpdateBean.groupLeader.add(bean);
                            setGroupLeaderData(mCurrentUpdateBean.groupLeader);
                            mUundistributedMembersList.remove(bean);
                        }

                        @Override
                        public void onMultiSelected(List<ClassStudentBean> members) {
                            // The members are appended to the bean, the grid is refreshed from the
                            // bean's list, and each member is then taken out of the pool.
                            mCurrentUpdateBean.groupMembers.addAll(members);
                            setGroupMembersData(mCurrentUpdateBean.groupMembers);
                            for (ClassStudentBean bean : members) {
                                mUundistributedMembersList.remove(bean);
                            }

                        }
                    })
                    .show();
        }
    }
}
