/*
 * Builds a dialog that shows class students in a four-column grid and lets the user pick either
 * one group leader or several group members. In leader mode the button row is hidden, and tapping
 * a student hands it to onSingleSelected and closes the dialog. In member mode, taps toggle each
 * student's checked flag, and Confirm passes the checked students to onMultiSelected. Call
 * setChooseGroupLeader before setTitle and setGroupMembers, because it rewrites the title and the
 * button-row visibility that those calls set.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.ChooseGroupMembersAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小组人员Dialog、选择小组长Dialog
 */
public class ChooseGroupMembersDialog {

    /**
     * Receives the result: onSingleSelected is called in leader mode and onMultiSelected in member
     * mode.
     */
    public interface OnChooseGroupMemberListener {
        void onSingleSelected(ClassStudentBean classStudent);

        void onMultiSelected(List<ClassStudentBean> classStudentList);
    }

    public final static class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.tv_group_title)
        TextView mTvGroupTitle;
        @BindView(R.id.rl_title_head)
        RelativeLayout mRlTitleHead;
        @BindView(R.id.rl_tips)
        RelativeLayout mRlTips;
        @BindView(R.id.ib_close)
        ImageView mIbClose;
        @BindView(R.id.rv_group_members)
        RecyclerView mRvGoupMembers;
        @BindView(R.id.bt_cancel)
        Button mBtCancel;
        @BindView(R.id.bt_confirm)
        Button mBtConfirm;
        @BindView(R.id.ll_button_operation)
        LinearLayout mLlButtonOperation;
        /**
         * Positions from adapter clicks index into this list, so it must be the same list the
         * adapter holds; setGroupMembers keeps them matched by passing it to setNewData.
         */
        List<ClassStudentBean> mList;
        ChooseGroupMembersAdapter mAdapter;
        boolean isChooseGroupLeader; //是否是选择小组长
        OnChooseGroupMemberListener mOnChooseGroupMemberListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_choose_group_members);
            mList = new ArrayList<>();
            mAdapter = new ChooseGroupMembersAdapter(R.layout.item_group_member, mList);
            mAdapter.setShowDelete(false);
            // The bound views are used right after setContentView, so that call is expected to
            // have filled the fields.
            mRvGoupMembers.setLayoutManager(new GridLayoutManager(activity, 4));
            int topHeight = (int) getResources().getDimension(R.dimen.dp7);
            mRvGoupMembers.addItemDecoration(new CommonItemDecoration(0, topHeight));
            // This layout is shown in place of the grid when there are no students.
            mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvGoupMembers);

            mRvGoupMembers.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onClickGroupItem(adapter, view, position);
                }
            });
        }

        /**
         * 关闭对话框
         */
        public void closeDialog() {
            dismiss();
        }

        private void initTitle() {
            mTvGroupTitle.setText(isChooseGroupLeader ? getActivity().getString(R.string.str_choose_group_leader)
                    : getActivity().getString(R.string.str_choose_group_menbers));
            // Leader mode needs no Confirm or Cancel buttons, because a single tap completes the
            // choice.
            mLlButtonOperation.setVisibility(isChooseGroupLeader ? View.GONE : View.VISIBLE);
        }

        public Builder setTitle(String title) {
            // A null or empty title leaves the current text in place, such as the text set by
            // initTitle.
            if (!TextUtils.isEmpty(title))
                mTvGroupTitle.setText(title);
            return this;
        }

        public Builder setShowTips(boolean showTips) {
            mRlTips.setVisibility(showTips ? View.VISIBLE : View.GONE);
            return this;
        }

        private void onClickGroupItem(BaseQuickAdapter adapter, View view, int position) {
            // Only taps on the cl_item child are handled, and other child ids are ignored.
            if (view.getId() == R.id.cl_item) {
                if (isChooseGroupLeader) {
                    // Without a listener, a tap in leader mode does nothing and the dialog stays
                    // open.
                    if (mOnChooseGroupMemberListener != null) {
                        mOnChooseGroupMemberListener.onSingleSelected(mList.get(position));
                        dismiss();
                    }
                } else {
                    ClassStudentBean classStudent = mList.get(position);
                    // The checked flag is stored on the student bean itself, so it stays on the
                    // caller's objects after the dialog closes.
                    classStudent.setChecked(!classStudent.isChecked());
                    mAdapter.notifyItemChanged(position);
                }
            }
        }

        public Builder setChooseGroupLeader(boolean chooseGroupLeader) {
            isChooseGroupLeader = chooseGroupLeader;
            initTitle();
            return this;
        }

        public Builder setOnChooseGroupMemberListener(OnChooseGroupMemberListener onChooseGroupMemberListener) {
            this.mOnChooseGroupMemberListener = onChooseGroupMemberListener;
            return this;
        }

        public Builder setGroupMembers(List<ClassStudentBean> classStudentList) {
            this.mList = classStudentList;
            if (!isChooseGroupLeader)
                mLlButtonOperation.setVisibility(this.mList != null && !this.mList.isEmpty() ? View.VISIBLE : View.GONE);
            // The tips row follows the same rule and is visible only when there is at least one
            // student.
            setShowTips(this.mList != null && !this.mList.isEmpty());
            mAdapter.setNewData(this.mList);
            return this;
        }

        @OnClick({R.id.ib_close, R.id.bt_cancel, R.id.bt_confirm})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.bt_confirm:
                    if (mOnChooseGroupMemberListener != null)
                        mOnChooseGroupMemberListener.onMultiSelected(getSelectedGroupMember());
                    dismiss();
                    break;
                case R.id.bt_cancel:
                case R.id.ib_close:
                    dismiss();
                    break;
            }
        }

        /**
         * 获取选中的成员
         */
        private List<ClassStudentBean> getSelectedGroupMember() {
            List<ClassStudentBean> groupList = new ArrayList<>();
            for (ClassStudentBean classStudent : mList) {
                if (classStudent.isChecked())
                    groupList.add(classStudent);
            }
            return groupList;
        }

    }

}
