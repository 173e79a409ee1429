/*
 * Shows a bottom-animated dialog with a non-looping wheel of club names, plus cancel and confirm
 * buttons. The caller supplies the names and a start position through setTitleList, and registers
 * an OnListener. A button click first closes the dialog when auto-dismiss is on, then reports
 * either the chosen name and its index or a cancel.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * des: 社团列表弹窗
 */
public final class ClubDialog {
    
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView mTvCancle;
        TextView mTvTitle;
        TextView mTvEnsure;
        LoopView mLvClub;

        /**
         * Callback for the two buttons; while it is null, clicks only close the dialog, and only
         * if auto-dismiss is on.
         */
        private OnListener mListener;
        /**
         * Kept so a wheel index can be turned back into its name on confirm; it is the same list
         * handed to the wheel.
         */
        private List<String> mTitleList;
        /**
         * Defaults to true, so any button click closes the dialog unless the caller turns this
         * off.
         */
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_club);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            mTvCancle = (TextView) findViewById(R.id.tv_d_cancle);
            mTvTitle = (TextView) findViewById(R.id.tv_title);
            mTvEnsure = (TextView) findViewById(R.id.tv_d_ensure);
            mLvClub = (LoopView) findViewById(R.id.lv_club);

            mTvCancle.setOnClickListener(this);
            mTvEnsure.setOnClickListener(this);

            mLvClub.setCanLoop(false);
        }

        @Override
        public void onClick(View v) {

            // Dismissal is requested before the listener runs, so with auto-dismiss on the
            // callback fires after the dialog has been asked to close.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // The wheel's selected index is used both to look up the name and as the reported
                // index. For example, with the list [A, B, C] and the wheel on 1, the listener
                // gets ("B", 1).
                if (v == mTvEnsure) {
                    mListener.onSelected(getDialog(),
                            mTitleList.get(mLvClub.getSelectedItem()),
                            mLvClub.getSelectedItem());
                } else if (v == mTvCancle) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTittle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        /**
         * The wheel and mTitleList must hold the same list so that confirm's lookup by index
         * matches what the wheel shows; position sets the item selected at first.
         */
        public Builder setTitleList(List<String> titleList, int position) {
            mTitleList = titleList;
            mLvClub.setData(titleList);
            mLvClub.setInitPosition(position);
            return this;
        }
    }

    public interface OnListener {

        /** 选择完成 */
        void onSelected(BaseDialog dialog, String title, int index);

        /** 取消选择 */
        void onCancel(BaseDialog dialog);
    }

}
