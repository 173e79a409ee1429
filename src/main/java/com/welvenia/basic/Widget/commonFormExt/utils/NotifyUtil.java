/*
 * Turns a background image into matching header colours and builds list headers with optional tab
 * buttons. The colour comes from a corner pixel of a bitmap, taken from a resource or loaded by
 * Glide from a URL, and is painted onto the connecting views and the title bar. Each tab button
 * reports its index to the registered ISpanClick. Two scroll listeners fade the title bar in as a
 * PullToRefreshListView scrolls, estimating scroll distance from recorded item heights. The shared
 * instance keeps state between calls: headerView, the tab listener, and the mContext that getDpNum
 * needs, so mContext must be set before getDpNum is used.
 */
package com.welvenia.basic.Widget.commonFormExt.utils;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HandlePictureUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.bean.ItemRecod;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollStateChangCallBack;

import java.util.List;

public class NotifyUtil {


    /**
     * Declared volatile so that the double-checked creation in getInstance makes a fully built
     * object visible to other threads.
     */
    private static volatile NotifyUtil mInstance;

    /**
     * The instance is created lazily on the first call. The null check is repeated inside the lock
     * so that two threads passing the first check together still build only one object.
     */
    public static NotifyUtil getInstance() {
        if(mInstance == null){
            synchronized (GsonUtil.class){
                if(mInstance == null)
                    mInstance = new NotifyUtil();
            }
        }
        return mInstance;
    }

    /**
     *  获取标题背景图片
     * @param resourceId   BitMap资源id
     * @param remaindHeight 剩余的高度
     * @return Bitmap
     */
    public Bitmap getTitleBitmap(Context context,int resourceId, int remaindHeight){
        Bitmap resBitMap = BitmapFactory.decodeResource(context.getResources(), resourceId ,null);
        // The returned bitmap has the decoded resource's full width and exactly remaindHeight
        // rows.
        int bitmapWidth = resBitMap.getWidth();
        // The crop starts 50dp down from the top and keeps the full width. It throws if 50dp plus
        // remaindHeight exceeds the bitmap height. The 50dp offset is converted with the passed
        // context.
        return Bitmap.createBitmap(resBitMap, 0, DensityUtil.dip2px(context, 50), bitmapWidth, remaindHeight);
    }


    /**
     *  动态改变背景色
     * @param notify_bg_layout
     * @param drawable
     */
    public int setNotifyBackGround(Context context,ImageView notify_bg_layout, int drawable, ImageView viewContact, TextView titleLayout){
        // The view gets the drawable by resource id, and the same resource is then decoded
        // separately so that one of its pixels can be read.
        notify_bg_layout.setBackgroundResource(drawable);

        Bitmap resBitMap = BitmapFactory.decodeResource(context.getResources(), drawable ,null);
        //获取bitmap中像素的颜色值
        int colorArgb = resBitMap.getPixel(resBitMap.getWidth()-1, resBitMap.getHeight() - 1);


        // The bottom-right pixel is split into four 8-bit channels. For example, 0xFF3366CC gives
        // a=255, r=51, g=102, b=204; the & 0xff also drops the sign bits copied in by >> on the
        // alpha byte.
        int a = (colorArgb>>24)&0xff; //获取Alpha分量
        int r = (colorArgb>>16)&0xff; //获取Red分量 向右移动16位 再取出后面的8位
        int g = (colorArgb>>8)&0xff;  //同上
        int b =  colorArgb&0xff;      //获取Blue分量 直接取最后的8位
        YLWLog.e(a + "===" +r+ "===" +g+ "===" +b);

        // The channels are formatted by StringUtils.hexStr2Str and prefixed with "#". That string
        // is parsed with Color.parseColor for both views and for the return value, so an
        // unparsable result throws IllegalArgumentException.
        String strColor = "#" + StringUtils.hexStr2Str(a, r, g, b);
        viewContact.setBackgroundColor(Color.parseColor(strColor));
        // The cast requires viewContact's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewContact.getLayoutParams();
        // A top margin of -1 px moves the view up by one pixel so that it overlaps the image edge
        // above it.
        params.setMargins(0, -1, 0, 0);
        viewContact.setLayoutParams(params);//注意是用父布局设置参数，不是设置这个子View

        titleLayout.setBackgroundColor(Color.parseColor(strColor));

        // Only the sampled copy is recycled. The ImageView background was loaded from the resource
        // id, not from this bitmap, so it is not affected.
        if(!resBitMap.isRecycled()){
            resBitMap.recycle();
        }
        return Color.parseColor(strColor);
    }


