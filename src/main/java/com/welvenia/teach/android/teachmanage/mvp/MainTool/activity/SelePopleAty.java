/*
 * Shows a two-level list of groups and their members, lets the user tick people, and returns the
 * picks over EventBus. onCreate registers with the bus, and the sticky SelePeopleEvent then
 * supplies the selection map and list. initAdapter runs first, and the server is queried only when
 * the supplied list is empty. Taps toggle a whole group or one member, and mCheckMap, keyed by
 * userid, keeps at most one entry per person across all groups. The search row hands the same list
 * and map to SelePeopleSearchAty, and submit posts them back to subscribers.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.NewSelePeopleAdp;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.SeleBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.FinishSeleAtyEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleSearchEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Group rows and member rows share one flattened adapter list, so item-child clicks are dispatched
 * by view id to decide which bean type the position holds.
 */
public class SelePopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search) RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson) TextView mTvSelPerson;
    @BindView(R.id.tvSubmit) TextView mTvSubmit;
    @BindView(R.id.tv_tips) TextView mTextTip;

    private NewSelePeopleAdp mAdapter;

    private String mTitle = "";
    private String mHint = "";

    /**
     * Groups with their members attached as sub items; the same object is passed to the search
     * screen and to the return event.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Stays -1 until initView reads the "from" extra (default 0); it chooses the title and hint
     * and is forwarded to the adapter and to the search screen.
     */
    private int mFromTag = -1;

    /**
     * Maps userid to the selected member bean, so a person picked under one group blocks picking
     * them under another; its size is the "已选" count.
     */
    private Map<String, LevelTwoBean> mCheckMap = new HashMap<>();


    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {

        mFromTag = getIntent().getIntExtra("from", 0);
        // Tags 0 and 1 share the same texts, and any tag not listed here leaves the title and hint
        // empty.
        if (mFromTag == 0) {
            mTitle = "选择获奖人员";
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 1) {
            mTitle = "选择获奖人员";
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 3) {
            mTitle = "选择嘉奖对象";
            mHint = "搜索并选择嘉奖对象";
        } else if (mFromTag == 4) {
            mTitle = "选择惩戒对象";
            mHint = "搜索并选择惩戒对象";
        }else if (mFromTag == 5) {
            mTitle = "选择登记对象";
            mHint = "搜索并选择登记对象";
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle(mTitle);

        mTextTip.setHint(mHint);
    }

    /**
     * Called from the sticky event handler before any request, because the request callback and
     * click handlers use mAdapter.
     */
    private void initAdapter() {

        mAdapter = new NewSelePeopleAdp(mList);
        mAdapter.setType(mFromTag);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(this);

        mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");
    }

    private void requestSelePopleData() {

        showDialog();

        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_FACULTY, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Only status 200 with a non-empty data list changes the screen; any other reply
                // just closes the dialog.
                SeleBean seleBean = gson.fromJson(result, SeleBean.class);
                if (seleBean.getStatus() == 200) {
                    List<LevelOneBean> list = seleBean.getData();
                    if (StringUtils.isNotNull(list)) {
                        handleData(list);
                        mAdapter.setNewData(mList);
                        mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Attaches each group's members as sub items so the adapter can expand them. It stamps each
     * member with its group's did as lastLevelId, which setLastLevelSelected uses to update the
     * parent's check state, and it appends to mList rather than replacing it.
     */
    private void handleData(List<LevelOneBean> list) {

        for (LevelOneBean level : list) {
            if (level.getData() != null) {
                for (LevelTwoBean two : level.getData()) {
                    level.addSubItem(two);
                    two.setLastLevelId(level.getDid());
                }
            }
        }
        mList.addAll(list);
    }

    @Override
    public void getData() {

    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current flattened data, which includes expanded
        // members, so the casts below rely on group-only and member-only view ids.
        MultiItemEntity bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_level_one: {
                expandOrCollapse(position, (LevelOneBean) bean);
                break;
            }
            case R.id.iv_one_state: {
                updateLevelOne((LevelOneBean) bean, position);
                mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");
                break;
            }
            case R.id.cl_item:
            case R.id.img_check_state:{
                updateLevelTwo((LevelTwoBean) bean, position);
                mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");
                break;
            }
        }
    }

    private void updateLevelTwo(LevelTwoBean bean, int position) {

        String userId = bean.getUserid();
        String dId = bean.getDid();
        String pId = bean.getPid();
        // The map is keyed by userid alone, so an entry whose pid or did differs means this person
        // is checked under another group. Example: u1 is checked in group A and the user taps u1
        // in group B; the stored did A is not B, so the toast shows and nothing changes.
        boolean contains = mCheckMap.containsKey(userId);
        if (contains) {
            LevelTwoBean two = mCheckMap.get(userId);
            boolean isSame = two.getUserid().equals(userId)
                    && two.getPid().equals(pId)
                    && two.getDid().equals(dId);
            if (!isSame) {    //同一人已在其他分组中被选中
                MyApp.getInstance().ShowToast("同一个人不可以选择多次~");
                return;
            }
        }

        boolean selected = !bean.getSelected();
        if (selected) {
            mCheckMap.put(bean.getUserid(), bean);
        }else {
            mCheckMap.remove(bean.getUserid());
        }
        bean.setSelected(selected);

        // Members are redrawn first, then the parent group is told whether to reflect this
        // member's new state.
        mAdapter.notifyDataSetChanged();
        mAdapter.setLastLevelSelected(bean.getLastLevelId(), selected);
    }

    /**
     * Selecting adds every member not already in the map. A member taken elsewhere is skipped,
     * with a toast only when the group has a single member, and the group is marked selected only
     * if at least one member was added. Deselecting unchecks all members here but removes a map
     * entry only when it is this exact member, so a person chosen in another group stays chosen.
     */
    private void updateLevelOne(LevelOneBean bean, int position) {

        boolean selected = bean.getSelected();

        selected = !selected;
        List<LevelTwoBean> subItems = bean.getSubItems();
        if (subItems != null) {
            for (int i = 0; i < subItems.size(); i++) {
                LevelTwoBean two = subItems.get(i);
                if (selected) {
                    if (!mCheckMap.containsKey(two.getUserid())) {
                        two.setSelected(selected);
                        mCheckMap.put(two.getUserid(), two);
                        bean.setSelected(selected);
                    }else {
                        if (subItems.size() < 2)
                        MyApp.getInstance().ShowToast("相同的人不可以选择多次~");
                    }
                }else {
                    bean.setSelected(false);
                    String userId = two.getUserid();
                    String dId = two.getDid();
                    String pId = two.getPid();
                    LevelTwoBean levelTwoBean = mCheckMap.get(userId);
                    boolean isSame = false;
                    if (levelTwoBean != null) {
                        isSame = levelTwoBean.getUserid().equals(userId)
                                && levelTwoBean.getPid().equals(pId)
                                && levelTwoBean.getDid().equals(dId);
                    }
                    if (isSame) {
                        mCheckMap.remove(two.getUserid());
                    }
                    two.setSelected(false);
                }
            }
        }

        // When expanded, the group row is followed by its member rows. For example, 3 members
        // refresh 4 rows starting at position; otherwise only the group row changes.
        if (bean.isExpanded()) {
            int count = 1;
            if (subItems != null) {
                count = subItems.size() + 1;
            }
            mAdapter.notifyItemRangeChanged(position, count);
        }else {
            mAdapter.notifyItemChanged(position);
        }
    }

    private void expandOrCollapse(int position, LevelOneBean bean) {
        boolean expanded = bean.isExpanded();
        if (expanded) {
            mAdapter.collapse(position);
        }else {
            mAdapter.expand(position);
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
        // Clears every sticky event on the default bus, including the SelePeopleEvent and
        // SelePeopleSearchEvent this screen used.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Sticky, so an event posted before this activity registered in onCreate is still delivered on
     * registration. The caller's map and list replace the local ones, with null replaced by empty.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleEvent event) {

        mCheckMap = event.getCheckMap();
        if (mCheckMap == null) {
            mCheckMap = new HashMap<>();
        }
        mList = event.getList();
        if (mList == null) {
            mList = new ArrayList<>();
        }

        initAdapter();

        if (StringUtils.isNotNull(mList)) {
            mAdapter.setNewData(mList);
        } else {
            requestSelePopleData();
        }

        mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishSeleAtyEvent event) {
        finish();
    }

    /**
     * Redraws all rows on return, so selections changed on the search screen, which shares mList
     * and mCheckMap, are shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posted sticky before starting the search screen so that screen receives the
                // event as soon as it registers.
                EventBus.getDefault().postSticky(new SelePeopleSearchEvent(mList, mCheckMap));
                Intent intent = new Intent(this, SelePeopleSearchAty.class);
                intent.putExtra("from", mFromTag);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                if (mCheckMap == null || mCheckMap.size() == 0) {
                    MyApp.getInstance().ShowToast("请您先选择人员~");
                    return;
                }
                // A plain post reaches only subscribers registered now, and the screen then
                // closes.
                EventBus.getDefault().post(new SelePeopleReturnEvent(mList, mCheckMap));
                finish();
                break;
        }
    }
}
