/*
 * Shows one moral-education inspection record and lets the reviewer pass or reject it, with an
 * optional remark. initView reads ids and flags from the intent and prepares a reusable input
 * dialog. getData posts those ids to the class-details endpoint, fills the header views and the
 * sub-target list on the UI thread, and only then calls getReviewData, which attaches a footer and
 * loads the review progress into it. The agree and reject buttons set checkType and open the
 * dialog, whose send callback calls submitAudit. recordDetail is shared between loading and
 * submitting, so a submit does nothing until the detail request has succeeded.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.ClassExamine.Audit;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.MainData.AttReportBase;
import com.dalsarex.welvenia.Model.MainData.AttReportBb;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.Model.Task.RecordBase;
import com.dalsarex.welvenia.Model.Task.RecordDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Examine.adapter.MoralChildTargetReviewAdp;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class MoralReviewDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.tvRecordState)
    TextView tvRecordState;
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
    @BindView(R.id.lv_childTarget)
    ListView lvChildTarget;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.tvExpanTxt)
    TextView tvExpanTxt;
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
    @BindView(R.id.relOutExpan)
    RelativeLayout relOutExpan;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    /**
     * The four ids come from the intent bundle and are sent unchanged in both Record requests.
     */
    private String taskId;
    private String rid;
    private String pid;
    private String fid;
    /**
     * Review state: 1, 2 and 3 pick the status label and its colour; any other value leaves the
     * label as the layout set it.
     */
    private int state;
    private ComonChatInputDialog dialog;
    private RecordDetail recordDetail;
    private MoralChildTargetReviewAdp childTargetAdp;
    /**
     * Record kind, read with a default of 1. It decides whether the accompanying-person block is
     * shown and whether the location is labelled as a dormitory or a class.
     */
    private int atype;
    private ReviewProgressAdapter progressAdapter;
    private RecyclerView recycleView;
    /**
     * Sent as the pass value in submitAudit. It keeps the last button pressed, and stays 0 until a
     * button is clicked.
     */
    private int checkType = 0;//1.同意通过  2.不通过
    /**
     * Backing list handed to the progress adapter; it is cleared before each refill so entries
     * don't pile up.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_moral_review_detail;
    }

    /**
     * Fast repeated taps are ignored. checkType is set before the dialog opens, so the later send
     * uses the verdict of the button that opened it.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        if (PreventRepeatCilck.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.btn_ok:
                checkType = 1;
                showInputDialog("请输入同意理由，200字以内，选填。");
                break;
            case R.id.btn_cancle:
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，选填。");
                break;
        }
    }

    /**
     * Kinds 1 and 2 hide the accompanying section, and kinds 3 to 5 show and fill it. Any other
     * value leaves the section's visibility unchanged and its text empty.
     */
    private void switchShowAccom(int atype,RecordDetail recordDetail){
        switch (atype){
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

    /**
     * Toggles the accompanying details on relAccomInfo's visibility. If the block is GONE, it is
     * shown, the arrow switches to the close icon and the expand hint is hidden. Otherwise the
     * reverse happens.
     */
    private void  accomExpan(){
        if(relAccomInfo.getVisibility() == View.GONE){
            relAccomInfo.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.mipmap.small_close_icon);
            tvExpanTxt.setVisibility(View.GONE);
        }else{
            relAccomInfo.setVisibility(View.GONE);
            imgArrow.setImageResource(R.mipmap.small_open_icon);
            tvExpanTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders a bold dark label followed by the value. twoTxt is appended after the closing font
     * tag, so it keeps the TextView's own colour. Both strings go into the HTML as they are.
     */
    private void formTextView(TextView tv,String oneTxt,String twoTxt){
        String html="<font color='#333333'><strong>"+oneTxt+"</strong></font>"+twoTxt;
        tv.setText(Html.fromHtml(html));
    }


    /**
     * Joins the companions' names with "、". For example, the names A, B and C become "A、B、C".
     * tvPersons is made visible only when the list has entries; with a null or empty list, its
     * visibility is left as it was.
     */
    private void initAccomPersonDetail(RecordDetail recordDetail){
        if(recordDetail != null){
            formTextView(tvLeader,"主导人:",recordDetail.getLuser());
            formTextView(tvDepartment,"主导部门:",recordDetail.getDname());
            StringBuffer sb = new StringBuffer();
            List<Person> tusers = recordDetail.getTusers();
            if(tusers != null && tusers.size()>0){
                tvPersons.setVisibility(View.VISIBLE);
                for (int i = 0;i<tusers.size();i++){
                    Person person = tusers.get(i);
                    if(i==0){
                        sb.append(person.getSname());
                    }else{
                        sb.append("、"+person.getSname());
                    }
                }
                formTextView(tvPersons,"随行人员:",sb.toString());
            }
        }
    }

    private void isShowAccomExpan(boolean isShow){
        if(isShow){
            relOutExpan.setVisibility(View.VISIBLE);
        }else{
            relOutExpan.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a Bundle under the "bundle" extra. state defaults to 0 and atype to 1 when absent,
     * while the id strings stay null when absent.
     */
    @Override
    public void initView() {
        taskId = this.getIntent().getBundleExtra("bundle").getString("taskId");
        rid = this.getIntent().getBundleExtra("bundle").getString("rid");
        pid = this.getIntent().getBundleExtra("bundle").getString("pid");
        fid = this.getIntent().getBundleExtra("bundle").getString("fid");
        state = this.getIntent().getBundleExtra("bundle").getInt("state",0);
        atype = this.getIntent().getBundleExtra("bundle").getInt("atype",1);
        // One dialog serves both agree and reject; this activity receives its send and dismiss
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
        // Tapping the expand row toggles the accompanying details, as handled by accomExpan.
        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accomExpan();
            }
        });
    }

    /**
     * Posts the four ids and parses the reply in two steps. The outer envelope is parsed first,
     * then its data payload is serialized back to JSON and parsed as RecordDetail. All view work
     * is posted to the UI thread.
     */
    @Override
    public void getData() {
        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);
        ToolsUtil.postToJson(this, "https://api.example:32070/wxw/task/moral/classdetails", gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The loading dialog is dismissed before parsing, so a parse problem doesn't leave
                // it on screen.
                dissMissDialog();
                RecordBase base = GsonUtil.getInstance().getRequestEntity(returnStr, RecordBase.class);
                recordDetail = GsonUtil.getInstance().getRequestEntity(gson.toJson(base.getData()), RecordDetail.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switchShowAccom(atype,recordDetail);
                        //显示专项德育检查
                        childTargetAdp = new MoralChildTargetReviewAdp(MoralReviewDetailAty.this,Integer.parseInt(recordDetail.getPtype()));
                        childTargetAdp.setClassId(recordDetail.getCid());
                        childTargetAdp.setClassName(recordDetail.getCname());
                        childTargetAdp.setTabType(recordDetail.getPtype());
                        childTargetAdp.setData(recordDetail.getData());
                        lvChildTarget.setAdapter(childTargetAdp);

                        ImageLoadUtils.load(MoralReviewDetailAty.this, imgUserHeadico, recordDetail.getAvt(), R.mipmap.img_head_defaut);
                        //显示头部信息
                        tvName.setText(recordDetail.getSname());
                        tvTitle.setText(recordDetail.getContent());
                        tvTime.setText("提交时间:" + recordDetail.getOptime());

                        // Kinds 2 and 4 are labelled as a dormitory check and every other kind as
                        // a class check. Both labels join the three name fields with slashes.
                        if(atype == 2 || atype == 4){
                            tvClassInfo.setText("检查宿舍:" + recordDetail.getGname() + "/" + recordDetail.getMname() + "/" + recordDetail.getCname());
                        }else{
                            tvClassInfo.setText("检查班级:" + recordDetail.getGname() + "/" + recordDetail.getMname() + "/" + recordDetail.getCname());
                        }
                        // When period is empty, the date line shows the time plus the start-end
                        // range. Otherwise it shows the time plus tname.
                        if (TextUtils.isEmpty(recordDetail.getPeriod())) {
                            tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getStarttime() + "-" + recordDetail.getEndtime());
                        } else {
                            tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getTname());
                        }
                        // Pending and passed use the assist colour, and rejected uses red.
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
                        // Progress is loaded only after the detail succeeds, so a failed detail
                        // request shows no progress footer.
                        getReviewData();
                    }
                });
            }
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Inflates the progress block and adds it as a list footer before the request, so each call
     * adds another footer. Vertical scrolling is disabled on the RecyclerView so the enclosing
     * ListView does the scrolling.
     */
    private void getReviewData() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_moral_review, null);
        recycleView = headerView.findViewById(R.id.review_progress_hlv);

        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {  //禁止纵向滚动
                return false;
            }
        });
        lvChildTarget.addFooterView(headerView);
        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);
        ToolsUtil.postToJson(this, "https://api.example:32070/wxw/task/moral/taskprogress", gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                // The reply uses the same two-level envelope as getData: an outer wrapper whose
                // data is re-serialized and parsed as AttReportBase.
                final AttReportBb base = GsonUtil.getInstance().getRequestEntity(returnStr, AttReportBb.class);
                AttReportBase attReportBase = gsonUtil.getRequestEntity(gson.toJson(base.getData()), AttReportBase.class);
                // If the inner payload is null, nothing is shown; the loading dialog has already
                // been dismissed.
                if (attReportBase != null) {
                    // The casts require both lists to deserialize as ArrayList.
                    final ArrayList<AttReportInfoReviewerMold> checkResults = (ArrayList<AttReportInfoReviewerMold>) attReportBase.getData();
                    final ArrayList<AttReportCdata> cdata = (ArrayList<AttReportCdata>) attReportBase.getCdata();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With a null or empty result, no adapter is set and the footer stays
                            // empty.
                            if (checkResults != null && checkResults.size() > 0) {
                                mDataList.clear();
                                mDataList.addAll(checkResults);
                                // convertData changes the same objects that mDataList now holds,
                                // so the type marks reach the adapter's entries.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Marks the first entry with type 1 and every later one with type 2. For example, three
     * entries become 1, 2, 2. An empty list is left untouched.
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }

    /**
     * Builds the audit from the loaded detail plus the current checkType. The remark is set only
     * when the text is non-empty.
     */
    public void submitAudit(String content) {
        if (recordDetail != null) {
            Audit audit = new Audit();
            audit.setType(recordDetail.getPtype());
            audit.setGid(recordDetail.getGid());
            audit.setMid(recordDetail.getMid());
            audit.setCid(recordDetail.getCid());
            audit.setFid(recordDetail.getFid());
            if (!TextUtils.isEmpty(content))
                audit.setMark(content);
            audit.setPass(checkType);
            audit.setRid(recordDetail.getRid());
            ToolsUtil.postToJson(this, "https://api.example:32070/wxw/task/moral/submitaudit", gson.toJson(audit), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    // Result code 105 is returned to the caller before the screen closes. On
                    // failure only a toast is shown, and the user can send again.
                    setResult(105);
                    finish();
                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    /**
     * The back key is consumed and closes the screen through GoBack; every other key goes to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;

    }

    private void GoBack() {
        finish();
    }

    /**
     * Caps input at 200 characters and shows the dialog with the given hint. It then anchors the
     * window to the bottom, adds the mystyle animation and stretches it to the full display width.
     * The width change is written back with setAttributes so that it takes effect.
     */
    private void showInputDialog(String value) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); //添加动画
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAudit(msg);
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Whenever the base class hides the keyboard, the input dialog is dismissed too; the null
     * check covers calls made before initView creates it.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
