/*
 * A LinearLayout that inflates adp_average_rate as its single full-width child and lets callers
 * set the corner background, the content text and the rate text on it. setBlockSelected and
 * setBlockUnSelect switch the look by recolouring the child's background and flipping the selected
 * flag of the content and rate text views. Every constructor chains into the three-argument one,
 * which runs initView, so the setters can rely on the child views existing.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;

public class SwitchBlockView extends LinearLayout {

    private TextView tvRightCorner;
    private TextView tvRate;
    private TextView tvContent;
    private View view;
    Context context;

    public SwitchBlockView(Context context) {
        this(context, null);
        this.context = context;
    }

    public SwitchBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;

    }

    /**
     * initView runs here once per instance; the other two constructors only repeat the context
     * assignment after chaining here.
     */
    public SwitchBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView(context);

    }

    private void initView(Context context) {
        // The view is inflated with attachToRoot false and then added by hand, so the width and
        // height set next replace whatever the layout root declares.
        view = LayoutInflater.from(context).inflate(R.layout.adp_average_rate, this,
                false);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
        tvRightCorner = view.findViewById(R.id.tv_upper_right_corner);
        tvContent = view.findViewById(R.id.tv_content);
        tvRate = view.findViewById(R.id.tv_rate);

        // makes the block clickable without reacting to the click
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    public void setRightCornerBg(int resID) {
        tvRightCorner.setBackgroundResource(resID);
    }

    public void setContentText(String content) {
        tvContent.setText(content);
    }

    public void setRateValue(String rate) {
        tvRate.setText(rate);
    }

    public void setBlockSelected(){
        view.setBackgroundColor(context.getResources().getColor(R.color.color_54abff));
        // Setting the selected state lets any state_selected colours in the layout apply to the
        // text.
        tvContent.setSelected(true);
        tvRate.setSelected(true);
    }

    public void setBlockUnSelect(){
        view.setBackgroundColor(context.getResources().getColor(R.color.color_f2f4f8));
        tvContent.setSelected(false);
        tvRate.setSelected(false);
    }
}
