/*
 * Shows a dialog that explains one seat-adjustment mode with a title, a text and an animated GIF.
 * The Builder inflates the dialog layout. setDialogContent then picks the title, text and drawable
 * from a type code that matches the constants above. setTitle and setContent overwrite those views
 * directly, and the confirm view dismisses the dialog. The setters all return the builder, so
 * calls can be chained.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

/**
 * 弹窗
 */
public class SeatGifDialog {

    /**
     * These constants are the adjust type codes callers pass (free 1, row 2, column 3, wheel 4,
     * manual 5), and setDialogContent switches on these names.
     */
    public static final int TYPE_FREE_SWAP = 0x01;
    /**
     * Manual is 5 even though it is declared before row, column and wheel, which run from 2 to 4.
     */
    public static final int TYPE_MANUAL_SWAP = 0x05;
    public static final int TYPE_ROW_SWAP = 0x02;
    public static final int TYPE_COLUMN_SWAP = 0x03;
    public static final int TYPE_WHEEL_SWAP = 0x04;


    public static final class Builder extends MyDialogFragment.Builder<SeatGifDialog.Builder>
            implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {
        /**
         * Kept so setDialogContent can pass it to ImageLoadUtils.loadGif.
         */
        Context context;
        @BindView(R.id.dialog_title)
        TextView dialogTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.iv_gif)
        ImageView ivGif;

        /**
         * Starts as true; only onClick reads it, so it has no effect on the tv_sure path in
         * onViewClicked.
         */
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity context) {
            super(context);
            this.context=context;
            setContentView(R.layout.dialog_seat_gif);
            ButterKnife.bind(context);
        }


        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * Writes straight into the bound view, so the dialogTitle field must already be non-null
         * when this is called.
         */
        public Builder setTitle(String title){
            dialogTitle.setText(title);
            return this;
        }
        /**
         * Like setTitle, this needs tvContent bound; it does not make the view visible again if
         * the manual case has hidden it.
         */
        public Builder setContent(String content){
            tvContent.setText(content);
            return this;
        }

        /**
         * Calling this after setTitle or setContent overwrites their text for types 1 to 5; any
         * other type matches no case and leaves every view unchanged.
         */
        public Builder setDialogContent(int type){
            switch (type) {
                // The literal 1 equals TYPE_FREE_SWAP, so passing that constant lands here.
                case 1:
                    dialogTitle.setText("自由对调说明");
                    tvContent.setText("点击长按需要调整的学生，拖动到对调\n" +
                            "的位置，即可完成从座位调整");
                    ImageLoadUtils.loadGif(context,ivGif, R.drawable.stu_free_swap);
                    break;
                case TYPE_MANUAL_SWAP:
                    dialogTitle.setText("手动调整说明");
                    // The manual case hides the text with GONE, and no other case sets it back to
                    // visible, so reusing one builder for a later type keeps the text hidden.
                    tvContent.setVisibility(View.GONE);
                    ImageLoadUtils.loadGif(context,ivGif, R.drawable.stu_manual);
                    break;
                case TYPE_ROW_SWAP:
                    dialogTitle.setText("整排调整说明");
                    tvContent.setText("点击需要调整的排，拖动到对调\n" +
                            "的排，即可完成从座位调整");
                    ImageLoadUtils.loadGif(context,ivGif, R.drawable.stu_row_adjust);
                    break;
                case TYPE_COLUMN_SWAP:
                    dialogTitle.setText("整列调整说明");
                    tvContent.setText("点击需要调整的列，拖动到对调\n" +
                            "的列，即可完成从座位调整");

                    ImageLoadUtils.loadGif(context,ivGif, R.drawable.stu_column_adjust);
                    break;
                case TYPE_WHEEL_SWAP:
                    dialogTitle.setText("车轮式调整说明");
                    tvContent.setText("车轮式调整也称为螺旋式调整，是一种\n" +
                            "前后轮转，左右调座的方式，相对能照顾到\n" +
                            "每一位学生，使学生在一定限度内得到同等的\n" +
                            "座次权力");
                    ImageLoadUtils.loadGif(context,ivGif, R.drawable.stu_wheel_adjust);
                    break;
            }
            return this;

        }

        @Override
        public void onClick(View v) {
            // When auto-dismiss is off, this click leaves the dialog open.
            if (mAutoDismiss)
                dismiss();
        }

        /**
         * A tap on tv_content does nothing, and a tap on tv_sure dismisses the dialog whatever
         * mAutoDismiss holds.
         */
        @OnClick({R.id.tv_content, R.id.tv_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_content:
                    break;
                case R.id.tv_sure:
                    dismiss();
                    break;
            }
        }

        /**
         * Both listener callbacks are empty, so showing or dismissing triggers no extra work.
         */
        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }
    }

}
