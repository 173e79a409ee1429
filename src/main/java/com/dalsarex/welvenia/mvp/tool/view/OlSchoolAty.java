/*
 * Builds one titled group of tool entries and shows it in a HeaderListView through
 * ToolMinorTotalAdapter. initView reads classId, sets the header title and attaches the adapter to
 * the shared singleData list. It then fills the single ToolMinorListTotal in one of two ways: at
 * once from fixed entries, or, for the personnel branch, later in getPersonnelData's login
 * callback. The group and its toolMinorList are fields so that callback can append to them after
 * initView has returned. Both the header back action and the hardware back key end in finish().
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorTotalAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorListTotal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen listing one group of tool entries, chosen by the "classId" of the "bundle" extra: fixed finance or
 * administration entries, personnel entries fetched from the server, or the online-declaration
 * entries by default.
 */
public class OlSchoolAty extends BaseRequActivity{

    @Override
    public int setContentView() {
        // The layout must contain the info_list view, which the binder looks up as a
        // HeaderListView.
        return R.layout.aty_ol_school;
    }

    /**
     * Does nothing; this screen loads its data from initView instead.
     */
    @Override
    public void getData() {

    }

    @BindView(R.id.info_list)
    HeaderListView mRecyclerView;

    /**
     * The one group shown; each branch in initView sets its name, and its entry list is
     * toolMinorList.
     */
    private ToolMinorListTotal toolMinorListTotal;
    /**
     * The adapter holds this list by reference, so filling it later only needs
     * notifyDataSetChanged. Each branch adds the group to it once.
     */
    private List<ToolMinorListTotal>  singleData = new ArrayList<>();
    private List<ToolMinorList> toolMinorList;
    private ToolMinorTotalAdapter toolMinorTotalAdapter;

