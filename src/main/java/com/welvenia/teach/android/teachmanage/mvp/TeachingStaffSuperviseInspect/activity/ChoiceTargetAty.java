/*
 * Screen for picking registration indicators for a caller. getData reads isSingle, type and
 * targetModeId from the intent's "bundle" extra, then loads every indicator and groups them by
 * showlevel into three lists for the adapter. Choices arrive as EduEvent action 131, as result
 * code 100 from SearchTargetAty, or as a sticky TargetsEvent that swaps in both selection lists.
 * presenceList holds the chosen ids; mTargetList holds ChildTarget records, with deselections kept
 * as records marked deleted. Goback hands mTargetList back with result code 100. In single mode,
 * any choice from an event or a search result ends the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.CollectionsUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainSort;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainTotal;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainTotalImp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.IndicatorExplainTotalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.TargetsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceTargetAty extends BaseRequActivity {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_Search)
    LinearLayout llSearch;
    @BindView(R.id.list_view)
    RecyclerView listView;

    //总的数据，包括第一层，2层，3层
    private List<IndicatorExplainTotalImp> mDataTotalList = new ArrayList<>();
    /**
     * Attached to listView only after the first load that returns data.
     */
    private IndicatorExplainTotalAdapter mAdapter;

    /**
     * Ids currently chosen; the adapter gets this same list object, and a copy travels to the
     * search screen.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Records returned to the caller; deselected ones stay here flagged deleted so the caller can
     * tell what was removed.
     */
    private ArrayList<ChildTarget> mTargetList = new ArrayList<>();

    private boolean isShowAddMode = true;//指标已登记Item显示添加按钮，选择指标的时候
    /**
     * When true, one choice replaces the previous one and closes the screen.
     */
    private boolean mIsSingle = false;
    /**
     * Sent to the server as "type"; the value 7 also switches targetId to the fixed "teacher".
     */
    private int mType = 0;
    private boolean isFilterPersonTimeTarget = false;//是否过滤掉个人跟时间段指标
    private String mTargetModeId;

    public ChoiceTargetAty() {
    }


    @Override
    public int setContentView() {
        return R.layout.aty_choice_target;
    }


    @Override
    public void initView() {
        // Registration comes before initAdapter; when done on the main thread, a waiting sticky
        // TargetsEvent is delivered here first, so the adapter receives the swapped-in
        // presenceList.
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();

        initEvent();
    }

    @Override
    public void getData() {
        // The intent must carry a "bundle" extra; otherwise getBundleExtra returns null and this
        // line throws.
        mIsSingle = getIntent().getBundleExtra("bundle").getBoolean("isSingle", false);
        mType = getIntent().getBundleExtra("bundle").getInt("type", 0);
        mTargetModeId = getIntent().getBundleExtra("bundle").getString("targetModeId");

        getTargetResult(true);
    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("选择登记指标");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new IndicatorExplainTotalAdapter(ChoiceTargetAty.this, mDataTotalList);
        mAdapter.setAddMode(isShowAddMode);
        mAdapter.setPresenceList(presenceList);
        listView.setLayoutManager(new LinearLayoutManager(ChoiceTargetAty.this, LinearLayoutManager.VERTICAL, false));
        listView.setHasFixedSize(true);
    }

    private void initEvent() {
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("presenceList", presenceList);
                bundle.putInt("type", mType);
                bundle.putBoolean("isSingle", mIsSingle);
                bundle.putString("targetModeId", mTargetModeId);
                // Request code 1; the reply is handled in onActivityResult, which checks only the
                // result code.
                NewIntentUtil.haveResultNewActivity(ChoiceTargetAty.this, SearchTargetAty.class, 1, bundle);
            }
        });
    }

    /***
     * 获取所有指标的接口
     */
    private void getTargetResult(boolean isLoad) {
        // false is used for the silent reload after a search result; the dialog is still dismissed
        // on reply either way.
        if (isLoad)
            showDialog();
        Map<String, Object> map = new HashMap<>();
        String postUrl = HttpUrlUtil.ADD_OTHER_TARGET;

        map.put("type", mType);
        if (7 == mType) {
            map.put("targetId", "teacher");
        } else {
            map.put("targetId", mTargetModeId);
        }

        ToolsUtil.postToJson(this, postUrl, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                ChoiceTargetAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        IndicatorExplainTotal indicatorExplainTotal = gson.fromJson(returnStr, IndicatorExplainTotal.class);
                        if (indicatorExplainTotal != null) {
                            // Cleared before the new data is checked, so an empty reply leaves the
                            // list empty.
                            if (mDataTotalList != null) {
                                mDataTotalList.clear();
                            }

                            List<IndicatorExplainSort> firstList = new ArrayList<>();
                            List<IndicatorExplainSort> secondList = new ArrayList<>();
                            List<IndicatorExplainSort> thirdList = new ArrayList<>();
                            List<IndicatorExplainSort> data = indicatorExplainTotal.getData();
                            if (data != null && data.size() > 0) {
                                for (IndicatorExplainSort sort : data) {
                                    // "1" and "2" pick the first two groups and every other value
                                    // falls into the third; e.g. levels 1, 3, 2, 4 go to first,
                                    // third, second, third. Each item is copied with open set to
                                    // false.
                                    if (sort.getShowlevel().equals("1")) {
                                        firstList.add(new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false));
                                    } else if (sort.getShowlevel().equals("2")) {
                                        secondList.add(new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false));
                                    } else {
                                        thirdList.add(new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false));
                                    }
                                }

                                // Stays 0 when no name matches, so the swap then pairs index 0
                                // with itself; a match at index 2 swaps items 2 and 0.
                                int indexWithTag = 0;
                                //寻找默认打开的视图
                                for (int i = 0; i < firstList.size(); i++) {
                                    IndicatorExplainSort indicatorExplainSort = firstList.get(i);
                                    if ("课堂纪律".equals(indicatorExplainSort.getName())) {
                                        indicatorExplainSort.setOpen(true);
                                        indexWithTag = i;
                                        break;
                                    }
                                }

                                //把默认打开的指标换到首位
                                CollectionsUtil.swap2(firstList, indexWithTag, 0);

                                // Always three groups in this fixed order, even when one is empty.
                                mDataTotalList.add(new IndicatorExplainTotalImp(firstList));
                                mDataTotalList.add(new IndicatorExplainTotalImp(secondList));
                                mDataTotalList.add(new IndicatorExplainTotalImp(thirdList));

                                // Setting the adapter again on each reload makes the list rebind
                                // to the rebuilt groups.
                                listView.setAdapter(mAdapter);
                            }
                        }

                    }
                });
            }

            @Override
            public void onFailure(final String msg) {
                ChoiceTargetAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Shown from the callback directly, while the dialog is dismissed on the UI
                // thread.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 根据sid查找是否存在这个ChildTarget
     *
     * @param sid
     */
    public ChildTarget returnChildTarget(String sid) {
        // Returns the first record with this sid that is not flagged deleted, or null for an empty
        // sid or no match.
        if (TextUtils.isEmpty(sid)) {
            return null;
        }
        if (!isListNull(mTargetList)) {
            for (ChildTarget mTarget : mTargetList) {
                if (sid.equals(mTarget.getSid()) && !mTarget.isDelete()) {
                    return mTarget;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through Goback, so the selection is returned as the title
        // back button returns it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void Goback() {
        // With no records, the screen finishes without calling setResult, so the caller gets no
        // list.
        if (!isListNull(mTargetList)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("newTargetList", mTargetList);

            if (bundle != null) {
                intent.putExtra("bundle", bundle);
            }

            setResult(100, intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            // Expects the search screen's reply to carry a "bundle" extra holding "newTargetList".
            ArrayList<ChildTarget> newTargetList = (ArrayList<ChildTarget>) data.getBundleExtra("bundle").getSerializable("newTargetList");
            if (!isListNull(newTargetList)) {
                int size = newTargetList.size();
                for (int i = 0; i < size; i++) {
                    ChildTarget target = newTargetList.get(i);//目前勾选中的指标
                    // Chosen items add their id and record. Unchosen items drop the id, then
                    // either flag the matching live record deleted or add a copy already flagged
                    // deleted.
                    if (!target.isDelete()) {
                        presenceList.add(target.getSid());
                        if (target != null) {
                            mTargetList.add(target);
                        }
                    } else {
                        ToolsUtil.removeStrForList(presenceList, target.getSid());

                        ChildTarget mTarget = returnChildTarget(target.getSid());
                        if (mTarget == null) {
                            target.setDelete(true);
                            mTargetList.add(target);
                        } else {
                            mTarget.setDelete(true);
                        }
                    }
                }
            }

            if (mIsSingle) {
                Goback();
            } else {
                // In multi mode the list is reloaded without a dialog so the rows reflect the
                // changed presenceList.
                getTargetResult(false);
            }
        }
    }

    /**
     * 指标信息接收回来
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        switch (event.getAction()) {
            case 131://准备添加指标
                IndicatorExplainChild target = event.getTarget();
                if (target != null) {
                    // Clearing presenceList leaves only the new id, but earlier records remain in
                    // mTargetList.
                    if (mIsSingle) {//单选的时候，只能选择一个指标，所以presenceList 只能存放一个
                        presenceList.clear();
                    }
                    if (target.isSeled()) {
                        presenceList.add(target.getRid());
                        // presenceList has already grown here, so the new record's position counts
                        // itself; e.g. 2 ids before the add give position 4.
                        ChildTarget newTarget = createChildTarget(target);
                        mTargetList.add(newTarget);
                    } else {
                        ToolsUtil.removeStrForList(presenceList, target.getRid());

                        //先要看下有没有这个数据源，有的话，修改这个数据源设为delete
                        ChildTarget mTarget = returnChildTarget(target.getRid());
                        if (mTarget == null) {
                            ChildTarget newTarget = createChildTarget(target);
                            newTarget.setDelete(true);
                            mTargetList.add(newTarget);
                        } else {
                            mTarget.setDelete(true);
                        }

                    }
                    if (mIsSingle) {
                        Goback();
                    }
                }
                break;
        }
    }

    public ChildTarget createChildTarget(IndicatorExplainChild target) {
        ChildTarget newTarget = new ChildTarget();
        // The indicator's rid becomes the sid that returnChildTarget matches on.
        newTarget.setSid(target.getRid());
        newTarget.setSname(target.getName());
        newTarget.setNum(target.getNum());
        newTarget.setParentId(target.getPid());
        newTarget.setE(target.getE());
        // String concatenation turns whatever getS returns into text.
        newTarget.setS("" + target.getS());
        newTarget.setDataType(1);//类型是普通指标
        // Position is presenceList size plus one at call time, e.g. 3 ids give position 4.
        newTarget.setPosition(presenceList.size() + 1);
        return newTarget;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TargetsEvent event) {
        switch (event.getMsgid()) {
            case 11://添加指标
                // Replaces both list objects outright instead of merging; being sticky, an event
                // posted before this screen registered is still delivered.
                presenceList = event.getmTargetidList();
                mTargetList = event.getmTargetList();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only TargetsEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

}
