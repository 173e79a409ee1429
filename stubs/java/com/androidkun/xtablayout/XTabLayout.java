// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout): a tab strip handed on to the support library's
// TabLayout (tabs, indicator, ViewPager syncing, scrolling), adding what XTabLayout offers on top: text colour and
// size of the tabs, and a number of tabs shown across the width (setxTabDisplayNum). Layout attributes (read by
// name): xTabMode, xTabGravity, xTabIndicatorColor, xTabIndicatorHeight, xTabTextColor, xTabSelectedTextColor,
// xTabTextSize, xTabSelectedTextSize, xTabTextSelectedBold, xTabDisplayNum.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the library's XTabLayout, which extends HorizontalScrollView and lays out its own tab
 * views, this stub is a FrameLayout that holds a support TabLayout, so HorizontalScrollView
 * methods are not available on it.
 */
public class XTabLayout extends FrameLayout {
    public static final int MODE_SCROLLABLE = TabLayout.MODE_SCROLLABLE;
    public static final int MODE_FIXED = TabLayout.MODE_FIXED;
    public static final int GRAVITY_FILL = TabLayout.GRAVITY_FILL;
    public static final int GRAVITY_CENTER = TabLayout.GRAVITY_CENTER;

    private final Strip strip;
    private int textColor = 0xFF666666;
    private int selectedTextColor = Color.BLACK;
    private float textSize;
    private float selectedTextSize;
    private boolean selectedBold;
    private int displayNum;
    private TabLayout.OnTabSelectedListener setListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        strip = new Strip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        strip.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                restyleTabs();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                restyleTabs();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (attrs != null) {
            readAttributes(attrs);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            int resId = attrs.getAttributeResourceValue(i, 0);
            if ("xTabMode".equals(name)) {
                strip.setTabMode("scrollable".equals(value) || "0".equals(value) ? MODE_SCROLLABLE : MODE_FIXED);
            } else if ("xTabGravity".equals(name)) {
                strip.setTabGravity("center".equals(value) || "1".equals(value) ? GRAVITY_CENTER : GRAVITY_FILL);
            } else if ("xTabIndicatorColor".equals(name)) {
                strip.setSelectedTabIndicatorColor(color(resId, value));
            } else if ("xTabIndicatorHeight".equals(name)) {
                strip.setSelectedTabIndicatorHeight((int) dimension(resId, value));
            } else if ("xTabTextColor".equals(name)) {
                textColor = color(resId, value);
            } else if ("xTabSelectedTextColor".equals(name)) {
                selectedTextColor = color(resId, value);
            } else if ("xTabTextSize".equals(name)) {
                textSize = dimension(resId, value);
            } else if ("xTabSelectedTextSize".equals(name)) {
                selectedTextSize = dimension(resId, value);
            } else if ("xTabTextSelectedBold".equals(name)) {
                selectedBold = Boolean.parseBoolean(value);
            } else if ("xTabDisplayNum".equals(name)) {
                displayNum = Integer.parseInt(value);
            }
        }
    }

    private int color(int resId, String value) {
        return resId != 0 ? getResources().getColor(resId) : Color.parseColor(value);
    }

    private float dimension(int resId, String value) {
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        int type = unit.startsWith("dip") || unit.equals("dp") ? TypedValue.COMPLEX_UNIT_DIP
                : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(number), getResources().getDisplayMetrics());
    }

    // ---- tabs ----

    public Tab newTab() {
        return wrap(strip.newTab());
    }

    public void addTab(Tab tab) {
        strip.addTab(tab.tab);
    }

    public void addTab(Tab tab, boolean setSelected) {
        strip.addTab(tab.tab, setSelected);
    }

    public void removeAllTabs() {
        strip.removeAllTabs();
    }

    public Tab getTabAt(int index) {
        TabLayout.Tab tab = strip.getTabAt(index);
        return tab == null ? null : wrap(tab);
    }

    public int getTabCount() {
        return strip.getTabCount();
    }

    public int getSelectedTabPosition() {
        return strip.getSelectedTabPosition();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        strip.setupWithViewPager(viewPager);
    }

    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        strip.setScrollPosition(position, positionOffset, updateSelectedText);
    }

    /** Replaces the listener set before through this method (listeners added with addOnTabSelectedListener stay). */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (setListener != null) {
            strip.removeOnTabSelectedListener(setListener);
        }
        setListener = listener == null ? null : adapt(listener);
        if (setListener != null) {
            strip.addOnTabSelectedListener(setListener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        strip.addOnTabSelectedListener(adapt(listener));
    }

    private TabLayout.OnTabSelectedListener adapt(final OnTabSelectedListener listener) {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(wrap(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(wrap(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(wrap(tab));
            }
        };
    }

    private Tab wrap(TabLayout.Tab tab) {
        if (tab.getTag() instanceof Tab) {
            return (Tab) tab.getTag();
        }
        Tab wrapper = new Tab(tab);
        tab.setTag(wrapper);
        return wrapper;
    }

    // ---- looks ----

    public void setTabMode(int mode) {
        strip.setTabMode(mode);
    }

    public void setTabGravity(int gravity) {
        strip.setTabGravity(gravity);
    }

    public void setSelectedTabIndicatorColor(int color) {
        strip.setSelectedTabIndicatorColor(color);
    }

    public void setSelectedTabIndicatorHeight(int height) {
        strip.setSelectedTabIndicatorHeight(height);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        textColor = normalColor;
        selectedTextColor = selectedColor;
        restyleTabs();
    }

    /** Text size of the tabs, in pixels. */
    public void setTabTextSize(int size) {
        textSize = size;
        restyleTabs();
    }

    /** Text size of the selected tab, in pixels. */
    public void setTabSelectedTextSize(int size) {
        selectedTextSize = size;
        restyleTabs();
    }

    /** Whether the selected tab's text is bold. */
    public void setTabTextSelectedBold(boolean bold) {
        selectedBold = bold;
        restyleTabs();
    }

    /** Shows this many tabs across the width; more tabs scroll. */
    public void setxTabDisplayNum(int num) {
        displayNum = num;
        strip.requestLayout();
    }

    /** true: the indicator is as wide as the tab's text; false: as wide as the tab. */
    public void setxTabDividerWidthWidthText(boolean widthText) {
        strip.setTabIndicatorFullWidth(!widthText);
    }

    private void restyleTabs() {
        for (int i = 0; i < strip.getTabCount(); i++) {
            TabLayout.Tab tab = strip.getTabAt(i);
            if (tab.getCustomView() instanceof TextView) {
                style((TextView) tab.getCustomView(), tab.isSelected());
            }
        }
    }

    private void style(TextView text, boolean selected) {
        text.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedTextColor, textColor}));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected && selectedTextSize > 0 ? selectedTextSize : textSize);
        text.setTypeface(null, selected && selectedBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** The support TabLayout inside; each of its tabs shows a TextView (android.R.id.text1) styled here. */
    private class Strip extends TabLayout {
        Strip(Context context) {
            super(context);
        }

        @Override
        public TabLayout.Tab newTab() {
            TabLayout.Tab tab = super.newTab();
            TextView text = new TextView(getContext());
            text.setId(android.R.id.text1);
            text.setGravity(Gravity.CENTER);
            text.setMaxLines(1);
            style(text, false);
            tab.setCustomView(text);
            return tab;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (displayNum > 0 && getTabCount() > 0 && getChildAt(0) instanceof ViewGroup) {
                int tabWidth = MeasureSpec.getSize(widthMeasureSpec) / displayNum;
                ViewGroup tabs = (ViewGroup) getChildAt(0);
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    tabs.getChildAt(i).setMinimumWidth(tabWidth);
                }
                if (getTabCount() > displayNum && getTabMode() != MODE_SCROLLABLE) {
                    setTabMode(MODE_SCROLLABLE);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * This Tab offers only text, position and selection, while the library's Tab, like the support
     * TabLayout one, also takes an icon, a custom view and a tag.
     */
    public static class Tab {
        private final TabLayout.Tab tab;

        Tab(TabLayout.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public Tab setText(int resId) {
            tab.setText(resId);
            return this;
        }

        public CharSequence getText() {
            return tab.getText();
        }

        public int getPosition() {
            return tab.getPosition();
        }

        public void select() {
            tab.select();
        }

        public boolean isSelected() {
            return tab.isSelected();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
