/*
 * Lets the user add or remove indicators on top of an existing examine target and hands those
 * changes back to the caller. Settings come from the launching intent's "bundle" extras or from a
 * sticky TargetModeData event. getData then posts to the server and sorts the returned indicator
 * groups into three display levels. Selections made in the list (EduEvent action 131) or in the
 * AddTargetAty search screen (result code 100) update presenceList, the selected ids, and
 * targetList, the pending additions and deletions. Goback returns targetList under "newTargetList"
 * with result 100 and closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotal;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.IndicatorExplainTotalAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.TargetModeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加其他考核目标
 **/
public class AddOtherTargetAty extends BaseRequActivity {
    @BindView(R.id.data_list_view)
    RecyclerView indicatorExplainRL;
    @BindView(R.id.linTitleSearch)
    LinearLayout linTitleSearch;

    /**
     * Holds exactly three entries after each load that returns groups, one per show level; this is
     * the list given to the adapter in initView.
     */
    private List<IndicatorExplainTotalImp> mDataTotalList = new ArrayList<>();
    private int type = 0;
    private IndicatorExplainTotalAdapter mAdapter;
    /**
     * Ids (rid/sid) currently selected; handed to the adapter in initView and forwarded to
     * AddTargetAty.
     */
    private ArrayList<String> presenceList = new ArrayList<>();

    /**
     * Change log returned to the caller: selected indicators as plain entries and unselected ones
     * with delete set to true.
     */
    private ArrayList<ChildTarget> targetList=new ArrayList<>();

    private TargetMode targetMode;

    private boolean isSingle = false;
    private boolean isPerForType = false;
    private boolean isShowAddMode = true;
    /**
     * Set only by the sticky TargetModeData event; when it is non-null, initView keeps the values
     * from that event instead of reading the intent bundle.
     */
    private String typelss = null;
    /**
     * When true, children whose s is 2, 3 or 4 are removed from every loaded group.
     */
    private boolean isFilterPersonTimeTarget = false;

    @Override
    public int setContentView() {
        return R.layout.aty_add_other_target;
    }

