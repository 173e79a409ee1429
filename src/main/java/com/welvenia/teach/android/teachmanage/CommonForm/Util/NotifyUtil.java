/*
 * Builds and styles a list screen's header area. It takes an edge colour from a pixel of the
 * header image and paints strip and title views with it. It adds an inflated header with two title
 * texts and optional tab radio buttons to a pull-to-refresh list. Its scroll listeners estimate
 * the scroll offset from recorded item heights, fade a title bar in, and pass the offset to a
 * caller callback. getInstance hands out one shared instance, so the tab callback and the stored
 * context are shared by every caller. The header colour comes either at once from a resource or
 * later, after Glide delivers a downloaded bitmap.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.Glide.GlideApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HandlePictureUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollStateChangCallBack;
import com.welvenia.basic.Widget.commonFormExt.bean.ItemRecod;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class NotifyUtil {

    /**
     * Last context passed to the tag-taking addLvHead or to setRaidBtnAttribute; getDpNum converts
     * dp with it, so it must be set before getDpNum runs.
     */
    private Context mContext;
    /**
     * Read when a tab is clicked, not when it is created, so setting it later still reaches
     * existing tabs; on the shared instance the last caller to set it receives every tab click.
     */
    private ISpanClick callBack;


    public NotifyUtil() {
    }

    private static volatile NotifyUtil mInstance = null;

    /**
     * Lazily creates the shared instance with double-checked locking; the volatile field lets
     * threads that skip the lock see a fully built instance.
     */
    public static NotifyUtil getInstance() {
        if (mInstance == null) {
            synchronized (GsonUtil.class) {
                if (mInstance == null) {
                    mInstance = new NotifyUtil();
                }

            }
        }
        return mInstance;
    }




    /**
     * Returns a full-width strip of the given pixel height cut from the decoded drawable resource.
     */
    public Bitmap getTitleBitmap(Context mContext, int resId, int height) {
        Bitmap mBp = BitmapFactory.decodeResource(mContext.getResources(), resId, null);
        int bpwidth = mBp.getWidth();
        // The crop starts 50dp down from the top, so the decoded image must be at least
        // 50dp + height pixels tall or createBitmap throws. The 50dp offset is converted with the
        // passed context.
        Bitmap mCopy = Bitmap.createBitmap(mBp, 0, DensityUtil.dip2px(mContext, 50), bpwidth, height);
        return mCopy;
    }

    /**
     * Paints bg with the resource, then samples its bottom-right pixel for the divider line and
     * the title view, and returns that colour as an int.
     */
    public int setNotifyBackGround(Context mContext, ImageView bg, int resId, ImageView line, TextView titleView) {
        bg.setBackgroundResource(resId);
        Bitmap mBp = BitmapFactory.decodeResource(mContext.getResources(), resId, null);

        // The last column and row give the edge colour next to the views below the image; the
        // shifts and 0xff masks split the ARGB int into four 0–255 channels, e.g. 0xFF336699 gives
        // 255, 51, 102, 153.
        int pixel = mBp.getPixel(mBp.getWidth() - 1, mBp.getHeight() - 1);
        int a = (pixel >> 24) & 0x0ff;
        int r = (pixel >> 16) & 0x0ff; //负数+256
        int g = (pixel >> 8) & 0x0ff;
        int b = pixel & 0x0ff;
        YLWLog.d(a + "===" + r + "===" + g + "===" + b);
        String hexColor = "#" + StringUtils.hexStr2Str(a, r, g, b);
        line.setBackgroundColor(Color.parseColor(hexColor));

        RelativeLayout.LayoutParams laps = (RelativeLayout.LayoutParams) line.getLayoutParams();
        // A -1 top margin moves the line up so it overlaps the image by one pixel.
        laps.setMargins(0, -1, 0, 0);
        line.setLayoutParams(laps);

        titleView.setBackgroundColor(Color.parseColor(hexColor));
        // Only the decoded copy used for sampling is recycled; bg draws from the resource it was
        // given above, and the returned colour is parsed from the string, so nothing reads the
        // recycled bitmap afterwards.
        if (!mBp.isRecycled()) {
            mBp.recycle();
        }
        return Color.parseColor(hexColor);
    }

    /**
     * Adds the header with two title texts and no tabs; this overload leaves the mContext field
     * unchanged.
     */
    public void addLvHead(Context mContext, String title2, String title3, PullToRefreshListView mLvNotify) {
        View inflateInfoHead = LayoutInflater.from(mContext ).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = inflateInfoHead.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = inflateInfoHead.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title2);
        tvTitle3.setText(title3);
        mLvNotify.addHeaderView(inflateInfoHead);

    }

    /**
     * Same header plus tab buttons built from tags; it stores mContext and returns the group so
     * the caller can work with the checked tab.
     */
    public RadioGroup addLvHead(Context mContext, String title2, String title3, List<String> tags, PullToRefreshListView mLvNotify) {
        this.mContext = mContext;
        View inflateInfoHead = LayoutInflater.from(mContext ).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = inflateInfoHead.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = inflateInfoHead.findViewById(R.id.tvTitle3);

        tvTitle2.setText(title2);
        tvTitle3.setText(title3);
        RadioGroup rg = inflateInfoHead.findViewById(R.id.rg);
        createRadioButton(mContext, rg, tags);
        mLvNotify.addHeaderView(inflateInfoHead);
        return rg;
    }

    /**
     * Builds one button per entry only when there are at least two; otherwise the group is hidden
     * and stays empty. Each button's tag and id equal its index, so ids run 0..n-1 and clicks
     * report that index. The first button is checked before being added to the group.
     */
    public void createRadioButton(Context mContext, RadioGroup rg, List<String> list) {

        if (list != null && list.size() > 1) {
            rg.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                RadioButton mRabtn = new RadioButton(mContext);
                mRabtn.setTag(i);
                mRabtn.setId(i);
                if (i == 0) {
                    mRabtn.setChecked(true);//默认选中
                }
                setRaidBtnAttribute(mContext, mRabtn, list.get(i), i);
                mRabtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            // The tag holds the boxed index set above, so the first tab reports 0.
                            callBack.onClick((Integer) v.getTag());
                        }
                    }
                });
                rg.addView(mRabtn);

            }
        } else {
            rg.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the shared tab look and size; returns at once on a null button.
     */
    public void setRaidBtnAttribute(Context mContext, RadioButton radioButton, String tag, int position) {
        if (radioButton == null) {
            return;
        }
        // Stored first because getDpNum below reads this field to convert the 7dp padding.
        this.mContext = mContext;

        radioButton.setBackgroundResource(R.drawable.teach_shape_fff_transparent_17dp);
        radioButton.setTextColor(mContext.getResources().getColorStateList(R.color.teach_checked_blue_ff));
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setText(tag);
        radioButton.setId(position);
        // A null button drawable removes the radio circle, so only the background shape and the
        // text show.
        radioButton.setButtonDrawable(null);

        radioButton.setPadding(0, getDpNum(7), 0, getDpNum(7));
        radioButton.setTextSize(15);

        // Each tab gets half of the screen width less 16dp on each side, e.g. a 1080px screen
        // where 16dp is 48px gives (1080 − 96) / 2 = 492px; weight 1 shares any width left in the
        // row.
        int radioButtonWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(mContext, 16) * 2) / 2;
        radioButton.setLayoutParams(new LinearLayout.LayoutParams(radioButtonWidth, LinearLayout.LayoutParams.WRAP_CONTENT, 1));


    }

    /**
     * Replaces any earlier callback on the shared instance.
     */
    public void setTabClickListener(ISpanClick callback) {
        callBack = callback;
    }

    /**
     * Fades tvBgLayout's background and tv_title in as the estimated scroll offset grows from 100
     * to 300 px and passes each offset to scrollCallBack. Heights are only known for positions
     * that have been the first visible item.
     */
    public void setListViewScrollListener(TextView tv_title, TextView tvBgLayout, PullToRefreshListView mLvNotify, final LvScrollCallBack scrollCallBack) {
        mLvNotify.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps a list position to that item's last seen height and top; each scroll event
            // records only the first visible child.
            private SparseArray recordSp = new SparseArray(0);
            //滚动过的item总数
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;

                View firstView = view.getChildAt(0);
                if (firstView != null) {
                    // Reuses this position's record, so a later visit updates it in place.
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (itemRecod == null) {
                        itemRecod = new ItemRecod();
                    }

                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);

                    int h = getScrollY();
                    // Below 100 px both stay hidden, 100–299 ramps linearly, and from 300 both are
                    // fully shown. E.g. h = 230 gives background alpha (230 − 100) / 3 = 43 by
                    // integer division and title alpha 130 / 200 = 0.65.
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0.0f);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tv_title.setAlpha((h - 100) / 200f);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }
                    // Reached only when the list has a first child, after the alphas are set.
                    scrollCallBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, h);
                }

            }

            //获取第一个可见view距离顶部的距离
            private int getScrollY() {
                // Sums the recorded heights of the items above the first visible one, then adds
                // how far that item's top sits above the list top. E.g. records 0:120 px and 1:80
                // px with item 2 at top −30 give 200 − (−30) = 230. Positions never recorded add
                // nothing.
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                // A fresh record stands in when the current position has none yet.
                if (itemRecod == null) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });

    }

    /**
     * Same fade and offset reporting as setListViewScrollListener. It also tracks the scroll state
     * and, when scrolling stops, reports the first visible position and the top of its child to
     * callBack.
     */
    public void setListViewScrollIDLEListener(TextView tv_title, TextView tvBgLayout, PullToRefreshListView lvData, LvScrollStateChangCallBack callBack) {
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            private SparseArray recordSp = new SparseArray(0);
            //滚动过的item总数
            private int mCurrentfirstVisibleItem = 0;
            // −1 until the first state change; after that it holds the last scroll state seen.
            private int scrollState = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollStateValue) {
                if (scrollStateValue == SCROLL_STATE_IDLE) {
                    YLWLog.d("停止滚动");
                    scrollState = SCROLL_STATE_IDLE;
                    // Read from the inner list rather than the view argument; the top is the
                    // child's offset from the list's top edge and is negative when the child is
                    // partly scrolled off.
                    int firstPosition = lvData.getRefreshableView().getFirstVisiblePosition();
                    int top = lvData.getRefreshableView().getChildAt(0).getTop();
                    callBack.onScrollStateChanged(view,scrollState,firstPosition,top);
                } else if (scrollStateValue == SCROLL_STATE_TOUCH_SCROLL) {
                    YLWLog.d("正在滚动");
                    scrollState = SCROLL_STATE_TOUCH_SCROLL;
                } else if (scrollStateValue == SCROLL_STATE_FLING) {
                    YLWLog.d("开始滚动");
                    scrollState = SCROLL_STATE_FLING;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;

                View firstView = view.getChildAt(0);
                if (firstView != null) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (itemRecod == null) {
                        itemRecod = new ItemRecod();
                    }

                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);

                    int h = getScrollY();
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0.0f);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tv_title.setAlpha((h - 100) / 200f);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }
                    callBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, h);
                }

            }

            //获取第一个可见view距离顶部的距离
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (itemRecod == null) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });
    }

    /**
     * Colours imgbg and tvBgLayout from a pixel of the header image and hands the bitmap to
     * callback. With a non-empty URL this runs later, once Glide delivers the bitmap, and the
     * image then becomes tvbg's content. Otherwise the bundled default image is set as tvbg's
     * background and processed at once.
     */
    public void setNotifyBackGround(Context context, ImageView tvbg, String headImgUrl, ImageView imgbg, TextView tvBgLayout, HandlePictureUtil.HandleBitmap callback) {
        // A one-element array lets setNotifyHeadBitmap, called from the anonymous target, write
        // the chosen colour back; the helper replaces the initial value before reading it.
        final String[] colorStr = {"#002fa7"};
        if (!TextUtils.isEmpty(headImgUrl)) {
            GlideApp.with(context).asBitmap().load(headImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    setNotifyHeadBitmap(bitmap, colorStr, tvbg, imgbg, tvBgLayout, callback);
                    tvbg.setImageBitmap(bitmap);
                }
            });
        } else {
            int bgResid = R.mipmap.zcqzcd_bg;
            tvbg.setBackgroundResource(bgResid);
            setNotifyHeadBitmap(BitmapFactory.decodeResource(context.getResources(), bgResid, null), colorStr, tvbg, imgbg, tvBgLayout, callback);
        }

    }

    /**
     * Samples the last column, third row from the bottom, so the bitmap must be at least 3 px
     * tall. The resulting hex colour is stored in colorStr[0] and applied to imgbg and tvBgLayout.
     */
    public void setNotifyHeadBitmap(Bitmap bitmap, String[] colorStr, ImageView tvbg, ImageView imgbg, TextView tvBgLayout, HandlePictureUtil.HandleBitmap callback) {

        int pixel = bitmap.getPixel(bitmap.getWidth() - 1, bitmap.getHeight() - 3);
        int a = (pixel >> 24) & 0x0ff;
        int r = (pixel >> 16) & 0x0ff; //负数+256
        int g = (pixel >> 8) & 0x0ff;
        int b = pixel & 0x0ff;
        YLWLog.d(a + "===" + r + "===" + g + "===" + b);
        colorStr[0] = StringUtils.hexStr2Str(a, r, g, b);
        colorStr[0] = "#" + colorStr[0];
        imgbg.setBackgroundColor(Color.parseColor(colorStr[0]));

        RelativeLayout.LayoutParams laps = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // A −2 top margin moves imgbg up so it overlaps the view above it by two pixels.
        laps.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(laps);

        tvBgLayout.setBackgroundColor(Color.parseColor(colorStr[0]));
        // The callback runs last, after both colours are set, and receives the same bitmap that
        // was sampled.
        callback.handleBitmapCallBack(bitmap);

    }



    /**
     * Crops from the top edge, unlike the resource overload, which starts 50dp down; height must
     * not exceed the bitmap's height.
     */
    public Bitmap getTitleBitmap(Context mContext, Bitmap mBp, int height) {
        int bpwidth = mBp.getWidth();
        Bitmap mCopy = Bitmap.createBitmap(mBp, 0, 0, bpwidth, height);
        return mCopy;
    }

    /**
     * Converts with the stored mContext, so the tag-taking addLvHead or setRaidBtnAttribute must
     * have run first.
     */
    public int getDpNum(int dpValNum) {
        return DensityUtil.dip2px(mContext, dpValNum);
    }
}
