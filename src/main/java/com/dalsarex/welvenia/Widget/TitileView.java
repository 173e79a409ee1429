/*
 * A title bar that reads a left image, a right image and a title from XML attributes and shows
 * them in an inflated layout. The constructors chain to the three-argument one, which reads the
 * attributes before initView so the fields are set when the views are filled. Only the right image
 * and the title view are kept as fields, so later calls can change just those two.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

/**
 * 统一的title view layout
 */

public class TitileView extends LinearLayout {

    int left_image_id;
    int right_image_id;
    String title;
    /**
     * Default for missing image attributes; initView treats it as no image.
     */
    int NOT_FOUND = -1;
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

        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.titleview);

        left_image_id = typed.getResourceId(R.styleable.titleview_left_image_id,NOT_FOUND);
        right_image_id = typed.getResourceId(R.styleable.titleview_right_image_id,NOT_FOUND);
        title = typed.getString(R.styleable.titleview_title);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null root and then adding the view means the layout root's own layout_
        // attributes are not applied.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_title_view, null);
        addView(contentview);

        ImageView left_image = contentview.findViewById(R.id.left_image);
         right_image = contentview.findViewById(R.id.right_image);
         title_tv = contentview.findViewById(R.id.title);


        // A missing image is made INVISIBLE, so it still takes its space and the title keeps its
        // position.
        if (left_image_id != NOT_FOUND)
            left_image.setImageResource(left_image_id);
        else
            left_image.setVisibility(View.INVISIBLE);


        if (right_image_id != NOT_FOUND)
            right_image.setImageResource(right_image_id);
        else
            right_image.setVisibility(View.INVISIBLE);


        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        } else {
            title_tv.setText("");
        }


    }

    public void setRightImage() {
        right_image.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the right image with GONE, which, unlike the INVISIBLE used in initView, frees its
     * space.
     */
    public void getRightimage() {
        right_image.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public void setRightImageVisibility(int visibility){
        right_image.setVisibility(visibility);
    }
}
