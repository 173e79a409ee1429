/*
 * Shows one moral-check record to a reviewer and lets them pass or reject it with an optional
 * reason. initView reads taskId, rid, pid, fid, state and atype from the intent's "bundle" extra.
 * getData then posts the four ids, fills the header and the child-target list on the UI thread,
 * and only after that calls getReviewData, which adds a footer to the list and loads review
 * progress into it. Pass or reject stores checkType and opens one shared input dialog, whose send
 * callback calls submitAudit; that needs recordDetail to be loaded and finishes the screen on
 * success.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.Model.ClassExamine.Audit;
import com.dalsarex.welvenia_student.Model.MainData.AttReportBase;
import com.dalsarex.welvenia_student.Model.MainData.AttReportBb;
import com.dalsarex.welvenia_student.Model.Task.Record;
import com.dalsarex.welvenia_student.Model.Task.RecordBase;
import com.dalsarex.welvenia_student.Model.Task.RecordDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.examine.adapter.MoralChildTargetReviewAdp;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoralReviewDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvClassInfo)
    TextView tvClassInfo;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvRecordState)
    TextView tvRecordState;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lv_childTarget)
    ListView lvChildTarget;
    @BindView(R.id.relOutExpan)
    RelativeLayout relOutExpan;
    @BindView(R.id.relAccomInfo)
    RelativeLayout relAccomInfo;
    @BindView(R.id.relExpan)
    RelativeLayout relExpan;
    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvPersons)
    TextView tvPersons;
    @BindView(R.id.tvExpanTxt)
    TextView tvExpanTxt;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    /**
     * Sent as the pass value by submitAudit; it stays 0 until a button is pressed.
     */
    private int checkType = 0;//1：通过 2：不通过
    private String rid;
    private String pid;
    private String fid;
    private String taskId;
    /**
     * Controls two things: 3 to 5 show the accompanying-staff block, and 2 or 4 label the header
     * as a dormitory rather than a class. It defaults to 1 when absent.
     */
    private int atype;
    /**
     * Only used to label the header; submitting an audit does not change it.
     */
    private int state;//审核状态:1待审核、2审核通过、3审核不通过

    private MoralChildTargetReviewAdp childTargetAdp;
    private RecyclerView recycleView;
    private ReviewProgressAdapter progressAdapter;
    /**
     * Holds the progress rows given to ReviewProgressAdapter; it is cleared and refilled when
     * progress loads.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    private ComonChatInputDialog dialog;//聊天输入框
    /**
     * Null until the detail request succeeds, and submitAudit does nothing while it is null.
     */
    private RecordDetail recordDetail;

    @Override
    public int setContentView() {
        return R.layout.aty_moral_review_detail;
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        //防止重复点击
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_ok:
                // The value waits in checkType until the dialog sends, so whichever button was
                // pressed last decides pass or reject.
                checkType = 1;
                showInputDialog("请输入同意理由，200字以内，选填。");
                break;
            case R.id.btn_cancle:
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，选填。");
                break;
        }
    }

    private void switchShowAccom(int atype, RecordDetail recordDetail) {
        // 1 or 2 hides the block; 3, 4 or 5 shows it and fills it; any other value leaves the
        // layout's visibility unchanged.
        switch (atype) {
            case 1:
            case 2:
                isShowAccomExpan(false);
                break;
            case 3:
            case 4:
            case 5:
                isShowAccomExpan(true);
                initAccomPersonDetail(recordDetail);
                break;
        }
    }

    private void accomExpan() {
        // Each tap toggles the staff details. Opening sets the arrow up and hides the hint text,
        // and closing reverses both; the starting state comes from the layout.
        if (relAccomInfo.getVisibility() == View.GONE) {
            relAccomInfo.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.drawable.ic_arrow_small_up_999999);
            tvExpanTxt.setVisibility(View.GONE);
        } else {
            relAccomInfo.setVisibility(View.GONE);
            imgArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
            tvExpanTxt.setVisibility(View.VISIBLE);
        }
    }

    private void formTextView(TextView textView, String text1, String text2) {
        // text1 is rendered bold in dark grey and text2 follows unstyled, both through
        // Html.fromHtml; for example ("主导人:", "X") shows the bold label followed by X.
        textView.setText(Html.fromHtml("<font color='#333333'><strong>" + text1 + "</strong></font>" + text2));
    }

    private void initAccomPersonDetail(RecordDetail recordDetail) {
        if (recordDetail != null) {
            // 主导人
            formTextView(tvLeader, "主导人:", recordDetail.getLuser());
            // 主导部门
            formTextView(tvDepartment, "主导部门:", recordDetail.getDname());
            //随行人员
            StringBuffer stringBuffer = new StringBuffer();
            // Names are joined with 、, so people A, B and C give "A、B、C". With no people,
            // tvPersons keeps its earlier visibility and text.
            List<Person> tusers = recordDetail.getTusers();
            if (tusers != null && tusers.size() > 0) {
                tvPersons.setVisibility(View.VISIBLE);
                for (int a = 0; a < tusers.size(); a++) {
                    Person person = tusers.get(a);
                    //第一个人名字不加顿号
                    if (a == 0) {
                        stringBuffer.append(person.getSname());
                    } else {
                        stringBuffer.append("、" + person.getSname());
                    }
                }
                formTextView(tvPersons, "随行人员:", stringBuffer.toString());
            }
        }
    }

    private void isShowAccomExpan(boolean atype) {
        // true shows the outer expand row and false hides it.
        if (atype == true) {
            relOutExpan.setVisibility(View.VISIBLE);
        } else {
            relOutExpan.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // All six values come from the Bundle stored under "bundle". A missing state gives 0,
        // which matches no label below, and a missing atype gives 1.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        state = getIntent().getBundleExtra("bundle").getInt("state", 0);
        atype = getIntent().getBundleExtra("bundle").getInt("atype", 1);

        // One dialog serves both pass and reject, and this activity receives its send and dismiss
        // callbacks.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        //点击展开隐藏随行人员
        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accomExpan();
            }
        });
    }

    @Override
    public void getData() {
        // The progress dialog shown here is dismissed by both the success and failure callbacks.
        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);
        // The four ids go out as a Record serialized to JSON.
        ToolsUtil.postToJson(this, HttpUrlUtil.MORAL_CLASSDETAIL, gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String json) {
                dissMissDialog();
                // The response is unwrapped twice: RecordBase's data is serialized back to JSON
                // and parsed again as RecordDetail.
                RecordBase atthStuBase = GsonUtil.getInstance().getRequestEntity(json, RecordBase.class);
                String gsonS = gson.toJson(atthStuBase.getData());
                recordDetail = GsonUtil.getInstance().getRequestEntity(gsonS, RecordDetail.class);
                // View updates are posted with runOnUiThread so they run on the main thread,
                // whichever thread the callback uses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switchShowAccom(atype, recordDetail);
                        // ptype is parsed as an int for the constructor and also passed as a
                        // string to setTabType; a non-numeric ptype makes parseInt throw
                        // NumberFormatException here.
                        childTargetAdp = new MoralChildTargetReviewAdp(MoralReviewDetailAty.this, Integer.parseInt(recordDetail.getPtype()));
                        childTargetAdp.setClassId(recordDetail.getCid());
                        childTargetAdp.setClassName(recordDetail.getCname());
                        childTargetAdp.setTabType(recordDetail.getPtype());
                        childTargetAdp.setData(recordDetail.getData());
                        lvChildTarget.setAdapter(childTargetAdp);
                        //顶部班级信息
                        ImageLoadUtils.load(MoralReviewDetailAty.this, imgUserHeadico, recordDetail.getAvt(), R.mipmap.img_head_defaut);
                        tvName.setText(recordDetail.getSname());
                        tvTitle.setText(recordDetail.getContent());
                        tvTime.setText("提交时间:" + recordDetail.getOptime());
                        // atype 2 or 4 gives the dormitory label and every other value the class
                        // label, each followed by the three names joined with slashes.
                        if (atype != 2 && atype != 4) {
                            tvClassInfo.setText("检查班级:" + recordDetail.getGname() + "/" + recordDetail.getMname() + "/" + recordDetail.getCname());
                        } else {
                            tvClassInfo.setText("检查宿舍:" + recordDetail.getGname() + "/" + recordDetail.getMname() + "/" + recordDetail.getCname());
                        }
                        // An empty period shows time plus the starttime-endtime range; otherwise
                        // it shows time plus tname.
                        if (TextUtils.isEmpty(recordDetail.getPeriod())) {
                            tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getStarttime() + "-" + recordDetail.getEndtime());
                        } else {
                            tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getTname());
                        }

                        //审核状态:1待审核、2审核通过、3审核不通过
                        if (state == 1) {
                            tvRecordState.setText("待审核");
                            tvRecordState.setTextColor(getResources().getColor(R.color.assist_text1));
                        } else if (state == 2) {
                            tvRecordState.setText("审核通过");
                            tvRecordState.setTextColor(getResources().getColor(R.color.assist_text1));
                        } else if (state == 3) {
                            tvRecordState.setText("审核不通过");
                            tvRecordState.setTextColor(getResources().getColor(R.color.main_text_red));
                        }

                        // Progress loads only after the detail arrives, so the footer goes onto a
                        // list that already has its adapter.
                        getReviewData();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void getReviewData() {
        // The footer holds a RecyclerView whose layout manager refuses vertical scrolling, leaving
        // scrolling to the outer ListView.
        View inflate = LayoutInflater.from(this).inflate(R.layout.head_lv_moral_review, null);
        recycleView = (RecyclerView) inflate.findViewById(R.id.review_progress_hlv);
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        lvChildTarget.addFooterView(inflate);

        showDialog();
        Map<String, String> mapData = new HashMap<>();
        // The map keys become the JSON keys of the progress request.
        mapData.put("taskid", taskId);
        mapData.put("rid", rid);
        mapData.put("pid", pid);
        mapData.put("fid", fid);
        ToolsUtil.postToJson(this, HttpUrlUtil.TASK_PROGRESS, gson.toJson(mapData), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String json) {
                dissMissDialog();
                final AttReportBb checkResultBb = GsonUtil.getInstance().getRequestEntity(json, AttReportBb.class);
                // This is the same double unwrap as the detail: AttReportBb's data becomes
                // AttReportBase, whose data holds the progress rows and whose cdata goes to the
                // adapter.
                AttReportBase checkResultBase = gsonUtil.getRequestEntity(gson.toJson(checkResultBb.getData()), AttReportBase.class);
                if (checkResultBase != null) {
                    final ArrayList<AttReportInfoReviewerMold> checkResults = (ArrayList) checkResultBase.getData();
                    final ArrayList cdata = (ArrayList) checkResultBase.getCdata();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty list leaves the RecyclerView without an adapter.
                            if (checkResults != null && checkResults.size() > 0) {
                                mDataList.clear();
                                // mDataList and checkResults hold the same objects, so convertData
                                // on checkResults also marks the rows the adapter receives.
                                mDataList.addAll(checkResults);
                                //转换数据源
                                convertData(checkResults);
                                progressAdapter = new ReviewProgressAdapter(MoralReviewDetailAty.this, mDataList);
                                progressAdapter.setCdata(cdata);
                                progressAdapter.setReviewDetail(true);
                                recycleView.setAdapter(progressAdapter);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    //转换数据源
    public void convertData(List<AttReportInfoReviewerMold> mDataList) {
        // The first row gets bean type 1 and every later row 2; three reviewers give 1, 2, 2, and
        // an empty list changes nothing.
        for (int a = 0; a < mDataList.size(); a++) {
            if (a == 0) {
                mDataList.get(a).setBeanType(1);
            } else {
                mDataList.get(a).setBeanType(2);
            }
        }
    }

    public void submitAudit(String detail) {
        if (recordDetail != null) {
            // The audit takes its ids from the loaded detail, not from the intent extras.
            Audit audit = new Audit();
            audit.setType(recordDetail.getPtype());
            audit.setGid(recordDetail.getGid());
            audit.setMid(recordDetail.getMid());
            audit.setCid(recordDetail.getCid());
            audit.setFid(recordDetail.getFid());
            // The mark is set only for non-empty text, so sending an empty reason leaves it unset.
            if (!TextUtils.isEmpty(detail)) {
                audit.setMark(detail);
            }
            // pass carries checkType as the last button press set it.
            audit.setPass(checkType);
            audit.setRid(recordDetail.getRid());

            ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_AUDIT, gson.toJson(audit), new UpLoadPicCallback() {
                @Override
                public void onSuccess(final String json) {
                    // Result code 105 tells the caller that an audit was submitted. On failure the
                    // screen stays open and shows the error.
                    setResult(105);
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    MyApp.getInstance().ShowToast(msg);
                }
            });
        }
    }

    //返回事件

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and closes the screen through GoBack, the same way as the header's
        // back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    //弹出输入框

    private void showInputDialog(String hint) {
        //对话框
        dialog.setMaxLength(200);
        // The dialog is shown before its hint and window attributes are changed.
        dialog.show();
        dialog.setEditTextHint(hint);

        //设置对话框的宽度
        Window window = dialog.getWindow();
        // The window is anchored to the bottom, animated with mystyle and widened to the display
        // width in pixels so the input spans the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        //得到当前显示设备的宽度，单位是像素
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = d.getWidth();                // 调整窗宽
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // The typed text becomes the audit reason.
        submitAudit(msg);
    }

    /**
     * Closing the dialog without sending does nothing, and checkType keeps its last value.
     */
    @Override
    public void onDismissClick() {

    }

    @Override
    protected void hideKeyboard() {
        // Besides the base behaviour this also dismisses the input dialog; the null check covers
        // calls before initView creates it.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
