/*
 * Shows a paged list of InfoBaseBean records in a RecyclerView under a custom header whose back
 * button closes the screen. Batches arrive through showinfosize. When page is 1 it clears and
 * refills mList and hands it to the adapter; on later pages it appends straight to the adapter. It
 * moves page forward only after a full batch of size items, and a short, empty or null batch ends
 * load-more on the SmartRefreshLayout.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils.customutils;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.utils.customutils.bean.InfoBaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SchooledAty extends BaseActivity {

    @BindView(R.id.schooled)
    schooleducationHeadView schooleducationHeadView;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imagebg;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.textcontent)
    TextView textcontent;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private infoadapter infoadapter;

    /**
     * Holds the first page's items and is cleared and refilled each time showinfosize runs while
     * page is 1; later pages go to the adapter through addData, not into this list directly.
     */
    List<InfoBaseBean> mList = new ArrayList<>();
    /**
     * 1-based page counter. The value 1 means the next batch replaces the list, and it rises by
     * one only after a batch of exactly size items.
     */
    int page = 1;
    /**
     * Page size: a batch of exactly this many items is taken as a sign that more may follow.
     */
    int size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schooled_aty;
    }

    @Override
    protected void initView() {
        super.initView();

        infoadapter = new infoadapter(R.layout.time_annt_list_viewhoulder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(infoadapter);


        schooleducationHeadView.setOnBackClick(new schooleducationHeadView.onBackClick() {
            @Override
            public void onbackonclick() {
                finish();
            }
        });

        // Only loading more from the bottom is enabled; pulling down to refresh is switched off
        // here.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        initonclick();

    }

    private void initonclick() {
        infoadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks reach this listener from the relDetail views that the adapter
                // registers in convert. The tapped row's bean is then read by position from the
                // adapter's own data.
                if (view.getId() == R.id.relDetail) {
                    InfoBaseBean infoBaseBean = (InfoBaseBean) adapter.getData().get(position);
                    String nid = infoBaseBean.getNid();

                }
            }
        });
    }

    public void setbg() {
        tvbg.setBackgroundResource(R.mipmap.homeschool_timezs_bg);
        imagebg.setBackgroundResource(R.color.color_152145);

        textView.setText("");
        textcontent.setText("");
    }

    /**
     * Setting page back to 1 makes the next showinfosize call replace the list instead of
     * appending.
     */
    private void refresh() {
        page = 1;
    }

    /**
     * With size 10, a first batch of 10 items fills mList and sets page to 2. A following batch of
     * 4 is appended, ends load-more and leaves page at 2. A first batch that is null or empty
     * clears the list and ends load-more at once.
     */
    public void showinfosize(List<InfoBaseBean> list) {
        if (page == 1) {
            mList.clear();
            if (StringUtils.isNotNull(list)) {
                mList.addAll(list);
                if (list.size() == size) {
                    page++;
                } else {
                    swipeRefreshLayout.finishLoadMore();
                }
            } else {
                swipeRefreshLayout.finishLoadMore();
            }
            infoadapter.setNewData(mList);
        } else {
            if (StringUtils.isNotNull(list)) {
                infoadapter.addData(list);
            }
            // The null check keeps list.size() from throwing; a null batch counts as short and
            // ends load-more.
            if (list != null && list.size() == size) {
                page++;
            } else {
                swipeRefreshLayout.finishLoadMore();
            }
        }
    }
}
