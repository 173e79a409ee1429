/*
 * Builds a dialog that shows a vertical list of tuition items, with a reset button and a confirm
 * button. The constructor inflates the layout, finds the list and both buttons, sends their clicks
 * to the builder's onClick, and then installs an empty adapter. setState fills that adapter
 * afterwards. Reset only closes the dialog. Confirm gives the underlying dialog to the listener
 * and then dismisses it.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.CloseFeeCheckAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionItemBean;

import java.util.List;

/**
 * 学费停用
 */
public class CloseFeeDialog {

    /**
     * 确认回调
     */
    public interface OnListener {
        /**
         * Called with the dialog from getDialog() when confirm is tapped, before the builder
         * dismisses it.
         */
        void sureCallBack(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        private boolean mAutoDismiss = true;
        RecyclerView rv_item;
        TextView tv_reset;
        TextView tv_sure;

        private CloseFeeCheckAdapter closeFeeCheckAdapter;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_close_fee);

            // 绑定控件
            rv_item = findViewById(R.id.rv_item);
            tv_reset = findViewById(R.id.tv_reset);
            tv_sure = findViewById(R.id.tv_sure);
            // 绑定点击事件
            tv_reset.setOnClickListener(this);
            tv_sure.setOnClickListener(this);

            // This must run after rv_item is bound, because initAdapter sets the layout manager
            // and adapter on it, and setState relies on the adapter already existing.
            initAdapter();
        }

        private void initAdapter() {
            // The adapter starts with no data, so the list stays empty until setState supplies
            // items.
            closeFeeCheckAdapter = new CloseFeeCheckAdapter(null);
            rv_item.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_item.setAdapter(closeFeeCheckAdapter);
        }

        public Builder setState(List<TuitionItemBean> list) {
            // Replaces everything the list shows with the given items.
            closeFeeCheckAdapter.setNewData(list);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Reset closes the dialog without calling the listener.
            if (view == tv_reset) {
                dismiss();
            } else if (view == tv_sure) {
                // Without a listener, tapping confirm neither calls back nor closes the dialog.
                if (mListener != null) {
                    mListener.sureCallBack(getDialog());
                    dismiss();
                }
            }
        }

    }
}
