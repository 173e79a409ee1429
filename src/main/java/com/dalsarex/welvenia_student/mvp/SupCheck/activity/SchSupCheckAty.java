/*
 * Shows one school supervision check: the activity reads its query parameters from the "bundle"
 * extra, posts them to the SUPER_CHECKING endpoint, and fills a horizontal tab strip, placed as
 * the list header, with the returned entries. Choosing a tab puts that entry's class list into the
 * ListView and sets the submit button to match the entry's state. The submit button opens
 * SupCheckAty for a result, passing a CheckDetail built from the selected tab. A result code of
 * 106 triggers a reload. The response callback, tab clicks and submit clicks all share
 * tabItemDetail, tabSelPositon and isSupCheck, and getData writes to header views, so it must run
 * after initView.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia_student.Model.SupCheck.SchSupCheck;
import com.dalsarex.welvenia_student.Model.SupCheck.SchSupCheckDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.adapter.SchSupCheckAdp;
import com.dalsarex.welvenia_student.mvp.SupCheck.adapter.SupCheckTabAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学校监督检查
 */
public class SchSupCheckAty extends BaseRequActivity {

    /**
     * initView dereferences this at once, so the Butter Knife binding must already have filled it;
     * it carries the tab header as its list header.
     */
    @BindView(R.id.lvCheckMan)
    ListView lvCheckMan;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private SchSupCheckAdp schSupCheckAdp;
    /**
     * Starts as an empty list handed to the tab adapter. getData later replaces the reference with
     * the response data, which may be null.
     */
    private List<SchSupCheckDetail> schSupCheckList = new ArrayList<>();

    /**RecyclerView tab */
    RecyclerView recyclerView;
    private SupCheckTabAdp supCheckTabAdp;

    private String pid;
    /** 检查类型 */
    private String type;
    /** 开始时间 */
    private String starttime;
    /** 结束时间 */
    private String endtime;
    /** 对象id */
    private String tid;
    /** 班级id */
    private String rid;
    /** 日期 */
    private String date;
    private int tabType;
    /** 对象名字 */
    private String targetName;

    /**
     * True when the selected tab's state is 1. It drives the button's look and the "isSupCheck"
     * extra.
     */
    private boolean isSupCheck = false;
    /**
     * Stays null until a response with at least one tab arrives; the submit click does nothing
     * while it is null.
     */
    private SchSupCheckDetail tabItemDetail;
    /**
     * Index of the selected tab. It survives reloads, so a refresh after result 106 selects the
     * same position again.
     */
    private int tabSelPositon = 0;
    private SchSupCheck schSupCheck;
    TextView tvContent;
    TextView tvTime;

    @Override
    public int setContentView() {
        return R.layout.aty_sch_supcheck;
    }

