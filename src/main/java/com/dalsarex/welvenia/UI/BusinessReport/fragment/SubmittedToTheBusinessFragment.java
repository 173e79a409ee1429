/*
 * Collects a business report from a form and submits it. The form holds a title, content, a report
 * type, an optional offline time, one report target, several cc people, photos and attachments.
 * Each input writes into the shared NSubmitBussinessData object and updates its view, whether it
 * arrives from a widget callback, an onActivityResult branch (request codes 11, 21, 22, the photo
 * codes and 10001) or the EventBus subscriber. Submitting runs a chain in this order: submit()
 * validates the fields, setMoImg uploads the photos one by one, submitFile uploads the attachments
 * one by one, and ssSbumit posts the object as JSON. The upload counters and subAccessList carry
 * state through that chain, and a failed post resets them.
 */
package com.dalsarex.welvenia.UI.BusinessReport.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.SelectBusinnessActivity;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.SelectTypeItemAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectDataList;
import com.dalsarex.welvenia.UI.BusinessReport.bean.NSubmitBussinessData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.OusersData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.SelectTypeDataList;
import com.dalsarex.welvenia.UI.BusinessReport.interfaces.SelectReportCallback;
import com.dalsarex.welvenia.UI.BusinessReport.weight.SelectReportTypePopuwindow;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提交事务汇报
 */
public class SubmittedToTheBusinessFragment extends BasicFragment implements ComonChatInputDialog.OnSendMsgClickListener{

