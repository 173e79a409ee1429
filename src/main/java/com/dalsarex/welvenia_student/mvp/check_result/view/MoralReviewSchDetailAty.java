/*
 * Loads one inspection record for review and lets the reviewer approve or reject it with a written
 * reason. initView reads the ids, state and atype from the intent's "bundle" extra and wires the
 * list, scroll and panel listeners. getData posts the ids, stores the parsed reply in
 * recordDetail, then fills the header, the accompanying-person panel and the two linked lists on
 * the UI thread. The approve and reject buttons set checkType before opening the shared input
 * dialog, whose send callback calls submitAudit. The list click handler and submitAudit both read
 * recordDetail, so they depend on getData having loaded it first.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.Model.ClassExamine.Audit;
import com.dalsarex.welvenia_student.Model.ClassExamine.ClassTargetDetail;
import com.dalsarex.welvenia_student.Model.Task.Record;
import com.dalsarex.welvenia_student.Model.Task.RecordSchBase;
import com.dalsarex.welvenia_student.Model.Task.RecordSchDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.MoralClassChildTargetReviewAdp;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelClassTargetAdp;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 *记录审核详情
 */
public class MoralReviewSchDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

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
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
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

    private SelClassTargetAdp selTargetAdp;
    private MoralClassChildTargetReviewAdp moralClassChildTargetReviewAdp;

    private String taskId;//任务id
    private String rid;//记录id
    private String pid;//计划id
    private String fid;
    private int state;//审核状态 1：待审核，2：通过，3：不通过
    /**
     * Chooses whether the accompanying-person panel appears. Values 1 and 2 hide it; 3, 4 and 5
     * show it only when the record has accompanying people. It defaults to 1 when the bundle lacks
     * it.
     */
    private int atype;

    private ComonChatInputDialog dialog;
    /**
     * Together with scrollFlag, lets onScroll act only after a touch scroll or fling has started,
     * by comparing each first visible row with the previous one.
     */
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置
    private boolean scrollFlag = false;// 标记是否滑动
    /**
     * Null until getData's success callback runs. While it stays null, submitAudit sends nothing.
     */
    private RecordSchDetail recordDetail;
    /**
     * Set by the button taps and sent as the audit's pass value. The child adapter's constructor
     * receives the value current when the adapter is created, which is 0 if getData creates it
     * before any tap.
     */
    private int checkType=0;//1：同意 2：拒绝

    /**
     * Any atype outside 1–5 leaves the panel's visibility unchanged.
     */
    private void switchShowAccom(int atype, RecordSchDetail data) {
        switch (atype) {
            case 1:
            case 2:
                isShowAccomExpan(false);
                break;
            case 3:
            case 4:
            case 5:
                // With no record, returns and leaves the panel as it is.
                if (data == null) return;
                // For example, atype 3 with two accompanying people shows the panel and fills it.
                // An empty or null list hides the panel.
                if (data.getTusers()!=null && data.getTusers().size()>0) {
                    isShowAccomExpan(true);
                    initAccomPersonDetail(data);
                }else{
                    isShowAccomExpan(false);
                }
                break;
        }
    }

    /**
     * Rapid repeat taps are dropped. checkType is recorded before the dialog opens so that
     * onSendMsgClick → submitAudit sends the matching pass value.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_ok:
                checkType=1;
                showInputDialog("请输入同意理由，200字以内，必填。");
                break;
            case R.id.btn_cancle:
                checkType=2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    /**
     * Toggles three views together: expanded shows the details with an up arrow and hides the hint
     * text, collapsed reverses this. The scroll listener collapses the same three views.
     */
    private void accomExpan() {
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

    /**
     * The head is bold dark grey. The text is concatenated into the HTML unescaped, so any markup
     * in it is interpreted, and a null text appears as "null".
     */
    private void formTextView(TextView view,String head,String text) {
        view.setText(Html.fromHtml("<font color='#333333'><strong>" +
                head + "</strong></font>"+text));
    }

    private void initAccomPersonDetail(RecordSchDetail mRecordDetail) {
        if (mRecordDetail==null) return;
        formTextView(tvLeader,"主导人:",mRecordDetail.getLuser());
        formTextView(tvDepartment,"主导部门:",mRecordDetail.getDname());
        // Names are joined with "、"; for example, people A, B and C give "A、B、C".
        StringBuffer stringBuffer = new StringBuffer();
        List<Person> tusers = mRecordDetail.getTusers();
        if (tusers!=null && tusers.size()>0) {
            // tvPersons is only made visible here, never hidden, so with no people it keeps its
            // layout visibility.
            tvPersons.setVisibility(View.VISIBLE);
            for (int i = 0; i < tusers.size(); i++) {
                Person person = tusers.get(i);
                if (i==0) {
                    stringBuffer.append(person.getSname());
                }else{
                    stringBuffer.append("、" + person.getSname());
                }
            }
            formTextView(tvPersons,"随行人员:",stringBuffer.toString());
        }
    }


    /**
     * Toggles only the outer container; the inner expanded or collapsed state is kept.
     */
    private void isShowAccomExpan(boolean isShow) {
        if (isShow) {
            relOutExpan.setVisibility(View.VISIBLE);
        } else {
            relOutExpan.setVisibility(View.GONE);
        }
    }


    @Override
    public int setContentView() {
        return R.layout.aty_moral_review_sch_detail;
    }

    @Override
    public void initView() {
        // Each extra is read from the same "bundle". A missing state leaves 0, so no status text
        // is set later.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        state = getIntent().getBundleExtra("bundle").getInt("state", 0);
        atype = getIntent().getBundleExtra("bundle").getInt("atype", 1);

        // One dialog is reused for both approve and reject. Sending from it calls this activity's
        // onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        selTargetAdp = new SelClassTargetAdp(this);
        lvTargetType.setAdapter(selTargetAdp);

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("审核详情");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accomExpan();
            }
        });

        // Picks the category at the tapped position from recordDetail, pushes its children into
        // the child adapter and highlights the row. lvClass gets its adapter in getData, so this
        // handler only swaps the data.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (moralClassChildTargetReviewAdp == null) {
                    moralClassChildTargetReviewAdp = new MoralClassChildTargetReviewAdp(MoralReviewSchDetailAty.this,checkType);
                }
                ClassTargetDetail classTargetDetail = recordDetail.getData().get(position);
                if (classTargetDetail != null) {
                    moralClassChildTargetReviewAdp.setData(classTargetDetail.getData());
                    selTargetAdp.setSelectPosition(position);
                    selTargetAdp.notifyDataSetChanged();
                }
            }
        });

        lvClass.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                switch (i) {
                    // 正在滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;//表示已经有滑动了
                        break;
                    // 滑动转态为抛的时候
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollFlag) {//必须有滑动了才考虑和处理
                    // The nested checks let only a strictly larger first row go on. For example,
                    // with last 2 and first 5, the panel collapses and last becomes 5. With first
                    // 3, nothing collapses but last becomes 3. With an equal row, the method
                    // returns without updating.
                    if (firstVisibleItem >= lastVisibleItemPosition) {
                        if (firstVisibleItem <= lastVisibleItemPosition) {//位置未变
                            return;
                        }
                        //列表向后滚动时收起随行人员信息
                        if (relOutExpan.getVisibility() == View.VISIBLE && relAccomInfo.getVisibility() == View.VISIBLE) {
                            relAccomInfo.setVisibility(View.GONE);
                            imgArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
                            tvExpanTxt.setVisibility(View.VISIBLE);
                        }
                    }
                    lastVisibleItemPosition = firstVisibleItem;//更新位置
                }

            }
        });
    }

    @Override
    public void getData() {
        // A progress dialog shows until either callback dismisses it.
        showDialog();
        Record record = new Record();
        record.setTaskid(taskId);
        record.setRid(rid);
        record.setPid(pid);
        record.setFid(fid);

        ToolsUtil.postToJson(this,
                HttpUrlUtil.MORAL_SCHOOL,
                gson.toJson(record),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dissMissDialog();
                        // The envelope's data part is round-tripped through JSON so that whatever
                        // object the envelope holds becomes a RecordSchDetail.
                        RecordSchBase recordSchBase = GsonUtil.getInstance().getRequestEntity(result, RecordSchBase.class);
                        recordDetail = GsonUtil.getInstance().getRequestEntity(gson.toJson(recordSchBase.getData()), RecordSchDetail.class);
                        // The progress dialog is dismissed and the reply parsed before this; all
                        // view changes are posted so they run on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                switchShowAccom(atype, recordDetail);

                                selTargetAdp.setData(recordDetail.getData());
                                // The first category's children are shown by default. If the list
                                // is null or empty, lvClass gets no adapter.
                                if (recordDetail.getData() != null && recordDetail.getData().size() > 0) {
                                    if (moralClassChildTargetReviewAdp == null) {
                                        moralClassChildTargetReviewAdp = new MoralClassChildTargetReviewAdp(MoralReviewSchDetailAty.this,checkType);
                                    }
                                    ClassTargetDetail classTargetDetail = recordDetail.getData().get(0);

                                    lvClass.setAdapter(moralClassChildTargetReviewAdp);
                                    moralClassChildTargetReviewAdp.setData(classTargetDetail.getData());
                                }

                                ImageLoadUtils.load(MoralReviewSchDetailAty.this, imgUserHeadico,recordDetail.getAvt(),R.mipmap.img_head_defaut);
                                tvName.setText(recordDetail.getSname());
                                tvTitle.setText(recordDetail.getContent());
                                tvTime.setText("提交时间:" + recordDetail.getOptime());
                                tvClassInfo.setText("检查年级:" + recordDetail.getGname());
                                // With no period, shows the time, four spaces, then start-end.
                                // Otherwise it shows the time and tname.
                                if (TextUtils.isEmpty(recordDetail.getPeriod())) {
                                    tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getStarttime() + "-" + recordDetail.getEndtime());
                                } else {
                                    tvDate.setText("检查时间:" + recordDetail.getTime() + "    " + recordDetail.getTname());
                                }

                                // Uses the state passed in the intent, not the response. Values 1
                                // and 2 share one colour and 3 is red; any other value leaves the
                                // view as laid out.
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
                    public void onFailure(String error) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(error);
                    }
                });
    }


    /**
     * Builds the audit from the loaded record. The mark is set only when non-empty, so an empty
     * reason still sends a request without one. The pass value is checkType. On success it returns
     * result code 105 to the caller and closes; on failure it shows a toast and the screen stays
     * open.
     */
    public void submitAudit(String mark) {
        if (recordDetail!=null) {
            Audit audit = new Audit();
            audit.setType(recordDetail.getPtype());
            audit.setGid(recordDetail.getGid());
            audit.setMid(recordDetail.getMid());
            audit.setCid(recordDetail.getCid());
            audit.setFid(recordDetail.getFid());
            if (!TextUtils.isEmpty(mark)) {
                audit.setMark(mark);
            }
            audit.setPass(checkType);
            audit.setRid(recordDetail.getRid());
            ToolsUtil.postToJson(this,
                    HttpUrlUtil.SUBMIT_AUDIT,
                    gson.toJson(audit),
                    new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            setResult(105);
                            finish();
                        }

                        @Override
                        public void onFailure(String error) {
                            MyApp.getInstance().ShowToast(error);
                        }
                    });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through GoBack, matching the title bar's back
        // action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    /**
     * Also dismisses the reason dialog so it does not stay open once the keyboard is hidden.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The maximum length is set before show and the hint after it. Window attributes are changed
     * only after show, then the dialog is pinned to the bottom with full display width.
     */
    private void showInputDialog(String hint) {
        //设置弹出框属性
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); //添加动画
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取当前窗体参数
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);//设置生效
    }

    /**
     * Receives the typed reason and submits it using the checkType set by the last button tap.
     */
    @Override
    public void onSendMsgClick(String msg) {
        submitAudit(msg);
    }

    /**
     * Closing the dialog leaves checkType as it was; the next button tap overwrites it.
     */
    @Override
    public void onDismissClick() {

    }
}
