/*
 * Shows three approval sections, each with a title, a list and a "more" row, for a time range read
 * from the launching intent's "bundle" extra. getData posts one request for page 1 with size 10
 * and builds each section's adapter from the first three entries of the reply. A click on a "more"
 * row then raises that section's own page counter and calls getSingleTypeData with type 1, 2 or 3,
 * which appends the next page to that section's kept list. Paging depends on getData having
 * created the adapters first, since getSingleTypeData drops pages for a section whose adapter is
 * still null.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SomApprovalData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.adapter.ShowApprovalMoreAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowApprovalMoreAty extends BaseRequActivity {

    @BindView(R.id.tv_personnel_approval) TextView tvPersonnelApproval;
    @BindView(R.id.recycler_personnel_approval) RecyclerView recyclerPersonnelApproval;
    @BindView(R.id.ll_show_personnel_approval_more) LinearLayout llShowPersonnelApprovalMore;
    @BindView(R.id.tv_function_approval) TextView tvFunctionApproval;
    @BindView(R.id.recycler_function_approval) RecyclerView recyclerFunctionApproval;
    @BindView(R.id.ll_show_function_approval_more) LinearLayout llShowFunctionApprovalMore;
    @BindView(R.id.tv_generr_approval) TextView tvGenerrApproval;
    @BindView(R.id.recycler_gener_approval) RecyclerView recyclerGenerApproval;
    @BindView(R.id.ll_show_gener_approval_more) LinearLayout llShowGenerApprovalMore;

    /**
     * Set once in initView from the bundle and sent as "start" with every request here; endTime is
     * sent as "end" in the same way.
     */
    private String startTime;
    ShowApprovalMoreAdp personnelApprovalAdp;
    ShowApprovalMoreAdp functionApprovalAdp;
    ShowApprovalMoreAdp generApprovalAdp;

    /**
     * Rows shown so far in each section; getSingleTypeData appends each new page here and then
     * hands the whole list back to that section's adapter.
     */
    List<SomStatementItemReport> personnelList = new ArrayList<>();
    List<SomStatementItemReport> functionList = new ArrayList<>();
    List<SomStatementItemReport> generList = new ArrayList<>();

    /**
     * Per-section page counters that start at 1 because getData already loaded page 1, so the
     * first "more" click asks for page 2. They are only ever incremented.
     */
    int personnelNum = 1;
    int functionNum = 1;
    int generNum = 1;
    private String endTime;

    @Override
    public int setContentView() {
        return R.layout.aty_show_approval_more;
    }

    @Override
    public void initView() {
        initTitle();

        // The intent must carry a "bundle" extra, since getBundleExtra returns null when it is
        // absent and the getString call below would then throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        startTime = bundle.getString("startTime");
        endTime = bundle.getString("endTime");
    }

    private void initTitle() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("审批管理");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // This request carries no "type" key, unlike getSingleTypeData, and its reply is read as a
        // list of sections in which position decides the section: 0 personnel, 1 function, 2
        // general.
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",endTime);
        map.put("page",1);
        map.put("size",10);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPROVE, map, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                SomStatementData data = gson.fromJson(bean,SomStatementData.class);
                if(data.getData() !=null){
                    List<SomStatementItemData> datas = data.getData();
                    if(datas !=null &&  datas.size() > 0){

                        // Entries past index 2 are ignored, and a response with fewer than three
                        // leaves the missing sections without an adapter, so their "more" click
                        // loads nothing in getSingleTypeData.
                        for(int i = 0; i < datas.size(); i++) {
                            if(i==0){
                                //个人审批
                                personnelApprovalAdp = new ShowApprovalMoreAdp (ShowApprovalMoreAty.this);
                                SomStatementItemData personnelItem = datas.get(0);
                                // The section's show value goes to the adapter before any rows are
                                // set, so it is in place when the adapter binds them.
                                personnelApprovalAdp.getShowAuthority(personnelItem.getShow());

                                tvPersonnelApproval.setText(personnelItem.getName());

                                List<SomStatementItemReport> personnelData = personnelItem.getMeeting();
                                recyclerPersonnelApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                recyclerPersonnelApproval.setAdapter(personnelApprovalAdp);
                                // A null or empty meeting list leaves this section's adapter
                                // without rows and personnelList empty, so later pages start from
                                // nothing.
                                if(!isListNull(personnelData)){
                                    personnelList.addAll(personnelData);
                                    personnelApprovalAdp.setData(personnelData);
                                    personnelApprovalAdp.notifyDataSetChanged();
                                }

                            }else if(i==1){
                                //职能审批
                                functionApprovalAdp = new  ShowApprovalMoreAdp (ShowApprovalMoreAty.this);
                                SomStatementItemData functionItem = datas.get(1);
                                functionApprovalAdp.getShowAuthority(functionItem.getShow());
                                tvFunctionApproval.setText(functionItem.getName());
                                List<SomStatementItemReport> functionData = functionItem.getMeeting();
                                recyclerFunctionApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                recyclerFunctionApproval.setAdapter(functionApprovalAdp);
                                if(!isListNull(functionData)){
                                    functionList = functionData;
                                    functionApprovalAdp.setData(functionData);
                                    functionApprovalAdp.notifyDataSetChanged();
                                }

                            }else if(i==2){
                                //通用审批
                                generApprovalAdp = new  ShowApprovalMoreAdp (ShowApprovalMoreAty.this);
                                SomStatementItemData generItem = datas.get(2);
                                tvGenerrApproval.setText(generItem.getName());
                                generApprovalAdp.getShowAuthority(generItem.getShow());
                                recyclerGenerApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                recyclerGenerApproval.setAdapter(generApprovalAdp);
                                // Only the general section gets a divider between its rows.
                                recyclerGenerApproval.addItemDecoration(new DividerItemDecoration(ShowApprovalMoreAty.this,DividerItemDecoration.VERTICAL));
                                List<SomStatementItemReport> generData  = generItem.getMeeting();
                                // The general "more" row is made visible first and hidden again
                                // only when the first page is short, e.g. 7 rows hides it, while
                                // 10 rows keeps it for a second page. A null or empty list leaves
                                // it visible.
                                llShowGenerApprovalMore.setVisibility(View.VISIBLE);
                                if(!isListNull(generData)){
                                    if(generData.size()<10){
                                        llShowGenerApprovalMore.setVisibility(View.GONE);
                                    }
                                    generList = generData;
                                    generApprovalAdp.setData(generData);
                                    generApprovalAdp.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * Loads one more page of a single section: type picks the request's "type" value and also
     * which kept list, adapter and "more" row are updated. page is that section's counter from
     * onViewClicked.
     */
    public void getSingleTypeData( int page, int type){
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("start",startTime);
        map.put("end",endTime);
        map.put("page",page);
        // Pages here hold 10 items, as in getData, which the end check below compares against.
        map.put("size",10);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_FUNCTIONAL_APPROVE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                SomApprovalData data = gson.fromJson(bean,SomApprovalData.class);
                if(data != null){

                    SomStatementItemData item =  data.getData();
                    // A response without data is ignored.
                    if(item == null){
                        return;
                    }
                    List<SomStatementItemReport> datas =  item.getMeeting();
                    // An empty page changes nothing: the list stays as it is and the "more" row
                    // stays visible, while the section's counter stays advanced.
                    if(!isListNull(datas)){

                        // Each branch appends the page to the kept list, resets the adapter to the
                        // whole list and hides the "more" row on a short page, e.g. a second page
                        // of 4 rows gives 14 rows shown and no more paging. A type with no adapter
                        // yet falls through and the page is dropped.
                        if(type == 1 && personnelApprovalAdp != null){
                            personnelList.addAll(datas);
                            personnelApprovalAdp.setData(personnelList);
                            personnelApprovalAdp.notifyDataSetChanged();
                            if(datas.size()<10){
                                llShowPersonnelApprovalMore.setVisibility(View.GONE);
                            }
                        }else  if(type == 2 && functionApprovalAdp != null){
                            functionList.addAll(datas);
                            functionApprovalAdp.setData(functionList);
                            functionApprovalAdp.notifyDataSetChanged();
                            if(datas.size()<10){
                                llShowFunctionApprovalMore.setVisibility(View.GONE);
                            }
                        }else  if(type == 3 && generApprovalAdp != null){
                            generList.addAll(datas);
                            generApprovalAdp.setData(generList);
                            generApprovalAdp.notifyDataSetChanged();
                            if(datas.size()<10){
                                llShowGenerApprovalMore.setVisibility(View.GONE);
                            }
                        }
                    }

                }

            }

            @Override
            public void onFailure(String msg) {
                // The page counter is left advanced on failure, so the next click on the same row
                // asks for the page after the one that failed.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @OnClick({R.id.ll_show_personnel_approval_more, R.id.ll_show_function_approval_more, R.id.ll_show_gener_approval_more})
    public void onViewClicked(View view) {
        // Each row raises its own counter before the request, so the three sections page
        // independently of one another.
        switch (view.getId()) {
            case R.id.ll_show_personnel_approval_more:
                personnelNum++;
                getSingleTypeData(personnelNum,1);
                break;
            case R.id.ll_show_function_approval_more:
                functionNum ++;
                getSingleTypeData(functionNum,2);
                break;
            case R.id.ll_show_gener_approval_more:
                generNum ++;
                getSingleTypeData(generNum,3);
                break;
        }
    }
}
