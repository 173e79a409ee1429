/*
 * Shows one business report fetched by its report id and lets the user answer it with text,
 * images, attachments, an optional offline-report time and chosen report recipients. On start it
 * registers for picker events, reads the report and task ids from the launching intent and fetches
 * the report, filling the title, an optional deadline banner, key/value rows, images, files and a
 * list of earlier replies and reviews. Submitting validates the text, then runs a chain of
 * callbacks: images upload one by one, then attachments, then a JSON post built from the collected
 * file names. The chain shares the position counters, the uploaded-attachment list and the content
 * field, and a failure at any step resets them so the next submit starts from scratch.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.SelectTypeItemAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemFileLinkBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASingDetails;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AsinginChilds;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.CallSelectDataList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.NSubmitBussinessData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.PssSubmitData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.PssSubmitItemData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils.FileLinkViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity.GeneralOptionAity;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;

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
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.Reported_value_people)
    KeyValueView ReportedValuePeople;
    @BindView(R.id.report_value)
    KeyValueView reportValue;
    @BindView(R.id.ExablelinearLayout)
    ExpandableLinearLayout exablelinea;
    @BindView(R.id.text1Start)
    TextView text1Start;
    @BindView(R.id.itme_checkbox1)
    CheckBox itmeCheckbox1;
    @BindView(R.id.relative_layout_1)
    RelativeLayout relativeLayout1;
    /**
     * Report text input; initView caps it at 2000 characters through MaxLengthWatcher, and submit
     * requires its trimmed text to be non-empty.
     */
    @BindView(R.id.publishreview_of_tsett)
    EditText publishAwardPunHonorThemes;

    /**
     * Chosen recipients. An EventChoosePeople event appends one person, and a picker result
     * (request 10000) replaces the whole list. The list is passed to the picker so it can preset
     * earlier choices, and ssSbumit turns each entry into a recipient.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();

    /**
     * Rows for recyclerDepartment, built in server order from detail entries of type 0 and 4. It
     * is appended to and never cleared, so it holds the rows of the single fetch made in initView.
     */
    List<CallSelectDataList> callSelectDataLists = new ArrayList<>();

    @BindView(R.id.recycler_department)
    RecyclerView recyclerDepartment;
    @BindView(R.id.tv_time_view_overtime)
    TextView tv_time_view_overtime;
    @BindView(R.id.image_small_down)
    ImageView image_small_down;
    @BindView(R.id.linear_layout_5)
    LinearLayout linear_layout_5;
    @BindView(R.id.linea_red)
    LinearLayout linea_red;


    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.accessory_value)
    RelativeLayout accessoryValue;
    @BindView(R.id.accessory)
    RecyclerView accessory;


    final List<CallSelectData> callSelectDatals = new ArrayList<>();
    /**
     * Created in initsubmdata; the click on relative_layout_1 checks it for null before showing
     * it.
     */
    private WheelBottomPopWeekAndTimeWindow wheelbottom1;
    /**
     * Mirrors itmeCheckbox1. It controls whether a confirmed time is stored, whether submit
     * demands a time, and whether the payload gets ctype 1 with an end time or ctype 0.
     */
    private boolean isSelectStart1 = false;
    /**
     * These time parts stay empty until the picker confirms. They are joined without separators to
     * seed the picker, so the seed is an empty string before the first confirm.
     */
    private String startYear1 = "";
    private String startMonth1 = "";
    private String startDay1 = "";
    private String startHour1 = "";
    private String startMin1 = "";
    /**
     * Id read from the launching intent and used only for the fetch. The submit payload uses
     * repordied, the id the server returns.
     */
    private String reportids;
    private String taskid;
    List<String> fnslist = new ArrayList<>();
    private SelectTypeItemAdapter selectTypeItemAdapter;
    private List<ASingDetails> asingDetailds;
    /**
     * First entry of the fetched details; every click on a review row reads its routing fields.
     */
    private ASingDetails asdesilts;
    Bundle bundle = new Bundle();
    private String repordied;
    private PictureSelectorView pictureSelectorView;
    /**
     * Filled by submit before the upload chain starts, because ssSbumit runs later from inside
     * upload callbacks.
     */
    String content ="";
    @BindView(R.id.img_list_LLAccessory)
    HorizontalListView imgListLLAccessory;
    private AccessoryView accessoryView;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_passivity_aty;
    }

    @Override
    public void initView() {
        // Needed to receive EventChoosePeople in EventCallBack; onDestroy unregisters.
        EventBus.getDefault().register(this);
        new HeadLayoutModel(this).setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        fnslist.clear();
        // Its selection is read in submit, and onActivityResult forwards every result to it first.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        publishAwardPunHonorThemes.addTextChangedListener(new MaxLengthWatcher(2000, publishAwardPunHonorThemes, this));

        // Requires a Bundle extra named "bundle"; Intent.getBundleExtra returns null when it is
        // absent, and the getString call would then throw a NullPointerException.
        reportids = getIntent().getBundleExtra("bundle").getString("reportid");
        taskid=getIntent().getBundleExtra("bundle").getString("taskid");
        // Checking the box shows the time row and unchecking hides it. Hiding does not clear
        // text1Start or the stored parts, but with the flag false they are ignored on submit.
        itmeCheckbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isSelectStart1 = true;
                    relativeLayout1.setVisibility(View.VISIBLE);
                } else {
                    isSelectStart1 = false;
                    relativeLayout1.setVisibility(View.GONE);
                }
            }
        });
        //获取网络数据
        getNewDatas(reportids);
        /**
         * 提交时间控件
         */
        initsubmdata();
        // The accessory view uses request code 10001, which onActivityResult matches to load the
        // picked files.
        initSelAccessory();
        // The up arrow matches the starting state: isfalse is false, so the collapsible section
        // begins expanded.
        image_small_down.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
    }

    private void initSelAccessory(){
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @OnClick({R.id.submit, R.id.accessory_value,R.id.Reported_value_people,R.id.relative_layout_1,R.id.linear_layout_5, R.id.recycler_department})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Ignores a second tap that comes too soon, so one press cannot start two upload
                // chains.
                if (PreventRepeatCilck.isFastDoubleClick())
                    return;
                submit();
                break;
            case R.id.accessory_value:
                accessoryView.SelAccessoryPopShow(1);
                break;
            case R.id.Reported_value_people://选择报备人
                // This local bundle shadows the bundle field. The picker is limited to 10 people,
                // receives the current choosePersons, and reports back under request code 10000.
                Bundle bundle=new Bundle();
                bundle.putString("tab_title","选择报备人");
                bundle.putInt("limitNum",10);
                bundle.putInt("type",5);
                bundle.putString("title_type", "搜索并选择报备人");
                bundle.putSerializable("choosePersons", choosePersons);

                NewIntentUtil.haveResultNewActivity(this,GeneralOptionAity.class,10000,bundle);
                break;
            case R.id.relative_layout_1:
                if (wheelbottom1 != null) {
                    // Seeds the picker with the concatenated parts; it is an empty string until a
                    // time has been confirmed.
                    String year = startYear1 + startMonth1 + startDay1 + startHour1 + startMin1;
                    wheelbottom1.showPopWindow(text1Start, year, "", isSelectStart1);
                }
                break;
            case R.id.linear_layout_5:
                // A toggle driven by isfalse. Starting from false, the first tap sets it true,
                // shows the down arrow and hides the rows, images, attachments and review list;
                // the next tap shows them again.
                if (isfalse){
                    isfalse=false;
                    image_small_down.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                    exablelinea.setVisibility(View.VISIBLE);
                    ll_accessory_container.setVisibility(View.VISIBLE);
                    ll_images_container.setVisibility(View.VISIBLE);
                    recyclerDepartment.setVisibility(View.VISIBLE);
                }else {
                    isfalse=true;
                    image_small_down.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                    exablelinea.setVisibility(View.GONE);
                    ll_accessory_container.setVisibility(View.GONE);
                    ll_images_container.setVisibility(View.GONE);
                    recyclerDepartment.setVisibility(View.GONE);
                }
                break;
            case R.id.recycler_department:

                break;
        }
    }
    private void initsubmdata() {
        wheelbottom1 = new WheelBottomPopWeekAndTimeWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object dateone) {
                // The confirm payload is a String array. Element 0 is a dash-separated date split
                // into year, month and day, and elements 1 and 2 are the hour and minute. When the
                // checkbox is off, the confirmed value is discarded.
                String[] oneDate = (String[]) dateone;
                String[] dateSplit = oneDate[0].split("-");
                if (isSelectStart1) {
                    startYear1 = dateSplit[0];
                    startMonth1 = dateSplit[1];
                    startDay1 = dateSplit[2];
                    startHour1 = oneDate[1];
                    startMin1 = oneDate[2];
                    // Produces "year-month-day hour:minute" with exactly one space, which is the
                    // form checkTime later splits on.
                    String timeSelect = startYear1 + "-" + startMonth1 + "-" + startDay1 + " " + startHour1 + ":" + startMin1;
                    text1Start.setText(timeSelect);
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
        // A null item is ignored. A non-null item is appended without a duplicate check. The label
        // names the first person with their post, and adds a count when there are more, e.g. three
        // entries give "Name(Post)等3人".
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null) {
            choosePersons.add(dataItem);
            if (!isListNull(choosePersons)) {
                int size = choosePersons.size();
                PromoterDataItem promoterDataItem = choosePersons.get(0);
                if (size == 1) {
                    ReportedValuePeople.setValue(promoterDataItem.getRealname() + "(" + promoterDataItem.getPname() + ")");
                } else {
                    ReportedValuePeople.setValue(promoterDataItem.getRealname() + "(" + promoterDataItem.getPname() + ")" + "等" + size + "人");
                }

            }
        }
    }

    private void getNewDatas(String reportid) {
        // Each of the three callbacks below closes this dialog.
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("reportid", reportid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FINDREPORT_INFO, param, new IsLoginCallback() {
            @Override
            public void login(String loginResult) {
                dissMissDialog();
                // Parsed with the inherited gson instance; when the data part is null, nothing on
                // the screen changes.
                PssSubmitData submitData = gson.fromJson(loginResult, PssSubmitData.class);
                if (submitData.getData() != null) {
                    PssSubmitItemData itemData = submitData.getData();
                    repordied = itemData.getReportid();
                    title.setText(itemData.getTitle());
                    int ctype = itemData.getCtype();
                    // Only ctype 2 shows the red banner, with the server's rtime text as the
                    // deadline; other values leave it hidden as laid out.
                    if (ctype == 2) {//强制汇报  (根据返回值来判断是否显示)
                        linea_red.setVisibility(View.VISIBLE);
                        tv_time_view_overtime.setText("请及时提交汇报 离截止时间" + itemData.getRtime());
                    }
                    if (itemData.getChilds()!=null&&itemData.getChilds().size() > 0) {
                        // Clears earlier rows so the section shows only this response's children,
                        // one inflated key/value row per child.
                        exablelinea.removeAllViews();
                        List<AsinginChilds> childs = itemData.getChilds();
                        int childrensize = childs.size();
                        for (int j = 0; j < childrensize; j++) {
                            AsinginChilds asinginChilds = childs.get(j);
                            View view = View.inflate(PassivityAty.this, R.layout.item_key_value, null);
                            TextView tv_key = view.findViewById(R.id.tv_key);
                            TextView tv_value = view.findViewById(R.id.tv_value);
                            tv_key.setText(asinginChilds.getSt());
                            tv_value.setText(asinginChilds.getSp());
                            exablelinea.addItem(view);
                        }
                    }
                    //显示图片
                    List<String> imgs = itemData.getImgs();
                    // Images and files go into the two containers that the linear_layout_5 toggle
                    // shows and hides with the rest of the section.
                    FileLinkViewUtil.loadImages(mContext, imgs, ll_images_container);

                    //显示附件
                    List<ASiginItemFileLinkBean> fns = itemData.getFns();
                    //动态添加附件
                    FileLinkViewUtil.loadView(mContext, fns, ll_accessory_container);


                    // Only details of type 0 (report entries) and type 4 (reviews) produce rows.
                    // Any other type is skipped but still counts toward asdesilts, which is always
                    // the first entry.
                    if (!ToolsUtil.isListNull(itemData.getDetails())) {
                        asingDetailds = itemData.getDetails();
                        asdesilts = asingDetailds.get(0);
                        for (int i = 0; i < asingDetailds.size(); i++) {
                            ASingDetails asingDetails = asingDetailds.get(i);
                            /**
                             * 汇报详情
                             */
                            if (asingDetails.getType() == 0) {
                                CallSelectDataList selectdatas = new CallSelectDataList();
                                selectdatas.setTitle(asingDetails.getRtitle());
                                selectdatas.setContent(asingDetails.getDescribe());
                                selectdatas.setTime(asingDetails.getTimes());
                                callSelectDataLists.add(selectdatas);
                                // A new adapter over the shared list is built and attached for
                                // every matching entry, so the last matching entry decides the
                                // final adapter. For example, details [type 0, type 4] leave two
                                // rows with view type 1 and the click listener, while [type 4,
                                // type 0] leave view type 2 and no listener.
                                SelectTypeItemAdapter adapter = new SelectTypeItemAdapter(PassivityAty.this, callSelectDataLists);
                                adapter.isfalse(true);
                                recyclerDepartment.setLayoutManager(new LinearLayoutManager(PassivityAty.this));
                                recyclerDepartment.setAdapter(adapter);
                                adapter.setTypeView(2);//点评评议
                            } else if (asingDetails.getType() == 4) {//点评
                                CallSelectDataList selectdatas = new CallSelectDataList();
                                selectdatas.setTitle(asingDetails.getRealname());
                                selectdatas.setImg(asingDetails.getUserImg());
                                selectdatas.setContent(asingDetails.getRtitle());
                                selectdatas.setTime(asingDetails.getTimes());
                                callSelectDataLists.add(selectdatas);
                                selectTypeItemAdapter = new SelectTypeItemAdapter(PassivityAty.this, callSelectDataLists);
                                selectTypeItemAdapter.isfalse(true);
                                recyclerDepartment.setLayoutManager(new LinearLayoutManager(PassivityAty.this));
                                recyclerDepartment.setAdapter(selectTypeItemAdapter);
                                selectTypeItemAdapter.setTypeView(1);
                                // The clicked position is not used. Routing follows the rtypes of
                                // asdesilts: 1 opens the approval screen with aid, 2 the apply
                                // detail with fid, 3 the teaching approval with cid. Each route
                                // uses request code 1 and puts its keys into the shared bundle
                                // field.
                                selectTypeItemAdapter.setOnLinearOnClick(new SelectTypeItemAdapter.onLinearOnClick() {
                                    @Override
                                    public void onLinearOnClick(int position) {
                                        int rtypes = asdesilts.getRtypes();
                                        if (rtypes == 1) {//业务审批
                                            bundle.putString("aid", asdesilts.getRelationid());
                                            bundle.putInt("stype", asdesilts.getRtypes());
                                            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_user/ResponsInveAty", bundle, 1);
                                        } else if (rtypes == 2) {//业务申请
                                            bundle.putBoolean("isShowResult", false);
                                            bundle.putString("taskId", "0");
                                            bundle.putString("fid", asdesilts.getRelationid());
                                            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
                                        } else if (rtypes == 3) {//教学审批
                                            bundle.putString("cid", asdesilts.getRelationid());
                                            bundle.putString("type", "2");
                                            bundle.putString("pname", "");
                                            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_user/AppedDetailsActivity", bundle, 1);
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
                // When not logged in, only the dialog is closed; no message is shown here.
                dissMissDialog();

            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before any checks so the picture selector can handle its own request codes.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // Request 10001 counts only with RESULT_OK; the picked files come from AccessoryView's
        // static getter and replace what the accessory view shows.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> selfile = AccessoryView.getPathForData();
            accessoryView.setData(selfile);
        }else  if (requestCode==10000){
            if (data==null)return;
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(choosePersons)){
                int size=choosePersons.size();
                PromoterDataItem promoterDataItem=choosePersons.get(0);
                if (size==1){
                    ReportedValuePeople.setValue(promoterDataItem.getRealname()+"("+promoterDataItem.getPname()+")");
                }else {
                    ReportedValuePeople.setValue(promoterDataItem.getRealname()+"("+promoterDataItem.getPname()+")"+"等"+size+"人");
                }
            }else{
                ReportedValuePeople.setValue("");
            }

        }
    }
    /**
     * Collapse flag for the details section: false means expanded.
     */
    boolean isfalse;
    @BindView(R.id.ll_images_container)
    LinearLayout ll_images_container;
    @BindView(R.id.ll_accessory_container)
    LinearLayout ll_accessory_container;

    /**
     * Validation happens before the dialog opens. After that the chain runs images, then
     * attachments, then ssSbumit; ssSbumit or a failed upload closes the dialog.
     */
    public void submit() {
        // Trimmed, so text made only of spaces is rejected by the check below.
        content = publishAwardPunHonorThemes.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            MyApp.getInstance().ShowToast("请填写汇报内容");
            return;
        }
        // A time is required only while the offline-report checkbox is checked.
        if (isSelectStart1 && TextUtils.isEmpty(text1Start.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请选择线下汇报时间");
            return;
        }
        showDialog();
        // A fresh list on every submit, so a retry after a failure does not carry image names from
        // the earlier attempt.
        List<String> fns = new ArrayList<>();
        setMoImg(pictureSelectorView.getSelectData(), fns);
    }

    /**
     * Index of the next image to upload. It persists across calls so the recursive chain can
     * resume, and a failed upload or submission resets it.
     */
    int upDataImgPosition = 0;

    /**
     * Images upload one at a time. Each callback advances the index and recurses, and once past
     * the end the chain moves on to attachments. A failed upload stops the chain and shows the
     * error, so the report is not sent. A null or empty list goes straight to attachments.
     */
    private void setMoImg(List<String> picList, List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition > picList.size() - 1) {
                submitFile(fns);
                return;
            }
            String moItem = picList.get(upDataImgPosition);
            String mImgName = ToolsUtil.returnPhotoName(moItem);
            YLWLog.i("评论上传图片参数 photoName:" + mImgName + "  moItem:" + moItem);
            ToolsUtil.upLoadFileForBack(this, mImgName, moItem, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(final String res) {
                    Log.i("TAG", "评论上传图片参数返回结果：" + res);
                    final Code mCode = GsonUtil.getInstance().getRequestEntity(res, Code.class);
                    fns.add(mCode.getFn());
                    upDataImgPosition++;
                    setMoImg(picList, fns);
                }

                @Override
                public void onFailure(String error) {
                    upDataImgPosition = 0;
                    MyApp.getInstance().ShowToast(error);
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
    }

    /**
     * Uploaded attachments, pairing the server name with the original title. ssSbumit reads it,
     * and every failure path clears it.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    /**
     * Index of the next attachment to upload; it works like upDataImgPosition and is reset only by
     * the failure callbacks.
     */
    int upDataDocPosition = 0;

    public void submitFile(final List<String> fns) {
        // Loaded from the accessory view only while empty, so it is read once at the start of a
        // chain and keeps its entries on later recursive calls.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            // Example: with two attachments, indices 0 and 1 upload, and the call at index 2 finds
            // 2 > 1 and moves on to the final post.
            if (upDataDocPosition > callSelectDatas.size() - 1) {
                ssSbumit(fns);
                return;
            }

            CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
            String filePath = callSelectData.getFilepath();
            final String title = callSelectData.getTitle();
            // Uploads attachments one at a time, the same way as images. Successful uploads reach
            // subAccessList, paired with their original title; a failure stops the chain.
            ToolsUtil.upLoadFileForBack(this, title, filePath, 0, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    Code mCode = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                    String fn = mCode.getFn();

                    subAccessList.add(new SubAccessory(fn, title));
                    upDataDocPosition++;
                    submitFile(fns);
                }

                @Override
                public void onFailure(String error) {
                    // Resets both chains' indices and the uploaded list, so the next submit
                    // uploads every image and attachment again.
                    upDataImgPosition = 0;
                    upDataDocPosition = 0;
                    subAccessList.clear();
                    MyApp.getInstance().ShowToast(error);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                }
            });

        } else {
            ssSbumit(fns);
        }
    }

    private List<CallSelectData> callSelectDatas = new ArrayList<>();


    /**
     * Keeps the text before the first space and the text from the last space on. "A B C" becomes
     * "A C", and a one-space value such as the picker's date and time is returned unchanged. The
     * input must contain a space, or substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    private String checkTime(String oldTime) {
        return oldTime.substring(0, oldTime.indexOf(" ")) + oldTime.substring(oldTime.lastIndexOf(" "), oldTime.length());
    }

    /**
     * The last step of the chain. It builds the payload from fields filled earlier (taskid,
     * repordied, content, choosePersons, subAccessList) and the image names passed in, then posts
     * it as JSON.
     */
    private void ssSbumit(List<String> fns) {
        NSubmitBussinessData submitBussinessData = new NSubmitBussinessData();
        submitBussinessData.setTaskid(taskid);
        submitBussinessData.setReportid(repordied);
        submitBussinessData.setContent(content);
        // ctype 0 means no offline time. ctype 1 also carries the end time taken from text1Start,
        // which submit has already checked is non-empty.
        if (!isSelectStart1) {
            submitBussinessData.setCtype(0);
        } else {
            submitBussinessData.setCtype(1);
            submitBussinessData.setEtime(checkTime(text1Start.getText().toString().trim()));
        }
        // Each recipient sends its user id and post id; with no recipients, the rusers field is
        // not set.
        if (!isListNull(choosePersons)) {
            List<NSubmitBussinessData.Rusersdata> rusersdatas = new ArrayList<>();
            for (PromoterDataItem dataItem : choosePersons) {
                NSubmitBussinessData.Rusersdata rusersdata = new NSubmitBussinessData.Rusersdata();
                rusersdata.setRuserid(dataItem.getUserid());
                rusersdata.setRpostid(dataItem.getPid());
                rusersdatas.add(rusersdata);
            }
            submitBussinessData.setRusers(rusersdatas);
        }
        // Image and file lists are set only when non-empty, so an answer with text only leaves
        // both unset.
        if (!isListNull(fns)) {
            submitBussinessData.setImg(fns);
        }
        if (!isListNull(subAccessList)) {
            List<NSubmitBussinessData.FilesData> fsns = new ArrayList<>();
            for (SubAccessory fn : subAccessList) {
                NSubmitBussinessData.FilesData data = new NSubmitBussinessData.FilesData();
                data.setFn(fn.getFn());
                // The source name is the attachment title stored with the uploaded name in
                // submitFile.
                data.setSfn(fn.getSource());
                fsns.add(data);
            }
            submitBussinessData.setFiles(fsns);
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_BUSINESSREPORTING, gson.toJson(submitBussinessData), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Runs right after the dismiss is posted to the UI thread, ending the screen after
                // a successful post.
                finish();
            }

            @Override
            public void onFailure(String error) {
                // Same reset as an attachment failure, so the next submit restarts both upload
                // chains with an empty attachment list.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(error);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and handled like the header back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both back paths post EduEvent(509) before finishing, so listeners get the event whichever
     * way the user leaves; submit success finishes without posting it.
     */
    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not just those for this screen, then
        // undoes the register call from initView.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
