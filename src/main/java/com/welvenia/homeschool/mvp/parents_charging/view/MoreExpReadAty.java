package com.welvenia.homeschool.mvp.parents_charging.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.IMoreMemberContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.MoreMemberPresenter;

import java.util.List;

/**
 *更多
 *已读未读列表
 */
public class MoreExpReadAty extends BaseActivity<IMoreMemberContract.Presenter> implements IMoreMemberContract.View {

    @BindView(R.id.btn_read)
    Button btn_read;
    @BindView(R.id.btn_unread)
    Button btn_unread;
    private String aid;
    private MoreMemberFragment readFragment;
    private MoreMemberFragment unreadFragment;
    /**
     * A bare placeholder so that the first switchFragment call has something to hide. It is never
     * added.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_exp_read;
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects a "bundle" extra on the intent, or this line throws.
        aid = getIntent().getBundleExtra("bundle").getString("aid", "");
        initTitleBar();
        btn_read.setSelected(true);
        btn_unread.setSelected(false);

        // Type 2 is the read list and type 1 is the unread list, matching updateReadView below.
        readFragment = MoreMemberFragment.newInstance(aid,2);
        unreadFragment = MoreMemberFragment.newInstance(aid,1);
        switchFragment(readFragment).commit();
        // These requests only fill the tab counts. Each fragment requests its own rows for the
        // same aid and type.
        mPresenter.getEduExpReadList(aid, 2);
        mPresenter.getEduExpReadList(aid, 1);
    }

    private void initTitleBar() {
        //标题
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_more));
    }

    @OnClick({R.id.btn_read, R.id.btn_unread})
    public void onClickEvent(View view) {
        if (view.getId() == R.id.btn_read) {
            btn_read.setSelected(true);
            btn_unread.setSelected(false);
            switchFragment(readFragment).commit();
        } else if (view.getId() == R.id.btn_unread) {
            btn_read.setSelected(false);
            btn_unread.setSelected(true);
            switchFragment(unreadFragment).commit();
        }
    }

    @Override
    public void updateReadView(List<ReadExpBean> list, int type, int memberTotal) {
        if(type == 2){
            btn_read.setText(getString(R.string.str_read)+memberTotal);
        }else if(type == 1){
            btn_unread.setText(getString(R.string.str_unread)+memberTotal);
        }
    }

    @Override
    protected IMoreMemberContract.Presenter setPresenter() {
        return new MoreMemberPresenter();
    }

    /**
     * A fragment is added on its first visit, then only hidden or shown, so each list keeps its
     * loaded rows. The caller commits the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if( currentFragment != null ){
                transaction.hide(currentFragment);
            }
            String className = fragment.getClass().getName();
            transaction.add(R.id.fm_container, fragment, className);
        } else {
            transaction.hide(currentFragment).show(fragment);// 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
        return transaction;
    }

}
