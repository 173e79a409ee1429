/*
 * Shows four lists of duty exception records (complaints, appeals, accountability and mistake
 * registrations) for a date range, and lets each list grow one page at a time. initView reads
 * startTime, endTime and type from the launching Intent and prepares the four RecyclerViews.
 * getData then calls setWorkError, which posts one request and fills all four counts, lists,
 * adapters and "more" rows from its response. Each "more" click raises that list's page counter
 * and calls loadMoreWorkError, which appends the returned page to the same field list and
 * refreshes its adapter, or lowers the counter again when the request fails or the user is not
 * logged in. The four lists, adapters and page counters are shared by both requests, so appending
 * builds on whatever setWorkError stored.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity.FacultyPerforErrorDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mistakelist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.MoreWorkErrorData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.MoreWorkErrorAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.utils.WorkExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on gson and mContext inherited from BaseRequActivity for parsing responses and opening
 * detail screens.
 */
public class MoreWorkErrorActivity extends BaseRequActivity {

    @BindView(R.id.tv_complainCount)
    TextView tv_complainCount;

    @BindView(R.id.tv_apealCount)
    TextView tv_apealCount;

    @BindView(R.id.tv_responCount)
    TextView tv_responCount;

    @BindView(R.id.tv_mistakeCount)
    TextView tv_mistakeCount;

    @BindView(R.id.ll_more_complain)
    LinearLayout ll_more_complain;

    @BindView(R.id.ll_more_appeal)
    LinearLayout ll_more_appeal;

    @BindView(R.id.ll_more_respon)
    LinearLayout ll_more_respon;

    @BindView(R.id.ll_more_mistake)
    LinearLayout ll_more_mistake;

    @BindView(R.id.recycler_complaint)
    RecyclerView recycler_complaint;

    @BindView(R.id.recycler_appeal)
    RecyclerView recycler_appeal;

    @BindView(R.id.recycler_respon)
    RecyclerView recycler_respon;

    @BindView(R.id.recycler_mistake)
    RecyclerView recycler_mistake;

    private Context context;
    private String startTime;
    private String endTime;
    /**
     * Sent as "type" with both requests; it also picks the title and the detail screen for mistake
     * items, and is -1 when the Intent carries no "type".
     */
    private int type;  //1表示学生干部履职异常 2表示履职异常

    private HeadLayoutModel mHeadLayoutModel;


    /**
     * One adapter per list; each is attached to its RecyclerView only once setWorkError receives a
     * non-empty list for it.
     */
    private MoreWorkErrorAdapter adapterComplaint;
    private MoreWorkErrorAdapter adapterAppeal;
    private MoreWorkErrorAdapter adapterRespon;
    private MoreWorkErrorAdapter adapterMistake;

    /**
     * These empty lists are replaced by the server's lists in setWorkError, and loadMoreWorkError
     * appends later pages to whatever list is stored here.
     */
    private List<Mistakelist> complaintList = new ArrayList<>();
    private List<Mistakelist> appealList   =  new ArrayList<>();
    private List<Mistakelist> responList    = new ArrayList<>();
    private List<Mistakelist> mistakeList   = new ArrayList<>();

    /**
     * Last page requested for each list; page 1 is the one setWorkError fetches, each click raises
     * the counter first, and a failed request lowers it again without going below 1.
     */
    private int complaintPageNum = 1;
    private int appealPageNum = 1;
    private int responPageNum = 1;
    private int mistakePageNum = 1;

    @Override
    public int setContentView() {
        return R.layout.activity_more_workerror;
    }

