/*
 * Shows the payment detail for one record. initView reads a RequestPaymentDetailBean and a
 * head-master flag from the Intent extras, creates a payment-record fragment and a track-record
 * fragment, shows the payment-record one, and asks the presenter for the detail. The presenter
 * answers through paymentDetailCallback, which fills the header, fee-type labels, state text,
 * student rows and the collapsible family rows, then passes paid and feestate on to the
 * payment-record fragment. Tab clicks swap the two fragments with hide/show in one container, and
 * a matching activity result triggers the same request again.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PaymentRegistrationDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费详情
 */
public class PaymentRegistrationDetailAty extends BaseActivity<IPaymentRegistrationDetailContract.Presenter>
        implements IPaymentRegistrationDetailContract.View {

    /**
     * Container of student rows, rebuilt from scratch on every callback.
     */
    @BindView(R.id.ll_sp_st)
    LinearLayout llSpSt;
    @BindView(R.id.tv_payment_record)
    TextView tv_payment_record;
    @BindView(R.id.line_payment_record)
    TextView line_payment_record;
    @BindView(R.id.tv_track_record)
    TextView tv_track_record;
    @BindView(R.id.line_track_record)
    TextView line_track_record;

    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_head_img)
    RImageView ivHeadImg;
    @BindView(R.id.ll_expand_info)
    LinearLayout llExpandInfo;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_lable_1)
    TextView tvLable1;
    @BindView(R.id.tv_lable_2)
    TextView tvLable2;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;


    /**
     * Stays null when the Intent has no extras, and is then passed as null to both the fragment
     * factory and the presenter.
     */
    private RequestPaymentDetailBean mRequestDetailBean;
    /**
     * Starts as an empty placeholder so the first switchFragment call has something to hide.
     * Afterwards it always points at the fragment last switched to.
     */
    private Fragment currentFragment = new Fragment();

    private PayMentRecordFragment payMentRecordFragment;
    private TrackRecordFragment trackRecordFragment;

    /**
     * Empty string when no request bean arrives; it is handed to TrackRecordFragment as-is.
     */
    private String mSid="";
    /**
     * Rebuilt on each callback: it holds the children, plus the closed list when feestate is 3.
     */
    private List<SpstBean> mAllAhilds = new ArrayList<>();
    /**
     * Defaults to false, but whenever extras exist the "isheadmaster" extra must be present,
     * because the unboxing cast below fails on a missing value.
     */
    private boolean isHeadMaster = false;


    @Override
    protected int getLayoutId() {
        return R.layout.aty_payment_registration_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();

        if (getIntent().getExtras() != null) {
            mRequestDetailBean = (RequestPaymentDetailBean) getIntent().getExtras().get("bean");
            isHeadMaster = (boolean) getIntent().getExtras().get("isheadmaster");

            if (mRequestDetailBean != null) {
                mSid = mRequestDetailBean.getSid();
            }
        }

        payMentRecordFragment = PayMentRecordFragment.newInstance(mRequestDetailBean, isHeadMaster);
        trackRecordFragment = TrackRecordFragment.newInstance(mSid);

        // switchFragment returns an uncommitted transaction, so commit() is what actually shows
        // the payment-record tab.
        switchFragment(payMentRecordFragment).commit();

        // Asynchronous in effect: the view updates happen in paymentDetailCallback, not here.
        mPresenter.paymentDetail(mRequestDetailBean);

    }

    private void initTitleBar() {
        // The title bar is set up through HeadLayoutModel with the fixed title "缴费详情" (payment
        // detail).
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("缴费详情");
    }

    @Override
    public void paymentDetailCallback(PaymentDetailBean mDetailBean) {

        if (mDetailBean != null) {
            ll_empty_view.setVisibility(View.GONE);

            //设置头部信息
            String userimg = mDetailBean.getUserimg();
            ImageLoadUtils.load(this, ivHeadImg, userimg, R.mipmap.default_avatar_bg);

            String sname = mDetailBean.getSname();
            tvUser.setText((TextUtils.isEmpty(sname) ? "" : sname));

            String cname = mDetailBean.getCname();
            String pname = mDetailBean.getPname();

            // The subtitle joins the two names with no separator, for example cname "Class 3" and
            // pname "A" give "Class 3A". An empty cname blanks the subtitle even when pname is
            // set.
            if (TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)) {
                tvSubTitle.setText(cname);
            } else if (!TextUtils.isEmpty(pname) && !TextUtils.isEmpty(cname)) {
                tvSubTitle.setText(cname + pname);
            } else {
                tvSubTitle.setText("");
            }

            String paid = mDetailBean.getPaid();
            int feestate = mDetailBean.getFeestate();
            int feestype = mDetailBean.getFeestype();


            //根据费用类型显示标签
            if (1==feestype) {
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.GONE);
            } else if (2==feestype) {
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.VISIBLE);
            } else if (12==feestype) {
                tvLable1.setVisibility(View.VISIBLE);
                tvLable2.setVisibility(View.VISIBLE);
            } else {
                tvLable1.setVisibility(View.GONE);
                tvLable2.setVisibility(View.GONE);
            }

            // feestate 4 means closed, 2 partly paid and 1 fully paid; every other value,
            // including 3 and 0, falls through to "all unpaid" in red.
            if (4==feestate) {
                tvState.setText("缴费关闭");
                tvState.setTextColor(getResources().getColor(R.color.assist_text2));
            } else if (2==feestate) {
                tvState.setText("部分缴交");
                tvState.setTextColor(getResources().getColor(R.color.color_ff9639));
            } else if (1==feestate) {
                tvState.setText("全部缴清");
                tvState.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                tvState.setText("全部未缴");
                tvState.setTextColor(getResources().getColor(R.color.tips_red));
            }


            List<SpstBean> childs = mDetailBean.getChilds();
            List<SpstBean> families = mDetailBean.getFamilies();
            List<SpstBean> closeList = mDetailBean.getCloseList();

            // Clearing before rebuilding keeps a repeat callback, such as the reload after an
            // activity result, from duplicating entries.
            if(3==feestate){

                mAllAhilds.clear();

                buildChilds(childs);
                buildChilds(closeList);

            }else {

                mAllAhilds.clear();
                buildChilds(childs);

            }


            // The visible student rows come from childs alone, not from mAllAhilds, so closeList
            // entries are never drawn here.
            updateSpstView(childs);
            updateInfoView(families);

            /**将数据传递给缴费记录fragment*/
            if (payMentRecordFragment != null) {
                // The fragment gets the raw paid string and the state code; the null check covers
                // the case where initView has not run.
                payMentRecordFragment.upData(paid,feestate);
            }

        }else{
            ll_empty_view.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Null and empty lists are skipped, so only non-empty lists are appended.
     */
    private void buildChilds(List<SpstBean> childs) {
        if (null == childs || childs.size() == 0) {
            return;
        }

        mAllAhilds.addAll(childs);
    }

    /**
     * 绑定学生
     */
    private void updateSpstView(List<SpstBean> childs) {
        // Removing the old rows first makes each callback replace the list rather than append to
        // it.
        llSpSt.removeAllViews();

        if (null != childs && childs.size() > 0) {
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                SpstBean spstBean = childs.get(i);
                // attachToRoot is false, so the row takes its layout params from the parent but is
                // only attached by the addView call below.
                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
                TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
                tvLeft.setText(spstBean.getSp());
                tvRight.setText(spstBean.getSt());
                llSpSt.addView(view);

            }
        }
    }

    /**
     * 绑定展开区域的家庭信息
     */
    private void updateInfoView(List<SpstBean> families) {
        // Cleared first for the same reason as the student rows; the rows appear only while the
        // expand area is visible.
        llExpandInfo.removeAllViews();

        if (null != families && families.size() > 0) {
            int size = families.size();
            for (int i = 0; i < size; i++) {
                SpstBean spstBean = families.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
                TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
                tvLeft.setText(spstBean.getSp());
                tvRight.setText(spstBean.getSt());
                llExpandInfo.addView(view);

            }
        }
    }


    @OnClick({R.id.tv_payment_record, R.id.tv_track_record, R.id.iv_expand})
    public void onClickEvent(View view) {
        int id = view.getId();
        // The selected tab gets bold text and a visible underline, while the other tab's underline
        // becomes INVISIBLE rather than GONE, so it keeps its space.
        if (id == R.id.tv_payment_record) { //缴费记录
            tv_payment_record.setSelected(true);
            tv_payment_record.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line_payment_record.setVisibility(View.VISIBLE);

            tv_track_record.setSelected(false);
            tv_track_record.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            line_track_record.setVisibility(View.INVISIBLE);

            // The payment-record fragment was already added in initView, so this click takes the
            // hide/show branch.
            switchFragment(payMentRecordFragment).commit();

        } else if (id == R.id.tv_track_record) {
            //跟踪记录
            tv_payment_record.setSelected(false);
            tv_payment_record.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            line_payment_record.setVisibility(View.INVISIBLE);

            tv_track_record.setSelected(true);
            tv_track_record.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line_track_record.setVisibility(View.VISIBLE);

            // The first click adds the track-record fragment to the container; later clicks only
            // hide and show.
            switchFragment(trackRecordFragment).commit();

        } else if (id == R.id.iv_expand) {//展开
            // This toggles between the two states, and the arrow icon points up while the family
            // info is expanded.
            if (llExpandInfo.getVisibility() == View.GONE) {
                llExpandInfo.setVisibility(View.VISIBLE);
                ivExpand.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
            } else {
                llExpandInfo.setVisibility(View.GONE);
                ivExpand.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
            }
        }
    }

    /**
     * A fragment not yet added is added under its class name as tag, after the current one is
     * hidden; an added one is shown while the current one is hidden. Clicking the tab that is
     * already shown hides and shows the same fragment in one transaction. The caller must commit
     * the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment target) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String className = target.getClass().getName();
            transaction.add(R.id.fm_container, target, className);
        } else {
            transaction
                    .hide(currentFragment)
                    .show(target);
        }
        currentFragment = target;
        return transaction;
    }

    @Override
    protected IPaymentRegistrationDetailContract.Presenter setPresenter() {
        return new PaymentRegistrationDetailPresenter();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 613 and 614 returning result code 200 cause a refetch, and the
        // refetch reuses the original request bean unchanged.
        if ((requestCode == 613 || requestCode == 614) && resultCode == 200) {
            mPresenter.paymentDetail(mRequestDetailBean);
        }
    }
}
