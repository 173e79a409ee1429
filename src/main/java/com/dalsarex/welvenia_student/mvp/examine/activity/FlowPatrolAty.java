/*
 * Builds and submits a flow patrol task, with a form in the list header and one list row per
 * patrol detail. The header collects the content text, start and end times from a wheel popup, an
 * initiator and the chosen indicators. The initiator is loaded from the server on open and can be
 * replaced by a picker's result. The indicators come back as an activity result. Rows are handed
 * to and received from AddPartolPersonAty through sticky FlowPartolEvent objects on the default
 * EventBus: action 116 goes out and action 108 comes back. submit validates the form, converts
 * everything into a SubmitPartol and posts it as JSON. Choosing new indicators clears the rows.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia_student.Model.Target.PartolDetail;
import com.dalsarex.welvenia_student.Model.Target.SubPartolUser;
import com.dalsarex.welvenia_student.Model.Target.SubmitPartol;
import com.dalsarex.welvenia_student.Model.Target.SubmitPartolDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.PartolDetailAdp;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia_student.mvp.examine.bean.FlowPartolClsDorm;
import com.dalsarex.welvenia_student.mvp.examine.event.FlowPartolEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 流动巡查
 */

@Route(path = "/studentModule/examine/FlowPatrolAty", name = "班级自治")
public class FlowPatrolAty extends BaseRequActivity {

    @BindView(R.id.img_banner)
    ImageView img_banner;
    @BindView(2131500400)
    TextView tvTitle;
    @BindView(R.id.tvRemind)
    TextView tvRemind;
    @BindView(R.id.tv_remind_02)
    TextView tv_remind_02;
    @BindView(R.id.rsm_lv)
    SwipeMenuListView rsmLv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The header widgets from here down are looked up in initView from the inflated list header,
     * not bound by ButterKnife, so they are null until initView has run.
     */
    private EditText edContent;
    private TextView tvStartDate;
    private TextView tvStartTime;
    private LinearLayout relLeftTime,relRightTime;

    private TextView tvEndDate;
    private TextView tvEndTime;
    private RelativeLayout relSendMan,relTarget,relAdd,relSendDapart;
    private TextView tvLine,tvSendDname;
    private TextView tvSendMan;
    private TextView tvTargetName;

    private PartolDetailAdp partolDetailAdp;
    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    /**
     * Set by whichever time row opened the popup, so the shared Confirm callback knows whether to
     * write the start fields or the end fields.
     */
    private boolean isSelectStart = false;
    /**
     * The five start parts stay empty strings until the popup is first confirmed. submit treats an
     * empty startYear as "no start time chosen", which holds because Confirm sets all five
     * together.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";
    /**
     * End parts follow the same rule as the start parts; an empty endYear means no end time has
     * been chosen yet.
     */
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";
    private String endHour = "";
    private String endMin = "";

    /**
     * 选择发起人
     */
    private Person selSendPerson;
    /**
     * Module id lists from a result with code 110. relAdd copies them into each new PartolDetail,
     * and their combined size gives the module count on the label.
     */
    private List<String> selParentOneIds,selParentTwoIds;
    /**
     * Chosen indicators. Their count is shown on the label, and submit sends each one's rid as a
     * target id.
     */
    private List<IndicatorExplainChild> selPartolTargets;

