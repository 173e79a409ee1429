/*
 * Builds a horizontal row in code rather than from a layout file: a left icon, a title that takes
 * the remaining width, and a right icon, all with 12dp padding. The constructor reads
 * left_image_id, right_image_id and title straight from the attribute set by namespace, and
 * initView applies them. After that, the setters only change the title text and the right icon's
 * visibility.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 统一的title view layout: a left icon, the title and a right icon, set in XML with the app
 * attributes left_image_id, right_image_id and title.
 */
public class TitileView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Sentinel returned when the attribute is absent.
     */
    private static final int NOT_FOUND = -1;
    private TextView title_tv;
    private ImageView right_image;

    public TitileView(Context context) {
        this(context, null);
    }

    public TitileView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int leftImageId = NOT_FOUND;
        int rightImageId = NOT_FOUND;
        String title = null;
        if (attrs != null) {
            // Read by namespace and name rather than through styled attributes, so these are plain
            // attribute lookups with NOT_FOUND as the default.
            leftImageId = attrs.getAttributeResourceValue(APP_NS, "left_image_id", NOT_FOUND);
            rightImageId = attrs.getAttributeResourceValue(APP_NS, "right_image_id", NOT_FOUND);
            int titleRes = attrs.getAttributeResourceValue(APP_NS, "title", NOT_FOUND);
            // The title may be a string resource or a literal value. The literal lookup may return
            // null, which initView shows as empty.
            title = titleRes != NOT_FOUND ? context.getString(titleRes) : attrs.getAttributeValue(APP_NS, "title");
        }
        initView(context, leftImageId, rightImageId, title);
    }

    private void initView(Context context, int leftImageId, int rightImageId, String title) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        ImageView left_image = new ImageView(context);
        addView(left_image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        title_tv = new TextView(context);
        title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title_tv.setTextColor(0xFF333333);
        title_tv.setPadding(pad, 0, pad, 0);
        // Width 0 with weight 1 lets the title fill the space between the two icons.
        addView(title_tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right_image = new ImageView(context);
        addView(right_image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (leftImageId != NOT_FOUND)
            left_image.setImageResource(leftImageId);
        else
            left_image.setVisibility(View.INVISIBLE);
        if (rightImageId != NOT_FOUND)
            right_image.setImageResource(rightImageId);
        else
            right_image.setVisibility(View.INVISIBLE);
        title_tv.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public void setRightImage() {
        // Only changes visibility; the drawable is whatever initView set, which may be none.
        right_image.setVisibility(View.VISIBLE);
    }

    public void getRightimage() {
        // Hides the right icon with GONE, which drops it from layout, unlike the INVISIBLE set
        // when no icon was given.
        right_image.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public void setRightImageVisibility(int visibility) {
        right_image.setVisibility(visibility);
    }
}
