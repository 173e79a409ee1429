/*
 * Renders a labelled row: a key label on the left and a value text on the right, with optional
 * stars, a tip icon, a left image with caption, two alternative right-hand icons and two kinds of
 * bottom divider. The three-argument constructor first reads styled attributes into fields, then
 * calls initView, which inflates the row layout, looks up the child views and applies those
 * fields. Every public setter works on the child views that initView found, so none can be used
 * before construction finishes. Later setters change visibility or content directly, and some of
 * them also update the matching flag field.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 *  左边是文字，右边是文字显示/输入框
 */
public class KeyValueView extends LinearLayout {


    /**
     * Values for location, which the constructor reads from the value-align attribute with a
     * default of 1. Only LOCATION_LEFT changes the layout, placing the value right after the key.
     */
    public static final int LOCATION_LEFT = 0;
    public static final int LOCATION_RIGHT = 1;
    public static final int NOT_FOUND = -1;

    /**
     * Root of the inflated row layout. Background, enabled, clickable and focusable state are
     * applied to it rather than to this LinearLayout.
     */
    private View contentView;
    /**
     * item_icon shows the right image resource and is hidden in initView when none was given.
     * iconRight and iconDown each show exactly one icon of the pair.
     */
    private ImageView item_icon, item_icon_2; // 横向竖向图标
    private TextView valueTxt;
    private TextView keyTxt;
    private TextView tvStar;
    private TextView tvFrontStar;
    private View fullLine;
    private View spaceLine;
    private ImageView item_key_tip;
    private ImageView leftImage;
    private RelativeLayout imageTotal;
    private TextView imgValueTxt;
    // 文本的颜色
    private int textColor = getResources().getColor(R.color.main_text);

    /**
     * Receives taps on the tip icon together with isTipImageText. It stays null until
     * setKeyTipClick is called, and taps are ignored while it is null.
     */
    private KeyTipClick keyTipClick;

    // 提示的文本的颜色 默认灰色
    private int hintTextColor = getResources().getColor(R.color.main_grey_color);

    // 是否显示item_icon
    private boolean hasIcon = true;
    private boolean hasStar = false;
    private boolean hasTip = false;
    /**
     * Passed unchanged to KeyTipClick.click. Only hasTip(boolean, boolean) sets it, so it stays
     * false for rows configured purely from XML.
     */
    private boolean isTipImageText = false;

    private boolean hasFrontStar = false;

    private boolean hasSpaceIcon = false;
    // 是否显示全长度行
    private boolean showFullLengthLine = true;

    /**
     * Records the last setViewEdit argument. It starts as true and is only read back by isEdit.
     */
    private boolean isEdit = true;
    private boolean isKeyBold = false;

    // 属性参数
    private String key;
    private String value;
    private String defValue;
    /**
     * bgResId, imageId and rightImageId use -1 to mean the attribute is absent, and initView skips
     * the matching step for -1.
     */
    private int bgResId;
    private int imageId;
    private int rightImageId;
    private String imgValue;
    // 文本框的位置
    private int location;




    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int i = 1;

