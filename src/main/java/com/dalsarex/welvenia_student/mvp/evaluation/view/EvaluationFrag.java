/*
 * Shows a paged, pull-to-refresh list of evaluation entries fetched by POST, and sends each tap to
 * a screen chosen by the entry's status. setSearch, isPullDown, deleteOrClose and onActivityResult
 * all end in getData, which shares pageNum, search and allCheckResults with them: page 1 replaces
 * the rows and later pages append. The adapter's Confirm callback opens an edit, progress or
 * result screen. Its Cancel callback asks for confirmation, then deletes or closes the entry and
 * reloads page 1. getData's callbacks use the views and adapter set up in initView, so no load may
 * start before initView has run.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.ResultCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluManageAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EvaluationFrag extends BaseLazyFragment<EvaluationManageAty>{


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * setViewState(0) is used when rows arrive, and 2 is used when the first page has none or the
     * request fails.
     */
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    /**
     * Kept per instance and restored from the arguments; only the value
     * 1 makes initData load on its own.
     */
    private int state = 0; // 1是历史
    /**
     * An empty or null keyword sends no "name" field. The keyword is resent with every page, so
     * pulling up keeps the same filter.
     */
    private String search = ""; //搜索关键字

    /**
     * Holds the rows of every page loaded so far. It is handed to the adapter in initView and
     * refilled by getData.
     */
    private ArrayList<EvaluationManage> allCheckResults = new ArrayList<>();
    private EvaluManageAdp checkResultAdp;
    /**
     * One dialog instance serves both the delete prompt and the close prompt, and is rebuilt by
     * simpleTextDialog each time.
     */
    private TextDialog confeirDeleteDialog;

    /**
     * Key under which a whole EvaluationManage is passed, serialized, to the edit and result
     * screens.
     */
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";
    /**
     * Request code for the edit screen. onActivityResult reloads page 1 when it sees this code,
     * whatever the result code.
     */
    public static final int EVA_EDIT = 1005;


    @Override
    protected int getLayoutId() {
        return R.layout.frag_evaluation_list;
    }

    /**
     * The type is written to the arguments, so it is restored if the fragment is recreated by the
     * system.
     */
    public static Fragment newInstance(int type){
        EvaluationFrag f = new EvaluationFrag();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    public void setSearch(String name){
        // Replaces the filter and restarts from page 1, so rows from the old keyword never mix
        // with the new ones.
        search = name;
        isPullDown(true);
    }

    public void isPullDown(boolean isPullDown) {
        // true resets to page 1 and empties the rows; false asks for the next page. For example,
        // after pages 1 and 2 have loaded, a pull-up requests page 3.
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getData(search);
        } else {
            pageNum++;
            getData(search);
        }
    }

    @Override
    protected void initView() {

        confeirDeleteDialog = new TextDialog(getAttachActivity());
        // BOTH allows pull-down and pull-up. getData switches to DISABLED when the first page is
        // empty and back to BOTH once rows arrive.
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
        checkResultAdp = new EvaluManageAdp(getAttachActivity());
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        // Both callbacks receive the tapped row's EvaluationManage and branch on its status.
        // Statuses other than those listed do nothing.
        checkResultAdp.setResultCallBack(new ResultCallBack() {
            @Override
            public void Confirm(Object o) {
                final EvaluationManage item = (EvaluationManage) o;
                switch (item.getStatus()){
                    case 0:
                        // 编辑
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(EVA_MANAGE_ITEM_BEAN,item);
                        // Started with EVA_EDIT, so returning from the edit screen triggers a
                        // page-1 reload in onActivityResult.
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), AddEvaluationAty.class,EVA_EDIT,bundle);
                        break;
                    case 1:
                    case 3:
                        // 跳转评课方案进度
                        Bundle b = new Bundle();
                        b.putString("teaching_type",item.getType());
                        b.putString("teaching_id",item.getTeachingId());
                        // Request code 1 is not EVA_EDIT, so coming back from the progress screen
                        // does not reload the list.
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), EvaluationProgressAty.class,1,b);
                        break;
                    case 2:
                        // Type "10001" goes to the notify detail screen with the id as "evaid".
                        // Every other type goes to the result screen.
                        if ("10001".equals(item.getType())) { //公共评价
                            Bundle b_sta = new Bundle();
                            b_sta.putInt("showType",10001);
                            b_sta.putString("evaid",item.getTeachingId());
                            ARouterHelper.getInstance().build(getAttachActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty",b_sta,1);
                        } else { //评课评教统计
                            Bundle b_eva = new Bundle();
                            b_eva.putString("teaching_name",item.getName());
                            b_eva.putString("teaching_id",item.getTeachingId());
                            // Here the type is anything other than "10001" and must be numeric
                            // text, or parseInt throws NumberFormatException.
                            b_eva.putInt("teaching_state", Integer.parseInt(item.getType()));
                            ARouterHelper.getInstance().build(getAttachActivity(), "/studentModule/evaluation/EvaluationResultAty",b_eva,1);
                        }
                        break;
                }
            }

            @Override
            public void Cancle(Object o) {
                final EvaluationManage item = (EvaluationManage) o;
                // Status 0 offers delete, status 1 offers close, and statuses 2 and 3 offer
                // nothing.
                switch (item.getStatus()) {
                    case 0:
                        //可删除
                        confeirDeleteDialog.simpleTextDialog("删除后将不可恢复\n确认删除?", "取消", "确定", new DialogActionCallBack() {
                            @Override
                            public void leftActionCallback() {
                                confeirDeleteDialog.dismiss();
                            }

                            @Override
                            public void rightActionCallback() {
                                confeirDeleteDialog.dismiss();
                                // Type 1 asks the server to delete. The dialog is dismissed before
                                // the request starts.
                                deleteOrClose(1,item.getTeachingId());
                            }

                            @Override
                            public void buttonActionCallback() {
                            }
                        });
                        confeirDeleteDialog.show();
                        break;
                    case 1:
                        //关闭
                        confeirDeleteDialog.simpleTextDialog("", "取消", "确定", new DialogActionCallBack() {
                            @Override
                            public void leftActionCallback() {
                                confeirDeleteDialog.dismiss();
                            }

                            @Override
                            public void rightActionCallback() {
                                confeirDeleteDialog.dismiss();
                                // Type 0 asks the server to close the entry instead of deleting
                                // it.
                                deleteOrClose(0,item.getTeachingId());
                            }

                            @Override
                            public void buttonActionCallback() {
                            }
                        });
                        confeirDeleteDialog.show();
                        break;
                    case 3:
                    case 2:
                        //不可删除

                        break;
                }

            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's positions run one ahead of the adapter data, so position 1 reads
                // index 0.
                EvaluationManage item = (EvaluationManage) checkResultAdp.getData().get(position-1);
                if (item != null) {
                    Bundle b_eva = new Bundle();
                    b_eva.putSerializable(EvaluationFrag.EVA_MANAGE_ITEM_BEAN,item);
                    // Unlike Confirm for status 2, which passes the name, id and type, this passes
                    // the whole item serialized.
                    ARouterHelper.getInstance().build(getAttachActivity(), "/studentModule/evaluation/EvaluationResultAty",b_eva,1);
                }

            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Falls back to the current value, 0, when the argument is absent.
            state = getArguments().getInt("type", state);
        }
        if (state == 1) { //历史
            isPullDown(true);
        }
    }


    public void getData(String search){
        Map<String ,Object> map = new HashMap<>();
        // pageNum and pageSize come from the base fragment, and pages are counted from 1.
        map.put("page",pageNum);
        map.put("size",pageSize);
        if (!TextUtils.isEmpty(search)) {
            map.put("name",search);
        }
        // Every callback path below dismisses this progress dialog.
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.GET_TEACHING_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(s);
                lvData.setVisibility(View.VISIBLE);
                // A null response or null data on page 1 shows the empty state and disables
                // pulling.
                if ((baseMode == null || baseMode.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                } else {
                    // Reached with a null baseMode when pageNum is above 1; that reads as no rows.
                    ArrayList<EvaluationManage> checkResults = gsonUtil.fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), EvaluationManage.class);
                    if (checkResults != null) {
                        if (!ToolsUtil.isListNull(checkResults)) {
                            // 有数据
                            lvData.setMode(PullToRefreshBase.Mode.BOTH);
                            msv.setViewState(0);
                            ArrayList<EvaluationManage> cloneList = ToolsUtil.cloneTo(checkResults);
                            // Page 1 replaces the rows and any later page appends. For example, 10
                            // rows on page 1 plus 10 on page 2 leave 20 rows.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(cloneList);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // 没数据
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                msv.setViewState(2);
                                // Re-attaches the now-empty list so the adapter shows no rows.
                                checkResultAdp.setData(allCheckResults);
                            } else {
                                // A later page with no rows keeps the loaded rows and leaves
                                // pull-up enabled.
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            msv.setViewState(2);

                        }
                    }
                    // Stops the refresh indicator on every branch of a parsed response.
                    lvData.onRefreshComplete();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // When not logged in, the spinner stops and the list is left as it was.
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum == 1) {
                    // On a first-page failure the list is hidden until a later success shows it.
                    lvData.setVisibility(View.GONE);
                    msv.setViewState(2);
                } else {
                    // Undoes the increment from isPullDown(false), so the next pull-up retries the
                    // same page. For example, page 3 fails, pageNum goes back to 2, and the next
                    // pull-up requests 3 again.
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * 删除和关闭
     * @param type 0关闭，1删除
     * @param eid 评教id
     */
    private void deleteOrClose(int type,String eid){
        // The dialog is shown before the request and dismissed in each callback.
        showProgDialog();
        Map<String ,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("teachingId",eid);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.DELETE_OR_CLOSE_TEACHING, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("操作成功");
                // Only a successful response reloads the list, from page 1 and with the current
                // keyword.
                pageNum = 1;
                allCheckResults.clear();
                getData(search);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The hosting activity forwards its results here. Only EVA_EDIT triggers a reload; request
        // code 1 from the other screens is ignored.
        if (requestCode == EVA_EDIT) {
            pageNum = 1;
            allCheckResults.clear();
            getData(search);
        }
    }
}
