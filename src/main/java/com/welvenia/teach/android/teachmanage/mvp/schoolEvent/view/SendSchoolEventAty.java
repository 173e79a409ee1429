/*
 * Runs a form screen for entering a school event and sending it, or for loading an existing one by
 * eid and sending it again. Start-up reads eid and state, fetches the current user and then either
 * fills the person rows or loads the saved record, which also refreshes the approver list.
 * Submitting is a chain of presenter calls and view callbacks: submitPic, then
 * uploadPicSuccCallback, then submitFile, then uploadFileSuccCallback, then submitData, then
 * submitInfo, and finally submitInfoSuccess. Several fields are shared across these steps and
 * checked by checkForm before the chain starts: personIdentity, eventType, eventCycle and
 * dateCarStartTime.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DateCheckCallBack;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.ApprovalFlowAdp;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ISendSchoolEventContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ScEventType;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventImage;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchooleventDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SubmitSchoolEvent;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.dialog.EventCycleDialog;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.dialog.EventTypeDialog;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter.ISendSchoolEventPresenter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.util.SchoolEventUtil;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under a path so the router can open it by that path.
 */
@Route(path = "/teachManage/schoolEvent/SendSchoolEventAty",
    name = "学校大事记发布页")
public class SendSchoolEventAty
        extends BaseActivity<ISendSchoolEventContract.Presenter>
        implements ISendSchoolEventContract.View, DataObserverCallBack {


    /**
     * Form rows, going by how the methods below use them: keyEt01 is the event name, keyEt02 the
     * creator and post, keyEt03 the department, keyEt04 and keyEt05 the type and cycle pickers,
     * keyEt06 the place, keyEt07 rpeople, keyEt08 the keyword and keyEt09 the description.
     */
    @BindView(R.id.keyEt01)
    KeyEditTextView keyEt01;
    @BindView(R.id.keyEt02)
    IdentitySelectView keyEt02;
    @BindView(R.id.keyEt03)
    KeyEditTextView keyEt03;
    @BindView(R.id.keyEt04)
    KeyValueView keyEt04;
    @BindView(R.id.keyEt05)
    KeyValueView keyEt05;
    @BindView(R.id.keyEt06)
    KeyEditTextView keyEt06;
    @BindView(R.id.keyEt07)
    KeyEditTextView keyEt07;
    @BindView(R.id.keyEt08)
    KeyEditTextView keyEt08;
    @BindView(R.id.keyEt09)
    KeyEditTextView keyEt09;

    @BindView(R.id.dateStartTime)
    DateSelectView dateStartTime;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.reviewProgressHlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.viewLine)
    View viewLine;

    /**
     * Wraps the accessory RecyclerView. Its request code 10001 is the case that onActivityResult
     * handles for attachment results.
     */
    private AccessoryView accessoryView;

    /**
     * Read from the launch bundle. state stays -1 when the bundle has no value for it. submitData
     * sends eid only when state is 1 and sends an empty eid when state is 2 or -1.
     */
    private String eid;
    private int state = -1;

    /**
     * Must be non-null before checkForm lets a submission through. submitData reads only its sid
     * and pid.
     */
    private PersonIdentity personIdentity;


    @Override
    protected ISendSchoolEventContract.Presenter setPresenter() {
        return new ISendSchoolEventPresenter();
    }

    /**
     * Puts eid and state under the same keys that initIntentData reads back.
     */
    public static void startSchoolEventAty(Context context,String eid,int state) {
        Bundle bundle = new Bundle();
        bundle.putString("eid", eid);
        bundle.putInt("state", state);
        NewIntentUtil.ParamtoNewActivity(context, SendSchoolEventAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_edu_school_event;
    }

    /**
     * initIntentData runs before initIdentity so that eid is set when getUserInfoCallBack checks
     * it. initFileChoose must run before a loaded record is handed to accessoryView.
     */
    @Override
    protected void initView() {
        initTitle();
        initIntentData();
        initIdentity();
        initEventTime();
        initPicView();
        initFileChoose();
    }


    /**
     * The launching intent must carry a Bundle, either as its extras or under the "bundle" key. A
     * nested "bundle" entry takes priority over the plain extras.
     */
    private void initIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        eid = bundle.getString("eid");
        state = bundle.getInt("state", -1);

        // For state 1 and state 2 the submit label changes and the title's right action is turned
        // off. setReviewPeopleState later overwrites the label for any state other than 1.
        if (state == 1) {
            tvSubmit.setText(getString(R.string.str_submit_modify));
            titleView.setRightActionState(false);
        }else if (state == 2){
            tvSubmit.setText(getString(R.string.str_submit_review));
            titleView.setRightActionState(false);
        }

    }


    /**
     * The presenter replies through setApprovalUser, which rebuilds the approver list for this
     * post id.
     */
    private void initApprovalUser(String pid){
        mPresenter.getApprovalUser(10031, pid);
    }


    private void initTitle(){
        titleView.setMainTitle(getString(R.string.str_school_event_title));
        titleView.setSecondTitle(getString(R.string.str_school_event_title2));
        titleView.setTitleViewBackground(R.mipmap.teach_xxdsj_bg);
        // The right action opens CarApplyHistoryAty with the "school_event_history" key. The back
        // action goes through Goback, the same as the hardware back key.
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                CarApplyHistoryAty.startCarApplyHistoryAty(SendSchoolEventAty.this,"school_event_history");
            }
        });
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
    }

    /**
     * 人
     */
    private void initIdentity(){
        // Registers this activity as a data observer. getObserverEventType limits delivery to
        // event 8, which onChange treats as a newly chosen identity from keyEt02. getUserInfo
        // returns its result through getUserInfoCallBack.
        setDataObserverCallBack(this);
        keyEt02.setTitle(getString(R.string.str_eventc_c_person));
        keyEt02.setHint(getString(R.string.str_selected));
        keyEt02.setHasStar(true);
        keyEt02.setUrl("wxw/task/check/getmypostdepart");
        // 初始化用户信息
        mPresenter.getUserInfo("");
    }


    /**
     * Holds the chosen event time. An empty value means nothing has been chosen, and checkForm
     * rejects it. The date callback or a loaded record fills it in.
     */
    private String dateCarStartTime = "";
    private void initEventTime(){
        dateStartTime.setDateType(4);
        dateStartTime.setHasStar(true);
        dateStartTime.setLeftValue(getString(R.string.str_event_time));
        dateStartTime.setRightHint(getString(R.string.str_selected));
        dateStartTime.setDateSelectClickListener(new DateSelectView.DateSelectViewClickListener() {
            @Override
            public void onClickListener() {
                dateStartTime.show();
            }
        });
        // Keeps the chosen date both in the field and on the view, because checkForm and
        // submitData read the field and not the view.
        dateStartTime.setDateCheckCallBack(new DateCheckCallBack() {
            @Override
            public void onDateCheckedChange(String date) {
                dateCarStartTime = date;
                dateStartTime.setRightValue(dateCarStartTime);
            }
        });
    }

    private void initPicView(){
        picView.checkViewStyle(1);
        picView.setLeftValue(getString(R.string.str_photo));
        // Lets the user pick at most nine pictures.
        picView.setMaxSelectPicLengh(9);
        picView.setConLayoutVisibility(false);
    }

    private void initFileChoose() {
        // Clears any selection left in the shared PickerManager instance before this screen's
        // AccessoryView is built.
        PickerManager.getInstance().cleanSelFiles();
        accessoryView = new AccessoryView(this, accessory, 10001);
        accessoryView.setOndeleteListener(new AccessoryView.OndeleteListener() {

            @Override
            public void onDelete(int position) {
                // Removes the entry only when the list is non-empty, the index is inside it and
                // the entry is not null. Any other index is ignored instead of throwing. These
                // entries are the files that setSchoolEventDetail places in outFileRes.
                if (!ToolsUtil.isListNull(accessoryView.getOutFileRes()) && position < accessoryView.getOutFileRes().size() && accessoryView.getOutFileRes().get(position) != null) {
                    accessoryView.getOutFileRes().remove(position);
                }
            }
        });
    }

    @Override
    public void antiFastClick(View v) {
        // Passes the submit button's id to the base class overload.
        antiFastClick(R.id.tvSubmit);

    }

    @OnClick({R.id.tvSubmit, R.id.keyEt04, R.id.keyEt05, R.id.rel_Accessory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // When state is 1 the upload chain starts at once. Any other state first asks for
                // confirmation, and only the dialog's right button starts it. Both paths begin
                // with submitPic, which leads on to uploadPicSuccCallback.
                if (checkForm()) {
                    if (state == 1){
                        mPresenter.submitPic(picView.getPicList(), picView.getOutPicImages(), new ArrayList<>());
                    }else {
                        new SimpleDialog.Builder(this)
                                .setWidth(0.8f)
                                .setTitle(getString(R.string.str_confirm_submit))
                                .setContent(getString(R.string.str_school_event_content))
                                .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.str_confirms))
                                .setAction(new SimpleDialog.SimpleActionCallBack() {
                                    @Override
                                    public void rightAction() {
                                        mPresenter.submitPic(picView.getPicList(), picView.getOutPicImages(), new ArrayList<>());
                                    }

                                    @Override
                                    public void leftAction() {

                                    }
                                })
                                .show();
                    }

                }
                break;
            case R.id.keyEt04:
                showEventType();
                break;
            case R.id.keyEt05:
                showEventCycle();
                break;
            case R.id.rel_Accessory:
                // Attachment picks come back to onActivityResult with request code 10001.
                accessoryView.SelAccessoryPopShow(10);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture results go to picView whatever the result code is. Attachment results are read
        // back from accessoryView only on RESULT_OK.
        if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    List<CallSelectData> lists = accessoryView.getPathForData();
                    accessoryView.setData(lists);
                    break;
            }
        }
    }

    /**
     * A copy of the chosen type. submitData calls Integer.parseInt on getType(), so the type must
     * be a numeric string; setSchoolEventDetail builds it from data.getType()+"".
     */
    private ScEventType eventType;
    private void showEventType(){
        EventTypeDialog.Builder builder = new EventTypeDialog.Builder(this);
        builder.setOnDialogCallBackListner(new EventTypeDialog.Builder.OnDialogCallBackListner() {
            @Override
            public void onItem(ScEventType item) {
                eventType = ToolsUtil.cloneTo(item);
                keyEt04.setValue(item.getMainTitle());
            }

            @Override
            public void onCancel() {

            }
        });
        builder.show();
    }

    /**
     * A copy of the chosen cycle, sent as the state field. It has the same numeric-string rule as
     * eventType.
     */
    private ScEventType eventCycle;
    private void showEventCycle(){
        EventCycleDialog.Builder builder = new EventCycleDialog.Builder(this);
        builder.setOnDialogCallBackListner(new EventCycleDialog.Builder.OnDialogCallBackListner() {
            @Override
            public void onItem(ScEventType item) {
                eventCycle = ToolsUtil.cloneTo(item);
                keyEt05.setValue(item.getMainTitle());
            }

            @Override
            public void onCancel() {

            }
        });
        builder.show();
    }



    /**
     * Closes the screen without saving anything. Both the title's back action and the hardware
     * back key come here.
     */
    private void Goback() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that the activity's own back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void getUserInfoCallBack(PersonIdentity identity) {
        if (identity != null){
            if (TextUtils.isEmpty(eid)){
                setPersonIdentity(identity);
            }else {
                mPresenter.getSchoolEventDeatil(eid);
            }
        }
    }

    @Override
    public void onChange(int eventType, Object... o) {
        // Event 8 carries the chosen PersonIdentity in o[0]. setPersonIdentity stores a clone of
        // it and reloads the approvers for the new post.
        if (eventType == 8) {
            personIdentity = (PersonIdentity) o[0];
            setPersonIdentity(personIdentity);
        }
    }

    /**
     * Shows sname followed by pname in brackets, for example "A(B)". It then asks for the approver
     * list of the identity's pid.
     */
    private void setPersonIdentity(PersonIdentity identity){
        personIdentity = ToolsUtil.cloneTo(identity);
        keyEt02.setValue(identity.getSname() + "(" + identity.getPname() + ")");
        keyEt03.setRightValue(identity.getDname());
        initApprovalUser(identity.getPid());
    }

    /**
     * Read from accessoryView only while empty. Once it holds entries, later upload callbacks
     * reuse the same list.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    @Override
    public void uploadPicSuccCallback(List<String> response) {
        // Posted to the UI thread before it reads accessoryView and starts the file step.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callSelectDatas.size() == 0) {
                    callSelectDatas = accessoryView.getAccessoryList();
                }
                // The list handed back through uploadFileSuccCallback is what submitData stores as
                // the event's images.
                mPresenter.submitFile(response, callSelectDatas, new ArrayList<>());
            }
        });
    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    @Override
    public void uploadFileSuccCallback(List<String> response, List<SubFile> mSubFiles) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds the request from the uploaded names and the current form values, then
                // sends it.
                submitData(response,mSubFiles);

            }
        });
    }

    @Override
    public void uploadFileFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_file_fail));
    }

    @Override
    public void submitInfoSuccess(BaseResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows a toast, sets RESULT_OK and closes, so a failed submitInfo never reaches
                // this block.
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                // RESULT_OK tells the caller the submission succeeded.
                setResult(RESULT_OK);
                Goback();
            }
        });

    }

    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * 获取审批
     **/
    @Override
    public void setApprovalUser(ApprovalUserBean bean) {
        // The previous approvers are cleared first, so each reply replaces the list instead of
        // adding to it. The section is shown when either users or crusers is non-empty and hidden
        // when both are empty or the bean is null. A new ApprovalFlowAdp is built each time; users
        // go into its list and crusers are passed in separately.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!ToolsUtil.isListNull(mDataList)){
                    mDataList.clear();
                }
                if (bean != null) {
                    List<AttReportInfoReviewerMold> users = bean.users;
                    ArrayList<AttReportCdata> crusers = (ArrayList) bean.crusers;
                    if (StringUtils.isNotNull(users) || StringUtils.isNotNull(crusers)) {
                        setReviewPeopleState(true);
                    } else {
                        setReviewPeopleState(false);
                    }
                    if (StringUtils.isNotNull(users)) {
                        mDataList.addAll(users);
                    }

                    ApprovalFlowAdp mAdp = new ApprovalFlowAdp(SendSchoolEventAty.this, mDataList);
                    if (StringUtils.isNotNull(crusers)) {
                        mAdp.setCdata(crusers);
                    }
                    reviewProgressHlv.setAdapter(mAdp);
                } else {
                    setReviewPeopleState(false);
                }
            }
        });
    }

    /**
     * 获取大事记详情
     */
    @Override
    public void setSchoolEventDetail(SchooleventDetailBean data) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rebuilds personIdentity holding only pid and sid, which are the only values
                // submitData reads. Type and state numbers become labels through SchoolEventUtil
                // and are kept as ScEventType; for example, type 3 is stored as "3", and
                // submitData parses that back to 3.
                if (data != null){
                    initApprovalUser(data.getPostid());
                    personIdentity = new PersonIdentity();
                    personIdentity.setPid(data.getPostid());
                    personIdentity.setSid(data.getEuserid());
                    keyEt01.setRightValue(data.getEname());
                    keyEt02.setValue(data.getCreator() + "("+data.getPostname()+")");
                    keyEt03.setRightValue(data.getDepartname());
                    String eventTypeStr = SchoolEventUtil.getSchoolEventType(data.getType());
                    keyEt04.setValue(eventTypeStr);
                    String eventStateStr = SchoolEventUtil.getSchoolEventState(data.getState());
                    keyEt05.setValue(eventStateStr);
                    eventType = new ScEventType(data.getType()+"",eventTypeStr);
                    eventCycle = new ScEventType(data.getState()+"",eventStateStr);
                    dateCarStartTime = data.getTime();
                    dateStartTime.setRightValue(dateCarStartTime);
                    // Place and rpeople are written only when present, but keyword and description
                    // are always written.
                    if (!TextUtils.isEmpty(data.getPlace())){
                        keyEt06.setRightValue(data.getPlace());
                    }
                    if (!TextUtils.isEmpty(data.getRpeople())){
                        keyEt07.setRightValue(data.getRpeople());
                    }
                    keyEt08.setRightValue(data.getKeyword());
                    keyEt09.setRightValue(data.getDescribe());



                    // Each saved image becomes a LocalMedia whose path is its URL, marked as
                    // neither compressed nor cut. picView keeps these as outside images, which
                    // getOutPicImages hands back when the form is submitted again.
                    if (!ToolsUtil.isListNull(data.getRimgs())){
                        List<SchoolEventImage> images = data.getRimgs();
                        List<LocalMedia> urlImges = new ArrayList<>();
                        for (int i = 0, size = images.size(); i < size; i++) {
                            SchoolEventImage img = images.get(i);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(img.getUrl());
                            localMedia.setFn(img.getFname());
                            localMedia.setPictureType(PictureMimeType.createImageType(localMedia.getPath()));
                            localMedia.setMimeType(PictureMimeType.ofImage());
                            localMedia.setCompressed(false);
                            localMedia.setCut(false);
                            urlImges.add(localMedia);
                        }
                        picView.setOutImgsRes(urlImges);
                    }

                    // Each saved file is mapped to CallSelectData: sname becomes the title, fname
                    // becomes fn and url becomes the filepath. The result goes into outFileRes,
                    // which the delete listener edits.
                    if (!ToolsUtil.isListNull(data.getFiles())){

                        List<FileBean> fileBeans = data.getFiles();
                        List<CallSelectData> fileList = new ArrayList<>();
                        for (int i = 0,size = fileBeans.size(); i < size; i++) {
                            FileBean item = fileBeans.get(i);
                            CallSelectData callSelectData = new CallSelectData();
                            callSelectData.setTitle(item.getSname());
                            callSelectData.setFn(item.getFname());
                            callSelectData.setFilepath(item.getUrl());
                            fileList.add(callSelectData);
                        }
                        accessoryView.setOutFileRes(fileList);
                    }




                }

            }
        });

    }

    /**
     * Shows or hides the approver list together with its divider. For any state other than 1 it
     * also resets the submit label to the release text, replacing the review text set for state 2.
     */
    private void setReviewPeopleState(boolean isShow) {
        reviewProgressHlv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (state != 1) {
            tvSubmit.setText(getString(R.string.str_release));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: identity, name,
     * type, cycle, time, keyword, then description. Place, rpeople, pictures and files are
     * optional.
     */
    private boolean checkForm(){

        if (personIdentity == null){
            MyApp.getInstance().ShowToast(getString(R.string.str_user_info_err));
            return false;
        }

        if (TextUtils.isEmpty(keyEt01.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_event_name));
            return false;
        }
        if (eventType == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected)+getString(R.string.str_sel_event_type));
            return false;
        }
        if (eventCycle == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected)+getString(R.string.str_event_cycle));
            return false;
        }

        if (TextUtils.isEmpty(dateCarStartTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_selected)+getString(R.string.str_event_time));
            return false;
        }

        if (TextUtils.isEmpty(keyEt08.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_input)+getString(R.string.str_event_crucial));
            return false;
        }

        if (TextUtils.isEmpty(keyEt09.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_input)+getString(R.string.str_event_description));
            return false;
        }

        return true;
    }

    private void submitData(List<String> fileNames,List<SubFile> mSubFiles){
        SubmitSchoolEvent submitSchoolEvent = new SubmitSchoolEvent();
        // States 2 and -1 send an empty eid and state 1 sends the loaded eid. Any other state
        // leaves the eid unset.
        if (state == 2 || state == -1){
            submitSchoolEvent.setEid("");
        }else if (state == 1){
            submitSchoolEvent.setEid(eid);
        }
        submitSchoolEvent.setEname(keyEt01.getRightValue());
        submitSchoolEvent.setUserid(personIdentity.getSid());
        submitSchoolEvent.setPostid(personIdentity.getPid());
        // Converts the stored numeric strings back to ints. checkForm has already ensured that
        // both objects are non-null.
        submitSchoolEvent.setType(Integer.parseInt(eventType.getType()));
        submitSchoolEvent.setState(Integer.parseInt(eventCycle.getType()));
        submitSchoolEvent.setTime(dateCarStartTime);
        submitSchoolEvent.setKeyword(keyEt08.getRightValue());
        submitSchoolEvent.setDescribe(keyEt09.getRightValue());
        // Optional values are attached only when non-empty, so blank fields are left unset in the
        // request.
        if (!TextUtils.isEmpty(keyEt06.getRightValue())){
            submitSchoolEvent.setPlace(keyEt06.getRightValue());
        }
        if (!TextUtils.isEmpty(keyEt07.getRightValue())){
            submitSchoolEvent.setRpeople(keyEt07.getRightValue());
        }
        if (!ToolsUtil.isListNull(fileNames)){
            submitSchoolEvent.setImgs(fileNames);
        }
        if (!ToolsUtil.isListNull(mSubFiles)){
            submitSchoolEvent.setFiles(mSubFiles);
        }

        mPresenter.submitInfo(submitSchoolEvent);
    }

    @Override
    public Integer[] getObserverEventType() {
        // Must match the event number that onChange checks.
        return new Integer[]{8 /*个人信息选择回调*/};
    }

}
