package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.MoreReadData;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.MoreReadResult;
import com.welvenia.homeschool.mvp.BulletinPublicity.fragment.MoreBulletinReadFragment;
import com.welvenia.homeschool.mvp.notice.IEmptyContract;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MoreBulletinReadAty extends BaseActivity<IEmptyContract.Presenter> implements IEmptyContract.View
{
    @BindView(R.id.btn_read)
    Button btn_read;
    @BindView(R.id.btn_unread)
    Button btn_unread;
    private String rid;
    private Fragment currentFragment = new Fragment();
    private MoreBulletinReadFragment readFragment, unreadFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_exp_read;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid","");

        initTitleBar();

        btn_read.setSelected(true);
        btn_unread.setSelected(false);
        readFragment = MoreBulletinReadFragment.newInstance(rid,1);
        unreadFragment = MoreBulletinReadFragment.newInstance(rid,0);
        switchFragment(readFragment).commit();

        queryReadLsit();
    }

    private void initTitleBar() {
        new HeadLayoutModel(this)
                .setTitle(getString(R.string.str_more));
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

        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type",1);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.PUBLICITY_READ_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                YLWLog.d(data);
                MoreReadData moreReadData = new Gson().fromJson(data, MoreReadResult.class).getData();
                if (moreReadData != null) {
                    btn_read.setText(getString(R.string.str_read) + moreReadData.getReadnum());
                    btn_unread.setText(getString(R.string.str_unread) + moreReadData.getNoreadnum());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApplication.getInstance().ShowToast(error);
            }
        });
    }

    @Override
    protected IEmptyContract.Presenter setPresenter() {
        return super.setPresenter();
    }

    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }
}
