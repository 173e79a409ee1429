/*
 * Shows a single-choice list dialog: the Builder inflates a layout with a RecyclerView driven by
 * ChooseRegulationAdp over ExamResItemBean items, plus a title and cancel and confirm buttons.
 * Tapping a row's layout_item marks that row checked and all others unchecked. Confirm passes the
 * first checked item to the registered OnDialogCallBackListner, cancel calls onCancel, and both
 * then dismiss. Until setData is called, the list is empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.ChooseRegulationAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog: 列表单选弹窗
 */
public class RegulationListDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.reclerview)
        RecyclerView reclerview;
        private ChooseRegulationAdp adapter;
        /**
         * Starts as an empty list so the adapter has data at construction. setData swaps in the
         * caller's list, and both the row handler and confirm read this field when the event
         * happens, so they work on the latest list.
         */
        private List<ExamResItemBean> detalList = new ArrayList<>();
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        private OnDialogCallBackListner onDialogCallBackListner;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_regulation_choose_list);
            ButterKnife.bind(activity);
            reclerview.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new ChooseRegulationAdp(detalList);
            reclerview.setAdapter(adapter);
            // Keeps at most one row checked: clicking index 1 of three rows sets the flags to
            // false, true, false, then notifyDataSetChanged redraws every row so the old check
            // mark clears. Clicks on other child views are ignored.
            adapter.setOnItemChildClickListener((adapter1, view, i) -> {
                if (view.getId() == R.id.layout_item) {
                    for (int j = 0; j < detalList.size(); j++) {
                        ExamResItemBean itemBean = detalList.get(j);
                        if (j == i) {
                            itemBean.setCheck(true);
                        } else {
                            itemBean.setCheck(false);
                        }
                    }
                    adapter1.notifyDataSetChanged();
                }
            });
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        /**
         * The caller's list is used directly rather than copied, so the check flags written by row
         * clicks land on the caller's ExamResItemBean objects.
         */
        public Builder setData(List<ExamResItemBean> detalList) {
            this.detalList = detalList;
            adapter.setNewData(detalList);
            return this;
        }

        @OnClick({R.id.tvCancel, R.id.tvConfirm})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tvCancel:
                    if (onDialogCallBackListner != null) {
                        onDialogCallBackListner.onCancel();
                    }
                    dismiss();
                    break;
                // If nothing is checked, item stays a fresh ExamResItemBean, so onConfirm receives
                // an empty bean rather than null. If two rows were checked, the earlier one wins
                // because the loop breaks at the first match. The dialog dismisses even when no
                // listener is set.
                case R.id.tvConfirm:
                    if (onDialogCallBackListner != null && detalList != null) {
                        ExamResItemBean item = new ExamResItemBean();
                        for (int j = 0; j < detalList.size(); j++) {
                            ExamResItemBean itemBean = detalList.get(j);
                            if (itemBean.isCheck()) {
                                itemBean.setCheck(true);
                                item = itemBean;
                                break;
                            }
                        }
                        onDialogCallBackListner.onConfirm(item);
                    }
                    dismiss();
                    break;
            }
        }

        /**
         * Returns void, unlike setTitle and setData, so it has to be called outside a builder
         * chain.
         */
        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
            this.onDialogCallBackListner = onDialogCallBackListner;
        }

        public interface OnDialogCallBackListner {

            void onConfirm(ExamResItemBean detailBean);

            void onCancel();
        }
    }

}
