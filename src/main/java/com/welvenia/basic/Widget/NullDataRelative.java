/*
 * Placeholder layout that fills itself with the content of R.layout.nullrelative. The one- and
 * two-argument constructors delegate to the three-argument one, which performs the inflation.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.welvenia.basic.R;

/**
 * 描  述：暂无内容
 */
public class NullDataRelative extends RelativeLayout {

    public NullDataRelative(Context context) {
        this(context,null);
    }

    public NullDataRelative(Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NullDataRelative(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private   void initView(Context context){
        // Because this view is the root and attachment defaults to true, the inflated views become
        // its direct children.
        LayoutInflater.from(context).inflate(R.layout.nullrelative,this);
    }


}
