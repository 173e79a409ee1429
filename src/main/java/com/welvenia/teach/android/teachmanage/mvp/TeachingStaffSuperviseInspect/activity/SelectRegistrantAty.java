/*
 * Shows a two-level pick list: group rows (ReportFirstLevelBean) that expand into user rows
 * (ReportUserBean), where ticking a group ticks all of its users. Data reaches the adapter in two
 * ways. A login-checked POST is parsed and turned into groups with attached users by
 * setUpDataAdapter, or an EventBus event replaces mList outright. mList and mReportAdapter are the
 * shared state. The adapter must exist, which initView ensures, before data is pushed to it, and
 * the "已选择" label is recomputed from the adapter each time new data is set. EventBus registration
 * lasts from onCreate to onDestroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.ChooseReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.RefreshEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 选择登记对象
 */
public class SelectRegistrantAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {


    /**
     * Assigned from the layout by SelectRegistrantAty_ViewBinding, and set back to null by its
     * unbind.
     */
    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.tv_tips)
    TextView mTextTip;

    private int mTagFromFragment;
    /**
     * Created only in initAdapter, which is why the RefreshEvent handler checks it for null.
     */
    private ChooseReportAdapter mReportAdapter;
    /**
     * Holds only first-level group items; user rows enter the adapter's flat data when a group is
     * expanded.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        HeadLayoutModel heaTitle = new HeadLayoutModel(this);
        heaTitle.setBackActionCallBack(this);
        heaTitle.setTitle("选择登记对象");
        mTextTip.setHint("搜索并选择登记对象");

        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; setNewData later supplies the list.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);

        // The position is an index into the adapter's flat data, which includes the user rows of
        // expanded groups. The casts rely on each view id existing only in the matching row type.
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity data = mReportAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.imgAllSelParent_Level:
                        updateLevelSeleState((ReportFirstLevelBean) data, position);
                        break;
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) data);
                        break;
                    case R.id.img_sele:
                        ReportUserBean reportUserBean = (ReportUserBean) mReportAdapter.getData().get(position);
                        break;
                }
            }
        });

    }

    /**
     * Toggles one user row and redraws it, then passes the new state and the user's group id (set
     * by setUpDataAdapter) to the adapter so the group can be updated.
     */
    private void updateChlidState(ReportUserBean childBean, int childPos) {
        boolean selected = !childBean.getSelected();
        childBean.setSelected(selected);
        mReportAdapter.notifyItemChanged(childPos);
        mReportAdapter.setFirstLevelSelected(childBean.getLastLevelId(), selected);
    }

    /**
     * Flips the group's flag and copies the same value to every child, so after one tap parent and
     * children always agree.
     */
    private void updateLevelSeleState(ReportFirstLevelBean levelBean, int parentPos) {

        boolean selected = !levelBean.getSelected();
        levelBean.setSelected(selected);

        List<ReportUserBean> subItem = levelBean.getSubItems();
        if (subItem != null) {
            for (ReportUserBean item : subItem) {
                item.setSelected(selected);
            }
        }

        // When expanded, the children sit directly after the parent in the flat list. For a group
        // at position 3 with 4 users, notifyItemRangeChanged(3, 5) redraws rows 3 to 7. When
        // collapsed, only the group row is visible.
        if (levelBean.isExpanded()) {

            int changedCount = 1;

            if (subItem != null) {
                changedCount += subItem.size();
            }
            mReportAdapter.notifyItemRangeChanged(parentPos, changedCount);
        } else {
            mReportAdapter.notifyItemChanged(parentPos);
        }


    }

    private void expandOrCollapse(int position, ReportFirstLevelBean levelBean) {
        if (levelBean.isExpanded()) {
            mReportAdapter.collapse(position);
        } else {
            mReportAdapter.expand(position);
        }
    }

    @Override
    public void getData() {
    }


    /**
     * Shows the loading dialog and posts an empty parameter map to Api.chooseReport; the dialog is
     * dismissed in the success and failure callbacks.
     */
    private void requestReportData() {
        showDialog();
        HashMap<String, Object> parMap = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, Api.chooseReport, parMap, new IsLoginCallback() {
            @Override
            public void login(String donain) {
                Log.i("TAG", "返回：" + donain);
                dissMissDialog();
                // The JSON string is parsed with the inherited gson; the list reaches the adapter
                // only if StringUtils.isNotNull accepts it, otherwise the screen keeps its
                // previous contents.
                ReportBean bean = gson.fromJson(donain, ReportBean.class);
                List<ReportFirstLevelBean> reportList = bean.getData();
                if (StringUtils.isNotNull(reportList)) {
                    setUpDataAdapter(reportList);
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Failure message is shown as a toast from the application instance.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Links each non-null user to its group: it stores the group's did on the user as lastLevelId
     * and adds the user as a sub-item, which is what expand and collapse later show. Null groups
     * and users are skipped.
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        // The existing list is reused and cleared, but an event may have set mList to null, so it
        // is recreated in that case.
        if (null == mList) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ReportFirstLevelBean level0 : list) {
            if (null != level0) {
                for (ReportUserBean inspector1 : level0.getData()) {
                    if (null != inspector1) {
                        inspector1.setLastLevelId(level0.getDid());
                        level0.addSubItem(inspector1);
                    }
                }
            }
        }
        mList.addAll(list);
        mReportAdapter.setNewData(mList);
        // The count comes from the adapter's selected set, not from mList.
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }


    /**
     * Wired by the binding class through debounced click listeners.
     */
    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
            case R.id.tvSubmit:

                break;
            case R.id.ll_search:
                break;

        }
    }

    /**
     * Callback from the header's back arrow.
     */
    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Lets another screen close this one by posting FinishEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered after super.onCreate. A sticky ReportSureEvent already posted is delivered at
        // registration.
        super.onCreate(savedInstanceState);

        // 注册事件处理
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 移除事件处理
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only ReportSureEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Only swaps the list reference without redrawing; the new list is shown the next time
     * setNewData is called with mList.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportSureEvent event) {
        mList = event.getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // Replaces the list and, once the adapter exists, redraws it and refreshes the selected
        // count.
        mList = event.getList();
        if (mReportAdapter != null) {
            mReportAdapter.setNewData(mList);
            mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
        }
    }
}
