/*
 * Shows a meeting's attendees across three tabs, each backed by its own MeetingAttendFragment for
 * the same meeting id, with modes 1, 2 and 3. initView builds the three fragments and opens the
 * first one. A tap on a tab text marks that tab selected and swaps the visible fragment. Each
 * fragment reports all three counts back through fragmentCallback, which rewrites every tab label.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.MeetingAttendFragment;

public class MeetingMoreAttendAty extends BaseActivity implements MeetingAttendFragment.FragmentInterface {

    @BindView(R.id.tv_attend)
    TextView tv_attend;
    @BindView(R.id.tv_not_attend)
    TextView tv_not_attend;
    @BindView(R.id.tv_not_confirm)
    TextView tv_not_confirm;
    @BindView(R.id.tab_attend)
    RelativeLayout tab_attend;
    @BindView(R.id.tab_not_attend)
    RelativeLayout tab_not_attend;
    @BindView(R.id.tab_not_confirm)
    RelativeLayout tab_not_confirm;

    /**
     * Starts as a blank Fragment so the first switch has something to hide. After each switch it
     * holds the fragment last made visible.
     */
    private Fragment currentFragment = new Fragment();
    private String mid;
    private MeetingAttendFragment attendFragment;
    private MeetingAttendFragment notAttendFragment;
    private MeetingAttendFragment notConfirmFragment;

    /**
     * Puts mid into a bundle and passes it, along with the value 1, to
     * NewIntentUtil.haveResultNewActivity. initView expects to find this bundle under the extra
     * key "bundle".
     */
    public static void startAty(Context context, String mid) {
        Bundle bundle = new Bundle();
        bundle.putString("mid",mid);
        NewIntentUtil.haveResultNewActivity(context, MeetingMoreAttendAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_more_attend;
    }

    @Override
    protected void initView() {
        super.initView();

        initTitleBar();

        // Reads mid and defaults to an empty string when the key is absent. If the "bundle" extra
        // itself is missing, getBundleExtra returns null and this line throws.
        mid = getIntent().getBundleExtra("bundle").getString("mid", "");

        attendFragment = MeetingAttendFragment.newInstance(mid, 1);
        notAttendFragment = MeetingAttendFragment.newInstance(mid, 2);
        notConfirmFragment = MeetingAttendFragment.newInstance(mid, 3);
        // The first tab is marked selected and its fragment committed before any tap, so the
        // screen opens on the mode-1 list.
        tab_attend.setSelected(true);
        tab_not_attend.setSelected(false);
        tab_not_confirm.setSelected(false);
        switchFragment(attendFragment).commit();
    }

    private void initTitleBar() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle(getString(R.string.str_more));
    }

    @OnClick({R.id.tv_attend,R.id.tv_not_attend,R.id.tv_not_confirm})
    public void onClickEvent(View v){
        int id = v.getId();
        if (id == R.id.tv_attend) {
            tab_attend.setSelected(true);
            tab_not_attend.setSelected(false);
            tab_not_confirm.setSelected(false);
            switchFragment(attendFragment).commit();
        } else if (id == R.id.tv_not_attend) {
            tab_attend.setSelected(false);
            tab_not_attend.setSelected(true);
            tab_not_confirm.setSelected(false);
            switchFragment(notAttendFragment).commit();
        } else if (id == R.id.tv_not_confirm) {
            tab_attend.setSelected(false);
            tab_not_attend.setSelected(false);
            tab_not_confirm.setSelected(true);
            switchFragment(notConfirmFragment).commit();
        }
    }

    /**
     * Builds a transaction but does not commit it, so callers must commit the result. A fragment
     * not yet added is added to fm_container under its class name after the current one is hidden.
     * An already added fragment is shown while the current one is hidden. Tapping the tab already
     * on screen hides and then shows the same fragment, which leaves it visible.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void fragmentCallback(int attendCount, int notAttendCount,int notConfirmCount) {
        tv_attend.setText("确认参会 " + attendCount);
        tv_not_attend.setText("无法参会 " + notAttendCount);
        tv_not_confirm.setText("收到通知未确认 " + notConfirmCount);
    }

    @Override
    protected BaseContract.BasePresenter setPresenter() {
        return super.setPresenter();
    }
}