    private static final String TAG = SubmittedToTheBusinessFragment.class.getSimpleName();
    private  WheelBottomPopWeekAndTimeWindow  wheelbottom1;
    private SelectReportTypePopuwindow<GradeTarget> selecttypepopu;
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Mirrors the checkbox state; onClick flips it and pushes it back into the checkbox, which
     * fires the listener that shows or hides the time row.
     */
    private boolean isCheck=false;
    /**
     * True while the offline-time row is shown; the picker's Confirm only stores a time when it is
     * set, and submit uses it to choose ctype.
     */
    private  boolean isSelectStart1 =false;
    List<CallSelectDataList>callSelectDataLists=new ArrayList<>();
    List<NSubmitBussinessData.FilesData>filesDataList=new ArrayList<>();
    NSubmitBussinessData.FilesData filedata =new NSubmitBussinessData.FilesData();
    protected Gson gson = new Gson();
    /**
     * Accumulates every request field as the user fills the form; ssSbumit serializes this single
     * instance, so later selections overwrite earlier ones.
     */
    NSubmitBussinessData nsubmitbussdata=new NSubmitBussinessData();
    /**
     * Last choice made in the type popup; 1 is the complaint/appeal branch, which submit only
     * accepts once a record has set stype to "4".
     */
    private int ptype = 1;
    /**
     * Date parts from the time picker, kept as strings; onClick concatenates them to preset the
     * picker and they are empty until the first Confirm.
     */
    private String startYear1 = "";
    private String startMonth1 = "";
    private String startDay1 = "";
    private String startHour1 = "";
    private String startMin1 = "";
    /**
     * Shared bundle reused by every item tap in the request-11 list, so keys put by earlier taps
     * stay in it alongside the new ones.
     */
    Bundle bundle = new Bundle();
    /**
     * Starts empty and is filled from accessoryView the first time submitFile runs; once non-empty
     * it is not re-read.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_submitted_to_the_business;
    }

    @Override
    protected void initView(View view) {
        // Views must be bound before initView() runs, because it dereferences the bound fields
        // immediately.
        ButterKnife.bind(this,view);
        initView();
    }


    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.lin_1)
    LinearLayout lin1;
    @BindView(R.id.text_type)
    TextView text_type;
    @BindView(R.id.itme_checkbox_1)
    CheckBox itmeCheckbox1;
    @BindView(R.id.text_title)
    EditText text_title;
    @BindView(R.id.text_1_start)
    TextView text1Start;
    @BindView(R.id.relative_layout_1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.publish_award_pun_honor_themes)
    EditText publishAwardPunHonorThemes;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.imgListLL_accessory)
    HorizontalListView imgListLL_accessory;
    @BindView(R.id.report_value)
    KeyValueView reportValue;
    @BindView(R.id.Reported_value_people)
    KeyValueView ReportedValuePeople;
    @BindView(R.id.recycler_department)
    RecyclerView recycler_department;
    @BindView(R.id.lin_content)
    LinearLayout lin_content;
    @BindView(R.id.department_value)
    LinearLayout departmentValue;
    @BindView(R.id.accessory_value)
    RelativeLayout accessoryValue;
    Unbinder unbinder;
    private int bottomHeight;

    private ComonChatInputDialog dialog;

    /**
     * Passed to HorizontalPicView and matched again in onActivityResult and
     * onRequestPermissionsResult, so these values must stay in step with those branches.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    private HorizontalPicView horizimglist;
    private AccessoryView accessoryView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers so onEventChoosePerson receives EventChoosePeople posts; the matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The type popup is built first, the saved draft is then restored, and only after that are the
     * listeners attached, so restoring the text also runs through the draft watcher added later
     * only on later edits.
     */
    private void initView() {
        initdataType();
        editHeight();
        // Restores unsent content that the text watcher below persisted; ssSbumit clears it after
        // a successful post.
        if(!TextUtils.isEmpty(SPUtils.getSP(SPUtils.NAME).getString("submitcontent"))){
            String submitcontent = SPUtils.getSP(SPUtils.NAME).getString("submitcontent");
            publishAwardPunHonorThemes.setText(submitcontent);
        }
        dialog = new ComonChatInputDialog(getActivity());
        dialog.setOnSendMsgClickListener(this);
        // Caps the content field at 2000 characters, the same limit the draft watcher uses when
        // saving.
        publishAwardPunHonorThemes.addTextChangedListener(new MaxLengthWatcher(2000, publishAwardPunHonorThemes, getActivity()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Saves the draft on every change, truncated to 2000 characters; for example, a
                // 2005-character paste stores only the first 2000.
                if (!TextUtils.isEmpty(str) && str.length() >= 2000) {
                    SPUtils.getSP(SPUtils.NAME).putString("submitcontent", str.substring(0,2000));

                } else {
                    SPUtils.getSP(SPUtils.NAME).putString("submitcontent", str);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        publishAwardPunHonorThemes.addTextChangedListener(textWatcher);
        // The title is capped at 20 characters.
        text_title.addTextChangedListener(new MaxLengthWatcher(20, text_title, getActivity()));
        horizimglist=new HorizontalPicView(getActivity(),imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        // The photo strip starts with no images; photos are added through the TAKE_PIC and
        // SELECT_PIC results.
        horizimglist.setImgeList(null);
        itmeCheckbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSelectStart1 = true;
                    relativeLayout1.setVisibility(View.VISIBLE);
                } else {
                    isSelectStart1 = false;
                    relativeLayout1.setVisibility(View.GONE);
                }
            }
        });
        publishAwardPunHonorThemes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the scrolling parent from taking the touch so the multi-line content field
                // can scroll itself; returning false keeps the normal text handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        initsubmdata();
        initSelAccessory();
    }


    private void editHeight() {
    }


    /**
     * 10001 is the request code that onActivityResult matches to load the picked attachments into
     * this view.
     */
    private void initSelAccessory(){
        // 选择附件
        accessoryView=new AccessoryView(getActivity(),accessory,10001);
    }
    private void initsubmdata(){
        wheelbottom1=new WheelBottomPopWeekAndTimeWindow(getActivity(), new PopActionCallBack() {
            @Override
            public void Cancle() {

            }

            @Override
            public void Confirm(Object value) {
                // The picker returns a String array of date "Y-M-D", hour and minute; the date is
                // split on "-" into three parts.
                String []begintime=(String[]) value;
                String[]dataArr=begintime[0].split("-");

                // The time is stored only while the offline-time row is enabled; otherwise the
                // confirmed value is dropped.
                if (isSelectStart1) {
                    //开始时间

                    startYear1 = dataArr[0];
                    startMonth1 = dataArr[1];
                    startDay1 = dataArr[2];
                    startHour1 = begintime[1];
                    startMin1 = begintime[2];

                    // Builds "Y-M-D H:M" for the request's etime; the label below shows the same
                    // parts with Chinese unit characters.
                    String endtime=startYear1 + "-" + startMonth1 + "-" + startDay1 + " " + startHour1 + ":" + startMin1;
                    nsubmitbussdata.setEtime(endtime);

                    text1Start.setText(startYear1 + "年" + startMonth1 + "月" + startDay1 + "日" + startHour1 + "时" + startMin1 + "分");
                }

            }

        });

    }

