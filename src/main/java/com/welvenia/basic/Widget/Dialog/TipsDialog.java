/*
 * Shows a dialog with a title, a message, a content line and one confirm button. initDialog must
 * be called before any setter. It inflates dialog_comm_title_message, finds the text views, sets
 * the window width and attaches the confirm handler, so setters called earlier would hit null
 * fields. Confirm notifies the optional listener and then dismisses, and a touch outside the
 * dialog cancels it.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvenia.basic.R;

public class TipsDialog extends Dialog {

    /**
     * May be null; the confirm handler checks it before calling.
     */
    public OnButtonClickListener onButtonClickListener;

    private Activity context;
    private View viewDialog;
    private TextView tv_dialog_title;
    private TextView tv_dialog_message;
    private TextView tv_dialog_content;
    private TextView btn_confirm;

    public TipsDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog() {

        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_comm_title_message, null);
        // Removes the default window background so that only the inflated layout's own background
        // is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);

        // getWidth returns the display width in pixels.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();     //当前的宽

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Leaves 200 px less than the display width, e.g. a display 1080 px wide gives a dialog
        // 880 px wide.
        lp.width = width - 200;
        getWindow().setAttributes(lp);


        tv_dialog_title = (TextView)viewDialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_message = (TextView)viewDialog.findViewById(R.id.tv_dialog_message);
        tv_dialog_content = (TextView)viewDialog.findViewById(R.id.tv_dialog_content);

        btn_confirm = (TextView)viewDialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(onButtonClickListener!=null)
                    onButtonClickListener.onButtonClick();
                dismiss();
            }
        });
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the space the title took.
     */
    public void setNoTitle() {

        tv_dialog_title.setText("");
        tv_dialog_title.setVisibility(View.GONE);
    }

    public void setTitleText(String text) {

        tv_dialog_title.setText(text);
    }

    public void setMessageText(String text) {

        tv_dialog_message.setText(text);
    }

    public void setContentText(String text) {

        tv_dialog_content.setText(text);
    }

    /**
     * Html.fromHtml parses the markup into styled text before it is displayed.
     */
    public void setMessageTextHtml(String text) {

        tv_dialog_message.setText(Html.fromHtml(text));
    }

    /**
     * gravity takes android.view.Gravity flags, e.g. Gravity.CENTER.
     */
    public void setContentText(String text, int gravity) {

        tv_dialog_content.setText(text);
        tv_dialog_content.setGravity(gravity);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {

        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {

        void onButtonClick();
    }
}
