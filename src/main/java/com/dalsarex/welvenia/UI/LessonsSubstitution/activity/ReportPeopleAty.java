/*
 * Shows the report people chosen on an earlier screen and keeps that choice in step with the
 * grouped list through EventBus. A sticky SeleListEvent supplies both the grouped list and the
 * selected users. Deleting a row clears that user's selection in the grouped list and posts a
 * RefreshEvent with both lists. Submitting posts a sticky ReportSureEvent and opens
 * SelectTheApplicantAty with "from" set to 1. A FinishEvent closes the screen, and the screen's
 * subscription lasts from onCreate to onDestroy.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.ReportListAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.RefreshEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.SeleListEvent;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择报备人员页面
 */

public class ReportPeopleAty extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.lv_report_people)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private ReportListAdapter mMListAdapter;
    /**
     * Grouped list of ReportFirstLevelBean entries taken from the sticky event; it is only read
     * and updated here, and is passed on unchanged in each posted event.
     */
    private List<MultiItemEntity> mList;
    /**
     * Current selection; after a delete or a submit it is re-read from the adapter, so the
     * adapter's data is the source of truth.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Copied from the Intent extra (default 0) and passed on only inside ReportSureEvent.
     */
    private int mTagFromFragment;

    @Override
    public int setContentView() {
        return R.layout.aty_report_people;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("报备人");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        mTagFromFragment = getIntent().getIntExtra("tagFromFragment", 0);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void getData() {
        initAdapter();
    }

    /**
     * If the sticky event arrived before this ran, mSeleUserList already holds the selection and
     * the adapter starts with it; otherwise the event handler fills it later.
     */
    private void initAdapter() {
        mMListAdapter = new ReportListAdapter(R.layout.item_report_list, mSeleUserList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMListAdapter);
        mMListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // The item is read before remove() so its ids are still available for
                        // changeState.
                        ReportUserBean userBean = (ReportUserBean) mMListAdapter.getData().get(position);
                        mMListAdapter.remove(position);
                        mSeleUserList = mMListAdapter.getData();
                        changeState(userBean);
                        EventBus.getDefault().post(new RefreshEvent(mList, mSeleUserList));
                        break;
                }

            }
        });
    }

    /**
     * Finds the user by both userid and pid and clears its flag and its group's flag; break leaves
     * only the inner loop, so the same user in another group is also cleared.
     */
    private void changeState(ReportUserBean userBean) {
        for (MultiItemEntity m : mList) {
            if (m instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) m;
                if (levelBean.getSubItems() != null) {
                    for (ReportUserBean u : levelBean.getSubItems()) {
                        if (u.getUserid().equals(userBean.getUserid()) && u.getPid().equals(userBean.getPid())) {
                            u.setSelected(false);
                            levelBean.setSelected(false);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                mSeleUserList = mMListAdapter.getData();
                // Sticky, so a receiver created after this call still gets the lists and the tag.
                EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, mTagFromFragment));
                Intent intent = new Intent();
                intent.setClass(ReportPeopleAty.this, SelectTheApplicantAty.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate delivers any pending sticky SeleListEvent right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not just the ones this screen received.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Handles both orders of start-up: it always stores the lists, and it refreshes the adapter
     * only if it already exists and the user list is non-null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleListEvent event) {
        mList = event.getList();
        mSeleUserList = event.getUserList();
        if (StringUtils.isNotNull(mSeleUserList)) {
            if (mMListAdapter != null) {
                mMListAdapter.setNewData(mSeleUserList);
            }
        }
    }

    /**
     * 关闭之前的页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }
}
