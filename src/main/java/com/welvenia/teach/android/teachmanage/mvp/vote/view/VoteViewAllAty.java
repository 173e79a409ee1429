/*
 * Shows the users who chose one vote option, with a header that depends on the vote's template and
 * a paged list of those users below it. initView reads every input from the "bundle" extra, sets
 * the title, and builds the header and list through createViewByTemplate before it asks the
 * presenter for page 1. The scroll listener asks for later pages, and the presenter hands each
 * page to updateView, which appends it to datalist. The datalist list is shared with whichever
 * adapter is active. The isLoading and hasMore flags allow at most one pending request and stop
 * paging after an empty page.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteViewAllContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.ImageTextGridAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.OtherAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateTextBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VoteViewAllPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/*
 * Class:用于查看更多页面的Activity
 **/
public class VoteViewAllAty extends BaseActivity<IVoteViewAllContract.Presenter> implements IVoteViewAllContract.View {

    @BindView(R.id.view_container)
    LinearLayout view_container;


    /**
     * Selects the header layout: 1 and 2 use the text template, 3 the graphic grid and 4 the
     * graphic horizontal layout.
     */
    private int templateFlag = 0;
    private RecyclerView recyclerChild = null;
    private OtherAdapter otherAdapter = null;
    private ImageTextGridAdapter adapter = null;
    /**
     * Rows shown by the list; createViewByTemplate gives this same list to the adapter, and
     * updateView fills it.
     */
    private List<VoteUserBean> datalist = new ArrayList<>();
    private int pageNum = 1;
    /**
     * With 100 rows per page, page 2 asks for rows 101 to 200.
     */
    private int pageSize = 100;
    /**
     * Set to true before each request and cleared in updateView, so scroll callbacks cannot send a
     * second request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * Becomes false once a page comes back null or empty, which stops all further scroll-driven
     * requests.
     */
    private boolean hasMore = true;
    private String vid = "";
    private String oid = "";
    private VoteOptionBean voteOptionBean = null;
    private TemplateTextBean templateTextBean = null;
    private String vtitle = "";
    private String vtype = "";
    private boolean isOther;

