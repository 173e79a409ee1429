/*
 * Shows a centered, read-only card with the details of one class meeting, and dims the host
 * activity while the card is open. The constructor inflates the layout, sizes and styles the
 * window and caches every text and image view. setData then fills those views from a
 * ClassMeetingExperienceMold. showPopWindow displays the card and sets the activity window's alpha
 * to 0.6. Both the submit button and the dismiss listener set it back to 1, so the screen is
 * restored however the card closes.
 */
package com.welvenia.basic.popwindows;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.ClassMeetingExperienceMold;
import com.ruffian.library.widget.RImageView;

/* *
 * 班会体验发布
 */
public class ClassMeetingPop extends PopupWindow {

    /**
     * Assigned once in the constructor and read by setData, so setData works only on a fully built
     * instance.
     */
    private final TextView title,username;
    private final RImageView rimageview;
    private final TextView classname,starttime,endtime,banhuishuoming;
    private final TextView jiezhitime;

    private ClassMeetingExperienceMold classMold;
    /**
     * Must get a non-null bean because every getter is called directly on it; the image loads
     * through the constructor's context and each label gets a fixed Chinese prefix before the
     * bean's value.
     */
    public void setData(ClassMeetingExperienceMold data){
        classMold=data;

        title.setText(classMold.getTitle());
        ImageLoadUtils.load(context,rimageview,classMold.getUserimg());
        // The publisher line joins name, the "发布于" marker and optime with no separators, so any
        // spacing has to come from the bean values.
        username.setText(classMold.getName()+"发布于"+classMold.getOptime());
        classname.setText("执行班级:"+classMold.getClassName());
        starttime.setText("开始时间:"+classMold.getStartTime());
        endtime.setText("结束时间:"+classMold.getEndTime());
        jiezhitime.setText("截止时间:"+classMold.getFinishtime());
        banhuishuoming.setText("班会说明:"+classMold.getDescription());
    }

    private Context context;
    private Activity aty;

    /**
     * The context must be an Activity because it is cast to one and its window is later dimmed;
     * any other Context throws ClassCastException here.
     */
    public ClassMeetingPop(final Context context){

        this.context=context;
        aty=(Activity)context;
        final View view = View.inflate(context, R.layout.ment_popwind, null);
        int margin= DensityUtil.dip2px(context,15);
        // The card keeps a 15dp gap on each side: on a 1080 px wide screen where 15dp is 45 px,
        // the width is 1080 - 90 = 990 px.
        setWidth(MyApp.getInstance().getScreenWidth()-margin*2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets a PopupWindow close on outside touches and the back
        // key on older Android versions, together with the focusable and outside-touchable flags
        // above.
        setBackgroundDrawable(new BitmapDrawable());
        title=(TextView)view.findViewById(R.id.class_meet_exp_write_title);
        rimageview=(RImageView) view.findViewById(R.id.class_meet_exp_write_user_img);
        username=(TextView)view.findViewById(R.id.class_meet_exp_write_user_name);
        classname=(TextView)view.findViewById(R.id.class_meet_exp_write_execution_class);//执行班级
        starttime=(TextView)view.findViewById(R.id.class_meet_exp_write_node);//开始时间
        endtime=(TextView)view.findViewById(R.id.class_meet_exp_end_time);//结束时间
        jiezhitime=(TextView)view.findViewById(R.id.class_meet_exp_write_deadline);//截止时间
        banhuishuoming=(TextView)view.findViewById(R.id.class_meet_exp_shuoming);//班会说明
        Button bar_qd=(Button)view.findViewById(R.id.submit);
        // The button's background in the layout must be a GradientDrawable (a shape); otherwise
        // this cast throws, and setColor recolors that shape in place.
        GradientDrawable gradientDrawable = (GradientDrawable) bar_qd.getBackground();
        gradientDrawable.setColor(Color.parseColor("#00CCFF"));
        setOnDismissListener(new poponDismissListener());
        setContentView(view);

        /* 关闭 */
        bar_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also fires poponDismissListener, which restores the alpha as well, so
                // the later call only sets the same value of 1 again.
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    public void showPopWindow(View view){
        showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Changes the alpha of the whole activity window behind the popup: 0.6 dims it and 1 restores
     * it, and the change takes effect only once the attributes are written back with
     * setAttributes.
     */
    public void backgroundAlpha(float alpha){
        WindowManager.LayoutParams params= aty.getWindow().getAttributes();
        params.alpha=alpha;
        aty.getWindow().setAttributes(params);
    }

    /**
     * Restores full window alpha on every dismissal, including outside touches and the back key,
     * which never reach the button handler.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
