/*
 * Collects a contract approval form and sends it to the server. The form holds the department,
 * contract name and number, signing date, both parties' unit names and agents, free-text detail
 * lines, pictures and attachments. initView builds the widgets and starts a request for a default
 * department, and getData then fills the form from a cached draft. onPause saves the form back to
 * that draft until a submit succeeds. Submitting checks the required fields, uploads pictures one
 * at a time, then attachments one at a time, then posts the assembled SubConAppro as JSON; the
 * upload indexes and subAccessList carry progress between these asynchronous steps.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.reportcache.SubConApproChacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.AddContractDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.SubConAppro;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers this screen with ARouter under the given path so it can be opened by route instead of
 * by class.
 */
@Route(name = "合同审批", path = "/teachManage/AdministrationManager/ContractApprovalAty")
public class ContractApprovalAty extends BaseRequActivity {

    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    /**
     * keyEt1 through keyEt6 hold, in order, the contract name, contract number, our unit name, our
     * agent, the other unit name and the other agent, as submit and saveCache read them; only the
     * two agent fields may be left empty when submitting.
     */
    @BindView(R.id.keyEt1)
    KeyEditTextView keyEt1;
    @BindView(R.id.keyEt2)
    KeyEditTextView keyEt2;
    @BindView(R.id.keyDate)
    KeyValueView keyDate;
    @BindView(R.id.keyEt3)
    KeyEditTextView keyEt3;
    @BindView(R.id.keyEt4)
    KeyEditTextView keyEt4;
    @BindView(R.id.keyEt5)
    KeyEditTextView keyEt5;
    @BindView(R.id.keyEt6)
    KeyEditTextView keyEt6;
    /**
     * Add-picture button; it stays visible only while fewer pictures are selected than the
     * selector's maximum.
     */
    @BindView(R.id.imgPic)
    ImageView imgPic;
    /**
     * Grid of selected pictures, hidden whenever the selection is empty.
     */
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Hosts the AddContractDetailAdp list of detail lines that the user can extend with
     * relAddprocess.
     */
    @BindView(R.id.scListView)
    ScrolListView scListView;

    /**
     * Attachments queued for upload; submitFile fills it from accessoryView only when it is empty,
     * and a failed upload does not clear it.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    @BindView(R.id.relAddprocess)
    RelativeLayout relAddprocess;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    private DatePicker picker;
    /**
     * Selected department; submit refuses to continue while it is null. It is set from the cached
     * draft, from the first server result, or from the selection screen's result.
     */
    private Person person;
    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;
    private AddContractDetailAdp adp;
    /**
     * Detail line texts edited through adp; initRecyclerView starts it with one blank entry, and
     * blank entries are dropped when the request is built.
     */
    private List<String> datas;
    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    /**
     * Server file names and titles of attachments uploaded during the current submit; every
     * failure path clears it so a retry does not send duplicates.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    /**
     * Set once the server accepts the form, so onPause stops rewriting the draft that deleteCache
     * has just removed.
     */
    private boolean isSubmitSuccess = false;
    public  int position=0;
    /**
     * Key under which the draft is stored, read and deleted.
     */
    public static final String CACHE_TAG = "ContractApprovalAty";

    //合同名称
    String contractName = "";
    //合同编号
    String contractNumber = "";
    //我方单位名称
    String ourUnitName = "";
    //我方代理人
    String ourUser = "";
    //对方单位名称
    String otherUnitName = "";
     //对方代理人
    String otherUser = "";
    //签约日期
    String stime = "";
    //当前上传图片的下标
    int upDataImgPosition = 0;
    //当前上传文件的下标
    int upDataDocPosition = 0;

    @Override
    public int setContentView() {
        // Layout that provides every view bound with BindView above.
        return R.layout.teach_aty_contract_approval;
    }

