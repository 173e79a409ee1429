package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.MeetingReadFragment;

/**
 * Shows who has read a meeting notice and who has not, in two tabs. The fragment reports both
 * counts through fragmentCallback.
 */
public class MeetingMoreReadAty extends BaseActivity implements MeetingReadFragment.FragmentInterface {

    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;

    /**
     * A placeholder fragment that was never added, so the first switchFragment call hides nothing.
     */
    private Fragment currentFragment = new Fragment();
    private String mid;
    private MeetingReadFragment readFragment;
    private MeetingReadFragment unreadFragment;

    public static void startAty(Context context, String mid) {
        Bundle bundle = new Bundle();
        bundle.putString("mid",mid);
        NewIntentUtil.haveResultNewActivity(context, MeetingMoreReadAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_more_read;
    }

    @Override
    protected void initView() {
        super.initView();

        // Throws if the "bundle" extra is missing. Falls back to the empty string if "mid" is
        // absent.
        mid = getIntent().getBundleExtra("bundle").getString("mid", "");

        initTitleBar();

        // The number 1 selects the read list and 2 selects the unread list.
        readFragment = MeetingReadFragment.newInstance(mid, 1);
        unreadFragment = MeetingReadFragment.newInstance(mid, 2);
        tv_read.setSelected(true);
        tv_unread.setSelected(false);
        switchFragment(readFragment).commit();
    }

    private void initTitleBar() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle(getString(R.string.str_more));
    }

    @OnClick({R.id.tv_read,R.id.tv_unread})
    public void onClickEvent(View v){
        int id = v.getId();
        if (id == R.id.tv_read) {
            tv_read.setSelected(true);
            tv_unread.setSelected(false);
            switchFragment(readFragment).commit();
        } else if (id == R.id.tv_unread) {
            tv_read.setSelected(false);
            tv_unread.setSelected(true);
            switchFragment(unreadFragment).commit();
        }
    }

    /**
     * The caller must commit the returned transaction. Each fragment is added once and then shown
     * or hidden, so its state survives tab changes.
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
            // Picking the tab that is already shown hides and shows the same fragment in one
            // transaction.
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void fragmentCallback(int readCount, int unreadCount) {
        // The count is appended straight after the string resource, so any separator must come
        // from the resource itself.
        tv_read.setText(getString(R.string.str_read) + readCount);
        tv_unread.setText(getString(R.string.str_unread) + unreadCount);
    }

    @Override
    protected BaseContract.BasePresenter setPresenter() {
        return super.setPresenter();
    }
}
