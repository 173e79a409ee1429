/*
 * Builds a new roving patrol task and submits it. A list header holds the content field, the start
 * and end time pickers, and the initiator and indicator selectors. The list rows are PartolDetail
 * entries: a row is posted as a sticky FlowPartolEvent with action 116 before AddPartolPersonAty
 * opens, and any FlowPartolEvent with action 108 adds or replaces a row. Initiator and indicator
 * choices come back through onActivityResult, keyed on result codes 129 and 110. Indicators must
 * be chosen before rows can be added, and choosing them again clears every row. submit validates
 * the form and posts it as SubmitPartol JSON.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia.Model.Target.PartolDetail;
import com.dalsarex.welvenia.Model.Target.SubPartolUser;
import com.dalsarex.welvenia.Model.Target.SubmitPartol;
import com.dalsarex.welvenia.Model.Target.SubmitPartolDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.Event.FlowPartolEvent;
import com.dalsarex.welvenia.UI.Examine.activity.partol.PartolDetailAdp;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.Examine.beam.FlowPartolClsDorm;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 流动巡查新建
 **/
public class FlowPatrolAty extends BaseRequActivity{

    /**
     * Holds the patrol content, which submit sends as the task name; MaxLengthWatcher limits it to
     * 15 characters.
     */
    private EditText edContent;

    /**
     * These views live in the inflated list header, so initView looks them up on headView rather
     * than on the activity.
     */
    private TextView tvStartDate,  tvStartTime, tvEndDate, tvEndTime, tvSendDname,
            tvSendMan,tvTargetName,tvLine;
    private RelativeLayout relSendMan,relSendDapart,relTarget,relAdd;
    private LinearLayout relLeftTime, relRightTime;
    /**
     * Once the header is added, the header is position 0 and each row's list position is one more
     * than its index in partolDetailList.
     */
    @BindView(R.id.activity_collection_lv)
    SwipeMenuListView rsmLv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /************PopuWindow****************/
    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    /**
     * Tells the picker's Confirm callback which fields to fill. The relLeftTime and relRightTime
     * clicks set it just before the popup opens.
     */
    private boolean isSelectStart = false;

    /**
     * Start time parts, kept exactly as the picker returns them. An empty string means no start
     * time has been picked yet; submit checks only startYear to detect this.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";

    /**
     * End time parts, handled the same way as the start parts; submit checks only endYear.
     */
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";
    private String endHour = "";
    private String endMin = "";

    /**
     * Rows change by editing partolDetailList and then calling notifyDataSetChanged on this
     * adapter.
     */
    private PartolDetailAdp partolDetailAdp;
    private List<PartolDetail> partolDetailList = new ArrayList<>();

    /**
     * Indicator selections from result 110. The relAdd click copies them into each new
     * PartolDetail, and submit sends the rid of each selPartolTargets entry as a target.
     */
    private List<String> selParentOneIds;
    private List<String> selParentTwoIds;
    private List<IndicatorExplainChild> selPartolTargets;
    /**
     * If non-empty, it is passed back to SelPartolTargetAty to restore its state, and the relAdd
     * click allows new rows only when it has items.
     */
    private List<IndicatorExplainTotalImp> mDataTotalList;
    /**
     * Starts as the first person returned by getSendMeId and is replaced by result 129; its pid is
     * sent as postId.
     */
    private Person selSendPerson;

    @Override
    public int setContentView() {
        return R.layout.aty_flow_partol_new;
    }

