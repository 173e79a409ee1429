/*
 * Shows a bottom-anchored popup where the user types a comment, with a MaxLengthWatcher given a
 * limit of 200 attached to the text field. Saving appends the text to a JSON list of CommentBean
 * kept in per-user SharedPreferences, passes the text to the caller's Confirm, and closes the
 * popup. The close button calls Cancle instead. While the popup is shown, the host activity's
 * window is dimmed to alpha 0.6, and the dismiss listener restores it to 1.0.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.ActionBar;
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
 *  添加自定义评语
 */
public class AddCommentPopWindow extends PopupWindow {
    private String title = "";
    private Context context;
    /**
     * Holds the context cast to Activity, so construction fails if the context is not an Activity.
     * This activity's window is the one that gets dimmed.
     */
    private Activity aty;


    private TextView tvTitle;
    private EditText et_content;
    private Button btn_save;

    public AddCommentPopWindow(Context context, PopActionCallBack callBack) {
        this.context = context;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.popup_window_add_comment, null);
        this.setWidth(ActionBar.LayoutParams.FILL_PARENT);
        this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);

        // 设置动画效果
        this.setAnimationStyle(R.style.AnimationPreview);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // Setting a background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Every dismissal, including an outside touch, runs this listener and so restores full
        // window alpha.
        this.setOnDismissListener(new PopDismissListener());

        ImageButton btn_close = (ImageButton) view.findViewById(R.id.btn_close);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        btn_save = (Button) view.findViewById(R.id.btn_save);
        et_content = (EditText) view.findViewById(R.id.et_content);
        et_content.addTextChangedListener(new MaxLengthWatcher(200, et_content, context));



        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dismiss listener has already reset alpha by this point, so this call repeats
                // that reset.
                backgroundAlpha(1.0f);
                callBack.Cancle();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing checks content, so an empty string is also saved and passed to Confirm.
                String content = et_content.getText().toString();
                // 保存自定义评语
                saveComment(content);
                // The comment is written to preferences before Confirm runs, so the caller can
                // already read it back from there.
                callBack.Confirm(content);
                dismiss();
            }
        });

        this.setContentView(view);
    }

    /**
     * 显示popupWindow,无标题
     */
    public void showPopWindow(View parent) {
        // 在底部显示popupwindow
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        backgroundAlpha(0.6f);
    }

    /**
     * 显示popupWindow,带标题
     */
    public void showPopWindow(View parent, String title) {
        // The one-argument showPopWindow leaves the title as it was. Calling this variant with an
        // empty title is how to hide a title set earlier.
        setPopTitle(title);

        // 在底部显示popupwindow
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        backgroundAlpha(0.6f);
    }

    /**
     * 设置标题
     *
     */
    public void setPopTitle(String title) {
        this.title = title;
        // TextUtils.isEmpty treats null and "" alike, so both hide the title with GONE, which also
        // frees its space.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        // Applies to the whole activity window: 0.6 while the popup is open, 1.0 once it closes.
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * 保存自定义评语
     */
    private void saveComment(String content) {
        // Worked case: if the stored JSON holds two comments, the list read back has two items,
        // the new one is appended as a third, and all three are written back. With nothing stored,
        // the result is a one-item list.
        List<CommentBean> commentBeanList = new ArrayList<>();
        String commentStr = getComment();

        Gson gson = new Gson();
        if (!TextUtils.isEmpty(commentStr)) {
            commentBeanList = gson.fromJson(commentStr, new TypeToken<List<CommentBean>>() {}.getType());
        }
        commentBeanList.add(new CommentBean(content));
        commentStr = gson.toJson(commentBeanList);

        String myId = MyApp.getInstance().getUserId_2();
        // The file name is the user id followed by "_coustom_comment", so each user keeps a
        // separate list. getComment builds the same name and reads the same key, so the two must
        // be changed together.
        SharedPreferences.Editor editor = context.getSharedPreferences(myId + "_coustom_comment", Context.MODE_PRIVATE).edit();
        editor.putString("comment_json", commentStr);
        // commit writes synchronously and blocks the click handler until the write finishes.
        editor.commit();
    }

    /**
     * 获取自定义评语
     */
    private String getComment() {
        String myId = MyApp.getInstance().getUserId_2();
        SharedPreferences preferences = context.getSharedPreferences(myId + "_coustom_comment", Context.MODE_PRIVATE);
        // Returns "" when nothing is stored yet, which saveComment treats as an empty list.
        String str = preferences.getString("comment_json", "");
        return str;
    }

    class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }
}
