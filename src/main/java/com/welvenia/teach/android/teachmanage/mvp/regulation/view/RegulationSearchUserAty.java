/*
 * Lets the user pick an organization from a two-level list and shows a
 * RegulationDetailsExamineUserFragment in each of two or three tabs. Launch arguments arrive in a
 * nested bundle and decide the tab set: experience mode gives read and unread tabs, otherwise the
 * push content type picks reading, test or examination wording for three tabs. Tapping a level-one
 * row expands it, and tapping a level-two child passes its org type and id to every tab fragment
 * along with that tab's index. The search row forwards the chosen org and the flag tied to the
 * current tab.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationSearchUserContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSearchUserAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ArchitectureLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ArchitectureLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationSearchUserPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationDetailsExamineUserFragment;

import java.util.ArrayList;
import java.util.List;

public class RegulationSearchUserAty extends BaseActivity<IRegulationSearchUserContract.Presenter> implements IRegulationSearchUserContract.View {

    @BindView(R.id.rv_level)
    RecyclerView mRvLevel;
    @BindView(R.id.xtab_layout)
    XTabLayout mXTabLayout;
    @BindView(R.id.vp_user)
    ViewPager mVpUser;

    BaseFragmentAdapter mBaseFragmentAdapter;

    RegulationSearchUserAdapter mAdapter;

    /**
     * Backs the level list; the adapter is built on this same list, so expanding or collapsing a
     * level-one item inserts or removes its children here and shifts the positions of later items.
     */
    List<MultiItemEntity> mLevelData;
    /**
     * Level-one item last opened through a row tap; its orgtype is used when a child is picked.
     */
    ArchitectureLevelBean mOneLevelBean;
    /**
     * Level-two item currently marked checked, or null before the first child tap.
     */
    ArchitectureLevelTwoBean mTwoLevelBean;

    /**
     * Org id and type of the last picked child, handed to the search screen; they stay null and 0
     * until a child is tapped.
     */
    String mOrGid;
    int mOrgType;
    int mType = 4;

    RegulationDetailsExamineUserFragment oneFragment;
    RegulationDetailsExamineUserFragment twoFragment;
    RegulationDetailsExamineUserFragment threeFragment;

    /**
     * List position of the opened level-one item, -1 until one has been opened; it only tells
     * whether there is a previous item to collapse.
     */
    int beforeCheckedPosition = -1;
    /**
     * List position of the checked child, -1 when none; reset on each new level-one pick because
     * inserted children shift positions.
     */
    int beforeCheckedChildPosition = -1;

    String mRelationId;
    int mPushType;
    int mPushContentItemType;
    int mCheckedTabPosition;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;

    boolean isPolicy;
    /**
     * Flag passed to the search screen; outside experience mode setFlag overwrites it from the
     * selected tab, in experience mode the launch value stays.
     */
    int mFlag;
    boolean isExperienceDetailInto;
    boolean isClickedMoreInto;


    /**
     * Full launcher: every argument is stored under its bundle key and the screen opens for a
     * result with request code 1.
     */
    public static void startRegulationSearchUserAty(Context activity, String mRelationId, int mPushType, int mPushContentItemType,
                                                    int type, int isCheckedTab, boolean isPolicy, int flag, boolean isExperience, boolean isClickedMore) {
        Bundle bundle = new Bundle();
        bundle.putString("relationid", mRelationId);
        bundle.putInt("pushtype", mPushType);
        bundle.putInt("pushContentItemType", mPushContentItemType);
        bundle.putInt("type", type);
        bundle.putInt("CheckedTabPosition", isCheckedTab);
        bundle.putBoolean("isPolicy", isPolicy);
        bundle.putInt("flag", flag);
        bundle.putBoolean("isExperienceDetailInto", isExperience);
        bundle.putBoolean("isClickedMoreInto", isClickedMore);
        NewIntentUtil.haveResultNewActivity(activity, RegulationSearchUserAty.class, 1, bundle);
    }

    /**
     * Short launcher without type, flag and the more-click flag, so initView reads 0, 0 and false
     * for them, as Bundle getters return for absent keys.
     */
    public static void startRegulationSearchUserAty(Context activity, String mRelationId, int mPushType, int isCheckedTab, boolean isPolicy, boolean isExperienceDetailInto, int pushContentItemType) {
        Bundle bundle = new Bundle();
        bundle.putString("relationid", mRelationId);
        bundle.putInt("pushtype", mPushType);
        bundle.putBoolean("isPolicy", isPolicy);
        bundle.putInt("CheckedTabPosition", isCheckedTab);
        bundle.putBoolean("isExperienceDetailInto", isExperienceDetailInto);
        bundle.putInt("pushContentItemType", pushContentItemType);
        NewIntentUtil.haveResultNewActivity(activity, RegulationSearchUserAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_search_user;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle(R.string.str_search);
        Intent intent = getIntent();
        // Arguments are read from the nested "bundle" extra, not from the top-level extras.
        Bundle bundle = intent.getBundleExtra("bundle");
        mRelationId = bundle.getString("relationid");
        mPushType = bundle.getInt("pushtype");
        mPushContentItemType = bundle.getInt("pushContentItemType");
        mType = bundle.getInt("type");
        mCheckedTabPosition = bundle.getInt("CheckedTabPosition");
        isPolicy = bundle.getBoolean("isPolicy");
        mFlag = bundle.getInt("flag");
        isExperienceDetailInto = bundle.getBoolean("isExperienceDetailInto");
        isClickedMoreInto = bundle.getBoolean("isClickedMoreInto");

        mLevelData = new ArrayList<>();
        mAdapter = new RegulationSearchUserAdapter(mLevelData);
        mRvLevel.setAdapter(mAdapter);
        // Taps on child views inside a row go to onClickItem, which tells level-one rows from
        // level-two rows by the tapped view id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RegulationSearchUserAty.this.onClickItem(adapter, view, position);
            }
        });

        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with the org and flag as they are at tap time; before
                // any child is chosen that means a null org id and type 0.
                RegulationSearchPushUserAty.startRegulationSearchPushUserAty(RegulationSearchUserAty.this, 4, mRelationId, mOrgType, mOrGid, mPushType, mPushContentItemType, isPolicy, mFlag);
            }
        });

        List<String> titles = new ArrayList<>();
        // Read and unread titles take an empty format argument here; setTabTitle later fills in
        // the counts.
        if (isExperienceDetailInto) {
            titles.add(getString(R.string.teach_str_read, ""));
            titles.add(getString(R.string.teach_str_un_read, ""));
        } else if (mPushContentItemType == 0) {
            titles.add(getString(R.string.teach_str_reading_on_time));
            titles.add(getString(R.string.teach_str_reading_timeout));
            titles.add(getString(R.string.teach_str_not_read));
        } else if (mPushContentItemType == 1) {
            titles.add(getString(R.string.teach_str_test_on_time));
            titles.add(getString(R.string.teach_str_test_timeout));
            titles.add(getString(R.string.teach_str_not_test, ""));
        } else {
            titles.add(getString(R.string.teach_str_examination_on_time));
            titles.add(getString(R.string.teach_str_examination_timeout));
            titles.add(getString(R.string.teach_str_not_examination));
        }

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // The fourth argument, 0, 1 or 2, is the tab index and matches the index passed later in
        // setData.
        oneFragment = RegulationDetailsExamineUserFragment.newInstance(mPushContentItemType, mRelationId, mPushType, 0, true,isPolicy, isExperienceDetailInto, false, -1);
        mBaseFragmentAdapter.addFragment(oneFragment);
        twoFragment = RegulationDetailsExamineUserFragment.newInstance(mPushContentItemType, mRelationId, mPushType, 1, true,isPolicy, isExperienceDetailInto, false, -1);
        mBaseFragmentAdapter.addFragment(twoFragment);
        if (!isExperienceDetailInto) {
            // The third tab exists only outside experience mode; it gets false for the experience
            // argument and is the only one given isClickedMoreInto.
            threeFragment = RegulationDetailsExamineUserFragment.newInstance(mPushContentItemType, mRelationId, mPushType, 2, true,isPolicy, false, isClickedMoreInto, -1);
            mBaseFragmentAdapter.addFragment(threeFragment);
        }
        mBaseFragmentAdapter.addTitle(titles);
        mVpUser.setAdapter(mBaseFragmentAdapter);
        mXTabLayout.setupWithViewPager(mVpUser);
        // Equals the tab count, so no tab fragment is torn down when off screen; onClickItem calls
        // setData on all of them whichever tab is showing.
        mVpUser.setOffscreenPageLimit(isExperienceDetailInto ? 2 : 3);
        mVpUser.setCurrentItem(mCheckedTabPosition);

        // The page listener is added only below, so the flag for the starting tab is set by hand
        // here; without this the search button would keep the launch flag until the first swipe.
        setFlag(mCheckedTabPosition);

        mVpUser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // Starts loading the level list, which this screen receives through setSysCombinData.
        mPresenter.getSysCombinData();
    }

    /**
     * Maps the tab to the search flag outside experience mode: tab 0 gives 3, tab 1 gives 4, any
     * other tab gives 2; for example, swiping to the third tab makes the next search use flag 2.
     */
    private void setFlag(int position) {
        if (!isExperienceDetailInto) {
            if (position == 0) {
                mFlag = 3;
            } else if (position == 1) {
                mFlag = 4;
            } else {
                mFlag = 2;
            }
        }
    }

    /**
     * A level-one tap on a new item collapses the previously open one and expands the new one;
     * tapping the open item again toggles it. A level-two tap checks that child, unchecks the old
     * one and reloads every tab fragment with the new org; repeating the tap on the same position
     * does nothing.
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int checkPosition) {
        MultiItemEntity multiItemEntity = mLevelData.get(checkPosition);
        if (view.getId() == R.id.ll_item) {
            if (multiItemEntity instanceof ArchitectureLevelBean) {
                ArchitectureLevelBean check = (ArchitectureLevelBean) multiItemEntity;
                if (mOneLevelBean != check) {
                    // While mOneLevelBean is still null, indexOf yields -1 on a list without null
                    // entries, so the first tap takes the expand branch.
                    if (mLevelData.indexOf(mOneLevelBean) != checkPosition) {
                        if (beforeCheckedPosition != -1) {
                            // expand and collapse take adapter positions, so the data index is
                            // looked up afresh and the header count added; a stored position could
                            // be stale after children were inserted.
                            adapter.collapse(adapter.getData().indexOf(mOneLevelBean) + adapter.getHeaderLayoutCount());
                        }
                        mOneLevelBean = check;
                        beforeCheckedPosition = checkPosition;
                        beforeCheckedChildPosition = -1;
                        adapter.expand(adapter.getData().indexOf(check) + adapter.getHeaderLayoutCount());

                    } else {
                        isOpen(adapter, check);
                    }
                } else {
                    isOpen(adapter, check);

                }
            }
        } else if (view.getId() == R.id.ll_child_item) {
            if (multiItemEntity instanceof ArchitectureLevelTwoBean) {
                if (beforeCheckedChildPosition != checkPosition) {
                    if (null != mTwoLevelBean) {
                        mTwoLevelBean.isChecked = false;
                        // Refreshes every row so the old child's row drops its checked state.
                        adapter.notifyDataSetChanged();
                    }

                    mTwoLevelBean = (ArchitectureLevelTwoBean) multiItemEntity;
                    mTwoLevelBean.isChecked = true;
                    adapter.notifyItemChanged(checkPosition);
                    beforeCheckedChildPosition = checkPosition;

                    // Org type is taken from the opened level-one item, org id from the tapped
                    // child; each fragment then gets that org with its own tab index.
                    mOrgType = mOneLevelBean.orgtype;
                    mOrGid = mTwoLevelBean.relationid;

                    oneFragment.setData(mOrgType, mOrGid, 0);
                    twoFragment.setData(mOrgType, mOrGid, 1);
                    // threeFragment is created only when the experience flag is false, so this
                    // runs only outside experience mode.
                    if (!isExperienceDetailInto) {
                        threeFragment.setData(mOrgType, mOrGid, 2);
                    }
                }
            }
        }
    }

    /**
     * Toggles one level-one item, using its current data index plus the header count as the
     * adapter position.
     */
    private void isOpen(BaseQuickAdapter adapter, ArchitectureLevelBean check) {
        if (check.isExpanded()) {
            adapter.collapse(adapter.getData().indexOf(check) + adapter.getHeaderLayoutCount());
        } else {
            adapter.expand(adapter.getData().indexOf(check) + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    protected IRegulationSearchUserContract.Presenter setPresenter() {
        return new RegulationSearchUserPresenter();
    }


    @Override
    public void setSysCombinData(List<MultiItemEntity> list) {
        // A null or empty result is ignored, and the list then gets no layout manager.
        if (list != null && !list.isEmpty()) {
            mLevelData.addAll(list);
            mAdapter.setNewData(mLevelData);
            // Three-column grid: items of view type 1 take one cell, every other type spans the
            // full row, so a non-type-1 row sits alone and up to three type-1 items share each
            // line below it.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = mAdapter.getItemViewType(position);
                    if (type == 1) {
                        return 1;
                    } else {
                        return manager.getSpanCount();
                    }
                }
            });
            mRvLevel.setLayoutManager(manager);
        }
    }

    /**
     * Fits the two-tab read and unread layout: anum fills the first tab's count and bnum the
     * second; a null argument leaves the titles unchanged.
     */
    public void setTabTitle(BulletinReadData bulletinReadData) {
        if (bulletinReadData != null) {
            mXTabLayout.getTabAt(0).setText(getString(R.string.teach_str_read, String.valueOf(bulletinReadData.getAnum())));
            mXTabLayout.getTabAt(1).setText(getString(R.string.teach_str_un_read, String.valueOf(bulletinReadData.getBnum())));
        }
    }

    //重新定义TabLayout对应标题
    public void changeTab(RegulationUserDataBean dataBean, int position) {
        // Position selects the wording set (0 reading, 1 test, 2 examination), and each title gets
        // its count appended: anum for on time, cnum for timeout, bnum for not done. Any other
        // position writes empty titles. Tab 2 must exist, so this fits only the three-tab layout.
        if (dataBean != null) {
            String item = "";
            String item1 = "";
            String item2 = "";
            if (position == 0) {
                item = getString(R.string.teach_str_reading_on_time) + dataBean.anum;
                item1 = getString(R.string.teach_str_reading_timeout) + dataBean.cnum;
                item2 = getString(R.string.teach_str_not_read) + dataBean.bnum;
            } else if (position == 1) {
                item = getString(R.string.teach_str_test_on_time) + dataBean.anum;
                item1 = getString(R.string.teach_str_test_timeout) + dataBean.cnum;
                item2 = getString(R.string.teach_str_not_test, "") + dataBean.bnum;
            } else if (position == 2) {
                item = getString(R.string.teach_str_examination_on_time) + dataBean.anum;
                item1 = getString(R.string.teach_str_examination_timeout) + dataBean.cnum;
                item2 = getString(R.string.teach_str_not_examination) + dataBean.bnum;
            }
            mXTabLayout.getTabAt(0).setText(item);
            mXTabLayout.getTabAt(1).setText(item1);
            mXTabLayout.getTabAt(2).setText(item2);
        }
    }
}
