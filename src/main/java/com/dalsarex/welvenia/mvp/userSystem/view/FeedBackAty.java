/*
 * Lets the user pick one of four feedback tabs, type a description, attach pictures, videos and
 * other files, and submit; on the fourth tab it instead triggers an upload of punch-card logs
 * through a routed service. For normal tabs the flow runs: a submit click builds an upload list,
 * the presenter uploads the files, submitFileSucc receives the returned codes, submitFeedBack
 * packs them with the text into a SuggestBean, and submitInfoSuccess shows a dialog that closes
 * the screen. Log uploads finish when the data observer delivers event 21. The current tab index
 * is shared state: it decides which views show, what the submit button does and the type sent with
 * the feedback.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.IFeedBackContract;
import com.dalsarex.welvenia.mvp.userSystem.adapter.FeedBackTabAdapter;
import com.dalsarex.welvenia.mvp.userSystem.bean.ImageBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SuggestBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.UploadFileBean;
import com.dalsarex.welvenia.mvp.userSystem.presenter.FeedBackPresenter;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SimpleDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view callbacks used by the presenter, and DataObserverCallBack for the
 * log-upload completion event.
 */
public class FeedBackAty   extends BaseActivity<IFeedBackContract.Presenter> implements IFeedBackContract.View ,DataObserverCallBack {

