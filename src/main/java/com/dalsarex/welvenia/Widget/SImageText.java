/*
 * Builds a compound view that pairs an ImageView and a TextView inside a RelativeLayout, placing
 * the image left of, above, right of or below the text according to XML attributes. The
 * constructors all lead into initView, which reads the attributes once, creates both children with
 * fixed ids and links them with RelativeLayout rules. Afterwards the image can act as a two-state
 * toggle: checked shows the resource given to setCheckedImgResId, unchecked shows the image
 * resource from XML, and isChecked records which one was last applied.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

public class SImageText extends RelativeLayout {

    /**
     * Sentinel default for resource and size lookups; initView compares against it to decide
     * whether the XML supplied a value.
     */
    public static final int ATTR_NOT_FOUND = -1;

    // 图标在TextView左方
    public static final int LOCATION_LEFT = 0;

    // 图标在TextView上方
    public static final int LOCATION_TOP = 1;

    // 图标在TextView右方
    public static final int LOCATION_RIGHT = 2;

    // 图标在TextView下方
    public static final int LOCATION_BOTTOM = 3;

    // 图标与TextView间距
    public static final int SPACE = 5;

    // ImageView 的Id
    public static final int IMAGE_ID = 0x00000065;

    // TextView 的Id
    public static final int TEXT_ID = 0x00000066;

    // TextView文字样式：Bold
    public static final int TEXT_STYLE_BOLD = 1;

    // TextView文字样式：normal
    public static final int TEXT_STYLE_NORMAL = 0;



    private ImageView iv;
    private TextView tv;

    /**
     * Unchecked image; it is set only when the XML gives one, otherwise it stays 0 and unChecked
     * passes that 0 to setImageResource.
     */
    private int imgResId;

    /**
     * Image shown when checked; it stays 0 until setCheckedImgResId is called, so call that before
     * checked, setChecked(true) or toggle.
     */
    private int checkedImgResId;

    private boolean isChecked = false;

    public SImageText(Context context) {
        this(context, null);
    }

    public SImageText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SImageText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // The indices 0 to 8 below are positions within R.styleable.SImageText, so they depend on
        // the order in which that styleable declares its attributes.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.SImageText);
        int imgResId = typed.getResourceId(4, ATTR_NOT_FOUND);
        // Without a size attribute the WRAP_CONTENT constant itself is returned and later used as
        // the LayoutParams width or height, so the image wraps its content.
        int imgWidth = typed.getDimensionPixelSize(5, ViewGroup.LayoutParams.WRAP_CONTENT);
        int imgHeight = typed.getDimensionPixelSize(6, ViewGroup.LayoutParams.WRAP_CONTENT);
        int imgLocation = typed.getInt(7, LOCATION_LEFT);

        String text = typed.getString(0);
        int textColorId = typed.getResourceId(1, ATTR_NOT_FOUND);
        // With no size given this yields -1f, and the TextView keeps its default size.
        float textSize = typed.getDimensionPixelSize(2, ATTR_NOT_FOUND);

        int textStyle = typed.getInt(3, TEXT_STYLE_NORMAL);

        // The fallback SPACE is used as raw pixels, not scaled for density, so the default gap is
        // 5 px on every screen.
        int space = typed.getDimensionPixelSize(8, SPACE);
        typed.recycle();

        /**
         *  构造ImageView
         */
        iv = new ImageView(context);
        iv.setId(IMAGE_ID);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (imgResId != ATTR_NOT_FOUND) {
            iv.setImageResource(imgResId);
            this.imgResId = imgResId;
        }
        LayoutParams ivlp = new LayoutParams(imgWidth, imgHeight);

        /**
         *  构造TextView
         */
        tv = new TextView(context);
        LayoutParams tvlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tv.setText(text);
        tv.setId(TEXT_ID);
        if (textSize != ATTR_NOT_FOUND) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (textColorId != ATTR_NOT_FOUND) {
            // The attribute is read as a resource id and resolved here, so a literal colour value
            // in XML, which has no resource id, leaves the default text colour.
            tv.setTextColor(context.getResources().getColor(textColorId));
        }

        if (textStyle == TEXT_STYLE_BOLD) {
            // Bold is faked on the paint rather than set through the typeface, so it applies to
            // whatever font the TextView uses.
            tv.getPaint().setFakeBoldText(true);
        }

        /**
         * 根据上面获取的值，依照图片的位置进行相应的布局
         */
        switch (imgLocation) {
            // Each case anchors one child to the parent and places the other relative to it
            // through its fixed id, with the gap as a margin on the second child; e.g.
            // LOCATION_LEFT with space 5 puts the image at the parent's left, vertically centred,
            // and the text 5 px to its right. A value not listed adds no rules, so both children
            // stay at the top-left corner and overlap.
            case LOCATION_LEFT:
                ivlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                ivlp.addRule(RelativeLayout.CENTER_VERTICAL);
                tvlp.addRule(RelativeLayout.RIGHT_OF,  iv.getId());
                tvlp.addRule(RelativeLayout.CENTER_VERTICAL);
                tvlp.leftMargin = space;
                break;
            case LOCATION_RIGHT:
                tvlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                tvlp.addRule(RelativeLayout.CENTER_VERTICAL);
                ivlp.addRule(RelativeLayout.RIGHT_OF, tv.getId());
                ivlp.addRule(RelativeLayout.CENTER_VERTICAL);
                ivlp.leftMargin = space;
                break;
            case LOCATION_TOP:
                ivlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                ivlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvlp.addRule(RelativeLayout.BELOW, iv.getId());
                tvlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvlp.topMargin = space;
                break;
            case LOCATION_BOTTOM:
                tvlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                tvlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivlp.addRule(RelativeLayout.BELOW, tv.getId());
                ivlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivlp.topMargin = space;
                break;
        }

        this.addView(iv, ivlp);
        this.addView(tv, tvlp);
    }

    /**
     * 设置TextView的内容
     * @param text
     */
    public void setText(String text) {
        tv.setText(text);
    }

    public void setText(int text) {
        tv.setText(text);
    }

    /**
     * 设置ImageView的图片
     * @param resId
     */
    public void setImage(int  resId) {
        // Changes only the displayed picture; imgResId keeps the XML image, so a later unChecked
        // restores that one.
        iv.setImageResource(resId);
    }

    public void setCheckedImgResId(int resId){
        this.checkedImgResId = resId;
    }

    public  void  setChecked(boolean isChecked){
        if(isChecked){
            checked();
        }else{
            unChecked();
        }
    }

    /**
     * Sets the flag and swaps in the checked image without looking at the previous state, so
     * repeated calls just reapply it.
     */
    public  void checked(){
        isChecked = true;
        setImage(checkedImgResId);
    }

    public  void unChecked(){
        isChecked = false;
        setImage(imgResId);
    }

    /**
     * Flips the flag, then setChecked reassigns the same value and shows the matching image; e.g.
     * from unchecked, one call returns true and shows the checked image.
     */
    public boolean toggle(){
        isChecked = !isChecked;
        setChecked(isChecked);
        return isChecked;
    }



}
