/*
 * Shows the statistics screen for one vote. It reads a vote id and a loadFlag from the launching
 * intent and asks the presenter for the vote summary through one of two queries. updateViewDetail
 * then fills the screen from the summary bean: the header, the close button's state, the submitted
 * and unsubmitted counts, the completion ring, the key/value rows, and a template fragment picked
 * by model. loadFlag is 0 or any other value, and it picks between paired presenter calls and
 * target screens everywhere in the class. The status and anonymous values saved by the last update
 * decide which taps onClickEvent acts on.
 */
package com.welvenia.homeschool.mvp.vote.view;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.CloseVoteEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.VotingStatisticsContract;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import com.welvenia.homeschool.mvp.vote.presenter.VotingStatisticsPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through ARouter by this path. Callers pass a String "id" and an optional int "loadFlag",
 * either as top-level extras or inside a Bundle extra named "bundle".
 */
@Route(path = "/homeschool/vote/VotingStatisticsAty", name = "投票统计")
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
     * Starts as a plain Fragment that is never added, so the first switchFragment call always has
     * something to hide. After that it holds the template fragment shown last.
     */
    private Fragment currentFragment = new Fragment();
    private GraphicTemplateFragment graphicTemplateFragment;
    private VoteTemplateTextFragment voteTemplateTextFragment;
    /**
     * Vote id, or "" when no extras hold it. It goes to every presenter call and every screen
     * opened from here.
     */
    private String id_2;
    /**
     * Status from the last summary. Only 2 lets a tap on tv_close_vote open the close dialog.
     */
    private int status = 0;
    /**
     * Copied from the summary. While it is 0, taps on the submitted and not-submitted rows are
     * ignored.
     */
    int anonymous = 0;
    /**
     * 0 selects queryGeneralSituation, closeVote and SubmissionAty. Any other value selects the
     * parent variants of each.
     */
    private int loadFlag = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_voting_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle extras = getIntent().getExtras();
        // Top-level extras are used only when they contain "id". Otherwise the nested "bundle"
        // extra is tried, and it may be null, which the next two lines allow for.
        if(extras==null||!extras.containsKey("id")){
            extras = getIntent().getBundleExtra("bundle");
        }
        id_2 = (extras!=null&&extras.containsKey("id"))?extras.getString("id") :"";
        loadFlag = (extras!=null&&extras.containsKey("loadFlag"))?extras.getInt("loadFlag") :0;
        initTitleBar();
        if(loadFlag==0){
            // Both branches load the same summary for id_2; only the presenter query differs.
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
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.voting_statistics));
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean voteGenaralSituationBean) {
        tv_vote_title.setText(voteGenaralSituationBean.getTitle());
        tv_descript.setText(voteGenaralSituationBean.getDescript());
        // fbutton 1 hides the close button, but statuses 11 and 12 below force it visible again.
        // The hidden state therefore only survives with status 2 or an unlisted status.
        if (voteGenaralSituationBean.getFbutton() == 1) {
            tv_close_vote.setVisibility(View.GONE);
        } else {
            tv_close_vote.setVisibility(View.VISIBLE);
        }
        //2 关闭投票
        //11 已完成
        //12 已关闭
        status = voteGenaralSituationBean.getStatus();
        // A status outside 2, 11 and 12 leaves the button's text, colour and enabled state as the
        // layout or an earlier call set them.
        if (status == 2) {
            tv_close_vote.setText(getString(R.string.str_close_votting));
            tv_close_vote.setEnabled(true);
            tv_close_vote.setTextColor(getResources().getColor(R.color.tips_red));
            tv_close_vote.setBackgroundResource(R.drawable.shape_ffedef__corn_lt_rt_lb_rb_5dp);
        } else if (status == 11) {
            tv_close_vote.setVisibility(View.VISIBLE);
            tv_close_vote.setText(getString(R.string.str_finished));
            tv_close_vote.setEnabled(false);
            tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        } else if (status == 12) {
            tv_close_vote.setVisibility(View.VISIBLE);
            tv_close_vote.setText(getString(R.string.str_closed));
            tv_close_vote.setEnabled(false);
            tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        }
        //anonymous 0 不允许查看选择详情
        //anonymous 1 允许查看选择的详情
        anonymous = voteGenaralSituationBean.getAnonymous();
        // Hides the arrows and removes clickability for 0. onClickEvent repeats the check, so the
        // rows stay inert even if clickable is turned back on.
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
            ll_submitted.setClickable(true);
            ll_not_submitted.setClickable(true);
            tv_submit_text.setTextColor(getResources().getColor(R.color.main_color));
            tv_unsubmit_text.setTextColor(getResources().getColor(R.color.main_color));
        }
        // Counts are turned into strings by concatenation; the rate text is shown exactly as
        // received plus "%".
        tv_submit_count.setText(voteGenaralSituationBean.getComnum() + "");
        tv_unsubmit_count.setText(voteGenaralSituationBean.getUncomtnum() + "");
        tv_rate.setText(voteGenaralSituationBean.getComper() + "%");
        //圆环
        try {
            // parseFloat throws on null or non-numeric text. The exception is only printed, and
            // the ring keeps its earlier value while tv_rate already shows the raw text. The int
            // cast truncates, so "66.7" sets 66.
            float comper = Float.parseFloat(voteGenaralSituationBean.getComper());
            progress_circle.setCurrent((int) comper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //数据
        updateSpstView(voteGenaralSituationBean.getChilds());

        // Only the text template receives special.
        int special = voteGenaralSituationBean.getSpecial();
        //投票模版 1、2 文字模版  3、4 图文模版
        int model = voteGenaralSituationBean.getModel();

        // A model outside 1–4 adds no fragment. A fresh instance is made on every call, so each
        // update adds another fragment and hides the previous one.
        if (model == 1||model == 2) {
            voteTemplateTextFragment = VoteTemplateTextFragment.newInstance(id_2,anonymous,special,loadFlag);
            switchFragment(voteTemplateTextFragment).commit();
        }else if(model == 3||model == 4){
            graphicTemplateFragment = GraphicTemplateFragment.newInstance(id_2,anonymous,loadFlag);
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
        // Shows the presenter's message as a toast.
        ToastUtil.showLogToast(getActivity(), msg);
    }

    /**
     * Splits the child list across two containers. Items 0–3 go to ll_sp_st; items 4 and up go to
     * ll_expand_info, which iv_expand shows and hides. For example, 6 items give 4 visible rows
     * and 2 expandable ones. A null or empty list leaves both containers empty because they are
     * cleared first.
     */
    private void updateSpstView(List<SpstBean> list) {
        ll_sp_st.removeAllViews();
        ll_expand_info.removeAllViews();
        if (list != null && list.size() > 0) {
            int loopsize = list.size();

            // The overflow rows are built before the main rows, but they go into a different
            // container, so display order is unaffected.
            if (list.size() > 4) {
                loopsize = 4;
                for (int i = 4; i < list.size(); i++) {
                    final SpstBean spstBean = list.get(i);
                    View view = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, ll_expand_info, false);
                    TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                    TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
                    LinearLayout ll_more = (LinearLayout) view.findViewById(R.id.ll_more);
                    ImageView iv_arrow_more = (ImageView) view.findViewById(R.id.iv_arrow_more);

                    // An overflow row gets the arrow and a link to ViewReportUserAty only if sp
                    // contains str_reporter and st is non-empty and lacks str_not_open. The first
                    // four items never get this link because they use a different layout.
                    if(!TextUtils.isEmpty(spstBean.getSp())&&spstBean.getSp().contains(getString(R.string.str_reporter))){
                        if(!TextUtils.isEmpty(spstBean.getSt())&&!spstBean.getSt().contains(getString(R.string.str_not_open))){
                            //展示更多 查看更详细的信息
                            iv_arrow_more.setVisibility(View.VISIBLE);
                            ll_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    // The report screen gets the same id and loadFlag, so it can
                                    // pick the matching query.
                                    bundle.putString("id", id_2);
                                    bundle.putInt("loadFlag",loadFlag);
                                    NewIntentUtil.ParamtoNewActivity(getActivity(), ViewReportUserAty.class, bundle);
                                }
                            });
                        }
                    }

                    tv_left.setText(spstBean.getSp());
                    tv_right.setText(spstBean.getSt());
                    ll_expand_info.addView(view);
                }
            }

            // loopsize is the smaller of the list size and 4.
            for (int i = 0; i < loopsize; i++) {
                SpstBean spstBean = list.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_sp_st, false);
                TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
                tv_left.setText(spstBean.getSp());
                tv_right.setText(spstBean.getSt());
                ll_sp_st.addView(view);
            }
        }
    }

    @OnClick({R.id.tv_close_vote, R.id.iv_expand, R.id.ll_submitted, R.id.ll_not_submitted})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_close_vote) {
            // Closed or finished votes have the button disabled, and this check ignores the tap
            // for any status other than 2 as well.
            if (status == 2) {
                closeVote(id_2);
            }
        } else if (id == R.id.iv_expand) {
            // Toggles the overflow rows and swaps the arrow to match: up while shown, down while
            // hidden.
            if (ll_expand_info.getVisibility() == View.GONE) {
                ll_expand_info.setVisibility(View.VISIBLE);
                iv_expand.setImageResource(R.drawable.ic_arrow_small_up_999999);
            } else {
                ll_expand_info.setVisibility(View.GONE);
                iv_expand.setImageResource(R.drawable.ic_arrow_small_down_999999);
            }
        } else if (id == R.id.ll_submitted) {
            // Repeats the anonymous gate from updateViewDetail.
            if (anonymous == 0) return;
            showSubmitUser(1);
        } else if (id == R.id.ll_not_submitted) {
            if (anonymous == 0) return;
            showSubmitUser(2);
        }
    }

    /**
     * ctype is 1 or 2 as passed by onClickEvent. loadFlag picks SubmissionAty or
     * ParentSubmissionAty; both get the same bundle.
     */
    private void showSubmitUser(int ctype) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id_2);
        //1 已提交 2 未提交
        bundle.putInt("ctype", ctype);
        if(loadFlag==0){
            NewIntentUtil.ParamtoNewActivity(getActivity(), SubmissionAty.class, bundle);
        }else{
            NewIntentUtil.ParamtoNewActivity(getActivity(), ParentSubmissionAty.class, bundle);
        }
    }

    /**
     * Asks for confirmation first. Cancel only dismisses; confirm sends the close request through
     * the presenter variant matching loadFlag and then dismisses. The third callback does nothing.
     */
    private void closeVote(String id) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("", getString(R.string.str_vote_close_message), getString(R.string.cancle), getString(R.string.str_close), new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                if(loadFlag==0){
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
     * Builds but does not commit the transaction; callers must commit. A fragment not yet added is
     * added to fm_container, tagged with its class name, after hiding the current one. An added
     * fragment is shown while the current one is hidden. currentFragment is updated before the
     * commit happens.
     */
    private FragmentTransaction switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = to.getClass().getName();
            transaction.add(R.id.fm_container, to, tag);
        } else {
            transaction.hide(currentFragment).show(to);
        }
        currentFragment = to;
        return transaction;
    }
}
