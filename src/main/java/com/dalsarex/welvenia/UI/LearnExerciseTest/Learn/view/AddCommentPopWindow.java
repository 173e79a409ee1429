/*
 * A comment box that slides up from the bottom of the screen. The user types a comment and saves
 * it. Saving adds the text to a JSON list kept in SharedPreferences for the current user, passes
 * the text to PopActionCallBack.Confirm, and closes the popup. Closing with the button calls
 * Cancle instead. While the popup is shown, the host activity window is dimmed to 0.6 alpha, and
 * PopDismissListener sets it back to 1 whenever the popup closes. The Context passed in must be an
 * Activity, because the constructor casts it.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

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

public class AddCommentPopWindow extends PopupWindow {

    private Context context;

    private TextView tvTitle;
    private String title = "";


    private Button btn_save;
    private EditText et_content;



    /**
     * The same context cast to Activity. backgroundAlpha writes to this activity's window
     * attributes, so a non-Activity context fails with ClassCastException in the constructor.
     */
    private Activity aty;

    @SuppressWarnings("deprecation")
    public AddCommentPopWindow(final Context context,final PopActionCallBack callBack) {
        super();
        this.context = context;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.popup_window_add_comment,null);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // An empty BitmapDrawable gives the popup a non-null background. On older platform
        // versions PopupWindow needs this before an outside touch or the back key will dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopDismissListener());
        ImageButton btn_close = (ImageButton) menuView.findViewById(R.id.btn_close);
        tvTitle = (TextView) menuView.findViewById(R.id.tvTitle);

        btn_save = (Button) menuView.findViewById(R.id.btn_save);

        et_content = (EditText) menuView.findViewById(R.id.et_content);

        et_content.addTextChangedListener(new MaxLengthWatcher(200, et_content, context));

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // dismiss() already fires PopDismissListener, which sets alpha back to 1, so the
                // next call only repeats that before Cancle notifies the caller.
                dismiss();
                backgroundAlpha(1f);
                callBack.Cancle();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local named context hides the Context field. It holds the raw typed text,
                // which may be empty, and an empty string is still saved and confirmed.
                String context = et_content.getText().toString();
                // The comment is stored before Confirm runs, so the saved list already contains it
                // when the callback executes.
                saveComment(context);
                callBack.Confirm(context);
                AddCommentPopWindow.this.dismiss();
            }
        });
        this.setContentView(menuView);
    }

    public void showPopWindow(final View view )
    {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void showPopWindow(final View view, String title )
    {
        // The title is applied before showing, so tvTitle is already visible or gone when the
        // popup first appears.
        setPopTitle(title);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void setPopTitle(String title )
    {
        this.title = title;
        // A null or empty title hides the title view entirely rather than showing a blank line.
        if(!TextUtils.isEmpty(title))
        {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);

        }
        else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The alpha applies to the whole activity window behind the popup: 1 is fully opaque and 0.6
     * dims it.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * This runs on every dismissal, including outside touches and the back key, so the dimmed
     * background is always restored.
     */
    class PopDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    
    /**
     * This is a read-modify-write of one JSON string. If the stored value is an array with one
     * CommentBean, it is parsed into a list, the new comment is appended to make two, and all of
     * it is written back. An empty stored value starts a fresh list.
     */
    private void saveComment(String comment){

        List<CommentBean> cmmentLists = new ArrayList<>();
        String string = getComment();

        Gson gson =  new Gson();


        if(!TextUtils.isEmpty(string)){
            Type type = new TypeToken<List<CommentBean>>(){}.getType();
            cmmentLists = gson.fromJson(string, type);

        }
        cmmentLists.add(new CommentBean(comment));

        String comment_json = gson.toJson(cmmentLists);

        String userid = MyApp.getInstance().getUserId_2();
        // The preferences file name is built from the user id, so each user keeps a separate list
        // under the key comment_json. A null id becomes the text "null" through string
        // concatenation.
        SharedPreferences sharedPreferences = context.getSharedPreferences( userid + "_coustom_comment", Activity.MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString("comment_json", comment_json);
        // commit() writes synchronously on the calling thread, which is the UI thread when reached
        // from the save button.
        editor.commit();//提交修改
    }

    /**
     * Returns an empty string when nothing has been stored yet, and saveComment treats that as
     * having no existing list.
     */
    private String getComment(){

        String userid = MyApp.getInstance().getUserId_2();
        SharedPreferences sharedPreferences = context.getSharedPreferences(userid + "_coustom_comment", Activity.MODE_PRIVATE); //私有数据
        String tag = sharedPreferences.getString("comment_json", "");//读取String
        return tag;
    }


}
