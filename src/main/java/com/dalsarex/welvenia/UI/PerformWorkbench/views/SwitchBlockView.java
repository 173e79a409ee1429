/*
 * Compound view that inflates one block layout made of a corner badge, a content label and a rate
 * value, and lets callers set each part and toggle a selected look. All three constructors chain
 * down to the three-argument one. That constructor inflates the layout and looks up the child
 * views, so the setters work right after construction.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

public class SwitchBlockView extends LinearLayout{

    private View view;
    private TextView tvRightCorner;
    private TextView tvContent;
    private TextView tvRate;

    public SwitchBlockView(Context context) {
        this(context,null);
        this.context =context;
    }

    public SwitchBlockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        this.context =context;
    }

    Context context;
    public SwitchBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching, given MATCH_PARENT width, then added to this layout.
        view = LayoutInflater.from(context).inflate(R.layout.adp_average_rate,this, false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        addView(view);
        tvRightCorner = (TextView) view.findViewById(R.id.tv_upper_right_corner);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvRate = (TextView) view.findViewById(R.id.tv_rate);


        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Takes a drawable resource id for the badge background.
     */
    public void setRightCornerBg(int res)
    {
        tvRightCorner.setBackgroundResource(res);
    }

    public void setContentText(String res)
    {
        tvContent.setText(res);
    }

    public void setRateValue(String res) {
        tvRate.setText(res);
    }

    /**
     * Paints the block background and sets the selected state on both text views, so state-based
     * colors in the layout switch along with it.
     */
    public void setBlockSelected() {
        //状态选中，   蓝色边框
        view.setBackgroundColor(context.getResources().getColor(R.color.color_54abff));
        tvContent.setSelected(true);
        tvRate.setSelected(true);
    }

    /**
     * Reverses setBlockSelected, using the unselected background color.
     */
    public void setBlockUnSelect() {
        view.setBackgroundColor(context.getResources().getColor(R.color.color_f2f4f8));
        tvContent.setSelected(false);
        tvRate.setSelected(false);
    }
}
