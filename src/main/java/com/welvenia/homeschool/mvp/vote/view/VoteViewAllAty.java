/*
 * Shows one vote option's header together with the paged list of users who voted for it. initView
 * reads the option and template data from the intent's nested "bundle" extra, builds a header for
 * the template type inside view_container, and asks the presenter for the first page of voters.
 * The presenter answers through updateView, which converts each entry and hands the growing list
 * to the adapter that createViewByTemplate created. Scrolling to the bottom asks for the next
 * page; the isLoading and hasMore flags are shared by the scroll listener and updateView.
 * createViewByTemplate must run before the first request so that an adapter exists when results
 * arrive.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IVoteViewAllContract;
import com.welvenia.homeschool.mvp.vote.adapter.ImageTextGridAdapter;
import com.welvenia.homeschool.mvp.vote.adapter.OtherAdapter;
import com.welvenia.homeschool.mvp.vote.bean.TemplateTextBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserMoreBean;
import com.welvenia.homeschool.mvp.vote.presenter.VoteViewAllPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线投票 - 查看全部Aty
 */
public class VoteViewAllAty extends BaseActivity<IVoteViewAllContract.Presenter> implements IVoteViewAllContract.View {
    //模版类型 1,直选,2,文本模版,3,滚动模版,4,上下模版
    private int templateFlag = 0;

    /**
     * Looked up inside the inflated template view, not in the activity layout, so it is replaced
     * each time createViewByTemplate runs.
     */
    private RecyclerView recyclerChild = null;
    /**
     * Only one of the two adapters is ever created, chosen by isOther, and updateView reads the
     * same flag to pick which one to refresh.
     */
    private OtherAdapter otherAdapter = null;
    private ImageTextGridAdapter adapter = null;
    /**
     * Shared by whichever adapter was created and by updateView; rows from every page build up
     * here until a first-page result clears it.
     */
    private List<VoteUserBean> datalist = new ArrayList<>();
    /**
     * Starts at 1 and is raised by the scroll listener before each request; updateView reads it to
     * tell a first page from a later one.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * Set just before each request and cleared in updateView, so further scroll events make no
     * duplicate request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Becomes false once a page comes back null or empty; nothing in this class sets it back to
     * true, so paging then stops for the life of the screen.
     */
    private boolean hasMore = true;

    private String vid = "";
    private String oid = "";

    private VoteOptionBean voteOptionBean = null;
    private TemplateTextBean templateTextBean = null;

    private String vtitle = "";
    private String vtype = "";
    private boolean isOther;


