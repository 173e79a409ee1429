/*
 * Shows a check record received through the intent (its name, remark and any registered pictures)
 * and lets the user type a handling description and attach photos. On submit, each attached photo
 * is uploaded in turn, and each successful upload callback records the returned file name and
 * counts it in shared state. When that count matches the number of photos, the description and the
 * comma-joined names are posted with the record's scoreid. A successful post sets result code 123
 * and closes the screen, while a failed upload or post shows a toast and hides the progress
 * dialog.
 */
package com.dalsarex.welvenia.UI.StuPerformance.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.KeyBoardUtils;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理结果
 */

public class HandleResultActivity extends BaseRequActivity {

    @BindView(R.id.sv)
    ScrollView sv;  //滚动的根布局
    @BindView(R.id.tv_commit_title)
    TextView tvCommitTitle; //标题
    @BindView(R.id.tv_commit_content)
    TextView tvCommitContent; //内容
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;   //上传图片的ListView
    @BindView(R.id.ed_reason)
    EditText edReason;  //原因
    @BindView(R.id.tv_submit)
    TextView tvSubmit; //提交按钮
    @BindView(R.id.rv_pic_register)
    RecyclerView rvRegister; //图片注册列表

    private HorizontalPicView mPicView_1;
    private Bitmap selectBitmap;
    /**
     * Set only by a failed upload callback and cleared at the start of every submit, so a failure
     * from an earlier attempt does not block the next one.
     */
    private boolean isUploadFail = false; //图片是否上传失败
    /**
     * Both request codes are handed to the picture view and come back here to route permission
     * results and camera or album results to that view.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001; //上传图片拍照
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002; //从相册选
    /**
     * Counts successful uploads for the current submit only; onViewClicked resets it to zero
     * before the first upload starts.
     */
    private int tagUpload = 0; //已上传成功的图片数

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Supplies the displayed name, remark and registered pictures, and its scoreid identifies the
     * record when the result is submitted.
     */
    ClassCheckBean.DataBeanX dataBeanX;

    @Override
    public int setContentView() {
        return R.layout.activity_handle_result;
    }

    @Override
    public void initView() {
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        // Starts with an empty list, so only photos taken or picked on this screen are uploaded.
        mPicView_1.setImgeList(new ArrayList<String>()); //设置图片

        controlKeyboardLayout(llRoot, imgListLL);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("处理结果");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                KeyBoardUtils.closeKeybord(edReason, HandleResultActivity.this);
                Goback();
            }
        });

        // Precondition: the launching code must put a ClassCheckBean.DataBeanX under the key
        // "dataX", because it is dereferenced straight away.
        dataBeanX = (ClassCheckBean.DataBeanX) getIntent().getSerializableExtra("dataX");

        tvCommitTitle.setText(dataBeanX.getSname()); // 标题
        tvCommitContent.setText(dataBeanX.getRemark());//内容

        List<String> imgList = dataBeanX.getImgList();

        //注册图片adapter
        if (imgList != null && imgList.size() > 0) {
            rvRegister.setVisibility(View.VISIBLE);
            ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRegister.setLayoutManager(manager);
            rvRegister.setAdapter(rigisterAdapter);
        } else {
            rvRegister.setVisibility(View.GONE);
        }
    }

    /**
     * root 最外层布局，
     * scrollToView 需要滚动的子布局
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // The listener runs on every layout pass, so the scroll offset is worked out again each
        // time the keyboard opens or closes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                //若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {
                    int[] location = new int[2];
                    //获取scrollToView在窗体的坐标
                    scrollToView.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    Log.e("TAG", "键盘高度：" + srollHeight);
                    if (srollHeight > 0) {
                        root.scrollTo(0, srollHeight);
                    }
                } else {
                    //键盘隐藏
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    private void Goback() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the camera request is handled here; once permission is granted, the camera
            // opens with a URI that the picture view provides.
            case TAKE_PIC_REQUEST_CODE_1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void getData() {
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String handStr = edReason.getText().toString();

        // Empty text shows a hint toast and returns before any dialog is shown or upload is
        // started.
        if (StringUtils.isNullOrEmpty(handStr)) {
            ToastUtil.showLogToast(this, "简述您的处理方法...");
            return;
        }

        showDialog();

        // Shared by every upload callback of this submit, it gathers the server file names in the
        // order the callbacks run.
        final List<String> netList = new ArrayList<>();
        tagUpload = 0;
        isUploadFail = false;

        List<String> localImgList = mPicView_1.getPicList();
        if (localImgList != null && localImgList.size() > 0) {
            int size = localImgList.size();
            for (int i = 0; i < size; i++) {
                String path = localImgList.get(i);
                // This combined path is only used to derive the photo name; the upload itself
                // reads the local path.
                String tempFilePath = MyApp.getApp().getTempFile().getPath() + localImgList.get(i);
                String photoName = ToolsUtil.returnPhotoName(tempFilePath);
                uploadPic(photoName, path, netList, size, handStr);
                if (isUploadFail) {
                    return;
                }
            }
        } else {
            // With no photos the result is submitted at once, and fimgs ends up as an empty
            // string.
            ommitReply(handStr, new ArrayList<String>());
        }
    }

    /**
     * 执行上传图片，全部上传成功后提交处理结果
     */
    private void uploadPic(String photoName, String path, final List<String> netUrlList, final int size, final String content) {
        ToolsUtil.upLoadFileForBack(this, photoName, path, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.i("TAG", "上传图片返回结果：" + returnStr);
                // The response is parsed into Code, and its getFn value is the file name passed on
                // to the submit request.
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                netUrlList.add(code.getFn());

                tagUpload++;
                // With three photos, the third success makes the count 3 and triggers the single
                // submit; a failed upload never increments the count, so that round never reaches
                // the submit.
                if (tagUpload == size) {
                    ommitReply(content, netUrlList); //发送请求
                    dissMissDialog();
                }
            }

            @Override
            public void onFailure(String err) {
                isUploadFail = true;
                ToastUtil.showLogToast(HandleResultActivity.this, err);
                dissMissDialog();
            }
        });
    }

    /**
     * 提交处理结果
     */
    private void ommitReply(String replyStr, List<String> photoList) {
        showDialog();
        String fimg = "";
        // Every name gets a leading comma and the first character is then removed, so [a, b]
        // becomes ",a,b" and then "a,b", while an empty list leaves the string empty.
        for (int i = 0; i < photoList.size(); i++) {
            fimg += "," + photoList.get(i);
        }
        if (StringUtils.isNotNullOrEmpty(fimg)) {
            fimg = fimg.substring(1, fimg.length());
        }

        Map<String, Object> map = new HashMap<>();
        map.put("scoreid", dataBeanX.getScoreid());
        map.put("content", replyStr);
        map.put("fimgs", fimg);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school-app.example:32070/wxw/task/check/checkresulthandle", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "提交返回数据：" + returnStr);
                dissMissDialog();
                // Result code 123 is returned to the launching screen after the server accepts the
                // submission.
                setResult(123);
                finish();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                Log.i("TAG", "提交返回数据错误：" + err);
                ToastUtil.showLogToast(HandleResultActivity.this, err);
                dissMissDialog();
            }
        });

    }

    /*
    * 拍照、从相册回调结果
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is handed to the picture view whatever the result code is, but an
        // album result needs data carrying a "files" list.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null) {
            if (data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(123);
    }
}
