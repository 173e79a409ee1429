/*
 * Lists check records fetched for a post id and lets the user submit a report built from the same
 * server response. getData posts type and postid, fills the list from the response's data array,
 * and keeps its sdata array in the sdata field. submit later posts that kept sdata with type, so
 * it has something to send only after a non-empty load. Tapping a row opens a detail screen or a
 * router path chosen by the record's category. The header back action and the hardware back key
 * both close the screen through Goback.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckReport;
import com.dalsarex.welvenia_student.Model.SupCheck.SubmitCheckReport;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.MyExamineRecordAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyExamineRecordAty extends BaseRequActivity {

    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    /**
     * Launch extra "type", 2 when absent; getData sends type - 1 (1 by default) while submit sends
     * type itself as a string ("2" by default).
     */
    private int type = 2;
    /**
     * Launch extra "postid", passed unchanged into the list request, so it is null there when the
     * extra is absent.
     */
    private String postid;
    private MyExamineRecordAdp myExamineRecordAdp;
    /**
     * Rows shown in the list, replaced by each successful load.
     */
    private ArrayList<CheckResultNew> checkResults = new ArrayList<>();
    /**
     * Report entries from the last non-empty load's sdata; submit posts exactly this list and
     * refuses to run while it is null or empty.
     */
    private ArrayList<CheckReport> sdata = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_my_examine_record;
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra, otherwise getBundleExtra returns null and this
        // line throws.
        // the route hands the extras on directly, NewIntentUtil under "bundle"
        Bundle launch = getIntent().getBundleExtra("bundle") != null ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        type = launch.getInt("type", 2);
        postid = launch.getString("postid");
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
        // With a header added, the header occupies position 0 in the click listener and rows start
        // at position 1; addHeaderView(View) registers the header with no data, so
        // getItemAtPosition returns null for it.
        lvData.addHeaderView(headerView);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second tap in quick succession is dropped, so one row does not open two
                // screens.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // The cast assumes the adapter's items are CheckResultNew; the null check below
                // makes a tap on the header do nothing.
                CheckResultNew clickmodel = (CheckResultNew) parent.getItemAtPosition(position);
                if (clickmodel != null) {
                    // Category 0 goes to ExamDetailAty with the record's rid and the fixed
                    // arguments "0", "0", "0", 0, "0", 2; any other category goes through
                    // ARouterHelper with the rid under "cid".
                    if (clickmodel.getDcategory() == 0) {
                        ExamDetailAty.startDetail(MyExamineRecordAty.this, clickmodel.getRid(),"0", "0","0", 0, "0", 2);
                    } else {
                        Bundle bundle =new Bundle();
                        bundle.putString("cid", clickmodel.getRid());
                        ARouterHelper.getInstance().build("/teachManage/sanitationExamine/CheckMultiAty", bundle);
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
        // sdata is only set by a non-empty load, so before such a load, or when the parsed sdata
        // is null, the user gets a toast and no request is made.
        if (sdata == null || sdata.size() == 0) {
            MyApp.getInstance().ShowToast("当日无可提交的检查记录");
            return;
        }
        showDialog();
        SubmitCheckReport submitCheckReport = new SubmitCheckReport();
        // The server gets type itself here, not the type - 1 sent by getData; with the default 2
        // this is "2".
        submitCheckReport.setType(type + "");
        submitCheckReport.setData(sdata);
        // The SubmitCheckReport is serialized with gson and posted as a JSON body.
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_MY_CHECK_REPORT_RECORD, gson.toJson(submitCheckReport), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {

                MyApp.getInstance().ShowToast("提交成功");
                // Dismissal is posted to the UI thread because the callback does not promise to
                // run on it; finish then closes the screen after a successful submit.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(msg);
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> maps = new HashMap();
        // Example: launched with type 3, the list request carries type 2.
        maps.put("type", type - 1);
        maps.put("postid", postid);
        // The login callback's argument is the raw response body, whatever its name says; noLogin
        // only closes the progress dialog, and onFailure also shows the message.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_CHECK_REPORT_RECORD, maps, new IsLoginCallback() {
            @Override
            public void login(String uid) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(uid);
                // The data field is written back to JSON and parsed again, giving a typed list of
                // CheckResultNew.
                checkResults = gsonUtil.fromJsonList(gson.toJson(mode.getData()), CheckResultNew.class);
                if (isListNull(checkResults)){
                    // 2: empty state
                    msv.setViewState(2);
                }else {
                    // 0: content state
                    msv.setViewState(0);
                    // sdata is refreshed only in this branch, so an empty result leaves the
                    // previous sdata in place.
                    sdata = gsonUtil.fromJsonList(gson.toJson(mode.getSdata()), CheckReport.class);
                    // Keeps a null list away from the adapter, even though isListNull has already
                    // sent the empty case to the other branch.
                    if (checkResults == null) {
                        checkResults = new ArrayList<>();
                    }
                    myExamineRecordAdp.setData(checkResults);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key and returning true sends it through Goback instead of the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared exit for the header back button and the hardware back key.
     */
    private void Goback() {
        finish();
    }
}
