/*
 * Shows one roving patrol check and the targets to inspect in it. The check id "cid" comes from
 * the launching intent and is posted to the flowCheckDetail endpoint. The reply fills the header
 * views and the class/dormitory scope line, and only after it parses does getTargets request the
 * target list for the same id with type 4. Targets fill the grid and are cached under type 4.
 * Tapping a target opens one of three examine screens for result, chosen by its e value, or shows
 * a timing dialog chosen by its kid value.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Autolayout.utils.ScreenUtils;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDetailBean;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDetails;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineCampusDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDormActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.TaskPartolExamPop;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流动巡查详情页
 */
public class PartolDetailAty extends BaseRequActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.tvSendMan)
    TextView tvSendMan;

    @BindView(R.id.tvSendDepart)
    TextView tvSendDepart;

    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    @BindView(R.id.tvFwMan)
    TextView tvFwMan;

    @BindView(R.id.tvFwInfo)
    TextView tvFwInfo;

    @BindView(R.id.gv_zb)
    ScrolGridView gvZb;

    @BindView(R.id.relPartolInfo)
    RelativeLayout relPartolInfo;

    @BindView(R.id.sv)
    ScrollView sv;

    /**
     * Check id read once in initView; sent as fcheckId and trid, given to the popup as its check
     * id, and forwarded as "cid" to the examine screens.
     */
    private String cid;
    /**
     * Stays null until the first detail response parses; the info-row click and the postid update
     * both depend on it being set.
     */
    private PartolDetails partolDetail;
    /**
     * Adapter behind the target grid; getTargets replaces its data on every successful target
     * response.
     */
    private PatrolDetailAdp patrolDetailAdp;//移动巡查详情adapter
    private TextDialog confeirDeleteDialog;
    private TaskPartolExamPop taskPartolExamPop;
    /**
     * Replaced wholesale by each target response and never left null afterwards.
     */
    private List<TargetMode> allTarget=new ArrayList<>();
    /**
     * Starts as an empty string and is overwritten from the detail response. Targets are only
     * fetched after that response, so it is set before any target can be tapped.
     */
    private String postid = "";

    @Override
    public int setContentView() {
        return R.layout.aty_partol_detail;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra, since getBundleExtra returns null when
        // it is absent and getString would then be called on null.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("流动巡查详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        patrolDetailAdp = new PatrolDetailAdp<>(this);
        gvZb.setAdapter(patrolDetailAdp);

        taskPartolExamPop = new TaskPartolExamPop(this);
        // The check id is set on the popup once here; the class and dormitory counts are pushed to
        // it at click time instead, because they only exist after the detail loads.
        taskPartolExamPop.setCheckid(cid);
        relPartolInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail response arrives are ignored, so the popup never shows
                // stale or empty counts.
                if (partolDetail != null) {
                    taskPartolExamPop.setCstate(partolDetail.getClasses());
                    taskPartolExamPop.setDstate(partolDetail.getDormitorys());
                    taskPartolExamPop.showPopWindow(tvEndTime);
                }
            }
        });

        confeirDeleteDialog=new TextDialog(this);
        gvZb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                TargetMode item= (TargetMode) parent.getItemAtPosition(position);
                if (item!=null){
                    // kid "0" marks a target that can be checked now. All three screens get
                    // tabType 4 and request code 1, and e picks the screen: e 3 opens the campus
                    // screen, e 4 the dorm screen, and any other e, such as 1, the general detail
                    // screen.
                    if (item.getKid().equals("0")){//可点击
                        bundle.putInt("tabType",4);
                        bundle.putString("targetModeId",item.getSid());
                        bundle.putInt("checktype",item.getE());
                        bundle.putString("cid", cid);
                        bundle.putString("postid", postid);
                        if (item.getE() == 3) {
                            NewIntentUtil.haveResultNewActivity(PartolDetailAty.this, ExamineCampusDetailActivity.class, 1, bundle);
                        } else if(item.getE() == 4) {
                            NewIntentUtil.haveResultNewActivity(PartolDetailAty.this, ExamineDormActivity.class, 1, bundle);
                        }
                        else {
                            NewIntentUtil.haveResultNewActivity(PartolDetailAty.this, ExamineDetailActivity.class, 1, bundle);
                        }
                    }else if (item.getKid().equals("1") || item.getKid().equals("2")){//不在可检查时间内
                        String str="";
                        if (item.getKid().equals("1")){
                            str="未到开始时间\n暂不可检查";
                        }else {
                            str="已超出结束时间\n暂不可检查";
                        }
                        // Both buttons only dismiss, so the dialog is purely informational; the
                        // one TextDialog instance is reused for every tap.
                        confeirDeleteDialog.simpleTextDialog(str,"取消", "确定", new DialogActionCallBack() {
                            @Override
                            public void leftActionCallback() {
                                confeirDeleteDialog.dismiss();
                            }
                            @Override
                            public void rightActionCallback() {
                                confeirDeleteDialog.dismiss();
                            }
                            @Override
                            public void buttonActionCallback() {
                            }
                        });
                        confeirDeleteDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void getData() {

        // The loading dialog opened here is closed in each of the three callbacks, whichever one
        // runs.
        showDialog();
        Map<String,Object> params=new HashMap<>();
        params.put("fcheckId",cid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/flow/flowCheckDetail", params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                PartolDetailBean base = (PartolDetailBean) gsonUtil.getRequestEntity(returnStr,
                        PartolDetailBean.class);
                // data is re-serialized to JSON and parsed again because the first parse leaves it
                // as a generic object rather than a PartolDetails.
                partolDetail= (PartolDetails) gsonUtil.getRequestEntity(gson.toJson(base.getData()), PartolDetails.class);
                if (partolDetail!=null){
                    postid = partolDetail.getPostid();
                    tvTitle.setText(partolDetail.getName());//标题
                    tvType.setText(partolDetail.getCheckType());//巡查类型
                    tvSendMan.setText(partolDetail.getCreator());//发布人
                    tvSendDepart.setText(partolDetail.getDepartName());//发布部门
                    tvStartTime.setText(partolDetail.getStarttime());//开始时间
                    tvEndTime.setText(partolDetail.getEndtime());//结束时间
                    tvFwMan.setText(partolDetail.getUsers());//巡查人员
                    // Builds the scope text from the two counts. For example, 3 classes and 2
                    // dormitories give "巡查3班级、2宿舍", 0 classes and 2 dormitories give "巡查2宿舍", and
                    // both at 0 leave just "巡查".
                    StringBuffer sb = new StringBuffer();
                    if (partolDetail.getClasses() > 0) {
                        sb.append(partolDetail.getClasses() + "班级");
                    }
                    if (partolDetail.getDormitorys() > 0) {
                        if (partolDetail.getClasses() > 0) {
                            sb.append("、");
                        }
                        sb.append(partolDetail.getDormitorys() + "宿舍");
                    }
                    tvFwInfo.setText("巡查" + sb.toString());//巡查范围
                    // Target loading is chained here so it runs only after a detail response that
                    // parsed to a non-null object.
                    getTargets();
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
     * Posts type 4 and the check id as trid, loads the returned targets into the grid, caches each
     * one, then scrolls the page back to the top.
     */
    private void getTargets() {
        showDialog();
        Map<String,Object> params=new HashMap<>();
        params.put("type",4);
        params.put("trid",cid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/task/moral/recordtargetnew", params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                allTarget = gsonUtil.fromJsonList(gson.toJson(base.getData()), TargetMode.class);
                // A null parse becomes an empty list, so the adapter always receives a non-null
                // list and an empty reply clears the grid.
                if (allTarget==null){
                    allTarget=new ArrayList<>();
                }
                patrolDetailAdp.setData(allTarget);
                if (allTarget!=null&&allTarget.size()>0){
                    for (TargetMode item:allTarget){
                        // Every target is written to the cache under type 4, the same type sent in
                        // the request.
                        cacheDao.saveTargetMode(4,item);
                    }
                }
                // The scroll is posted with a 300 ms delay on a Handler bound to the current
                // thread's looper, so it runs after this callback returns instead of during the
                // adapter update.
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScreenUtils.scrollViewScrollToTop(sv, true);
                    }
                },300);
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
     * The hardware back key goes through Goback and is consumed; every other key falls through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the header back button and the hardware back key, so both simply finish this
     * screen.
     */
    private void Goback() {
        finish();
    }
}