    private int loadFlag = 0;  //0表示用正常的，1表示用家长的


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_view_all;
    }

    @Override
    protected void initView() {
        super.initView();

        // Each input comes from the same nested "bundle" extra, and a missing key falls back to
        // the default given here.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        oid = getIntent().getBundleExtra("bundle").getString("oid", "");
        // A missing "model" key gives 1, which is the text template without a title.
        templateFlag = getIntent().getBundleExtra("bundle").getInt("model", 1);
        voteOptionBean = (VoteOptionBean) getIntent().getBundleExtra("bundle").getSerializable("vote_user_bean");
        templateTextBean = (TemplateTextBean) getIntent().getBundleExtra("bundle").getSerializable("template_bean");
        vtitle = getIntent().getBundleExtra("bundle").getString("vtitle", "");
        vtype = getIntent().getBundleExtra("bundle").getString("vtype", "");
        isOther = getIntent().getBundleExtra("bundle").getBoolean("isOther", false);

        // The header must be built after all extras are read, because it uses templateFlag,
        // isOther and both beans. It must also be built before the request, because updateView
        // writes to the adapter it creates.
        initTitleBar();
        createViewByTemplate();

        // Marks page 1 as pending, so a scroll callback during the first load does not also
        // request page 2.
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
        new HeadLayoutModel(this).setTitle(getString(R.string.vote_view_all));
    }




    /**
     * Fills the graphic header with the option's image, text, vote count and percentage; when
     * voteOptionBean is null, the layout's own contents stay unchanged.
     */
    private void updateGraphicView(View view) {
        RImageView ivHead = view.findViewById(R.id.iv_head);
        TextView tvDescribe = view.findViewById(R.id.tv_describe);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvPercent = view.findViewById(R.id.tv_percent);
        if (null != voteOptionBean) {
            ImageLoadUtils.load(getActivity(), ivHead, voteOptionBean.getImg(), R.mipmap.img_head_defaut);
            tvDescribe.setText(voteOptionBean.getOption());
            // The count gets the suffix 票, so a count string of "12" is shown as "12票".
            tvCount.setText(voteOptionBean.getNumstr() + "票");
            tvPercent.setText(voteOptionBean.getPerstr());
        }
    }

    /**
     * 根据模板设置view
     */
    private void createViewByTemplate() {
        // Clearing the container first means the header is never stacked on one from an earlier
        // call.
        view_container.removeAllViews();
        View view = null;
        //文本模板1 2函数公用
        if (templateFlag == 1 || templateFlag == 2) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_view_all_template_content, view_container, false);
            LinearLayout titleLayout = view.findViewById(R.id.ll_title_layout);
            TextView tvVoteTitle = view.findViewById(R.id.tv_vote_title);
            TextView tvType = view.findViewById(R.id.tv_type);
            TextView tvVoteName = view.findViewById(R.id.tv_vote_name);
            TextView tvVoteCount = view.findViewById(R.id.tv_vote_count);
            TextView tvVotePercent = view.findViewById(R.id.tv_vote_percent);
            if (null != templateTextBean) {
                // The title row starts hidden and is shown only for template 2.
                titleLayout.setVisibility(View.GONE);
                //文本2才有标题
                if (templateFlag == 2) {
                    titleLayout.setVisibility(View.VISIBLE);
                    tvVoteTitle.setText(vtitle);
                    tvType.setText(vtype);
                }
                tvVoteName.setText(templateTextBean.getVoteName() );
                // Concatenating with an empty string passes the count to setText as a String.
                tvVoteCount.setText(templateTextBean.getVoteCount()+"");
                tvVotePercent.setText(templateTextBean.getVotePercent());
            }
        } else if (templateFlag == 3) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.teach_item_template_graphic_grid_detail, view_container, false);
            updateGraphicView(view);
        } else if (templateFlag == 4) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.teach_item_template_graphic_horizontal_detail, view_container, false);
            updateGraphicView(view);
        }

        // The list view is looked up inside the inflated header, so every template layout must
        // contain a recyclerChild view.
        recyclerChild = view.findViewById(R.id.recyclerChild);


        // Only one of the two adapter fields is set, and updateView checks isOther in the same way
        // to reach that adapter.
        if (isOther) {
            recyclerChild.setLayoutManager(new LinearLayoutManager(getActivity()));
            otherAdapter = new OtherAdapter(getActivity());
            otherAdapter.setDataList(datalist);
            recyclerChild.setAdapter(otherAdapter);
        } else {
            // Seven columns per row, so a full page of 100 users fills 15 rows: 14 full rows and
            // one row of 2.
            recyclerChild.setLayoutManager(new GridLayoutManager(getActivity(), 7));
            adapter = new ImageTextGridAdapter(getActivity());
            adapter.setDataList(datalist);
            recyclerChild.setAdapter(adapter);
        }
        //设置下滑监听
        recyclerChild.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                try {
                    // False once the list cannot scroll further down; this is also false when the
                    // list is shorter than the screen, so a scroll callback at the bottom may ask
                    // for the next page.
                    boolean isRefresh = recyclerChild.canScrollVertically(1);// -1代表向上滑动
                    if (!isRefresh && !isLoading && hasMore) {
                        // Only one request is pending at a time, and none once a page came back
                        // empty.
                        isLoading = true;
                        // The page number goes up before the request, so after page 1 the next
                        // call asks for page 2.
                        pageNum++;
                        if (loadFlag == 0) {
                            mPresenter.queryVoteUserMore(oid, vid, 1, "", pageNum, pageSize);
                        } else {
                            mPresenter.queryParentVoteUserMore(oid, vid, pageNum, pageSize);
                        }
                    }
                } catch (Exception ex) {
                    // An exception from the check or the request is printed and the list keeps
                    // scrolling.
                    ex.printStackTrace();
                }
            }
        });

        // The header is attached only after its list, adapter and scroll listener are all set up.
        view_container.addView(view);
    }


    @Override
    public void updateView(List<VoteUserMoreBean> list) {
        isLoading = false;
        // A null or empty page ends paging, but the adapter is still refreshed below.
        if (list == null || list.isEmpty())
            hasMore = false;
        // Page 1 replaces any earlier rows, and later pages are appended after them.
        if (pageNum == 1) {
            datalist.clear();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                VoteUserMoreBean bean = list.get(i);
                // The uname field becomes the row's name, and the image and text are copied across
                // unchanged.
                VoteUserBean bean1 = new VoteUserBean();
                bean1.setImg(bean.getImg());
                bean1.setName(bean.getUname());
                bean1.setText(bean.getText());
                datalist.add(bean1);
            }
        }
        // The grown list is handed to the same adapter that createViewByTemplate picked.
        if (isOther) {
            otherAdapter.setDataList(datalist);

        } else {
            adapter.setDataList(datalist);

        }
    }
}
