/*
 * Shows the statistics screen for one vote whose id arrives in the launching intent. On start it
 * asks the presenter for the vote's general situation. The presenter's answer comes back through
 * updateViewDetail, which fills the header, counts and progress ring, builds the key/value rows
 * and adds a text or graphic fragment below. The fields status, anonymous and id are set before or
 * during that call and then read by the click handler, so clicks on the close button or the
 * submitted/not-submitted rows do nothing until the data has arrived. Closing goes through a
 * confirm dialog and then the presenter; setButtonCloseStatus restyles the button and broadcasts a
 * CloseVoteEvent.
 */
package com.dalsarex.welvenia.mvp.vote.view;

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

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.CloseVoteEvent;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.mvp.vote.VotingStatisticsContract;
import com.dalsarex.welvenia.mvp.vote.bean.SpstBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.presenter.VotingStatisticsPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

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

    private GraphicTemplateFragment graphicTemplateFragment;

    private VoteTemplateTextFragment voteTemplateTextFragment;

    /**
     * Starts as a plain Fragment that is never added, so the first switchFragment call has a
     * non-null value to hide before the real fragment is added.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Vote id, read once in initView and reused for the presenter calls, the child fragments and
     * every screen opened from here.
     */
    private String id;

    /**
     * Last status from the server, 0 until updateViewDetail runs; only the value 2 lets a click on
     * the close button open the confirm dialog.
     */
    private int status = 0;

    /**
     * Copied from the server data; while it is 0 the submitted and not-submitted rows ignore
     * clicks, both through setClickable and through the check in onClickEvent.
     */
    int anonymous = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_voting_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        // The id must be read before the query below, because updateViewDetail later passes this
        // same field to the fragments; a bundle without an "id" key yields "".
        id = getIntent().getBundleExtra("bundle").getString("id", "");
        initTitleBar();
        mPresenter.queryGeneralSituation(id);
    }

    @Override
    protected VotingStatisticsContract.Presenter setPresenter() {
        return new VotingStatisticsPresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.voting_statistics));
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean data) {
        tv_vote_title.setText(data.getTitle());
        tv_descript.setText(data.getDescript());

        int fbutton=data.getFbutton();
        //fbutton是1时不能关闭投票
        if (fbutton==1){
            tv_close_vote.setVisibility(View.GONE);
        }else {
            tv_close_vote.setVisibility(View.VISIBLE);
        }

        status = data.getStatus();
        // Only statuses 2, 11 and 12 restyle the button; any other value leaves the text, colour
        // and background it already had, while its visibility was already set from fbutton above.
        if (status == 2) {
            tv_close_vote.setText("关闭投票");
            tv_close_vote.setTextColor(getResources().getColor(R.color.tips_red));
            tv_close_vote.setBackgroundResource(R.drawable.shape_ffedef__corn_lt_rt_lb_rb_5dp);
        } else if (status == 11) {
            tv_close_vote.setText("已结束");
            tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        } else if (status == 12) {
            tv_close_vote.setText("已关闭");
            tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
            tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        }

        anonymous = data.getAnonymous();
        // Arrows, clickability and label colours switch together, so the visual hint always
        // matches whether the rows respond.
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
        // The counts are turned into text by string concatenation; the rate is shown exactly as
        // received plus a percent sign, so "66.7" becomes "66.7%".
        tv_submit_count.setText(data.getComnum() + "");
        tv_unsubmit_count.setText(data.getUncomtnum() + "");
        tv_rate.setText(data.getComper() + "%");

        // The ring takes a whole number, so the rate string is parsed and truncated: "66.7" gives
        // 66. A null or non-numeric rate is caught here, and the ring keeps its previous value
        // while the text still shows the raw string.
        try {
            float percent = Float.parseFloat(data.getComper());
            progress_circle.setCurrent((int) percent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<SpstBean> spList = data.getChilds();
        updateSpstView(spList);

        int special=data.getSpecial();

        // Models 1 and 2 get the text fragment, which also receives special; 3 and 4 get the
        // graphic fragment; any other model adds no fragment. A new instance is made on each call,
        // so switchFragment always takes its add branch.
        int model = data.getModel();
        if (model == 1 || model == 2) {
            voteTemplateTextFragment = VoteTemplateTextFragment.newInstance(id, anonymous,special);
            switchFragment(voteTemplateTextFragment).commit();
        } else if (model == 3 || model == 4) {
            graphicTemplateFragment = GraphicTemplateFragment.newInstance(id, anonymous);
            switchFragment(graphicTemplateFragment).commit();
        }
    }

    @Override
    public void setButtonCloseStatus() {
        tv_close_vote.setText("已关闭");
        tv_close_vote.setTextColor(getResources().getColor(R.color.color_cccccc));
        tv_close_vote.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
        EventBus.getDefault().post(new CloseVoteEvent("closeVote"));
    }

    @Override
    public void showError(String err) {
        ToastUtil.showLogToast(getActivity(), err);
    }

    /**
     * Rebuilds the key/value rows from scratch; both containers are emptied first so repeated
     * calls do not stack rows. The first four items go into ll_sp_st and any beyond that into
     * ll_expand_info, the section toggled by iv_expand. For example, six items put indices 0 to 3
     * on top and 4 and 5 in the toggled section. A null or empty list leaves both containers
     * empty.
     */
    private void updateSpstView(List<SpstBean> spList) {
        ll_sp_st.removeAllViews();
        ll_expand_info.removeAllViews();

        if (spList != null && spList.size() > 0) {
            int spSize = spList.size();
            if (spList.size() > 4) {
                spSize = 4;
                for (int k = 4; k < spList.size(); k++) {
                    final SpstBean spstBean = spList.get(k);
                    // Inflated with attachToRoot false so the container's layout params apply,
                    // then added explicitly at the end of the loop.
                    View spst_view = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, ll_expand_info, false);
                    TextView tv_left = spst_view.findViewById(R.id.tv_left);
                    TextView tv_right = spst_view.findViewById(R.id.tv_right);
                    LinearLayout ll_more = spst_view.findViewById(R.id.ll_more);
                    ImageView iv_arrow_more = spst_view.findViewById(R.id.iv_arrow_more);
                    // Only an extra row whose left text contains "报备对象" and whose right text is
                    // non-empty and lacks "未开启" gets the arrow and a click that opens
                    // ViewReportUserAty with the vote id; other rows stay inert.
                    if (!TextUtils.isEmpty(spstBean.getSp()) && spstBean.getSp().contains("报备对象") && !TextUtils.isEmpty(spstBean.getSt()) && !spstBean.getSt().contains("未开启")) {
                        iv_arrow_more.setVisibility(View.VISIBLE);
                        ll_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                NewIntentUtil.ParamtoNewActivity(getActivity(), ViewReportUserAty.class, bundle);
                            }
                        });
                    }
                    tv_left.setText(spstBean.getSp());
                    tv_right.setText(spstBean.getSt());
                    ll_expand_info.addView(spst_view);
                }
            }

            // Top rows use a different row layout from the extra rows and get no click handling.
            for (int i = 0; i < spSize; i++) {
                SpstBean spstBean = spList.get(i);
                View spst_view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_sp_st, false);
                TextView tv_left = spst_view.findViewById(R.id.tv_left);
                TextView tv_right = spst_view.findViewById(R.id.tv_right);
                tv_left.setText(spstBean.getSp());
                tv_right.setText(spstBean.getSt());
                ll_sp_st.addView(spst_view);
            }
        }
    }

    /**
     * One handler serves the four bound views; the listeners that call it are attached in
     * VotingStatisticsAty_ViewBinding.
     */
    @OnClick({R.id.tv_close_vote, R.id.iv_expand, R.id.ll_submitted, R.id.ll_not_submitted})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_close_vote:
                if (status == 2) {
                    closeVote(id);
                }
                break;
            case R.id.iv_expand:
                // Toggles the extra-rows section and swaps the arrow icon to match; the starting
                // visibility comes from the layout.
                int visibility = ll_expand_info.getVisibility();
                if (visibility == View.GONE) {
                    ll_expand_info.setVisibility(View.VISIBLE);
                    iv_expand.setImageResource(R.mipmap.small_up);
                } else {
                    ll_expand_info.setVisibility(View.GONE);
                    iv_expand.setImageResource(R.mipmap.small_down);
                }
                break;
            case R.id.ll_submitted:
                // ctype 1 is sent for the submitted row and 2 for the not-submitted row, each with
                // the vote id.
                if (anonymous != 0) {
                    showSubmitUser(1);
                }
            break;
            case R.id.ll_not_submitted:
                if (anonymous != 0) {
                    showSubmitUser(2);
                }
                break;

            default:
                break;
        }
    }

    private void showSubmitUser(int ctype) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("ctype", ctype);
        NewIntentUtil.ParamtoNewActivity(getActivity(), SubmissionAty.class, bundle);
    }

    /**
     * Asks for confirmation first. Only the right button calls the presenter, passing 3 and the
     * vote id; both buttons dismiss the dialog.
     */
    private void closeVote(final String id) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("", "确认关闭后，不可恢复\n填写对象将不可操作填写", "取消", "确认关闭", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                mPresenter.closeVote(3, id);
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }

    /**
     * Builds the transaction but does not commit it, so callers must call commit. A target not yet
     * added causes the current fragment to be hidden and the target added to fm_container, tagged
     * with its class name. An already-added target is shown while the current one is hidden.
     * Either way the target becomes currentFragment.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else
            transaction.hide(currentFragment).show(targetFragment);
        currentFragment = targetFragment;
        return transaction;
    }
}