    /**
     * Removes every sticky event on the default bus, not only this screen's, so a leftover 116 or
     * 108 event is not delivered to a later subscriber.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(FlowPatrolAty.this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void initView() {
        // Registers before anything else happens; because the subscriber is sticky, any
        // FlowPartolEvent already posted is delivered at once.
        EventBus.getDefault().register(FlowPatrolAty.this);
        // Each row gets one red delete item, 100dp wide, titled from the "delete" string resource.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem rejectItem = new SwipeMenuItem(getApplicationContext());
                rejectItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
                rejectItem.setWidth(DensityUtil.dip2px(FlowPatrolAty.this,100));
                rejectItem.setTitle(ToolsUtil.returnXMLStr("delete"));
                rejectItem.setTitleSize(16);
                rejectItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(rejectItem);

            }
        };
        rsmLv.setMenuCreator(creator);

        rsmLv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Removes the row at the position the menu reports and refreshes the list.
                PartolDetail item = partolDetailList.get(position);
                if (item!=null){
                    partolDetailList.remove(position);
                    partolDetailAdp.notifyDataSetChanged();
                }
                return false;
            }
        });

        rsmLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Ignores a second tap that comes too soon after the last one, so the editor is
                // not opened twice.
                if(!ViewUtil.isFastDoubleClick()) {
                    // Posts the tapped row with modify set to true; the 108 handler uses the index
                    // carried in the event to replace that row in place.
                    PartolDetail partolDetail = (PartolDetail) rsmLv.getItemAtPosition(position);
                    if (partolDetail != null) {
                        // position - 1 skips the list header view
                        EventBus.getDefault().postSticky(new FlowPartolEvent(116, partolDetail,position - 1,true));
                        Bundle bundle = new Bundle();
                        NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this, AddPartolPersonAty.class, 1, bundle);
                    }
                }
            }
        });

        // The adapter is built and given the shared detail list before any rows exist.
        partolDetailAdp = new PartolDetailAdp(this);
        rsmLv.setAdapter(partolDetailAdp);
        partolDetailAdp.setData(partolDetailList);

        //设置头部内容
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("流动巡查");
        model.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // The right-hand icon opens the history list and does not wait for a result.
        model.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(FlowPatrolAty.this, NewFlowPartrolHisAty.class);
            }
        });

        // The header is inflated with a null parent, so every form field below must be looked up
        // on headView.
        View headView= LayoutInflater.from(this).inflate(R.layout.head_lv_flow_partol,null);

        edContent = headView.findViewById(R.id.edContent);

        tvStartDate =  headView.findViewById(R.id.tvStartDate);

        tvStartTime = (TextView) headView.findViewById(R.id.tvStartTime);

        relLeftTime=(LinearLayout) headView.findViewById(R.id.relLeftTime);

        tvEndDate= (TextView)headView.findViewById(R.id.tvEndDate);

        tvEndTime =headView.findViewById(R.id.tvEndTime);

        relRightTime = (LinearLayout) headView.findViewById(R.id.relRightTime);

        relSendMan=headView.findViewById(R.id.relSendMan);

        relSendDapart=headView.findViewById(R.id.relSendDapart);

        tvLine=headView.findViewById(R.id.tvLine);

        tvSendMan=headView.findViewById(R.id.tvSendMan);

        tvSendDname=headView.findViewById(R.id.tvSendDname);

        relTarget=headView.findViewById(R.id.relTarget);

        relAdd=headView.findViewById(R.id.relAdd);

        tvTargetName=headView.findViewById(R.id.tvTargetName);

        // Adding the header moves the rows down by one list position, which is why the edit tap
        // uses position - 1.
        rsmLv.addHeaderView(headView);

        MyOnClickListener tvOnClickLintener = new MyOnClickListener();
        relSendMan.setOnClickListener(tvOnClickLintener);
        relTarget.setOnClickListener(tvOnClickLintener);
        relLeftTime.setOnClickListener(tvOnClickLintener);
        relRightTime.setOnClickListener(tvOnClickLintener);
        relAdd.setOnClickListener(tvOnClickLintener);
        tvSubmit.setOnClickListener(tvOnClickLintener);
        // Passes the activity itself to MaxLengthWatcher along with the 15-character limit.
        edContent.addTextChangedListener(new MaxLengthWatcher(15, edContent, this));

        // Confirm receives a String array of {date, hour, minute}. The date is split on "-" into
        // year, month and day at indexes 0, 1 and 2, and isSelectStart decides which set of fields
        // they fill.
        mWheelBottomPopWeekAndTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(FlowPatrolAty.this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String[] beginTime = (String[]) obj;
                String[] dataArr = beginTime[0].split("-");
                if (isSelectStart) {
                    startYear = dataArr[0];
                    startMonth = dataArr[1];
                    startDay = dataArr[2];
                    startHour = beginTime[1];
                    startMin = beginTime[2];
                    tvStartDate.setText(startYear + "年" + startMonth + "月" + startDay + "日");
                    tvStartTime.setText(startHour + "时" + startMin + "分");
                } else {
                    endYear = dataArr[0];
                    endMonth = dataArr[1];
                    endDay = dataArr[2];
                    endHour = beginTime[1];
                    endMin = beginTime[2];
                    tvEndDate.setText(endYear + "年" + endMonth + "月" + endDay + "日");
                    tvEndTime.setText(endHour + "时" + endMin + "分");
                }

            }

            @Override
            public void Cancle() {
            }
        });

        // Loads the default initiator as soon as the views are ready.
        getSendMeId();
    }

    /**
     * Posts an empty parameter map behind a login check. On success, the response data is turned
     * into a Person list, and the first Person becomes the initiator, shown as "sname(s)". An
     * empty result leaves no initiator, so submit asks the user to pick one. Each of the three
     * callbacks dismisses the loading dialog.
     */
    private void getSendMeId(){
        showDialog();
        Map<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/task/check/getmypostdepart", params, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(str);
                List<Person> persons;
                persons=gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),Person.class);
                if(persons!=null&&persons.size()!=0){
                    selSendPerson=persons.get(0);
                    tvSendMan.setText(selSendPerson.getSname() + "(" + selSendPerson.getS() + ")");
                }else {
                    persons=new ArrayList<>();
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
     * Left empty; loading starts from initView through getSendMeId.
     */
    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to Goback, which finishes the screen and returns true so the event is
        // consumed.
        return keyCode == KeyEvent.KEYCODE_BACK ? Goback() :super.onKeyDown(keyCode, event);
    }

    private boolean Goback() {
        finish();
        return true;
    }

    /**
     * Checks the fields in a fixed order: content, initiator, start time, end time, then at least
     * one row. The first failing check shows its own toast and stops; the request is built only
     * when every check passes.
     */
    private void submit(){
        String content = edContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            MyApp.getInstance().ShowToast("请输入巡查内容");
        }else if(selSendPerson==null){
            MyApp.getInstance().ShowToast("请选择发起人");
        }else if(TextUtils.isEmpty(startYear)){
            MyApp.getInstance().ShowToast("请选择开始时间");
        }else if(TextUtils.isEmpty(endYear)){
            MyApp.getInstance().ShowToast("请选择结束时间");
        }else if(partolDetailList==null||partolDetailList.size()==0){
            MyApp.getInstance().ShowToast("请添加巡查人员");
        }else {
            showDialog();
            SubmitPartol sp=new SubmitPartol();
            sp.setName(content);
            // Joins the picked parts as year-month-day hour:min, using the strings exactly as they
            // came from the picker.
            sp.setStarttime(startYear+"-"+startMonth+"-"+startDay+" "+startHour+":"+startMin);
            sp.setEndtime(endYear+"-"+endMonth+"-"+endDay+" "+endHour+":"+endMin);
            sp.setPostId(selSendPerson.getPid());
            // Sends one target id, the rid, for each selected indicator.
            List<String> targetList =new ArrayList<>();
            for (IndicatorExplainChild target : selPartolTargets) {
                targetList.add(target.getRid());
            }
            sp.setTargets(targetList);
            List<SubmitPartolDetail> submitPartolDetails =new ArrayList<>();
            SubmitPartolDetail spd;
            SubPartolUser supuser;
            // Each row becomes one SubmitPartolDetail. Users are set only when the row has
            // selected persons; otherwise that field is left unset.
            for (PartolDetail pp : partolDetailList) {
                spd=new SubmitPartolDetail();
                if(pp.getSelPersons()!=null&&pp.getSelPersons().size()>0){
                    List<SubPartolUser> supa = new ArrayList<>();
                    List<PartolPerson> selpp = pp.getSelPersons();
                    PartolPerson pap;
                    int size=selpp.size();
                    for(int i=0;i<size;i++){
                        pap=selpp.get(i);
                        supuser = new SubPartolUser();
                        supuser.setUid(pap.getUserid());
                        supuser.setPid(pap.getPid());
                        supa.add(supuser);
                    }
                    spd.setUsers(supa);
                }
                // The row's selected classes are sent by sid. When the current class position is 0
                // they go to floorareas, otherwise to classareas; for example, position 0 with
                // sids [a, b] gives floorareas [a, b] and no classareas.
                FlowPartolClsDorm fpc = pp.getFlowPartolClsDorm();
                if (!isListNull(fpc.getClassSeleList())) {
                    List<ClassBean> classList = fpc.getClassSeleList();
                    List<String> classIds = new ArrayList<>();
                    for (ClassBean cb : classList) {
                        classIds.add(cb.getSid());
                    }
                    if (fpc.getCurrentClassPosition() == 0) {
                        spd.setFloorareas(classIds);
                    } else {
                        spd.setClassareas(classIds);
                    }
                }

                // Dorm selections are sent as dormareas, one dormid per entry.
                if (!isListNull(fpc.getDormSeleList())) {
                    List<DormBean> dormList = fpc.getDormSeleList();
                    List<String> dormIds = new ArrayList<>();
                    for (DormBean db : dormList) {
                        dormIds.add(db.getDormid());
                    }
                    spd.setDormareas(dormIds);
                }
                submitPartolDetails.add(spd);
            }
            sp.setData(submitPartolDetails);

            // Posts the task as JSON. On success it shows a toast, dismisses the dialog and closes
            // the screen; on failure it dismisses the dialog and shows the error. The dismiss
            // calls are wrapped in runOnUiThread so they run on the main thread whichever thread
            // calls back.
            ToolsUtil.postToJson(this, "https://api.example:32070/issue/mobile/inspection/tasks", gson.toJson(sp), new UpLoadPicCallback() {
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
                public void onFailure(String err) {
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

    /**
     * Any null selection list is replaced by an empty local one. If either list has entries, it
     * shows the module count and the indicator count and clears every row, because existing rows
     * hold the earlier selection. For example, 2 first-level ids, 1 second-level id and 5 targets
     * display "3个考核模块,共5个考核指标".
     */
    private void setPartolTargetDetail(List<String> selParentOneIds,List<String> selParentTwoIds){
        if (selParentOneIds==null){
            selParentOneIds=new ArrayList<>();
        }
        if (selParentTwoIds==null){
            selParentTwoIds=new ArrayList<>();
        }
        if(selParentOneIds!=null&&selParentOneIds.size()>0||selParentTwoIds!=null&&selParentTwoIds.size()>0){
            int one=selParentOneIds.size();
            int two=selParentTwoIds.size();
            tvTargetName.setText((one+two)+"个考核模块,共"+selPartolTargets.size()+"个考核指标");
            partolDetailList.clear();
            partolDetailAdp.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread and handles only action 108; any other action is ignored. When
     * isModify is false the row is appended; otherwise the row at the event's index is removed and
     * the new one is put in its place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlowPartolEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case 108:

                    PartolDetail partolDetail = event.getPartolDetail();
                    int partolDetailPosition=event.getPartolDetailPosition();
                    if (partolDetail != null) {
                        if (!event.isModify()) {
                            partolDetailList.add(partolDetail);
                        }else {
                            partolDetailList.remove(partolDetailPosition);
                            partolDetailList.add(partolDetailPosition,partolDetail);
                        }
                        partolDetailAdp.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    /**
     * Every child screen is started with request code 1, so the result code is what tells replies
     * apart. Result 129 sets the initiator and shows the department row and divider line; result
     * 110 stores the four indicator extras and refreshes the header and rows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==129){
            selSendPerson=(Person)data.getSerializableExtra("selSendMan");
            if(selSendPerson!=null){
                relSendDapart.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
                tvSendMan.setText(selSendPerson.getSname() + "(" + selSendPerson.getS() + ")");
                tvSendDname.setText(selSendPerson.getDname());
            }
        }
        if(resultCode==110){
            selParentOneIds=(List<String>)data.getSerializableExtra("selParentOneIds");
            selParentTwoIds=(List<String>)data.getSerializableExtra("selParentTwoIds");
            selPartolTargets=(List<IndicatorExplainChild>)data.getSerializableExtra("selPartolTargets");
            mDataTotalList=(List<IndicatorExplainTotalImp>)data.getSerializableExtra("mDataTotalList");
            setPartolTargetDetail(selParentOneIds,selParentTwoIds);
        }
    }




    /**
     * One handler serves the header fields and the submit button. It ignores fast repeat taps, and
     * the fresh Bundle stays empty except when relTarget adds extras.
     */
    class MyOnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            if(!ViewUtil.isFastDoubleClick()) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.tv_submit:
                        submit();
                        break;
                    case R.id.relLeftTime:
                        if (mWheelBottomPopWeekAndTimeWindow != null) {
                            isSelectStart = true;
                            // The picker receives the current start and end parts joined with no
                            // separators; each string is empty until that side has been picked.
                            String startTima = startYear + startMonth + startDay + startHour + startMin;
                            String endTima = endYear + endMonth + endDay + endHour + endMin;
                            mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime, startTima, endTima, isSelectStart);
                        }
                        break;
                    case R.id.relRightTime:
                        if (mWheelBottomPopWeekAndTimeWindow != null) {
                            // Opens the same picker, but with isSelectStart false, so Confirm
                            // fills the end fields.
                            isSelectStart = false;
                            String startTima = startYear + startMonth + startDay + startHour + startMin;
                            String endTima = endYear + endMonth + endDay + endHour + endMin;
                            mWheelBottomPopWeekAndTimeWindow.showPopWindow(relLeftTime, startTima, endTima, isSelectStart);
                        }
                        break;
                    case R.id.relTarget:
                        // Reopens the indicator page with any earlier full data and index "1"; its
                        // reply comes back as result 110.
                        if(mDataTotalList!=null&&mDataTotalList.size()>0){
                            bundle.putSerializable("mDataTotalList",(Serializable)mDataTotalList);
                        }

                        bundle.putString("index","1");
                        NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this, SelPartolTargetAty.class,1,bundle);
                        break;
                    case R.id.relSendMan:
                        NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this,SelPartolSendManAty.class,1,bundle);
                        break;
                    case R.id.relAdd:
                    // A row can be added only after indicators are chosen. The new PartolDetail
                    // takes the current selections and is posted sticky with index 0 and modify
                    // false before AddPartolPersonAty opens.
                    if(mDataTotalList!=null&&mDataTotalList.size()!=0){
                        PartolDetail partolDetail = new PartolDetail();
                        partolDetail.setSelParentOneIds(selParentOneIds);
                        partolDetail.setSelParentTwoIds(selParentTwoIds);
                        partolDetail.setSelPartolTargets(selPartolTargets);
                        partolDetail.setmDataTotalList(mDataTotalList);
                        EventBus.getDefault().postSticky(new FlowPartolEvent(116, partolDetail,0,false));
                        NewIntentUtil.haveResultNewActivity(FlowPatrolAty.this, AddPartolPersonAty.class, 1, bundle);
                    }else {
                    MyApp.getInstance().ShowToast("请选择巡查指标");
                }
                        break;
                }
            }
        }
    }

}
