/*
 * Drives a two-level picker where groups expand to show users and up to ten users can be chosen,
 * with one duty per person. The list comes either ready-built from a sticky ReportSureEvent or,
 * when that list is empty and the from-tag is 0, from a POST request whose groups are linked to
 * their children here. Selection state lives on the beans and is read back through the adapter's
 * getSeleReport, after which the selected-count label is refreshed. The screen talks to other
 * screens only through EventBus: it posts ReportReturnEvent, ReportEvent and SeleListEvent, and it
 * reacts to FinishEvent and RefreshEvent.
 */
package com.welvenia.basic.mvp.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.welvenia.basic.mvp.common.adapter.ChooseReportAdapter;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.basic.mvp.common.event.RefreshEvent;
import com.welvenia.basic.mvp.common.event.ReportEvent;
import com.welvenia.basic.mvp.common.event.ReportReturnEvent;
import com.welvenia.basic.mvp.common.event.ReportSureEvent;
import com.welvenia.basic.mvp.common.event.SeleListEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * <b>Package</b> com.welvenia.basic.mvp.common.view
 * <p>
 * <b>Classname</b> SelectTheApplicantAty
 * <p>
 * <b>Description</b> 选择报备人界面
 */

public class SelectTheApplicantAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    /**
     * Holds only group rows; the adapter reaches the user rows through each group's sub-items.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private ChooseReportAdapter mReportAdapter;
    /**
     * Snapshot of the adapter's selected users, refreshed after each change and passed on in
     * outgoing events.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Taken from ReportSureEvent and passed back unchanged in ReportReturnEvent and ReportEvent.
     */
    private int mTagFromFragment;
    /**
     * Overwritten in initView: 0 lets an empty incoming list trigger a network load, and 1 does
     * not.
     */
    private int mFromTag = -1;
    public static final String KEY_FROM = "from";

    // 搜索框
    @BindView(R.id.tv_tips)
    TextView mTextTip;

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("选择报备人");
        mTextTip.setHint("搜索并选择报备人");

        // A missing extra reads as 0, which selects the network-loading path.
        mFromTag = getIntent().getIntExtra(KEY_FROM, 0);
        initAdapter();
    }

    private void initAdapter() {
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked view id fixes the row kind: ll_level_01 is cast as a group row and
                // img_sele as a user row.
                MultiItemEntity entity = mReportAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) entity);
                        break;
                    case R.id.img_sele:
                        mSeleUserList = mReportAdapter.getSeleReport();
                        ReportUserBean userBean = (ReportUserBean) mReportAdapter.getData().get(position);
                        // If the clicked user id is already selected and this row is not the
                        // selected one, it is the same person under another group, so the click is
                        // refused. Example: id 7 is selected under group A, and tapping id 7 under
                        // group B shows the toast. If this row is the selected one, the tap
                        // deselects it.
                        if (StringUtils.isNotNull(mSeleUserList)) {
                            for (ReportUserBean reportUserBean : mSeleUserList) {
                                if (reportUserBean.getUserid().equals(userBean.getUserid())) {
                                    if (!userBean.getSelected()) {
                                        MyApp.getInstance().ShowToast("同一个报备人只能选择一个职务");
                                        return;
                                    } else {
                                        updateChlidState((ReportUserBean) entity, position);
                                        mSeleUserList = mReportAdapter.getSeleReport();
                                        mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                                        return;
                                    }
                                }
                            }
                        }

                        // Deselection has already returned above, so this cap only stops new
                        // picks. With 10 selected, an eleventh is refused.
                        if (mSeleUserList == null || mSeleUserList.size() >= 10) {
                            MyApp.getInstance().ShowToast("报备人最多只能选择10个");
                        } else { //选中
                            updateChlidState((ReportUserBean) entity, position);
                            mSeleUserList = mReportAdapter.getSeleReport();
                            mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        }
                        break;

                }
            }
        });
    }

    /**
     * Flips the user's flag and redraws its row, then lets the adapter update the parent group
     * found through the lastLevelId set in setUpDataAdapter.
     */
    private void updateChlidState(ReportUserBean entity, int position) {
        boolean seleState = !entity.getSelected();
        entity.setSelected(seleState);
        mReportAdapter.notifyItemChanged(position);
        mReportAdapter.setFirstLevelSelected(entity.getLastLevelId(), seleState);
    }

    /**
     * 当前父级别选中时 兼容这个父级别是否展开，展开了的话 把里面的子级别也选中
     */
    private void updateLevelSeleState(ReportFirstLevelBean bean, int position) {
        // Toggles the group and every child to the same new state.
        boolean b = !bean.getSelected();
        bean.setSelected(b);
        List<ReportUserBean> data = bean.getSubItems();
        if (data != null) {
            for (ReportUserBean subItem : data) {
                subItem.setSelected(b);
            }
        }
        //展开状态
        if (bean.isExpanded()) {
            // When expanded, the children occupy the rows right after the group. Example: 3
            // children mean rows position through position+3, so 4 rows are redrawn.
            int count = 1;
            if (data != null) {
                count += data.size();
            }
            mReportAdapter.notifyItemRangeChanged(position, count);
        } else {
            mReportAdapter.notifyItemChanged(position);
        }
    }


    private void expandOrCollapse(int pos, ReportFirstLevelBean entity) {
        if (entity.isExpanded()) {
            // The adapter inserts or removes the child rows that follow pos.
            mReportAdapter.collapse(pos);
        } else {
            mReportAdapter.expand(pos);
        }
    }


    /**
     * Nothing is loaded here; loading starts from the ReportSureEvent handler.
     */
    @Override
    public void getData() {
    }

    private void requestReportData() {
        showDialog();
        // The request is sent with no parameters.
        HashMap<String, Object> mp = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.chooseReport, mp, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }

            @Override
            public void login(String returnJson) {
                Log.i("TAG", "返回：" + returnJson);
                dissMissDialog();

                // Uses the inherited gson instance. A null or empty data list leaves the adapter
                // as it was.
                List<ReportFirstLevelBean> resultlist = gson.fromJson(returnJson, ReportBean.class).getData();
                if (StringUtils.isNotNull(resultlist)) { //数据列表不为空
                    setUpDataAdapter(resultlist);
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        // mList can be replaced by event lists, so it is reused when present rather than
        // reallocated.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        // Children are linked to their group before display; each child records the group id so
        // selection changes can later update the parent. Null groups, null child lists and null
        // children are skipped.
        for (ReportFirstLevelBean item_level : list) {
            if (item_level == null) continue;
            List<ReportUserBean> child_list = item_level.getData();
            if (child_list == null) continue;
            for (ReportUserBean userBean : child_list) {
                if (userBean == null) continue;
                userBean.setLastLevelId(item_level.getDid());
                item_level.addSubItem(userBean);
            }
        }

        // Only groups go in; the children were attached as sub-items above.
        mList.addAll(list);

        mReportAdapter.setNewData(mList);
        // The count reflects any selection flags already present in the loaded data.
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson: //得到选中的报备人
                // Posted sticky so a screen that registers later still receives the full list and
                // the current selection.
                EventBus.getDefault().postSticky(new SeleListEvent(mList, mSeleUserList));
                startActivity(new Intent());
                break;
            case R.id.tvSubmit:
                // Tests the stored snapshot and then rereads the adapter, so at least one earlier
                // selection change is needed before submitting.
                if (StringUtils.isNotNull(mSeleUserList)) {
                    mSeleUserList = mReportAdapter.getSeleReport();
                    EventBus.getDefault().post(new ReportReturnEvent(mReportAdapter.getData(), mSeleUserList, mTagFromFragment));
                    finish();
                    // Any other registered screen finishes too; this screen's own FinishEvent
                    // handler calls finish again.
                    EventBus.getDefault().post(new FinishEvent());
                } else {
                    MyApp.getInstance().ShowToast("请选择报备人");
                }
                break;

            case R.id.ll_search:
                mSeleUserList = mReportAdapter.getSeleReport();
                // Sticky, so a subscriber registering afterwards gets the current rows and
                // selection.
                EventBus.getDefault().postSticky(
                        new ReportEvent(mReportAdapter.getData(), mSeleUserList, mTagFromFragment)
                );
                break;

        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    /**
     * Fires for any FinishEvent posted on the default bus, including this screen's own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky ReportSureEvent at this point.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only those this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportSureEvent event) {
        // Replaces the list, selection and tag wholesale with what the sender built.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFromFragment = event.getTagFromFragment();

        if (StringUtils.isNotNull(mList)) { //直接把列表赋值上
            if (mReportAdapter != null) {
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }
        } else {
            // Empty incoming list: tag 0 fetches from the server, and tag 1 only refreshes the
            // label.
            if (mFromTag == 0) {
                requestReportData();
            } else if (mFromTag == 1) {
                //传过来的数据为空
                if (StringUtils.isNotNull(mList) && mReportAdapter != null) {
                    mReportAdapter.setNewData(mList);
                }
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }

        }
    }

    /**
     * Not sticky, so it is only received while this screen is registered; it replaces the list and
     * selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        mList = event.getList();
        mSeleUserList = event.getUserList();
        if (mReportAdapter != null) {
            mReportAdapter.setNewData(mList);
            mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
        }
    }

}
