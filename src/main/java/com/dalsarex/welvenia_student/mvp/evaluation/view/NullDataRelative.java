/*
 * A RelativeLayout that inflates the nullrelative layout into itself when it is constructed,
 * whether from code or from XML. The one- and two-argument constructors chain down to the
 * three-argument one, so inflation happens exactly once per instance.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalsarex.welvenia_student.R;

public class NullDataRelative extends RelativeLayout{

    public NullDataRelative(Context context) {
        this(context,null);
    }

    public NullDataRelative(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NullDataRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context mContext){
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        LayoutInflater.from(mContext).inflate(R.layout.nullrelative,this);
    }
}
