/*
 * Builds a compound view that places one ImageView and one TextView inside a RelativeLayout,
 * reading the image, text, sizes, side and gap from XML attributes once during construction.
 * initView creates both children, attaches relative rules according to the chosen side, then adds
 * them. The public setters later change the text or picture, and a checked flag swaps the picture
 * between the attribute image and a separately supplied checked image.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.R;

public class SImageText extends RelativeLayout {

    /**
     * Sentinel that the TypedArray getters return when an attribute is absent; initView compares
     * against it to skip applying the image, the text color and the text size.
     */
    public static final int ATTR_NOT_FOUND = -1;
    /**
     * Fixed child ids; the RIGHT_OF and BELOW rules in initView refer to these to place one child
     * relative to the other.
     */
    public static final int IMAGE_ID = 101;
    public static final int LOCATION_LEFT = 0;
    public static final int LOCATION_TOP = 1;
    public static final int LOCATION_RIGHT = 2;
    public static final int LOCATION_BOTTOM = 3;
    /**
     * Default gap in raw pixels, used when itSpace is absent, because getDimensionPixelSize
     * returns a default unchanged.
     */
    public static final int SPACE = 5;
    public static final int TEXT_ID = 102;
    public static final int TEXT_STYLE_NORMAL = 0;
    public static final int TEXT_STYLE_BOLD = 1;
    private ImageView iv;
    private TextView tv;
    /**
     * Image shown when unchecked; it is set only from the itImage attribute, so setImage does not
     * change what unChecked restores.
     */
    private int imgResId;
    private int checkedImgResId;
    private boolean isChecked;

    public SImageText(Context context) {
        this(context, null);
    }

    public SImageText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SImageText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs){

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SImageText);
        int mImageRes = mTypedArray.getResourceId(R.styleable.SImageText_itImage, ATTR_NOT_FOUND);
        int mImageWidth = mTypedArray.getDimensionPixelSize(R.styleable.SImageText_itImageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int mImageHeight = mTypedArray.getDimensionPixelSize(R.styleable.SImageText_itImageHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
        int mImageLocate = mTypedArray.getInt(R.styleable.SImageText_itImageLocation, LOCATION_LEFT);

        String mText = mTypedArray.getString(R.styleable.SImageText_itText);
        int mTextColorRes = mTypedArray.getResourceId(R.styleable.SImageText_itTextColor, ATTR_NOT_FOUND);
        // Read as whole pixels and later applied with COMPLEX_UNIT_PX so the size is not scaled a
        // second time; e.g. 14sp at density 3 gives 42.
        float mTextSize = mTypedArray.getDimensionPixelSize(R.styleable.SImageText_itTextSize, ATTR_NOT_FOUND);
        int mTextStyle = mTypedArray.getInt(R.styleable.SImageText_itTextStyle, TEXT_STYLE_NORMAL);

        int mSpace = mTypedArray.getDimensionPixelSize(R.styleable.SImageText_itSpace, SPACE);
        mTypedArray.recycle();

        iv = new ImageView(context);
        iv.setId(IMAGE_ID);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (mImageRes != ATTR_NOT_FOUND) {
            iv.setImageResource(mImageRes);
            imgResId = mImageRes;
        }
        LayoutParams ivParams = new LayoutParams(mImageWidth, mImageHeight);

        tv = new TextView(context);
        LayoutParams tvParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setText(mText);
        tv.setId(TEXT_ID);
        if (mTextSize != ATTR_NOT_FOUND) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
        if (mTextColorRes != ATTR_NOT_FOUND) {
            tv.setTextColor(context.getResources().getColor(mTextColorRes));
        }
        if (mTextStyle == TEXT_STYLE_BOLD) {
            tv.getPaint().setFakeBoldText(true);
        }

        // The side attribute decides which child anchors to the parent and which follows it; e.g.
        // LOCATION_TOP puts the image at the top, centered horizontally, with the text below it
        // offset by mSpace. An unknown value adds no rules, leaving both children at the top left.
        switch (mImageLocate) {
            case LOCATION_LEFT:
                ivParams.addRule(ALIGN_PARENT_LEFT);
                ivParams.addRule(CENTER_VERTICAL);
                tvParams.addRule(RIGHT_OF, IMAGE_ID);
                tvParams.addRule(CENTER_VERTICAL);
                tvParams.leftMargin = mSpace;
                break;
            case LOCATION_TOP:
                ivParams.addRule(ALIGN_PARENT_TOP);
                ivParams.addRule(CENTER_HORIZONTAL);
                tvParams.addRule(BELOW, IMAGE_ID);
                tvParams.addRule(CENTER_HORIZONTAL);
                tvParams.topMargin = mSpace;
                break;
            case LOCATION_RIGHT:
                tvParams.addRule(ALIGN_PARENT_LEFT);
                tvParams.addRule(CENTER_VERTICAL);
                ivParams.addRule(RIGHT_OF, TEXT_ID);
                ivParams.addRule(CENTER_VERTICAL);
                ivParams.leftMargin = mSpace;
                break;
            case LOCATION_BOTTOM:
                tvParams.addRule(ALIGN_PARENT_TOP);
                tvParams.addRule(CENTER_HORIZONTAL);
                ivParams.addRule(BELOW, TEXT_ID);
                ivParams.addRule(CENTER_HORIZONTAL);
                ivParams.topMargin = mSpace;
                break;
            default:
                break;
        }
        addView(iv, ivParams);
        addView(tv, tvParams);
    }

    public void setText(String text){
        tv.setText(text);
    }

    public void setText(int resId){
        tv.setText(resId);
    }

    public void setImage(int resId){
        iv.setImageResource(resId);
    }

    public void setCheckedImgResId(int checkedImgResId) {
        this.checkedImgResId = checkedImgResId;
    }

    public void setChecked(boolean isChecked) {
        if (isChecked) {
            checked();
        } else {
            unChecked();
        }
    }

    /**
     * Shows whatever checkedImgResId holds, so setCheckedImgResId is called before checking.
     */
    public void checked(){
        isChecked = true;
        setImage(checkedImgResId);
    }

    public void unChecked(){
        isChecked = false;
        setImage(imgResId);
    }

    /**
     * Flips the flag and reapplies it through setChecked, then returns the new state; e.g. false
     * becomes true and the checked image is shown.
     */
    public boolean toggle(){
        isChecked = !isChecked;
        setChecked(isChecked);
        return isChecked;
    }
}
