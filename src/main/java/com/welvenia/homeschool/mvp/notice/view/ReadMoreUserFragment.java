/*
 * Shows a list of read-group entries for one notice, loaded through a ReadMorePresenter.
 * newInstance stores rid, notifytype and readType as arguments. initView reads them back, attaches
 * a ViewMoreAdapter backed by dataList, and asks the presenter for the data. The presenter answers
 * through updateReadGroupView, which replaces the contents of dataList in place and redraws the
 * adapter.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.IReadMoreContract;
import com.welvenia.homeschool.mvp.notice.adapter.ViewMoreAdapter;
import com.welvenia.homeschool.mvp.notice.bean.ClassReadGroupBean;
import com.welvenia.homeschool.mvp.notice.presenter.ReadMorePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看类列表
 *
 */
public class ReadMoreUserFragment extends BaseFragment<IReadMoreContract.Presenter> implements IReadMoreContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * The adapter is given this same list, so it is refilled in place and never replaced.
     */
    private List<ClassReadGroupBean> dataList = new ArrayList<>();
    private String rid = "";
    private int notifytype;
    private ViewMoreAdapter adapter;
    /**
     * initView overwrites this with the argument value, or -1 when the argument is absent.
     */
    private int readType = 1;   //默认请求

    /**
     * The values travel in the arguments Bundle, so the system can rebuild the fragment with them;
     * initView reads them back.
     */
    public static ReadMoreUserFragment newInstance(String rid, int notifytype,int readType) {
        ReadMoreUserFragment fragemnt = new ReadMoreUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("notifytype", notifytype);
        bundle.putInt("readType",readType);
        fragemnt.setArguments(bundle);
        return fragemnt;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read_more;
    }

    @Override
    protected void initView(View view) {
        // This expects the fragment to have been made by newInstance; otherwise getArguments()
        // returns null.
        rid = getArguments().getString("rid", "");
        notifytype = getArguments().getInt("notifytype", 1);
        readType = getArguments().getInt("readType",-1);
        // With DISABLED mode, pull gestures do not start a refresh.
        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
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
        adapter = new ViewMoreAdapter(getActivity());
        adapter.setData(dataList);
        lvData.setAdapter(adapter);
        // The request is sent only after the adapter is set, so the presenter's callback always
        // finds one.
        mPresenter.noticeViewMore(rid, notifytype,readType);
    }

    @Override
    public void updateReadGroupView(List<ClassReadGroupBean> list) {
        // A null list is treated as empty, so the screen is cleared instead of failing.
        if (list == null) {
            list = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(list);
        adapter.setData(dataList);
        // This ends any refresh indicator that is showing, once the new data is in place.
        lvData.onRefreshComplete();
    }

    @Override
    protected IReadMoreContract.Presenter setPresenter() {
        return new ReadMorePresenter();
    }

    @Override
    public void updateReadCount(int readCount, int unreadCount, int uncommitcount) {

    }

    public void isPullDown(boolean isPullDown) {
    }
}
