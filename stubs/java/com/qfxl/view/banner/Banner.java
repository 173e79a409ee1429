// Stand-in for banner (com.qfxl.view.banner.Banner): an image carousel on a support ViewPager. ready() shows the
// items given to setImageResources through the IBannerImageLoader; it wraps around, can turn pages by itself every
// loop interval (setAutoLoop), can refuse swiping (setTouchScrollable(false)) and shows dots unless
// setIsDefaultIndicator(false).
package com.qfxl.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final List<Object> items = new ArrayList<>();
    private final Pager pager;
    private final LinearLayout dots;
    private IBannerImageLoader imageLoader;
    private long loopInterval = 3000;
    private boolean autoLoop;
    private boolean defaultIndicator = true;
    private boolean touchScrollable = true;
    private boolean looping;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (looping && items.size() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                postDelayed(this, loopInterval);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new Pager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        int pad = dp(8);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The items of the pages (resource ids, urls, ...), handed to the image loader. */
    public void setImageResources(List<?> resources) {
        items.clear();
        if (resources != null) {
            items.addAll(resources);
        }
    }

    public void setLoopInterval(long interval) {
        loopInterval = interval;
    }

    public void setIsDefaultIndicator(boolean isDefaultIndicator) {
        defaultIndicator = isDefaultIndicator;
    }

    public void setTouchScrollable(boolean scrollable) {
        touchScrollable = scrollable;
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    public void setImageLoader(IBannerImageLoader loader) {
        imageLoader = loader;
    }

    /** Builds the pages from the settings and starts turning them if auto loop is on. */
    public void ready() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size() > 1 ? Integer.MAX_VALUE : items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Context context = container.getContext();
                ImageView image = imageLoader != null ? imageLoader.createImageViewView(context) : null;
                if (image == null) {
                    image = new ImageView(context);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Object item = items.get(position % items.size());
                if (imageLoader != null) {
                    imageLoader.displayImage(context, image, item);
                } else if (item instanceof Integer) {
                    image.setImageResource((Integer) item);
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (items.size() > 1) {
            int middle = Integer.MAX_VALUE / 2;
            pager.setCurrentItem(middle - middle % items.size(), false);
        }
        dots.removeAllViews();
        if (defaultIndicator && items.size() > 1) {
            for (int i = 0; i < items.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = params.rightMargin = dp(3);
                dots.addView(dot, params);
            }
            markDot(pager.getCurrentItem());
        }
        startLoop();
    }

    private void markDot(int position) {
        if (dots.getChildCount() == 0) {
            return;
        }
        int selected = position % dots.getChildCount();
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(circle);
        }
    }

    private void startLoop() {
        removeCallbacks(turnPage);
        looping = autoLoop && items.size() > 1 && isAttachedToWindow();
        if (looping) {
            postDelayed(turnPage, loopInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        looping = false;
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /** The ViewPager, refusing swipes when touch scrolling is off. */
    private class Pager extends ViewPager {
        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return touchScrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return touchScrollable && super.onTouchEvent(ev);
        }
    }
}
