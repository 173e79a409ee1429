/*
 * Shows three groups of approval items, each with a title, a RecyclerView and a load-more link,
 * for a time range passed in by the launching screen. initView reads startTime and endTime from
 * the intent, and getData uses them to post page 1 with size 10, filling the groups from the first
 * three entries of the returned list in order. Tapping a group's load-more link raises that
 * group's page counter, and getSingleTypeData posts that page with type 1, 2 or 3, appending the
 * rows to the group's list. A group can only grow after getData has created its adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomApprovalData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.ShowApprovalMoreAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批管理更多页面
 */
public class ShowApprovalMoreAty extends BaseRequActivity {

    @BindView(R.id.tv_personnel_approval)
    TextView tvPersonnelApproval;

    @BindView(R.id.recycler_personnel_approval)
    RecyclerView recyclerPersonnelApproval;

    @BindView(R.id.tv_function_approval)
    TextView tvFunctionApproval;

    @BindView(R.id.recycler_function_approval)
    RecyclerView recyclerFunctionApproval;

    @BindView(R.id.tv_generr_approval)
    TextView tvGenerrApproval;

    @BindView(R.id.recycler_gener_approval)
    RecyclerView recyclerGenerApproval;

    @BindView(R.id.ll_show_personnel_approval_more)
    LinearLayout llShowPersonnelApprovalMore;

    @BindView(R.id.ll_show_function_approval_more)
    LinearLayout llShowFunctionApprovalMore;

    @BindView(R.id.ll_show_gener_approval_more)
    LinearLayout llShowGenerApprovalMore;
    /**
     * Read once from the intent and sent unchanged with the first load and with every load-more
     * request.
     */
    private String startTime;
    private String endTime;

    /**
     * Stay null until getData's response creates them; getSingleTypeData skips a type whose
     * adapter is still null.
     */
    ShowApprovalMoreAdp personnelApprovalAdp;
    ShowApprovalMoreAdp functionApprovalAdp;
    ShowApprovalMoreAdp generApprovalAdp;

    /**
     * Accumulate every page shown for each group, so a later page can be appended and the whole
     * list handed back to the adapter.
     */
    List<SomStatementItemReport> personnelList = new ArrayList<>();
    List<SomStatementItemReport> functionList = new ArrayList<>();
    List<SomStatementItemReport> generList = new ArrayList<>();

    /**
     * Each counter holds the last page asked for. They start at 1 because getData already loaded
     * page 1, so the first tap asks for page 2. A counter rises before the request and is not
     * lowered on failure, so after a failed page 2 the next tap asks for page 3.
     */
    int personnelNum = 1;
    int functionNum = 1;
    int generNum = 1;


    @Override
    public int setContentView() {
        return R.layout.aty_show_approval_more;
    }

    @Override
    public void initView() {
        initTitle();
        // The launching intent must carry a Bundle under the key bundle. getBundleExtra returns
        // null when it is absent, and the getString call then throws.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        endTime = getIntent().getBundleExtra("bundle").getString("endTime");

    }

