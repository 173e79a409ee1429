/*
 * Screen for writing and sharing a family-education experience: a title, a body, pictures,
 * attachments, and either "only myself" or a chosen set of parent recipients. On start it asks the
 * presenter for an existing record and fills the form from onCallbackSummarize. Saving (status 3)
 * or publishing (status 1, validated by checkFrom) both go through commitSummarize. That method
 * builds a CommitSummarizeBean and a FileBean list, passes them to the presenter and opens the
 * upload dialog. The presenter reports progress through onUploadSuccFile, errors through
 * setUploadError or onCallbackFail, and completion through commitSucess. Recipients come back from
 * ChoosePatriarchActivtiy under request code 122, and attachments under 10001.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.LongPic.ImageUtil;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.view.ChoosePatriarchActivtiy;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.view.dialog.ClassSequenceDesDialog;
import com.welvenia.homeschool.mvp.mailBox.view.GeneralHistoryAty;
import com.welvenia.homeschool.mvp.notice.IParentSummarizeContract;
import com.welvenia.homeschool.mvp.notice.bean.CommitSummarizeBean;
import com.welvenia.homeschool.mvp.notice.bean.ReceiveUserBean;
import com.welvenia.homeschool.mvp.notice.presenter.PublicParentSummarizePresenter;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeDraftBean;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 家庭教育心得分享
 */
@Route(path = "/homeschool/notice/PublicParentSummarizeAty", name = "家庭教育心得")
public class PublicParentSummarizeAty extends BaseActivity<IParentSummarizeContract.Presenter> implements IParentSummarizeContract.View {


