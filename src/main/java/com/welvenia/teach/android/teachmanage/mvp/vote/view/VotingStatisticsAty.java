/*
 * Shows the summary of one vote and lets the user close it or drill into who has or has not
 * submitted. initView reads the vote id and loadFlag from the launching intent and asks the
 * presenter for the summary. updateViewDetail then fills the header, the close button, the
 * counters and the progress ring, builds the sp/st rows and swaps in a text or graphic fragment
 * for the options. The fields status, anonymous, id_2 and loadFlag are set before any click can
 * arrive, and onClickEvent reads them to decide what each tap does. A non-zero loadFlag switches
 * every query, close request and submitter screen to its parent variant.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.CloseVoteEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.VotingStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VotingStatisticsPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 投票统计
 */

public class VotingStatisticsAty extends BaseActivity<VotingStatisticsContract.Presenter> implements VotingStatisticsContract.View {

    @BindView(R.id.tv_vote_title)
    TextView tv_vote_title;

    @BindView(R.id.tv_descript)
    TextView tv_descript;

    @BindView(R.id.tv_close_vote)
    TextView tv_close_vote;

    @BindView(R.id.tv_submit_count)
    TextView tv_submit_count;

    @BindView(R.id.tv_unsubmit_count)
    TextView tv_unsubmit_count;

    @BindView(R.id.tv_submit_text)
    TextView tv_submit_text;

    @BindView(R.id.tv_unsubmit_text)
    TextView tv_unsubmit_text;

    @BindView(R.id.iv_submit_arrow)
    ImageView iv_submit_arrow;

    @BindView(R.id.iv_unsubmit_arrow)
    ImageView iv_unsubmit_arrow;

    @BindView(R.id.ll_submitted)
    LinearLayout ll_submitted;

    @BindView(R.id.ll_not_submitted)
    LinearLayout ll_not_submitted;

    
    @BindView(R.id.ll_sp_st)
    LinearLayout ll_sp_st;

    @BindView(R.id.ll_expand_info)
    LinearLayout ll_expand_info;

    @BindView(R.id.iv_expand)
    ImageButton iv_expand;

    @BindView(R.id.progress_circle)
    CircularProgressView progress_circle;

    @BindView(R.id.tv_rate)
    TextView tv_rate;




    /**
     * Starts as a plain Fragment that is never added, so switchFragment has a non-null fragment to
     * hide on its first call. After that it holds whichever fragment was passed in last.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Copied from the bean in updateViewDetail; onClickEvent opens the close dialog only while
     * this is 2.
     */
    private int status = 0;

    /**
     * Copied from the bean and passed on to both option fragments; 0 turns off the submitted and
     * not-submitted drill-down.
     */
    int anonymous = 0;

    /**
     * The vote id from the "id" key of the "bundle" extra, or "" when the key is absent; it is
     * reused for every query, close and navigation.
     */
    private String id_2;

    private GraphicTemplateFragment graphicTemplateFragment;
    private VoteTemplateTextFragment voteTemplateTextFragment;

