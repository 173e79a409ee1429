/*
 * Activity screen for filing a safety-hazard warning. The user picks a warning category from
 * SelTypeAty (request code 10002), a location from SelLocationCategoryAty (request code 100), a
 * severity from a grid, types a description and attaches photos. Tapping submit runs the field
 * checks in `sumit`, then a confirmation dialog. Confirming walks the photo list recursively in
 * `setMoImg`, uploading local files one at a time and collecting results in `fns`, and then
 * `ssSbumit` posts the report as JSON. The shared counter `upDataImgPosition` and the list `fns`
 * carry upload progress between callbacks and are reset when an upload or the post fails.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.activity.SelTypeAty;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceType;
import com.dalsarex.welvenia.UI.OutBurstEvent.activity.OutBurstEventHistoryAty;
import com.dalsarex.welvenia.UI.OutBurstEvent.activity.SelLocationCategoryAty;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.ImpactLevelAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.ImageBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataThree;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataTwo;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.SubmitEventReport;
import com.dalsarex.welvenia.UI.SafetyWarning.dialog.SafeWarningDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SafetyWarningReportAty extends BaseRequActivity {
    @BindView(R.id.btn_event_report)
    Button btnEventReport;         //提交
    @BindView(R.id.kv_warning_level)
    KeyValueView kvWarningLevel;  //预警类别
    @BindView(R.id.kv_warning_location)
    KeyValueView kvWarningLocation; //隐患地点
    @BindView(R.id.kv_warning_desc)
    KeyValueView kvWarningDesc;   //隐患描述
    @BindView(R.id.et_input_safe_warning)
    EditText etInputSafeWarning;
    @BindView(R.id.imgListLL)  //图片
            ScrollHorizontalListView imgListLL;
    @BindView(R.id.kv_severity) KeyValueView kvSeverity;
    @BindView(R.id.gv_severity) ScrolGridView gvSeverity;
    @BindView(R.id.et_input_location) EditText etInputLocation;

    /**
     * The order matters: the grid click listener maps positions 0 to 4 onto levels 4 down to 0, so
     * the first entry here gets the highest level.
     */
    List<String> severityList = Arrays.asList("非常严重", "严重", "一般", "轻微", "非常轻微");
    private ImpactLevelAdp adapter;


    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    private FinanceType financeType;
    /**
     * Created in initLayout; it holds the photo list that confirming the dialog hands to setMoImg.
     */
    private HorizontalPicView mPicView_1;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001; //相机拍照code
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;//相册选照code
    private List<String> picList = new ArrayList<>();
    private String title;//隐患描述
    private String mIds; //地点ID
    /**
     * -1 means no severity tapped yet; sumit refuses to continue while it stays -1.
     */
    private int severityLevel=-1; //严重程度
    /**
     * Set only from a third-level location; it stays 0 when the chosen location has no third
     * level.
     */
    private int category;  //地点类型

    /**
     * Accumulates one ImageBean per photo during the recursive upload and becomes the report's
     * image list; cleared whenever an upload or the post fails.
     */
    List<ImageBean> fns=new ArrayList<>();
    /**
     * Built in onActivityResult by joining the picked levels with "-", e.g. "A-B-C"; ssSbumit
     * replaces it with the typed other-location text when that text is non-empty.
     */
    String waringLocation="";
    /**
     * Index of the next photo setMoImg handles; it advances after each photo and is set back to 0
     * on failure.
     */
    int upDataImgPosition = 0;//遍历上传图片的下标
    int upDataDocPosition = 0;//遍历上传文件的下标

    @Override
    public int setContentView() {
        return R.layout.aty_safety_warning_report;
    }

    @Override
    public void initView() {

        initTitle();
        initLayout();
        initListener();

    }

    private void initListener() {
        gvSeverity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Moves the adapter's highlight to the tapped cell before the level is recorded.
                adapter.setSelPosition(position);
                adapter.notifyDataSetChanged();
                // For example, tapping position 1 ("严重") stores level 3, and position 4 stores 0;
                // any other position leaves the previous value.
                switch (position){
                    case 0:
                        severityLevel=4; //非常严重
                        break;
                    case 1:
                        severityLevel=3; //严重
                        break;
                    case 2:
                        severityLevel=2; //一般
                        break;
                    case 3:
                        severityLevel=1; //轻微
                        break;
                    case 4:
                        severityLevel=0; //非常轻微
                        break;
                }
            }
        });
    }

    private void initLayout() {
        adapter=new ImpactLevelAdp(this);
        gvSeverity.setAdapter(adapter);

        adapter.setData(severityList);
        // The two request codes given here come back to onActivityResult, which routes camera and
        // gallery results to this picture view.
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);

        // Limits the description to 100 characters and the free-text location to 10.
        etInputSafeWarning.addTextChangedListener(new MaxLengthWatcher(100, etInputSafeWarning, this));
        etInputLocation.addTextChangedListener(new MaxLengthWatcher(10, etInputLocation, this));
    }


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("安全预警");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.showTitleCut();
        headLayoutModel.setCutIcon(R.mipmap.rule_desc_icon);
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View v) {
                // The centre title icon opens a SafeWarningDialog.
                new SafeWarningDialog.Builder(SafetyWarningReportAty.this).show();
            }
        });
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Opens the history screen with type 1 under request code 1.
                NewIntentUtil.haveResultNewActivity(SafetyWarningReportAty.this, OutBurstEventHistoryAty.class, 1, bundle);
            }
        });
    }


    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with null data is ignored unless its request code is 107, 15 or 10000; every
        // other result falls through to the else block.
        if (data == null && requestCode != 107 && requestCode != 15 && requestCode != 10000) {
        }else{
            if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
                // Camera results carry no file list in the intent, so the picture view collects
                // the new photo itself.
                HorizontalPicView.setTakePicResult(this, mPicView_1);
            } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null
                    && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");

                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);

            }
            // Location picker result. For example, with levels "A", "B" and "C" the label becomes
            // "A-B-C", mIds takes the third level's sid and category takes its category; with only
            // two levels, mIds is the second level's sid.
            if (requestCode==100&&resultCode==RESULT_OK){
                one= (LocationDataOne) data.getSerializableExtra("one");
                two= (LocationDataTwo) data.getSerializableExtra("two");
                three= (LocationDataThree) data.getSerializableExtra("three");
                // Cleared first so that an ID from an earlier pick does not survive a pick with
                // fewer levels.
                mIds ="";
                if (StringUtils.isNotNull(one)) {
                    waringLocation = one.getName();
                }
                if (StringUtils.isNotNull(two)) {
                    waringLocation = one.getName() + "-" + two.getSname();
                    mIds=two.getSid();
                }
                if (StringUtils.isNotNull(three)) {
                    waringLocation = waringLocation + "-" + three.getSname();
                    mIds=three.getSid();
                    category=three.getCategory();
                }
                kvWarningLocation.setValue(waringLocation);
                // Only a label of exactly "其他" shows the free-text location box; any other pick
                // hides it and empties it, so ssSbumit does not override the picked name.
                if(waringLocation.equals("其他")){
                    etInputLocation.setVisibility(View.VISIBLE);

                }else{
                    etInputLocation.setVisibility(View.GONE);
                    etInputLocation.setText("");
                }
            }
            // Matched on the result code instead of the request code; the category picker returns
            // 10002, and the label is shown as "TypeName-name".
            if (resultCode==10002){
                financeType= (FinanceType) data.getSerializableExtra("FinanceType");
                String typeName=data.getStringExtra("TypeName");
                kvWarningLevel.setValue(typeName+"-"+financeType.getName());
            }
        }
    }


    /**
     * Handles one photo per call and then calls itself again with the next index. A path starting
     * with "http" is added with an empty source and is not uploaded, while a local file is
     * uploaded and the upload callback makes the next call. For example, [http…/a.jpg,
     * /sdcard/b.jpg] adds a without upload, uploads b, reaches index 2 and submits two beans. An
     * empty or null list submits straight away.
     */
    private void setMoImg(List<String> picList, List<ImageBean> fns) {
        if (null != picList && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                if (moItem.startsWith("http")) {
                    //已有网络图片不需要上传
                    ImageBean imageBean = new ImageBean(photoName, "");
                    fns.add(imageBean);
                    upDataImgPosition++;
                    setMoImg(picList,fns);
                } else {
                    Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                            // The upload response is parsed as Code, and its fn and source values
                            // become the stored ImageBean.
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            ImageBean imageBean = new ImageBean(code.getFn(), code.getSource());
                            fns.add(imageBean);
                            upDataImgPosition++;
                            setMoImg(picList, fns);
                        }
                        @Override
                        public void onFailure(String err) {
                            // Resets the progress counters and fns, so the next confirmation
                            // starts again from the first photo, and dismisses the loading dialog
                            // on the UI thread.
                            upDataImgPosition = 0;
                            upDataDocPosition = 0;
                            fns.clear();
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

            } else {
                ssSbumit( fns);
            }
        } else {
            ssSbumit(fns);
        }
    }

    /**
     * Builds the report with type "1", the category id from financeType and a single LocationBean.
     * sumit makes sure a category label exists before this runs.
     */
    private void ssSbumit( List<ImageBean> fns) {
        SubmitEventReport submitBean = new SubmitEventReport();

        submitBean.setType("1");

        submitBean.setCid(financeType.getTypeid());

        LocationBean locationBean=new LocationBean();

        locationBean.setAreaid(mIds);

        locationBean.setType(category);

        String location=etInputLocation.getText().toString();  //其他地点

        // Text typed into the other-location box takes the place of the picked location name.
        if (!TextUtils.isEmpty(location)){
            waringLocation=location;
        }

        locationBean.setName(waringLocation);

        List<LocationBean> locationList=new ArrayList<>();

        locationList.add(locationBean);

        submitBean.setLocation(locationList);

        submitBean.setLevel(severityLevel);

        submitBean.setDesc(title);


        // The image list is attached only when at least one image was collected.
        if (!isListNull(fns)) {
            submitBean.setImgs(fns);
        }
        String result = gson.toJson(submitBean);
        Log.e("TAG","格式："+result);
        // Posts the JSON report. On success it shows a toast, dismisses the loading dialog and
        // closes the screen.
        ToolsUtil.postToJson(this, "https://platform.example:32070/app/org/security/warning/reported", result, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("发布成功");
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
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                // images are collected again from the start on the next attempt
                fns.clear();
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


    @OnClick({R.id.kv_warning_level, R.id.kv_warning_location, R.id.btn_event_report})
    public void onViewClicked(View view) {
        // Taps that follow the previous one too quickly are dropped, which keeps duplicate pickers
        // or submissions from opening.
        if (ViewUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.kv_warning_level: //安全预警类别
                Bundle bundles = new Bundle();
                bundles.putString("title", "请选择预警类别");
                bundles.putInt("parentIndex", -1);
                bundles.putInt("childIndex", -1);
                bundles.putInt("type", 3);
                bundles.putInt("eventType", 1);
                NewIntentUtil.haveResultNewActivity(this, SelTypeAty.class, 10002, bundles);
                break;
            case R.id.kv_warning_location://安全预警地点
                Bundle bundle = new Bundle();
                // The levels picked so far are handed to the location picker; they are null before
                // the first pick.
                bundle.putSerializable("one", one);
                bundle.putSerializable("two", two);
                bundle.putSerializable("three", three);
                bundle.putInt("jumpType", 1);
                NewIntentUtil.haveResultNewActivity(SafetyWarningReportAty.this, SelLocationCategoryAty.class, 100, bundle);
                break;

            case R.id.btn_event_report: //提交隐患上报
                sumit();

                break;

        }
    }



    /**
     * Checks the fields in a fixed order: category, location, the other-location text when its box
     * is visible, description, then severity. The first missing item shows a toast and stops. The
     * description is trimmed, so text made only of spaces counts as empty. When every check
     * passes, the confirmation dialog opens.
     */
    private void sumit() {
        title = etInputSafeWarning.getText().toString().trim();
        String warningLevel = kvWarningLevel.getRightValue();
        String location = kvWarningLocation.getRightValue();

        if (TextUtils.isEmpty(warningLevel)){
            MyApp.getInstance().ShowToast("请选择预警类别");
        }else if (TextUtils.isEmpty(location)){
            MyApp.getInstance().ShowToast("请选择隐患地点");
        }else if(etInputLocation.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(etInputLocation.getText().toString())){
            MyApp.getInstance().ShowToast("请输入其他地点");
        }else if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请输入隐患描述");
        }else if (severityLevel==-1){
            MyApp.getInstance().ShowToast("请选择严重程度");
        }else{
            diaplayDialog();
        }
    }



    /**
     * The left button only closes the dialog. The right button closes it, shows the loading dialog
     * and starts the upload chain with the picture view's current list and the shared fns.
     */
    private void diaplayDialog() {
        final TextDialog dialog = new TextDialog(this);
        dialog.simpleTextContent("", "隐患上报后，系统将自动通知学校治理层、决策层及及各部门负责人，并督促整改", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
                showDialog();
                setMoImg(mPicView_1.getPicList(), fns);
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
