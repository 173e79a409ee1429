/*
 * Centered popup showing the details of a class meeting, with one button that closes it. The
 * constructor inflates the layout, keeps its text and image views, colours the button and wires
 * dismissal. setData then fills those views from a ClassMeetingExperienceMold, and showPopWindow
 * displays the window and dims the host activity. Closing by the button, an outside touch or the
 * back key restores the activity's opacity.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class ClassMeetingPop extends PopupWindow {

    private Context context;
    private Activity aty;
    private ClassMeetingExperienceMold classMold;
    private final TextView title;
    private final RImageView rimageview;
    private final TextView username;
    private final TextView classname;
    private final TextView starttime;
    private final TextView endtime;
    private final TextView jiezhitime;
    private final TextView banhuishuoming;

    /**
     * Needs a non-null model and only updates the views; it can run before or after showPopWindow,
     * since the views exist from construction on.
     */
    public void setData(ClassMeetingExperienceMold classMeetingExperienceMold) {
        classMold = classMeetingExperienceMold;
        title.setText(classMold.getTitle());
        ImageLoadUtils.load(context, rimageview, classMold.getUserimg());
        // Joins author name, a fixed phrase and the time into one line.
        username.setText(classMold.getName() + "发布于" + classMold.getOptime());
        classname.setText("执行班级:" + classMold.getClassName());
        starttime.setText("开始时间:" + classMold.getStartTime());
        endtime.setText("结束时间:" + classMold.getEndTime());
        jiezhitime.setText("截止时间:" + classMold.getFinishtime());
        banhuishuoming.setText("班会说明:" + classMold.getDescription());
    }

    public ClassMeetingPop(Context ctx) {
        context = ctx;
        // The context must be an Activity, because backgroundAlpha changes its window; any other
        // Context throws a ClassCastException here.
        aty = (Activity) ctx;
        final View menuView = View.inflate(context, R.layout.ment_popwind, null);

        int m = DensityUtil.dip2px(context, 15);
        // Width is the screen width minus two dip2px(15) margins, e.g. 1080 - 2 * 30 = 1020 when
        // dip2px returns 30.
        int w = MyApp.getInstance().getScreenWidth() - (m * 2);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        title = menuView.findViewById(R.id.class_meet_exp_write_title);
        rimageview = menuView.findViewById(R.id.class_meet_exp_write_user_img);
        username = menuView.findViewById(R.id.class_meet_exp_write_user_name);
        classname = menuView.findViewById(R.id.class_meet_exp_write_execution_class);
        starttime = menuView.findViewById(R.id.class_meet_exp_write_node);
        endtime = menuView.findViewById(R.id.class_meet_exp_end_time);
        jiezhitime = menuView.findViewById(R.id.class_meet_exp_write_deadline);
        banhuishuoming = menuView.findViewById(R.id.class_meet_exp_shuoming);
        Button button = menuView.findViewById(R.id.submit);
        // The cast requires the button's background to be a GradientDrawable, such as a shape
        // drawable; any other type throws ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) button.getBackground();
        gradientDrawable.setColor(Color.parseColor("#00CCFF"));
        // Restores full opacity however the window closes, including outside touches and the back
        // key.
        setOnDismissListener(new poponDismissListener());
        setContentView(menuView);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss listener also resets alpha, so this reset repeats it.
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }


    //设置window的显示位置
    public void showPopWindow(View view) {
        // Centres the window over the anchor's window, then dims the activity behind it.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.6f);
    }


    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }


    class poponDismissListener implements OnDismissListener {
        //在dismiss中恢复透明度
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


}
