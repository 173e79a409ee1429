/*
 * Helpers for a list screen. They crop a header image, sample a background image's corner pixel to
 * colour other views, and add a titled header to a pull-to-refresh list, optionally with a row of
 * tab radio buttons. They also install scroll listeners that fade a title bar in as the list
 * scrolls. One lazily created instance holds the tab click listener and the last Context passed
 * in, which getDpNum uses for dp-to-pixel conversion. The scroll listeners rebuild the list's
 * pixel offset from the row heights they record.
 */
package com.dalsarex.welvenia.CommonForm.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.CommonForm.Intrface.LvScrollCallBack;
import com.dalsarex.welvenia.CommonForm.Intrface.LvScrollStateChangCallBack;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.List;

public class NotifyUtil {
    /**
     * The single instance from getInstance. It is volatile so that the double-checked lock
     * publishes a fully built object.
     */
    private static volatile NotifyUtil mInstance = null;
    /**
     * Set by setTabClickListener and read when a tab is clicked. Replacing it therefore affects
     * tabs that were created earlier too.
     */
    private ISpanClick callBack;
    /**
     * Last Context given to the tab-header addLvHead or to setRaidBtnAttribute; getDpNum converts
     * with it.
     */
    private Context mContext;

    public static NotifyUtil getInstance() {
        if (mInstance == null) {
            // The lock is GsonUtil.class, so this creation contends with any other code that
            // synchronizes on that class.
            synchronized (GsonUtil.class) {
                if (mInstance == null) {
                    mInstance = new NotifyUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 首页个人杯 获取头像
     */
    public Bitmap getTitleBitmap(Context ctx, int resSrcId, int mViewHeight) {
        Bitmap bs = BitmapFactory.decodeResource(ctx.getResources(), resSrcId, null);
        // h holds the decoded width, so the crop keeps the image's full width.
        int h = bs.getWidth();
        // Crops from 50dp down, mViewHeight high; this throws if 50dp plus mViewHeight is more
        // than the image height. The 50dp offset is converted with the passed ctx.
        Bitmap clipbit = Bitmap.createBitmap(bs, 0, DensityUtil.dip2px(ctx, 50), h, mViewHeight);
        return clipbit;
    }
    /**
     * 首页个人杯 通知bg
     */
    public int setNotifyBackGround(Context ctx, ImageView tvbg, int tvBgSrc, ImageView imgbg, TextView tvBgLayout) {
        String colStr2;
        // tvbg shows the drawable directly. The same resource is then decoded separately so its
        // pixels can be read.
        tvbg.setBackgroundResource(tvBgSrc);
        // 加载图片
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), tvBgSrc, null);
        // 取得右下角的值
        int pixel = bitmap.getPixel(bitmap.getWidth()-1, bitmap.getHeight()-1);
// 解析像素值
        int a = (pixel >> 24) & 0xff;    // 透明度
        int r = (pixel >> 16) & 0xff;    // 红色
        int g = (pixel >> 8) & 0xff;    //绿色
        int b = pixel & 0xff;         // 蓝色
// 显示值
        Logger.e(a + "===" + r + "===" + g + "===" + b);
        // The four channels pass through StringUtils.hexStr2Str and get a leading "#".
        // Color.parseColor throws IllegalArgumentException unless the result is a valid #RRGGBB or
        // #AARRGGBB string.
        String colstr = StringUtils.hexStr2Str(a, r, g, b);
        colStr2 = "#" + colstr;
        imgbg.setBackgroundColor(Color.parseColor(colStr2));

        // The cast requires imgbg to sit in a RelativeLayout. The -1 top margin shifts it up one
        // pixel.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        layoutParams.setMargins(0,-1,0, 0);
        imgbg.setLayoutParams(layoutParams);

        tvBgLayout.setBackgroundColor(Color.parseColor(colStr2));

        // The decoded copy serves only the pixel read. tvbg draws the resource itself, so this
        // copy can be recycled here.
        if (!bitmap.isRecycled()) {  //释放Bitmap
            bitmap.recycle();
        }
        // Returns the sampled colour as an ARGB int, the same value set on imgbg and tvBgLayout.
        return Color.parseColor(colStr2);
    }


    /**
     * 安卓列表添加头部
     */
    public void addLvHead(Context ctx, String mFirstTitle,String mSecondTitle, PullToRefreshListView lvData) {
        // The header is inflated with no parent, so the layout attributes on its root are not
        // applied until the list adds it.
        View headerView = LayoutInflater.from(ctx).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(mFirstTitle);
        tvTitle3.setText(mSecondTitle);
        // Each call adds another header, so calling twice on one list stacks two headers.
        lvData.addHeaderView(headerView);
    }


    /**
     * 安卓列表添加头部 （RadioButton）
     */
    public RadioGroup addLvHead(Context ctx, String mFirstTitle,String mSecondTitle,List<String>tabs, PullToRefreshListView lvData) {
        mContext=ctx;
        View headerView = LayoutInflater.from(ctx).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(mFirstTitle);
        tvTitle3.setText(mSecondTitle);
        RadioGroup mRg = (RadioGroup) headerView.findViewById(R.id.rg);
        // The buttons are built before the header joins the list. The returned RadioGroup lets the
        // caller read or change the checked tab.
        createRadioButton(ctx, mRg, tabs);
        lvData.addHeaderView(headerView);
        return mRg;
    }
    /**
     * 动态添加RadioButton
     */
    public void createRadioButton(Context ctx, RadioGroup mRg, List<String> tabs) {
        // The tab row shows only when there are two or more titles; a null, empty or one-title
        // list hides the group. For example, ["A","B","C"] gives three buttons with tag and id 0,
        // 1 and 2, and the first one is checked.
        if (tabs != null && tabs.size() > 1) {
            mRg.setVisibility(View.VISIBLE);
            for (int i = 0; i < tabs.size(); i++) {
                RadioButton rb = new RadioButton(ctx); //初始化radiobutton
                rb.setTag(i);
                rb.setId(i);
                if (i==0){
                    rb.setChecked(true);
                }
                setRaidBtnAttribute(ctx, rb, tabs.get(i),i);
                // A click reports the button's index, read from its tag, to whichever listener is
                // set at click time. If no listener is set, nothing is reported.
                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callBack != null) {
                            callBack.onClick((Integer)view.getTag());
                        }
                    }
                });
                // Buttons are appended, so calling again on the same group adds a second set after
                // the first.
                mRg.addView(rb);
            }
        } else {
            mRg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置RadioButton属性
     */
    public void setRaidBtnAttribute(Context ctx, RadioButton codeBtn, String btnContent,int id) {
        // A null button is ignored. mContext is stored first because getDpNum below converts with
        // it.
        if (codeBtn != null) {
            mContext=ctx;
            codeBtn.setBackgroundResource(R.drawable.rb_bg_00ccff_to_000000);
            codeBtn.setTextColor(Color.WHITE);
            codeBtn.setGravity(Gravity.CENTER);
            codeBtn.setText(btnContent);
            codeBtn.setId(id);
            // A null button drawable removes the radio circle, so only the background drawable
            // shows the state.
            codeBtn.setButtonDrawable(null);
            codeBtn.setPadding(0, getDpNum(7), 0, getDpNum(7));
            // The size is in sp, the default unit of setTextSize(float).
            codeBtn.setTextSize(15);
            // Width 0 with weight 1 gives every button an equal share of a horizontal group's
            // width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            codeBtn.setLayoutParams(lp);
        }
    }

    public void setTabClickListener(ISpanClick callBack) {
        this.callBack = callBack;
    }
    /**
     * 首页个人动态  列表滚动监听
     * @param tv_title  改变字体透明度的TextView
     * @param tvBgLayout 改变背景透明度的TextView
     */
    public void setListViewScrollListener(TextView tv_title,TextView tvBgLayout,PullToRefreshListView lvData,LvScrollCallBack callBack) {
        // This replaces any scroll listener already on lvData. Each installed listener keeps its
        // own row records.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Height and top of each position that has been the first visible row, keyed by
            // position; getScrollY sums these records.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                // getChildAt(0) is the first visible child. With no children, the method skips all
                // work and does not call callBack.
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // The record is stored again even when it was reused; SparseArray.append falls
                    // back to put when the key is not larger than the last key.
                    recordSp.append(firstVisibleItem, itemRecord);
                    int scrollY = getScrollY();
                    // Below 100 px the background and title are hidden. From 100 to 299 px the
                    // background alpha grows by one per 3 px; for example, scrollY 250 gives
                    // (250-100)/3 = 50 out of 255. At 300 px or more the background is fully
                    // opaque and the title alpha is 1.
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (scrollY >= 100 && scrollY < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollY-100) / 3);
                        tv_title.setAlpha(255-(scrollY-100)/3);
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }
                    // callBack is called on every scroll event that has a visible row, so callBack
                    // must not be null.
                    callBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollY);
                }
            }

            /**
             * 获取高度
             */
            private int getScrollY() {
                // The offset is the sum of recorded heights of rows above the first visible row,
                // minus that row's top, which is 0 or negative. For example, rows 0 and 1 at 120
                // px each and row 2 with top -30 give 120 + 120 + 30 = 270. Rows never recorded as
                // first visible count as 0.
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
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
     * 首页个人成就  列表滚动监听
     */
    public void setListViewScrollIDLEListener(TextView tv_title,TextView tvBgLayout,PullToRefreshListView lvData,LvScrollStateChangCallBack callBack) {
        // Uses the same offset and fade steps as setListViewScrollListener, and adds a
        // scroll-state report to callBack when scrolling stops.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;
            // Last scroll state seen; -1 until the first state change.
            private int scrollState=-1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {// 停止滚动
                    Logger.e("停止滚动");
                    this.scrollState=scrollState;
                    // The position and child are read from the wrapped ListView, not from the view
                    // argument.
                    int position = ((ListView) lvData.getRefreshableView()).getFirstVisiblePosition();
                    View firstVisibleItem = ((ListView) lvData.getRefreshableView()).getChildAt(0);
                    int scrolledY = firstVisibleItem.getTop();
                    // Only the idle state reaches callBack, with the first child's top as the
                    // offset. Touch and fling states only update scrollState.
                    callBack.onScrollStateChanged(view,this.scrollState,position,scrolledY);
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {// 正在滚动
                    Logger.e("正在滚动");
                    this.scrollState=scrollState;
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {// 开始滚动
                    Logger.e("开始滚动");
                    this.scrollState=scrollState;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    // The offset is rebuilt as in setListViewScrollListener, from this listener's
                    // own recordSp.
                    int scrollY = getScrollY();
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (scrollY >= 100 && scrollY < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollY-100) / 3);
                        tv_title.setAlpha(255-(scrollY-100)/3);
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }
                    // The fade thresholds and the callBack non-null rule match the other listener.
                    callBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, scrollY);
                }
            }

            /**
             * 获取高度
             */
            private int getScrollY() {
                // Same sum as the other getScrollY: heights of recorded rows above the first
                // visible one, minus that row's top.
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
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
     * mContext must already be set, by the tab-header addLvHead or by setRaidBtnAttribute, before
     * this converts dp to pixels.
     */
    public int getDpNum(int num) {
        return DensityUtil.dip2px(mContext, num);
    }
}
