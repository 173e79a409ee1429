/*
 * An Android screen for creating or editing a punch-card template, which holds a topic, a
 * description, media (images, video and audio), attachment files, and web or article links. It
 * reads rid, type and templatetype from the launch extras. When rid is non-empty it asks the
 * presenter for the stored template, and getTemplateCallback sorts that template's files into the
 * media grid, the attachment list and the link list. Media, attachments and links together share
 * one cap of mMaxSize items. Save runs a chain: submitFile for media, then uploadSuccCallback
 * starts uploadFile for attachments, then uploadFileSuccCallback builds the bean and calls
 * saveClockTemplate, and finally saveTemplateSuccess returns RESULT_OK; a failed upload stops the
 * chain. Next instead hands the current state to ClockInSettingsAty.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.Recorder.IdealRecorder;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.INewPunchContract;
import com.welvenia.homeschool.mvp.punchCard.adapter.ArticleLinkAdp;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockTemplateBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.NewPunchPresenter;
import com.welvenia.homeschool.mvp.punchCard.view.dialog.AddArticleLinkDialog;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The View side of the punch contract: the presenter from setPresenter is reached through the
 * inherited mPresenter, and it calls back into the success and failure methods below.
 */
public class NewPunchAty extends BaseActivity<INewPunchContract.Presenter> implements INewPunchContract.View {

    @BindView(R.id.mTitleHeadView)
    TitleHeadView mTitleHeadView;
    @BindView(R.id.etTopic)
    EditText etTopic;
    @BindView(R.id.etContent)
    ScrollEditText etContent;
    @BindView(R.id.ll_select_media)
    LinearLayout ll_select_media;
    @BindView(R.id.recycler_media)
    RecyclerView recyclerMedia;
    @BindView(R.id.recycler_file)
    RecyclerView mReclerviewFile;
    @BindView(R.id.recycler_article)
    RecyclerView recyclerArticle;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Record id of the template being edited; an empty value means a new template, so no load
     * request is sent.
     */
    private String rid;
    /**
     * Launch type, defaulting to 1 when the key is absent; the value 2 switches the header title,
     * and the value is sent with the template load request.
     */
    private int type;

    /**
     * Attachment list view bound to request code 10001; onActivityResult feeds picked files back
     * into it for that code.
     */
    private AccessoryView2 accessoryView;
    /**
     * Link adapter whose data list counts toward the shared item cap and supplies the links for
     * saving and for the next screen.
     */
    private ArticleLinkAdp linkAdp;
    /**
     * Owned list shared with linkAdp: loaded links and user-added links both append here, then it
     * is handed back to the adapter to refresh.
     */
    private List<ClockFileBean> linkContentList = new ArrayList<>();

    private PictureSelectorView pictureSelectorView;//图片选择器

    private PhotoDialogUtils selectPhoto;
    private PhotoDialogUtils selectVideo;

    /**
     * Upload results of the media step; uploadSuccCallback replaces it with the presenter's list,
     * and getSaveTemplateBean turns each entry into a saved file.
     */
    private List<Code> mCodeList = new ArrayList<>();
    /**
     * Upload results of the attachment step, replaced in uploadFileSuccCallback and saved as type
     * 4 files.
     */
    private List<Code> mFileCodeList = new ArrayList<>();

    //1:阅读打卡，2：作业打卡，3：运动打卡,4：自定义打卡, 5:内务打卡
    private int templatetype = 4;

    /**
     * Starts as an empty bean so getFiles can be passed to the presenter before any load; it is
     * replaced when a stored template arrives and forwarded whole to the next screen.
     */
    private ClockTemplateBean templateInfoBean = new ClockTemplateBean();

    /**
     * Cap on media plus attachments plus links. For example, 12 media, 3 attachments and 5 links
     * make 20, so the remaining room is 0 and every add button shows the limit toast.
     */
    private int mMaxSize = 20;//最大文件数


    /**
     * Starter that always uses templatetype 4, the custom template, so no topic is prefilled.
     * initView reads these same keys back from the intent's "bundle" extra.
     */
    public static void startNewPunchAty(Context context, String punch_rid, int r_type, int requestCode) {

        Bundle bundle = new Bundle();
        bundle.putString("rid", punch_rid);
        bundle.putInt("type", r_type);
        bundle.putInt("templatetype", 4);
        NewIntentUtil.haveResultNewActivity(context, NewPunchAty.class, requestCode, bundle);

    }

