/*
 * A RelativeLayout whose content is always the nullrelative layout. Every constructor chains to
 * the three-argument one, so initView runs once whether the view is created in code or from XML.
 */
package com.dalsarex.welvenia.UI.Evaluation.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dalsarex.welvenia.R;

public class NullDataRelative extends RelativeLayout {
    public NullDataRelative(Context context) {
        this(context, null);
    }

    public NullDataRelative(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NullDataRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation happens after super, so the view is fully constructed before children are
        // added to it.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views directly as children of this
        // layout.
        layoutInflater.inflate(R.layout.nullrelative, this);
    }

}
