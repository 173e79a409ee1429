/*
 * Shows a screen with three tabs (people, office-building places and teaching-building places),
 * each backed by its own list fragment in one container. initView builds the three fragments,
 * shows the people list and drops any copies restored by the fragment manager. Tab clicks then
 * mark one label selected and swap the visible fragment through switchFragment, which keeps
 * fragments alive by hiding instead of removing them. A successful people-search result is handed
 * on to the people fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment.InspectionPlaceFragment;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment.InspectionUserFragment;

/**
 * 选择巡查范围
 */
public class SellectInspectionRangeAty extends BaseActivity {
    /**
     * Request code that onActivityResult matches to pass a search result on to the people list.
     */
    private static final int SEARCH_PERSON = 0x7e;

    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvOfficePlace)
    TextView tvOfficePlace;
    @BindView(R.id.tvTeachPlace)
    TextView tvTeachPlace;

    /**
     * Starts as a fragment never added to the manager, so the first switch has something to hide;
     * afterwards it points to the fragment last passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    private InspectionUserFragment personFragment;
    private InspectionPlaceFragment inspectionPlaceFragment;
    private InspectionPlaceFragment teachPlaceFragment;
    /**
     * Opens this screen with an empty argument bundle.
     */
    public static void startAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, SellectInspectionRangeAty.class, new Bundle());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_sellect_inspection_range;
    }

    @Override
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("选择巡查范围");
        // The people tab starts selected to match the first fragment shown below.
        tvPerson.setSelected(true);
        tvOfficePlace.setSelected(false);
        tvTeachPlace.setSelected(false);
        personFragment = InspectionUserFragment.create(-1);
        // The two place lists use the same class and differ only by the argument given here: 0
        // backs the office-building tab and 1 the teaching-building tab.
        inspectionPlaceFragment = InspectionPlaceFragment.create(0);
        teachPlaceFragment = InspectionPlaceFragment.create(1);
        // The returned transaction is still open, so the removals below are committed together
        // with adding the people list; the new fragment is not yet in the manager's list, so the
        // loop cannot remove it.
        FragmentTransaction transaction = switchFragment(personFragment);
        // Lists restored by the fragment manager after recreation are dropped so only one set is shown.
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof InspectionUserFragment || restored instanceof InspectionPlaceFragment) {
                    transaction.remove(restored);
                }
            }
        }
        transaction.commit();
    }

    /**
     * Each case sets exactly one label selected and commits a switch to the matching fragment;
     * tapping the tab already shown hides and re-shows the same fragment, leaving it visible.
     */
    @OnClick({R.id.tvPerson, R.id.tvOfficePlace, R.id.tvTeachPlace})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // 人员
            case R.id.tvPerson:
                tvPerson.setSelected(true);
                tvOfficePlace.setSelected(false);
                tvTeachPlace.setSelected(false);
                switchFragment(personFragment).commit();
                break;
            // 行政楼地点
            case R.id.tvOfficePlace:
                tvPerson.setSelected(false);
                tvOfficePlace.setSelected(true);
                tvTeachPlace.setSelected(false);
                switchFragment(inspectionPlaceFragment).commit();
                break;
            // 教学楼地点
            case R.id.tvTeachPlace:
                tvPerson.setSelected(false);
                tvOfficePlace.setSelected(false);
                tvTeachPlace.setSelected(true);
                switchFragment(teachPlaceFragment).commit();
                break;
        }
    }

    /**
     * Only a RESULT_OK for SEARCH_PERSON is forwarded; other codes and canceled searches stop
     * after the base handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SEARCH_PERSON: // 搜索选择人员
                if (resultCode == Activity.RESULT_OK) {
                    // The fragment is skipped when it is not attached, for example before its
                    // first add has been committed.
                    if (personFragment != null)
                        if (personFragment.isAdded())
                            personFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    /**
     * Adds the fragment under its class name the first time, after hiding the current one; later
     * calls just hide the current one and show it. For example, person, then office, then person
     * gives add(person), then hide(person)+add(office), then hide(office)+show(person). Both place
     * lists therefore share one tag. The caller must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null){
                transaction.hide(currentFragment);  // 隐藏当前的fragment
            }
            transaction.add(R.id.fm_container, fragment, fragment.getClass().getName()); // 把fragment添加到中间的容器内
        } else {
            transaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment,显示下一个
        }
        // Updated before the caller commits, so the next switch hides this fragment.
        currentFragment=fragment;
        return transaction;
    }
}
