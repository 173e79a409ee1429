/*
 * A dialog for applying to join. It shows a title and content text, a reason field limited through
 * `MaxLengthWatcher(200, ...)`, and a horizontal picture strip. `initDialog` must run before the
 * dialog is shown, because it inflates and sets the content view. Confirm reads the reason, hands
 * it to the `ResultCallback`, and dismisses the dialog. The pictures are not passed to the
 * callback; other code reaches them through `getmPicView`.
 */
package com.dalsarex.welvenia.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

/**
 * @包: com.dalsarex.welvenia.Utils
 * @用途: 申请加入的弹窗，输入reason，可上传图片
 */
public class ApplyJoinDialog extends Dialog {
    private Activity context;
    private String title = "";
    private String content = "";
    private View viewDialog;
    private HorizontalPicView mPicView;
    /**
     * Request codes handed to HorizontalPicView for taking and selecting pictures. They are public
     * so code outside this class can compare against them.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;

    public ApplyJoinDialog(Activity context, String title, String content) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public void initDialog(final ResultCallback callBack) {
        viewDialog= LayoutInflater.from(context).inflate(R.layout.dialog_apply_join,null);
        int width = MyApp.getInstance().getScreenWidth();//屏幕宽度
        int popWidth = width-  DensityUtil.dip2px(context, 15) *2;//屏幕宽度减去两侧边距
        // A transparent window background lets the inflated layout's own shape and margins show
        // instead of the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);

        TextView tv_title=(TextView) viewDialog.findViewById(R.id.tv_title);
        tv_title.setText(title);

        TextView tv_content=(TextView) viewDialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        final EditText et_reason=(EditText) viewDialog.findViewById(R.id.et_reason);
        et_reason.addTextChangedListener(new MaxLengthWatcher(200, et_reason,context));

        ScrollHorizontalListView imgListLL=(ScrollHorizontalListView) viewDialog.findViewById(R.id.imgListLL);
        mPicView=new HorizontalPicView(context,imgListLL, TAKE_PIC_REQUEST_CODE_1,SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);

        TextView btn_confirm=(TextView) viewDialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time and passed on unchecked, so the callback can
                // receive an empty string.
                String reason=et_reason.getText().toString();
                callBack.callback(reason);
                dismiss();
            }
        });

        // Tapping outside cancels the dialog without calling the callback.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns null until `initDialog` has created the picture view.
     */
    public HorizontalPicView getmPicView() {
        return mPicView;
    }

    public interface ResultCallback{
        void callback(String result);
    }
}
