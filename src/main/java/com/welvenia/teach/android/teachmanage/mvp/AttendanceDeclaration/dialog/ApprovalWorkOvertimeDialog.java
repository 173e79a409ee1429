/*
 * Builds a non-cancelable overtime approval dialog with a reason input and three mutually
 * exclusive duration buttons. The selected button is tracked as stype 1, 2 or 3. Taps and setStype
 * change it and call setButtonState, which paints the chosen button filled with white text and the
 * other two outlined in grey. Confirm requires non-empty text when a listener is set, then passes
 * the text and stype to it and dismisses. Close and cancel just dismiss.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public class ApprovalWorkOvertimeDialog {
    /**
     * 同意弹出框
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.et_content)
        ScrollEditText et_content;
        @BindView(R.id.tv_addup_duration)
        TextView tv_addup_duration;
        @BindView(R.id.tv_overtime_duration)
        TextView tv_overtime_duration;
        @BindView(R.id.tv_no_duration)
        TextView tv_no_duration;
        private OnDialogCallBackListner onDialogCallBackListner;
        /**
         * 1 selects tv_addup_duration, 2 tv_overtime_duration and 3 tv_no_duration. It starts at
         * 1, but the buttons keep their layout styling until setStype or a tap calls
         * setButtonState.
         */
        private int stype = 1;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_approval_work_overtime);
            ButterKnife.bind(activity);
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            et_content.addTextChangedListener(new MaxLengthWatcher(1000, et_content, activity));
        }

        /**
         * Lets the caller preselect a button; for example, setStype(2) highlights
         * tv_overtime_duration and makes 2 the value sent on confirm.
         */
        public void setStype(int timeType) {
            this.stype = timeType;
            setButtonState();
        }

        private void setButtonState() {
            // Only 1, 2 and 3 change anything; any other stype leaves all three buttons styled as
            // before while still being the value sent on confirm.
            if (stype == 1) {
                tv_addup_duration.setBackgroundResource(R.drawable.teach_shape_solid_002fa7_5);
                tv_addup_duration.setTextColor(getColor(R.color.white));
                tv_overtime_duration.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_overtime_duration.setTextColor(getColor(R.color.grey_999999));
                tv_no_duration.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_no_duration.setTextColor(getColor(R.color.grey_999999));
            } else if (stype == 2) {
                tv_addup_duration.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_addup_duration.setTextColor(getColor(R.color.grey_999999));
                tv_overtime_duration.setBackgroundResource(R.drawable.teach_shape_solid_002fa7_5);
                tv_overtime_duration.setTextColor(getColor(R.color.white));
                tv_no_duration.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_no_duration.setTextColor(getColor(R.color.grey_999999));
            } else if (stype == 3) {
                tv_addup_duration.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_addup_duration.setTextColor(getColor(R.color.grey_999999));
                tv_overtime_duration.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_overtime_duration.setTextColor(getColor(R.color.grey_999999));
                tv_no_duration.setBackgroundResource(R.drawable.teach_shape_solid_002fa7_5);
                tv_no_duration.setTextColor(getColor(R.color.white));
            }
        }

        @OnClick({R.id.ib_close, R.id.tv_cancel, R.id.tv_confirm,R.id.tv_addup_duration,R.id.tv_overtime_duration,R.id.tv_no_duration})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.ib_close) {
                dismiss();
            } else if (id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tv_confirm) {
                if (onDialogCallBackListner != null) {
                    String content = et_content.getText().toString();
                    // Empty text shows a toast and returns before dismiss, so the dialog stays
                    // open for input; text of spaces alone passes.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_input_agree_reason));
                        return;
                    }
                    onDialogCallBackListner.onConfirm(content, stype);
                }
                // Also reached when no listener is set, in which case the text is never checked.
                dismiss();
            } else if (id == R.id.tv_addup_duration) {
                // Selecting an option only updates stype and the styling; nothing is sent until
                // confirm.
                stype = 1;
                setButtonState();
            } else if (id == R.id.tv_overtime_duration) {
                stype = 2;
                setButtonState();
            } else if (id == R.id.tv_no_duration) {
                stype = 3;
                setButtonState();
            }
        }

        public interface OnDialogCallBackListner {
            /**
             * stype is the value last set by a tap or setStype, 1 by default.
             */
            void onConfirm(String content, int stype);
        }

        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
            this.onDialogCallBackListner = onDialogCallBackListner;
        }
    }
}
