/*
 * Shows the detail of one meeting's minutes. It reads meetingId, pageType and stype from the
 * launching intent, then asks the presenter for the summary and for the read/unread roll. The
 * results come back through setMeetingSummary, setMeetingRead and setParentMtRead, which fill the
 * views and the roll-call grid. The fields type, pageType, stype and isArrowClick are shared
 * between the click handlers and those callbacks. The share icon renders the visible sections into
 * one long JPEG and passes its path to WeChat or QQ sharing.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Intent;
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
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ScreenshotUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.ShareDialog;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingMinutesDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.AnnexAdp;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.FollowListAdp;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.PicAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.FilesBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingMinutesDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingMinutesDetailPresenter;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.old.bean.Eventbean;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter navigation finds this screen by this path, so callers that route by string must use
 * exactly this value.
 */
@Route(path = "/homeschool/MettingNotice/MeetingMinutesDetailAty", name="家长会-会议纪要详情")
public class MeetingMinutesDetailAty extends BaseActivity<IMeetingMinutesDetailContract.Presenter> implements IMeetingMinutesDetailContract.View {
    

    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_issue)
    TextView tvIssue;

    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private PictureSelectorView pictureSelectorView;

    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.scrollListView)
    ScrolListView scrollListView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_Follow_item)
    TextView tvFollowItem;
    @BindView(R.id.tv_Summary)
    TextView tvSummary;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * True while the header block llTop is collapsed; the iv_arrow click flips it and swaps the
     * arrow icon to match.
     */
    boolean isArrowClick = false;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_host_layout)
    LinearLayout llHostLayout;
    @BindView(R.id.scrollGridView)
    ScrolGridView scrollGridView;

    private PicAdapter picAdp;
    private FollowListAdp adp;

    /**
     * Selects which roll the grid shows: 0 for unread, 1 for read. The radio group sets it before
     * re-querying, so the callbacks that arrive later read the new value.
     */
    int type = 0;
    @BindView(R.id.include_content)
    LinearLayout includeContent;
    @BindView(R.id.ll_annex)
    LinearLayout llAnnex;
    @BindView(R.id.rv_annex)
    RecyclerView rvAnnex;
    @BindView(R.id.ll_issue_layout)
    LinearLayout llIssueLayout;
    @BindView(R.id.ll_meeting_constrainer)
    LinearLayout llMeetingConstrainer;
    @BindView(R.id.tv_precautions)
    TextView tvPrecautions;
    @BindView(R.id.numerousTotalLl)
    LinearLayout numerousTotalLl;
    @BindView(R.id.ll_show_more)
    LinearLayout llShowMore;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    //meetingId:会议id   pageType:1 会议纪要 2 家长会纪要
    String meetingId; int pageType,stype;

    /**
     * Grid adapter for the people list; it is fed either the unread or the read list depending on
     * type.
     */
    private CountMeetingNumAdapter coutMeetingNumAdapter;
    @BindView(R.id.ll_meeting_subject)
    LinearLayout llMeetingSubject;
    @BindView(R.id.ll_meeting_precautions)
    LinearLayout llMeetingPrecautions;


    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_minutes_detail;
    }


    @Override
    public void initView() {
        // Extras may arrive at the top level or nested under the key "bundle"; the nested bundle
        // is only consulted when the top level lacks meetingId.
        Bundle bundle = getIntent().getExtras();  //从Bundle中取数据
        if(bundle==null||!bundle.containsKey("meetingId")){
            bundle = getIntent().getBundleExtra("bundle");  //从Bundle中取数据
        }
        // Missing keys fall back to an empty id and to 0 for pageType and stype; with pageType 0
        // neither request branch below runs, so the screen stays unfilled.
        meetingId = bundle!=null&&bundle.containsKey("meetingId")?bundle.getString("meetingId"):"";
        pageType = bundle!=null&&bundle.containsKey("pageType")?bundle.getInt("pageType"):0;
        stype = bundle!=null&&bundle.containsKey("stype")?bundle.getInt("stype"):0;
        // Adapters and the radio listener are set up before any request is sent, so the view
        // callbacks always find coutMeetingNumAdapter and adp non-null.
        initTitle();
        initAdp();
        initRadioGroup() ;
        ivArrow.setVisibility(View.VISIBLE);
        initListener();
        // pageType 1 uses the meeting-minutes endpoints and pageType 2 uses the parent-meeting
        // endpoints; each pair loads the summary and the read roll.
        if(pageType==1){
            mPresenter.getMeetingSummary(meetingId);
            mPresenter.getMeetingRead(meetingId);
        }
        else if(pageType==2){
            mPresenter.getParentMtSummary(meetingId);
            mPresenter.getParentMtRead(meetingId);
        }

    }

    @Override
    protected IMeetingMinutesDetailContract.Presenter setPresenter() {
        return new MeetingMinutesDetailPresenter();
    }


    private void initAdp(){

        // 后续任务跟进内容
        adp = new FollowListAdp(this);
        scrollListView.setAdapter(adp);

        //实发人数点名
        coutMeetingNumAdapter = new CountMeetingNumAdapter(this);
        scrollGridView.setAdapter(coutMeetingNumAdapter);
    }

    private void initRadioGroup() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup mRadioGroup, @IdRes int i) {

                // 获取选中的按钮的id值
                int checkedId = mRadioGroup.getCheckedRadioButtonId();
                switch (checkedId){
                    case R.id.radio_one:
                        type = 0;
                        queryReadData();
                        break;
                    case R.id.radio_two:
                        type = 1;
                        queryReadData();
                        break;
                }
            }

        });
    }

    /**
     * Re-fetches the whole read roll instead of filtering cached data, so the radio labels' counts
     * are refreshed along with the list.
     */
    public void queryReadData(){
        if(pageType==1){
            mPresenter.getMeetingRead(meetingId);
        }
        else if(pageType==2){
            mPresenter.getParentMtRead(meetingId);
        }
    }

    private void initTitle() {

        tvTitle.setText("会议纪要");
    }



    /**
     * Auto-dismiss is off, so each callback dismisses the dialog itself after the share call
     * returns.
     */
    private void showShareDialog() {

        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void wechatShare(BaseDialog dialog) {
                        // The long image is built and written synchronously on the UI thread
                        // before the share call, which only receives the file path.
                        String pnth = generateLongImage();

                        Intent it = new Intent(android.content.Intent.ACTION_VIEW);
                        PlatformShareManager SP = new PlatformShareManager(MeetingMinutesDetailAty.this);
                        SP.shareWechat("","",pnth);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {

                        String png = generateLongImage();
                        PlatformShareManager SP = new PlatformShareManager(MeetingMinutesDetailAty.this);
                        SP.shareQQ("","",png);
                        dialog.dismiss();
                    }
                })
                .show();
    }


    private void initListener() {

        // The same listener type is attached to each long text field, each bound to its own view.
        tvTheme.setOnLongClickListener(new MyTextLongClickListener(this, tvTheme));
        tvSubject.setOnLongClickListener(new MyTextLongClickListener(this, tvSubject));

        tvPrecautions.setOnLongClickListener(new MyTextLongClickListener(this, tvPrecautions));
        tvSummary.setOnLongClickListener(new MyTextLongClickListener(this, tvSummary));

        tvIssue.setOnLongClickListener(new MyTextLongClickListener(this, tvIssue));
    }


    // 生成图片 直接将view转换成bitmap
    private String generateLongImage() {

        //需要截屏的View
        Bitmap bitmap = ScreenshotUtil.createBitmap2(relLayout);

        // Body pieces are captured in on-screen order: main content, meeting container, optional
        // annex, then the roll-call block.
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(includeContent));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(llMeetingConstrainer));

        // The annex is captured only while it is visible, so the image matches what the user sees
        // when there are no attachments.
        if(llAnnex.getVisibility()==View.VISIBLE){
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(llAnnex));
        }

        bitmaps.add(ScreenshotUtil.loadBitmapFromView(numerousTotalLl));
        // The body is stitched at the header bitmap's width, so all pieces share the width of
        // relLayout.
        Bitmap contentBitmap = ScreenshotUtil.createBitMapForList(bitmap.getWidth(),bitmaps);


        // 加二维码
        View content = getLayoutInflater().inflate(R.layout.layout_qr_code,null);
        // The QR footer is rendered at full screen width on a white background and then merged
        // after the header and body.
        Bitmap qrCode = ScreenshotUtil.createBitmap(content, ScreenUtils.getScreenWidth(MeetingMinutesDetailAty.this),content.getMeasuredHeight(),Color.WHITE);
        Bitmap fmap = ScreenshotUtil.mergeBitmap(bitmap,contentBitmap,qrCode);

        String filename = null;
        try {
            // A fixed file name in the external storage root is used, so each share overwrites the
            // previous capture.
            filename = Environment.getExternalStorageDirectory().getPath()+"/long_capture.jpg";
            FileOutputStream fous = new FileOutputStream(filename);
            // JPEG at quality 100 keeps the text in the capture as sharp as JPEG allows.
            fmap.compress(Bitmap.CompressFormat.JPEG, 100, fous);
            fous.close();

        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            // Recycling in finally frees the merged bitmap whether or not the write succeeded;
            // only the path is returned afterwards.
            fmap.recycle();
        }
        return filename;
    }




    private void Goback(){

        finish();
    }

    @OnClick({R.id.tv_four, R.id.iv_arrow,R.id.iv_back,R.id.iv_share,R.id.ll_show_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The roll-call target depends on both flags: pageType 1 with stype 0 opens the
            // call-name screen for result with request code 1, pageType 1 with stype 1 opens the
            // attendee list, and pageType 2 opens the participants screen with mode 2 when stype
            // is 0, otherwise 1.
            case R.id.tv_four:
                if(pageType==1) {
                    if(stype==0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mid",meetingId);
                        NewIntentUtil.haveResultNewActivity(this, MettingCallNameActivity.class,1, bundle);
                    }
                    else if(stype==1){
                        AttendMeetingPersonAty.startActivity(this,meetingId);
                    }
                }
                else if(pageType==2){
                    ParticipantsAty.startAty(this,meetingId,stype==0?2:1);
                }


                break;

            case R.id.iv_arrow:
                // Collapsing hides llTop with GONE, so the space is reclaimed; expanding restores
                // it and shows the up arrow.
                if(isArrowClick){
                    isArrowClick = false;
                    llTop.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999);
                }
                else{
                    isArrowClick = true;
                    llTop.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.ll_show_more:
                // Opens the full reader list; this entry is only shown by showMore when a roll has
                // more than 12 people.
                MeetingMoreReadAty.startAty(this,meetingId);
                break;
        }
    }

    @Override
    public void setMeetingSummary(MeetingMinutesDataBean bean) {

        // A null result leaves every field as it was.
        if(bean==null)return;
        tvTheme.setText(bean.getTheme());
        //创建发送时间
        tvOne.setText(bean.getTimeStr());
        //创建地点
        tvTwo.setText(bean.getLocation());
        //创建人员
        String senderPostName = bean.getSenderPostName();
        String senderName = bean.getSenderName();
        // The sender shows as name(post) when a post name exists, otherwise as the bare name; for
        // example senderName "N" with post "P" gives "N(P)".
        tvThree.setText(TextUtils.isEmpty(senderPostName)?senderName:(senderName+"("+senderPostName+")"));

        //参会人名单
        String hostName = bean.getHostName();

        String planNum = bean.getPlanNum();
        String attendNum = bean.getAttendNum();



        // For pageType 1 with stype 0 the counts are composed locally, so planNum "5" and
        // attendNum "4" give "应到5人，实到4人". Every other combination shows the server-supplied
        // userinfo text.
        if(pageType==1){
            if(stype==0){
                tvFour.setText("应到"+planNum+"人，实到"+attendNum+"人");
            }
            else if(stype==1){
                tvFour.setText(bean.userinfo);
            }
        }
        else if(pageType==2){
            tvFour.setText(bean.userinfo);
        }
        tvFour.setTextColor(getResources().getColor(R.color.main_color));

        //主持人
        if(TextUtils.isEmpty(hostName)){
            llHostLayout.setVisibility(View.GONE);
        }
        else {
            tvFive.setText(bean.getHostName() + "(" + bean.getHostPostName() + ")");
        }


        //记录人
        String recorduserName = bean.getRecorduserName();
        String recordPostName = bean.getRecordPostName();
        tvSix.setText(TextUtils.isEmpty(recordPostName)?recorduserName:(recorduserName+"("+recordPostName+")"));

        //会议主题
        if(TextUtils.isEmpty(bean.getMissue())){
            llMeetingSubject.setVisibility(View.GONE);
        }
        else{
            tvSubject.setText(bean.getMissue());
        }

        //注意事项
        if(TextUtils.isEmpty(bean.getPrecautions())){
            llMeetingPrecautions.setVisibility(View.GONE);
        }
        else{
            tvPrecautions.setText(bean.getPrecautions());
        }

        //会议议题
        List<String> issueList = bean.getIssueList();
        if(issueList==null||issueList.size()<=0){
            llIssueLayout.setVisibility(View.GONE);
        }
        else{
            // Issues are joined one per line with a trailing newline, so ["A","B"] becomes
            // "A\nB\n".
            StringBuffer str = new StringBuffer();
            if(issueList!=null&issueList.size()>0){
                for (int i = 0,size = issueList.size(); i < size; i++) {
                    str.append(issueList.get(i) + "\n");
                }
                tvIssue.setText(str);
            }
        }
        YLWLog.d("SIZE条目"+ (issueList==null?0:issueList.size()));

        //会议图片
        List<String> urlList = bean.getUrlList();
        // The picture selector is only created when StringUtils.isNotNull accepts the URL list, so
        // recycler_picture is left untouched otherwise.
        if(StringUtils.isNotNull(urlList)){
            pictureSelectorView = new PictureSelectorView(this,recycler_picture,0,true,true);
            pictureSelectorView.addLocalMediaString(urlList);
        }

        // 会议纪要总结
        List<String> summaryList = bean.getSummaryList();
        StringBuffer summaryStr = new StringBuffer();
        // The null check sits in the loop condition, so a null summary list yields empty text
        // instead of skipping the setText call.
        for (int i = 0; summaryList != null && i < summaryList.size(); i++) {
            summaryStr.append(summaryList.get(i)+"\n");
        }
        tvSummary.setText(summaryStr);



        // 后续任务跟进内容
        List<MinutesFollowBean> followList = bean.getFollowList();
        // Unlike the sections above, the follow-up header and list are switched both ways, so a
        // later call with an empty list hides them again.
        if(StringUtils.isNotNull(followList)){
            adp.setData(followList);
            tvFollowItem.setVisibility(View.VISIBLE);
            scrollListView.setVisibility(View.VISIBLE);
        }
        else{
            tvFollowItem.setVisibility(View.GONE);
            scrollListView.setVisibility(View.GONE);
        }

        //附件列表
        List<FilesBean> extras = bean.getExtras();
        if(StringUtils.isNotNull(extras)){
            llAnnex.setVisibility(View.VISIBLE);
            // Vertical scrolling is disabled so the annex list lays out at full height inside the
            // outer NestedScrollView, which does the scrolling.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };
            rvAnnex.setLayoutManager(layoutManager);
            AnnexAdp annexAdp = new AnnexAdp(R.layout.item_appendix, extras);
            rvAnnex.addItemDecoration(new CommonItemDecoration(0, 10));
            rvAnnex.setAdapter(annexAdp);
        }
        else{
            llAnnex.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMeetingRead(MeetingIfRead bean) {
        // Both counts always go into the radio labels, but only the list matching type reaches the
        // grid. This variant hands the full list over without the 12-item cap.
        if(bean==null)return;

        int notReadNum = bean.getNotReadNum();
        List<IfConfirmMeetingBean> notReadList = bean.getNotRead();


        int readNum = bean.getReadNum();
        List<IfConfirmMeetingBean> readList = bean.getRead();

        radioOne.setText("未读"+notReadNum);
        radioTwo.setText("已读"+readNum);

        if(type==0){

            coutMeetingNumAdapter.setData(notReadList);

        }else {

            coutMeetingNumAdapter.setData(readList);

        }
    }


    @Override
    public void setParentMtRead(MeetingIfRead bean) {

        // Same flow as setMeetingRead, except that the list passes through showMore, which caps it
        // at 12 and toggles the "more" entry.
        int notReadNum = bean.getNotReadNum();   //未读
        int readNum = bean.getReadNum();



        List<IfConfirmMeetingBean> notReadList = bean.getNotRead();
        List<IfConfirmMeetingBean> readList = bean.getRead();

        radioOne.setText("未读"+notReadNum);
        radioTwo.setText("已读"+readNum);

        if(type==0){
            notReadList = showMore(notReadList);
            coutMeetingNumAdapter.setData(notReadList);
        }else {
            readList = showMore(readList);
            coutMeetingNumAdapter.setData(readList);
        }

    }


    // 超过12条时只显示前12条，并显示"更多"入口
    public  List<IfConfirmMeetingBean> showMore(List<IfConfirmMeetingBean> notReadList){
        List<IfConfirmMeetingBean> daList = new ArrayList<>();
        if(StringUtils.isNotNull(notReadList)){
            int size = notReadList.size();
            if(size>12) {
                for (int i = 0; i < notReadList.size(); i++) {
                    daList.add(notReadList.get(i));
                    // The break comes after the add, so stopping at index 11 keeps exactly 12
                    // items.
                    if (i == 11) break;
                }
            }
            else{
                daList = notReadList;
            }
            llShowMore.setVisibility(size>12?View.VISIBLE:View.GONE);
        }

        return daList;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The hardware back key posts Eventbean(1000) before finishing so that subscribers
                // can react; the iv_back click finishes without posting it.
                EventBus.getDefault().post(new Eventbean(1000));
                goBack();
                // Returning true consumes the key, so the superclass's default back handling is
                // skipped.
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
    }

}
