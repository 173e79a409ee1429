/*
 * Shows the full voter list for one vote option. It first lays out a header from the template
 * number and option data passed in the launching intent, then pages through the voters with the
 * presenter. initView reads the extras, builds the header and list, and requests page 1. The
 * scroll listener asks for further pages, and updateView takes each page into the shared datalist.
 * isLoading, hasMore and pageNum tie these two paths together so that only one request is in
 * flight at a time.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.vote.IVoteViewAllContract;
import com.dalsarex.welvenia.mvp.vote.adapter.ImageTextGridAdapter;
import com.dalsarex.welvenia.mvp.vote.adapter.OtherAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateTextBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserMoreBean;
import com.dalsarex.welvenia.mvp.vote.presenter.VoteViewAllPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class VoteViewAllAty extends BaseActivity<IVoteViewAllContract.Presenter> implements IVoteViewAllContract.View {

    @BindView(R.id.view_container)
    LinearLayout view_container;
    private int templateFlag = 0;   //1:纯文字, 2:标题+纯文字, 3:图文六宫格,4:图文横实2张图
    private RecyclerView  recyclerChild =  null;
    private OtherAdapter otherAdapter = null;
    private ImageTextGridAdapter adapter = null;
    /**
     * One list instance is passed to whichever adapter is built. updateView changes this same list
     * and passes it again, so the adapter's rows always follow it.
     */
    private List<VoteUserBean> datalist = new ArrayList<VoteUserBean>();
    private int pageNum = 1;
    /**
     * Also the threshold for hasMore. A page with fewer than 100 rows is taken as the last one.
     */
    private int pageSize = 100;
    /**
     * Set to true just before each request and cleared in updateView. While it is true the scroll
     * listener sends no new request.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    private String vid = "";
    private String oid = "";
    private VoteOptionBean voteOptionBean = null;
    /**
     * Chooses the adapter and layout manager for the voter list. updateView uses it again to pick
     * the adapter it refreshes.
     */
    private boolean isOther = false;
    private TemplateTextBean templateTextBean = null;
    private String vtitle = "";
    private String vtype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_view_all;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each extra is read from a Bundle stored under the key "bundle", so the launching intent
        // must carry that Bundle.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        oid = getIntent().getBundleExtra("bundle").getString("oid", "");
        templateFlag = getIntent().getBundleExtra("bundle").getInt("model", 1);
        voteOptionBean = (VoteOptionBean)getIntent().getBundleExtra("bundle").getSerializable("vote_user_bean");
        templateTextBean = (TemplateTextBean) getIntent().getBundleExtra("bundle").getSerializable("template_bean");
        vtitle = getIntent().getBundleExtra("bundle").getString("vtitle", "");
        vtype = getIntent().getBundleExtra("bundle").getString("vtype", "");
        isOther = getIntent().getBundleExtra("bundle").getBoolean("isOther", false);
        initTitleBar();
        // The adapters must exist before the first response arrives, because updateView calls
        // setDataList on one of them without checking for null.
        createViewByTemplate();
        // Marked as loading before the page-1 request so that an early scroll event cannot ask for
        // page 2 before page 1 has arrived.
        isLoading = true;
        mPresenter.queryVoteUserMore(oid, vid, 1, "", pageNum, pageSize);
    }

    @Override
    protected IVoteViewAllContract.Presenter setPresenter() {
        return new VoteViewAllPresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.vote_view_all));
    }

    /**
     * 图文选项视图更新
     * @param view
     */
    private void updateGraphicView(View view) {
        RImageView iv_head = (RImageView) view.findViewById(R.id.iv_head);
        TextView tv_describe = (TextView) view.findViewById(R.id.tv_describe);
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        TextView tv_percent = (TextView) view.findViewById(R.id.tv_percent);
        if (voteOptionBean != null) {
            ImageLoadUtils.load(getActivity(), iv_head, voteOptionBean.getImg(), R.mipmap.img_head_defaut);
            tv_describe.setText(voteOptionBean.getOption());
            tv_count.setText(voteOptionBean.getNumstr() + "票");
            tv_percent.setText(voteOptionBean.getPerstr());
        }
    }

    /**
     * 根据模板,动态生成view
     */
    private void createViewByTemplate() {
        // Clears the container first, so the inflated header and list are its only child.
        view_container.removeAllViews();
        View view = null;
        if (templateFlag == 1 || templateFlag == 2) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_view_all_template_content, view_container, false);
            LinearLayout ll_title_layout = (LinearLayout) view.findViewById(R.id.ll_title_layout);
            TextView tv_vote_title = (TextView) view.findViewById(R.id.tv_vote_title);
            TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
            TextView tv_vote_name = (TextView) view.findViewById(R.id.tv_vote_name);
            TextView tv_vote_count = (TextView) view.findViewById(R.id.tv_vote_count);
            TextView tv_vote_percent = (TextView) view.findViewById(R.id.tv_vote_percent);
            // The text fields are filled only when a TemplateTextBean was passed. The title row is
            // hidden for template 1 and shown with vtitle and vtype for template 2.
            if (templateTextBean != null) {
                ll_title_layout.setVisibility(View.GONE);
                if (templateFlag == 2) {
                    ll_title_layout.setVisibility(View.VISIBLE);
                    tv_vote_title.setText(vtitle);
                    tv_type.setText(vtype);
                }
                tv_vote_name.setText(templateTextBean.getVoteName());
                tv_vote_count.setText(templateTextBean.getVoteCount() + "");
                tv_vote_percent.setText(templateTextBean.getVotePercent());
            }
        } else if (templateFlag == 3) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_template_graphic_grid_detail, view_container, false);
            updateGraphicView(view);
        } else if (templateFlag == 4) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_template_graphic_horizontal_detail, view_container, false);
            updateGraphicView(view);
        }


        recyclerChild = (RecyclerView) view.findViewById(R.id.recyclerChild);
        if (isOther) {
            recyclerChild.setLayoutManager(new LinearLayoutManager(getActivity()));
            otherAdapter = new OtherAdapter(getActivity());
            otherAdapter.setDataList(datalist);
            recyclerChild.setAdapter(otherAdapter);
        } else {
            // Voters who are not in the "other" list are laid out as a grid of seven per row.
            recyclerChild.setLayoutManager(new GridLayoutManager(getActivity(), 7));
            adapter = new ImageTextGridAdapter(getActivity());
            adapter.setDataList(datalist);
            recyclerChild.setAdapter(adapter);
        }

        // Each time a scroll ends with the list unable to scroll further down, the next page is
        // requested, unless a page is still loading or the last page has been reached.
        recyclerChild.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (!recyclerChild.canScrollVertically(1) && !isLoading && hasMore) {
                        isLoading = true;
                        pageNum++;
                        mPresenter.queryVoteUserMore(oid, vid, 1, "", pageNum, pageSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        view_container.addView(view);
    }

    @Override
    public void updateView(List<VoteUserMoreBean> datas) {
        // A page-1 response replaces the list. Later pages are appended.
        if (pageNum == 1) datalist.clear();
        isLoading = false;
        // For example, with pageSize 100, a page of 100 rows keeps hasMore true and the next
        // scroll to the bottom asks for page 2. A page of 37 rows, or a null page, sets it to
        // false and stops further requests.
        hasMore = datas != null && datas.size() >= pageSize;
        if (datas != null && datas.size() > 0) {
            for (int i=0; i<datas.size(); i++) {
                VoteUserMoreBean voteUserMoreBean = datas.get(i);
                // Each VoteUserMoreBean is copied into a VoteUserBean, the type the adapters take.
                // Image, uname (as name) and text are carried over.
                VoteUserBean voteUserBean = new VoteUserBean();
                voteUserBean.setImg(voteUserMoreBean.getImg());
                voteUserBean.setName(voteUserMoreBean.getUname());
                voteUserBean.setText(voteUserMoreBean.getText());
                datalist.add(voteUserBean);
            }
        }

        if (isOther) {
            otherAdapter.setDataList(datalist);
        } else {
            adapter.setDataList(datalist);
        }
    }
}
