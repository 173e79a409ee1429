/*
 * Shows one school-level moral-check record for review and lets the user resubmit its results.
 * initView reads the task identifiers from the launching intent's "bundle" extra and wires the
 * header, pickers and list listeners. getData posts those identifiers, keeps the answer in
 * recordDetail, and fills the category list and the child-target list of the selected category. On
 * submit, child targets that have a result are grouped per category, and a callback chain
 * (setTaryList, setChildTargetMode, setMoImg, addChildTargetInfo) uploads images one at a time
 * before posting the assembled SubmitTargetClass. The chain keeps its progress in childTPosition,
 * childTClassPosition, upDataImgPosition and subCtTargetMap, and resets them after the final post
 * or an image upload failure.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.MoralRecordOrReview.ClassTargetSchDetail;
import com.dalsarex.welvenia.Model.MoralRecordOrReview.RecordSchClsBase;
import com.dalsarex.welvenia.Model.MoralRecordOrReview.RecordSchClsDetail;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.MoralClassChildTargetRecordAdp;
import com.dalsarex.welvenia.UI.Examine.adapter.SelClassSchTargetAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Activity whose views are bound by ButterKnife; it gives BaseRequActivity its layout id and the
 * initView and getData hooks, and keeps the picker, period and submit-chain state as fields.
 */
