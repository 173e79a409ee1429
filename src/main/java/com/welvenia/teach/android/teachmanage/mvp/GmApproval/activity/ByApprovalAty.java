/*
 * Builds and sends a general approval request. The user enters a title and an explanation, picks a
 * category of up to three levels, and adds pictures, up to 10 attachments, approvers and report
 * recipients. Approver and report lists arrive as picker results in onActivityResult or as
 * EventBus events, and each change runs shenpinumber or Rpeople, which refresh the labels and
 * write "uid,pid" strings into the shared generalApprovalData. Submitting uploads the pictures and
 * then the attachments one at a time through callbacks, and only after that posts
 * generalApprovalData as JSON. The back key saves a draft to the cache under Tag, getContent
 * restores it from initView, and a successful post deletes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.byapprovalbean.ByApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.AddApproverAdapter;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.AddReportAdpter;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataOne;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataThress;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataTwo;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.GeneralApprovalData;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：通用审批创建
 */

@Route(name = "通用审批发起审批页面", path = "/teachManage/GmApproval/ByApprovalAty")
public class ByApprovalAty extends BaseRequActivity {

    @BindView(R.id.mTitleView)
    TitleHeadView   mTitleView;
    @BindView(R.id.publish_award_pun_honor_themes)
    EditText publishAwardPunHonorThemes;
    @BindView(R.id.mScrolListView)
    ScrolListView mScrolListView;
    @BindView(R.id.mScrolGridView)
    ScrolGridView  mScrolGridView;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;


    @BindView(R.id.classFind_layout)
    RelativeLayout classFindLayout;
    @BindView(R.id.key_value_view)
    KeyValueView   keyValueView;
    @BindView(R.id.fileChoose)
    FileChooseView fileChoose;
    @BindView(R.id.shenpiren)
    TextView shenpiren;
    @BindView(R.id.baobei)
    TextView baobei;
    @BindView(R.id.text_title)
    EditText textTitle;


    @BindView(R.id.scrolls)
    NestedScrollView scrolls;
    @BindView(R.id.rlAddApprover)
    RelativeLayout   rlAddApprover;
    @BindView(R.id.rlAddReport)
    RelativeLayout   rlAddReport;

    private PictureSelectorView pictureSelectorView;
    private AddApproverAdapter  mAddApproverAdapter;
    @BindView(R.id.img_add)
    ImageView                   img_add;
    @BindView(R.id.img_add_report)
    ImageView                   img_add_report;
    private AddReportAdpter     mAddReportAdpter;

    /**
     * Request body sent on submit. Approves and relations are filled in whenever the person lists
     * change, and the remaining fields are set just before the post in ssSbumit.
     */
    GeneralApprovalData generalApprovalData = new GeneralApprovalData();

    /**
     * Attachments to upload. submitFile fills it from fileChoose on its first call while it is
     * empty, and upDataDocPosition walks it.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * Last list returned by the report picker (request 107). It is rebuilt into relationslists.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();//选择人对象
    /**
     * Last list returned by the approver picker (request 15). It is rebuilt into approvelists.
     */
    private ArrayList<PromoterDataItem> realations = new ArrayList<>();   //选择人对象

    /**
     * Request code for the category screen. The approver and report pickers use the literal codes
     * 15 and 107 instead.
     */
    public static final int REQUEST_CODE = 100;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;


