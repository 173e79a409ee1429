/*
 * Shows registrants as an expandable two-level list of groups (ReportFirstLevelBean) and their
 * people (ReportUserBean) for the user to select. Tapping a group header expands or collapses it,
 * and tapping the group's select icon flips the group and every person in it. requestReportData
 * loads the groups from the server, and setUpDataAdapter links each person to its group. EventBus
 * events can also replace the list or close the screen. The activity registers with the bus in
 * onCreate and unregisters in onDestroy.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.ChooseReportAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ReportBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.RefreshEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:登记对象的选择
 */
public class SelectRegistrantAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    private int mTagFromFragment;
    private ChooseReportAdapter mReportAdapter;
    /**
     * Flat list of group rows given to the adapter; the people reach it as sub-items of each
     * group.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("选择登记对象");
        mTextTip.setHint("搜索并选择登记对象");
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; setNewData fills it later.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by its position in the adapter's current data. The click
                // id decides whether it is cast to a group or to a person.
                MultiItemEntity multiItemEntity = mReportAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) multiItemEntity);
                        break;
                    case R.id.imgAllSelParent_Level:
                        updateLevelSeleState((ReportFirstLevelBean) multiItemEntity, position);
                        break;
                    case R.id.img_sele:
                        ReportUserBean userBean = (ReportUserBean) mReportAdapter.getData().get(position);
                        break;
                }
            }
        });
    }

    private void updateChlidState(ReportUserBean userBean, int position) {
        // Flips one person, redraws that row, then asks the adapter to update the group whose did
        // equals the person's lastLevelId.
        boolean selected = !userBean.getSelected();
        userBean.setSelected(selected);
        mReportAdapter.notifyItemChanged(position);
        mReportAdapter.setFirstLevelSelected(userBean.getLastLevelId(), selected);
    }

    private void updateLevelSeleState(ReportFirstLevelBean levelBean, int position) {
        // Each person in the group gets the same new state as the group.
        boolean selected = !levelBean.getSelected();
        levelBean.setSelected(selected);
        List<ReportUserBean> list = levelBean.getSubItems();
        if (list != null) {
            for (ReportUserBean beans : list) {
                beans.setSelected(selected);
            }
        }
        // Expanded groups redraw the header plus all their people. Example: a group of 3 at
        // position 5 refreshes rows 5 to 8. With no sub-items the range is just the header.
        if (levelBean.isExpanded()) {
            int size = (list == null) ? 1 : list.size() + 1;
            mReportAdapter.notifyItemRangeChanged(position, size);
        } else {
            mReportAdapter.notifyItemChanged(position);
        }

    }

    private void expandOrCollapse(int position, ReportFirstLevelBean levelBean) {
        // Toggles by the group's current state: an expanded group collapses, a collapsed one
        // expands.
        if (levelBean.isExpanded()) {
            mReportAdapter.collapse(position);
        } else {
            mReportAdapter.expand(position);
        }
    }

    @Override
    public void getData() {

    }

    private void requestReportData() {
        showDialog();
        // The request carries no parameters.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/educiotteach/work/selecttomeetingteacher", map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.i("TAG", "返回：" + result);
                dissMissDialog();
                ReportBean reportBean = gson.fromJson(result, ReportBean.class);
                List<ReportFirstLevelBean> list = reportBean.getData();
                // The list is built only when StringUtils.isNotNull accepts the data; otherwise
                // the screen stays as it was.
                if (StringUtils.isNotNull(list)) {
                    setUpDataAdapter(list);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        // Reuses the field's list object when it exists, so earlier contents are dropped before
        // the refill.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ReportFirstLevelBean f : list) {
            // Null groups and null people are skipped. Each person is tagged with its group's did
            // so a person toggle can find its group.
            if (f != null) {
                List<ReportUserBean> userBeanList = f.getData();
                for (ReportUserBean u : userBeanList) {
                    if (u != null) {
                        u.setLastLevelId(f.getDid());
                        f.addSubItem(u);
                    }
                }
            }
        }

        // Only the groups go into the flat list; their people appear as rows when a group expands.
        mList.addAll(list);
        mReportAdapter.setNewData(mList);
        // The count comes from the adapter's selected registrants after the new data is set.
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }

    @OnClick({R.id.letvAll, R.id.tv_cancel_selected, R.id.tv_sure_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent message) {
        // Lets another screen close this one by posting a FinishEvent.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registering after super.onCreate means a sticky ReportSureEvent posted earlier is
        // delivered right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only those this screen received.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportSureEvent message) {
        // Replaces the list without redrawing; the adapter keeps showing its old data until
        // setNewData is called again.
        mList = message.getList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        mList = event.getList();
        // If the adapter does not exist yet, the list is stored and nothing is redrawn.
        if (mReportAdapter != null) {
            mReportAdapter.setNewData(mList);
            mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
        }
    }
}