public class MoralRecordSchDetailAty extends BaseRequActivity {
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvLeader)
    TextView tvLeader;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvPersons)
    TextView tvPersons;
    @BindView(R.id.relExpan)
    RelativeLayout relExpan;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.tvExpanTxt)
    TextView tvExpanTxt;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvRecordState)
    TextView tvRecordState;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.relAccomInfo)
    RelativeLayout relAccomInfo;
    @BindView(R.id.relOutExpan)
    RelativeLayout relOutExpan;


    /**
     * Date picker; its confirm callback writes a "yyyy-MM-dd HH:mm" string into btnDate, whose
     * first ten characters submit later sends as the check date.
     */
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Custom time-range picker, opened from the other-time option of mPopupTimeWindow; choosing a
     * range clears period so that the explicit start and end times are sent instead.
     */
    private WheelRangePopWindow mPopupRangeWindow;
    /**
     * Created only when the getperiod response arrives, so tapping btn_time before then does
     * nothing because of the null check in onViewClicked.
     */
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    /**
     * Child-target adapter, created lazily by the first of getData's success path or a category
     * click; only getData attaches it to lvClass.
     */
    private MoralClassChildTargetRecordAdp moralClassChildTargetRecordAdp;
    private SelClassSchTargetAdp selTargetAdp;
    /**
     * Parsed detail of the record; stays null until getData succeeds, and submit does nothing
     * while it is null.
     */
    private RecordSchClsDetail recordDetail;


    /**
     * taskId, rid, pid and fid come from the intent bundle and are sent both in the detail request
     * and to ReviewDetailAty.
     */
    private String taskId;
    private String rid;
    private String pid;
    private String fid;

    /**
     * A non-empty period means a named period was chosen and is sent on submit; with it empty only
     * starttime and endtime describe the time slot.
     */
    private String periodName="";
    private String period="";
    private String starttime="";
    private String endtime="";

    /**
     * tvShowOne is the toast text submit shows when the record has no grade id; setDefaulHint
     * fills these texts.
     */
    public String tvShowOne="";
    public String tvShowTwo="";
    public String tvShowThree="";

    /**
     * lastVisibleItemPosition and scrollFlag let onScroll tell a downward scroll of lvClass apart
     * from layout changes.
     */
    private int lastVisibleItemPosition = 0;// 标记上次滑动位置
    private boolean scrollFlag = false;     //滑动状态
    private String departId = "";
    /**
     * Sids of the persons listed in the accompany panel, appended each time initAccomPersonDetail
     * runs with persons present.
     */
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    /**
     * Keyed by category sid (the tid); each value collects the child-target entries built for that
     * category, and the values become the tary list of the final post.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();
    /**
     * Cursors of the submit chain: the category index, the child-target index within it and the
     * image index within that child target.
     */
    int childTPosition = 0;
    int childTClassPosition = 0;
    int upDataImgPosition = 0;

    /**
     * Read from the intent; getData maps 0, 1 and 2 to the pending, not-approved and approved
     * labels.
     */
    private int state;  //任务状态
    /**
     * Decides whether the accompany panel is shown (switchShowAccom) and which label set it uses
     * (initAccomPersonDetail); defaults to 1 when absent.
     */
    private int atype;

    @Override
    public int setContentView() {
        return R.layout.aty_moral_record_sch_detail;
    }
    /**
     * Child targets of the currently selected category; onActivityResult updates its items in
     * place so the adapter shows edits.
     */
    private List<ChildTargetClass> childTargetCList; //给子项的值

    @Override
    public void initView() {
        // Every value is read from the "bundle" extra; the two ints fall back to 0 and 1 when
        // missing.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        fid = getIntent().getBundleExtra("bundle").getString("fid");
        state = getIntent().getBundleExtra("bundle").getInt("state",0);
        atype = getIntent().getBundleExtra("bundle").getInt("atype",1);
        selTargetAdp = new SelClassSchTargetAdp<RecordSchClsDetail>(this );
        lvTargetType.setAdapter(selTargetAdp);

        final HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.detailed_icon);
        // The right header icon opens ReviewDetailAty for a result with request code 1, forwarding
        // the same four identifiers.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId",taskId);
                bundle.putString("rid",rid);
                bundle.putString("pid",pid);
                bundle.putString("fid",fid);

                NewIntentUtil.haveResultNewActivity(MoralRecordSchDetailAty.this ,ReviewDetailAty.class ,1 ,bundle);
            }
        });

        // The header back icon and the hardware back key both go through GoBack.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The picker value is reformatted to minutes, so btnDate always holds at least the
                // "yyyy-MM-dd" prefix that submit cuts out.
                String time = DateUtils.formateStringH((String) obj, "yyyy-MM-dd HH:mm");
                btnDate.setText(time);
                btnDate.setSelected(true);
            }

            @Override
            public void Cancle() {
            }
        });

        mPopupRangeWindow = new WheelRangePopWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                btnTime.setSelected(true);
                btnTime.setText(time);
                // A custom range replaces any named period, so periodName and period are cleared
                // before start and end are set.
                periodName="";
                period="";
                // A value without '-' is a single time used as both ends; otherwise it is split,
                // e.g. "08:00-09:30" gives starttime "08:00" and endtime "09:30", and any pieces
                // after the second are dropped.
                if (time.indexOf("-") == -1) {
                    starttime = time;
                    endtime = time;
                } else {
                    String[] times = time.split("-");
                    starttime = times[0];
                    endtime = times[1];
                }

            }

            @Override
            public void Cancle() {
            }
        });

        // Tapping the header row toggles the accompany details open or closed.
        relExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accomExpan();
            }
        });
        /**
         * lvClass向下滚动时收起随行信息
         */
        lvClass.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only touch scrolls and flings arm scrollFlag; an idle state leaves it as it was.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        scrollFlag = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Collapses the accompany details only when the first visible row moves strictly
                // past the last recorded one: with the last row at 2, a new first row of 3
                // collapses and records 3, 2 returns early without recording, and 1 just records
                // 1.
                if (scrollFlag) {
                    if (firstVisibleItem >= lastVisibleItemPosition) {
                        if (firstVisibleItem <= lastVisibleItemPosition) {
                            return;
                        }
                        // 收起随行信息
                        if (relOutExpan.getVisibility() == View.VISIBLE) {
                            if (relAccomInfo.getVisibility() == View.VISIBLE) {
                                relAccomInfo.setVisibility(View.GONE);
                                imgArrow.setImageResource(R.mipmap.small_open_icon);
                                tvExpanTxt.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
        // Picking a category shows its child targets, moves the selection mark and passes the
        // selected category's name to the child adapter.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (moralClassChildTargetRecordAdp == null) {
                    moralClassChildTargetRecordAdp = new MoralClassChildTargetRecordAdp(MoralRecordSchDetailAty.this);
                }
                ClassTargetSchDetail classTargetItemDetail = recordDetail.getData().get(position);
                if (classTargetItemDetail != null) {
                    childTargetCList = classTargetItemDetail.getData();
                    moralClassChildTargetRecordAdp.setData(childTargetCList);
                    selTargetAdp.setSelectPosition(position);
                    selTargetAdp.notifyDataSetChanged();
                    moralClassChildTargetRecordAdp.setTargetName(selTargetAdp.getSelectTargetClass().getSname());
                }
            }
        });
    }


    /**
     * atype 1 and 2 hide the accompany panel; 3, 4, 6, 7, 9 and 10 show and fill it; any other
     * value leaves its visibility unchanged.
     */
    private void switchShowAccom(int atype ,RecordSchClsDetail details){
        switch (atype){
            case 1:
            case 2:
                isShowAccomExpan(false);
                break;
            case 3:
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
                isShowAccomExpan(true);
                initAccomPersonDetail(details);
                break;
        }
    }


    /**
     * Toggles the detail block and swaps the arrow icon, showing the hint text only while the
     * block is collapsed.
     */
    private void accomExpan() {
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

    /**
     * atype up to 8 gets the leader, leading-department and accompanying-persons labels, higher
     * values the initiator, initiating-department and inspector labels. Person names are joined
     * with "、", so A, B and C give "A、B、C"; with no persons only the label is shown.
     */
    private void initAccomPersonDetail(RecordSchClsDetail details){
        if (details != null){
            String manH = "";
            String dNameH = "";
            String peoplesH = "";
            if (atype <= 8){
                manH = "主导人:";
                dNameH = "主导部门:";
                peoplesH = "随行人员:";
            }else {
                manH = "发起人:";
                dNameH = "发起部门:";
                peoplesH = "检查人员:";
            }
            // departId is kept from the record here; submit sends the department id straight from
            // recordDetail.
            departId = details.getDid();
            tvLeader.setText(manH + details.getLuser());
            tvDepartment.setText(dNameH + details.getDname());
            StringBuffer sb = new StringBuffer();
            List<Person> tusers = details.getTusers();
            if (tusers != null && tusers.size() > 0){
                tvPersons.setVisibility(View.VISIBLE);
                for (int i = 0; i < tusers.size(); i++){
                    Person pp = tusers.get(i);
                    if (i == 0){
                        sb.append(pp.getSname());
                    }else {
                        sb.append("、" + pp.getSname());
                    }
                    selPersonsSid.add(pp.getSid());
                }
            }
            tvPersons.setText(peoplesH + sb.toString());
        }
    }

    private void isShowAccomExpan(boolean isShow){
        if (isShow){
            relOutExpan.setVisibility(View.VISIBLE);
        }else {
            relOutExpan.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the four identifiers, then parses the reply in two steps: the wrapper RecordSchClsBase
     * first, then its data re-serialized with gson and parsed as RecordSchClsDetail.
     */
    @Override
    public void getData() {
        showDialog();
        Record perform = new Record();
        perform.setTaskid(taskId);
        perform.setRid(rid);
        perform.setPid(pid);
        perform.setFid(fid);
        ToolsUtil.postToJson(this, "https://moral-api.example:32070/wxw/task/moral/schooldetails", gson.toJson(perform), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                RecordSchClsBase schBase = GsonUtil.getInstance().getRequestEntity(returnStr, RecordSchClsBase.class);
                recordDetail = GsonUtil.getInstance().getRequestEntity(gson.toJson(schBase.getData()), RecordSchClsDetail.class);
                // The period fields are seeded from the record before getTime asks for the period
                // options of the record's ptype; a default period in that reply can overwrite
                // them.
                period=recordDetail.getPeriod();
                starttime=recordDetail.getStarttime();
                endtime=recordDetail.getEndtime();
                getTime(recordDetail.getPtype());
                // Field assignments above run on the callback's thread; all view changes are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switchShowAccom(atype ,recordDetail);
                        selTargetAdp.setData(recordDetail.getData());
                        if (recordDetail.getData() != null && recordDetail.getData().size() > 0){
                            // Tab type, grade and check type are set only when the adapter is
                            // created here; Integer.parseInt throws on a non-numeric ptype or
                            // ctype.
                            if (moralClassChildTargetRecordAdp == null) {
                                moralClassChildTargetRecordAdp = new MoralClassChildTargetRecordAdp(MoralRecordSchDetailAty.this);
                                moralClassChildTargetRecordAdp.setTabType(Integer.parseInt(recordDetail.getPtype()));
                                moralClassChildTargetRecordAdp.setGradeName(recordDetail.getGname());
                                moralClassChildTargetRecordAdp.setGradeId(recordDetail.getGid());
                                moralClassChildTargetRecordAdp.setChecktype(Integer.parseInt(recordDetail.getCtype()));
                            }
                            // The first category's child targets are shown by default, with the
                            // name taken from whatever selTargetAdp reports as selected.
                            ClassTargetSchDetail classTargetItemDetail = recordDetail.getData().get(0);
                            childTargetCList = classTargetItemDetail.getData();
                            lvClass.setAdapter(moralClassChildTargetRecordAdp);
                            moralClassChildTargetRecordAdp.setTargetName(selTargetAdp.getSelectTargetClass().getSname());
                            moralClassChildTargetRecordAdp.setData(childTargetCList);
                        }
                        tvContent.setText(recordDetail.getContent());
                        tvTime.setText("提交时间:" + recordDetail.getOptime());

                        // Maps the intent state to a label and colour; not-approved is red, and
                        // any value other than 0, 1 or 2 leaves the label untouched.
                        if (state == 0) {
                            tvRecordState.setText( "待处理");
                            tvRecordState.setTextColor(getResources().getColor(R.color.assist_text1));
                        } else if (state == 1) {
                            tvRecordState.setText( "审核不通过");
                            tvRecordState.setTextColor(getResources().getColor(R.color.main_text_red));
                        } else if (state == 2) {
                            tvRecordState.setText("审核通过");
                            tvRecordState.setTextColor(getResources().getColor(R.color.assist_text1));
                        }

                        setDefaulHint(recordDetail.getCtype());
                        btnDate.setSelected(true);
                        btnTime.setSelected(true);
                        // Date and grade come straight from the record; the grade button is greyed
                        // out and has no click handler in onViewClicked.
                        btnDate.setText(recordDetail.getTime());
                        btnGrade.setText(recordDetail.getGname());
                        btnGrade.setTextColor(getResources().getColor(R.color.line_gray));
                        // An empty period means a custom range, shown as start and end joined by
                        // '-'; otherwise the period's name is shown.
                        if (TextUtils.isEmpty(recordDetail.getPeriod())) {
                            btnTime.setText(recordDetail.getStarttime() + "-" + recordDetail.getEndtime());
                        } else {
                            btnTime.setText(recordDetail.getTname());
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
     * Posts the check type; a reply whose sid is neither "0" nor empty becomes the preselected
     * period. The period picker is built from the reply's options, and its other-time entry opens
     * the range picker anchored on btnDate. A not-logged-in reply does nothing, and a failure only
     * shows a toast.
     */
    private void getTime(String checkType){
        Map<String, Object> map = new HashMap<>();
        map.put("type",checkType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://moral-api.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GradeTarget gradeTarget = gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                if (!gradeTarget.getSid().equals("0") && !gradeTarget.getSid().equals("")) {
                    btnTime.setText(gradeTarget.getSname());
                    btnTime.setSelected(true);
                    periodName = gradeTarget.getSname();
                    period = gradeTarget.getSid();
                    starttime = gradeTarget.getS();
                    endtime = gradeTarget.getE();
                }
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(MoralRecordSchDetailAty.this, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        GradeTarget gradeTarget = (GradeTarget) obj;
                        btnTime.setText(gradeTarget.getSname());
                        btnTime.setSelected(true);
                        periodName = gradeTarget.getSname();
                        period = gradeTarget.getSid();
                        starttime = gradeTarget.getS();
                        endtime = gradeTarget.getE();
                    }

                    @Override
                    public void Cancle() {
                    }

                    @Override
                    public void OtherTime() {
                        if (mPopupRangeWindow != null) {
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }
                });
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * The back key is consumed (true) after GoBack so the default handling does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Fills the grade hint and the toast texts that submit uses.
     */
    private void setDefaulHint(String ctype) {
        btnGrade.setHint("选择年级");
            tvShowOne = "请选择年级";
            tvShowThree="请选择班级";
    }
    /**
     * Result code 101 carries an edited child target under "modifyChildTarget". The first entry of
     * childTargetCList with the same sid takes over its fields in place, so the list object the
     * adapter holds is updated rather than replaced.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            ChildTargetClass item = (ChildTargetClass) data.getSerializableExtra("modifyChildTarget");
            if (item != null && childTargetCList != null && childTargetCList.size() > 0) {
                for (ChildTargetClass ct : childTargetCList) {
                    if (ct.getSid().equals(item.getSid())) {
                        ChildTargetClass ctData = ct;
                        ctData.setId(item.getId());
                        ctData.setNum(item.getNum());
                        ctData.setParentId(item.getParentId());
                        ctData.setPersonNum(item.getPersonNum());
                        ctData.setQualified(item.getQualified());
                        ctData.setRealNameCount(item.getRealNameCount());
                        ctData.setRnum(item.getRealNameCount());
                        ctData.setS(item.getS());
                        ctData.setTargetId(item.getTargetId());
                        ctData.setTime(item.getTime());
                        ctData.setData(item.getData());
                        ctData.setRemark(item.getRemark());
                        ctData.setImgs(item.getImgs());
                        break;
                    }
                }
            }
            moralClassChildTargetRecordAdp.notifyDataSetChanged();
        }
    }

    /**
     * Checks run in order (date, then period or time text, then grade id), and only the first
     * failing one shows a toast. ptype and ctype must parse as ints, and the date text must have
     * at least ten characters for substring(0, 10).
     */
    private void submit() {
        if (recordDetail != null) {
            if (TextUtils.isEmpty(btnDate.getText().toString())) {
                MyApp.getInstance().ShowToast("请选择日期");
            }  else if (TextUtils.isEmpty(period) && TextUtils.isEmpty(btnTime.getText().toString())) {
                MyApp.getInstance().ShowToast("请选择时间段");
            } else if (TextUtils.isEmpty(recordDetail.getGid())) {
                MyApp.getInstance().ShowToast(tvShowOne);
            } else {
                SubmitTargetClass subT = new SubmitTargetClass();
                subT.setType(Integer.parseInt(recordDetail.getPtype()));
                subT.setChecktype(Integer.parseInt(recordDetail.getCtype()));
                subT.setGid(recordDetail.getGid());
                subT.setFid(recordDetail.getFid());
                subT.setRid(recordDetail.getRid());
                subT.setCtargetid(recordDetail.getKid());
                subT.setTime(btnDate.getText().toString().substring(0, 10));
                // The named period is sent only when one is chosen; start and end times are always
                // sent.
                if (!TextUtils.isEmpty(period)) {
                    subT.setPeriod(period);
                }
                subT.setStarttime(starttime);
                subT.setEndtime(endtime);

                //主导人
                if (!TextUtils.isEmpty(recordDetail.getLuser())){
                    subT.setLuser(recordDetail.getLuserid());
                    subT.setLpid(recordDetail.getLpid());
                    subT.setLdepartid(recordDetail.getDid());
                }
                List<ClassTargetSchDetail> uploadCtSdList = new ArrayList<>();
                List<ChildTargetClass> uploadCtList = new ArrayList<>();
                // Keeps child targets that have a result: e "1" needs a person count or a
                // real-name count above 0, e "2" a person count above 0, and e "3" or "4" a
                // qualified value other than -1. For example, e "2" with personNum 0 is skipped,
                // and any other e is never sent.
                for (ClassTargetSchDetail rd : recordDetail.getData()) {
                    for (ChildTargetClass ct : rd.getData()) {
                        if (ct.getE().equals("1") && (ct.getPersonNum() > 0 || ct.getRealNameCount() > 0)) {
                            uploadCtList.add(ct);
                            getUpLoadCtsdItem(uploadCtSdList, rd).getData().add(ct);
                        } else if (ct.getE().equals("2") && ct.getPersonNum() > 0) {
                            uploadCtList.add(ct);
                            getUpLoadCtsdItem(uploadCtSdList, rd).getData().add(ct);
                        } else if (ct.getE().equals("3") && ct.getQualified() != -1) {
                            uploadCtList.add(ct);
                            getUpLoadCtsdItem(uploadCtSdList, rd).getData().add(ct);
                        }else if (ct.getE().equals("4") && ct.getQualified() != -1) {
                            uploadCtList.add(ct);
                            getUpLoadCtsdItem(uploadCtSdList, rd).getData().add(ct);
                        }
                    }
                }
                // uploadCtList only counts matches; the grouped uploadCtSdList drives the chain,
                // which starts from the cursors reset by the last finished post.
                if (uploadCtList.size() == 0) {
                    MyApp.getInstance().ShowToast("请填写检查结果");
                } else {
                    showDialog();
                    setTaryList(subT, uploadCtSdList);
                }
            }
        }
    }

    /**
     * 返回上传列表中与ctsdItem对应的项，没有则加入列表
     */
    private ClassTargetSchDetail getUpLoadCtsdItem(List<ClassTargetSchDetail> uploadCtSdList, ClassTargetSchDetail ctsdItem) {
        if (uploadCtSdList.size() == 0) {
            // Returns the entry in the upload list with the same sid as ctsdItem, adding a copy of
            // ctsdItem without its child targets when there is none. Every matching child target
            // then lands under a single entry per sid.
            ClassTargetSchDetail copy = copyWithoutChildren(ctsdItem);
            uploadCtSdList.add(copy);
            return copy;
        } else {
            // The first upload entry with the same sid is returned, so children of categories
            // sharing a sid end up under one entry.
            for (ClassTargetSchDetail item : uploadCtSdList) {
                if (item.getSid().equals(ctsdItem.getSid())) {
                    ctsdItem = item;
                    return ctsdItem;
                }
            }
        }
        ClassTargetSchDetail copy = copyWithoutChildren(ctsdItem);
        uploadCtSdList.add(copy);
        return copy;

    }

    /**
     * The gson round-trip gives a separate object whose child list can be cleared without emptying
     * recordDetail's own category; getData() must be non-null after parsing.
     */
    private ClassTargetSchDetail copyWithoutChildren(ClassTargetSchDetail item) {
        ClassTargetSchDetail copy = GsonUtil.getInstance().getRequestEntity(gson.toJson(item), ClassTargetSchDetail.class);
        copy.getData().clear();
        return copy;
    }

    /**
     * 逐个处理指标，全部处理完后提交
     */
    private void setTaryList(final SubmitTargetClass subT, final List<ClassTargetSchDetail> uploadCtList) {
        // While categories remain, the one at childTPosition is processed, reusing its entry from
        // subCtTargetMap if one exists; the empty-map branch behaves like a failed lookup. Both
        // branches restart the child cursor at 0.
        if (childTPosition <= (uploadCtList.size() - 1)) {
            final ClassTargetSchDetail childItem = uploadCtList.get(childTPosition);
            SubmitChildTargetTary sctt;
            if (subCtTargetMap.size() == 0) {
                sctt = new SubmitChildTargetTary();
                sctt.setTid(childItem.getSid());
                final List<SubmitChildTargetClass> sctcList = new ArrayList<>();
                childTClassPosition = 0;
                setChildTargetMode(subT, uploadCtList, childItem, childItem.getData(), sctt, sctcList);
            } else {
                sctt = subCtTargetMap.get(childItem.getSid());
                List<SubmitChildTargetClass> sctcList;
                if (sctt == null) {
                    sctt = new SubmitChildTargetTary();
                    sctt.setTid(childItem.getSid());
                    sctcList = new ArrayList<>();
                } else {
                    sctcList = sctt.getClsAry();
                }
                childTClassPosition = 0;
                setChildTargetMode(subT, uploadCtList, childItem, childItem.getData(), sctt, sctcList);
            }

        } else {
            // All categories are done: the map's values become the tary list, in HashMap order
            // rather than the categories' order.
            List<SubmitChildTargetTary> taryList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                Iterator<Map.Entry<String, SubmitChildTargetTary>> iter = subCtTargetMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = iter.next();
                    String key = "" + entry.getKey();
                    SubmitChildTargetTary sct = subCtTargetMap.get(key);
                    taryList.add(sct);
                }
            }
            if (taryList != null && taryList.size() > 0) {
                subT.setTary(taryList);
            }

            ToolsUtil.postToJson(this, "https://moral-api.example:32070/wxw/task/moral/submitrecordcls", gson.toJson(subT), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    // Resetting the cursors and map lets a later submit start from the first
                    // category again.
                    childTPosition = 0;
                    childTClassPosition = 0;
                    upDataImgPosition = 0;
                    subCtTargetMap.clear();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast("提交成功");
                    // Result code 106 tells the caller that the submission went through before
                    // this screen closes.
                    setResult(106);
                    finish();
                }
                @Override
                public void onFailure(String err) {
                    childTPosition = 0;
                    childTClassPosition = 0;
                    upDataImgPosition = 0;
                    subCtTargetMap.clear();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }


    }


    private void setChildTargetMode(final SubmitTargetClass subT, List<ClassTargetSchDetail> childTargets, ClassTargetSchDetail childItem, List<ChildTargetClass> childClassItem, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        // Starts the image pass for the next child target with a fresh file-name list. When the
        // category has no child targets left, the category cursor advances and control returns to
        // setTaryList, so the whole chain runs as nested calls. It only passes through an async
        // callback where an image needs uploading.
        if (childTClassPosition <= (childClassItem.size() - 1)) {
            ChildTargetClass classTargetItem = childClassItem.get(childTClassPosition);
            List<MoralImg> imgs = classTargetItem.getImgs();
            List<String> fns = new ArrayList<>();
            setMoImg(subT, childTargets, childItem, imgs, fns, classTargetItem, sctt, sctcList);
        } else {
            childTPosition++;
            setTaryList(subT, childTargets);
        }
    }


    private void setMoImg(final SubmitTargetClass subT, final List<ClassTargetSchDetail> childTargets, final ClassTargetSchDetail childItem, final List<MoralImg> imgs, final List<String> fns, final ChildTargetClass classTargetItem, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList) {
        // Images already holding a file name are reused; others are uploaded from their local
        // address under a name derived from it. On success the returned file name and URL are
        // written back onto the MoralImg, so a later pass finds the file name and skips the
        // upload.
        if (imgs != null && imgs.size() > 0) {
            if (upDataImgPosition <= (imgs.size() - 1)) {
                final MoralImg moItem = imgs.get(upDataImgPosition);
                if (TextUtils.isEmpty(moItem.getFn())) {
                    String photoName = ToolsUtil.returnPhotoName(moItem.getAddress());
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem.getAddress(), 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            moItem.setFn(code.getFn());
                            moItem.setAddress(code.getUrl());
                            fns.add(code.getFn());
                            upDataImgPosition++;
                            setMoImg(subT, childTargets, childItem, imgs, fns, classTargetItem, sctt, sctcList);
                        }

                        // An upload failure resets all cursors and the map and ends the chain, so
                        // the final post is never sent.
                        @Override
                        public void onFailure(String err) {
                            childTPosition = 0;
                            childTClassPosition = 0;
                            upDataImgPosition = 0;
                            subCtTargetMap.clear();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                            MyApp.getInstance().ShowToast(err);
                        }
                    });
                } else {
                    upDataImgPosition++;
                    fns.add(moItem.getFn());
                    setMoImg(subT, childTargets, childItem, imgs, fns, classTargetItem, sctt, sctcList);
                }
            } else {
                addChildTargetInfo(subT, childTargets, childItem, classTargetItem, fns, sctt, sctcList);
            }
        } else {
            addChildTargetInfo(subT, childTargets, childItem, classTargetItem, fns, sctt, sctcList);
        }

    }

    /**
     * Builds one SubmitChildTargetClass: images only when any were gathered, the mark only when
     * non-empty, and the sids of the attached students. It files the result under the category's
     * tid, then advances the child cursor and continues with setChildTargetMode.
     */
    private void addChildTargetInfo(SubmitTargetClass subT, final List<ClassTargetSchDetail> childTargets, final ClassTargetSchDetail childItemSch, final ChildTargetClass childItem, List<String> fns, SubmitChildTargetTary sctt, List<SubmitChildTargetClass> sctcList) {
        // Clears the image cursor here so the next child target's images start at index 0.
        upDataImgPosition = 0;
        sctt.setTid(sctt.getTid());
        SubmitChildTargetClass sctc = new SubmitChildTargetClass();
        if (fns != null && fns.size() > 0) {
            sctc.setImgs(fns);
        }
        if (!TextUtils.isEmpty(childItem.getRemark())) {
            sctc.setMark(childItem.getRemark());
        }
        if (childItem.getData() != null && childItem.getData().size() > 0) {
            List<Student> dbStudents = childItem.getData();
            List<String> stList = new ArrayList<>();
            for (Student st : dbStudents) {
                stList.add(st.getSid());
            }
            sctc.setStudents(stList);
        }
        // For e "1" and "2" the person count wins when it is not 0, otherwise num (cast to int) is
        // used; num 3 with personNum 0 gives 3, personNum 5 gives 5.
        int num = (int) childItem.getNum();
        if (childItem.getE().equals("1") || childItem.getE().equals("2")) {
            int personNum = childItem.getPersonNum();
            if (num == 0 && personNum == 0) {
                sctc.setCheckvalue(num);
            } else if (personNum == 0) {
                sctc.setCheckvalue(num);
            } else {
                sctc.setCheckvalue(personNum);
            }
        } else if (childItem.getE().equals("3") ||childItem.getE().equals("4")) {
            // 是否具有合格  -1没有填写 0不合格 1合格
            int qualified = childItem.getQualified();
            if (num == 0 && qualified == -1) {
                sctc.setCheckvalue(0);
            } else if (qualified == -1 && num != 0) {
                sctc.setCheckvalue(num);
            } else if (qualified != -1) {
                if (qualified == 0) {
                    sctc.setCheckvalue(2);
                } else if (qualified == 1) {
                    sctc.setCheckvalue(1);
                }
            }
        }
        sctc.setCid(childItem.getSid());
        sctcList.add(sctc);
        sctt.setClsAry(sctcList);
        subCtTargetMap.put(sctt.getTid(), sctt);
        childTClassPosition++;

        setChildTargetMode(subT, childTargets, childItemSch, childItemSch.getData(), sctt, sctcList);

    }




    /**
     * Submit, the date picker and the period picker share this handler; the period picker opens
     * only after getTime has created it.
     */
    @OnClick({R.id.btnSubmit, R.id.btn_date, R.id.btn_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.btn_date:
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }
                break;
            case R.id.btn_time:
                if (mPopupTimeWindow != null) {
                    mPopupTimeWindow.showPopWindow(btnTime);
                }
                break;
        }
    }
}
