/*
 * Builds a row that shows a title, a content line, an optional right-side image and an optional
 * bottom divider, all taken from XML attributes. The three-argument constructor reads the
 * titlecontentview styleable values into fields, and then initView inflates
 * item_title_content_view, adds it as a child and applies those fields once. After that,
 * setTitleValue and setContentValue find the inflated text views again and overwrite their text,
 * while the fields keep their original values.
 */
package com.welvenia.basic.Widget;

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

import com.welvenia.basic.R;

public class TitleContentView extends LinearLayout {
    String title;
    String content;
    /**
     * Holds the drawable resource for the right image, or NOT_FOUND (-1) when the rightImageView
     * attribute is absent.
     */
    int right_image_id;
    boolean isShowBottomLine;
    int NOT_FOUND = -1;
    private View contentview = null;

    public TitleContentView(Context context) {
        this(context, null);
    }

    public TitleContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titlecontentview);
        title = typedArray.getString(R.styleable.titlecontentview_titleTextTop);
        content = typedArray.getString(R.styleable.titlecontentview_contentTextBottom);
        right_image_id = typedArray.getResourceId(R.styleable.titlecontentview_rightImageView, NOT_FOUND);
        // The divider is shown unless bottomLine is explicitly set to false.
        isShowBottomLine = typedArray.getBoolean(R.styleable.titlecontentview_bottomLine, true);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent, so layout attributes on the layout's root are ignored.
        contentview = LayoutInflater.from(context).inflate(R.layout.item_title_content_view, null);
        addView(contentview);
        ImageView imageView = (ImageView) contentview.findViewById(R.id.right_image);
        TextView title_tv = (TextView) contentview.findViewById(R.id.title);
        TextView content_tv = (TextView) contentview.findViewById(R.id.content);
        View bottom_line = contentview.findViewById(R.id.bottom_line);

        // INVISIBLE keeps the image's space in the row, so the text stays in the same place with
        // or without an image.
        if (right_image_id != NOT_FOUND) {
            imageView.setImageResource(right_image_id);
        } else
            imageView.setVisibility(INVISIBLE);

        // A null or empty title clears the text instead of keeping whatever text the layout
        // declared.
        if (!TextUtils.isEmpty(title))
            title_tv.setText(title);
        else
            title_tv.setText("");

        if (!TextUtils.isEmpty(content))
            content_tv.setText(content);
        else
            content_tv.setText("");

        if (isShowBottomLine)
            bottom_line.setVisibility(VISIBLE);
        else
            bottom_line.setVisibility(INVISIBLE);

    }

    /**
     * Works only after construction, because it searches contentview; it changes the visible text
     * but not the title field.
     */
    public void setTitleValue(String str) {
        TextView title_tv = (TextView) contentview.findViewById(R.id.title);
        title_tv.setText(str);
    }

    public void setContentValue(String content) {
        TextView content_tv = (TextView) contentview.findViewById(R.id.content);
        content_tv.setText(content);
    }

}
