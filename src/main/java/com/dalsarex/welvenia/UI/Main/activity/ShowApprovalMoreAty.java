/*
 * Shows three approval sections, each with a title, a list and a "more" row. All three are filled
 * from one server call, and each can then be extended one page at a time. getData posts the start
 * and end times with page 1 and size 10, and its login callback lays out the first three response
 * entries in order: index 0 fills the personnel section, 1 the function section and 2 the gener
 * section, each with its own ShowApprovalMoreAdp. A click on a section's more row increments that
 * section's page counter and calls getSingleTypeData with type 1, 2 or 3. That call appends the
 * returned items to the section's list and hides the more row when fewer than 10 come back. The
 * adapters, lists and counters are state shared by these paths, so getSingleTypeData relies on
 * getData having already created the adapters.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SomApprovalData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.adapter.ShowApprovalMoreAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * gson and isListNull are used without being declared here, so both come from BaseRequActivity or
 * its ancestors.
 */
public class ShowApprovalMoreAty extends BaseRequActivity {


    /**
     * Each section binds a title TextView, a RecyclerView and a LinearLayout more row from the
     * layout returned by setContentView; clicks on the more rows reach onViewClicked.
     */
    @BindView(R.id.tv_personnel_approval)
    TextView tvPersonnelApproval;
    @BindView(R.id.recycler_personnel_approval)
    RecyclerView recyclerPersonnelApproval;
    @BindView(R.id.ll_show_personnel_approval_more)
    LinearLayout llShowPersonnelApprovalMore;
    @BindView(R.id.tv_function_approval)
    TextView tvFunctionApproval;
    @BindView(R.id.recycler_function_approval)
    RecyclerView recyclerFunctionApproval;
    @BindView(R.id.ll_show_function_approval_more)
    LinearLayout llShowFunctionApprovalMore;
    @BindView(R.id.tv_generr_approval)
    TextView tvGenerrApproval;
    @BindView(R.id.recycler_gener_approval)
    RecyclerView recyclerGenerApproval;
    @BindView(R.id.ll_show_gener_approval_more)
    LinearLayout llShowGenerApprovalMore;

    /**
     * Hands the layout resource id to the base activity rather than inflating it here.
     */
    @Override
    public int setContentView() {
        return R.layout.aty_show_approval_more;
    }

    /**
     * Date range sent as start and end on every request; it stays null until initView reads it
     * from the intent.
     */
    private String startTime;
    private String endTime;


    @Override
    public void initView() {
        initTitle();
        // getBundleExtra returns null when the intent has no "bundle" extra, and this line then
        // throws, so whoever starts this activity must always supply that bundle.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        endTime = getIntent().getBundleExtra("bundle").getString("endTime");



    }

