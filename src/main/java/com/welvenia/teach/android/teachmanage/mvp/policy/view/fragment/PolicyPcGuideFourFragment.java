/*
 * Shows one guide step as a two-page swipeable pager kept in step with a pair of radio dots.
 * Swiping to a page checks its dot and changes the tip text, and checking a dot moves the pager.
 * initView builds the two child pages, wires both listeners and sets the fixed top title. It then
 * applies currentPagePosition so the dot and tip match the opening page. selectedIndexRadioButton
 * is the one place that maps a page index to its dot and tip, and both the page listener and the
 * initial setup call it.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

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

public class PolicyPcGuideFourFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbPoint1)
    RadioButton rbPoint1;

    @BindView(R.id.rbPoint2)
    RadioButton rbPoint2;

    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;

    @BindView(R.id.tvTips)
    TextView tvTips;

    /**
     * Index of the selected page, updated on every page change and read at the end of initView to
     * pick the starting page and dot; 0 opens the first page.
     */
    private int currentPagePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_four;
    }

    /**
     * Factory that attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static PolicyPcGuideFourFragment newInstance() {
        PolicyPcGuideFourFragment fragment = new PolicyPcGuideFourFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View mRootView) {

        // The order of this list fixes the index mapping that both listeners and
        // selectedIndexRadioButton hard-code: index 0 is the first step page and index 1 the
        // second.
        List<Fragment> list = new ArrayList<>();

        list.add(PolicyStep41Fragment.newInstance());
        list.add(PolicyStep42Fragment.newInstance());

        // A limit of 2 covers both pages of this two-page pager, so neither is torn down while
        // swiping between them.
        mViewpager.setOffscreenPageLimit(2);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(getActivity(), getChildFragmentManager(), list, null);
        mViewpager.setAdapter(adapter);

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                // Checking the dot here fires the RadioGroup listener, which calls setCurrentItem
                // with the same index; the round trip stops there because that page is already
                // current.
                selectedIndexRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Compares the group's checked id rather than checkedId; any other id, such as -1
                // when nothing is checked, leaves the page unchanged.
                if (group.getCheckedRadioButtonId() == rbPoint1.getId()) {
                    mViewpager.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == rbPoint2.getId()) {
                    mViewpager.setCurrentItem(1);
                }
            }
        });

        tvTopTitle.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips18));

        // selectedIndexRadioButton is called directly as well because onPageSelected does not fire
        // for the page already shown, which is the case for index 0 right after setAdapter.
        mViewpager.setCurrentItem(currentPagePosition);
        selectedIndexRadioButton(currentPagePosition);
    }


    /**
     * Maps a page index to its dot and tip: 0 checks rbPoint1 and shows the first tip, 1 checks
     * rbPoint2 and shows the second; any other index changes nothing.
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
