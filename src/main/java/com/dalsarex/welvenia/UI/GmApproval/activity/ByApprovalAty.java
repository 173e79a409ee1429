/*
 * Collects a general approval application and submits it as JSON. The application holds a subject,
 * a description, a three-level category, an approver list, a reporter list, file attachments and
 * pictures. Picker screens return their choices through onActivityResult, and EventBus events add
 * one person at a time; both paths feed the shared lists and update generalApprovalData. On
 * submit, attachments upload one at a time, then pictures, then sunmitbussiness validates and
 * posts. The upload counters and the lfns list are shared state that must be reset before each
 * chain starts.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddApproverAdapter;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddReportAdpter;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApprovesData;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataOne;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataThress;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataTwo;
import com.dalsarex.welvenia.UI.GmApproval.bean.GeneralApprovalData;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.OnClickUntils;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：通用审批
 */
public class ByApprovalAty extends BaseRequActivity {

    @BindView(R.id.img_add_report)
    ImageView img_add_report;
    @BindView(R.id.baobei)
    TextView baobei;
    @BindView(R.id.scrolls)
    ScrollView scrolls;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.text_title)
    EditText textTitle;
    @BindView(R.id.publish_award_pun_honor_themes)
    EditText publishAwardPunHonorThemes;
    @BindView(R.id.key_value_view)
    KeyValueView key_value_view;
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.shenpiren)
    TextView shenpiren;
    @BindView(R.id.lv_approver)
    ScrolListView mScrolListView;
    @BindView(R.id.gv_report)
    ScrolGridView mScrolGridView;
    @BindView(R.id.imgHistory)
    ImageView imgHistory;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.accessory_value)
    RelativeLayout accessoryValue;
    @BindView(R.id.rl_add_approver)
    RelativeLayout rlAddApprover;
    @BindView(R.id.rl_add_report)
    RelativeLayout rlAddReport;
    /**
     * The three category levels last returned by ApplicationCategoryAty; they are sent back to it
     * so it can show the current choice.
     */
    private CategoryDataOne one;
    private CategoryDataTwo two;
    private CategoryDataThress three;
    /* 审批附件 */
    private AccessoryView accessoryView;
    /**
     * Request codes shared with HorizontalPicView, which starts the camera and gallery with them;
     * onActivityResult and onRequestPermissionsResult match on the same values.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Owns the horizontal picture strip; its getPicList() supplies the local paths that setImg1
     * uploads.
     */
    private HorizontalPicView horizimglist;
    //申请类型id，逗号分隔
    private String mIds;
    /**
     * Server file name from the latest successful attachment upload; it is copied into
     * generalApprovalData's attach field.
     */
    private String dn;
    private AddApproverAdapter mAddApproverAdapter;
    private AddReportAdpter mAddReportAdpter;
    private MultiItemEntity mChechMultiItem;

    @Override
    public int setContentView() {
        return R.layout.activity_by_approval_aty;
    }

    @Override
    public void initView() {
        // Registration pairs with unregister in onDestroy; without it EventCallBack never receives
        // EventChoosePeople events.
        EventBus.getDefault().register(this);
        /** 申请主题输入限制 20字*/
        textTitle.addTextChangedListener(new MaxLengthWatcher(20, textTitle, this));
        /** 通用审批说明输入限制 2000字*/
        publishAwardPunHonorThemes.addTextChangedListener(new MaxLengthWatcher(2000, publishAwardPunHonorThemes, this));
        horizimglist = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        // Starts the strip with no pictures.
        horizimglist.setImgeList(null);


        mAddApproverAdapter = new AddApproverAdapter(this);
        mScrolListView.setAdapter(mAddApproverAdapter);
        mAddReportAdpter = new AddReportAdpter(this);
        mScrolGridView.setAdapter(mAddReportAdpter);
        initSelAccessory();
    }

    /*
     * 初始化上传的多文件
     * */
    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult checks before reading the picked files
        // back through AccessoryView.getPathForData().
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both people pickers read extras from data below without a further null check, so a
        // cancelled pick with no data stops here.
        if (requestCode == 107 || requestCode == 15) {
            if (data == null) {
                return;
            }
        }
        // Builds the display title and the comma-separated id string from whichever levels came
        // back. Example: dn "A", functionname "B", modelname "C" gives title "A-B-C" and mIds
        // "d1,f2,m3". With only level one, the result is "A" and "d1,".
        if (requestCode == 100 && resultCode == RESULT_OK) {
            one = (CategoryDataOne) data.getSerializableExtra("one");
            two = (CategoryDataTwo) data.getSerializableExtra("two");
            three = (CategoryDataThress) data.getSerializableExtra("three");
            // Both title and mIds restart from empty, so an earlier choice is fully replaced.
            String title = "";
            mIds = "";
            if (StringUtils.isNotNull(one)) {
                title = one.getDn();
                mIds = one.getDid() + ",";
            }
            if (StringUtils.isNotNull(two)) {
                title = title + "-" + two.getFunctionname();
                mIds = mIds + two.getFunctionid() + ",";
            }
            if (StringUtils.isNotNull(three)) {
                title = title + "-" + three.getModelname();
                mIds = mIds + three.getModelid();
            }
            key_value_view.setValue(title);
        }
        // The picked files come from AccessoryView's static accessor, not from the Intent.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }

        // The camera result is not null-checked because the photo location is held by
        // horizimglist; the gallery branch needs the "files" list from data.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, horizimglist);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data == null) {
                return;
            }
            if (data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, horizimglist, bundPhotoList);
            }
        }
        // Reporter picker result: the whole reporter list is replaced by the returned selection.
        if (requestCode == 107) {
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            // Clearing first means the duplicate check below only guards against repeats inside
            // the returned selection itself.
            relationslists.clear();
            for (int i = 0; i < choosePersons.size(); i++) {
                String realname = choosePersons.get(i).getRealname();
                String userid = choosePersons.get(i).getUserid();
                String pid = choosePersons.get(i).getPid();
                ApprovesData approvesData = new ApprovesData();
                approvesData.setUid(userid);
                approvesData.setPid(pid);
                approvesData.setRealname(realname);
                List<String> temp = new ArrayList<>();
                // Collects the uids already added in this pass, so a person whose uid appears
                // twice is added only once.
                for (int j = 0; j < relationslists.size(); j++) {
                    ApprovesData a = relationslists.get(j);
                    temp.add(a.getUid());
                }
                if (!temp.contains(approvesData.getUid())) {
                    relationslists.add(approvesData);
                }

                mAddReportAdpter.setData(relationslists);
            }
            // Rpeople then refreshes the count label, the list sent back to the next picker, and
            // the relations in the request.
            mAddReportAdpter.notifyDataSetChanged();
            Rpeople(relationslists);
            // The delete listener removes by adapter position and re-runs Rpeople, so the label
            // and request stay in step with the list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAddReportAdpter.setONlcks(new AddReportAdpter.onClick() {
                        @Override
                        public void onClick(int position) {
                            relationslists.remove(position);
                            mAddReportAdpter.notifyDataSetChanged();
                            Rpeople(relationslists);
                        }
                    });
                }
            });
        }
        // Approver picker result: approvelists is rebuilt from the returned selection, with no uid
        // de-duplication unlike the reporter branch.
        if (requestCode == 15) {
            if (approvelists != null) {
                approvelists.clear();
            }
            realations = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            for (int i = 0; i < realations.size(); i++) {
                String realname = realations.get(i).getRealname();
                String userid = realations.get(i).getUserid();
                String pid = realations.get(i).getPid();
                String img = realations.get(i).getImg();
                ApprovesData realdata = new ApprovesData();
                realdata.setUid(userid);
                realdata.setPid(pid);
                realdata.setRealname(realname);
                realdata.setImg(img);
                approvelists.add(realdata);
            }
            // shenpinumber derives the label, the add-button visibility, relslist and the
            // request's approves from this list.
            mAddApproverAdapter.setData(approvelists);
            shenpinumber(approvelists);
            // Same removal wiring as for reporters, but it calls shenpinumber.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAddApproverAdapter.setONlcks(new AddApproverAdapter.onClick() {
                        @Override
                        public void onClick(int position) {
                            approvelists.remove(position);

                            mAddApproverAdapter.notifyDataSetChanged();
                            shenpinumber(approvelists);
                        }
                    });
                }
            });

        }
    }

    /**
     * Only the camera request code is handled; once the permission is granted, the camera is
     * opened through horizimglist.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                // Only the first result is read, which covers the single permission asked for with
                // this request code.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Uri imageUri = horizimglist.getUriFromSystemCamera();
                    horizimglist.showCamera(imageUri);
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
        }
    }

    /**
     * One click handler for all bound views, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.key_value_view, R.id.accessory_value, R.id.img_add, R.id.img_add_report,
            R.id.submit_button, R.id.imgHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgHistory: //跳转记录
                NewIntentUtil.noParamtoNewActivity(this, ApprovalRecordlAty.class);
                break;
            case R.id.key_value_view://选择申请类型
                // The current three levels are passed in so the category screen can start from
                // them; the reply arrives with request code 100.
                Intent seleIntent = new Intent(this, ApplicationCategoryAty.class);
                seleIntent.putExtra("one", one);
                seleIntent.putExtra("two", two);
                seleIntent.putExtra("three", three);
                startActivityForResult(seleIntent, 100);
                break;
            case R.id.accessory_value:  //附件
                accessoryView.SelAccessoryPopShow(1);
                break;
            case R.id.img_add: //添加审批人
                // limitNum 10 matches the check in shenpinumber that hides the add button at 10
                // approvers. Type 9 is also the type EventCallBack treats as an approver.
                Bundle bundle = new Bundle();
                bundle.putString("tab_title", "选择审批人");
                bundle.putInt("limitNum",10);
                bundle.putInt("type", 9);
                bundle.putString("title_type","搜索并选择审批人");
                // relslist mirrors approvelists, so the picker opens with the current approvers
                // already chosen.
                bundle.putSerializable("choosePersons", (Serializable) relslist);
                NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 15, bundle);
                break;
            case R.id.img_add_report: //添加报备人
                // limitNum 20 matches the 20-reporter check in Rpeople; type 10 is the reporter
                // type in EventCallBack.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("limitNum",20);
                bundle1.putString("tab_title", "选择报备人");
                bundle1.putInt("type", 10);
                bundle1.putString("title_type","搜索并选择报备人");
                // baobeiren mirrors relationslists, so already chosen reporters are passed in.
                bundle1.putSerializable("choosePersons", (Serializable) baobeiren);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle1);
                break;
            case R.id.submit_button:
                // The chain runs only when OnClickUntils.isFastClick() returns true. Before it
                // starts, both upload indices and the collected picture names are reset, because
                // the chain resumes from these fields.
                if (OnClickUntils.isFastClick()) {
                    upDataDocPosition = 0;
                    upDataImgPosition = 0;
                    lfns.clear();
                    setWorDoc(accessoryView.getAccessoryList() ,fn);
                }
                break;
        }
    }

    /*提交并上传文件附件*/
    int upDataDocPosition = 0;
    /**
     * Index of the next picture for setImg1; with upDataDocPosition it makes the recursive upload
     * chains resumable across callbacks.
     */
    int upDataImgPosition = 0;
    List<String> fn = new ArrayList<>();
    List<String> fn1 = new ArrayList<>();
    /**
     * Uploads attachments one per call. Each callback, success or failure, advances
     * upDataDocPosition and calls this method again, so every file is tried once in order. When
     * the index passes the end, or the list is empty, control moves to the picture chain.
     */
    private void setWorDoc(List<CallSelectData> doclsit, final List<String> fn) {
        showDialog();
        if (doclsit != null && doclsit.size() > 0) {
            // Example with two attachments: index 0 uploads, then index 1, then index 2 is past
            // size-1, so setImg1 runs.
            if (upDataDocPosition <= doclsit.size() - 1) {
                CallSelectData moItem = doclsit.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                // showDialog runs on every step and each callback dismisses it, so one dialog is
                // shown per attachment upload.
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        dissMissDialog();
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        dn = code.getFn();
                        // Each success overwrites attach and attachname, so after the chain they
                        // hold the values of the last successful upload.
                        generalApprovalData.setAttach(dn);
                        generalApprovalData.setAttachname(title);
                        upDataDocPosition++;
                        setWorDoc(doclsit, fn);
                    }
                    @Override
                    public void onFailure(String err) {
                        dissMissDialog();
                        upDataDocPosition++;
                        setWorDoc(doclsit, fn);
                    }
                });
            } else {
                // All attachments are done, so the picture chain starts from upDataImgPosition.
                dissMissDialog();
                setImg1(horizimglist.getPicList(), fn1);
            }
        } else {
            dissMissDialog();
            setImg1(horizimglist.getPicList(), fn1);
        }
    }

    /****************上传图片集合*************************/
    List<String> lfns = new ArrayList<>();

    /**
     * Uploads pictures in order, adding each returned server file name to lfns. A failure skips
     * that picture, so lfns may hold fewer names than picList. When the list is done or empty,
     * sunmitbussiness sends the request.
     */
    private void setImg1(final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {

            // Example with three pictures: indices 0, 1 and 2 upload in turn; index 3 is past
            // size-1, so the request is submitted.
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);

                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Names are added in upload order; sunmitbussiness later sets this list as
                        // the request's pics.
                        lfns.add(code.getFn());
                        upDataImgPosition++;
                        setImg1(picList, fns);
                        Log.e("aaaaaaaaaaass", "bbbbbbbb");
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setImg1(picList, fns);
                    }
                });
            } else {
                sunmitbussiness();
            }
        } else {
            sunmitbussiness();
        }
    }

    /*最终提交业务*/
    GeneralApprovalData generalApprovalData = new GeneralApprovalData();
    List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * Runs only after all uploads finish, so validation failures here come after files have
     * already been uploaded.
     */
    private void sunmitbussiness() {
        String title = textTitle.getText().toString().trim();
        String contnet = publishAwardPunHonorThemes.getText().toString().trim();
        // The description is checked before the subject, so when both are empty only the
        // description toast shows.
        if (TextUtils.isEmpty(contnet)) {
            MyApp.getInstance().ShowToast("请输入审批说明");
            return;
        } else if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请输请输入本次申请内容");
            return;
        }
        // Approves is set only by shenpinumber, so the request needs at least one approver chosen
        // through a picker or an event.
        if (generalApprovalData.getApproves() == null || generalApprovalData.getApproves().size() == 0) {
            MyApp.getInstance().ShowToast("请选择审批人");
            return;
        }
        // The ids joined in onActivityResult go as applytypes; if no category was chosen, mIds is
        // still null.
        generalApprovalData.setPics(lfns);
        generalApprovalData.setApplytypes(mIds);
        generalApprovalData.setApplytext(title);
        generalApprovalData.setApprovetext(contnet);
        // Success shows a toast and closes the screen; the failure branch prepares the state for a
        // full re-submit.
        ToolsUtil.postToJson(this,"https://approval.example:32070/teach/approve/apply/save", gson.toJson(generalApprovalData), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                ByApprovalAty.this.finish();
            }

            @Override
            public void onFailure(String err) {
                // Resetting both indices makes the next submit upload every attachment and picture
                // again from the start.
                upDataDocPosition = 0;
                upDataImgPosition = 0;
                // 图片将重新上传，清掉已上传的文件名
                lfns.clear();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Current approvers as shown by mAddApproverAdapter and removed by position from its delete
     * callback.
     */
    List<ApprovesData> approvelists = new ArrayList<>();
    List<String> appls = new ArrayList<>();
    /**
     * Raw selection last returned by the reporter picker (request 107), before it is turned into
     * ApprovesData.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private ArrayList<PromoterDataItem> realations = new ArrayList<>();
    /**
     * Current reporters; the reporter branches de-duplicate by uid before adding to it.
     */
    List<ApprovesData> relationslists = new ArrayList<>();
    List<ApprovesData> ss = new ArrayList<>();

    /**
     * Syncs everything derived from the approver list. The add button hides at exactly 10, shows
     * below 10, and is left as it is above 10. The label shows the approver count. relslist is
     * rebuilt for the next picker launch, and approves in the request becomes "uid,pid" strings.
     */
    public void shenpinumber(List<ApprovesData> approvelists){
        // relslist is rebuilt from scratch rather than patched, so removals from approvelists
        // carry over to it.
        if (relslist!=null){
            relslist.clear();
        }
        if(approvelists.size()==10){
            img_add.setVisibility(View.GONE);
        }else if(approvelists.size()<10){
            img_add.setVisibility(View.VISIBLE);
        }
        // For any non-empty list the label ends as the count text, for example "审批3人" for three
        // approvers.
        if (approvelists != null && approvelists.size() > 0) {
            if (approvelists.size() == 1) {
                shenpiren.setText(approvelists.get(0).getRealname());
            }
            shenpiren.setText("审批" + approvelists.size() + "人");
        } else {
            shenpiren.setText("选择审批人");
        }
        // Converts back to PromoterDataItem, the form the picker receives as "choosePersons".
        for (int i=0;i<approvelists.size();i++){
            PromoterDataItem proter=new PromoterDataItem();
            ApprovesData appres = approvelists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            relslist.add(proter);
        }
        List<String> appres = list2JsonArray(approvelists);
        generalApprovalData.setApproves(appres);
    }

    /**
     * The reporter version of shenpinumber, with a 20-person limit: it updates the reporter label,
     * rebuilds baobeiren and sets the request's relations.
     */
    public void Rpeople(List<ApprovesData> relationslists) {
        if (baobeiren != null) {
            baobeiren.clear();
        }
        // Visibility changes only at exactly 20 or below it, matching the picker's limitNum of 20.
        if(relationslists.size()==20){
            img_add_report.setVisibility(View.GONE);
        }else if(relationslists.size()<20){
            img_add_report.setVisibility(View.VISIBLE);
        }
        if (relationslists != null && relationslists.size() > 0) {
            if (relationslists.size() == 1) {
                baobei.setText(relationslists.get(0).getRealname());
            }
            baobei.setText("报备" + relationslists.size() + "人");
        } else {
            baobei.setText("选择报备人");
        }
        // baobeiren is the list passed to SelectPromoterActivity as preselected reporters.
        for (int i=0;i<relationslists.size();i++){
            PromoterDataItem proter=new PromoterDataItem();
            ApprovesData appres = relationslists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            baobeiren.add(proter);
        }
        // Relations use the same "uid,pid" form as approves.
        List<String> relats = list2JsonArray(relationslists);
        generalApprovalData.setRelations(relats);
    }

     /*将人员列表转为 "uid,pid" 字符串列表*/

    public static List<String> list2JsonArray(List<ApprovesData> list) {
        // Each person becomes one string joining uid and pid with a comma; for example uid "u7"
        // and pid "p3" give "u7,p3". The list order matches the input order, and an empty input
        // gives an empty list.
        List<String> strs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ApprovesData str = list.get(i);
            // Null fields become the text "null" through string concatenation.
            strs.add(str.getUid() + "," + str.getPid());
        }
        return strs;
    }

    List<CallSelectData> callselectNes = new ArrayList<>();
    //       审批人
    List<PromoterDataItem> relslist = new ArrayList<>();

    /**
     * Reporters as PromoterDataItem, refilled by Rpeople and sent to the reporter picker.
     */
    List<PromoterDataItem> baobeiren = new ArrayList<>();

    /**
     * Delivered on the main thread, so the adapters and views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        int type = event.getType();
        if (dataItem != null) {
            ApprovesData approvesData = new ApprovesData();
            approvesData.setUid(dataItem.getUserid());
            approvesData.setPid(dataItem.getPid());
            approvesData.setImg(dataItem.getImg());
            approvesData.setRealname(dataItem.getRealname());
            // Type 10 adds one reporter, skipping the person if a reporter with the same uid is
            // already listed.
            if (type == 10) {
                List<String> temp = new ArrayList<>();
                for (int i = 0; i < relationslists.size(); i++) {
                    ApprovesData a = relationslists.get(i);
                    temp.add(a.getUid());
                }
                if (!temp.contains(approvesData.getUid())) {
                    relationslists.add(approvesData);
                }

                // The adapter is handed the same list object, so removals through the listener
                // below show after notifyDataSetChanged.
                mAddReportAdpter.setData(relationslists);
                mAddReportAdpter.notifyDataSetChanged();

                Rpeople(relationslists);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAddReportAdpter.setONlcks(new AddReportAdpter.onClick() {
                            @Override
                            public void onClick(int position) {
                                relationslists.remove(position);
                                mAddReportAdpter.notifyDataSetChanged();
                                Rpeople(relationslists);
                            }

                        });

                    }
                });
            } else if (type == 9) {
                // Type 9 appends an approver with no uid check, so the same person can appear
                // twice.
                approvelists.add(approvesData);

                mAddApproverAdapter.setData(approvelists);
                mAddApproverAdapter.notifyDataSetChanged();

                shenpinumber(approvelists);
                // Re-registers the approver delete listener so that removals keep the label and
                // request in sync.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAddApproverAdapter.setONlcks(new AddApproverAdapter.onClick() {
                            @Override
                            public void onClick(int position) {
                                approvelists.remove(position);

                                mAddApproverAdapter.notifyDataSetChanged();
                                shenpinumber(approvelists);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView, so events stop reaching this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
