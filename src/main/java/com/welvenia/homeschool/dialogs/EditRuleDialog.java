/*
 * Builds a dialog for editing one text item. The constructor inflates the layout, binds its views
 * and routes the close, delete and confirm clicks to the builder itself. The setters fill the
 * title, the delete label and the editor text. onClick passes confirm and delete on to the
 * caller's listener, and the close icon dismisses.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

public class EditRuleDialog {

    /**
     * Both callbacks receive the dialog so the caller decides when to dismiss; nothing in this
     * builder dismisses after confirm or delete.
     */
    public interface OnListener{
       void onSureRule(BaseDialog dialog, String content);
       void deleRule(BaseDialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<EditRuleDialog.Builder>
            implements View.OnClickListener{

        private EditRuleDialog.OnListener mListener;
        private ImageView img_close;
        private EditText edt_des;
        private Button btn_sure,btn_dele;
        private TextView tv_title;
        private TextView tv_hint;

        /**
         * Views are looked up right after setContentView, so every field is bound before any
         * setter or click can reach it.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_edit_rule);
            img_close = (ImageView) findViewById(R.id.img_close);
            tv_title = (TextView) findViewById(R.id.tv_title);
            tv_hint = (TextView) findViewById(R.id.tv_hint);
            edt_des = (EditText) findViewById(R.id.edt_des);
            btn_dele = (Button) findViewById(R.id.btn_dele);
            btn_sure = (Button) findViewById(R.id.btn_sure);

            img_close.setOnClickListener(this);
            btn_dele.setOnClickListener(this);
            btn_sure.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // No click is handled, the close icon included, until setListener has stored a
            // listener.
            if (mListener != null){
                if (v == btn_sure){
                    // Sends the editor's text as it stands at click time, which may be an empty
                    // string.
                    mListener.onSureRule(getDialog(),edt_des.getText().toString());
                }else if (v ==btn_dele){
                    mListener.deleRule(getDialog());
                }else if (img_close == v){
                    dismiss();
                }
            }
        }

        /**
         * The same tip is appended after a fixed prefix on both the title and the delete button,
         * so tip "X" ends both labels with X.
         */
        public Builder setTip(String tip){
            tv_title.setText("编辑"+tip);
            btn_dele.setText("删除"+tip);
            return this;
        }

        public EditRuleDialog.Builder setListener(EditRuleDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        public EditRuleDialog.Builder setContent(String content) {
            edt_des.setText(content);
            return this;
        }

    }

}
