/*
 * Lets the user add extra indicator targets. It loads indicator categories from the server for the
 * current target mode, groups them into three display levels for a RecyclerView adapter, and
 * records every select or deselect that arrives over EventBus in targetList. On leaving,
 * targetList goes back to the caller as the result. Setup state comes either from the launching
 * intent's "bundle" extra or from a sticky TargetModeData event delivered at registration. A
 * search row opens AddTargetAty for a result, and its returned list is merged in the same
 * add/delete way before the screen either closes or reloads.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotal;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.IndicatorExplainTotalAdapter;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.TargetModeData;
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

public class AddOtherTargetAty extends BaseRequActivity {


    @BindView(R.id.data_list_view)
    RecyclerView indicatorExplainRL;

    @BindView(R.id.linTitleSearch)
    LinearLayout linTitleSearch;


    private IndicatorExplainTotalAdapter mAdapter;
    /**
     * Shared with the adapter, so clearing and refilling it changes what the list shows; after a
     * successful load it holds exactly three level groups.
     */
    private List<IndicatorExplainTotalImp> mDataTotalList = new ArrayList<>();
    private TargetMode targetMode;

    /**
     * Sent as the request "type" only when isPerForType is false.
     */
    private int type = 0;
    /**
     * Rids currently selected; the same list object is handed to the adapter and the search screen
     * and is changed in place by events and results.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Accumulated add and delete records for the caller; entries are flagged as deleted, never
     * removed, so a removal is still reported.
     */
    private ArrayList<ChildTarget> targetList = new ArrayList<>();

    /**
     * When true, one selection replaces the previous ones and closes the screen at once.
     */
    private boolean isSingle = false;
    private boolean isPerForType = false;
    private boolean isShowAddMode = true;
    /**
     * Set only by the sticky TargetModeData event; a non-null value makes initView skip the intent
     * extras.
     */
    private String typelss = null;

    @Override
    public int setContentView() {
        return R.layout.aty_add_other_target;
    }


    @Override
    public void initView() {

        // Registration must come first: a sticky TargetModeData is delivered during register(),
        // filling the fields and typelss before the check below.
        EventBus.getDefault().register(this);

        if (typelss == null) {

            // Each read requires the "bundle" extra to be present whenever no sticky typelss was
            // received.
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

        // Forwards the current state to AddTargetAty with request code 1; its answer is merged in
        // onActivityResult.
        linTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("targetItem",targetMode);
                bundle.putStringArrayList("presenceList",presenceList);
                bundle.putInt("type",type);
                bundle.putBoolean("isSingle",isSingle);
                bundle.putBoolean("isPerForType",isPerForType);
                NewIntentUtil.haveResultNewActivity(AddOtherTargetAty.this, AddTargetAty.class,1, bundle);
            }
        });


        // The adapter keeps references to mDataTotalList and presenceList; it is attached to the
        // RecyclerView only after a non-empty response arrives.
        mAdapter = new IndicatorExplainTotalAdapter(this, mDataTotalList);
        mAdapter.setAddMode(isShowAddMode);
        mAdapter.setPresenceList(presenceList);

        indicatorExplainRL.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        indicatorExplainRL.setHasFixedSize(true);
    }


    @Override
    public void getData() {

        // The dialog is dismissed in both the success and failure callbacks.
        showDialog();

        Map<String, Object> map = new HashMap<>();

        String url = "https://api.example:32070/patrol/target/listByType";
        // Normal mode sends the given type and targetMode's sid. Per-type mode always sends type 5
        // with targetId "student" when single, otherwise "class" for E == 1 or "dormitory" for E
        // == 2; any other E sends no targetId.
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


        ToolsUtil.postToJson(this, url,  gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {


                // The response is handled on the main thread because it touches the dialog, the
                // shared list and the adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dissMissDialog();

                        IndicatorExplainTotal explainTotal = gson.fromJson(returnStr, IndicatorExplainTotal.class);

                        if (explainTotal != null) {
                            // Cleared before parsing, so an empty data list leaves the screen with
                            // no groups and the adapter is not re-attached.
                            if (mDataTotalList != null)
                                mDataTotalList.clear();
                            List<IndicatorExplainSort> mDataListOne = new ArrayList<>();
                            List<IndicatorExplainSort> mDataListTwo = new ArrayList<>();
                            List<IndicatorExplainSort> mDataListThree = new ArrayList<>();


                            List<IndicatorExplainSort> explaintotalList = explainTotal.getData();

                            if (explaintotalList != null && explaintotalList.size() > 0) {
                                for (IndicatorExplainSort temp : explaintotalList) {
                                    // A category whose name equals the current targetMode's sname
                                    // is skipped, so the current indicator's own group is not
                                    // offered.
                                    if (temp.getName().equals(targetMode.getSname())) {

                                    } else {

                                        // Children whose s is "2", "3" or "4" are removed in place
                                        // from the category's own child list before it is copied.
                                        if(isFilterPersonTimeTarget){
                                            List<IndicatorExplainChild> child = temp.getChild();
                                            Iterator<IndicatorExplainChild> iterator = child.iterator();
                                            while (iterator.hasNext()){
                                                IndicatorExplainChild next = iterator.next();
                                                if (next.getS().equals("4") || next.getS().equals("3") || next.getS().equals("2"))
                                                    iterator.remove();
                                            }
                                        }

                                        // Level "1" goes to the first group, "2" to the second and
                                        // any other value to the third; each category is copied
                                        // with the final flag false.
                                        if (temp.getShowlevel().equals("1")) {
                                            mDataListOne.add(new IndicatorExplainSort(temp.getPid(), temp.getName(), temp.getIconurl(), temp.getChild(), false));
                                        } else if (temp.getShowlevel().equals("2")) {
                                            mDataListTwo.add(new IndicatorExplainSort(temp.getPid(), temp.getName(), temp.getIconurl(), temp.getChild(), false));
                                        } else {
                                            mDataListThree.add(new IndicatorExplainSort(temp.getPid(), temp.getName(), temp.getIconurl(), temp.getChild(), false));
                                        }
                                    }

                                }
                                // All three groups are added in this fixed order even when empty,
                                // so the adapter always sees three sections.
                                mDataTotalList.add(new IndicatorExplainTotalImp(mDataListOne));
                                mDataTotalList.add(new IndicatorExplainTotalImp(mDataListTwo));
                                mDataTotalList.add(new IndicatorExplainTotalImp(mDataListThree));
                                //设置adapter
                                indicatorExplainRL.setAdapter(mAdapter);
                            }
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
                // The error text is shown as a toast after the dismissal is posted.
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * Filled only from the intent extras; the sticky event does not change it.
     */
    private boolean isFilterPersonTimeTarget = false;

    /**
     * Sticky with POSTING delivery, so a previously posted TargetModeData arrives synchronously
     * inside register() in initView. It replaces targetMode, presenceList, type and the two mode
     * flags; because this happens before the adapter is built, the adapter receives the new
     * presenceList.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void GetTargetModeData(TargetModeData targetModeData) {
        Log.e("targetModeData", "bbbbbbbbbbbbbb");
        TargetMode targetMode1 = targetModeData.getTargetMode();
        ArrayList<String> presenceList1 = targetModeData.getPresenceList();
        int type1 = targetModeData.getType();
        boolean isPerForType1 = targetModeData.isPerForType();
        boolean isSingle1 = targetModeData.isSingle();
        typelss = targetModeData.getTypelss();

        this.targetMode = targetMode1;
        this.presenceList = presenceList1;
        this.type = type1;
        this.isPerForType = isPerForType1;
        this.isSingle = isSingle1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Handles selection toggles; in single mode presenceList is emptied first so only the
        // newly toggled rid can remain.
        if (event.getAction() == 131) {
            IndicatorExplainChild childTarget = event.getTarget();
            if (childTarget != null) {
                if(isSingle){
                    presenceList.clear();
                }

                // Selecting adds the rid and a new record. Deselecting removes the rid, then flags
                // an existing live record as deleted, or appends a deleted record so the caller
                // still learns of the removal.
                if (childTarget.isSeled()) {
                    //做加法
                    presenceList.add(childTarget.getRid());
                    ChildTarget childTarget1 = createChildTarget(childTarget);
                    targetList.add(childTarget1);
                } else {
                    //做减法
                    ToolsUtil.removeStrForList(presenceList, childTarget.getRid());
                    ChildTarget nchild = returnChildTarget(childTarget.getRid());
                    if (nchild == null) {
                        ChildTarget childTarget1 = createChildTarget(childTarget);
                        childTarget1.setDelete(true);
                        targetList.add(childTarget1);
                    } else {
                        nchild.setDelete(true);
                    }
                }

                // In single mode the change is returned immediately instead of waiting for back.
                if(isSingle){
                    Goback();
                }

            }
        }
    }


    /**
     * Returns the first record with this sid that is not flagged deleted, or null when sid is
     * empty, targetList is empty or no live match exists.
     */
    public ChildTarget returnChildTarget(String sid) {
        ChildTarget child = null;
        if (!TextUtils.isEmpty(sid) && !isListNull(targetList)) {
            for (ChildTarget cd : targetList) {
                if (sid.equals(cd.getSid()) && !cd.isDelete()) {
                    child = cd;
                    break;
                }

            }
        }
        return child;
    }


    /**
     * Maps rid to sid and pid to parentId, and stores s as a string. The position is derived from
     * presenceList.size() + 1 at call time: on an add the rid has already been appended, so with 2
     * prior rids the list holds 3 and the position becomes 4.
     */
    public ChildTarget createChildTarget(IndicatorExplainChild childTarget) {
        ChildTarget target = new ChildTarget();
        target.setSid(childTarget.getRid());
        target.setSname(childTarget.getName());
        target.setNum(childTarget.getNum());
        target.setParentId(childTarget.getPid());
        target.setE(childTarget.getE());
        target.setS(childTarget.getS() + "");
        target.setDataType(1);
        target.setPosition(presenceList.size() + 1);
        return target;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through Goback so the accumulated records are returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Sets result code 100 with "newTargetList" only when targetList has records; otherwise it
     * finishes without setting a result.
     */
    private void Goback() {

        if (!isListNull(targetList)) {
            Intent intent = new Intent();
            Bundle bundle =new Bundle();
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
        // The request code is not checked; any result with code 100 is merged.
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == 100) {
            ArrayList<ChildTarget> newTargetList = (ArrayList<ChildTarget>) data.getBundleExtra("bundle").getSerializable("newTargetList");
            if (!isListNull(newTargetList)) {
                int size = newTargetList.size();
                for (int i = 0; i < size; i++) {
                    ChildTarget cd = newTargetList.get(i);
                    // Live records add their sid and are appended; deleted ones remove the sid and
                    // either flag the matching live record or are appended already flagged.
                    if (!cd.isDelete()) {
                        presenceList.add(cd.getSid());
                        if (cd != null) {
                            targetList.add(cd);
                        }
                    } else {
                        ToolsUtil.removeStrForList(presenceList, cd.getSid());
                        ChildTarget nchild = returnChildTarget(cd.getSid());
                        if (nchild == null) {
                            nchild = cd;
                            nchild.setDelete(true);
                            targetList.add(nchild);
                        } else {
                            nchild.setDelete(true);
                        }
                    }
                }
            }

            // Single mode returns the merged result at once; otherwise the list is reloaded.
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

        // Pairs with the register() call in initView.
        EventBus.getDefault().unregister(this);
    }

}