    /**
     * The popup returns the ids "1" to "5" from these entries, and config maps each id to a label,
     * an stype and ptype.
     */
    private void initdataType() {
        typeData.add(new GradeTarget("1","投诉/申诉/追责"));
        typeData.add(new GradeTarget("2","其他汇报"));
        typeData.add(new GradeTarget("3","工作汇报"));
        typeData.add(new GradeTarget("4","绩效述职"));
        typeData.add(new GradeTarget("5","项目汇报"));

        selecttypepopu = new SelectReportTypePopuwindow<>(getActivity(), typeData, new SelectReportCallback() {
            @Override
            public void config(Object object) {
                String s= ( String) object;
                // Id "1" opens the record picker (result code 11) and clears stype, so submit
                // rejects the form until a record comes back and sets "4". The other ids map
                // directly to stype: 2 to "0", 3 to "6", 4 to "7" and 5 to "8".
                if(s.equals("1")) {
                    ptype=1;
                    Bundle bundle=new Bundle();
                    bundle.putString("types","2");
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelectBusinnessActivity.class,11,bundle);
                    nsubmitbussdata.setStype(null);

                }else if(s.equals("2")){
                    text_type.setText("其他汇报");
                    nsubmitbussdata.setStype("0");
                    ptype=2;
                }else if(s.equals("3")){
                    text_type.setText("工作汇报");
                    nsubmitbussdata.setStype("6");
                    ptype=3;
                }else if(s.equals("4")){
                    text_type.setText("绩效述职");
                    nsubmitbussdata.setStype("7");
                    ptype=4;
                }else if(s.equals("5")){
                    text_type.setText("项目汇报");
                    nsubmitbussdata.setStype("8");
                    ptype=5;
                }

            }

            @Override
            public void nocofig() {

            }
        });

    }

    @Override
    public void onSendMsgClick(String msg) {
      if (TextUtils.isEmpty(msg)){
          MyApp.getInstance().ShowToast("内容不能为空");
      }else{
          text_type.setText("其他汇报");
          callSelectDataLists.clear();
          CallSelectDataList callSelectDataList = new CallSelectDataList();
          callSelectDataList.setContent(msg);
          callSelectDataList.setTitle("其他汇报");
          callSelectDataLists.add(callSelectDataList);
          SelectTypeItemAdapter  selectTypeItemAdapter = new SelectTypeItemAdapter(getActivity(), callSelectDataLists);
          recycler_department.setLayoutManager(new LinearLayoutManager(getActivity()));
          recycler_department.setAdapter(selectTypeItemAdapter);
          selectTypeItemAdapter.setTypeView(2);
          if(selectTypeItemAdapter.getItemCount()==0){
              text_type.setText("选择汇报类型");
          }
          nsubmitbussdata.setDescribe(msg);
      }
    }




    @Override
    public void onDismissClick() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Attachments picked under code 10001 are read from AccessoryView's static result, not
        // from the Intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001) {
                // 添加附件
                List<CallSelectData> fileInfo = AccessoryView.getPathForData();
                accessoryView.setData(fileInfo);
            }
        }
        // The remaining branches need a non-null Intent but do not check resultCode, so they run
        // whenever a picker returns data.
        if (data !=null) {
            if(requestCode==11){
                // Code 11 brings back the chosen complaint, appeal or accountability record; stype
                // becomes "4" and the record id is stored as relationid.
                final SelectTypeDataList assocRecord= (SelectTypeDataList) data.getSerializableExtra("assocRecord");
                if(assocRecord!=null){
                    String rid=assocRecord.getRid();
                    String fname=String.valueOf(assocRecord.getType());
                    nsubmitbussdata.setStype("4");
                    nsubmitbussdata.setRelationid(rid);
                    // Types 1, 2 and 3 set the label; any other type leaves the label unchanged
                    // but still sets stype "4".
                    switch (assocRecord.getType()){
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

                    CallSelectDataList callSelectDataList = new CallSelectDataList();
                    // The list is cleared first, so a newly picked record replaces the previous
                    // one rather than adding to it.
                    callSelectDataLists.clear();
                    callSelectDataList.setTitle(assocRecord.getRealname());
                    if(assocRecord.getType()==1){
                        callSelectDataList.setContent("提交的追责");
                    }else if(assocRecord.getType()==2){
                        callSelectDataList.setContent("提交的申诉");
                    }else if(assocRecord.getType()==3){
                        callSelectDataList.setContent("提交的投诉");
                    }
                    callSelectDataList.setImg(assocRecord.getImg());
                    callSelectDataList.setTime(assocRecord.getTime());
                    callSelectDataList.setTime(assocRecord.getTime());
                    callSelectDataLists.add(callSelectDataList);
                    final String vrid=rid;
                    final  SelectTypeItemAdapter  selectTypeItemAdapter = new SelectTypeItemAdapter(getActivity(), callSelectDataLists);
                    recycler_department.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recycler_department.setAdapter(selectTypeItemAdapter);
                    selectTypeItemAdapter.setTypeView(1);
                    // Tapping the item opens the detail screen that matches the record type and
                    // passes the record id under the key that screen reads (aid, fid or cid).
                    selectTypeItemAdapter.setOnLinearOnClick(new SelectTypeItemAdapter.onLinearOnClick() {
                        @Override
                        public void onLinearOnClick(int position) {
                            if(assocRecord.getType()==1){
                                bundle.putString("aid",vrid);
                                bundle.putInt("stype",2);
                                NewIntentUtil.haveResultNewActivity(getActivity(), ResponsInveAty.class,1,bundle);

                            } else if (assocRecord.getType()==2) {
                                bundle.putBoolean("isShowResult",false);
                                bundle.putString("taskId","0");
                                bundle.putString("fid",vrid);
                                NewIntentUtil.haveResultNewActivity(getActivity(), ApplyDetailActivity.class, 1, bundle);

                            }else if(assocRecord.getType()==3){
                                bundle.putString("cid", vrid);
                                bundle.putString("type", "2");
                                bundle.putString("pname","");
                                NewIntentUtil.ParamtoNewActivity(getActivity(), AppedDetailsActivity.class, bundle);

                            }
                        }
                    });

                    // Deleting removes the item and resets the label once the list is empty; stype
                    // and relationid stay as they were set.
                    selectTypeItemAdapter.setOnclick(new SelectTypeItemAdapter.onClicklistenter() {
                        @Override
                        public void onClick(int positon) {
                            callSelectDataLists.remove(positon);
                            selectTypeItemAdapter.notifyItemChanged(positon);
                            selectTypeItemAdapter.notifyItemRangeRemoved(positon, selectTypeItemAdapter.getItemCount());
                            selectTypeItemAdapter.notifyDataSetChanged();
                            if(callSelectDataLists.size()==0){
                                text_type.setText("请选择汇报类型");
                            }
                        }
                    });

                }
            }



            // The photo results are handed to HorizontalPicView, which adds them to the strip that
            // submit later reads.
            if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
                HorizontalPicView.setTakePicResult(getActivity(),horizimglist);
            } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null) {
                // A missing "files" extra returns from the whole method, so the 22 and 21 branches
                // below are skipped for that call.
                if (data.getStringArrayListExtra("files") == null){
                    return;
                }
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(getActivity(),horizimglist,bundPhotoList);
            }
            // Code 22 returns the cc people; each one becomes an Rusersdata with user and post
            // ids. The label shows "name(post)" for one person, or the first name with the total
            // for several, for example 3 people gives "A等3人".
            if (requestCode == 22) {
                // Kept in the field so that reopening the cc picker passes the current selection
                // back to it.
                choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                List<NSubmitBussinessData.Rusersdata> ousersDataList = new ArrayList<>();
                for (int i=0;choosePersons != null && i<choosePersons.size();i++) {
                    NSubmitBussinessData.Rusersdata submitBusinessDataEusers = new NSubmitBussinessData.Rusersdata();
                    submitBusinessDataEusers.setRuserid(choosePersons.get(i).getUserid());
                    submitBusinessDataEusers.setRpostid(choosePersons.get(i).getPid());
                    ousersDataList.add(submitBusinessDataEusers);
                    nsubmitbussdata.setRusers(ousersDataList);
                }
                if (choosePersons != null && choosePersons.size() > 0) {
                    if (choosePersons.size() == 1) {
                        ReportedValuePeople.setValue(choosePersons.get(0).getRealname() + "(" + choosePersons.get(0).getPname() + ")");
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ReportedValuePeople.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
                            }
                        });
                    }
                }
            }
            // Code 21 returns a single report target; any previous ousers are cleared and replaced
            // by a list of zero or one entry.
            if(requestCode == 21){

                final PromoterDataItem person = (PromoterDataItem)data.getSerializableExtra("selectHostPerson");


                List<OusersData> ousersDataList = new ArrayList<>();
                if (person != null) {

                    OusersData ousersData = new OusersData();
                    ousersData.setOuserid(person.getUserid());
                    ousersData.setOpostid(person.getPid());
                    ousersDataList.add(ousersData);
                }

                if (!ToolsUtil.isListNull(nsubmitbussdata.getOusers())) {
                    nsubmitbussdata.getOusers().clear();
                }
                nsubmitbussdata.setOusers(ousersDataList);
                if (person != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            reportValue.setValue(person.getRealname() + "(" + person.getPname() + ")");
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled; a result of 0 is PackageManager.PERMISSION_GRANTED,
        // so the camera opens, and otherwise a toast asks the user to enable the permission.
        switch (requestCode){
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == 0){
                    horizimglist.showCamera(horizimglist.getUriFromSystemCamera());
                }else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
        }
    }

    private void sunmitbussiness() {
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (callSelectDatas != null) {
            for (int i = 0; i < callSelectDatas.size(); i++) {
                filedata.setSfn(callSelectDatas.get(i).getTitle());
                filesDataList.set(i, filedata);
            }
        }
    }

    @OnClick({R.id.itme_checkbox_1, R.id.text_1_start, R.id.relative_layout_1, R.id.report_value,
            R.id.Reported_value_people, R.id.department_value,R.id.submit_business,R.id.accessory_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accessory_value:
                //选择附件
                accessoryView.SelAccessoryPopShow(5);
                break;
            case R.id.itme_checkbox_1:
                // Toggling by hand and calling setChecked keeps isCheck and the checkbox in step
                // and fires the change listener.
                isCheck = !isCheck;
                itmeCheckbox1.setChecked(isCheck);
                break;
            case R.id.relative_layout_1://开始时间
                if (wheelbottom1 != null) {
                    // Concatenates the stored parts to preset the picker; before the first Confirm
                    // this is an empty string.
                    String startTime = startYear1 + startMonth1 + startDay1 + startHour1 + startMin1;
                    wheelbottom1.showPopWindow(text1Start, startTime, "", isSelectStart1);
                }
                break;
            case R.id.report_value:
                Bundle bundle=new Bundle();
                // Type 4 selects the report target; the result comes back as code 21, and an event
                // of type 4 updates reportValue.
                bundle.putInt("type",4);
                bundle.putString("tab_title","汇报对象");
                bundle.putString("title_type", "选择汇报对象");
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 21, bundle);
                break;
            case R.id.Reported_value_people:
                Bundle bundle1=new Bundle();
                bundle1.putInt("type", 5);
                bundle1.putString("title_type", "报备人");
                // Allows up to 10 cc people and passes the previous selection so the picker can
                // show it.
                bundle1.putInt("limitNum", 10);
                bundle1.putString("tab_title", "选择报备人");
                if (choosePersons != null && choosePersons.size() > 0) {
                    bundle1.putSerializable("choosePersons", choosePersons);
                }
                NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, 22, bundle1);
                break;
            case R.id.department_value://选择汇报类型
                if (selecttypepopu != null) {
                    selecttypepopu.showPopWindow(departmentValue);
                }
                break;
            case R.id.submit_business://提交
                // Filters rapid repeated taps so submit() is not started twice while an upload
                // chain is running.
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    submit();
                }
                break;

        }
    }
    /**
     * Each check shows a toast and returns before the progress dialog is shown, in this order:
     * title, type, the complaint/appeal stype, content, offline time, then target.
     */
    private void submit() {
        nsubmitbussdata.setTitle(text_title.getText().toString().trim());
        if(TextUtils.isEmpty(nsubmitbussdata.getTitle())){
            MyApp.getInstance().ShowToast("请填写汇报主题");
          return;
        }
        if(TextUtils.isEmpty(nsubmitbussdata.getStype())) {
            MyApp.getInstance().ShowToast("请选择汇报类型");
            return;
        }
        // For the complaint/appeal type, stype must have been set to "4", which happens when a
        // record returns.
        if (ptype==1){
            if(!nsubmitbussdata.getStype().equals("4")){
          MyApp.getInstance().ShowToast("请选择汇报类型");
          return;}
        }
        nsubmitbussdata.setContent(publishAwardPunHonorThemes.getText().toString().trim());
        if(TextUtils.isEmpty(nsubmitbussdata.getContent())){
            MyApp.getInstance().ShowToast("请填写汇报内容");
            return;
        }
        if (isSelectStart1){
            if(text1Start.getText().toString().trim().equals(""))
            {
                MyApp.getInstance().ShowToast("请选择线下汇报时间");
                return;
            }
            // ctype 1 marks an offline report that needs a chosen time; 0 is sent when the time
            // row is off.
            nsubmitbussdata.setCtype(1);
        }else {
            nsubmitbussdata.setCtype(0);
        }

        // Only a null ousers list is rejected here; it becomes non-null once a target is chosen
        // through code 21 or an event.
        if (nsubmitbussdata.getOusers()==null) {
            MyApp.getInstance().ShowToast("请选择汇报对象");
            return;
        }
        // The progress dialog shown here is dismissed only in ssSbumit's success or failure
        // callback.
        showProgDialog();
        // A fresh list for the server-side photo names; it is rebuilt on every submit while the
        // counters persist.
        List<String> fns=new ArrayList<>();
        setMoImg(horizimglist.getPicList(), fns);
    }

    /**
     * Index of the next photo to upload; it advances in both callbacks and is reset only when the
     * final post fails.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads the photos one at a time, and each callback recursively calls this again with the
     * index advanced. A failed photo is skipped, and once the index passes the end, control moves
     * to submitFile. For example, with 3 photos where the second fails, fns ends with 2 names.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (picList !=null && picList.size()>0) {
            if (upDataImgPosition <= picList.size()-1) {
                String moItem =picList.get(upDataImgPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG","评论上传图片参数 photoName:"+photoName+"  moItem:"+moItem);
                ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG","评论上传图片参数返回结果："+returnStr);
                        // The upload response is parsed as Code, and its fn, the stored name, is
                        // what the report sends in img.
                        Code code= (Code) GsonUtil.getInstance().getRequestEntity(returnStr,Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition ++;
                        setMoImg(picList,fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition ++;
                        setMoImg(picList,fns);
                    }
                });
            }else {
               submitFile(fns);
            }
        }else {
            submitFile(fns);
        }
    }

    int upDataDocPosition = 0;
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Uses the same recursive one-at-a-time pattern as setMoImg for attachments, pairing each
     * stored name with the original title in subAccessList before calling ssSbumit.
     */
    public void submitFile(final List<String> fns) {
        if(callSelectDatas.size()==0){
            callSelectDatas=accessoryView.getAccessoryList();
        }
        if (!ToolsUtil.isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                final String filepath = moItem.getFilepath();
                final String title=moItem.getTitle();
                ToolsUtil.upLoadFileForBack(getActivity(),title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code= (Code) GsonUtil.getInstance().getRequestEntity(returnStr,Code.class);
                        String dn=code.getFn();
                        subAccessList.add(new SubAccessory(dn,title));
                        upDataDocPosition ++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition ++;
                        submitFile(fns);
                    }
                });
            }else {
                ssSbumit(fns);
            }
        }else {
            ssSbumit(fns);
        }
    }

    /**
     * img and files are set only when non-empty; otherwise they keep their previous values, and a
     * never-set field stays null, which Gson omits by default.
     */
    private void ssSbumit(List<String> fns) {
        if (!ToolsUtil.isListNull(fns)) {
            nsubmitbussdata.setImg(fns);
        }
        if(!ToolsUtil.isListNull(subAccessList)){
            List<NSubmitBussinessData.FilesData> filesDatas=new ArrayList<>();
            for(SubAccessory sa:subAccessList){
                NSubmitBussinessData.FilesData nf=new NSubmitBussinessData.FilesData();
                nf.setFn(sa.getFn());
                nf.setSfn(sa.getSource());
                filesDatas.add(nf);
            }
            nsubmitbussdata.setFiles(filesDatas);
        }
        // Posts the whole accumulated object as JSON; the outcome comes back through the
        // UpLoadPicCallback below.
        ToolsUtil.postToJson(getActivity(), "https://reports.example:32070/teach/reporting/voluntarilySubmitBusinessReporting", gson.toJson(nsubmitbussdata), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // Clears the saved draft so the next visit starts with empty content.
                SPUtils.getSP(SPUtils.NAME).putString("submitcontent", "");
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        dissMissDialog();
                    }
                });
                // On success the host activity is closed.
                getActivity().finish();
            }

            @Override
            public void onFailure(String err) {

                // Resets the upload state so a retry uploads every photo and attachment again
                // instead of resuming where it stopped.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(err);
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

  /**
   * Returns 0 for a null or missing file; otherwise it returns FileInputStream.available(), which
   * reports the bytes that can be read from the open stream.
   */
  public static long getFileSize(File file) throws Exception {
      long size = 0;
      if (file != null && file.exists()) {
          FileInputStream fis = null;
          fis = new FileInputStream(file);
          size = fis.available();
      }
      return size;
  }

    /**
     * Shared between the code-22 result, which sets it, and the cc picker launch, which sends it
     * back.
     */
    private ArrayList<PromoterDataItem> choosePersons;
    /**
     * Handles a person chosen and posted through EventBus, replacing ousers with that person. It
     * then updates the target label for event type 4 or the cc label for type 5; both types write
     * ousers.
     */
    @Subscribe
    public void onEventChoosePerson(EventChoosePeople event) {

        PromoterDataItem  dataItem= event.getDataItem();
        List<OusersData>ousersDataList=new ArrayList<>();

        if (dataItem != null) {

            OusersData ousersData= new OusersData();
            ousersData.setOuserid(dataItem.getUserid());
            ousersData.setOpostid(dataItem.getPid());
            ousersDataList.add(ousersData);
        }

        if (!ToolsUtil.isListNull(nsubmitbussdata.getOusers())) {
            nsubmitbussdata.getOusers().clear();
        }
        nsubmitbussdata.setOusers(ousersDataList);


        String name = dataItem.getRealname();
        String pname = dataItem.getPname();
        int type = event.getType();
        if (type == 4) {
            // Shows "name(post)" or only the name when the post is empty.
            reportValue.setValue(name+(TextUtils.isEmpty(pname)?"":("("+pname+")")));
        } else if (type == 5) {
            ReportedValuePeople.setValue(name+(TextUtils.isEmpty(pname)?"":("("+pname+")")));
        }
    }


}
