/*
 * Collects a business report form and publishes it. The form holds a title, a report type, an
 * optional deadline, the people who must carry it out, a requirement text and attachments. Each
 * step writes into one shared SubmitBuinessData: the type popup sets stype and ptype, the pickers
 * and activity results add the deadline, the linked record and the executors, and EventBus events
 * can add more executors. Choosing type "1" opens a record picker; its result (request 10) links a
 * record, and getperson then loads that record's people as executors. On publish,
 * submitPublishReport checks the fields, submitFile uploads the attachments one at a time, and
 * ssSubmit posts the whole object as JSON.
 */
package com.dalsarex.welvenia.UI.BusinessReport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.SelectBusinnessActivity;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.SelectTypeItemAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectDataList;
import com.dalsarex.welvenia.UI.BusinessReport.bean.DerelictionRecordData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.DerelictionRecordDataItemList;
import com.dalsarex.welvenia.UI.BusinessReport.bean.SelectTypeDataList;
import com.dalsarex.welvenia.UI.BusinessReport.bean.SubFile;
import com.dalsarex.welvenia.UI.BusinessReport.bean.SubmitBuinessData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.SubmitBusinessDataEusers;
import com.dalsarex.welvenia.UI.BusinessReport.interfaces.SelectReportCallback;
import com.dalsarex.welvenia.UI.BusinessReport.weight.OtherReportPopuWindow;
import com.dalsarex.welvenia.UI.BusinessReport.weight.SelectReportTypePopuwindow;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also acts as the send listener of the bottom input dialog, so text typed there becomes an "other
 * report" card through initothertypepopu.
 */
