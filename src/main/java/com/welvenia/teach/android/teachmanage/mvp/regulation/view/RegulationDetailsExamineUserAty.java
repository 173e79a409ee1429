/*
 * Hosts three pages of the same fragment type, one per index 0 to 2, in a ViewPager under a tab
 * strip whose titles come from the caller. Launch parameters travel from
 * startRegulationDetailsExamineUserAty through the intent's "bundle" extra into initView. initView
 * builds the order popup before the fragments so they receive a normalised sort order. Paging
 * keeps mCheckedTabPosition and mFlag in step with the visible tab, and the search button passes
 * the current page and mFlag on to the search screen. Choosing an order in the popup updates the
 * label and pushes the new value into all three fragments.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationDetailsExamineUserContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationDetailsExamineUserPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationDetailsExamineUserFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 规章制度审核用户Aty
 */
public class RegulationDetailsExamineUserAty extends BaseActivity<IRegulationDetailsExamineUserContract.Presenter> implements IRegulationDetailsExamineUserContract.View {


    @BindView(R.id.xtab_layout)
    XTabLayout mXTabLayout;
    @BindView(R.id.iv_search)
    ImageButton mIvSearch;
    @BindView(R.id.vp_regulations_examine_user)
    ViewPager mVpRegulationsUser;
    @BindView(R.id.tv_experience_sort)
    TextView mTvExperienceSort;

    int mPushContentItemType;
    String mRelationId;
    int mPushType;
    public static final int ORDER_BY_MINUS_ONE = -1;
    public static final String ORDER_BY_0 = "0";
    public static final String ORDER_BY_1 = "1";
    public static final String ORDER_BY_2 = "2";

    /**
     * Tab-dependent value handed to the search screen and set by setFlag; 3 is what setFlag gives
     * for tab 0.
     */
    int mFlag = 3;
    List<String> mTitle;
    int mCheckedTabPosition;
    RegulationDetailsExamineUserFragment oneFragment, twoFragment, threeFragment;
    boolean isPolicy; // 是规章制度
    boolean isExperienceDetailInto;  //是否是优秀的实践经验详情进入
    boolean isClickedMoreInto = true;  //是否是点击查看更多进入

