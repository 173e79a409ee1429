/*
 * Collects a parent's family-education write-up (title, body, photos, attachments and recipients)
 * and sends it through the presenter, either published (status 1) or as a draft (status 3).
 * Sending is a chain of callbacks. commitSummarize builds the bean and resets the counters. Photos
 * then upload one at a time through onCallbackPic, and attachments one at a time through
 * onCallbackFile. The presenter's commitSummarize runs only after the last upload returns. The
 * counters, list sizes and the bean are fields shared by every step of the chain, so a new submit
 * started mid-chain resets them under the running uploads. commitSucess closes the screen;
 * onCallbackFail only reports the message.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SCheckBox;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.GeneralHistoryAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IParentSummarizeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.CommitSummarizeBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.NoticeFilesBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReceiveUserBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter.PublicParentSummarizePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublicParentSummarizeAty extends BaseActivity<IParentSummarizeContract.Presenter> implements IParentSummarizeContract.View {

    @BindView(R.id.title_view)
    TitleHeadView mTitleView;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.cb_self)
    SCheckBox mCbSelf;
    @BindView(R.id.kv_receiving)
    KeyValueView mKvReceiving;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    private HorizontalPicView mPicView_1;
    private AccessoryView accessoryView;//附件
    /**
     * Rebuilt on every submit; the upload callbacks attach the uploaded images and files to it
     * before the final commit.
     */
    private CommitSummarizeBean mSummarizeBean;

    private List<String> mLocalImgList;
    /**
     * Set by the clicked button just before submitting: 1 for publish, 3 for draft. It is copied
     * into the bean as its status.
     */
    private int status;
    List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * tagPic and tagFile index the next item to upload, and picSize and fileSize are the list
     * sizes taken at submit time. Each chain stops when its index reaches its size.
     */
    private int picSize = 0;
    private int tagPic = 0;
    private int fileSize = 0;
    private int tagFile = 0;


    /**
     * Collect the server results of each upload in order; commitSummarize clears them so a
     * resubmit does not carry over entries from an earlier attempt.
     */
    private List<NoticeFilesBean> imgs = new ArrayList<>();
    private List<NoticeFilesBean> files = new ArrayList<>();
    /**
     * Sent as recipients only when "only me" is unchecked; checkFrom rejects publishing if it is
     * empty in that case.
     */
    private List<ReceiveUserBean> users = new ArrayList<>();

    /**
     * Passed to the picture view and matched in onActivityResult to route camera and album results
     * back to mPicView_1.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;//拍照
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;//相册


    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_parent_study_summarize;
    }

    @Override
    protected IParentSummarizeContract.Presenter setPresenter() {
        return new PublicParentSummarizePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleView();
        initSelAccessory();
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(null);

        // Checked means "only me": the recipient row is hidden, and commitSummarize then sends
        // onlyself 0 with no user list.
        mCbSelf.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    mKvReceiving.setVisibility(View.GONE);
                } else {
                    mKvReceiving.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initTitleView() {
        mTitleView.setTitleViewBackground(R.mipmap.icon_attainment_head_bg);
        mTitleView.setMainTitle("家庭教育心得");
        mTitleView.setSecondTitle("分享您的家庭教育心得");
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {//发布记录
                Bundle bundle = new Bundle();
                bundle.putString("title", "发布记录");
                bundle.putString("type", "parent_experience_history");
                NewIntentUtil.ParamtoNewActivity(PublicParentSummarizeAty.this, GeneralHistoryAty.class, bundle);

            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult checks before reading the chosen
        // attachments.
        accessoryView = new AccessoryView(this, mRecyclerview, 10001);
    }


    @OnClick({R.id.btn_ok, R.id.btn_save, R.id.kv_add_document, R.id.kv_receiving})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                case R.id.kv_add_document://选择附件
                accessoryView.SelAccessoryPopShow(5);
                break;

            case R.id.btn_ok://立即发布
                // The loading indicator appears before validation, so checkFrom must hide it on
                // every failing branch.
                showLoading("");
                status = 1;
                if (checkFrom()) {
                    commitSummarize();
                }

                break;
            case R.id.btn_save://存草稿
                showLoading("");
                // Drafts skip checkFrom, so a draft can be saved with an empty title, body or
                // recipient list.
                status = 3;
                commitSummarize();
                break;
        }
    }


    /**
     * 提交
     */
    private void commitSummarize() {
        mSummarizeBean = new CommitSummarizeBean();
        mSummarizeBean.setTitle(mEdtTitle.getText().toString());
        mSummarizeBean.setAid("");
        mSummarizeBean.setContent(mEdtDes.getText().toString());
        // The flag is the inverse of the checkbox: checked gives 0, unchecked gives 1.
        mSummarizeBean.setOnlyself(mCbSelf.isChecked() ? 0 : 1);
        mSummarizeBean.setStatus(status);
        mSummarizeBean.setUsers(mCbSelf.isChecked() ? null : users);


        mLocalImgList = mPicView_1.getPicList();
        callSelectDatas = accessoryView.getAccessoryList();
        // Example with 2 photos and 1 file: uploadPic(0); onCallbackPic makes tagPic 1 and calls
        // uploadPic(1); it then makes tagPic 2, equal to picSize, so it sets the images and calls
        // uploadFile(0); onCallbackFile makes tagFile 1, equal to fileSize, so it sets the files
        // and commits.
        picSize = mLocalImgList.size();
        fileSize = callSelectDatas.size();
        tagPic = 0;
        tagFile = 0;
        imgs.clear();
        files.clear();


        // Starts the chain with photos if there are any, else with attachments, else commits the
        // bean directly.
        if (StringUtils.isNotNull(mLocalImgList)) {
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        } else if (StringUtils.isNotNull(callSelectDatas)) {
            CallSelectData callSelectData = callSelectDatas.get(tagFile);
            File file = new File(callSelectData.getFilepath());
            mPresenter.uploadFile(callSelectData.getTitle(), file);
        } else {
            mPresenter.commitSummarize(mSummarizeBean);
        }
    }

    /**
     * 效验数据
     */
    private boolean checkFrom() {
        // Checks run in order and stop at the first failure, which shows a toast, hides loading
        // and returns false.
        boolean isTrue = false;
        if (TextUtils.isEmpty(mEdtTitle.getText())) {
            MyApp.getInstance().ShowToast("填写心得的主题");
            hideLoading();
        } else if (!mCbSelf.isChecked() && !StringUtils.isNotNull(users)) {
            MyApp.getInstance().ShowToast("请选择接收对象");
            hideLoading();
        } else if (TextUtils.isEmpty(mEdtDes.getText())) {
            MyApp.getInstance().ShowToast("请填写公告内容");
            hideLoading();
        } else {
            isTrue = true;
        }
        return isTrue;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // An album result without a "files" extra (for example a cancelled pick) is ignored.
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
        }
        // Checked separately from the picture branches; the chosen attachments are read from
        // AccessoryView's static getter, not from the intent.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }

    @Override
    public void onCallbackSummarize() {

    }

    @Override
    public void onCallbackPic(Code code) {
        NoticeFilesBean imgBean = new NoticeFilesBean();
        imgBean.setUrl(code.getUrl());
        imgBean.setFn(code.getFn());
        imgBean.setSname(code.getFn());
        imgs.add(imgBean);
        tagPic++;
        if (tagPic < picSize) {
            mPresenter.uploadPic(mLocalImgList.get(tagPic));
        } else if (StringUtils.isNotNull(callSelectDatas)) {

            //提交图片
            mSummarizeBean.setImgs(imgs);

            // Images are stored on the bean here because onCallbackFile only sets the files before
            // committing.
            CallSelectData callSelectData = callSelectDatas.get(tagFile);
            File file = new File(callSelectData.getFilepath());
            mPresenter.uploadFile(callSelectData.getTitle(), file);
        } else {
            mSummarizeBean.setImgs(imgs);
            mPresenter.commitSummarize(mSummarizeBean);
        }
    }

    @Override
    public void onCallbackFile(Code code) {
        NoticeFilesBean filesBean = new NoticeFilesBean();
        filesBean.setSname(code.getFn());
        filesBean.setUrl(code.getFn());
        files.add(filesBean);
        tagFile++;
        if (tagFile < fileSize) {
            CallSelectData callSelectData = callSelectDatas.get(tagFile);
            File file = new File(callSelectData.getFilepath());
            mPresenter.uploadFile(callSelectData.getTitle(), file);
        } else {
            mSummarizeBean.setFiles(files);
            mPresenter.commitSummarize(mSummarizeBean);
        }
    }

    @Override
    public void commitSucess() {
        hideLoading();
        MyApp.getInstance().ShowToast("发布成功！");
        finish();
    }

    @Override
    public void onCallbackFail(String msg, int code) {
        hideLoading();
        MyApp.getInstance().ShowToast(msg);
    }


}
