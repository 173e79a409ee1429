/*
 * Shows the statistics for one punch-card task identified by a cid. It first asks the presenter
 * for the list of time periods, picks the first one, and then requests that period's detail, which
 * fills the title, counts, progress ring and role rows. The selected period id mRid is shared by
 * the time popup, the embedded dynamic-list fragment and load-more, so choosing a new period
 * updates all three and requests the detail again. When the detail reports type 1, a radio group
 * switches between the dynamic list and a nested fragment that is added only once. Closing the
 * task goes through a confirm dialog, and a successful close finishes the activity.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.bean.DataBinder;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.RusersBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.SpStBean;
import com.welvenia.homeschool.mvp.punchCard.IStatisticsContract;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticClassBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticUserBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsDetailBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsTimeBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsTimeDataBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.StatisticsDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看统计界面
 */
public class StatisticDetailAty extends BaseActivity<IStatisticsContract.Presenter> implements IStatisticsContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_close_pun_card)
    TextView tvClosePunCard;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_spst_container)
    LinearLayout llSpstContainer;
    @BindView(R.id.tv_submit_num)
    TextView tvSubmitNum;
    @BindView(R.id.ll_create)
    LinearLayout llCreate;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_self_evaluation_num)
    TextView tvSelfEvaluationNum;
    @BindView(R.id.ll_no_create)
    LinearLayout llNoCreate;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_fragment)
    LinearLayout llFragment;
    @BindView(R.id.img_arrow)
    ImageView img_arrow;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.ll_sele_time)
    LinearLayout ll_sele_time;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_fragment_hiscore)
    LinearLayout llFragmentHiscore;
    @BindView(R.id.v_dp_16_02)
    View mVdp16;
    /**
     * Lists from the latest detail response, passed unchanged to PunchCardUserAty; they stay null
     * until the first detail arrives.
     */
    private List<StaticClassBean> alist;
    private List<StaticClassBean> blist;
    /**
     * Built in callbackTime from mTimeData; its Confirm handler is the only place where a later
     * period gets chosen.
     */
    private WheelBottomPopWindow<GradeTarget> mTimePop;
    /**
     * Dynamic-list fragment looked up by R.id.fm_punch_card_dynamic in callbackTime; load-more and
     * period changes forward mRid to it.
     */
    PunchCardDynamicFragment mPdFragment;
    FragmentManager mFragmentManager;
    /**
     * Id of the selected period. initView overwrites the empty default with the "rid" bundle
     * value, which is null when the caller, such as startStatisticDetailAty, put none.
     * callbackTime then sets it to the first period.
     */
    private String mRid = "";
    private String mCid;
    /**
     * Type taken from the detail. Only 1 shows the radio group, the time selector and the nested
     * fragment, and onCheckedChanged ignores every other value.
     */
    private int mType;
    /**
     * Rows shown before and after the report row; their sizes fix which container children the
     * arrow toggles.
     */
    private List<SpStBean> mChilds1;
    private List<SpStBean> mChilds2;
    /**
     * Popup entries, one GradeTarget per period built from its rid and name, appended in
     * callbackTime.
     */
    private List<GradeTarget> mTimeData = new ArrayList<>();
    private String showTime;
    /**
     * Added to ll_fragment_hiscore at most once; the null check stops repeated detail responses
     * from stacking copies.
     */
    private HISCOREFatherFragment mFatherFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Puts only the cid into a Bundle and hands it to NewIntentUtil.ParamtoNewActivity; initView
     * expects to find it under the "bundle" extra.
     */
    public static void startStatisticDetailAty(Context mActivity, String cid) {
        Bundle mBundle = new Bundle();
        mBundle.putString("cid", cid);
        NewIntentUtil.ParamtoNewActivity(mActivity, StatisticDetailAty.class, mBundle);
    }

    @Override
    protected IStatisticsContract.Presenter setPresenter() {
        return new StatisticsDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistic_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cid and rid come from the Bundle stored under the "bundle" extra, not from plain
        // intent extras.
        Bundle mBundle = getIntent().getBundleExtra("bundle");

        WelveniaHeadLayout mHeadLayout = new WelveniaHeadLayout(this);
        mHeadLayout.setTitle("查看统计");

        mCid = mBundle.getString("cid");
        mRid = mBundle.getString("rid");

        // Starts the chain: the time list must come back before any detail is requested, because
        // callbackTime supplies the rid that getStatisticsDetail needs.
        mPresenter.getStatisticsTime(mCid);

        // Pull-to-refresh stays off until the left tab of a type-1 task turns it on; load-more is
        // routed to the dynamic fragment.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }
        });
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMoreData() {
        // Load-more has no effect until callbackTime has looked up the fragment; 2 is the same
        // second argument that every call site passes along with mRid.
        if (mPdFragment != null) {
            mPdFragment.onLoadMoreData(mRid, 2);
        }
    }

    @Override
    public void callbackDetail(BaseResponse<StatisticsDetailBean> baseResponse) {
        // Only status 200 fills the screen; any other status shows the server msg as a toast when
        // it is non-empty.
        if (baseResponse.status == 200) {
            StatisticsDetailBean data = baseResponse.data;
            //设置标题
            tvDetailTitle.setText(data.getTitle());
            //判断是否显示关闭按钮
            tvClosePunCard.setVisibility(data.getCanClose() == 1 ? View.VISIBLE : View.GONE);
            //设置内容
            tvContent.setText(data.getContent());
            alist = data.getAlist();
            blist = data.getBlist();
            //显示其他角色
            mChilds1 = data.getChilds1();
            mChilds2 = data.getChilds2();
            // Clearing first keeps rows from piling up, since a detail response arrives again
            // after each period change.
            llSpstContainer.removeAllViews();
            //添加子角色
            if (StringUtils.isNotNull(mChilds1)) {
                for (SpStBean spStBean : mChilds1) {
                    View mView = View.inflate(this, R.layout.view_publish_user_info, null);
                    TextView mTextView1 = mView.findViewById(R.id.tv_left);
                    TextView mTextView2 = mView.findViewById(R.id.tv_right);
                    mTextView1.setText(spStBean.getSp());
                    mTextView2.setText(spStBean.getSt());
                    llSpstContainer.addView(mView);
                }
            }

            //报备对象
            View mView = View.inflate(this, R.layout.view_publish_user_info, null);
            TextView mTextView1 = mView.findViewById(R.id.tv_left);
            TextView mTextView2 = mView.findViewById(R.id.tv_right);
            mTextView1.setText("报备对象");

            // The report row becomes a link only when there are report users; otherwise it shows
            // the plain ruser text and takes no clicks.
            if (StringUtils.isNotNull(data.getReportUsers())) {

                // Copies each user's image, pname and realname into a RusersBean with empty pid
                // and userid; the list is final so the click listener can hold it.
                final List<RusersBean> rusersBeanList = new ArrayList<>();
                for (StatisticUserBean bean : data.getReportUsers()) {
                    RusersBean rusersBean = new RusersBean();
                    rusersBean.setImg(bean.getImg());
                    rusersBean.setPid("");
                    rusersBean.setPname(bean.getPname());
                    rusersBean.setRealname(bean.getRealname());
                    rusersBean.setUserid("");
                    rusersBeanList.add(rusersBean);
                }
                //设置
                mTextView2.setTextColor(ContextCompat.getColor(this, R.color.color_002fa7));
                // The appended ">" and the blue color mark the row as clickable.
                mTextView2.setText(data.getRuser() + ">");

                //有报备对象时，可以点击跳到查看界面
                mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        // Bundle.putBinder exists only from API 18, so on older devices the target
                        // page opens without the user data.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            mBundle.putBinder("binder_data", new DataBinder(2, rusersBeanList, null));
                        }
                        ARouterHelper.getInstance().build("/teachManage/BusinessReport/ShowReportAty", mBundle);
                    }
                });

            } else {
                mTextView2.setText(data.getRuser());
            }
            llSpstContainer.addView(mView);

            // Every childs2 row starts hidden, so the arrow is shown only when there are such rows
            // to reveal.
            if (StringUtils.isNotNull(mChilds2)) {

                for (SpStBean spStBean : mChilds2) {
                    mView = View.inflate(this, R.layout.view_publish_user_info, null);
                    mTextView1 = mView.findViewById(R.id.tv_left);
                    mTextView2 = mView.findViewById(R.id.tv_right);
                    mTextView1.setText(spStBean.getSp());
                    mTextView2.setText(spStBean.getSt());
                    llSpstContainer.addView(mView);
                    mView.setVisibility(View.GONE);
                }
                //当childslist显示隐藏
                img_arrow.setVisibility(View.VISIBLE);
            } else {
                img_arrow.setVisibility(View.GONE);
            }

            mType = data.getType();
            rg.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
            // The listener is attached before the check call so that the initial left selection
            // can reach onCheckedChanged and apply the left-tab layout.
            rg.setOnCheckedChangeListener(this);
            //初始选中
            rg.check(R.id.rb_left);    //初始设为选中左边

            ll_sele_time.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);

            //设置选择时间后的结果
            tvSubmitNum.setText(data.getAnum() + "");

            tvSelfEvaluationNum.setText(data.getBnum() + "");

            tvProcess.setText(data.getPer());
            // An empty per counts as 0. A per of "66.7" becomes 66.7 and fills the ring to 66,
            // because the cast drops the fraction. Double.valueOf throws if the text is not a
            // number.
            double per = Double.valueOf(TextUtils.isEmpty(data.getPer()) ? "0" : data.getPer());
            cirCleView.setCurrent((int) per);

            //如果为多维度打卡 嵌套fragment
            if (mType == 1 && mFatherFragment == null) {
                mFatherFragment = HISCOREFatherFragment.create(mCid);
                getSupportFragmentManager().beginTransaction().
                        add(R.id.ll_fragment_hiscore, mFatherFragment).commit();
            }
            // Hidden on every response, so the left-tab view is what shows after each detail load.
            llFragmentHiscore.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(baseResponse.msg)) {
                MyApplication.getInstance().ShowToast(baseResponse.msg);
            }
        }
    }

    @Override
    public void callbackTime(BaseResponse<StatisticsTimeDataBean> baseResponse) {
        if (baseResponse.status == 200) {
            StatisticsTimeDataBean data = baseResponse.data;
            if (StringUtils.isNotNull(data)) {
                List<StatisticsTimeBean> dataBeans = data.getData();
                if (StringUtils.isNotNull(dataBeans)) {
                    for (int i = 0; i < dataBeans.size(); i++) {
                        // Confirm later reads the chosen entry's getSid as the new rid and its
                        // getSname as the label.
                        GradeTarget mTarget = new GradeTarget(dataBeans.get(i).getRid(), dataBeans.get(i).getName());
                        mTimeData.add(mTarget);
                    }
                    mTimePop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
                        @Override
                        public void Confirm(Object pop) {
                            // Picking a period moves mRid, points the dynamic fragment at it,
                            // relabels the selector and requests the new detail, in that order.
                            GradeTarget mTarget = (GradeTarget) pop;
                            mRid = mTarget.getSid();
                            mPdFragment.setRequestParmas(mRid, 2);
                            showTime = mTarget.getSname();
                            mTvTime.setText(showTime);
                            mPresenter.getStatisticsDetail(mRid, mCid);
                        }

                        @Override
                        public void Cancle() {

                        }
                    });
                    mTimePop.setPopTitle("选择时间");
                    mTimePop.setData(mTimeData);

                    //先请求动态列表，再请求详细
                    StatisticsTimeBean mTime = dataBeans.get(0);
                    mRid = mTime.getRid();
                    mFragmentManager = getSupportFragmentManager();
                    // The fragment is declared in the layout, so it is looked up rather than
                    // created; the lookup happens here because mRid is known only now.
                    mPdFragment = (PunchCardDynamicFragment) mFragmentManager.findFragmentById(R.id.fm_punch_card_dynamic);
                    // The Runnable reads the mRid field when it runs, not when it is posted, so it
                    // uses whatever value mRid holds at that time.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            mPdFragment.setRequestParmas(mRid, 2);
                        }
                    });
                    showTime = mTime.getName();
                    mTvTime.setText(showTime);

                    mPresenter.getStatisticsDetail(mRid, mCid);
                }
            }
        } else {
            if (!TextUtils.isEmpty(baseResponse.msg)) {
                MyApplication.getInstance().ShowToast(baseResponse.msg);
            }
        }
    }

    /**
     * 关闭打卡回调接口
     */
    @Override
    public void callbackClose(BaseResponse baseResponse) {
        // Status 200 means the close succeeded, and the page finishes; otherwise the message shows
        // as a toast, as in the other callbacks.
        if (baseResponse.status == 200) {
            finish();
        } else {
            if (!TextUtils.isEmpty(baseResponse.msg)) {
                MyApplication.getInstance().ShowToast(baseResponse.msg);
            }
        }
    }

    /**
     * 控件点击 关闭打卡，创建人，非创建人
     */
    @OnClick({R.id.tv_close_pun_card, R.id.ll_create, R.id.ll_no_create, R.id.img_arrow, R.id.ll_sele_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close_pun_card://关闭打卡
                // The dialog's confirm side calls closePunCard, and the result arrives in
                // callbackClose.
                closeVote(mCid, "提示", "关闭打卡后，任务通知将停止\n填写对象将不能进行打卡操作\n关闭后不可恢复，请谨慎操作", "确认关闭", "还需继续打卡");
                break;
            case R.id.ll_create://创建人
                // Both rows open the same user page with the same two lists, and differ only in
                // the last argument: 0 here, 1 for ll_no_create.
                PunchCardUserAty.startPunchCardIndexAty(this, alist, blist, 0);
                break;
            case R.id.ll_no_create:
                PunchCardUserAty.startPunchCardIndexAty(this, alist, blist, 1);
                break;
            case R.id.img_arrow:
                // A selected arrow means the rows are expanded: a tap while selected collapses the
                // childs2 rows, otherwise it expands them. Nothing changes when there are no
                // childs2 rows.
                if (img_arrow.isSelected()) {
                    //折叠
                    if (StringUtils.isNotNull(mChilds2)) {
                        img_arrow.setSelected(false);
                        // The loop walks from the last child down, and stops before index
                        // mChilds1.size(), which is the report row. With 2 childs1, 1 report row
                        // and 3 childs2, the children are indices 0-5, so only 3-5 are hidden.
                        // This runs whenever mChilds2 is non-empty; an empty mChilds1 counts as 0.
                        for (int i = llSpstContainer.getChildCount() - 1; i > childs1Size(); i--) {
                            llSpstContainer.getChildAt(i).setVisibility(View.GONE);
                        }
                    }
                } else {
                    //展开
                    if (StringUtils.isNotNull(mChilds2)) {
                        img_arrow.setSelected(true);
                        // Same bounds as the collapse loop, so only the childs2 rows after the
                        // report row are shown again.
                        for (int j = llSpstContainer.getChildCount() - 1; j > childs1Size(); j--) {
                            llSpstContainer.getChildAt(j).setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.ll_sele_time:
                //选择时间
                mTimePop.showPopWindow(view);
                break;
        }
    }

    /**
     * When StringUtils.isNotNull rejects mChilds1, the size counts as 0, so the arrow loops stop
     * just above the report row at index 0.
     */
    private int childs1Size() {
        return StringUtils.isNotNull(mChilds1) ? mChilds1.size() : 0;
    }

    /**
     * 关闭打卡一个dialog
     */
    private void closeVote(String id, String title, String content, String constr, String cancel) {
        // The left button confirms and the right one cancels, and both dismiss the dialog;
        // buttonActionCallback does nothing here.
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent(title, content, constr, cancel, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() { //确认
                // The anonymous class can use id because the parameter is never reassigned.
                mPresenter.closePunCard(id);
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {//取消
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tasks that are not type 1 keep the layout that callbackDetail set, because the radio
        // group is hidden for them.
        if (mType != 1) {
            return;
        }

        // The left tab shows the period selector, head and dynamic list with refresh and load-more
        // on; the right tab shows only the nested fragment with both off.
        if (checkedId == R.id.rb_left) {
            llFragmentHiscore.setVisibility(View.GONE);
            ll_sele_time.setVisibility(View.VISIBLE);
            llHead.setVisibility(View.VISIBLE);
            mVdp16.setVisibility(View.VISIBLE);
            llFragment.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else if (checkedId == R.id.rb_right) {
            llFragmentHiscore.setVisibility(View.VISIBLE);
            llFragment.setVisibility(View.GONE);
            ll_sele_time.setVisibility(View.GONE);
            llHead.setVisibility(View.GONE);
            mVdp16.setVisibility(View.GONE);
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    public void setLoadingMoreFinished() {
        mRefreshLayout.finishLoadMore();
    }

    public void setEnableRefreshMore(boolean enableLoadMore) {
        // The flag is inverted: passing true turns load-more off, and false turns it on.
        mRefreshLayout.setEnableLoadMore(!enableLoadMore);
    }
}
