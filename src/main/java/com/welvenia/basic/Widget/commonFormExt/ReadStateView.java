/*
 * Builds in code a horizontal, vertically centred row: a dark title on the left and a grey,
 * end-aligned state text that takes the rest of the width. setAttr fills both from the FormData
 * attributes and applies the style codes to the state text only. The row subscribes to no observer
 * events and ignores edit mode, so after setAttr nothing here changes it.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;

/**
 * Form row 37 (已读状态): a title and the read state text, both taken from the row's attributes
 * (3 title, 27 value; 35/36/37 set the value's position, size and colour). Read only.
 */
public class ReadStateView extends BaseObserverLinearLayout {

    private TextView tvTitle;
    private TextView tvState;

    public ReadStateView(Context context) {
        this(context, null);
    }

    public ReadStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp converted to pixels. At a density of 3, pad is 45 px, giving 45 px left and right
        // and 45*2/3 = 30 px top and bottom (integer division).
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(pad, pad * 2 / 3, pad, pad * 2 / 3);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(0xFF333333);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvState = new TextView(context);
        tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvState.setTextColor(0xFF999999);
        tvState.setGravity(Gravity.END);
        // Width 0 with weight 1 lets the state text fill the space left after the title, so its
        // END gravity places the text at the right edge.
        addView(tvState, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    protected Integer[] getObserverEventType() {
        // An empty array subscribes to no event types.
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... data) {
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);
        List<FormData.AttributeBean> attrs = formData.getAttribute();
        // With no attributes, both texts stay empty.
        if (attrs == null) {
            return;
        }
        // Each code only overwrites its target, so if a code repeats, the last attribute wins;
        // codes not listed are skipped.
        for (FormData.AttributeBean attr : attrs) {
            String tv = attr.getTv();
            switch (attr.getAt()) {
                case 3:
                    tvTitle.setText(tv);
                    break;
                case 27:
                    tvState.setText(tv);
                    break;
                case 35:
                    setTextGravity(tvState, tv);
                    break;
                case 36:
                    setTextSize(tvState, tv);
                    break;
                case 37:
                    setTextColor(tvState, tv);
                    break;
                default:
                    break;
            }
        }
    }
}
