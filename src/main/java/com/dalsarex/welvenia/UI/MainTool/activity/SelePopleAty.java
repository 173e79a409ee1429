/*
 * Lets the user pick people from a two-level list of groups and members, then hands the choice
 * back over EventBus. A sticky SelePeopleEvent starts the flow: it supplies any earlier list and
 * selection, or else triggers a POST request whose groups are linked to their members before
 * display. Selections are kept in the adapter's check map, keyed by user id, and a group toggle
 * updates all its members. Submit posts the list and map back and closes the screen; the search
 * entry passes the same state on as a sticky event.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.NewSelePeopleAdp;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelOneBean;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.UI.MainTool.bean.SeleBean;
import com.dalsarex.welvenia.UI.MainTool.events.FinishSeleAtyEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleReturnEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleSearchEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelePopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener,
        BaseQuickAdapter.OnItemChildClickListener {


    private String mTitle = "";
    private String mHint = "";
    private NewSelePeopleAdp mAdapter;
    /**
     * Holds only level-one rows; members enter the adapter's visible data when a group is
     * expanded.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Read from the "from" extra; it picks the title and hint, and is forwarded to the search
     * screen.
     */
    private int mFromTag = -1;

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;

    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;

    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    @BindView(R.id.tv_tips)
    TextView mTextTip;

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        // Tags 0 and 1 share a title; tag 2 or any unlisted value keeps the empty title and hint.
        mFromTag = getIntent().getIntExtra("from", 0);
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
        } else if (mFromTag == 5) {
            mTitle = "选择登记对象";
            mHint = "搜索并选择登记对象";
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle(mTitle);
        mTextTip.setHint(mHint);
    }


    /**
     * Called from the sticky event handler, not initView, because mList is only known once the
     * event arrives.
     */
    private void initAdapter() {
        mAdapter = new NewSelePeopleAdp(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mTvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }


    @Override
    public void getData() {

    }

    private void requestSelePopleData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        // Sends an empty parameter map; every callback path closes the progress dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/work/selecttomeetingteacher", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SeleBean seleBean = gson.fromJson(returnStr, SeleBean.class);
                // Any status other than 200, or a null or empty data list, leaves the list
                // unchanged with no message.
                if (seleBean.getStatus() == 200) {
                    List<LevelOneBean> mLevelList = seleBean.getData();
                    if (StringUtils.isNotNull(mLevelList)) {
                        handleData(mLevelList);
                        mAdapter.setNewData(mList);
                        mTvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });


    }

    /**
     * Links each member to its group both ways: as a sub-item for expansion and through the
     * group's did for updating the parent's state. Groups with null data stay childless. The
     * groups are appended to mList, so earlier rows are kept.
     */
    private void handleData(List<LevelOneBean> list) {
        for (LevelOneBean l : list) {
            if (l.getData() != null) {
                //设置二级菜单的上级菜单id
                for (LevelTwoBean two : l.getData()) {
                    l.addSubItem(two);
                    two.setLastLevelId(l.getDid());
                }
            }
        }
        mList.addAll(list);
    }


    @Override
    public void back(View v) {
        finish();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position counts expanded member rows too, so the cast to LevelOneBean or
        // LevelTwoBean relies on which child view was clicked.
        MultiItemEntity multiItemEntity = (MultiItemEntity) mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_level_01:
                expandOrCollapse(position, (LevelOneBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level: //一级全选
                updateLevelOne((LevelOneBean) multiItemEntity, position);
                mTvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
            case R.id.imgAllSelParent_Level_Child://二级选中
                updateLevelTwo((LevelTwoBean) multiItemEntity, position);
                mTvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
        }
    }


    private void updateLevelTwo(LevelTwoBean levelTwo, int position) {
        // The map is keyed by user id, so a user listed under two groups counts once in the total.
        boolean isSelect = !levelTwo.getSelected();
        if (isSelect) {
            mAdapter.getCheckMap().put(levelTwo.getUserid(), levelTwo);
        } else {
            mAdapter.getCheckMap().remove(levelTwo.getUserid());
        }
        levelTwo.setSelected(isSelect);
        // The adapter is told the member's new state so it can recompute the parent group's mark.
        mAdapter.notifyDataSetChanged();

        // 刷新上一级数据
        mAdapter.setLastLevelSelected(levelTwo.getLastLevelId(), isSelect);
    }

    private void updateLevelOne(LevelOneBean levelOne, int position) {
        // The new state comes from the group flag, not from its members, so a partly selected
        // group is forced fully on or fully off.
        boolean isSelected = !levelOne.getSelected();
        levelOne.setSelected(isSelected);
        // 刷新本级和下级数据
        List<LevelTwoBean> subItems = levelOne.getSubItems();
        if (subItems != null) {
            for (LevelTwoBean levelTwoBean : subItems) {
                levelTwoBean.setSelected(isSelected);

                if (isSelected) {
                    mAdapter.getCheckMap().put(levelTwoBean.getUserid(), levelTwoBean);
                } else {
                    mAdapter.getCheckMap().remove(levelTwoBean.getUserid());
                }
            }
        }
        // When expanded, members sit right after the group, so one range refresh covers them: a
        // group at 2 with 3 members refreshes rows 2 to 5, a count of 4.
        if (levelOne.isExpanded()) {
            int count = subItems == null ? 1 : subItems.size() + 1;
            mAdapter.notifyItemRangeChanged(position, count);
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 展开 或收缩
     *
     * @param position    位置
     * @param levelOneBean bean
     */
    private void expandOrCollapse(int position, LevelOneBean levelOneBean) {
        if (levelOneBean.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration delivers an already posted sticky SelePeopleEvent at once, so the views
        // that handler touches must be bound before this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only those this screen used.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleEvent event) {
        // Takes the event's list as mList; an empty list means no earlier load, so data is
        // requested.
        mList = event.getList();

        initAdapter();
        if (StringUtils.isNotNull(mList)) { //说明之前请求过 不请求了
            mAdapter.setCheckMap(event.getCheckMap());
            mAdapter.setNewData(mList);
        } else {
            requestSelePopleData();
        }
        mTvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishSeleAtyEvent event) {
        finish();
    }


    @OnClick({R.id.tvSubmit, R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                if (mAdapter.getCheckMap() == null || mAdapter.getCheckMap().size() == 0) {
                    MyApp.getInstance().ShowToast("请您先选择人员~");
                    return;
                }
                // A plain post, not sticky, so only subscribers registered at this moment receive
                // the result.
                EventBus.getDefault().post(new SelePeopleReturnEvent(mList, mAdapter.getCheckMap()));
                finish();
                break;
            case R.id.rel_null:
                // Posted sticky so the search screen receives the current list and selection when
                // it registers after starting.
                EventBus.getDefault().postSticky(new SelePeopleSearchEvent(mList, mAdapter.getCheckMap()));
                Intent it = new Intent(this, SelePeopleSearchAty.class);
                it.putExtra("from", mFromTag);
                startActivity(it);
                break;
        }
    }
}
