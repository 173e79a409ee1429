/*
 * Activity for composing and publishing a parent notice: a title, a body, picked images, a notice
 * type and a list of attachments (links, articles, rich content, documents), plus a publish range
 * chosen in a separate screen. The attachment list is cached in preferences under a per-user key,
 * restored on start and re-saved after every change. The range screen returns its choice through
 * onActivityResult, which fills type, seleStr and the selection lists. getAreas later turns those
 * into NoticeAreasBean entries. Preview packs the form into a NoticeDetailBean for the detail
 * screen. Submit builds a CommitNoticeBean plus a file list for the presenter, which reports back
 * through onUploadSuccFile, setUploadError and commitSuccess; checkFrom guards both paths, so a
 * range must be chosen before either works.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.StickyScrollView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.mailBox.view.GeneralHistoryAty;
import com.welvenia.homeschool.mvp.notice.IPubblicParentNoticeContract;
import com.welvenia.homeschool.mvp.notice.bean.CommitNoticeBean;
import com.welvenia.homeschool.mvp.notice.bean.NoticeAreasBean;
import com.welvenia.homeschool.mvp.notice.bean.NoticeDetailBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelOneBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelTwoBean;
import com.welvenia.homeschool.mvp.notice.presenter.PublicParentNoticePresenter;
import com.welvenia.homeschool.mvp.old.adapter.ListShareContentAdapter;
import com.welvenia.homeschool.mvp.old.bean.ContentBean;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingContentsBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileAndPicBean;
import com.welvenia.homeschool.mvp.parents_notice.bean.AccessoryTypesBean;
import com.welvenia.homeschool.mvp.parents_notice.dialog.SelectAccessoryTypeDialog;
import com.welvenia.homeschool.mvp.parents_notice.utils.AccessoryType;
import com.welvenia.homeschool.mvp.parents_notice.view.AccessoryEditAty;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import com.welvenia.basic.activity.WebViewAty;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Serves as both the contract view, receiving presenter callbacks, and the attachment adapter's
 * child-click listener, so delete, open and edit taps on attachment rows all arrive in
 * onItemChildClick.
 */
