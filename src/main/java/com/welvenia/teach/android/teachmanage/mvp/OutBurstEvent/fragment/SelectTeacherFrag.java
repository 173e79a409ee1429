/*
 * Shows a two-level list of groups (LevelOneBean) and people (LevelTwoBean) and lets the user tick
 * people, keeping the chosen ones in mCheckMap keyed by userid. The list and map arrive in a
 * sticky SelePeopleEvent; when that event carries no list, they come from a POST request instead,
 * and handleData turns the response into expandable rows. Row clicks pass through onItemChildClick
 * to expand or collapse a group, toggle a whole group, or toggle one person, and each toggle
 * refreshes the selected-count text. The search row hands the current list and map to the search
 * activity through a sticky event. Submit posts them back in a SelePeopleReturnEvent and finishes
 * the host activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.NewSelePeopleAdp;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.SeleBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleSearchEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.SelectSearchPeopleAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SelStuReturnEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择事件相关老师的fragment
 */
public class SelectTeacherFrag extends BasicFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    /**
     * Level-one rows shown by the adapter; an incoming SelePeopleEvent replaces it, and handleData
     * appends to whichever list is current.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private NewSelePeopleAdp mAdapter;
    /**
     * Sent as the "from" extra when opening the search activity.
     */
    private int mFromTag = 6;
    /**
     * One entry per userid, so a person listed under several groups can be chosen under only one
     * of them at a time.
     */
    private Map<String, LevelTwoBean> mCheckMap = new HashMap<>();


    @Override
    protected int setLayoutId() {
        return R.layout.frag_select_teacher;
    }

    @Override
    protected void initView(View view) {
        YLWLog.d("initView");
        ButterKnife.bind(this, view);
        initAdapter();
        mAdapter = new NewSelePeopleAdp(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        tvSelPerson.setText("已选：" + mCheckMap.size() + "人");
        mAdapter.setCheckMap(mCheckMap);
        tvTips.setText("搜索并选择事件相关人");
        // The guard stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Posts an empty parameter map; only a status of 200 with a non-empty data list changes the
     * rows, and every other outcome just dismisses the dialog, with a toast on failure.
     */
    private void requestSelePopleData() {
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_METTING_JOIN_FACULTY,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String data) {
                        dissMissDialog();
                        SeleBean bean = gson.fromJson(data, SeleBean.class);
                        if (bean.getStatus() == 200) {
                            List<LevelOneBean> list = bean.getData();
                            if (StringUtils.isNotNull(list)) {
                                // Appends to mList before the adapter is handed it, so rows
                                // already present stay in front of the fetched ones.
                                handleData(list);
                                mAdapter.setNewData(mList);
                                tvSelPerson.setText("已选："+mAdapter.getCheckMap().size() + "人");
                            }
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String data) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(data);
                    }
                });
    }

    /**
     * Being sticky, a SelePeopleEvent posted before this fragment registers is delivered as soon
     * as registration happens, and both fields are replaced by the event's objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SelePeopleEvent event) {
        YLWLog.d("onEventMain");
        mList = event.getList();
        mCheckMap = event.getCheckMap();
        if (StringUtils.isNotNull(mList)) {
            // The adapter gets the same map object the fragment now holds, so the toggles below
            // and the adapter read one selection.
            mAdapter.setCheckMap(event.getCheckMap());
            mAdapter.setNewData(mList);
        } else {
            // Only when the event carries no list is the roster fetched from the server, which
            // then appends into the list it gave, or into a new one when it gave none.
            if (mList == null) {
                mList = new ArrayList<>();
            }
            requestSelePopleData();
        }
        tvSelPerson.setText("已选：" + (mCheckMap == null ? 0 : (mCheckMap.size() + "人")));
    }

    /**
     * Builds the adapter over the current mList, wires it into the RecyclerView and takes the
     * counter from the adapter's own map.
     */
    private void initAdapter() {
        mAdapter = new NewSelePeopleAdp(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    //构造所有的一级list
    private void handleData(List<LevelOneBean> data) {
        // Each person is attached to its group with addSubItem so the adapter can expand it, and
        // records the group's did as lastLevelId; for example, group "A" with two people gives two
        // sub-items, each with lastLevelId "A".
        for (LevelOneBean level0Item : data) {
            if (level0Item.getData() != null) {
                for (LevelTwoBean level1 : level0Item.getData()) {
                    level0Item.addSubItem(level1);
                    level1.setLastLevelId(level0Item.getDid());
                }
            }
        }
        mList.addAll(data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's flattened data, which includes the child rows of
        // expanded groups, so the cast matches the type of the row clicked.
        MultiItemEntity entity = mAdapter.getData().get(position);
        switch (view.getId()) { //列表子控件点击事件处理
            case R.id.ll_level_one:
                expandOrCollapse(position, (LevelOneBean) entity);
                break;
            case R.id.iv_one_state:
                updateLevelOne((LevelOneBean) entity, position);
                tvSelPerson.setText("已选："+mAdapter.getCheckMap().size() + "人");
                break;
            case R.id.img_check_state:
                updateLevelTwo((LevelTwoBean) entity, position);
                tvSelPerson.setText("已选："+mAdapter.getCheckMap().size() + "人");
                break;
        }
    }

    /**
     * A userid already in the map under a different pid or did is refused with a toast. For
     * example, if u1 is chosen under group A, clicking u1 under group B fails the did check, while
     * clicking u1 under A again falls through and deselects.
     */
    private void updateLevelTwo(LevelTwoBean entity, int position) {
        String userid = entity.getUserid();
        String did = entity.getDid();
        String pid = entity.getPid();
        if (mCheckMap.containsKey(userid)) {
            LevelTwoBean tempBean = mCheckMap.get(userid);
            boolean sameId = tempBean.getUserid().equals(userid) &&
                    tempBean.getPid().equals(pid) &&
                    tempBean.getDid().equals(did);
            if (!sameId) {
                MyApp.getInstance().ShowToast("同一个人不可以选择多次~");
                return;
            }
        }

        //控制选中与不选中
        boolean selected = !(entity.getSelected());
        if (selected) {
            mCheckMap.put(entity.getUserid(), entity);
        } else {
            mCheckMap.remove(entity.getUserid());
        }
        entity.setSelected(selected);
        mAdapter.notifyDataSetChanged();
        // Lets the adapter update the parent group's state from the child's new state, using the
        // group id stored by handleData.
        mAdapter.setLastLevelSelected(entity.getLastLevelId(), selected);
    }

    /**
     * Selecting adds every child whose userid is not yet in the map, and marks the group only if
     * at least one child was added. The duplicate toast appears only for a single-person group, so
     * a one-person group whose member is chosen elsewhere stays unticked.
     */
    private void updateLevelOne(LevelOneBean entity, int position) {
        boolean selected = !(entity.getSelected());
        List<LevelTwoBean> level1List = entity.getSubItems();
        if (level1List != null) {
            for (LevelTwoBean level1Entity : level1List) {
                if (selected) {
                    if (!mCheckMap.containsKey(level1Entity.getUserid())) {
                        level1Entity.setSelected(selected);
                        mCheckMap.put(level1Entity.getUserid(), level1Entity);
                        entity.setSelected(selected);
                    } else {
                        if (level1List.size() < 2) MyApp.getInstance().ShowToast("相同的人不可以选择多次~");
                    }
                } else {
                    // Deselecting unmarks every child but removes a map entry only when it matches
                    // this child's userid, pid and did, so the same person chosen under another
                    // group keeps that selection.
                    entity.setSelected(false);
                    String userid = level1Entity.getUserid();
                    String did = level1Entity.getDid();
                    String pid = level1Entity.getPid();
                    LevelTwoBean tempBean = mCheckMap.get(userid);

                    if (tempBean != null) {
                        boolean sameId = tempBean.getUserid().equals(userid) &&
                                tempBean.getPid().equals(pid) &&
                                tempBean.getDid().equals(did);
                        if (sameId) {
                            mCheckMap.remove(level1Entity.getUserid());
                        }
                    }
                    level1Entity.setSelected(false);
                }
            }
        }
        // An expanded group occupies its own row plus one row per child; with three children, sum
        // is 4 and rows position to position+3 are redrawn.
        if (entity.isExpanded()) {
            int sum = 1;
            if (level1List != null)
                sum += level1List.size();
            mAdapter.notifyItemRangeChanged(position, sum);

        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * expand and collapse insert or remove the group's child rows, so the positions of later rows
     * shift.
     */
    private void expandOrCollapse(int position, LevelOneBean entity) {
        if (entity.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Sticky so that the search activity, which registers after this post, still
                // receives the current list and map.
                EventBus.getDefault().postSticky(new SelePeopleSearchEvent(mList, mAdapter.getCheckMap()));
                Intent intent = new Intent(getActivity(), SelectSearchPeopleAty.class);
                intent.putExtra("from", mFromTag);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                // A plain post reaches only subscribers registered at this moment, before the host
                // activity is finished.
                EventBus.getDefault().post(new SelePeopleReturnEvent(mList, mCheckMap));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens at the end of initView, so a sticky event arrives only once the
        // views and adapter exist.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Overwrites the counter with a caller's number instead of the map size; the views must
     * already be bound.
     */
    public void setSelectNum(int selectNum) {
        tvSelPerson.setText("已选：" + selectNum + "人");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any positive request code finishes the host activity, whatever the result code.
        if (requestCode > 0) {
            getActivity().finish();
        }
    }
    /**
     * On a SelStuReturnEvent, sends the current rows and selection back so the receiver can
     * refresh; being sticky, an event posted before registration is also handled then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventStuBack(SelStuReturnEvent event) {
        EventBus.getDefault().post(new SelePeopleReturnEvent(mList, mCheckMap));//把已选数据传回去刷新
    }
}
