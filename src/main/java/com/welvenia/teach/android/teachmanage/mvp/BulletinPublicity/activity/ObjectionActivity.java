package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.objection.ObjectionCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.CommitBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.event.ReplyFinishEven;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.net.Api;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我有异议
 */

public class ObjectionActivity extends BaseRequActivity {
    public static final int SELECT_PIC_REQUEST_CODE = 1112;
    public static final int TAKE_PIC_REQUEST_CODE = 1111;
    @BindView(R.id.mEditText)
    EditText mEditText;
    @BindView(R.id.kv_add_doc)
    KeyValueView mKvAddDoc;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private AccessoryView accessoryView;
    private PictureSelectorView pictureSelectorView;
    private String rid;

    private int tagUpload = 0;
    private List<String> imgs = new ArrayList<>();
    private int tagUploadDoc = 0;
    private List<CommitBean.FilesBean> files = new ArrayList<>();
    private List<String> localImgs;
    private boolean isPub = false;
    /**
     * 0 submits to the bulletin objection endpoint, any other value to the home-school one.
     */
    private int mType = 0;//0 我的公告确认，1:家校通异议

    @Override
    public int setContentView() {
        return R.layout.activity_objection;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("我有异议");
        // Input is capped at 5000 characters by the filter.
        mEditText.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000, "字数限制5000字")});
        rid = getIntent().getBundleExtra("bundle").getString("rid");
       mType = getIntent().getBundleExtra("bundle").getInt("type");
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        // The draft cache key combines type and rid, so each bulletin keeps its own draft.
        dbTag = "ObjectionActivity"+mType+rid;
        initAdapter();
        getDBData();
    }

    private void initAdapter() {
        // 10001 is the request code that onActivityResult matches for attachment picks.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }


    String dbTag = "";
    private boolean dbLoaded = false;

    @OnClick({R.id.kv_add_doc, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_add_doc:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.submit:
                commit();
                break;
        }
    }

    /**
     * Uploads run strictly one after another: every image, then every attachment, then the final
     * post; counters and result lists are reset first so a retry does not send stale names.
     */
    private void commit() {
        if (TextUtils.isEmpty(mEditText.getText())) {
            MyApp.getInstance().ShowToast("请填写异议内容~");
            return;
        }
        localImgs = pictureSelectorView.getSelectData();
        showDialog();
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

    private void upLoadPic() {
        // tagUpload indexes the image being sent; the time prefix keeps upload names distinct
        // between attempts.
        ToolsUtil.upLoadFile(this, System.currentTimeMillis() + "tag_" + tagUpload + ".png", localImgs.get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                Code code = gson.fromJson(json, Code.class);
                imgs.add(code.getFn());
                // After the last image the chain moves on to attachments, or straight to the post
                // if there are none.
                if (tagUpload == (localImgs.size() - 1)) {
                    if (StringUtils.isNotNull(accessoryView.getAccessoryList())) {
                        upLoadDoc();
                    } else {
                        publicBuy();
                    }
                    return;
                }
                tagUpload++;
                upLoadPic();
            }

            @Override
            public void onFailure(String errMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the chain stops, with the names uploaded so far kept until
                        // the next commit clears them.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });
    }

    private void upLoadDoc() {
        CallSelectData callSelectData = accessoryView.getAccessoryList().get(tagUploadDoc);
        ToolsUtil.upLoadFileForBack(this, callSelectData.getTitle(), callSelectData.getFilepath(), 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                Code code = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                String fn = code.getFn();//文件名
                CommitBean.FilesBean filesBean = new CommitBean.FilesBean();
                filesBean.setFname(fn);
                filesBean.setSname(code.getSource());
                files.add(filesBean);
                // The post goes out only after the last attachment has uploaded.
                if (tagUploadDoc == (accessoryView.getAccessoryList().size() - 1)) {
                    publicBuy();
                    return;
                }
                tagUploadDoc++;
                upLoadDoc();
            }

            @Override
            public void onFailure(String json) {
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

    private void publicBuy() {

        String url = "";
        if (mType == 0){
            url = Api.objectionCommit;
        }else {
            url = Api.objectionCommit_Home_School;
        }

        Log.i("TAG", "url==>" + url);

        CommitBean commitBean = new CommitBean();
        commitBean.setRid(rid);
        // The type field is always "0" here, separate from mType, which only picks the URL.
        commitBean.setType("0");
        commitBean.setObjection(mEditText.getText().toString());//异议内容
        commitBean.setOimgs(imgs);
        commitBean.setFiles(files);
        String commit = gson.toJson(commitBean);
        Log.i("TAG", commit + "");
        ToolsUtil.postToJson(this, url, commit, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                // Set before the UI work so onPause during finish() deletes the draft instead of
                // saving it again.
                isPub=true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CacheUtils.deleteCache(getBaseContext(), dbTag);
                        MyApp.getInstance().ShowToast("提交成功");
                        dissMissDialog();
                        // Posted so other screens can refresh once the objection has gone through.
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
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> pathForData = AccessoryView.getPathForData();
            accessoryView.setData(pathForData);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause saves the current draft unless the objection was already submitted.
        if (isPub) {
            CacheUtils.deleteCache(getBaseContext(), dbTag);
        } else {
            saveDBDate();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isPub) {
            CacheUtils.deleteCache(getBaseContext(), dbTag);
        } else {
            saveDBDate();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the cached draft after the activity is recreated, unless initView already did.
        if (!dbLoaded) {
            getDBData();
        }
    }

    private void saveDBDate() {
        ObjectionCacheBean cacheEntityBean = new ObjectionCacheBean();
        cacheEntityBean.setContent(mEditText.getText().toString());
        cacheEntityBean.setImagelist(pictureSelectorView.getSelectData());
        // Attachments are taken from the shared picker manager, not from accessoryView.
        cacheEntityBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), dbTag, cacheEntityBean);
    }

    private void getDBData() {
        dbLoaded = true;
        ObjectionCacheBean cacheEntityBean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, ObjectionCacheBean.class);
        if (cacheEntityBean != null) {
            String content = cacheEntityBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                mEditText.setText(content);
            }
            localImgs = cacheEntityBean.getImagelist();
            if (!isListNull(localImgs)) {
                pictureSelectorView.addLocalMediaString(localImgs);
            }
            // accessoryView is set by initAdapter before the first call, so cached attachments are
            // restored whenever a cached draft exists.
            if (accessoryView == null) {
                accessoryView = new AccessoryView(this, accessory, 10001);
            } else {
                List<FileEntity> nFiles = cacheEntityBean.getFilelist();
                // Cached file entries are passed through checkFileUrl2 before being shown again.
                List<FileEntity> checkFileUrl2 = FileUtil.checkFileUrl2(nFiles);
                accessoryView.setPickManagerFile(checkFileUrl2);
                List<CallSelectData> fileData = accessoryView.getFileData(checkFileUrl2);
                accessoryView.setData(fileData);
            }
        }
    }

    @Override
    public void getData() {

    }
}
