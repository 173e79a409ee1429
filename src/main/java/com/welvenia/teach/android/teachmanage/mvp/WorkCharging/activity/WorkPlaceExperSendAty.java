/*
 * Screen for writing a workplace-experience entry and either publishing it or saving it as a
 * draft. getData first asks the server for a draft; if that draft has no title, it restores the
 * locally cached form instead. Receivers come from SelectPromoterActivity (request 10000) or from
 * EventBus events of type 12, and the only-self checkbox hides the receiver row. A submit runs as
 * a chain: submit validates, setMoImg uploads images one by one, submitFile uploads attachments
 * one by one, and ssSbumit posts the JSON. The shared upload positions and subAccessList carry
 * progress between these steps, and a failure at any step resets them.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.workPlaceEx.WorkPlaceExperCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubWorkPlaceEx;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubWpExMan;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.WorkPlaceExBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.WorkPlaceExSendBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教工新增心得
 */
@Route(name = "发布职场心得", path = "/teachManage/WorkCharging/WorkPlaceExperSendAty")
public class WorkPlaceExperSendAty extends BaseRequActivity {

    @BindView(R.id.m_title_view)
    TitleHeadView mTitleView;
    @BindView(R.id.tv_title_h)
    TextView tvTitleH;
    @BindView(R.id.et_title)
    ScrollEditText etTitle;
    @BindView(R.id.tv_rd_content_h)
    TextView tvRdContentH;
    @BindView(R.id.et_input_content)
    ScrollEditText etInputContent;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.scb_checkBox)
    SCheckBox scbCheckBox;
    /**
     * Row showing the chosen receivers' names; tapping it opens the receiver picker, and it is
     * hidden while the only-self checkbox is checked.
     */
    @BindView(R.id.key_up_identity)
    KeyValueView keyUpIdentity;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    private AccessoryView accessoryView;

    /**
     * Chosen receivers. The server draft or the picker result replaces this list, and type-12
     * events add to it. setSupervice, submit and ssSbumit all read it.
     */
    private List<PromoterDataItem> supervices = new ArrayList<>();
    /**
     * Only passed to the receiver picker and taken back from its result; nothing else here reads
     * it.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();  //选择群组数据
    /**
     * Filled from accessoryView by submitFile, and only while it is still empty.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();//附件列表数据
    private int submitStatus = 1;//1-保存并提交  3-保存
    private List<SubAccessory> subAccessList = new ArrayList<>();//提交的附件列表
    /**
     * Id of the server draft being edited. It is sent with the submit only when it is not empty,
     * so an entry with no loaded draft goes out without one.
     */
    private String mid = "";


    @Override
    public int setContentView() {
        return R.layout.teach_aty_workplace_ex_send;
    }

    @Override
    public void initView() {
        // Registration is needed for EventCallBack to get receiver events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initTitle();
        formTextView(tvTitleH, "心得主题", "*");
        formTextView(tvRdContentH, "心得内容", "*");
        scbCheckBox.initChecked(false);
        // Checked means only-self: the receiver row is hidden and submit no longer needs
        // receivers.
        scbCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
                if (isChecked) {
                    keyUpIdentity.setVisibility(View.GONE);
                } else {
                    keyUpIdentity.setVisibility(View.VISIBLE);
                }
            }
        });
        initPicView();
        initWordLimit();
        initSelAccessory();
    }

    private void initPicView() {
        picView.checkViewStyle(1);
        picView.setLeftValue("");
        // Lets the user pick up to 9 pictures.
        picView.setMaxSelectPicLengh(9);
    }

    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_zcxd_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_workexper_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_workexper_sub_title));
        mTitleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                // Opens the history screen with request code 1; onActivityResult has no branch for
                // code 1.
                NewIntentUtil.haveResultNewActivity(WorkPlaceExperSendAty.this, WorkPlaceExperHisAty.class, 1, bundle);
            }
        });
        mTitleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                // Backing out through the title bar writes the form to the local cache first; the
                // hardware back key (Goback) only finishes.
                saveDbCache();
                finish();
            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code onActivityResult matches to load the picked attachment files.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    /**
     * TextView 标题处理
     *
     * @param titleContent
     * @param content
     * @param redContent
     */
    private void formTextView(TextView titleContent, String content, String redContent) {
        // Appends redContent in red after the label, so "心得主题" plus "*" shows as a required-field
        // marker.
        titleContent.setText(Html.fromHtml(content + "<font color='" + "#FA7770" + "'>" + redContent + "</font>"));
    }

    /**
     * 输入文字最大长度
     */
    private void initWordLimit() {
        // Title is capped at 50 characters and content at 5000.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etTitle, 50, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etInputContent, 5000, true);
    }

    @Override
    public void getData() {
        // The dialog shown here is dismissed in each of the three callbacks below.
        showDialog();

        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORKPLACE_DRAFT_DATA, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                // A non-empty draft title means a server draft exists and fills the form;
                // otherwise getDBData restores the local cache. If the bean or its data is null,
                // neither source is loaded.
                WorkPlaceExSendBean bean = gsonUtil.getRequestEntity(data, WorkPlaceExSendBean.class);
                if (bean != null) {
                    WorkPlaceExBean exBean = bean.getData();
                    if (exBean != null) {
                        String title = exBean.getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            mid = exBean.getMid();
                            etTitle.setText(title);
                            etInputContent.setText(exBean.getContent());
                            // Whatever the server returns replaces the chosen receivers. A null
                            // list is taken as an empty one.
                            supervices = exBean.getWkexpuserlist();
                            if (supervices == null) {
                                supervices = new ArrayList<>();
                            }
                            setSupervice(supervices);
                            // Pictures from the draft go back into the picker view, so at submit
                            // time setMoImg sees them as already-uploaded URLs.
                            picView.setImgsRes(exBean.getPic());
                            if (exBean.isOnlySelf()) {
                                scbCheckBox.initChecked(true);
                                keyUpIdentity.setVisibility(View.GONE);
                            } else {
                                scbCheckBox.initChecked(false);
                                keyUpIdentity.setVisibility(View.VISIBLE);
                            }
                        } else {
                            getDBData();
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
                MyApp.getInstance().ShowToast(err);
                dissMissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch checks only that data is present, not resultCode; the attachment branch
        // needs RESULT_OK; any other code that matches the photo album is handed to picView.
        if (requestCode == 10000 && data != null) {
            supervices = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            chooseGroup = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup"); //选择群组数据
            setSupervice(supervices);
        } else if (resultCode == RESULT_OK && requestCode == 10001) {
            // Reads the files the attachment picker recorded and shows them in the attachment
            // list.
            List<CallSelectData> fileDatas = AccessoryView.getPathForData();
            accessoryView.setData(fileDatas);
        } else if (requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople eventCallBuack) {
        PromoterDataItem dataItem = eventCallBuack.getDataItem();
        if (dataItem != null) {
            // Only type 12 is used, the same type the receiver picker is opened with in
            // onViewClicked; the person is appended and the row redrawn.
            if (eventCallBuack.getType() == 12) {
                supervices.add(dataItem);
                setSupervice(supervices);
            }
        }
    }

    /**
     * Shows at most three names. For example, one receiver shows "A"; two show "A、B"; five show
     * "A、B、C等5人". An empty list clears the row.
     */
    public void setSupervice(List<PromoterDataItem> supervices) {
        if (!isListNull(supervices)) {
            int supervisionNumber = supervices.size();
            PromoterDataItem DataItem = supervices.get(0);
            if (supervisionNumber == 1) {
                keyUpIdentity.setValue(DataItem.getRealname());
            } else if (supervisionNumber == 2) {
                PromoterDataItem DataItem1 = supervices.get(1);
                String v2 = DataItem.getRealname()
                        + "、" + DataItem1.getRealname();
                keyUpIdentity.setValue(v2);
            } else if (supervisionNumber > 2) {
                PromoterDataItem DataItem1 = supervices.get(1);
                PromoterDataItem DataItem2 = supervices.get(2);
                String v3 = DataItem.getRealname()
                        + "、" + DataItem1.getRealname()
                        + "、" + DataItem2.getRealname()
                        + "等" + supervisionNumber + "人";
                keyUpIdentity.setValue(v3);
            }
        } else {
            keyUpIdentity.setValue("");
        }
    }

    @OnClick({R.id.rel_Accessory, R.id.key_up_identity, R.id.btn_save, R.id.btn_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rel_Accessory) {//附件
            accessoryView.SelAccessoryPopShow(5);
        } else if (id == R.id.key_up_identity) { //接收对象
            Bundle bundle = new Bundle();
            bundle.putString("tab_title", "选择接收者");
            bundle.putInt("type", 12);
            // The picker may return up to 1000 receivers; the current choices are passed in so
            // they start out selected.
            bundle.putInt("limitNum", 1000);
            bundle.putString("title_type", "搜索并选择接收者");
            bundle.putSerializable("choosePersons", (Serializable) supervices);
            bundle.putSerializable("chooseGroup", chooseGroup);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 10000, bundle);
        } else if (id == R.id.btn_save) { //保存
            // Status 3 saves without publishing; ssSbumit sends it and picks the success toast
            // from it.
            submitStatus = 3;
            submit();
        } else if (id == R.id.btn_ok) {//确定
            submitStatus = 1;
            submit();
        }
    }

    /**
     * Title and content must not be empty. Receivers are required only when publishing (status 1)
     * and only-self is unchecked, so a plain save may have none.
     */
    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            MyApp.getInstance().ShowToast("请输入心得主题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("请输入心得内容");
            return;
        }
        if (submitStatus == 1 && !scbCheckBox.isChecked()) {
            if (isListNull(supervices)) {
                MyApp.getInstance().ShowToast("请选择接收对象");
                return;
            }
        }
        // The dialog stays up through the whole upload chain; uploadFailed or the ssSbumit
        // callbacks dismiss it.
        showDialog();
        List<String> imgId = new ArrayList<>();
        setMoImg(picView.getPicList(), imgId);
    }

    /**
     * Index of the next image in the picture list to upload. It only goes up, once per image,
     * until a failed upload or save resets it, so a second submit after success would start past
     * the end.
     */
    int upDataImgPosition = 0;

    /**
     * 上传图片
     *
     * @param mediaList
     * @param imgId
     */
    private void setMoImg(List<String> mediaList, List<String> imgId) {
        // Uploads images one at a time, each success calling back in for the next index, so the
        // ids in imgId keep the picture-list order. With an empty or null list it goes straight on
        // to attachments.
        if (mediaList != null && mediaList.size() > 0) {
            // With three pictures, positions 0, 1 and 2 are handled in turn; at position 3 the
            // check fails and control moves on to attachments.
            if (upDataImgPosition <= mediaList.size() - 1) {
                String moItem = mediaList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                // A picture that begins with "http" is already on the server, so its name from
                // returnPhotoName is recorded without uploading.
                if (moItem.startsWith("http")) {
                    imgId.add(photoName);
                    upDataImgPosition++;
                    setMoImg(mediaList, imgId);
                } else {

                    Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                    ToolsUtil.upLoadFileForBack(WorkPlaceExperSendAty.this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Log.i("TAG", "评论上传图片参数返回结果：" + data);
                            Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                            // The server's fn value for the uploaded file becomes the picture id
                            // sent in ssSbumit.
                            imgId.add(code.getFn());
                            upDataImgPosition++;
                            setMoImg(mediaList, imgId);
                        }

                        @Override
                        public void onFailure(String err) {
                            uploadFailed(err);
                        }
                    });
                }
            } else {
                //上传附件
                submitFile(imgId);
            }
        } else {
            //上传附件
            submitFile(imgId);
        }
    }

    //附件上传
    int upDataDocPosition = 0;

    /**
     * The second stage of the submit chain: it uploads attachments one at a time, calling itself
     * for each, and hands the picture ids on to ssSbumit once all have uploaded or when there are
     * none.
     */
    public void submitFile(List<String> imgId) {
        // The list is taken from the attachment view only while it is empty, so after the first
        // call the same list is used.
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }

        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData item = callSelectDatas.get(upDataDocPosition);
                final String filepath = item.getFilepath();
                final String title = item.getTitle();

                // Attachments upload one after another in the same recursive way as images, and a
                // failure stops the submit. Each success adds its fn together with the file title
                // to subAccessList.
                ToolsUtil.upLoadFileForBack(WorkPlaceExperSendAty.this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                        // Each entry pairs the returned fn with the file title, which ssSbumit
                        // sends as source.
                        subAccessList.add(new SubAccessory(code.getFn(), title));
                        upDataDocPosition++;
                        submitFile(imgId);
                    }

                    @Override
                    public void onFailure(String err) {
                        uploadFailed(err);
                    }
                });
            } else {
                //参数拼接
                ssSbumit(imgId);
            }
        } else {
            //参数拼接
            ssSbumit(imgId);
        }
    }

    //上传附件 end

    /**
     * A failed image or attachment upload stops the submit; both positions and subAccessList are
     * reset so the next submit uploads everything again.
     */
    private void uploadFailed(String err) {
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


    /**
     * 发布接口
     *
     * @param imgId
     */
    private void ssSbumit(List<String> imgId) {
        // Reads title and content again from the fields when the uploads finish. Pictures and
        // attachments are added only when there are some; each attachment is copied into a new
        // SubAccessory carrying just fn and source.
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();
        SubWorkPlaceEx subWorkPlaceEx = new SubWorkPlaceEx();
        subWorkPlaceEx.setTitle(title);
        subWorkPlaceEx.setContent(content);
        if (!isListNull(imgId)) {
            subWorkPlaceEx.setPic(imgId);
        }
        if (!isListNull(subAccessList)) {
            List<SubAccessory> recFileList = new ArrayList<>();
            for (SubAccessory mo : subAccessList) {
                SubAccessory subRecFile = new SubAccessory();
                subRecFile.setFn(mo.getFn());
                subRecFile.setSource(mo.getSource());
                recFileList.add(subRecFile);
            }
            subWorkPlaceEx.setAttachment(recFileList);
        }
        // Only-self sends onlyself "0" and no receivers; otherwise onlyself is "1" and each
        // receiver's userid and pid are sent.
        if (scbCheckBox.isChecked()) {
            subWorkPlaceEx.setOnlyself("0");
        } else {
            List<SubWpExMan> mans = new ArrayList<>();
            for (PromoterDataItem item : supervices) {
                SubWpExMan sub = new SubWpExMan();
                sub.setUserid(item.getUserid());
                sub.setPid(item.getPid());
                mans.add(sub);
            }
            subWorkPlaceEx.setOnlyself("1");
            subWorkPlaceEx.setWkexpuser(mans);
        }
        // Publish sends status "1"; every other submitStatus sends "3".
        if (submitStatus == 1) {
            subWorkPlaceEx.setStatus("1");
        } else {
            subWorkPlaceEx.setStatus("3");
        }
        if (!TextUtils.isEmpty(mid)) {
            subWorkPlaceEx.setMid(mid);
        }
        // On success the draft cache is deleted and the screen closes. On failure the upload
        // positions and attachment list are reset as in uploadFailed, so the next submit uploads
        // everything again.
        ToolsUtil.postToJson(this, HttpUrlUtil.WORKPLACE_SAVE_SUBMIT, gson.toJson(subWorkPlaceEx), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                if (submitStatus == 1) {
                    MyApp.getInstance().ShowToast("发布成功");
                } else {
                    MyApp.getInstance().ShowToast("保存成功");
                }
                // Only the dialog dismissal is posted to the UI thread; the toast and finish are
                // called from the callback directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Removing the cache keeps getDBData from restoring content that has already been
                // sent.
                deleteCache();
                setSaveContent(false);
                finish();
            }

            @Override
            public void onFailure(String err) {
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

    /**
     * 返回逻辑策略
     */
    private void Goback() {
        finish();
    }

    @Override
    public void saveDbCache() {
        super.saveDbCache();
        saveCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the base onKeyDown never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //保存草稿
    public final static String CACHE_TAG = "WorkPlaceExperSendAty";

    private WorkPlaceExperCacheBean getCache() {
        WorkPlaceExperCacheBean cacheBean = CacheUtils.getCacheEntityBean(this, CACHE_TAG, WorkPlaceExperCacheBean.class);
        return cacheBean;
    }

    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    /**
     * Caches title, content, the only-self flag, the picture list and PickerManager's files.
     * Receivers and mid are not cached, so a restored draft comes back without them.
     */
    private void saveCache() {
        WorkPlaceExperCacheBean cacheBean = new WorkPlaceExperCacheBean();
        String title = etTitle.getText().toString().trim();
        String content = etInputContent.getText().toString().trim();
        SubWorkPlaceEx subWorkPlaceEx = new SubWorkPlaceEx();
        subWorkPlaceEx.setTitle(title);
        subWorkPlaceEx.setContent(content);


        if (scbCheckBox.isChecked()) {
            subWorkPlaceEx.setOnlyself("0");
        } else {
            subWorkPlaceEx.setOnlyself("1");
        }
        cacheBean.setSubWorkPlaceEx(subWorkPlaceEx);
        cacheBean.setImagelist(picView.getPicList());
        cacheBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, cacheBean);
    }

    /**
     * Fills the form from the cache when the server has no draft. Nothing happens if there is no
     * cache entry or it holds no form data.
     */
    private void getDBData() {
        WorkPlaceExperCacheBean bean = getCache();
        if (bean != null) {
            SubWorkPlaceEx subWorkPlaceEx = bean.getSubWorkPlaceEx();
            if (subWorkPlaceEx != null) {
                YLWLog.d("Dhh ------title=" + CACHE_TAG);
                etTitle.setText(subWorkPlaceEx.getTitle());
                etInputContent.setText(subWorkPlaceEx.getContent());
                List<String> imglist = bean.getImagelist();
                picView.setImgsRes(imglist);
                List<FileEntity> fileepo = bean.getFilelist();
                // The cached files pass through FileUtil.checkFileUrl2 before they are given to
                // the picker manager and the attachment list.
                List<FileEntity> list = FileUtil.checkFileUrl2(fileepo);
                accessoryView.setPickManagerFile(list);
                List<CallSelectData> comList = accessoryView.getFileData(list);
                accessoryView.setData(comList);
                // The checkbox and the receiver row's visibility are set together, matching what
                // the checkbox listener does when it changes.
                if (subWorkPlaceEx.isOnlySelf()) {
                    scbCheckBox.initChecked(true);
                    keyUpIdentity.setVisibility(View.GONE);
                } else {
                    scbCheckBox.initChecked(false);
                    keyUpIdentity.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