    @BindView(R.id.view_container)
    LinearLayout view_container;
    /**
     * Both the first request and the scroll listener read this to choose the presenter call, and
     * this class never changes it from 0.
     */
    private int loadFlag = 0;//if 0 fun=queryVoteUserMore       else  fun=queryParentVoteUserMore

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_view_all;
    }

    @Override
    protected void initView() {
        super.initView();
        // Every value comes from a Bundle stored under the extra key "bundle"; if the intent lacks
        // it, getBundleExtra returns null and these lookups throw.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        oid = getIntent().getBundleExtra("bundle").getString("oid", "");
        templateFlag = getIntent().getBundleExtra("bundle").getInt("model", 1);
        // Either serializable bean may be absent; the header code then leaves its text fields
        // unfilled instead of failing.
        voteOptionBean = (VoteOptionBean) getIntent().getBundleExtra("bundle").getSerializable("vote_user_bean");
        templateTextBean = (TemplateTextBean) getIntent().getBundleExtra("bundle").getSerializable("template_bean");

        vtitle = getIntent().getBundleExtra("bundle").getString("vtitle", "");
        vtype = getIntent().getBundleExtra("bundle").getString("vtype", "");
        isOther = getIntent().getBundleExtra("bundle").getBoolean("isOther", false);

        initTitleBar();

        // Builds the adapter that updateView refreshes, so it has to come before the request
        // below.
        createViewByTemplate();

        // Marked as loading before page 1 is requested, so the scroll listener cannot send a
        // second request while the first is pending.
        isLoading = true;
        if (loadFlag == 0) {
            mPresenter.queryVoteUserMore(oid, vid, 1, "", pageNum, pageSize);
        } else {
            mPresenter.queryParentVoteUserMore(oid, vid, pageNum, pageSize);
        }
    }

    @Override
    protected IVoteViewAllContract.Presenter setPresenter() {
        return new VoteViewAllPresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayout = new HeadLayoutModel(this);
        headLayout.setTitle(getString(R.string.vote_view_all));
    }

    /**
     * Fills the image-and-text header shared by templates 3 and 4; with no voteOptionBean the
     * views keep their layout defaults.
     */
    private void updateGraphicView(View view) {
        RImageView ivHead = view.findViewById(R.id.iv_head);
        TextView tvDescribe = view.findViewById(R.id.tv_describe);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvPercent = view.findViewById(R.id.tv_percent);

        if (voteOptionBean != null) {
            ImageLoadUtils.load(getActivity(), ivHead, voteOptionBean.getImg(), R.mipmap.img_head_defaut);
            tvDescribe.setText(voteOptionBean.getOption());
            // Appends the vote unit to the count, for example a numstr of "12" is shown as "12票".
            tvCount.setText(voteOptionBean.getNumstr() + "票");
            tvPercent.setText(voteOptionBean.getPerstr());
        }
    }

    /**
     * 根据模板构建view 并绑定数据
     */
    private void createViewByTemplate() {

        // Clears any header left from an earlier call so headers do not stack.
        view_container.removeAllViews();

        View view = null;

        if (templateFlag == 1 || templateFlag == 2) { //直选模板 文本模板
            // Inflated without attaching to the container, so the list and scroll listener can be
            // set up before addView at the end.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_view_all_template_content, view_container, false);
            LinearLayout ll_title_layout = view.findViewById(R.id.ll_title_layout);
            TextView tv_vote_title = view.findViewById(R.id.tv_vote_title);
            TextView tv_type = view.findViewById(R.id.tv_type);
            TextView tv_vote_name = view.findViewById(R.id.tv_vote_name);
            TextView tv_vote_count = view.findViewById(R.id.tv_vote_count);
            TextView tv_vote_percent = view.findViewById(R.id.tv_vote_percent);

            if (templateTextBean != null) {
                // The title row starts hidden and only the text template (2) shows the vote title
                // and type.
                ll_title_layout.setVisibility(View.GONE);

                if (templateFlag == 2) {
                    ll_title_layout.setVisibility(View.VISIBLE);
                    tv_vote_title.setText(vtitle);
                    tv_type.setText(vtype);
                }
                tv_vote_name.setText(templateTextBean.getVoteName());
                // Turned into a String because setText with an int would treat the number as a
                // string resource id.
                tv_vote_count.setText(templateTextBean.getVoteCount() + "");
                tv_vote_percent.setText(templateTextBean.getVotePercent());

            }
        } else if (templateFlag == 3) {//图文滚动
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_template_graphic_grid_detail, view_container, false);
            updateGraphicView(view);
        } else if (templateFlag == 4) {//图文上下
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_template_graphic_horizontal_detail, view_container, false);
            updateGraphicView(view);
        }


        // Each of the three layouts inflated above has to contain a recyclerChild list, because it
        // is looked up here whichever template was chosen.
        recyclerChild = view.findViewById(R.id.recyclerChild);
        if (isOther) {
            recyclerChild.setLayoutManager(new LinearLayoutManager(getActivity()));
            otherAdapter = new OtherAdapter(getActivity());
            otherAdapter.setDataList(datalist);
            recyclerChild.setAdapter(otherAdapter);
        } else {
            // Seven columns, so a full page of 100 voters fills 15 rows: 14 full rows and one row
            // of 2.
            recyclerChild.setLayoutManager(new GridLayoutManager(getActivity(), 7));
            adapter = new ImageTextGridAdapter(getActivity());
            adapter.setDataList(datalist);
            recyclerChild.setAdapter(adapter);
        }

        recyclerChild.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Requests the next page once the bottom is reached, while no request is
                    // pending and earlier pages still returned data.
                    if (!isLoading && hasMore && !recyclerChild.canScrollVertically(1)) {
                        isLoading = true;
                        // The page number is raised before the request, for example from 1 to 2,
                        // so updateView appends that page instead of clearing the list.
                        pageNum++;
                        if (loadFlag == 0) {
                            mPresenter.queryVoteUserMore(oid, vid, 1, "", pageNum, pageSize);
                        } else {
                            mPresenter.queryParentVoteUserMore(oid, vid, pageNum, pageSize);
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while checking or requesting is printed and dropped, so
                    // scrolling goes on.
                    e.printStackTrace();
                }
            }
        });

        // Attached only after the list, its adapter and its listener are set up.
        view_container.addView(view);

    }

    @Override
    public void updateView(List<VoteUserMoreBean> list) {
        isLoading = false;
        // An empty or null page stops later scroll requests, but the rows already loaded are still
        // handed to the adapter below.
        if (list == null || list.isEmpty())
            hasMore = false;
        // A first-page result replaces the list, for example when page 1 arrives after a rebuild.
        if (pageNum == 1)
            datalist.clear();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                VoteUserMoreBean voteUserMoreBean = list.get(i);
                // Copies only the image, the name (taken from uname) and the text into the row
                // bean that both adapters use.
                VoteUserBean voteUserBean = new VoteUserBean();
                voteUserBean.setImg(voteUserMoreBean.getImg());
                voteUserBean.setName(voteUserMoreBean.getUname());
                voteUserBean.setText(voteUserMoreBean.getText());
                datalist.add(voteUserBean);
            }
        }

        // Passes the same datalist object again so the adapter picks up the rows just added.
        if (isOther)
            otherAdapter.setDataList(datalist);
        else
            adapter.setDataList(datalist);

    }


}
