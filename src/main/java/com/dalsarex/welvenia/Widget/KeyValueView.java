/*
 * Builds a labelled key/value row from XML attributes. The constructor reads the KeyValueView
 * styleable into fields, then initView inflates view_key_value, looks up its child views and
 * applies those fields to them: texts, colours, left image, right icon, stars and bottom lines.
 * After construction, the public setters change single parts of the row directly, and the getters
 * read back trimmed texts. A tap on the right icon is forwarded to the IRightIconClick callback if
 * one has been set. All attributes must be read before initView runs, since initView only works
 * from the fields.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

/**
 * 传统的 KV 布局， 根据 xml 配置，定义 布局项
 * 设置键值，
 * 能设置下拉，选择键值，
 * 是否有左侧图片，
 * 是否大小星， 以及 右侧大星等，
 * 是什么样对齐·，
 * 是否需要 是右侧操作
 */
public class KeyValueView extends LinearLayout {

    // -1 表示未设置某项参数
    public static final int NOT_FOUND = -1;

    // 左右位置参数组合
    public static final int LOCATION_LEFT = 0;
    /**
     * Matches the default of the location attribute, so the value keeps its layout position unless
     * LOCATION_LEFT (0) is given.
     */
    public static final int LOCATION_RIGHT = 1;

    // 行为 右
    IRightIconClick mRightIconClick;

    // 标签字体颜色 提示字体颜色
    private int textCtolor = getResources().getColor(R.color.main_text);
    /**
     * Like textCtolor, this default is resolved from resources when fields are initialised, which
     * happens after the superclass constructor, and it is kept when the XML gives no colour.
     */
    private int hintTextCtolor = getResources().getColor(R.color.main_grey_color);

    // 是否有图标、是否有小星、是否有大星、是否显示全长分割线
    private boolean hasIcon = true;
    private boolean hasStar = false;
    private boolean hasFrontStar = false;
    private boolean hasSpaceIcon = false;
    private boolean showFullLengthLine = true;

    private int i = 1;

    // 参数参数
    private String key;
    private String value;
    private String defValue;
    /**
     * 0 (LOCATION_LEFT) moves the value next to the key; any other value, including the default 1,
     * keeps the layout's placement.
     */
    private int location;
    /**
     * Stays -1 when no background attribute is given, and the layout's own background is then
     * kept.
     */
    private int bgResId;
    /**
     * NOT_FOUND (-1) unless a left image resource is set in XML; rightImageId works the same way
     * for the right icon.
     */
    private int imageId;
    private int rightImageId;
    private String imgValue;

    private View fullLine;
    private View spaceLine;

    // UI 资源
    private TextView keyTxt;
    private TextView valueTxt;
    private RelativeLayout imageTotal;
    private TextView imgValueTxt;
    private TextView tvFrontStar;
    private TextView tvStar;
    private ImageView leftImage;
    private ImageView item_icon;
    private ImageView item_icon_2;

