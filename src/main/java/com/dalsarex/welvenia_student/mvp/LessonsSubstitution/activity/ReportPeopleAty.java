/*
 * Lists the users picked as reporting contacts and lets the user delete entries or confirm the
 * selection. The full tree (mList) and the picked users arrive in a sticky SeleListEvent on
 * registration. Deleting a row removes it from the adapter, unmarks the same user and its parent
 * group in the tree, and posts RefreshEvent with both lists. Submitting posts a sticky
 * ReportSureEvent with the lists and the tag this screen was opened with, then opens
 * SelectTheApplicantAty with from set to 1. A FinishEvent closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.ReportListAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.RefreshEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.SeleListEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报备人
 */
public class ReportPeopleAty extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private ReportListAdapter mMListAdapter;

    /**
     * Read from the "tagFromFragment" extra with a default of 0, and passed back unchanged in
     * ReportSureEvent.
     */
    private int mTagFromFragment;
    /**
     * Selection tree of ReportFirstLevelBean groups with ReportUserBean children, shared with
     * other screens through events.
     */
    private List<MultiItemEntity> mList;
    private List<ReportUserBean> mSeleUserList;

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

    private void initAdapter() {
        // If the sticky event arrived before this runs, mSeleUserList already holds its users and
        // they are shown at once.
        mMListAdapter = new ReportListAdapter(R.layout.item_report_list, mSeleUserList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMListAdapter);

        mMListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // The bean is read before removal so it can still be matched in the tree
                        // afterwards.
                        ReportUserBean userBean = mMListAdapter.getData().get(position);
                        mMListAdapter.remove(position);
                        // Keeps the field pointing at the adapter's current list, so the event and
                        // a later submit carry the shortened selection.
                        mSeleUserList = mMListAdapter.getData();
                        changeState(userBean);
                        EventBus.getDefault().post(new RefreshEvent(mList, mSeleUserList));
                        break;
                }
            }
        });

    }

    /**
     * 更改数据状态
     */
    private void changeState(ReportUserBean userBean) {
        // Matches on both userid and pid and clears the selected flags of the user and its group.
        // The search stops within that group after the first match, but other groups are still
        // checked.
        for (MultiItemEntity entity : mList) {
            if (entity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean firstLevelBean = (ReportFirstLevelBean) entity;
                if (firstLevelBean.getSubItems() != null) {
                    for (ReportUserBean subItem : firstLevelBean.getSubItems()) {
                        if (subItem.getUserid().equals(userBean.getUserid()) && subItem.getPid().equals(userBean.getPid())) {
                            subItem.setSelected(false);
                            firstLevelBean.setSelected(false);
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
                // Reads the adapter's list again so deletions made on this screen are included.
                mSeleUserList = mMListAdapter.getData();
                EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, mTagFromFragment));
                Intent intent = new Intent();
                intent.setClass(this, SelectTheApplicantAty.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate delivers any sticky SeleListEvent right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears all sticky events from the default bus when this screen is destroyed, including
        // the ReportSureEvent it posted on submit.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SeleListEvent event) {
        mList = event.getList();
        mSeleUserList = event.getUserList();
        // Only a non-null user list is pushed to the adapter; if the adapter does not exist yet,
        // initAdapter picks up the stored list later.
        if (StringUtils.isNotNull(mSeleUserList)) {
            if (mMListAdapter != null) {
                mMListAdapter.setNewData(mSeleUserList);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

}
