/*
 * Lets the user write an objection, attach pictures and documents, and submit it as one JSON post.
 * commit checks the text, resets shared state, then runs a chain: upLoadPic uploads pictures one
 * at a time, recursing through tagUpload. upLoadDoc then does the same for documents through
 * tagUploadDoc. publicBuy finally posts a CommitBean built from the collected server names. Each
 * stage is skipped when it has nothing to upload. The imgs, files and index fields are shared
 * across these callbacks, so only one chain may run at a time. Permission and activity results
 * feed the picture strip and the attachment list.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.CommitBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.event.ReplyFinishEven;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我有异议
 */
public class ObjectionActivity extends BaseRequActivity {

    /**
     * These fields are filled by ObjectionActivity_ViewBinding and are null after it unbinds.
     */
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.kv_add_doc)
    KeyValueView mKvAddDoc;
    @BindView(R.id.recyclerview)
    RecyclerView accessory;
    @BindView(R.id.submit)
    TextView mSubmit;

    /**
     * Holds the picked attachments. It is created with request code 10001, which onActivityResult
     * must match to deliver picked files.
     */
    private AccessoryView accessoryView;
    /**
     * Read in initView from the "bundle" extra, so the launching intent must carry that bundle or
     * initView fails on a null bundle.
     */
    private String rid;


    /**
     * Both codes are shared by permission results and activity results, so they must stay distinct
     * from 10001.
     */
    public static final int TAKE_PIC_REQUEST_CODE = 1111;
    public static final int SELECT_PIC_REQUEST_CODE = 1112;
    private HorizontalPicView mPicView;
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private List<String> localImgs;

    /**
     * Index of the picture currently uploading; it only grows inside upload callbacks and is reset
     * by commit.
     */
    private int tagUpload = 0;
    /**
     * Server-side names of uploaded pictures, in upload order, sent as the post's picture list.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Index of the document currently uploading, used the same way as tagUpload.
     */
    private int tagUploadDoc = 0;
    /**
     * One entry per uploaded document, pairing the server name with its source name.
     */
    private List<CommitBean.FilesBean> files = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_objection;
    }

    @Override
    public void initView() {
        new HeadLayoutModelNew(this).setTitle("我有异议");
        // Caps the objection at 2000 characters and shows the given message when input exceeds it.
        mEditText.setFilters(new InputFilter[]{new MaxTextLengthFilter(2000, "字数限制2000字")});
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        mPicView = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE, SELECT_PIC_REQUEST_CODE);
        mPicView.setImgeList(null);

        initAdapter();
    }

    private void initAdapter() {
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE:
                // A cancelled permission request returns an empty array and is treated as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Once permission is granted, the camera is launched directly; its result
                    // comes back under TAKE_PIC_REQUEST_CODE.
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());

                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                // Other request codes go to the base activity unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

    @OnClick({R.id.submit, R.id.kv_add_doc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                commit();
                break;
            case R.id.kv_add_doc:
                // Selected documents come back via onActivityResult under request code 10001.
                accessoryView.SelAccessoryPopShow(10);
                break;
        }
    }

    private void commit() {
        // Empty text stops submission before any dialog or upload starts.
        if (TextUtils.isEmpty(mEditText.getText())) {
            MyApp.getInstance().ShowToast("请填写异议内容~");
        } else {
            localImgs = mPicView.getPicList();
            // The dialog stays up across the whole chain and is dismissed only by publicBuy's
            // callbacks or by an upload failure.
            showDialog();
            // Resetting here means a retry after a failure restarts from the first item and
            // doesn't send names left over from the failed attempt.
            tagUpload = 0;
            tagUploadDoc = 0;
            imgs.clear();
            files.clear();
            if (StringUtils.isNotNull(localImgs)) {
                upLoadPic();
            } else if (StringUtils.isNotNull(accessoryView.getAccessoryList())) {
                upLoadDoc();
            } else {
                publicBuy();
            }
        }
    }

    private void upLoadPic() {
        // The name combines the current millis, "tag_" and the index; for example, the third
        // picture gets a name ending in "tag_2.png".
        String photoName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        String photoPath = localImgs.get(tagUpload);

        ToolsUtil.upLoadFile(this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The gson instance comes from the base activity; the response's fn value is the
                // stored name.
                Code code = gson.fromJson(returnStr, Code.class);
                imgs.add(code.getFn());

                // With 3 pictures, indexes 0 and 1 recurse, and at index 2 (size - 1) the chain
                // moves on to documents or to the post.
                if (tagUpload == localImgs.size() - 1) {
                    if (StringUtils.isNotNull(accessoryView.getAccessoryList())) {
                        upLoadDoc();
                    } else {
                        publicBuy();
                    }
                } else {
                    tagUpload++;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });
    }


    private void upLoadDoc() {
        // Reads the attachment at the current index, so the list must not change while the chain
        // runs.
        CallSelectData callSelectData = (CallSelectData) accessoryView.getAccessoryList().get(tagUploadDoc);

        String title = callSelectData.getTitle();
        String filepath = callSelectData.getFilepath();
        ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // Parsed with GsonUtil instead of the base gson; fn becomes fname and source
                // becomes sname below.
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                String dn = code.getFn();
                CommitBean.FilesBean filesBean = new CommitBean.FilesBean();
                filesBean.setFname(dn);
                filesBean.setSname(code.getSource());
                files.add(filesBean);
                // Same last-index check as for pictures, but the chain then ends with the post.
                if (tagUploadDoc == accessoryView.getAccessoryList().size() - 1) {
                    publicBuy();
                } else {
                    tagUploadDoc++;
                    upLoadDoc();
                }
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("附件上传失败~");
                    }
                });
            }
        });
    }


    /**
     * Builds and posts the objection: rid, type "0", the text, and whatever picture names and file
     * entries were collected, which are empty lists when nothing was attached.
     */
    private void publicBuy() {
        String url = "https://app.example:32070/teach/publicity/comment";
        Log.i("TAG", "url==>" + url);

        CommitBean commitBean = new CommitBean();
        commitBean.setRid(rid);
        commitBean.setType("0");
        commitBean.setObjection(mEditText.getText().toString());
        commitBean.setOimgs(imgs);
        commitBean.setFiles(files);

        String str = gson.toJson(commitBean);
        Log.i("TAG", str);
        ToolsUtil.postToJson(this, url, str, new UpLoadPicCallback() {
            // UI work from these callbacks is posted with runOnUiThread before touching the dialog
            // or finishing.
            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast("提交成功");
                        dissMissDialog();
                        // ReplyFinishEven is posted before finish so EventBus subscribers are told
                        // the submission went through.
                        EventBus.getDefault().post(new ReplyFinishEven());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The error string from postToJson is shown to the user as is.
                        MyApp.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch runs whatever the resultCode is; the result is handed on to
        // HorizontalPicView.setTakePicResult.
        if (requestCode == TAKE_PIC_REQUEST_CODE) {//拍照回调

            HorizontalPicView.setTakePicResult(this, mPicView);

        } else if (requestCode == SELECT_PIC_REQUEST_CODE) {//选择图片回调


            // A result without a "files" string list, such as a cancelled pick, changes nothing.
            if (null == data || null == data.getStringArrayListExtra("files")) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");

            HorizontalPicView.setSelectPicResult(this, mPicView, bundPhotoList);

        } else if (resultCode == RESULT_OK && requestCode == 10001) {

            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }
}
