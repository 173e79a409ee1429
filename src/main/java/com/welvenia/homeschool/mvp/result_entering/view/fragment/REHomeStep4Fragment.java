/*
 * Builds step 4 as a two-page swipe pager of image fragments, with two radio buttons acting as
 * page indicators and two bottom views, one shown per page. initView creates the pages and
 * installs two listeners that keep the pager and radio group in step: a page change checks the
 * matching radio button and swaps the bottom views, and checking a radio button moves the pager.
 * currentPagePosition is the shared state, the page shown whenever initView runs.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.homeschool.mvp.result_entering.REHomeStepContract;
import com.welvenia.homeschool.mvp.result_entering.presenter.REHomeStepPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 第4步
 */
public class REHomeStep4Fragment extends BaseFragment<REHomeStepContract.Presenter> implements REHomeStepContract.View {

    @BindView(R.id.viewpager_resultEnteringHome_step4)
    ViewPager viewpager_resultEnteringHome_step4;

    @BindView(R.id.radioGroup_resultEnteringHome_step4)
    RadioGroup radioGroup_resultEnteringHome_step4;

    @BindView(R.id.radioBtn_resultEnteringHome_step4_point1)
    RadioButton radioBtn_resultEnteringHome_step4_point1;

    @BindView(R.id.radioBtn_resultEnteringHome_step4_point2)
    RadioButton radioBtn_resultEnteringHome_step4_point2;

    @BindView(R.id.tv_resultEnteringHome_step4_bottom_1)
    LinearLayout tv_resultEnteringHome_step4_bottom_1;

    @BindView(R.id.tv_resultEnteringHome_step4_bottom_2)
    TextView tv_resultEnteringHome_step4_bottom_2;

    /**
     * Updated on each page selection and read at the end of initView; if initView runs again on
     * the same fragment object, the pager reopens at the last selected page instead of page 0.
     */
    private int currentPagePosition = 0;

    public static REHomeStep4Fragment newInstance() {
        REHomeStep4Fragment fragment = new REHomeStep4Fragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected REHomeStepContract.Presenter setPresenter() {
        return new REHomeStepPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_home_step4;
    }

    @Override
    protected void initView(View v) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(REHomeStep4Image1Fragment.newInstance());
        fragments.add(REHomeStep4Image2Fragment.newInstance());

        // A limit of 2 covers both pages, so neither page fragment is torn down while the other is
        // on screen.
        viewpager_resultEnteringHome_step4.setOffscreenPageLimit(2);
        // The adapter gets the child fragment manager, so the pages belong to this fragment.
        viewpager_resultEnteringHome_step4.setAdapter(new CustomFragmentStatePagerAdapter(getActivity(), getChildFragmentManager(), fragments, null));
        viewpager_resultEnteringHome_step4.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to the second page gives position 1, which is stored here; then
                // the second radio button is checked and bottom_2 replaces bottom_1.
                currentPagePosition = position;
                selectedIndexRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup_resultEnteringHome_step4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current checked id rather than checkedId; if neither button is
                // checked, the pager stays put. When onPageSelected checks a button, this listener
                // fires as well and asks for the page that is already selected.
                if (group.getCheckedRadioButtonId() == radioBtn_resultEnteringHome_step4_point1.getId()) {
                    viewpager_resultEnteringHome_step4.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == radioBtn_resultEnteringHome_step4_point2.getId()) {
                    viewpager_resultEnteringHome_step4.setCurrentItem(1);
                }
            }
        });

        // Runs after both listeners are set; the direct selectedIndexRadioButton call makes the
        // indicator and bottom views match the starting page even if the pager reports no page
        // change for it.
        viewpager_resultEnteringHome_step4.setCurrentItem(currentPagePosition);
        selectedIndexRadioButton(currentPagePosition);
    }

    /**
     * Maps a page index to indicator and bottom-view state. Only 0 and 1 are handled; any other
     * index leaves all views unchanged.
     */
    private void selectedIndexRadioButton(int position) {
        switch (position) {
            case 0:
                radioBtn_resultEnteringHome_step4_point1.setChecked(true);
                tv_resultEnteringHome_step4_bottom_1.setVisibility(View.VISIBLE);
                tv_resultEnteringHome_step4_bottom_2.setVisibility(View.GONE);
                break;
            case 1:
                radioBtn_resultEnteringHome_step4_point2.setChecked(true);
                tv_resultEnteringHome_step4_bottom_1.setVisibility(View.GONE);
                tv_resultEnteringHome_step4_bottom_2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
