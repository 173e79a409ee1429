/*
 * Builds a dialog for writing a message to the child about a deduction record. The constructor
 * inflates the layout and wires three controls. The confirm button checks the trimmed text and
 * hands it, with the dialog, to the listener, while the delete button and close icon dismiss.
 * setRelationname prefills the editable text with a fixed sentence around the given name. Confirm
 * never dismisses by itself, so closing after a send is left to the listener.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.dialog;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

public class Stu_SpAskChildDialog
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
         * Empty by default. setRelationname overwrites the input text only when it gets a
         * non-empty name.
         */
        private String mRelationname = "";
        /**
         * This prefix and mTextEnd wrap the relation name: a name X fills the input with
         * mTextStart + "X" + mTextEnd.
         */
        private String mTextStart = "宝贝，你在学校有一条扣分记录，可以告诉";
        private String mTextEnd = "发生什么事了吗？";
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.stu_school_perform_ask_child_dailog);
            btn_dele = (Button) findViewById(R.id.btn_dele);
            btn_sure = (Button) findViewById(R.id.btn_sure);
            edt_des = (EditText) findViewById(R.id.edt_des);
            img_close = (ImageView) findViewById(R.id.img_close);
            btn_sure.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // With no listener set, confirm does nothing, not even the empty check.
                    if (mListener != null){
                        String text = edt_des.getText().toString().trim();
                        // Empty or whitespace-only text shows a toast and keeps the dialog open
                        // with its content.
                        if (TextUtils.isEmpty(text)) {
                            MyApp.getInstance().ShowToast("内容不能为空");
                        } else {
                            mListener.onSureListener(getDialog(), text);
                        }
                    }
                }
            });
            // Delete and close only dismiss, and no listener method is called from them.
            btn_dele.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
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

        public Builder setRelationname(String name) {
            mRelationname = name;
            // A null or empty name leaves the current text as it is. A non-empty one replaces
            // anything typed before.
            if (!TextUtils.isEmpty(mRelationname)) {
                String text = mTextStart + mRelationname + mTextEnd;
                edt_des.setText(text);
            }
            return this;
        }

        public Builder setListener(OnClickListener listener) {
            this.mListener = listener;
            return this;
        }
    }

    public interface OnClickListener {

        void onSureListener(BaseDialog dialog, String content);

        void onCancelListener(BaseDialog dialog);
    }
}
