/*
 * Builds a dialog that shows a repair request's approval steps in a vertical list and its fault
 * images in a horizontal strip, with cancel and commit buttons. The constructor sets the layout,
 * prepares the steps list with an empty adapter and wires the scroll helper. Callers then supply
 * data through the chainable setters. Either button first notifies an optional listener and then
 * dismisses the dialog, so the listener runs before the dismiss.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.dialog;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.RepaireDetailImgeAdp;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.BetterGesturesRecyclerView;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.RepairUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SpStAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public final class RepairDetailDialog {


    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        private Activity activity;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.btnCommit)
        Button btnCommit;
        @BindView(R.id.rv_sp_st)
        RecyclerView mRvSpSt;
        @BindView(R.id.hrvListview)
        BetterGesturesRecyclerView hrvListview;
        @BindView(R.id.image_list_layout)
        LinearLayout image_list_layout;

        @BindView(R.id.rootView)
        LinearLayout linRoot;
        @BindView(R.id.sc_des)
        NestedScrollView scrollview;


        /**
         * Created only when setPicList receives a non-empty list, so it stays null if no images
         * were given.
         */
        private RepaireDetailImgeAdp repairDetailImgeAdp;

        /**
         * Created empty in the constructor. setSpst later replaces its data, so the steps list
         * exists before any data arrives.
         */
        private SpStAdapter mSpStAdapter;
        /**
         * Optional. When it is null, both buttons still dismiss the dialog.
         */
        private OnDialogCallBackListner onDialogCallBackListner;

        public Builder(final FragmentActivity activity) {
            super(activity);
            this.activity = activity;
            setContentView(R.layout.teach_dialog_repair_detail);

            ButterKnife.bind(activity);
            setCanceledOnTouchOutside(false);
            // The adapter starts with an empty list, so the dialog can show with no steps if
            // setSpst is never called.
            mSpStAdapter = new SpStAdapter(R.layout.teach_item_sp_st, new ArrayList<>());
            mRvSpSt.setLayoutManager(new LinearLayoutManager(activity));
            mRvSpSt.setAdapter(mSpStAdapter);
            RepairUtil.scrollViewTreeObserver(getActivity(), linRoot, scrollview);
        }


        /**
         * 设置审批流程
         */
        public Builder setSpst(List<SpstBean> spstList) {
            // Replaces the adapter's whole data set rather than appending. Returning this lets
            // calls be chained on the builder.
            mSpStAdapter.setNewData(spstList);
            return this;
        }

        /**
         * 设置图片数据
         */
        public Builder setPicList(List<String> list) {
            // The image area is made visible only for a non-empty list. For a null or empty list
            // nothing changes: no adapter is attached and the layout's own visibility stays.
            if (!ToolsUtil.isListNull(list)) {
                image_list_layout.setVisibility(View.VISIBLE);
                repairDetailImgeAdp = new RepaireDetailImgeAdp(list);
                // A horizontal, non-reversed layout, so the images scroll sideways in list order.
                hrvListview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                hrvListview.setAdapter(repairDetailImgeAdp);
            }
            return this;
        }


        /**
         * Cancel calls onCancel and commit calls onConfirm, each before dismiss(). Any other id
         * falls through without dismissing.
         */
        @OnClick({R.id.btnCancel, R.id.btnCommit})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.btnCancel:
                    if (null != onDialogCallBackListner) {
                        onDialogCallBackListner.onCancel();
                    }
                    dismiss();
                    break;
                case R.id.btnCommit:
                    if (null != onDialogCallBackListner) {
                        onDialogCallBackListner.onConfirm();
                    }
                    dismiss();
                    break;
            }
        }


        /**
         * Unlike the data setters, this returns void, so it cannot be chained and must be called
         * as a separate statement.
         */
        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner1) {
            this.onDialogCallBackListner = onDialogCallBackListner1;

        }


        /**
         * Gives the two outcomes of the dialog, one per button, with no data passed back.
         */
        public interface OnDialogCallBackListner {
            void onConfirm();

            void onCancel();
        }

    }
}
