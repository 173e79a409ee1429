/*
 * Builds a dialog in which the user types a reason for joining, shown with a title, a body text
 * and a horizontal picture strip. The constructor only stores the Activity and the two texts;
 * initDialog must run before the dialog is shown, because it inflates the layout, fills the views
 * and sets the confirm handler. On confirm, the typed reason goes to the caller's ResultCallback
 * and the dialog closes.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Widget.HorizontalPicView;
import com.welvenia.teach.android.teachmanage.R;

public class ApplyJoinDialog extends Dialog {

    private View viewDialog;
    private String title="";
    private String content="";

    //拍照选照片
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    /**
     * Passed together with TAKE_PIC_REQUEST_CODE_1 into HorizontalPicView when initDialog builds
     * the picture strip.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;
    private HorizontalPicView mPicView;
    private Activity context;

    public ApplyJoinDialog(Activity context1, String title, String content) {
        super(context1);
        this.context=context1;
        this.title=title;
        this.content=content;
    }

    public void initDialog(ResultCallback callBack) {
        viewDialog= LayoutInflater.from(context).inflate(R.layout.dialog_apply_join,null);
        DensityUtil.dip2px(context,15);
        MyApp.getInstance().getScreenWidth();
        Window window = this.getWindow();
        // A transparent window background lets the inflated layout show without the default dialog
        // frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(viewDialog);
        ((TextView)viewDialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView)viewDialog.findViewById(R.id.tv_content)).setText(content);
        EditText et_reason=(EditText)viewDialog.findViewById(R.id.et_reason);
        // MaxLengthWatcher gets a limit of 200 for the reason field.
        et_reason.addTextChangedListener(new MaxLengthWatcher(200, et_reason,context));

        ScrollHorizontalListView hlistview = viewDialog.findViewById(R.id.imgListLL);
        mPicView  = new HorizontalPicView(context,hlistview,  TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);

        TextView btnConfirm=(TextView)viewDialog.findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason = et_reason.getText().toString();
                // The callback receives only the text; pictures stay in mPicView, which the caller
                // can reach through getmPicView. The callback runs before the dialog is dismissed.
                callBack.callback(reason);
                ApplyJoinDialog.this.dismiss();
            }
        });
        // Touching outside closes the dialog without calling the callback.
        this.setCanceledOnTouchOutside(true);
    }

    public HorizontalPicView getmPicView() {
        return mPicView;
    }

    public interface ResultCallback{
        void callback(String result);
    }
}
