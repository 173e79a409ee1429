/*
 * Titled container for form widgets: initView inflates view_widget_container and keeps its inner
 * LinearLayout, addChildView places each field there, and setTitle fills the heading. getViewData
 * walks those fields in order and checks each child against the known widget classes. It logs the
 * selected value for RadioGridView and DateSpaceView children.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

/**
 * 带标题的表单控件容器
 */
public class WidgetContainer extends LinearLayout {
    private LinearLayout view_container;
    private TextView tv_title;
    private Context mContext;


    /**
     * Every constructor reaches initView through the three-argument one, so view_container exists
     * before addChildView can be called.
     */
    public WidgetContainer(Context context) {
        this(context, null);
        mContext = context;
    }

    public WidgetContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public WidgetContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        // attachToRoot is false, so the inflated tree joins this layout only through the addView
        // call after the lookups.
        View view = LayoutInflater.from(context).inflate(R.layout.view_widget_container, this, false);
        view_container = (LinearLayout) view.findViewById(R.id.view_container);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        addView(view);
    }
    public void addChildView(View view){
        view_container.addView(view);
    }
    public void setTitle(String title){
        tv_title.setText(title);
    }

    /**
     * Only direct children of view_container are checked; views nested deeper are not visited.
     */
    public void getViewData() {
        int count = view_container.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = view_container.getChildAt(i);
            // Checks run in order and the first matching type wins; types with empty branches are
            // matched but produce no output.
            if (childView instanceof RadioGridView) {
                Log.d("childView==", "RadioGridView");
                String value = ((RadioGridView) childView).getDtata();
                Log.d("childView==value",value);
            }else if (childView instanceof RadioWheelView) {
                Log.d("childView==", "RadioWheelView");

            }else if (childView instanceof RadioListPopView) {
            }else if (childView instanceof RadioTwoGridView) {

            }else if (childView instanceof RadioTwoWheelView) {

            }else if (childView instanceof CheckGridView) {

            }else if (childView instanceof CheckListPopView) {

            }else if (childView instanceof DateSelectView) {

            }else if (childView instanceof DateSpaceView) {
                String value = ((DateSpaceView) childView).getDtate();
                Log.d("childView==value",value);
            }
        }
    }

}