    /**
     * Full indicator selection data. relTarget sends it back to the picker, and relAdd refuses to
     * add a row while it is null or empty.
     */
    private List<IndicatorExplainTotalImp> mDataTotalList;
    /**
     * Rows behind the swipe list, handed to the adapter in initView. Every add, remove or clear
     * here is followed by notifyDataSetChanged.
     */
    private List<PartolDetail> partolDetailList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.stu_aty_flow_partol_new;
    }

    /**
     * removeAllStickyEvents clears every sticky event on the default bus, not only the
     * FlowPartolEvent objects posted by this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void initView() {
        // Registering the sticky subscriber hands over any FlowPartolEvent already stuck on the
        // bus straight away.
        EventBus.getDefault().register(this);

        tvTitle.setText("流动巡查");
        tvRemind.setText("校领导/职能岗位 可指定检查内容人员范围 发布检查任务");
        tv_remind_02.setText("发布巡查任务  加强校园管理");
        // Every row gets a single red delete item, 100dp wide, with white 16-size title text.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                deleteItem.setWidth(DensityUtil.dip2px(FlowPatrolAty.this, 100));
                deleteItem.setTitle(getString(R.string.str_delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        /*侧滑菜单*/
        rsmLv.setMenuCreator(creator);

        // Deleting removes the row at the given position. Returning false lets the library close
        // the swipe menu afterwards.
        rsmLv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                PartolDetail partolDetail = partolDetailList.get(position);
                if(partolDetail != null){
                    partolDetailList.remove(position);
                    partolDetailAdp.notifyDataSetChanged();
                }
                return false;
            }
        });

        // pos counts the header view, so pos - 1 is the index in partolDetailList; the first row
        // arrives as pos 1 and maps to index 0. Tapping the header returns a null item and does
        // nothing. A row tap posts action 116 with modify set to true, then opens
        // AddPartolPersonAty with request code 1.
        rsmLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if(ViewUtil.isFastDoubleClick()) return;
                PartolDetail partolDetail = (PartolDetail) rsmLv.getItemAtPosition(pos);
                if(partolDetail != null){
                    EventBus.getDefault().postSticky(new FlowPartolEvent(116,partolDetail,pos - 1,true));
                    Bundle bundle = new Bundle();
                    NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this, AddPartolPersonAty.class,1,bundle);
                }
            }
        });

        partolDetailAdp = new PartolDetailAdp(this);
        rsmLv.setAdapter(partolDetailAdp);
        partolDetailAdp.setData(partolDetailList);
        // The whole form is inflated as a list header, so it scrolls together with the patrol
        // rows.
        View headView = LayoutInflater.from(this).inflate(
                R.layout.stu_head_lv_flow_partol, null);
        edContent = (EditText) headView.findViewById(R.id.edContent);
        tvStartDate = (TextView) headView.findViewById(R.id.tvStartDate);
        tvStartTime = (TextView) headView.findViewById(R.id.tvStartTime);
        relLeftTime = (LinearLayout) headView.findViewById(R.id.relLeftTime);
        tvEndDate = (TextView) headView.findViewById(R.id.tvEndDate);
        tvEndTime = (TextView) headView.findViewById(R.id.tvEndTime);
        relRightTime = (LinearLayout) headView.findViewById(R.id.relRightTime);
        relSendMan = (RelativeLayout) headView.findViewById(R.id.relSendMan);
        relSendDapart = (RelativeLayout) headView.findViewById(R.id.relSendDapart);
        tvLine = (TextView) headView.findViewById(R.id.tvLine);
        tvSendMan = (TextView) headView.findViewById(R.id.tvSendMan);
        tvSendDname = (TextView) headView.findViewById(R.id.tvSendDname);
        relTarget = (RelativeLayout) headView.findViewById(R.id.relTarget);
        relAdd = (RelativeLayout) headView.findViewById(R.id.relAdd);
        tvTargetName = (TextView) headView.findViewById(R.id.tvTargetName);

        rsmLv.addHeaderView(headView);

        // A single listener serves all header rows and the submit button, and dispatches on the
        // view id.
        MyOnClickListener listener = new MyOnClickListener();
        relSendMan.setOnClickListener(listener);
        relTarget.setOnClickListener(listener);

        relLeftTime.setOnClickListener(listener);
        relRightTime.setOnClickListener(listener);

        relAdd.setOnClickListener(listener);
        tvSubmit.setOnClickListener(listener);

        // Content input is watched by MaxLengthWatcher with a limit argument of 15.
        edContent.addTextChangedListener(new MaxLengthWatcher(15, edContent, this));

        // The popup confirms a String array of a date with three dash-separated parts, then hour,
        // then minute. For example, the parts Y-M-D, h, m are stored separately and shown as
        // "Y年M月D日" and "h时m分".
        mWheelBottomPopWeekAndTimeWindow = new WheelBottomPopWeekAndTimeWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                String[] valueArray = (String[]) o;
                String[] dateArray = valueArray[0].split("-");
                if (isSelectStart) {
                    startYear = dateArray[0];
                    startMonth = dateArray[1];
                    startDay = dateArray[2];
                    startHour = valueArray[1];
                    startMin = valueArray[2];
                    tvStartDate.setText(startYear + "年" + startMonth + "月" + startDay + "日");
                    tvStartTime.setText(startHour + "时" + startMin + "分");
                } else {
                    endYear = dateArray[0];
                    endMonth = dateArray[1];
                    endDay = dateArray[2];
                    endHour = valueArray[1];
                    endMin = valueArray[2];
                    tvEndDate.setText(endYear + "年" + endMonth + "月" + endDay + "日");
                    tvEndTime.setText(endHour + "时" + endMin + "分");
                }
            }

            @Override
            public void Cancle() {

            }
        });

        // Loads the default initiator. The loading dialog opened there is dismissed in every
        // callback branch.
        getSendMeId();
    }


    /*获取默认发起人*/
    private void getSendMeId() {
        showDialog();

        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty parameter map. On success, the first Person in the returned data becomes
        // the initiator and is shown as sname(s). An empty or missing list leaves selSendPerson
        // null, so submit will ask for an initiator.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                List<Person> selPersons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if (selPersons != null && selPersons.size() != 0) {
                    selSendPerson = selPersons.get(0);
                    tvSendMan.setText(selSendPerson.getSname()+"("+selSendPerson.getS()+")");
                } else {
                    new ArrayList<>();
                }
            }
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key is consumed and handled by Goback, which only finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void Goback() {
        finish();
    }

    private void submit(){
        // Checks run in this order: content, initiator, start time, end time, at least one row.
        // The first failure shows a toast and returns before any dialog or request.
        String content = edContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            MyApp.getInstance().ShowToast("请输入巡查内容");
            return;
        }

        if(selSendPerson == null){
            MyApp.getInstance().ShowToast("请选择发起人");
            return;
        }

        if(TextUtils.isEmpty(startYear)){
            MyApp.getInstance().ShowToast("请选择开始时间");
            return;
        }

        if(TextUtils.isEmpty(endYear)){
            MyApp.getInstance().ShowToast("请选择结束时间");
            return;
        }

        if(partolDetailList == null || partolDetailList.size() == 0){
            MyApp.getInstance().ShowToast("请添加巡查人员");
            return;
        }
        // Times are sent as "Y-M-D h:m", joined from the stored parts exactly as the popup gave
        // them.
        showDialog();
        SubmitPartol partol = new SubmitPartol();
        partol.setName(content);
        partol.setStarttime(startYear+"-"+startMonth+"-"+startDay + " "+startHour+":"+startMin);
        partol.setEndtime(endYear+"-"+endMonth+"-"+endDay + " "+endHour+":"+endMin);
        partol.setPostId(selSendPerson.getPid());
        /*巡查指标*/
        List<String> targetIds = new ArrayList<>();
        // Each chosen indicator contributes its rid, in selection order, to the targets list.
        for (IndicatorExplainChild item : selPartolTargets) {
            targetIds.add(item.getRid());
        }
        partol.setTargets(targetIds);
        /*巡查详情*/
        List<SubmitPartolDetail> detailList = new ArrayList<>();
        for (PartolDetail partolDetail : partolDetailList) {
            SubmitPartolDetail submitPartolDetail = new SubmitPartolDetail();

            // users is set only when the row has chosen persons. A row without persons is still
            // sent, with users left unset.
            if(partolDetail.getSelPersons() != null && partolDetail.getSelPersons().size() > 0){
                List<SubPartolUser> userList = new ArrayList<>();
                List<PartolPerson> selPersons = partolDetail.getSelPersons();
                int size = selPersons.size();
                for(int i=0;i<size;i++){
                    PartolPerson partolPerson = selPersons.get(i);
                    SubPartolUser subPartolUser = new SubPartolUser();
                    subPartolUser.setUid(partolPerson.getUserid());
                    subPartolUser.setPid(partolPerson.getPid());
                    userList.add(subPartolUser);
                }
                submitPartolDetail.setUsers(userList);
            }

            // Class selections fill one field per row. When currentClassPosition is 0, each
            // class's getLastLevelId goes to floorareas; otherwise each class's sid goes to
            // classareas. Both lists pass through StringUtils.getSingleList first.
            FlowPartolClsDorm flowPartolClsDorm = partolDetail.getFlowPartolClsDorm();
            if(!isListNull(flowPartolClsDorm.getClassSeleList())){
                List<ClassBean> classSeleList = flowPartolClsDorm.getClassSeleList();
                List<String> classareas = new ArrayList<>();
                /*按照楼层选择班级*/
                if(flowPartolClsDorm.getCurrentClassPosition() == 0){
                    for(ClassBean classBean : classSeleList){
                        classareas.add(classBean.getLastLevelId());
                    }

                    submitPartolDetail.setFloorareas(StringUtils.getSingleList(classareas));
                }else{
                    for(ClassBean classBean : classSeleList){
                        classareas.add(classBean.getSid());
                    }
                    submitPartolDetail.setClassareas(StringUtils.getSingleList(classareas));
                }
            }

            // Dorm ids are sent as collected, in the same order as dormSeleList, and are not
            // passed through getSingleList.
            if(!isListNull(flowPartolClsDorm.getDormSeleList())){
                List<DormBean> dormSeleList = flowPartolClsDorm.getDormSeleList();
                List<String> classareas = new ArrayList<>();
                for(DormBean dormBean : dormSeleList){
                    classareas.add(dormBean.getDormid());
                }
                submitPartolDetail.setDormareas(classareas);

            }
            detailList.add(submitPartolDetail);
        }
        partol.setData(detailList);

        // On success the screen finishes right after the toast, with the dialog dismissed on the
        // UI thread. On failure the screen stays open with the form intact and shows the server's
        // message.
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_PARTOL_TASKS, gson.toJson(partol), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String str) {

                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String string) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(string);
            }
        });
    }

    private void setPartolTargetDetail(List<String> selParentOneIds,List<String> selParentTwoIds){
        // Null lists are swapped for empty ones, so the label and row reset happen only when at
        // least one module id is present. With 2 level-one and 3 level-two ids and 7 indicators,
        // the label reads "5个考核模块,共7个考核指标". The existing rows were built from the earlier
        // selection, so they are cleared.
        if(selParentOneIds == null) selParentOneIds = new ArrayList<>();
        if(selParentTwoIds == null) selParentTwoIds = new ArrayList<>();
        if(selParentOneIds != null && selParentOneIds.size() > 0 || (selParentTwoIds != null && selParentTwoIds.size() > 0)){
            int size1 = selParentOneIds.size();
            int size2 = selParentTwoIds.size();
            tvTargetName.setText((size1+size2)+"个考核模块,共"+selPartolTargets.size()+"个考核指标");
            partolDetailList.clear();
            partolDetailAdp.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlowPartolEvent event) {
        // Only action 108 is handled. modify false appends the detail. modify true replaces the
        // row at the event's position, so position 0 swaps out the first row.
        if(event != null){
            int action = event.getAction();
            if(action == 108){
                PartolDetail partolDetail = event.getPartolDetail();
                int partolDetailPosition = event.getPartolDetailPosition();
                if(partolDetail != null){
                    if(!event.isModify()){
                        partolDetailList.add(partolDetail);
                    }else{
                        partolDetailList.remove(partolDetailPosition);
                        partolDetailList.add(partolDetailPosition,partolDetail);
                    }
                    partolDetailAdp.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode alone, because every screen here is started with
        // request code 1. Code 129 carries the chosen initiator and reveals its department row and
        // divider.
        if(resultCode == 129){
            selSendPerson = (Person) data.getSerializableExtra("selSendMan");
            if(selSendPerson != null){
                relSendDapart.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
                tvSendMan.setText(selSendPerson.getSname()+"("+selSendPerson.getS()+")");
                tvSendDname.setText(selSendPerson.getDname());
            }
        }

        // Code 110 carries the indicator selection. All four values are replaced together, then
        // the label and rows are refreshed.
        if(resultCode == 110){
             selParentOneIds = (List<String>) data.getSerializableExtra("selParentOneIds");
             selParentTwoIds = (List<String>) data.getSerializableExtra("selParentTwoIds");
             selPartolTargets = (List<IndicatorExplainChild>) data.getSerializableExtra("selPartolTargets");
             mDataTotalList = (List<IndicatorExplainTotalImp>) data.getSerializableExtra("mDataTotalList");
            setPartolTargetDetail(selParentOneIds,selParentTwoIds);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Fast repeated taps are dropped, and each click gets a fresh Bundle.
            if(ViewUtil.isFastDoubleClick()) return;
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.relSendMan:
                    NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this, SelPartolSendManAty.class,1,bundle);
                    break;
                case R.id.relTarget:
                    // The previous selection is passed back only if one exists, together with
                    // index "1".
                    if(mDataTotalList != null && mDataTotalList.size() > 0){
                        bundle.putSerializable("mDataTotalList", (Serializable) mDataTotalList);
                    }
                    bundle.putString("index","1");
                    NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this, SelPartolTargetAty.class,1,bundle);
                    break;
                case R.id.relLeftTime:
                    if (mWheelBottomPopWeekAndTimeWindow != null) {
                        isSelectStart = true;
                        // Both time rows give the popup the current start and end as concatenated
                        // parts, which are empty strings before the first pick, plus which end is
                        // being chosen.
                        String startYears = startYear + startMonth + startDay + startHour + startMin;
                        String endYears = endYear + endMonth + endDay + endHour + endMin;
                        mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime, startYears, endYears, isSelectStart);
                    }

                    break;
                case R.id.relRightTime:
                    if (mWheelBottomPopWeekAndTimeWindow != null) {
                        isSelectStart = false;
                        String startYears = startYear + startMonth + startDay + startHour + startMin;
                        String endYears = endYear + endMonth + endDay + endHour + endMin;
                        mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime, startYears, endYears, isSelectStart);
                    }
                    break;
                case R.id.tv_submit:
                    submit();
                    break;
                case R.id.relAdd:
                    // A new row starts from copies of the current indicator selection. It is
                    // posted sticky as action 116 with position 0 and modify false, and
                    // AddPartolPersonAty is opened to fill it in.
                    if(mDataTotalList == null || mDataTotalList.size() == 0){
                        MyApp.getInstance().ShowToast("请选择巡查指标");
                        return;
                    }
                    PartolDetail partolDetail = new PartolDetail();
                    partolDetail.setSelParentOneIds(selParentOneIds);
                    partolDetail.setSelParentTwoIds(selParentTwoIds);
                    partolDetail.setSelPartolTargets(selPartolTargets);
                    partolDetail.setmDataTotalList(mDataTotalList);
                    EventBus.getDefault().postSticky(new FlowPartolEvent(116,partolDetail,0,false));
                    NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this, AddPartolPersonAty.class,1,bundle);

                    break;
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onImgBackClicked() {
        finish();
    }

    @OnClick(R.id.img_his_record)
    public void onImgHisRecordClicked() {
        // Opens the history screen without parameters or a result.
        NewIntentUtil.noParamtoNewActivity(this, NewFlowPartrolHisAty.class);
    }

    @Override
    public void getData() {

    }
}
