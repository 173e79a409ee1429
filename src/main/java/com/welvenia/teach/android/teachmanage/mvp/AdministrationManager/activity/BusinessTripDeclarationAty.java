/*
 * Runs the business-trip declaration form: the user picks a posting identity, a trip type, a
 * reason, one or more itinerary rows, pictures and attachments, and approvers and report
 * recipients when the server's audit type asks for them. In new mode getData restores a draft from
 * a local cache, and onPause saves the draft again until a submit succeeds. In modify mode
 * queryDetail and updateUI load an existing record instead. Submitting checks the form, uploads
 * local pictures one at a time (setMoImg) and then local attachments (submitFile), collects the
 * server file names, and ssSbumit sends a TripDeclarationBean as a new record or as an edit.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.SingleCheckView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.reportcache.TripChacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.BussinessTripAdapter;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.NewTripBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TripDeclarationBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TripDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view.TeachApproveProcessView;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teachManage/AdministrationManager/BusinessTripDeclarationAty", name = "出差申报")
public class BusinessTripDeclarationAty extends BaseRequActivity {

    /**
     * Key under which getCache, saveCache and deleteCache store the unsent draft, so only one
     * draft of this form exists at a time.
     */
    public static final String CACHE_TAG = "BusinessTripDeclarationAty";

    /**
     * Holds the itinerary rows shown in scrollListView; submit, saveCache and the money total all
     * read the rows back through adapter.getData().
     */
    private BussinessTripAdapter adapter;

    /**
     * Backing list of itinerary rows. In new mode it starts with one blank row or the cached rows,
     * in modify mode updateUI appends the server's rows, and the add-item button appends blank
     * rows.
     */
    private List<TripDetailBean> dataList = new ArrayList<>();
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Attachments of the record loaded in modify mode; submitFile matches remote attachment paths
     * against their fname to reuse the server's fn instead of uploading again.
     */
    private List<Filebean> files;
    /**
     * Images of the record loaded in modify mode; submit maps each selected image URL back to its
     * server name (fn) through this list.
     */
    private List<ImageBean> imglist;
    /**
     * Approval data from the loaded record, kept because getAuditType may answer after updateUI,
     * and setAuditType then fills the approvers from it.
     */
    private OvertimeApproveBean detailApprove;
    /**
     * Server names and titles of the attachments gathered during one submit; every success and
     * failure path clears it so a retry starts empty.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    /**
     * Selected identity. It comes from the cache, the identity picker or the first post returned
     * by getSendMeId, and its pid is copied into postid.
     */
    private Person person;

    @BindView(R.id.imgPic)
    ImageView imgPic;

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    @BindView(R.id.radio_group)
    SingleCheckView radio_group;
    @BindView(R.id.et_reason)
    ScrollEditText et_reason;

    @BindView(R.id.scrollListView)
    ScrolListView scrollListView;

    @BindView(R.id.iv_add_file)
    ImageView iv_add_file;
    @BindView(R.id.ll_add_file)
    RelativeLayout ll_add_file;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    private AccessoryView accessoryView;

    @BindView(R.id.tv_total_fee)
    TextView tv_total_fee;

    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.approveView)
    TeachApproveProcessView approveView;
    /**
     * postid and reason are sent by ssSbumit. aid identifies the record to load in modify mode,
     * and subAid is the loaded record's id, sent as rid on edit.
     */
    private String postid, reason = "", totalFee = "", aid, subAid = "";
    private int tripType = 1;//1.市内出差
    /**
     * Stays 0 until getAuditType answers; only the value 1 shows approveView and makes submit
     * check and send approvers.
     */
    private int atype;//1.需要审批
    /**
     * isSubmitSuccess stops onPause from re-saving the draft after a successful submit; isModify
     * switches between loading an existing record and using the draft cache.
     */
    private boolean isSubmitSuccess = false, isModify = false;

    /**
     * Opens the form with request code 1225, passing the record id and mode; initView reads them
     * back from the "bundle" extra, and a null aid with isModify false opens a blank new form.
     */
    public static void startActivity(Context context, String aid, boolean isModify) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        bundle.putBoolean("isModify", isModify);
        NewIntentUtil.haveResultNewActivity(context, BusinessTripDeclarationAty.class, 1225, bundle);
    }

    @Override
    public int setContentView() {
        return R.layout.teach_aty_business_trip_declaration;
    }

    @Override
    public void initView() {
        initTitleBar();
        // Without the bundle, aid stays null and isModify false, so the screen opens as a new
        // declaration.
        if (getIntent().getBundleExtra("bundle") != null) {
            aid = getIntent().getBundleExtra("bundle").getString("aid");
            isModify = getIntent().getBundleExtra("bundle").getBoolean("isModify");
        }
        if (isModify) {
            queryDetail();
        }
        // Identity is fixed when editing, because the loaded record's post name is shown but
        // person and postid are not restored from it.
        keyIdentity.setEnabled(!isModify);
        // Asks the server whether this form needs approval; the answer arrives later and reaches
        // setAuditType.
        getAuditType(10020);
        adapter = new BussinessTripAdapter(this);
        // Starts tripType from the radio's current value: "市内出差" gives 1, anything else 2. getData
        // may overwrite it from the cache.
        if ("市内出差".equals(radio_group.getValue())) {
            tripType = 1;
        } else {
            tripType = 2;
        }
        // Caps the reason text at 1000 characters.
        et_reason.addTextChangedListener(new MaxLengthWatcher(1000, et_reason, this));
        // Switching the radio goes through changeType, which clears itinerary times written in the
        // other type's format.
        radio_group.setOnRadioCheckListener(new SingleCheckView.OnRadioCheckListener() {
            @Override
            public void oncheck(String type) {
                changeType(type);
            }
        });

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {

                YLWLog.d("PictureSelectorView  >>>> delete >>>> " +
                        "position = " + position + " >>>> " +
                        "size = " + (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? 0 : pictureSelectorView.getSelectList().size()));

                // After a delete the picture grid hides when empty, and the add button reappears
                // once the count drops below getMaxSelectNum.
                recycler_picture.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() >= pictureSelectorView.getMaxSelectNum() ? View.GONE : View.VISIBLE);
            }
        });
              pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> localMedias,List<LocalMedia> selectList) {
                // Same visibility rule after new pictures are picked: the add button hides only
                // when the selection reaches the maximum.
                recycler_picture.setVisibility(selectList == null || selectList.size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(selectList != null && selectList.size() >= pictureSelectorView.getMaxSelectNum() ? View.GONE : View.VISIBLE);
            }
        });
        // Must run before getData, which fills accessoryView from the cache.
        initSelAccessory();

    }

    private void initTitleBar() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_ccsb_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_businesstrip_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_businesstrip_secend_title));
    }

    @Override
    public void getData() {
        TripChacheBean cache = getCache();
        // The cache is used only for new declarations; in modify mode dataList stays empty here
        // until updateUI fills it.
        if (!isModify) {
            if (cache != null) {
                if (cache.getPerson() != null) {
                    person = cache.getPerson();
                    postid = person.getPid();
                    keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")", R.color.main_text);
                }
                String reason = cache.getReason();
                et_reason.setText(reason);
                tripType = cache.getType();
                // The cached list replaces dataList entirely, so the blank default row is added
                // only when no cache exists.
                dataList = cache.getDetails();
                pictureSelectorView.addLocalMediaString(cache.getImagelist());
                recycler_picture.setVisibility(cache.getImagelist() == null || cache.getImagelist().size() == 0 ? View.GONE : View.VISIBLE);
                // Rebuilds the attachment list from the cached file list, passing it both to the
                // picker manager and to the visible list.
                List<FileEntity> list = FileUtil.checkFileUrl2(cache.getFilelist());
                accessoryView.setPickManagerFile(list);
                accessoryView.setData(accessoryView.getFileData(list));
            } else {
                dataList.add(new TripDetailBean());
            }
        }

        adapter.setData(dataList);
        adapter.setTripType(tripType);
        scrollListView.setAdapter(adapter);
        // Recomputes the total from all rows whenever an amount changes. Empty amounts count as 0,
        // so "12.5", "" and "7.50" sum to 20.00.
        adapter.setOnMoneyChangeListener(new BussinessTripAdapter.OnMoneyChangeListener() {
            @Override
            public void onMoneyChange() {
                List<TripDetailBean> details = adapter.getData();
                BigDecimal decimal = new BigDecimal("0");
                try {
                    for (int i = 0; i < details.size(); i++) {
                        TripDetailBean bean = details.get(i);
                        String money = bean.getMoney();
                        if (TextUtils.isEmpty(money)) {
                            money = "0";
                        }
                        BigDecimal b = new BigDecimal(money);
                        decimal = b.add(decimal);
                    }
                    String total = decimal.toString();
                    // Only an exact "0" shows as empty. A sum written with decimals, such as 0.00,
                    // is displayed as it stands.
                    if ("0".equals(total)) {
                        tv_total_fee.setText("");
                    } else {
                        tv_total_fee.setText(total);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This asks the server for the user's posts and takes the first one as the identity when
        // none has been restored or chosen yet.
        getSendMeId();
        // Sets the radio to match a restored draft's type. Without a cache the radio keeps the
        // state initView read.
        if (cache != null) {
            if (tripType == 1) {
                radio_group.setCheck1();
            } else {
                radio_group.setCheck2();
            }
        }
    }

    private void initSelAccessory() {
        // Request code 10001 links this view's picker results to the branch in onActivityResult
        // that refreshes the attachment list.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @OnClick({R.id.keyIdentity, R.id.ll_add_item, R.id.btn_submit, R.id.ll_add_file, R.id.relSelPic, R.id.imgPic})
    public void onClickEvent(View view) {
        // Fast repeated taps are ignored, which also prevents a second submit starting while
        // uploads are running.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.keyIdentity:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("title", "选择出差身份");
                    // Opens the identity picker; its answer is recognised in onActivityResult by
                    // result code 129, not by this request code 1.
                    NewIntentUtil.haveResultNewActivity(BusinessTripDeclarationAty.this, SelPartolSendManAty.class, 1, bundle);

                    break;
                case R.id.ll_add_item:
                    // Appends a blank row and hands the same list back to the adapter so the new
                    // row is shown.
                    dataList.add(new TripDetailBean());
                    adapter.setData(dataList);
                    break;
                case R.id.ll_add_file:
                    // Offers the attachment picker with 10 passed as the limit.
                    accessoryView.SelAccessoryPopShow(10);
                    break;
                case R.id.btn_submit:
                    submit();
                    break;
                // Falls through to the next case, so tapping the picture area and the picture
                // button open the same picker popup.
                case R.id.relSelPic:

                case R.id.imgPic:
                    if (pictureSelectorView != null) pictureSelectorView.showPop(findViewById(R.id.relSelPic));

                    break;
            }
        }
    }

    /**
     * Posts to MY_POST_DEPART with an empty map; noLogin does nothing, and failures only show a
     * toast.
     */
    private void getSendMeId() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                List<Person> personlist = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if (personlist != null && personlist.size() != 0 && person == null) {
                    person = personlist.get(0);
                    postid = person.getPid();
                    keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")", R.color.main_text);
                } else {
                    new ArrayList<>();
                }

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is offered to the picture selector first, so picture picks are handled
        // there before the identity and attachment branches run.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        // Result code 129 is the identity picker's answer; the chosen Person replaces person and
        // postid and refreshes the shown label.
        if (resultCode == 129) {// 选择身份
            person = (Person) data.getSerializableExtra("selSendMan");
            if (person != null) {
                keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")", R.color.main_text);
                postid = person.getPid();
            }
        } else if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> pathForData = accessoryView.getPathForData();
            accessoryView.setData(pathForData);
        }
    }


    /**
     * Runs the checks in order: reason, then each itinerary row, then approvers. The first failure
     * shows a message and stops before any upload.
     */
    private void submit() {
        reason = et_reason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.showLogToast(this, "请输入出差事由");
            return;
        }
        totalFee = tv_total_fee.getText().toString();
        List<TripDetailBean> tripdetail = adapter.getData();
        String str = "";
        boolean flag = false;
        // Each row is checked for target, then start time, then end time, stopping at the first
        // gap. For example, a missing end time on the second row gives "请选择行程明细(2)的结束时间".
        for (int i = 0; i < tripdetail.size(); i++) {
            TripDetailBean detailBean = tripdetail.get(i);
            String mstr = "行程明细(" + (i + 1) + ")的";
            if (TextUtils.isEmpty(detailBean.getTarget())) {
                str = "请填写" + mstr + "行程目的地";
                flag = true;
                break;
            } else if (TextUtils.isEmpty(detailBean.getStarttime())) {
                str = "请选择" + mstr + "开始时间";
                flag = true;
                break;
            } else if (TextUtils.isEmpty(detailBean.getEndtime())) {
                str = "请选择" + mstr + "结束时间";
                flag = true;
                break;
            }
        }
        if (flag) {
            ToastUtil.showLogToast(mContext, str);
            return;
        }
        // When approval is required and shown, submit returns silently if ToolsUtil.isListNull
        // returns true for the approver list. While atype is still 0 this check is skipped.
        if (atype == 1) {//1.需要审批
            if (approveView.getVisibility() == View.VISIBLE) {
                if (ToolsUtil.isListNull(approveView.getApprovePersons())) return;
            }
        }

        showDialog();
        List<String> strings = new ArrayList<>();
        List<String> imgs = pictureSelectorView.getSelectData();
        // In modify mode, selected images that are already on the server are matched by URL to
        // imglist, and their server names go straight into the result list without uploading.
        if (StringUtils.isNotNull(imgs) && StringUtils.isNotNull(imglist)) {
            for (int i = 0; i < imgs.size(); i++) {
                String fpath = imgs.get(i);
                for (int j = 0; j < imglist.size(); j++) {
                    ImageBean imageBean = imglist.get(j);
                    if (fpath.equals(imageBean.img)) {
                        strings.add(imageBean.fn);
                    }
                }
            }
        }

        setMoImg(imgs, strings);
    }

    /**
     * Index of the next picture to upload. It is kept across the recursive upload callbacks and
     * reset to 0 after every finish or failure, otherwise the next submit would start partway
     * through the list.
     */
    private int upDataImgPosition = 0;

    /**
     * Same cursor role for attachments in submitFile.
     */
    int upDataDocPosition = 0;

    /**
     * 逐张上传图片，全部完成后上传附件
     */
    private void setMoImg(final List<String> picList, final List<String> pics) {
        // Removes remote URLs from the upload list when editing, since their names were already
        // collected in submit. The i-- keeps the loop from skipping the element that moves into
        // the freed slot.
        if (isModify) {
            for (int i = 0; i < picList.size(); i++) {
                String moItem = picList.get(i);
                boolean flag = false;
                if (moItem.contains("http:") || moItem.contains("https:")) {
                    flag = true;
                }
                if (flag) {
                    picList.remove(i);
                    i--;
                }
            }
        }
        if (picList != null && picList.size() > 0) {
            // Uploads one picture per call and recurses from the success callback. With 3 local
            // pictures, positions 0, 1 and 2 upload, then position 3 exceeds size - 1 = 2 and
            // control passes to submitFile.
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                YLWLog.i("评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        YLWLog.i("评论上传图片参数返回结果：" + result);
                        Code entity = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // Appends the server's name for the uploaded picture, so pics ends up in
                        // selection order, with any reused remote names first.
                        pics.add(entity.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, pics);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed upload stops the submit: the cursors are reset and the error
                        // is shown.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            } else {
                submitFile(pics);
            }
        } else {
            submitFile(pics);
        }
    }

    /**
     * Works through the attachment list with the same cursor pattern as setMoImg. When the list is
     * empty or every entry has been handled, it hands the picture names to ssSbumit.
     */
    public void submitFile(final List<String> pics) {
        callSelectDatas = accessoryView.getAccessoryList();
        if (isListNull(callSelectDatas)) {
            ssSbumit(pics);
        } else {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData data = callSelectDatas.get(upDataDocPosition);
                final String filepath = data.getFilepath();
                final String title = data.getTitle();
                // Remote attachments are not uploaded again; their server name is looked up in
                // files by matching fname to the path, and the title is kept as the source name.
                if (filepath.contains("http:") || filepath.contains("https:")) {
                    if (StringUtils.isNotNull(files)) {
                        for (int i = 0; i < files.size(); i++) {
                            Filebean filebean = files.get(i);
                            String filename = filebean.getFn();
                            String fpath = filebean.getFname();
                            if (filepath.equals(fpath)) {
                                subAccessList.add(new SubAccessory(filename, title));
                            }
                        }
                    }
                    upDataDocPosition++;
                    submitFile(pics);
                } else {
                    // Local attachments upload under their title; on success the server's fn and
                    // the title are recorded, and the next attachment follows.
                    ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code entity = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            String fn = entity.getFn();
                            subAccessList.add(new SubAccessory(fn, title));
                            upDataDocPosition++;
                            submitFile(pics);
                        }

                        @Override
                        public void onFailure(String msg) {
                            // As with pictures, a failed file upload stops the submit and the
                            // error is shown.
                            upDataImgPosition = 0;
                            upDataDocPosition = 0;
                            subAccessList.clear();
                            MyApp.getInstance().ShowToast(msg);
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
                ssSbumit(pics);
            }
        }


    }


    /**
     * Builds the request from the collected state. Pictures and files are set only when non-empty,
     * and approvers only when approval is on and shown.
     */
    private void ssSbumit(List<String> pictures) {
        TripDeclarationBean bean = new TripDeclarationBean();
        bean.setPostid(postid);
        bean.setReason(reason);
        bean.setType(tripType);
        bean.setTotal(totalFee);
        // stype is always sent as 1.
        bean.setStype(1);
        if (!isListNull(pictures)) {
            bean.setImgs(pictures);
        }
        // Each SubAccessory becomes a Files entry: the server name goes to fname and the title to
        // sname.
        if (!isListNull(subAccessList)) {
            List<TripDeclarationBean.Files> list = new ArrayList<>();
            for (int i = 0; i < subAccessList.size(); i++) {
                SubAccessory sub = subAccessList.get(i);
                TripDeclarationBean.Files bf = new TripDeclarationBean.Files();
                bf.setFname(sub.getFn());
                bf.setSname(sub.getSource());
                list.add(bf);
            }
            bean.setFiles(list);
        }
        List<TripDetailBean> beanList = new ArrayList<>();
        List<TripDetailBean> detailBeanList = adapter.getData();
        for (int i = 0; i < detailBeanList.size(); i++) {
            TripDetailBean detailBean = detailBeanList.get(i);
            // For type 2 only target, times, duration, money and vehicle are copied into fresh
            // rows. Type 1 rows are sent as the adapter holds them, and rows of any other type are
            // left out.
            if (tripType == 2) {
                TripDetailBean bean1 = new TripDetailBean();
                bean1.setStarttime(detailBean.getStarttime());
                bean1.setEndtime(detailBean.getEndtime());
                bean1.setTarget(detailBean.getTarget());
                bean1.setDuration(detailBean.getDuration());
                bean1.setMoney(detailBean.getMoney());
                bean1.setVehicle(detailBean.getVehicle());
                beanList.add(bean1);
            } else if (tripType == 1) {//市内
                beanList.add(detailBean);
            }
        }
        bean.setDetails(beanList);
        bean.setAtype(atype);
        if (approveView.getVisibility() == View.VISIBLE && atype == 1) {
            List<TeachReportAuditorBean> approvePersons = approveView.getApprovePersons();
            if (StringUtils.isNotNull(approvePersons)) {
                bean.setAusers(approvePersons);
            }
            List<TeachReportAuditorBean> reportPersons = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(reportPersons)) {
                bean.setRusers(reportPersons);
            }
        }
        // The JSON is made before rid is set. Only the new-record path sends this string; the edit
        // path sends the bean object with rid.
        String json = gson.toJson(bean);
        YLWLog.d(json);
        if (isModify) {
            // subAid comes from the loaded record in updateUI and marks which record the edit
            // replaces.
            bean.rid = subAid;
            submitModify(bean);
        } else {
            submitData(json);
        }
    }

    private void submitData(String json) {
        ToolsUtil.postToJson(BusinessTripDeclarationAty.this, HttpUrlUtil.BUSSINESS_TRIP_DEC, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                YLWLog.d(result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isSubmitSuccess and deleteCache both run before finish, so the onPause
                        // that finish triggers does not write the submitted draft back to the
                        // cache.
                        dissMissDialog();
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        isSubmitSuccess = true;
                        deleteCache();
                        ToastUtil.showLogToast(mContext, "提交申报成功");
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                // Resets the cursors and clears the collected attachments so the user can submit
                // again from the start; the uploaded picture names are collected again on the next
                // submit.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(msg);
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
     * Clears start, end and duration on every row when the first row's times belong to the other
     * type. For type 1, times containing "上午" or "下午" are cleared; for type 2, times without them
     * are cleared. Only the first row is inspected.
     */
    private void changeType(String type) {
        if ("市内出差".equals(type)) {
            tripType = 1;
            List<TripDetailBean> datas = adapter.getData();
            if (StringUtils.isNotNull(datas)) {
                TripDetailBean detailBean = datas.get(0);
                if (!TextUtils.isEmpty(detailBean.getEndtime()) && (detailBean.getEndtime().contains("上午") || detailBean.getEndtime().contains("下午"))) {
                    for (int i = 0; i < datas.size(); i++) {
                        TripDetailBean bean = datas.get(i);
                        bean.setEndtime("");
                        bean.setStarttime("");
                        bean.setDuration("");
                    }
                }
                if (!TextUtils.isEmpty(detailBean.getStarttime()) && (detailBean.getStarttime().contains("上午") || detailBean.getStarttime().contains("下午"))) {
                    for (int i = 0; i < datas.size(); i++) {
                        TripDetailBean bean = datas.get(i);
                        bean.setEndtime("");
                        bean.setStarttime("");
                        bean.setDuration("");
                    }
                }
            }
        } else {
            tripType = 2;
            List<TripDetailBean> datas = adapter.getData();
            if (StringUtils.isNotNull(datas)) {
                TripDetailBean detailBean = datas.get(0);
                if (!TextUtils.isEmpty(detailBean.getEndtime()) && !detailBean.getEndtime().contains("上午") && !detailBean.getEndtime().contains("下午")) {
                    for (int i = 0; i < datas.size(); i++) {
                        TripDetailBean bean = datas.get(i);
                        bean.setEndtime("");
                        bean.setStarttime("");
                        bean.setDuration("");
                    }
                }
                if (!TextUtils.isEmpty(detailBean.getStarttime()) && !detailBean.getStarttime().contains("上午") && !detailBean.getStarttime().contains("下午")) {
                    for (int i = 0; i < datas.size(); i++) {
                        TripDetailBean bean = datas.get(i);
                        bean.setEndtime("");
                        bean.setStarttime("");
                        bean.setDuration("");
                    }
                }
            }
        }
        // Lets the adapter switch its row layout and time pickers to the new type.
        adapter.setTripType(tripType);
    }

    private TripChacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, TripChacheBean.class);
    }

    /**
     * 保存缓存
     */
    private void saveCache() {
        // Takes a snapshot of the current form: reason, total, identity, type, rows, selected
        // picture paths and the picker manager's file list.
        String reason = et_reason.getText().toString().trim();
        String totalfee = tv_total_fee.getText().toString();
        TripChacheBean tripChacheBean = new TripChacheBean();
        tripChacheBean.setPostid(postid);
        tripChacheBean.setPerson(person);
        tripChacheBean.setReason(reason);
        tripChacheBean.setType(tripType);
        tripChacheBean.setTotal(totalfee);
        tripChacheBean.setDetails(adapter.getData());

        tripChacheBean.setImagelist(pictureSelectorView.getSelectData());
        tripChacheBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(this, CACHE_TAG, tripChacheBean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause of a new, unsubmitted form; edits of existing records are never
        // cached.
        if (!isSubmitSuccess && !isModify)
            saveCache();
    }

    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    /**
     * Loads the record with aid and passes it to updateUI when status is 200; any other status
     * shows the server message.
     */
    public void queryDetail() {
        XRetrofit.create(TeachApiService.class).atendanceTripDetail(aid, 1).compose(RxSchedulers.<BaseResponse<NewTripBean>>observable()).subscribe(new ResultObserver<BaseResponse<NewTripBean>>() {
            @Override
            protected void onResult(BaseResponse<NewTripBean> response) {
                if (response != null && response.status == 200) {
                    NewTripBean data = response.data;
                    updateUI(data);
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
            }
        });
    }

    private void updateUI(NewTripBean data) {
        // Kept for ssSbumit, which sends it as rid on edit.
        subAid = data.aid;
        String pname = data.pname;
        // Only the post name text is shown; person and postid stay unset in modify mode.
        keyIdentity.setValue(pname);
        String reason = data.reason;
        et_reason.setText(TextUtils.isEmpty(reason) ? "" : reason);
        if ("1".equals(data.ntype)) {
            radio_group.setCheck1();
        } else {
            radio_group.setCheck2();
        }
        List<TripDetailBean> details = data.details;
        // Appends to dataList, which getData left empty in modify mode, so the loaded rows become
        // the whole list.
        dataList.addAll(details);
        adapter.setData(dataList);
        String total = data.total;
        tv_total_fee.setText(TextUtils.isEmpty(total) ? "" : total);
        imglist = data.imglist;
        List<String> imgList = new ArrayList<>();
        if (StringUtils.isNotNull(imglist)) {
            for (int i = 0; i < imglist.size(); i++) {
                ImageBean imageBean = imglist.get(i);
                // The image URLs fill the picture selector, and imglist is kept so submit can map
                // them back to server names.
                imgList.add(imageBean.img);
            }
        }
        pictureSelectorView.addLocalMediaString(imgList);
        recycler_picture.setVisibility(imgList.size() == 0 ? View.GONE : View.VISIBLE);
        files = data.files;
        List<FileEntity> list = new ArrayList<>();
        if (StringUtils.isNotNull(files)) {
            for (int i = 0; i < files.size(); i++) {
                Filebean filebean = files.get(i);
                // Each loaded file becomes a FileEntity with its display name and path, so
                // submitFile later sees these as remote paths.
                list.add(new FileEntity(1, filebean.getSname(), filebean.getFname()));
            }
        }
        accessoryView.setPickManagerFile(list);
        accessoryView.setData(accessoryView.getFileData(list));
        // Approvers are filled here if getAuditType has already answered; otherwise setAuditType
        // fills them from detailApprove when its answer arrives.
        detailApprove = data.approve;
        if (atype == 1) {
            fillApprove(detailApprove);
        }
    }

    /**
     * Turns the record's approval data into the two selectable lists: approvers from users, and
     * report recipients from each cruser's nested data. A null approve leaves approveView
     * untouched, which is the case in new mode.
     */
    private void fillApprove(OvertimeApproveBean approve) {
        if (approve != null) {
            List<ApprovalUserBean> users = approve.getUsers();
            List<CrUserBean> crusers = approve.getCrusers();
            List<ReportUserBean> approveList = new ArrayList<>();
            if (StringUtils.isNotNull(users)) {
                for (int i = 0; i < users.size(); i++) {
                    if (i == 0) continue;//跳过第一项
                    ApprovalUserBean approvalUserBean = users.get(i);
                    ReportUserBean bean = new ReportUserBean();
                    bean.setUserid(approvalUserBean.getUserid());
                    bean.setPid(approvalUserBean.getPostid());
                    bean.setRealname(approvalUserBean.getName());
                    approveList.add(bean);
                }
            }
            // Both the adapter's data and the view's selected list are set, so the loaded people
            // are shown and also returned by getApprovePersons.
            approveView.getApproveAdp().setNewData(approveList);
            approveView.setApproverSeleUserList(approveList);
            List<ReportUserBean> reportList = new ArrayList<>();
            if (StringUtils.isNotNull(crusers)) {
                for (int i = 0; i < crusers.size(); i++) {
                    CrUserBean crUserBean = crusers.get(i);
                    List<CrChildBean> data1 = crUserBean.getData();
                    if (StringUtils.isNotNull(data1)) {
                        for (int j = 0; j < data1.size(); j++) {
                            CrChildBean crChildBean = data1.get(j);
                            ReportUserBean bean = new ReportUserBean();
                            bean.setUserid(crChildBean.getUserid());
                            bean.setPid(crChildBean.getPostid());
                            bean.setRealname(crChildBean.getName());
                            reportList.add(bean);
                        }
                    }
                }
            }
            approveView.getReportAdp().setNewData(reportList);
            approveView.setReportSeleUserList(reportList);
        }

    }

    /**
     * Shows an empty string for a null or empty value.
     */
    public void setText(TextView tv, String str) {
        tv.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    public void submitModify(TripDeclarationBean bean) {
        showDialog();
        // Sends the edited bean. Success marks the submit done and finishes; a non-200 status or
        // an error resets the upload cursors and attachment list so the user can retry. The dialog
        // is dismissed in every case.
        XRetrofit.create(TeachApiService.class).atendanceTripEdit(bean).compose(RxSchedulers.observable()).subscribe(new ResultObserver<BaseResponse>() {
            @Override
            protected void onResult(BaseResponse response) {
                if (response != null && response.status == 200) {
                    upDataImgPosition = 0;
                    upDataDocPosition = 0;
                    subAccessList.clear();
                    isSubmitSuccess = true;
                    ToastUtil.showLogToast(mContext, "提交申报成功");
                    finish();
                } else {
                    upDataImgPosition = 0;
                    upDataDocPosition = 0;
                    subAccessList.clear();
                    MyApp.getInstance().ShowToast(response.msg);
                }
                dissMissDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                dissMissDialog();
            }
        });
    }

    private void getAuditType(int type) {
        XRetrofit.create(TeachApiService.class).getAuditType(type)
                .compose(RxSchedulers.<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody response) {
                // The body is read once as a string, used first for the success check and then
                // parsed again to read data.atype. optInt gives 0 when atype is missing, which
                // means no approval.
                String jsonData = XRetrofit.getResponseBodyString(response);
                Code entity = GsonUtil.getInstance().fromJson(jsonData, Code.class);
                if (entity.isSuccess()) {

                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        int atype = data.optInt("atype");
                        setAuditType(atype);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.showLogToast(BusinessTripDeclarationAty.this, entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Runs whenever the audit type arrives. On 1 it shows and configures approveView, then fills
     * it from detailApprove if updateUI has already stored one.
     */
    private void setAuditType(int atype) {
        this.atype = atype;
        approveView.setVisibility(atype == 1 ? View.VISIBLE : View.GONE);
        if (atype == 1) {
            initApprove();
            fillApprove(detailApprove);
        }
    }

    private void initApprove() {
        // Checks visibility, which setAuditType has just set, so the limits are applied only when
        // approval is on.
        if (approveView.getVisibility() == View.VISIBLE) {
            // Allows several approvers but only one report recipient, with up to 10 and 20
            // selectable.
            approveView.setPersonUniquenes(false);
            approveView.setRePersonUniquenes(true);
            approveView.setMaxSelPerson(10);
            approveView.setMaxReSelPerson(20);
            // Relative endpoint the approval view uses to list selectable people.
            approveView.setUrl("educiotteach/work/selecttomeetingteacher");
        }
    }
}
