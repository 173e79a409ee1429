/*
 * Shows the fourth guide page: a pager of two step fragments, two radio dots and a tip line
 * beneath them. Swiping the pager and tapping a dot drive each other. A page change checks the
 * matching dot and swaps the tip, and a dot check moves the pager. currentPagePosition records the
 * last selected page on both paths, and initView wires all of this once the bound views exist.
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
 * 常规检查  main  第4页
 */
public class RegulationPcGuideFourFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbPoint1)
    RadioButton rbPoint1;
    @BindView(R.id.rbPoint2)
    RadioButton rbPoint2;
    @BindView(R.id.tvTips)
    TextView tvTips;

    /**
     * Selected page, 0 or 1. It lives on the instance, so if initView runs again on the same
     * fragment, the pager reopens here.
     */
    private int currentPagePosition = 0;//当前页位置

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_four;
    }

    public RegulationPcGuideFourFragment() {
    }

    public static RegulationPcGuideFourFragment newInstance() {
        RegulationPcGuideFourFragment fragment = new RegulationPcGuideFourFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReguStep41Fragment.newInstance());
        fragments.add(ReguStep42Fragment.newInstance());

        // There are only two pages, so a limit of 2 keeps both step fragments alive and swiping
        // back never recreates them.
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

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A dot check moves the pager, and its onPageSelected then checks the same dot
                // again. RadioGroup treats re-checking the checked button as no change, so the
                // round trip stops there.
                if (group.getCheckedRadioButtonId() == rbPoint1.getId()) {
                    mViewpager.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == rbPoint2.getId()) {
                    mViewpager.setCurrentItem(1);
                }
            }
        });

        //viewpager 切到当前页
        mViewpager.setCurrentItem(currentPagePosition);
        // ViewPager reports no selection when it is set to the page it already shows. Without this
        // direct call, the dot and tip would stay unset on first display.
        selectedIndexRadioButton(currentPagePosition);
    }

    /**
     * Position 0 shows teach_str_regulation_guide_tips13 and position 1 shows tips14; any other
     * position changes nothing.
     */
    private void selectedIndexRadioButton(int position) {
        if (position == 0) {
            rbPoint1.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips13));
        } else if (position == 1) {
            rbPoint2.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips14));
        }
    }

}