    /**
     * Cache key for the draft, shared by savecontent, getContent and the delete after a successful
     * post.
     */
    private String        Tag          = "ByApprovalAty";
    /**
     * Category levels chosen last. They are sent back to the category screen so it opens on the
     * current choice.
     */
    private CategoryDataOne one;
    private CategoryDataTwo two;
    private CategoryDataThress three;
    /**
     * Becomes true once the post succeeds.
     */
    boolean issave=false;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_by_approval;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Registered first so that picker events handled by EventCallBack reach this instance.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mTitleView.setTitleViewBackground(R.mipmap.teach_tysp_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_byapproval_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_byapproval_sub_title));
        // MaxLengthWatcher caps the title at 50 characters and the explanation at 5000.
        textTitle.addTextChangedListener(new MaxLengthWatcher(50,textTitle,this));
        publishAwardPunHonorThemes.addTextChangedListener(new MaxLengthWatcher(5000,publishAwardPunHonorThemes,this));

        // The picture selector and both adapters must exist before getContent runs, because it
        // hands restored lists to them.
        pictureSelectorView=new PictureSelectorView(this, recycler_picture, 0);
        mAddApproverAdapter = new AddApproverAdapter(this);
        mScrolListView.setAdapter(mAddApproverAdapter);
        mAddReportAdpter = new AddReportAdpter(this);
        mScrolGridView.setAdapter(mAddReportAdpter);
        // Tapping an entry's remove control deletes it by position from relationslists and
        // refreshes the grid. Rpeople then recounts and rebuilds the relations strings.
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
        // Same removal for approvers: delete by position from approvelists, refresh, and let
        // shenpinumber recount and rebuild the approves strings.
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
        // Draft restore runs last, after the attachment chooser is set up, so restored files can
        // be placed into it.
        initSelAccessory();
        getContent();
    }

    /**
     * Labels the attachment row and lets at most 10 files be chosen.
     */
    private void initSelAccessory() {
        fileChoose.setLeftValue("附件");
        fileChoose.initFileChoose();
        fileChoose.setMaxSeledItem(10);
    }




    /**
     * Handles the category choice, the attachment selection, the report picker and the approver
     * picker. Every result, whatever its code, is also passed to pictureSelectorView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker branches below read data without a null check, so an empty return from
        // either picker stops here.
        if ((requestCode == 107||requestCode==15) && data == null) return;
        // Builds the display key and the id string from whichever levels came back. Example: did
        // 3, functionid 7 and modelid 12 give mIds "3,7,12". If only level one came back, mIds is
        // "3," with its trailing comma and the key is just the dn name.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            one = (CategoryDataOne) data.getSerializableExtra("one");
            two = (CategoryDataTwo) data.getSerializableExtra("two");
            three = (CategoryDataThress) data.getSerializableExtra("three");
            String key = "";
            // Cleared so that ids from an earlier choice don't carry over into the new one.
            mIds="";
            if (StringUtils.isNotNull(one)) {
                key = one.getDn();
                mIds = one.getDid()+",";
            }
            if (StringUtils.isNotNull(two)) {
                key += "-" + two.getFunctionname();
                mIds += two.getFunctionid()+",";
            }
            if (StringUtils.isNotNull(three)) {
                key += "-" + three.getModelname();
                mIds += three.getModelid();
            }
            // Kept so that savecontent can store the category text with the draft.
            typeapplytitle=key;
            keyValueView.setValue(key);

        }

        if (resultCode == RESULT_OK && requestCode == fileChoose.getFileChooseReqCode()) {
            List<CallSelectData> data1 = fileChoose.getPathForData();
            fileChoose.setData(data1);
        }

        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
        // The report list is rebuilt from the picker's full result rather than appended to. The
        // picker was opened with the current list in baobeiren.
        if (requestCode == 107) {
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            relationslists.clear();
            for (int i = 0; i < choosePersons.size(); i++) {
                String realname = choosePersons.get(i).getRealname();
                String userid = choosePersons.get(i).getUserid();//用户ID就是uid
                String pid = choosePersons.get(i).getPid();
                ApprovesData approvesData = new ApprovesData();
                approvesData.setUid(userid);
                approvesData.setPid(pid);
                approvesData.setRealname(realname);
                List<String> um = new ArrayList<>();
                // Deduplicates by uid. A person already in relationslists is skipped, so a uid
                // returned twice is added once.
                for (int j = 0; j < relationslists.size(); j++) {
                    um.add(relationslists.get(j).getUid());
                }
                if (!um.contains(approvesData.getUid())) {
                    relationslists.add(approvesData);
                }
                mAddReportAdpter.setData(relationslists);
            }
            mAddReportAdpter.notifyDataSetChanged();
            Rpeople(relationslists);
        }
        // Approvers are replaced wholesale. Unlike the report list there is no uid check here, and
        // the photo is copied as well.
        if(requestCode==15){
            if(approvelists!=null){
                approvelists.clear();
            }
            realations = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            for (int i = 0; i < realations.size(); i++) {
                String realname = realations.get(i).getRealname();
                String userid = realations.get(i).getUserid();//用户ID就是uid
                String pid = realations.get(i).getPid();
                String img=realations.get(i).getImg();
                ApprovesData approvesData = new ApprovesData();
                approvesData.setUid(userid);
                approvesData.setPid(pid);
                approvesData.setRealname(realname);
                approvesData.setImg(img);
                approvelists.add(approvesData);
            }
            mAddApproverAdapter.setData(approvelists);
            shenpinumber(approvelists);
        }

    }

    /**
     * A tap is ignored while ViewUtil.isFastDoubleClick returns true.
     */
    @OnClick({R.id.key_value_view, R.id.submit_button,R.id.img_add,R.id.img_add_report})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.key_value_view) {
            // The current levels are sent along so the category screen can show them as chosen.
            Intent intent2 = new Intent(ByApprovalAty.this, ApplicationCategoryAty.class);
            intent2.putExtra("one",one);
            intent2.putExtra("two",two);
            intent2.putExtra("three",three);
            startActivityForResult(intent2, REQUEST_CODE);
        } else if (id == R.id.submit_button) {//提交
            submit();
        } else if (id == R.id.img_add) {
            // Opens the approver picker with a limit of 10. Type 9 is the value EventCallBack
            // treats as an approver, relslist carries the current approvers, and the result
            // returns under request 15.
            Bundle bundle2 = new Bundle();
            bundle2.putString("tab_title", "选择审批人");
            bundle2.putInt("limitNum", 10);
            bundle2.putInt("type", 9);//选择审批人
            bundle2.putString("title_type", "搜索并选择审批人");
            bundle2.putSerializable("choosePersons", (Serializable) relslist);
            NewIntentUtil.haveResultNewActivity(this, GeneralOptionAity.class, 15, bundle2);
        } else if (id == R.id.img_add_report) {
            // Opens the report picker with a limit of 20. Type 10 matches EventCallBack's report
            // branch, baobeiren carries the current recipients, and the result returns under
            // request 107.
            Bundle bundle = new Bundle();
            bundle.putInt("limitNum", 20);
            bundle.putString("tab_title", "选择报备人");
            bundle.putInt("type", 10);//选择报备人
            bundle.putString("title_type", "搜索并选择报备人");
            bundle.putSerializable("choosePersons", (Serializable) baobeiren);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
        }
    }
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * These cursors mark the next picture and the next attachment to upload. They stay set between
     * calls and go back to 0 when an upload or the final save fails.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;
    /**
     * Checks the title, then the explanation, then that at least one approver is set, and toasts
     * the first one missing. The approver check reads the strings that shenpinumber or the draft
     * put in generalApprovalData, not approvelists.
     */
    private void submit() {
        title = textTitle.getText().toString().trim();
        content = publishAwardPunHonorThemes.getText().toString().trim();
        if (TextUtils.isEmpty(title)){
            MyApp.getInstance().ShowToast("请输入本次申请内容");
            return;
        }
        if(TextUtils.isEmpty(content)){
            MyApp.getInstance().ShowToast("请输入审批说明");
            return;
        }
        if(ToolsUtil.isListNull(generalApprovalData.getApproves())){
            MyApp.getInstance().ShowToast("请选择审批人");
            return;
        }

        // The dialog stays up across the whole upload chain. uploadFailed or the post callbacks in
        // ssSbumit dismiss it.
        showDialog();
        // Collects the server file names of uploaded pictures in upload order. They become the
        // pics field.
        ArrayList<String> fns=new ArrayList<>();
        setMoImg(pictureSelectorView.getSelectData(),fns);
    }
    /**
     * Pictures upload one at a time. Each callback moves the cursor on and calls this method
     * again, and once the last picture is done the attachments start. A failed upload stops the
     * submit and shows the error, so the request is not sent without that picture.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {

        // Example: with 3 pictures the cursor runs 0, 1, 2, each success appends one name to fns,
        // and the call at cursor 3 moves on to submitFile.
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                final String string = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this,ToolsUtil.returnPhotoName(string), string, 400 , new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // Only the fn of the parsed Code response is kept from each upload.
                        Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList,fns);
                    }
                    @Override
                    public void onFailure(String s) {
                        uploadFailed(s);
                    }
                });
            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }

    /**
     * Attachments upload one after another in the same way as pictures. A failure stops the submit
     * and shows the error. When the list is done, or empty, ssSbumit sends the form.
     */
    public void submitFile(final List<String> fns) {
        // Read from the chooser only while the list is empty, so the recursive calls keep walking
        // the same list.
        if(callSelectDatas.size()==0){
            callSelectDatas=fileChoose.getFileChooses();
        }
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                final String path = callSelectDatas.get(upDataDocPosition).getFilepath();
                final String title = callSelectDatas.get(upDataDocPosition).getTitle();
                ToolsUtil.upLoadFileForBack(this,title,path,0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                        // Each uploaded attachment keeps its server name and its original title.
                        // ssSbumit turns these into files entries.
                        subAccessList.add(new SubAccessory(code.getFn(),title));
                        upDataDocPosition++;
                        submitFile(fns);
                    }
                    @Override
                    public void onFailure(String s) {
                        uploadFailed(s);
                    }
                });
            } else {
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }
    /**
     * Resets both cursors and drops the recorded attachments, so the next submit starts again from
     * the first picture and the first attachment. runOnUiThread lets the callback dismiss the
     * dialog whichever thread it runs on.
     */
    private void uploadFailed(String s) {
        upDataImgPosition = 0;
        upDataDocPosition = 0;
        subAccessList.clear();
        MyApp.getInstance().ShowToast(s);
        ByApprovalAty.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissMissDialog();
            }
        });
    }
    /**
     * Captured in submit and read again by ssSbumit after the uploads finish.
     */
    private String title = "";
    private String content = "";

    /**
     * Fills the remaining fields of generalApprovalData and posts it as JSON to
     * APPRESS_APPLE_SAVE.
     */
    private void ssSbumit(List<String> images) {
        generalApprovalData.setPics(images);
        generalApprovalData.setApplytext(title);
        generalApprovalData.setApplytypes(mIds);
        generalApprovalData.setApprovetext(content);
        // Files is set only when at least one attachment was uploaded. Otherwise it keeps whatever
        // value it held before.
        if (!isListNull(subAccessList)) {
            ArrayList<GeneralApprovalData.Files> files = new ArrayList<>();
            for (SubAccessory access : subAccessList) {
                GeneralApprovalData.Files file = new GeneralApprovalData.Files();
                file.setUrl(access.getFn());
                file.setOriname(access.getSource());
                files.add(file);
            }
            generalApprovalData.setFiles(files);
        }

        ToolsUtil.postToJson(this, HttpUrlUtil.APPRESS_APPLE_SAVE, gson.toJson(generalApprovalData), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s) {
                // On success the draft is deleted so the next visit starts empty, and the screen
                // closes.
                issave=true;
                CacheUtils.deleteCache(ByApprovalAty.this,Tag);
                MyApp.getInstance().ShowToast("提交成功");
                ByApprovalAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }
            @Override
            public void onFailure(String s) {
                // Same reset as uploadFailed, so a retry uploads every picture and attachment
                // again.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(s);
                ByApprovalAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }



    //进行审批的人数处理
    List<ApprovesData> approvelists = new ArrayList<>();
    /**
     * Report recipients shown in the grid. Like approvelists, getContent may replace it with the
     * draft's list.
     */
    List<ApprovesData> relationslists = new ArrayList<>();
    /**
     * Approvers as PromoterDataItem. shenpinumber rebuilds it, and it is passed to the approver
     * picker as the current choice.
     */
    List<PromoterDataItem> relslist = new ArrayList<>();
    /**
     * Report recipients as PromoterDataItem. Rpeople rebuilds it, and it is passed to the report
     * picker as the current choice.
     */
    List<PromoterDataItem> baobeiren = new ArrayList<>();

    /**
     * Recounts approvers after any change. The label shows the single name, "审批N人" for more than
     * one (two approvers give "审批2人"), or the prompt when empty. It then rebuilds relslist and the
     * approves strings.
     */
    public void shenpinumber(List<ApprovesData> approvelists) {
        if (relslist != null) {
            relslist.clear();
        }
        // The add button hides at exactly 10, the same limit given to the approver picker, and
        // shows again below that.
        if (approvelists.size() == 10) {
            img_add.setVisibility(View.GONE);
        } else if (approvelists.size() < 10) {
            img_add.setVisibility(View.VISIBLE);
        }
        if (approvelists != null && approvelists.size() > 0) {
            if (approvelists.size() == 1) {
                shenpiren.setText(approvelists.get(0).getRealname());
            } else {
                shenpiren.setText("审批" + approvelists.size() + "人");
            }
        } else {
            shenpiren.setText("选择审批人");
        }
        for (int i = 0; i < approvelists.size(); i++) {
            PromoterDataItem promoterDataItem = new PromoterDataItem();
            ApprovesData itemModel = approvelists.get(i);
            promoterDataItem.setPid(itemModel.getPid());
            promoterDataItem.setImg(itemModel.getImg());
            promoterDataItem.setRealname(itemModel.getRealname());
            promoterDataItem.setUserid(itemModel.getUid());
            relslist.add(promoterDataItem);
        }
        // Example: uid u1 and pid p1 become "u1,p1". The whole list replaces approves on every
        // call, so a removal drops that person from the request.
        List<String> strings = list2JsonArray(approvelists);
        generalApprovalData.setApproves(strings);
    }

    /**
     * Mirrors shenpinumber for report recipients. The limit is 20, the label reads "报备N人", and it
     * rebuilds baobeiren and the relations strings.
     */
    public void Rpeople(List<ApprovesData> approvelists) {
        if (baobeiren != null) {
            baobeiren.clear();
        }
        if (approvelists.size() == 20) {
            img_add_report.setVisibility(View.GONE);
        } else if (approvelists.size() < 20) {
            img_add_report.setVisibility(View.VISIBLE);
        }
        if (approvelists != null && approvelists.size() > 0) {
            if (approvelists.size() == 1) {
                baobei.setText(approvelists.get(0).getRealname());
            } else {
                baobei.setText("报备" + approvelists.size() + "人");
            }
        } else {
            baobei.setText("选择报备人");
        }
        for (int i = 0; i < approvelists.size(); i++) {
            PromoterDataItem promoterDataItem = new PromoterDataItem();
            ApprovesData itemModel = approvelists.get(i);
            promoterDataItem.setPid(itemModel.getPid());
            promoterDataItem.setImg(itemModel.getImg());
            promoterDataItem.setRealname(itemModel.getRealname());
            promoterDataItem.setUserid(itemModel.getUid());
            baobeiren.add(promoterDataItem);
        }
        List<String> strings = list2JsonArray(approvelists);
        generalApprovalData.setRelations(strings);
    }
    /**
     * Returns one "uid,pid" string per entry, in list order, with no quoting. An empty list gives
     * an empty list.
     */
    public static List<String> list2JsonArray(List<ApprovesData> data) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ApprovesData promoterDataItem = data.get(i);
            list.add(promoterDataItem.getUid() + "," + promoterDataItem.getPid());
        }
        return list;
    }





    /**
     * Handles one person picked through EventBus on the main thread. Type 10 adds a report
     * recipient unless the uid is already present, and type 9 appends an approver with no uid
     * check. A null item or any other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople dataItems) {
        PromoterDataItem  dataItem=dataItems.getDataItem();
        int type = dataItems.getType();
        if (dataItem != null) {
            ApprovesData approvesData = new ApprovesData();
            approvesData.setUid(dataItem.getUserid());
            approvesData.setPid(dataItem.getPid());
            approvesData.setImg(dataItem.getImg());
            approvesData.setRealname(dataItem.getRealname());
            if (type == 10) {
                List<String> um = new ArrayList<>();
                for (int i = 0; i < relationslists.size(); i++) {
                    um.add(relationslists.get(i).getUid());
                }
                if (!um.contains(approvesData.getUid())) {
                    relationslists.add(approvesData);
                }
                mAddReportAdpter.setData(relationslists);
                mAddReportAdpter.notifyDataSetChanged();
                Rpeople(relationslists);
                // The remove listener is set again. It removes by position from the current field
                // list and recounts.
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
                approvelists.add(approvesData);
                mAddApproverAdapter.setData(approvelists);
                mAddApproverAdapter.notifyDataSetChanged();
                shenpinumber(approvelists);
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
    /**
     * Ends the subscription made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back key is consumed so the draft is saved before the screen closes. Other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        savecontent();
        finish();
    }
    private String typeapplytitle="";
    /**
     * Stores the title, explanation, picture paths, attachment files from the shared
     * PickerManager, both person lists, their "uid,pid" strings, and the category text and ids as
     * one ByApprovalBean under Tag.
     */
    public void savecontent(){
        ByApprovalBean byApprovalBean=new ByApprovalBean();
        byApprovalBean.setTitle(textTitle.getText().toString().trim());
        byApprovalBean.setContent(publishAwardPunHonorThemes.getText().toString().trim());
        byApprovalBean.setImagelist(pictureSelectorView.getSelectData());
        byApprovalBean.setFilelist(PickerManager.getInstance().getFiles());
        byApprovalBean.setApprovelists(approvelists);
        byApprovalBean.setRelationslists(relationslists);
        byApprovalBean.setUploadapprovelists(generalApprovalData.getApproves());
        byApprovalBean.setUoloadrelationslists(generalApprovalData.getRelations());
        byApprovalBean.setApplytype(typeapplytitle);
        byApprovalBean.setApplytypemid(mIds);
        CacheUtils.saveCache(this,Tag,byApprovalBean);
    }
    /**
     * Category ids joined by commas. It stays null until a category is chosen or a draft supplies
     * one.
     */
    private String mIds;
    /**
     * Restores each saved part only when it is non-empty, so an absent or empty part leaves the
     * screen's defaults. The saved person lists replace the field lists themselves. The "uid,pid"
     * strings are restored after them, so the saved strings, not the ones shenpinumber and Rpeople
     * just built, are what remain in generalApprovalData.
     */
    public void getContent(){
        ByApprovalBean byApprovalBean=CacheUtils.getCacheEntityBean(this,Tag,ByApprovalBean.class);
        if(byApprovalBean!=null){
            if(!TextUtils.isEmpty(byApprovalBean.getContent())){
                String s = byApprovalBean.getContent();
                publishAwardPunHonorThemes.setText(s);
            }
            if(!TextUtils.isEmpty(byApprovalBean.getTitle())){
                String s = byApprovalBean.getTitle();
                textTitle.setText(s);
            }
            if(!TextUtils.isEmpty(byApprovalBean.getApplytype())){
                keyValueView.setValue(byApprovalBean.getApplytype());
            }
            if(!TextUtils.isEmpty(byApprovalBean.getApplytypemid())){
                mIds = byApprovalBean.getApplytypemid();
            }
            if(byApprovalBean.getImagelist()!=null&&byApprovalBean.getImagelist().size()>0){
                List<String> imagelist = byApprovalBean.getImagelist();
                pictureSelectorView.addLocalMediaString(imagelist);
            }
            // Restored files go both into the chooser's picker state and into its displayed data.
            if(byApprovalBean.getFilelist()!=null&&byApprovalBean.getFilelist().size()>0){
                List<FileEntity> checkFileUrl2 = FileUtil.checkFileUrl2(byApprovalBean.getFilelist());
                fileChoose.getAccessoryView().setPickManagerFile(checkFileUrl2);
                fileChoose.setData(fileChoose.getAccessoryView().getFileData(checkFileUrl2));
            }

            if(byApprovalBean.getApprovelists()!=null&&byApprovalBean.getApprovelists().size()>0){
                approvelists=byApprovalBean.getApprovelists();
                mAddApproverAdapter.setData(approvelists);
                shenpinumber(approvelists);
            }
            if(byApprovalBean.getRelationslists()!=null&&byApprovalBean.getRelationslists().size()>0){
                relationslists=byApprovalBean.getRelationslists();
                mAddReportAdpter.setData(relationslists);
                Rpeople(relationslists);
            }
            if(byApprovalBean.getUploadapprovelists()!=null&&byApprovalBean.getUploadapprovelists().size()>0){
               List<String> s = byApprovalBean.getUploadapprovelists();
               generalApprovalData.setApproves(s);
            }
            if(byApprovalBean.getUoloadrelationslists()!=null&&byApprovalBean.getUoloadrelationslists().size()>0){
                List<String> s = byApprovalBean.getUoloadrelationslists();
                generalApprovalData.setRelations(s);
            }
        }
    }
}
