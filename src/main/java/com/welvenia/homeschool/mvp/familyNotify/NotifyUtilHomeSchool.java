/*
 * Helpers for the header of notice detail pages. A single shared instance crops header images and
 * samples one pixel of a header picture to colour the backdrop and the title bar. It also adds a
 * header with title, description and optional tab buttons to a pull-to-refresh list, and fades the
 * title bar in as the list scrolls. The instance keeps the last inflated header, the tab click
 * callback and a context read by getDpNum, so addLvHead with tabs or setRaidBtnAttribute must run
 * before getDpNum. Each scroll-listener method installs its own listener, which records item
 * heights and derives a scroll distance from them.
 */
package com.welvenia.homeschool.mvp.familyNotify;

import android.annotation.SuppressLint;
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
import com.welvenia.basic.Utils.HandlePictureUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.bean.ItemRecod;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollStateChangCallBack;
import com.welvenia.homeschool.R;

import java.util.List;

/**
 * 通知二级页背景工具类  家校头部
 */

public class NotifyUtilHomeSchool {
    /**
     * Created lazily in getInstance with double-checked locking; volatile lets other threads see
     * the instance only once it is fully built.
     */
    private static volatile NotifyUtilHomeSchool mInstance = null;    //单例
    /**
     * Each addLvHead call overwrites this field, so it refers only to the most recent header.
     */
    public View headerView;
    private ISpanClick callBack;
    private Context mContext;

    public static NotifyUtilHomeSchool getInstance() {
        if (mInstance == null) {
            synchronized (NotifyUtilHomeSchool.class) {
                if (mInstance == null) {
                    mInstance = new NotifyUtilHomeSchool();
                }
            }
        }
        return mInstance;
    }

    /**
     * 切割图片
     * @param activity
     * @param mImageResID
     * @return
     */
    public Bitmap getTitleBitmap(Context activity, int mImageResID,int top) {
        Bitmap bitmapO = BitmapFactory.decodeResource(activity.getResources(), mImageResID, null);
        int bitmapIconWidth = bitmapO.getWidth();
        // Crops a full-width strip of height top, starting 50 dp below the image's top edge.
        // Bitmap.createBitmap throws IllegalArgumentException if 50 dp plus top exceeds the
        // decoded height.
        return Bitmap.createBitmap(bitmapO, 0, DensityUtil.dip2px(activity, 50),bitmapIconWidth, top);
    }