    /**
     * 配置参数的 AttributeSet 参数
     *
     * @param context
     * @param attrs
     */
    public KeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The indices are positions within R.styleable.KeyValueView, so they must follow the order
        // in which its attributes are declared; a wrong index reads a different attribute.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);
        try {
            // Colours are read as plain ints, so the attribute must hold a literal colour value;
            // the field defaults apply when it is absent.
            textCtolor = typed.getInt(2, textCtolor); //文本颜色
            hintTextCtolor = typed.getInt(3, hintTextCtolor); //hint颜色

            key = typed.getString(4); //key
            // Defaults to 1, which is LOCATION_RIGHT.
            location = typed.getInt(6, 1);
            value = typed.getString(5); //输入的值
            defValue = typed.getString(7); //value为空时的hint

            //背景颜色的ID
            bgResId = typed.getResourceId(8, -1);

            // 图片布局
            imageId = typed.getResourceId(0, -1);
            rightImageId = typed.getResourceId(1, -1);

            // 是否加载图片、 是否启用大星星
            hasIcon = typed.getBoolean(9, hasIcon);
            hasStar = typed.getBoolean(10, hasStar); //key 的 "*"
            hasFrontStar = typed.getBoolean(11, hasFrontStar);
            hasSpaceIcon = typed.getBoolean(14, hasSpaceIcon);

            showFullLengthLine = typed.getBoolean(13, showFullLengthLine);

            imgValue = typed.getString(12);
            typed.getString(15);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            if (typed != null) {
                typed.recycle();
            }
        }
        // Runs last because it applies the fields that were just read.
        initView(context);
    }

    public KeyValueView(Context context) {
        this(context, null);
    }


    /**
     * 主页面布局
     *
     * @param ctx
     */
    private void initView(final Context ctx) {
        // Inflated without a parent, so the root's layout_ attributes from XML are dropped and
        // addView gives it this LinearLayout's default layout params.
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.view_key_value, null);
        addView(contentView);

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

        // The listener is attached even if the icon is hidden later. mRightIconClick is read at
        // tap time, so the callback may be set before or after construction.
        item_icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRightIconClick != null) {
                    mRightIconClick.click();
                }
            }
        });
        if (showFullLengthLine) {
            fullLine.setVisibility(View.VISIBLE);
        } else {
            fullLine.setVisibility(View.GONE);
        }
        // keyTxt must already be assigned here because setKey writes to it; setKey skips empty
        // keys and keeps the layout's own text.
        setKey(key);
        keyTxt.setTextColor(textCtolor);

        // valueTxt has to be found before setValue below, which writes to it without a check.
        valueTxt = (TextView) contentView.findViewById(R.id.item_value);
        valueTxt.setTextColor(textCtolor);
        valueTxt.setHintTextColor(hintTextCtolor);

        // Left placement replaces the value's layout params: it goes to the right of item_key with
        // a dp10 left margin, and any rules the layout gave it are dropped.
        if (location == LOCATION_LEFT) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.item_key);
            lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            valueTxt.setLayoutParams(lp);
        }
        setValue(value);
        // The hint is set only when defValue is non-empty, so a missing attribute keeps the
        // layout's own hint.
        if (!TextUtils.isEmpty(defValue)) {
            valueTxt.setHint(defValue);
        }


        if (bgResId != -1) {
            contentView.setBackgroundResource(bgResId);
        }

        // The left image container is shown only when an image id was given; otherwise it keeps
        // its layout visibility.
        if (imageId != NOT_FOUND) {
            imageTotal.setVisibility(View.VISIBLE);
            leftImage.setImageResource(imageId);
            leftImage.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(imgValue)) {
            RelativeLayout imageTotal = (RelativeLayout) contentView.findViewById(R.id.item_image_total_rl);
            imageTotal.setVisibility(View.VISIBLE);
            TextView imgValueTxt = (TextView) contentView.findViewById(R.id.item_image_value);
            imgValueTxt.setText(imgValue);
        }

        // Without a right image attribute the icon is removed from the layout, though its click
        // listener stays attached.
        if (rightImageId != NOT_FOUND) {
            item_icon.setImageResource(rightImageId);
        } else {
            item_icon.setVisibility(GONE);
        }

        if (hasFrontStar) {
            tvFrontStar.setVisibility(View.VISIBLE);
        }

        if (hasStar) {
            tvStar.setVisibility(VISIBLE);
        }

        // Runs after the earlier full-line check, so the spaced line takes precedence: with
        // showFullLengthLine true and hasSpaceIcon true, only spaceLine ends up visible.
        if (hasSpaceIcon) {
            spaceLine.setVisibility(View.VISIBLE);
            // 显示留空分割线时隐藏整行分割线
            fullLine.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左边的键值
     *
     * @param key
     */
    public void setKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            keyTxt.setText(key);
        }
    }

    /**
     * 设置右边的值
     *
     * @param value
     */

    public void setValue(String value) {
        valueTxt.setText(value);
    }

    /**
     * 可编辑的view的提示
     */
    public void setEtHint(String value) {
        valueTxt.setHint(value);
    }

    /**
     * 获取键值
     *
     * @return
     */
    public String getLeftValue() {
        // Returns the key text trimmed; a blank label such as "  " yields "".
        return TextUtils.isEmpty(keyTxt.getText().toString().trim()) ? "" : keyTxt.getText().toString().trim(); //获取左边的值
    }

    /**
     * 获取右边的值
     *
     * @return
     */

    public String getRightValue() {
        // Works like getLeftValue for the value text; the hint is not returned, so an empty field
        // that shows a hint gives "".
        return TextUtils.isEmpty(valueTxt.getText().toString().trim()) ? "" : valueTxt.getText().toString().trim(); //获取右边的值
    }

    /**
     * textColor is a colour resource id, resolved here through the context's resources, unlike the
     * constructor attribute, which holds a literal colour.
     */
    public void setValue(String value, int textColor) {
        valueTxt.setText(value);
        valueTxt.setTextColor(getContext().getResources().getColor(textColor));
    }

    /**
     * Shows both the image container and its text, so the label appears even if no left image was
     * set.
     */
    public void setImgValue(String value) {
        imageTotal.setVisibility(View.VISIBLE);
        imgValueTxt.setVisibility(View.VISIBLE);
        imgValueTxt.setText(value);
    }

    public void setImageIconGone() {
        item_icon.setVisibility(GONE);
        item_icon_2.setVisibility(GONE);
    }

    public void setImageIconVISIBLE() {
        item_icon.setVisibility(VISIBLE);
        item_icon_2.setVisibility(VISIBLE);
    }

    /**
     * iconRight and iconDown each leave exactly one of the two right icons visible; only item_icon
     * has a click listener set here.
     */
    public void iconRight() {
        item_icon.setVisibility(VISIBLE);
        item_icon_2.setVisibility(GONE);
    }

    public void iconDown() {
        item_icon_2.setVisibility(VISIBLE);
        item_icon.setVisibility(GONE);
    }

    /**
     * 功能描述:是否显示 key 后的星号
     */
    public void hasSatr(boolean hasStar) {
        // The star is shown only when it is requested and the key label is visible; otherwise it
        // is hidden, even if XML enabled it.
        this.hasStar = hasStar;
        if (hasStar && keyTxt.getVisibility() == VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else tvStar.setVisibility(GONE);
    }

    public void setShowFullLine(boolean showFullLengthLine) {
        this.showFullLengthLine = showFullLengthLine;
        if (showFullLengthLine) {
            fullLine.setVisibility(View.VISIBLE);
        } else {
            fullLine.setVisibility(View.GONE);
        }
    }

    //布局所需要的图片，外部控制图片的大小
    public ImageView setLeftImage() {
        // Makes the left image and its container visible, then hands the ImageView to the caller
        // to set its picture and size.
        imageTotal.setVisibility(View.VISIBLE);
        leftImage.setVisibility(View.VISIBLE);
        return leftImage;
    }


    // 设置不同的 style 分割线样式
    public void setBottomLineStyle(int style) {
        // Any style other than 1, 2 or 3 leaves both lines as they are, and showFullLengthLine is
        // not updated here.
        if (style == 1) {
            //        "隐藏",
            fullLine.setVisibility(GONE);
            spaceLine.setVisibility(GONE);
        } else if (style == 2) {
            //       "正常",
            fullLine.setVisibility(VISIBLE);
            spaceLine.setVisibility(GONE);
        } else if (style == 3) {
            //       "留空",
            fullLine.setVisibility(GONE);
            spaceLine.setVisibility(VISIBLE);
        }
    }

    public TextView getKeyTxt() {
        return keyTxt;
    }

    /**
     * Replaces any earlier callback; with null, taps are no longer forwarded.
     */
    public void setmRightIconClick(IRightIconClick mRightIconClick) {
        this.mRightIconClick = mRightIconClick;
    }

    public interface IRightIconClick {
        void click();
    }
}
