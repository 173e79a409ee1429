/*
 * Builds a dialog for choosing several attendance groups from a check-box list. The constructor
 * inflates the layout, makes the confirm and cancel row visible and creates an empty adapter.
 * setData gives the list to that adapter and keeps the same list in mList. Tapping a row's check
 * box flips that bean's isSelect flag in place. Confirm collects the flagged beans from mList,
 * hands them to the listener set by setLinstener and then dismisses, while cancel and close only
 * dismiss. setData and setLinstener therefore need to be called before the user confirms.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SelectAttendanceGroupAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAttendanceGroupDialog {


    /**
     * The callback receives the beans whose isSelect flag was set when confirm was pressed, and
     * the list is empty if none were checked.
     */
    public interface OnReturnGroupList{
         void onReturnGroupList(List<CheckGroupListBean> data);
    }

    /**
     * 选择考勤组 Dialog
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageButton ivClose;
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure)
        Button btnSure;
        @BindView(R.id.ll_sure_cancel_button)
        LinearLayout llSureCancelButton;
        @BindView(R.id.ll_dialog)
        ConstraintLayout llDialog;

        private SelectAttendanceGroupAdp groupAdp;
        public SelectAttendanceGroupDialog.OnReturnGroupList mListener;

        /**
         * One list instance is reused across confirms and cleared at the start of each one, so a
         * list passed to a listener earlier changes if the builder is confirmed again.
         */
        List<CheckGroupListBean> mCheckList = new ArrayList<>(); //被选中item列表
        /**
         * This is the same list object given to the adapter, so the check-box toggles, which
         * change beans in the adapter's data, are visible when confirm scans it.
         */
        List<CheckGroupListBean>  mList;


        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_select_attendance_group);
            ButterKnife.bind(activity);

            llDialog.setBackgroundColor(activity.getResources().getColor(R.color.white));
            tvTitle.setText("选择考勤组");
            llSureCancelButton.setVisibility(View.VISIBLE);

            // The adapter is created last, after the layout is set, because initAdapter configures
            // rvList.
            initAdapter(activity);


        }


        /**
         * groupAdp is assigned in the constructor, so the null check passes in normal use. If it
         * ever failed, the data would be ignored and mList would stay unchanged.
         */
        public Builder setData(List<CheckGroupListBean> data){
            if(groupAdp != null){
                mList = data;
                groupAdp.setNewData(data);
            }
            return this;

        }

        public Builder setLinstener(SelectAttendanceGroupDialog.OnReturnGroupList mlistener) {
            this.mListener = mlistener;
            return this;
        }


        private void initAdapter(Context mContext) {
            // The adapter starts without data, and rows appear only once setData supplies the
            // list.
            groupAdp = new SelectAttendanceGroupAdp(null);
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(groupAdp);

            groupAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Only check-box child clicks toggle a row. Other child views with click
                    // handling in the item are ignored.
                    if (R.id.cb_check == id) {
                        CheckGroupListBean item = (CheckGroupListBean) adapter.getData().get(position);
                        // The flag is inverted on the bean itself, so a second tap on the same box
                        // unchecks it.
                        boolean cb = !item.isSelect;
                        item.isSelect = cb;
                        groupAdp.notifyDataSetChanged();
                    }
                }
            });
        }


        @OnClick(R.id.iv_close)
        public void onViewClicked() {
            dismiss();
        }

        @OnClick({R.id.btn_cancel, R.id.btn_sure})
        public void onViewClicked(View view) {
            // Cancel and confirm taps that come too quickly are dropped by PreventRepeatCilck
            // before any dismiss or callback happens.
            if (PreventRepeatCilck.isFastDoubleClick()) return;
            switch (view.getId()) {
                case R.id.btn_cancel:
                    dismiss();
                    break;
                case R.id.btn_sure:
                    // The result list is emptied first so earlier confirms don't leak into this
                    // one. For example, confirming A and B, then only B, returns just B.
                    mCheckList.clear();
                    if (mListener != null) {
                        // When StringUtils.isNotNull rejects mList, for example because setData
                        // was never called, no beans are collected, but the listener is still
                        // called with the empty list.
                        if (StringUtils.isNotNull(mList)) {
                            for (int i = 0; i < mList.size(); i++) {
                                CheckGroupListBean item = mList.get(i);
                                if (item.isSelect) {
                                    mCheckList.add(item);
                                }
                            }
                        }

                        mListener.onReturnGroupList(mCheckList);
                    }

                    // The dialog is dismissed even when no listener is registered, in which case
                    // the selection is simply discarded.
                    dismiss();
                    break;
            }
        }

    }
}
