/*
 * A dialog with HTML explanatory text and a single confirm button. initDialog must run after
 * construction and before show or either text setter, because it inflates the layout, finds both
 * text views and sets the default text; until it runs the view fields are null. The dialog width
 * is set to the display width minus 200 pixels. A click on the button notifies the optional
 * listener and then dismisses the dialog.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvenia.homeschool.R;

public class HabitTargetSetQuestDialog extends Dialog {

    private Activity context;
    private View viewDialog;
    private TextView tv_habitTargetSetQuest_content;
    private TextView btn_habitTargetSetQuest_ok;

    public OnButtonClickListener onButtonClickListener;
    public HabitTargetSetQuestDialog(Activity context){
        super(context);
        this.context = context;
    }

    public void initDialog(){
        viewDialog = LayoutInflater.from(context).inflate(R.layout.layout_habit_target_set_quest_dialog,null);
        // A transparent window background means only the inflated layout's own background is
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);
        // This is the display width in pixels; for example, 1080 gives a dialog width of 880.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = width-200;
        getWindow().setAttributes(layoutParams);

        tv_habitTargetSetQuest_content = (TextView) viewDialog.findViewById(R.id.tv_habitTargetSetQuest_content);
        btn_habitTargetSetQuest_ok = (TextView) viewDialog.findViewById(R.id.btn_habitTargetSetQuest_ok);
        btn_habitTargetSetQuest_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional and runs before dismiss, so its code still sees the
                // dialog as showing.
                if(onButtonClickListener != null){
                    onButtonClickListener.onButtonClick();
                }
                dismiss();
            }
        });

        setContentTextHtml(context.getResources().getString(R.string.str_habit_trigger_set_quest));
        // A touch outside the dialog cancels it without calling the button listener.
        setCanceledOnTouchOutside(true);
    }

    public void setContentText(String text){
        tv_habitTargetSetQuest_content.setText(text);
    }

    public void setContentTextHtml(String text){
        tv_habitTargetSetQuest_content.setText(Html.fromHtml(text));
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener){
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener{
        void onButtonClick();
    }
}