    @Override
    public void initView() {
        // Every extra comes from the Bundle stored under "bundle", so the caller must supply that
        // Bundle or these reads throw.
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        type = getIntent().getBundleExtra("bundle").getString("type");
        starttime = getIntent().getBundleExtra("bundle").getString("starttime");
        endtime = getIntent().getBundleExtra("bundle").getString("endtime");
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        date = getIntent().getBundleExtra("bundle").getString("date");
        // Yields 0 when the caller omitted "tabType".
        tabType = getIntent().getBundleExtra("bundle").getInt("tabType");

        targetName = getIntent().getBundleExtra("bundle").getString("targetName");

        //头部布局
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("监督检查");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        //adapter
        schSupCheckAdp = new SchSupCheckAdp(this);
        schSupCheckAdp.setTabType(tabType);
        // type must be a numeric string. For example, "2" gives 2, while null or non-digits make
        // parseInt throw and stop initView.
        schSupCheckAdp.setChecktype(Integer.parseInt(type));
        schSupCheckAdp.setTargetName(targetName);
        lvCheckMan.setAdapter(schSupCheckAdp);

        //head
        View heardView = LayoutInflater.from(this).inflate(R.layout.head_lv_supcheck_tab, null);
        tvContent = heardView.findViewById(R.id.tvContent);
        tvTime = heardView.findViewById(R.id.tvTime);

        recyclerView = heardView.findViewById(R.id.recyclerView);
        // The adapter starts with the empty list; later data reaches it through setData.
        supCheckTabAdp = new SupCheckTabAdp(this, schSupCheckList);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(supCheckTabAdp);
        supCheckTabAdp.setOnRecyclerViewItemClickListener(new SupCheckTabAdp.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                // Ignores tab taps until a response has filled the list.
                if (schSupCheckList != null && schSupCheckList.size() > 0) {
                    tabSelPositon = postion;
                    supCheckTabAdp.setmPosition(tabSelPositon);

                    // Switching tabs swaps the class list in the ListView and recomputes the
                    // button state from the new entry.
                    tabItemDetail = schSupCheckList.get(tabSelPositon);
                    schSupCheckAdp.setData(tabItemDetail.getClasslist());
                    isSupCheck = tabItemDetail.getState() == 1 ? true : false;
                    setTvSupCheck(isSupCheck);
                }
            }
        });

        lvCheckMan.addHeaderView(heardView);

        //追责
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no tab loaded yet
                if (tabItemDetail == null) {
                    return;
                }

                Bundle bundle = new Bundle();

                // Passes the current state on so the next screen knows whether accountability is
                // already recorded.
                if (isSupCheck) {
                    bundle.putBoolean("isSupCheck", true);
                } else {
                    bundle.putBoolean("isSupCheck", false);
                }

                CheckDetail item = new CheckDetail();
                item.setRname(tabItemDetail.getRname());

                // If the tab has no class items, or its first item is null, nothing opens and the
                // tap is silently dropped.
                if (tabItemDetail.getClasslist() != null && tabItemDetail.getClasslist().size() > 0) {
                    List<CheckDetail> temp = tabItemDetail.getClasslist();
                    CheckDetail item2 = temp.get(0);

                    if (item2 != null) {
                        // Only the first class item supplies e. Rname, accid, cid and userid come
                        // from the tab entry itself.
                        item.setE(item2.getE());

                        item.setAccid(tabItemDetail.getAccid());

                        // The tab stores cid as a string, but CheckDetail takes an int, so a
                        // non-numeric cid throws here.
                        item.setCid(Integer.parseInt(tabItemDetail.getCid()));

                        item.setUserid(tabItemDetail.getUserid());

                        bundle.putSerializable("CheckDetail", item);

                        bundle.putInt("tabType", tabType);

                        bundle.putInt("checktype", Integer.parseInt(type));

                        bundle.putString("targetName", targetName);

                        bundle.putString("targetId", tid);

                        bundle.putString("classId", rid);

                        // Uses request code 1, but onActivityResult checks only the result code.
                        NewIntentUtil.haveResultNewActivity(SchSupCheckAty.this, SupCheckAty.class, 1, bundle);
                    }
                }
            }
        });

        // Records this function as recently used, keyed by the target id.
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    @Override
    public void getData() {
        // The dialog is dismissed in each of the three callbacks, whatever the outcome.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("type", type);
        // Sends only the first five characters. For example, "08:30:00" becomes "08:30". A value
        // shorter than five characters, or a null one, throws before the request is sent.
        map.put("starttime", starttime.substring(0, 5));
        map.put("endtime", endtime.substring(0, 5));
        map.put("tid", tid);
        map.put("rid", rid);
        map.put("date", date);
        ToolsUtil.needLogicIsLoginForPost(SchSupCheckAty.this, HttpUrlUtil.SUPER_CHECKING, map, new IsLoginCallback() {

            @Override
            public void login(String result) {
                dissMissDialog();
                // If parsing yields null, nothing on screen changes, but the dialog is still
                // closed above.
                schSupCheck = GsonUtil.getInstance().getRequestEntity(result, SchSupCheck.class);
                if (schSupCheck != null) {
                    tvContent.setText(schSupCheck.getRname());
                    tvTime.setText(schSupCheck.getTime() + "  " + schSupCheck.getTname());

                    // The tab click listener reads this field, so later taps index into the new
                    // list rather than the initial empty one.
                    schSupCheckList = schSupCheck.getData();
                    supCheckTabAdp.setData(schSupCheckList);

                    if (schSupCheckList != null && schSupCheckList.size() > 0) {
                        // Reselects tabSelPositon, which is 0 on the first load and the last
                        // chosen tab on a reload.
                        tabItemDetail = schSupCheckList.get(tabSelPositon);
                        supCheckTabAdp.setmPosition(tabSelPositon);
                        schSupCheckAdp.setData(tabItemDetail.getClasslist());

                        isSupCheck = tabItemDetail.getState() == 1 ? true : false;
                        setTvSupCheck(isSupCheck);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();

                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    @RequiresApi(api=Build.VERSION_CODES.M)
    private void setTvSupCheck(boolean isSch) {
        if (isSch) {
            tvSubmit.setText("已追责");
            // The Context.getColor(int) overload needs API 23, which is why the method carries
            // @RequiresApi.
            tvSubmit.setBackgroundColor(getColor(R.color.assist_text2));
        } else {
            tvSubmit.setText("追责");
            tvSubmit.setBackgroundColor(getColor(R.color.main_color));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // The hardware back key takes the same path as the header back arrow. Returning true
            // consumes the event, so the superclass never sees it.
            case KeyEvent.KEYCODE_BACK: // 返回键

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

        // Only result code 106 reloads, whatever the request code; any other result leaves the
        // screen as it was.
        if (resultCode == 106) {
            getData();
        }
    }
}
