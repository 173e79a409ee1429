/*
 * Wraps child form views under a title. initView inflates view_widget_container, keeps references
 * to its inner container and title, and adds the inflated tree as this view's child. addChildView
 * and getViewData both work on that inner container. getViewData walks the children in order but
 * only writes log lines and returns nothing.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 * 控制多个组件的父view
 */

public class WidgetContainer  extends BaseLinearLayout {

    private LinearLayout view_container;
    private TextView tv_title;


    public WidgetContainer(Context context) {
        super(context);
    }

    public WidgetContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    @Override
    public void initView(Context context) {
        // Inflates with this.context, the inherited field, rather than the parameter; attachToRoot
        // is false, so the addView call attaches it.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_widget_container, this, false);
        view_container = inflate.findViewById(R.id.view_container);

        tv_title = inflate.findViewById(R.id.tv_title);
        addView(inflate);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    public void addChildView(View childView){
        // Needs initView to have run first; before that view_container is null.
        view_container.addView(childView);
    }

    public void setTitle(String title){
        tv_title.setText(title);
    }


    /**
     * Matches each child by type; only RadioGridView, RadioWheelView and DateSpaceView produce log
     * lines, and the other matched types and unknown views are skipped.
     */
    public void getViewData(){

        int childCount = view_container.getChildCount();

        for (int i = 0; i < childCount; i++){
            View childView = view_container.getChildAt(i);

            // The checks run top to bottom and the first match wins.
            if(childView instanceof  RadioGridView){
                Log.d("childView==", "RadioGridView");
                Log.d("childView==value", ((RadioGridView) childView).getDtata());
            }else if(childView instanceof  RadioWheelView){
                Log.d("childView==", "RadioWheelView");
            }else if(childView instanceof  RadioListPopView){

            }else if(childView instanceof  RadioTwoGridView){

            }else if(childView instanceof  RadioTwoWheelView){

            }else if(childView instanceof  CheckGridView){

            }else if(childView instanceof  CheckListPopView){

            }else if(childView instanceof  DateSelectView){

            }else if(childView instanceof  DateSpaceView){
                Log.d("childView==value", ((DateSpaceView) childView).getDtate());
            }

        }
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }


}
