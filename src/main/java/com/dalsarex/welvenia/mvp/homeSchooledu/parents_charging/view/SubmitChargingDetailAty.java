/*
 * Shows the detail screen for one submitted entry. initView reads aid from the intent's "bundle"
 * extra, sets the title, and asks the presenter for that entry. The presenter answers through
 * updateDetailView. Back, previous and next, the two likes views and the comment-state view all
 * send their clicks to onCLick; back closes the screen, and the comment-state case first ignores
 * fast repeat taps. The view fields are filled by SubmitChargingDetailAty_ViewBinding, which
 * matches them by field name.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.CommentAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.IdBean;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.ISubmitChargingDetailContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter.SubmitChargingDetailPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SubmitChargingDetailAty extends BaseActivity<ISubmitChargingDetailContract.Presenter> implements ISubmitChargingDetailContract.View {


    @BindView(R.id.iv_back_action)
    View iv_back_action;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_last_recd)
    TextView tv_last_recd;

    @BindView(R.id.tv_next_recd)
    TextView tv_next_recd;

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;

    @BindView(R.id.tv_commit_user)
    TextView tv_commit_user;

    @BindView(R.id.tv_commit_time)
    TextView tv_commit_time;

    @BindView(R.id.tv_submit_content)
    TextView tv_submit_content;

    @BindView(R.id.id_gallery)
    LinearLayout id_gallery;

    @BindView(R.id.iv_approval_state)
    ImageView iv_approval_state;

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.ll_file_layout)
    LinearLayout ll_file_layout;

    @BindView(R.id.ll_file_link)
    LinearLayout ll_file_link;

    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;


    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;

    @BindView(R.id.iv_likes)
    ImageView iv_likes;

    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;

    @BindView(R.id.tv_comment_state)
    TextView tv_comment_state;

    @BindView(R.id.iv_comment_icon)
    ImageView iv_comment_icon;



    /**
     * Bound to the view whose id is reclerview, even though the field name differs.
     */
    @BindView(R.id.reclerview)
    RecyclerView reclerview_comment;

    @BindView(R.id.ll_comment_tips)
    LinearLayout ll_comment_tips;

    @BindView(R.id.tv_comment_tips)
    TextView tv_comment_tips;

    @BindView(R.id.tv_comment_tips2)
    TextView tv_comment_tips2;


    /**
     * This is the hedgehog library's RatingBar, not android.widget.RatingBar.
     */
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;

    private CommentAdapter commentAdapter;
    private List<CommentData> commentDataList = new ArrayList<>();
    private int ratingCount = 0;


    private ComonChatInputDialog dialog;

    private int position;
    private int type = 1;

    private List<IdBean> detailList = new ArrayList<>();

    private String aid = "";
    private String typesubmit;

    @Override
    protected ISubmitChargingDetailContract.Presenter setPresenter() {

        return new SubmitChargingDetailPresenter();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_submit_charging_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The starting intent must carry a Bundle under "bundle". If it doesn't, getBundleExtra
        // returns null and the next line throws. If "aid" is missing, null is passed to the
        // presenter.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        aid = bundle.getString("aid");
        initTitleBar();
        // The title is set before this request is sent; the reply comes back through
        // updateDetailView.
        mPresenter.getChargeCommitDetail(aid);
    }

    private void initTitleBar() {
        tv_title.setText("心得详情");
    }


    /**
     * Each id listed here gets a listener in the binding class that calls this method with the
     * clicked view.
     */
    @OnClick({R.id.iv_back_action,R.id.tv_last_recd, R.id.tv_next_recd, R.id.iv_likes, R.id.tv_likes_count, R.id.tv_comment_state})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action:
                finish();
                break;
            case R.id.tv_comment_state:
                // Returns early when PreventRepeatCilck reports the tap as a fast repeat.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }

                break;
        }
    }

    @Override
    public void updateDetailView() {
    }
}