    private void initTitle(){
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("审批管理");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // Unlike getSingleTypeData, no type key is sent, and all groups are read from the one
        // response.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 10);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPROVE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // gson comes from the base class. Only a response whose data list is present and
                // non-empty changes the screen.
                SomStatementData somData = gson.fromJson(result, SomStatementData.class);
                if (somData.getData() != null) {
                    List<SomStatementItemData> datas = somData.getData();
                    if (datas != null && datas.size() > 0) {
                        // The loop index picks the group: index 0 fills personnel, 1 function and
                        // 2 general, and any later entries are ignored. With only two entries, for
                        // example, generApprovalAdp stays null and taps on the general load-more
                        // link do nothing.
                        for (int i = 0; i < datas.size(); i++) {
                            if (i == 0) {
                                personnelApprovalAdp = new ShowApprovalMoreAdp(ShowApprovalMoreAty.this);
                                SomStatementItemData data = datas.get(0);
                                personnelApprovalAdp.getShowAuthority(data.getShow());
                                tvPersonnelApproval.setText(data.getName());
                                List<SomStatementItemReport> listMeeting = data.getMeeting();
                                recyclerPersonnelApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                recyclerPersonnelApproval.setAdapter(personnelApprovalAdp);
                                // When isListNull reports the group's list, the title and the
                                // adapter are still set, but no rows are added.
                                if (!isListNull(listMeeting)) {
                                    // Personnel rows are copied into personnelList, while the
                                    // adapter is given the response list itself; a load-more later
                                    // hands the adapter personnelList instead.
                                    personnelList.addAll(listMeeting);
                                    personnelApprovalAdp.setData(listMeeting);
                                    personnelApprovalAdp.notifyDataSetChanged();
                                }
                            } else if (i == 1) {
                                functionApprovalAdp = new ShowApprovalMoreAdp(ShowApprovalMoreAty.this);
                                SomStatementItemData data = datas.get(1);
                                functionApprovalAdp.getShowAuthority(data.getShow());
                                tvFunctionApproval.setText(data.getName());
                                List<SomStatementItemReport> listMeeting = data.getMeeting();
                                recyclerFunctionApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                recyclerFunctionApproval.setAdapter(functionApprovalAdp);
                                if (!isListNull(listMeeting)) {
                                    // The function and general groups replace their field with the
                                    // response list, so later appends go into the same list object
                                    // the adapter was first given.
                                    functionList = listMeeting;
                                    functionApprovalAdp.setData(listMeeting);
                                    functionApprovalAdp.notifyDataSetChanged();
                                }
                            } else if (i == 2) {
                                generApprovalAdp = new ShowApprovalMoreAdp(ShowApprovalMoreAty.this);
                                SomStatementItemData data = datas.get(2);
                                tvGenerrApproval.setText(data.getName());
                                generApprovalAdp.getShowAuthority(data.getShow());
                                recyclerGenerApproval.setLayoutManager(new LinearLayoutManager(ShowApprovalMoreAty.this));
                                recyclerGenerApproval.setAdapter(generApprovalAdp);
                                // Only the general group gets dividers, and a new decoration is
                                // added on every getData response.
                                recyclerGenerApproval.addItemDecoration(new DividerItemDecoration(ShowApprovalMoreAty.this, DividerItemDecoration.VERTICAL));
                                List<SomStatementItemReport> listMeeting = data.getMeeting();
                                // The general link is shown first and hidden when page 1 already
                                // holds fewer than 10 items: 7 items hide it, 10 keep it, and an
                                // empty result leaves it shown. The personnel and function links
                                // keep their layout visibility until a load-more page comes back
                                // short.
                                llShowGenerApprovalMore.setVisibility(View.VISIBLE);
                                if (!isListNull(listMeeting)) {
                                    if (listMeeting.size() < 10) {
                                        llShowGenerApprovalMore.setVisibility(View.GONE);
                                    }
                                    generList = listMeeting;
                                    generApprovalAdp.setData(listMeeting);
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

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * Loads one further page of one group. type is 1 for personnel, 2 for function and 3 for
     * general. Page size is 10 here, the same as in getData.
     */
    public void getSingleTypeData(int page, final int type) {
        Map<String, Object> map = new HashMap<>();
        // type is sent with the request and also picks the branch below that receives the rows.
        map.put("type", type);
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("page",  page);
        map.put("size", 10);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_FUNCTIONAL_APPROVE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // The load-more response carries a single group object rather than a list, so it
                // is parsed into SomApprovalData.
                SomApprovalData somData = gson.fromJson(result, SomApprovalData.class);
                // A response without data is ignored.
                if (somData != null && somData.getData() != null) {
                    SomStatementItemData dataBean = somData.getData();
                    List<SomStatementItemReport> listMeeting = dataBean.getMeeting();
                    // An empty page changes nothing, so the load-more link stays visible.
                    if (!isListNull(listMeeting)) {
                        if (type == 1 && personnelApprovalAdp != null) {
                            personnelList.addAll(listMeeting);
                            personnelApprovalAdp.setData(personnelList);
                            personnelApprovalAdp.notifyDataSetChanged();
                            // A page shorter than the page size hides the link: with 10 items the
                            // link stays, and with 4 items they are appended and the link is
                            // hidden.
                            if(listMeeting.size() < 10){
                                llShowPersonnelApprovalMore.setVisibility(View.GONE);
                            }
                        } else if (type == 2 && functionApprovalAdp != null) {
                            functionList.addAll(listMeeting);
                            functionApprovalAdp.setData(functionList);
                            functionApprovalAdp.notifyDataSetChanged();
                            if(listMeeting.size() < 10){
                                llShowFunctionApprovalMore.setVisibility(View.GONE);
                            }
                        } else if (type == 3 && generApprovalAdp != null) {
                            generList.addAll(listMeeting);
                            generApprovalAdp.setData(generList);
                            generApprovalAdp.notifyDataSetChanged();
                            if(listMeeting.size() < 10){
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
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }


    /**
     * One handler serves the three load-more links, told apart by view id.
     */
    @OnClick({R.id.ll_show_personnel_approval_more, R.id.ll_show_function_approval_more, R.id.ll_show_gener_approval_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_show_personnel_approval_more:
                // Pre-incremented so the request uses the page after the last one loaded.
                ++personnelNum;
                getSingleTypeData(personnelNum,1 );
                break;
            case R.id.ll_show_function_approval_more:
                ++functionNum;
                getSingleTypeData(functionNum,2);
                break;
            case R.id.ll_show_gener_approval_more:
                ++generNum;
                getSingleTypeData(generNum,3 );
                break;
        }
    }

}