@Route(path = "/homeschool/notice/PublicParentNoticeAty", name = "家长公告")
public class PublicParentNoticeAty extends BaseActivity<IPubblicParentNoticeContract.Presenter>
        implements IPubblicParentNoticeContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.titleView)
    TitleHeadView mTitleView;

    @BindView(R.id.kv_theme)
    KeyValueView mKvTheme;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;

    @BindView(R.id.kv_do)
    KeyValueView mKvNeed;

    @BindView(R.id.kv_content)
    KeyValueView mKvContent;
    @BindView(R.id.tv_sele)
    TextView mTvSele;

    @BindView(R.id.edt_des)
    EditText mEdtDes;


    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    @BindView(R.id.kv_add_document)
    KeyValueView kvAddDocument;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @BindView(R.id.btn_preview)
    TextView btnPreview;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * 公告类型
     */
    @BindView(R.id.ll_noticeType_switch)
    LinearLayout ll_noticeType_switch;

    @BindView(R.id.scb_checkbox_noticeType_switch)
    SCheckBox scb_checkbox_noticeType_switch;

    @BindView(R.id.kv_noticeType_switch)
    KeyValueView kv_noticeType_switch;

    @BindView(R.id.sscrollview_publicParentNotice)
    StickyScrollView sscrollview_publicParentNotice;

    @BindView(R.id.tv_type_value_left)
    TextView mTvTypeValueLeft;

    @BindView(R.id.tv_type_value_right)
    TextView mTvTypeValueRight;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Request code for the publish-range screen. It differs from the 100 used for attachment
     * editing, so onActivityResult can tell the two results apart.
     */
    private static final int PUBLISH_RANGE_REQUST_CODE = 200;
    UploadFileDialog mUploadFileDialog;
    private PictureSelectorView pictureSelectorView;

    /**
     * Bottom wheel popup filled by initNoticeType; its confirm callback sets notifytype and the
     * type labels.
     */
    private WheelBottomPopWindow mNoticeTypePop;//公告类型下拉框
    private List<GradeTarget> mNoticeListData = new ArrayList<>();
    private GradeTarget mNoticeTarget;//公告类型

    private ListShareContentAdapter mShareContentAdapter;
    List<MultiItemEntity> mShareList;

    /**
     * Built when the activity instance is created, using the logged-in user's id, so each user has
     * a separate cached attachment draft.
     */
    private String KEY_SHARE = "key_publicParentNotice_" + MyApplication.getInstance().getUserId_2();

    /**
     * 发布范围：type = 1：家长 ； type = 2：家委、全校家委 ； type = 3：本班家长
     */
    private String seleStr;
    /**
     * Rebuilt from scratch by getAreas on every submit; only commitNotice reads it.
     */
    private List<NoticeAreasBean> areas;
    /**
     * type is the range kind returned by the range screen (1, 2 or 3) and stays 0 until a range is
     * chosen. notifytype is 0, 1 or 2 from the type popup and stays 0 if the popup is never
     * confirmed.
     */
    private int type, notifytype;
    /**
     * Selection tree returned for range type 1. It is sent back to the range screen on reopen, and
     * getAreas walks it for checked entries.
     */
    private List<MultiItemEntity> mList;//班级选择

    /**
     * These lists hold the committee members picked for type 2, and the checked parents plus the
     * full contact list for type 3. Each is sent back to the range screen so it reopens with the
     * same picks.
     */
    List<CommitteeChildBean> mCurrentCheckedPersonList;
    List<ParentContactBean> mCheckedParentContactBeans;//选择的学生家长
    List<MultiItemEntity> mStudentContactList;

    /**
     * True when the range screen reports the whole-school committee; getAreas then emits one area
     * instead of one per member.
     */
    boolean isCheckedAllCommittee;

    GradeTarget mCurrentClassBean;
    /**
     * Filled by getCurrentDepartSuccess; preview shows its first entry as the publisher.
     */
    private List<PersonIdentity> currentJobInfos;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_public_parent_notice;
    }

    @Override
    protected IPubblicParentNoticeContract.Presenter setPresenter() {
        return new PublicParentNoticePresenter();
    }

    @Override
    protected void initView() {
        // Pan the window instead of resizing it when the keyboard opens, so the long scroll form
        // keeps its layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initTitleView();
        initNoticeType();
        // The picker draws into recycler_picture. Its activity results are forwarded to it in
        // onActivityResult.
        pictureSelectorView = new PictureSelectorView(PublicParentNoticeAty.this, recycler_picture, 0);
        pictureSelectorView.setAddRes(R.mipmap.add_pictures_gray);
        mUploadFileDialog = new UploadFileDialog(PublicParentNoticeAty.this);

        // Input filters cap the title at 50 characters and the body at 5000, each with its own
        // message.
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, "字数限制50字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000, "字数限制5000字")});
        mEdtDes.setHint("请填写公告内容");

        initShareAdapter();

        // The answer arrives in getCurrentDepartSuccess. Until then, preview falls back to the
        // login user's name.
        mPresenter.getCurrentDepart();

        kvAddDocument.setFullLineColor(getResources().getColor(R.color.line_color));
        mKvContent.setShowFullLine(false);

    }

    /**
     * Restores the cached attachment list but drops items whose item type is 3, so only link and
     * content items come back. Null entries are skipped rather than removed. If the cache is
     * missing or empty, a fresh list is used.
     */
    private void initShareAdapter() {
        mShareList = (List<MultiItemEntity>) AppPreference.getObject(KEY_SHARE, this);
        if (!ToolsUtil.isListNull(mShareList)) {
            Iterator<MultiItemEntity> it = mShareList.iterator();
            while (it.hasNext()) {
                MultiItemEntity mul = it.next();
                if (null == mul) {
                    continue;
                }
                // 缓存中的文件类附件不恢复
                if (mul.getItemType() == 3) {
                    it.remove();
                }
            }
        } else {
            mShareList = new ArrayList<>();
        }
        mShareContentAdapter = new ListShareContentAdapter(mShareList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mShareContentAdapter);

        // Routes taps on child views of each row to onItemChildClick below.
        mShareContentAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Index of the attachment being edited, or -1 when a new one is being added. onActivityResult
     * reads it to replace or append. It is reset only by the add button, not after a result.
     */
    private int editPosition = -1;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Deleting re-saves the cache right away, so a removed attachment does not come back on
        // the next launch.
        if (view.getId() == R.id.img_dele) {
            mShareContentAdapter.remove(position);
            AppPreference.saveObject(KEY_SHARE, mShareContentAdapter.getData(), this);
        } else if (view.getId() == R.id.ll_link) {
            CtypeLinkBean linkBean = (CtypeLinkBean) mShareContentAdapter.getData().get(position);
            Pattern sPattern = Patterns.WEB_URL;
            // The web view opens only if the link matches the platform web-URL pattern or passes
            // URLUtil's check; any other text is silently ignored.
            if (sPattern.matcher(linkBean.getLink()).matches() || URLUtil.isValidUrl(linkBean.getLink())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", linkBean.getLink());
                NewIntentUtil.ParamtoNewActivity(this, WebViewAty.class, bundle);
            }
        } else if (view.getId() == R.id.ll_tab_info) {
            ContentBean bean = (ContentBean) mShareContentAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("cid", bean.getCid());
            // Opens the article screen with its cid under request code 1. That code has no branch
            // in onActivityResult apart from being forwarded to the picture selector.
            NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
        } else if (view.getId() == R.id.ll_content) {
            // Remembering the position makes the edited result replace this item instead of being
            // appended.
            editPosition = position;
            CtypeContentBean ctypeContentBean = (CtypeContentBean) mShareContentAdapter.getItem(position);
            Intent intent = new Intent(PublicParentNoticeAty.this, AccessoryEditAty.class);
            intent.putExtra("shareNum", mShareContentAdapter.getData().size());
            intent.putExtra("mSelePostiton", AccessoryType.CONTENT.getType());//进入内容编辑
            intent.putExtra("ctypeContentBean", ctypeContentBean);

            // Ensures the type dialog is built, so getItemDatas has the type options to pass to
            // the editor.
            initAccessoryTypeDialog();

            AccessoryTypesBean bean = new AccessoryTypesBean();
            bean.setItemDatas(accessoryTypeDialog.getItemDatas());

            intent.putExtra("AccessoryTypesBean", bean);
            // Request code 100 equals accessoryTypeRequestCode, so the edited content comes back
            // through the attachment branch of onActivityResult.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void getCurrentDepartSuccess(List<PersonIdentity> infos) {
        currentJobInfos = infos;
    }

    /**
     * Sets up the header. Its right action opens the shared history screen with the
     * parent_bulletin_history type and a publish-records title.
     */
    private void initTitleView() {
        mTitleView.setHeight(150);
        mTitleView.setBottomSpaceHeight(15);
        mTitleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        mTitleView.setTitleViewBackground(R.mipmap.img_parent_notice_head2);
        mTitleView.setMainTitle("家长公告");
        mTitleView.setSecondTitle("家校联育 即时通达");
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "发布记录");
                bundle.putString("type", "parent_bulletin_history");
                NewIntentUtil.ParamtoNewActivity(PublicParentNoticeAty.this, GeneralHistoryAty.class, bundle);
            }
        });
    }

    /**
     * Offers three notice types with sids "0", "1" and "2". Confirming maps the sid to notifytype
     * and the two labels. For types 1 and 2 it also shows the switch row with a confirm or
     * signature caption, whose checkbox later decides isnotify. Type 0 hides the row with
     * INVISIBLE, which keeps its space in the layout.
     */
    private void initNoticeType() {
        mNoticeListData.add(new GradeTarget("0", "普通通知-可查看已读未读"));
        mNoticeListData.add(new GradeTarget("1", "重要通知-需回复确认收到"));
        mNoticeListData.add(new GradeTarget("2", "回执通知-需本人签字确认"));
        mNoticeTypePop = new WheelBottomPopWindow<>(this, R.layout
                .show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object Entity) {
                mNoticeTarget = (GradeTarget) Entity;
                if (mNoticeTarget.sid.equals("0")) {
                    notifytype = 0;
                    mTvTypeValueLeft.setText("普通通知");
                    mTvTypeValueRight.setText("(可查看已读未读)");
                    ll_noticeType_switch.setVisibility(View.INVISIBLE);
                } else if (mNoticeTarget.sid.equals("1")) {
                    notifytype = 1;
                    mTvTypeValueLeft.setText("重要通知");
                    mTvTypeValueRight.setText("(需回复确认收到)");
                    ll_noticeType_switch.setVisibility(View.VISIBLE);
                    kv_noticeType_switch.setKey(getResources().getString(R.string.str_parent_notice_type_switch_confirm));
                } else if (mNoticeTarget.sid.equals("2")) {
                    notifytype = 2;
                    mTvTypeValueLeft.setText("回执通知");
                    mTvTypeValueRight.setText("(需本人签字确认)");
                    ll_noticeType_switch.setVisibility(View.VISIBLE);
                    kv_noticeType_switch.setKey(getResources().getString(R.string.str_parent_notice_type_switch_signature));
                }
                // Scrolls to the bottom so the switch row that may have just appeared is in view.
                sscrollview_publicParentNotice.fullScroll(ScrollView.FOCUS_DOWN);
            }

            @Override
            public void Cancle() {

            }
        });
        mNoticeTypePop.setData(mNoticeListData);
    }

    /**
     * The dialog object is created with the activity, but its inner dialog is built lazily by
     * initAccessoryTypeDialog.
     */
    private SelectAccessoryTypeDialog accessoryTypeDialog = new SelectAccessoryTypeDialog(this);

    private void initAccessoryTypeDialog() {
        // initData runs only the first time, so the attachment count passed here is the one at
        // that first call; later calls reuse the built dialog.
        if (accessoryTypeDialog.getDialog() == null) {
            accessoryTypeDialog.initData(100, mShareContentAdapter.getData().size(), new CtypeContentBean());
            accessoryTypeDialog.initDialog(null);
        }
    }


    /**
     * Shared by the type dialog and the content editor; onActivityResult uses it to pick out
     * attachment results.
     */
    private final int accessoryTypeRequestCode = 100;

    @OnClick({R.id.kv_add_document, R.id.btn_preview, R.id.btn_ok, R.id.cl_notice_type, R.id.kv_content})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.kv_add_document) {
            // -1 marks the coming result as a new attachment to append.
            editPosition = -1;


            initAccessoryTypeDialog();
            // Hands the documents already in the list to the dialog, picking them out by
            // instanceof CallSelectData.
            if (!ToolsUtil.isListNull(mShareList)) {
                List<CallSelectData> currentFileList = new ArrayList<>();
                for (MultiItemEntity multiItemEntity : mShareList) {
                    if (null == multiItemEntity) {
                        continue;
                    }
                    if (multiItemEntity instanceof CallSelectData) {
                        currentFileList.add((CallSelectData) multiItemEntity);
                    }
                }
                accessoryTypeDialog.setFileInfo(currentFileList);
            }
            accessoryTypeDialog.showDialog();
        } else if (view.getId() == R.id.btn_preview) {
            // The loading indicator is shown before validation; checkFrom hides it on failure and
            // preview hides it after launching.
            showLoading("");
            if (checkFrom()) {
                preview();
            }

        } else if (view.getId() == R.id.btn_ok) {
            //避免重复提交
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (checkFrom()) {
                commitNotice();
            }

        } else if (view.getId() == R.id.cl_notice_type) {
            if (mNoticeTypePop != null) {
                mNoticeTypePop.showPopWindow(view, "");
            }
        } else if (view.getId() == R.id.kv_content) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("rand_type", 0);
            // Each range kind sends back its previous selection so the picker reopens pre-checked.
            // With type 0 nothing extra is sent.
            if (type == 1) {
                // Bundle.putBinder needs API 18, so on older devices the type 1 selection is not
                // passed back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    YLWLog.i("返回选择PublicParentNoticeAty传值：" + seleStr);
                    ListBinder listBinder = new ListBinder(seleStr, mList);
                    bundle.putBinder("binder_data", listBinder);
                }
            } else if (type == 2) {

                bundle.putSerializable("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
                bundle.putBoolean("is_checked_all_committee", isCheckedAllCommittee);
            } else if (type == 3) {

                bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
                bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);

                bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
            }

            NewIntentUtil.haveResultNewActivity(
                    this, SelectorRandAty.class, PUBLISH_RANGE_REQUST_CODE,
                    bundle);
        }
    }

    /**
     * Builds the detail bean from the form as it stands, using the untrimmed title and body. It
     * includes document attachments (isPreview true) and three key/value rows: publisher, time and
     * range. The detail screen is opened with type 1.
     */
    private void preview() {
        NoticeDetailBean bean = new NoticeDetailBean();
        bean.setTitle(mEdtTitle.getText().toString());

        bean.setContents(getAccessoryContents(true));
        bean.setImgs(pictureSelectorView.getSelectData());
        bean.setContent(mEdtDes.getText().toString());
        bean.setNotifytype(notifytype);
        List<SpstBean> list = new ArrayList<>();

        SpstBean spstBean1 = new SpstBean();
        spstBean1.setSp("发布人员");

        // The publisher row prefers the first job entry, shown as "sname(pname)", so "A" and "B"
        // give "A(B)". Without job entries it uses the login user's name, or an empty string if
        // that is unavailable.
        if (ToolsUtil.isListNull(currentJobInfos)) {
            String str = "";
            if (MyApplication.getInstance().getLoginUserBean() != null && !TextUtils.isEmpty(MyApplication.getInstance().getLoginUserBean().getName())) {
                str = MyApplication.getInstance().getLoginUserBean().getName();
            }
            spstBean1.setSt(str);
        } else {
            spstBean1.setSt(currentJobInfos.get(0).getSname() + "(" + currentJobInfos.get(0).getPname() + ")");
        }

        list.add(spstBean1);

        SpstBean spstBean2 = new SpstBean();
        spstBean2.setSp("发布时间");
        spstBean2.setSt(ToolsUtil.getDataTimeAndWeek() + " " + TimerUtil.timeFormatHm());
        list.add(spstBean2);

        SpstBean spstBean3 = new SpstBean();
        spstBean3.setSp("发布范围");
        spstBean3.setSt(seleStr);
        list.add(spstBean3);

        bean.setChilds(list);

        Bundle bundle = new Bundle();
        bundle.putSerializable("preview", bean);
        bundle.putInt("type", 1);
        NewIntentUtil.ParamtoNewActivity(PublicParentNoticeAty.this, ParentNoticeDetailAty.class, bundle);
        hideLoading();
    }

    /**
     * Packs a trimmed title and body, the areas built from the current range, the notice type and
     * the reminder flag. It gathers image and document files into one list and passes both to the
     * presenter, which uploads and submits.
     */
    private void commitNotice() {
        CommitNoticeBean bean = new CommitNoticeBean();
        bean.setType(1);
        bean.setTitle(mEdtTitle.getText().toString().trim());
        getAreas();
        bean.setAreas(areas);
        bean.setContent(mEdtDes.getText().toString().trim());
        bean.setNotifytype(notifytype);
        // The switch row is visible only for types 1 and 2, so its checkbox counts only there;
        // type 0 always sends 0.
        if (notifytype == 1 || notifytype == 2) {
            if (scb_checkbox_noticeType_switch.isChecked()) {
                bean.setIsnotify(1);
            } else {
                bean.setIsnotify(0);
            }
        } else {
            bean.setIsnotify(0);
        }


        List<FileBean> fileBeanList = new ArrayList<>();
        if (!ToolsUtil.isListNull(pictureSelectorView.getSelectList())) {
            for (LocalMedia localMedia : pictureSelectorView.getSelectList()) {
                if (null == localMedia) {
                    continue;
                }
                // Only entries whose mime type equals the image constant are uploaded here.
                if (localMedia.getMimeType() == FileBean.FILE_IMAGE_TYPE) {
                    String path = "";
                    // The path depends on the picker state. Cropped and uncompressed uses the crop
                    // path. Uncompressed and uncropped reaches the second branch and uses the
                    // original path. Any compressed image uses the compress path. If the chosen
                    // path is empty, the absolute path is tried, and the image is skipped when
                    // that is empty too.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        //裁剪
                        path = localMedia.getCutPath();
                    } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                        //理论上走到这里的路径都是原图
                        path = localMedia.getPath();
                    } else {
                        //压缩
                        path = localMedia.getCompressPath();
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.getAbsolutePath();
                    }
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    FileBean fileBean = new FileBean();
                    fileBean.type = FileBean.FILE_IMAGE_TYPE;

                    fileBean.filePath = path;
                    fileBean.vidlen = 0L;

                    // File.length yields 0 for a path that does not exist, so fz is 0 in that
                    // case.
                    File file = new File(path);

                    fileBean.oriname = file.getName();
                    fileBean.fz = file.length();

                    fileBeanList.add(fileBean);
                    YLWLog.d(AccessoryEditAty.class.getSimpleName(), " >>>> submit >>>　path = " + fileBean.filePath + " >>> oriname = " + fileBean.oriname);
                }
            }
        }

        // Documents come from the adapter's document list and are sent with file type 4, using the
        // title as the original name. No size is set for them.
        if (!ToolsUtil.isListNull(mShareContentAdapter.getDocList())) {
            for (CallSelectData doc : mShareContentAdapter.getDocList()) {
                if (null == doc) {
                    continue;
                }

                FileBean fileBean = new FileBean();
                fileBean.type = 4;
                fileBean.oriname = doc.getTitle();
                fileBean.filePath = doc.getFilepath();
                fileBean.vidlen = 0l;

                fileBeanList.add(fileBean);
                YLWLog.d(AccessoryEditAty.class.getSimpleName(), " >>>> submit doc >>>　path = " + fileBean.filePath + " >>> oriname = " + fileBean.oriname);
            }
        }

        // Passing false leaves documents out of contents, because they travel in the file list
        // built above.
        bean.setContents(getAccessoryContents(false));

        mPresenter.sumitUploadPhoto(fileBeanList, bean);
        // Shows the upload dialog at 0 of N only when there are files, so a text-only notice never
        // opens it.
        if (!ToolsUtil.isListNull(fileBeanList)) {
            onUploadSuccFile(0, fileBeanList.size());
        }
    }

    /**
     * Converts each attachment into a contents entry. A link keeps its own ctype as the type and
     * its URL as the content. A rich content item becomes type 4, with one FileAndPicBean of type
     * 0 per image name. A document becomes type 3 with a single type-1 FileAndPicBean, but only
     * when isPreview is true.
     */
    private List<ChargingContentsBean> getAccessoryContents(boolean isPreview) {
        List<ChargingContentsBean> list = new ArrayList<>();

        for (MultiItemEntity multiItemEntity : mShareContentAdapter.getData()) {
            if (multiItemEntity instanceof CtypeLinkBean) {
                CtypeLinkBean linkBean = (CtypeLinkBean) multiItemEntity;
                ChargingContentsBean bean = new ChargingContentsBean();
                bean.setType(linkBean.getCtype());
                bean.setContent(linkBean.getLink());
                list.add(bean);
            } else if (multiItemEntity instanceof CtypeContentBean) {
                CtypeContentBean contentBean = (CtypeContentBean) multiItemEntity;
                ChargingContentsBean bean = new ChargingContentsBean();
                bean.setContent(contentBean.getContent());
                bean.setType(4);
                List<FileAndPicBean> imgList = new ArrayList<>();
                for (String imgName : contentBean.getImgList()) {
                    FileAndPicBean fileAndPicBean = new FileAndPicBean();
                    fileAndPicBean.setFn(imgName);
                    fileAndPicBean.setSname(imgName);
                    fileAndPicBean.setType(0);
                    imgList.add(fileAndPicBean);
                }
                bean.setList(imgList);
                list.add(bean);
            }

            // 文件附件只在预览时作为内容展示
            if (!isPreview) {
                continue;
            }

            if (multiItemEntity instanceof CallSelectData) {
                ChargingContentsBean bean = new ChargingContentsBean();
                bean.setType(3);
                List<FileAndPicBean> imgList = new ArrayList<>();
                CallSelectData callSelectData = (CallSelectData) multiItemEntity;
                FileAndPicBean fileAndPicBean = new FileAndPicBean();
                fileAndPicBean.setFn(callSelectData.getFilepath());
                fileAndPicBean.setSname(callSelectData.getTitle());
                fileAndPicBean.setType(1);

                imgList.add(fileAndPicBean);

                bean.setList(imgList);
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Updates the progress text. When index equals total, for example 3 of 3, it toasts success
     * and dismisses the dialog. Otherwise, for example 0 of 3, it shows the dialog unless the
     * activity is finishing.
     */
    @Override
    public void onUploadSuccFile(int index, int total) {
        mUploadFileDialog.setTvUploadResult(index, total);
        if (index == total) {
            ToastUtil.showLogToast(this, getString(R.string.str_all_upload_file_succ));
            mUploadFileDialog.dismiss();
        } else {
            if (!isFinishing()) {
                mUploadFileDialog.showDialog();
            }
        }
    }

    @Override
    public void setUploadError() {
        mUploadFileDialog.dismiss();
    }

    /**
     * On success, clears the attachments and saves the empty list so the next launch starts with
     * no draft, then closes the screen. On failure, only the message is shown and the form stays
     * as it is.
     */
    @Override
    public void commitSuccess(boolean isSuccess, String msg) {
        if (isSuccess) {
            MyApplication.getInstance().ShowToast("发布成功！");
            mShareContentAdapter.getData().clear();
            AppPreference.saveObject(KEY_SHARE, mShareContentAdapter.getData(), this);
            finish();
        } else {
            MyApplication.getInstance().ShowToast(msg);
        }
    }

    /**
     * Reuses the list and clears it, so each submit sends only the current range. Range type 0
     * yields an empty list.
     */
    private void getAreas() {
        if (ToolsUtil.isListNull(areas)) {
            areas = new ArrayList<>();
        }
        areas.clear();
        if (type == 1) {
            for (MultiItemEntity oneBean : mList) {
                if (oneBean instanceof TextLevelOneBean) {
                    TextLevelOneBean t = (TextLevelOneBean) oneBean;
                    // A checked top-level entry (state 2 or 1) with rid "4" yields a single area
                    // with relation "0", and the break stops the scan there.
                    if ((t.getCheckState() == 2 || t.getCheckState() == 1) && t.getRid().equals("4")) { //筛选出类型为随机
                        NoticeAreasBean bean = new NoticeAreasBean();
                        bean.setType(t.getRid());
                        bean.setRelationid("0");
                        areas.add(bean);
                        break;
                    } else if (t.getCheckState() == 2 || t.getCheckState() == 1) {
                        for (TextLevelTwoBean two : t.getChilds()) {
                            // Only fully checked children (state 2) with a non-empty parent rid
                            // and child id become areas. showType 0 sends the bare id, and
                            // showType 2 prefixes it, so id "17" becomes "403,17". Any other
                            // showType still adds the area, with no relation id.
                            if (two.getCheckState() == 2 && !TextUtils.isEmpty(t.getRid())) {
                                if (!TextUtils.isEmpty(two.getId())) {  //班级
                                    NoticeAreasBean bean = new NoticeAreasBean();
                                    bean.setType(t.getRid());
                                    if (two.getShowType() == 0) {
                                        bean.setRelationid(two.getId());
                                    } else if (two.getShowType() == 2) {
                                        bean.setRelationid("403," + two.getId());
                                    }
                                    areas.add(bean);
                                }
                            }
                        }
                    }
                }
            }
        } else if (type == 2) {
            // Whole-school committee sends one area of type "5" with relation "0". Otherwise each
            // picked member gives a "50001" area with its fid and pid.
            if (isCheckedAllCommittee) {
                NoticeAreasBean bean = new NoticeAreasBean();
                bean.setType("5");//圈范围
                bean.setRelationid("0");//圈id
                areas.add(bean);
            } else {
                for (MultiItemEntity multiItemEntity : mCurrentCheckedPersonList) {
                    if (multiItemEntity instanceof CommitteeChildBean) {
                        CommitteeChildBean middleCommitteeBean = (CommitteeChildBean) multiItemEntity;
                        NoticeAreasBean bean = new NoticeAreasBean();
                        bean.setType("50001");//圈范围
                        bean.setRelationid(middleCommitteeBean.getFid());//圈id 【家委负责人id】
                        bean.setPid(middleCommitteeBean.getPid());
                        areas.add(bean);
                    }
                }
            }
        } else if (type == 3) {
            // Each checked parent gives a "40001" area carrying the parent's fid, the child's sid
            // and the fpid.
            for (MultiItemEntity multiItemEntity : mCheckedParentContactBeans) {
                if (multiItemEntity instanceof ParentContactBean) {
                    ParentContactBean middleCommitteeBean = (ParentContactBean) multiItemEntity;
                    NoticeAreasBean bean = new NoticeAreasBean();
                    bean.setType("40001");//圈范围
                    bean.setRelationid(middleCommitteeBean.getFid());//圈id
                    bean.setChildid(middleCommitteeBean.getSid());
                    bean.setPid(middleCommitteeBean.getFpid());
                    areas.add(bean);
                }
            }
        }
    }


    /**
     * Returns true only when title, body and range text are all non-empty. Whitespace-only input
     * passes because nothing is trimmed here. Each failure toasts and hides the loading indicator
     * that the preview path showed.
     */
    private boolean checkFrom() {
        if (TextUtils.isEmpty(mEdtTitle.getText().toString())) {
            MyApplication.getInstance().ShowToast("请填写公告标题");
            hideLoading();
            return false;
        }
        if (TextUtils.isEmpty(mEdtDes.getText().toString())) {
            MyApplication.getInstance().ShowToast("请填写公告内容");
            hideLoading();
            return false;
        }
        if (TextUtils.isEmpty(seleStr)) {
            MyApplication.getInstance().ShowToast("请选择发布范围");
            hideLoading();
            return false;
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the picture selector first, so its own picks are handled
        // whatever the request code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PUBLISH_RANGE_REQUST_CODE) {
            mTvSele.setVisibility(View.VISIBLE);
            Bundle bundle = data.getExtras();
            // A missing type extra reads as 0, which matches none of the branches and leaves the
            // earlier selection untouched.
            type = bundle.getInt("type", 0);
            if (type == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    ListBinder listBinder = (ListBinder) bundle.getBinder("binder_data");
                    mList = listBinder.getData();
                    seleStr = listBinder.getSeleStr();
                    YLWLog.i("返回选择PublicParentNoticeAty：" + seleStr);
                    mTvSele.setText("家长：" + seleStr);
                }


            } else if (type == 2) {//发家委公告
                mCurrentCheckedPersonList = (List<CommitteeChildBean>) data.getSerializableExtra("house_committee_selected_list");
                isCheckedAllCommittee = data.getBooleanExtra("is_checked_all_committee", false);

                if (isCheckedAllCommittee) {
                    seleStr = "全校家委";
                } else if (StringUtils.isNotNull(mCurrentCheckedPersonList)) {
                    if (mCurrentCheckedPersonList.size() > 1) {
                        // The summary shows the first member as "fname(pname)" and adds a count
                        // when there are more, so three picks give "A(B)等3人".
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")" + "等" + mCurrentCheckedPersonList.size() + "人";
                    } else {
                        seleStr = mCurrentCheckedPersonList.get(0).getFname() + "(" + mCurrentCheckedPersonList.get(0).getPname() + ")";
                    }
                } else {
                    seleStr = "";
                }
                mTvSele.setText("家委：" + seleStr);

            } else if (type == 3) {

                mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
                mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
                mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                // The same summary is built from fname and fdescrip. The label changes only when
                // someone is picked; an empty pick sets seleStr to "", which makes checkFrom block
                // submission.
                if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                    if (mCheckedParentContactBeans.size() > 1) {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")" + "等" + mCheckedParentContactBeans.size() + "人";
                    } else {
                        seleStr = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                    }

                    mTvSele.setText("本班：" + seleStr);

                } else {
                    seleStr = "";
                }



            }
        }

        if (requestCode == accessoryTypeRequestCode && resultCode == RESULT_OK) {
            // The returned position says which attachment kind came back; a missing value reads as
            // 0.
            int postion = data.getIntExtra("position", 0);
            if (postion == AccessoryType.ESSAY.getType() || postion == AccessoryType.LINK.getType()) {
                CtypeLinkBean linkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
                if (editPosition == -1) {
                    mShareList.add(linkBean);
                } else {
                    // The list is rebuilt with the result in place of the edited item. A document
                    // result may insert several items there, so [a,b,c] with editPosition 1 and
                    // documents [x,y] gives [a,x,y,c].
                    mShareList = new ArrayList<>();
                    int size = mShareContentAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (i == editPosition) {
                            mShareList.add(linkBean);
                        } else {
                            mShareList.add(mShareContentAdapter.getItem(i));
                        }
                    }
                }

            } else if (postion == AccessoryType.DOC.getType()) {
                List<CallSelectData> callSelectDataList = (List<CallSelectData>) data.getSerializableExtra("list_doc");

                if (editPosition == -1) {
                    mShareList.addAll(callSelectDataList);
                } else {
                    mShareList = new ArrayList<>();
                    int size = mShareContentAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (i == editPosition) {
                            mShareList.addAll(callSelectDataList);
                        } else {
                            mShareList.add(mShareContentAdapter.getItem(i));
                        }
                    }
                }


            } else if (postion == AccessoryType.CONTENT.getType()) {
                CtypeContentBean ctypeContentBean = (CtypeContentBean) data.getSerializableExtra("ctype_content");

                YLWLog.d(PublicParentNoticeAty.class.getSimpleName(), " >>>> postion = " + postion + " >>> editPosition = " + editPosition + " >>> data.size = " + mShareContentAdapter.getData().size());
                // The URL loop only logs each URL beside the image name at the same index; it does
                // not change the item.
                if (null != ctypeContentBean) {
                    if (!ToolsUtil.isListNull(ctypeContentBean.getUrlList())) {
                        int i = 0;
                        for (String url : ctypeContentBean.getUrlList()) {
                            YLWLog.d(PublicParentNoticeAty.class.getSimpleName(), " >>>> i = " + i + " >>> url = " + url + " >>> fn = " + ctypeContentBean.getImgList().get(i));
                            i++;
                        }
                    }
                }

                if (editPosition == -1) {
                    mShareList.add(ctypeContentBean);
                } else {
                    mShareList = new ArrayList<>();
                    int size = mShareContentAdapter.getData().size();
                    for (int i = 0; i < size; i++) {
                        if (i == editPosition) {
                            mShareList.add(ctypeContentBean);
                        } else {
                            mShareList.add(mShareContentAdapter.getItem(i));
                        }
                    }
                }

            }

            // Pushes the new list to the adapter and then caches the adapter's data, so the draft
            // survives a restart.
            mShareContentAdapter.setNewData(mShareList);
            AppPreference.saveObject(KEY_SHARE, mShareContentAdapter.getData(), this);
        }


    }


}