    @BindView(R.id.title_view)
    TitleHeadView mTitleView;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.cb_self)
    SCheckBox mCbSelf;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.kv_receiving)
    KeyValueView mKvReceiving;//接受对象
    /**
     * Id of the record loaded in onCallbackSummarize; it is null until then and is sent back with
     * every commit.
     */
    private String aid;
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private PictureSelectorView pictureSelectorView;

    /**
     * Null until the chooser first returns; it is passed back to the chooser so the previous
     * selection can be shown again.
     */
    List<ParentContactBean> mCheckedParentContactBeans;//选中的家长通讯录
    List<MultiItemEntity> mStudentContactList;//家长通讯录数据
    UploadFileDialog mUploadFileDialog;

    GradeTarget mCurrentClassBean;//当前选中班级
    /**
     * Sent to the chooser as "choose_model" and never changed in this class.
     */
    int mChooseModel = 2;//选择人群类型
    private AccessoryView accessoryView;
    private CommitSummarizeBean mSummarizeBean;
    /**
     * Set to 3 for save or 1 for publish just before commitSummarize, and passed on to the
     * presenter.
     */
    private int status;
    private List<String> mLocalImgList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_parent_study_summarize;
    }

    @Override
    protected IParentSummarizeContract.Presenter setPresenter() {
        return new PublicParentSummarizePresenter();
    }
    /**
     * The same list instance is cleared and refilled on each commit.
     */
    private List<ReceiveUserBean> users = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);  //界面整体上移
        initTitleView();

        // Caps the title at 50 characters and the body at 5000; the filter carries the message
        // text it shows.
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50,"字数限制50字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000,"字数限制5000字")});

        initSelAccessory();

        //图片
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        mUploadFileDialog = new UploadFileDialog(this);

        // The reply arrives in onCallbackSummarize, which fills the form when it receives a
        // non-null record.
        mPresenter.getSummarize(1);

        //勾选时隐藏接收对象
        mCbSelf.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean checked) {
                if (checked) {
                    mKvReceiving.setVisibility(View.GONE);
                } else {
                    mKvReceiving.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initTitleView() {
        mTitleView.setHeight(150);
        mTitleView.setBottomSpaceHeight(15);
        mTitleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        mTitleView.setTitleViewBackground(R.mipmap.img_parent_experience_head);
        mTitleView.setMainTitle("家庭教育心得");
        mTitleView.setSecondTitle("分享您的家庭教育心得");
        mTitleView.setQustionImgVisible();
        // Opens the shared history list; the "type" key selects which records it shows.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "发布记录");
                bundle.putString("type", "parent_experience_history");
                NewIntentUtil.ParamtoNewActivity(PublicParentSummarizeAty.this, GeneralHistoryAty.class, bundle);
            }
        });
        //显示询问框
        mTitleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new ClassSequenceDesDialog.Builder(PublicParentSummarizeAty.this)
                        .FunctionType(1)
                        .show();
            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult matches for attachment results.
        accessoryView = new AccessoryView(this, mRecyclerview, 10001);
    }

    @OnClick({R.id.kv_add_document, R.id.kv_receiving,R.id.btn_save,R.id.btn_ok})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.kv_add_document) {
            // Opens the attachment picker; the chosen files come back through onActivityResult
            // with request code 10001.
            accessoryView.SelAccessoryPopShow(10);
        } else if (view.getId() == R.id.kv_receiving) {//选择接收对象
            Bundle bundle = new Bundle();
            bundle.putInt("choose_model", mChooseModel);
            // The lists are null until the chooser has returned once, and the nulls are passed as
            // they are.
            bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
            bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
            bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
            NewIntentUtil.haveResultNewActivity(PublicParentSummarizeAty.this, ChoosePatriarchActivtiy.class, 122, bundle);
        } else if(view.getId()==R.id.btn_save){
            status=3;
            commitSummarize();
        }else if(view.getId()==R.id.btn_ok){
            // A second fast tap returns early so that one publish is not sent twice.
            if (DoubleUtils.isFastDoubleClick()) { return; }
            status=1;
            if (checkFrom()) {
                commitSummarize();
            }
        }

    }

    private void commitSummarize() {
        List<FileBean> list = new ArrayList<>();
        mSummarizeBean = new CommitSummarizeBean();
        mSummarizeBean.setTitle(mEdtTitle.getText().toString());
        mSummarizeBean.setAid(aid);
        mSummarizeBean.setContent(mEdtDes.getText().toString());
        // Checked (only myself) gives 0 and unchecked gives 1; onCallbackSummarize reads 0 back as
        // checked, so the mapping round-trips.
        mSummarizeBean.setOnlyself(!mCbSelf.isChecked() ? 1 : 0);
        mSummarizeBean.setStatus(status);
        users.clear();
        if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
            // Each selected contact maps sid to cid, fid to userid and fpid to postid.
            for (ParentContactBean contact : mCheckedParentContactBeans) {
                ReceiveUserBean user = new ReceiveUserBean();
                user.setCid(contact.getSid());
                user.setUserid(contact.getFid());
                user.setPostid(contact.getFpid());
                users.add(user);
            }
        }
        mSummarizeBean.setUsers(mCbSelf.isChecked() ? null : users);
        //拼装上传数据
        //图片
        mLocalImgList = pictureSelectorView.getSelectData();
        callSelectDatas = accessoryView.getAccessoryList();
        // Each picture becomes an image FileBean with a thumbnail scaled to a dp110 box, plus its
        // name and size.
        if (!ToolsUtil.isListNull(mLocalImgList)) {
            for (String url : mLocalImgList) {
                File file = new File(url);
                FileBean image = new FileBean();
                image.type = FileBean.FILE_IMAGE_TYPE;
                image.filePath = url;

                // 生成图片缩略图
                try {
                    float dimension = getResources().getDimension(R.dimen.dp110);
                    Bitmap thumbnailsBitmap = ImageUtil.getImageBitmap(url, dimension, dimension);
                    String thumbnailPath = ImageUtil.saveBitmapBackPath(thumbnailsBitmap);

                    image.thumbnailPath = thumbnailPath;
                    File file1 = new File(image.thumbnailPath);
                    image.thumbnailSize = file1.length();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // oriname is the last segment of the path; for example, a path ending in a.jpg
                // gives "a.jpg". fz is the file size in bytes.
                image.oriname = file.getName();
                image.fz = file.length();
                list.add(image);
            }
        }

        //附件
        if (!ToolsUtil.isListNull(callSelectDatas)) {
            for (CallSelectData url : callSelectDatas) {
                File file = new File(url.getFilepath());
                FileBean image = new FileBean();
                // Attachments use type 4 and take oriname from the picker's title rather than from
                // the file name.
                image.type = 4;
                image.filePath = url.getFilepath();
                image.oriname = url.getTitle();
                image.fz = file.length();
                list.add(image);

            }
        }


        // The status is passed alongside the bean so the presenter can report it back in
        // commitSucess.
        mPresenter.sumitUploadPhoto(list, mSummarizeBean,status);
        //家庭教育心得分享 上传图片
        if (!ToolsUtil.isListNull(list)) {
            // Opens the dialog at zero of N, for example "0 of 3" for three files; with no files
            // the dialog is never shown.
            onUploadSuccFile(0, list.size());
        }

    }

    /**
     * 上传成功一张图片回调
     *
     * @param current
     * @param totle
     */
    @Override
    public void onUploadSuccFile(int current, int totle) {
        // Updates the count shown; when current reaches totle (for example 3 of 3), it toasts
        // success and closes the dialog.
        mUploadFileDialog.setTvUploadResult(current, totle);
        if (current == totle) {
            ToastUtil.showLogToast(this, getString(R.string.str_all_upload_file_succ));
            mUploadFileDialog.dismiss();
        } else {
            // Skips showing the dialog while the activity is finishing.
            if (!isFinishing())
                mUploadFileDialog.showDialog();
        }
    }

    @Override
    public void setUploadError() {
        //上传出错,中断,隐藏dialog
        mUploadFileDialog.dismiss();
    }

    //验证必填项
    private boolean checkFrom() {
        // Checks run in order (title, body, then recipients); the first failure shows a toast,
        // hides loading and returns false.
        if (TextUtils.isEmpty(mEdtTitle.getText())) {
            MyApplication.getInstance().ShowToast("填写心得的主题");
            hideLoading();
            return false;
        }
        if (TextUtils.isEmpty(mEdtDes.getText())) {
            MyApplication.getInstance().ShowToast("请填写公告内容");
            hideLoading();
            return false;
        }
        // Recipients are required only when the post is not limited to the author.
        if(!mCbSelf.isChecked()){
            if (!StringUtils.isNotNull(mCheckedParentContactBeans)) {
                MyApplication.getInstance().ShowToast("请选择接收对象");
                hideLoading();
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector sees every result first, whatever its request code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);  //传递给图片组件处理

        // Attachment data is read from AccessoryView's static getter, not from the intent, so this
        // runs before the null-data return below.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            List<CallSelectData> pathForData = AccessoryView.getPathForData();
            accessoryView.setData(pathForData);
        }

        // The recipient result needs the intent extras, so a null intent ends handling here.
        if (data == null) {
            return;
        }

        if (requestCode == 122 && resultCode == Activity.RESULT_OK) {//选择接收对象
            mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
            mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
            mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
            // One recipient shows "name(desc)"; more show the first one's label plus the count,
            // for example three selected gives "name(desc)等3人".
            if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                ParentContactBean pbean = mCheckedParentContactBeans.get(0);
                if(mCheckedParentContactBeans.size() == 1){
                    mKvReceiving.setValue(pbean.getFname()+"("+pbean.getFdescrip()+")");
                }else {
                    mKvReceiving.setValue(pbean.getFname() + "(" + pbean.getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人");

                }
            }
        }

    }

    @Override
    public void commitSucess(int result) {//上传成功
        hideLoading();

        // Publish (1) closes the screen; save (3) keeps it open for further editing; any other
        // result also closes it.
        if(result==1){
            MyApplication.getInstance().ShowToast("发布成功！");
            finish();
        }else if(result==3){
            MyApplication.getInstance().ShowToast("保存成功！");
            //保存
        }else {
            finish();
        }

    }

    @Override
    public void onCallbackFail(String msg,int code) {
        hideLoading();
        // An empty message falls back to a generic failure toast.
        if(TextUtils.isEmpty(msg)){
            MyApplication.getInstance().ShowToast("失败");
        }else{
            MyApplication.getInstance().ShowToast(msg);
        }
    }

    /**
     * 家庭教育心得获取
     * @param chargeDraftBean
     */
    @Override
    public void onCallbackSummarize(ChargeDraftBean chargeDraftBean) {
        // A null record leaves the form blank and aid unset.
        if(chargeDraftBean!=null){
            aid = chargeDraftBean.getAid();
            mEdtTitle.setText(chargeDraftBean.getTitle());
            mEdtDes.setText(chargeDraftBean.getContent());
            int onlyself = chargeDraftBean.getOnlyself();//原数据可见范围
            // onlyself 0 checks the box and hides the recipient row, matching the value
            // commitSummarize sends.
            mCbSelf.initChecked(onlyself==0?true:false);
            mKvReceiving.setVisibility(onlyself == 0?View.GONE:View.VISIBLE);
        }
    }
}
