package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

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
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dbstorage.objection.ObjectionCacheBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CommitBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.event.ReplyFinishEven;
import com.welvenia.homeschool.mvp.BulletinPublicity.net.Api;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ObjectionActivity extends BaseRequActivity {
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.kv_add_doc)
    KeyValueView mKvAddDoc;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.accessory)
    RecyclerView accessory;


    private PictureSelectorView pictureSelectorView;
    private AccessoryView accessoryView;
    /**
     * 已经选择的图片文件
     */
    private List<String> localImgs;

    private int tagUpload = 0;
    private List<String> imgs = new ArrayList<>();

    private int tagUploadDoc = 0;
    private List<CommitBean.FilesBean> files = new ArrayList<>();


    private String rid;
    private boolean isPub=false;
    private int mType=0;


    public final static int TAKE_PIC_REQUEST_CODE = 1111; //拍照
    public final static int SELECT_PIC_REQUEST_CODE = 1112; //选择图片

    // request code for picking attachments
    private final static int PICK_DOC_REQUEST_CODE = 10001;

    @Override
    public int setContentView() {
        return R.layout.activity_objection;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("我有异议");
        mEditText.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000,"字数限制5000字")});

        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");
        mType = bundle.getInt("type");

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        dbTag = "ObjectionActivity"+mType+rid;

        initAdapter();


        getDBData();
    }

    private void initAdapter() {
        accessoryView=new AccessoryView(this,accessory,PICK_DOC_REQUEST_CODE);
    }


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

    private void commit() {

        if(TextUtils.isEmpty(mEditText.getText())){
            MyApplication.getInstance().ShowToast("请填写异议内容~");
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
        }else if(StringUtils.isNotNull(accessoryView.getAccessoryList())){
            upLoadDoc();
        }else {
            publicBuy();
        }
    }


    private void upLoadPic() {
        String filename = "tag_" + tagUpload + ".png";
        ToolsUtil.upLoadFile(this, System.currentTimeMillis() + filename, localImgs.get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                Code cod = gson.fromJson(data, Code.class);

                imgs.add(cod.getFn());

                if (tagUpload == localImgs.size() - 1) {
                    if(StringUtils.isNotNull(accessoryView.getAccessoryList())){
                        upLoadDoc();
                    }else {
                        publicBuy();
                    }
                } else {
                    tagUpload = tagUpload + 1;
                    upLoadPic();
                }

            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApplication.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });

    }


    private void upLoadDoc() {
        CallSelectData fileEntity=accessoryView.getAccessoryList().get(tagUploadDoc);
        ToolsUtil.upLoadFileForBack(this, fileEntity.getTitle(), fileEntity.getFilepath(),0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                Code code = GsonUtil.getInstance().getRequestEntity(data,Code.class);

                String fname = code.getFn();

                CommitBean.FilesBean filesBean=new CommitBean.FilesBean();
                filesBean.setFname(fname);
                filesBean.setSname(code.getSource());

                files.add(filesBean);

                if (tagUploadDoc != accessoryView.getAccessoryList().size() - 1) {
                    tagUploadDoc++;
                    upLoadDoc();
                }else {
                    // 提交
                    publicBuy();
                }
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApplication.getInstance().ShowToast("附件上传失败~");
                    }
                });
            }
        });
    }


    private void publicBuy() {

        String url=Api.objectionCommit;
        if(mType==0){
            url=Api.objectionCommit;
        }else {
            url=Api.objectionCommit_Home_School;
        }
        Log.i("TAG","url==>"+url);

        CommitBean commitBean = new CommitBean();
        commitBean.setRid(rid);
        commitBean.setType("0");
        commitBean.setObjection(mEditText.getText().toString());
        commitBean.setOimgs(imgs);
        commitBean.setFiles(files);


        String info = gson.toJson(commitBean);
        Log.i("TAG", info);


        ToolsUtil.postToJson(this, url, info, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                 isPub=true;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CacheUtils.deleteCache(getBaseContext(), dbTag);
                        MyApplication.getInstance().ShowToast("提交成功");
                        dissMissDialog();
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
                        MyApplication.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });
            }
        });
    }


    @Override
    public void getData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PICK_DOC_REQUEST_CODE) {
            List<CallSelectData> fileEntityList = AccessoryView.getPathForData();
            accessoryView.setData(fileEntityList);
        }
    }

    //////////////////  缓存  ///////////////////////
    String dbTag="";
    private boolean dbLoaded=false;
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(isPub){
            CacheUtils.deleteCache(getBaseContext(), dbTag);
        }else {
            saveDBDate();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        if(isPub){
            CacheUtils.deleteCache(getBaseContext(), dbTag);
        }else {
            saveDBDate();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(!dbLoaded){
            getDBData();
        }
    }

    private void saveDBDate() {
        ObjectionCacheBean reportCacheBean =new ObjectionCacheBean();
        reportCacheBean.setContent(mEditText.getText().toString());
        reportCacheBean.setImagelist(pictureSelectorView.getSelectData());
        reportCacheBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), dbTag, reportCacheBean);
    }

    private void getDBData() {
        dbLoaded=true;
        ObjectionCacheBean reportCacheBean=   CacheUtils.getCacheEntityBean(getBaseContext(),dbTag, ObjectionCacheBean.class);
        if(reportCacheBean!=null){
            String content=reportCacheBean.getContent();
            if(!TextUtils.isEmpty(content)){
                mEditText.setText(content);
            }

            localImgs=reportCacheBean.getImagelist();
            if(!isListNull(localImgs)){
                pictureSelectorView.addLocalMediaString(localImgs);
            }

            if(accessoryView==null){
                accessoryView=new AccessoryView(this,accessory,PICK_DOC_REQUEST_CODE);
            }else {
                List<FileEntity> docPath=reportCacheBean.getFilelist();
                List<FileEntity> list=FileUtil.checkFileUrl2(docPath);
                accessoryView.setPickManagerFile(list);
                accessoryView.setData(accessoryView.getFileData(list));
            }
        }
    }
}
