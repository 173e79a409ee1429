/*
 * Loads one school-level moral-assessment audit record and lets the reviewer approve or reject it
 * with a written reason. initView reads the record ids from the launching intent and wires the
 * adapters, dialog and listeners. getData posts those ids, keeps the parsed result in
 * recordDetail, and fills the header, the accompanying-person panel and both lists on the UI
 * thread. The approve and reject buttons set checkType and open the shared input dialog.
 * onSendMsgClick passes the typed text to submitAudit, which builds an Audit from recordDetail
 * and, on success, returns result 105 and finishes.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import com.dalsarex.welvenia.Model.ClassExamine.Audit;
import com.dalsarex.welvenia.Model.ClassExamine.ClassTargetDetail;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.Model.Task.RecordSchBase;
import com.dalsarex.welvenia.Model.Task.RecordSchDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.MoralClassChildTargetReviewAdp;
import com.dalsarex.welvenia.UI.Examine.adapter.SelClassTargetAdp;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 德育考核 审核详情
 */
public class MoralReviewSchDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.relAccomInfo)
    RelativeLayout relAccomInfo;
    @BindView(R.id.relOutExpan)
    RelativeLayout relOutExpan;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvPersons)
    TextView tvPersons;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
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
    @BindView(R.id.relExpan)
    RelativeLayout relExpan;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.tvExpanTxt)
    TextView tvExpanTxt;

    /**
     * taskId, rid, pid and fid are sent unchanged in the detail request; state only picks the
     * status label, and atype only decides whether the accompanying-person panel may show.
     */
    private String taskId;
    private String rid;
    private int state;
    private String pid;
    private String fid;
    private int atype;

    private ComonChatInputDialog dialog;

    private MoralClassChildTargetReviewAdp moralClassChildTargetReviewAdp;
    private SelClassTargetAdp selTargetAdp;
    private RecordSchDetail recordDetail;

    /**
     * The scroll listener uses these two to collapse the accompanying info on downward scrolls;
     * scrollFlag stays true after the first touch or fling, because the idle state leaves it
     * unchanged.
     */
    private int lastVisibleItemPosition = 0;
    private boolean scrollFlag = false;

    @Override
    public int setContentView() {
        return R.layout.aty_moral_review_sch_detail;
    }

    @Override
    public void initView() {

        // Needs the intent to carry a Bundle under the key "bundle". Missing ints default to state
        // 0, which leaves the status label unset, and atype 1, which hides the accompanying panel.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        state = getIntent().getBundleExtra("bundle").getInt("state", 0);
        atype = getIntent().getBundleExtra("bundle").getInt("atype", 1);

        // One dialog instance serves both approve and reject; checkType, set before it opens,
        // tells submitAudit which one was chosen.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        selTargetAdp = new SelClassTargetAdp(this);
        lvTargetType.setAdapter(selTargetAdp);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
               GoBack();
            }
        });

        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accomExpan();
            }
        });

        // Reads the clicked category from recordDetail, so it relies on getData having finished.
        // It swaps that category's items into the same child adapter getData uses and marks
        // position i as selected in the left list.
        lvTargetType.setOnItemClickListener((adapterView, view, i, l) -> {

            if (moralClassChildTargetReviewAdp == null) {
                // The int checkType is passed by value, so the adapter keeps the value it had at
                // construction; later button clicks do not change what it received.
                moralClassChildTargetReviewAdp = new MoralClassChildTargetReviewAdp(MoralReviewSchDetailAty.this,checkType);
            }

            ClassTargetDetail classTargetItemDetail = recordDetail.getData().get(i);

            if (classTargetItemDetail != null) {

                moralClassChildTargetReviewAdp.setData(classTargetItemDetail.getData());

                selTargetAdp.setSelectPosition(i);
                selTargetAdp.notifyDataSetChanged();
            }
        });

        // Hides the expanded accompanying info once the user scrolls the class list downward, so
        // the list gets more room.
        lvClass.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

                switch (i) {
                    case SCROLL_STATE_IDLE:
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    case SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                }
            }

            /**
             * firstVisibleItem 表示在当前屏幕显示的第一个listItem在整个listView里面的位置（下标从0开始）
             * visibleItemCount表示在现时屏幕可以见到的ListItem(部分显示的ListItem也算)总数
             * totalItemCount表示ListView的ListItem总数
             */
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (scrollFlag) {

                    // Example: firstVisibleItem going from 2 to 3 counts as downward, and the info
                    // collapses only if both the outer panel and the info block are currently
                    // visible.
                    if (firstVisibleItem > lastVisibleItemPosition) {//向下滚动
                        if (relOutExpan.getVisibility() == View.VISIBLE && relAccomInfo.getVisibility() == View.VISIBLE) {
                            relAccomInfo.setVisibility(View.GONE);
                            imgArrow.setImageResource(R.mipmap.small_open_icon);
                            tvExpanTxt.setVisibility(View.VISIBLE);
                        }
                    }
                    // Updated on every callback after the flag is set, so each comparison is
                    // against the previous scroll event.
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
    }

    @Override
    public void getData() {
        // The loading dialog is dismissed in both onSuccess and onFailure.
        showDialog();

        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);

        // Success handling posts all view work through runOnUiThread.
        ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/schooldetails", gson.toJson(record), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                RecordSchBase base = GsonUtil.getInstance().getRequestEntity(returnStr, RecordSchBase.class);

                // The response's data field is serialized back to JSON and parsed again as
                // RecordSchDetail, turning the generic payload into the typed detail object.
                recordDetail = GsonUtil.getInstance().getRequestEntity(gson.toJson(base.getData()), RecordSchDetail.class);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Panel visibility and texts are set before the lists are filled.
                        switchShowAccom(atype, recordDetail);
                        selTargetAdp.setData(recordDetail.getData());

                        // With a null or empty category list the child list gets no adapter and
                        // stays blank, while the header fields below are still filled.
                        if (recordDetail.getData() != null && recordDetail.getData().size() > 0) {

                            if (moralClassChildTargetReviewAdp == null) {
                                moralClassChildTargetReviewAdp = new MoralClassChildTargetReviewAdp(MoralReviewSchDetailAty.this,checkType);
                            }

                            // The first category is shown by default, but selTargetAdp's selected
                            // position is not set here.
                            ClassTargetDetail classTargetItemDetail = recordDetail.getData().get(0);

                            lvClass.setAdapter(moralClassChildTargetReviewAdp);
                            moralClassChildTargetReviewAdp.setData(classTargetItemDetail.getData());
                        }

                        ImageLoadUtils.load(MoralReviewSchDetailAty.this, imgUserHeadico, recordDetail.getAvt(), R.mipmap.img_head_defaut);
                        tvName.setText(recordDetail.getSname());
                        tvTitle.setText(recordDetail.getContent());
                        tvTime.setText("提交时间:" + recordDetail.getOptime());
                        tvClassInfo.setText("检查年级:" + recordDetail.getGname());

                        // With no period, the date line shows a start-end range; otherwise it
                        // shows the time followed by tname.
                        if (TextUtils.isEmpty(recordDetail.getPeriod())) {
                            tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getStarttime() + "-" + recordDetail.getEndtime());
                        } else {
                            tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getTname());
                        }

                        // The label comes from the intent's state, not from the server; values
                        // other than 1, 2 or 3 leave the text view as the layout defines it.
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
     * 是否显示随行人员
     *
     * @param atype
     * @param entity
     */
    private void switchShowAccom(int atype, RecordSchDetail entity) {

        // Types 1 and 2 always hide the panel. Types 3 to 5 show it only when tusers is non-empty,
        // and a null entity or any other type leaves visibility unchanged.
        switch (atype) {
            case 1:
            case 2:
                isShowAccomExpan(false);
                break;
            case 3:
            case 4:
            case 5:
                if (entity != null) {
                    if (entity.getTusers() == null || entity.getTusers().size() <= 0) {
                        isShowAccomExpan(false);
                    } else {
                        isShowAccomExpan(true);
                        initAccomPersonDetail(entity);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stays 0 until a button is pressed; 1 means approve and 2 means reject. submitAudit sends it
     * as the pass value.
     */
    private int checkType = 0;

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {

        // A rapid second tap is ignored, so checkType and the dialog are not triggered twice.
        if (!PreventRepeatCilck.isFastDoubleClick()) {

            switch (view.getId()) {

                case R.id.btn_ok://同意
                    checkType = 1;
                    showInputDialog("请输入同意理由，200字以内，必填。");
                    break;

                case R.id.btn_cancle://拒绝
                    checkType = 2;
                    showInputDialog("请输入拒绝理由，200字以内，必填。");
                    break;
            }
        }
    }

    /**
     * 展开/收缩 随行人员信息
     */
    private void accomExpan() {

        // Toggles by current visibility; the hint text under the arrow is shown only while the
        // info is collapsed.
        if (relAccomInfo.getVisibility() == View.GONE) {
            relAccomInfo.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.mipmap.small_close_icon);
            tvExpanTxt.setVisibility(View.GONE);
        } else {
            relAccomInfo.setVisibility(View.GONE);
            imgArrow.setImageResource(R.mipmap.small_open_icon);
            tvExpanTxt.setVisibility(View.VISIBLE);
        }
    }

    private void formTextView(TextView tv, String oneTxt, String twoTxt) {
        // The label is bold in dark grey, and the value is HTML-escaped so markup in server data
        // is shown as text. String.valueOf turns a null value into the literal text null, e.g.
        // "主导人:null".
        String showInformation = "<font color='#333333'><strong>" + oneTxt + "</strong></font>" + TextUtils.htmlEncode(String.valueOf(twoTxt));
        tv.setText(Html.fromHtml(showInformation));
    }

    /**
     * 主导人 主导部门 及随行人员 数据处理并显示
     */
    private void initAccomPersonDetail(RecordSchDetail entity) {

        if (entity != null) {

            formTextView(tvLeader, "主导人:", entity.getLuser());

            formTextView(tvDepartment, "主导部门:", entity.getDname());

            // Names are joined with the Chinese enumeration comma, e.g. three people give A、B、C.
            StringBuffer sb = new StringBuffer();

            List<Person> tusers = entity.getTusers();

            if (tusers != null && tusers.size() > 0) {
                tvPersons.setVisibility(View.VISIBLE);

                for (int i = 0; i < tusers.size(); i++) {

                    Person pp = tusers.get(i);

                    if (i == 0) {
                        sb.append(pp.getSname());
                    } else {
                        sb.append("、" + pp.getSname());
                    }
                }
                formTextView(tvPersons, "随行人员:", sb.toString());
            }
        }
    }

    /**
     * 是否显示随行人员信息相关布局
     *
     * @param flag 是否显示
     */
    private void isShowAccomExpan(boolean flag) {

        if (flag) {
            relOutExpan.setVisibility(View.VISIBLE);
        } else {
            relOutExpan.setVisibility(View.GONE);
        }
    }

    public void submitAudit(String str) {

        // Does nothing if the detail request has not succeeded yet.
        if (recordDetail != null) {

            Audit audit = new Audit();
            audit.setType(recordDetail.getPtype());
            audit.setGid(recordDetail.getGid());
            audit.setMid(recordDetail.getMid());
            audit.setCid(recordDetail.getCid());
            audit.setFid(recordDetail.getFid());
            // An empty reason leaves mark unset rather than sending an empty string.
            if (!TextUtils.isEmpty(str)) {
                audit.setMark(str);
            }
            audit.setPass(checkType);
            audit.setRid(recordDetail.getRid());

            // On success, result code 105 is reported to the starting activity, which then closes;
            // on failure the screen stays open with a toast.
            ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/submitaudit", gson.toJson(audit), new UpLoadPicCallback() {

                @Override
                public void onSuccess(String returnStr) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key follows the same path as the header back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    private void showInputDialog(String str) {
        // The 200-character cap matches the limit stated in both hint texts.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(str);

        // Docks the dialog at the bottom with a custom animation, then stretches it to the full
        // display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle);  //添加动画

        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAudit(msg);
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // Closing the keyboard also dismisses the input dialog, if one exists.
        if (dialog != null) dialog.dismiss();
    }
}
