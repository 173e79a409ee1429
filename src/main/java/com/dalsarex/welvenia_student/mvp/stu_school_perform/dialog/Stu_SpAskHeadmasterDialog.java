/*
 * Builds a dialog in which a parent asks the headmaster about the child's deduction record. Like
 * the child version, it inflates its layout, dismisses on the delete button or close icon, and on
 * confirm passes the trimmed text with the dialog to the listener. Unlike it, empty input is not
 * rejected: the field's hint is sent instead. setName prefills the field with a fixed request
 * built around the child's name.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.dialog;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

public class Stu_SpAskHeadmasterDialog
{
    public static final class Builder
            extends MyDialogFragment.Builder<Stu_SchoolPerformDescDialog.Builder>
    {

        protected Button btn_dele;
        protected Button btn_sure;
        protected EditText edt_des;
        protected ImageView img_close;

        private OnClickListener mListener;

        /**
         * Stays empty until setName, and nothing else in this builder reads it.
         */
        private String mName="";
        private String mTextStart = "我的孩子";
        private String mTextEnd = "在学校有一条扣分记录，您方便告诉我发生什么事情了吗？我需要怎样配合您怎样来开展家庭教育";
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.stu_school_perform_ask_headmaster_dailog);
            btn_dele = (Button) findViewById(R.id.btn_dele);
            btn_sure = (Button) findViewById(R.id.btn_sure);
            edt_des = (EditText) findViewById(R.id.edt_des);
            img_close = (ImageView) findViewById(R.id.img_close);
            btn_sure.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // With no listener set, confirm does nothing.
                    if (mListener != null){
                        String text = edt_des.getText().toString().trim();
                        // Empty or whitespace-only input falls back to the trimmed hint, so the
                        // user can confirm the suggested wording without typing.
                        if (TextUtils.isEmpty(text)) {
                            text = edt_des.getHint().toString().trim();
                            mListener.onSureListener(getDialog(), text);
                        } else {
                           mListener.onSureListener(getDialog(), text);
                        }
                    }
                }
            });
            btn_dele.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Only dismisses and calls no listener method. The close icon below does the
                    // same.
                    dismiss();
                }
            });
            img_close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismiss();
                }
            });
        }

        public Builder setName(String name) {
            mName = name;
            // A non-empty name fills the input with prefix + name + suffix, so a name A gives
            // mTextStart + "A" + mTextEnd. An empty name keeps the current text.
            if (!TextUtils.isEmpty(mName)) {
                String text = mTextStart + mName + mTextEnd;
                edt_des.setText(text);
            }
            return this;
        }

        public Builder setListener(OnClickListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnClickListener {
        void onSureListener(BaseDialog dialog, String cause);

        void onCancelListener(BaseDialog dialog);
    }
}
