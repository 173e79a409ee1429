/*
 * Shows a class-check record passed in the intent extra "dataX" and lets the user submit a
 * handling reply with text and optional photos. initView displays the record's name and remark,
 * shows its existing images in a horizontal list when there are any, and sets up the photo picker
 * and keyboard scrolling. On submit, each selected photo is uploaded through ToolsUtil, and every
 * returned file name goes into one shared list while tagUpload counts the successes. When that
 * count equals the number of selected photos, ommitReply posts scoreid, content and the
 * comma-joined names. With no photos the reply is posted at once. A successful post sets result
 * code 123 and finishes.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBean;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout, title and back handling come from BaseRequActivity hooks; getData does no work here.
 */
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


    /**
     * Owns the user's chosen photos; onViewClicked reads their file names and onActivityResult
     * forwards picker results to it.
     */
    private PictureSelectorView pictureSelectorView;
    /**
     * Source of the record shown on screen; its scoreid identifies which record the reply belongs
     * to.
     */
    ClassCheckBean.DataBeanX dataBeanX;
    private Bitmap selectBitmap;
    /**
     * Set by any upload failure callback; reset at the start of each submit.
     */
    private boolean isUploadFail = false;
    /**
     * Number of uploads that succeeded in the current submit; reset to zero before each new one so
     * a retry starts counting afresh.
     */
    private int tagUpload = 0;

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    @Override
    public int setContentView() {
        return R.layout.activity_handle_result;
    }


    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Must exist before onActivityResult runs, since that method forwards to it without a null
        // check.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        controlKeyboardLayout(llRoot, recycler_picture);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("处理结果");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                KeyBoardUtils.closeKeybord(edReason, HandleResultActivity.this);
                Goback();
            }
        });
        // The extra must be present, because the next lines dereference it directly.
        dataBeanX = (ClassCheckBean.DataBeanX) getIntent().getSerializableExtra("dataX");

        tvCommitTitle.setText(dataBeanX.getSname());
        tvCommitContent.setText(dataBeanX.getRemark());

        // A null or empty list hides the register list instead of showing an empty one.
        List<String> lists = dataBeanX.getImgList();
        if (lists != null && lists.size() > 0) {
            rvRegister.setVisibility(View.VISIBLE);
            ResultPicAdapter registerPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, lists);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRegister.setLayoutManager(linearLayoutManager);
            rvRegister.setAdapter(registerPicAdapter);
        } else {
            rvRegister.setVisibility(View.GONE);
        }

    }

    /**
     * 监听键盘高度
     *
     * @param root         最外层布局，需要调整的布局
     * @param scrollToView 被键盘遮挡的scrollToView，滚动root,使scrollToView在root可视区域的底部
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // The listener runs on every layout pass, so the scroll follows the keyboard as it opens
        // and closes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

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
        this.finish();

    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Empty text stops here with a prompt toast, before any dialog is shown.
        String text = edReason.getText().toString();
        if (StringUtils.isNullOrEmpty(text)) {
            ToastUtil.showLogToast(this, "简述您的处理方法...");
            return;
        }
        showDialog();
        List<String> netUrlList = new ArrayList<>();

        tagUpload = 0;
        isUploadFail = false;

        List<String> selectData = pictureSelectorView.getSelectData();
        if (selectData != null && selectData.size() > 0) {
            // testPosition is the number of successful uploads needed before the reply is posted.
            int testPosition = selectData.size();
            for (int i = 0; i < testPosition; i++) {
                String c = selectData.get(i);
                // The file path is the temp directory path plus the selected name, passed through
                // returnPhotoName; the raw name is sent as the file id.
                uploadPic(ToolsUtil.returnPhotoName(MyApp.getApp().getTempFile().getPath() + selectData.get(i)), c, netUrlList, testPosition, text);
                if (isUploadFail) {
                    return;
                }
            }
        } else {
            // With no photos the list is empty, so fimgs is sent as an empty string.
            ommitReply(text, new ArrayList<String>());
        }

    }


    private void uploadPic(String path, final String fileId, final List<String> netUrlList, final int testPosition, final String text) {
        ToolsUtil.upLoadFileForBack(this, path, fileId, 400, new UpLoadPicCallback() {

            @Override
            public void onSuccess(String response) {
                Log.i("TAG", "上传图片返回结果：" + response);
                Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                // Entries go into the list in the order the success callbacks run.
                netUrlList.add(code.getFn());
                tagUpload++;
                // Only the callback that brings the count up to the total posts the reply; with 3
                // photos it is the third success.
                if (tagUpload == testPosition) {
                    ommitReply(text, netUrlList);
                    dissMissDialog();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed upload never increments tagUpload, so this submit can no longer reach
                // the total and post.
                isUploadFail = true;
                ToastUtil.showLogToast(HandleResultActivity.this, error);
                dissMissDialog();
            }
        });
    }

    private void ommitReply(String text, List<String> netUrlList) {
        showDialog();
        String isChange = "";
        // Each name is prefixed with a comma and the leading comma is then dropped:
        // ["a.jpg","b.jpg"] becomes ",a.jpg,b.jpg" and then "a.jpg,b.jpg".
        for (int i = 0; i < netUrlList.size(); i++) {
            isChange += "," + netUrlList.get(i);
        }
        String url2 = StringUtils.isNotNullOrEmpty(isChange) ? isChange.substring(1, isChange.length()) : isChange;

        Map<String, Object> data = new HashMap<>();
        data.put("scoreid", dataBeanX.getScoreid());
        data.put("content", text);
        data.put("fimgs", url2);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMIT_HAND, data, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Log.i("TAG", "提交返回数据：" + response);
                dissMissDialog();
                // Code 123 tells the calling screen that a reply was submitted.
                setResult(123);
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                Log.i("TAG", "提交返回数据错误：" + error);
                ToastUtil.showLogToast(HandleResultActivity.this, error);
                dissMissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards camera and gallery results so the picture selector can add the chosen images.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same code 123 as a successful submit.
        setResult(123);

    }
}
