package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.MoreBulletinReadFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the read and unread lists of one bulletin in two fragments, with counts on the toggle
 * buttons.
 */
public class MoreBulletinReadAty extends BaseActivity {

    @BindView(R.id.btn_read)
    Button btn_read;
    @BindView(R.id.btn_unread)
    Button btn_unread;
    private String rid;

    private MoreBulletinReadFragment readFragment;
    private MoreBulletinReadFragment unreadFragment;
    /**
     * A placeholder that was never added, so the first switchFragment call has something to hide;
     * hiding a fragment that is not added does nothing useful but avoids a null branch.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_exp_read;
    }

    @Override
    protected void initView() {
        super.initView();

        // Throws if the intent has no "bundle" extra; a missing rid becomes an empty string rather
        // than null.
        rid=getIntent().getBundleExtra("bundle").getString("rid","");

        initTitleBar();
        btn_read.setSelected(true);
        btn_unread.setSelected(false);

        // The second argument picks the list: 1 for read, 0 for unread.
        readFragment= MoreBulletinReadFragment.newInstance(rid,1);
        unreadFragment= MoreBulletinReadFragment.newInstance(rid,0);

        // Only the read list is added at start; the unread fragment is added on its first
        // selection.
        switchFragment(readFragment).commit();

        queryReadLsit();

    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_more));
    }

    @OnClick({R.id.btn_read, R.id.btn_unread})
    public void onClickEvent(View view) {
        switch (view.getId()) {

            case R.id.btn_read:
                btn_read.setSelected(true);
                btn_unread.setSelected(false);
                switchFragment(readFragment).commit();
                break;

            case R.id.btn_unread:
                btn_read.setSelected(false);
                btn_unread.setSelected(true);
                switchFragment(unreadFragment).commit();
                break;

        }
    }

    public void queryReadLsit() {
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("rid", rid);
        // The request is always sent with type 1, whichever tab is showing.
        mMap.put("type", 1);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.PUBLICITY_READ_MORE, mMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                MoreReadData readData = new Gson().fromJson(json, MoreReadResult.class).getData();
                if (readData != null) {
                    // Button labels become the label text followed by the count, for example read
                    // label plus 12.
                    btn_read.setText(getString(R.string.str_read) + readData.getReadnum());
                    btn_unread.setText(getString(R.string.str_unread) + readData.getNoreadnum());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errMessage) {
                MyApp.getInstance().ShowToast(errMessage);
            }
        });
    }
    /**
     * Adds the target on its first use and otherwise only hides and shows, so each fragment keeps
     * its state; the caller must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Its class name is used as the tag, so both fragments share one tag.
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, name);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }
}
