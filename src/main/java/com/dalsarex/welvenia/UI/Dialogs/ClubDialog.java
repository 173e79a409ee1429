/*
 * A picker dialog built on MyDialogFragment.Builder that shows strings in a non-looping LoopView
 * between cancel and confirm buttons. setTitleList fills both the list that the confirm callback
 * reads from and the wheel's data and starting index, so it must be called before confirm can be
 * pressed. A tap first dismisses the dialog when auto-dismiss is on, which is the default. Then,
 * if a listener is set, it reports either the selected string with its index or a cancel.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.LoopView;

import java.util.List;

/**
 * 社团选择
 */
public final class ClubDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView mTvCancle;
        TextView mTvTitle;
        TextView mTvEnsure;
        LoopView mLvClub;

        private OnListener mListener;
        private boolean mAutoDismiss;
        private List<String> mTitleList;

        public Builder(FragmentActivity activity) {
            super(activity);
            mAutoDismiss = true;

            setContentView(R.layout.dialog_club);
            setAnimStyle(R.style.BottomAnimStyle);
            mTvCancle = (TextView) findViewById(R.id.tv_d_cancle);
            mTvTitle=(TextView)findViewById(R.id.tv_title);
            mTvEnsure = (TextView) findViewById(R.id.tv_d_ensure);
            mLvClub = (LoopView) findViewById(R.id.lv_club);
            mLvClub.setTextSize(12f);
            mTvCancle.setOnClickListener(this);
            mTvEnsure.setOnClickListener(this);
            mLvClub.setCanLoop(false);

        }

        @Override
        public void onClick(View v) {
            // Dismissal comes before the callback; with auto-dismiss off the listener has to close
            // the dialog itself.
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                if (v == mTvEnsure) {
                    // The selected index is read twice, once to look up the string and once as the
                    // reported position: with list [A, B, C] and the wheel on index 1, the
                    // listener gets B and 1.
                    mListener.onSelected(getDialog(), mTitleList.get(mLvClub.getSelectedItem()),mLvClub.getSelectedItem());
                } else if (v == mTvCancle) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置确定、取消监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTitleList(List<String> mList, int positon) {
            mTitleList=mList;
            mLvClub.setData(mList);
            mLvClub.setInitPosition(positon);
            return this;
        }

        /**
         * Ignores its argument and always sets the title text to a single space.
         */
        public Builder setTitleVisible(boolean isVisible) {
            mTvTitle.setText(" ");
            return this;
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onSelected(BaseDialog dialog, String str,int position);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
