/*
 * Screen for one flow patrol task, identified by the "cid" intent extra, with a grid of its check
 * targets. initView wires the header, grid adapter, info popup and click handlers. getData posts
 * the detail request and fills the text fields; on success it calls getTargets, which loads the
 * grid, caches each target and scrolls to the top. Tapping a target opens a detail screen chosen
 * by its E value, or shows a dialog when its Kid marks it unavailable. Leaving through the header
 * back button or the back key posts EduEvent(509) and then finishes.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Autolayout.utils.ScreenUtils;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDetailBean;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDetails;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineSchDetailAty;
import com.dalsarex.welvenia_student.mvp.examine_detail.view.ExamineDetailActivity;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamineDormDetailAty;
import com.dalsarex.welvenia_student.mvp.old_class.views.TaskPartolExamPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 流动巡查详情
 */
@Route(path = "/studentModule/check_result/PartolDetailAty", name = "流动巡查详情")
public class PartolDetailAty extends BaseRequActivity {

    @BindView(R.id.gv_zb)
    ScrolGridView gvZb;
    @BindView(R.id.sv)
    ScrollView sv;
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
    @BindView(R.id.relPartolInfo)
    RelativeLayout relPartolInfo;

    /**
     * Used only in getTargets, where each loaded target is saved under type 4.
     */
    public CacheDao cacheDao;

    private PatrolDetailAdp patrolDetailAdp;

    /**
     * Read once in initView. It is sent as "fcheckId" and as "trid", handed to the popup, and
     * forwarded as "cid" to every target screen.
     */
    private String cid;

    /**
     * Replaced as a whole on each target load. A null parse result is turned into an empty list,
     * so the field stays non-null after a load.
     */
    private List<TargetMode> allTarget = new ArrayList<>();

    private TextDialog confeirDeleteDialog;
    private TaskPartolExamPop taskPartolExamPop;
    /**
     * Null until the detail request returns parsable data. Until then, clicks on relPartolInfo do
     * nothing.
     */
    private PartolDetails partolDetail;

    /**
     * Overwritten from the detail response and forwarded as "postid" to target screens. A target
     * tapped before that response forwards the initial value.
     */
    private String postid="";

