/*
 * Lets the user pick people from a two-level list of groups and their members, keeping the picks
 * in a map keyed by user id so one person is chosen at most once across groups. The list and any
 * earlier picks arrive in a sticky SelePeopleEvent, delivered when onCreate registers with
 * EventBus; if that list is empty, the groups are fetched from the server instead. Tapping a
 * group's icon selects or clears all its members, and tapping a member toggles just that one, each
 * refreshing the selected-count label. The search button hands the list and map to the search
 * screen in a sticky event, while submit posts them in a SelePeopleReturnEvent and closes.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.NewSelePeopleAdp;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelOneBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.LevelTwoBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.SeleBean;
import com.dalsarex.welvenia_student.mvp.main_tool.events.FinishSeleAtyEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.events.SelePeopleEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.events.SelePeopleReturnEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.events.SelePeopleSearchEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelePopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    /**
     * Title and search hint, both chosen in initView from the "from" extra.
     */
    private String mTitle = "";
    private String mHint = "";
    /**
     * Holds only group beans; their members are shown by the adapter when a group is expanded.
     * Replaced wholesale by the list carried in the sticky event.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private NewSelePeopleAdp mAdapter;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    /**
     * Read from the "from" extra; it picks the title and hint, and is passed to the adapter and to
     * the search screen.
     */
    private int mFromTag = -1;
    /**
     * Maps user id to the member bean chosen for it, so a second bean with the same user id under
     * another group can be detected and refused.
     */
    private Map<String, LevelTwoBean> mCheckMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is missing; a value such as 2, or any other not listed
        // below, leaves the title and hint as empty strings.
        mFromTag = getIntent().getIntExtra("from", 0);
        if (mFromTag == 0) {
            mTitle = "选择获奖人员";
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 1) {
            mTitle = "选择获奖人员";
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 3) {//嘉奖对象
            mTitle = "选择嘉奖对象";
            mHint = "搜索并选择嘉奖对象";
        } else if (mFromTag == 4) {//惩戒对象
            mTitle = "选择惩戒对象";
            mHint = "搜索并选择惩戒对象";
        } else if (mFromTag == 5) {//登记对象
            mTitle = "选择登记对象";
            mHint = "搜索并选择登记对象";
        }


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle(mTitle);
        mTextTip.setHint(mHint);
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null://搜索
                // Posted sticky so the search screen can still receive it after it starts and
                // subscribes.
                EventBus.getDefault().postSticky(new SelePeopleSearchEvent(mList, mCheckMap));
                Intent intent = new Intent(this, SelePeopleSearchAty.class);
                intent.putExtra("from", mFromTag);
                startActivity(intent);
                break;

            case R.id.tvSubmit://提交已选人员
                // Submitting with nothing selected only shows a toast and keeps the screen open.
                if (mCheckMap == null || mCheckMap.size() == 0) {
                    MyApp.getInstance().ShowToast("请您先选择人员~");
                    return;
                }
                // A plain post, so only subscribers registered at this moment receive the result.
                EventBus.getDefault().post(new SelePeopleReturnEvent(mList, mCheckMap));
                finish();
                break;
        }
    }

    /**
     * Runs from the sticky event handler after mList has been replaced, because the adapter is
     * built around the list it is given.
     */
    private void initAdapter() {
        mAdapter = new NewSelePeopleAdp(mList);
        mAdapter.setType(mFromTag);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");

    }

    @Override
    public void getData() {

    }

    /**
     * Posts empty parameters through the login-checking helper; the loading dialog is dismissed in
     * every callback. Only a status of 200 with non-null data fills mList and refreshes the
     * adapter and count.
     */
    private void requestSelePopleData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_FACULTY, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                SeleBean bean = gson.fromJson(result, SeleBean.class);

                if (bean.getStatus() == 200) {

                    List<LevelOneBean> levelOneBeen = bean.getData();
                    if (StringUtils.isNotNull(levelOneBeen)) {
                        handleData(levelOneBeen);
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
     * 一级列表加载二级
     *
     * @param dates
     */
    private void handleData(List<LevelOneBean> dates) {
        // Each member is added as a sub item of its group and remembers the group's did, which
        // later lets a member click update its group's icon. For example, group "A" with two
        // members adds one entry to mList, and both members get last level id "A".
        for (LevelOneBean date : dates) {
            List<LevelTwoBean> twoLevel = date.getData();
            if (twoLevel != null) {
                for (LevelTwoBean bean : twoLevel) {
                    date.addSubItem(bean);
                    bean.setLastLevelId(date.getDid());
                }
            }
        }
        //结合一级二级
        mList.addAll(dates);
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions count expanded member rows too, so the bean's type follows from which child
        // view was tapped: the group row and its icon belong to groups, cl_item to members.
        MultiItemEntity multiItemEntity = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_level_one:
                //扩展或折叠列表
                expandOrCollapse(position, (LevelOneBean) multiItemEntity);
                break;
            case R.id.iv_one_state:
                //修改一级图标,点击可全选
                LevelOneBean levelOneBean = (LevelOneBean) multiItemEntity;
                updateLevelOne(levelOneBean, position);
                mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");
                break;
            case R.id.cl_item:
                updateLevelTwo((LevelTwoBean) multiItemEntity, position);
                mTvSelPerson.setText("已选：" + mCheckMap.size() + "人");
                break;
        }
    }

    /**
     * 更新二级状态
     */
    private void updateLevelTwo(LevelTwoBean checkBean, int position) {

        String userid = checkBean.getUserid();
        String did = checkBean.getDid();
        String pid = checkBean.getPid();
        //已经含有此人时，防止同一个人在不同分组下被重复选择
        if (mCheckMap.containsKey(userid)) {
            LevelTwoBean levelTwoBean = mCheckMap.get(userid);
            //同一个人
            boolean isSameUser = levelTwoBean.getUserid().equals(userid) && levelTwoBean.getPid().equals(pid)
                    && levelTwoBean.getDid().equals(did);
            if (!isSameUser) {
                MyApp.getInstance().ShowToast("同一个人不可以选择多次~");
                return;
            }
        }
        //取反 点击之后的状态
        boolean currentState = !checkBean.getSelected();
        if (currentState) {
            mCheckMap.put(checkBean.getUserid(), checkBean);
        } else {
            mCheckMap.remove(checkBean.getUserid());
        }
        checkBean.setSelected(currentState);
        mAdapter.notifyDataSetChanged();
        //同步一级状态
        mAdapter.setLastLevelSelected(checkBean.getLastLevelId(), currentState);
    }

    /**
     * 更新一级状态
     */
    private void updateLevelOne(LevelOneBean levelOneBean, int position) {
        // Selecting adds every member whose user id is not yet in the map; members already picked
        // elsewhere are skipped, with a toast only when the group has a single member. The group
        // is marked selected only if at least one member was added.
        final boolean currentState = !levelOneBean.getSelected();
        //修改二级的状态
        List<LevelTwoBean> subItems = levelOneBean.getSubItems();
        if (subItems != null) {
            for (LevelTwoBean childItem : subItems) {
                if (currentState) {
                    if (!mCheckMap.containsKey(childItem.getUserid())) {
                        childItem.setSelected(true);
                        mCheckMap.put(childItem.getUserid(), childItem);
                        levelOneBean.setSelected(true);
                    } else if (subItems.size() < 2) {
                        MyApp.getInstance().ShowToast("相同的人不可以选择多次~");
                    }
                } else {
                    // Clearing unchecks every member, but removes a map entry only when it is this
                    // exact member (same user id, pid and did), so a person picked under another
                    // group stays picked.
                    levelOneBean.setSelected(false);
                    String userid = childItem.getUserid();
                    String did = childItem.getDid();
                    String pid = childItem.getPid();
                    LevelTwoBean levelTwoBean = mCheckMap.get(userid);
                    boolean isSameUser = levelTwoBean == null ? false : levelTwoBean.getUserid().equals(userid) && levelTwoBean.getPid().equals(pid)
                            && levelTwoBean.getDid().equals(did);
                    if (isSameUser) {
                        mCheckMap.remove(childItem.getUserid());
                    }
                    childItem.setSelected(false);
                }

            }
        }
        //列表展开时刷新勾选状态
        if (levelOneBean.isExpanded()) {
            // An expanded group is followed by its member rows, so the group row plus all members
            // are redrawn. For example, a group at position 3 with 4 members refreshes rows 3 to
            // 7, a count of 5.
            int count = 1;
            if (subItems != null) {
                count += subItems.size();
            }
            mAdapter.notifyItemRangeChanged(position, count);
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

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
        // Registering here delivers the sticky SelePeopleEvent, which builds the adapter and loads
        // the list.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the rows on return from another screen so they reflect the beans' current
        // selection flags.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event, so the list and search events are not replayed the next time
        // a screen registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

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
}
