/*
 * Collects the publishing options for a punch-card task, validates them, and hands them to the
 * presenter together with the attachments and links received from the previous screen. The content
 * fields come from the launching Intent in initView, and the toggles, popups and pickers are wired
 * up there. Choices made on other screens come back through onActivityResult or the EventBus
 * handler and are stored in fields such as type, ruserList and mReceiverSeleUserList. publishClock
 * reads those fields and the widgets in a fixed order, returning at the first missing value, and
 * then submits. The presenter reports back through onUploadSuccFile, setUploadError and
 * publishSuccess.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BulletinBean;
import com.welvenia.homeschool.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventMultiChoose;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.punchCard.IClockInSettingsContract;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockAreaBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockPublishBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockTemplateBean;
import com.welvenia.homeschool.mvp.punchCard.bean.SettingInfoUserBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.ClockInSettingsPresenter;
import com.welvenia.homeschool.mvp.punchCard.view.dialog.NeedToMesureDialog;
import com.welvenia.homeschool.mvp.punchCard.view.dialog.PunchCardDialogUtil;
import com.welvenia.homeschool.utils.HomeSchoolCheckItemView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its presenter is created by setPresenter and used as mPresenter. It receives upload-progress and
 * publish-result callbacks through the view contract.
 */
public class ClockInSettingsAty extends BaseActivity<IClockInSettingsContract.Presenter> implements IClockInSettingsContract.View {
    /**
     * onActivityResult checks this request code, but no call shown in this class starts a screen
     * with it.
     */
    public static final int REQUST_CODE = 1001;
    /**
     * Request code for the publish-range screen, ClockPublishRangeAty. onActivityResult only reads
     * its result when the result code is RESULT_OK.
     */
    public static final int SELECT_PERSONS = 148;
    @BindView(R.id.kv_menbers)
    KeyValueView kv_menbers;
    @BindView(R.id.kv_reporter)
    KeyValueView kv_reporter;
    @BindView(R.id.kv_frequency)
    LinearLayout kv_frequency;
    @BindView(R.id.kv_notify_time)
    KeyValueView kv_notify_time;
    @BindView(R.id.kv_statistics_notice)
    KeyValueView kv_statistics_notice;
    @BindView(R.id.item_end_time)
    HomeSchoolCheckItemView item_end_time;
    @BindView(R.id.item_others_record)
    HomeSchoolCheckItemView item_others_record;
    @BindView(R.id.item_result_measured)
    HomeSchoolCheckItemView item_result_measured;
    @BindView(R.id.kv_measure_units)
    KeyValueView kv_measure_units;
    @BindView(R.id.item_report_state)
    HomeSchoolCheckItemView item_report_state;
    @BindView(R.id.date_view)
    DateSelectView date_view;

    @BindView(R.id.tv_frequency_title)
    TextView tv_frequency_title;
    @BindView(R.id.tv_frequency_value)
    TextView tv_frequency_value;

    /**
     * Reporters in the form that is sent with the publish request. setReportUserData rebuilds it
     * from selReporterList. publishClock rejects an empty list while reporting is switched on.
     */
    private List<SettingInfoUserBean> ruserList = new ArrayList<>();
    /**
     * Reporters as the picker returned them. The list is passed back to the picker so earlier
     * choices show as selected.
     */
    private List<PromoterDataItem> selReporterList = new ArrayList<>();
    private WheelBottomPopWindow mPopupWindow;
    private WheelBottomPopWindow mFrequencyPopupWindow;
    private WheelBottomPopWindow mMeasureUnitsPopupWindow;
    /**
     * 1 sends a daily punch card and 2 sends a one-time card. initView changes the starting value
     * to 2.
     */
    private int frequencyType = 1;//打卡频率

    private String rid;
    private String title;
    private String content;

    private List<LocalMedia> clock_mediaList;
    private List<CallSelectData> fileInfos;
    private List<ClockFileBean> linkContentList;

