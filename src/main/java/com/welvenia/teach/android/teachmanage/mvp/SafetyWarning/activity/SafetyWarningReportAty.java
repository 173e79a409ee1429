/*
 * Collects and sends a safety warning report made of a warning category from SelTypeAty, a
 * location from SelLocationCategoryAty (plus a free-text box when the pick is "其他"), a
 * description, a severity from a five-item grid and optional pictures. While no submission has
 * succeeded, onPause writes the form to a cache under CACHE_TAG, and setEchoUI restores it when
 * the view is built. Picker results come back through onActivityResult, which updates the shared
 * location and category fields. Submitting runs sumit's checks and a confirmation dialog. setMoImg
 * then uploads local pictures one at a time into fns, and ssSbumit posts the JSON report.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.safetywarningcache.SafetyWarningCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.SelTypeAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.OutBurstEventHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.SelLocationCategoryAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.ImpactLevelAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationBean;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.SubmitEventReport;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.dialog.SafeWarningDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * 发布安全预警
 */
@Route(path = "/teachManage/SafetyWarning/SafetyWarningReportAty" ,name = "发布安全预警")
public class SafetyWarningReportAty  extends BaseRequActivity{


    /**
     * Key used by saveCache, getCache and deleteCache. Because it is the simple class name, every
     * instance of this screen reads and writes the same draft.
     */
    public static final String CACHE_TAG = SafetyWarningReportAty.class.getSimpleName();

    /**
     * Request code for the location picker. onActivityResult reads one, two and three only when
     * this code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;//选择区域
    @BindView(R.id.btn_event_report)
    Button btnEventReport;

    @BindView(R.id.kv_warning_level)
    KeyValueView kvWarningLevel;
    @BindView(R.id.kv_warning_location)
    KeyValueView kvWarningLocation;
    @BindView(R.id.kv_warning_desc)
    KeyValueView kvWarningDesc;
    @BindView(R.id.et_input_safe_warning)
    EditText etInputSafeWarning;
    @BindView(R.id.kv_severity)
    KeyValueView kvSeverity;
    @BindView(R.id.gv_severity)
    ScrolGridView gvSeverity;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    @BindView(R.id.titleView)
    TitleHeadView mTitleView;
    @BindView(R.id.et_input_location)
    EditText etInputLocation;


    /**
     * Set from the "FinanceType" extra that arrives with result code 10002. ssSbumit reads its
     * typeid as the report's cid, so it must be set before submitting.
     */
    private FinanceType financeType;//选择的预警类别
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    /**
     * The picked location levels, filled from the picker's result and passed back to the picker so
     * it can show the current choice. Any of them can be null.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    /**
     * Reset to "" and then overwritten by two's sid and then three's sid, so the deepest picked
     * level wins.
     */
    private String mIds; //记录地址对应参数 areaid

    private PictureSelectorView pictureSelectorView;

    private String title;
    private ImpactLevelAdp adapter;
    /**
     * Display order of the severity grid, so position 0 is the most severe.
     */
    List<String> severityList = Arrays.asList("非常严重", "严重", "一般", "轻微", "非常轻微");
    /**
     * -1 means nothing has been picked yet, and sumit stops while it is -1. Any other value is 4
     * minus the grid position.
     */
    private int severityLevel = -1;// 影响等级，4-非常严重；3-严重；2-一般；1-轻微；0-非常轻微

    /**
     * Receives one ImageBean per picture during a submission. Every failure path clears it, so the
     * next attempt refills it from the start.
     */
    List<ImageBean> fns = new ArrayList<>();
    /**
     * Set only after a successful post. Once true, onPause no longer saves the draft that was just
     * deleted.
     */
    private boolean isSubmitSuccess = false;

    /**
     * Picked level names joined with "-", e.g. "X-Y-Z". ssSbumit replaces it with the free-text
     * location when that box is not empty.
     */
    String waringLocation = "";

    /**
     * Taken only from the third level and sent as the location's type. If no third level is
     * picked, it keeps its earlier value.
     */
    private int category;//地址分类