    /**
     * 所有通知的静态背景 二级页
     * 取背景图片的最后一个点的颜色值作背景色比图
     * @param mActivity
     * @param mimgBg
     */
    public int setNotifyBackGround(Context mActivity, ImageView mimgBg, final int mImgResource, ImageView imgBg, TextView tvTitleBackground) {
        mimgBg.setBackgroundResource(mImgResource);
        Bitmap mBitmap = BitmapFactory.decodeResource(mActivity.getResources(), mImgResource, null);
        // Samples the bottom-right pixel. For example, 0xFF336699 splits through the shifts and
        // masks below into alpha 255, red 51, green 102 and blue 153.
        int pixcolor= mBitmap.getPixel(mBitmap.getWidth()-1,mBitmap.getHeight()-1);
        int alpha = (pixcolor >> 24) & 0x000000ff;
        int red = (pixcolor >> 16) & 0x000000ff;
        int green = (pixcolor >> 8) & 0x000000ff;
        int blue = (pixcolor) & 0x000000ff;
        YLWLog.e(alpha+"==="+red+"==="+green+"==="+blue);
        // The four parts are rebuilt into a hex string and prefixed with "#" so Color.parseColor
        // can read it. The same colour fills imgBg and the title background and is also returned.
        String hValue = StringUtils.hexStr2Str(alpha,red,green,blue);
        String sColor =  "#"+hValue;
        imgBg.setBackgroundColor(Color.parseColor(sColor));
        RelativeLayout.LayoutParams headLayoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();
        // A top margin of -1 px moves imgBg up by one pixel. The cast requires imgBg to sit inside
        // a RelativeLayout.
        headLayoutParams.setMargins(0, -1, 0, 0);
        imgBg.setLayoutParams(headLayoutParams);

        tvTitleBackground.setBackgroundColor(Color.parseColor(sColor));

        // The decoded copy is needed only for the pixel read. mimgBg took its background from the
        // resource id, not from this bitmap, so recycling the copy leaves the view unchanged.
        if(!mBitmap.isRecycled()){
            mBitmap.recycle();
        }
        return Color.parseColor(sColor);
    }
    /**
     * LISTVIEW 添加 占位的 头部
     */
    public void addLvHead(Context mActivity, final String title, String des, PullToRefreshListView listView) {
        // Inflated without a parent, so the header gets its layout params only when the list adds
        // it.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title);
        tvTitle3.setText(des);
        listView.addHeaderView(headerView);
    }
    public RadioGroup addLvHead(Context mActivity, final String title, String des, List<String> mData, PullToRefreshListView listView) {
        this.mContext = mActivity;
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title);
        tvTitle3.setText(des);
        // The group is returned so the caller can keep a reference to it; createRadioButton hides
        // it when fewer than two labels are given.
        RadioGroup rgType = (RadioGroup) headerView.findViewById(R.id.rg);
        rgType.setBackgroundResource(R.drawable.shape_rbtn_unselected_002fa7);
        createRadioButton(mActivity,rgType,mData);
        listView.addHeaderView(headerView);
        return rgType;
    }
    /**
     * LISTVIEW 移除占位的头部
     */
    public void removeLvHead(PullToRefreshListView listView,View headerView) {
        listView.removeHeaderView(headerView);
    }

    /**
     * 创建子布局
     */
    public void createRadioButton(Context mActivity,RadioGroup radioGroup,List<String> mData) {
        // Tabs appear only for two or more labels; a null list, an empty list or a single label
        // hides the group.
        if(mData!= null && mData.size()>1){
            radioGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < mData.size(); i++) {
                RadioButton radioBtn = new RadioButton(mActivity);
                radioBtn.setTag(i);
                // Each button's id and tag are its index, so ids run from 0 to n-1. The click
                // handler passes the tag to the callback.
                radioBtn.setId(i);
                if(i==0){
                    // The first tab starts out checked.
                    radioBtn.setChecked(true);
                }
                setRaidBtnAttribute(mActivity,radioBtn,mData.get(i),i);
                radioBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(callBack != null ){
                            // Clicks do nothing until setTabClickListener supplies a callback. The
                            // callback receives the tab index, for example 1 for the second label.
                            callBack.onClick((Integer)v.getTag());
                        }
                    }
                });
                radioGroup.addView(radioBtn);
            }
        }else {
            radioGroup.setVisibility(View.GONE);
        }

    }

    /**
     * 设置RadioButton的属性
     *
     * @param radioBtn
     */

    @SuppressLint("ResourceType")
    public void setRaidBtnAttribute(Context mActivity,RadioButton radioBtn, String name, int i) {
        if (radioBtn == null) {
            return;
        }
        // Stores the context so that the getDpNum calls below convert dp to px with it.
        this.mContext = mActivity;
        radioBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.rb_bg_ffffff_to_000000));
        radioBtn.setTextColor(mActivity.getResources().getColorStateList(R.color.rb_txt_bg_homeschool_ffffff_to_002fa7));
        radioBtn.setGravity(Gravity.CENTER);
        radioBtn.setText(name);
        radioBtn.setId(i);
        // With the radio circle removed, only the drawable background and the text colour show
        // which tab is checked.
        radioBtn.setButtonDrawable(null);
        radioBtn.setPadding(0, getDpNum(7), 0, getDpNum(7));
        radioBtn.setTextSize(15);

        int iWidth = MyApp.getInstance().getScreenWidth();
        // Each tab is given half the screen width minus 16 dp on each side, plus weight 1 to share
        // any leftover space. On a 1080 px screen at 3x density that is (1080 - 96) / 2 = 492 px.
        int dWidth = (iWidth - DensityUtil.dip2px(mActivity,16)*2) / 2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dWidth, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        radioBtn.setLayoutParams(lp);
    }

    /**
     * 切换 tab 取消高亮
     * @param callBack
     */
    public void setTabClickListener(ISpanClick callBack) {
        this.callBack = callBack;
    }

    /**
     * 工作圈二级页背景色与背景布局 动态渐变过程
     */
    public void setListViewScrollListener(TextView tvTitle, TextView tvTitleBackground, PullToRefreshListView mlvData, LvScrollCallBack mLvScrollCallBack) {
        mlvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Cache of each item's last measured height and top, keyed by adapter position and
            // private to this listener. It starts empty and learns an item only once that item has
            // been the first visible one.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    // Records the first visible child's height and top on every scroll event so
                    // that getScrollY can add up the rows that have scrolled past.
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // Below 100 the title background and title get alpha 0. From 100 to 299 the
                    // background alpha is (scrollY - 100) / 3; for example, 250 gives 50 and the
                    // title gets 255 - 50 = 205. From 300 upward the background is fully opaque
                    // and the title alpha is 1.
                    int scrollY = getScrollY();
                    if (scrollY < 100) {
                        tvTitleBackground.getBackground().setAlpha(0);
                        tvTitle.setAlpha(0);
                    } else if (100 <= scrollY && scrollY < 300) {
                        tvTitleBackground.getBackground().setAlpha((scrollY - 100) / 3);
                        tvTitle.setAlpha(255 - (scrollY - 100) / 3);
                    } else {
                        tvTitleBackground.getBackground().setAlpha(255);
                        tvTitle.setAlpha(1);
                    }
                    // Passes the derived scroll distance to the callback along with the usual
                    // scroll arguments.
                    mLvScrollCallBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollY);
                }
            }

            // Adds the recorded heights of all rows above the first visible one, then subtracts
            // that row's top. For example, rows 0 and 1 of 200 px and 150 px, with row 2 first
            // visible at top -40, give 350 + 40 = 390.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // 快速滑动时可能跳过某些条目，未记录的条目不计高度
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }

        });
    }

    /**
     * 工作圈二级页背景色与背景布局 停止过程
     */
    public void setListViewScrollIDLEListener(TextView mTvTitle, TextView mTvTitleBackground, PullToRefreshListView mlvData, LvScrollStateChangCallBack mLvScrollStateChangCallBack) {
        mlvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;
            private int scrollState=-1;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // On idle, the callback receives the inner list's first visible position and the
                // top offset of its first child.
                if (SCROLL_STATE_IDLE == scrollState) {//停止滚动
                    YLWLog.e("停止滚动");
                    this.scrollState=SCROLL_STATE_IDLE;
                    int mFirstVisiblePosition = mlvData.getRefreshableView().getFirstVisiblePosition();
                    int mTopPayGridView = mlvData.getRefreshableView().getChildAt(0).getTop();
                    mLvScrollStateChangCallBack.onScrollStateChanged(view, scrollState, mFirstVisiblePosition, mTopPayGridView);
                } else if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {//正在滚动
                    YLWLog.e("正在滚动");
                    // Touch and fling states are only recorded and logged; the callback is called
                    // only on idle.
                    this.scrollState=SCROLL_STATE_TOUCH_SCROLL;
                } else if (SCROLL_STATE_FLING == scrollState) {
                    YLWLog.e("开始滚动");
                    this.scrollState=SCROLL_STATE_FLING;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // The title fade below uses the same thresholds and alpha values as
                    // setListViewScrollListener.
                    int scrollY = getScrollY();
                    if (scrollY < 100) {
                        mTvTitleBackground.getBackground().setAlpha(0);
                        mTvTitle.setAlpha(0);
                    } else if (100 <= scrollY && scrollY < 300) {
                        mTvTitleBackground.getBackground().setAlpha((scrollY - 100) / 3);
                        mTvTitle.setAlpha(255 - (scrollY - 100) / 3);
                    } else {
                        mTvTitleBackground.getBackground().setAlpha(255);
                        mTvTitle.setAlpha(1);
                    }

                    mLvScrollStateChangCallBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollY);
                }
            }

            private int getScrollY() {
                int height = 0;
                // Unlike the other listener, a gap in the records resets the running sum to 0, so
                // only rows after the last unrecorded row count. For example, with records for
                // rows 0 and 2 only and row 3 first visible, the sum is 0 after row 1 and ends at
                // row 2's height.
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if(itemRecod!=null) {
                        height += itemRecod.height;
                    }else{
                        height = 0;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }

        });
    }

    /**
     * 通知二级页背景色与背景布局
     *  如果为空字符串则使用默认背景图
     */
    public void setNotifyBackGround(Context mActivity, ImageView tvToolbg, String imgURL, ImageView imgBg, TextView tvTitleBackground, final HandlePictureUtil.HandleBitmap mHandleBitmap) {
        // A one-element array lets the Glide callback write the sampled colour. It starts at a
        // default value and setNotifyHeadBitmap replaces it.
        final String[] mColor = {"#00ccff"};
        if (!TextUtils.isEmpty(imgURL)) {
            // Glide loads asynchronously, so with a URL the colours are applied later in
            // onResourceReady. A null or empty URL instead uses the bundled image at once.
            GlideApp.with(mActivity)
                    .asBitmap()
                    .load(imgURL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setNotifyHeadBitmap(resource, mColor, tvToolbg, imgBg, tvTitleBackground, mHandleBitmap);
                            // The loaded image is set as the view's image, whereas the fallback
                            // path sets the bundled picture as the view's background.
                            tvToolbg.setImageBitmap(resource);
                        }
                    });
        } else {
            int mResource = R.mipmap.zcqzcd_bg;
            tvToolbg.setBackgroundResource(mResource);
            // 设置背景图
            Bitmap resource = BitmapFactory.decodeResource(mActivity.getResources(), mResource, null);
            setNotifyHeadBitmap(resource, mColor, tvToolbg, imgBg, tvTitleBackground, mHandleBitmap);
        }
    }


    /**
     * 取背景图片右下角附近一点的颜色值
     * 设置背景 与 标题栏背景
     */
    public void setNotifyHeadBitmap(Bitmap resource, final String[] mColor, ImageView tvbg, ImageView imgbg, TextView tvTitleBackground, HandlePictureUtil.HandleBitmap mHandleBitmap) {
        // Samples the rightmost pixel three rows above the bottom edge, so the image must be at
        // least 3 px high. The pixel is split into parts the same way as in the resource-based
        // setNotifyBackGround.
        int pixcolor = resource.getPixel(resource.getWidth() - 1, resource.getHeight() - 3);
//                             格式是ARGB设置透明度就设置这个值
        int alpha = (pixcolor >> 24) & 0x000000ff;
        int red = (pixcolor >> 16) & 0x000000ff;
        int green = (pixcolor >> 8) & 0x000000ff;
        int blue = (pixcolor) & 0x000000ff;
        YLWLog.e(alpha + "===" + red + "===" + green + "===" + blue);
        mColor[0] = StringUtils.hexStr2Str(alpha, red, green, blue);
        mColor[0] = "#" + mColor[0];
        imgbg.setBackgroundColor(Color.parseColor(mColor[0]));

        RelativeLayout.LayoutParams headLayoutParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // Moves imgbg up by two pixels; the cast requires a RelativeLayout parent.
        headLayoutParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(headLayoutParams);

        tvTitleBackground.setBackgroundColor(Color.parseColor(mColor[0]));

        // The callback receives the bitmap, not recycled, after both backgrounds have been
        // coloured.
        mHandleBitmap.handleBitmapCallBack(resource);
    }


    /**
     * 切割图片
     *
     * @param mActivity
     * @param mBitmap
     * @param mTop
     * @return
     */
    public Bitmap getTitleBitmap(Context mActivity, Bitmap mBitmap, int mTop) {
        int bitmapIconWidth = mBitmap.getWidth();
        // Unlike the resource-id version, this crop starts at the very top: full width and mTop
        // rows high. It throws if mTop exceeds the bitmap height.
        return Bitmap.createBitmap(mBitmap, 0, 0, bitmapIconWidth, mTop);
    }

    /**
     * dp 转 px，需先设置 mContext
     * @param count 数值
     * @return
     */
    public int getDpNum(int count) {
        return DensityUtil.dip2px(mContext, count);
    }
}