    public KeyValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);
        try {
            // Each read falls back to the field's current initializer value, so an omitted
            // attribute keeps the default declared above; for example, textColor stays
            // R.color.main_text.
            textColor = typedArray.getInt(R.styleable.KeyValueView_kvTextColor, textColor);
            hintTextColor = typedArray.getInt(R.styleable.KeyValueView_kvHintTextColor, hintTextColor);
            key = typedArray.getString(R.styleable.KeyValueView_kvKey);
            isKeyBold = typedArray.getBoolean(R.styleable.KeyValueView_kvKeyBold, isKeyBold);
            location = typedArray.getInt(R.styleable.KeyValueView_kvValueAlign, 1);
            value = typedArray.getString(R.styleable.KeyValueView_kvValue);
            defValue = typedArray.getString(R.styleable.KeyValueView_kvDefValue);
            bgResId = typedArray.getResourceId(R.styleable.KeyValueView_kvBg, -1);
            imageId = typedArray.getResourceId(R.styleable.KeyValueView_kvImage, -1);
            rightImageId = typedArray.getResourceId(R.styleable.KeyValueView_kvRightImage, -1);
            hasIcon = typedArray.getBoolean(R.styleable.KeyValueView_kvHasIcon, hasIcon);
            hasStar = typedArray.getBoolean(R.styleable.KeyValueView_kvHasStar, hasStar);
            hasTip = typedArray.getBoolean(R.styleable.KeyValueView_kvHasTip, hasTip);
            hasFrontStar = typedArray.getBoolean(R.styleable.KeyValueView_kvHasFrontStar, hasFrontStar);
            hasSpaceIcon = typedArray.getBoolean(R.styleable.KeyValueView_kvSpaceIconLine, hasSpaceIcon);
            showFullLengthLine = typedArray.getBoolean(R.styleable.KeyValueView_kvFullLengthLine, showFullLengthLine);
            imgValue = typedArray.getString(R.styleable.KeyValueView_kvImageValue);

        } finally {
            if (null != typedArray) {
                // The array is recycled before initView runs, and the finally block recycles it
                // even if an attribute read throws.
                typedArray.recycle();
            }
        }
        // Must come after every attribute read, because initView consumes all of the fields set
        // above.
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the layout root's own layout_ attributes are dropped and
        // addView gives it this LinearLayout's default params.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_key_value, null);
        this.addView(contentView);

        imageTotal = (RelativeLayout) contentView.findViewById(R.id.item_image_total_rl);
        imgValueTxt = (TextView) contentView.findViewById(R.id.item_image_value);

        item_icon = (ImageView) contentView.findViewById(R.id.item_icon);
        item_icon_2 = (ImageView) contentView.findViewById(R.id.item_icon_2);

        keyTxt = (TextView) contentView.findViewById(R.id.item_key);
        fullLine = contentView.findViewById(R.id.full_length_line);
        spaceLine = contentView.findViewById(R.id.space_icon_line);
        leftImage = (ImageView) contentView.findViewById(R.id.item_image);
        tvStar = (TextView) contentView.findViewById(R.id.item_key_star);
        tvFrontStar = (TextView) contentView.findViewById(R.id.item_front_star);
        item_key_tip = (ImageView) contentView.findViewById(R.id.item_key_tip);
        valueTxt = (TextView) contentView.findViewById(R.id.item_value);
        // The listener is attached even while the tip icon is hidden. It reads isTipImageText at
        // click time, so a later hasTip call changes what the callback receives.
        item_key_tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != keyTipClick){
                    keyTipClick.click(isTipImageText);
                }
            }
        });

        // hasSpaceIcon, checked at the end of this method, can still hide fullLine after this
        // choice.
        if (showFullLengthLine) {
            fullLine.setVisibility(VISIBLE);
        } else {
            fullLine.setVisibility(GONE);
        }
        // setKey(String) ignores null or empty input, so the layout's default key text remains.
        setKey(key);

        setKeyBold(isKeyBold);

        keyTxt.setTextColor(textColor);
        valueTxt.setTextColor(textColor);
        valueTxt.setHintTextColor(hintTextColor);

        // For LOCATION_LEFT the value's layout params are replaced with wrap-content params
        // placing it right of item_key with a dp10 left margin. Any other location keeps the
        // params from the layout XML.
        if (location == LOCATION_LEFT) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.item_key);
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            valueTxt.setLayoutParams(layoutParams);
        }

        // setValue accepts null, but the hint below is applied only when defValue is non-empty, so
        // otherwise the layout's own hint stays.
        setValue(value);

        if (!TextUtils.isEmpty(defValue)) {
            valueTxt.setHint(defValue);
        }

        if (-1 != bgResId) {
            contentView.setBackgroundResource(bgResId);
        }

        // A left image turns on both the container and the image. The imgValue step below turns on
        // the same container and sets its caption.
        if (-1 != imageId) {
            imageTotal.setVisibility(VISIBLE);
            leftImage.setImageResource(imageId);
            leftImage.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(imgValue)) {
            contentView.findViewById(R.id.item_image_total_rl).setVisibility(VISIBLE);
            ((TextView) contentView.findViewById(R.id.item_image_value)).setText(imgValue);
        }

        // Without a right image attribute, item_icon is hidden. item_icon_2 is not touched here
        // and keeps whatever visibility the layout gives it.
        if (rightImageId != -1) {
            item_icon.setImageResource(rightImageId);
        } else {
            item_icon.setVisibility(GONE);
        }

        /**
         *   根据属性设置是否显示
         */
        if (hasFrontStar) {
            // Like the star, tip and space-line checks below, this only ever turns views VISIBLE;
            // a false flag leaves the layout's own visibility.
            tvFrontStar.setVisibility(VISIBLE);
        }
        if (hasStar) {
            tvStar.setVisibility(VISIBLE);
        }
        if (hasTip) {
            item_key_tip.setVisibility(VISIBLE);
        }
        if (hasSpaceIcon) {
            // Runs last, so a space line replaces the full line even when showFullLengthLine is
            // true.
            spaceLine.setVisibility(VISIBLE);
            fullLine.setVisibility(GONE);
        }
    }

    public void setKey(String key) {
        if (!TextUtils.isEmpty(key)) keyTxt.setText(key);
    }

    public void setKeyBold(boolean isBold) {
        // Only ever applies bold. Passing false leaves the current typeface as it is.
        if (isBold) keyTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Overload for styled text such as spans. Like the String version, it ignores null or empty
     * input, so an earlier key cannot be cleared through it.
     */
    public void setKey(CharSequence key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        keyTxt.setText(key);
    }

    public void setTextSize(int sp) {
        // Changes only the key label's size, with the value interpreted in sp.
        keyTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setKeyTypeface(Typeface typeface) {
        if (null == typeface) {
            return;
        }
        keyTxt.setTypeface(typeface);
    }

    public void setBackgroundResourceItem(int resourceId) {
        contentView.setBackgroundResource(resourceId);
    }

    public void setBackgroundColorItem(int color) {
        contentView.setBackgroundColor(color);
    }

    public void setRightImage(int pic) {
        item_icon.setImageResource(pic);
    }

    public void setRightImage2(int pic) {
        item_icon_2.setImageResource(pic);
    }

    public void setValue(String text) {
        valueTxt.setText(text);
    }

    // 修改输入框的字体
    public void setTypeface(Typeface typeface) {
        valueTxt.setTypeface(typeface);
    }

    /**
     * 实现输入框的hint
     */
    public void setEtHint(String hint) {
        // Stores the hint in defValue as well, so the field matches what the value view shows.
        defValue = hint;
        valueTxt.setHint(defValue);
    }

    public String getEtHint() {
        // Returns "" when no hint has been set, because getHint() then returns null.
        CharSequence hint = valueTxt.getHint();
        return hint == null ? "" : hint.toString().trim();
    }

    public String getLeftValue() {
        // Returns the trimmed key text, or "" when it is blank; for example, "  Name " gives
        // "Name".
        String value = TextUtils.isEmpty(keyTxt.getText().toString().trim()) ? "" : keyTxt.getText().toString().trim();
        return value;
    }

    public String getRightValue() {
        // Same trimming as getLeftValue, applied to the value text; a hint never counts, because
        // getText excludes it.
        String value = TextUtils.isEmpty(valueTxt.getText().toString().trim()) ? "" : valueTxt.getText().toString().trim();
        return value;
    }


    /**
     * 设置输入框的文本及其颜色资源
     */
    public void setValue(String text, int color) {
        valueTxt.setText(text);
        // color is a color resource id, not an ARGB value, and is resolved here through the
        // resources.
        valueTxt.setTextColor(getContext().getResources().getColor(color));
    }

    public void setImgValue(String imgtext) {
        // Unlike the attribute path in initView, this also forces imgValueTxt visible.
        imageTotal.setVisibility(VISIBLE);
        imgValueTxt.setVisibility(VISIBLE);
        imgValueTxt.setText(imgtext);

    }

    public void setImageIconGone() {
        item_icon.setVisibility(View.GONE);
        item_icon_2.setVisibility(View.GONE);
    }

    public void setImageIconVISIBLE() {
        item_icon.setVisibility(View.VISIBLE);
        item_icon_2.setVisibility(View.VISIBLE);
    }

    public int getImageIconState(){
        // Reports VISIBLE only when both icons are visible. After iconRight or iconDown, one icon
        // is GONE, so this returns GONE.
        if (item_icon.getVisibility() == View.VISIBLE && item_icon_2.getVisibility() == View.VISIBLE){
            return View.VISIBLE;
        }else {
            return View.GONE;
        }
    }

    // 显示a横向图标
    public void iconRight() {
        item_icon.setVisibility(View.VISIBLE);
        item_icon_2.setVisibility(View.GONE);
    }

    // 显示b竖向图标
    public void iconDown() {
        item_icon_2.setVisibility(View.VISIBLE);
        item_icon.setVisibility(View.GONE);
    }

    public void hasSatr(boolean hasStar) {
        this.hasStar = hasStar;
        // The star shows only when requested and the key label is visible. For example,
        // hasSatr(true) with a GONE key keeps the star GONE.
        if (this.hasStar && keyTxt.getVisibility() == VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }

    // 设置全长度的行，隐藏
    public void setShowFullLine(boolean show) {
        this.showFullLengthLine = show;
        if (this.showFullLengthLine){
            fullLine.setVisibility(VISIBLE);
        }else {
            fullLine.setVisibility(GONE);
        }
    }

    public void setShowSpaceLine(boolean show) {
        // Unlike setShowFullLine, this stores no flag and leaves fullLine alone, so both lines can
        // be visible together.
        if (show) {
            spaceLine.setVisibility(VISIBLE);
        } else {
            spaceLine.setVisibility(GONE);
        }
    }

    // 设置full line的颜色
    public void setFullLineColor(int color) {
        fullLine.setBackgroundColor(color);
    }

    // 设置space line的颜色
    public void setSpaceLineColor(int color) {
        spaceLine.setBackgroundColor(color);
    }

    /**
     * 显示左端的图片并返回该ImageView
     */
    public ImageView setLeftImage() {
        imageTotal.setVisibility(VISIBLE);
        leftImage.setVisibility(VISIBLE);
        // Returned so the caller can set the image content; the container is shown as well.
        return leftImage;
    }

    public void setViewEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // The edit state is applied to contentView only, not to valueTxt or to this LinearLayout.
        contentView.setEnabled(isEdit);
        contentView.setClickable(isEdit);
        contentView.setFocusable(isEdit);
        // The right icons are hidden whatever isEdit is, so setViewEdit(true) does not bring them
        // back. setImageIconVISIBLE or iconRight does.
        setImageIconGone();
    }

    public boolean isEdit() {
        return isEdit;
    }


    // 设置提示显示和提示的内容
    public void hasTip(boolean hasTip, boolean isTipImageText) {
        this.hasTip = hasTip;
        this.isTipImageText = isTipImageText;
        if (this.hasTip){
            item_key_tip.setVisibility(VISIBLE);
        }else {
            item_key_tip.setVisibility(GONE);
        }
    }

    public void setPaddingLeft(int left){
        // Replaces all of the value text's padding, so top, right and bottom become 0.
        valueTxt.setPadding(left,0,0,0);
    }

    // 设置问号的图标
    public void setTipBg(@DrawableRes int drawable) {
        item_key_tip.setBackgroundResource(drawable);
    }

    /**
     * 设置下面的分割线的样式
     * @param type 1->都隐藏 2->实线 3->间隙
     */
    public void setBottomLineStyle(int type){
        // Any type other than 1, 2 or 3 leaves both lines unchanged.
        if (type == 1){
            fullLine.setVisibility(GONE);
            spaceLine.setVisibility(GONE);
        }else if (type == 2){
            fullLine.setVisibility(VISIBLE);
            spaceLine.setVisibility(GONE);
        }else if (type == 3){
            fullLine.setVisibility(GONE);
            spaceLine.setVisibility(VISIBLE);
        }
    }

    public TextView getKeyTxt() {
        return keyTxt;
    }

    public TextView getTvStar() {
        return tvStar;
    }
    public void setRightImageVisibility(boolean isShow) {
        // Affects only item_icon; item_icon_2 keeps its current visibility.
        item_icon.setVisibility(isShow? VISIBLE : GONE);
    }

    public interface KeyTipClick{
        /**
         * isTipImage carries the isTipImageText value at the moment of the click.
         */
        void click(boolean isTipImage);
    }

    public void setKeyTipClick(KeyTipClick keyTipClick) {
        this.keyTipClick = keyTipClick;
    }
}
