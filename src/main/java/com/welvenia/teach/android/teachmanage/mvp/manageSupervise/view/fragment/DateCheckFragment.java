/*
 * Hosts a date switcher above two tabs, one for the pending-check list and one for the
 * pending-handle list. Each date pick throws away both child list fragments and builds new ones
 * for the chosen start and end dates, then shows the one for the active tab. The children report
 * their totals back through totalNumCallback, which fills the two tab counters. The shared fields
 * currentFragment and currenttab let switchFragment and the tab clicks decide what to hide and
 * what to show. Tab clicks switch between the children made by the latest date pick.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.interfaces.FragCheckInterface;

//功能                      点击时间区域，刷新问题数据
public class DateCheckFragment extends BaseFragment implements DateSwitcherView.OnDateItemCheckListener, FragCheckInterface {
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;
    @BindView(R.id.tvExamines)
    TextView tvExamines;
    @BindView(R.id.tvDisposes)
    TextView tvDisposes;
    @BindView(R.id.tabLayout1)
    LinearLayout tabLayout1;
    @BindView(R.id.tabLayout2)
    LinearLayout tabLayout2;

    private int dateType;//进入的时间范围类型
    /**
     * The child shown right now, so switchFragment knows what to hide; onDateItemCheck sets it to
     * null once the old children are removed.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * 0 means the check tab and 1 the handle tab; tab clicks set it and onDateItemCheck reads it
     * to pick which new child to show.
     */
    private int currenttab = 0;
    private SuperviseCheckFrgment superviseCheckFrgment;//督导待查listfragment
    private SuperviseHandleFrgment superviseHandleFrgment;//督导待处理listfragment

    public DateCheckFragment() {
        // Required empty public constructor
    }

    /**
     * The range type goes into the arguments Bundle, and initView reads it back with 0 (school
     * year) as the default.
     */
    public static DateCheckFragment newInstance(int dateType) {
        DateCheckFragment fragment = new DateCheckFragment();
        Bundle args = new Bundle();
        args.putInt("dateType", dateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_history_datecheck;
    }

    @Override
    protected void initView(View view) {
        dateType = getArguments().getInt("dateType",0);

        // Tab one starts out selected, to match the starting currenttab of 0.
        tabLayout1.setSelected(true);
        tabLayout2.setSelected(false);

        initDateSwitcher(dateType);
    }

    //初始化日期切换区域
    private void initDateSwitcher(int dateType) {
        // Values 0 to 3 map to a range key for the switcher, and 3 reuses "week"; any other value
        // leaves the switcher unset.
        if (dateType == 0) {//学年
            dateSwicher.initDateViewData("year", "", 0, this);
        } else if (dateType == 1) {//学期
            dateSwicher.initDateViewData("term", "", 0, this);
        } else if (dateType == 2) {//周
            dateSwicher.initDateViewData("week", "", 0, this);
        } else if (dateType == 3) {//日期，这个现在没有
            dateSwicher.initDateViewData("week", "", 0, this);
        }
    }



    /**
     * Old children are removed in one transaction, then fresh ones are built for the new range,
     * each with this fragment as its totals callback. Only the child for the active tab is added
     * now. For example, with currenttab 1 the handle list is added, and the check list waits until
     * tab one is clicked.
     */
    @Override
    public void onDateItemCheck(String startDate, String endDate) {
        //选择时间,刷新List
        FragmentTransaction removeTransaction = getChildFragmentManager().beginTransaction();
        if (superviseCheckFrgment != null) removeTransaction.remove(superviseCheckFrgment);
        if (superviseHandleFrgment != null) removeTransaction.remove(superviseHandleFrgment);
        removeTransaction.commit();
        // Cleared so that switchFragment won't try to hide a child the commit above just removed.
        currentFragment = null;
        superviseCheckFrgment = SuperviseCheckFrgment.newInstance(startDate,endDate);
        superviseCheckFrgment.setFragCheckInterface(this);
        superviseHandleFrgment = SuperviseHandleFrgment.newInstance(startDate,endDate);
        superviseHandleFrgment.setFragCheckInterface(this);

        if (currenttab == 0) {//督导待查
            switchFragment(superviseCheckFrgment).commit();
        } else {//督导待处理
            switchFragment(superviseHandleFrgment).commit();
        }
    }

    /**
     * Called by the child lists; the two counts are shown as plain numbers on the tab labels.
     */
    @Override
    public void totalNumCallback(int checks, int handles) {
        tvExamines.setText(checks+"");
        tvDisposes.setText(handles+"");
    }

    /**
     * Updates both tabs' selected look, shows the matching child, and records the tab for the next
     * date pick.
     */
    @OnClick({R.id.tabLayout1, R.id.tabLayout2})
    public void onClickEvent(View view){
        switch (view.getId()) {
            case R.id.tabLayout1://督导待查
                tabLayout1.setSelected(true);
                tabLayout2.setSelected(false);
                switchFragment(superviseCheckFrgment).commit();
                currenttab = 0;
                break;
            case R.id.tabLayout2:
                tabLayout1.setSelected(false);
                tabLayout2.setSelected(true);
                switchFragment(superviseHandleFrgment).commit();
                currenttab = 1;
                break;
        }
    }

    /**
     * Returns an uncommitted transaction, so the caller must commit it. A child not yet added is
     * put into fm_child_container under its class name as tag, hiding the current one if any. An
     * added child is shown while the current one is hidden. currentFragment is updated in both
     * cases.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) transaction.hide(currentFragment);
            String tag = fragment.getClass().getName();
            transaction.add(R.id.fm_child_container, fragment, tag);
        } else {
            transaction.hide(currentFragment);
            transaction.show(fragment);
        }
        currentFragment = fragment;

        return transaction;
    }

    /**
     * Left empty; the list refresh runs only from the two-argument start/end callback above.
     */
    @Override
    public void onDateItemCheck(String label, String value, String startDate, String endDate, int index, String startTime, String endTime) {}

}