    /**
     * The header gets a fixed title, and its back action simply finishes this activity.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审批管理");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener()
        {
            @Override
            public void back(View v) {
                ShowApprovalMoreAty.this.finish();
            }
        });
    }

    /**
     * Needs startTime and endTime from initView. The request always asks for page 1 with 10 items,
     * which is why the page counters below start at 1 and the first more click asks for page 2.
     */
    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 10);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/som/functional/management/approve", map, new
                IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        // The body is parsed as SomStatementData, whose data list holds one
                        // SomStatementItemData per section; the list position decides which
                        // section each entry fills.
                        SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                        if (courseData.getData() != null) {
                            List<SomStatementItemData> data = courseData.getData();

                            // Entries past index 2 match no branch and are ignored; with fewer
                            // than three entries the later sections stay unfilled.
                            if(data!=null&&data.size()>0){
                                for (int i = 0; i < data.size(); i++) {
                                    if(i==0){
                                        // A fresh adapter is stored in the field so that
                                        // getSingleTypeData can later find it and append pages to
                                        // it.
                                        personnelApprovalAdp = new ShowApprovalMoreAdp(ShowApprovalMoreAty.this);
                                        SomStatementItemData somStatementItemData = data.get(0);

                                        // The section's show value is handed to the adapter before
                                        // any rows are set on it.
                                        personnelApprovalAdp.getShowAuthority(somStatementItemData.getShow());

                                        tvPersonnelApproval.setText(somStatementItemData.getName());
                                        List<SomStatementItemReport> personnelData = somStatementItemData.getMeeting();
                                        recyclerPersonnelApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                        recyclerPersonnelApproval.setAdapter(personnelApprovalAdp);
                                        // personnelList receives the first page's items through
                                        // addAll, and getSingleTypeData appends later pages to it
                                        // before handing it to the adapter again.
                                        if (!isListNull(personnelData)) {
                                            personnelList.addAll(personnelData);
                                            personnelApprovalAdp.setData(personnelData);
                                            personnelApprovalAdp.notifyDataSetChanged();
                                        }



                                    }else  if(i==1){
                                        functionApprovalAdp = new ShowApprovalMoreAdp(ShowApprovalMoreAty.this);
                                        SomStatementItemData somStatementItemData = data.get(1);

                                        functionApprovalAdp.getShowAuthority(somStatementItemData.getShow());
                                        tvFunctionApproval.setText(somStatementItemData.getName());
                                        List<SomStatementItemReport> meeting = somStatementItemData.getMeeting();

                                        recyclerFunctionApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                        recyclerFunctionApproval.setAdapter(functionApprovalAdp);
                                        if (!isListNull(meeting)) {
                                            // Unlike the personnel section, functionList becomes
                                            // the response list itself, so later appends add to
                                            // the same list object the adapter was first given.
                                            functionList=meeting;
                                            functionApprovalAdp.setData(meeting);
                                            functionApprovalAdp.notifyDataSetChanged();

                                        }
                                    }else  if(i==2){
                                        generApprovalAdp = new ShowApprovalMoreAdp(ShowApprovalMoreAty.this);
                                        SomStatementItemData somStatementItemData = data.get(2);
                                        tvGenerrApproval.setText(somStatementItemData.getName());

                                        generApprovalAdp.getShowAuthority(somStatementItemData.getShow());
                                        recyclerGenerApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                        recyclerGenerApproval.setAdapter(generApprovalAdp);
                                        // Only the gener list gets a vertical divider between
                                        // rows.
                                        recyclerGenerApproval.addItemDecoration
                                                (new DividerItemDecoration(ShowApprovalMoreAty.this, DividerItemDecoration.VERTICAL));

                                        List<SomStatementItemReport> meeting = somStatementItemData.getMeeting();

                                        // The more row is shown first and hidden only when a
                                        // non-empty first page holds fewer than 10 items. For
                                        // example, 7 items hide it, exactly 10 keep it, and a null
                                        // or empty list leaves it visible.
                                        llShowGenerApprovalMore.setVisibility(View.VISIBLE);
                                        if (!isListNull(meeting)) {

                                            if(meeting.size()<10){
                                                llShowGenerApprovalMore.setVisibility(View.GONE);
                                            }
                                            // As in the function section, generList takes the
                                            // response list object itself rather than copying it.
                                            generList=meeting;
                                            generApprovalAdp.setData(meeting);
                                            generApprovalAdp.notifyDataSetChanged();
                                        }

                                    }

                                }

                            }
                        }
                    }


                    @Override
                    public void noLogin() {

                    }

                    // On failure only the error text is shown, and the sections keep whatever they
                    // displayed before.
                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Per-section adapters and backing lists: getData creates or fills them, and getSingleTypeData
     * appends each later page to them.
     */
    ShowApprovalMoreAdp personnelApprovalAdp;
    ShowApprovalMoreAdp functionApprovalAdp;
    ShowApprovalMoreAdp generApprovalAdp;
    List<SomStatementItemReport> personnelList = new ArrayList<>();
    List<SomStatementItemReport> functionList = new ArrayList<>();
    List<SomStatementItemReport> generList=new ArrayList<>();


    /**
     * Loads one further page for a single section. Type 1 is personnel, 2 is function and 3 is
     * gener, matching both the branches below and the click handler. pageNum is the section's
     * counter value, so the first more click sends page 2.
     */
    public void  getSingleTypeData(int pageNum ,int type) {
        Map<String, Object> map = new HashMap<>();

        map.put("type", type);
        map.put("start", startTime);
        map.put("end", endTime);

        map.put("page", pageNum);
        // Each page request asks for 10 items, the same size as the first load.
        map.put("size", 10);

        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/service/app/som/functional/management/approve/list", map, new
                IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        // This endpoint answers with SomApprovalData, whose data is a single
                        // SomStatementItemData for the requested section rather than a list.
                        SomApprovalData somApprovalData = gson.fromJson(returnStr, SomApprovalData.class);
                        if (somApprovalData != null) {
                            SomStatementItemData data = somApprovalData.getData();
                            data.getName();

                            List<SomStatementItemReport> meeting = data.getMeeting();

                            // A null or empty page leaves the list, the adapter and the more row
                            // as they were.
                            if(!isListNull(meeting)){
                                if(type==1){
                                    // New items are appended and the whole accumulated list is set
                                    // again, so the adapter shows every page loaded so far. For
                                    // example, a first page of 10 plus a page of 4 shows 14 rows
                                    // and hides the more row.
                                    personnelList.addAll(meeting);
                                    personnelApprovalAdp.setData(personnelList);
                                    personnelApprovalAdp.notifyDataSetChanged();
                                    // The hide test compares against 10, the number of items
                                    // each request asks for.
                                    if(meeting.size()<10){
                                        llShowPersonnelApprovalMore.setVisibility(View.GONE);
                                    }
                                }else if(type==2){
                                    functionList.addAll(meeting);

                                    functionApprovalAdp.setData(functionList);
                                    functionApprovalAdp.notifyDataSetChanged();

                                    // Same hide rule as the personnel branch, applied to the
                                    // function section's row.
                                    if(meeting.size()<10){
                                        llShowFunctionApprovalMore.setVisibility(View.GONE);
                                    }
                                }else if(type==3){
                                    generList.addAll(meeting);
                                    generApprovalAdp.setData(generList);
                                    generApprovalAdp.notifyDataSetChanged();
                                    if(meeting.size()<10){
                                        llShowGenerApprovalMore.setVisibility(View.GONE);
                                    }
                                }

                            }

                        }

                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });



    }

    /**
     * Page counters, one per section. They start at 1 because getData has already loaded page 1;
     * each click increments before requesting, and nothing here resets them.
     */
    int personnelNum=1;
    int functionNum=1;
    int generNum=1;

    /**
     * The clicked view's id selects both the section's counter and the type code passed to
     * getSingleTypeData.
     */
    @OnClick({R.id.ll_show_personnel_approval_more, R.id.ll_show_function_approval_more, R.id.ll_show_gener_approval_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_show_personnel_approval_more:
                personnelNum++;
                getSingleTypeData(personnelNum,1);

                break;
            case R.id.ll_show_function_approval_more:

                functionNum++;
                getSingleTypeData(functionNum,2);

                break;
            case R.id.ll_show_gener_approval_more:
                generNum++;
                getSingleTypeData(generNum,3);

                break;
        }
    }
}
