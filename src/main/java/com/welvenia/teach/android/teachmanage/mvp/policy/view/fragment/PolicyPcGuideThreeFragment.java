/*
 * Shows one guide step as a four-page pager kept in step with four radio dots, where each page
 * sets both a tip and a top title. Swiping updates currentPagePosition and calls
 * selectedIndexRadioButton, and checking a dot moves the pager to the matching index. The first
 * two pages share one top title and the last two share another, so the title changes only when
 * crossing between index 1 and 2. initView wires both listeners before applying the stored index,
 * so the first page's dot, tip and title are set from the start.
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

public class PolicyPcGuideThreeFragment extends BaseFragment {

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
     * Selected page index, kept by onPageSelected and used at the end of initView to choose the
     * starting page; 0 opens the first.
     */
    private int currentPagePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_three;
    }

    public static PolicyPcGuideThreeFragment newInstance() {
        PolicyPcGuideThreeFragment fragment = new PolicyPcGuideThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View mRootView) {

        List<Fragment> list = new ArrayList<>();

        // The list order fixes indices 0 to 3, which the dot listener and selectedIndexRadioButton
        // both hard-code; adding a page means extending both.
        list.add(PolicyStep31Fragment.newInstance());
        list.add(PolicyStep32Fragment.newInstance());
        list.add(PolicyStep33Fragment.newInstance());
        list.add(PolicyStep34Fragment.newInstance());

        // With a limit of 2 and four pages, a page more than two steps from the current one may be
        // destroyed and rebuilt: at index 0, the page at index 3 falls outside the kept window.
        mViewpager.setOffscreenPageLimit(2);
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(getActivity(), getChildFragmentManager(), list, null);
        mViewpager.setAdapter(adapter);

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                // Checking the matching dot inside selectedIndexRadioButton triggers the group
                // listener, which asks for this same page; that request goes no further because
                // the page is already current.
                selectedIndexRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id; when nothing matches, for example -1 after the
                // group is cleared, the pager stays where it is.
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

        // The explicit selectedIndexRadioButton call covers the case where the pager is already at
        // this index and onPageSelected does not fire, which is what happens for index 0 right
        // after setAdapter.
        mViewpager.setCurrentItem(currentPagePosition);
        selectedIndexRadioButton(currentPagePosition);
    }


    /**
     * Maps an index to its dot, tip and title. For example, index 2 checks rbPoint3, shows its own
     * tip and switches to the title it shares with index 3. Indexes outside 0 to 3 change nothing.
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
