/*
 * Shows the third guide page: a pager of four step fragments, four radio dots, and a title and tip
 * that change with the page. Pager swipes and dot checks keep each other in step through
 * onPageSelected and the RadioGroup listener. currentPagePosition records the last page.
 * selectedIndexRadioButton maps each page to its dot and text pair. Pages 0 and 1 share one title,
 * and pages 2 and 3 share another.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.CustomFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 常规检查  main  第3页
 */
public class RegulationPcGuideThreeFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbPoint1)
    RadioButton rbPoint1;
    @BindView(R.id.rbPoint2)
    RadioButton rbPoint2;
    @BindView(R.id.rbPoint3)
    RadioButton rbPoint3;
    @BindView(R.id.rbPoint4)
    RadioButton rbPoint4;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.tvTips)
    TextView tvTips;

    /**
     * Last selected page, 0 to 3. It is kept on the instance, so a repeated initView restores the
     * pager to it.
     */
    private int currentPagePosition = 0;//当前页位置

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_three;
    }

    public RegulationPcGuideThreeFragment() {
    }

    public static RegulationPcGuideThreeFragment newInstance() {
        RegulationPcGuideThreeFragment fragment = new RegulationPcGuideThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

        // The order of these adds fixes the page indices. They must match the dot order in the
        // RadioGroup listener and in selectedIndexRadioButton.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReguStep31Fragment.newInstance());
        fragments.add(ReguStep32Fragment.newInstance());
        fragments.add(ReguStep33Fragment.newInstance());
        fragments.add(ReguStep34Fragment.newInstance());

        // With four pages, a limit of 2 keeps every page alive except at the ends. On page 0,
        // pages 1 and 2 are kept and page 3 may be destroyed; on page 1 or 2, all four fall within
        // range.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setAdapter(new CustomFragmentStatePagerAdapter(getActivity(), getChildFragmentManager(), fragments, null));


        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // Each dot id maps to a fixed page index. A dot check moves the pager, whose
        // onPageSelected re-checks the same dot, and RadioGroup treats that as no change.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == rbPoint1.getId()) {
                    mViewpager.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == rbPoint2.getId()) {
                    mViewpager.setCurrentItem(1);
                } else if (group.getCheckedRadioButtonId() == rbPoint3.getId()) {
                    mViewpager.setCurrentItem(2);
                } else if (group.getCheckedRadioButtonId() == rbPoint4.getId()) {
                    mViewpager.setCurrentItem(3);
                }
            }
        });

        //viewpager 切到当前页
        mViewpager.setCurrentItem(currentPagePosition);
        // Setting the pager to the page it already shows raises no onPageSelected. This call is
        // what fills the title, tip and dot on first display.
        selectedIndexRadioButton(currentPagePosition);
    }

    /**
     * Example: position 2 checks rbPoint3, shows tips16 and switches the title from tips6 to
     * tips15. Positions outside 0 to 3 leave every view unchanged.
     */
    private void selectedIndexRadioButton(int position) {
        if (position == 0) {
            rbPoint1.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips12));
            tvTopTitle.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips6));
        } else if (position == 1) {
            rbPoint2.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips11));
            tvTopTitle.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips6));
        } else if (position == 2) {
            rbPoint3.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips16));
            tvTopTitle.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips15));
        } else if (position == 3) {
            rbPoint4.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips17));
            tvTopTitle.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips15));
        }
    }

}
