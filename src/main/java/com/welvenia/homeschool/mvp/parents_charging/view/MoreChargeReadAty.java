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
import com.welvenia.homeschool.mvp.notice.IEmptyContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;

import java.util.ArrayList;
import java.util.List;

/**
 *更多
 *已读未读列表
 */
public class MoreChargeReadAty extends BaseActivity<IEmptyContract.Presenter> implements IEmptyContract.View {

    @BindView(R.id.btn_read)
    Button btn_read;
    @BindView(R.id.btn_unread)
    Button btn_unread;
    /**
     * The read and unread lists arrive fully loaded in the intent's "bundle" extra under
     * "read_list" and "unread_list". This screen makes no request of its own.
     */
    private List<ReadExpBean> readDatas;
    private List<ReadExpBean> unreadDatas;
    private String aid;
    private MoreChargeReadFragment readFragment;
    private MoreChargeReadFragment unreadFragment;
    /**
     * Starts as a bare placeholder so that the first switchFragment call has something to hide. It
     * is never added to the container.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_exp_read;
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects a "bundle" extra on the intent. Without it, getBundleExtra returns null and this
        // line throws.
        aid = getIntent().getBundleExtra("bundle").getString("aid", "");
        readDatas = (List<ReadExpBean>) getIntent().getBundleExtra("bundle").getSerializable("read_list");
        unreadDatas = (List<ReadExpBean>) getIntent().getBundleExtra("bundle").getSerializable("unread_list");
        initTitleBar();
        // A missing list becomes an empty one, so the count below reads 0 and each fragment still
        // gets a non-null list.
        if(readDatas == null){
            readDatas = new ArrayList<>();
        }
        if(unreadDatas == null){
            unreadDatas = new ArrayList<>();
        }
        // The count is appended right after the label. A list of 3 entries shows the label
        // followed by "3".
        btn_read.setText(getString(R.string.str_read)+readDatas.size());
        btn_unread.setText(getString(R.string.str_unread)+unreadDatas.size());
        btn_read.setSelected(true);
        btn_unread.setSelected(false);

        readFragment = MoreChargeReadFragment.newInstance(readDatas);
        unreadFragment = MoreChargeReadFragment.newInstance(unreadDatas);
        // The read tab is shown first, which matches the selected state set just above.
        switchFragment(readFragment).commit();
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
    protected IEmptyContract.Presenter setPresenter() {
        return super.setPresenter();
    }

    /**
     * A fragment is added on its first visit and only hidden or shown after that, so each list
     * keeps its state. The caller must commit the returned transaction. currentFragment changes
     * before that commit.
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
