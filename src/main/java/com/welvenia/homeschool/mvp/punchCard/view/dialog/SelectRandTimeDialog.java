/*
 * Builds a dialog that lists ClockRankTimeBean entries in a vertical RecyclerView and reports the
 * user's choice through OnListener. The constructor inflates the layout and wires the adapter.
 * Callers then chain setList, setSelect, setListener and setAutoDismiss before showing the dialog.
 * Tapping a row's tv_item calls onSelected without dismissing. The close icon dismisses when
 * auto-dismiss is on, then calls onCancel.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.adapter.SelectRandTimeAdapter;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockRankTimeBean;

import java.util.List;

public final class SelectRandTimeDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private ImageView mImgClose;
        private TextView mTvtitle;

        private RecyclerView mRv;
        private SelectRandTimeAdapter mAdapter;
        TextView tvCancel;
        TextView tvSure;
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_select_rand_time);
            mTvtitle = findViewById(R.id.tv_title);
            mImgClose = findViewById(R.id.img_close);
            tvCancel = findViewById(R.id.tv_cancle);
            tvSure = findViewById(R.id.tv_sure);
            mRv = findViewById(R.id.rv);
            // Clearing the animator means rows change without item animations.
            mRv.setItemAnimator(null);
            mImgClose.setOnClickListener(this);
            // The adapter starts with no data, and rows appear only once setList hands a list to
            // setNewData.
            mAdapter = new SelectRandTimeAdapter(R.layout.item_select, null);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mAdapter);
            // mListener is read at click time, so setListener may be called after construction. A
            // row tap reports the dialog, the bean and the position, but does not dismiss.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.tv_item:
                            if (mListener != null) {
                                mListener.onSelected(getDialog(),mAdapter.getItem(position),position);
                            }
                            break;
                    }
                }
            });

        }

        /**
         * Defaults to true, so the close icon dismisses unless setAutoDismiss(false) is called.
         */
        private boolean mAutoDismiss = true;

        private OnListener mListener;

        @Override
        public void onClick(View v) {

            // Dismissal is requested before the callback runs, so onCancel receives a dialog that
            // is already being dismissed.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {

                // In this class only the close icon registers this handler, so this check matches
                // its clicks.
                if (v == mImgClose) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setList(List<ClockRankTimeBean> list) {
            mAdapter.setNewData(list);
            return this;
        }

        /**
         * The position goes straight to the adapter, with no range check made here.
         */
        public Builder setSelect( int position) {
            mAdapter.setmSelePosition(position);
            return this;
        }
    }


    /**
     * Both callbacks receive the dialog itself, so the caller can dismiss it after onSelected,
     * which does not dismiss on its own.
     */
    public interface OnListener {

        void onSelected(BaseDialog dialog, ClockRankTimeBean bean, int position);

        void onCancel(BaseDialog dialog);
    }

}
