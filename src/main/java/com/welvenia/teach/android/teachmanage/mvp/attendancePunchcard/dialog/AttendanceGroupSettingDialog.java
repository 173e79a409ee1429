/*
 * Dialog that asks the user to pick one of two radio options and reports the choice as state 1 or
 * 2 on confirm. The radio group listener updates state whenever the checked button changes, and
 * onViewClicked reads it when tvConfirm is tapped, so state is the only value the two share. Both
 * buttons notify the listener, if one is set, before dismissing.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceGroupSettingDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.radiogroup)
        RadioGroup radiogroup;

        /**
         * Starts at 1, so confirming without touching the radio group reports 1 even if neither
         * option is checked.
         */
        private  int state = 1;
        private OnDialogCallBackListner onDialogCallBackListner;

        public Builder(FragmentActivity context) {
            super(context);
            setContentView(R.layout.dialog_attendance_group_setting);
            ButterKnife.bind(context);

            radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // radio_add maps to 1 and radio_delete to 2; any other checked id, including
                    // -1 when the check is cleared, leaves state unchanged.
                    if(checkedId == R.id.radio_add){
                        state  = 1;
                    }else if(checkedId == R.id.radio_delete){
                        state  = 2;
                    }
                }
            });
        }

        /**
         * Returns the builder for chaining; this is the only place that makes the title view
         * visible.
         */
        public Builder setTitle(String title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Both branches notify the listener before dismissing, and a missing listener only closes
         * the dialog.
         */
        @OnClick({R.id.tvCancel, R.id.tvConfirm})
        public void onViewClicked(View view) {
            int vId = view.getId();
            if ( vId == R.id.tvCancel ){
                if ( onDialogCallBackListner  != null){
                    onDialogCallBackListner.onCancel();
                }
                dismiss();

            }else if ( vId == R.id.tvConfirm ){
                if ( onDialogCallBackListner  != null){
                    onDialogCallBackListner.onConfirm(state);
                }
                dismiss();
            }
        }

        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
            this.onDialogCallBackListner = onDialogCallBackListner;
        }

        /**
         * onConfirm receives the current state, which is 1 or 2.
         */
        public interface OnDialogCallBackListner {
            void onCancel();
            void onConfirm(int type);
        }

    }

}
