/*
 * Screen that lists notifications page by page and opens a detail screen when an item's relDetail
 * child is tapped. initView sets up the list and load-more, then asks the presenter for page 1.
 * Each load-more raises page and asks again, and showInfosize merges the answer into mList and
 * hands it to the adapter. page is shared by these callbacks and by refresh, which resets it to 1
 * when a result with request code 10001 comes back.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.IInfoNoteParStuContract;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter.NoteParStuinfoadapter;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.InfoNoteBaseBean;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.presenter.InfoNoteParStuPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/studentModule/Notification_Students_Parents/InfoNoteParStuActivity" ,name = "成绩通知")
public class InfoNoteParStuActivity extends BaseActivity<IInfoNoteParStuContract.Presenter> implements IInfoNoteParStuContract.View {


    /**
     * Current page, starting at 1; a page-1 response replaces the list and any later page appends
     * to it.
     */
    int page = 1;
    int size = 10;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    private NoteParStuinfoadapter noteParStuinfoadapter;
    /**
     * Backing list passed to the adapter on every response; it is cleared only when a page-1
     * response arrives.
     */
    List<InfoNoteBaseBean> mList = new ArrayList<>();
    @BindView(R.id.tvbg)
    TextView Tvbvg;
    @BindView(R.id.imgbg)
    ImageView imbg;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.textcontent)
    TextView textconetxt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_par_stu;
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts empty and gets its first data in showInfosize.
        noteParStuinfoadapter = new NoteParStuinfoadapter(R.layout.time_annt_list_viewhoulder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(noteParStuinfoadapter);
        // Only load-more is enabled; the first page comes from the direct call below, and later
        // reloads come from refresh.
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(true);
        mPresenter.infosize(page, size);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; showInfosize lowers it again when the page
                // brings nothing, so a failed page is asked again on the next load-more.
                page = page + 1;
                mPresenter.infosize(page, size);
            }
        });



    }

    @Override
    protected IInfoNoteParStuContract.Presenter setPresenter() {
        return new InfoNoteParStuPresenter();
    }

    @Override
    public void showInfosize(List<InfoNoteBaseBean> data) {
        // Page 1 covers both the first load and refresh; clearing first keeps a reload from
        // duplicating entries, and when isNotNull rejects data the list stays empty.
        if (page == 1) {
            mList.clear();
            if (StringUtils.isNotNull(data)) {
                mList.addAll(data);
                swipeRefreshLayout.finishLoadMore();
            } else {
                swipeRefreshLayout.finishLoadMore();
            }
            noteParStuinfoadapter.setNewData(mList);
        } else {
            if (StringUtils.isNotNull(data)) {
                mList.addAll(data);
            } else {
                // Example: load-more raises page from 2 to 3, the request fails,
                // showInfosize(null) drops page back to 2, and the next load-more asks for page 3
                // again.
                page = page - 1;
            }
            noteParStuinfoadapter.setNewData(mList);
            swipeRefreshLayout.finishLoadMore();
        }
        // With nothing to show, an empty-state layout is inflated and set on the adapter, and the
        // adapter's load-more is marked as ended.
        if (noteParStuinfoadapter.getData() == null || (noteParStuinfoadapter.getData().size() <= 0)) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_empty, null);
            noteParStuinfoadapter.setEmptyView(view);
            noteParStuinfoadapter.loadMoreEnd(false);
        }

        // The click listener is installed here rather than in initView, so taps do nothing until
        // the first response has arrived.
        initadapteronClick();
    }

    private void initadapteronClick() {
        noteParStuinfoadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.relDetail) {
                    InfoNoteBaseBean infoNoteBaseBean = (InfoNoteBaseBean) adapter.getData().get(position);
                    String nid = infoNoteBaseBean.getNid();
                    // The mark-read request is sent and not awaited before the detail screen
                    // opens; its result reaches onRead, which does nothing with it.
                    Anread(nid);
                    int type = infoNoteBaseBean.getType();
                    int examtype = infoNoteBaseBean.getExamtype();
                    String title = infoNoteBaseBean.getTitle();
                    NotiStuParActivity.starttask(InfoNoteParStuActivity.this, nid, type, examtype, title);
                }
            }
        });
    }

    private void Anread(String nid) {
        mPresenter.Anread(nid);
    }

    /**
     * Left empty, so the list is not changed after a mark-read; it changes only when a new page or
     * a refresh arrives.
     */
    @Override
    public void onRead(BaseResponse data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored; 10001 reloads from page 1 and replaces the list.
        if (requestCode == 10001) {
            refresh();
        }

    }

    private void refresh() {
        page = 1;
        mPresenter.infosize(page, size);
    }
}
