/*
 * Lets the user apply to join a group. It shows a caller-given title and content, a reason field
 * and a horizontal picture list, and sends the reason text to a ResultCallback when confirm is
 * pressed. The picture list is created inside initDialog, so getmPicView returns null before that
 * call.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Widget.HorizontalPicView;

/**
 * 申请加入群的对话框
 */
public class ApplyJoinDialog extends Dialog {

    private View viewDialog;
    private Activity context;
    private String title = "";
    private String content = "";

    public interface ResultCallback {
        void callback(String s);
    }

    /**
     * title and content are shown exactly as passed; the empty-string defaults only apply until
     * this constructor assigns them.
     */
    public ApplyJoinDialog(Activity context, String title, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    /**
     * 初始化dialog，设置布局文件、图片列表和按钮事件
     */
    public void initDialog(ResultCallback callBack) {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_apply_join, null);
        DensityUtil.dip2px(context, 15f);
        MyApp.getInstance().getScreenWidth();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(viewDialog);
        TextView tv_title = viewDialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = viewDialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        final EditText et_reason = viewDialog.findViewById(R.id.et_reason);
        // The limit argument 200 is handed to MaxLengthWatcher with the field and the activity.
        et_reason.addTextChangedListener(new MaxLengthWatcher(200,et_reason,context));

        //图片列表
        ScrollHorizontalListView imgListLL = (ScrollHorizontalListView) viewDialog.findViewById(R.id.imgListLL);
        // The picture view is bound to the list with request code 1901 for taking and 1902 for
        // selecting a picture, and starts with a null image list.
        mPicView = new HorizontalPicView(context, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);
        TextView btn_confirm = viewDialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the score dialog, the reason text is passed on untrimmed.
                String s = et_reason.getText().toString();
                callBack.callback(s);
                ApplyJoinDialog.this.dismiss();
            }
        });

        // Besides confirm, the dialog closes by touching outside or, since cancelable keeps its
        // default, by the back key.
        this.setCanceledOnTouchOutside(true);
    }

    //图片相关
    private HorizontalPicView mPicView;
    /**
     * Request codes handed to HorizontalPicView for its take and select picture actions.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;

    public HorizontalPicView getmPicView() {
        return mPicView;
    }

}
