/*
 * Builds a dialog that offers several ways to adjust seating and reports the chosen option to a
 * caller as an integer code. Builder, based on MyDialogFragment.Builder, sets the
 * dialog_select_adjust_seat layout and starts GIF previews for the options. Callers can pick a
 * title and row set with setAdjustType and register an OnClickListener. A tap on an option row
 * goes to onViewClicked, which sends that option's code to the listener and dismisses. The two
 * constants choose between the full choice list and a reduced one.
 */
package com.dalsarex.welvenia.mvp.seat.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

public class SelectAdjustSeatDialog{

    /**
     * Passed to setAdjustType to show the full set of option rows.
     */
    public static final int SELECT_ADJUST_MODE = 1;

    /**
     * Passed to setAdjustType to hide the second and third option lines.
     */
    public static final int SELECT_MINUTE_ADJUST = 2;

    /**
     * Setters return this so calls can be chained, matching the generic parameter given to
     * MyDialogFragment.Builder.
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_free_swap)
        TextView tvFreeSwap;
        @BindView(R.id.tv_manual_adjustment)
        TextView tvManualAdjustment;
        @BindView(R.id.tv_row_adjustment)
        TextView tvRowAdjustment;
        @BindView(R.id.tv_column_adjustment)
        TextView tvColumnAdjustment;
        @BindView(R.id.tv_wheel_adjustment)
        TextView tvWheelAdjustment;
        @BindView(R.id.tv_modify_seat)
        TextView tvModifySeat;
        @BindView(R.id.ll_line_one)
        LinearLayout llLineOne;
        @BindView(R.id.ll_line_two)
        LinearLayout llLineTwo;
        @BindView(R.id.ll_line_three)
        LinearLayout llLineThree;

        @BindView(R.id.iv_free_swap)
        ImageView ivFreeSwap;
        @BindView(R.id.iv_manual_adjustment)
        ImageView ivManualAdjustment;
        @BindView(R.id.iv_row_adjustment)
        ImageView ivRowAdjustment;
        @BindView(R.id.iv_column_adjustment)
        ImageView ivColumnAdjustment;
        @BindView(R.id.iv_wheel_adjustment)
        ImageView ivWheelAdjustment;
        @BindView(R.id.ll_free_swap)
        LinearLayout llFreeSwap;
        @BindView(R.id.ll_manual_adjust)
        LinearLayout llManualAdjust;
        @BindView(R.id.ll_row_adjust)
        LinearLayout llRowAdjust;
        @BindView(R.id.ll_column_adjustment)
        LinearLayout llColumnAdjustment;
        @BindView(R.id.ll_wheel_adjust)
        LinearLayout llWheelAdjust;
        @BindView(R.id.iv_modify_seat)
        ImageView ivModifySeat;
        @BindView(R.id.ll_modify_seat)
        LinearLayout llModifySeat;

        /**
         * The activity given to the constructor, kept for loading images.
         */
        Context context;

        /**
         * Receives the chosen option's code; set through setOnClickListener.
         */
        OnClickListener listener;

        public Builder(FragmentActivity context) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_select_adjust_seat);
            initView();
            ButterKnife.bind(context);
        }

        /**
         * Starts the animated previews for five options through ImageLoadUtils.loadGif; the
         * modify-seat image gets none here.
         */
        private void initView() {
            ImageLoadUtils.loadGif(context, ivFreeSwap, R.drawable.free_swap);
            ImageLoadUtils.loadGif(context, ivManualAdjustment, R.drawable.manual_noword);
            ImageLoadUtils.loadGif(context, ivRowAdjustment, R.drawable.row_adjust);
            ImageLoadUtils.loadGif(context, ivColumnAdjustment, R.drawable.column_adjust);
            ImageLoadUtils.loadGif(context, ivWheelAdjustment, R.drawable.wheel_adjust_noword);
        }

        /**
         * SELECT_ADJUST_MODE only sets the title; SELECT_MINUTE_ADJUST also hides llLineTwo and
         * llLineThree, so only llLineOne's options remain; any other value leaves the layout as
         * inflated.
         */
        public Builder setAdjustType(int adjustType) {
            switch (adjustType) {
                case SELECT_ADJUST_MODE:
                    tvTitle.setText("选择调座方式");
                    break;
                case SELECT_MINUTE_ADJUST:
                    tvTitle.setText("选择微调方式");
                    llLineTwo.setVisibility(View.GONE);
                    llLineThree.setVisibility(View.GONE);
                    break;
            }
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Maps each row to its code: free swap 1, row 2, column 3, wheel 4, manual 5, modify seat
         * 6. The close icon dismisses without notifying. Every option calls the listener before
         * dismissing, so a listener must be set before the dialog can be used.
         */
        @OnClick({R.id.iv_close, R.id.ll_free_swap, R.id.ll_manual_adjust, R.id.ll_row_adjust, R.id.ll_column_adjustment, R.id.ll_wheel_adjust,R.id.ll_modify_seat})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.ll_free_swap:
                    listener.clickListener(1);
                    dismiss();
                    break;
                case R.id.ll_manual_adjust:
                    listener.clickListener(5);
                    dismiss();
                    break;
                case R.id.ll_row_adjust:
                    listener.clickListener(2);
                    dismiss();
                    break;
                case R.id.ll_column_adjustment:
                    listener.clickListener(3);
                    dismiss();
                    break;
                case R.id.ll_wheel_adjust:
                    listener.clickListener(4);
                    dismiss();
                    break;
                case R.id.ll_modify_seat:
                    listener.clickListener(6);
                    dismiss();
                    break;
            }
        }
    }
    /**
     * Gets the option code from onViewClicked, 1 to 6.
     */
    public interface OnClickListener {
        void clickListener(int bussStatus);
    }

}
