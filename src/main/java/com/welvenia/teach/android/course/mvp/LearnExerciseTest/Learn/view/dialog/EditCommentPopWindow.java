/*
 * Shows a bottom popup for editing one stored comment and saves the edited text into a per-user
 * JSON list in SharedPreferences. The constructor fills the text field from the given CommentBean.
 * Save rewrites entry editPosition of the stored list, reports the text through Confirm and
 * dismisses; Close dismisses and reports Cancle. Showing dims the host activity window to 0.6, and
 * every dismiss restores it to 1. The context must be an Activity.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CommentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义批注编辑弹窗
 */
public class EditCommentPopWindow extends PopupWindow {

    private Context context;
    private String title = "";
    private TextView tvTitle;
    private Button btn_save;
    private EditText et_content;
    private Activity aty;
    private int editPosition = 0;

    public EditCommentPopWindow(final Context mcontext, CommentBean mValues, int editPosition, final PopActionCallBack callBack) {
        context = mcontext;
        aty = (Activity) context;
        this.editPosition = editPosition;
        View view = View.inflate(context, R.layout.popup_window_edit_comment, null);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);                    //设置宽度
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);                     //设置高度
        this.setAnimationStyle(R.style.AnimationPreview);                          //设置动画
        this.setTouchable(true);                                                    //设置是否可点击
        this.setFocusable(true);                                                    //设置是否获取焦点
        this.setOutsideTouchable(true);                                             //点击外面使得popupwindow消失 false必须点击取消
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new PopDismissListener());

        ImageButton btn_close = view.findViewById(R.id.btn_close);
        tvTitle = view.findViewById(R.id.tvTitle);
        btn_save = view.findViewById(R.id.btn_save);
        et_content = view.findViewById(R.id.et_content);
        // The watcher limits input to 200 characters.
        et_content.addTextChangedListener(new MaxLengthWatcher(200, et_content, context));
        et_content.setText(mValues.getContent());

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dismiss listener has already restored opacity, so this call only repeats it.
                backgroundAlpha(1f);
                callBack.Cancle();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentStr = et_content.getText().toString();
                // Saving comes first, so the stored list already holds the new text when Confirm
                // runs.
                saveComment(commentStr);
                callBack.Confirm(commentStr);
                dismiss();
            }
        });
        this.setContentView(view);
    }

    /**
     * 显示popwindow
     */
    public void showPopWindow(View anchorView) {
        this.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 显示popwindow
     */
    public void showPopWindow(View anchorView, String title) {
        // The title is set before showing, so an empty title hides the title view from the first
        // frame.
        setPopTitle(title);
        this.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void setPopTitle(String title) {
        this.title = title;
        // A null or empty title hides the title view instead of showing blank space.
        if (!TextUtils.isEmpty(this.title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    public void backgroundAlpha(float bgAlpha) { //背景半透明
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Reads the stored list, replaces the content at editPosition and writes the whole list back.
     * editPosition must lie inside the stored list whenever that list is non-empty, or get throws.
     * With no stored JSON the list stays empty and "[]" is written. Example: with three stored
     * comments, editPosition 1 updates only the second.
     */
    private void saveComment(String c) {
        List<CommentBean> commentBeanList = new ArrayList<>();
        String commentJson = getComment();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(commentJson)) {
            commentBeanList = gson.fromJson(commentJson, new TypeToken<List<CommentBean>>() {
            }.getType());
        }
        if (commentBeanList.size() > 0) {
            commentBeanList.get(editPosition).setContent(c);
        }
        String saveJson = gson.toJson(commentBeanList);
        String suid = MyApp.getInstance().getUserId_2();
        // The preferences file is named after the user id plus "_coustom_comment", so each user
        // keeps a separate list. getComment reads the same file and key.
        SharedPreferences sp = context.getSharedPreferences(suid + "_coustom_comment", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("comment_json", saveJson);
        // commit writes synchronously and returns only after the write finishes.
        editor.commit();
    }

    private String getComment() {
        String suid = MyApp.getInstance().getUserId_2();
        SharedPreferences sp = context.getSharedPreferences(suid + "_coustom_comment", Context.MODE_PRIVATE);
        // Returns an empty string when nothing was saved, and saveComment treats that as an empty
        // list.
        String commentJson = sp.getString("comment_json", "");
        return commentJson;
    }
}
