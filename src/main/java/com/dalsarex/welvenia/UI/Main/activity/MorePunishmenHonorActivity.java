/*
 * Shows three sections of report entries for the date range and load type passed in the launching
 * Intent: reward (atype 2), punishment (atype 1) and honor (atype 3). initView reads the extras
 * and sets up one adapter and one vertical list per section. getData then posts a single page-1
 * request, and its response fills whichever sections appear and reveals each one's title. Each
 * section's "more" row is revealed only when the server's count exceeds the entries received.
 * Tapping a "more" view bumps that section's own page counter and calls loadMoreData with a flag
 * naming the section, which appends the next page to that section's list.
 */
package com.dalsarex.welvenia.UI.Main.activity;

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
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.Main.Model.PunishHonorChild;
import com.dalsarex.welvenia.UI.Main.Model.PunishHonorData;
import com.dalsarex.welvenia.UI.Main.Model.PunishHonorResult;
import com.dalsarex.welvenia.UI.Main.adapter.PunishmenHonorAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MorePunishmenHonorActivity extends BaseRequActivity {

    @BindView(R.id.ll_jl_title)
    LinearLayout ll_jl_title;

    @BindView(R.id.ll_punish_title)
    LinearLayout ll_punish_title;

    @BindView(R.id.ll_honor_title)
    LinearLayout ll_honor_title;

    @BindView(R.id.ll_jl)
    LinearLayout ll_jl;

    @BindView(R.id.ll_punishmen)
    LinearLayout ll_punishmen;

    @BindView(R.id.ll_honor)
    LinearLayout ll_honor;

    @BindView(R.id.tv_jl)
    TextView tv_jl;

    @BindView(R.id.tv_punishmen)
    TextView tv_punishmen;

    @BindView(R.id.tv_honor)
    TextView tv_honor;

    @BindView(R.id.recycler_jl)
    RecyclerView recycler_jl;

    @BindView(R.id.recycler_punishmen)
    RecyclerView recycler_punishmen;

    @BindView(R.id.recycler_honor)
    RecyclerView recycler_honor;

    @BindView(R.id.more_jl)
    TextView more_jl;

    @BindView(R.id.more_punishmen)
    TextView more_punishmen;

    @BindView(R.id.more_honor)
    TextView more_honor;

    /**
     * One adapter per section, created in initView but attached to its RecyclerView only when the
     * first response contains that section.
     */
    private PunishmenHonorAdapter jlAdapter =null;
    private PunishmenHonorAdapter punishmenAdapter =null;
    private PunishmenHonorAdapter honorAdapter =null;
    /**
     * Backing lists for the three sections. The first response replaces each with the child list
     * it received, and loadMoreData appends later pages to that same list object.
     */
    private List<PunishHonorChild> jlDdatalist = new ArrayList<>();
    private List<PunishHonorChild> punishmenDdatalist = new ArrayList<>();
    private List<PunishHonorChild> honorDdatalist = new ArrayList<>();
    /**
     * Sent as the "type" parameter of every request. This initializer is overwritten in initView,
     * where a missing "loadtype" extra yields -1.
     */
    private int type = 2;
    private String dateStartTime;// 请求的开始时间
    private String dateEndTimeTime;//结束时间
    /**
     * Last page requested per section. The first load always uses page 1, so each tap increments
     * before requesting, giving pages 2, 3 and so on independently for each section.
     */
    private int jlPageNum = 1;
    private int punishmenPageNum = 1;
    private int honorPageNum = 1;
    HeadLayoutModel mHeadLayoutModel;
    @Override
    public int setContentView() {
        return R.layout.activity_more_punishmen_honor;
    }

    @Override
    public void initView() {
        // Start and end are forwarded unchanged as "begin" and "end"; a missing extra leaves them
        // null.
        dateStartTime = getIntent().getStringExtra("dateStartTime");
        dateEndTimeTime = getIntent().getStringExtra("dateEndTimeTime");
        type  = getIntent().getIntExtra("loadtype",-1);
        initTitleBar();
        jlAdapter = new PunishmenHonorAdapter(this);
        punishmenAdapter = new PunishmenHonorAdapter(this);
        honorAdapter = new PunishmenHonorAdapter(this);
        // Each list gets its own LinearLayoutManager instance, because a layout manager cannot be
        // shared between RecyclerViews.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        // Auto-measure lets the RecyclerView size itself from its content instead of needing a
        // fixed size.
        layoutManager1.setAutoMeasureEnabled(true);
        recycler_jl.setLayoutManager(layoutManager1);
        recycler_jl.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setAutoMeasureEnabled(true);
        recycler_punishmen.setLayoutManager(layoutManager2);
        recycler_punishmen.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setAutoMeasureEnabled(true);
        recycler_honor.setLayoutManager(layoutManager3);
        recycler_honor.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
    }

    @Override
    public void getData() {
        // The initial load asks for page 1 of every section in one request; later pages go through
        // loadMoreData one section at a time.
        setpunishmen_honor(type, dateStartTime,dateEndTimeTime,1);
    }

    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.punishmen_honor));
    }

    //请求惩罚荣誉实现逻辑
    public void setpunishmen_honor(final int type ,String starttime,String endtime,final int pageNum) {

        // Page size is fixed at 10 in both request methods. A first page holding 10 of 23 entries
        // therefore leaves the count larger than the list, and the "more" row is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", starttime);
        map.put("end", endtime);
        map.put("page", pageNum);
        map.put("size", 10);
        map.put("type", type);
        //post请求
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/moral/target/reports/reward", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The response body is parsed into PunishHonorResult with gson; a null data list
                // leaves every section untouched.
                PunishHonorResult resultData = gson.fromJson(returnStr, PunishHonorResult.class);
                List<PunishHonorData> listDtats = resultData.getData();
                if (listDtats != null) {
                    for (int i = 0; i < listDtats.size(); i++) {
                        PunishHonorData datas = listDtats.get(i);
                        // Each entry's atype picks the section it fills, and entries with any
                        // other atype are ignored. A later entry with the same atype replaces the
                        // earlier entry's list.
                        if (datas.getAtype() == 2) {
                            //2表示奖励
                            jlDdatalist = datas.getChild() != null ? datas.getChild() : new ArrayList<PunishHonorChild>();
                            jlAdapter.setData(jlDdatalist);
                            jlAdapter.setType(type);
                            // The adapter is attached only here, so a section absent from this
                            // response never gets an adapter on screen.
                            recycler_jl.setAdapter(jlAdapter);
                            tv_jl.setText(datas.getName());
                            ll_jl_title.setVisibility(View.VISIBLE);
                            // The "more" row is only ever made visible in this method. With 10
                            // entries received and a count of 10, it keeps the visibility it
                            // already had.
                            if(jlDdatalist.size()<datas.getCount()){
                                ll_jl.setVisibility(View.VISIBLE);
                            }
                        } else if (datas.getAtype() == 1) {
                            //1表示惩罚
                            punishmenDdatalist = datas.getChild() != null ? datas.getChild() : new ArrayList<PunishHonorChild>();
                            punishmenAdapter.setData(punishmenDdatalist);
                            punishmenAdapter.setType(type);
                            recycler_punishmen.setAdapter(punishmenAdapter);
                            tv_punishmen.setText(datas.getName());
                            ll_punish_title.setVisibility(View.VISIBLE);
                            if(punishmenDdatalist.size()<datas.getCount()){
                                ll_punishmen.setVisibility(View.VISIBLE);
                            }
                        } else if (datas.getAtype() == 3) {
                            //荣誉
                            honorDdatalist = datas.getChild() != null ? datas.getChild() : new ArrayList<PunishHonorChild>();
                            honorAdapter.setData(honorDdatalist);
                            honorAdapter.setType(type);
                            recycler_honor.setAdapter(honorAdapter);
                            tv_honor.setText(datas.getName());
                            ll_honor_title.setVisibility(View.VISIBLE);
                            if(honorDdatalist.size()<datas.getCount()){
                                ll_honor.setVisibility(View.VISIBLE);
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
     * Differs from the first request only by the extra "flag" parameter. The flag names one
     * section (1 punishment, 2 reward, 3 honor) and routes the whole response to that section.
     */
    public void loadMoreData(int pageNum,String start,String end,int type,final int flag){
        Map<String, Object> map = new HashMap<>();
        map.put("begin", start);
        map.put("end", end);
        map.put("page", pageNum);
        map.put("size", 10);
        map.put("type", type);
        map.put("flag", flag);
        //post请求
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/moral/target/reports/rewardList/type", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PunishHonorResult resultData = gson.fromJson(returnStr, PunishHonorResult.class);
                List<PunishHonorData> listDtats = resultData.getData();
                if (listDtats != null) {
                    // An empty data list means there is no further page, so the flagged section's
                    // "more" row is hidden.
                    if (listDtats.size() == 0) {
                        //1表示惩罚 2表示奖励 3表示荣誉
                        if(flag == 1){
                            ll_punishmen.setVisibility(View.GONE);
                        } else  if(flag == 2){
                            ll_jl.setVisibility(View.GONE);
                        } else if(flag == 3){
                            ll_honor.setVisibility(View.GONE);
                        }
                    }
                    for (int i = 0; i < listDtats.size(); i++) {
                        PunishHonorData datas = listDtats.get(i);
                        List<PunishHonorChild> honorChildList = datas.getChild();
                        // Entries are appended to the shared list, then the adapter is told to
                        // redraw everything. Which section receives them is decided only by the
                        // tapped view's flag, not by each entry's atype.
                        if (honorChildList != null) {
                            if (flag == 2){
                                jlDdatalist.addAll(datas.getChild());
                                jlAdapter.setData(jlDdatalist);
                                jlAdapter.notifyDataSetChanged();
                                // A page with zero children also hides the "more" row; otherwise
                                // the row's visibility is left as it was.
                                if (datas.getChild().size() == 0) {
                                    ll_jl.setVisibility(View.GONE);
                                }
                            } else if ( flag == 1) {
                                punishmenDdatalist.addAll(datas.getChild());
                                punishmenAdapter.setData(punishmenDdatalist);
                                punishmenAdapter.notifyDataSetChanged();
                                if (datas.getChild().size() == 0) {
                                    ll_punishmen.setVisibility(View.GONE);
                                }

                            } else if ( flag == 3) {
                                honorDdatalist.addAll(datas.getChild());
                                honorAdapter.setData(honorDdatalist);
                                honorAdapter.notifyDataSetChanged();
                                if (datas.getChild().size() == 0) {
                                    ll_honor.setVisibility(View.GONE);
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
            public void onFailure(String err) {
                // The error text is shown as a toast, and the section lists are left unchanged.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Each handler advances only its own section's page counter, then passes that section's flag:
     * 2 here, 1 for punishment, 3 for honor.
     */
    @OnClick(R.id.more_jl)
    public void onMoreJlClick(){
        jlPageNum ++;
        loadMoreData(jlPageNum,dateStartTime,dateEndTimeTime,type,2);
    }

    @OnClick(R.id.more_punishmen)
    public void onMorePunishmenClick(){
        punishmenPageNum ++;
        loadMoreData(punishmenPageNum,dateStartTime,dateEndTimeTime,type,1);
    }

    @OnClick(R.id.more_honor)
    public void onMoreHonorClick(){
        // Because the first load used page 1, the third tap on this view requests page 4.
        honorPageNum ++;
        loadMoreData(honorPageNum,dateStartTime,dateEndTimeTime,type,3);
    }

}
