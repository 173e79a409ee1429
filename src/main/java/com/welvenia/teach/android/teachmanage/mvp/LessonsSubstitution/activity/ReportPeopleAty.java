/*
 * Shows the people currently picked as report recipients and lets the user remove them before
 * confirming. A sticky SeleListEvent delivers both the full grouped list and the picked users.
 * Removing a user updates the adapter and clears that user's and its group's selected flags in the
 * grouped list. It then posts a RefreshEvent with both lists. Confirming posts a sticky
 * ReportSureEvent with the lists and the tag read from the intent, then opens
 * SelectTheApplicantAty, and a FinishEvent closes the screen. Registration in onCreate and
 * unregistration in onDestroy tie the event handling to this screen's lifetime.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.ReportListAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.RefreshEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.SeleListEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportPeopleAty extends BaseRequActivity implements View.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private ReportListAdapter mMListAdapter;
    /**
     * Grouped list of first-level groups with user sub-items, supplied by SeleListEvent;
     * changeState edits the flags of its objects.
     */
    private List<MultiItemEntity> mList;
    /**
     * Users shown in the list. It is replaced by the adapter's data after each delete and on
     * submit.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Read from the intent extra tagFromFragment, 0 when absent, and passed on unchanged in
     * ReportSureEvent.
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
            public void back(View view) {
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
        // The adapter takes whatever mSeleUserList holds at this point, which the sticky event may
        // already have set.
        mMListAdapter = new ReportListAdapter(R.layout.item_report_list, mSeleUserList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMListAdapter);
        mMListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon reacts. The user is read before removal because afterwards
                // the position no longer points at it.
                if (view.getId() == R.id.img_delete) {
                    ReportUserBean reportUserBean = mMListAdapter.getData().get(position);
                    mMListAdapter.remove(position);
                    mSeleUserList = mMListAdapter.getData();
                    changeState(reportUserBean);
                    EventBus.getDefault().post(new RefreshEvent(mList, mSeleUserList));
                }
            }
        });
    }

    /**
     * Matches on both userid and pid, so the same user id under another parent stays selected. The
     * break ends the search within one group, but the outer loop goes on, so a match in each group
     * is cleared. Example: removing user 7 with pid 2 unselects that entry and its group, while
     * user 7 with pid 3 stays selected.
     */
    private void changeState(ReportUserBean userBean) {
        //选中 删除 ，更新状态
        for (MultiItemEntity entity : mList) {
            if (entity instanceof ReportFirstLevelBean) {
                ReportFirstLevelBean fistlevelBean = (ReportFirstLevelBean) entity;
                if (fistlevelBean.getSubItems() != null) {
                    for (ReportUserBean userList : fistlevelBean.getSubItems()) {
                        if (userList.getUserid().equals(userBean.getUserid()) && userList.getPid().equals(userBean.getPid())) {
                            userList.setSelected(false);
                            fistlevelBean.setSelected(false);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            mSeleUserList = mMListAdapter.getData();
            // Posted sticky so that a subscriber which registers later still receives the latest
            // event.
            EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, mTagFromFragment));
            Intent intent = new Intent();
            intent.setClass(ReportPeopleAty.this, SelectTheApplicantAty.class);
            intent.putExtra("from",1);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Every sticky event is removed, not only the ones this screen received, including the
        // ReportSureEvent it posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Sticky delivery means an event posted before registration arrives right after register. If
     * the adapter does not exist yet, only the fields are stored and initAdapter picks up
     * mSeleUserList. A null user list leaves the adapter as it is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleListEvent event) {
        mList = event.getList();
        mSeleUserList = event.getUserList();
        if (StringUtils.isNotNull(mSeleUserList) && mMListAdapter != null) {
            mMListAdapter.setNewData(mSeleUserList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }
}
