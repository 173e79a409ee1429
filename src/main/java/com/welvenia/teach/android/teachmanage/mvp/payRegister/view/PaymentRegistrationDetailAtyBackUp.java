/*
 * Shows the payment detail of one item: a header with avatar, fee-type labels, state, children and
 * family info, and below it one pull-to-refresh list that holds either payment records or tracking
 * records. initView reads the intent extras, builds the header and the adapter, and requests the
 * detail. paymentDetailCallback fills the header and bottom bar, then asks for page 1 of payment
 * records. The record and track callbacks wrap results into multi-type items (0 record, 1 track, 2
 * empty placeholder) and hand the active list to the shared adapter. mSelectSide and the two page
 * counters decide what pull-up loads, and isFrontActNeedUpdata decides whether leaving the screen
 * reports result 1001 to the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.PlaintextReplyView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationDetailBackUpContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.PaymentDetailAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailMultiTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitAddTrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PaymentRegistrationDetailBackUpPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费详情（备份）
 *
 * 缴费记录和跟踪记录 采用多种类型item 的方式展示在同一个列表中
 *
 * 【跟踪记录】 看PaymentDetailBean中display这个字段
 *      display=1 的时候跟踪记录的底部显示填写按钮 其他时候跟踪记录的底部什么都不显示
 *
 * 【登记缴费】和【登记补缴】进入的是同一个页面。只不过传递过去的flag不一样而已
 */

public class PaymentRegistrationDetailAtyBackUp extends BaseActivity<IPaymentRegistrationDetailBackUpContract.Presenter> implements IPaymentRegistrationDetailBackUpContract.View , View.OnClickListener {

    /**
     * Message code handled by mUiHandler; it is sent with a 3000 ms delay when the detail comes
     * back null, so the screen shows the no-data layout and then closes itself.
     */
    public static final int FINISH_ACT = 1;
    //============================ xml ====================================================//
    private TextView tvLable1;
    /**
     * Header views are looked up in initHeadView from the separately inflated header layout rather
     * than bound by ButterKnife, because that header is attached to the list as a header view.
     */
    private TextView tvState;
    /**
     * Rebuilt by updateSpstView on every detail callback; it gets one row per child whose st is
     * non-empty.
     */
    private LinearLayout llSpSt;

    private TextView tvLable2;
    private TextView tvSubTitle;

    /**
     * Collapsible family-info rows filled by updateInfoView; ivExpand toggles their visibility.
     */
    private LinearLayout llExpandInfo;
    private ImageView ivExpand;

    /**
     * Tab views: tvPaymentRecord selects side 1 and tvTrackRecord selects side 2 in onClick, each
     * with an underline view shown only for the selected tab.
     */
    private TextView tvPaymentRecord;
    private TextView linePaymentRecord;
    private TextView tvTrackRecord;
    private TextView lineTrackRecord;
    private LinearLayout llRg;

    private RImageView ivHeadImg;
    private TextView tvUser;

    /**
     * Mode is set to PULL_FROM_END in initView, so the pull-up gesture drives isPullDown(false) to
     * load the next page of whichever tab is active.
     */
    @BindView(R.id.pull_lv)
    PullToRefreshListView mListView;
    /**
     * A single adapter serves both tabs; setData swaps between mLeftMultiTypeBeans and
     * mRightMultiTypeBeans.
     */
    private PaymentDetailAdapter mAdapter;

    /**
     * Opens AddNewRegistrationAty; its text and visibility come from mAuthtype and mFeestate, set
     * both in paymentDetailCallback and when the records tab is clicked.
     */
    @BindView(R.id.btn_conmit)
    Button btnConmit;

    /**
     * Shown on the tracking tab only when mDisplay is 1; tapping it hides itself and reveals
     * replyView.
     */
    @BindView(R.id.btn_write)
    Button btnWrite;

    /**
     * Text input whose submit callback puts the text into mSubmitBean and calls addTrack.
     */
    @BindView(R.id.reply_view)
    PlaintextReplyView replyView;

