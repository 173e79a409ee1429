/*
 * Shows a paged list of track records for one student id and lets the user add or delete records.
 * initView reads the sid argument, wires the pull-to-refresh list, the adapter's delete callback
 * and the reply view, then asks the presenter for page 1. The presenter answers through
 * getTracksCallBack, which feeds updateView. pageNum and dataList are shared between the paging
 * handler and updateView: pulling up increments pageNum before the request so updateView appends,
 * while page 1 replaces the list. After a successful add or delete the list reloads from page 1,
 * and mSubmitBean carries the sid from initView into every add request.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.PlaintextReplyView;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.ITrackRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.TrackRecordAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitAddTrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.TrackRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class TrackRecordFragment extends BaseFragment<ITrackRecordContract.Presenter> implements ITrackRecordContract.View, View.OnClickListener {


    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Accumulates every page loaded so far; the adapter is always given this whole list, not a
     * single page.
     */
    private List<TrackRecordsBean> dataList = new ArrayList<>();
    private TrackRecordAdapter adapter;

    /**
     * 1-based page index sent with each request; updateView reads it to choose between replacing
     * (1) and appending (greater than 1).
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Empty until initView reads the "sid" argument; while it stays empty no initial request is
     * made.
     */
    private String mSid = "";
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.btn_conmit)
    Button btnConmit;
    @BindView(R.id.replyView)
    PlaintextReplyView replyView;
    /**
     * Reused for every add: the sid is set once in initView and only the content changes per
     * submission.
     */
    private SubmitAddTrackRecordsBean mSubmitBean = new SubmitAddTrackRecordsBean();

    /**
     * Stores the sid in the arguments bundle under "sid", the same key initView reads back, so it
     * is kept with the fragment's arguments.
     */
    public static TrackRecordFragment newInstance(String sid) {
        Bundle args = new Bundle();
        args.putString("sid", sid);
        TrackRecordFragment f = new TrackRecordFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_track_record;
    }

    @Override
    protected void initView(View view) {
        // When arguments are absent mSid stays "" and mSubmitBean gets no sid.
        if (getArguments() != null) {
            mSid = getArguments().getString("sid");
            mSubmitBean.setSid(mSid);
        }

        btnConmit.setOnClickListener(this);
        // Only pulling from the end is enabled, so the user triggers onPullUpToRefresh to load the
        // next page.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        // Deleting sends the row's record id to the presenter; the list is reloaded in
        // deleteTrackCallBack rather than changed locally.
        adapter = new TrackRecordAdapter(getActivity(), new TrackRecordAdapter.OnDeleteListener() {
            @Override
            public void setOnClickListener(int position, TrackRecordsBean bean) {
                if (bean != null) {
                    String id = bean.getRecordid();
                    mPresenter.deleteTrack(id);
                }
            }
        });
        lvData.setAdapter(adapter);
        if (!TextUtils.isEmpty(mSid)) {
            mPresenter.getTracks(mSid, pageNum, pageSize);
        }

        // Submitted text is stored in mSubmitBean and posted; the reply view is reset only when
        // addTrackCallBack receives a non-empty message.
        replyView.setPlaintextReplyListener(new PlaintextReplyView.PlaintextReplyListener() {
            @Override
            public void onToReply(String content) {
                mSubmitBean.setContent(content);
                mPresenter.addTrack(mSubmitBean);
            }
        });
    }

    @Override
    protected ITrackRecordContract.Presenter setPresenter() {
        return new TrackRecordPresenter();
    }


    /**
     * Merges one page into dataList and toggles the empty view. For pageNum above 1 the page is
     * appended and the list stays visible even if the page is empty. For page 1 the list is
     * cleared first, and a null or empty page shows the empty view instead. Example: pageNum 2
     * with 10 existing rows and 4 new ones gives 14 rows. onRefreshComplete runs in every branch
     * to stop the pull indicator.
     */
    public void updateView(List<TrackRecordsBean> data) {
        if (pageNum > 1) {
            if (data == null || data.size() == 0) {
            } else {
                dataList.addAll(data);
            }
            adapter.setData(dataList);
            ll_empty_view.setVisibility(View.GONE);
            lvData.setVisibility(View.VISIBLE);
        } else {
            dataList.clear();
            if (data == null || data.size() == 0) {
            } else {
                dataList.addAll(data);
            }
            adapter.setData(dataList);

            if (data != null) {
                if (data.size() == 0) {
                    ll_empty_view.setVisibility(View.VISIBLE);
                    lvData.setVisibility(View.GONE);
                } else {
                    ll_empty_view.setVisibility(View.GONE);
                    lvData.setVisibility(View.VISIBLE);
                }
            } else {
                ll_empty_view.setVisibility(View.VISIBLE);
                lvData.setVisibility(View.GONE);
            }
        }
        lvData.onRefreshComplete();
    }


    /**
     * Pull down resets to page 1 and clears the list; pull up requests the following page.
     * Example: after page 1, pulling up sets pageNum to 2 and the result is appended.
     */
    public void isPullDown(boolean down) {
        if (down) {
            pageNum = 1;
            dataList.clear();
        } else {
            pageNum++;
        }
        mPresenter.getTracks(mSid, pageNum, pageSize);
    }


    @Override
    public void getTracksCallBack(List<TrackRecordsBean> list) {
        updateView(list);
    }

    /**
     * A non-empty message counts as success; page 1 is requested again and updateView clears the
     * old rows, so the deleted record disappears.
     */
    @Override
    public void deleteTrackCallBack(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            pageNum = 1;
            mPresenter.getTracks(mSid, pageNum, pageSize);
        }
    }

    /**
     * On success, reload page 1 and swap the reply view back for the commit button, undoing what
     * onClick did.
     */
    @Override
    public void addTrackCallBack(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            pageNum = 1;
            mPresenter.getTracks(mSid, pageNum, pageSize);
            replyView.clear();
            replyView.setVisibility(View.GONE);
            btnConmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the reply input in place of the commit button.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_conmit) {
            replyView.setVisibility(View.VISIBLE);
            btnConmit.setVisibility(View.GONE);
        }
    }
}