    /**
     * 0 selects the general presenter calls and SubmissionAty; any other value selects the parent
     * calls and ParentSubmissionAty.
     */
    private int loadFlag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voting_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry a Bundle under "bundle"; getBundleExtra returns null otherwise,
        // and this line would then fail.
        id_2 = getIntent().getBundleExtra("bundle").getString("id", "");
        loadFlag = getIntent().getBundleExtra("bundle").getInt("loadFlag", 0);
        initTitleBar();
        // Only this query is issued at start; every other field is filled once the summary arrives
        // in updateViewDetail.
        if (loadFlag == 0){
            mPresenter.queryGeneralSituation(id_2);
        }else{
            mPresenter.queryParentGeneralSituation(id_2);
        }

    }

    @Override
    protected VotingStatisticsContract.Presenter setPresenter() {
        return new VotingStatisticsPresenter();
    }

    private void initTitleBar() {
        new HeadLayoutModel(this).setTitle(getString(R.string.voting_statistics));
    }

    /**
     * Fills every summary widget from one bean and then attaches the option fragment chosen by the
     * bean's model.
     */
    @Override
    public void updateViewDetail(VoteGenaralSituationBean bean) {
        tv_vote_title.setText(bean.getTitle());
        tv_descript.setText(bean.getDescript());
        // fbutton 1 hides the button, but the status 11 and 12 branches below make it visible
        // again. So it stays hidden only when status is 2 or some other value.
        if (bean.getFbutton()==1){
            tv_close_vote.setVisibility(View.GONE);
        }else{
            tv_close_vote.setVisibility(View.VISIBLE);
        }
        status = bean.getStatus();
        if (status == 2) {
            //投票中
            tv_close_vote.setText(getString(R.string.str_close_votting));
            tv_close_vote.setEnabled(true);
            tv_close_vote.setTextColor(getResources().getColor(R.color.tips_red));
            tv_close_vote.setBackgroundResource(R.drawable.shape_ffedef__corn_lt_rt_lb_rb_5dp);
        } else if (status == 11) {
            //已完成
            tv_close_vote.setVisibility(View.VISIBLE);
            tv_close_vote.setText(getString(R.string.str_finished));
            tv_close_vote.setEnabled(false);
            tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        } else if (status == 12) {
            //已关闭
            tv_close_vote.setVisibility(View.VISIBLE);
            tv_close_vote.setText(getString(R.string.str_closed));
            tv_close_vote.setEnabled(false);
            tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        }
        // With anonymous 0, the arrows are hidden, both rows stop taking clicks and their labels
        // use the plain text colour. Any other value shows blue arrows and makes both rows
        // clickable.
        anonymous = bean.getAnonymous();
        if (anonymous == 0) {
            iv_submit_arrow.setVisibility(View.GONE);
            iv_unsubmit_arrow.setVisibility(View.GONE);
            ll_submitted.setClickable(false);
            ll_not_submitted.setClickable(false);
            tv_submit_text.setTextColor(getResources().getColor(R.color.main_text));
            tv_unsubmit_text.setTextColor(getResources().getColor(R.color.main_text));
        } else {
            iv_submit_arrow.setVisibility(View.VISIBLE);
            iv_unsubmit_arrow.setVisibility(View.VISIBLE);
            iv_submit_arrow.setBackgroundResource(R.mipmap.blue_small_right_arrow);
            iv_unsubmit_arrow.setBackgroundResource(R.mipmap.blue_small_right_arrow);
            ll_submitted.setClickable(true);
            ll_not_submitted.setClickable(true);
            tv_submit_text.setTextColor(getResources().getColor(R.color.main_color));
            tv_unsubmit_text.setTextColor(getResources().getColor(R.color.main_color));
        }

        // The empty-string concatenation turns the numeric counts into text, so setText does not
        // treat them as resource ids.
        tv_submit_count.setText(bean.getComnum()+"");
        tv_unsubmit_count.setText(bean.getUncomtnum() + "");
        tv_rate.setText(bean.getComper() + "%");
        // comper is a string: the label shows it as is, while the ring gets it parsed and
        // truncated. For example, "66.7" shows "66.7%" and sets the ring to 66. If the text does
        // not parse, the exception is swallowed and the ring keeps its earlier value.
        try {
            float rate = Float.parseFloat(bean.getComper());
            progress_circle.setCurrent((int) rate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        updateSpstView(bean.getChilds());
        int special = bean.getSpecial();
        int model = bean.getModel();
        // A model of 1 or 2 attaches VoteTemplateTextFragment, which also receives special; 3 or 4
        // attaches GraphicTemplateFragment. Any other value attaches no fragment.
        if (model == 1 || model == 2) {
            //文字模板
            voteTemplateTextFragment = VoteTemplateTextFragment.newInstance(id_2, anonymous, special,loadFlag);
            switchFragment(voteTemplateTextFragment).commit();
        } else if (model == 3 || model == 4) {
            graphicTemplateFragment = GraphicTemplateFragment.newInstance(id_2, anonymous,loadFlag);
            switchFragment(graphicTemplateFragment).commit();
        }
    }

    @Override
    public void setButtonCloseStatus() {
        tv_close_vote.setText(getString(R.string.str_closed));
        tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
        tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        EventBus.getDefault().post(new CloseVoteEvent("closeVote"));

    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLogToast(getActivity(), msg);
    }


    /**
     * Clears both containers first so that repeated calls don't stack rows. The first four beans
     * go into ll_sp_st, and the rest go into ll_expand_info, which iv_expand shows or hides. With
     * six beans, indexes 0 to 3 are always shown and 4 and 5 sit in the collapsible list; with
     * four or fewer, the expand list stays empty.
     */
    private void updateSpstView(List<SpstBean> spstBeans) {
        ll_sp_st.removeAllViews();
        ll_expand_info.removeAllViews();
        if (spstBeans!=null && spstBeans.size()>0){
            int visibleCount = spstBeans.size();
            if (spstBeans.size()>4){
                visibleCount = 4;
                for (int i = 4; i < spstBeans.size(); i++) {
                    SpstBean spstBean = spstBeans.get(i);
                    View childView = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info,ll_expand_info,false);
                    TextView tv_left = childView.findViewById(R.id.tv_left);
                    TextView tv_right = childView.findViewById(R.id.tv_right);
                    LinearLayout ll_more = childView.findViewById(R.id.ll_more);
                    ImageView iv_arrow_more = childView.findViewById(R.id.iv_arrow_more);
                    // An overflow row gets an arrow and a click handler only when its sp text
                    // contains the str_reporter string and its st text is non-empty and does not
                    // contain str_not_open. The handler opens ViewReportUserAty with the vote id
                    // and loadFlag.
                    if (!TextUtils.isEmpty(spstBean.getSp()) && spstBean.getSp().contains(getString(R.string.str_reporter))
                            && !TextUtils.isEmpty(spstBean.getSt()) && !spstBean.getSt().contains(getString(R.string.str_not_open))){
                        iv_arrow_more.setVisibility(View.VISIBLE);
                        ll_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id",id_2);
                                bundle.putInt("loadFlag",loadFlag);
                                NewIntentUtil.ParamtoNewActivity(getActivity(),ViewReportUserAty.class,bundle);
                            }
                        });
                    }
                    tv_left.setText(spstBean.getSp());
                    tv_right.setText(spstBean.getSt());
                    ll_expand_info.addView(childView);
                }
            }

            // visibleCount is the list size capped at 4, so get(i) stays in range for short lists.
            for (int i = 0; i <visibleCount; i++) {
                SpstBean spstBean = spstBeans.get(i);
                View childView = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info,ll_sp_st,false);
                TextView tv_left = childView.findViewById(R.id.tv_left);
                TextView tv_right = childView.findViewById(R.id.tv_right);
                tv_left.setText(spstBean.getSp());
                tv_right.setText(spstBean.getSt());
                ll_sp_st.addView(childView);
            }
        }
    }


    /**
     * One handler serves the close button, the expand toggle and the two submitter rows; the view
     * id picks the branch.
     */
    @OnClick({R.id.tv_close_vote, R.id.iv_expand, R.id.ll_submitted, R.id.ll_not_submitted})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_close_vote:
                // Taps in any other status do nothing, which matches the finished and closed
                // states where the button is also disabled.
                if (status == 2) {
                    closeVote(id_2);
                }
                //关闭投票
                break;

            case R.id.iv_expand:
                // Toggles on the list's current visibility and swaps the arrow icon to match, so
                // the icon always reflects the state after the tap.
                if (ll_expand_info.getVisibility() == View.GONE) {
                    ll_expand_info.setVisibility(View.VISIBLE);
                    iv_expand.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                } else {
                    ll_expand_info.setVisibility(View.GONE);
                    iv_expand.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);

                }
                break;

            case R.id.ll_submitted:
                // Backs up the setClickable(false) done in updateViewDetail: even if a click
                // arrives, no submitter list opens when anonymous is 0.
                if (anonymous == 0) return;
                showSubmitUser(1);
                break;

            case R.id.ll_not_submitted:
                if (anonymous == 0) return;
                showSubmitUser(2);
                break;

            default:
                break;
        }
    }

    /***********************显示已提交人员，未提交人员**************************/
    //type 1 已提交 2 未提交
    private void showSubmitUser(int type) {
        // ctype carries 1 for submitted or 2 for not submitted. Unlike the report screen, neither
        // target activity receives loadFlag; it only chooses which activity opens.
        Bundle bundle = new Bundle();
        bundle.putString("id", id_2);
        bundle.putInt("ctype", type);
        if (loadFlag == 0){
            NewIntentUtil.ParamtoNewActivity(getActivity(), SubmissionAty.class, bundle);
        }else{
            NewIntentUtil.ParamtoNewActivity(getActivity(), ParentSubmissionAty.class, bundle);
        }
    }


    /************************** 关闭投票 **************************************************/
    private void closeVote(String id) {
        // Asks for confirmation first. The left button only dismisses; the right button sends the
        // close request through the presenter and then dismisses. The dialog is dismissed right
        // after the request is handed off, without waiting for its outcome.
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("", getString(R.string.str_vote_close_message),
                getString(R.string.cancle),
                getString(R.string.str_close), new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        // The 3 is passed through unchanged, and loadFlag chooses the general or
                        // the parent close call.
                        if (loadFlag == 0){
                            mPresenter.closeVote(3, id);
                        }else{
                            mPresenter.closeParentVote(3, id);
                        }

                        textDialog.dismiss();
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        textDialog.show();
    }

    /**
     * Returns the transaction uncommitted, so the caller must call commit. A fragment that is not
     * yet added is added to fm_container, tagged with its class name, after hiding the current
     * one. An already added fragment is shown and the current one hidden. currentFragment is
     * updated in both cases.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String fragName = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, fragName);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

}
