/*
 * Shows a student's reward and punishment entries for one date range in three sections: record
 * (atype 2), punishment (atype 1) and honour (atype 3). getData asks one endpoint for page 1 of
 * every section at once and fills each section's list, adapter, title and "more" row from the
 * matching entry. Each "more" click bumps that section's page counter and calls loadMoreData,
 * which asks a second endpoint for one section, chosen by flag, and appends the rows to the same
 * list the adapter already holds. The list, adapter and page counter of a section are shared
 * between these two paths, and the adapters must exist before either request returns.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishHonorChild;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishHonorData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishHonorResult;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.PunishmenHonorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MorePunishmenHonorActivity extends BaseRequActivity {


    /**
     * Date range read from the intent in initView and sent unchanged with the first-page request
     * and every later page request.
     */
    private String dateStartTime;
    private String dateEndTimeTime;

    @BindView(R.id.ll_jl_title)
    LinearLayout ll_jl_title;
    @BindView(R.id.ll_punish_title)
    LinearLayout ll_punish_title;
    @BindView(R.id.ll_honor_title)
    LinearLayout ll_honor_title;

    /**
     * Rows holding each section's "more" button; the first-page response makes one visible only
     * when it returned fewer items than the section's total count, and an empty later page hides
     * it again.
     */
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
     * One adapter per section, built in initView; both request callbacks dereference them, so
     * initView has to have run first.
     */
    private PunishmenHonorAdapter jlAdapter = null;
    private PunishmenHonorAdapter punishmenAdapter = null;
    private PunishmenHonorAdapter honorAdapter = null;

    /**
     * Each list is replaced by the first-page response and then grown in place by addAll for every
     * later page, so it always holds every page fetched so far.
     */
    private List<PunishHonorChild> jlDdatalist = new ArrayList<>();
    private List<PunishHonorChild> punishmenDdatalist = new ArrayList<>();
    private List<PunishHonorChild> honorDdatalist = new ArrayList<>();

    /**
     * Sent as the "type" parameter and passed to each adapter; initView overwrites it with the
     * "loadtype" extra, which is -1 when the extra is absent.
     */
    private int type = 2;

    /**
     * Page 1 of every section comes from getData, so each counter starts at 1 and is raised before
     * a "more" request and lowered again if that request fails.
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
        dateStartTime = getIntent().getStringExtra("dateStartTime");
        dateEndTimeTime = getIntent().getStringExtra("dateEndTimeTime");
        // The -1 default replaces the field's initial 2 whenever the intent carries no "loadtype".
        type = getIntent().getIntExtra("loadtype", -1);
        initTitleBar();

        jlAdapter = new PunishmenHonorAdapter(this);
        punishmenAdapter = new PunishmenHonorAdapter(this);
        honorAdapter = new PunishmenHonorAdapter(this);

        // Each RecyclerView gets its own LinearLayoutManager because one manager can be attached
        // to only one RecyclerView; auto-measure lets a list size itself to its rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        recycler_jl.setLayoutManager(manager);
        recycler_jl.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setAutoMeasureEnabled(true);
        recycler_punishmen.setLayoutManager(manager1);
        recycler_punishmen.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setAutoMeasureEnabled(true);
        recycler_honor.setLayoutManager(manager2);
        recycler_honor.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));
    }


    @Override
    public void getData() {
        // Always page 1 here; later pages go through loadMoreData with the per-section counters.
        setpunishmen_honor(type, dateStartTime, dateEndTimeTime, 1);
    }


    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.punishmen_honor));
    }


    //赏罚
    public void setpunishmen_honor(int type, String dateStartTime, String dateEndTimeTime, int num) {
        // Ten rows per page; the server reply, not this map, decides which sections come back.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", dateStartTime);
        map.put("end", dateEndTimeTime);
        map.put("page", num);//第几页
        map.put("size", 10);//条数
        map.put("type", type);//type
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                PunishHonorResult data = gson.fromJson(result,PunishHonorResult.class);
                List<PunishHonorData> punishHonorList = data.getData();
                // With no data list nothing is bound, so every section keeps its state from the
                // layout.
                if (punishHonorList == null) {
                    return;
                }

                // Each entry's atype picks the section it fills; other atype values are ignored,
                // and a repeated atype replaces the earlier entry's rows.
                for (int i = 0; i < punishHonorList.size(); i++) {
                    PunishHonorData dataBean = punishHonorList.get(i);
                    //记录
                    if (dataBean.getAtype() == 2) {
                        // A null child list becomes an empty one, so the size check below and
                        // later addAll calls never see null.
                        jlDdatalist = dataBean.getChild() != null ? dataBean.getChild() : new ArrayList<PunishHonorChild>();
                        jlAdapter.setData(jlDdatalist);
                        jlAdapter.setType(type);
                        recycler_jl.setAdapter(jlAdapter);
                        tv_jl.setText(dataBean.getName());
                        ll_jl_title.setVisibility(View.VISIBLE);
                        // Example: count 25 with 10 rows returned shows the "more" row; count 8
                        // with 8 rows leaves it hidden.
                        if (jlDdatalist.size() < dataBean.getCount()) {
                            ll_jl.setVisibility(View.VISIBLE);
                        }
//惩罚
                    } else if (dataBean.getAtype() == 1) {
                        punishmenDdatalist = dataBean.getChild() != null ? dataBean.getChild() : new ArrayList<PunishHonorChild>();
                        punishmenAdapter.setData(punishmenDdatalist);
                        punishmenAdapter.setType(type);
                        recycler_punishmen.setAdapter(punishmenAdapter);
                        tv_punishmen.setText(dataBean.getName());
                        ll_punish_title.setVisibility(View.VISIBLE);
                        if (punishmenDdatalist.size() < dataBean.getCount()) {
                            ll_punishmen.setVisibility(View.VISIBLE);
                        }
                        //荣誉
                    } else if (dataBean.getAtype() == 3) {
                        honorDdatalist = dataBean.getChild() != null ? dataBean.getChild() : new ArrayList<PunishHonorChild>();
                        honorAdapter.setData(honorDdatalist);
                        honorAdapter.setType(type);
                        recycler_honor.setAdapter(honorAdapter);
                        tv_honor.setText(dataBean.getName());
                        ll_honor_title.setVisibility(View.VISIBLE);
                        if (honorDdatalist.size() < dataBean.getCount()) {
                            ll_honor.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                MyApp.getInstance().ShowToast(failureMsg);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    //更多记录列表
    public void loadMoreData(int num, String dateStartTime, String dateEndTimeTime, int type, int flag) {
        // flag picks the section with the same numbers as atype: 1 punishment, 2 record, 3 honour.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", dateStartTime);
        map.put("end", dateEndTimeTime);
        map.put("page", num);
        map.put("size", 10);
        map.put("type", type);
        map.put("flag", flag);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST_TYPE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                PunishHonorResult data = gson.fromJson(result,PunishHonorResult.class);
                List<PunishHonorData> punishHonorList = data.getData();
                if (punishHonorList == null) {
                    return;
                }

                // An empty page means the section has no more rows, so its "more" row is hidden.
                if (punishHonorList.size() == 0) {
                    if (flag == 1) {
                        ll_punishmen.setVisibility(View.GONE);
                    } else if (flag == 2) {
                        ll_jl.setVisibility(View.GONE);
                    } else if (flag == 3) {
                        ll_honor.setVisibility(View.GONE);
                    }
                }
                // Entries with a null child list are skipped; an entry whose child list is empty
                // also hides its section's "more" row.
                for (int i = 0; i < punishHonorList.size(); i++) {
                    PunishHonorData deviceBean = punishHonorList.get(i);
                    List<PunishHonorChild> child = deviceBean.getChild();
                    if (child != null) {
                        if (flag == 2) {//记录
                            // The rows are appended to the list the adapter already holds, then
                            // notifyDataSetChanged redraws the whole list.
                            jlDdatalist.addAll(deviceBean.getChild());
                            jlAdapter.setData(jlDdatalist);
                            jlAdapter.notifyDataSetChanged();
                            if (deviceBean.getChild().size() == 0) {
                                ll_jl.setVisibility(View.GONE);
                            }
                        } else if (flag == 1) {//惩罚
                            punishmenDdatalist.addAll(deviceBean.getChild());
                            punishmenAdapter.setData(punishmenDdatalist);
                            punishmenAdapter.notifyDataSetChanged();
                            if (deviceBean.getChild().size() == 0) {
                                ll_punishmen.setVisibility(View.GONE);
                            }
                        } else if (flag == 3) {//荣誉
                            honorDdatalist.addAll(deviceBean.getChild());
                            honorAdapter.setData(honorDdatalist);
                            honorAdapter.notifyDataSetChanged();
                            if (deviceBean.getChild().size() == 0) {
                                ll_honor.setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(String failureMsg) {
                MyApp.getInstance().ShowToast(failureMsg);
                // Undo the pre-increment, never going below 1. Example: page 2 fails, the counter
                // drops back to 1, and the next click asks for page 2 again.
                if (flag == 1 && punishmenPageNum > 1) punishmenPageNum--;
                if (flag == 2 && jlPageNum > 1) jlPageNum--;
                if (flag == 3 && honorPageNum > 1) honorPageNum--;
            }

            @Override
            public void noLogin() {
                // Same rollback when the login check does not pass, so the page is asked for again
                // later.
                if (flag == 1 && punishmenPageNum > 1) punishmenPageNum--;
                if (flag == 2 && jlPageNum > 1) jlPageNum--;
                if (flag == 3 && honorPageNum > 1) honorPageNum--;
            }
        });
    }

    //更多记录
    @OnClick(R.id.more_jl)
    public void onMoreJlClick() {
        // The counter is bumped before the request and rolled back on failure, so a failed page
        // is asked for again on the next click.
        jlPageNum++;
        loadMoreData(jlPageNum, dateStartTime, dateEndTimeTime, type, 2);
    }

    //更多惩罚
    @OnClick(R.id.more_punishmen)
    public void onMorePunishmenClick() {
        punishmenPageNum++;
        // flag 1 selects the punishment section in loadMoreData.
        loadMoreData(punishmenPageNum, dateStartTime, dateEndTimeTime, type, 1);
    }

    //更多荣誉
    @OnClick(R.id.more_honor)
    public void onMoreHonorClick() {
        // flag 3 selects the honour section in loadMoreData.
        honorPageNum++;
        loadMoreData(honorPageNum, dateStartTime, dateEndTimeTime, type, 3);
    }
}
