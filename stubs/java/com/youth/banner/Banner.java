// Stand-in for Banner 1.4 (com.youth.banner.Banner): an endless image carousel on a support ViewPager. start() shows
// the setImages items through the ImageLoader; pages wrap around, may turn by themselves (isAutoPlay, setDelayTime),
// and the OnPageChangeListener is told the real item index. Banner styles: 0 no indicator, 1 dots, 2 "n/total",
// 3 "n/total" with the title, 4 dots with the title, 5 dots and title on one line; indicator gravity 5 left,
// 6 centre, 7 right.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout bar;
    private final LinearLayout dots;
    private final TextView title;
    private final TextView number;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int currentReal = -1;

    /**
     * Touching the banner does not pause this turning in this stub, unlike Banner 1.4, which stops
     * auto play while a finger is down and starts it again when the finger lifts.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        // Banner attributes set in layout XML, such as delay time, auto play and indicator size or
        // drawables, are not read in this stub, unlike Banner 1.4, which takes its starting
        // settings from them; here only the setters change these settings.
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pad = dp(8);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine();
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        dots = new LinearLayout(context);
        bar.addView(dots);
        number = new TextView(context);
        number.setTextColor(Color.WHITE);
        bar.addView(number);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(toReal(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toReal(position);
                if (real == currentReal) {
                    return;
                }
                currentReal = real;
                showIndicator(real);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && images.size() > 1) {
                    int position = pager.getCurrentItem();
                    if (position == 0) {
                        pager.setCurrentItem(images.size(), false);
                    } else if (position == images.size() + 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Pager position to item index: with more than one item the pager has a copy of the last item first and of
     * the first item last, so that it can wrap around. */
    private int toReal(int position) {
        int count = images.size();
        if (count <= 1) {
            return 0;
        }
        return ((position - 1) % count + count) % count;
    }

    public Banner setBannerStyle(int style) {
        bannerStyle = style;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles.clear();
        if (bannerTitles != null) {
            titles.addAll(bannerTitles);
        }
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        // A transformer class that cannot be instantiated makes this stub throw
        // IllegalArgumentException, unlike Banner 1.4, which only logs an error and leaves the
        // pages without that animation.
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make the page animation " + transformer, e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    /** Shows the item with that index (one past the last wraps to the first). */
    public void setViewPagerCurrentItem(int index) {
        pager.setCurrentItem(images.size() > 1 ? index + 1 : index, true);
    }

    /** Index of the item shown. */
    public int getCurrentItem() {
        return toReal(pager.getCurrentItem());
    }

    /** Builds the pages from the settings and starts turning them when auto play is on. */
    public Banner start() {
        currentReal = -1;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size() > 1 ? images.size() + 2 : images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Context context = container.getContext();
                ImageView image = imageLoader != null ? imageLoader.createImageView(context) : new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                if (imageLoader != null) {
                    imageLoader.displayImage(context, images.get(toReal(position)), image);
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
        boolean showDots = bannerStyle == 1 || bannerStyle == 4 || bannerStyle == 5;
        boolean showNumber = bannerStyle == 2 || bannerStyle == 3;
        boolean showTitle = bannerStyle >= 3 && !titles.isEmpty();
        bar.setVisibility(bannerStyle == 0 || images.isEmpty() ? GONE : VISIBLE);
        bar.setBackgroundColor(showTitle ? 0x44000000 : Color.TRANSPARENT);
        title.setVisibility(showTitle ? VISIBLE : GONE);
        number.setVisibility(showNumber ? VISIBLE : GONE);
        dots.setVisibility(showDots ? VISIBLE : GONE);
        bar.setGravity(Gravity.CENTER_VERTICAL | (indicatorGravity == 5 ? Gravity.START
                : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL));
        dots.removeAllViews();
        for (int i = 0; showDots && i < images.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            dots.addView(new View(getContext()), params);
        }
        if (images.size() > 1) {
            pager.setCurrentItem(1, false);
        }
        currentReal = 0;
        showIndicator(0);
        removeCallbacks(turnPage);
        if (autoPlay && images.size() > 1) {
            postDelayed(turnPage, delayTime);
        }
        return this;
    }

    private void showIndicator(int real) {
        if (images.isEmpty()) {
            return;
        }
        number.setText((real + 1) + "/" + images.size());
        title.setText(real < titles.size() ? titles.get(real) : "");
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == real ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(circle);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
