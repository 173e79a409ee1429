/*
 * Shows the personal settings page at once and asks the presenter for the user's role in the
 * department from the arguments. The presenter answers through updateView, which shows the tab bar
 * only for 1. The two tabs switch between the personal and group child fragments through show.
 * show hides the current child, shows or adds the target in fl_container, and marks the matching
 * tab as selected. Both children are created once in initView and kept for reuse.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMainSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceMainSettingPresenter;

/**
 * 设置 page of the attendance screen: the personal settings (AttendPersonalSettingFragment); an
 * attendance administrator (roletype 1) also gets the attendance groups (AttendanceGroupFragment).
 */
public class AttendanceMainSettingFragment extends BaseFragment<IMainSettingContract.Presenter> implements IMainSettingContract.View, View.OnClickListener {

    private TextView tvPersonal;
    private TextView tvGroup;
    private View llTabs;
    private Fragment personalFragment;
    private Fragment groupFragment;
    /**
     * The child now on screen; null until the first show, so nothing is hidden that first time.
     */
    private Fragment current;

    public static AttendanceMainSettingFragment newInstance(int requCode, String departid) {
        AttendanceMainSettingFragment fragment = new AttendanceMainSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requCode", requCode);
        bundle.putString("departid", departid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IMainSettingContract.Presenter setPresenter() {
        return new AttendanceMainSettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_attendance_main_setting;
    }

    @Override
    protected void initView(View view) {
        // Missing arguments or a missing departid give an empty string, which is passed to both
        // the group page and the role query.
        String departid = getArguments() == null ? "" : getArguments().getString("departid", "");
        llTabs = view.findViewById(R.id.ll_setting_tabs);
        tvPersonal = view.findViewById(R.id.tv_personal_setting);
        tvGroup = view.findViewById(R.id.tv_group_setting);
        tvPersonal.setOnClickListener(this);
        tvGroup.setOnClickListener(this);
        personalFragment = new AttendPersonalSettingFragment();
        groupFragment = AttendanceGroupFragment.newInstance(departid);
        // The tab bar starts hidden until the role reply, so a user who is not an administrator
        // never sees it.
        updateView(0);
        show(personalFragment);
        mPresenter.getUserRole(departid);
    }

    /** roletype 1 (administrator) shows the tab bar with the attendance groups. */
    @Override
    public void updateView(int isVisbile) {
        llTabs.setVisibility(isVisbile == 1 ? View.VISIBLE : View.GONE);
        // A reply other than 1 while the group page is shown falls back to the personal page, so a
        // hidden tab bar never leaves the group page on screen.
        if (isVisbile != 1 && current == groupFragment) {
            show(personalFragment);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click other than the group tab, which here means the personal tab, shows the
        // personal page.
        show(v.getId() == R.id.tv_group_setting ? groupFragment : personalFragment);
    }

    private void show(Fragment target) {
        android.support.v4.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (current != null) ft.hide(current);
        // A fragment is added the first time and only shown afterwards, so its state survives tab
        // switches.
        if (target.isAdded()) ft.show(target);
        else ft.add(R.id.fl_container, target);
        // Commits even after the state is saved; the change may then be lost if the fragment state
        // is restored.
        ft.commitAllowingStateLoss();
        current = target;
        tvPersonal.setSelected(target == personalFragment);
        tvGroup.setSelected(target == groupFragment);
    }
}
