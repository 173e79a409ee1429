/*
 * Renders a titled switch row from a form item's attribute list, in one of two styles. Style 0
 * shows the inline switch sCheckBox. Style 1 hides it and shows a right-hand state area; tapping
 * the row expands or collapses a bottom panel that holds a second switch, sCheckBox2. setAttr
 * walks the attributes and sends each one, by its at code, to the title, state, star, style or
 * content setter. Both switches are given the same initial state, and getCheckState picks which
 * one to read by checking sCheckBox's visibility.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.CommonForm.Intrface.CheckBoxCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.List;

public class CheckBoxView extends LinearLayout {
    private TextView tv1h,tvLine2,tvStar,tvCkContent,tvCkState;
    private RelativeLayout relView,relBottom,relRightCk;
    /**
     * Tracks whether the bottom panel is expanded in style 1; it is reset to true each time that
     * style is applied.
     */
    private boolean isExpan = true;
    private Context mContext;
    private SCheckBox sCheckBox,sCheckBox2;
    private ImageView ivCkState;
    /**
     * Set by mustInput from a "0" or "1" flag; any other flag keeps the previous value.
     */
    public boolean kvHasStar = false;

    public CheckBoxView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public CheckBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public CheckBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_checkbox, this, false);
        relView = view.findViewById(R.id.relView);
        tv1h = view.findViewById(R.id.tv1h);
        tvStar = view.findViewById(R.id.tvStar);
        sCheckBox = view.findViewById(R.id.scb_checkbox);


        relRightCk = view.findViewById(R.id.relRightCk);
        tvCkState = view.findViewById(R.id.tvCkState);
        ivCkState = view.findViewById(R.id.ivCkState);
        relBottom = view.findViewById(R.id.relBottom);
        sCheckBox2 = view.findViewById(R.id.scb_checkbox2);
        tvCkContent = view.findViewById(R.id.tvCkContent);
        tvLine2 = view.findViewById(R.id.tvLine2);


        sCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sCheckBox.toggle();
            }
        });

        sCheckBox2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sCheckBox2.toggle();
            }
        });
        addView(view);
    }

    /**
     * Only sCheckBox changes reach the callback, which is called without a null check. In style 1
     * the visible switch is sCheckBox2, and checkViewStyle binds that switch's listener to the
     * state label instead.
     */
    public void setCheckBoxChange(final CheckBoxCallBack callBack){
        sCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                callBack.onCheckedChange(isChecked);
            }
        });
    }


    /**
     * Sets both switches through initChecked, so each style shows the same state whichever switch
     * is visible.
     */
    public void setCheckBoxState(boolean isOn){
        sCheckBox.initChecked(isOn);
        sCheckBox2.initChecked(isOn);
    }

    public void setLeftValue(String str){
        tv1h.setText(str);
    }

    public void setStarState(boolean show){
        tvStar.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * Shows or hides the bottom panel and its divider together, and swaps the arrow icon:
     * small_down when expanded, small_up when collapsed.
     */
    public void checkBottomState(boolean isShow){
        if(isShow){
            relBottom.setVisibility(View.VISIBLE);
            tvLine2.setVisibility(View.VISIBLE);
            ivCkState.setImageResource(R.mipmap.small_down);
        }else {
            relBottom.setVisibility(View.GONE);
            tvLine2.setVisibility(View.GONE);
            ivCkState.setImageResource(R.mipmap.small_up);
        }
    }

    /**
     * Reads the switch of the active style. For example, after checkViewStyle(1) hides sCheckBox,
     * the bottom switch's state is returned.
     */
    public boolean getCheckState(){
        boolean isOpen = false;
        if(sCheckBox.getVisibility() == View.VISIBLE){
            isOpen = sCheckBox.isChecked();
        }else {
            isOpen = sCheckBox2.isChecked();
        }
        return isOpen;
    }

    /**
     * Writes one of two fixed labels into tvCkState for on and off. It is called from sCheckBox2's
     * listener in style 1 and from setCheckBoxState(int).
     */
    public void checkBox2State(boolean checked){
        if(checked){
            tvCkState.setText("开启");
        }else {
            tvCkState.setText("未开启");
        }
    }
    /**
     * Style 0 shows the inline switch and hides the right-hand area. Style 1 does the reverse,
     * expands the bottom panel, makes the whole row toggle the panel and binds sCheckBox2 changes
     * to the label. Any other value changes nothing, and applying style 1 again replaces both
     * listeners and re-expands the panel.
     */
    public void checkViewStyle(int tv){
        if(tv == 0){
            relRightCk.setVisibility(View.GONE);
            sCheckBox.setVisibility(View.VISIBLE);
        }else if(tv == 1){
            relRightCk.setVisibility(View.VISIBLE);
            sCheckBox.setVisibility(View.GONE);

            isExpan = true;
            checkBottomState(isExpan);
            relView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    isExpan = !isExpan;
                    checkBottomState(isExpan);
                }
            });
            sCheckBox2.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChange(View view, boolean isChecked) {
                    checkBox2State(isChecked);
                }
            });
        }

    }


    /**
     * Maps 0 to off and 1 to on, setting both switches and the state label together. Any other
     * number is ignored; for example, 2 leaves the current state as it was.
     */
    public void setCheckBoxState(int isOn){
        if(isOn == 0){
            setCheckBoxState(false);
            checkBox2State(false);
        }else if(isOn == 1){
            setCheckBoxState(true);
            checkBox2State(true);
        }
    }

    /**
     * The star shows only when the flag is set and the title view is visible. For example,
     * mustInput("1") while tv1h is gone still hides it.
     */
    public void mustInput(String tv){
        if("0".equals(tv)){
            kvHasStar = false;
        }else if("1".equals(tv)){
            kvHasStar = true;
        }
        if(kvHasStar&&tv1h.getVisibility() == View.VISIBLE){
            tvStar.setVisibility(View.VISIBLE);
        }else {
            tvStar.setVisibility(View.GONE);
        }
    }

    /**
     * Attributes are applied in list order, so the star check in mustInput sees tv1h's visibility
     * as it is at that moment. Codes with no case are skipped.
     */
    public void setAttr(FormData item){
        List<FormData.AttributeBean> attr = item.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();
            switch (at){
                case 3:
                    //标题
                    setLeftValue(tv);
                    break;
                case 32:
                    // The value is parsed as an integer, so non-numeric text throws
                    // NumberFormatException out of setAttr; the same holds for code 0 below.
                    setCheckBoxState(Integer.parseInt(tv));
                    break;
                case 28:
                    mustInput(tv);
                    break;
                case 0:
                    checkViewStyle(Integer.parseInt(tv));
                    break;
                case 27:
                    tvCkContent.setText(tv);
                    break;

            }
        }
    }
}
