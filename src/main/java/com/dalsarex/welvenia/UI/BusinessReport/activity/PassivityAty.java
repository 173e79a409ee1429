/*
 * Shows a business report task fetched from the server and lets the user file a reply to it: text
 * content, an optional offline report time, chosen report recipients, pictures and attachments.
 * initView reads reportid and taskid from the launching intent's "bundle" extra, loads the task
 * with getNewDatas, and builds the time picker and the attachment view. Submitting runs a callback
 * chain: submit validates the input, setMoImg uploads the pictures one by one, submitFile then
 * uploads the attachments, and ssSbumit posts the assembled report and finishes the activity on
 * success. Recipients arrive either as the picker activity's result or as an EventBus event, and
 * both paths write the shared choosePersons list.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.SelectTypeItemAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.WorDocadp;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASingDetails;
import com.dalsarex.welvenia.UI.BusinessReport.bean.AsinginChilds;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectDataList;
import com.dalsarex.welvenia.UI.BusinessReport.bean.NSubmitBussinessData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.PssSubmitData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.PssSubmitItemData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.GmApproval.activity.GeneralOptionAity;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.Utils.FileUtilts;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PassivityAty extends BaseRequActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.itme_checkbox_1)
    CheckBox itmeCheckbox1;
    @BindView(R.id.text_1_start)
    TextView text1Start;
    @BindView(R.id.relative_layout_1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.exablelinea_head)
    ExpandableLinearLayout exablelinea;
    @BindView(R.id.publish_award_pun_honor_themes)
    EditText publishAwardPunHonorThemes;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.imgListLL_accessory)
    HorizontalListView imgListLLAccessory;
    @BindView(R.id.report_value)
    KeyValueView reportValue;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.image_small_down)
    ImageView image_small_down;
    @BindView(R.id.recycler_department)
    RecyclerView recyclerDepartment;
    @BindView(R.id.linear_layout_5)
    LinearLayout linear_layout_5;
    @BindView(R.id.Reported_value_people)
    KeyValueView ReportedValuePeople;
    /**
     * Hosts the AccessoryView built in initSelAccessory; the files the user adds here are uploaded
     * by submitFile.
     */
    @BindView(R.id.accessory)
    RecyclerView accessory;
    /**
     * 点击附件框
     */
    @BindView(R.id.accessory_value)
    RelativeLayout accessoryValue;
    /**
     * Read-only list of the files already attached to the fetched task, filled from
     * callSelectDatals in getNewDatas.
     */
    @BindView(R.id.accessory_file)
    RecyclerView accessoryfile;
    /**
     * Banner that getNewDatas makes visible only when the task's ctype is 2, with the deadline
     * text in tv_time_view_overtime.
     */
    @BindView(R.id.linear_red)
    LinearLayout linea_red;
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;


    /**
     * Created in initsubmdata, which initView calls after getNewDatas; the relative_layout_1 click
     * checks it for null before showing it.
     */
    private WheelBottomPopWeekAndTimeWindow wheelbottom1;
    private HorizontalPicView horizimglist;
    /**
     * Report id as returned by the server in getNewDatas, sent by ssSbumit; it can differ from
     * reportids, which is the id taken from the intent and used for the fetch.
     */
    private String repordied;
    /**
     * Recipients shared by EventCallBack, which appends to it, and the 10000 picker result, which
     * replaces it; ssSbumit turns each entry into an Rusersdata.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private AccessoryView accessoryView;
    private WorDocadp worDocadp;
    /**
     * First entry of asingDetailds; the type 4 row click routes on this entry, whichever row was
     * tapped.
     */
    private ASingDetails asdesilts;
    private List<ASingDetails> asingDetailds;

    @Override
    public int setContentView() {
        return R.layout.activity_passivity_aty;
    }

    /**
     * Collapsed state of the detail section; false at start, so the first click on linear_layout_5
     * hides the section.
     */
    boolean isfalse;

    private SelectTypeItemAdapter selectTypeItemAdapter;
    /**
     * Rows shown in recyclerDepartment; getNewDatas appends type 0 and type 4 details and never
     * clears it, so it relies on getNewDatas running once per activity.
     */
    List<CallSelectDataList> callSelectDataLists = new ArrayList<>();
    /**
     * Backing list of the read-only WorDocadp; the adapter holds this same list, so adding to it
     * and then calling notifyDataSetChanged is enough to show new rows.
     */
    final List<CallSelectData> callSelectDatals = new ArrayList<>();
    /**
     * Mirrors itmeCheckbox1; it decides whether picked times are stored, whether submit demands a
     * time, and whether ssSbumit sends ctype 1 with etime or ctype 0.
     */
    private boolean isSelectStart1 = false;
    /**
     * Pieces of the chosen offline time, all empty until the picker confirms; relative_layout_1
     * joins them with no separators to pre-set the picker.
     */
    private String startYear1 = "";
    private String startMonth1 = "";
    private String startDay1 = "";
    private String startHour1 = "";
    private String startMin1 = "";
    List<String> fnslist = new ArrayList<>();
    /**
     * Activity-wide bundle used only by the detail row click, so keys put on one click stay in it
     * for later clicks.
     */
    Bundle bundle = new Bundle();

    /**
     * Both codes go to HorizontalPicView, and the same values are matched in
     * onRequestPermissionsResult and onActivityResult to route camera and gallery results back to
     * horizimglist.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Set by submit and read later by ssSbumit, which runs after the upload callbacks, so it
     * carries the trimmed text across the chain.
     */
    String content = "";
    @Override
    public void initView() {

        // Registration is needed before any EventChoosePeople can reach EventCallBack; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        fnslist.clear();
        horizimglist = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        horizimglist.setImgeList(null);

        // Passes a limit of 2000 to MaxLengthWatcher for the report content field.
        publishAwardPunHonorThemes.addTextChangedListener(new MaxLengthWatcher(2000, publishAwardPunHonorThemes, this));
        // Precondition: the caller must put a Bundle under "bundle"; getBundleExtra returns null
        // otherwise and the chained getString call throws.
        reportids = getIntent().getBundleExtra("bundle").getString("reportid");
        taskid = getIntent().getBundleExtra("bundle").getString("taskid");
        // Checking the box reveals the time row and lets later picks be stored; unchecking hides
        // it but keeps the chosen text, which is then ignored because isSelectStart1 is false.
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
        // The network call only starts here; its callback fills the views later, after
        // initsubmdata and initSelAccessory have run.
        getNewDatas(reportids);
        initsubmdata();
        initSelAccessory();

    }

    private void initSelAccessory() {
        // Request code 10001 matches the branch in onActivityResult that feeds
        // AccessoryView.getPathForData into this view.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @OnClick({R.id.submit, R.id.accessory_value, R.id.linear_layout_5, R.id.relative_layout_1, R.id.Reported_value_people,R.id.report_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // PreventRepeatCilck filters quick repeat taps, so a double tap does not start two
                // upload chains over the same index fields.
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    submit();
                }
                break;
            case R.id.accessory_value:
                accessoryView.SelAccessoryPopShow(1);
                break;
            case R.id.linear_layout_5:
                // Toggles the detail section: the arrow icon changes and both exablelinea and
                // recyclerDepartment are shown or hidden together.
                if (isfalse) {
                    isfalse = false;
                    image_small_down.setImageResource(R.mipmap.small_open_icon);
                    exablelinea.setVisibility(View.VISIBLE);
                    recyclerDepartment.setVisibility(View.VISIBLE);
                } else {
                    isfalse = true;
                    image_small_down.setImageResource(R.mipmap.small_open_icon_up);
                    exablelinea.setVisibility(View.GONE);
                    recyclerDepartment.setVisibility(View.GONE);
                }
                break;

            case R.id.relative_layout_1:
                if (wheelbottom1 != null) {
                    // Passes the previous pick to the picker as one run of digits, or an empty
                    // string before any pick.
                    String startTime = startYear1 + startMonth1 + startDay1 + startHour1 + startMin1;
                    wheelbottom1.showPopWindow(text1Start, startTime, "", isSelectStart1);
                }
                break;


            case R.id.Reported_value_people:
                // Local bundle, unrelated to the field of the same name; it hands the current
                // choosePersons to GeneralOptionAity with a limit of 10 and type 15, and the
                // result returns under code 10000.
                Bundle bundle = new Bundle();
                bundle.putString("tab_title", "选择报备人");
                bundle.putInt("limitNum", 10);
                bundle.putInt("type", 15);
                bundle.putString("title_type", "搜索并选择报备人");
                bundle.putSerializable("choosePersons", choosePersons);
                NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 10000, bundle);
                break;
        }

    }

    private void initsubmdata() {

        wheelbottom1 = new WheelBottomPopWeekAndTimeWindow<String>(PassivityAty.this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The picker passes a String array: index 0 is a date split on "-" into year,
                // month and day, indexes 1 and 2 are hour and minute; the label is rebuilt as
                // "Y-M-D h:m" with one space, the form checkTime expects.
                String[] beginTime = (String[]) obj;
                String[] dataArr = beginTime[0].split("-");
                // A confirm while the checkbox is off changes nothing, so no time is kept for a
                // hidden row.
                if (isSelectStart1) {
                    startYear1 = dataArr[0];
                    startMonth1 = dataArr[1];
                    startDay1 = dataArr[2];
                    startHour1 = beginTime[1];
                    startMin1 = beginTime[2];

                    String endtime = startYear1 + "-" + startMonth1 + "-" + startDay1 + " " + startHour1 + ":" + startMin1;

                    text1Start.setText(endtime);
                }
            }

            @Override
            public void Cancle() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null) {
            choosePersons.add(dataItem);
            if (!isListNull(choosePersons)) {
                int size = choosePersons.size();
                PromoterDataItem item = choosePersons.get(0);
                if (size == 1) {
                    ReportedValuePeople.setValue(item.getRealname() + "(" + item.getPname() + ")");
                } else {
                    ReportedValuePeople.setValue(item.getRealname() + "(" + item.getPname() + ")" + "等" + size + "人");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera code is handled here: when the first result is granted the camera opens
        // through horizimglist, otherwise a toast asks for the permission; other codes go to the
        // superclass.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    horizimglist.showCamera(horizimglist.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    ;

    private String taskid;
    private String reportids;

    /**
     * Fetches the task by id and fills the screen in the login callback; the dialog shown here is
     * dismissed on every callback path, success, not logged in, or failure.
     */
    private void getNewDatas(String reportid) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("reportid", reportid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://reports.example:32070/teach/reporting/findReportInfo", map, new IsLoginCallback(){

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                PssSubmitData apsssubmitdatas;
                // gson is the inherited parser; a response without data leaves the screen as laid
                // out.
                apsssubmitdatas = gson.fromJson(returnStr, PssSubmitData.class);
                if (apsssubmitdatas.getData() != null) {

                    PssSubmitItemData apsssubmitdatasItem = apsssubmitdatas.getData();

                    repordied = apsssubmitdatasItem.getReportid();
                    title.setText(apsssubmitdatasItem.getTitle());

                    // ctype 2 turns on the red deadline banner with rtime appended to the prompt.
                    if (apsssubmitdatasItem.getCtype() == 2) {
                        linea_red.setVisibility(View.VISIBLE);
                        tv_time_view_overtime.setText("请及时提交汇报 离截止时间" + apsssubmitdatasItem.getRtime());
                    }

                    if (apsssubmitdatasItem.getChilds() != null && apsssubmitdatasItem.getChilds().size() > 0) {
                        // Old rows are removed first so each child appears once as a key/value
                        // row.
                        exablelinea.removeAllViews();
                        List<AsinginChilds> childses = apsssubmitdatasItem.getChilds();
                        int size = childses.size();
                        for (int i = 0; i < childses.size(); i++) {
                            AsinginChilds childsBean = childses.get(i);
                            View view = View.inflate(PassivityAty.this, R.layout.item_key_value, null);
                            TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                            tvKey.setText(childsBean.getSt());
                            tvValue.setText(childsBean.getSp());
                            exablelinea.addItem(view);
                        }
                    }
                    if (apsssubmitdatasItem.getFiles() != null && apsssubmitdatasItem.getFiles().size() > 0) {
                        // Delete buttons are hidden because these are files already on the task,
                        // not ones the user is adding.
                        worDocadp = new WorDocadp(PassivityAty.this, callSelectDatals);
                        worDocadp.isShowDelete(false);
                        accessoryfile.setLayoutManager(new LinearLayoutManager(PassivityAty.this));
                        accessoryfile.setAdapter(worDocadp);
                        List<NSubmitBussinessData.FilesData> files = apsssubmitdatasItem.getFiles();
                        FileUtilts fus = new FileUtilts();

                        List<String> downdatals = new ArrayList<>();
                        for (int i = 0; i < files.size(); i++) {
                            CallSelectData callSelectData = new CallSelectData();
                            String sfn = files.get(i).getSfn();
                            String fn = files.get(i).getFn();
                            Log.e("aaaaaaaaa", fn);
                            callSelectData.setFilepath(fn);
                            callSelectData.setTitle(sfn);
                            callSelectDatals.add(callSelectData);
                        }
                        worDocadp.notifyDataSetChanged();
                    }
                    if (apsssubmitdatasItem.getDetails() != null && apsssubmitdatasItem.getDetails().size() > 0) {
                        asingDetailds = apsssubmitdatasItem.getDetails();
                        // asdesilts is taken from index 0 before the loop and is not updated
                        // inside it.
                        asdesilts =asingDetailds.get(0);
                        for (int i = 0; i < asingDetailds.size(); i++) {
                            ASingDetails asitem = asingDetailds.get(i);

                            // Type 0 rows show title, description and time; type 4 rows show the
                            // person's name and image with the title as content; other types are
                            // skipped.
                            if (asitem.getType() == 0) {
                                CallSelectDataList callselectdata = new CallSelectDataList();
                                callselectdata.setTitle(asitem.getRtitle());
                                callselectdata.setContent(asitem.getDescribe());
                                callselectdata.setTime(asitem.getTimes());
                                callSelectDataLists.add(callselectdata);
                                // A new adapter is built over the whole list on each matching
                                // detail and replaces the previous one; this one is local, so the
                                // selectTypeItemAdapter field is set only by type 4 rows.
                                SelectTypeItemAdapter selectTypeItemAdapter = new SelectTypeItemAdapter(PassivityAty.this, callSelectDataLists);
                                selectTypeItemAdapter.isfalse(true);
                                recyclerDepartment.setLayoutManager(new LinearLayoutManager(PassivityAty.this));
                                recyclerDepartment.setAdapter(selectTypeItemAdapter);
                                // View type 2 here and 1 for type 4 rows; the last adapter set
                                // decides how every row is drawn.
                                selectTypeItemAdapter.setTypeView(2);


                            } else if (asitem.getType() == 4) {
                                CallSelectDataList callselectdata = new CallSelectDataList();
                                callselectdata.setTitle(asitem.getRealname());
                                callselectdata.setImg(asitem.getUserImg());
                                callselectdata.setContent(asitem.getRtitle());
                                callselectdata.setTime(asitem.getTimes());
                                callSelectDataLists.add(callselectdata);
                                selectTypeItemAdapter = new SelectTypeItemAdapter(PassivityAty.this, callSelectDataLists);
                                selectTypeItemAdapter.isfalse(true);
                                recyclerDepartment.setLayoutManager(new LinearLayoutManager(PassivityAty.this));
                                recyclerDepartment.setAdapter(selectTypeItemAdapter);
                                selectTypeItemAdapter.setTypeView(1);
                                selectTypeItemAdapter.setOnLinearOnClick(new SelectTypeItemAdapter.onLinearOnClick() {
                                    @Override
                                    public void onLinearOnClick(int position) {
                                        // Picks the target screen by rtypes of the first detail: 1
                                        // opens ResponsInveAty with aid and stype, 2 opens
                                        // ApplyDetailActivity with fid and a taskId of "0", 3
                                        // opens AppedDetailsActivity without a result; any other
                                        // value does nothing.
                                        int stypes =  asdesilts.getRtypes();
                                        if (stypes == 1) {
                                            bundle.putString("aid",  asdesilts.getRelationid());
                                            bundle.putInt("stype", asdesilts.getRtypes());
                                            NewIntentUtil.haveResultNewActivity(PassivityAty.this, ResponsInveAty.class, 1, bundle);
                                        } else if (stypes == 2) {
                                            bundle.putBoolean("isShowResult", false);
                                            bundle.putString("taskId", "0");
                                            bundle.putString("fid",  asdesilts.getRelationid());
                                            NewIntentUtil.haveResultNewActivity(PassivityAty.this, ApplyDetailActivity.class, 1, bundle);
                                        } else if (stypes == 3) {
                                            bundle.putString("cid",  asdesilts.getRelationid());
                                            bundle.putString("type", "2");
                                            bundle.putString("pname", "");
                                            NewIntentUtil.ParamtoNewActivity(PassivityAty.this, AppedDetailsActivity.class, bundle);
                                        }
                                    }
                                });
                            }
                        }

                    }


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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // these requests bring nothing to handle when they return without data
        if ((requestCode == 107||requestCode==15||requestCode==10000) && data == null) {
            return;
        }
        // Attachments are taken only on RESULT_OK; the camera branch runs for any result code and
        // lets HorizontalPicView read the taken picture.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, horizimglist);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null) {
                if (data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");

                    HorizontalPicView.setSelectPicResult(this, horizimglist, bundPhotoList);
                }
              }
        } else if (requestCode == 10000) {
            // Replaces the list, not appends, so the picker's list is the full selection; the
            // null-data case was already returned above, and an empty list clears the label.
            choosePersons =  (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(choosePersons)) {
                int size = choosePersons.size();
                PromoterDataItem item = choosePersons.get(0);
                if (size == 1) {
                    ReportedValuePeople.setValue(item.getRealname() + "(" + item.getPname() + ")");
                } else {
                    ReportedValuePeople.setValue(item.getRealname() + "(" + item.getPname() + ")" + "等" + size + "人");
                }
            }else {
                ReportedValuePeople.setValue("");
            }
        }
    }

    public void submit() {
        // The trimmed text is stored in the field so ssSbumit can send it after the uploads
        // finish.
        content = publishAwardPunHonorThemes.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请填写汇报内容");
            return;
        }
        // A time is demanded only when the offline option is on; the label text is checked, not
        // the stored pieces.
        if (isSelectStart1) {
            String texttime = text1Start.getText().toString().trim();
            if (TextUtils.isEmpty(texttime)) {
                MyApp.getInstance().ShowToast("请选择线下汇报时间");
                return;
            }
        }
        showDialog();
        // Starts the chain with a new empty list that collects the uploaded picture names; the
        // dialog shown here is closed by a failure callback or by the final post.
        setMoImg(horizimglist.getPicList(), new ArrayList<>());
    }

    int upDataImgPosition = 0;

    /**
     * Uploads the picked pictures one at a time. Each callback moves upDataImgPosition on by one
     * and calls this method again, and the last step hands over to submitFile. A failed upload
     * stops the chain and shows the error, so the report is not sent.
     * upDataImgPosition is a field, so it must be back at 0 before another submit starts;
     * the failure paths reset it.
     */
    private void setMoImg(List<String> picList, List<String> fns) {
        // With no pictures, or once the index passes the last one, control moves on to submitFile
        // with the names gathered so far.
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Names are added in upload order, one per picture, so fns ends up
                        // matching picList in order.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(err);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }

    int upDataDocPosition = 0;
    private List<SubAccessory> subAccessList = new ArrayList<>();
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * Uploads the attachments one at a time, the same way setMoImg does, and collects each
     * returned name with its title in subAccessList. callSelectDatas is read from accessoryView
     * only while it is empty, so a later submit reuses the list taken on the first one. A failed
     * upload stops the chain, and ssSbumit runs once the index passes the end of the list.
     */
    public void submitFile(List<String> fns) {
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                String title = moItem.getTitle();
                // The attachment title is used as the upload name, and the size argument is 0
                // where pictures pass 400.
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {

                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        // Each entry pairs the server name with the original title; ssSbumit sends
                        // them as fn and sfn.
                        subAccessList.add(new SubAccessory(dn, title));
                        upDataDocPosition++;
                        submitFile(fns);

                    }

                    @Override
                    public void onFailure(String err) {
                        // Both indexes and the collected attachments are reset so a retry starts
                        // every upload from the first item.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(err);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            } else {
                // Reached when the index passes the last attachment or no attachment was picked.
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }

    /**
     * Keeps the text up to the first space and from the last space on; for "Y-M-D h:m" both spaces
     * are the same one, so the text is returned whole, while "A B C" becomes "A C"; a text with no
     * space makes substring throw.
     */
    private String checkTime(String time) {
        return time.substring(0, time.indexOf(" ")) + time.substring(time.lastIndexOf(" "), time.length());
    }

    private void ssSbumit(List<String> fns) {
        NSubmitBussinessData nb = new NSubmitBussinessData();
        nb.setTaskid(taskid);
        nb.setReportid(repordied);
        nb.setContent(content);
        // ctype 0 means no offline time; ctype 1 carries the label time passed through checkTime.
        if (!isSelectStart1) {
            nb.setCtype(0);
        } else {
            nb.setCtype(1);
            nb.setEtime(checkTime(text1Start.getText().toString().trim()));
        }

        // Each recipient becomes a pair of user id and post id; with no recipients the field is
        // not set at all.
        if (!isListNull(choosePersons)) {
            List<NSubmitBussinessData.Rusersdata> ips = new ArrayList<>();
            for (PromoterDataItem pd :
                    choosePersons) {
                NSubmitBussinessData.Rusersdata si = new NSubmitBussinessData.Rusersdata();
                si.setRuserid(pd.getUserid());
                si.setRpostid(pd.getPid());
                ips.add(si);
            }
            nb.setRusers(ips);
        }
        // Pictures and attachments are added only when non-empty, so a report without them sends
        // neither field.
        if (!isListNull(fns)) {
            nb.setImg(fns);
        }
        if (!isListNull(subAccessList)) {
            List<NSubmitBussinessData.FilesData> filesDatas = new ArrayList<>();
            for (SubAccessory sa : subAccessList
                    ) {
                NSubmitBussinessData.FilesData nf = new NSubmitBussinessData.FilesData();
                nf.setFn(sa.getFn());
                nf.setSfn(sa.getSource());
                filesDatas.add(nf);
            }
            nb.setFiles(filesDatas);
        }
        // Posts the report as a JSON body built by gson from nb.
        ToolsUtil.postToJson(this, "https://reports.example:32070/teach/reporting/submitBusinessReporting", gson.toJson(nb), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Finishing on success means the upload indexes, which are not reset on this path,
                // are never read again.
                finish();
            }

            @Override
            public void onFailure(String err) {
                // Same reset as an attachment failure, so pressing submit again uploads every
                // picture and attachment afresh.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(err);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });


    }

    @Override
    public void getData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears every sticky event on the default bus, not only ones posted for this screen,
        // before this activity unregisters.
        EventBus.getDefault().removeAllStickyEvents();
        //注销事件监听
        EventBus.getDefault().unregister(this);
    }
}