    /**
     * Starter with an explicit templatetype, which picks the preset topic and hint applied in
     * initView.
     */
    public static void startNewPunchAty(Context context, String punch_rid, int i_templatetype, int r_type, int requestCode) {

        Bundle bundle = new Bundle();
        bundle.putString("rid", punch_rid);
        bundle.putInt("type", r_type);
        bundle.putInt("templatetype", i_templatetype);
        NewIntentUtil.haveResultNewActivity(context, NewPunchAty.class, requestCode, bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_new_punch;
    }

    /**
     * Views must be set up before the template request at the end, because getTemplateCallback
     * writes into etTopic, etContent, pictureSelectorView, accessoryView and linkAdp.
     */
    @Override
    protected void initView() {
        super.initView();

        // Needs the "bundle" extra that both starters supply. The defaults ("" for rid, 1 for
        // type, 4 for templatetype) apply only to keys missing from inside it.
        rid = getIntent().getBundleExtra("bundle").getString("rid", "");
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        templatetype = getIntent().getBundleExtra("bundle").getInt("templatetype", 4);

        initTitleBar();

        // Topic is limited to 50 characters and description to 5000; each watcher gets its own
        // limit message.
        etTopic.addTextChangedListener(new MaxLengthWatcher(50, etTopic,getString(R.string.str_punch_title_limit),this));
        etContent.addTextChangedListener(new MaxLengthWatcher(5000, etContent,getString(R.string.str_punch_content_limit),this));

        // Types 1, 2, 3 and 5 prefill a preset topic and hint, and type 4 clears the topic. Any
        // other value leaves the layout's defaults. A loaded template later overrides only a
        // non-empty title or content.
        if (templatetype == 1) {

            etTopic.setText(getString(R.string.str_read_punch_topic));
            etContent.setHint(getString(R.string.str_read_punch_descript));

        } else if (templatetype == 2) {

            etTopic.setText(getString(R.string.str_homework_punch_topic));
            etContent.setHint(getString(R.string.str_homework_punch_descript));

        } else if (templatetype == 3) {

            etTopic.setText(getString(R.string.str_sport_punch_topic));
            etContent.setHint(getString(R.string.str_sport_punch_descript));

        }else if (templatetype == 4) {

            etTopic.setText("");
            etContent.setHint(getString(R.string.str_punch_descript_hint));

        }else if (templatetype == 5) {

            etTopic.setText(getString(R.string.str_housework_punch_topic));
            etContent.setHint(getString(R.string.str_housework_punch_descript));

        }

        // 10001 is the request code that onActivityResult matches to route picked attachments back
        // into this view.
        accessoryView = new AccessoryView2(this, mReclerviewFile,10001);

        recyclerArticle.setLayoutManager(new LinearLayoutManager(this));
        linkAdp = new ArticleLinkAdp(this, linkContentList);
        recyclerArticle.setAdapter(linkAdp);

        // The picker starts capped at mMaxSize; each pick below lowers the cap first, by the
        // number of attachments and links.
        pictureSelectorView = new PictureSelectorView(this, recyclerMedia,1, true,false);
        pictureSelectorView.setMaxSelectNum(mMaxSize);
        // Removing the last media item hides the grid again, so an empty grid takes no space.
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                List<LocalMedia> mediaList = pictureSelectorView.getSelectList();
                if (mediaList != null && mediaList.size() > 0) {

                    recyclerMedia.setVisibility(View.VISIBLE);

                } else {

                    recyclerMedia.setVisibility(View.GONE);
                }
            }
        });

        // Hidden until media exist: a loaded template, a pick result or a recording shows it.
        recyclerMedia.setVisibility(View.GONE);

        // Recorder setup comes before the sound-record button can start an audio capture.
        IdealRecorder.init(getActivity());

        // Only an edit, which has an rid, loads stored content; a new template keeps the prefill
        // from templatetype.
        if (!TextUtils.isEmpty(rid)) {

            mPresenter.getClockTemplateInfo(type,rid);

        }

    }

    /**
     * Header styling. Launch type 2 shows the clock-in title, and every other type shows the
     * new-punch title.
     */
    private void initTitleBar(){
        mTitleHeadView.setHeight(150);
        mTitleHeadView.setBottomSpaceHeight(15);
        mTitleHeadView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        mTitleHeadView.setTitleViewBackground(R.mipmap.img_punch_card_head);
        if (type == 2)
            mTitleHeadView.setMainTitle(getString(R.string.str_clockin));
        else
            mTitleHeadView.setMainTitle(getString(R.string.str_new_punch));
        mTitleHeadView.setSecondTitle(getString(R.string.str_new_punch_second_title));
    }

    /**
     * Title and content are copied only when non-empty, so a blank stored field keeps the
     * templatetype prefill. Files are sorted by their type code: image, video or audio go to the
     * media grid, 4 goes to attachments, 5 or 6 go to links, and any other code is dropped.
     */
    @Override
    public void getTemplateCallback(ClockTemplateBean templateBean) {

        // Kept so its files list can be passed to both upload calls and to the next screen.
        templateInfoBean = templateBean;

        if (!TextUtils.isEmpty(templateBean.getTitle())) {
            etTopic.setText(templateBean.getTitle());
        }
        if (!TextUtils.isEmpty(templateBean.getContent())) {
            etContent.setText(templateBean.getContent());
        }

        List<ClockFileBean> filesList = templateBean.getFiles();

        YLWLog.d("files=" + filesList);

        List<LocalMedia> mediaList = new ArrayList<>();
        List<CallSelectData> fileList = new ArrayList<>();
        List<ClockFileBean> linkList = new ArrayList<>();

        if (filesList != null && filesList.size() > 0) {

            for (ClockFileBean fileBean : filesList) {

                // This local shadows the field type; inside the loop it is the file's kind, not
                // the launch type.
                int type = fileBean.getType();

                if (type == PictureMimeType.ofImage() || type == PictureMimeType.ofVideo() || type == PictureMimeType.ofAudio()) {

                    // The same fn fills the plain, compressed and cut paths with both flags set,
                    // so whichever of the three paths the picker reads, it gets fn.
                    String fn = fileBean.getFn();

                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(fn);
                    localMedia.setCompressed(true);
                    localMedia.setCompressPath(fn);
                    localMedia.setCut(true);
                    localMedia.setCutPath(fn);

                    if (type == PictureMimeType.ofImage()) {
                        localMedia.setMimeType(PictureMimeType.ofImage());
                        localMedia.setPictureType(PictureMimeType.createImageType(fn));
                    } else if (type == PictureMimeType.ofVideo()) {
                        localMedia.setMimeType(PictureMimeType.ofVideo());
                        localMedia.setPictureType(PictureMimeType.createVideoType(this,fn));
                        // Duration (ft) and size (fz) arrive as strings; each is parsed as a
                        // double and truncated to long, so "12.7" becomes 12 and an empty string
                        // becomes 0. A non-numeric string makes parseDouble throw.
                        localMedia.setDuration(TextUtils.isEmpty(fileBean.getFt()) ? 0 : new Double(Double.parseDouble(fileBean.getFt())).longValue());
                        localMedia.setFileSize(TextUtils.isEmpty(fileBean.getFz()) ? 0 : new Double(Double.parseDouble(fileBean.getFz())).longValue());
                    } else if (type == PictureMimeType.ofAudio()) {
                        localMedia.setMimeType(PictureMimeType.ofAudio());
                        localMedia.setPictureType(PictureMimeType.createAudioType(this,fn));
                        localMedia.setDuration(TextUtils.isEmpty(fileBean.getFt()) ? 0 : new Double(Double.parseDouble(fileBean.getFt())).longValue());
                        localMedia.setFileSize(TextUtils.isEmpty(fileBean.getFz()) ? 0 : new Double(Double.parseDouble(fileBean.getFz())).longValue());
                    }

                    mediaList.add(localMedia);

                } else if (type == 4) {

                    // Attachment entry: the path comes from fn, the title from sname, and the
                    // content is the fixed accessory label.
                    CallSelectData data = new CallSelectData();
                    data.setFilepath(fileBean.getFn());
                    data.setContent(getString(R.string.str_accessories));
                    data.setTitle(fileBean.getSname());
                    fileList.add(data);

                } else if (type == 5 || type == 6) {

                    linkList.add(fileBean);

                }

            }

            // Each target is touched only when its list got entries, so a template without media
            // leaves the grid hidden.
            if (mediaList != null && mediaList.size() > 0) {
                recyclerMedia.setVisibility(View.VISIBLE);
                pictureSelectorView.addLocalMedia(mediaList);
            }

            if (fileList != null && fileList.size() > 0) {
                accessoryView.setData(fileList);
            }

            if (linkList != null && linkList.size() > 0) {
                // Loaded links go into linkContentList, so links added later keep them in view.
                linkContentList.addAll(linkList);
                linkAdp.setDataList(linkContentList);
            }

        }


    }

    /**
     * Each add button first computes the remaining room as mMaxSize minus the media, attachments
     * and links currently held, then opens its picker or dialog.
     */
    @OnClick({R.id.ll_album, R.id.ll_video, R.id.ll_sound_record, R.id.ll_file, R.id.ll_link, R.id.ll_article_link,R.id.btn_save,R.id.btn_next})
    public void onClickEvent(View view) {

        switch (view.getId()) {

            case R.id.ll_album://相册

                if (pictureSelectorView != null) {

                    // For example, 20 - (5 + 2 + 1) = 12 items may still be added; at 0 or below,
                    // the limit toast is shown and nothing opens.
                    int remain = mMaxSize - (pictureSelectorView.getSelectList().size() + accessoryView.getAccessoryList().size() + linkAdp.getDataList().size());
                    if (remain <= 0) {
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_total_file_limit));
                        return;
                    }

                }

                // The chooser is built once and reused; later clicks only show it again, anchored
                // at the album button.
                if (selectPhoto == null) {

                    selectPhoto = new PhotoDialogUtils(this);
                    selectPhoto.setTitle(getString(R.string.str_please_choose));
                    selectPhoto.setItem1(getString(R.string.str_photo));
                    selectPhoto.setItem2(getString(R.string.str_video));
                    selectPhoto.setCancel(getResources().getString(R.string.cancle));
                    selectPhoto.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                        @Override
                        public void photoDialogItem1() {

                            if (pictureSelectorView != null) {
                                // The cap given to the picker is the room left after attachments
                                // and links. With 3 attachments and 2 links it is 15, however many
                                // media are already chosen.
                                pictureSelectorView.setMaxSelectNum(mMaxSize - (accessoryView.getAccessoryList().size() + linkAdp.getDataList().size()));
                                pictureSelectorView.selectPhoto();
                            }

                        }

                        @Override
                        public void photoDialogItem2() {

                            if (pictureSelectorView != null) {
                                pictureSelectorView.setMaxSelectNum(mMaxSize - (accessoryView.getAccessoryList().size() + linkAdp.getDataList().size()));
                                pictureSelectorView.selectVideo();
                            }

                        }

                        @Override
                        public void photoDialogItem3() {

                        }

                        @Override
                        public void photoDialogCancel() {

                        }
                    });
                    selectPhoto.showPop(findViewById(R.id.ll_album));
                } else {
                    selectPhoto.showPop(findViewById(R.id.ll_album));
                }

                break;

            case R.id.ll_video://视频

                // The capture path checks the total but does not reset the picker cap; the picker
                // keeps whatever cap it last received.
                int remain = mMaxSize - (pictureSelectorView.getSelectList().size() + accessoryView.getAccessoryList().size() + linkAdp.getDataList().size());
                if (remain <= 0) {
                    ToastUtil.showLogToast(getActivity(),getString(R.string.str_total_file_limit));
                    return;
                }

                if (selectVideo == null) {

                    selectVideo = new PhotoDialogUtils(this);
                    selectVideo.setTitle(getString(R.string.str_please_choose));
                    selectVideo.setItem1(getString(R.string.str_photograph));
                    selectVideo.setItem2(getString(R.string.str_shoot_video));
                    selectVideo.setCancel(getResources().getString(R.string.cancle));
                    // Item 1 captures a still photo and item 2 records a video, both through the
                    // picker.
                    selectVideo.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                        @Override
                        public void photoDialogItem1() {
                            if (pictureSelectorView != null) {
                                pictureSelectorView.takePhoto();
                            }
                        }

                        @Override
                        public void photoDialogItem2() {
                            if (pictureSelectorView != null) {
                                pictureSelectorView.recVideo();
                            }
                        }

                        @Override
                        public void photoDialogItem3() {

                        }

                        @Override
                        public void photoDialogCancel() {

                        }
                    });
                    selectVideo.showPop(findViewById(R.id.ll_video));
                } else {
                    selectVideo.showPop(findViewById(R.id.ll_video));
                }

                break;

            case R.id.ll_sound_record://语音

                if (pictureSelectorView != null) {

                    int remainNum = mMaxSize - (pictureSelectorView.getSelectList().size() + accessoryView.getAccessoryList().size() + linkAdp.getDataList().size());

                    if (remainNum <= 0) {
                        ToastUtil.showLogToast(getActivity(),getString(R.string.str_total_file_limit));
                        return;
                    }

                    // Recording is anchored to the sound-record button with the given tip text;
                    // the cap is then set to the room left after attachments and links, as in the
                    // album path.
                    pictureSelectorView.recAudio(findViewById(R.id.ll_sound_record), 300, getString(R.string.str_click_rec_audio_tips));
                    pictureSelectorView.setMaxSelectNum(mMaxSize - (accessoryView.getAccessoryList().size() + linkAdp.getDataList().size()));
                    // A recording result makes the grid visible, because it may still be hidden
                    // when no media existed before.
                    pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
                        @Override
                        public void resultData(List<LocalMedia> selectedMedia, List<LocalMedia> currentSelectLocalMedia) {

                            YLWLog.d("currentSelectLocalMedia");

                            recyclerMedia.setVisibility(View.VISIBLE);

                        }
                    });

                }

                break;

            case R.id.ll_file://附件

                // The remaining room is also the number of attachments the picker may add; for
                // example, 20 - (10 + 4 + 2) gives 4.
                int remainSize = mMaxSize - (pictureSelectorView.getSelectList().size() + accessoryView.getAccessoryList().size() + linkAdp.getDataList().size());

                if (remainSize == 0) {
                    ToastUtil.showLogToast(getActivity(),getString(R.string.str_total_file_limit));
                    return;
                }

                accessoryView.SelAccessoryPopShow(remainSize);

                break;

            case R.id.ll_link://链接

                // Link dialog. Capacity is checked when the user confirms, not when the dialog
                // opens, so items added while it was open still count.
                AddArticleLinkDialog.Builder builder = new AddArticleLinkDialog.Builder(this);

                builder.setTitle(getString(R.string.str_add_link));
                builder.setContentHint(getString(R.string.str_add_link_hint));

                builder.setAction(new AddArticleLinkDialog.OnConfirmCallBack() {
                    @Override
                    public void onConfirmClick(String url) {

                        // An empty entry gets its own prompt; text failing StringUtils.checkUrl
                        // gets the invalid-URL toast instead.
                        if (TextUtils.isEmpty(url)) {

                            ToastUtil.showLogToast(getActivity(),getString(R.string.str_please_input_link));
                            return;
                        }

                        if (!StringUtils.checkUrl(url)) {
                            MyApplication.getInstance().ShowToast(getString(R.string.str_input_correct_url_link));
                            return;
                        }

                        int temainNum = mMaxSize - (pictureSelectorView.getSelectList().size() + accessoryView.getAccessoryList().size() + linkAdp.getDataList().size());

                        if (temainNum <= 0) {
                            ToastUtil.showLogToast(getActivity(),getString(R.string.str_total_file_limit));
                            return;
                        }

                        // User links are type 5 with the generic link label as their name;
                        // getTemplateCallback reads types 5 and 6 back as links.
                        ClockFileBean fileBean = new ClockFileBean();
                        fileBean.setUrl(url);
                        fileBean.setSname(getString(R.string.str_link));
                        fileBean.setType(5);

                        // Appending to the shared list and then calling setDataList is how the
                        // adapter refreshes.
                        linkContentList.add(fileBean);

                        linkAdp.setDataList(linkContentList);

                    }
                });

                builder.show();
                break;

            case R.id.ll_article_link:

                // Same flow as the link dialog, except the entry is stored as type 6 with the
                // subscription-article label.
                AddArticleLinkDialog.Builder builder1 = new AddArticleLinkDialog.Builder(this);

                builder1.setTitle(getString(R.string.str_add_article));
                builder1.setContentHint(getString(R.string.str_add_article_hint));

                builder1.setAction(new AddArticleLinkDialog.OnConfirmCallBack() {
                    @Override
                    public void onConfirmClick(String url) {

                        if (TextUtils.isEmpty(url)) {

                            ToastUtil.showLogToast(getActivity(),getString(R.string.str_please_input_article_link));
                            return;
                        }

                        if (!StringUtils.checkUrl(url)) {
                            MyApplication.getInstance().ShowToast(getString(R.string.str_input_correct_url_link));
                            return;
                        }

                        int maxNum = mMaxSize - (pictureSelectorView.getSelectList().size() + accessoryView.getAccessoryList().size() + linkAdp.getDataList().size());

                        if (maxNum <= 0) {
                            ToastUtil.showLogToast(getActivity(),getString(R.string.str_total_file_limit));
                            return;
                        }

                        ClockFileBean fileBean = new ClockFileBean();
                        fileBean.setUrl(url);
                        fileBean.setSname(getString(R.string.str_subscription_artical));
                        fileBean.setType(6);

                        linkContentList.add(fileBean);

                        linkAdp.setDataList(linkContentList);

                    }
                });

                builder1.show();
                break;

            // The save tap is debounced and validated first. mCodeList is cleared so a retry does
            // not keep earlier upload results, and the loading indicator then stays up until the
            // chain succeeds or fails.
            case R.id.btn_save:
                if (ViewUtil.isFastDoubleClick())
                    return;
                if (!checkInfo())
                    return;
                mCodeList.clear();
                showLoading("");
                // Starts the upload chain with the current media and the loaded template's files;
                // the result comes back in uploadSuccCallback or uploadFail.
                mPresenter.submitFile(pictureSelectorView.getSelectList(), templateInfoBean.getFiles(), mCodeList);
                break;
            // Next skips uploading: the trimmed text, the three item lists and the template bean
            // go to ClockInSettingsAty under request code 1.
            case R.id.btn_next:
                if (ViewUtil.isFastDoubleClick())
                    return;
                if (!checkInfo())
                    return;
                String title = etTopic.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                List<LocalMedia> mediaList = pictureSelectorView.getSelectList();
                List<CallSelectData> accessoryList = accessoryView.getAccessoryList();
                List<ClockFileBean> linkList = linkAdp.getDataList();
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                bundle.putString("title", title);
                bundle.putString("content", content);
                // Each list is cast to Serializable for the Bundle, so the cast succeeds only when
                // the runtime list class implements Serializable.
                bundle.putSerializable("clock_mediaList", (Serializable) mediaList);
                bundle.putSerializable("clock_fileList", (Serializable) accessoryList);
                bundle.putSerializable("clock_linkList", (Serializable) linkList);

                bundle.putSerializable("templateInfoBean", templateInfoBean);
                NewIntentUtil.haveResultNewActivity(this, ClockInSettingsAty.class, 1, bundle);
                break;
        }

    }


    /**
     * Both fields are trimmed, so text made only of whitespace counts as empty. The topic is
     * checked first, so at most one toast appears per tap.
     */
    private boolean checkInfo() {
        String topicStr = etTopic.getText().toString().trim();
        String contentStr = etContent.getText().toString().trim();

        if (TextUtils.isEmpty(topicStr)) {
            ToastUtil.showLogToast(getActivity(),getString(R.string.str_input_topic));
            return false;
        }

        if (TextUtils.isEmpty(contentStr)) {
            ToastUtil.showLogToast(getActivity(),getString(R.string.str_input_clock_describe));
            return false;
        }
        return true;
    }

    /**
     * The saved file list is built in a fixed order: uploaded media codes first, then uploaded
     * attachments as type 4, then the adapter's links unchanged. The trimmed topic and description
     * and the rid go with it.
     */
    private ClockTemplateBean getSaveTemplateBean() {
        String topicStr = etTopic.getText().toString().trim();
        String contentStr = etContent.getText().toString().trim();
        ClockTemplateBean templateBean = new ClockTemplateBean();
        templateBean.setRid(rid);
        templateBean.setTitle(topicStr);
        templateBean.setContent(contentStr);

        List<ClockFileBean> files = new ArrayList<>();
        if (mCodeList != null && mCodeList.size() > 0) {
            for (Code code : mCodeList) {
                ClockFileBean fileBean = new ClockFileBean();
                // Each media code maps fn to url, type to type and source to sname.
                fileBean.setUrl(code.getFn());
                fileBean.setType(code.getType());
                fileBean.setSname(code.getSource());
                try {
                    // ft comes from the code's msg, and fz from the length of the local file at
                    // its url (File.length gives 0 for a missing file). A null url throws inside
                    // the try, and the bean is still added with whatever fields were already set.
                    fileBean.setFt(code.getMsg());
                    fileBean.setFz(new File(code.getUrl()).length()+"");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                files.add(fileBean);
            }
        }

        if (mFileCodeList != null && mFileCodeList.size() > 0) {
            for (Code code : mFileCodeList) {
                ClockFileBean fileBean = new ClockFileBean();
                fileBean.setUrl(code.getFn());
                // Attachments have no duration or size here, so both are stored as "0".
                fileBean.setType(4);
                fileBean.setSname(code.getSource());
                fileBean.setFt("0");
                fileBean.setFz("0");
                files.add(fileBean);
            }
        }

        // Links are already ClockFileBean rows from the dialogs or the loaded template, so they
        // are appended as they are.
        List<ClockFileBean> linkList = linkAdp.getDataList();
        if (linkList != null && linkList.size()>0) {
            files.addAll(linkList);
        }
        templateBean.setFiles(files);
        return templateBean;
    }

    /**
     * Last step of the save chain: dismiss loading, confirm, and return RESULT_OK to the caller.
     */
    @Override
    public void saveTemplateSuccess() {
        hideLoading();
        ToastUtil.showLogToast(getActivity(),getString(R.string.str_save_template_succ));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Second step of the chain. It stores the media results, then on the main thread clears the
     * previous attachment results and uploads the current attachments together with the template's
     * files.
     */
    @Override
    public void uploadSuccCallback(List<Code> codeList) {

        mCodeList = codeList;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<CallSelectData> accessoryList = accessoryView.getAccessoryList();
                mFileCodeList.clear();
                mPresenter.uploadFile(accessoryList, templateInfoBean.getFiles(), mFileCodeList);
            }
        });
    }

    /**
     * The media upload failed, so the chain stops there: loading is dismissed on the main thread
     * and nothing is saved.
     */
    @Override
    public void uploadFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtil.showLogToast(getActivity(),getString(R.string.str_upload_files_fail));
            }
        });
    }

    /**
     * Third step: the attachment results are stored, then the bean is built from the EditTexts and
     * the adapter and saved. That work is posted to the main thread because it reads views.
     */
    @Override
    public void uploadFileSuccCallback(List<Code> codeList) {
        mFileCodeList = codeList;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClockTemplateBean templateBean = getSaveTemplateBean();
                mPresenter.saveClockTemplate(templateBean);
            }
        });
    }

    /**
     * The attachment upload failed, so nothing is saved; a new save tap restarts from the media
     * step.
     */
    @Override
    public void uploadFileFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtil.showLogToast(getActivity(),getString(R.string.str_upload_files_fail));
            }
        });
    }

    /**
     * Attachment picks (10001 with RESULT_OK) are read from AccessoryView.getPathForData and
     * applied only when non-empty. Every result is then forwarded to the picker, and the grid is
     * shown once it holds media; it is never hidden here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001 && resultCode == RESULT_OK) {
            List<CallSelectData> list = AccessoryView.getPathForData();
            if (list != null && list.size()>0){
                accessoryView.setData(list);
            }
        }

        if (pictureSelectorView != null) {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }

        List<LocalMedia> mediaList = pictureSelectorView.getSelectList();
        if (mediaList != null && mediaList.size() > 0) {
            recyclerMedia.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Factory that BaseActivity uses to get the presenter behind mPresenter.
     */
    @Override
    protected INewPunchContract.Presenter setPresenter() {
        return new NewPunchPresenter();
    }
}
