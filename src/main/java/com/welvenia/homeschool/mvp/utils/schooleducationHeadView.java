/*
 * A reusable header bar that lays out a back button, a title, a right-hand title and a right-hand
 * image inside itself. The three-argument constructor reads styled XML attributes into fields,
 * recycles the attribute array, and only then calls initView, which inflates the layout and
 * applies those fields. Clicks on the back button and the right image are forwarded to two public
 * listener fields that callers set afterwards; a tap while a field is still null does nothing. The
 * public setters change the right image's visibility or source after construction.
 */
package com.welvenia.homeschool.mvp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;

/**
 * 公用的headview
 */
public class schooleducationHeadView extends RelativeLayout {

    /**
     * schooleducationHeadView_schooledRightImagehas 是否有右侧更多
     * schooleducationHeadView_schooledValue 头部显示的文字
     * schooleducationHeadView_schooledtitlehas 是否显示头部的文字
     * schooleducationHeadView_schooledRightImage
     * schooleducationHeadView_schooledtitlesize
     * schooleducationHeadView_schooltitileright
     */

    private ImageView iv_back;
    private TextView texttitle;
    private ImageView iamge_hor;
    private TextView tighttitle;
    /**
     * Both flags start false, and that value is passed as the getBoolean default, so a missing
     * attribute leaves the view part hidden.
     */
    boolean ishasright = false;
    boolean istitlehas = false;
    private String value = "";
    /**
     * Holds a size in pixels, because getDimension has already converted the XML value.
     */
    private float titilesize = 0;
    private String titllerigt = "";
    private int rightimagevalue;
    private boolean titlerightboolean;

    /**
     * Chains to the two-argument constructor with null attrs, so every path ends in the same
     * attribute read; with null attrs each get call falls back to the default it is given.
     */
    public schooleducationHeadView(Context context) {
        this(context, null);
    }

    public schooleducationHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public schooleducationHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads only the attributes declared for this view, so the styleable indices used below
        // address this array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.schooleducationHeadView);
        try {
            ishasright = typedArray.getBoolean(R.styleable.schooleducationHeadView_schooledRightImagehas, ishasright);
            value = typedArray.getString(R.styleable.schooleducationHeadView_schooledValue);
            istitlehas = typedArray.getBoolean(R.styleable.schooleducationHeadView_schooledtitlehas, istitlehas);
            rightimagevalue = typedArray.getResourceId(R.styleable.schooleducationHeadView_schooledRightImage, 0);
            // When no size is set, 22sp is converted to pixels with the current display metrics.
            // For example, at a scaled density of 2.0 this gives 44px.
            titilesize = typedArray.getDimension(R.styleable.schooleducationHeadView_schooledtitlesize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, context.getResources().getDisplayMetrics()));
            titlerightboolean = typedArray.getBoolean(R.styleable.schooleducationHeadView_schooltitlerightboolean, false);
            titllerigt = typedArray.getString(R.styleable.schooleducationHeadView_schooltitileright);


        } finally {
            // The TypedArray has to be recycled once reading is done, and doing it in finally
            // means it is released even if one of the reads throws.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // Runs last, because initView reads every field filled in above.
        initView(context);
    }


    private void initView(Context context) {
        // Passing this as the parent lets the inflated root's layout attributes resolve against a
        // RelativeLayout. Passing false returns that root itself, so the lookups below search it,
        // and addView then attaches it exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.school_ed_headview, this, false);
        addView(view);
        iv_back = view.findViewById(R.id.iv_back);
        texttitle = view.findViewById(R.id.text_title);
        iamge_hor = view.findViewById(R.id.image_share);
        tighttitle = view.findViewById(R.id.text_right_title);

        // The pixel unit matches the pixel value in titilesize, so the size is not scaled a second
        // time. Both titles get the same size.
        texttitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titilesize);
        tighttitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titilesize);

        tighttitle.setText(titllerigt);
        texttitle.setText(value);
        if (ishasright) {
            iamge_hor.setVisibility(View.VISIBLE);
        } else {
            iamge_hor.setVisibility(View.GONE);
        }
        if (istitlehas) {
            texttitle.setVisibility(View.VISIBLE);
        } else {
            texttitle.setVisibility(View.GONE);
        }

        // This branch runs after the istitlehas check and sets texttitle's visibility in both
        // outcomes, so the two titles end up controlled by titlerightboolean: true shows only the
        // right title, false shows only the main title.
        if (titlerightboolean) {
            texttitle.setVisibility(View.GONE);
            tighttitle.setVisibility(View.VISIBLE);
        } else {
            texttitle.setVisibility(View.VISIBLE);
            tighttitle.setVisibility(View.GONE);
        }

        // The listener field is read at click time, not when the listener is attached, so a
        // callback set after construction is still used.
        iamge_hor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRightBackListenter != null) {
                    onRightBackListenter.onRightbacklistenter();
                }
            }
        });
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBackClick != null) {
                    onBackClick.onbackonclick();
                }
            }
        });

        // Applies the image id read from attributes, which is 0 when the attribute is absent.
        iamge_hor.setImageResource(rightimagevalue);//默认右侧标签
        setValue(value);
    }

    /**
     * @param value 设置头部的名称
     */
    private void setValue(String value) {
        texttitle.setText(value);
    }

    /**
     * @param bool 设置是否显示右侧图片
     */
    public void setRightImageboolean(boolean bool) {

        // Uses the same VISIBLE/GONE rule as the attribute in initView, so it can override the XML
        // choice at runtime. GONE also frees the image's layout space.
        if (bool) {
            iamge_hor.setVisibility(View.VISIBLE);
        } else {
            iamge_hor.setVisibility(View.GONE);
        }

    }

    /**
     * @param context
     * @param value   设置更新右侧图片
     */
    public void setRightimagevalue(Context context, String value) {
        // Hands the string and the image view to ImageLoadUtils, which does the loading, replacing
        // any drawable set from the attribute.
        ImageLoadUtils.load(context, iamge_hor, value);
    }

    /**
     * @param ss 切换图片的资源
     */
    public void setRightimagevalue1(int ss) {

        // Takes a drawable resource id, unlike the string-based setter above.
        iamge_hor.setImageResource(ss);
    }


    public interface onBackClick {
        /**
         * 返回点击事件
         */
        void onbackonclick();
    }

    /**
     * Replaces any earlier callback; passing null makes back clicks do nothing.
     */
    public void setOnBackClick(onBackClick onBackClick) {
        this.onBackClick = onBackClick;
    }

    public onBackClick onBackClick;


    public interface OnRightBackListenter {
        /**
         * 右侧点击
         */
        void onRightbacklistenter();
    }

    public OnRightBackListenter onRightBackListenter;

    /**
     * Replaces any earlier callback; passing null makes clicks on the right image do nothing.
     */
    public void setOnRightBackListenter(OnRightBackListenter onRightBackListenter) {
        this.onRightBackListenter = onRightBackListenter;
    }
}
