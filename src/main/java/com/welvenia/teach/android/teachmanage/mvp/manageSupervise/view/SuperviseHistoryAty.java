/*
 * Shows supervision history split into four date ranges, with a horizontal tab strip choosing
 * which DateCheckFragment is visible. initView fills the strip from a string array, makes the
 * first tab selected, creates one fragment per range and shows the first. Each tab selection then
 * calls changeFragemt with the tab index, which maps it to a fragment and switches by hiding and
 * showing inside one container. The back button finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment.DateCheckFragment;

import java.util.ArrayList;
import java.util.List;

public class SuperviseHistoryAty extends BaseActivity {
    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;

    private TimeTabAdp timeTabAdp;

    /**
     * Placeholder never added to the manager, so the first switch has something to hide;
     * afterwards it tracks the fragment last switched to.
     */
    private Fragment currentFragment = new Fragment();
    private DateCheckFragment yearFragment;
    private DateCheckFragment termFragment;
    private DateCheckFragment monthFragment;
    private DateCheckFragment weekFragment;

    /**
     * Opens this screen with an empty argument bundle.
     */
    public static void startAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, SuperviseHistoryAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_supervise_hstory;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();

        // The array must hold at least four entries, since indexes 0 to 3 are read without a
        // length check; any extra entries are ignored.
        String[] strings = getResources().getStringArray(R.array.teach_regulation_datesection_array);
        List<TimeTabBean> list = new ArrayList<>();
        // Only the first tab starts selected, matching the fragment shown at the end of initView.
        list.add(new TimeTabBean(strings[0], true));
        list.add(new TimeTabBean(strings[1], false));
        list.add(new TimeTabBean(strings[2], false));
        list.add(new TimeTabBean(strings[3], false));

        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), list);
        // Each tab gets a quarter of the display width so all four fit across the screen; on a
        // display 1080 pixels wide each tab is 270 pixels, and integer division drops any
        // remainder.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        timeTabAdp.setItemWidth(screenWidth / 4);
        rvDateSection.setAdapter(timeTabAdp);

        // The adapter reports the tapped position, which doubles as the fragment index.
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean tab, int index) {
                changeFragemt(index);
            }
        });

        // The arguments 0 to 3 follow the tab order, so tab i shows the fragment created with i.
        yearFragment = DateCheckFragment.newInstance(0);
        termFragment = DateCheckFragment.newInstance(1);
        monthFragment = DateCheckFragment.newInstance(2);
        weekFragment = DateCheckFragment.newInstance(3);
        // Adds the first range's fragment; the others are added only the first time their tab is
        // picked.
        changeFragemt(0);

    }

    /**
     * Any index outside 0 to 3 does nothing, and no transaction is started for it.
     */
    private void changeFragemt(int index) {
        if (index == 0) {
            switchFragment(yearFragment).commit();
        } else if(index == 1){
            switchFragment(termFragment).commit();
        } else if(index == 2){
            switchFragment(monthFragment).commit();
        } else if(index == 3){
            switchFragment(weekFragment).commit();
        }
    }

    private void initTitle() {
        // The title view comes from the shared header layout rather than from the bound fields.
        final TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("职业化督导记录");
    }

    /**
     * The back button just finishes the activity.
     */
    @OnClick({R.id.ib_back})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    /**
     * A fragment not yet added is added under its class name after the current one is hidden;
     * otherwise the current one is hidden and this one is shown. All four share one class, so they
     * share one tag. The caller commits the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment);  // 隐藏当前的fragment
            }
            transaction.add(R.id.fm_container, fragment, fragment.getClass().getName()); // 把fragment添加到中间的容器内
        } else {
            transaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment,显示下一个
        }
        // Set before the commit so the next switch hides this fragment.
        currentFragment = fragment;
        return transaction;
    }
}