    /**
     * Both addLvHead overloads replace this field with their newly inflated header, so it always
     * refers to the latest one. Callers can pass it to removeLvHead.
     */
    public View headerView;
    /**
     *  给listview 添加头布局
     * @param context  上下文
     * @param listView
     */
    public void addLvHead(Context context, String title1, String title2, PullToRefreshListView listView ){
        // The layout is inflated with a null parent, so the root element's layout_* attributes are
        // not applied before the view is added to the list.
        headerView = LayoutInflater.from(context).inflate(R.layout.head_lv_wait_approval_matter,null);
        TextView tvTitle2 = (TextView)headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView)headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title1);
        tvTitle3.setText(title2);
        listView.addHeaderView(headerView);
    }

    /**
     *  给listview 添加头布局
     * @param listView
     */
    public RadioGroup addLvHead(Context mContext, String title1, String title2, List<String> tabs, PullToRefreshListView listView){
        // Stores the context so that getDpNum, which setRaidBtnAttribute calls, has one to convert
        // with.
        this.mContext  = mContext;
        headerView = LayoutInflater.from(mContext).inflate(R.layout.head_lv_wait_approval_matter,null);
        TextView tvTitle2 = (TextView)headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView)headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title1);
        tvTitle3.setText(title2);

        RadioGroup radioGroup = (RadioGroup)headerView.findViewById(R.id.rg);

        radioGroup.setBackgroundResource(R.drawable.shape_rbtn_unselected_002fa7);
        // Fills the group with one button per tab, or hides the group when fewer than two tabs are
        // given.
        createRadioButton(mContext, radioGroup, tabs);

        listView.addHeaderView(headerView);
        // The group is returned so that the caller can watch its checked state; clicks are also
        // reported through setTabClickListener.
        return radioGroup;
    }



    /**
     *  给listview 移除头布局
     * @param listView
     */
    public void removeLvHead(PullToRefreshListView listView, View headerView ){
        // Removes whatever view is passed in, which need not be the headerView field.
        listView.removeHeaderView(headerView);
    }



    /**
     *  创建RadioButton
     */
    public void createRadioButton(Context context, RadioGroup radioGroup, List<String> tabs){

        // A null list, an empty list or a single-tab list leaves the group GONE with no buttons
        // added.
        if(tabs !=null && tabs.size() > 1){ //>1 代表着 tab数量至少有两个
            radioGroup.setVisibility(View.VISIBLE);
            RadioButton radioButton;
            for(int i = 0; i< tabs.size();i++){
                radioButton = new RadioButton(context);
                // Both the tag and the id are the tab index. The click handler reads the tag, so
                // tabs report 0, 1, 2 and so on in list order.
                radioButton.setTag(i);
                radioButton.setId(i);
                if(i ==0){
                    radioButton.setChecked(true);
                }
                setRaidBtnAttribute(context, radioButton, tabs.get(i),i);
                // The callBack field is read at click time, so a listener registered after the
                // buttons exist still receives clicks; while it is null, clicks are ignored.
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(callBack != null){
                            callBack.onClick((Integer) v.getTag());
                        }
                    }
                });
                radioGroup.addView(radioButton);
            }
        }
        else {
            radioGroup.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the context last given to the tab variant of addLvHead or to setRaidBtnAttribute;
     * getDpNum converts with it.
     */
    private Context mContext;
    /**
     * 给RadioButton 设置属性
     * @param radioButton
     * @param text
     * @param position 位置索引
     */
    public void setRaidBtnAttribute(Context mContext, RadioButton radioButton, String text, int position){
        if(radioButton == null){
            return;
        }
        // Must be assigned before the getDpNum padding calls below, which convert with this field.
        this.mContext  = mContext;

        radioButton.setBackgroundResource(R.drawable.rb_bg_ffffff_to_000000);
        // The selector is loaded as a colour state list so the text colour follows the checked state.
        radioButton.setTextColor(mContext.getResources().getColorStateList(R.drawable.rb_txt_bg_ffffff_to_002fa7));
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setText(text);
        radioButton.setId(position);
        // Passing null removes the radio circle, so only the background selector and the text show
        // the checked state.
        radioButton.setButtonDrawable(null);
        radioButton.setPadding(0,getDpNum(7), 0, getDpNum(7));
        radioButton.setTextSize(15f);
        LinearLayout.LayoutParams layoutParams;
        int len = DensityUtil.dip2px(mContext, 16f);
        // Each button targets half the screen width minus 16dp on each side. For example, with a
        // 1080 px screen and 16dp = 48 px, (1080 - 96) / 2 = 492 px; the weight of 1 then shares
        // any leftover space.
        int width = (MyApp.getInstance().getScreenWidth() - len * 2) / 2; //(总宽度 - 两边边距) / 2
        layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        radioButton.setLayoutParams(layoutParams);
    }


    /**
     * Receives the index of a clicked tab button; it is assigned through setTabClickListener.
     */
    private ISpanClick callBack;
    public void setTabClickListener(ISpanClick callBack1){
        this.callBack = callBack1;
    }


    /**
     *  设置 listview 滚动监听
     * @param tv_title  title
     * @param tvBgLayout 上部的透明区
     * @param lvData   lv
     * @param callBack  回调凸出去
     */
    public void setListViewScrollListener(TextView tv_title,TextView tvBgLayout, PullToRefreshListView lvData, LvScrollCallBack callBack){
        // Replaces any earlier scroll listener on the list. The record array and first-position
        // counter below belong to this listener only.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Maps each adapter position to the height and top of its row as last seen at the top
            // of the list.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                // Nothing is recorded, faded or reported while the list has no child views.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    // SparseArray.append with a key that is already present or smaller than the
                    // last one falls back to put, so an existing record is replaced.
                    recordSp.append(firstVisibleItem, itemRecod);
                    int h = getScrollY();//滚动距离
                    // Fades in over a 100–300px band. For example, h=250 gives a=(250-100)/3=50,
                    // so the background alpha is 50 and the title alpha is 0.75.
                    if (h < 100) {

                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    }
                    else if (h >= 100 && h < 300) {
                        // The title uses View.setAlpha, which takes a 0–1 float.
                        int a = (h - 100) / 3;
                        tvBgLayout.getBackground().setAlpha(a);
                        tv_title.setAlpha((h - 100) / 200f);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);

                    }
                    // The callback is called on every scroll event that has a first child, with h
                    // as the estimated scroll distance, and is not null-checked.
                    callBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, h);

                }
            }
            // The scroll distance is the sum of the recorded heights above the first visible row,
            // minus that row's top. For example, rows 0 and 1 recorded at 200 px each, with row 2
            // first visible at top -30, give 400 + 30 = 430.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    // A position that was never recorded (after a jump or fling) counts as 0.
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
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
     *  设置 listview 滚动监听
     * @param tv_title  title
     * @param tvBgLayout 上部的透明区
     * @param lvData   lv
     * @param callBack  回调凸出去
     */
    public void setListViewScrollIDLEListener(TextView tv_title,TextView tvBgLayout, PullToRefreshListView lvData, LvScrollStateChangCallBack callBack){
        // Applies the same fade and distance tracking as setListViewScrollListener, and also tells
        // the callback where the list rests when scrolling stops.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;
            // Starts at -1 until the first state change arrives.
            private int scrollState = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    YLWLog.e("停止滚动");
                    this.scrollState = SCROLL_STATE_IDLE;
                    // The position and offset are read from the inner list that the
                    // PullToRefreshListView wraps.
                    int index = lvData.getRefreshableView().getFirstVisiblePosition();

                    //获取firstitem的y坐标
                    final View firstItem = lvData.getRefreshableView().getChildAt(0);
                    // itemY is the first child's top: 0 when it is fully shown, negative when it
                    // is partly scrolled off.
                    int itemY = firstItem.getTop();
                    // Only the idle state is reported to the callback; touch-scroll and fling
                    // states are stored but not passed on.
                    callBack.onScrollStateChanged(view, this.scrollState, index, itemY);
                } else if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    YLWLog.e("正在滚动");
                    this.scrollState = SCROLL_STATE_TOUCH_SCROLL;
                } else if (scrollState == SCROLL_STATE_FLING) {
                    YLWLog.e("开始滚动");
                    this.scrollState = SCROLL_STATE_FLING;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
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
                    int h = getScrollY();//滚动距离
                    // Uses the same 100 px and 300 px thresholds as the other listener: for
                    // example, h = 160 gives a background alpha of 20 and a title alpha of 0.3.
                    if (h < 100) {

                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    }
                    else if (h >= 100 && h < 300) {
                        int a = (h - 100) / 3;
                        tvBgLayout.getBackground().setAlpha(a);
                        tv_title.setAlpha((h - 100) / 200f);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);

                    }
                    callBack.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, h);

                }
            }
            // Uses the same estimate as the other listener: recorded heights above the first
            // visible row, minus that row's top.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);

                    // A gap in the records counts as 0.
                    if(itemRecod !=null){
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
     * 动态获取背景图片中的背景色
     * @param tvbg
     * @param notify_bg
     */
    public void setNotifyBackGround(Context context, ImageView tvbg, String notify_bg, ImageView imgbg,  TextView tvBgLayout, HandlePictureUtil.HandleBitmap callback) {
        // A one-element array lets the Glide callback write the sampled colour. The initial
        // "#00ccff" is overwritten by setNotifyHeadBitmap.
        final String[] colorStr = {"#00ccff"};
        // A non-empty URL is loaded asynchronously and handled in onResourceReady. Otherwise a
        // bundled mipmap is decoded immediately and handled the same way.
        if(!TextUtils.isEmpty(notify_bg)){
            GlideApp.with(context)
                    .asBitmap()
                    .load(notify_bg)
                    .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    setNotifyHeadBitmap(resource, colorStr, tvbg, imgbg, tvBgLayout, callback);
                    // The loaded image is shown only after the colour has been applied and the
                    // callback has run.
                    tvbg.setImageBitmap(resource);
                }
            });
        }
        else {
            int drawable = R.mipmap.zcqzcd_bg;
            // The fallback image becomes tvbg's background, and the decoded copy is used only for
            // colour sampling and the callback.
            tvbg.setBackgroundResource(drawable);
            Bitmap resBitMap = BitmapFactory.decodeResource(context.getResources(), drawable ,null);
            setNotifyHeadBitmap(resBitMap, colorStr, tvbg, imgbg, tvBgLayout, callback);
        }
    }


    /**
     * Samples the pixel at (width - 1, height - 3), so the bitmap must be at least three pixels
     * tall. It writes the colour string into colorStr[0], paints imgbg and tvBgLayout with it, and
     * then hands the same bitmap to the callback.
     */
    public void setNotifyHeadBitmap(Bitmap resource, String[] colorStr, ImageView tvbg, ImageView imgbg, TextView tvBgLayout, HandlePictureUtil.HandleBitmap callback){

        //获取bitmap中像素的颜色值
        int colorArgb = resource.getPixel(resource.getWidth()-1, resource.getHeight() - 3);

        int a = (colorArgb>>24)&0xff; //获取Alpha分量
        int r = (colorArgb>>16)&0xff; //获取Red分量 向右移动16位 再取出后面的8位
        int g = (colorArgb>>8)&0xff;  //同上
        int b =  colorArgb&0xff;      //获取Blue分量 直接取最后的8位
        YLWLog.e(a + "===" +r+ "===" +g+ "===" +b);

        colorStr[0] = StringUtils.hexStr2Str(a, r, g, b);
        colorStr[0] = "#" + colorStr[0];

        imgbg.setBackgroundColor(Color.parseColor(colorStr[0]));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // A top margin of -2 px pulls imgbg up two pixels over the image above. As with the other
        // overload, the parent must be a RelativeLayout for the cast to succeed.
        params.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(params);//注意是用父布局设置参数，不是设置这个子View

        tvBgLayout.setBackgroundColor(Color.parseColor(colorStr[0]));


        // The callback is required and is not null-checked; it receives the bitmap that was
        // sampled.
        callback.handleBitmapCallBack(resource);
    }



    /**
     * Keeps the top remaindHeight rows at full width. Bitmap.createBitmap throws if remaindHeight
     * is zero or less, or larger than the bitmap's height.
     */
    public Bitmap getTitleBitmap(Context context,Bitmap bitmap, int remaindHeight){
        Bitmap resBitMap = bitmap;
        return Bitmap.createBitmap(resBitMap, 0, 0, resBitMap.getWidth(), remaindHeight);
    }


    /**
     * Converts with the stored mContext, which is set only by the tab variant of addLvHead or by
     * setRaidBtnAttribute, so one of them must run first.
     */
    public int getDpNum(int num){
        return DensityUtil.dip2px(mContext, num);
    }

}