    /**
     * Bottom bar shown or hidden together with btnConmit or btnWrite depending on tab, role and
     * state.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * llContent and flNoData are toggled against each other by paymentDetailCallback depending on
     * whether a detail arrived.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;//没有网 空白,数据异常界面

    //============================== variable =======================================//

    private Handler mUiHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread constructing the activity, so
        // finish() here runs on that thread.
        @Override
        public void handleMessage(Message msg) {
            // Only FINISH_ACT is handled; any other message code falls through to the superclass.
            switch (msg.what) {
                case FINISH_ACT:
                    //关闭页面
                    PaymentRegistrationDetailAtyBackUp.this.finish();
                    break;

            }
            super.handleMessage(msg);
        }
    };


    //============================ 提交过来的数据 ===============================================//
    private RequestPaymentDetailBean mRequestDetailBean ;
    /**
     * Starts from the "roleType" extra and is then overwritten by the detail's authtype; 1 is
     * treated as teacher. The adapter receives the int value current at construction, not later
     * updates.
     */
    private int mAuthtype ;
    /**
     * Per the code's own comment 1, 2 and 4 are known states; 3 is also branched on: it shows the
     * register button and merges closeList into mAllAhilds.
     */
    private int mFeestate ;
    /**
     * Copied into every track item so the adapter can decide each item's footer, and decides
     * whether btnWrite appears on the tracking tab.
     */
    private int mDisplay ;
    /**
     * These three ids come from the request bean and go into every getRecords/getTracks call and
     * into mSubmitBean; if the bean is null they stay empty.
     */
    private String mSid = "" ;
    private String mPtype = "" ;
    private String mTermid = "";
    private boolean isHeadMaster = false ;//是否是班主任
    /**
     * Set true after a payment record is deleted or a child screen returns 200; both back paths
     * then call setResult(1001). It is reset to false when the detail is null.
     */
    private boolean isFrontActNeedUpdata = false ;//是否更新前页面

    //=================================== 左侧列表分页 ============================================//
    private int mLeftPageNum = 1 ;
    /**
     * Page size passed when records are reloaded after a delete or a tab switch.
     */
    private int mLeftpageSize = 10 ;
    //=================================== 右侧列表分页 ============================================//
    private int mRightPageNum = 1 ;
    private int mRightpageSize = 10 ;
    /**
     * Written only in onClick and read by isPullDown to pick which list and page counter a pull
     * gesture affects.
     */
    private int mSelectSide = 1 ;//左右切换 该字段指定了缴费记录、以及跟踪记录  1左 2右
    /**
     * Holds type-0 items, or exactly one type-2 placeholder when page 1 is empty; btnConmit
     * inspects it to pick the registration flag.
     */
    private List<PaymentDetailMultiTypeBean> mLeftMultiTypeBeans = new ArrayList() ;//缴费记录 数据
    /**
     * Holds type-1 items carrying mDisplay, or one type-2 placeholder when page 1 is empty.
     */
    private List<PaymentDetailMultiTypeBean> mRightMultiTypeBeans = new ArrayList() ;//缴费情况跟踪数据

    @Override
    protected int getLayoutId() {
        // Content layout; the header part comes from a separate layout added in initHeadView.
        return R.layout.aty_payment_registration_detail_content;
    }

