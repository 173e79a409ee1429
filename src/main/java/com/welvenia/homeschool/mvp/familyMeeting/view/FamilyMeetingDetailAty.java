package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFmNoticeDetailContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.AgendaBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmNotifyDetailBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmUser;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FmNoticeDetailPresenter;
import com.welvenia.homeschool.mvp.vote.adapter.ViewPagerAdapter;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家长会详情
 */
public class FamilyMeetingDetailAty extends BaseActivity<IFmNoticeDetailContract.Presenter> implements IFmNoticeDetailContract.View {
    @BindView(R.id.btn_left) TextView btnLeft;
    @BindView(R.id.btn_right) TextView btnRight;
    @BindView(R.id.ll_btn) LinearLayout llBtn;
    @BindView(R.id.tablayout) TabLayout tablayout;
    @BindView(R.id.viewpager_view) ViewPager viewpagerView;
    @BindView(R.id.tv_fm_title) TextView tvFmTitle;
    @BindView(R.id.ll_kv) LinearLayout llKv;
    @BindView(R.id.ll_value) LinearLayout llValue;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_top_tip) LinearLayout llTopTip;
    @BindView(R.id.ll_tip) LinearLayout ll_tip;
    private String mRid;
    /**
     * Taken from the "red_dot" extra. A value of 1 clears the notice's red dot when the screen
     * opens.
     */
    private int mIsNeedCancelRedDot = 0;
    private List<Fragment> mMFragmentList;
    private ViewPagerAdapter mPagerAdapter;
    private FmUserFragment mUnreadFragment;
    private FmUserFragment mReadFragment;
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_detail;
    }

    @Override
    protected IFmNoticeDetailContract.Presenter setPresenter() {
        return new FmNoticeDetailPresenter();
    }

    @Override
    protected void initView() {
        initTitle();
        // Expects the Bundle under "bundle" that startFamilyMeetingDetailAty builds. Without it,
        // getBundleExtra returns null and this line throws.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        mIsNeedCancelRedDot = getIntent().getBundleExtra("bundle").getInt("red_dot");
        if(1 == mIsNeedCancelRedDot){
            mPresenter.fmCancelRedDot(mRid);
        }
        mPresenter.fmNotifyDetails(mRid);
        mMFragmentList = new ArrayList<>();
        mUnreadFragment = new FmUserFragment();
        mReadFragment = new FmUserFragment();
        // Index 0 is unread and index 1 is read. The title lists built here and in callback must
        // keep this order.
        mMFragmentList.add(mUnreadFragment);
        mMFragmentList.add(mReadFragment);
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("未读");
        mTitleList.add("已读");
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mMFragmentList,mTitleList);
        // These titles carry no counts. They are replaced with counted titles once the details
        // arrive.
        mPagerAdapter.setTitleList(mTitleList);
        viewpagerView.setAdapter(mPagerAdapter);
        tablayout.setupWithViewPager(viewpagerView);

        //refresh
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once, not when the reload returns.
                refreshLayout.setRefreshing(false);
                mPresenter.fmNotifyDetails(mRid);
            }
        });
    }

    private void initTitle() {
        new HeadLayoutModel(this)
                .setTitle("家庭会议通知");
    }

    @Override
    public void callback(BaseResponse<FmNotifyDetailBean> bean) {
        // On failure, the server message is toasted, or "网络异常" when the message is empty.
        if (bean.status == 200){
            FmNotifyDetailBean value = bean.data;
            if(!TextUtils.isEmpty(value.getTitle()))tvFmTitle.setText(value.getTitle());
            List<FmUser> unreadList = value.getUnread();//未读
            List<FmUser> readList = value.getRead();//已读
            List<String> mTitleList = new ArrayList<>();
            // A null list counts as 0, so 3 unread and no read list gives the titles "未读 3" and
            // "已读 0".
            int unreadSize = unreadList == null?0:unreadList.size();
            int readSize = readList == null?0:readList.size();
            mTitleList.add("未读 "+unreadSize);
            mTitleList.add("已读 "+readSize);
            mPagerAdapter.setTitleList(mTitleList);
            mUnreadFragment.setFmUserList(unreadList);
            mReadFragment.setFmUserList(readList);
            // The old rows are removed first so a refresh does not duplicate them.
            llKv.removeAllViews();
            List<SpstBean> childArray = value.getChilds();
            if(StringUtils.isNotNull(childArray)){
                for(SpstBean spstBean : childArray){
                    View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info,null);
                    TextView tv_left = view.findViewById(R.id.tv_left);
                    TextView tv_right = view.findViewById(R.id.tv_right);
                    tv_left.setText(spstBean.getSp());
                    tv_right.setText(spstBean.getSt());
                    llKv.addView(view);
                }
            }else{
                tvFmTitle.setVisibility(View.GONE);
                llKv.setVisibility(View.GONE);
            }
            List<AgendaBean> agendaArray = value.getAgenda();
            llValue.removeAllViews();
            if(StringUtils.isNotNull(agendaArray)){
                for(AgendaBean agendaData : agendaArray){
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_item_string,null);
                    TextView contentTextView = view.findViewById(R.id.tv_content);
                    contentTextView.setText(agendaData.getName());
                    llValue.addView(view);
                }
            }else{
                llValue.setVisibility(View.GONE);
            }
            // The tip is hidden by default. Only types 1 and 3 show it.
            ll_tip.setVisibility(View.GONE);
            mType = value.getType();
            // Type 0 has no buttons. Type 1 shows edit on the left. Type 2 shows record on the
            // left. Type 3 shows record on the left and edit on the right. Other values leave the
            // buttons as they were.
            if(mType == 0){
                llBtn.setVisibility(View.GONE);
                ll_tip.setVisibility(View.GONE);
                llTopTip.setVisibility(View.GONE);
            }else if(mType == 1){
                llBtn.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("编辑会议");
                ll_tip.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.GONE);
                llTopTip.setVisibility(View.VISIBLE);
            }else if(mType == 2){
                llBtn.setVisibility(View.VISIBLE);
                btnLeft.setText("会议记录");
                ll_tip.setVisibility(View.GONE);
                btnRight.setVisibility(View.GONE);
                llTopTip.setVisibility(View.GONE);
            }else if(mType == 3){
                llBtn.setVisibility(View.VISIBLE);
                btnLeft.setText("会议记录");
                btnLeft.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                ll_tip.setVisibility(View.VISIBLE);
                btnRight.setText("编辑会议");
                llTopTip.setVisibility(View.VISIBLE);
            }
        }else{
            if(TextUtils.isEmpty(bean.msg)){
                MyApplication.getInstance().ShowToast("网络异常");
            }else{
                MyApplication.getInstance().ShowToast(bean.msg);
            }
        }
    }

    @Override
    public void fmCancelRedDotCallBack(BaseResponse bean) {
        if(bean != null && bean.status == 200){
           // Event code 509 is posted only after the server confirms the red dot was cleared.
           EventBus.getDefault().post(new EduEvent(509));
        }
    }

    /**
     * Packs rid and red_dot into the "bundle" extra that initView reads.
     */
    public static void startFamilyMeetingDetailAty(Context context, String rid,int red_dot) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("red_dot",red_dot);
        NewIntentUtil.ParamtoNewActivity(context, FamilyMeetingDetailAty.class, bundle);
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_left) {
            //左侧按钮点击事件;
            if(mType == 2 || mType == 3){
                FamilyMeetingRecordAty.startFamilyMeetingRecordAty(this,mRid,0);//查看纪要
            }else{
                PublicFamilyMeetingAty.startPublicFamilyMeetingAty(this, 2,mRid);// 会议编辑
            }
        } else if (view.getId() == R.id.btn_right) {
            //右侧按钮点击事件
            PublicFamilyMeetingAty.startPublicFamilyMeetingAty(this, 2,mRid);// 会议编辑
        }
    }

    /**
     * Closes this screen on the main thread whenever an EventPubFinish is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventPubFinish event){
        finish();
    }
}
