/*
 * Shows a habit library as three fragments (behavior, body and thinking) in a pager whose swiping
 * is disabled, so a radio group is the only way to change pages. The entry source "from" comes
 * from the launch bundle and chooses the header: the INIT source hides the back action and shows a
 * separate title text, while any other source shows the main title and finishes on back. Radio
 * clicks move the pager, and each page selection checks the matching radio button, which keeps
 * mPosition and the checked button in step. The add icon opens HabitEditAty.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitLibraryContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitLibraryBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitLibraryPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.HabitLibraryUtil;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment.HabitLibraryTabFragment;

import java.util.List;

public class HabitLibraryAty extends BaseActivity<HabitLibraryContract.Presenter> implements HabitLibraryContract.View {

    @BindView(R.id.txt_habitLibrary_title_init)
    TextView txt_habitLibrary_title_init;
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.iv_habitLibrary_add)
    ImageView iv_habitLibrary_add;
    @BindView(R.id.rgroup_habitLibrary)
    RadioGroup rgroup_habitLibrary;
    @BindView(R.id.rbtn_habitLibrary_behavior)
    RadioButton rbtn_habitLibrary_behavior;
    @BindView(R.id.rbtn_habitLibrary_body)
    RadioButton rbtn_habitLibrary_body;
    @BindView(R.id.rbtn_habitLibrary_thinking)
    RadioButton rbtn_habitLibrary_thinking;
    @BindView(R.id.viewpager_habitLibrary)
    ExtendedViewPager viewpager_habitLibrary;

    /**
     * Fragments and titles are added in the same order, so index 0 is behavior, 1 is body and 2 is
     * thinking. Both click and onPageSelected rely on that order.
     */
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;

    /**
     * Holds the selected page index (0 to 2), updated in onPageSelected. It is still 0 when
     * initView runs, so the first page is behavior.
     */
    private int mPosition = 0;//vp定位position
    private int from = HabitLibraryUtil.HabitLibraryFrom.INIT.getFrom();//入口来源

    /**
     * Puts the source under the key "from". initView reads it from the intent's bundle extra named
     * "bundle", so both keys must match what NewIntentUtil sends.
     */
    public static void startActivity(Context context, int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        NewIntentUtil.ParamtoNewActivity(context, HabitLibraryAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_habit_library;
    }

    @Override
    protected HabitLibraryContract.Presenter setPresenter() {
        return new HabitLibraryPresenter();
    }

    @Override
    protected void initView() {
        Bundle extras = this.getIntent().getBundleExtra("bundle");
        // Without a bundle, the source falls back to INIT. A bundle that lacks "from" yields
        // getInt's default of 0 instead.
        from = extras == null ? HabitLibraryUtil.HabitLibraryFrom.INIT.getFrom() : extras.getInt("from");

        titleView.setHeight(120f);
        titleView.setBottomSpaceHeight(15f);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);

        titleView.setTitleViewBackground(R.mipmap.homeschool_img_habit_library_top_bg);

        titleView.setSecondTitle("");
        // For the INIT entry the user cannot go back from this screen. Every other entry gets a
        // back action that simply finishes the activity.
        if (from == HabitLibraryUtil.HabitLibraryFrom.INIT.getFrom()) {
            titleView.setMainTitle("");
            titleView.hideBack();
            txt_habitLibrary_title_init.setVisibility(View.VISIBLE);
        } else {
            txt_habitLibrary_title_init.setVisibility(View.GONE);
            titleView.setMainTitle(getResources().getString(R.string.str_habitLibrary_title));
            titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                @Override
                public void back(View view) {
                    finish();
                }
            });
        }

        mPagerAdapter = new BaseFragmentAdapter<BaseFragment>(getSupportFragmentManager());
        // Each tab fragment gets both the entry source and its own type, so all three tabs share
        // the same from value.
        mPagerAdapter.addFragment(HabitLibraryTabFragment.newInstance(from, HabitLibraryUtil.HabitLibraryType.BEHAVIOR.getType()));
        mPagerAdapter.addFragment(HabitLibraryTabFragment.newInstance(from, HabitLibraryUtil.HabitLibraryType.BODY.getType()));
        mPagerAdapter.addFragment(HabitLibraryTabFragment.newInstance(from, HabitLibraryUtil.HabitLibraryType.THINKING.getType()));

        mPagerAdapter.addTitle(getResources().getString(R.string.str_habitLibrary_behavior));
        mPagerAdapter.addTitle(getResources().getString(R.string.str_habitLibrary_body));
        mPagerAdapter.addTitle(getResources().getString(R.string.str_habitLibrary_thinking));

        viewpager_habitLibrary.setAdapter(mPagerAdapter);
        // With swiping off, pages change only through setCurrentItem calls from click.
        viewpager_habitLibrary.setAllowedSwipeDirection(SwipeDirection.none);
        // The offscreen limit equals the fragment count (3), so every tab fragment stays alive
        // rather than being destroyed and rebuilt when the user switches tabs.
        viewpager_habitLibrary.setOffscreenPageLimit(mPagerAdapter.getAllFragment().size());
        viewpager_habitLibrary.setCurrentItem(mPosition);
        viewpager_habitLibrary.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                viewpager_habitLibrary.setCurrentItem(position);
                // Maps the page back to its radio button. Any position outside 0 to 2 leaves the
                // check unchanged.
                switch (position) {
                    case 0:
                        rgroup_habitLibrary.check(R.id.rbtn_habitLibrary_behavior);
                        break;
                    case 1:
                        rgroup_habitLibrary.check(R.id.rbtn_habitLibrary_body);
                        break;
                    case 2:
                        rgroup_habitLibrary.check(R.id.rbtn_habitLibrary_thinking);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Checks the starting radio button directly. With mPosition at 0 here, behavior is
        // checked.
        if (mPosition == 0) {
            rgroup_habitLibrary.check(R.id.rbtn_habitLibrary_behavior);
        } else if (mPosition == 1) {
            rgroup_habitLibrary.check(R.id.rbtn_habitLibrary_body);
        } else if (mPosition == 2) {
            rgroup_habitLibrary.check(R.id.rbtn_habitLibrary_thinking);
        }
    }

    /**
     * setCurrentItem animates the move and then triggers onPageSelected, which re-checks the same
     * radio button and updates mPosition.
     */
    @OnClick({R.id.rbtn_habitLibrary_behavior, R.id.rbtn_habitLibrary_body, R.id.rbtn_habitLibrary_thinking, R.id.iv_habitLibrary_add})
    void click(View view) {
        if (view.getId() == R.id.rbtn_habitLibrary_behavior) {
            viewpager_habitLibrary.setCurrentItem(0, true);
        } else if (view.getId() == R.id.rbtn_habitLibrary_body) {
            viewpager_habitLibrary.setCurrentItem(1, true);
        } else if (view.getId() == R.id.rbtn_habitLibrary_thinking) {
            viewpager_habitLibrary.setCurrentItem(2, true);
        } else if (view.getId() == R.id.iv_habitLibrary_add) {
            HabitEditAty.startActivity(getActivity(), false, null);
        }
    }

    @Override
    public void queryHabitLibrarySuccess(List<HabitLibraryBean> list) {

    }
}
