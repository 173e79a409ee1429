/*
 * Bottom-anchored popup that lets the user rewrite one saved custom comment. The constructor fills
 * the text box from the given bean. Save reads the box, overwrites the entry at the given position
 * in the per-user JSON list kept in SharedPreferences, passes the text to the caller's callback
 * and closes the popup. Showing the popup dims the host activity window to 0.6 alpha, and the
 * dismiss listener sets it back to 1, so closing by any route restores full brightness.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CommentBean;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EditCommentPopWindow extends PopupWindow {

    private Context context;
    private Activity aty;
    private EditText et_content;
    private Button btn_save;
    private TextView tvTitle;
    private String title = "";
    /**
     * Index into the stored comment list that Save overwrites; it is set once, from the
     * constructor argument.
     */
    private int editPosition = 0;

    public EditCommentPopWindow(final Context context, CommentBean bean, final int position, final PopActionCallBack callBack) {
        this.context = context;
        // The cast means the context must be an Activity, or construction fails with
        // ClassCastException; backgroundAlpha dims this Activity's window.
        aty = (Activity) context;
        editPosition = position;
        View menuView = View.inflate(context, R.layout.popup_window_edit_comment, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // With focusable and outside-touchable set, a background drawable is what lets a touch
        // outside the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        //设置消失监听
        setOnDismissListener(new PopDismissListener());

        ImageButton btn_close = (ImageButton) menuView.findViewById(R.id.btn_close);
        tvTitle = (TextView) menuView.findViewById(R.id.tvTitle);
        btn_save = (Button) menuView.findViewById(R.id.btn_save);
        et_content = (EditText) menuView.findViewById(R.id.et_content);

        // The watcher is attached before setText, so it also sees the prefilled content.
        et_content.addTextChangedListener(new MaxLengthWatcher(200, et_content, context));
        et_content.setText(bean.getContent());
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1.0f);
                callBack.Cancle();
            }
        });

        // Storage is rewritten before Confirm runs, so a caller that reloads the list in the
        // callback sees the new text; dismiss then fires the listener that restores the alpha.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String context = et_content.getText().toString();
                saveComment(context);
                callBack.Confirm(context);
                dismiss();
            }
        });
        setContentView(menuView);
    }

    public void showPopWindow(View v) {
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void showPopWindow(View v, String title) {
        setPopTitle(title);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * A null or empty title hides the title view instead of showing a blank line.
     */
    public void setPopTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Alpha is a window attribute, so 0.6 dims the whole activity behind the popup and 1.0
        // restores it.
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
     * Reads, changes and writes back the whole list. A missing value gives an empty list, which is
     * written back as "[]" with nothing changed. Otherwise only the entry at editPosition gets the
     * new content, and every other entry is written back as it was read.
     */
    private void saveComment(String comment) {
        List<CommentBean> cmmentLists = new ArrayList<>();
        String json = getComment();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<CommentBean>>() {
            }.getType();
            cmmentLists = gson.fromJson(json, type);
        }

        if (cmmentLists.size() > 0) {
            CommentBean commentBean = cmmentLists.get(editPosition);
            commentBean.setContent(comment);
        }

        String comment_json = gson.toJson(cmmentLists);
        String userid = MyApp.getInstance().getUserId_2();
        // The file name is the user id plus a fixed suffix, so each user has a separate list; mode
        // 0 is MODE_PRIVATE, and commit writes synchronously, before Confirm runs.
        SharedPreferences sharedPreferences = context.getSharedPreferences(userid+"_coustom_comment", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("comment_json", comment_json);
        editor.commit();
    }

    /**
     * Returns the raw JSON list, or an empty string when nothing has been saved for this user yet.
     */
    private String getComment() {
        String userid = MyApp.getInstance().getUserId_2();
        SharedPreferences sharedPreferences = context.getSharedPreferences(userid+"_coustom_comment", 0);
        String result = sharedPreferences.getString("comment_json", "");
        return result;
    }

}