    /**
     * Sort order as an int; after initOrderByPop has run it is always 0, 1 or 2.
     */
    int mOrderBy;
    GradeTarget mCurrentTag;   //当前点击类型
    WheelBottomPopWindow mOderByPop;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_details_examine_user;
    }

    /**
     * Packs the launch arguments into a Bundle under the keys that initView reads back, so a key
     * renamed here must be renamed there too. The titles list is cast to Serializable, so callers
     * must pass a serializable List such as ArrayList, or the cast throws ClassCastException.
     */
    public static void startRegulationDetailsExamineUserAty(Context context, int pushContentItemType, String relationId, int pushType,
                                                            List<String> titles, int checkedTabPosition, boolean isPolicy, boolean isExperienceDetailInto, int orderBy) {
        Bundle bundle = new Bundle();
        bundle.putInt("pushContentItemType", pushContentItemType);
        bundle.putString("relationid", relationId);
        bundle.putInt("pushtype", pushType);
        bundle.putSerializable("titles", (Serializable) titles);
        bundle.putInt("CheckedTabPosition", checkedTabPosition);
        bundle.putBoolean("isPolicy", isPolicy);
        bundle.putBoolean("isExperienceDetailInto", isExperienceDetailInto);
        bundle.putInt("orderby", orderBy);
        NewIntentUtil.haveResultNewActivity(context, RegulationDetailsExamineUserAty.class, 1, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects the extra written by startRegulationDetailsExamineUserAty; every value below is
        // read under the same keys.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mPushContentItemType = bundle.getInt("pushContentItemType");
        mRelationId = bundle.getString("relationid");
        mPushType = bundle.getInt("pushtype");
        mTitle = (List<String>) bundle.getSerializable("titles");
        mPushContentItemType = bundle.getInt("pushContentItemType");
        mCheckedTabPosition = bundle.getInt("CheckedTabPosition");
        isPolicy = bundle.getBoolean("isPolicy");
        isExperienceDetailInto = bundle.getBoolean("isExperienceDetailInto");
        mOrderBy = bundle.getInt("orderby");

        // The sort label and the search button are mutually exclusive: the label appears only for
        // experience-detail entry with item type 3, and the search button appears in every other
        // case.
        mTvExperienceSort.setVisibility(isExperienceDetailInto && mPushContentItemType == 3 ? View.VISIBLE : View.GONE);
        mIvSearch.setVisibility(isExperienceDetailInto && mPushContentItemType == 3 ? View.GONE : View.VISIBLE);

        new WelveniaHeadLayout(this).setTitle(R.string.teach_str_look_more);
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the pager at click time, so the search screen opens for whatever page is
                // showing.
                int currentItem = mVpRegulationsUser.getCurrentItem();
                RegulationSearchUserAty.startRegulationSearchUserAty(getActivity(), mRelationId, mPushType, mPushContentItemType,
                        4, currentItem, isPolicy, mFlag, isExperienceDetailInto, isClickedMoreInto);
            }
        });


        // Runs before the fragments are created because setOrderBy inside it normalises mOrderBy,
        // which is then passed to every newInstance call.
        initOrderByPop();
        mTvExperienceSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOderByPop.showPopWindow(view);
            }
        });

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Each page gets its own index 0, 1 or 2. Only the first page is given a literal true
        // where the other two receive isClickedMoreInto.
        oneFragment = RegulationDetailsExamineUserFragment.newInstance(mPushContentItemType, mRelationId, mPushType, 0,
                false, isPolicy, false, true, mOrderBy);
        adapter.addFragment(oneFragment);
        twoFragment = RegulationDetailsExamineUserFragment.newInstance(mPushContentItemType, mRelationId, mPushType, 1,
                false, isPolicy, false, isClickedMoreInto, mOrderBy);
        adapter.addFragment(twoFragment);
        threeFragment = RegulationDetailsExamineUserFragment.newInstance(mPushContentItemType, mRelationId, mPushType, 2,
                false, isPolicy, false, isClickedMoreInto, mOrderBy);
        adapter.addFragment(threeFragment);
        // Tab titles come straight from the caller's list, in page order.
        adapter.addTitle(mTitle);
        mVpRegulationsUser.setAdapter(adapter);
        mXTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.main_color));
        mXTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.color_999999), ContextCompat.getColor(this, R.color.main_color));
        mXTabLayout.setSelectedTabIndicatorHeight(DensityUtil.dip2px(this, 2));
        mXTabLayout.setTabTextSelectedBold(true);
        mXTabLayout.setTabTextSize(DensityUtil.dip2px(this, 14));
        mXTabLayout.setTabSelectedTextSize(DensityUtil.dip2px(this, 16));
        mXTabLayout.setTabMode(0);
        mXTabLayout.setxTabDisplayNum(3);
        mXTabLayout.setupWithViewPager(mVpRegulationsUser);
        // A limit of 3 with only three pages keeps every fragment in memory, so no page is
        // destroyed and rebuilt while swiping.
        mVpRegulationsUser.setOffscreenPageLimit(3);
        // The page listener is attached only after this call, so the initial selection never
        // reaches onPageSelected and setFlag has to be called directly.
        mVpRegulationsUser.setCurrentItem(mCheckedTabPosition);
        setFlag(mCheckedTabPosition);
        mVpRegulationsUser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCheckedTabPosition = position;
                setFlag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initOrderByPop() {
        List<GradeTarget> oderByList = new ArrayList<>();
        oderByList.add(new GradeTarget("0", getString(R.string.teach_str_order_by_time)));
        oderByList.add(new GradeTarget("1", getString(R.string.teach_str_order_by_hot)));
        oderByList.add(new GradeTarget("2", getString(R.string.teach_str_order_by_score)));
        // Confirm receives the chosen GradeTarget and runs its sid through setOrderBy, then pushes
        // the resulting int to all three fragments. The fragments exist by then, because the popup
        // can only be shown from a click after initView has finished.
        mOderByPop = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                mCurrentTag = (GradeTarget) data;
                setOrderBy(mCurrentTag.sid);
                oneFragment.setOrderBy(mOrderBy);
                twoFragment.setOrderBy(mOrderBy);
                threeFragment.setOrderBy(mOrderBy);
            }

            @Override
            public void Cancle() {

            }
        });
        // Normalises the launch value before setData, so the popup gets 0, 1 or 2, the same as the
        // position of the entry with that sid in oderByList.
        setOrderBy(String.valueOf(mOrderBy));
        mOderByPop.setData(oderByList, mOrderBy);
    }


    /**
     * Maps a sid string to the int order and the label text; anything other than "0" or "1",
     * including null, becomes 2. Example: a launch orderby of -1 arrives here as "-1" and is
     * stored as 2 with the score label.
     */
    private void setOrderBy(String data) {
        if (RegulationDetailsExamineUserAty.ORDER_BY_0.equals(data)) {
            mOrderBy = 0;
            mTvExperienceSort.setText(R.string.teach_str_txt_time);
        } else if (RegulationDetailsExamineUserAty.ORDER_BY_1.equals(data)) {
            mOrderBy = 1;
            mTvExperienceSort.setText(R.string.teach_str_txt_hot);
        } else {
            mOrderBy = 2;
            mTvExperienceSort.setText(R.string.teach_str_txt_score);
        }
    }

    /**
     * Maps the tab position to the value sent to the search screen: tab 0 gives 3, tab 1 gives 4,
     * and any other position gives 2.
     */
    private void setFlag(int currentItem) {
        if (currentItem == 0) {
            mFlag = 3;
        } else if (currentItem == 1) {
            mFlag = 4;
        } else {
            mFlag = 2;
        }
    }

    @Override
    protected IRegulationDetailsExamineUserContract.Presenter setPresenter() {
        return new RegulationDetailsExamineUserPresenter();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void setTabTitle(RegulationUserDataBean bean) {

    }

    @Override
    public void setRegulationUser(List<RegulationUserBean> bean) {

    }

    @Override
    public void setPolicyExperienceList(ExperienceBean bean) {

    }


    @Override
    public void setPolicyExperienceReadList(BulletinReadData bean) {

    }
}
