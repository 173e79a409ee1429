/*
 * Tab strip whose tabs each show an inflated custom view with a text label. A listener registered
 * during construction restyles that label on selection changes: white text on the pressed
 * background when selected, light red text on the normal background when unselected. Callers pass
 * titles to setTitle, which appends one tab per title in list order.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welvenia.basic.R;

import java.util.ArrayList;
import java.util.List;

public class MyTabLayout extends TabLayout {

    /**
     * Holds the list most recently passed to setTitle; it is assigned by reference.
     */
    private List<String> titles;

    public MyTabLayout(Context context) {
        super(context);
        init();
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Starts empty so the field is non-null even if setTitle is never called.
        titles = new ArrayList<>();

        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabReselected(Tab tab) {

            }

            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view are skipped, so only tabs built by setTitle get
                // restyled.
                if (tab != null && tab.getCustomView()!=null){
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView()!=null){
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                    // Unselected labels take the platform holo light red color, which is resolved
                    // through this view's resources.
                    tv.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    tv.setBackgroundResource(R.drawable.tablayout_item_normal);
                }
            }
        });
    }

    public void setTitle(List<String> titles){
        this.titles= titles;

        for (String title : this.titles) {
            Tab tab = newTab();
            // The listener's findViewById on R.id.tab_layout_text depends on this layout
            // containing that TextView.
            tab.setCustomView(R.layout.item_my_tab_layout);
            if (tab.getCustomView() != null) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text);
                textView.setText(title);//标题
            }
            // Appended after any tabs already present, so a second setTitle call adds more tabs
            // rather than replacing the existing ones.
            addTab(tab);
        }
    }


}