    @Override
    public void initView() {
        // initRecyclerView runs last here and creates adp and datas, which getData's draft restore
        // then replaces, so getData relies on initView having run first.
        hasFullScreen=true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_htsp_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_contract_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_contract_sub_title));

        initWordLimit();
        initDatePicker();
        // Starts the department request while the rest of the form is still being set up; it shows
        // a progress dialog that each of its callbacks dismisses.
        getSendMeId();
        initSelPic();
        initSelAccessory();
        initRecyclerView();
    }

    @Override
    public void getData() {
        // Restores a draft saved by saveCache; with no draft the form keeps the defaults from
        // initView.
        SubConApproChacheBean bean = getCache();
        if (bean != null) {
            // The department is rebuilt only when a name was cached; otherwise person stays null
            // and getSendMeId may fill in the server default.
            if(!TextUtils.isEmpty(bean.getPostName())) {
                person = new Person();
                person.setDname(bean.getPostName());
                person.setPid(bean.getPostid());
                person.setDid(bean.getDepartid());
                keyIdentity.setValue(person.getDname());
            }
            keyEt1.setRightValue(bean.getName());
            keyEt2.setRightValue(bean.getCnumber());
            keyDate.setValue(bean.getStime(),R.color.main_text);
            keyEt3.setRightValue(bean.getMname());
            keyEt4.setRightValue(bean.getMuser());
            keyEt5.setRightValue(bean.getOname());
            keyEt6.setRightValue(bean.getOuser());
            List<String> content = bean.getContents();
            // A cached list replaces the single blank line only when it has entries, so an empty
            // draft still shows one input row.
            if(content != null && content.size() > 0)
            {
                datas = content;
                adp.setData(datas);
            }
            if (!ToolsUtil.isListNull(bean.getImagelist())){
                recycler_picture.setVisibility(View.VISIBLE);
                pictureSelectorView.addLocalMediaString(bean.getImagelist());
            }
            // Cached attachment paths are checked and converted to FileEntity objects, then given
            // both to the picker manager and to the visible list, so later selections start from
            // the restored files.
            List<FileEntity> fileList = FileUtil.checkFileUrl2(bean.getFilelist());
            accessoryView.setPickManagerFile(fileList);
            accessoryView.setData(accessoryView.getFileData(fileList));
        }
    }

    private void initDatePicker() {
        // Year-month-day picker for the signing date, one third of the screen high.
        picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        MyApp myApp= MyApp.getInstance();
        int height = myApp.getScreenHeight();
        picker.setHeight(height/3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));
        // Calendar.MONTH counts from zero, so one is added to get the month the picker expects.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择签约日期");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The allowed range runs from January 1 of last year to today's month and day five years
        // ahead; with today at month 3 day 15 of year Y the range is Y-1/1/1 to Y+5/3/15, and the
        // picker opens on today.
        picker.setRangeStart(year - 1, 1, 1);
        picker.setRangeEnd(year + 5, month, day);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // Joins the picker's year, month and day strings with hyphens; submit reads this
                // text back from keyDate as stime.
                String date = year + "-" + month + "-" + day;

                keyDate.setValue(date);
            }
        });

    }

    private void initSelPic() {
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                // After a delete the grid is hidden if nothing is left, and the add button comes
                // back once the count drops below the maximum.
                YLWLog.d("PictureSelectorView  >>>> delete >>>> position = " + position + " >>>> size = " + (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? 0 : pictureSelectorView.getSelectList().size()));
                if (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0) {
                    recycler_picture.setVisibility(View.GONE);
                } else {
                    recycler_picture.setVisibility(View.VISIBLE);
                }
                imgPic.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() < pictureSelectorView.getMaxSelectNum() ? View.VISIBLE : View.GONE);
            }
        });
        pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> medias, List<LocalMedia> selectList) {
                // Applies the same visibility rules after new pictures are chosen: grid shown only
                // with a selection, add button shown only below the maximum.
                recycler_picture.setVisibility(selectList == null || selectList.size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(selectList == null || selectList.size() < pictureSelectorView.getMaxSelectNum() ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void initSelAccessory() {
        // 10001 is the request code the attachment view starts its picker with; onActivityResult
        // matches it to refresh the attachment list.
        accessoryView = new AccessoryView(this, accessory, 10001);

    }

    private void getSendMeId() {
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        // Posts an empty parameter map to the department endpoint; the callback runs only after
        // the login check inside ToolsUtil.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, hashMap, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                BaseMode baseMode;
                List<Person> mPersons;
                baseMode = ToolsUtil.jsonToBaseMode(str);
                // The first department returned by the server becomes the default when none is set
                // yet. With an empty result, person keeps any value restored from the cache.
                mPersons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                if (mPersons == null || mPersons.size() == 0) {
                    mPersons = new ArrayList<>();
                    return;
                }
                // Only an unset department takes the default, so a cached or user-chosen one is
                // not overwritten when the response arrives late.
                if (person == null) {
                    person = mPersons.get(0);
                    keyIdentity.setValue(person.getDname());
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String ex) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }

    private void initRecyclerView() {
        // One blank entry makes the list show a single empty detail row before the user adds more.
        datas = new ArrayList<>();
        datas.add("");
        adp = new AddContractDetailAdp(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture selector first, so picture results are handled there
        // whatever the branches below do.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // picture / picker requests without data need no further handling
        if ((requestCode == 107 || requestCode == 15) && data == null) {
            return;
        }
        // The department screen opened from keyIdentity answers with result code 129 and the
        // chosen Person under "selSendMan".
        if (resultCode == 129) {
            person = (Person) data.getSerializableExtra("selSendMan");
            if (person!=null) {
                keyIdentity.setValue(person.getDname());
            }
        } else if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 10001: {
                    // Reloads the attachment list from the picker's paths after the request
                    // started by accessoryView returns.
                    List<CallSelectData> accessoryData = accessoryView.getPathForData();
                    accessoryView.setData(accessoryData);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.keyIdentity, R.id.keyDate, R.id.relAddprocess, R.id.btnSubmit, R.id.rel_Accessory, R.id.relSelPic,R.id.imgPic})
    public void onViewClicked(View view) {
        // Ignores a second tap that comes too soon after the first, so one press cannot, for
        // example, start two submits.
        if (ViewUtil.isFastDoubleClick())
        {
            return;
        }
        switch (view.getId()) {
            case R.id.keyIdentity:
                // Opens the department selection with type 1 and a title, using request code 1;
                // the choice returns through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", "选择申请部门");
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle);
                break;
            case R.id.keyDate:
                if (picker != null) picker.show();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.relAddprocess:
                // Appends a blank detail line; the adapter shares the datas list, so a refresh is
                // enough to show the new row.
                datas.add("");
                adp.notifyDataSetChanged();
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.relSelPic:
            case R.id.imgPic:
                // The header row and the add button both open the picture popup, anchored to
                // relSelPic.
                if (pictureSelectorView != null) pictureSelectorView.showPop(findViewById(R.id.relSelPic));
                break;

        }
    }

    private void submit() {
        // Fields are checked in form order and the first missing one shows a toast and stops; our
        // agent and the other agent are read without a check.
        if (person == null) {
            MyApp.getInstance().ShowToast("请选择申请部门");
            return;
        }
        contractName = keyEt1.getRightValue();
        if (TextUtils.isEmpty(contractName)) {
            MyApp.getInstance().ShowToast("请填写合同名称");
            return;
        }
        contractNumber = keyEt2.getRightValue();
        if (TextUtils.isEmpty(contractNumber)) {
            MyApp.getInstance().ShowToast("请填写合同编号");
            return;
        }
        stime = keyDate.getRightValue();
        if (TextUtils.isEmpty(stime)) {
            MyApp.getInstance().ShowToast("请选择签约日期");
            return;
        }
        ourUnitName = keyEt3.getRightValue();
        if (TextUtils.isEmpty(ourUnitName)) {
            MyApp.getInstance().ShowToast("请填写我方单位名称");
            return;
        }
        ourUser = keyEt4.getRightValue();
        otherUnitName = keyEt5.getRightValue();
        if (TextUtils.isEmpty(otherUnitName)) {
            MyApp.getInstance().ShowToast("请填写对方单位名称");
            return;
        }
        otherUser = keyEt6.getRightValue();
        showDialog();
        // imgDatas collects the server file name of each uploaded picture and is handed through
        // the whole upload chain to ssSbumit.
        List<String> imgDatas = new ArrayList<>();
        List<String> imagelist=pictureSelectorView.getSelectData();
        setMoImg(imagelist,imgDatas);
    }

    /***
     * 上傳申請審批的圖片
     */
    private void setMoImg(final List<String> picList, final List<String> fileNames)
    {
        // With no pictures selected the chain skips straight to the attachments.
        if(picList == null || picList.size() <= 0)
        {
            submitFile(fileNames);
            return;
        }
        // Images upload one at a time. Each success advances upDataImgPosition and calls back in,
        // so the next upload starts only after the previous one finishes. When the index passes
        // the last image, the chain moves on to the attachments.
        if(upDataImgPosition <= picList.size()-1)
        {
            String path = picList.get(upDataImgPosition);
            // The upload name comes from the local path.
            final String fileName = ToolsUtil.returnPhotoName(path);
            YLWLog.i("评论上传图片参数 photoName:" + fileName + "  moItem:" +  path);
            ToolsUtil.upLoadFileForBack(this, fileName, path, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String str) {
                    YLWLog.i("评论上传图片参数返回结果："+str);
                    Code s = GsonUtil.getInstance().getRequestEntity(str,Code.class);
                    // The server's reply carries the stored file name, which goes into the list
                    // the request will send as imgs.
                    fileNames.add(s.getFn());
                    upDataImgPosition = upDataImgPosition + 1;
                    setMoImg(picList,fileNames);
                }

                @Override
                public void onFailure(String msg) {
                    // Resetting the index makes the next submit upload from the first picture
                    // again; fileNames is dropped because submit builds a new list each time.
                    upDataImgPosition = 0;
                    MyApp.getInstance().ShowToast(msg);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                }
            } );
        }else {
            submitFile(fileNames);
        }

    }

    /***
     * 上傳申請審批的文件
     */
    public void submitFile(final List<String> fileNames)
    {
        // The attachment list is taken from accessoryView on the first call and then kept across
        // the recursive calls that walk through it by upDataDocPosition.
        if(callSelectDatas.size()==0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }

        // With no attachments the form is posted with pictures only.
        if (isListNull(callSelectDatas))
        {
            ssSbumit(fileNames);
            return;
        }
        if(upDataDocPosition <= callSelectDatas.size()-1)
        {
            // Each attachment is uploaded under its title, from its local path.
            CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
            String path = callSelectData.getFilepath();
            final String title = callSelectData.getTitle();
            ToolsUtil.upLoadFileForBack(this, title, path, 0, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String str) {
                    Code s = GsonUtil.getInstance().getRequestEntity(str,Code.class);
                    // Pairs the server's file name with the attachment's title for the request's
                    // files list.
                    SubAccessory subAccessory = new SubAccessory(s.getFn(), title);
                    subAccessList.add(subAccessory);
                    upDataDocPosition = upDataDocPosition + 1;
                    // Recursion moves to the next attachment; once the index passes the end, the
                    // else branch posts the form.
                    submitFile(fileNames);
                }

                @Override
                public void onFailure(String msg) {
                    // Resets both indexes and drops the uploaded attachment names, so a retry
                    // uploads pictures and attachments from the start.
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
            } );
        }else
        {
            ssSbumit(fileNames);
        }

    }

    private void ssSbumit(List<String> fileNames) {
        // Builds the request from the field values submit checked and stored; department ids come
        // from person, which submit ensured is set.
        SubConAppro subConAppro = new SubConAppro();
        subConAppro.setPostid(person.getPid());
        subConAppro.setDepartid(person.getDid());
        subConAppro.setName(contractName);
        subConAppro.setCnumber(contractNumber);
        subConAppro.setStime(stime);
        subConAppro.setMname(ourUnitName);
        subConAppro.setMuser(ourUser);
        subConAppro.setOname(otherUnitName);
        subConAppro.setOuser(otherUser);
        // Pictures and attachments are added only when there are some, otherwise those fields are
        // left unset.
        if (!isListNull(fileNames))
        {
            subConAppro.setImgs(fileNames);
        }
        if (!isListNull(subAccessList))
        {
            ArrayList<SubConAppro.Files> files = new ArrayList<>();
            for (SubAccessory accessory :subAccessList)
            {
                SubConAppro.Files file = new SubConAppro.Files();
                file.setFname(accessory.getFn());
                file.setSname(accessory.getSource());
                files.add(file);
            }
            subConAppro.setFiles(files);
        }
        // Only non-blank detail lines are sent; for datas ["", "a", ""] the contents are ["a"].
        if (!isListNull(datas)){
            List<String> contents=new ArrayList<>();
            for (int i=0;i<datas.size();i++){
                if (!TextUtils.isEmpty(datas.get(i))){
                    contents.add(datas.get(i));
                }
            }
            subConAppro.setContents(contents);
        }
        // Posts the request as JSON; both callbacks move dialog and flag changes to the UI thread.
        ToolsUtil.postToJson(this, HttpUrlUtil.CONTRACT_SUBMIT, gson.toJson(subConAppro), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String str) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Setting the flag before the activity finishes keeps onPause from saving
                        // the submitted form as a new draft.
                        isSubmitSuccess=true;
                        deleteCache();
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On a rejected post the upload state is reset, so the next submit uploads every
                // picture and attachment again.
                upDataImgPosition=0;
                upDataDocPosition=0;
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

    private void initWordLimit() {

    }

    private SubConApproChacheBean getCache() {
        // getData treats a null result as having no draft.
        SubConApproChacheBean subyy =CacheUtils.getCacheEntityBean(this,CACHE_TAG,SubConApproChacheBean.class);
        return subyy;
    }

    /**
     * Takes a snapshot of the whole form, including detail lines, picture paths and the picker
     * manager's files, so getData can rebuild it.
     */
    private void saveCache() {
        SubConApproChacheBean subyy = new SubConApproChacheBean();
        // Department fields are stored only when one is selected; the saved name is the one shown
        // in keyIdentity.
        if (person != null) {
            subyy.setPostid(person.getPid());
            subyy.setPostName(keyIdentity.getRightValue());
            subyy.setDepartid(person.getDid());
        }

        subyy.setName(keyEt1.getRightValue());
        subyy.setCnumber(keyEt2.getRightValue());
        subyy.setStime(keyDate.getRightValue());
        subyy.setMname(keyEt3.getRightValue());
        subyy.setMuser(keyEt4.getRightValue());
        subyy.setOname(keyEt5.getRightValue());
        subyy.setOuser(keyEt6.getRightValue());
        subyy.setContents(adp.getData());
        subyy.setImagelist(pictureSelectorView.getSelectData());
        subyy.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(this,CACHE_TAG,subyy);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the draft current when the user leaves the screen, including
        // through the back key.
        if (!isSubmitSuccess)
        {
            saveCache();
        }
    }
    private void deleteCache() {
        CacheUtils.deleteCache(this,CACHE_TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus and unregisters this activity from it when
        // the screen is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    private void Goback() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen directly and consumes the key; the form is still kept as a
            // draft by onPause.
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
