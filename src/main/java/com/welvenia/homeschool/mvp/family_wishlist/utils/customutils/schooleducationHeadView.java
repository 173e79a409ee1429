/*
 * Header bar built as a RelativeLayout that inflates its own layout and exposes its back button
 * through a callback interface. It reads three XML attributes: whether a right-hand image shows,
 * whether a title shows, and the title text. The three-argument constructor reads them before
 * initView runs, because initView uses them for visibility and text. The other constructors chain
 * to it with null attributes and a zero default style.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils.customutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.homeschool.R;

public class schooleducationHeadView extends RelativeLayout {
    private ImageView iamge_hor;
    private TextView texttitle;
    private ImageView iv_back;
    /**
     * Title text from the schooledValue attribute; getString returns null when the attribute is
     * absent, so this can end up null.
     */
    private String value="";

    boolean ishasright=false;
    boolean istitlehas=false;

    /**
     * Back-button listener; until setOnBackClick is called it stays null and taps on the back icon
     * do nothing.
     */
    public onBackClick onBackClick;

    public schooleducationHeadView(Context context) {
        this(context,null);
    }

    public schooleducationHeadView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public schooleducationHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.schooleducationHeadView);
        try {
            ishasright=array.getBoolean(R.styleable.schooleducationHeadView_schooledRightImagehas,ishasright);
            value=array.getString(R.styleable.schooleducationHeadView_schooledValue);
            istitlehas=array.getBoolean(R.styleable.schooleducationHeadView_schooledtitlehas,istitlehas);
        }finally {
            if (array!=null){
                array.recycle();
            }
        }
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot false and then calling addView places the header layout as a
        // single child of this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.school_ed_headview, this, false);
        addView(inflate);
        iv_back=inflate.findViewById(R.id.iv_back);
        texttitle=inflate.findViewById(R.id.text_title);
        iamge_hor=inflate.findViewById(R.id.image_share);
        // Both flags default to false, so the image and the title stay hidden unless the XML sets
        // them to true.
        if (ishasright){
            iamge_hor.setVisibility(View.VISIBLE);
        }else {
            iamge_hor.setVisibility(View.GONE);
        }

        if (istitlehas){
            texttitle.setVisibility(View.VISIBLE);
        }else {
            texttitle.setVisibility(View.GONE);
        }
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBackClick!=null){
                    onBackClick.onbackonclick();
                }
            }
        });

        setValue(value);

    }

    private void setValue(String value) {
        texttitle.setText(value);
    }

    /**
     * Lets code toggle the right-hand image after construction, overriding the XML flag.
     */
    public void setRightImageboolean(boolean b) {
        if (b){
            iamge_hor.setVisibility(VISIBLE);
        }else {
            iamge_hor.setVisibility(GONE);
        }
    }
    public interface onBackClick{
        void onbackonclick();
    }

    public void setOnBackClick(onBackClick listener){
        this.onBackClick=listener;
    }
}