    @Override
    protected void initView() {
        // Extras are read before the adapter is created because the adapter is built with
        // mAuthtype. mSubmitBean is filled here so replies carry the ids.
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("缴费详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // Reports 1001 only if something changed here, so the caller refreshes only when
                // needed.
                if(isFrontActNeedUpdata) setResult(1001);
                finish();
            }
        });
        initHeadView();
        // When extras exist, "isheadmaster" must be present as a boolean since the cast unboxes
        // it; "bean" and "roleType" may be absent.
        if(getIntent().getExtras() != null){
            mRequestDetailBean = (RequestPaymentDetailBean) getIntent().getExtras().get("bean");
            isHeadMaster = (boolean) getIntent().getExtras().get("isheadmaster") ;
            String roleType = (String) getIntent().getExtras().get("roleType");
            if(!TextUtils.isEmpty(roleType)){
                // roleType must be numeric text, because Integer.valueOf throws
                // NumberFormatException otherwise; the result is auto-unboxed into mAuthtype.
                mAuthtype = Integer.valueOf(roleType) ;//是否是老师或者家长
            }

            // Without a request bean the ids stay empty and mSubmitBean is left unset.
            if(mRequestDetailBean != null){
                mPtype = mRequestDetailBean.getPtype() ;
                mSid = mRequestDetailBean.getSid() ;
                mTermid = mRequestDetailBean.getTermid() ;
                // mSubmitBean is declared near the end of the class, but its field initializer
                // runs at construction, so it is non-null here.
                mSubmitBean.setSid(mSid);
                mSubmitBean.setPtype(mPtype);
                mSubmitBean.setTermid(mTermid);
            }
        }

        //this is pulltoRefreshListView
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Pull-up reaches isPullDown(false), which bumps the active side's page and fetches it;
        // the list is released by onRefreshComplete in the callbacks.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true) ;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
               isPullDown(false);
            }
        });

        // First callback handles payment records: type 1 opens ConfirmRegistrationAty for editing,
        // any other type deletes. Second callback deletes a tracking record.
        mAdapter = new PaymentDetailAdapter(this, mAuthtype, new PaymentDetailAdapter.OnDeleteOrEditListener() {
            @Override
            public void setOnClickListener(int position, int type, PaymentRecordsBean bean) {
                //删除或则编辑 回调 type为1 编辑,  其他为删除
                bean.getUpdatestat();
                // recordid is the only value used downstream: as the "recordid" extra for editing,
                // or as the id passed to deleteRecords.
                String recordid = bean.getRecordid();//这个值在添加缴费记录的时候需要值
                if(1 == type){
                    Intent intent = new Intent(getActivity(), ConfirmRegistrationAty.class);//编辑
                    intent.putExtra("bean", mRequestDetailBean);
                    intent.putExtra("recordid", recordid);
                    // Request code 614 is matched in onActivityResult; with result 200 the whole
                    // detail reloads.
                    startActivityForResult(intent, 614);
                }else{
                    //删除接口
                    mPresenter.deleteRecords(recordid);
                }
            }
        }, new PaymentDetailAdapter.OnDeleteListener() {
            @Override
            public void setOnClickListener(int position, TrackRecordsBean bean) {
                //删除
                if(null != bean){
                    // The null check lets a missing bean click do nothing instead of calling
                    // deleteTrack.
                    String recordid = bean.getRecordid();
                    mPresenter.deleteTrack(recordid);
                }
            }
        });
        mListView.setAdapter(mAdapter);
        // First detail request; its callback then triggers the page-1 record load, so the list
        // stays empty until both calls return.
        mPresenter.paymentDetail(mRequestDetailBean);

        btnConmit.setOnClickListener(this);
        btnWrite.setOnClickListener(this);
        // Relies on mSubmitBean already holding sid, ptype and termid from above; only the content
        // changes per submit.
        replyView.setPlaintextReplyListener(new PlaintextReplyView.PlaintextReplyListener() {
            @Override
            public void onToReply(String remarkText) {
                mSubmitBean.setContent(remarkText);
                mPresenter.addTrack(mSubmitBean);
            }
        });


    }

    /**
     * The header is inflated with no parent and added as a list header, so it scrolls together
     * with the records. Its tabs and expand arrow share the activity's onClick.
     */
    private void initHeadView() {
        View headView = View.inflate(this, R.layout.aty_payment_registration_detail_head, null);
        ivHeadImg = getHeaderChildView(headView, R.id.iv_head_img);
        tvUser = getHeaderChildView(headView, R.id.tv_user);
        tvLable1 = getHeaderChildView(headView, R.id.tv_lable_1);
        tvLable2 = getHeaderChildView(headView, R.id.tv_lable_2);
        tvSubTitle = getHeaderChildView(headView, R.id.tv_sub_title);
        tvState = getHeaderChildView(headView, R.id.tv_state);
        llSpSt = getHeaderChildView(headView, R.id.ll_sp_st);
        llExpandInfo = getHeaderChildView(headView, R.id.ll_expand_info);
        ivExpand = getHeaderChildView(headView, R.id.iv_expand);
        tvPaymentRecord = getHeaderChildView(headView, R.id.tv_payment_record);
        linePaymentRecord = getHeaderChildView(headView, R.id.line_payment_record);
        tvTrackRecord = getHeaderChildView(headView, R.id.tv_track_record);
        lineTrackRecord = getHeaderChildView(headView, R.id.line_track_record);
        llRg = getHeaderChildView(headView, R.id.ll_rg);

        tvPaymentRecord.setOnClickListener(this);
        tvTrackRecord.setOnClickListener(this);
        ivExpand.setOnClickListener(this);

        mListView.addHeaderView(headView);
    }
    /**
     * Generic helper so each findViewById result takes the type of the field it is assigned to,
     * without explicit casts.
     */
    private <T extends View> T getHeaderChildView(View v, int id) {
        return v.findViewById(id);
    }


    /**
     * true resets the active side to page 1 and clears its list without fetching. false increments
     * the page and fetches. Example: on side 1 after page 1, a pull-up sets mLeftPageNum to 2 and
     * requests page 2, which getRecordsCallBack then appends.
     */
    public void isPullDown(boolean isPullDown) {
        if(isPullDown){
            if(1 == mSelectSide){
                mLeftPageNum = 1 ;
                mLeftMultiTypeBeans.clear();
            }else if(2 == mSelectSide){
                mRightPageNum = 1 ;
                mRightMultiTypeBeans.clear();
            }
        }else{
            if(1 == mSelectSide){
                mLeftPageNum ++ ;
                mPresenter.getRecords(mSid, mPtype, mTermid,mLeftPageNum, mRightpageSize);
            }else if(2 == mSelectSide){
                mRightPageNum ++ ;
                mPresenter.getTracks(mSid, mPtype, mTermid,mRightPageNum, mRightpageSize);
            }
        }
    }

    /**
     * 缴费详情body
     *
     * @param bean
     */
    @Override
    public void paymentDetailCallback(PaymentDetailBean bean) {

        // A null detail shows flNoData and schedules FINISH_ACT, so the screen closes after 3 s
        // unless onDestroy removes the message first.
        if(null != bean){
            flNoData.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);

            String userimg = bean.getUserimg();

            // The default avatar resource is passed to the loader, which covers an empty or
            // missing userimg.
            ImageLoadUtils.load(this, ivHeadImg, userimg, R.mipmap.default_avatar_bg);
            String sname = bean.getSname();
            tvUser.setText(TextUtils.isEmpty(sname) ? "" : sname);

            String cname = bean.getCname();//班级名
            String pname = bean.getPname();//项目名
            /**
             * 如果只有班级名称有值 那么 只显示班级名称
             * 如果都有值 那么就显示 班级+项目
             * 其他情况 清空
             */
            if(TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)){
                tvSubTitle.setText( cname);
            }else if(!TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)){
                // Joined without a separator: cname "A" and pname "B" give "AB".
                tvSubTitle.setText( cname + pname);
            }else {
                tvSubTitle.setText("");
            }

            bean.getPaid();
            // 缴费状态 1全部缴清 2部分缴清 4缴费关闭 其他为全部未缴
            mFeestate = bean.getFeestate();
            //缴费记录单据类型信息 1学费 2非学费 12全部
            int feestype = bean.getFeestype();
            //权限信息 1 老师 2 家长
            mAuthtype = bean.getAuthtype();
            //权限值：1可跟踪，0不能
            mDisplay = bean.getDisplay();


            //顶部记录缴费单据类型标签
            if (1 == feestype) {//学费
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.GONE);
            } else if (2 == feestype) {//非学费
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.VISIBLE);
            } else if (12 == feestype) {//全部
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.VISIBLE);
            } else {//不显示
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
            }

            //缴费详情右上角
            if (4 == mFeestate) {
                tvState.setText("缴费关闭");
                tvState.setTextColor(getResources().getColor(R.color.assist_text2));
            } else if (2 == mFeestate) {
                tvState.setText("部分缴清");
                tvState.setTextColor(getResources().getColor(R.color.color_ff9639));
            } else if (1 == mFeestate) {
                tvState.setText("全部缴清");
                tvState.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                tvState.setText("全部未缴");
                tvState.setTextColor(getResources().getColor(R.color.tips_red));
            }

            // 交纳学生, 获取 childs
            List<SpstBean> childs = bean.getChilds();

            //信息sp st sp:<string> st:<string> 集合
            List<SpstBean> families = bean.getFamilies();

            //缴费信息 缴费情况
            List<SpstBean> closeList = bean.getCloseList();

            // mAllAhilds is cleared before rebuilding so repeated detail loads (for example after
            // onActivityResult) don't duplicate entries. In state 3, closeList entries are
            // appended after the children.
            if(3 == mFeestate){
                //需要build child
                mAllAhilds.clear();
                buildChilds(childs);
                buildChilds(closeList) ;
            }else{
                mAllAhilds.clear();
                buildChilds(childs);
            }

            //缴费对象中学生列表 SP ST
            updateSpstView(childs);

            //缴费信息
            updateInfoView(families);

            /**
             * 1.老师 状态 = 3 显示 添加缴费记录布局 【登记缴费】
             * 2.老师 状态 = 部分缴清 显示 添加缴费记录布局 【登记补缴】
             * 3.老师 其他状态 不展示底部任何布局
             * 4.非老师 不显示底部任何布局
             */
            if(mAuthtype != 1){
                //隐藏底部布局
                rlBottom.setVisibility(View.GONE);

                //只有老师才可以注册缴费 家长不能注册
                btnConmit.setText("登记缴费");
                btnConmit.setVisibility(View.GONE);
            }else{
                // Teacher branch: only states 3 and 2 show the bar and button, labelled 登记缴费 and
                // 登记补缴 respectively. The same table is repeated in onClick for the records tab and
                // must be kept in step with it.
                if(4 == mFeestate){
                    rlBottom.setVisibility(View.GONE);
                    btnConmit.setText("登记缴费");
                    btnConmit.setVisibility(View.GONE);
                }else if(3 == mFeestate){
                    rlBottom.setVisibility(View.VISIBLE);
                    btnConmit.setText("登记缴费");
                    btnConmit.setVisibility(View.VISIBLE);
                }else if(2 == mFeestate){
                    rlBottom.setVisibility(View.VISIBLE);
                    btnConmit.setText("登记补缴");
                    btnConmit.setVisibility(View.VISIBLE);
                }else if(1 == mFeestate){
                    rlBottom.setVisibility(View.GONE);
                    btnConmit.setText("登记缴费");
                    btnConmit.setVisibility(View.GONE);
                }else{
                    rlBottom.setVisibility(View.GONE);
                    btnConmit.setText("登记缴费");
                    btnConmit.setVisibility(View.GONE);
                }
            }

            //请求左侧数据接口
            mLeftPageNum = 1 ;
            // Every detail load, including reloads after a child screen returns, restarts the
            // record list from page 1, and getRecordsCallBack then clears it.
            mPresenter.getRecords(mSid, mPtype,mTermid,  mLeftPageNum, mRightpageSize);

        }else{
            // Clearing the flag means a back press during the 3 s no-data delay doesn't send
            // result 1001.
            isFrontActNeedUpdata = false ;
            flNoData.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            mUiHandler.sendEmptyMessageDelayed(FINISH_ACT,3000);
        }

    }

    @Override
    public void getRecordsCallBack(List<PaymentRecordsBean> bean) {
        // Stops the pull-up indicator before rebuilding, including when the result is null.
        mListView.onRefreshComplete();

        // Page 1 rebuilds the list: three records give three type-0 items, and null or empty gives
        // one type-2 placeholder. A later page that is null or empty appends nothing, so the list
        // stays as it was.
        if(mLeftPageNum == 1){
            mLeftMultiTypeBeans.clear();
            if(bean != null && bean.size() != 0){
                for (int i = 0; i < bean.size(); i++) {
                    PaymentDetailMultiTypeBean bean1 = new PaymentDetailMultiTypeBean();
                    bean1.setItemType(0);
                    bean1.setRecordsBean(bean.get(i));
                    mLeftMultiTypeBeans.add(bean1);
                }
            }else{
                //无数据item
                PaymentDetailMultiTypeBean bean1 = new PaymentDetailMultiTypeBean();
                bean1.setItemType(2);
                bean1.setRecordsBean(null);
                mLeftMultiTypeBeans.add(bean1);
            }
        }else{
            if(bean != null){
                if(bean.size() != 0){
                    for (int i = 0; i < bean.size(); i++) {
                        PaymentDetailMultiTypeBean bean1 = new PaymentDetailMultiTypeBean();
                        bean1.setItemType(0);
                        bean1.setRecordsBean(bean.get(i));
                        mLeftMultiTypeBeans.add(bean1);
                    }
                }
            }
        }


        // The adapter is given the same list object each time, and that list was just changed in
        // place.
        mAdapter.setData(mLeftMultiTypeBeans);
    }

    @Override
    public void deleteRecordsCallBack(String result) {
        // Any non-empty result string counts as success: records reload from page 1 and the caller
        // is flagged for refresh.
        if(!TextUtils.isEmpty(result)){
            mLeftPageNum = 1 ;
            isFrontActNeedUpdata = true ;
            mPresenter.getRecords(mSid, mPtype, mTermid,mLeftPageNum,mLeftpageSize);
        }
    }

    @Override
    public void getTracksCallBack(List<TrackRecordsBean> bean) {
        // Ends the pull-up indicator before the track list is rebuilt.
        mListView.onRefreshComplete();

        // Same page-1/append scheme as records, but items are type 1 and each carries mDisplay.
        if(mRightPageNum == 1){
            mRightMultiTypeBeans.clear();
            if(bean != null && bean.size() != 0){
                for (int i = 0; i < bean.size(); i++) {
                    PaymentDetailMultiTypeBean bean1 = new PaymentDetailMultiTypeBean();
                    bean1.setItemType(1);
                    bean1.setDisplay(mDisplay);
                    bean1.setTrackRecordsBean(bean.get(i));
                    mRightMultiTypeBeans.add(bean1);
                }
            }else{
                //无数据item
                PaymentDetailMultiTypeBean bean1 = new PaymentDetailMultiTypeBean();
                bean1.setItemType(2);
                bean1.setRecordsBean(null);
                mRightMultiTypeBeans.add(bean1);
            }
        }else{
            if(bean != null){
                if(bean.size() != 0){
                    for (int i = 0; i < bean.size(); i++) {
                        PaymentDetailMultiTypeBean bean1 = new PaymentDetailMultiTypeBean();
                        bean1.setItemType(1);
                        bean1.setDisplay(mDisplay);
                        bean1.setTrackRecordsBean(bean.get(i));
                        mRightMultiTypeBeans.add(bean1);
                    }
                }
            }
        }


        mAdapter.setData(mRightMultiTypeBeans);
    }

    @Override
    public void deleteTrackCallBack(String result) {
        // Reloads tracks from page 1 after a successful delete; unlike a record delete, it doesn't
        // set isFrontActNeedUpdata.
        if(!TextUtils.isEmpty(result)){
            //删除成功 重新拉取数据
            mRightPageNum = 1 ;
            mPresenter.getTracks(mSid, mPtype, mTermid,mRightPageNum,mRightpageSize);
        }
    }

    @Override
    public void addTrackCallBack(String result) {
        // On success: reload tracks from page 1, clear and hide the input, and bring btnWrite back
        // so another entry can be started.
        if(!TextUtils.isEmpty(result)){
            //添加成功 重新拉取数据  把输入的字清空
            mRightPageNum = 1 ;
            mPresenter.getTracks(mSid, mPtype, mTermid,mRightPageNum,mRightpageSize);
            replyView.clear();
            replyView.setVisibility(View.GONE);
            //然后输入框需要隐藏  按钮显示
            btnWrite.setVisibility(View.VISIBLE);
        }
    }

    /**--------------------------------------- 学生信息折叠布局 ----------------------------------*/

    private List<SpstBean> mAllAhilds = new ArrayList<>();
    /**
     * Appends only non-empty lists; the caller clears mAllAhilds first.
     */
    private void buildChilds(List<SpstBean> childs) {
        if (null != childs && childs.size() != 0) {
            mAllAhilds.addAll(childs);
        }
    }

    /**
     * Old rows are removed first so repeated callbacks don't stack. getMaxText runs before the
     * loop so every left label gets the same width, taken from all children, including rows later
     * skipped for an empty st.
     */
    private void updateSpstView(List<SpstBean> childs) {
        llSpSt.removeAllViews();

        if (null != childs && childs.size() > 0) {
            int size = childs.size();

            getMaxText(childs) ;

            for (int i = 0; i < size; i++) {
                final SpstBean spstBean = childs.get(i);

                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tvLeft1 = view.findViewById(R.id.tv_left);
                ViewGroup.LayoutParams layoutParams = tvLeft1.getLayoutParams();
                Paint paint = tvLeft1.getPaint();
                // The width is the pixel width of max_text in this label's own paint. Example: if
                // the longest sp has 4 characters, max_text is four "中" and every left label gets
                // exactly that width.
                int textWidth = (int) paint.measureText(max_text);//测量字符串所占手机像素宽度
                layoutParams.width = textWidth ;
                tvLeft1.setLayoutParams(layoutParams);

                TextView tvRight1 = view.findViewById(R.id.tv_right);
                tvLeft1.setText(spstBean.getSp());
                String st = spstBean.getSt();
                if (!TextUtils.isEmpty(st)) {
                    tvRight1.setText(st);
                    llSpSt.addView(view);
                }
            }
        }
    }

    /**
     * Shared between updateSpstView and updateInfoView: the family rows reuse the width computed
     * from the children, so updateInfoView must run after updateSpstView.
     */
    private String max_text = "" ;

    /**
     * Running maximum of sp lengths; set back to -1 after each use so the next call starts fresh.
     */
    private int max = -1 ;
    //按最长的sp 拼出同样长度的占位文字 用于统一左侧宽度
    private void getMaxText(List<SpstBean> childs) {
        if(null != childs && childs.size() > 0){
            int size = childs.size();
            // Clears text from an earlier call so characters are not appended to the old value.
            if(!TextUtils.isEmpty(max_text)) max_text = "" ;

            for (int i = 0; i < size; i++) {
                String sp = childs.get(i).getSp();
                int length = sp.length();
                if(length > max){
                    max = length;
                }
            }

            // One full-width "中" per character of the longest sp; for example, sp values "姓名" and
            // "学生" give max 2 and "中中".
            for (int i = 0; i < max; i++) {
                max_text += "中";
            }

            max = -1 ;
        }
    }

    /**
     * Uses the same row layout as the child rows; llSpSt is passed only as the inflate parent for
     * layout params, and the rows are added to llExpandInfo.
     */
    private void updateInfoView(List<SpstBean> families) {
        llExpandInfo.removeAllViews();

        if (null != families && families.size() > 0) {
            int size = families.size();
            for (int i = 0; i < size; i++) {
                final SpstBean spstBean = families.get(i);

                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tvLeft1 = view.findViewById(R.id.tv_left);
                TextView tvRight1 = view.findViewById(R.id.tv_right);

                ViewGroup.LayoutParams layoutParams = tvLeft1.getLayoutParams();
                Paint paint = tvLeft1.getPaint();
                int textWidth = (int) paint.measureText(max_text);//测量字符串所占手机像素宽度
                layoutParams.width = textWidth ;
                tvLeft1.setLayoutParams(layoutParams);

                tvLeft1.setText(spstBean.getSp());
                String st = spstBean.getSt();
                // st is split on spaces. When the second part is exactly 11 characters, it is
                // masked with StringUtils.setStarString(phone, 3, 3) and prefixed by the first
                // part plus a space; otherwise the raw st is shown. Only the first two parts are
                // used in the masked case.
                if(st != null && st.contains(" ")){
                    String[] split = st.split(" ");
                    if(split.length > 1){
                        String title = split[0];
                        String phone = split[1];
                        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                            //手机号部分打星号隐藏
                            String newPhone = StringUtils.setStarString(phone, 3, 3);
                            if (!TextUtils.isEmpty(title)) {
                                newPhone = title + " " + newPhone;
                            }
                            tvRight1.setText(newPhone);
                        }else{
                            tvRight1.setText(st);
                        }
                    }
                }else{
                    tvRight1.setText(st);
                }

                llExpandInfo.addView(view);
            }
        }
    }





    /*-------------------------------------  点击事件 -------------------------------------------*/

    @Override
    protected IPaymentRegistrationDetailBackUpContract.Presenter setPresenter() {
        // Presenter returned here and used as mPresenter by the base activity.
        return new PaymentRegistrationDetailBackUpPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 613 comes from btnConmit and 614 from editing a record; only result 200 triggers a
        // detail reload, which in turn reloads records, and flags the caller.
        if((requestCode == 613 || requestCode == 614) && resultCode == 200){
            //更新前页面  还有 更新自己
            isFrontActNeedUpdata = true ;
            mPresenter.paymentDetail(mRequestDetailBean);
        }

    }

    @Override
    public void onClick(View v) {

        // Debounces rapid taps across all handled views.
        if(ViewUtil.isFastDoubleClick()){
            return;
        }

        switch (v.getId()){

            // Records tab: recomputes the bottom bar with the same role/state table as
            // paymentDetailCallback, hides the track input, and reloads records from page 1.
            case R.id.tv_payment_record:
                mSelectSide = 1 ;
                tvPaymentRecord.setSelected(true);
                tvPaymentRecord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                linePaymentRecord.setVisibility(View.VISIBLE);
                tvTrackRecord.setSelected(false);
                tvTrackRecord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                lineTrackRecord.setVisibility(View.INVISIBLE);
                //左侧列表只有部分缴清才展示登记补缴登记其他按钮(老师才有)
                if(mAuthtype != 1){
                    //隐藏底部布局
                    rlBottom.setVisibility(View.GONE);
                    //只有老师才可以注册缴费 家长不能注册
                    btnConmit.setText("登记缴费");
                    btnConmit.setVisibility(View.GONE);
                }else{
                    if(4 == mFeestate){
                        rlBottom.setVisibility(View.GONE);
                        btnConmit.setText("登记缴费");
                        btnConmit.setVisibility(View.GONE);
                    }else if(3 == mFeestate){
                        rlBottom.setVisibility(View.VISIBLE);
                        btnConmit.setText("登记缴费");
                        btnConmit.setVisibility(View.VISIBLE);
                    }else if(2 == mFeestate){
                        rlBottom.setVisibility(View.VISIBLE);
                        btnConmit.setText("登记补缴");
                        btnConmit.setVisibility(View.VISIBLE);
                    }else if(1 == mFeestate){
                        rlBottom.setVisibility(View.GONE);
                        btnConmit.setText("登记缴费");
                        btnConmit.setVisibility(View.GONE);
                    }else{
                        rlBottom.setVisibility(View.GONE);
                        btnConmit.setText("登记缴费");
                        btnConmit.setVisibility(View.GONE);
                    }
                }

                btnWrite.setVisibility(View.GONE);
                replyView.setVisibility(View.GONE);
                mLeftPageNum = 1 ;
                mPresenter.getRecords(mSid, mPtype,mTermid,mLeftPageNum,mLeftpageSize);
                break;
            // Tracking tab: the register button always hides, and the write button shows only when
            // mDisplay is 1, with the reply box collapsed; tracks reload from page 1.
            case R.id.tv_track_record:
                mSelectSide = 2 ;
                tvPaymentRecord.setSelected(false);
                tvPaymentRecord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linePaymentRecord.setVisibility(View.INVISIBLE);
                tvTrackRecord.setSelected(true);
                tvTrackRecord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                lineTrackRecord.setVisibility(View.VISIBLE);
                //右侧 不显示登记缴费
                btnConmit.setVisibility(View.GONE);
                if(mDisplay == 1){
                    //显示填写布局
                    rlBottom.setVisibility(View.VISIBLE);
                    btnWrite.setVisibility(View.VISIBLE);
                    replyView.setVisibility(View.GONE);
                }else{
                    rlBottom.setVisibility(View.GONE);
                    btnWrite.setVisibility(View.GONE);
                    replyView.setVisibility(View.GONE);
                }

                mRightPageNum = 1 ;
                mPresenter.getTracks(mSid, mPtype,mTermid,mRightPageNum,mRightpageSize);
                break;
            // Toggles the family info, and the arrow icon follows the new visibility.
            case R.id.iv_expand:
                //折叠布局 家长 和老师可见
                if (llExpandInfo.getVisibility() == View.GONE) {
                    llExpandInfo.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    llExpandInfo.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                }
                break;
            case R.id.btn_conmit:
                //登记缴费或者登记补缴
                Intent intent = new Intent(getActivity(), AddNewRegistrationAty.class);
                intent.putExtra("bean", mRequestDetailBean);
                // flag 2 (first registration) when there are no records, meaning an empty list or
                // only the type-2 placeholder; otherwise flag 1 (supplementary). Example: an empty
                // page 1 leaves one type-2 item, so flag 2 is sent.
                if(mLeftMultiTypeBeans.size() != 0){
                    if(mLeftMultiTypeBeans.size() == 1 && (mLeftMultiTypeBeans.get(0).getItemType() == 2)){
                        intent.putExtra("flag", 2);//左侧列表一行数据都没有 登记缴费入口
                    }else{
                        intent.putExtra("flag", 1);//补缴 也就是说左侧列表已经有缴费记录 出现登记补缴
                    }
                }else{
                    intent.putExtra("flag", 2);//登记缴费
                }
                // Result is handled in onActivityResult under 613.
                startActivityForResult(intent, 613);
                break;
            case R.id.btn_write:
                //显示回复文本框
                replyView.setVisibility(View.VISIBLE);
                btnWrite.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Shared reply payload; ids are set once in initView and the content on every submit.
     */
    private SubmitAddTrackRecordsBean mSubmitBean = new SubmitAddTrackRecordsBean() ;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same exit rule as the header back button: report 1001 only when isFrontActNeedUpdata is
        // set, and consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(isFrontActNeedUpdata) setResult(1001);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed FINISH_ACT so finish() doesn't fire after the activity is
        // destroyed; passing null removes every callback and message on this handler.
        if(null != mUiHandler){
            //删除所有的消息
            if(mUiHandler.hasMessages(FINISH_ACT)) mUiHandler.removeCallbacksAndMessages(null);
        }
    }
}
