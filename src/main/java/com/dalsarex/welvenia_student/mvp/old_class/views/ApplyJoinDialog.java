/*
 * Builds the activity-application dialog, which shows a title and content and takes a reason of up
 * to 200 characters plus a horizontal picture strip. The constructor only stores its arguments,
 * and the view is built when initDialog is called, which must happen before the dialog is used.
 * The picture strip is created with the two request codes declared here, and getmPicView exposes
 * it to the caller. Pressing confirm passes the reason text to the ResultCallback and then
 * dismisses the dialog.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Widget.HorizontalPicView;
import com.dalsarex.welvenia_student.R;

/**
 *  活动申请弹框
 */

public class ApplyJoinDialog extends Dialog {

    /**
     * These two codes are passed to HorizontalPicView as its take-photo and select-photo request
     * codes.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;

    private Activity context;
    private View viewDialog;
    private String title = "";
    private String content = "";
    private HorizontalPicView mPicView;

    public ApplyJoinDialog(Activity context, String title, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    /**
     * callBack must not be null, because the confirm click calls it without a check. Calling this
     * more than once inflates a new layout and a new picture view each time.
     */
    public void initDialog(final ResultCallback callBack) {

        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_apply_join, null);
        DensityUtil.dip2px(context, 15);

        MyApp.getInstance().getScreenWidth();

        // A transparent window background lets the shape of the inflated layout show, instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);

        TextView tv_title = (TextView) viewDialog.findViewById(R.id.tv_title);
        tv_title.setText(title);

        TextView tv_content = (TextView) viewDialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        final EditText et_reason = (EditText) viewDialog.findViewById(R.id.et_reason);
        // Attaches a MaxLengthWatcher with a limit of 200 to the reason field.
        MaxLengthWatcher maxLengthWatcher = new MaxLengthWatcher(200, et_reason, context);
        et_reason.addTextChangedListener(maxLengthWatcher);


        ScrollHorizontalListView imgListLL = (ScrollHorizontalListView)
                viewDialog.findViewById(R.id.imgListLL);

        mPicView = new HorizontalPicView(context, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);


        TextView btn_confirm = (TextView) viewDialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text may be empty; the callback still receives it, and the dialog closes
                // right after whatever the callback does.
                String reason = et_reason.getText().toString();
                callBack.callback(reason);
                ApplyJoinDialog.this.dismiss();
            }
        });

        setCanceledOnTouchOutside(true);

    }

    /**
     * Returns null until initDialog has run.
     */
    public HorizontalPicView getmPicView() {
        return mPicView;
    }

    public interface ResultCallback {
        void callback(String result);
    }
}