    private ClockTemplateBean templateInfoBean;
    private ClockPublishBean publishSettingBean;
    private List<ReportUserBean> mReceiverSeleUserList;
    GradeTarget mCurrentClassBean;
    UploadFileDialog mUploadFileDialog;
    List<MultiItemEntity> mStudentContactList;
    List<ParentContactBean> mCheckedParentContactBeans;
    /**
     * Id of the chosen statistics-notification mode, parsed from the wheel popup's sid. Its values
     * are 0, 1 or 2, and 0 matches the label set in initView.
     */
    private int antype = 0;
    /**
     * Sent as atype. It starts at 3 and is overwritten with 3 or 6 when the range screen returns.
     */
    private int atyte = 3;
    private List<MultiItemEntity> mReceiverList = new ArrayList<>();
    /**
     * Range kind returned by the range screen. It is 0 until a result arrives, and publishClock
     * only builds areas for 3 and 6.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_clockin_settings;
    }

    @Override
    protected IClockInSettingsContract.Presenter setPresenter() {
        return new ClockInSettingsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // Every value is read from the Bundle stored under the "bundle" extra. String fields fall
        // back to "", while the three lists may stay null, which later code tolerates through
        // isListNull.
        rid = getIntent().getBundleExtra("bundle").getString("rid", "");
        title = getIntent().getBundleExtra("bundle").getString("title", "");
        content = getIntent().getBundleExtra("bundle").getString("content", "");
        clock_mediaList = (List<LocalMedia>) getIntent().getBundleExtra("bundle").getSerializable("clock_mediaList");
        fileInfos = (List<CallSelectData>) getIntent().getBundleExtra("bundle").getSerializable("clock_fileList");
        linkContentList = (List<ClockFileBean>) getIntent().getBundleExtra("bundle").getSerializable("clock_linkList");
        templateInfoBean = (ClockTemplateBean) getIntent().getBundleExtra("bundle").getSerializable("templateInfoBean");
        // A missing template is replaced by an empty bean so that later code never sees null.
        if (templateInfoBean == null) templateInfoBean = new ClockTemplateBean();

        // One dialog is created here and reused for every progress update, so repeated
        // onUploadSuccFile calls change its text instead of stacking new dialogs.
        mUploadFileDialog = new UploadFileDialog(this);

        initTitleBar();

        // Each check item starts unchecked with its dependent view hidden. The listener then keeps
        // the dependent view's visibility tied to the check state.
        item_report_state.setCheck(false);
        kv_reporter.setVisibility(View.GONE);
        item_report_state.setOnCheckListener(new HomeSchoolCheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
                kv_reporter.setVisibility(View.VISIBLE);
            }

            @Override
            public void unCheck() {
                kv_reporter.setVisibility(View.GONE);
            }
        });

        item_end_time.setCheck(false);
        date_view.setVisibility(View.GONE);
        item_end_time.setOnCheckListener(new HomeSchoolCheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
                date_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void unCheck() {
                date_view.setVisibility(View.GONE);
            }
        });

        item_result_measured.setCheck(false);
        kv_measure_units.setValue("个", R.color.main_text);
        kv_measure_units.setVisibility(View.GONE);
        item_result_measured.setOnCheckListener(new HomeSchoolCheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
                kv_measure_units.setVisibility(View.VISIBLE);
            }

            @Override
            public void unCheck() {
                kv_measure_units.setVisibility(View.GONE);
            }
        });

        item_report_state.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                PunchCardDialogUtil.showReportObject(ClockInSettingsAty.this);
            }
        });

        // Forces the one-time frequency at startup and hides both the notify time and the deadline
        // controls. This matches the "2" branch of the frequency popup, so a daily card requires
        // an explicit choice.
        tv_frequency_value.setText(getString(R.string.str_clockin_once));
        frequencyType = 2;
        kv_notify_time.setVisibility(View.GONE);
        item_end_time.setCheck(false);
        item_end_time.setVisibility(View.GONE);
        date_view.setVisibility(View.GONE);

        tv_frequency_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PunchCardDialogUtil.showPunchCardFrequency(ClockInSettingsAty.this);
            }
        });

        item_end_time.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                PunchCardDialogUtil.showDeadlineTime(ClockInSettingsAty.this);
            }
        });

        // Other users' records start out visible, which publishClock sends as eachsee 2.
        item_others_record.setCheck(true);
        item_others_record.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                PunchCardDialogUtil.showLookAtPunchCard(ClockInSettingsAty.this);
            }
        });

        item_result_measured.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                new NeedToMesureDialog.Builder(ClockInSettingsAty.this).show();
            }
        });

        // The label and antype are set together, so they match the first entry (sid "0") of the
        // statistics popup.
        kv_statistics_notice.setValue(getString(R.string.str_submit_notify_onece), R.color.main_text);
        antype = 0;

        // The popups must exist before any click reaches onClickEvent, because the handler calls
        // showPopWindow on these fields without null checks.
        initWheelView();
        initFrequencyPopupWindow();
        initMeasureUnitsPopupWindow();

        // Sets up the deadline picker with full date and time. publishClock later splits the text
        // it shows on spaces.
        date_view.initPicker(TimePickerView.Type.ALL, true);
        date_view.setTitle(getString(R.string.str_deadline_time));
        date_view.setRightHint(getString(R.string.str_select_punch_deadline_time));
    }

    private void initTitleBar() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle(getString(R.string.voting_publish_setting));
    }

    /**
     * Routes clicks from the listed view ids. Row taps either open another screen for a result,
     * show a popup or picker, or start publishing.
     */
    @OnClick({R.id.kv_menbers, R.id.kv_reporter, R.id.kv_frequency, R.id.kv_notify_time, R.id.kv_statistics_notice, R.id.btn_publsh, R.id.kv_measure_units})
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.kv_menbers) {
            Bundle bundle = new Bundle();
            // The current range type and the previous selections go to the range screen so that it
            // can reopen with them. When the type is neither 3 nor 6, only the type is sent.
            bundle.putInt("type", type);
            if (type == 3) {
                bundle.putSerializable("receiver_list", (Serializable) mReceiverList);
                bundle.putSerializable("receiver_sele_list", (Serializable) mReceiverSeleUserList);
            } else if (type == 6) {
                bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
                bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
            }
            NewIntentUtil.haveResultNewActivity(this, ClockPublishRangeAty.class, SELECT_PERSONS, bundle);
        } else if (id == R.id.kv_reporter) {
            Bundle bundle = new Bundle();
            // Opens the promoter picker in mode 5 with at most 20 people. Results come back either
            // through request code 107 in onActivityResult or as a type-5 EventMultiChoose event,
            // and both paths end in setReportUserData.
            bundle.putString("tab_title", "选择报备人");
            bundle.putInt("type", 5);
            bundle.putString("title_type", "搜索并选择报备人");
            bundle.putSerializable("choosePersons", (Serializable) selReporterList);
            bundle.putInt("limitNum", 20);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
        } else if (id == R.id.kv_frequency) {
            mFrequencyPopupWindow.showPopWindow(kv_frequency);
        } else if (id == R.id.kv_notify_time) {
            // A new hour-and-minute picker is built on every tap, preset to the current time, so
            // nothing carries over from an earlier pick.
            TimePickerView pickerView = new TimePickerView(this);
            pickerView.initView(TimePickerView.Type.HOURS_MINS, true);
            pickerView.setTime(new Date());
            pickerView.setCyclic(false);
            pickerView.setTitle("");
            pickerView.setCancelable(true);
            pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String time) {
                    // The picker returns text with the date and the time separated by a space, and
                    // only the part after the first space is kept. For example, "<date> 08:30"
                    // gives "08:30", which is displayed after the every-day prefix.
                    String[] dates = time.split(" ");
                    String times = dates[1];

                    kv_notify_time.setValue(getString(R.string.str_every_day) + times, R.color.main_text);
                }
            });
            pickerView.show();
        } else if (id == R.id.kv_statistics_notice) {
            mPopupWindow.showPopWindow(kv_statistics_notice);
        } else if (id == R.id.kv_measure_units) {
            mMeasureUnitsPopupWindow.showPopWindow(kv_measure_units);
        } else if (id == R.id.btn_publsh) {
            publishClock();
        }
    }

    /**
     * Called by the presenter when publishing finishes. It clears the loading state, opens the
     * punch-card index screen and closes this one.
     */
    @Override
    public void publishSuccess() {
        hideLoading();
        ToastUtil.showLogToast(this, getString(R.string.str_publish_succ));
        PunchCardIndexAty.startPunchCardIndexAty(this);
        finish();
    }

    /**
     * Builds a new ClockPublishBean on each call, checking fields in this order: members,
     * reporters, notify time, deadline, then units. The first missing value shows a toast and
     * returns before anything is submitted. Only when every check passes are the attachments
     * gathered and the presenter called.
     */
    private void publishClock() {
        publishSettingBean = new ClockPublishBean();
        publishSettingBean.setAtype(atyte);

        // The members row text is the only proof that a range was chosen. It is filled by
        // setUpSeleData or by onActivityResult.
        String users = kv_menbers.getRightValue();
        if (TextUtils.isEmpty(users)) {
            ToastUtil.showLogToast(getActivity(), getString(R.string.str_punch_members));
            return;
        }
        // Turns the chosen range into area beans. Type 3 maps each ReportUserBean with an empty
        // child id. Type 6 maps each checked parent contact, using its sid as the child id. For
        // any other type no areas are set.
        if (type == 3) {
            List<ClockAreaBean> areas = new ArrayList<>();
            for (ReportUserBean bean : mReceiverSeleUserList) {
                ClockAreaBean areaBean = new ClockAreaBean();
                areaBean.setType(30001);
                areaBean.setChildid("");
                areaBean.setPid(bean.getPid());
                areaBean.setRelationid(bean.getUserid());
                areas.add(areaBean);
            }
            publishSettingBean.setAreas(areas);
        } else if (type == 6) {
            List<ClockAreaBean> areas = new ArrayList<>();
            for (ParentContactBean bean : mCheckedParentContactBeans) {
                ClockAreaBean areaBean = new ClockAreaBean();
                areaBean.setType(40001);
                areaBean.setChildid(bean.getSid());
                areaBean.setPid(bean.getFpid());
                areaBean.setRelationid(bean.getFid());
                areas.add(areaBean);
            }
            publishSettingBean.setAreas(areas);
        }

        /**
         * 是否报备
         */
        boolean isReport = item_report_state.getCheckState();
        // Reporting is sent as 1 when switched on and 2 when off.
        publishSettingBean.setReport(isReport ? 1 : 2);
        if (isReport) {
            if (ruserList != null && ruserList.size() > 0) {
                publishSettingBean.setRusers(ruserList);
            } else {
                ToastUtil.showLogToast(getActivity(), getString(R.string.str_select_reporter));
                return;
            }
        }

        /**
         * 类型描述:1:每天 2：一次
         */
        publishSettingBean.setType(frequencyType);
        // The daily frequency needs a notify time. For the one-time frequency an empty value is
        // allowed and sent as it is. Otherwise the every-day prefix added by the picker is
        // removed, so "<every day>08:30" is sent as "08:30".
        String notifyTime = kv_notify_time.getRightValue();
        if (frequencyType == 1 && TextUtils.isEmpty(notifyTime)) {
            ToastUtil.showLogToast(getActivity(), getString(R.string.str_select_notice_time));
            return;
        } else if (TextUtils.isEmpty(notifyTime)) {

        } else {
            notifyTime = notifyTime.replace(getString(R.string.str_every_day), "");
        }
        publishSettingBean.setNotifytime(notifyTime);
        /**
         * 统计通知方式
         */
        publishSettingBean.setAntype(antype);

        /**
         * 是否设置提交截止时间
         */
        boolean isEndTime = item_end_time.getCheckState();
        // ptype follows the switch alone. A deadline is only sent for daily cards, and every other
        // case clears lasttime to "".
        publishSettingBean.setPtype(isEndTime ? 1 : 0);
        if (frequencyType == 1 && isEndTime) {
            if (TextUtils.isEmpty(date_view.getDtate())) {
                ToastUtil.showLogToast(getActivity(), getString(R.string.str_select_punch_deadline_time));
                return;

            } else {
                if (!TextUtils.isEmpty(date_view.getDtate())) {
                    // The picker text must split into more than two space-separated parts. Parts 0
                    // and 2 are joined and part 1 is dropped, so "A B C" is sent as "A C". With
                    // two or fewer parts, lasttime is left unset.
                    String[] allDate = date_view.getDtate().split(" ");

                    if (allDate.length > 2) {
                        String time = allDate[2];
                        publishSettingBean.setLasttime(allDate[0] + " " + time);
                    }
                }
            }
        } else {
            publishSettingBean.setLasttime("");
        }

        /**
         * 用户间可见：1:不可见 2:可见
         */
        boolean isOtherRecord = item_others_record.getCheckState();
        // Checked means other users can see records (2), unchecked means they cannot (1).
        publishSettingBean.setEachsee(isOtherRecord ? 2 : 1);

        /**
         * 类型描述:1:不需要统计 2:需要统计
         */
        boolean isMeasure = item_result_measured.getCheckState();
        // Statistics is sent as 2 when needed and 1 when not. A unit is required only when it is
        // needed, and the "个" default from initView usually fills the row.
        publishSettingBean.setCalculate(isMeasure ? 2 : 1);
        String units = "";
        if (isMeasure) {
            units = kv_measure_units.getRightValue();
            if (TextUtils.isEmpty(units)) {
                ToastUtil.showLogToast(getActivity(), getString(R.string.str_please_select_units));
                return;
            } else {
                publishSettingBean.setUnit(units);
            }
        } else {
            publishSettingBean.setUnit("");
        }

        /**
         * 上传附件
         */
        List<FileBean> photoList = new ArrayList<>();
        // 本地图片、视频、音频
        if (!ToolsUtil.isListNull(clock_mediaList)) {
            // Converts each picked local media item into a FileBean. Null items, items with an
            // empty path and items whose type is not image, video or audio are skipped.
            for (LocalMedia media : clock_mediaList) {
                if (media == null) continue;
                if (media.getMimeType() == PictureMimeType.ofImage()) {
                    String videoPath = "";
                    // Image path priority: a cut but uncompressed image uses its cut path, any
                    // compressed image uses its compressed path, and everything else uses the
                    // original path.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        videoPath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        videoPath = media.getCompressPath();
                    } else {
                        // 原图
                        videoPath = media.getPath();
                    }
                    if (TextUtils.isEmpty(videoPath))
                        continue;

                    FileBean fileBean = new FileBean();
                    fileBean.type = PictureMimeType.ofImage();
                    fileBean.filePath = videoPath;
                    fileBean.vidlen = 0;
                    // 网络地址不读取本地文件信息
                    if (videoPath.contains("http")) {
                        photoList.add(fileBean);
                    } else {
                        // Only local images read their name and size from the file system. Paths
                        // containing "http" keep the name unset and the size at its default.
                        File file1 = new File(videoPath);
                        fileBean.oriname = file1.getName();
                        fileBean.fz = file1.length();
                        photoList.add(fileBean);
                    }
                } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                    // Video and audio take their name, size, thumbnail and duration from the
                    // LocalMedia item. Both sides of the http check add the bean, so remote and
                    // local entries are treated alike.
                    String videoPath = media.getPath();
                    if (TextUtils.isEmpty(videoPath))
                        continue;
                    FileBean fileBean = new FileBean();
                    fileBean.filePath = media.getPath();
                    fileBean.oriname = media.getName();
                    fileBean.thumbnailPath = media.getThumbPath();
                    fileBean.thumbnailSize = media.getThumbSize();
                    fileBean.fz = media.getFileSize();
                    fileBean.type = PictureMimeType.ofVideo();
                    fileBean.vidlen = media.getDuration();

                    if (videoPath.contains("http")) {
                        photoList.add(fileBean);
                    } else {
                        photoList.add(fileBean);
                    }
                } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                    String videoPath = media.getPath();
                    if (TextUtils.isEmpty(videoPath))
                        continue;
                    FileBean fileBean = new FileBean();
                    fileBean.filePath = media.getPath();
                    fileBean.oriname = media.getName();
                    fileBean.thumbnailPath = media.getThumbPath();
                    fileBean.thumbnailSize = media.getThumbSize();
                    fileBean.fz = media.getFileSize();
                    fileBean.type = PictureMimeType.ofAudio();
                    fileBean.vidlen = media.getDuration();

                    if (videoPath.contains("http")) {
                        photoList.add(fileBean);
                    } else {
                        photoList.add(fileBean);
                    }
                }
            }
        }

        // 云端文件
        if (!ToolsUtil.isListNull(fileInfos)) {
            // Cloud files are added with type 4 and zero size and duration. Entries with an empty
            // file path are skipped.
            for (CallSelectData data : fileInfos) {
                if (data == null) continue;
                if (TextUtils.isEmpty(data.getFilepath())) continue;

                FileBean fileBean = new FileBean();
                fileBean.type = 4;
                fileBean.filePath = data.getFilepath();
                fileBean.oriname = data.getTitle();
                fileBean.fz = 0;
                fileBean.vidlen = 0;
                if (data.getFilepath().contains("http")) {
                    photoList.add(fileBean);
                } else {
                    photoList.add(fileBean);
                }
            }
        }

        // The content identity and text from the launching Intent are attached last, right before
        // submission.
        publishSettingBean.setRid(rid);
        publishSettingBean.setTitle(title);
        publishSettingBean.setContent(content);

        // The presenter receives the upload list, the filled bean and the link list, which may be
        // null. Upload progress and the publish outcome come back through this view's callbacks.
        mPresenter.sumitUploadPhoto(photoList, publishSettingBean, linkContentList);

        // 上传未完成时显示上传进度
        if (!ToolsUtil.isListNull(photoList)) {
            // Seeds the progress dialog at 0 of n. Because 0 never equals a positive count, this
            // shows the dialog. An empty upload list shows nothing.
            onUploadSuccFile(0, photoList.size());
        }
    }

    /**
     * Progress callback that is also seeded from publishClock. Every call updates the dialog text.
     */
    @Override
    public void onUploadSuccFile(int successCount, int fileCount) {
        mUploadFileDialog.setTvUploadResult(successCount, fileCount);
        // When all files are done, a toast appears and the dialog closes. Otherwise the dialog is
        // shown, but only while the activity is not finishing, so it is not opened on a closing
        // window.
        if (successCount == fileCount) {
            ToastUtil.showLogToast(ClockInSettingsAty.this, getString(R.string.str_all_upload_file_succ));
            mUploadFileDialog.dismiss();
        } else {
            if (!ClockInSettingsAty.this.isFinishing()) {
                mUploadFileDialog.showDialog();
            }
        }
    }

    /**
     * Upload failure only closes the progress dialog. Any message is left to other code.
     */
    @Override
    public void setUploadError() {
        mUploadFileDialog.dismiss();
    }

    /**
     * Runs on the main thread because it updates views. It reacts only to type-5 events, which is
     * the mode used to open the reporter picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventMultiChoose event) {
        if (event.getType() == 5) {
            selReporterList = event.getDataList();
            setReportUserData();
        }
    }

    /**
     * Converts the picked promoters into SettingInfoUserBean entries by copying the real name, pid
     * as post id, and user id. It then refreshes the row text.
     */
    private void setReportUserData() {
        if (ruserList == null) {
            ruserList = new ArrayList<>();
        }

        // The list is cleared first, so a new selection replaces the old one instead of adding to
        // it.
        ruserList.clear();
        for (int i = 0; i < selReporterList.size(); i++) {
            PromoterDataItem promoterDataItem = selReporterList.get(i);
            SettingInfoUserBean settingInfoUserBean = new SettingInfoUserBean();
            settingInfoUserBean.setName(promoterDataItem.getRealname());
            settingInfoUserBean.setPostid(promoterDataItem.getPid());
            settingInfoUserBean.setUserid(promoterDataItem.getUserid());
            ruserList.add(settingInfoUserBean);
        }
        setReportUserText();
    }

    /**
     * Shows up to three names joined with "、". When there are more than three, the count is
     * appended to the third name. With five people A to E the text becomes "A、B、C等5人", and with
     * two it is "A、B". An empty list leaves the row unchanged.
     */
    private void setReportUserText() {
        if (ruserList != null && ruserList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = ruserList.size();
            if (ruserList.size() > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                SettingInfoUserBean bean = ruserList.get(i);

                if (i == size - 1) {
                    if (ruserList.size() > 3) {
                        stringBuilder.append(bean.getName() + "等" + ruserList.size() + "人");
                    } else {
                        stringBuilder.append(bean.getName());
                    }
                } else {
                    stringBuilder.append(bean.getName() + "、");
                }
            }
            kv_reporter.setValue(stringBuilder.toString());
        }
    }

    /**
     * Builds the statistics-notification popup with three entries. Confirming one sets both the
     * label and antype.
     */
    private void initWheelView() {
        mPopupWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget target = (GradeTarget) o;
                String sid = target.getSid();
                String sname = target.getSname();
                kv_statistics_notice.setValue(sname, R.color.main_text);
                // The sid is parsed as an int. The entries below use only "0", "1" and "2".
                antype = Integer.parseInt(sid);
            }

            @Override
            public void Cancle() {

            }
        });

        // Entry order sets the wheel order, and the first entry matches the default chosen in
        // initView.
        List<GradeTarget> data = new ArrayList<>();
        data.add(new GradeTarget("0", getString(R.string.str_submit_notify_onece)));
        data.add(new GradeTarget("1", getString(R.string.str_submit_onece_notify_onece)));
        data.add(new GradeTarget("2", getString(R.string.str_all_submit_notify)));
        mPopupWindow.setData(data);
    }

    /**
     * Builds the frequency popup, which offers daily ("1") and once ("2").
     */
    private void initFrequencyPopupWindow() {
        mFrequencyPopupWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget target = (GradeTarget) o;
                String sid = target.getSid();
                String sname = target.getSname();
                tv_frequency_value.setText(sname);
                // Daily shows the notify time and the deadline switch. Once hides both. Either way
                // the deadline switch is reset to unchecked, so a deadline chosen under one
                // frequency does not carry over.
                if (sid.equals("1")) {
                    frequencyType = 1;
                    kv_notify_time.setVisibility(View.VISIBLE);
                    item_end_time.setCheck(false);
                    item_end_time.setVisibility(View.VISIBLE);
                } else {
                    frequencyType = 2;
                    kv_notify_time.setVisibility(View.GONE);
                    item_end_time.setCheck(false);
                    item_end_time.setVisibility(View.GONE);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        List<GradeTarget> data = new ArrayList<>();
        data.add(new GradeTarget("1", getString(R.string.str_clockin_everyday)));
        data.add(new GradeTarget("2", getString(R.string.str_clockin_once)));
        mFrequencyPopupWindow.setData(data);
    }

    /**
     * Fills the unit popup from the measure_units string array. Confirming an entry only changes
     * the row text, which publishClock reads back as the unit.
     */
    private void initMeasureUnitsPopupWindow() {
        mMeasureUnitsPopupWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget target = (GradeTarget) o;
                String sid = target.getSid();
                String sname = target.getSname();
                kv_measure_units.setValue(sname, R.color.main_text);
            }

            @Override
            public void Cancle() {

            }
        });

        List<GradeTarget> data = new ArrayList<>();

        String[] strings = getResources().getStringArray(R.array.measure_units);

        // Ids are 1-based positions in the array, and only the name is used when an entry is
        // confirmed.
        for (int i = 0; i < strings.length; i++) {
            data.add(new GradeTarget((i + 1) + "", strings[i]));
        }
        mMeasureUnitsPopupWindow.setData(data);
    }

    /**
     * 设置显示文本
     */
    private void setUpSeleData() {
        // Shows the first three receiver names joined by "、". With four or more, the total count
        // is appended, for example "A、B、C等4人". A list that fails the isNotNull check leaves the
        // row unchanged.
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            if (mReceiverSeleUserList.size() == 1) {
                kv_menbers.setValue(mReceiverSeleUserList.get(0).getRealname());
            } else if (mReceiverSeleUserList.size() == 2) {
                kv_menbers.setValue(mReceiverSeleUserList.get(0).getRealname()
                        + "、" + mReceiverSeleUserList.get(1).getRealname());
            } else if (mReceiverSeleUserList.size() == 3) {
                kv_menbers.setValue(mReceiverSeleUserList.get(0).getRealname()
                        + "、" + mReceiverSeleUserList.get(1).getRealname()
                        + "、" + mReceiverSeleUserList.get(2).getRealname());
            } else {
                kv_menbers.setValue(mReceiverSeleUserList.get(0).getRealname()
                        + "、" + mReceiverSeleUserList.get(1).getRealname()
                        + "、" + mReceiverSeleUserList.get(2).getRealname()
                        + "等" + mReceiverSeleUserList.size() + "人");
            }
        }
    }

    /**
     * Handles three results: reporters (request and result code both 107), the whole-school range
     * (REQUST_CODE), and the publish-range screen (SELECT_PERSONS with RESULT_OK).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The reporter picker can also answer through onEventBack. Both paths replace
        // selReporterList and rebuild the reporter list and its text.
        if (requestCode == 107 && resultCode == 107) {
            List<PromoterDataItem> promoterDataItems = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            selReporterList = promoterDataItems;
            setReportUserData();
        } else if (REQUST_CODE == requestCode && null != data) {
            String stuRang = data.getStringExtra("data");
            BulletinBean bulletinBean = GsonUtil.getInstance().getRequestEntity(stuRang, BulletinBean.class);
            if (bulletinBean != null && !ToolsUtil.isListNull(bulletinBean.getRangeList())) {
                final ButtetinRange aloneRange = bulletinBean.getRangeList().get(0);
                if (aloneRange.getRelationid().equals("0") && aloneRange.getType().equals("0")) {
                    kv_menbers.setValue("全校", R.color.main_text);
                }
            }
        } else if (requestCode == SELECT_PERSONS && resultCode == Activity.RESULT_OK) {
            // The returned type decides which lists are stored. atyte is also set to match, so a
            // later publishClock builds areas of the same kind.
            type = data.getIntExtra("type", 0);
            if (type == 3) {
                mReceiverSeleUserList = (List<ReportUserBean>) data.getExtras().getSerializable("range_student_list");
                setUpSeleData();
                atyte = 3;
            } else if (type == 6) {
                mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
                mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
                mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");

                // Shows the first checked parent as "name(description)". With more than one parent
                // the total is appended, for example "Name(desc)等3人". The row gets the class
                // prefix.
                String persons = "";
                if (StringUtils.isNotNull(mCheckedParentContactBeans)) {
                    if (mCheckedParentContactBeans.size() > 1) {
                        String person = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                        persons = person + "等" + mCheckedParentContactBeans.size() + "人";
                    } else {
                        persons = mCheckedParentContactBeans.get(0).getFname() + "(" + mCheckedParentContactBeans.get(0).getFdescrip() + ")";
                    }

                    kv_menbers.setValue("本班：" + persons, R.color.main_text);
                }

                // atyte becomes 6 even when no parents are checked and the members row text does
                // not change.
                atyte = 6;
            }
        }
    }

    /**
     * Unregisters from the default EventBus when the activity is destroyed, so onEventBack no
     * longer receives events afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
