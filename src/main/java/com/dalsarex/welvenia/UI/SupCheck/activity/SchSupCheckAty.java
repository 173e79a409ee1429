/*
 * Shows one supervision check record. A list header carries the record's name, time and a
 * horizontal strip of tabs; below it is a list of class entries for the selected tab, and a submit
 * button opens SupCheckAty. initView reads launch parameters and wires the adapters and listeners.
 * getData relies on those header views and adapters, so initView must run first. getData posts the
 * parameters, then fills the header and tabs from the response and selects a tab. Tab clicks and
 * loads both update tabItemDetail, the class list and isSupCheck together, and submit reads that
 * shared state.
 */
package com.dalsarex.welvenia.UI.SupCheck.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia.Model.SupCheck.SchSupCheck;
import com.dalsarex.welvenia.Model.SupCheck.SchSupCheckDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SupCheck.adapter.SchSupCheckAdp;
import com.dalsarex.welvenia.UI.SupCheck.adapter.SupCheckTabAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchSupCheckAty extends BaseRequActivity {

    @BindView(R.id.lvCheckMan)
    ListView lvCheckMan;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Request parameters copied from the launch intent. tid and rid are also passed on to
     * SupCheckAty as targetId and classId.
     */
    private String starttime, endtime, tid, rid;
    private String date;
    private SchSupCheckAdp schSupCheckAdp ;
    /**
     * Tab data from the latest response. Each load replaces the list, so the tab adapter is handed
     * the new list rather than relying on the one given at construction.
     */
    private List<SchSupCheckDetail> schSupCheckList = new ArrayList<>();
    private SchSupCheck schSupCheck;

    RecyclerView recyclerView;
    TextView tvContent,tvTime;
    private SupCheckTabAdp supCheckTabAdp ;
    /**
     * Mirrors whether the selected tab's state equals 1. It drives the submit button's text and
     * color and the isSupCheck flag sent to SupCheckAty.
     */
    private boolean isSupCheck = false;
    /**
     * Currently selected tab. It stays null until a non-empty response arrives, and submit does
     * nothing while it is null.
     */
    private SchSupCheckDetail tabItemDetail;

    private String type,pid;

    private String targetName;
    private int tabType;
    /**
     * Index of the selected tab. It is kept across reloads, so a refresh reselects the same
     * position.
     */
    private int tabSelPositon = 0;
    @Override
    public int setContentView() {
        return R.layout.aty_sch_supcheck;
    }

    @Override
    public void initView() {

        // Every value comes from the "bundle" extra, which must be present. tabType reads as 0
        // when absent.
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        type = getIntent().getBundleExtra("bundle").getString("type");
        starttime = getIntent().getBundleExtra("bundle").getString("starttime");
        endtime = getIntent().getBundleExtra("bundle").getString("endtime");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        date = getIntent().getBundleExtra("bundle").getString("date");
        tabType = getIntent().getBundleExtra("bundle").getInt("tabType");
        targetName = getIntent().getBundleExtra("bundle").getString("targetName");

        HeadLayoutModel headLayoutModel =  new HeadLayoutModel(this);
        headLayoutModel.setTitle("监督检查");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        schSupCheckAdp = new SchSupCheckAdp<>(this);
        schSupCheckAdp.setTabType(tabType);
        // type must parse as an int here, or initView throws NumberFormatException.
        schSupCheckAdp.setChecktype(Integer.parseInt(type));
        schSupCheckAdp.setTargetName(targetName);
        lvCheckMan.setAdapter(schSupCheckAdp);
        // The header is added to the list, so it scrolls with the class rows. tvContent, tvTime
        // and recyclerView are found in this inflated header, not in the activity layout.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_supcheck_tab, null);
        tvContent = (TextView) headerView.findViewById(R.id.tvContent);
        tvTime = (TextView) headerView.findViewById(R.id.tvTime);
        recyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerView);
        supCheckTabAdp = new SupCheckTabAdp(this, schSupCheckList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(supCheckTabAdp);

        // Selecting a tab swaps the class list to that tab's classlist and recomputes isSupCheck
        // and the button. The guard ignores clicks before any data has loaded.
        supCheckTabAdp.setOnRecyclerViewItemClickListener(new SupCheckTabAdp.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if(schSupCheckList != null && schSupCheckList.size() > 0){
                    tabSelPositon = position;
                    supCheckTabAdp.setmPosition(tabSelPositon);
                    tabItemDetail = schSupCheckList.get(tabSelPositon);
                    schSupCheckAdp.setData(tabItemDetail.getClasslist());
                    isSupCheck = tabItemDetail.getState() == 1;
                    setTvSupCheck( isSupCheck);
                }
            }
        });

        lvCheckMan.addHeaderView(headerView);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The flag is written before the null check, but the bundle is only used once a
                // tab is selected.
                if(isSupCheck){
                    bundle.putBoolean("isSupCheck", true);
                }else {
                    bundle.putBoolean("isSupCheck", false);
                }
                // Nothing selected yet (data not loaded or empty)
                if (tabItemDetail == null) {
                    return;
                }
                CheckDetail checkDetail = new CheckDetail();

                checkDetail.setRname(tabItemDetail.getRname());
                // SupCheckAty opens only when the selected tab has at least one class whose first
                // entry is non-null. That entry's e value is carried over, and the tab's cid must
                // parse as an int.
                if(tabItemDetail.getClasslist() != null && tabItemDetail.getClasslist().size() > 0 ){
                    List<CheckDetail> item = tabItemDetail.getClasslist();
                    if(item.get(0) != null){
                        checkDetail.setE(item.get(0).getE());
                        checkDetail.setAccid(tabItemDetail.getAccid());
                        checkDetail.setCid(Integer.parseInt(tabItemDetail.getCid()));
                        checkDetail.setUserid(tabItemDetail.getUserid());
                        bundle.putSerializable("CheckDetail",checkDetail);
                        bundle.putInt("tabType", tabType);
                        bundle.putInt("checktype", Integer.parseInt(type));
                        bundle.putString("targetName", targetName);
                        bundle.putString("targetId", tid);
                        bundle.putString("classId", rid);
                        // Request code 1 starts SupCheckAty for a result. onActivityResult reloads
                        // if it comes back with result code 106.
                        NewIntentUtil.haveResultNewActivity(SchSupCheckAty.this, SupCheckAty.class, 1, bundle);
                    }
                }
            }
        });

    }

    @Override
    public void getData() {
        // The loading dialog is dismissed in each of the three callback branches.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("type", type);
        // Only the first five characters of each time are sent, so "08:30:00" becomes "08:30".
        // Both strings need at least five characters.
        map.put("starttime", starttime.substring(0, 5));
        map.put("endtime", endtime.substring(0, 5));
        map.put("tid", tid);
        map.put("rid", rid);
        map.put("date", date);

        // The callback has three outcomes: a response body (login), a not-logged-in result, or a
        // failure, which is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(SchSupCheckAty.this, "https://school-api.example:32070/wxw/app/responsbility", map, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                // If parsing yields null, the previous header, tabs and list stay as they were.
                schSupCheck = (SchSupCheck) GsonUtil.getInstance().getRequestEntity(t, SchSupCheck.class);
                if (schSupCheck != null) {
                    tvContent.setText(schSupCheck.getRname());
                    tvTime.setText(schSupCheck.getTime() + "  "+schSupCheck.getTname());

                    // The field must be reassigned because the tab click handler indexes into
                    // schSupCheckList.
                    schSupCheckList = schSupCheck.getData();
                    supCheckTabAdp.setData(schSupCheckList);

                    if(schSupCheckList != null && schSupCheckList.size() > 0){
                        // Reuses the stored index, 0 on first load, so the list and button match
                        // the highlighted tab.
                        tabItemDetail = schSupCheckList.get(tabSelPositon);
                        supCheckTabAdp.setmPosition(tabSelPositon);
                        schSupCheckAdp.setData(tabItemDetail.getClasslist());
                        isSupCheck = tabItemDetail.getState() == 1;
                        setTvSupCheck( isSupCheck);
                    }

                }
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

    /**
     * An already-handled tab gets one label on the muted assist color, and any other tab gets the
     * other label on the main color.
     */
    private void setTvSupCheck(boolean isSupCheck){
        if(isSupCheck){
            tvSubmit.setText("已追责");
            tvSubmit.setBackgroundColor(getColor(R.color.assist_text2));
        }else {
            tvSubmit.setText("追责");
            tvSubmit.setBackgroundColor(getColor(R.color.main_color));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as the header's back action and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 106 triggers a reload. requestCode is not checked, so any child that
        // returns 106 refreshes the screen.
        if(resultCode ==106){
            getData();
        }
    }
}
