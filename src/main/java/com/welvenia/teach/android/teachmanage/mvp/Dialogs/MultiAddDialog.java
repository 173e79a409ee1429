/*
 * Builds a dialog that asks whether to create for one person or several, using a checkbox, a
 * confirm button, a cancel button and a close icon. setCheck sets the starting checkbox state.
 * Confirm and cancel are reported to the OnListener together with the dialog, leaving dismissal to
 * the listener, while the close icon dismisses directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

/*
    描   述：单人多人创建
 ******************/

public final class MultiAddDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        ImageView img_close;
        SCheckBox cb;
        TextView tv_cancel;
        TextView tv_sure;

        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_multi_add);
            img_close = findViewById(R.id.img_close);
            cb = findViewById(R.id.cb);
            tv_cancel = findViewById(R.id.tv_cancel);
            tv_sure = findViewById(R.id.tv_sure);

            tv_sure.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            img_close.setOnClickListener(this);
        }

        public Builder setCheck(boolean isCehck){
            cb.setChecked(isCehck);
            return this;
        }

        public Builder setListener(OnListener mListener){
            this.mListener = mListener;
            return this;
        }
        @Override
        public void onClick(View v) {
            // Every click, including the close icon, is ignored until a listener is set.
            if (mListener == null){
                return;
            }
            if (v == tv_sure){
                // The checkbox becomes the type: checked gives 1, several people; unchecked gives
                // 0, one person.
                mListener.onSelected(getDialog(),cb.isChecked() ? 1 : 0);
            }else if (v == tv_cancel){
                mListener.onCancel(getDialog());
            }else if (img_close == v){
                dismiss();
            }
        }
    }

    public interface OnListener{
        void onSelected(BaseDialog dialog,int type);//type: 1 多人  0单人
        void onCancel(BaseDialog dialog);
    }
}
