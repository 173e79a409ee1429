/*
 * A row that shows a title, a content text, an optional right arrow image and a bottom line, all
 * configured from XML attributes. The constructors chain to the three-argument one, which reads
 * the attributes and then calls initView to inflate the layout and fill it. The inflated view is
 * kept in contentview, and the two setters look up the title or content view in it on each call.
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

public class TitleContentView extends LinearLayout {

    int right_image_id;
    String title;
    String content;
    boolean isShowBottomLine;
    int NOT_FOUND = -1;

    private View contentview = null;

    public TitleContentView(Context context) {
        this(context, null);
    }

    public TitleContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleContentView(Context context, @Nullable AttributeSet attrs, int defSyleAttr) {
        super(context, attrs, defSyleAttr);

        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.titlecontentview);

        title = typed.getString(R.styleable.titlecontentview_title);
        content = typed.getString(R.styleable.titlecontentview_content);
        // A missing arrow image yields NOT_FOUND, which initView turns into an INVISIBLE arrow.
        right_image_id = typed.getResourceId(R.styleable.titlecontentview_right_arrow_image_id, NOT_FOUND);
        // The bottom line is shown unless the attribute is set to false.
        isShowBottomLine = typed.getBoolean(R.styleable.titlecontentview_right_arrow_is_show_bottom_line,
                                            true);
        initView(context);
    }

    private void initView(Context context) {
        // With a null root the inflated root's layout_ attributes are dropped, and addView then
        // gives it this layout's default parameters.
        contentview = LayoutInflater.from(context).inflate(R.layout.item_title_content_view, null);
        addView(contentview);

        ImageView right_image = contentview.findViewById(R.id.right_image);
        TextView title_tv = contentview.findViewById(R.id.title);
        TextView content_tv = contentview.findViewById(R.id.content);
        View line_view = contentview.findViewById(R.id.bottom_line);

        if (right_image_id != NOT_FOUND)
            right_image.setImageResource(right_image_id);
        else
            right_image.setVisibility(View.INVISIBLE);


        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        } else {
            // Null or empty attributes become an empty string rather than keeping any text the
            // layout defines.
            title_tv.setText("");
        }

        if (!TextUtils.isEmpty(content)) {
            content_tv.setText(content);
        } else {
            content_tv.setText("");
        }

        if (isShowBottomLine)
            line_view.setVisibility(View.VISIBLE);
        else
            line_view.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置Title的值
     */
    public void setTitleValue(String text) {
        // contentview is set by initView during construction, so this lookup finds the view
        // inflated there.
        TextView title_tv = contentview.findViewById(R.id.title);
        title_tv.setText(text);
    }

    /**
     * 设置Content的值
     */
    public void setContentValue(String text) {
        TextView content_tv = contentview.findViewById(R.id.content);
        content_tv.setText(text);
    }

}
