/*
 * Builds a bottom-animated dialog that lets the user pick one entry from a wheel list and reports
 * either that choice or a cancel to a listener. The Builder inflates the layout and wires the
 * cancel and ensure buttons in its constructor. Callers then set the title, the list with its
 * starting position through setTitleList, and the listener. On a button click the builder calls
 * dismiss first when auto-dismiss is on, then dispatches to the listener.
 */
package com.dalsarex.welvenia.mvp.Associations.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.dalsarex.welvenia.R;

import java.util.List;

public final class ClubDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<ClubDialog.Builder>
            implements View.OnClickListener{


        TextView mTvTitle;
        TextView mTvCancle;
        TextView mTvEnsure;

        private ClubDialog.OnListener mListener;
        /**
         * Defaults to true, so each button click closes the dialog unless setAutoDismiss(false) is
         * called.
         */
        private boolean mAutoDismiss = true;

        LoopView mLvClub;

        /**
         * Must be the same list handed to the wheel, because the ensure handler looks the title up
         * by the wheel's selected index; setTitleList sets both together.
         */
        private List<String> mTitleList;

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

            // Turns looping off on the wheel.
            mLvClub.setCanLoop(false);

        }

        @Override
        public void onClick(View v) {

            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                if (v == mTvEnsure) {
                    // The title and the index both come from the wheel's current selection; for
                    // example, with the list [A, B, C] and the wheel on index 1, the listener
                    // receives B and 1.
                    mListener.onSelected(getDialog(),mTitleList.get(mLvClub.getSelectedItem()),mLvClub.getSelectedItem()) ;
                } else if (v == mTvCancle) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public ClubDialog.Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置选择监听
         */
        public ClubDialog.Builder setListener(ClubDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setTittle(String title){
            mTvTitle.setText(title);
            return this;
        }

        /**
         * flag becomes the wheel's initial position, so it is the index shown first; the list is
         * also stored so onClick can map the selected index back to a title.
         */
        public Builder setTitleList( List<String> list, int flag){
            mTitleList = list;
            mLvClub.setData(list);
            mLvClub.setInitPosition(flag);
            return this;
        }
    }

    /**
     * 选择监听
     */
    @SuppressWarnings("WeakerAccess")
    public interface OnListener {

        /**
         * 确定
         */
        void onSelected(BaseDialog dialog,String title,int position);

        /**
         * 取消
         */
        void onCancel(BaseDialog dialog);
    }
}
