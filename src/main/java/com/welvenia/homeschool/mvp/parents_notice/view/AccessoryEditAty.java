/*
 * Edit screen for attachment content of four kinds: an article link, an external link, documents,
 * or text with pictures. initView reads the starting kind, the caller's existing count and any
 * earlier content or files from the launching Intent. viewShowAndHide then shows the panel for the
 * kind held in mSelePostiton. The type picker dialog changes that kind, and commitShare validates
 * the input for it and returns the result through setResult, with the kind under "position". Links
 * and documents finish at once; text content goes through the presenter, which handles the
 * pictures and then calls setContentShareReturnSuccess to finish.
 */
package com.welvenia.homeschool.mvp.parents_notice.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ContentBean;
import com.welvenia.homeschool.mvp.parents_notice.AccessoryEditContract;
import com.welvenia.homeschool.mvp.parents_notice.bean.AccessoryTypesBean;
import com.welvenia.homeschool.mvp.parents_notice.dialog.SelectAccessoryTypeDialog;
import com.welvenia.homeschool.mvp.parents_notice.presenter.AccessoryEditPresenter;
import com.welvenia.homeschool.mvp.parents_notice.utils.AccessoryType;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AccessoryEditAty extends BaseActivity<AccessoryEditContract.Presenter> implements AccessoryEditContract.View {
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.ll_type_link)
    LinearLayout mLlTypeLink;
    @BindView(R.id.ll_type_document)
    LinearLayout mLlTypeDocment;
    @BindView(R.id.kv_type)
    KeyValueView mKvType;
    @BindView(R.id.recycler_pictures)
    RecyclerView recycler_picture;

    @BindView(R.id.edt_link)
    EditText mEdtLink;
    @BindView(R.id.image_essay)
    ImageView iv_link_essay;

    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.ll_type_content)
    LinearLayout mLlTypeContent;
    /**
     * Progress dialog for picture uploads, opened and closed by onUploadSuccFile and closed by
     * setUploadError.
     */
    UploadFileDialog mUploadFileDialog;
    /**
     * Content sent by the caller for editing; if it has text or URLs, the screen opens in text
     * mode, and its urlList and imgList pairs let restored pictures keep their stored names on
     * commit.
     */
    CtypeContentBean mContentBean;

    private AccessoryView accessoryView;
    /**
     * Documents the caller already has; a DOC commit leaves out any selected entry that matches
     * one of these by title and file path, ignoring case.
     */
    private List<CallSelectData> fileInfo;
    private PictureSelectorView pictureSelectorView;

    /**
     * Latest document selection, read again from accessoryView on each DOC commit.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    private List<ContentBean> contentBeanList;
    /**
     * Current attachment kind as an AccessoryType code; it is -1 only until initView reads the
     * Intent.
     */
    private int mSelePostiton = -1;
    /**
     * Number of attachments the caller already has; commits are refused at 20 or more.
     */
    private int shareNum = 0;
    /**
     * Kind code to display label, copied from the caller's AccessoryTypesBean, with insertion
     * order kept.
     */
    private LinkedHashMap<Integer, String> itemDatas = new LinkedHashMap<>();
    /**
     * Created with the activity; its dialog is built only on the first type click.
     */
    private SelectAccessoryTypeDialog accessoryTypeDialog = new SelectAccessoryTypeDialog(this);

    @Override
    protected int getLayoutId() {
        return R.layout.layout_accessory_edit;
    }

    @Override
    protected AccessoryEditContract.Presenter setPresenter() {
        return new AccessoryEditPresenter();
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("添加");

        Intent intent = getIntent();
        shareNum = intent.getIntExtra("shareNum", 0);
        // Defaults to ESSAY (0) when the caller sends no kind.
        mSelePostiton = intent.getIntExtra("mSelePostiton", AccessoryType.ESSAY.getType());
        mContentBean = intent.hasExtra("ctypeContentBean") ? (CtypeContentBean) intent.getSerializableExtra("ctypeContentBean") : null;
        AccessoryTypesBean typesBean = intent.hasExtra("AccessoryTypesBean") ? (AccessoryTypesBean) intent.getSerializableExtra("AccessoryTypesBean") : null;
        // Without the extra, an empty list is used instead.
        fileInfo = intent.hasExtra("CallSelectData") ? (List<CallSelectData>) intent.getSerializableExtra("CallSelectData") : new ArrayList<>();
        if (typesBean != null) {
            itemDatas.putAll(typesBean.getItemDatas());
        }

        mEdtDes.setHint("输入文字内容");
        ViewUtil.setEditTextFilterInputMaxLength(this, mEdtDes, 5000);


        // 10001 is the request code the document picker returns with; onActivityResult checks for
        // the same value.
        accessoryView = new AccessoryView(this, accessory, 10001);
        // Earlier documents are preloaded only when the screen opens in DOC mode.
        if (mSelePostiton == AccessoryType.DOC.getType()) {
            if (!ToolsUtil.isListNull(fileInfo))
                accessoryView.setOutFileRes(fileInfo);
        }

        // All panels start hidden; below, either the content branch or viewShowAndHide shows the
        // right one.
        mLlTypeLink.setVisibility(View.GONE);
        mLlTypeDocment.setVisibility(View.GONE);
        mLlTypeContent.setVisibility(View.GONE);

        if (itemDatas != null && itemDatas.containsKey(mSelePostiton))
            mKvType.setValue(itemDatas.get(mSelePostiton));

        mUploadFileDialog = new UploadFileDialog(this);

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        pictureSelectorView.setAddRes(R.mipmap.add_pictures_gray);

        // Existing content with text or picture URLs forces text mode, whatever kind the Intent
        // asked for; for example, a bean with empty text but two URLs still opens as CONTENT (3)
        // with both pictures loaded.
        if (mContentBean != null && (!TextUtils.isEmpty(mContentBean.getContent()) || !ToolsUtil.isListNull(mContentBean.getUrlList()))) {
            mSelePostiton = AccessoryType.CONTENT.getType();
            mLlTypeLink.setVisibility(View.GONE);
            mLlTypeDocment.setVisibility(View.GONE);
            mLlTypeContent.setVisibility(View.VISIBLE);
            if (itemDatas != null && itemDatas.containsKey(mSelePostiton)) {
                mKvType.setValue(itemDatas.get(mSelePostiton));
            } else {
                mKvType.setValue("文字内容");
            }
            mEdtDes.setText(!TextUtils.isEmpty(mContentBean.getContent()) ? mContentBean.getContent().trim() : "");
            // Puts the cursor after the restored text.
            mEdtDes.setSelection(mEdtDes.getText().length());
            if (!ToolsUtil.isListNull(mContentBean.getUrlList())) {
                // Restored pictures enter the picker as URLs, so commitShare later sees their
                // paths starting with http.
                pictureSelectorView.addLocalMediaString(mContentBean.getUrlList());
            }
            mTvCommit.setVisibility(View.VISIBLE);
        } else {
            viewShowAndHide(mSelePostiton);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded here first, so the picture picker can handle its own request
        // codes.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the 10001 document result is handled here, and the chosen files come from
            // AccessoryView's static getter rather than from data.
            if (requestCode == 10001) {
                List<CallSelectData> pathForData = AccessoryView.getPathForData();
                accessoryView.setData(pathForData);
            }
        }
    }

    @OnClick({R.id.kv_type, R.id.kv_add_document, R.id.tv_commit, 2131497469, 2131500806})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.kv_type) {
            // The dialog and its listener are built once, on first use, and then reused.
            if (accessoryTypeDialog.getDialog() == null) {
                accessoryTypeDialog.initData(100, shareNum, mContentBean);
                accessoryTypeDialog.initDialog(new SelectAccessoryTypeDialog.AccessoryTypesDialogListener() {
                    @Override
                    public void AccessoryTypesDialogOK(String selected, int index) {
                        if (!TextUtils.isEmpty(selected)) {
                            // The kind comes from words in the picked label, checked in this
                            // order: 文章 gives ESSAY, 链接 gives LINK, 文件 gives DOC, 文字 gives
                            // CONTENT. A label that matches none stays ESSAY, and an empty label
                            // changes nothing.
                            int postion = AccessoryType.ESSAY.getType();
                            if (selected.contains("文章")) {
                                postion = AccessoryType.ESSAY.getType();
                            } else if (selected.contains("链接")) {
                                postion = AccessoryType.LINK.getType();
                            } else if (selected.contains("文件")) {
                                postion = AccessoryType.DOC.getType();
                            } else if (selected.contains("文字")) {
                                postion = AccessoryType.CONTENT.getType();
                            }
                            mKvType.setValue(selected);
                            mSelePostiton = postion;
                            viewShowAndHide(mSelePostiton);
                        }
                    }

                    @Override
                    public void AccessoryTypesDialogCancel() {

                    }
                });
            }
            accessoryTypeDialog.showDialog();
        }
        else if (view.getId() == R.id.kv_add_document) {
            accessoryView.SelAccessoryPopShow(10);
        } else if (view.getId() == R.id.tv_commit) {//点击保存
            commitShare();
        }
    }

    /**
     * 点击完成，针对文章链接内容，文件内容
     */
    private void commitShare() {
        // ESSAY and LINK share these checks, in order: count limit, non-empty text,
        // StringUtils.checkUrl, and at most one "http" occurrence. Each failure shows a toast and
        // keeps the screen open; for example, two pasted URLs count 2 and are refused.
        if (mSelePostiton == AccessoryType.ESSAY.getType() || mSelePostiton == AccessoryType.LINK.getType()) {
            if (shareNum >= 20) {
                MyApplication.getInstance().ShowToast("最多添加20个附件内容");
                return;
            }

            // This emptiness check uses the untrimmed text, while the URL checks below use the
            // trimmed copy.
            if (TextUtils.isEmpty(mEdtLink.getText().toString())) {
                MyApplication.getInstance().ShowToast("请输入链接！");
                return;
            }

            String url_str = mEdtLink.getText().toString().trim();
            if (!StringUtils.checkUrl(url_str)) {
                MyApplication.getInstance().ShowToast("请输入合法链接！");
                return;
            }

            if (StringUtils.countStr(url_str, "http") > 1) {
                MyApplication.getInstance().ShowToast("一次仅可输入一个链接！");
                return;
            }

            CtypeLinkBean linkBean = new CtypeLinkBean();
            // The stored link is the untrimmed field text, not the trimmed copy that was
            // validated.
            linkBean.setLink(mEdtLink.getText().toString());

            // ESSAY results carry ctype 1 and LINK results carry ctype 2.
            if (mSelePostiton == AccessoryType.ESSAY.getType()) {
                linkBean.setTitle("公众号文章");
                linkBean.setCtype(1);
            } else {
                linkBean.setTitle("外部链接");
                linkBean.setCtype(2);
            }

            Intent data = new Intent();
            data.putExtra("link_bean", linkBean);
            data.putExtra("position", mSelePostiton);
            setResult(RESULT_OK, data);
            finish();

        } else if (mSelePostiton == AccessoryType.DOC.getType()) {
            callSelectDatas = accessoryView.getAccessoryList();
            // The two limits are checked separately, so a caller count of 15 with 10 new
            // selections still passes. When either limit is reached, a toast is shown and nothing
            // is returned.
            if (shareNum < 20 && callSelectDatas.size() < 20) {//附件最多添加20个
                if (callSelectDatas.size() < 1) {
                    MyApplication.getInstance().ShowToast("请选择文档");
                    return;
                }

                List<CallSelectData> datas = new ArrayList<>();

                // Null entries are dropped, and so are entries already in fileInfo, so the caller
                // gets only new documents; for example, if 3 are selected and 2 match, list_doc
                // holds 1.
                for (CallSelectData mInfo : callSelectDatas) {
                    if (mInfo == null)
                        continue;

                    boolean exist_equal = false;
                    if (!ToolsUtil.isListNull(fileInfo)) {
                        for (CallSelectData topicInfo : fileInfo) {
                            if (topicInfo == null)
                                continue;

                            if (mInfo.getTitle().equalsIgnoreCase(topicInfo.getTitle())
                                    && mInfo.getFilepath().equalsIgnoreCase(topicInfo.getFilepath())) {
                                exist_equal = true;
                                break;
                            }
                        }
                    }

                    if (!exist_equal) {
                        datas.add(mInfo);
                    }
                }

                Intent data = new Intent();
                // The ArrayList is cast to Serializable so it can travel as an Intent extra.
                data.putExtra("list_doc", (Serializable) datas);
                data.putExtra("position", mSelePostiton);
                setResult(RESULT_OK, data);
                finish();
            } else {
                MyApplication.getInstance().ShowToast("最多添加20个附件内容");
            }
        } else if (mSelePostiton == AccessoryType.CONTENT.getType()) {//文本内容
            // For text, the empty check runs before the count limit, so an empty field gets its
            // own toast even at the limit.
            if (TextUtils.isEmpty(mEdtDes.getText().toString())) {
                MyApplication.getInstance().ShowToast("请输入文字内容");
                return;
            }

            if (shareNum >= 20) {
                MyApplication.getInstance().ShowToast("最多添加20个附件内容");
                return;
            }

            CtypeContentBean ctypeContentBean = new CtypeContentBean();
            // Only the text is set here; the presenter adds the picture lists.
            ctypeContentBean.setContent(mEdtDes.getText().toString().trim());

            List<FileBean> fileBeans = new ArrayList<>();
            if (!ToolsUtil.isListNull(pictureSelectorView.getSelectList())) {
                for (LocalMedia localMedia : pictureSelectorView.getSelectList()) {
                    if (localMedia == null)
                        continue;

                    // Only image entries become FileBeans; other media in the selection are
                    // ignored.
                    if (localMedia.getMimeType() == FileBean.FILE_IMAGE_TYPE) {
                        String mFile;
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            // 裁剪过
                            mFile = localMedia.getCutPath();
                        } else if ((localMedia.isCompressed()) || (localMedia.isCut() && localMedia.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            mFile = localMedia.getCompressPath();
                        } else {
                            // 原图
                            mFile = localMedia.getPath();
                        }
                        // If the chosen path is empty, the absolute path is tried; an entry with
                        // neither is skipped.
                        if(TextUtils.isEmpty(mFile)) {
                            mFile = localMedia.getAbsolutePath();
                        }
                        if (TextUtils.isEmpty(mFile))
                            continue;

                        FileBean mBean = new FileBean();
                        mBean.type = 0;
                        mBean.filePath = mFile;
                        mBean.vidlen = 0;
                        // A path starting with http is a picture restored from mContentBean. Its
                        // stored name is found by matching the URL in urlList and taking imgList
                        // at that index, where the index counts only non-empty URLs before the
                        // match; for example, the second URL maps to the second name.
                        if(mFile.startsWith("http")) {
                            if(mContentBean != null && !ToolsUtil.isListNull(mContentBean.getUrlList())) {
                                int index = 0;
                                for(String url : mContentBean.getUrlList()) {
                                    if(TextUtils.isEmpty(url))
                                        continue;

                                    if(url.contentEquals(mFile) && !ToolsUtil.isListNull(mContentBean.getImgList())) {
                                        mBean.fname = mContentBean.getImgList().get(index);
                                        break;
                                    }
                                    index ++;
                                }
                            }
                            // url keeps the existing address, so the presenter's URL list includes
                            // it.
                            mBean.url = mFile;
                            fileBeans.add(mBean);
                            YLWLog.d(AccessoryEditAty.class.getSimpleName(), " >>>> submit http >>>　path = " + mBean.filePath + " >>> fname = " + mBean.fname );
                        } else {
                            // Local files record their name and their length in bytes; File.length
                            // gives 0 for a missing file.
                            File file = new File(mFile);
                            mBean.oriname = file.getName();
                            mBean.fz = file.length();
                            fileBeans.add(mBean);
                            YLWLog.d(AccessoryEditAty.class.getSimpleName(), " >>>> submit >>>　path = " + mBean.filePath + " >>> oriname = " + mBean.oriname );
                        }
                    }
                }
            }
            // The presenter either handles these beans or, with none, returns the text at once
            // through setContentShareReturnSuccess. With pictures, the progress dialog is then
            // opened at 0 of the total.
            mPresenter.submitPic(fileBeans, ctypeContentBean);
            if(!ToolsUtil.isListNull(fileBeans)) {
                onUploadSuccFile(0, fileBeans.size());
            }
        }
    }

    /**
     * 上传文件成功
     */
    @Override
    public void onUploadSuccFile(int succ, int total) {
        // A succ equal to total shows a toast and closes the dialog; any other count keeps it
        // shown. For example, 0 of 3 opens it and 3 of 3 closes it.
        mUploadFileDialog.setTvUploadResult(succ, total);
        if (succ == total) {
            ToastUtil.showLogToast(AccessoryEditAty.this, getString(R.string.str_all_upload_file_succ));
            mUploadFileDialog.dismiss();
        } else {
            // isFinishing prevents showing a dialog on an activity that is closing.
            if (!isFinishing())
                mUploadFileDialog.showDialog();
        }
    }

    @Override
    public void setUploadError() {
        mUploadFileDialog.dismiss();
    }

    @Override
    public void setContentShareReturnSuccess(CtypeContentBean mContentBean) {
        // This is how CONTENT results reach the caller: the bean goes under ctype_content with the
        // current kind, and the screen closes.
        Intent data = new Intent();
        data.putExtra("ctype_content", mContentBean);
        data.putExtra("position", mSelePostiton);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Shows exactly one panel for codes 0 to 3; any other value leaves visibility unchanged. ESSAY
     * and LINK share the link panel and differ only in hint text and whether the article image is
     * shown.
     */
    private void viewShowAndHide(int mSelePostion) {
        if (mSelePostion == AccessoryType.ESSAY.getType() || mSelePostion == AccessoryType.LINK.getType()) {
            mLlTypeLink.setVisibility(View.VISIBLE);
            mLlTypeDocment.setVisibility(View.GONE);
            mLlTypeContent.setVisibility(View.GONE);
            if (mSelePostion == AccessoryType.LINK.getType()) {
                mEdtLink.setHint("1. 先复制外部链接的地址（网页文字、新闻链接等）\n2. 在这里粘贴已复制的链接地址（需带https://）");
                iv_link_essay.setVisibility(View.GONE);
            } else {
                mEdtLink.setHint("1. 打开公众号文章右上角...，选择【复制链接】\n2. 在这里粘贴已复制的链接地址（需带https://）");
                iv_link_essay.setVisibility(View.VISIBLE);
            }
        } else if (mSelePostion == AccessoryType.DOC.getType()) {
            mLlTypeLink.setVisibility(View.GONE);
            mLlTypeDocment.setVisibility(View.VISIBLE);
            mLlTypeContent.setVisibility(View.GONE);
        } else if (mSelePostion == AccessoryType.CONTENT.getType()) {
            mLlTypeLink.setVisibility(View.GONE);
            mLlTypeDocment.setVisibility(View.GONE);
            mLlTypeContent.setVisibility(View.VISIBLE);
        }
    }
}
