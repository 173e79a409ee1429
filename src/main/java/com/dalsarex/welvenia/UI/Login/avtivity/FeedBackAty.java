/*
 * Builds a feedback form with a row of three category tabs, a text box, a picture strip and an
 * attachment list, plus a title-bar button that opens the feedback history. initView wires the
 * tabs, sizes each one to a third of the container once it is laid out, and creates the
 * HorizontalPicView and AccessoryView helpers, whose request codes route camera, gallery and file
 * results back through onRequestPermissionsResult and onActivityResult. getUploadList merges the
 * chosen pictures (ftype 0) and attachments (ftype 1) into one list. submitFile uploads that list
 * one file at a time and collects each parsed Code in mCodeList.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.Login.adapter.FeedBackTabAdapter;
import com.dalsarex.welvenia.UI.Login.bean.UploadFileBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.Dialog.TipsDialog;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAty extends BaseRequActivity {

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.iv_add_file)
    ImageView iv_add_file;
    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    @BindView(R.id.ll_add_file)
    RelativeLayout ll_add_file;
    @BindView(R.id.accessory)
    RecyclerView accessory;

    @BindView(R.id.et_content)
    EditText et_content;

    private HeadLayoutModel mHeadLayoutModel;
    private HorizontalPicView mPicView;
    private AccessoryView accessoryView;
    FeedBackTabAdapter tabAdapter;
    private List<String> tabDatas = new ArrayList<>();
    /**
     * Mirrors tabAdapter's highlighted index; the tab click listener sets both together.
     */
    private int currentTabPosition = 0;

    /****从相机或本地获取图片列表的请求标记*****/
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;

    /**
     * Gets one parsed Code per successful upload, in upload order.
     */
    private List<Code> mCodeList = new ArrayList<>();
    /**
     * Index of the next file submitFile sends; it only grows, advancing on both success and
     * failure.
     */
    private int upDataDocPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        initTitleBar();
        tabDatas.add("问题反馈");
        tabDatas.add("功能建议");
        tabDatas.add("其他反馈");
        tabAdapter = new FeedBackTabAdapter(this, tabDatas);
        horizontal_tab_view.setAdapter(tabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                tabAdapter.setCurrentPosition(position);
                currentTabPosition = position;
            }
        });


        // Tab width depends on the container's measured width, which is 0 until layout, so sizing
        // waits for the first global layout pass.
        ViewTreeObserver vto = ll_tab_container.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= 16) {
                    // The listener removes itself first so it runs only once;
                    // removeOnGlobalLayoutListener exists from API 16, and the older deprecated
                    // name is used below that.
                    ll_tab_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int width = ll_tab_container.getWidth();
                // Each of the three tabs gets a third of the width, e.g. 1000 px gives 333 px
                // tabs, with the remainder of 1 dropped by integer division.
                tabAdapter.setItemWidth(width / 3);
                tabAdapter.notifyDataSetChanged();
            }
        });

        et_content.addTextChangedListener(new MaxLengthWatcher(2000, et_content, this));

        ScrollHorizontalListView imgListLL = (ScrollHorizontalListView) findViewById(R.id.imgListLL);
        mPicView = new  HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);
        // 10001 is the request code checked in onActivityResult to read back the chosen files.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("建议与反馈");
        mHeadLayoutModel.setRightImgParams(22, 22, R.mipmap.history_icon_1);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(mContext, FeedbackHistoryAty.class);
            }
        });
    }

    /**
     * ButterKnife binds both ids; the attachment button opens AccessoryView's selection popup with
     * 9 as its argument.
     */
    @OnClick({R.id.btn_submit, R.id.ll_add_file})
    public void onClickEvent(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_submit:
                Bundle bundle = new Bundle();
                NewIntentUtil.ParamtoNewActivity(mContext, FeedBackDetailAty.class, bundle);
                List<UploadFileBean> uploadFileList = getUploadList();
                 if (isListNull(uploadFileList)) {
                }
                break;
            case R.id.ll_add_file:
                accessoryView.SelAccessoryPopShow(9);
                break;
        }
    }

    /**
     * Pictures come first, then attachments, so a form with 2 pictures and 1 attachment yields
     * [pic ftype 0, pic ftype 0, file ftype 1]; a null or empty source adds nothing, so the result
     * may be empty but is never null.
     */
    private List<UploadFileBean> getUploadList() {
        List<UploadFileBean> uploadList = new ArrayList<>();

        List<String> picList = mPicView.getPicList();
        if (picList != null && picList.size() > 0) {
            for (int i = 0; i < picList.size(); i++) {
                String picPath = picList.get(i);
                // The title stored for a picture is the name ToolsUtil.returnPhotoName derives
                // from its path.
                String photoName = ToolsUtil.returnPhotoName(picPath);
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setFilepath(picPath);
                uploadFileBean.setTitle(photoName);
                uploadFileBean.setFtype(0);
                uploadList.add(uploadFileBean);

            }
        }

        List<CallSelectData> callSelectDatas = accessoryView.getAccessoryList();
        if (callSelectDatas != null && callSelectDatas.size() > 0) {
            for (int j = 0; j < callSelectDatas.size(); j++) {
                CallSelectData callSelectData = callSelectDatas.get(j);
                String filePath = callSelectData.getFilepath();
                String fileName = callSelectData.getTitle();
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setFilepath(filePath);
                uploadFileBean.setTitle(fileName);
                uploadFileBean.setFtype(1);
                uploadList.add(uploadFileBean);
            }
        }
        return uploadList;
    }

    /**
     * Uploads one file per call and chains through recursion: each success parses the reply into a
     * Code, appends it to mCodeList, advances upDataDocPosition and calls submitFile again, so
     * files go strictly one after another. With three files the calls see indexes 0, 1 and 2, and
     * at 3 the check 3 <= 2 fails. A failure advances the index, logs the error, hides the dialog
     * and shows a toast without calling again, which ends the chain.
     */
    public void submitFile(final List<UploadFileBean> uploadFileList) {
        // Runs on every step of the chain, not only the first.
        showDialog();
        //先上传文件
        if (upDataDocPosition <= uploadFileList.size() - 1) {
            UploadFileBean uploadFileBean = uploadFileList.get(upDataDocPosition);
            String title = uploadFileBean.getTitle();
            String filepath = uploadFileBean.getFilepath();
            // Attachments (ftype 1) are sent with maxSize 400 and pictures with 0; the value goes
            // straight to ToolsUtil.upLoadFileForBack.
            int maxSize = 0;
            if (uploadFileBean.getFtype() == 1)
                maxSize = 400;

            ToolsUtil.upLoadFileForBack(this, title, filepath, maxSize, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                    mCodeList.add(code);
                    upDataDocPosition++;
                    submitFile(uploadFileList);
                }

                @Override
                public void onFailure(String err) {
                    upDataDocPosition++;
                    Log.e("submitFile==", err);
                    // UI work in the callbacks is posted with runOnUiThread, so the dialog and
                    // toast are touched on the main thread.
                    FeedBackAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            ToastUtil.showLogToast(mContext, "上传文件失败");
                        }
                    });
                }
            });
        } else {

            FeedBackAty.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }
    }

    /**
     * Posts a JSON body to the feedback service; on success it shows the thank-you dialog on the
     * main thread, and on failure it shows the error text as a toast.
     */
    private void submitFeedBack(Code fileCode) {

        String url = "https://feedback.example:32070/service/administrative/trip";
        String json = "";
        ToolsUtil.postToJson(this, url, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.d("submitFeedBack succ==", returnStr);

                FeedBackAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSuccessDialog();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                FeedBackAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });
    }

    /**
     * Tapping the dialog's button finishes the activity, so the form closes only after the user
     * acknowledges success.
     */
    private void showSuccessDialog() {
        TipsDialog tipsDialog = new TipsDialog(this);
        tipsDialog.initDialog();
        tipsDialog.setTitleText("提交成功");
        tipsDialog.setContentText("感谢您的反馈", 17);
        tipsDialog.setOnButtonClickListener(new TipsDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                FeedBackAty.this.finish();
            }
        });
        tipsDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // TAKE_PIC_REQUEST_CODE_1 doubles as the camera permission request code; on grant the
        // camera opens at once, and any other code goes to the superclass.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is read only when the result is OK, while a gallery pick is checked
        // for a non-null "files" list before use.
        if (resultCode == RESULT_OK && requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null) {
                if (data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView, bundPhotoList);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }


    }
}