public class PublishingbusinessFragment extends BasicFragment implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.itme_checkbox_1)
    CheckBox itmeCheckbox1;
    @BindView(R.id.text_1_start)
    TextView text_1;
    @BindView(R.id.relative_layout_1)
    RelativeLayout relativeLayout_1;
    @BindView(R.id.itme_checkbox_2)
    CheckBox itmeCheckbox2;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.relative_layout_2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.text_3)
    TextView text_3;
    @BindView(R.id.relative_layout_3)
    RelativeLayout relative_layout_3;
    @BindView(R.id.submit_publish)
    Button submitPublish;
    @BindView(R.id.lin_1)
    LinearLayout lin1;
    @BindView(R.id.topic_title)
    EditText topic_title;
    @BindView(R.id.text_typeles)
    TextView text_type;
    @BindView(R.id.recycler_department)
    RecyclerView recycler_department;
    @BindView(R.id.department_value)
    LinearLayout departmentValue;
    @BindView(R.id.Perform_object_s)
    KeyValueView PerformObject;
    @BindView(R.id.content_ask)
    EditText contentAsk;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    public GsonUtil gsonUtil;
    private boolean isSelectStart = false;//判断选择是否是开始时间  true 是， false 不是
    /**
     * Follows checkbox 1. While it is true, a confirmed deadline is written into stime, and submit
     * then requires stime and sends type 1.
     */
    private boolean isSelectStart1 = false;
    private boolean isCheck = false;//开启截止时间判断
    private boolean isCheck1 = false;//开启选择-执行周期开关
    /**
     * The time and date rows 2 and 3 open this picker only when it is non-null.
     */
    private WheelBottomPopWeekAndTimeWindow mWheelBottomPopWeekAndTimeWindow;
    private SelectTypeItemAdapter selectTypeItemAdapter;
    private ComonChatInputDialog dialog;
    private SelectReportTypePopuwindow<GradeTarget> selecttypepopu;
    private OtherReportPopuWindow ohertypepopu;
    /**
     * Picker for the submission deadline, built in initsubmdata. It opens from row 1.
     */
    private WheelBottomPopWeekAndTimeWindow wheelbottom1;
    /**
     * The last person received through an EventBus event.
     */
    private PromoterDataItem searchSelectPerson;
    protected Gson gson = new Gson();
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";
    private String endYear = "";
    private String endMonth = "";
    private String endDay = "";
    private String endHour = "";
    private String endMin = "";
    /**
     * Filled by the wheelbottom1 confirm callback. The parts stay empty strings until the first
     * confirm.
     */
    private String startYear1 = "";
    private String startMonth1 = "";
    private String startDay1 = "";
    private String startHour1 = "";
    private String startMin1 = "";
    /**
     * Cards shown by selectTypeItemAdapter. Each add in this class follows a clear, so the list
     * holds at most one card: either a linked record or an "other report" text.
     */
    List<CallSelectDataList> callSelectDataLists = new ArrayList<>();
    /**
     * Request body built up across the whole form and serialized by gson in ssSubmit. Type
     * selection, the pickers, executor selection and the attachment uploads all change it.
     */
    SubmitBuinessData submitdata = new SubmitBuinessData();
    /**
     * Executor entries (user id and post id) handed to submitdata.setEusers. They are rebuilt from
     * choosePersons after the selector activity returns and after getperson, and appended to by
     * EventBus events.
     */
    List<SubmitBusinessDataEusers> submitAlist = new ArrayList<>();
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Chosen executors. They are sent to the selector activity and replaced by the list it
     * returns.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    /**
     * Deadline text in the form "Y-M-D h:m", built from the picker parts and stored as stime.
     */
    private String endtime;
    /**
     * Mirrors the chosen type id, 1 to 5. Because it starts at 1, submit demands a linked record
     * until another type is picked.
     */
    private int ptype = 1;
    /**
     * Shared bundle reused each time a linked card is clicked. Keys from earlier clicks stay in
     * it.
     */
    Bundle bundle = new Bundle();
    /**
     * Group choices round-tripped through the selector activity together with choosePersons.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    /**
     * Index of the next attachment to upload. It is reset to 0 only when publishing fails.
     */
    int upDataDocPosition = 0;
    private AccessoryView accessoryView;
    /**
     * Attachment list. submitFile fills it from accessoryView on first use.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    @Override
    protected int setLayoutId() {return R.layout.fragment_publishingbusiness;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initView(View view) {
        // Views must be bound before initView, because initView attaches listeners to them.
        ButterKnife.bind(this, view);
        initView();
    }
    private void initView() {
        gsonUtil= GsonUtil.getInstance();
        dialog = new ComonChatInputDialog(getActivity());
        dialog.setOnSendMsgClickListener(this);
        // The title gets a MaxLengthWatcher with 20 and the requirement text one with 1000.
        topic_title.addTextChangedListener(new MaxLengthWatcher(20, topic_title,getActivity()));
        contentAsk.addTextChangedListener(new MaxLengthWatcher(1000, contentAsk,getActivity()));
        // Checking box 1 shows the deadline row and turns on deadline handling; unchecking hides
        // the row and turns it off.
        itmeCheckbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSelectStart1 = true;
                    relativeLayout_1.setVisibility(View.VISIBLE);
                } else {
                    isSelectStart1 = false;
                    relativeLayout_1.setVisibility(View.GONE);
                }
            }
        });
        // Box 2 shows or hides rows 2 and 3 together.
        itmeCheckbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relative_layout_3.setVisibility(View.VISIBLE);

                } else {
                    relativeLayout2.setVisibility(View.GONE);
                    relative_layout_3.setVisibility(View.GONE);
                }
            }
        });
        // initdataType creates the type popup and initTypeRv creates the adapter. The popup
        // callbacks use that adapter, so both must exist before the user picks a type.
        initdataType();
        initsubmdata();
        initSelAccessory();
        initTypeRv();
    }
    private void initTypeRv(){
        selectTypeItemAdapter = new SelectTypeItemAdapter(getActivity(), callSelectDataLists);
        recycler_department.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_department.setAdapter(selectTypeItemAdapter);
        // View mode 1 is for linked-record cards; initothertypepopu uses mode 2 for the text card.
        selectTypeItemAdapter.setTypeView(1);
    }
    private void initSelAccessory(){
        // Request code 10001 is the one onActivityResult matches to load attachment data.
        accessoryView=new AccessoryView(getActivity(),accessory,10001);
    }
    private void initsubmdata() {
        wheelbottom1 = new WheelBottomPopWeekAndTimeWindow(getActivity(), new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // obj is a String array: [0] is a date "Y-M-D", [1] the hour and [2] the minute.
                // So {"Y-M-D","h","m"} gives endtime "Y-M-D h:m".
                String[] beginTime = (String[]) obj;
                String[] dataArr = beginTime[0].split("-");
                // A confirm made while box 1 is unchecked changes nothing.
                if (isSelectStart1) {
                    startYear1 = dataArr[0];
                    startMonth1 = dataArr[1];
                    startDay1 = dataArr[2];
                    startHour1 = beginTime[1];
                    startMin1 = beginTime[2];
                    endtime = startYear1 + "-" + startMonth1 + "-" + startDay1 + " " + startHour1+":"+startMin1;
                    submitdata.setStime(endtime);
                    text_1.setText(startYear1 + "年" + startMonth1 + "月" + startDay1 + "日" + startHour1 + "时" + startMin1 + "分");
                }
            }

            @Override
            public void Cancle() {

            }
        });



    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.itme_checkbox_1, R.id.relative_layout_1, R.id.rel_Accessory, R.id.department_value, R.id.Perform_object_s, R.id.itme_checkbox_2, R.id.relative_layout_2, R.id.relative_layout_3, R.id.submit_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itme_checkbox_1:
                // The flag is flipped by hand, and setChecked then sets the box from it. When the
                // state changes, the listener from initView shows or hides row 1.
                isCheck = isCheck ? false : true;
                itmeCheckbox1.setChecked(isCheck);
                break;
            case R.id.relative_layout_1:
                if (wheelbottom1 != null) {
                    // The parts are joined with no separators and passed as the picker's start
                    // value. Before the first confirm this is an empty string.
                    String startTime = startYear1 + startMonth1 + startDay1 + startHour1 + startMin1;
                    wheelbottom1.showPopWindow(text_3, startTime, "", isSelectStart);
                }
                break;
            case R.id.rel_Accessory:
                // Opens the accessory popup with the argument 5. Results come back on request code
                // 10001.
                accessoryView.SelAccessoryPopShow(5);
                break;
            case R.id.department_value:
                // Executors are dropped before the type popup opens. The type callback then clears
                // the rest through cleanSelectPerson.
                choosePersons.clear();
                if (selecttypepopu != null) {
                    selecttypepopu.showPopWindow(departmentValue);
                }
                break;
            case R.id.Perform_object_s:
                // A local bundle that hides the field. Type 6 here matches the type == 6 check in
                // onEventChoosePerson, and request 107 is handled in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putString("title_type", "请选择执行对象");
                bundle.putSerializable("choosePersons", choosePersons);
                bundle.putSerializable("chooseGroup", chooseGroup);
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 107, bundle);
                break;
            case R.id.itme_checkbox_2:
                isCheck1 = isCheck1 ? false : true;
                itmeCheckbox2.setChecked(isCheck1);
                break;
            case R.id.relative_layout_2:
                if (mWheelBottomPopWeekAndTimeWindow != null) {
                    isSelectStart = true;
                    String startTime = startYear + startMonth + startDay + startHour + startMin;
                    String endTime = endYear + endMonth + endDay + endHour + endMin;
                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(text_2, startTime, endTime, isSelectStart);
                }
                // no break: falls through to the end time picker
            case R.id.relative_layout_3:
                if (mWheelBottomPopWeekAndTimeWindow != null) {
                    isSelectStart = false;
                    String startTime = startYear + startMonth + startDay + startHour + startMin;
                    String endTime = endYear + endMonth + endDay + endHour + endMin;
                    mWheelBottomPopWeekAndTimeWindow.showPopWindow(text_3, startTime, endTime, isSelectStart);

                }
                break;

            case R.id.submit_publish:
                // isFastDoubleClick filters out quick repeat taps before a publish starts.
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    submitPublishReport();
                }
                break;
        }
    }
    /**
     * Ids "1" to "5" here are the strings that the popup callback compares against.
     */
    private void initdataType() {
        typeData.add(new GradeTarget("1", "投诉/申诉/追责"));
        typeData.add(new GradeTarget("2", "其他汇报"));
        typeData.add(new GradeTarget("3", "工作汇报"));
        typeData.add(new GradeTarget("4", "绩效述职"));
        typeData.add(new GradeTarget("5", "项目汇报"));
        // Maps the chosen id to stype and ptype: "1" gives stype 4, "2" gives 0, "3" gives 6, "4"
        // gives 7 and "5" gives 8, and ptype takes the id's number. For example, picking "3" sets
        // stype 6 and ptype 3.
        selecttypepopu = new SelectReportTypePopuwindow<>(getActivity(), typeData, new SelectReportCallback() {
            @Override
            public void config(Object object) {
                String s = (String) object;
                // Type "1" only opens the record picker under request 10. Its label and card are
                // set when that activity returns.
                if (s.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("types", "1");
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelectBusinnessActivity.class, 10, bundle);
                    // stype 4 is set before a record comes back; the ptype 1 check in
                    // submitPublishReport also needs the related record to be set.
                    submitdata.setStype(4);
                    ptype = 1;
                } else if (s.equals("2")) {
                    text_type.setText("其他汇报");
                    submitdata.setStype(0);
                    ptype = 2;
                    // The other types drop any linked record card and clear the relation id.
                    callSelectDataLists.clear();
                    submitdata.setRelationid("");
                }
                else if (s.equals("3")) {
                    text_type.setText("工作汇报");
                    submitdata.setStype(6);
                    ptype = 3;
                    callSelectDataLists.clear();
                    submitdata.setRelationid("");
                }else if (s.equals("4")) {
                    text_type.setText("绩效述职");
                    submitdata.setStype(7);
                    ptype = 4;
                    callSelectDataLists.clear();
                    submitdata.setRelationid("");
                }else if (s.equals("5")) {
                    text_type.setText("项目汇报");
                    submitdata.setStype(8);
                    ptype = 5;
                    callSelectDataLists.clear();
                    submitdata.setRelationid("");
                }
                // Executors are cleared for every choice, whatever type was picked.
                selectTypeItemAdapter.notifyDataSetChanged();
                cleanSelectPerson();
            }
            @Override
            public void nocofig() { }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The picked files are read through the static
        // AccessoryView.getPathForData and passed to the view.
        if (resultCode==-1&&requestCode==10001){
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            if (accessoryView!=null){
                accessoryView.setData(fileInfo);
            }
        }





        // Requests 10 and 107 are handled only when an Intent came back. Their resultCode is not
        // checked.
        if (data != null) {
            if (requestCode == 10) {
                SelectTypeDataList assocRecord = (SelectTypeDataList) data.getSerializableExtra("assocRecord");
                String rid = assocRecord.getRid();
                int type = assocRecord.getType();
                // Links the report to the picked record (stype 4 plus rid) and loads that record's
                // people as executors.
                submitdata.setStype(4);
                submitdata.setRelationid(rid);
                getperson(rid, type);
                if (assocRecord != null) {
                    // Record types 1, 2 and 3 each get their own label. Any other type leaves the
                    // label unchanged.
                    switch (assocRecord.getType()) {
                        case 1:
                            text_type.setText("追责");
                            break;
                        case 2:
                            text_type.setText("申诉");
                            break;
                        case 3:
                            text_type.setText("投诉");
                            break;
                    }
                    // The card list is replaced by one card built from the record's name, image
                    // and time.
                    callSelectDataLists.clear();
                    CallSelectDataList callSelectDataList = new CallSelectDataList();
                    callSelectDataList.setTitle(assocRecord.getRealname());
                    if (assocRecord.getType() == 1){
                        callSelectDataList.setContent("提交的追责");
                    }else if (assocRecord.getType()==2){
                        callSelectDataList.setContent("提交的申诉");
                    }else if (assocRecord.getType()==3){
                        callSelectDataList.setContent("提交的投诉");
                    }
                    callSelectDataList.setImg(assocRecord.getImg());
                    callSelectDataList.setTime(assocRecord.getTime());
                    callSelectDataList.setTime(assocRecord.getTime());
                    callSelectDataLists.add(callSelectDataList);
                    // A final copy so the click listener below can use rid.
                    final String vrid = rid;
                    selectTypeItemAdapter.notifyDataSetChanged();
                    // Tapping the card opens the record's detail by type. Types 1 and 2 open for a
                    // result with request code 1; type 3 opens without one. All of them fill the
                    // shared field bundle.
                    selectTypeItemAdapter.setOnLinearOnClick(new SelectTypeItemAdapter.onLinearOnClick() {
                        @Override
                        public void onLinearOnClick(int position) {
                            if (assocRecord.getType() == 1) {
                                bundle.putString("aid", vrid);
                                bundle.putInt("stype", 2);
                                NewIntentUtil.haveResultNewActivity(getActivity(), ResponsInveAty.class, 1, bundle);
                            } else if (assocRecord.getType() == 2) {
                                bundle.putBoolean("isShowResult", false);//判断是否是审批页面
                                bundle.putString("taskId", "0");//任务id;
                                bundle.putString("fid", vrid);//实例 id;
                                NewIntentUtil.haveResultNewActivity(getActivity(), ApplyDetailActivity.class, 1, bundle);

                            } else if (assocRecord.getType() == 3) {
                                bundle.putString("cid", vrid);
                                bundle.putString("type", "2");
                                bundle.putString("pname", "");
                                NewIntentUtil.ParamtoNewActivity(getActivity(), AppedDetailsActivity.class, bundle);
                            }
                        }

                    });
                    // Removing the linked record also drops the chosen executors and the
                    // related record id.
                    selectTypeItemAdapter.setOnclick(new SelectTypeItemAdapter.onClicklistenter() {
                        @Override
                        public void onClick(int positon) {
                            // After removing the card, the adapter is told of the change several
                            // times, ending with a full refresh.
                            callSelectDataLists.remove(positon);
                            selectTypeItemAdapter.notifyItemChanged(positon);
                            selectTypeItemAdapter.notifyItemRangeRemoved(positon, selectTypeItemAdapter.getItemCount());
                            selectTypeItemAdapter.notifyDataSetChanged();
                            cleanSelectPerson();
                            submitdata.setRelationid("");
                            PerformObject.setValue("");
                            // With no card left, the type label goes back to its prompt.
                            if (callSelectDataLists.size() == 0) {
                                text_type.setText("请选择汇报类型");
                            }
                        }
                    });
                }
            }
            if (requestCode == 107) {
                // Both lists are replaced by what the selector returns, and submitAlist is
                // rebuilt from them.
                choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                submitAlist.clear();
                chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
                // With an empty result the loop never calls setEusers, so eusers keeps its earlier
                // value.
                for (int i = 0; i < choosePersons.size(); i++) {
                    SubmitBusinessDataEusers submitBusinessDataEusers = new SubmitBusinessDataEusers();
                    submitBusinessDataEusers.setEuserid(choosePersons.get(i).getUserid());
                    submitBusinessDataEusers.setEpostid(choosePersons.get(i).getPid());
                    submitAlist.add(submitBusinessDataEusers);
                    submitdata.setEusers(submitAlist);
                }
                // One person is shown as "name(post)". Several are shown as the first name plus
                // "等N人"; three people, for example, give the first name followed by "等3人".
                if (choosePersons != null && choosePersons.size() > 0) {
                    if (choosePersons.size() == 1) {
                        PerformObject.setValue(choosePersons.get(0).getRealname() + "(" + choosePersons.get(0).getPname() + ")");
                    } else {
                        PerformObject.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                    }
                }
            }
        }
    }
    /**
     * Setting eusers to null makes submit stop at its executor check until people are chosen
     * again.
     */
    private void cleanSelectPerson() {
        if (!ToolsUtil.isListNull(choosePersons)) {
            choosePersons.clear();
        }
        submitAlist.clear();
        submitdata.setEusers(null);
        PerformObject.setValue("");
    }
    @Subscribe
    public void onEventChoosePerson(EventChoosePeople event) {
        searchSelectPerson = event.getDataItem();
        String name = searchSelectPerson.getRealname();
        String pname = searchSelectPerson.getPname();
        int type = event.getType();
        SubmitBusinessDataEusers submitBusinessDataEusers = new SubmitBusinessDataEusers();
        submitBusinessDataEusers.setEuserid(searchSelectPerson.getUserid());
        submitBusinessDataEusers.setEpostid(searchSelectPerson.getPid());
        submitAlist.add(submitBusinessDataEusers);
        submitdata.setEusers(submitAlist);

        if (type == 6) {
            // The person joins choosePersons only when that list already has entries. Otherwise
            // just the label is set, from this person alone.
            if (!ToolsUtil.isListNull(choosePersons)) {
                choosePersons.add(searchSelectPerson);
                PromoterDataItem promoterDataItem = choosePersons.get(0);
                String pname1 = promoterDataItem.getPname();
                String realname = promoterDataItem.getRealname();
                String s = realname + "等" + choosePersons.size() + "人";
                String textTwo = realname + "(" + pname1 + ")" + "等" + choosePersons.size() + "人";
                PerformObject.setValue(!TextUtils.isEmpty(pname1) ? textTwo : s);
            } else {
                PerformObject.setValue(TextUtils.isEmpty(pname) ? name : name + "(" + pname + ")");
            }
        }

    }
    /**
     * Posts rid and type to the record-people endpoint. The returned people are appended to
     * choosePersons. The noLogin and onFailure callbacks do nothing, so the form keeps its state
     * in those cases.
     */
    private void getperson(String rid, int type) {
        callSelectDataLists.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-api.example:32070/wxw/teacher/mistakerecordpeople", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Parses the reply into DerelictionRecordData. An empty or null data list leaves
                // everything unchanged.
                DerelictionRecordData derelicationlist = (DerelictionRecordData) gsonUtil.getRequestEntity(returnStr, DerelictionRecordData.class);
                if (derelicationlist.getData() != null && derelicationlist.getData().size() > 0) {
                    List<DerelictionRecordDataItemList> derlistdata = derelicationlist.getData();

                    for (int i = 0; i < derlistdata.size(); i++) {
                        DerelictionRecordDataItemList ders = derlistdata.get(i);
                        // Maps each record person onto a PromoterDataItem: savtar to image, sid to
                        // user id, sname to real name and getS to post name.
                        PromoterDataItem pomoterDataItem = new PromoterDataItem();
                        pomoterDataItem.setImg(ders.getSavtar());
                        pomoterDataItem.setPid(ders.getPid());
                        pomoterDataItem.setUserid(ders.getSid());
                        pomoterDataItem.setRealname(ders.getSname());
                        pomoterDataItem.setPname(ders.getS());

                        choosePersons.add(pomoterDataItem);
                    }
                    // This loops over all of choosePersons, not only the new people, and
                    // rebuilds submitAlist from them.
                    submitAlist.clear();
                    for (int i = 0; i < choosePersons.size(); i++) {
                        SubmitBusinessDataEusers submitBusinessDataEusers = new SubmitBusinessDataEusers();
                        submitBusinessDataEusers.setEuserid(choosePersons.get(i).getUserid());
                        submitBusinessDataEusers.setEpostid(choosePersons.get(i).getPid());
                        submitAlist.add(submitBusinessDataEusers);
                        submitdata.setEusers(submitAlist);
                    }
                    if (choosePersons != null && choosePersons.size() > 0) {
                        if (choosePersons.size() == 1) {
                            PerformObject.setValue(choosePersons.get(0).getRealname() + "(" + choosePersons.get(0).getPname() + ")");
                        } else {
                            PerformObject.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Opens the shared input dialog with a 200-character limit, the given hint and text. It sits
     * at the bottom, uses the mystyle animation and spans the full display width.
     */
    private void showInputDialog(String value, String text) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setisfalse(true);
        dialog.setTextBuss(text);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow()
                .getAttributes();
        lp.width = (int) display.getWidth();

        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(final String msg) {

        initothertypepopu(msg);
    }

    private void initothertypepopu(final String msg) {
        // Empty text only shows a toast and leaves the list and describe untouched.
        if (TextUtils.isEmpty(msg)){
            MyApp.getInstance().ShowToast("内容不能为空");
        }else {

            text_type.setText("其他汇报");
            callSelectDataLists.clear();
            CallSelectDataList callSelectDataList = new CallSelectDataList();
            callSelectDataList.setContent(msg);
            callSelectDataList.setTitle("其他汇报");
            callSelectDataLists.add(callSelectDataList);
            // A new local adapter in view mode 2 is attached over the same card list. The field
            // selectTypeItemAdapter is left as it was.
            SelectTypeItemAdapter selectTypeItemAdapter = new SelectTypeItemAdapter(getActivity(), callSelectDataLists);
            recycler_department.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler_department.setAdapter(selectTypeItemAdapter);
            selectTypeItemAdapter.setTypeView(2);
            // The typed text becomes the report description.
            submitdata.setDescribe(msg);

        }
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Checks run in a fixed order: title, type, deadline, executors, requirement text. The first
     * one that fails shows a toast and returns before any upload or network call.
     */
    private void submitPublishReport() {
        submitdata.setTitle(topic_title.getText().toString().trim());
        if (TextUtils.isEmpty(submitdata.getTitle())) {
            MyApp.getInstance().ShowToast("请填写汇报主题");
            return;
        }
        if (ptype == 1) {
            // Type 1 needs stype 4 and a non-empty relation id. Picking type 1 but backing out of
            // the record picker leaves the relation id empty, so this check fails.
            if (submitdata.getStype() != 4 || TextUtils.isEmpty(submitdata.getRelationid())) {
                MyApp.getInstance().ShowToast("请选择汇报类型");
                return;
            }
        } else if (ptype == 2) {
            // For ptype 2 the stype must still be 0, as set by the type popup.
            if (submitdata.getStype() != 0) {
                MyApp.getInstance().ShowToast("请选择所在部门");
                return;
            }
            if (ptype==3){
                if (submitdata.getStype()!=6){
                    MyApp.getInstance().ShowToast("请选择所在部门");
                    return;
                }
            }else if (ptype==4){
                if (submitdata.getStype()!=7){
                    MyApp.getInstance().ShowToast("请选择所在部门");
                    return;
                }
            }else if (ptype==5){
                if (submitdata.getStype()!=8){
                    MyApp.getInstance().ShowToast("请选择所在部门");
                    return;
                }
            }
        }
        // With the deadline enabled, stime must be set and the report type is 1; otherwise it is
        // 0.
        if (isSelectStart1) {
            if (TextUtils.isEmpty(submitdata.getStime())) {
                MyApp.getInstance().ShowToast("请选择提交截止时间");
                return;
            }
            submitdata.setType(1);
        } else {
            submitdata.setType(0);
        }

        // Only a null eusers is turned away here; an empty list passes.
        if (submitdata.getEusers() == null) {
            MyApp.getInstance().ShowToast("请选择执行对象");
            return;
        }

        submitdata.setContent(contentAsk.getText().toString().trim());
        if (TextUtils.isEmpty(submitdata.getContent())) {
            MyApp.getInstance().ShowToast("请填写汇报要求");
            return;
        }
        // The progress dialog stays up through the uploads and is dismissed in the ssSubmit
        // callbacks.
        showProgDialog();
        submitFile();
    }
    // Uploads the attachments one by one, then submits the report
    public  void submitFile() {
        // The attachment list is read from accessoryView only while callSelectDatas is empty.
        if (callSelectDatas.size()==0){
            callSelectDatas=accessoryView.getAccessoryList();
        }
        if (!ToolsUtil.isListNull(callSelectDatas)) {
            // Each upload callback moves the index on by one and calls this method again, so the
            // files go up one after another. With 2 files, for example, indexes 0 and 1 upload and
            // index 2 moves on to ssSubmit. A failed upload is skipped, and its file is not added.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                final  CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                final String title=moItem.getTitle();
                ToolsUtil.upLoadFileForBack(getActivity(), title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The reply's getFn value is stored with the file title as a SubFile in
                        // submitdata's file list.
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn=code.getFn();
                        submitdata.getFiles().add(new SubFile(dn,title));
                        upDataDocPosition++;
                        submitFile();
                    }
                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition++;
                        submitFile();
                    }
                });
            } else {
               ssSubmit();
            }
        } else {
            ssSubmit();
        }
    }

    private void ssSubmit() {
        // Sends submitdata as JSON. By this point the file list holds every upload that succeeded.
        ToolsUtil.postToJson(getActivity(), "https://school-api.example:32070/educiotteach/reporting/releaseBusinessReport", gson.toJson(submitdata), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("发布成功");
                // The dismiss is posted to the UI thread; the host activity is then finished.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        dissMissDialog();
                    }
                });
                getActivity().finish();
            }

            @Override
            public void onFailure(String err) {
                // A failed publish resets the upload index and clears the stored files, so the
                // next attempt uploads every attachment again.
                upDataDocPosition = 0;
                submitdata.getFiles().clear();
                MyApp.getInstance().ShowToast(err);
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

}
