/*
 * Lets the user pick registration indicators. It loads indicators for the requested type, splits
 * them into three display levels and shows them in an adapter that shares presenceList, the ids
 * already chosen. Choices arrive either as EduEvent posts with action 131 or as results from
 * SearchTargetAty. Each choice or un-choice is recorded in mTargetList as an added entry or an
 * entry flagged deleted. On the back key, a non-empty mTargetList is returned to the caller with
 * result code 100. In single mode the page returns after the first change.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotal;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.IndicatorExplainTotalAdapter;
import com.dalsarex.welvenia.Utils.CollectionsUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 该类的功能描述   选择登记指标页面
 */
public class ChoiceTargetAty extends BaseRequActivity {

    @BindView(R.id.list_view)
    RecyclerView listView;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_Search)
    LinearLayout llSearch;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * The same list object is given to the adapter, so each load clears and refills it in place
     * instead of replacing it.
     */
    private List<IndicatorExplainTotalImp> mDataTotalList = new ArrayList<>();
    private IndicatorExplainTotalAdapter mAdapter;

    private boolean isShowAddMode = true;                     //是不是选择模式
    /**
     * Holds the sid/rid of every currently chosen indicator. The same object goes to the adapter,
     * and a copy of it goes into the bundle for the search screen.
     */
    private ArrayList<String> presenceList = new ArrayList<>();//已经被选过的数组
    /**
     * Entries are never removed from this list. Un-choosing an indicator sets the delete flag on
     * its live entry instead, so the caller receives both additions and removals.
     */
    private ArrayList<ChildTarget> mTargetList = new ArrayList<>(); //数据的最后返回的集合
    private boolean mIsSingle = false;

    /**
     * Sent as the request's "type". The value 7 also replaces targetId with a fixed string.
     */
    private int mType=0;
    private boolean isFilterPersonTimeTarget = false;
    private String mTargetModeId;

    @Override
    public int setContentView() {
        return R.layout.aty_choice_target;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. Without it, EventCallBack never receives the
        // action 131 events.
        EventBus.getDefault().register(this);
        initTitle();
        initAdapter();
        initEvent();
    }

    @Override
    public void getData() {
        // All three options come from the "bundle" extra. They must be read before
        // getTargetResult, because mType and mTargetModeId go into the request body.
        mIsSingle = getIntent().getBundleExtra("bundle").getBoolean("isSingle", false);
        mType = getIntent().getBundleExtra("bundle").getInt("type", 0);
        mTargetModeId = getIntent().getBundleExtra("bundle").getString("targetModeId");

        getTargetResult(true);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择登记指标");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // The adapter is built here but attached to listView only after a successful load with
        // data.
        mAdapter = new IndicatorExplainTotalAdapter(this, mDataTotalList);
        mAdapter.setAddMode(isShowAddMode);
        mAdapter.setPresenceList(presenceList);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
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

                // Opens the search page with request code 1. Its selections come back through
                // onActivityResult with result code 100.
                NewIntentUtil.haveResultNewActivity(ChoiceTargetAty.this, SearchTargetAty.class, 1, bundle);
            }
        });
    }

    private void getTargetResult(boolean isShowDialog) {
        if (isShowDialog)
            showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "https://api.example:32070/patrol/target/listByType";
        map.put("type", mType);
        // With type 7 the targetId is the literal "teacher" rather than the mode id from the
        // intent.
        if (7 == mType) {
            map.put("targetId", "teacher");
        } else {
            map.put("targetId", mTargetModeId);
        }

        ToolsUtil.postToJson(this, url, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                // The list, the adapter and the dialog are touched only inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dissMissDialog();
                        IndicatorExplainTotal explainTotal = gson.fromJson(returnStr, IndicatorExplainTotal.class);
                        if (explainTotal != null) {
                            // The list is cleared before the emptiness check below. An empty
                            // response therefore leaves it empty, and the adapter is not
                            // re-attached.
                            if (mDataTotalList != null)
                                mDataTotalList.clear();
                            List<IndicatorExplainSort> mDataListOne = new ArrayList<>();
                            List<IndicatorExplainSort> mDataListTwo = new ArrayList<>();
                            List<IndicatorExplainSort> mDataListThree = new ArrayList<>();

                            List<IndicatorExplainSort> explaintotalList = explainTotal.getData();

                            if (explaintotalList == null || explaintotalList.size() <= 0) return;

                            for (IndicatorExplainSort temp : explaintotalList) {

                                // A showlevel of "1" or "2" picks the first or second group, and
                                // any other value falls into the third. Each item is copied with
                                // its open flag false.
                                if (temp.getShowlevel().equals("1")) {
                                    mDataListOne.add(new IndicatorExplainSort(temp.getPid(), temp.getName(), temp.getIconurl(), temp.getChild(), false));
                                } else if (temp.getShowlevel().equals("2")) {
                                    mDataListTwo.add(new IndicatorExplainSort(temp.getPid(), temp.getName(), temp.getIconurl(), temp.getChild(), false));
                                } else {
                                    mDataListThree.add(new IndicatorExplainSort(temp.getPid(), temp.getName(), temp.getIconurl(), temp.getChild(), false));
                                }
                            }

                            // Looks for the level-one item named "课堂纪律", opens it and moves it to
                            // the front. For example, if it sits at i=3, swap2 exchanges positions
                            // 3 and 0. If it is not found, index stays 0 and no item is opened.
                            int index = 0;
                            for (int i = 0; i < mDataListOne.size(); i++) {
                                IndicatorExplainSort explainSort = mDataListOne.get(i);
                                if ("课堂纪律".equals(explainSort.getName())) {
                                    explainSort.setOpen(true);
                                    index = i;
                                    break;
                                }
                            }

                            CollectionsUtil.swap2(mDataListOne, index, 0);

                            // The three groups are always added in level order, even when a group
                            // is empty.
                            mDataTotalList.add(new IndicatorExplainTotalImp(mDataListOne));
                            mDataTotalList.add(new IndicatorExplainTotalImp(mDataListTwo));
                            mDataTotalList.add(new IndicatorExplainTotalImp(mDataListThree));
                            // The adapter is attached again after every load rather than notified,
                            // so each reload rebinds the whole list.
                            listView.setAdapter(mAdapter);

                        }
                    }
                });

            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 在已返回的集合中按 sid 查找对应的指标
     */
    public ChildTarget returnChildTarget(String targetId) {
        // Returns the first entry whose sid matches and whose delete flag is not set. Returns null
        // for an empty id, an empty list or no match.
        if (TextUtils.isEmpty(targetId)) return null;

        if (!isListNull(mTargetList)) {
            ChildTarget childTemp = null;
            Iterator<ChildTarget> iterator = mTargetList.iterator();
            while (iterator.hasNext()) {
                childTemp = iterator.next();
                if (targetId.equals(childTemp.getSid()) && !childTemp.isDelete()) {
                    return childTemp;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the hardware back key goes through Goback. The header back arrow calls finish
        // directly and returns no selections.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // A result is set only when something was chosen or un-choosen. Otherwise the caller gets
        // the default result.
        if (!isListNull(mTargetList)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("newTargetList", mTargetList);
            if (bundle != null)
                intent.putExtra("bundle", bundle);
            setResult(100, intent);
        }
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled, and data is then read without a null check.
        if (100 == resultCode) {
            Bundle bundle = data.getBundleExtra("bundle");
            ArrayList<ChildTarget> listParent = (ArrayList<ChildTarget>) bundle.getSerializable("newTargetList");

            if (!isListNull(listParent)) {
                ChildTarget childTarget;
                for (int i = 0, size = listParent.size(); i < size; i++) {
                    childTarget = listParent.get(i);
                    // Entries that are not deleted are appended to both lists. Ids already present
                    // are not checked, so duplicates are possible.
                    if (!childTarget.isDelete()) {
                        presenceList.add(childTarget.getSid());
                        if (childTarget != null) {
                            mTargetList.add(childTarget);
                        }
                    } else {
                        //表示删除的操作应该在集合里面找出相应的数据然后进行设置
                        ToolsUtil.removeStrForList(presenceList, childTarget.getSid());
                        // An un-choice marks the live entry as deleted. If there is none, the
                        // incoming entry itself is stored with its delete flag set.
                        ChildTarget childTarget1 = returnChildTarget(childTarget.getSid());
                        if (childTarget1 == null) {
                            childTarget1 = childTarget;
                            childTarget1.setDelete(true);
                            mTargetList.add(childTarget1);
                        } else {
                            childTarget1.setDelete(true);
                        }
                    }
                }
            }

            // In single mode the page returns at once. Otherwise it reloads quietly so the list
            // reflects the updated presenceList.
            if (mIsSingle)
                Goback();
            else
                getTargetResult(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Only action 131 is handled. The event carries the indicator whose selected state
        // changed.
        if (event.getAction() == 131) {
            IndicatorExplainChild childTarget = event.getTarget();
            if (childTarget != null) {
                // In single mode presenceList is cleared first, so at most one id stays marked.
                // Earlier mTargetList entries are kept.
                if (mIsSingle)//如果是单选模式
                    presenceList.clear();
                //表示被选择
                if (childTarget.isSeled()) {
                    presenceList.add(childTarget.getRid());
                    //将数据进行包装
                    ChildTarget childTargetTemp = createChildTarget(childTarget);
                    mTargetList.add(childTargetTemp);
                } else {//表示删除的操作应该在集合里面找出相应的数据然后进行设置
                    ToolsUtil.removeStrForList(presenceList, childTarget.getRid());
                    ChildTarget childTarget1 = returnChildTarget(childTarget.getRid());
                    if (childTarget1 == null) {
                        // Un-choosing an indicator that has no live entry still records a deleted
                        // entry, so the caller learns of the removal.
                        childTarget1 = createChildTarget(childTarget);
                        childTarget1.setDelete(true);
                        mTargetList.add(childTarget1);
                    } else {
                        childTarget1.setDelete(true);
                    }
                }
                // Single mode returns after any change, whether it was a choice or an un-choice.
                if (mIsSingle)
                    Goback();
            }
        }
    }

    /**
     * Copies the fields the caller needs. S is turned into text by string concatenation, and
     * dataType is always 1.
     */
    public ChildTarget createChildTarget(IndicatorExplainChild childTarget) {
        ChildTarget childTargetTemp = new ChildTarget();
        childTargetTemp.setSid(childTarget.getRid());
        childTargetTemp.setSname(childTarget.getName());

        childTargetTemp.setNum(childTarget.getNum());
        childTargetTemp.setParentId(childTarget.getPid());
        childTargetTemp.setE(childTarget.getE());
        childTargetTemp.setS(childTarget.getS() + "");

        childTargetTemp.setDataType(1);
        // The position depends on presenceList's size at the moment of the call, so call order
        // changes the value.
        childTargetTemp.setPosition(presenceList.size() + 1);

        return childTargetTemp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
