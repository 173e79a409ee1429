/*
 * The list is filled once, when initView asks the presenter for roles, and roleCallBack flattens
 * the returned departments and their posts into one adapter list. Tapping a post's state icon
 * marks that post and ends the screen with it as the result. The search button opens
 * SearchRoleAty, and whatever it returns with RESULT_OK is passed straight back the same way. The
 * post handed in by the caller is kept only to pre-check the matching row by pid.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.ChooseRoleContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.ChooseRoleAdapter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter.ChooseRolePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Post (role) picker of the interview arrangement: every department with its posts; the chosen
 * post goes back as "key_role" (the search screen's pick is passed on the same way).
 */
public class ChooseRoleAty extends BaseActivity<ChooseRoleContract.Presenter> implements ChooseRoleContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Request code used only to recognise SearchRoleAty's answer in onActivityResult.
     */
    private static final int SEARCH_ROLE_REQUEST = 81;
    private ChooseRoleAdapter mRoleAdapter;
    /**
     * Post passed in by the caller, possibly null; read once in initView and compared by pid in
     * roleCallBack.
     */
    private LevelTwoBean mChosen;

    /**
     * Opens the picker for a result; chosen may be null and travels under key_role so its row can
     * show checked. The caller gets the pick back under the same key with RESULT_OK.
     */
    public static void startChooseRoleAty(Activity activity, LevelTwoBean chosen, int requestCode) {
        Intent intent = new Intent(activity, ChooseRoleAty.class);
        intent.putExtra("key_role", chosen);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_choose_role;
    }

    @Override
    protected ChooseRoleContract.Presenter setPresenter() {
        return new ChooseRolePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("选择岗位");
        mChosen = (LevelTwoBean) getIntent().getSerializableExtra("key_role");
        RecyclerView rvRole = findViewById(R.id.rv_role);
        // Starts with no data; rows arrive only through roleCallBack.
        mRoleAdapter = new ChooseRoleAdapter(null);
        rvRole.setLayoutManager(new LinearLayoutManager(this));
        rvRole.setAdapter(mRoleAdapter);
        mRoleAdapter.setOnItemChildClickListener(this);
        findViewById(R.id.ll_top_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen for a result, which onActivityResult forwards to this
                // screen's caller.
                startActivityForResult(new Intent(ChooseRoleAty.this, SearchRoleAty.class), SEARCH_ROLE_REQUEST);
            }
        });
        mPresenter.getRoleList("", "0,1");
    }

    @Override
    public void roleCallBack(List<LevelOneBean> resultBeans) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (resultBeans != null) {
            for (LevelOneBean levelOneBean : resultBeans) {
                if (StringUtils.isNotNull(levelOneBean.getSubItems())) {
                    list.add(levelOneBean);
                    // Marked expanded to match the list, which already holds its posts right after
                    // it.
                    levelOneBean.setExpanded(true);
                    for (LevelTwoBean two : levelOneBean.getSubItems()) {
                        // The post chosen before shows as checked again.
                        if (mChosen != null && mChosen.getPid() != null && mChosen.getPid().equals(two.getPid())) {
                            two.setCheckState(2);
                        }
                        list.add(two);
                    }
                }
            }
        }
        // A null resultBeans gives an empty list, so the adapter shows no rows rather than old
        // ones.
        mRoleAdapter.setNewData(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the state icon picks a post; clicks on other child views do nothing.
        if (view.getId() == R.id.iv_two_state) {
            LevelTwoBean entity = (LevelTwoBean) mRoleAdapter.getItem(position);
            // Set to 2 before returning, so the caller receives the post already marked chosen.
            entity.setCheckState(2);
            backWith(entity);
        }
    }

    private void backWith(LevelTwoBean entity) {
        Intent intent = new Intent();
        // The caller reads the pick with getSerializableExtra under key_role, just as this screen
        // does for SearchRoleAty's answer.
        intent.putExtra("key_role", (Serializable) entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or one without data leaves this screen open; otherwise the key_role
        // extra is forwarded as read, null included.
        if (requestCode == SEARCH_ROLE_REQUEST && resultCode == RESULT_OK && data != null) {
            backWith((LevelTwoBean) data.getSerializableExtra("key_role"));
        }
    }
}
