/*
 * Step 2 screen that pages between two image fragments and keeps a pair of radio buttons and two
 * bottom views in step with the visible page. initView builds the ViewPager, then wires two
 * listeners that drive each other: a page change checks the matching radio button and swaps the
 * bottom views through selectedIndexRadioButton, and a radio check moves the pager.
 * currentPagePosition is the shared state; it is written on each page change and read at the end
 * of initView to restore the page.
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
 * 成绩浏览 步骤2 Fragment
 */

public class REHomeStep2Fragment extends BaseFragment<REHomeStepContract.Presenter> implements REHomeStepContract.View {

    public REHomeStep2Fragment() {
        // Required empty public constructor
    }


    public static REHomeStep2Fragment newInstance() {
        REHomeStep2Fragment fragment = new REHomeStep2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bound fields are package-private because REHomeStep2Fragment_ViewBinding assigns them
     * directly; they are usable only after binding and are set to null again by unbind.
     */
    @BindView(R.id.viewpager_resultEnteringHome_step2)
    ViewPager viewpager_resultEnteringHome_step2;
    @BindView(R.id.radioGroup_resultEnteringHome_step2)
    RadioGroup radioGroup_resultEnteringHome_step2;
    @BindView(R.id.radioBtn_resultEnteringHome_step2_point1)
    RadioButton radioBtn_resultEnteringHome_step2_point1;
    @BindView(R.id.radioBtn_resultEnteringHome_step2_point2)
    RadioButton radioBtn_resultEnteringHome_step2_point2;
    @BindView(R.id.ll_resultEnteringHome_step2_bottom_1)
    LinearLayout ll_resultEnteringHome_step2_bottom_1;
    @BindView(R.id.tv_resultEnteringHome_step2_bottom_2)
    TextView tv_resultEnteringHome_step2_bottom_2;

    /**
     * Last selected page, 0 or 1. It starts at 0 and lives on the fragment, not the view, so a
     * later initView on the same instance reopens that page.
     */
    private int currentPagePosition = 0;

    @Override
    protected REHomeStepContract.Presenter setPresenter() {
        return new REHomeStepPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_home_step2;
    }

    @Override
    protected void initView(View view) {
        List<Fragment> list_fragments = new ArrayList<>();
        // List order fixes the page indexes: image 1 is page 0 and image 2 is page 1, matching
        // point1/point2 and the cases in selectedIndexRadioButton.
        list_fragments.add(REHomeStep2Image1Fragment.newInstance());
        list_fragments.add(REHomeStep2Image2Fragment.newInstance());
        viewpager_resultEnteringHome_step2.setOffscreenPageLimit(2);
        // The child fragment manager nests the pages inside this fragment, so they follow its
        // lifecycle rather than the activity's.
        viewpager_resultEnteringHome_step2.setAdapter(new CustomFragmentStatePagerAdapter(getActivity(), getChildFragmentManager(), list_fragments, null));
        viewpager_resultEnteringHome_step2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                selectedIndexRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup_resultEnteringHome_step2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: tapping point2 sets item 1, which fires onPageSelected(1) and shows the
                // second bottom view. When a swipe instead checks point2 through the page
                // listener, this runs again but asks for the item already shown, which ViewPager
                // ignores, so the two listeners do not loop.
                if (group.getCheckedRadioButtonId() == radioBtn_resultEnteringHome_step2_point1.getId()) {
                    viewpager_resultEnteringHome_step2.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == radioBtn_resultEnteringHome_step2_point2.getId()) {
                    viewpager_resultEnteringHome_step2.setCurrentItem(1);
                }
            }
        });


        // Both calls are needed because setCurrentItem reports no onPageSelected for the page
        // already current, as with the default 0, so the radio button and bottom views are set
        // directly.
        viewpager_resultEnteringHome_step2.setCurrentItem(currentPagePosition);
        selectedIndexRadioButton(currentPagePosition);
    }

    /**
     * Indexes other than 0 and 1 change nothing. Checking one button in the RadioGroup unchecks
     * the other, and exactly one of the two bottom views stays visible.
     */
    private void selectedIndexRadioButton(int index) {
        switch (index) {
            case 0:
                radioBtn_resultEnteringHome_step2_point1.setChecked(true);
                ll_resultEnteringHome_step2_bottom_1.setVisibility(View.VISIBLE);
                tv_resultEnteringHome_step2_bottom_2.setVisibility(View.GONE);
                break;
            case 1:
                radioBtn_resultEnteringHome_step2_point2.setChecked(true);
                ll_resultEnteringHome_step2_bottom_1.setVisibility(View.GONE);
                tv_resultEnteringHome_step2_bottom_2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
