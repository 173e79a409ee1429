/*
 * Lets the user set up duty groups by hand. Each row has an editable group name, a grid of chosen
 * group leaders, a grid of chosen members and an optional button to delete the group. Typed names
 * are written straight into the GroupItemBean, and a blank name is filled with a numbered default.
 * Each grid uses a nested ChooseGroupMembersAdapter backed by the bean's own list, so removing a
 * person changes that list directly and, when the context is ManuallySettingAty, tells the
 * activity which student was removed. Adding leaders, adding members and deleting a group are left
 * to the host through child clicks.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.GroupItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.ManuallySettingAty;

import java.util.List;

/**
 * Describe:手动设置值日人员适配器
 */

public class ManuallySettingAdapter extends BaseQuickAdapter<GroupItemBean, BaseViewHolder> {
    /**
     * Shared by all rows and read on every bind, so rows show a change only after they are bound
     * again.
     */
    boolean isShowDelete;

    /**
     * The caller supplies the layout, which must contain every view id used in convert.
     */
    public ManuallySettingAdapter( int layoutResId, @Nullable List<GroupItemBean> data) {
        super(layoutResId,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GroupItemBean item) {


        // The row whose adapter position equals the data count has its content hidden; with three
        // groups, a row bound at position 3 is hidden while positions 0 to 2 are shown.
        helper.getView(R.id.cl_item).setVisibility(helper.getAdapterPosition() == getData().size() ? View.GONE : View.VISIBLE);

        helper.getView(R.id.ib_delete_group).setVisibility(isShowDelete ? View.VISIBLE : View.GONE);

        EditText editText = helper.getView(R.id.et_group_position);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the full current text as the group name of the item at
                // the row's adapter position, which is looked up when the text changes rather than
                // at bind time.
                getData().get(helper.getAdapterPosition()).groupName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        // A blank name becomes the str_group_format text numbered from one, so the row at position
        // 1 gets number 2. The default is stored in the bean, so it stays the same on later binds.
        if (TextUtils.isEmpty(item.groupName)) {
            item.groupName = mContext.getString(R.string.str_group_format, helper.getAdapterPosition() + 1);
            helper.setText(R.id.et_group_position, item.groupName);
        } else {
            helper.setText(R.id.et_group_position, item.groupName);
        }

        /**
         * 保证光标始终在最右侧
         * 防止重叠添加字时然后再来最右侧继续添加时光标跑到第一个
         */
        editText.setSelection(editText.getText().length());


        /**
         * 设置小组长名单
         */
        RecyclerView rvGroupLeader = helper.getView(R.id.rv_group_leader);
        // The grid is hidden when the leader list is null or empty, and in that case no nested
        // adapter work is done.
        isVisableRv(rvGroupLeader,item.groupLeader);
        if (item.groupLeader != null && item.groupLeader.size() != 0) {
            ChooseGroupMembersAdapter groupLeaderAdapter;
            // The nested adapter, grid layout and spacing decoration are created only once per
            // RecyclerView. Later binds of a recycled view reuse that adapter and only swap in the
            // new list, so the decoration is never added twice.
            if (rvGroupLeader.getAdapter() == null) {
                groupLeaderAdapter = new ChooseGroupMembersAdapter(R.layout.item_group_member, item.groupLeader);
                rvGroupLeader.setLayoutManager(new GridLayoutManager(mContext, 4));
                rvGroupLeader.addItemDecoration(new CommonItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp7), (int) mContext.getResources().getDimension(R.dimen.dp7)));
                rvGroupLeader.setAdapter(groupLeaderAdapter);
                groupLeaderAdapter.setNewData(item.groupLeader);
            } else {
                groupLeaderAdapter = (ChooseGroupMembersAdapter) rvGroupLeader.getAdapter();
                groupLeaderAdapter.setNewData(item.groupLeader);
            }
            // Rows in the nested grid always show their delete buttons.
            groupLeaderAdapter.setShowDelete(true);

            // The listener is set again on each bind so that it refers to this item and this
            // RecyclerView.
            groupLeaderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ib_add_group_members_delete) {
                        // The student is read before it is removed so it can be passed to the
                        // activity afterwards; position is the tapped index in item.groupLeader.
                        ClassStudentBean s = item.groupLeader.get(position);
                        item.groupLeader.remove(position);
                        isVisableRv(rvGroupLeader,item.groupLeader);
                        groupLeaderAdapter.notifyDataSetChanged();

                        // Only a ManuallySettingAty context is told about the removal; in any
                        // other context the change stays in the bean.
                        if (mContext instanceof ManuallySettingAty) {
                            ((ManuallySettingAty) mContext).removeGroupLeader(s);
                        }
                    }
                }
            });


        }

        RecyclerView rvGroupMembers = helper.getView(R.id.rv_group_members);
        isVisableRv(rvGroupMembers,item.groupMembers);
        if (item.groupMembers != null && item.groupMembers.size() != 0) {
            ChooseGroupMembersAdapter groupMembersAdapter;
            // Same one-time setup as for the leaders; here the new adapter gets the list through
            // its constructor.
            if (rvGroupMembers.getAdapter() == null) {
                groupMembersAdapter = new ChooseGroupMembersAdapter(R.layout.item_group_member, item.groupMembers);
                rvGroupMembers.setLayoutManager(new GridLayoutManager(mContext, 4));
                rvGroupMembers.addItemDecoration(new CommonItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp7), (int) mContext.getResources().getDimension(R.dimen.dp7)));
                rvGroupMembers.setAdapter(groupMembersAdapter);
            } else {
                groupMembersAdapter = (ChooseGroupMembersAdapter) rvGroupMembers.getAdapter();
                groupMembersAdapter.setNewData(item.groupMembers);
            }

            groupMembersAdapter.setShowDelete(true);

            groupMembersAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ib_add_group_members_delete) {
                        // Mirrors the leader removal: the student is read, removed from
                        // item.groupMembers, the grid is updated and the activity is told.
                        ClassStudentBean s = item.groupMembers.get(position);
                        item.groupMembers.remove(position);
                        isVisableRv(rvGroupMembers,item.groupMembers);
                        groupMembersAdapter.notifyDataSetChanged();

                        if (mContext instanceof ManuallySettingAty) {
                            ((ManuallySettingAty) mContext).removeGroupMember(s);
                        }
                    }
                }
            });
        }

        // These ids reach the host through the item child click listener, together with this row's
        // position.
        helper.addOnClickListener(R.id.rl_add_group_leader);
        helper.addOnClickListener(R.id.rl_add_group_members);
        helper.addOnClickListener(R.id.ib_delete_group);

    }

    /**
     * Hides the grid for a null or empty list and shows it otherwise. It also runs after each
     * removal, so the grid disappears once its last person is removed.
     */
    private void isVisableRv(RecyclerView rv,List<ClassStudentBean> classStudentBeanList){
        rv.setVisibility(classStudentBeanList== null || classStudentBeanList.size() == 0?View.GONE:View.VISIBLE);

    }

        /**
         * Only stores the flag; convert reads it each time a row is bound.
         */
        public void setShowDelete ( boolean showDelete){
            isShowDelete = showDelete;
        }
    }