    @Override
    public void initView() {
        // Kept so the request helper and the router cast to Activity can use this screen.
        context    = this;
        startTime  = getIntent().getStringExtra("startTime");
        endTime    = getIntent().getStringExtra("endTime");
        type       = getIntent().getIntExtra("type",-1);
        mHeadLayoutModel = new HeadLayoutModel(this);
        // With type -1 or any value other than 1 and 2, no title is set.
        if (type == 2){
         mHeadLayoutModel.setTitle("履职异常");
        }else if (type == 1){
            mHeadLayoutModel.setTitle("学生干部履职异常");
        }

        adapterComplaint = new MoreWorkErrorAdapter(this);
        adapterAppeal = new MoreWorkErrorAdapter(this);
        adapterRespon = new MoreWorkErrorAdapter(this);
        adapterMistake = new MoreWorkErrorAdapter(this);

        // Each list gets a vertical LinearLayoutManager and a line_gray divider here; the adapters
        // are attached later, when data arrives.
        recycler_complaint.setLayoutManager(new LinearLayoutManager(context));
        recycler_complaint.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        recycler_appeal.setLayoutManager(new LinearLayoutManager(context));
        recycler_appeal.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        recycler_respon.setLayoutManager(new LinearLayoutManager(context));
        recycler_respon.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        recycler_mistake.setLayoutManager(new LinearLayoutManager(context));
        recycler_mistake.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));

    }

    @Override
    public void getData() {
        setWorkError(type,startTime,endTime);
    }

    /**
     * Always asks for page 1, size 10, for all four lists in one request; the range is sent under
     * the keys "begin" and "end".
     */
    public void setWorkError(int type,String startTime,String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("page", 1);
        map.put("size", 10);
        map.put("type", type);

        // The callback takes one of three paths: login with the response JSON, noLogin, or
        // onFailure with a message that is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                StartedData mData = gson.fromJson(json, StartedData.class);
                // When the response has no data object, nothing on screen changes.
                if (mData.getData() != null) {
                    StartedItemData itemData = mData.getData();
                    int complainListTotal = itemData.getComplainListTotal();
                    int appealListTotal = itemData.getAppealListTotal();
                    int responListTotal = itemData.getResponListTotal();
                    int mistakeListTotal = itemData.getMistakeListTotal();
                    // A count label is shown only for a non-zero total; for example, a
                    // complainListTotal of 3 shows "被投诉3人", while 0 leaves the label as the layout
                    // defines it.
                    if (complainListTotal != 0){
                        tv_complainCount.setVisibility(View.VISIBLE);
                        tv_complainCount.setText("被投诉"+complainListTotal+"人");
                    }
                    if (appealListTotal != 0){
                        tv_apealCount.setVisibility(View.VISIBLE);
                        tv_apealCount.setText("被申诉"+appealListTotal+"人");
                    }
                    if (responListTotal != 0){
                        tv_responCount.setVisibility(View.VISIBLE);
                        tv_responCount.setText("被追责"+responListTotal+"人");
                    }
                    if (mistakeListTotal != 0){
                        tv_mistakeCount.setVisibility(View.VISIBLE);
                        tv_mistakeCount.setText("履职差错登记"+mistakeListTotal+"人");
                    }

                    // The server lists replace the field lists, so loadMoreWorkError later appends
                    // onto these same objects.
                    complaintList = itemData.getComplainList();
                    appealList = itemData.getAppealList();
                    responList = itemData.getResponList();
                    mistakeList = itemData.getMistakeList();

                    // The "more" row appears while fewer items are shown than the total: 10 items
                    // against a total of 25 shows it, and 10 against 10 leaves it hidden.
                    if (complaintList != null && complaintList.size() >0){
                        adapterComplaint.setData(complaintList);
                        recycler_complaint.setAdapter(adapterComplaint);
                        if (complaintList.size() < complainListTotal){
                            ll_more_complain.setVisibility(View.VISIBLE);
                        }
                        adapterComplaint.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int pos, Mistakelist item) {
                                // A complaint item opens its detail screen with the item's id and
                                // name.
                                WorkExceptionUtils.toComplaintAcy(mContext,item.getId(),item.getsName());
                            }
                        });
                    }

                    if (appealList != null && appealList.size() >0){
                        adapterAppeal.setData(appealList);
                        recycler_appeal.setAdapter(adapterAppeal);
                        if (appealList.size() < appealListTotal){
                            ll_more_appeal.setVisibility(View.VISIBLE);
                        }
                        adapterAppeal.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int pos, Mistakelist item) {
                                // Appeal items are routed by the item's own type: 3 opens the
                                // student appeal screen, 6 opens the teacher one, and any other
                                // type ignores the click.
                                if (item.getType() ==3){
                                    WorkExceptionUtils.toAppealStuAcy(mContext,item.getId());
                                }else if (item.getType() ==6){
                                    WorkExceptionUtils.toAppealTeacherAcy(mContext,item.getId());
                                }
                            }
                        });
                    }

                    if (responList != null && responList.size() >0){
                        adapterRespon.setData(responList);
                        recycler_respon.setAdapter(adapterRespon);
                        if (responList.size() < responListTotal){
                            ll_more_respon.setVisibility(View.VISIBLE);
                        }
                        adapterRespon.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int pos, Mistakelist item) {
                                // Only accountability items of type 2 open a detail screen; clicks
                                // on others do nothing.
                                if (item.getType() == 2){
                                    WorkExceptionUtils.toResponsAcy(mContext,2,item.getId());
                                }
                            }
                        });
                    }

                    if (mistakeList != null && mistakeList.size() >0){
                        adapterMistake.setData(mistakeList);
                        recycler_mistake.setAdapter(adapterMistake);
                        if (mistakeList.size() < mistakeListTotal){
                            ll_more_mistake.setVisibility(View.VISIBLE);
                        }
                        adapterMistake.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int pos, Mistakelist item) {
                                Bundle bundle = new Bundle();
                                // This checks the activity's type, not the item's: 1 routes by
                                // path through ARouterHelper and passes the name as "pname", while
                                // any other value, including -1, opens FacultyPerforErrorDetailAty
                                // with type 2.
                                if (MoreWorkErrorActivity.this.type == 1){
                                    bundle.putString("id", item.getId());
                                    bundle.putInt("type",1);
                                    bundle.putString("pname",item.getsName());
                                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/examine/PerForErrorDetailAty", bundle, 1);
                                }else {
                                    bundle.putString("id", item.getId());
                                    bundle.putInt("type",2);
                                    NewIntentUtil.ParamtoNewActivity(context, FacultyPerforErrorDetailAty.class,bundle);
                                }

                            }
                        });
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * Fetches one more page of size 10 for a single list chosen by state: 0 mistakes, 1
     * accountability, 2 appeals, 3 complaints. These values must match the ones passed by the four
     * click handlers at the end of the class. The range goes under "start" and "end" here.
     */
    private void loadMoreWorkError(int page, int type, int state, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("page", page);
        map.put("size", 10);
        map.put("type", type);
        map.put("state", state);

        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.STUDENT_SOM_WOEKERROR_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // An empty response changes neither the list nor the page counter, which the click
                // has already raised.
                if (TextUtils.isEmpty(json)){
                    return;
                }
                // The page arrives as a flat list in MoreWorkErrorData, unlike the combined
                // StartedData of the first request.
                MoreWorkErrorData workErrorData = gson.fromJson(json, MoreWorkErrorData.class);
                List<Mistakelist> dataList = workErrorData.getData();
                // The page is appended to the shared list, handed to the adapter again and redrawn
                // with notifyDataSetChanged. An empty page hides that list's "more" row; for
                // example, a click that fetches page 3 and gets no items hides it.
                if (state ==0){
                    mistakeList.addAll(dataList);
                    adapterMistake.setData(mistakeList);
                    adapterMistake.notifyDataSetChanged();
                    if (dataList.size() == 0){
                        ll_more_mistake.setVisibility(View.GONE);
                    }
                }else if (state ==1){
                    responList.addAll(dataList);
                    adapterRespon.setData(responList);
                    adapterRespon.notifyDataSetChanged();
                    if (dataList.size() == 0){
                        ll_more_respon.setVisibility(View.GONE);
                    }
                }else if (state ==2){
                    appealList.addAll(dataList);
                    adapterAppeal.setData(appealList);
                    adapterAppeal.notifyDataSetChanged();
                    if (dataList.size() == 0){
                        ll_more_appeal.setVisibility(View.GONE);
                    }
                }else if (state ==3){
                    complaintList.addAll(dataList);
                    adapterComplaint.setData(complaintList);
                    adapterComplaint.notifyDataSetChanged();
                    if (dataList.size() == 0){
                        ll_more_complain.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void noLogin() {
                // This undoes the click's increment so the next click asks for the same page
                // again; for example, a counter of 3 drops back to 2, and the next click requests
                // page 3 once more.
                if (state == 0 && mistakePageNum > 1) mistakePageNum--;
                if (state == 1 && responPageNum > 1) responPageNum--;
                if (state == 2 && appealPageNum > 1) appealPageNum--;
                if (state == 3 && complaintPageNum > 1) complaintPageNum--;
            }

            @Override
            public void onFailure(String message) {
                // Same rollback as in noLogin, followed by the server's message as a toast.
                if (state == 0 && mistakePageNum > 1) mistakePageNum--;
                if (state == 1 && responPageNum > 1) responPageNum--;
                if (state == 2 && appealPageNum > 1) appealPageNum--;
                if (state == 3 && complaintPageNum > 1) complaintPageNum--;
                MyApp.getInstance().ShowToast(message);
            }
        });

    }

    /**
     * The counter rises before the request, so the first click after setWorkError's page 1 asks
     * for page 2; state 3 selects the complaint list.
     */
    @OnClick(R.id.tv_moreComplaint)
    public void onLoadMoreComplaintData(){
        complaintPageNum ++;
        loadMoreWorkError(complaintPageNum,type, 3,startTime,endTime);
    }

    /**
     * State 2 makes loadMoreWorkError append to the appeal list.
     */
    @OnClick(R.id.tv_moreAppeal)
    public void onLoadMoreAppealData(){
        appealPageNum ++;
        loadMoreWorkError(appealPageNum,type,2,startTime,endTime);
    }

    /**
     * State 1 makes loadMoreWorkError append to the accountability list.
     */
    @OnClick(R.id.tv_more_respon)
    public void onLoadMoreResponData(){
        responPageNum ++;
        loadMoreWorkError(responPageNum,type,1,startTime,endTime);
    }

    /**
     * State 0 makes loadMoreWorkError append to the mistake registration list.
     */
    @OnClick(R.id.tv_more_mistake)
    public void onLoadMoreMistakeData(){
        mistakePageNum ++;
        loadMoreWorkError(mistakePageNum,type,0,startTime,endTime);
    }

}
