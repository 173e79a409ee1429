/*
 * Shows one guide step as a two-page pager linked to two radio dots and a tip line, plus a heading
 * with a fixed keyword passed to TextSpanUtil for colouring. The first page comes from the
 * regulation package and the second from this one. Swiping stores the index and calls
 * selectedIndexRadioButton, and checking a dot moves the pager, so dot, tip and page stay in step.
 * initView wires the listeners, applies the stored index and then builds the coloured heading.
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
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.ReguStep21Fragment;

import java.util.ArrayList;
import java.util.List;

public class PolicyPcGuideTwoFragment extends BaseFragment {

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

    @BindView(R.id.tvTitleWork)
    TextView tvTitleWork;

    /**
     * Selected page index, updated on every page change and read at the end of initView; 0 starts
     * on the first page.
     */
    private int currentPagePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_pc_guide_two;
    }

    public static PolicyPcGuideTwoFragment newInstance() {
        PolicyPcGuideTwoFragment fragment = new PolicyPcGuideTwoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View mRootView) {

        List<Fragment> list = new ArrayList<>();

        // Index 0 is ReguStep21Fragment and index 1 is PolicyStep22Fragment; the dot listener and
        // selectedIndexRadioButton both rely on this order.
        list.add(ReguStep21Fragment.newInstance());
        list.add(PolicyStep22Fragment.newInstance());

        // A limit of 2 covers both pages, so neither is torn down while switching between them.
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
                // Checking the dot here re-enters the RadioGroup listener, which requests the
                // current page again and stops there.
                selectedIndexRadioButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the group's checked id; when no dot matches, the page stays put.
                if (group.getCheckedRadioButtonId() == rbPoint1.getId()) {
                    mViewpager.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == rbPoint2.getId()) {
                    mViewpager.setCurrentItem(1);
                }
            }
        });

        // Called directly as well because onPageSelected does not fire for the page already shown,
        // such as index 0 right after setAdapter.
        mViewpager.setCurrentItem(currentPagePosition);
        selectedIndexRadioButton(currentPagePosition);

        String strComplete = getString(R.string.teach_str_policy_guide_tips4);

        // Hands the full heading text, the fixed keyword and a colour to TextSpanUtil and shows
        // the returned text.
        tvTitleWork.setText(TextSpanUtil.getInstant().setColor(strComplete, "智能办公", "#163BAA"));
    }


    /**
     * Index 0 checks rbPoint1 and shows the first tip, and index 1 checks rbPoint2 and shows the
     * second; other values do nothing.
     */
    private void selectedIndexRadioButton(int position) {
        if (position == 0) {
            rbPoint1.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_policy_guide_tips5));
        } else if (position == 1) {
            rbPoint2.setChecked(true);
            tvTips.setText(getActivity().getString(R.string.teach_str_regulation_guide_tips10));
        }
    }
}
