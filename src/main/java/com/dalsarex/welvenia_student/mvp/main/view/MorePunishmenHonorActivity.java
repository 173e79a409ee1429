/*
 * Loads grouped reward and punishment records for a begin/end range and a type taken from the
 * launching intent, and shows each group in one of three sections. Each section has its own
 * adapter, backing list and page counter. initView reads the extras and prepares the three lists.
 * getData asks one endpoint for page 1, and setpunishmen_honor routes each returned group by its
 * atype into a section, then shows that section's title and, when the server reports more items
 * than arrived, its more row. Clicking a more view bumps that section's counter and calls
 * loadMoreData with a flag naming the section; the reply is appended to that section's list, or
 * the more row is hidden when nothing comes back.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.welvenia.basic.Utils.decoration.CommItemDecoration;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishHonorChild;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishHonorData;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishHonorResult;
import com.dalsarex.welvenia_student.mvp.main.adapter.PunishmenHonorAdapter;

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
     * Each section keeps one adapter for the activity's lifetime; loadMoreData hands it the grown
     * list again and notifies it rather than building a new adapter.
     */
    private PunishmenHonorAdapter jlAdapter = null;
    private PunishmenHonorAdapter punishmenAdapter = null;
    private PunishmenHonorAdapter honorAdapter = null;
    /**
     * setpunishmen_honor replaces each of these with the matching group's child list, and
     * loadMoreData appends to whichever list is current, so later pages land in the same list
     * object the adapter is showing.
     */
    private List<PunishHonorChild> jlDdatalist = new ArrayList<>();
    private List<PunishHonorChild> punishmenDdatalist = new ArrayList<>();
    private List<PunishHonorChild> honorDdatalist = new ArrayList<>();

    /**
     * Sent as the type parameter of every request; initView overwrites it from the loadtype extra,
     * which gives -1 when the extra is absent, so the initializer value only holds until initView
     * runs.
     */
    private int type = 2;

    private String dateStartTime;
    private String dateEndTimeTime;

    /**
     * Last page requested per section; the first load asks for page 1, so the first more click on
     * any section asks for page 2.
     */
    private int jlPageNum = 1;
    private int punishmenPageNum = 1;
    private int honorPageNum = 1;

    @Override
    public int setContentView() {
        return R.layout.activity_more_punishmen_honor;
    }

    @Override
    public void initView() {
        // Both dates go to the server unchanged as begin and end; a missing extra gives null.
        dateStartTime = getIntent().getStringExtra("dateStartTime");
        dateEndTimeTime = getIntent().getStringExtra("dateEndTimeTime");
        type = getIntent().getIntExtra("loadtype", -1);
        initTitleBar();

        jlAdapter = new PunishmenHonorAdapter<>(this);
        punishmenAdapter = new PunishmenHonorAdapter<>(this);
        honorAdapter = new PunishmenHonorAdapter<>(this);

        // Each RecyclerView gets its own LayoutManager because one manager cannot be attached to
        // two RecyclerViews; auto-measure lets each list size itself to its rows.
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setAutoMeasureEnabled(true);
        recycler_jl.setLayoutManager(lm);
        // The same divider decoration, drawn in the line_gray colour, is added to all three lists.
        recycler_jl.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));

        LinearLayoutManager lm1 = new LinearLayoutManager(this);
        lm1.setAutoMeasureEnabled(true);
        recycler_punishmen.setLayoutManager(lm1);
        recycler_punishmen.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));

        LinearLayoutManager lm2 = new LinearLayoutManager(this);
        lm2.setAutoMeasureEnabled(true);
        recycler_honor.setLayoutManager(lm2);
        recycler_honor.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));

    }

    @Override
    public void getData() {
        // Always starts from page 1 with the values read in initView; further pages arrive only
        // through the more clicks.
        setpunishmen_honor(type, dateStartTime, dateEndTimeTime, 1);

    }

    /**
     * 头部
     */
    HeadLayoutModel mHeadLayoutModel;

    private void initTitleBar() {

        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.punishmen_honor));
    }

    /**
     * Posts the first-page request with a page size of 10 through the login-checking helper and
     * fills the sections from the reply; the per-section page counters are not changed here.
     */
    public void setpunishmen_honor(final int type, String dateStartTime, String dateEndTimeTime, final int pageNum) {


        Map<String, Object> map = new HashMap<>();
        map.put("begin", dateStartTime);
        map.put("end", dateEndTimeTime);
        map.put("page", pageNum);
        map.put("size", 10);
        map.put("type", type);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String json) {


                PunishHonorResult result = gson.fromJson(json, PunishHonorResult.class);
                List<PunishHonorData> data = result.getData();
                // A null group list returns before any section is touched, so no title or more row
                // becomes visible.
                if (data == null)
                    return;
                // atype selects the section: 2 -> jl, 1 -> punishment, 3 -> honor
                for (int j = 0; j < data.size(); j++) {
                    PunishHonorData punishHonorData = data.get(j);
                    if (punishHonorData.getAtype() == 2) {
                        // The list field now points at the server's child list itself, or a new
                        // empty list when the group has none. Later "more" loads append to it.
                        jlDdatalist = punishHonorData.getChild() != null ? punishHonorData.getChild() : new ArrayList<PunishHonorChild>();
                        jlAdapter.setData(jlDdatalist);
                        jlAdapter.setType(type);
                        recycler_jl.setAdapter(jlAdapter);
                        tv_jl.setText(punishHonorData.getName());
                        ll_jl_title.setVisibility(View.VISIBLE);

                        // The more row is shown only when the total count exceeds the rows
                        // received: count 25 with 10 children shows it, count 8 with 8 children
                        // leaves its visibility as the layout set it.
                        if (jlDdatalist.size() < punishHonorData.getCount()) {
                            ll_jl.setVisibility(View.VISIBLE);


                        }

                    } else if (punishHonorData.getAtype() == 1) {
                        punishmenDdatalist = punishHonorData.getChild() != null ? punishHonorData.getChild() : new ArrayList<PunishHonorChild>();
                        punishmenAdapter.setData(punishmenDdatalist);
                        punishmenAdapter.setType(type);
                        recycler_punishmen.setAdapter(punishmenAdapter);
                        tv_punishmen.setText(punishHonorData.getName());
                        ll_punish_title.setVisibility(View.VISIBLE);

                        if (punishmenDdatalist.size() < punishHonorData.getCount()) {
                            ll_punishmen.setVisibility(View.VISIBLE);

                        }

                    } else if (punishHonorData.getAtype() == 3) {
                        honorDdatalist = punishHonorData.getChild() != null ? punishHonorData.getChild() : new ArrayList<PunishHonorChild>();
                        honorAdapter.setData(honorDdatalist);
                        honorAdapter.setType(type);
                        recycler_honor.setAdapter(honorAdapter);
                        tv_honor.setText(punishHonorData.getName());
                        ll_honor_title.setVisibility(View.VISIBLE);

                        if (honorDdatalist.size() < punishHonorData.getCount()) {
                            ll_honor.setVisibility(View.VISIBLE);

                        }

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed first load only shows the message; every section stays as it was.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });


    }

    /**
     * 加载更多
     */
    public void loadMoreData(int pageNum, String dateStartTime, String dateEndTimeTime, int type, int flag) {


        // Same parameters as the first load plus flag, sent to a different endpoint; flag picks
        // the section that receives the result, using the same codes as atype (1 punishment, 2 jl,
        // 3 honor).
        Map<String, Object> map = new HashMap<>();
        map.put("begin", dateStartTime);
        map.put("end", dateEndTimeTime);
        map.put("page", pageNum);
        map.put("size", 10);
        map.put("type", type);
        map.put("flag", flag);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST_TYPE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {


                PunishHonorResult result = gson.fromJson(json, PunishHonorResult.class);
                List<PunishHonorData> data = result.getData();

                if (data == null)
                    return;
                // An empty group list means this section has nothing further, so its more row is
                // hidden at once.
                if (data.size() == 0) {
                    if (flag == 1) {
                        ll_punishmen.setVisibility(View.GONE);
                    } else if (flag == 2) {
                        ll_jl.setVisibility(View.GONE);
                    } else if (flag == 3) {
                        ll_honor.setVisibility(View.GONE);
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    PunishHonorData punishHonorData = data.get(i);
                    List<PunishHonorChild> child = punishHonorData.getChild();
                    // Groups without a child list are skipped; an empty child list is still
                    // appended, which adds nothing, and then hides the more row.
                    if (child == null)
                        continue;
                    // Every group in the reply goes to the one section chosen by flag, whatever
                    // its atype; with flag 2, groups of 10 and 3 children add 13 rows to the jl
                    // list.
                    if (flag == 2) {
                        jlDdatalist.addAll(punishHonorData.getChild());
                        // setData with the same grown list followed by notifyDataSetChanged
                        // redraws the whole list, not only the new rows.
                        jlAdapter.setData(jlDdatalist);
                        jlAdapter.notifyDataSetChanged();
                        if (punishHonorData.getChild().size() == 0) {
                            ll_jl.setVisibility(View.GONE);
                        }
                    } else if (flag == 1) {
                        punishmenDdatalist.addAll(punishHonorData.getChild());
                        punishmenAdapter.setData(punishmenDdatalist);
                        punishmenAdapter.notifyDataSetChanged();
                        if (punishHonorData.getChild().size() == 0) {
                            ll_punishmen.setVisibility(View.GONE);
                        }
                    } else if (flag == 3) {
                        honorDdatalist.addAll(punishHonorData.getChild());
                        honorAdapter.setData(honorDdatalist);
                        honorAdapter.notifyDataSetChanged();
                        if (punishHonorData.getChild().size() == 0) {
                            ll_honor.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                if (flag == 1) punishmenPageNum--;
                else if (flag == 2) jlPageNum--;
                else if (flag == 3) honorPageNum--;
            }

            @Override
            public void noLogin() {
                // When the helper reports no login, the page also counts as not loaded, so the
                // counter is rolled back the same way as on failure.
                if (flag == 1) punishmenPageNum--;
                else if (flag == 2) jlPageNum--;
                else if (flag == 3) honorPageNum--;
            }
        });
    }

    /**
     * The counter is incremented before the request. It is rolled back on failure, so a retry
     * after an error asks for that page again.
     */
    @OnClick(R.id.more_jl)
    public void onMoreJlClick() {
        jlPageNum++;
        loadMoreData(jlPageNum, dateStartTime, dateEndTimeTime, type, 2);
    }

    @OnClick(R.id.more_punishmen)
    public void onMorePunishmenClick() {
        // Flag 1 matches atype 1 of the first load, so these pages go to the punishment list.
        punishmenPageNum++;
        loadMoreData(punishmenPageNum, dateStartTime, dateEndTimeTime, type, 1);
    }

    @OnClick(R.id.more_honor)
    public void onMoreHonorClick() {
        // Flag 3 matches atype 3 of the first load, so these pages go to the honor list.
        honorPageNum++;
        loadMoreData(honorPageNum, dateStartTime, dateEndTimeTime, type, 3);
    }
}