    @Override
    public int setContentView() {
        return R.layout.aty_partol_detail;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent; the value is used as-is in the
        // request params.
        cid = getIntent().getStringExtra("cid");

        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("流动巡查详情");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        cacheDao = new CacheDao();
        // The adapter is attached empty here and filled later by getTargets.
        patrolDetailAdp = new PatrolDetailAdp(this);
        gvZb.setAdapter(patrolDetailAdp);

        taskPartolExamPop = new TaskPartolExamPop(this);
        // The popup gets the check id only once. The class and dorm counts are given to it on each
        // click instead, because they exist only after the detail loads.
        taskPartolExamPop.setCheckid(cid);

        relPartolInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (partolDetail!=null){
                    taskPartolExamPop.setCstate(partolDetail.getClasses());
                    taskPartolExamPop.setDstate(partolDetail.getDormitorys());
                    // The popup is anchored to tvEndTime, not to the view that was clicked.
                    taskPartolExamPop.showPopWindow(tvEndTime);
                }
            }
        });

        confeirDeleteDialog = new TextDialog(this);

        gvZb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // A null grid item is ignored. A non-null item with a null Kid would throw on the
                // equals calls below.
                TargetMode target = (TargetMode) adapterView.getItemAtPosition(i);
                if (target != null) {
                    if (target.getKid().equals("0")) {
                        // The bundle is the same for all three destinations: tabType 4, the
                        // target's sid as targetModeId, E as checktype, cid and postid. Each
                        // screen is started with request code 1.
                        bundle.putInt("tabType", 4);
                        bundle.putString("targetModeId", target.getSid());
                        bundle.putInt("checktype", target.getE());
                        bundle.putString("cid",cid);
                        bundle.putString("postid",postid);
                        // E 3 opens ExamineSchDetailAty and E 4 opens ExamineDormDetailAty. Any
                        // other E, for example 1, opens ExamineDetailActivity.
                        if (target.getE() == 3) {
                            NewIntentUtil.haveResultNewActivity(PartolDetailAty.this, ExamineSchDetailAty.class, 1, bundle);
                        }else if (target.getE() == 4){
                            NewIntentUtil.haveResultNewActivity(PartolDetailAty.this, ExamineDormDetailAty.class, 1, bundle);
                        }else{
                            NewIntentUtil.haveResultNewActivity(PartolDetailAty.this, ExamineDetailActivity.class, 1, bundle);
                        }
                    }else if(target.getKid().equals("1") || target.getKid().equals("2")){ //未开始 || 已过期 不可点击
                        String showContent = "";
                        if (target.getKid().equals("1")){
                            showContent = "未到开始时间\n暂不可检查";
                        }else{
                            showContent = "已超出结束时间\n暂不可检查";
                        }
                        // Both buttons only dismiss the shared dialog. The third callback is left
                        // empty.
                        confeirDeleteDialog.simpleTextDialog(showContent, "取消", "确定", new DialogActionCallBack() {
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
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("fcheckId", cid);
        // login runs with the response JSON. noLogin and onFailure only hide the loading dialog,
        // and onFailure also shows the error text as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FLOW_CHECK_DETAIL, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                PartolDetailAty.this.dissMissDialog();
                PartolDetailBean partolDetailBean= gsonUtil.getRequestEntity(json,PartolDetailBean.class);
                // The response's data part is serialized back to JSON and parsed again as
                // PartolDetails. A null result leaves every field and the grid untouched.
                partolDetail= gsonUtil.getRequestEntity(gson.toJson(partolDetailBean.getData()),PartolDetails.class);
                if (partolDetail!=null) {
                    postid = partolDetail.getPostid();
                    tvTitle.setText(partolDetail.getName());
                    tvType.setText(partolDetail.getCheckType());
                    tvSendMan.setText(partolDetail.getCreator());
                    tvSendDepart.setText(partolDetail.getDepartName());
                    tvStartTime.setText(partolDetail.getStarttime());
                    tvEndTime.setText(partolDetail.getEndtime());
                    tvFwMan.setText(partolDetail.getUsers());

                    // Builds the patrol-scope text. Classes 3 and dorms 2 give "巡查3班级、2宿舍",
                    // classes 0 and dorms 2 give "巡查2宿舍", and both 0 give just "巡查". The separator
                    // is added only when both counts are positive.
                    StringBuffer sbText=new StringBuffer();
                    if (partolDetail.getClasses()>0){
                        sbText.append(partolDetail.getClasses() + "班级");
                    }
                    if (partolDetail.getDormitorys()>0){
                        if (partolDetail.getClasses()>0){
                            sbText.append("、");
                        }
                        sbText.append(partolDetail.getDormitorys() + "宿舍");
                    }
                    tvFwInfo.setText("巡查" + sbText.toString());
                    //获取目标
                    getTargets();
                }
            }

            @Override
            public void noLogin() {
                PartolDetailAty.this.dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                PartolDetailAty.this.dissMissDialog();
                MyApp.getInstance().ShowToast(e);

            }
        });
    }

    /**
     * Posts type 4 and trid=cid to the target endpoint, then hands the parsed TargetMode list to
     * the grid adapter. It shows its own loading dialog, separate from getData's.
     */
    private void getTargets() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", 4);
        params.put("trid", cid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RECORD_TARGETNEW, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                PartolDetailAty.this.dissMissDialog();
                BaseMode mBaseMode = ToolsUtil.jsonToBaseMode(json);

                // The data part is re-serialized and parsed as a TargetMode list. A null result
                // becomes an empty list, so setData never receives null.
                allTarget = gsonUtil.fromJsonList(gson.toJson(mBaseMode.getData()), TargetMode.class);
                if (allTarget == null) {
                    allTarget = new ArrayList<>();
                }
                patrolDetailAdp.setData(allTarget);

                if (allTarget != null && allTarget.size() > 0) {
                    for (TargetMode target : allTarget) {
                        // Every target in the loaded list is saved to the cache with type 4. An
                        // empty list saves nothing.
                        cacheDao.saveTargetMode(4, target);
                    }
                }

                // The scroll to the top runs 300 ms after the grid gets its data, through a
                // Handler on the current thread's looper, rather than at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ScreenUtils.scrollViewScrollToTop(sv, true);
                    }
                }, 300);
            }

            @Override
            public void noLogin() {
                PartolDetailAty.this.dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                PartolDetailAty.this.dissMissDialog();
                MyApp.getInstance().ShowToast(e);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returning true) so that it takes the same Goback path as the
        // header button; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Both exit paths come here, so the event with code 509 is always posted on the default
        // EventBus before the screen closes.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