    /**
     * Index of the next picture setMoImg handles. It is reset to 0 on every failure so that a
     * retry begins at the first picture.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;


    @Override
    public int setContentView() {
        return R.layout.teach_aty_safety_warning_report;
    }

    /**
     * initLayout must run before setEchoUI, because the restore step selects a grid item through
     * adapter and adds cached images through pictureSelectorView.
     */
    @Override
    public void initView() {

        initTitle();

        initLayout();

        initListener();

        setEchoUI();
    }

    private void initListener() {

        // Each position p gives level 4 - p, so tapping position 1 ("严重") stores 3. A position
        // outside 0–4 moves the highlight but leaves the level unchanged.
        gvSeverity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                adapter.setSelPosition(position);
                adapter.notifyDataSetChanged();
                // 影响等级，4-非常严重；3-严重；2-一般；1-轻微；0-非常轻微
                switch (position){

                    case 0:
                        severityLevel = 4;
                        break;
                    case 1:
                        severityLevel = 3;
                        break;
                    case 2:
                        severityLevel = 2;
                        break;
                    case 3:
                        severityLevel = 1;
                        break;
                    case 4:
                        severityLevel = 0;
                        break;
                }
            }
        });

    }

    private void initLayout() {

        adapter = new ImpactLevelAdp(this);
        gvSeverity.setAdapter(adapter);
        adapter.setData(severityList);

        // The selector drives recycler_picture. Its selected paths are what saveCache stores and
        // what setMoImg uploads.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture,0);

        // The description gets a watcher with 1000 and the free-text location one with 20, each
        // tied to its own EditText.
        etInputSafeWarning.addTextChangedListener(new MaxLengthWatcher(1000, etInputSafeWarning, this));

        etInputLocation.addTextChangedListener(new MaxLengthWatcher(20, etInputLocation, this));
    }

    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_aqyj_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_safewarn_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_safewarn_sub_title));

        mTitleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        // Opens the history screen with type 1 under request code 1. No branch of onActivityResult
        // here handles that code except the picture selector's own handling.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {

                Bundle data = new Bundle();
                data.putInt("type",1);// 1- 安全预警
                NewIntentUtil.haveResultNewActivity(SafetyWarningReportAty.this, OutBurstEventHistoryAty.class,1,data);
            }
        });

        mTitleView.setQustionImgVisible();
        // The question icon only shows SafeWarningDialog; it changes no form state.
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {

                new SafeWarningDialog.Builder(SafetyWarningReportAty.this)
                        .show();

            }
        });
    }


    /**
     * The draft is saved on every pause, including the moves to the picker screens. It is skipped
     * after a successful post so the deleted draft is not written again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(isSubmitSuccess == false){
            //发布成功后就不需要再缓存了
            saveCache();
        }


    }

    /**
     * Reverses the grid mapping: cached level 3 highlights position 1. A cached -1 matches no
     * branch, so nothing is highlighted.
     */
    private void setEchoUI() {

        SafetyWarningCacheBean cacheEntityBean = getCache();

        if(cacheEntityBean != null){

            financeType = cacheEntityBean.getFinanceType();

            severityLevel = cacheEntityBean.getSeverityLevel();
            if (severityLevel == 0){
                adapter.setSelPosition(4);
                adapter.notifyDataSetChanged();
            } else if (1 == severityLevel) {
                adapter.setSelPosition(3);
                adapter.notifyDataSetChanged();
            } else if (2 == severityLevel) {
                adapter.setSelPosition(2);
                adapter.notifyDataSetChanged();
            } else if (3 == severityLevel) {
                adapter.setSelPosition(1);
                adapter.notifyDataSetChanged();
            } else if (4 == severityLevel) {
                adapter.setSelPosition(0);
                adapter.notifyDataSetChanged();
            }

            // Cached picture paths go back into the selector only when the list is non-empty.
            List<String> imagelist = cacheEntityBean.getImagelist();

            if(imagelist != null && imagelist.size() != 0){
                pictureSelectorView.addLocalMediaString(imagelist);
            }

            String serverLocation = cacheEntityBean.getLocation();
            String serverWarningLevel = cacheEntityBean.getWarningLevel();

            if (!TextUtils.isEmpty(serverWarningLevel)){
                kvWarningLevel.setValue(serverWarningLevel);
            }

            if (!TextUtils.isEmpty(serverLocation)){
                kvWarningLocation.setValue(serverLocation);
            }

            // The cached title is the description text, because saveCache fills it from
            // etInputSafeWarning.
            String saveTitle = cacheEntityBean.getTitle();
            if(!TextUtils.isEmpty(saveTitle)){
                etInputSafeWarning.setText(saveTitle);
            }

            one = cacheEntityBean.getOne();
            two = cacheEntityBean.getTwo();
            three = cacheEntityBean.getThree();


            // Rebuilds the location text from the cached levels by the same rule as
            // onActivityResult. The value then replaces what was set from the cached location
            // string just above.
            mIds = "";
            if (StringUtils.isNotNull(one)) {
                waringLocation = one.getName();
            }
            if (StringUtils.isNotNull(two)) {
                waringLocation = one.getName()+"-"+two.getSname();
                mIds = two.getSid();
            }
            if (StringUtils.isNotNull(three)) {
                waringLocation =  waringLocation +"-"+three.getSname();
                mIds = three.getSid();
                category = three.getCategory();
            }

            kvWarningLocation.setValue(waringLocation);

            // The free-text box and its cached text are restored only for these three exact names.
            // For any other name the box keeps its layout visibility.
            if(waringLocation.equals("其他") || waringLocation.equals("其他-其他") || waringLocation.equals("其他-其他-其他")){
                //当选择为其他的时候，显示手写的输入框
                etInputLocation.setVisibility(View.VISIBLE);
                String otherLocation = cacheEntityBean.getOtherLocation();
                if(!TextUtils.isEmpty(otherLocation)){
                    etInputLocation.setText(otherLocation);
                }
            }

        }
    }

    /**
     * Builds a new bean each time, so levels and the category that are still null stay unset.
     * Severity is stored as it is, including -1.
     */
    private void saveCache(){

        SafetyWarningCacheBean cacheEntityBean = new SafetyWarningCacheBean();

        if(financeType != null){
            cacheEntityBean.setFinanceType(financeType);
        }
        if(one != null){
            cacheEntityBean.setOne(one);
        }
        if(two != null){
            cacheEntityBean.setTwo(two);
        }
        if(three != null){
            cacheEntityBean.setThree(three);
        }
        cacheEntityBean.setSeverityLevel(severityLevel);

        // This also updates the title field, which ssSbumit later sends as the description.
        title = etInputSafeWarning.getText().toString().trim();
        cacheEntityBean.setTitle(title);

        String warningLevel = kvWarningLevel.getRightValue();
        String warningLocation = kvWarningLocation.getRightValue();

        int visibility = etInputLocation.getVisibility();
        // The free-text location is cached only while its box is shown.
        if(visibility == View.VISIBLE){
            String otherLocation = etInputLocation.getText().toString().trim();
            cacheEntityBean.setOtherLocation(otherLocation);
        }

        cacheEntityBean.setWarningLevel(warningLevel);
        cacheEntityBean.setLocation(warningLocation);

        //选择图片
        List<String> selectData = pictureSelectorView.getSelectData();
        cacheEntityBean.setImagelist(selectData);

        CacheUtils.saveCache(this,CACHE_TAG,cacheEntityBean);
    }


    private SafetyWarningCacheBean getCache(){
        SafetyWarningCacheBean obj = CacheUtils.getCacheEntityBean(this,CACHE_TAG,SafetyWarningCacheBean.class);
        return obj;
    }


    private void deleteCache(){
        CacheUtils.deleteCache(this,CACHE_TAG);
    }


    @Override
    public void getData() {


    }

    /**
     * Every result goes to the picture selector first, so its own request codes are handled before
     * the checks below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
        //这些请求没有返回数据时不再处理
        if ((requestCode == 107 || requestCode == 15 || requestCode == 10000) && data == null) {
            return;
        }
        //选择区域标志位
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            // Example: with one named "X", two with sname "Y" and sid "s2", and three with sname
            // "Z" and sid "s3", the text becomes "X-Y-Z", mIds becomes "s3" and category comes
            // from three.
            one = (LocationDataOne) data.getSerializableExtra("one");
            two = (LocationDataTwo) data.getSerializableExtra("two");
            three = (LocationDataThree) data.getSerializableExtra("three");
            mIds = "";

            if (StringUtils.isNotNull(one)) {
                waringLocation = one.getName();
            }

            if (StringUtils.isNotNull(two)) {
                waringLocation = one.getName()+"-"+two.getSname();
                mIds = two.getSid();
            }

            if (StringUtils.isNotNull(three)) {
                waringLocation =  waringLocation +"-"+three.getSname();
                mIds = three.getSid();
                category = three.getCategory();
            }

            kvWarningLocation.setValue(waringLocation);

            // The input box is shown for "其他" and hidden and emptied for any other pick.
            if(waringLocation.equals("其他") || waringLocation.equals("其他-其他") || waringLocation.equals("其他-其他-其他")){
                //当选择为其他的时候，显示手写的输入框
                etInputLocation.setVisibility(View.VISIBLE);
            } else {
                // Clearing matters because ssSbumit uses any non-empty text in this box as the
                // location name.
                etInputLocation.setText("");
                etInputLocation.setVisibility(View.GONE);
            }
        }

        // This branch is chosen by result code alone, not by request code. Any screen returning
        // 10002 must therefore supply data with "FinanceType" and "TypeName"; the label shows
        // "TypeName-name".
        if (resultCode == 10002){
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            String TypeName = data.getStringExtra("TypeName");//大类名字
            kvWarningLevel.setValue(TypeName+"-"+financeType.getName());
        }
    }



    /**
     * Works through mImages by upDataImgPosition and recurses once per picture. A path starting
     * with "http" is added with its photo name and an empty source and is not uploaded. A local
     * path is uploaded, and the recursion resumes in the success callback. When the index passes
     * the last item, or the list is null or empty, ssSbumit is called with the collected fns.
     * Example: with a remote path and then a local path, the first call adds the remote name, the
     * second uploads, and the third submits.
     */
    private void setMoImg(List<String> mImages, List<ImageBean> fns) {
        if (mImages != null && mImages.size() > 0) {

            if (upDataImgPosition <= mImages.size() - 1) {
                String moItem = mImages.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                if (moItem.startsWith("http")) {
                    fns.add(new ImageBean(photoName, ""));
                    upDataImgPosition++;
                    setMoImg(mImages, fns);
                } else {


                    Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.i("TAG", "评论上传图片参数返回结果：" + response);
                            // The upload response is parsed as Code, and its fn and source become
                            // the stored image.
                            Code data = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                            String photo = data.getFn();

                            ImageBean picBean = new ImageBean(photo, data.getSource());
                            fns.add(picBean);
                            upDataImgPosition++;

                            setMoImg(mImages, fns);
                        }

                        @Override
                        public void onFailure(String erromsg) {
                            // A failed upload stops the submission, so the report never goes out
                            // with fewer images than were selected; a retry starts from the first.
                            fns.clear();
                            upDataImgPosition = 0;
                            upDataDocPosition = 0;
                            MyApp.getInstance().ShowToast(erromsg);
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
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }
    // type 1- 安全预警
    private void ssSbumit(List<ImageBean> fns) {


        // Sends a single-element location list. The area id comes from mIds, the type from
        // category, and the name from the free-text box when it has text, otherwise from the
        // joined picked names.
        SubmitEventReport submitEvent = new SubmitEventReport();
        submitEvent.setType("1");
        submitEvent.setCid(financeType.getTypeid());



        LocationBean locationBean = new LocationBean();
        locationBean.setAreaid(mIds);
        locationBean.setType(category);

        String otherLocation = etInputLocation.getText().toString();
        if(!TextUtils.isEmpty(otherLocation)){
            waringLocation = otherLocation;
        }
        locationBean.setName(waringLocation);



        List<LocationBean> locationList = new ArrayList<>();
        locationList.add(locationBean);
        submitEvent.setLocation(locationList);

        submitEvent.setLevel(severityLevel);
        submitEvent.setDesc(title);
        // imgs is set only when at least one picture was collected.
        if (!isListNull(fns)) {
            submitEvent.setImgs(fns);
        }

        String json = gson.toJson(submitEvent);
        Log.e("TAG","格式："+json);
        ToolsUtil.postToJson(this, Api.SECURITY_WARNING_REPORTED, json, new UpLoadPicCallback() {

            @Override
            public void onSuccess(String response) {
                // isSubmitSuccess has to be true by the time onPause runs for the finishing
                // activity; otherwise saveCache would store the report that was just sent.
                MyApp.getInstance().ShowToast("发布成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        isSubmitSuccess = true;
                        deleteCache();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String erromsg) {
                // Resetting the index lets the next confirm restart uploads from the first
                // picture. fns is cleared as well, so a retry starts with an empty list.
                fns.clear();
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                MyApp.getInstance().ShowToast(erromsg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }


    /**
     * Rapid repeat taps are dropped before dispatch.
     */
    @OnClick({R.id.kv_warning_level, R.id.kv_warning_location, R.id.btn_event_report})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        int id = view.getId();
        if (id == R.id.kv_warning_level) {

            Bundle data = new Bundle();
            data.putString("title","请选择预警类别");
            data.putInt("parentIndex",-1);
            data.putInt("childIndex",-1);
            data.putInt("type",3);
            data.putInt("eventType",1);//1- 安全预警
            // Request code 10002 is the same number onActivityResult checks as the result code.
            // parentIndex and childIndex of -1 mean no preselection is passed.
            NewIntentUtil.haveResultNewActivity(this, SelTypeAty.class,10002,data);

        } else if (id == R.id.kv_warning_location) {
            //发布预警的地点
            Bundle data1 = new Bundle();
            // The current levels are passed so the picker can open on the existing choice. Null
            // levels are passed as null.
            data1.putSerializable("one",one);
            data1.putSerializable("two",two);
            data1.putSerializable("three",three);
            data1.putInt("jumpType",1); //1-预警发布
            NewIntentUtil.haveResultNewActivity(this, SelLocationCategoryAty.class,REQUEST_CODE,data1);


        } else if (id == R.id.btn_event_report) {

            sumit();

        }
    }

    /**
     * Checks run in order: category, location, free-text location when its box is visible,
     * description, then severity. The first failing check shows its toast and stops. The
     * description is trimmed first, so whitespace alone counts as empty.
     */
    private void sumit() {

        title = etInputSafeWarning.getText().toString().trim();
        String warningLevel = kvWarningLevel.getRightValue();
        String warningLocation = kvWarningLocation.getRightValue();
        if (TextUtils.isEmpty(warningLevel)) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_choose_warning_level));
            return;
        }
        if (TextUtils.isEmpty(warningLocation)) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_choose_warning_location));
            return;
        }

        if(etInputLocation.getVisibility() == View.VISIBLE){
            String otherLocation = etInputLocation.getText().toString();
            if(TextUtils.isEmpty(otherLocation)){
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_choose_other_place));
                return;
            }
        }

        if (TextUtils.isEmpty(title)){
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_choose_warning_desc));
            return;
        }

        if (severityLevel == -1) {
            MyApp.getInstance().ShowToast(getString(R.string.teacher_str_severity_level));
            return;
        }
        diaplayDialog();
    }

    /**
     * Cancel only closes the dialog. Confirm closes it, shows the progress dialog and starts the
     * upload chain. fns and upDataImgPosition carry whatever values earlier attempts left, which
     * the failure paths reset.
     */
    private void diaplayDialog(){

        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("",getString(R.string.teach_str_system_will_automatically_notify_the_school_management),getString(R.string.cancle),getString(R.string.sure),new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                showDialog();

                setMoImg(pictureSelectorView.getSelectData(), fns);
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }
}
