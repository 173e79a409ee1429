/*
 * Renders a form section as a row of radio-button tabs above a paged area, with one of two pagers
 * chosen by sourceType. setSourceType must come before setAttr. setAttr reads the section's
 * attributes, sets the label style and tab count, and builds the buttons. When sourceType is 4,
 * the same pass creates child fragments per tab and then binds the pager. Button ids equal page
 * indexes, so checking a button selects the page of the same index, and page changes update
 * mPosition and notify callBack.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseStateFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.TabViewPager;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.fragment.FormTabChildFrag;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormTabView extends BaseObserverLinearLayout {

    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R.id.tabViewPage)
    TabViewPager tabViewPage;

    private int tabLabelStyle = 0;
    private int tabLabelCount = 2;
    /**
     * Index of the shown page: written by the page listeners, restored with setCurrentItem when an
     * adapter is bound, and used as the index into formTabIds by getCurTabBidId.
     */
    public int mPosition = 0;
    private List<FormData> tabItems;
    /**
     * Tab binding ids from attribute code 33, appended in button creation order so a list index
     * matches the tab's page index.
     */
    private List<String> formTabIds = new ArrayList<>();
    /**
     * Created only in setAttr when sourceType is 4, then filled with child fragments while the
     * buttons are built.
     */
    private BaseStateFragmentAdapter<BaseLazyFragment> mPagerAdapter;

    public ISpanClick callBack;

    private Context context;

    /**
     * Pixel sizes for 15, 10, 45 and 35 dp, computed once in initView and used for the label bar
     * height and margins.
     */
    private int dp15, dp10, dp45, dp35;
    private Resources res;

    public void setViewPageChangeListener(ISpanClick callBack) {
        this.callBack = callBack;
    }

    public FormTabView(Context context) {
        this(context, null);
    }

    public FormTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        res = context.getResources();

        dp15 = DensityUtil.dip2px(context, 15);
        dp10 = DensityUtil.dip2px(context, 10);
        dp35 = DensityUtil.dip2px(context, 35);
        dp45 = DensityUtil.dip2px(context, 45);

        // Inflated without attaching so ButterKnife can bind the fields from it before it is added
        // as this layout's child; the bound fields stay null until bind returns.
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_tab_label, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    public void clear(){
        if (mRg != null) {
            mRg.removeAllViews();
        }
        if (tabViewPage != null) {
            tabViewPage.removeAllViews();
        }
        if (mViewpager != null) {
            mViewpager.removeAllViews();
        }
    }

    public void setPagerAdapter(BaseStateFragmentAdapter<BaseLazyFragment> pagerAdapter) {
        if (pagerAdapter != null) {
            // Mode 4 drives tabViewPage and any other value drives mViewpager. Swiping is disabled
            // in both, so pages change only through the radio buttons or setCurrentItem.
            if (sourceType == 4) {
                tabViewPage.setAdapter(pagerAdapter);
                tabViewPage.setAllowedSwipeDirection(SwipeDirection.none);
                // The limit equals the page count (for example 3 for three pages), so every page's
                // fragment stays attached instead of being dropped when off screen.
                tabViewPage.setOffscreenPageLimit(pagerAdapter.getCount());
                tabViewPage.setCurrentItem(mPosition);
                tabViewPage.resetHeight(mPosition);

                mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                        ToolsUtil.hideInput(context);
                        // Button ids are 0 to count-1, set in setRadioGroupStyle, so the checked
                        // id is the page index.
                        tabViewPage.setCurrentItem(radioGroup.getCheckedRadioButtonId());
                    }
                });

                tabViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Updated before the callback so callBack and getCurTabBidId already see
                        // the new index.
                        mPosition = i;
                        tabViewPage.resetHeight(mPosition);
                        if (null != callBack) {
                            callBack.onClick(mPosition);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }});

            } else {
                mViewpager.setAdapter(pagerAdapter);
                mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
                mViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
                mViewpager.setCurrentItem(mPosition);

                mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RadioGroup radioGroup, @IdRes final int i) {
                        mViewpager.setCurrentItem(radioGroup.getCheckedRadioButtonId());
                    }
                });

                mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        mPosition = i;
                        if (null != callBack) {
                            callBack.onClick(mPosition);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }


        }
    }

    /**
     * Style 0 gives a 45dp bar. Style 1 gives a 35dp bar inset 15dp at the sides and 10dp above
     * and below, with a rounded background. Other values keep the current params. It must run
     * before the buttons are built, since setRadioGroupStyle reads tabLabelStyle.
     */
    public void setTabLabelStyle(int style) {
        this.tabLabelStyle = style;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRg.getLayoutParams();
        if (tabLabelStyle == 0) {
            layoutParams.height = dp45;
        } else if (tabLabelStyle == 1) {
            layoutParams.height = dp35;
            layoutParams.setMargins(dp15, dp10, dp15, dp10);
            mRg.setBackgroundResource(R.drawable.shape_f3f6fb_corn_lt_rt_lb_rb_17dp);
        }
        mRg.setLayoutParams(layoutParams);
    }

    public void setTabLabelMode(int style) { }

    /**
     * Maps codes 0, 1 and 2 to 2, 3 and 4 tabs. Any other code keeps the previous count (2 by
     * default) but still rebuilds the buttons.
     */
    public void setTabLabelCount(int count) {
        if (count == 0) {
            tabLabelCount = 2;
        } else if (count == 1) {
            tabLabelCount = 3;
        } else if (count == 2) {
            tabLabelCount = 4;
        }
        createRadioButton(tabLabelCount);
    }

    /**
     * Rebuilds every button from scratch. In mode 4 this also fills mPagerAdapter, so the adapter
     * is bound only after every tab's fragments have been added.
     */
    private void createRadioButton(int count) {
        mRg.removeAllViews();
        for (int i = 0; i < count; i++) {
            RadioButton mRb = setRadioGroupStyle(count, i);
            mRg.addView(mRb);
        }

        if (mPagerAdapter != null) {
            setPagerAdapter(mPagerAdapter);
        }
    }

    private RadioButton setRadioGroupStyle(int count, int i) {
        // Even share of the screen width, e.g. 1080 px over 3 tabs gives 360 px each; the weight
        // of 1 lets the group spread any remainder.
        int width = MyApp.getInstance().getScreenWidth() / count;
        RadioButton rb = new RadioButton(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);
        // The id doubles as the page index used by the check listeners.
        rb.setId(i);
        rb.setGravity(Gravity.CENTER);
        rb.setTextSize(15);
        rb.setButtonDrawable(null);
        // tabItems is indexed by tab position, so when it is non-empty it needs at least count
        // entries.
        if (!ToolsUtil.isListNull(tabItems)) {
            setRadioButtonStyle(tabItems.get(i), rb, i);
        }

        if (tabLabelStyle == 0) {
            rb.setTextColor(res.getColorStateList(R.color.ck_blue_99));
            rb.setBackgroundResource(R.drawable.white_blue_bottom_check_bg);
        } else if (tabLabelStyle == 1) {
            rb.setBackgroundResource(R.drawable.rb_bg_00ccff_to_000000);
            rb.setTextColor(res.getColorStateList(R.color.sel_ff_to_66));
        }

        // Only the first tab starts checked, matching the initial mPosition of 0.
        if (i == 0) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }
        rb.setLayoutParams(layoutParams);
        return rb;
    }

    /**
     * Code 3 sets the tab label and code 33 its binding id, stored both in formTabIds and as the
     * button tag; other codes are ignored.
     */
    public void setRadioButtonStyle(FormData data, RadioButton rb, final int i) {
        List<FormData.AttributeBean> abean = data.getAttribute();
        for (int a = 0, size2 = abean.size(); a < size2; a++) {
            int code2 = abean.get(a).getAt();
            String text2 = abean.get(a).getTv();
            switch (code2) {
                case 3:
                    rb.setText(text2);
                    break;
                case 33:
                    formTabIds.add(text2);
                    rb.setTag(text2);
                    break;
            }
        }

        if (sourceType==4){
            createFormTabChlidView(data.getItems(), i);
        }
    }

    /**
     * Adds one FormTabChildFrag for each item whose ct is 42, passing the tab index i. Items with
     * other ct values add no page, and an empty or null list adds nothing.
     */
    private void createFormTabChlidView(List<FormData> items,final int i) {
        if(ToolsUtil.isListNull(items)){
            return;
        }

        for (int b=0;b<items.size();b++){
            FormData itemsData = items.get(b);
            if (itemsData.getCt()==42){
                FormTabChildFrag formTabChildFrag = FormTabChildFrag.newInstance(getTabViewPage(), itemsData, dt,i);
                mPagerAdapter.addFragment(formTabChildFrag);
            }
        }
    }

    @Override
    protected void onChange(int msgCode, Object... data) {

    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    public void setShowTab(boolean showTab){
        mRg.setVisibility(showTab?VISIBLE:GONE);
    }

    @Override
    public void setAttr(FormData data, Map<String, Object> objMap) {


        if (sourceType==4){
            // Requires context to be a FragmentActivity; the cast fails otherwise.
            mPagerAdapter = new BaseStateFragmentAdapter<>(((FragmentActivity) context).getSupportFragmentManager());
            tabViewPage.setVisibility(VISIBLE);
            mViewpager.setVisibility(GONE);
        }else {
            tabViewPage.setVisibility(GONE);
            mViewpager.setVisibility(VISIBLE);
        }

        super.setAttr(data, objMap);
        List<FormData.AttributeBean> abean = data.getAttribute();
        // Kept for setRadioGroupStyle, which reads one child entry per tab.
        tabItems = data.getItems();
        for (int a = 0, size2 = abean.size(); a < size2; a++) {
            int code2 = abean.get(a).getAt();
            String text2 = abean.get(a).getTv();
            switch (code2) {
                case 0:
                    setTabLabelStyle(Integer.parseInt(text2));
                    break;
                case 1:
                    tabNum = Integer.parseInt(text2);
                    break;
                case 50:
                    setTabLabelMode(Integer.parseInt(text2));
                    break;
            }
        }
        setTabLabelCount(tabNum);
    }

    /**
     * Raw tab-count code from attribute 1. It stays 0 when that attribute is absent, which gives
     * two tabs.
     */
    private int tabNum = 0;

    public List<String> getFormTabIds() {
        return formTabIds;
    }

    public String getForTabBindId(int position) {
        // Returns an empty string when no ids were collected; otherwise position must be a valid
        // index into formTabIds.
        return ToolsUtil.isListNull(formTabIds)?"":formTabIds.get(position);
    }

    public String getCurTabBidId() {
        return ToolsUtil.isListNull(formTabIds)?"":formTabIds.get(mPosition);
    }

    public TabViewPager getTabViewPage() {
        return tabViewPage == null ? null : tabViewPage;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
