/*
 * Builds a filter dialog with a three-column grid of state options and a keyword field. The
 * constructor inflates the layout, binds views by id, sends reset and sure clicks to onClick, and
 * installs an empty StateAdapter. setState then supplies the options and the initial selection.
 * Confirm reports the selected position, the keyword text and the dialog to OnListener, then
 * closes the dialog. Reset returns the selection to position 0 and clears the keyword, leaving the
 * dialog open.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.StateAdapter;

import java.util.List;

/**
 * 缴费筛选
 */
public final class TuitionStatisticsFiltrateDialog {

    /**
     * 筛选接口
     */
    public interface OnListener {

        /**
         * sele is the adapter's selected position in the state list. keyword is passed untrimmed.
         */
        void sureCallBack(int sele,String keyword,BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        private boolean mAutoDismiss = true;
        TextView tv_state;
        RecyclerView rv_state;
        TextView tv_keyword_query;
        EditText edt_keyword_query;
        TextView tv_reset;
        TextView tv_sure;

        private StateAdapter mStateAdapter;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_tuition_statistics_filtrate);

            // 绑定控件
            tv_state =  findViewById(R.id.tv_state);
            rv_state =  findViewById(R.id.rv_state);
            tv_keyword_query =  findViewById(R.id.tv_keyword_query);
            edt_keyword_query =  findViewById(R.id.edt_keyword_query);
            tv_reset =  findViewById(R.id.tv_reset);
            tv_sure =  findViewById(R.id.tv_sure);
            // 绑定点击事件
            tv_reset.setOnClickListener(this);
            tv_sure.setOnClickListener(this);

            initAdapter();
        }

        private void initAdapter() {
            mStateAdapter = new StateAdapter(null);
            // Three columns, so five states fill one row of three and one row of two.
            rv_state.setLayoutManager(new GridLayoutManager(getContext(),3));
            rv_state.setAdapter(mStateAdapter);
        }

        /**
         * sele is the position highlighted at first. Reset later returns it to 0, so the first
         * option acts as the default.
         */
        public Builder setState(int sele,List<String> list) {
            mStateAdapter.setNewData(list);
            mStateAdapter.setSelePosition(sele);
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
            if (view == tv_reset) {
                resetState();
            } else if (view == tv_sure) {
                // Without a listener, confirm neither calls back nor closes the dialog.
                if (mListener != null) {
                    // The raw text is sent, so surrounding spaces in the keyword reach the
                    // listener unchanged.
                    mListener.sureCallBack(mStateAdapter.getSelePosition(),edt_keyword_query.getText().toString(), getDialog());
                    dismiss();
                }
            }
        }

        private void resetState() {
            // Selects the first option and empties the keyword box, without notifying the
            // listener.
            mStateAdapter.setSelePosition(0);
            edt_keyword_query.setText("");
        }
    }
}