   @BindView(R.id.linReason)
    LinearLayout linReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;
    @BindView(R.id.ll_add_file)
    RelativeLayout linFile;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.relLog)
    RelativeLayout relLog;
    @BindView(R.id.tvHint)
    TextView tvHint;



    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Tab labels; their order matters because the index becomes the feedback type and index 3
     * means the log-upload tab.
     */
    private List<String> tabDatas = new ArrayList<>();
    FeedBackTabAdapter tabAdapter;
    /**
     * Index of the selected tab, starting at 0 to match the first label; updated only by the tab
     * click listener.
     */
    private int currentTabPosition = 0;
    private PhotoDialogUtils selectPhoto;
    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;



    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_feed_back;
    }

    @Override
    protected IFeedBackContract.Presenter setPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public void initView() {
        initTitleBar();
        tabDatas.add("问题反馈");
        tabDatas.add("功能建议");
        tabDatas.add("其他反馈");
        tabDatas.add("上传日志");
        tabAdapter = new FeedBackTabAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 3 hides the reason, file and attachment views and shows the log area and
                // hint; any other index restores them. For example, tapping the fourth tab also
                // relabels the button to upload logs.
                tabAdapter.setCurrentPosition(i);
                currentTabPosition = i;
                linReason.setVisibility(currentTabPosition == 3 ? View.GONE : View.VISIBLE);
                linFile.setVisibility(currentTabPosition == 3 ? View.GONE : View.VISIBLE);
                accessory.setVisibility(currentTabPosition == 3 ? View.GONE : View.VISIBLE);
                relLog.setVisibility(currentTabPosition == 3 ? View.VISIBLE : View.GONE);
                tvHint.setVisibility(currentTabPosition == 3 ? View.VISIBLE : View.GONE);
                btnSubmit.setText(currentTabPosition == 3 ? "上传日志" : "提交");
            }
        });

        // Tab widths depend on the container's measured width, which is only known after layout,
        // so the listener reads it then and removes itself first so it runs once.
        ll_tab_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older versions only have
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ll_tab_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int width = ll_tab_container.getWidth();
                tabAdapter.setItemWidth(width);
                tabAdapter.notifyDataSetChanged();
            }
        });

        et_content.addTextChangedListener(new MaxLengthWatcher(5000, et_content, this));
        // 10001 is passed to AccessoryView, and onActivityResult matches the same value to hand
        // the chosen files back to it.
        accessoryView = new AccessoryView(this, accessory, 10001);
        pictureSelectorView = new PictureSelectorView(this, recycler_media, 2,false,false);
        pictureSelectorView.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The keyboard is hidden before the chooser popup is shown anchored to the media
                // list.
                hideSoftKeyboard();
                selectPhoto.showPop(recycler_media);
            }
        });
        initPopWindow();

        //(上传日志时)过滤掉已经处理过的打卡记录
        filterPunchCardLog();
    }


    private void initTitleBar() {
        // Registers this activity as the data observer, so onChange receives the event types
        // listed in getObserverEventType.
        setDataObserverCallBack(this);
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("建议与反馈");
        mHeadLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The right header icon opens the feedback history screen with no extras.
                NewIntentUtil.noParamtoNewActivity(FeedBackAty.this, FeedbackHistoryAty.class);
            }
        });
    }


    private void initPopWindow() {
        selectPhoto = new PhotoDialogUtils(this);
        selectPhoto.setTitle("请选择");
        selectPhoto.setItem1("拍照");
        selectPhoto.setItem2("拍视频");
        selectPhoto.setItem3("从相册选择");
        selectPhoto.setCancel(getResources().getString(R.string.cancle));
        selectPhoto.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                // Menu items map in order to taking a photo, recording a video and picking from
                // the album, each forwarded to the picture selector.
                if (pictureSelectorView != null)
                    pictureSelectorView.takePhoto();
            }

            @Override
            public void photoDialogItem2() {
                if (pictureSelectorView != null)
                    pictureSelectorView.recVideo();
            }

            @Override
            public void photoDialogItem3() {
                if (pictureSelectorView != null)
                    pictureSelectorView.selectPhoto();
            }

            @Override
            public void photoDialogCancel() {
            }
        });
    }



    @OnClick({R.id.btn_submit, R.id.ll_add_file})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_add_file:
                accessoryView.SelAccessoryPopShow(9);
                break;
            case R.id.btn_submit:
                // Non-log tabs need a description that is not blank after trimming, so input of
                // only spaces is rejected. Files are uploaded first with an empty code list, and
                // the feedback itself is sent later from submitFileSucc. The log tab skips the
                // text check.
                if(currentTabPosition != 3){
                    if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                        ToastUtil.showLogToast(this, "请输入问题描述或建议");
                        return;
                    }
                    mPresenter.submitFile(getUploadList(), new ArrayList<Code>());
                }else{
                    upLoadPunchCardLog();
                }
                break;
        }
    }


    /**
     * 获得上传文件列表
     * @return
     */
    private List<UploadFileBean> getUploadList(){
        // Collects media from the picture selector first and then accessory files, so images and
        // videos precede other attachments in the list.
        List<UploadFileBean> list = new ArrayList<>();
        //获取选择的视频图片集合
        List<LocalMedia> localLists = pictureSelectorView.getSelectList();
        if(localLists != null && localLists.size() >0){
            for(int i=0; i<localLists.size(); i++){
                LocalMedia localMedia = localLists.get(i);
                String fname = "";
                String path = "";
                // Path choice: an item cropped but not compressed uses the crop path, any
                // compressed item uses the compressed path, and anything else uses the original
                // path. A cropped and compressed image therefore uploads the compressed file.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    //裁剪过
                    path = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = localMedia.getCompressPath();
                } else {
                    // 原图
                    path = localMedia.getPath();
                }
                fname = ToolsUtil.returnPhotoName(path);
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setFilepath(path);
                uploadFileBean.setTitle(fname);
                // Type codes: 0 for images, 3 for videos together with their duration, and 1 for
                // the accessory files below; media that is neither an image nor a video gets no
                // type set here.
                if (localMedia.getMimeType() == PictureMimeType.ofImage()) {
                    //图片信息
                    uploadFileBean.setFtype(0);
                }
                if (localMedia.getMimeType() == PictureMimeType.ofVideo()) {
                    //视频信息
                    uploadFileBean.setFtype(3);
                    uploadFileBean.setFlen(localMedia.getDuration());
                }
                list.add(uploadFileBean);
            }
        }
        //附件文件
        List<CallSelectData> fileList = accessoryView.getAccessoryList();
        if(fileList != null && fileList.size() >0){
            for(int j=0; j<fileList.size(); j++){
                CallSelectData callSelectData = fileList.get(j);
                String path = callSelectData.getFilepath();
                String fname = callSelectData.getTitle();
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setFilepath(path);
                uploadFileBean.setTitle(fname);
                uploadFileBean.setFtype(1);
                list.add(uploadFileBean);
            }
        }

        return list;
    }


    /**
     * 上传日志
     */
    private void upLoadPunchCardLog(){
        //上传打卡未处理的日志
        IBasicArouterService attendService  = (IBasicArouterService) ARouterHelper.getInstance().
                buildService("/teachManage/attendancePunchcard/service/UploadAttendPunchCardRecordImpl");
        // The service is looked up by route path and may be absent, in which case the click does
        // nothing. Otherwise it receives this class name as intoType and the request code start,
        // and completion comes back as event 21 in onChange.
        if(attendService != null){
            Bundle bundle = new Bundle();
            bundle.putString("intoType", FeedBackAty.class.getSimpleName());
            bundle.putString("requst_code", "start");
            attendService.setData(bundle);
        }


    }

    /**
     * 过滤已经处理过的日志
     */
    private void filterPunchCardLog(){
        //过滤已经处理的打卡日志
        IBasicArouterService attendService  = (IBasicArouterService) ARouterHelper.getInstance().
                buildService("/teachManage/attendancePunchcard/service/UploadAttendPunchCardRecordImpl");
        // Same service with the request code del, sent from initView when the screen is set up.
        if(attendService != null){
            Bundle bundle = new Bundle();
            bundle.putString("intoType", FeedBackAty.class.getSimpleName());
            bundle.putString("requst_code", "del");
            attendService.setData(bundle);
        }
    }

    /**
     * 提交反馈,封装数据
     */
    private void submitFeedBack(List<Code> mCodeList) {
        //下面是判断文件类型为(0-图片 1-其他附件 3-视频)
        String content = et_content.getText().toString().trim();

        // The feedback type is the tab index as text; for example, the second tab gives "1".
        SuggestBean suggestBean = new SuggestBean();
        suggestBean.setAtype(currentTabPosition + "");
        suggestBean.setDescribe(content);

        List<ImageBean> listImage = new ArrayList<>();
        List<FileBean> listFile = new ArrayList<>();

        if (mCodeList != null && mCodeList.size() > 0) {
            for (int i = 0; i < mCodeList.size(); i++) {
                Code code = mCodeList.get(i);

                // Each code becomes an image entry for types 0 and 3 or a file entry for type 1;
                // codes of any other type are dropped.
                ImageBean itemImage = new ImageBean();

                //图片类型
                if (code.getType() == 0) {
                    itemImage.setFilename(code.getSource());
                    itemImage.setFn(code.getFn());
                    itemImage.setFtype(0);
                    listImage.add(itemImage);
                }//  文件类型
                else if (code.getType() == 1) {
                    FileBean fileBean = new FileBean();
                    fileBean.setFname(code.getFn());
                    fileBean.setSname(code.getSource());
                    listFile.add(fileBean);
                }//  视频返回type是3
                else if (code.getType() == 3) {
                    itemImage.setFilename(code.getSource());
                    itemImage.setFn(code.getFn());
                    itemImage.setFtype(3);
                    // Video length is parsed from the code's msg and size read from the local file
                    // at url. If either step throws, the stack trace is printed and the entry is
                    // still added with those values left unset.
                    try {
                        itemImage.setLen(Long.parseLong(code.getMsg()));
                        itemImage.setFz(new File(code.getUrl()).length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listImage.add(itemImage);
                }
            }
        }
        suggestBean.setImgs(listImage);
        suggestBean.setFiles(listFile);
        // Both lists are always set, even when empty, before the presenter sends the feedback.
        mPresenter.submitFeedBack(suggestBean);
    }




    /**
     * The right button finishes the activity; the left label is empty and its action does nothing.
     */
    private void showSuccessDialog(String title){
        new SimpleDialog.Builder(this)
                .setWidth(0.7f)
                .setTitle(title)
                .setContent("感谢您的反馈")
                .setBotmLeftRightTxt("", "确定")
                .setAction(new SimpleDialog.SimpleActionCallBack() {
                    @Override
                    public void rightAction() {
                        finish();
                    }

                    @Override
                    public void leftAction() {

                    }
                }).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picture selector sees every result regardless of code or outcome. The accessory list
        // updates only for an OK result with code 10001, reading the selection from
        // AccessoryView's static getPathForData.
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureSelectorView != null) {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                List<CallSelectData> selectDataList = AccessoryView.getPathForData();
                accessoryView.setData(selectDataList);
            }
        }
    }


    @Override
    public void hideSoftKeyboard() {
        // If no view has focus, getCurrentFocus returns null and the resulting exception is caught
        // and printed, so the call then does nothing.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void submitFileSucc(final List<Code> mCodeList) {
        // Runs submitFeedBack on the UI thread, since it reads the EditText; the code list from
        // the presenter is passed through unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitFeedBack(mCodeList);
            }
        });
    }

    @Override
    public void submitInfoSuccess(BaseResponse mBaseBean) {
        // Shown on the UI thread; confirming the dialog closes the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSuccessDialog("提交成功");
            }
        });
    }


    @Override
    public void onChange(int eventType, Object... objects) {
        // 21: 打卡日志上传完成
        if (eventType == 21) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSuccessDialog("上传日志完成");
                }
            });
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Subscribes this screen to event 21 alone.
        return new Integer[]{21};
    }
}
