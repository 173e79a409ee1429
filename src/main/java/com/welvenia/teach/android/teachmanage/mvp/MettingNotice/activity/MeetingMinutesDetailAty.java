/*
 * Shows the minutes of one meeting and who has read them, for a teacher meeting (pageType 1) or a
 * parent meeting (pageType 2), with the meeting id and both type values read from the launching
 * intent. initView sets up the adapters and listeners, then asks the presenter for the summary and
 * the read lists. The View callbacks setMeetingSummary, setMeetingRead and setParentMtRead fill
 * the screen from those results. The read/unread radio group sets the shared type field and
 * requests the read data again, and the callbacks pick which list to show from type. Sharing draws
 * the visible sections into one JPEG and passes its path to a share dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.CommonShareDialog;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingMinutesDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.AnnexAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.FollowListAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.PicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingMinutesDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.Eventbean;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//会议纪要详情
@Route(name="会议纪要详情",path = "/teachManage/MettingNotice/MeetingMinutesDetailAty")
public class MeetingMinutesDetailAty extends BaseActivity<IMeetingMinutesDetailContract.Presenter> implements IMeetingMinutesDetailContract.View {

    String meetingId;
    /**
     * pageType decides which presenter calls are made and where the tv_four click leads. stype is
     * 0 unless the intent carries it; for teacher meetings 0 shows planned and attended counts and
     * 1 shows the userinfo text.
     */
    private int pageType,stype; //1 教师会议纪要 2 家长会议
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.ll_host_layout)
    LinearLayout llHostLayout;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.ll_meeting_precautions)
    LinearLayout llMeetingPrecautions;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.ll_issue_layout)
    LinearLayout llIssueLayout;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_follow_item)
    TextView tvFollowItem;
    @BindView(R.id.scrollListView)
    ScrolListView scrollListView;
    @BindView(R.id.rv_annex)
    RecyclerView rvAnnex;
    @BindView(R.id.ll_annex)
    LinearLayout llAnnex;
    //会议约束者
    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ll_show_more)
    LinearLayout llShowMore;
    @BindView(R.id.ll_meeting_constrainer)
    LinearLayout llMeetingConstrainer;
    @BindView(R.id.scrollGridView)
    ScrolGridView scrollGridView;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.include_content)
    LinearLayout includeContent;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    /**
     * Built on the first share and then reused, so later shares only replace the image path and
     * show it again.
     */
    CommonShareDialog.Builder mCommonShareDialog;
    private FollowListAdp adp;
    private PicAdapter picAdp;
    private PictureSelectorView pictureSelectorView;
    private CountMeetingNumAdapter coutMeetingNumAdapter;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.numerousTotalLl)
    LinearLayout numerousTotalLl;
    int type = 0;//0未读会议纪要 1已读会议纪要

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_meeting_minutes_detail;
    }

    @Override
    public void initView() {
        // The extras are used directly unless they are null or hold a "bundle" key; in that case
        // the arguments are read from that nested bundle instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        meetingId = bundle.getString("meetingId");
        pageType = bundle.getInt("pageType");
        stype = bundle.getInt("stype",0);

        initTitle();
        initAdp();
        initRadioGroup();
        ivArrow.setVisibility(View.VISIBLE);
        initListener();
        // For a pageType other than 1 or 2 no request is made, and the screen keeps its layout
        // defaults.
        if (pageType == 1) {
            mPresenter.getMeetingSummary(meetingId);
            mPresenter.getMeetingRead(meetingId);
        } else if (pageType == 2) {
            mPresenter.getParentMtSummary(meetingId);
            mPresenter.getParentMtRead(meetingId);
        }
    }

    @Override
    protected IMeetingMinutesDetailContract.Presenter setPresenter() {
        return new MeetingMinutesDetailPresenter();
    }

    private void initAdp() {
        adp = new FollowListAdp(this);
        scrollListView.setAdapter(adp);

        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);

    }

    private void initRadioGroup() {
        // Each tab switch sets type and then fetches both read lists again; the result callback
        // uses type to choose the list, so type must be set before queryReadData runs.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.radio_one) {
                    type = 0;
                    queryReadData();
                } else if (checkedRadioButtonId == R.id.radio_two) {
                    type = 1;
                    queryReadData();
                }
            }
        });

    }

    /**
     * Only pageType picks the request here; the read or unread choice is applied later, in
     * setMeetingRead or setParentMtRead.
     */
    public void queryReadData() {
        if (pageType == 1) {
            mPresenter.getMeetingRead(meetingId);
        } else if (pageType == 2) {
            mPresenter.getParentMtRead(meetingId);
        }
    }

    private void initTitle() {
        tvTitle.setText("会议纪要");
    }

    //分享
    private void showShareDialog() {
        //截屏生产图片
        String picFilePath = generateLongImage();
        if (null == mCommonShareDialog) {
            mCommonShareDialog = new CommonShareDialog.Builder(this);
            // Both callbacks are empty, so choosing a share type or cancelling triggers nothing in
            // this activity.
            mCommonShareDialog.setListener(new CommonShareDialog.OnShareTypeListener() {
                @Override
                public void onShareType(View view, int type) {
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mCommonShareDialog
                .setAutoDismiss(false)
                .setDefaultTitle("")
                .setDefaultContent("")
                .setDefaultImagePicPath(picFilePath)
                .show();
    }

    private void initListener() {
        // Lets each of these text blocks respond to a long press through MyTextLongClickListener.
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
        tvSummary.setOnLongClickListener(new MyTextLongClickListener(this, tvSummary));
        tvIssue.setOnLongClickListener(new MyTextLongClickListener(this, tvIssue));
    }

    /**
     * The header (relLayout) is drawn separately. The content sections below it are stacked into
     * one bitmap at the header's width, and a QR-code layout is drawn at screen width on white.
     * The three parts are merged top to bottom and written out as a JPEG.
     */
    private String generateLongImage() {

        Bitmap topBitmap = ScreenshotUtil.createBitmap2(relLayout);

        List<Bitmap> bitmaps = new ArrayList<>();

        bitmaps.add(ScreenshotUtil.loadBitmapFromView(includeContent));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llMeetingConstrainer));
        //附件
        if (llAnnex.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(llAnnex));
        }
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(numerousTotalLl));

        //宽度外部传入  绘制宽度和上面视图宽度一致
        Bitmap listBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmaps);

        //声明二维码视图
        View templeView = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        //生成截屏后图片
        Bitmap qrBitmap = ScreenshotUtil.createBitmap(templeView, ScreenUtils.getScreenWidth(this),
                templeView.getMeasuredHeight(), Color.WHITE);

        Bitmap mergeImg = ScreenshotUtil.mergeBitmap(topBitmap, listBitmap, qrBitmap);
        String filePath = null;
        try {
            // The file sits at a fixed name in the external storage root, so each share overwrites
            // the image from the previous one.
            filePath = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(filePath);
            // Quality 100 is the highest JPEG setting. The stream is closed after compressing so
            // the file is complete before the path is returned.
            mergeImg.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled whether or not the write succeeded; only the file path
            // is needed after this point.
            mergeImg.recycle();
        }
        return filePath;
    }


    private void Goback() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_four, R.id.iv_arrow, R.id.ll_show_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_four) {//应到员工列表
            if (pageType == 1) {//教师会议查询实到/应到
                // For example, a teacher meeting with stype 0 opens the roll-call screen for a
                // result with request code 1, and stype 1 opens the attendee list.
                if (stype == 0) {// 1全体教师会议 0 部分教师会议
                    Bundle bundle = new Bundle();
                    bundle.putString("mid", meetingId);
                    NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                } else if (stype == 1) {
                    AttendMeetingPersonAty.startActivity(this, meetingId);
                }
            } else if (pageType == 2) {
                // Parent meetings map stype to the participants screen's own code: stype 0 passes
                // 2, and any non-zero stype passes 1.
                ParticipantsAty.startAty(this, meetingId, stype != 0 ? 1 : 2);
            }
        } else if (id == R.id.iv_arrow) {//展开/折叠详情
            // isArrowClick true means the top block is collapsed, so this click expands it and
            // flips the arrow back down.
            if (isArrowClick) {
                isArrowClick = false;
                llTop.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
            } else {
                isArrowClick = true;
                llTop.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share) {//分享会议纪要
            showShareDialog();
        } else if (id == R.id.ll_show_more) {
            MeetingMoreReadAty.startAty(this, meetingId);
        }
    }

    /**
     * Starts false, which matches llTop being visible on first display.
     */
    boolean isArrowClick = false;

    @Override
    public void setMeetingSummary(MeetingMinutesDataBean data) {
        if (data == null) {
            return;
        }
        tvTheme.setText(data.getTheme());
        tvOne.setText(data.getTimeStr());
        tvTwo.setText(data.getLocation());
        String senderPostName = data.getSenderPostName();
        String senderName = data.getSenderName();
        // The sender's post is added in parentheses only when it is non-empty; with "Head" it
        // reads "Name(Head)".
        if (!TextUtils.isEmpty(senderPostName)) {
            senderName = senderName + "(" + senderPostName + ")";
        }
        tvThree.setText(senderName);

        String hostName = data.getHostName();
        String planNum = data.getPlanNum();
        String attendNum = data.getAttendNum();
        if (pageType == 1) {//教师
            if (stype == 0) {//1全体教师会议 0 部分教师会议
                // With planNum "30" and attendNum "28" this reads "应到30人，实到28人".
                tvFour.setText("应到" + planNum + "人，实到" + attendNum + "人");
            } else if (stype == 1) {
                tvFour.setText(data.userinfo);
            }
        } else if (pageType == 2) {//家长
            tvFour.setText(data.userinfo);
        }
        tvFour.setTextColor(getResources().getColor(R.color.main_color));
        // An empty host name hides the whole host row. Otherwise the host's post name is always
        // added in parentheses.
        if (TextUtils.isEmpty(hostName)) {
            llHostLayout.setVisibility(View.GONE);
        } else {
            tvFive.setText(data.getHostName() + "(" + data.getHostPostName() + ")");
        }
        String recorduserName = data.getRecorduserName();
        String recordPostName = data.getRecordPostName();
        if (!TextUtils.isEmpty(recordPostName)) {
            recorduserName = recorduserName + "(" + recordPostName + ")";
        }
        tvSix.setText(recorduserName);

        // An empty value hides the row rather than showing a blank label; the same applies to
        // precautions below.
        if (TextUtils.isEmpty(data.getMissue())) {
            llMeetingSubject.setVisibility(View.GONE);
        } else {
            tvSubject.setText(data.getMissue());
        }
        if (TextUtils.isEmpty(data.getPrecautions())) {
            llMeetingPrecautions.setVisibility(View.GONE);
        } else {
            tvPrecautions.setText(data.getPrecautions());
        }

        List<String> issueList = data.getIssueList();
        if (issueList != null && issueList.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            boolean reviewBig = issueList != null;
            boolean reviewSmall = issueList.size() > 0;
            if (reviewBig & reviewSmall) {
                int length = issueList.size();
                // Items are joined with newlines and the last one has no trailing newline, so
                // ["a","b","c"] becomes "a\nb\nc".
                for (int i = 0; i < length; i++) {
                    String str = issueList.get(i);
                    if (i == length - 1) {
                        buffer.append(str);
                    } else {
                        buffer.append(str + "\n");
                    }
                }
                tvIssue.setText(buffer);
            }
        } else {
            llIssueLayout.setVisibility(View.GONE);
        }
        YLWLog.d("SIZE条目" + (issueList == null ? 0 : issueList.size()));
        List<String> urlList = data.getUrlList();
        // Pictures scroll horizontally in one row; with no URLs the row is hidden.
        if (StringUtils.isNotNull(urlList)) {
            recycler_picture.setVisibility(View.VISIBLE);
            //图片适配器
            ResultPicAdapter picAdp = new ResultPicAdapter(R.layout.teach_item_pic_44dp, urlList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_picture.setLayoutManager(linearLayoutManager);
            recycler_picture.setAdapter(picAdp);
        } else {
            recycler_picture.setVisibility(View.GONE);
        }
        // A summary with no summary list leaves the summary text empty; the follow list and
        // attachments are still shown.
        List<String> summaryList = data.getSummaryList();
        StringBuffer buffer = new StringBuffer();
        int length = summaryList == null ? 0 : summaryList.size();
        for (int i = 0; i < length; i++) {
            if (i == length - 1) {
                buffer.append(summaryList.get(i));
            } else {
                buffer.append(summaryList.get(i) + "\n");
            }
        }
        tvSummary.setText(buffer);
        List<MinutesFollowBean> followList = data.getFollowList();
        // The follow-up title and its list are shown or hidden together.
        if (StringUtils.isNotNull(followList)) {
            adp.setData(followList);
            tvFollowItem.setVisibility(View.VISIBLE);
            scrollListView.setVisibility(View.VISIBLE);
        } else {
            tvFollowItem.setVisibility(View.GONE);
            scrollListView.setVisibility(View.GONE);
        }

        List<FilesBean> list = data.getExtras();
        if (StringUtils.isNotNull(list)) {
            llAnnex.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off so every attachment row lays out at full height and
            // the outer NestedScrollView does the scrolling.
            rvAnnex.setLayoutManager(new LinearLayoutManager(MeetingMinutesDetailAty.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            AnnexAdp annexAdp = new AnnexAdp(R.layout.item_appendix, list);
            // Adds a 10dp item spacing, converted to pixels for the current screen density.
            rvAnnex.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(MeetingMinutesDetailAty.this, 10)));
            rvAnnex.setAdapter(annexAdp);
        } else {
            llAnnex.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMeetingRead(MeetingIfRead data) {
        if (data == null) {
            return;
        }
        int notReadNum = data.getNotReadNum();
        List<IfConfirmMeetingBean> notRead = data.getNotRead();
        int readNum = data.getReadNum();
        List<IfConfirmMeetingBean> read = data.getRead();
        radioOne.setText("未读" + notReadNum);
        radioTwo.setText("已读" + readNum);
        // The teacher read lists are passed to the grid in full; only the parent path trims them
        // through showMore.
        if (type == 0) {
            coutMeetingNumAdapter.setData(notRead);
        } else {
            coutMeetingNumAdapter.setData(read);
        }
    }

    @Override
    public void setParentMtRead(MeetingIfRead data) {
        int notReadNum = data.getNotReadNum();
        int readNum = data.getReadNum();
        List<IfConfirmMeetingBean> notRead = data.getNotRead();
        List<IfConfirmMeetingBean> read = data.getRead();
        radioOne.setText("未读" + notReadNum);
        radioTwo.setText("已读" + readNum);
        // Because type is read when the result arrives, the list shown follows whichever tab was
        // selected most recently.
        if (type == 0) {
            List<IfConfirmMeetingBean> ifConfirmMeetingBeans = showMore(notRead);
            coutMeetingNumAdapter.setData(ifConfirmMeetingBeans);
        } else {
            List<IfConfirmMeetingBean> ifConfirmMeetingBeans = showMore(read);
            coutMeetingNumAdapter.setData(ifConfirmMeetingBeans);
        }
    }

    /**
     * Caps the grid at 12 people and shows the "more" row only when something was cut off. With 20
     * entries the loop adds indices 0 to 11, breaks, and llShowMore becomes visible. With 5
     * entries the same list is returned and the row is hidden. If StringUtils.isNotNull rejects
     * the list, an empty list comes back and llShowMore keeps its current visibility.
     */
    public List<IfConfirmMeetingBean> showMore(List<IfConfirmMeetingBean> list) {
        List<IfConfirmMeetingBean> ifConfirmMeetingBeans = new ArrayList<>();
        if (StringUtils.isNotNull(list)) {
            if (list.size() > 12) {
                for (int i = 0; i < list.size(); i++) {
                    ifConfirmMeetingBeans.add(list.get(i));
                    if (i == 11) {
                        break;
                    }
                }
            } else {
                ifConfirmMeetingBeans = list;
            }
            llShowMore.setVisibility(list.size() <= 12 ? View.GONE : View.VISIBLE);
        }
        return ifConfirmMeetingBeans;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key posts Eventbean(1000) before finishing and consumes the key. The
        // iv_back click finishes without posting that event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new Eventbean(1000));
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
    }
}
