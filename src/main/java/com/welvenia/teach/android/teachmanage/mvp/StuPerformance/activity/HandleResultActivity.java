/*
 * Shows one class-check record passed in the launching Intent under "dataX" (its name, remark and
 * any attached images) and lets the user type a handling description of up to 200 characters and
 * pick photos before submitting. On submit, each selected photo is uploaded through ToolsUtil. The
 * success callbacks count completions in tagUpload and collect the returned file names in
 * netUrlList. When the count reaches the number of photos, the reply is posted with those names
 * joined by commas. With no photos the reply is posted straight away, and a successful post sets
 * result code 123 and finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.activity;

import android.content.Intent;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBean;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandleResultActivity extends BaseRequActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_commit_title)
    TextView tvCommitTitle;
    @BindView(R.id.tv_commit_content)
    TextView tvCommitContent;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_pic_register)
    RecyclerView rvRegister;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    private PictureSelectorView pictureSelectorView;

    /**
     * Set by an upload failure callback, reset on each submit and checked after each upload call
     * in the submit loop.
     */
    private boolean isUploadFail = false;
    /**
     * Count of successful uploads for the current submit, compared with the number of selected
     * photos to decide when to post the reply.
     */
    private int tagUpload = 0;
    /**
     * Read from the launching Intent in initView; its scoreid is sent with the reply, so initView
     * must run before ommitReply.
     */
    ClassCheckBean.DataBeanX dataBeanX ;

    @Override
    public int setContentView() {
        return R.layout.activity_handle_result;
    }

    @Override
    public void initView() {
        pictureSelectorView = new PictureSelectorView(HandleResultActivity.this,recycler_picture,0);
        controlKeyboardLayout(llRoot,recycler_picture);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, edReason, 200, true);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("处理结果");
        headLayoutModel.setBackActionCallBack(backActionListener);

        // Expects a ClassCheckBean.DataBeanX under "dataX"; if the extra is absent, dataBeanX is
        // null and the getSname call below throws.
        dataBeanX = (ClassCheckBean.DataBeanX)getIntent().getSerializableExtra("dataX");
        tvCommitTitle.setText(dataBeanX.getSname());
        tvCommitContent.setText(dataBeanX.getRemark());
        List<String> list = dataBeanX.getImgList();
        // Existing images show in a horizontal strip; a null or empty list hides the strip with
        // GONE so it takes no space.
        if (list != null && list.size() > 0) {
            rvRegister.setVisibility(View.VISIBLE);
            ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, list);
            LinearLayoutManager managerA = new LinearLayoutManager(mContext);
            managerA.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRegister.setLayoutManager(managerA);
            rvRegister.setAdapter(adapter);
        } else {
            rvRegister.setVisibility(View.GONE);
        }


    }
    /**
     * Scrolls root up when the soft keyboard covers scrollToView and back to the top once it
     * closes, re-checking on every global layout pass.
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // Height of the window hidden below the visible frame; over 100 pixels counts as
                // the keyboard being open, e.g. a 2000-pixel root with a visible bottom of 1200
                // gives 800.
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                if (rootInvisibleHeight > 100) {
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);
                    // How far the bottom of scrollToView lies below the visible area, e.g. a top
                    // of 1100 and height of 300 against a visible bottom of 1200 gives a 200-pixel
                    // scroll.
                    int scrollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    Log.e("TAG","键盘高度："+ scrollHeight);
                    if (scrollHeight > 0) {

                        root.scrollTo(0, scrollHeight);
                    }
                } else {

                    root.scrollTo(0, 0);
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * 封装头部回调监听
     */
    HeadLayoutModel.BackActionListener backActionListener = new HeadLayoutModel.BackActionListener() {
        @Override
        public void back(View v) {
            // Hides the keyboard tied to edReason before the activity finishes.
            KeyBoardUtils.closeKeybord(edReason,HandleResultActivity.this);
            Goback();
        }
    };

    /**
     * 返回事件
     */
    private void Goback() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Returns early when ViewUtil reports a rapid repeat tap, so a double tap does not start
        // two submits.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        ToolsUtil.hideInputManager(this,edReason);

        String content = edReason.getText().toString();
        // An empty description stops here with a toast prompt, before any dialog is shown or photo
        // uploaded.
        if(StringUtils.isNullOrEmpty(content)){
            ToastUtil.showLogToast(this,"简述您的处理方法...");
            return;
        }

        showDialog();
        final List<String> netUrlList = new ArrayList<>();
        // Reset per submit; counts left from an earlier submit would otherwise stop tagUpload from
        // matching the new size.
        tagUpload = 0;
        isUploadFail = false;
        List<String> selectDatas =  pictureSelectorView.getSelectData();
        if (selectDatas != null && selectDatas.size() > 0){
            final int size = selectDatas.size();
            for (int i = 0; i < size; i++) {
                // The name sent with the upload comes from the temp-directory path joined with the
                // selected entry, while the entry itself is uploaded as photoPath.
                String path = MyApp.getApp().getTempFile().getPath()+selectDatas.get(i);
                String fileName = ToolsUtil.returnPhotoName(path);
                String photoPath = selectDatas.get(i);
                uploadPic(fileName,photoPath,netUrlList,size,content);
                if (isUploadFail) {
                    break;
                }
            }
        }else {
            // With no photos the reply goes out at once with an empty list, which ommitReply turns
            // into an empty fimgs value.
            List<String> list = new ArrayList<>();
            ommitReply(content,list);
        }
    }

    /**
     * 上传图片
     * @param fileName
     * @param photoPath
     * @param netUrlList
     * @param size
     */
    private void uploadPic(String fileName,String photoPath,final List<String> netUrlList, final int size,final String content) {
        ToolsUtil.upLoadFileForBack(this, fileName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i("TAG", "上传图片返回结果：" + result);
                Code code = GsonUtil.getInstance().getRequestEntity(result,Code.class);
                // Stores the file name parsed from the fn field of the upload response.
                netUrlList.add(code.getFn());
                tagUpload++;
                // Only the upload that brings the count to size posts the reply; with 3 photos,
                // the third success (tagUpload 3) calls ommitReply.
                if (tagUpload == size){
                    ommitReply(content,netUrlList);
                    dissMissDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                // After a failure tagUpload can no longer reach size, so the reply is not posted
                // for this submit.
                isUploadFail = true;
                ToastUtil.showLogToast(HandleResultActivity.this, message);
                dissMissDialog();
            }
        });
    }


    /**
     * 提交反馈
     */
    private void ommitReply(String content,List<String> imgList){

        showDialog();
        String imgs = "";
        // Prefixes every name with a comma and then drops the first character, so [a, b] gives
        // ",a,b" and then "a,b"; an empty list leaves imgs empty and skips the substring.
        for (int i = 0; i < imgList.size(); i++) {
            imgs += "," + imgList.get(i);
        }
        if (StringUtils.isNotNullOrEmpty(imgs)) {
            imgs = imgs.substring(1, imgs.length());
        }

        Map<String, Object> params = new HashMap<>();
        params.put("scoreid", dataBeanX.getScoreid());
        params.put("content", content);
        params.put("fimgs", imgs);

        // Posts the reply to COMMIT_HAND; success arrives in login, errors in onFailure, and
        // noLogin does nothing here.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMIT_HAND, params, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String result) {

                Log.i("TAG", "提交返回数据：" + result);
                dissMissDialog();
                // Sets result code 123 for the launching activity before this screen closes.
                setResult(123);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                Log.i("TAG", "提交返回数据错误：" + msg);
                ToastUtil.showLogToast(HandleResultActivity.this, msg);
                dissMissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to pictureSelectorView so it can handle the results of
        // photo picks.
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
    }

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    private Bitmap selectBitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(123);
    }
}
