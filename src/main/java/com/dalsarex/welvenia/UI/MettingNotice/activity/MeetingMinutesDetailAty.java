/*
 * A screen that shows the minutes of one meeting and lets the user share them as a single long
 * image. initView reads the meeting id from the launching intent, then sets up the follow-up list
 * adapter, the attendee grid adapter and the read/unread radio group. getData posts the id, fills
 * the views from the response and hides empty sections. Only when that response parses does it
 * call getIfReadData, which fills the grid with either the unread or the read people. The shared
 * fields meetingId and type link these requests; type is read only when the read-status response
 * arrives, so the radio selection at that moment decides which list is shown.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.AnnexAdp;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.CountMeetingNumAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.FollowListAdp;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.PicAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.ShowPicAdp;
import com.dalsarex.welvenia.UI.MettingNotice.bean.FilesBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.IfConfirmMeetingBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingIfRead;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingMinutesDataBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingMinutesDetail;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MinutesFollowBean;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingMinutesDetailAty extends BaseRequActivity {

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
    @BindView(R.id.ll_host_layout)
    LinearLayout llHostLayout;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.ll_meeting_precautions)
    LinearLayout llMeetingPrecautions;
    @BindView(R.id.img_list)
    ScrollHorizontalListView imgList;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.scroll_list_view)
    ScrolListView scrollListView;
    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.scroll_grid_view)
    ScrolGridView scrollGridView;
    @BindView(R.id.numerous_total_ll)
    LinearLayout numerousTotalLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_issue_layout)
    LinearLayout llIssueLayout;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.lin_top)
    RelativeLayout linTop;
    @BindView(R.id.include_content)
    LinearLayout includeContent;
    @BindView(R.id.ll_meeting_constrainer)
    LinearLayout llMeetingConstrainer;
    @BindView(R.id.rv_annex)
    RecyclerView rvAnnex;
    @BindView(R.id.ll_annex)
    LinearLayout llAnnex;

    /**
     * Set once in initView. It is sent as "meetingId" to the detail request and as "mid" to the
     * read-status request and to the roll-call screen.
     */
    String meetingId;
    private PicAdapter picAdp;
    private FollowListAdp adp;
    private CountMeetingNumAdapter coutMeetingNumAdapter;
    /**
     * 0 selects the unread list and 1 the read list. The radio listener sets it before each
     * read-status request.
     */
    int type = 0;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * True while llTop is hidden. It starts false, matching the top section being visible on open.
     */
    boolean isArrowClick = false;

    @Override
    public int setContentView() {
        return R.layout.aty_meeting_minutes_detail;
    }

    @Override
    public void initView() {
        // The caller must put a Bundle under the key "bundle" holding "meetingId". Without that
        // Bundle, getBundleExtra returns null and this line throws a NullPointerException before
        // any view is set up.
        meetingId = getIntent().getBundleExtra("bundle").getString("meetingId");
        initTitle();
        adp = new FollowListAdp(this);
        scrollListView.setAdapter(adp);
        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // This switches on the group's current checked id, which equals checkedId here.
                // Each change fetches both counts again, not just the newly selected list. For
                // example, checking radio_two sets type to 1, and the response then loads the read
                // list into the grid.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_one:
                        type = 0;
                        getIfReadData();
                        break;
                    case R.id.radio_two:
                        type = 1;
                        getIfReadData();
                        break;
                }
            }
        });
        // The arrow starts visible; onViewClicked uses it to collapse and expand llTop.
        ivArrow.setVisibility(View.VISIBLE);
        initListener();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议纪要");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // A 25 by 25 share icon sits on the right of the header. setAutoDismiss(false) leaves
        // closing to the callbacks, so each branch below calls dialog.dismiss() itself.
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.share_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                new ShareDialog.Builder(MeetingMinutesDetailAty.this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(BaseDialog dialog) {
                                // The long image is rendered and written to storage synchronously
                                // on the click, before the share call. Only the returned file path
                                // carries content; title and text are passed empty.
                                String picPath = generateLongImage();
                                PlatformShareManager shareManager = new PlatformShareManager(MeetingMinutesDetailAty.this);
                                shareManager.shareWechat(
                                        "", "", picPath);
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                // This is the same path as the other share branch: a fresh image
                                // is written to the same file name each time and then handed to a
                                // different PlatformShareManager method.
                                String sharePicPath = generateLongImage();
                                PlatformShareManager shareManager = new PlatformShareManager(MeetingMinutesDetailAty.this);
                                shareManager.shareQQ(
                                        "", "", sharePicPath);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });

    }

    private void initListener() {
        // The same MyTextLongClickListener is attached to the five free-text fields, each bound to
        // its own TextView.
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));
        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
        tvSummary.setOnLongClickListener(new MyTextLongClickListener(this, tvSummary));
        tvIssue.setOnLongClickListener(new MyTextLongClickListener(this, tvIssue));
    }

    private void getIfReadData() {
        // The loading dialog opened here is closed in each of the three callbacks, so no outcome
        // leaves it showing.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("mid", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://meetings.example:32070/teach/work/selectmeetingisread", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // If parsing gives null, the radio labels and the grid keep whatever they showed
                // before.
                MeetingIfRead meetingIfRead = (MeetingIfRead) gsonUtil.getRequestEntity(returnStr, MeetingIfRead.class);
                if (meetingIfRead != null) {
                    int notReadNum = meetingIfRead.getNotReadNum();
                    List<IfConfirmMeetingBean> notRead = meetingIfRead.getNotRead();
                    int readNum = meetingIfRead.getReadNum();
                    List<IfConfirmMeetingBean> read = meetingIfRead.getRead();
                    // Each count is appended directly to its label. With notReadNum 3 and readNum
                    // 12, the labels read "未读3" and "已读12".
                    radioOne.setText("未读"+notReadNum);
                    radioTwo.setText("已读"+readNum);

                    // Only one of the two lists reaches the adapter; the other is thrown away
                    // until the radio selection changes and triggers a new request.
                    if (type==0){
                        coutMeetingNumAdapter.setData(notRead);
                    }else {
                        coutMeetingNumAdapter.setData(read);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 转换成图片
     */
    private String generateLongImage() {
        // The header bitmap's width is also used as the width when the middle sections are
        // stacked, so the body lines up with the header.
        Bitmap topBitmap = ScreenshotUtil.createBitmap2(linTop);
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(includeContent));

        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llMeetingConstrainer));
        // The annex section is captured only while visible; getData shows it only when the
        // response has attachments.
        if (llAnnex.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(llAnnex));
        }
        // The sections are stacked top to bottom in list order: content, meeting details, optional
        // attachments, then the attendee totals.
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(numerousTotalLl));

        Bitmap middleBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(),bitmaps);

        // The footer layout is inflated without a parent and rendered at the full screen width.
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight()
                ,-1);
        // Header, body and footer are passed in that order to produce the bitmap that gets written
        // out.
        Bitmap shareBitmap = ScreenshotUtil.mergeBitmap(topBitmap, middleBitmap,footBitmap);
        String fileName = null;

        try {
            // The path is fixed, so each share overwrites the previous image at the root of
            // external storage.
            fileName = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(fileName);
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The merged bitmap is recycled once written; the share only receives the file path,
            // not the bitmap.
            shareBitmap.recycle();
            return fileName;
        }
    }

    @Override
    public void getData() {
        // This request fills the whole page; getIfReadData is chained from its success callback
        // rather than started in parallel.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("meetingId", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://meetings.example:32070/teach/meeting/sumary/deatil", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回：" + returnStr);
                dissMissDialog();
                // A null parse skips both the view updates and the read-status request.
                MeetingMinutesDetail requestEntity = (MeetingMinutesDetail) gsonUtil.getRequestEntity(returnStr, MeetingMinutesDetail.class);
                if (requestEntity != null) {
                    MeetingMinutesDataBean data = requestEntity.getData();
                    if (data != null) {
                        tvTheme.setText(data.getTheme());
                        tvOne.setText(data.getTimeStr());
                        tvTwo.setText(data.getLocation());

                        String senderPostName = data.getSenderPostName();
                        String senderName = data.getSenderName();
                        // The post name is added in parentheses only when present. Sender "A" with
                        // post "B" shows "A(B)", and an empty post shows just "A".
                        tvThree.setText(TextUtils.isEmpty(senderPostName) ? senderName : senderName + "(" + senderPostName + ")");

                        String hostName = data.getHostName();
                        String planNum = data.getPlanNum();
                        String attendNum = data.getAttendNum();
                        // Planned and attended counts go into one sentence. This view is tinted
                        // with main_color, and clicking it opens the roll-call screen in
                        // onViewClicked.
                        tvFour.setText("应到" + planNum + "人，实到" + attendNum + "人");
                        tvFour.setTextColor(getResources().getColor(R.color.main_color));

                        // With an empty host name the whole host row is hidden instead of showing
                        // a blank value.
                        if (TextUtils.isEmpty(hostName)) {
                            llHostLayout.setVisibility(View.GONE);
                        } else {
                            tvFive.setText(data.getHostName());
                        }

                        String recorduserName = data.getRecorduserName();
                        String recordPostName = data.getRecordPostName();
                        // The recorder line uses the same name-with-optional-post format as the
                        // sender line.
                        tvSix.setText(TextUtils.isEmpty(recordPostName) ? recorduserName : recorduserName + "(" + recordPostName + ")");

                        String missue = data.getMissue();
                        if (TextUtils.isEmpty(missue)) {
                            llMeetingSubject.setVisibility(View.GONE);
                        } else {
                            tvSubject.setText(data.getMissue());
                        }

                        String precautions = data.getPrecautions();
                        if (TextUtils.isEmpty(precautions)) {
                            llMeetingPrecautions.setVisibility(View.GONE);
                        } else {
                            tvPrecautions.setText(data.getPrecautions());
                        }

                        // The topics are joined with a newline after each entry, so ["a", "b"]
                        // becomes "a\nb\n". A null or empty list hides the whole topic row.
                        List<String> issueList = data.getIssueList();
                        if (issueList != null && issueList.size() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            boolean notNull = issueList != null;
                            boolean notEmpty = issueList.size() > 0;
                            if (notNull & notEmpty) {
                                int size = issueList.size();
                                for (int i = 0; i < size; i++) {
                                    String s = issueList.get(i);
                                    stringBuffer.append(s + "\n");
                                }
                                tvIssue.setText(stringBuffer);
                            }
                        } else {
                            llIssueLayout.setVisibility(View.GONE);
                        }

                        YLWLog.d("SIZE" + "条目" + (issueList == null ? 0 : issueList.size()));

                        List<String> urlList = data.getUrlList();
                        // With images present, they are shown in a horizontal list through
                        // ShowPicAdp. Otherwise the image strip is hidden.
                        if (!isListNull(urlList)) {
                            ShowPicAdp picAdp = new ShowPicAdp(MeetingMinutesDetailAty.this, urlList);
                            LinearLayoutManager linearManager = new LinearLayoutManager(MeetingMinutesDetailAty.this);
                            linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            imgList.setLayoutManager(linearManager);
                            imgList.setAdapter(picAdp);
                        } else {
                            imgList.setVisibility(View.GONE);
                        }

                        List<String> summaryList = data.getSummaryList();
                        StringBuffer summary = new StringBuffer();
                        // The null check is part of the loop condition, so a null summary list
                        // leaves the summary text empty rather than throwing.
                        for (int i = 0; summaryList != null && i < summaryList.size(); i++) {
                            summary.append(summaryList.get(i) + "\n");
                        }
                        tvSummary.setText(summary);
                        List<MinutesFollowBean> followList = data.getFollowList();
                        // The follow-up list is passed straight to the adapter, including when it
                        // is null.
                        adp.setData(followList);

                        //附件
                        List<FilesBean> extras = data.getExtras();
                        if (!isListNull(extras)) {
                            llAnnex.setVisibility(View.VISIBLE);
                            // Turning off vertical scrolling lets the attachment list lay out all
                            // its rows and scroll with the outer NestedScrollView.
                            rvAnnex.setLayoutManager(new LinearLayoutManager(mContext) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            // Each attachment row uses item_appendix, and CommonItemDecoration(0,
                            // 10) spaces the rows.
                            AnnexAdp annexAdp = new AnnexAdp(R.layout.item_appendix, extras);
                            rvAnnex.addItemDecoration(new CommonItemDecoration(0, 10));
                            rvAnnex.setAdapter(annexAdp);
                        } else {
                            llAnnex.setVisibility(View.GONE);
                        }


                    }

                    //获取是否阅读
                    getIfReadData();
                }
            }

            @Override
            public void noLogin() {
                // When not logged in, the dialog is closed and nothing else happens; any old
                // content stays on screen.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Failures are shown as a toast with the error text, and the page keeps its
                // current content.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void Goback() {
        // Back in the header just finishes this activity, without returning any result.
        finish();
    }

    @OnClick({R.id.iv_arrow, R.id.tv_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow:
                // Each click flips the flag and llTop's visibility together. The first click hides
                // llTop and shows the open icon; the next click restores it with the close icon.
                if (isArrowClick) {
                    isArrowClick = false;
                    llTop.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.small_close_icon);
                } else {
                    isArrowClick = true;
                    llTop.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.mipmap.small_open_icon);
                }


                break;
            case R.id.tv_four:
                Bundle bundle = new Bundle();
                bundle.putString("mid", meetingId);
                // The roll-call screen gets the meeting id under "mid" and is started for a result
                // with request code 1.
                NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class, 1, bundle);
                break;
        }
    }
}
