/*
 * Teacher picker page of the selector. It loads GET_METTING_JOIN_FACULTY into a two-level
 * expandable list of LevelOne groups holding LevelTwo members. The incoming selection arrives by a
 * sticky SendSelePersonEven. In multi-select mode, members already chosen are pre-marked by a
 * "pid-userid" key, each toggle rebuilds mTeaList from the adapter, and EvenRefreshTea tells the
 * student page. Student-side changes come back through EvenRefreshStuList, and search results
 * through SearchReturnEven. When maxSele is 1 the bottom bar is hidden, and a single tap or search
 * pick returns the choice at once through ReturnSelePersonEven. Otherwise the submit button
 * returns the combined selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.CharacterSelectorAty;
import com.welvenia.basic.mvp.common.view.SearchPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.CharacterSeleTeacherAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.CharaterSeleBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.EvenRefreshStuList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.EvenRefreshTea;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.ReturnSelePersonEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SearchReturnEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SendSelePersonEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeleTeacherFragment extends BaseLazyFragment<CharacterSelectorAty> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private CharacterSeleTeacherAdapter mSeleTeacherAdapter;
    /**
     * Backing list of the adapter; it is cleared and refilled on each successful load.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private List<LevelTwo> mTeaList = new ArrayList<>();
    private List<StuTwo> mStuList = new ArrayList<>();
    private int maxSele = Integer.MAX_VALUE;
    /**
     * Teachers plus students currently chosen, shown in tvSelPerson.
     */
    private int mSeleSize;

    @BindView(R.id.imgCc)
    ImageView imgCc;
    @BindView(R.id.linBottom)
    LinearLayout linBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_select_teacher;
    }

    @Override
    protected void initView() {
        tvTips.setHint("搜索并选择登记对象");
        initAdapter();
    }

    @Override
    protected void initData() {
        // The count reflects whatever selection SendSelePersonEven has set by now; with none
        // received it is 0.
        mSeleSize = mTeaList.size() + mStuList.size();
        tvSelPerson.setText("已选中：" + mSeleSize + "人");
        requestTeachereData();
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        mSeleTeacherAdapter = new CharacterSeleTeacherAdapter(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mSeleTeacherAdapter);
        mSeleTeacherAdapter.setOnItemChildClickListener(this);
        // maxSele is handed to the adapter only here, so a later change to the field does not
        // reach the adapter.
        mSeleTeacherAdapter.setMaxSele(maxSele);
        // In single-choice mode the submit bar is hidden, because a tap on a teacher returns
        // immediately.
        if (maxSele == 1){
            linBottom.setVisibility(View.GONE);
        }else {
            linBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 数据请求
     */
    private void requestTeachereData() {
        showProgDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_METTING_JOIN_FACULTY, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                YLWLog.i("返回的选择器老师数据：" + json);
                CharaterSeleBean seleBean = gson.fromJson(json, CharaterSeleBean.class);
                // Only status 200 replaces the list; any other status leaves the current rows
                // untouched.
                if (seleBean.getStatus() == 200) {
                    List<LevelOne> levelOnes = seleBean.getData();
                    // Cleared before refilling so that a repeated load does not duplicate the
                    // groups.
                    mList.clear();
                    //非单选时需要处理选中
                    if (maxSele != 1){
                        handleDataSele(levelOnes);
                    }
                    mList.addAll(levelOnes);
                    mSeleTeacherAdapter.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
            }
        });
    }

    /**
     * 处理选中数据
     */
    private void handleDataSele(List<LevelOne> levelOneData) {
        // Members are matched by "pid-userid"; for example pid 3 and userid 17 give the key
        // "3-17". Duplicate keys in mTeaList collapse into one entry.
        Map<String, LevelTwo> levelTwoMap = new HashMap<>();
        for (LevelTwo levelTwo : mTeaList) {
            levelTwoMap.put(levelTwo.getPid() + "-" + levelTwo.getUserid(), levelTwo);
        }
        for (LevelOne levelOne : levelOneData) {
            // A group is marked selected only once all of its members match. For example, with 2
            // of 3 members matched selSize stops at 2, and the group flag is left as it was rather
            // than set false.
            int selSize = 0;
            for (LevelTwo levelTwo : levelOne.getSubItems()) {
                if (levelTwoMap.containsKey(levelTwo.getPid() + "-" + levelTwo.getUserid())) {
                    levelTwo.setSelected(true);
                    selSize++;
                    if (selSize == levelOne.getSubItems().size()) {
                        levelOne.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Item内部点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = mSeleTeacherAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ll_level_01:
                // The casts rely on each child view id belonging only to a row of the matching
                // type.
                expandOrCollapse(position, (LevelOne) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level:
                updateLevelOne((LevelOne) multiItemEntity, position);
                // After the toggle, the selection is rebuilt from the adapter's state, and
                // EvenRefreshTea keeps the student page's copy in step.
                mTeaList = mSeleTeacherAdapter.getSelectTeacherNum();
                mSeleSize = mTeaList.size() + mStuList.size();
                tvSelPerson.setText("已选中：" + mSeleSize + "人");
                EventBus.getDefault().post(new EvenRefreshTea(mTeaList));
                break;
            case R.id.img_sele:
                updateLevelTwo((LevelTwo) multiItemEntity);
                mTeaList = mSeleTeacherAdapter.getSelectTeacherNum();
                mSeleSize = mTeaList.size() + mStuList.size();
                tvSelPerson.setText("已选中：" + mSeleSize + "人");
                EventBus.getDefault().post(new EvenRefreshTea(mTeaList));
                break;
            case R.id.ll_choose_teacher://单选
                // Only in single-choice mode: the tapped teacher replaces both lists entirely, is
                // posted as a plain (non-sticky) ReturnSelePersonEven, and then finish() is
                // called.
                if (maxSele == 1) {
                    if (StringUtils.isNotNull(mTeaList)) {
                        mTeaList.clear();
                    }
                    if (StringUtils.isNotNull(mStuList)) {
                        mStuList.clear();
                    }
                    LevelTwo levelTwo = (LevelTwo) multiItemEntity;
                    mTeaList.add(levelTwo);
                    EventBus.getDefault().post(new ReturnSelePersonEven(mTeaList, mStuList, maxSele));
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Sticky, so SearchPersonAty receives the current selection after it starts.
                EventBus.getDefault().postSticky(new SeachEvent(mTeaList, mStuList, maxSele));
                startActivity(new Intent(getContext(), SearchPersonAty.class));
                break;
            case R.id.tvSubmit:
                // Submitting requires at least one teacher or student; the result is posted sticky
                // and the host activity closes.
                if (StringUtils.isNotNull(mTeaList) || StringUtils.isNotNull(mStuList)) {
                    EventBus.getDefault().postSticky(new ReturnSelePersonEven(mTeaList, mStuList, maxSele));
                    getActivity().finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择");
                }
                break;
        }
    }

    private void updateLevelTwo(LevelTwo levelTwo) {
        // Flips the member, then passes its did to the adapter before redrawing every row.
        levelTwo.setSelected(!levelTwo.getSelected());
        mSeleTeacherAdapter.setLastLevelSelected(levelTwo.getDid());
        mSeleTeacherAdapter.notifyDataSetChanged();
    }

    /**
     * 修改选择的二级目录
     */
    private void updateLevelOne(LevelOne levelOne, int position) {
        // A group toggle forces all of its members to the group's new state, whatever each one was
        // before.
        boolean isItemSelected = !levelOne.getSelected();
        levelOne.setSelected(isItemSelected);
        List<LevelTwo> subItemList = levelOne.getSubItems();
        if (subItemList != null)
            for (LevelTwo levelTwo : subItemList) {
                levelTwo.setSelected(isItemSelected);
            }
        // When a group is expanded, its members sit in the rows directly after it. For example, a
        // group with 4 members refreshes 5 rows starting at its position; a collapsed group
        // refreshes only its own row.
        if (levelOne.isExpanded()) {
            int size = 1;
            if (subItemList != null)
                size += subItemList.size();
            mSeleTeacherAdapter.notifyItemRangeChanged(position, size);
        } else {
            mSeleTeacherAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 一级目录展开收缩
     */
    private void expandOrCollapse(int position, LevelOne levelOne) {
        if (levelOne.isExpanded()) {
            mSeleTeacherAdapter.collapse(position);
        } else {
            mSeleTeacherAdapter.expand(position);
        }
    }

    /*************************************EventBus事件*****************************************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, including ones other screens posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 接受发送已选人员事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void sendSelePerson(SendSelePersonEven senddatas) {
        mTeaList = senddatas.getTeaList();
        mStuList = senddatas.getStuList();
        maxSele = senddatas.getMaxSele();
    }

    /**
     * 关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FinishEvent event) {
        // Any FinishEvent on the bus closes the host activity from this page.
        getActivity().finish();
    }

    /**
     * 刷新学生选中集合数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStuLidt(EvenRefreshStuList even){
        mStuList = even.getStuList();
        // This count treats a null list as empty.
        mSeleSize = (mTeaList == null ? 0 : mTeaList.size()) + (mStuList == null ? 0 : mStuList.size());
        tvSelPerson.setText("已选中：" + mSeleSize + "人");

    }

    /**
     * 搜索返回刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchReturn(SearchReturnEven even) {
        mTeaList = even.getTeaList();
        mStuList = even.getStuList();
        // This count calls size() directly on both lists as delivered by the event.
        mSeleSize = mTeaList.size() + mStuList.size();
        tvSelPerson.setText("已选中：" + mSeleSize + "人");
        // Type 0 marks a teacher result; other types only update the lists and the count.
        if (even.getType() == 0) {//老师
            if (maxSele == 1) {
                EventBus.getDefault().postSticky(new ReturnSelePersonEven(mTeaList, mStuList, maxSele));
                finish();
            } else {
                // Re-marks the loaded groups against the returned teachers. Unlike handleDataSele,
                // it also clears members that are not matched.
                Map<String, LevelTwo> levelTwoMap = new HashMap<>();
                for (LevelTwo levelTwo : mTeaList) {
                    levelTwoMap.put(levelTwo.getPid() + "-" + levelTwo.getUserid(), levelTwo);
                }
                List<MultiItemEntity> multiItemEntityList = mSeleTeacherAdapter.getData();
                YLWLog.i("返回的集合大小："+multiItemEntityList.size());
                for (MultiItemEntity multiItemEntity : multiItemEntityList) {
                    if (multiItemEntity instanceof LevelOne) {
                        LevelOne levelOne = (LevelOne) multiItemEntity;
                        YLWLog.i("返回的集合大小：one.getSubItems()==》"+levelOne.getSubItems().size());
                        int selSize = 0;
                        // The group flag is rewritten on every member, so it ends true only when
                        // all members match. For example, matched, matched, unmatched leaves it
                        // false, while three matches set it true on the third. A group with no
                        // members keeps its flag.
                        for (LevelTwo levelTwo : levelOne.getSubItems()) {
                            if (levelTwoMap.containsKey(levelTwo.getPid() + "-" + levelTwo.getUserid())) {
                                levelTwo.setSelected(true);
                                selSize++;
                                if (selSize == levelOne.getSubItems().size()) {
                                    levelOne.setSelected(true);
                                } else {
                                    levelOne.setSelected(false);
                                }
                            } else {
                                levelTwo.setSelected(false);
                                levelOne.setSelected(false);
                            }
                        }
                    }
                }
                // Flags can change in any group, so every row is redrawn.
                mSeleTeacherAdapter.notifyDataSetChanged();
            }
        }
    }
}