    @Override
    public void initView() {
        // Registering first matters: EventBus delivers a pending sticky TargetModeData during
        // register on this thread (POSTING), so typelss and the other fields are already set when
        // the check below runs.
        EventBus.getDefault().register(this);
        if (typelss == null) {
            // The launching intent must carry a "bundle" extra here, otherwise getBundleExtra
            // returns null.
            type = getIntent().getBundleExtra("bundle").getInt("type", 0);
            isSingle = getIntent().getBundleExtra("bundle").getBoolean("isSingle", false);
            isPerForType = getIntent().getBundleExtra("bundle").getBoolean("isPerForType", false);
            targetMode = (TargetMode) getIntent().getBundleExtra("bundle").getSerializable("targetItem");
            presenceList = getIntent().getBundleExtra("bundle").getStringArrayList("presenceList");
            isFilterPersonTimeTarget = getIntent().getBundleExtra("bundle").getBoolean("isFilterPersonTimeTarget", false);

        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("添加其他指标");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();

            }
        });
        // Opens AddTargetAty with request code 1 and the current settings; its result is merged in
        // onActivityResult.
        linTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("targetItem", targetMode);
                bundle.putStringArrayList("presenceList", presenceList);
                bundle.putInt("type", type);
                bundle.putBoolean("isSingle", isSingle);
                bundle.putBoolean("isPerForType", isPerForType);
                NewIntentUtil.haveResultNewActivity(AddOtherTargetAty.this, AddTargetAty.class,1,bundle);
            }
        });
        mAdapter = new IndicatorExplainTotalAdapter(this, mDataTotalList);
        // isShowAddMode is never reassigned in this class, so the adapter is always put in add
        // mode.
        mAdapter.setAddMode(isShowAddMode);
        mAdapter.setPresenceList(presenceList);

        indicatorExplainRL.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        indicatorExplainRL.setHasFixedSize(true);


    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = HttpUrlUtil.ADD_OTHER_TARGET;
        // Without isPerForType the intent's type and the target's sid are sent; with it, type is
        // fixed at 5 and targetId is student in single mode, class for e == 1, dormitory for e ==
        // 2, and left out for any other e.
        if (!isPerForType) {
            map.put("type", type);
            map.put("targetId", targetMode.getSid());
        } else {
            map.put("type", 5);
            if (isSingle) {
                map.put("targetId", "student");
            } else {
                if (targetMode.getE() == 1) {
                    map.put("targetId", "class");

                } else if (targetMode.getE() == 2) {
                    map.put("targetId", "dormitory");
                }

            }


        }
        ToolsUtil.postToJson(this, url, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                // Moved to the UI thread because the work touches the dialog, the list and the
                // RecyclerView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        IndicatorExplainTotal totalModle = gson.fromJson(returnStr, IndicatorExplainTotal.class);
                        if (totalModle != null) {
                            if(mDataTotalList!=null){
                                mDataTotalList.clear();
                            }
                            List<IndicatorExplainSort> groupLst1 = new ArrayList<>();
                            List<IndicatorExplainSort> groupLst2 = new ArrayList<>();
                            List<IndicatorExplainSort> groupLst3 = new ArrayList<>();


                            // An empty or missing data list leaves mDataTotalList cleared and the
                            // adapter not attached.
                            List<IndicatorExplainSort> sorts = totalModle.getData();
                            if (null != sorts && sorts.size() > 0) {
                                for (IndicatorExplainSort sort : sorts) {
                                    // The group whose name equals the current target's sname is
                                    // left out of every level.
                                    if (sort.getName().equals(targetMode.getSname())) {
                                        continue;
                                    }
                                    if (isFilterPersonTimeTarget) {
                                        Iterator<IndicatorExplainChild> iterator = sort.getChild().iterator();
                                        while (iterator.hasNext()) {
                                            IndicatorExplainChild value = iterator.next();
                                            // Removal goes through the iterator, so the parsed
                                            // group's own child list loses these entries before it
                                            // is copied below.
                                            if (value.getS().equals("4") || value.getS().equals("3") || value.getS().equals("2")) {
                                                iterator.remove();
                                            }
                                        }
                                    }

                                    // Example: groups with showlevel 1, 2, 1 and 3 end up as two,
                                    // one and one entries in the three buckets; any showlevel
                                    // other than 1 or 2 falls into the third.
                                    if (sort.getShowlevel().equals("1")) {
                                        groupLst1.add(new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false));
                                    } else if (sort.getShowlevel().equals("2")) {
                                        groupLst2.add(new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false));
                                    } else {
                                        groupLst3.add(new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false));
                                    }
                                }
                                mDataTotalList.add(new IndicatorExplainTotalImp(groupLst1));
                                mDataTotalList.add(new IndicatorExplainTotalImp(groupLst2));
                                mDataTotalList.add(new IndicatorExplainTotalImp(groupLst3));
                                // The adapter is attached only once data has arrived; a later load
                                // sets it again after the list has been refilled.
                                indicatorExplainRL.setAdapter(mAdapter);
                            }


                        }
                    }
                });

            }

            @Override
            public void onFailure(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                // The message is shown as a toast, while the dialog is closed separately on the UI
                // thread.
                MyApp.getInstance().ShowToast(msg);

            }
        });

    }


    /**
     * 选取指标目标，粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void GetTargetModeData(TargetModeData data) {
        Log.e("targetModeData", "bbbbbbbbbbbbbb");

        TargetMode targetMode = data.getTargetMode();
        ArrayList<String> presenceList = data.getPresenceList();
        int type = data.getType();
        boolean isPerForType = data.isPerForType();
        boolean isSingle = data.isSingle();
        typelss = data.getTypelss();

        this.targetMode = targetMode;
        this.presenceList = presenceList;
        this.type = type;
        this.isPerForType = isPerForType;
        this.isSingle = isSingle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Action 131 carries one indicator that was toggled in the list.
        if (event.getAction() == 131) {
            IndicatorExplainChild target = event.getTarget();
            if (target != null) {
                // In single mode the previous choice is dropped first, so after a selection
                // presenceList holds only the new id.
                if (isSingle) {
                    presenceList.clear();
                }

                // Example: with two ids already selected, selecting a third adds its rid first, so
                // createChildTarget records it at position 4.
                if (target.isSeled()) {
                    presenceList.add(target.getRid());
                    ChildTarget childTarget = createChildTarget(target);
                    targetList.add(childTarget);
                } else {
                    // The id leaves presenceList before the pending entry is looked up, so a newly
                    // built deleted entry is numbered from the shortened list.
                    ToolsUtil.removeStrForList(presenceList, target.getRid());
                    //如果取消了新添加的and放在targetList数据 则修改 否则 就新建 然后对其删除变量为true
                    ChildTarget childTarget = returnChildTarget(target.getRid());
                    if(childTarget==null){
                        ChildTarget childNew=createChildTarget(target);
                        childNew.setDelete(true);
                        targetList.add(childNew);
                    }else{
                        childTarget.setDelete(true);
                    }





                }

                // Single mode returns to the caller as soon as one indicator is toggled.
                if (isSingle) {
                    Goback();
                }
            }

        }
    }

    /**
     * Looks up a pending, not yet deleted target by id, matching the child's rid against the stored
     * sid; returns null for an empty id or no match.
     */
    public ChildTarget returnChildTarget(String rid){
        if(TextUtils.isEmpty(rid)){
            return null;
        }
        if(!isListNull(targetList)){
            for(ChildTarget childTarget:targetList){
                if(rid.equals(childTarget.getSid()) && !childTarget.isDelete()){
                    return childTarget;
                }
            }
        }
        return null;
    }



    /**
     * Copies the indicator's fields into a ChildTarget with dataType 1; position is presenceList's
     * current size plus one, so whether the caller has already added or removed the id changes the
     * value.
     */
    public ChildTarget createChildTarget(IndicatorExplainChild indicatorExplainChild){

        ChildTarget childTarget=new ChildTarget();
        childTarget.setSid(indicatorExplainChild.getRid());
        childTarget.setSname(indicatorExplainChild.getName());
        childTarget.setNum(indicatorExplainChild.getNum());
        childTarget.setParentId(indicatorExplainChild.getPid());
        childTarget.setE(indicatorExplainChild.getE());
        childTarget.setS("" + indicatorExplainChild.getS());
        childTarget.setDataType(1);
        childTarget.setPosition(presenceList.size() + 1);

        return childTarget;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback so pending changes are returned; returning true stops
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        // With no recorded changes no result is set, so the caller gets the default result rather
        // than 100.
        if (!isListNull(targetList)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("newTargetList", targetList);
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
        // Merges the list returned under "newTargetList": kept entries add their sid and are
        // appended, while deleted ones remove the sid and either flag the matching pending entry
        // or are appended as deleted.
        if (resultCode == 100) {
            ArrayList<ChildTarget> reqTargetList = (ArrayList<ChildTarget>) data.getBundleExtra("bundle").getSerializable("newTargetList");//加载返回的数据

            if (!isListNull(reqTargetList)) {
                int size = reqTargetList.size();
                for (int i = 0; i < size; i++) {
                    ChildTarget childTarget = reqTargetList.get(i);
                    if (!childTarget.isDelete()) {
                        presenceList.add(childTarget.getSid());
                        if (childTarget != null) {
                            targetList.add(childTarget);
                        }
                    } else {
                        //如果取消了新添加的and放在targetList数据 则修改 否则 就新建 然后对其删除变量为true
                        ToolsUtil.removeStrForList(presenceList, childTarget.getSid());
                        ChildTarget childTarget2 = returnChildTarget(childTarget.getSid());
                        if(childTarget2==null){
                            childTarget.setDelete(true);
                            targetList.add(childTarget);
                        }else{
                            childTarget2.setDelete(true);
                        }

                    }
                }

            }



            // Single mode closes at once with the merged list; otherwise getData reloads the
            // groups for the new selection.
            if(isSingle){
                Goback();
            }else{
                getData();
            }



        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
