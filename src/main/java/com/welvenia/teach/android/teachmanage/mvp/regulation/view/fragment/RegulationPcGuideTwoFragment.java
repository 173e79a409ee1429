/*
 * Shows the second guide page: a pager of two step fragments, two radio dots, a tip that follows
 * the selected page, and a heading. The heading's text is passed through TextSpanUtil with "智能办公"
 * and a colour. Swipes and dot checks keep each other in sync through onPageSelected and the
 * RadioGroup listener. currentPagePosition keeps the last page on the instance.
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
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.CustomFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 常规检查  main  第2页
 */
public class RegulationPcGuideTwoFragment extends BaseFragment {

    @BindView(R.id.tvTitleWork)
    TextView tvTitleWork;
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
     * 0 or 1. It is written on every page selection and read by initView to pick the starting
     * page.
     */
    private int currentPagePosition = 0;//当前页位置

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_two;
    }

    public RegulationPcGuideTwoFragment() {
    }

    public static RegulationPcGuideTwoFragment newInstance() {
        RegulationPcGuideTwoFragment fragment = new RegulationPcGuideTwoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReguStep21Fragment.newInstance());
        fragments.add(ReguStep22Fragment.newInstance());

        // Two pages under a limit of 2 means neither step fragment is dropped while this page is
        // shown.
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

        // A dot check moves the pager, and the resulting onPageSelected re-checks the same dot.
        // RadioGroup ignores that, so the exchange ends after one round.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == rbPoint1.getId()) {
                    mViewpager.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == rbPoint2.getId()) {
                    mViewpager.setCurrentItem(1);
                }
            }
        });

        //viewpager 切到当前页
        mViewpager.setCurrentItem(currentPagePosition);
        // ViewPager raises no selection event when set to the page it already shows. This call is
        // what checks a dot and fills the tip on first display.
        selectedIndexRadioButton(currentPagePosition);

        String s = getString(R.string.teach_str_regulation_guide_tips4);
        // The heading does not depend on the pager set-up above. The CharSequence returned by
        // TextSpanUtil is what gets shown.
        CharSequence text = TextSpanUtil.getInstant().setColor(s, "智能办公", "#163BAA");
        tvTitleWork.setText(text);
    }

    /**
     * Position 0 shows teach_str_regulation_guide_tips5 and position 1 shows tips10; any other
     * value leaves the dots and tip as they were.
     */
    private void selectedIndexRadioButton(int position) {
        if (position == 0) {
            rbPoint1.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips5));
        } else if (position == 1) {
            rbPoint2.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips10));
        }
    }

}
