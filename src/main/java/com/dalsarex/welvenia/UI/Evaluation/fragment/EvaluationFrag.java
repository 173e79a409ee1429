/*
 * Shows a paged, searchable list of EvaluationManage records inside an EvaluationManageAty,
 * fetched by POST, and offers actions that depend on each record's status. Reloads (pull-down,
 * setSearch, a successful delete or close, and a return from the edit screen) set pageNum to 1 and
 * clear allCheckResults before calling getData. Pull-up increments pageNum and appends. The
 * adapter is given allCheckResults once in initView, so that list is shared state: getData changes
 * it in place and then calls notifyDataSetChanged. The adapter's Confirm and Cancle callbacks
 * choose their screen or server action from the item's status.
 */
package com.dalsarex.welvenia.UI.Evaluation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.ResultCallBack;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.AddEvaluationAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationDetailNotifyAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationManageAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationProgressAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationResultAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.LookEvaluationResutAty;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaluManageAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EvaluationFrag extends BaseLazyFragment<EvaluationManageAty> {
    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private EvaluManageAdp checkResultAdp;
    /**
     * Request code for the edit screen; onActivityResult reloads only for this code, so screens
     * started with request code 1 cause no refresh when they return.
     */
    public static final int EVA_EDIT = 1005;
    /**
     * Bundle key for the serialized EvaluationManage passed to the edit screen and the look-result
     * screen.
     */
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";
    /**
     * Name filter reused on every reload and page; when it is empty, no "name" parameter is sent.
     */
    private String search="";
    private TextDialog confeirDeleteDialog;
    /**
     * List mode; initData starts loading on its own only when this is 1.
     */
    private int state = 0;
    /**
     * Stores the type both in the field and in the arguments Bundle; initData reads it back from
     * the arguments, which Android keeps when it recreates the fragment.
     */
    public static Fragment newInstance(int type) {
        EvaluationFrag policeFrag = new EvaluationFrag();
        policeFrag.state = type;
        Bundle args = new Bundle();
        args.putInt("state", type);
        policeFrag.setArguments(args);
        return policeFrag;
    }

    /**
     * A new search always restarts from page 1, so rows from the old filter are dropped.
     */
    public void setSearch(String search) {
        this.search = search;
        isPullDown(true);
    }

    /**
     * true clears the rows and asks for page 1; false advances the page (for example 2 to 3) so
     * the response is appended after the rows already shown.
     */
    public void isPullDown(boolean isPullDown){
        if (isPullDown){
            pageNum=1;
            allCheckResults.clear();
            getData(search);
        }else {
            pageNum++;
            getData(search);
        }
    }
    @Override
    protected void initView() {
        confeirDeleteDialog = new TextDialog(getAttachActivity());
        // BOTH enables pull-down and pull-up; getData switches to DISABLED when page 1 comes back
        // empty and back to BOTH when rows arrive.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        checkResultAdp=new EvaluManageAdp<>(getAttachActivity());
        // The adapter holds this same list, so later clear and addAll calls are what it displays.
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        checkResultAdp.setResultCallBack(new ResultCallBack() {
            @Override
            public void Confirm(Object obj) {
                EvaluationManage item = (EvaluationManage) obj;
                // Status 0 opens the edit screen, status 1 or 3 opens progress, and status 2 opens
                // results; any other value does nothing.
                switch (item.getStatus()){
                    case 0:
                        //编辑
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable(EVA_MANAGE_ITEM_BEAN,item);
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), AddEvaluationAty.class,EVA_EDIT,bundle1);
                        break;
                    case 1:
                        //进度详细
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("teaching_type", item.getType());
                        bundle2.putString("teaching_id", item.getTeachingId());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaluationProgressAty.class, 1, bundle2);
                        break;
                    case 2:
                        //查看结果
                        if("10001".equals(item.getType())){
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt("showType", 10001);
                            bundle3.putString("evaid", item.getTeachingId());
                            NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaluationDetailNotifyAty.class, 1, bundle3);
                        }else {
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("teaching_name", item.getName());
                            bundle4.putString("teaching_id", item.getTeachingId());
                            NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaluationResultAty.class, 1, bundle4);
                        }
                        break;
                    // Status 3 opens the same progress screen with the same extras as status 1.
                    case 3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("teaching_type", item.getType());
                        bundle3.putString("teaching_id", item.getTeachingId());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaluationProgressAty.class, 1, bundle3);
                        break;

                }
            }

            @Override
            public void Cancle(Object obj) {
                EvaluationManage item = (EvaluationManage) obj;
                switch (item.getStatus()){
                    case 0:
                        // Status 0 asks for confirmation and then sends deleteOrClose with type 1.
                        confeirDeleteDialog.simpleTextDialog("删除后将不可恢复\n确认删除?", "取消", "确定", new DialogActionCallBack() {
                            @Override
                            public void leftActionCallback() {
                                confeirDeleteDialog.dismiss();
                            }

                            @Override
                            public void rightActionCallback() {
                                confeirDeleteDialog.dismiss();
                                deleteOrClose(1,item.getTeachingId());
                            }

                            @Override
                            public void buttonActionCallback() {
                            }
                        });
                        confeirDeleteDialog.show();
                        break;
                    case 1:
                        // Status 1 warns that closing stops the evaluation and then sends
                        // deleteOrClose with type 0.
                        confeirDeleteDialog.simpleTextDialog("本次评教进行中\n关闭后将停止本次评教，不可恢复，\n确认关闭?", "取消", "确定", new DialogActionCallBack() {
                            @Override
                            public void leftActionCallback() {
                                confeirDeleteDialog.dismiss();
                            }

                            @Override
                            public void rightActionCallback() {
                                confeirDeleteDialog.dismiss();
                                deleteOrClose(0,item.getTeachingId());
                            }

                            @Override
                            public void buttonActionCallback() {
                            }
                        });
                        confeirDeleteDialog.show();
                        break;
                    // Statuses 2 and 3 have no secondary action.
                    case 2:

                        break;
                    case 3:

                        break;

                }
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicked positions run one ahead of the adapter data here, so position 1 maps to
                // index 0.
                EvaluationManage check = (EvaluationManage) checkResultAdp.getData().get(position-1);
                if (check!=null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable(EVA_MANAGE_ITEM_BEAN,check);
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), LookEvaluationResutAty.class,1,bundle1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if(getArguments()!=null){
            // Falls back to the value already in the field if the argument is absent.
            state = getArguments().getInt("state", state);
        }
        if(state==1){
            isPullDown(true);
        }
    }
    private ArrayList<EvaluationManage> allCheckResults = new ArrayList<>();
    /**
     * Sends page, size and the optional name, shows a progress dialog, and routes the response to
     * one of the three callbacks below; each callback dismisses the dialog and ends the pull
     * indicator.
     */
    public  void getData(String search){

        Map<String,Object> params=new HashMap<>();
        params.put("page",pageNum);
        params.put("size",pageSize);
        if(!TextUtils.isEmpty(search)){
            params.put("name",search);
        }
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),"https://api.example:32070/teaching/selectTeachingList", params, new IsLoginCallback(){
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base=ToolsUtil.jsonToBaseMode(returnStr);
                lvData.setVisibility(View.VISIBLE);
                // Parses when the response has data, or for any later page even without data; a
                // first page with no data goes straight to the empty state.
                if((base!=null&&base.getData()!=null)||pageNum!=1){
                    ArrayList<EvaluationManage> checkResults=gsonUtil.fromJsonList(gson.toJson(base!=null?base.getData():null),EvaluationManage.class);
                    if(checkResults!=null){
                        if(!ToolsUtil.isListNull(checkResults)){
                            lvData.setMode(PullToRefreshBase.Mode.BOTH);
                            msv.setViewState(0);
                            // Adds copies of the parsed items rather than the parsed list itself.
                            ArrayList<EvaluationManage> olist = ToolsUtil.cloneTo(checkResults);
                            // Clears again on arrival so that two overlapping page-1 requests do
                            // not both append and duplicate the rows.
                            if(pageNum==1){
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        }else {
                            // An empty first page shows the empty state and disables pulling; an
                            // empty later page leaves the rows and only shows a no-more-data
                            // toast.
                            if(pageNum==1){
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                msv.setViewState(2);
                                checkResultAdp.setData(allCheckResults);
                            }else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }else {
                        if (pageNum==1){
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            msv.setViewState(2);
                        }
                    }
                    // Ends the refresh animation for every parsed outcome, including the empty
                    // ones.
                    lvData.onRefreshComplete();
                }else {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // A failure on page 1 hides the list and shows the empty state; on a later page
                // the rows already loaded stay visible.
                if (pageNum==1){
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                }
                lvData.onRefreshComplete();
            }
        });
    }
    /**
     * type 1 deletes an unpublished evaluation and type 0 closes a running one, as chosen in
     * Cancle; teachingId names the record.
     */
    private void deleteOrClose(int type,String teachingId){
        showProgDialog();
        Map<String,Object> params=new HashMap<>();
        params.put("type",type);
        params.put("teachingId",teachingId);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),"https://api.example:32070/teaching/closeOrDelTeaching", params, new IsLoginCallback(){
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("操作成功");
                // On success, reloads from page 1 with the current search so the list shows the
                // changed record's new state.
                pageNum = 1;
                allCheckResults.clear();
                getData(search);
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the edit screen triggers a reload, and it happens whatever resultCode
        // the screen returned.
        if(requestCode==EVA_EDIT){
            pageNum = 1;
            allCheckResults.clear();
            getData(search);
        }
    }
}
