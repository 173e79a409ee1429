/*
 * A compound view that inflates a share card layout into itself and offers setters for its name,
 * day count, habit and time texts and for its background image. All three constructors chain to
 * the three-argument one, so initView runs exactly once per instance, however the view is created.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;

public class Habit_Common_share  extends RelativeLayout {
    private Context mcontext;
    private ImageView share_comm_bg;
    private TextView texts;
    private TextView textxx;
    private TextView textgigaun;
    private TextView texttime;

    public Habit_Common_share(Context context) {
        this(context,null);
    }

    public Habit_Common_share(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public Habit_Common_share(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mcontext = context;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without a parent and then attached with addView, so its root's
        // layout attributes are not applied against this RelativeLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.habit_com_share,null,false);
        textxx = v.findViewById(R.id.texx);
        texts = v.findViewById(R.id.texts);
        textgigaun = v.findViewById(R.id.textxiugan);
        texttime = v.findViewById(R.id.text_time);
        share_comm_bg = v.findViewById(R.id.share_comm_bg);
        addView(v);
    }

    public void setSettConnect(String name,int timestr,String habit,String time){
         textxx.setText(name);
         // For example, timestr 7 shows 坚持7天, and habit "read" shows 养成[read]习惯.
         texts.setText("坚持"+timestr+"天");
         textgigaun.setText("养成["+habit+"]习惯");
         texttime.setText(time);
    }

    public void setShare_comm_bg(String url) {
        ImageLoadUtils.load(mcontext,share_comm_bg,url);
    }
}
