/*
 * Lists the user's inspection records and lets the user submit the day's reports in one request.
 * getData posts type minus one and postid, fills the adapter from the response's data list and
 * keeps its sdata list for submit. An empty data list switches the multi-state view to state 2 and
 * leaves sdata as it was. Tapping a record opens ExamDetailAty for its rid, and the button posts
 * all of sdata with type as a JSON body, finishing on success.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.SupCheck.CheckReport;
import com.dalsarex.welvenia.Model.SupCheck.SubmitCheckReport;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.MyExamineRecordAdp;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description : MyExamineRecordAty 我的检查记录
 */
public class MyExamineRecordAty extends BaseRequActivity {

    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private MyExamineRecordAdp myExamineRecordAdp;
    /**
     * Read from the launching bundle and sent with every load.
     */
    private String postid;
    /**
     * Defaults to 2. The load sends type - 1 (2 gives 1), while submit sends type itself as text
     * ("2").
     */
    private int type = 2;
    private ArrayList<CheckResultNew> checkResults = new ArrayList<>();
    /**
     * Filled only by a load that returned records; submit refuses to send when it is null or
     * empty.
     */
    private ArrayList<CheckReport> sdata = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_my_examine_record;
    }

    @Override
    public void initView() {
        type = getIntent().getBundleExtra("bundle").getInt("type", 2);
        postid = getIntent().getBundleExtra("bundle").getString("postid");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("我的检查记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        myExamineRecordAdp = new MyExamineRecordAdp(this);
        lvData.setAdapter(myExamineRecordAdp);
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_my_examine_record, null);
        // The header takes list position 0; tapping it yields no record, which the null check in
        // the click handler skips.
        lvData.addHeaderView(headerView);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rapid repeated taps are ignored so the detail screen opens once.
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    final CheckResultNew cr = (CheckResultNew) adapterView.getItemAtPosition(i);
                    if (cr != null) {
                        // Only the record's rid varies; the remaining arguments are fixed.
                        ExamDetailAty.startDetail(MyExamineRecordAty.this, cr.getRid(), "0", "0", "0", 0, "0", 2);
                    }
                }
            }
        });
        btnAllList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Without sdata no request is made; only a toast is shown.
        if (sdata == null || sdata.size() == 0) {
            MyApp.getInstance().ShowToast("当日无可提交的检查记录");
            return;
        }
        showDialog();
        SubmitCheckReport scr = new SubmitCheckReport();
        scr.setType(type + "");
        scr.setData(sdata);
        // The whole SubmitCheckReport is sent as a JSON body rather than as form fields.
        ToolsUtil.postToJson(MyExamineRecordAty.this, "https://api.example:32070/wxw/check/report/mycheckreportsubmit", gson.toJson(scr), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // Dismissal is posted with runOnUiThread so it runs on the main thread whichever
                // thread calls back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The screen closes right after a successful submit; the list is not reloaded.
                finish();
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Example: with the default type 2 the request carries type 1.
        map.put("type", type - 1);
        map.put("postid", postid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/check/report/mycheckreportrecord", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The untyped data is re-serialized and parsed again to get a typed CheckResultNew
                // list.
                checkResults = gsonUtil.fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                // On an empty result the adapter keeps whatever it showed before.
                if (isListNull(checkResults)) {
                    msv.setViewState(2);
                } else {
                    msv.setViewState(0);
                    // sdata is replaced only on this branch, together with the records.
                    sdata = gsonUtil.fromJsonList(gson.toJson(base.getSdata()), CheckReport.class);
                    if (checkResults == null) {
                        checkResults = new ArrayList<>();
                    }
                    myExamineRecordAdp.setData(checkResults);
                }
            }

            // noLogin only dismisses the dialog and shows nothing.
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
     * Back is consumed (returns true) and finishes the screen; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isBack = true;
            Goback();
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        return isBack;
    }


    /**
     * 退出
     */
    private void Goback() {
        finish();
    }
}
