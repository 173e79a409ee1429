/*
 * LinearLayout that measures itself as a square whose side is the width it is offered, then lets
 * LinearLayout measure its children inside that square.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WHLinearLayout extends LinearLayout {
    public WHLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WHLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WHLinearLayout(Context context) {
        super(context);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // getDefaultSize(0, spec) yields the spec size for EXACTLY or AT_MOST and 0 for
        // UNSPECIFIED; for example an AT_MOST width of 300 px gives 300 by 300, while an
        // unspecified width gives 0 by 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // square: the measured width is used for both dimensions
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    }


   
}
