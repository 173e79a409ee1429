/*
 * Lets the user pick report recipients from a two-level expandable list of groups and their users,
 * with at most 10 picks and each user id chosen once. The list normally arrives through a sticky
 * ReportSureEvent delivered on registration. When that list is empty and the "from" extra is 0, it
 * is fetched from the server and wired into groups by setUpDataAdapter. The count label, search
 * row and submit button pass the current list and selection to other screens through EventBus
 * events, and RefreshEvent brings changes back. Submit posts ReportReturnEvent plus FinishEvent
 * and closes.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.ChooseReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.ReportBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.RefreshEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.SeleListEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectTheApplicantAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {


    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    /**
     * Group rows shown in the adapter; replaced wholesale by incoming events.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.mTextTip)
    TextView mTextTip;
    private ChooseReportAdapter mReportAdapter;
    /**
     * Last snapshot of the adapter's selected users, re-read from the adapter after each change.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Set only by ReportSureEvent and passed back unchanged in outgoing events.
     */
    private int mTagFromFragment;
    /**
     * -1 until initView reads the "from" extra, which defaults to 0 when absent.
     */
    private int mFromTag = -1;

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayout = new HeadLayoutModel(this);
        headLayout.setBackActionCallBack(this);
        headLayout.setTitle("选择报备人");
        mTextTip.setHint("搜索并选择报备人");
        mFromTag = getIntent().getIntExtra("from", 0);
        initAdapter();
    }

    @Override
    public void getData() {
    }

    private void initAdapter() {
        // Created empty; rows come later from setUpDataAdapter or an event.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);

        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter data holds both group and user rows, so the cast below depends on which
                // child view was tapped.
                MultiItemEntity item = mReportAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) item);
                        break;
                    case R.id.img_sele:
                        mSeleUserList = mReportAdapter.getSeleReport();
                        ReportUserBean bean = (ReportUserBean) mReportAdapter.getData().get(position);
                        // A tapped user whose id is already selected is either the selected row
                        // itself, which is then unselected, or the same person under another
                        // group, which is refused.
                        if (StringUtils.isNotNull(mSeleUserList)) {
                            for (ReportUserBean selBean : mSeleUserList) {
                                if (selBean.getUserid().equals(bean.getUserid())) {
                                    if (bean.getSelected()) { //去除选择
                                        updateChlidState((ReportUserBean) item, position);
                                        mSeleUserList = mReportAdapter.getSeleReport();
                                        mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                                        return;
                                    } else { //重复选择
                                        MyApp.getInstance().ShowToast("同一个报备人只能选择一个职务");
                                        return;
                                    }

                                }
                            }
                        }
                        // New selection: blocked at 10, and also when no list came back. Example:
                        // with 10 chosen, tapping an unselected user shows the toast, while
                        // tapping one of the 10 was already handled above as a deselect.
                        if (mSeleUserList == null || mSeleUserList.size() >= 10) {
                            MyApp.getInstance().ShowToast("报备人最多只能选择10个");
                        } else {
                            updateChlidState((ReportUserBean) item, position);
                            mSeleUserList = mReportAdapter.getSeleReport();
                            mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        }
                        break;
                }
            }
        });
    }

    private void updateChlidState(ReportUserBean item, int position) {
        ReportUserBean chlid = item;
        // Flips one user, then passes its stored group id and the new state to the adapter for the
        // group's state.
        boolean selected = !chlid.getSelected();
        chlid.setSelected(selected);
        mReportAdapter.notifyItemChanged(position);

        mReportAdapter.setFirstLevelSelected(chlid.getLastLevelId(), selected);
    }

    /**
     * Toggles a group and sets every child to the same state.
     */
    private void updateLevelSeleState(ReportFirstLevelBean item, int position) {
        ReportFirstLevelBean level = item;
        boolean isSele = level.getSelected();
        isSele = !isSele;

        level.setSelected(isSele);
        List<ReportUserBean> subItems = level.getSubItems();
        if (subItems != null) {
            for (ReportUserBean sub : subItems) {
                sub.setSelected(isSele);
            }
        }

        // An expanded group's children follow it, so one range update covers them: a group with 3
        // users redraws 4 rows starting at position.
        if (level.isExpanded()) {
            int size = 1;
            if (subItems != null)
                size += subItems.size();
            mReportAdapter.notifyItemRangeChanged(position, size);
        } else {
            mReportAdapter.notifyItemChanged(position);
        }
    }


    private void expandOrCollapse(int position, ReportFirstLevelBean item) {
        if (item.isExpanded())
            mReportAdapter.collapse(position);
        else
            mReportAdapter.expand(position);
    }

    /**
     * 请求报备人
     **/
    private void requestReportData() {
        showDialog();
        // An empty parameter map is posted; the reply is parsed as ReportBean and its groups
        // passed on only if StringUtils.isNotNull accepts them.
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, Api.chooseReport, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.i("TAG", "返回：" + json);
                dissMissDialog();
                ReportBean reportBean = gson.fromJson(json, ReportBean.class);
                List<ReportFirstLevelBean> data = reportBean.getData();
                if (StringUtils.isNotNull(data))
                    setUpDataAdapter(data);
            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        // Reuses mList, emptying it first, so repeated loads do not stack rows.
        if (mList == null)
            mList = new ArrayList<>();
        else
            mList.clear();

        for (ReportFirstLevelBean parent : list) {
            if (parent != null) {
                List<ReportUserBean> userList = parent.getData();
                // A group with a null user list has no users to add.
                if (userList != null)
                for (ReportUserBean chlid : userList) {
                    if (chlid != null) {
                        // Each user keeps its group's did, which updateChlidState later uses to
                        // update the right group.
                        chlid.setLastLevelId(parent.getDid()); //要保存一级级ID;
                        parent.addSubItem(chlid);
                    }
                }
            }
        }
        // Only the groups go into mList; users hang under them as sub items for the adapter to
        // expand.
        mList.addAll(list);
        mReportAdapter.setNewData(mList);
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                // Sticky posting lets ReportPeopleAty receive the list and selection when it
                // registers after starting.
                EventBus.getDefault().postSticky(new SeleListEvent(mList, mSeleUserList));
                Intent intent = new Intent();
                intent.setClass(this, ReportPeopleAty.class);
                intent.putExtra("tagFromFragment", mTagFromFragment);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                // The guard checks the stored snapshot; the selection actually sent is then
                // re-read from the adapter.
                if (StringUtils.isNotNull(mSeleUserList)) {
                    mSeleUserList = mReportAdapter.getSeleReport();
                    EventBus.getDefault().post(new ReportReturnEvent(mReportAdapter.getData(), mSeleUserList, mTagFromFragment));
                    finish();
                    // Posted after finish so other FinishEvent subscribers close too.
                    EventBus.getDefault().post(new FinishEvent());
                } else {
                    MyApp.getInstance().ShowToast("请选择报备人");
                }

                break;
            case R.id.ll_search:
                mSeleUserList = mReportAdapter.getSeleReport();
                // Sticky so ChooseReportSearchAty can pick up the data once it registers.
                EventBus.getDefault().postSticky(new ReportEvent(mReportAdapter.getData(), mSeleUserList, mTagFromFragment));
                startActivity(new Intent(this, ChooseReportSearchAty.class));
                break;
        }
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//结束本界面
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky events already on the bus are delivered during this register call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including ones posted for other screens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportSureEvent event) {
        // Adopts the list, selection and tag carried by the event; rows are shown only once the
        // adapter exists.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFromFragment = event.getTagFromFragment();
        if (StringUtils.isNotNull(mList)) {
            if (mReportAdapter != null) {
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }
        } else {
            // Empty list: "from" 0 loads from the server, 1 only refreshes the count label, other
            // values do nothing.
            if (mFromTag == 0) {
                requestReportData();
            } else if (mFromTag == 1) {
                if (StringUtils.isNotNull(mList)) {
                    if (mReportAdapter != null)
                        mReportAdapter.setNewData(mList);
                }
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//更新本界面数据
    public void onEventMainThread(RefreshEvent event) {
        // Adopts the list and selection sent back by the event; the label is refreshed only once
        // the adapter exists.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        if (mReportAdapter != null) {
            mReportAdapter.setNewData(mList);
            mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
        }
    }
}