    /**
     * Selects the branch in initView. An empty or unrecognised value falls through to the default
     * group, and the value itself is passed into those default entries.
     */
    private String classId = "";
    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The bundle extra is dereferenced directly, so callers must supply it. A missing classId
        // gives null, which TextUtils.isEmpty treats as empty.
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        // The title depends only on whether classId is empty, not on which group is chosen below;
        // e.g. the finance classId still gets the second title.
        if (TextUtils.isEmpty(classId)) {
            headLayoutModel.setTitle("在校事务");
        } else {
            headLayoutModel.setTitle("班级事务");
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // The group and entry list are created before the branch so that the fixed branches and
        // the later network callback all fill the same objects.
        toolMinorListTotal = new ToolMinorListTotal();
        toolMinorList = new ArrayList<>();
        // The adapter is attached while singleData is still empty, so every path that fills it
        // must call notifyDataSetChanged afterwards.
        toolMinorTotalAdapter = new ToolMinorTotalAdapter(this,singleData);
        mRecyclerView.setAdapter(toolMinorTotalAdapter);
        if ("财务审批".equals(classId)) {
            toolMinorListTotal.setSname("财务审批");
            ToolMinorList tool1 = new ToolMinorList("费用申请","500","http://123456","",1);
            ToolMinorList tool2 = new ToolMinorList("付款申请","501","http://123456","",1);
            ToolMinorList tool3 = new ToolMinorList("报销申请","502","http://123456","",1);
            ToolMinorList tool4 = new ToolMinorList("备用金申请","503","http://123456","",1);

            // Each sid repeats the code passed as the second constructor argument, e.g. 500 for
            // the first finance entry, so the finance codes run 500–503.
            tool1.setSid("500");
            tool2.setSid("501");
            tool3.setSid("502");
            tool4.setSid("503");

            toolMinorList.add(tool1);
            toolMinorList.add(tool2);
            toolMinorList.add(tool3);
            toolMinorList.add(tool4);
            toolMinorListTotal.setLists(toolMinorList);
            singleData.add(toolMinorListTotal);
        }  else if ("行政审批".equals(classId)) {
            toolMinorListTotal.setSname("行政审批");
            ToolMinorList tool1 = new ToolMinorList("用印申请","600","http://123456","",1);
            ToolMinorList tool2 = new ToolMinorList("合同审批","601","http://123456","",1);
            ToolMinorList tool3 = new ToolMinorList("出差申报","602","http://123456","",1);
            ToolMinorList tool4 = new ToolMinorList("采购申请","603","http://123456","",1);
            ToolMinorList tool5 = new ToolMinorList("物品领用","604","http://123456","",1);

            // Administration codes run 600–604 and match the constructor's second argument in the
            // same way.
            tool1.setSid("600");
            tool2.setSid("601");
            tool3.setSid("602");
            tool4.setSid("603");
            tool5.setSid("604");

            toolMinorList.add(tool1);
            toolMinorList.add(tool2);
            toolMinorList.add(tool3);
            toolMinorList.add(tool4);
            toolMinorList.add(tool5);
            toolMinorListTotal.setLists(toolMinorList);
            singleData.add(toolMinorListTotal);
        } else if ("人事审批".equals(classId)) {
            toolMinorListTotal.setSname("人事审批");
            // Only this branch leaves singleData empty when initView finishes; the request
            // callback adds the group later.
            getPersonnelData();
        } else {
            toolMinorListTotal.setSname("在线申报事务");
            // Default entries use the four-argument constructor and carry classId, which may be
            // empty here.
            ToolMinorList tool1 = new ToolMinorList("考勤记录","999","http://123456",classId);
            tool1.setSid("999");
            toolMinorList.add(tool1);
            ToolMinorList tool2 = new ToolMinorList("申诉记录","1000","http://123456",classId);
            tool2.setSid("1000");
            toolMinorList.add(tool2);
            toolMinorListTotal.setLists(toolMinorList);
            singleData.add(toolMinorListTotal);
        }
        // For the personnel branch this refresh shows an empty list, and the callback refreshes
        // again once data arrives.
        toolMinorTotalAdapter.notifyDataSetChanged();
    }
    /**
     * Posts to GET_PERSONNEL_DATA with no parameters through the login-checking helper and, on
     * success, fills the personnel group. The progress dialog shown first is dismissed in each of
     * the three callbacks.
     */
    private void getPersonnelData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_PERSONNEL_DATA, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // A null response or empty data returns without adding the group, so the screen
                // stays empty and shows no message.
                if (baseMode == null || isListNull(baseMode.getData())) return;
                // The untyped data is turned back into JSON and parsed as a list of ToolMinorList
                // entries.
                List<ToolMinorList> modeTypeEnum = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), ToolMinorList.class);
                if (isListNull(modeTypeEnum)) return;
                for (ToolMinorList toolChildPage : modeTypeEnum) {
                    String sname = toolChildPage.getSname();
                    // Entries that arrive without a type get 7000.
                    if (TextUtils.isEmpty(toolChildPage.getType())) {
                        toolChildPage.setType("7000");
                    }

                    // Server entries get fixed sids by exact name match, from 700 to 705; e.g. the
                    // third name checked gets 702. A name that matches none keeps the sid the
                    // server sent.
                    if ("入职申请".equals(sname)) {
                        toolChildPage.setSid("700");
                    } else if ("调岗申请".equals(sname)) {
                        toolChildPage.setSid("701");
                    } else if ("离职申报".equals(sname)) {
                        toolChildPage.setSid("702");
                    } else if ("试聘期转正".equals(sname)) {
                        toolChildPage.setSid("703");
                    } else if ("试用期转正".equals(sname)) {
                        toolChildPage.setSid("704");
                    } else if ("离职办理".equals(sname)) {
                        toolChildPage.setSid("705");
                    }

                    // Each server entry is marked online 1 before it is appended to the shared
                    // entry list.
                    toolChildPage.setOnline(1);
                    toolMinorList.add(toolChildPage);
                }
                // The group is added to singleData only here, after the loop, followed by the
                // second adapter refresh.
                toolMinorListTotal.setLists(toolMinorList);
                singleData.add(toolMinorListTotal);
                toolMinorTotalAdapter.notifyDataSetChanged();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // The helper's failure message is shown as a toast, and nothing is added to the
                // list.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true and handled like the header back action;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback()
    {
        finish();
    }
}
