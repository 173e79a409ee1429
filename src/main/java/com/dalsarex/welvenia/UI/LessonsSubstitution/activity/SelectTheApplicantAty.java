/*
 * Lets the user pick report recipients from an expandable two-level list of departments and their
 * members, with at most ten picks. A user id may be picked only once, even if it appears under
 * several departments. The list and the current picks normally arrive through a sticky
 * ReportSureEvent. If that list is empty and the "from" extra is 0, the list is fetched from the
 * server and each member is tagged with its department id and attached as a sub-item. The search
 * screen and the picked-people screen get the same data through sticky events, and send changes
 * back with RefreshEvent. Submitting posts ReportReturnEvent and FinishEvent. The screen is
 * registered on the default EventBus only between onCreate and onDestroy.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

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
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.SeleListEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectTheApplicantAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tv_tips)
    TextView mTextTip;

    /**
     * Department beans shared with the adapter; replaced wholesale by ReportSureEvent and
     * RefreshEvent.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private ChooseReportAdapter mReportAdapter;
    /**
     * Refreshed from adapter.getSeleReport() after each change; stays null until an event or click
     * sets it.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Taken from ReportSureEvent and echoed back in every outgoing event and extra.
     */
    private int mTagFromFragment;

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

        // The "from" value defaults to 0 here; it decides what happens when a ReportSureEvent
        // brings an empty list.
        mFromTag = getIntent().getIntExtra("from",0);
        initAdapter();
    }


    private void initAdapter() {
        // Starts with no data; setNewData fills it later from an event or the network.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity baseBean = mReportAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        //展开或者关闭
                        expandOrCollapse(position, (ReportFirstLevelBean) baseBean);
                        break;
                    case R.id.img_sele:
                        // The picks are re-read first so the duplicate check and the limit see the
                        // current state.
                        mSeleUserList = mReportAdapter.getSeleReport();

                        ReportUserBean userBean = (ReportUserBean) mReportAdapter.getData().get(position);
                        if(StringUtils.isNotNull(mSeleUserList)){
                            // Matching on user id catches the same person in two departments. For
                            // example, if A is picked under dept 1, tapping A under dept 2 finds
                            // the id, sees that row unselected, and refuses. Tapping A's own
                            // selected row matches itself and deselects it.
                            for (ReportUserBean item : mSeleUserList){
                                if(item.getUserid().equals(userBean.getUserid())){
                                    if(!userBean.getSelected()){
                                        MyApp.getInstance().ShowToast("同一个报备人只能选择一个职务");
                                        return;
                                    }else {
                                        updateChlidState((ReportUserBean) baseBean, position);
                                        mSeleUserList = mReportAdapter.getSeleReport();
                                        mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                                        return;
                                    }
                                }
                            }
                        }

                        // Reaching here means no picked item shares this id, so the toggle only
                        // ever adds. With ten already picked, the eleventh tap is refused.
                        if (mSeleUserList != null && mSeleUserList.size() < 10) {
                            updateChlidState((ReportUserBean) baseBean, position);
                            mSeleUserList = mReportAdapter.getSeleReport();
                            mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        } else {
                            MyApp.getInstance().ShowToast("报备人最多只能选择10个");
                        }
                        break;
                }
            }
        });
    }

    /*
    更新列表项
     */
    private void updateChlidState(ReportUserBean userBean, int position) {
        // Flips the member, redraws just its row, then lets the adapter update the parent
        // department found through lastLevelId.
        boolean isSele = !userBean.getSelected();
        userBean.setSelected(isSele);
        mReportAdapter.notifyItemChanged(position);
        //更新一级状态
        mReportAdapter.setFirstLevelSelected(userBean.getLastLevelId(), isSele);
    }

    /**
     * Sets the department and all its members to the same new state. When expanded, the header and
     * its children sit in consecutive rows: four children give a range of five from position, and
     * no children gives just the header.
     */
    private void updateLevelSeleState(ReportFirstLevelBean baseBean, int position) {
        List<ReportUserBean> childList;

        boolean isSelect = !baseBean.getSelected();
        baseBean.setSelected(isSelect);
        childList = baseBean.getSubItems();
        if (childList != null) {
            for (ReportUserBean childBean : childList) {
                childBean.setSelected(isSelect);
            }
        }
        if (baseBean.isExpanded()) {
            int num = childList == null ? 1 : childList.size() + 1;
            mReportAdapter.notifyItemRangeChanged(position, num);
        } else {
            mReportAdapter.notifyItemChanged(position);
        }
    }

    //展开和关闭
    private void expandOrCollapse(int position, ReportFirstLevelBean baseBean) {
        // The adapter expands or collapses the department's sub-items at this adapter position.
        if (baseBean.isExpanded()) {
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
        // The request carries no parameters; the server decides the list.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-server.example:32070/teachservice/work/selecttomeetingteacher", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回：" + returnStr);
                dissMissDialog();
                ReportBean reportBean = gson.fromJson(returnStr, ReportBean.class);
                List<ReportFirstLevelBean> reportList = reportBean.getData();
                // Only a non-empty result rebuilds the adapter; otherwise the current data is
                // kept.
                if (StringUtils.isNotNull(reportList)) {
                    setUpDataAdapter(reportList);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 1，组装数据 2，解析数据
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> reportList) {
        // The same list object is reused and cleared so the adapter's reference stays valid.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ReportFirstLevelBean bean : reportList) {
            if (bean != null) {
                List<ReportUserBean> userBeanList = bean.getData();
                // Each non-null department must carry a non-null member list, since its size is
                // read directly.
                for (int i = 0, n = userBeanList.size(); i < n; i++) {
                    ReportUserBean userBean = userBeanList.get(i);
                    if (userBean != null) {
                        // The department id stored on each member is what lets updateChlidState
                        // reach the parent row.
                        userBean.setLastLevelId(bean.getDid());//二级人员所属一级部门id
                        bean.addSubItem(userBean);
                    }
                }
            }
        }
        // Only departments go into the list; members appear as sub-items when a department is
        // expanded.
        mList.addAll(reportList);
        mReportAdapter.setNewData(mList);
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }

    /**
     * Overwritten in initView from the "from" extra.
     */
    private int mFromTag = -1;//0 默认 1 报备下一页的成员列表
    @OnClick({R.id.ll_search, R.id.tvSubmit,R.id.tvSelPerson})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_search:
                mSeleUserList = mReportAdapter.getSeleReport();
                // Sent sticky so the search screen still receives the data and picks when it
                // registers after starting.
                EventBus.getDefault().postSticky(new ReportEvent(mReportAdapter.getData(), mSeleUserList, mTagFromFragment));
                intent = new Intent(this, ChooseReportSearchAty.class);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                // Gated on the last stored picks; the picks are then re-read from the adapter
                // before being returned.
                if (StringUtils.isNotNull(mSeleUserList)) {
                    mSeleUserList = mReportAdapter.getSeleReport();
                    EventBus.getDefault().post(new ReportReturnEvent(mReportAdapter.getData(), mSeleUserList, mTagFromFragment));
                    finish();
                    // FinishEvent also closes any other registered screen that finishes on it.
                    EventBus.getDefault().post(new FinishEvent());
                } else {
                    MyApp.getInstance().ShowToast("请选择报备人");
                }
                break;
            case R.id.tvSelPerson:
                // Sticky so ReportPeopleAty can pick up the full list and the picks once it
                // registers; the fragment tag goes as an intent extra.
                EventBus.getDefault().postSticky(new SeleListEvent(mList,mSeleUserList));
                Intent intentList = new Intent();
                intentList.setClass(this,ReportPeopleAty.class);
                intentList.putExtra("tagFromFragment", mTagFromFragment);
                startActivity(intentList);
                break;
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky ReportSureEvent at once, which is why its
        // handler checks the adapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportSureEvent event) {
        // The event's list, picks and fragment tag replace this screen's state.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFromFragment = event.getTagFromFragment();
        if (StringUtils.isNotNull(mList)) {
            if (mReportAdapter != null) {
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }
        } else {//列表为空时按来源处理,来源为0时请求网络
            // An empty list triggers a fetch when from is 0; with from 1 only the count label is
            // refreshed from the adapter's current data.
            if(mFromTag == 0){
                requestReportData();
            }else if(mFromTag == 1){
                if (StringUtils.isNotNull(mList))
                    if(mReportAdapter != null)
                        mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // Not sticky, so it only arrives while this screen is registered; it replaces the list and
        // picks and redraws the count.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        if (mReportAdapter != null) {
            mReportAdapter.setNewData(mList);
            mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
        }
    }
}
