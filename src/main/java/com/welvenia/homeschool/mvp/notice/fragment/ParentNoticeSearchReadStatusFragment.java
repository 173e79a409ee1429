/*
 * Shows a list of read-status entries handed in through the fragment's arguments, or a no-data
 * layout when there are none. newInstance packs rid, notifytype, choose and an optional list into
 * a Bundle. initView reads them back with defaults, gives the list to
 * ParentNoticeSearchReadStatusAdapter and picks which of the two bound views is visible. The two
 * contract callbacks are empty, so the presenter the fragment creates does not change what is
 * displayed.
 */
package com.welvenia.homeschool.mvp.notice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Custorm.ListViewForScrollView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.ParentNoticeSearchContract;
import com.welvenia.homeschool.mvp.notice.adapter.ParentNoticeSearchReadStatusAdapter;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeClassInfoBean;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeReadStatusBean;
import com.welvenia.homeschool.mvp.notice.presenter.ParentNoticeSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentNoticeSearchReadStatusFragment extends BaseFragment<ParentNoticeSearchContract.Presenter>
        implements ParentNoticeSearchContract.View{

    @BindView(R.id.list_parentNoticeSearch_readStatus_fragment) ListViewForScrollView list_parentNoticeSearch_readStatus_fragment;
    @BindView(R.id.ll_parentNoticeSearch_readStatus_nodata) LinearLayout ll_parentNoticeSearch_readStatus_nodata;

    private ParentNoticeSearchReadStatusAdapter adapter;

    private String rid = "";
    private int notifytype;
    private int choose = 1;
    private List<ParentNoticeReadStatusBean> datas;

    /**
     * The list is cast to Serializable, so it must be a Serializable implementation such as
     * ArrayList, or the cast throws ClassCastException. A null list leaves the key out, and
     * initView then substitutes an empty list.
     */
    public static ParentNoticeSearchReadStatusFragment newInstance(String reply_id,int notifytype,int choose,
                                                                   List<ParentNoticeReadStatusBean> datas) {
        ParentNoticeSearchReadStatusFragment fragment = new ParentNoticeSearchReadStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rid", reply_id);
        bundle.putInt("notifytype", notifytype);
        bundle.putInt("choose", choose);
        if (datas != null) bundle.putSerializable("datas", (Serializable) datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_parent_notice_search_read_status_fragment;
    }


    @Override
    protected ParentNoticeSearchContract.Presenter setPresenter() {
        return new ParentNoticeSearchPresenter();
    }

    @Override
    protected void initView(View view) {

        // Assumes the arguments were set, as newInstance does. Missing keys fall back to an empty
        // rid and to 1 for notifytype and choose.
        rid = getArguments().getString("rid", "");
        notifytype = getArguments().getInt("notifytype", 1);
        choose  = getArguments().getInt("choose", 1);
        // Checking for the key keeps datas non-null, which the size() call in the log line and the
        // adapter rely on.
        if(!getArguments().containsKey("datas"))
            datas = new ArrayList<>();
        else
            datas = (List<ParentNoticeReadStatusBean>)getArguments().getSerializable("datas");
        YLWLog.w(ParentNoticeSearchReadStatusFragment.class.getSimpleName(), " initView >>> datas.size = " + datas.size());

        // notifytype and choose are fixed for the adapter when it is built.
        adapter = new ParentNoticeSearchReadStatusAdapter(getActivity(), notifytype, choose);
        list_parentNoticeSearch_readStatus_fragment.setAdapter(adapter);
        adapter.setData(datas);

        // Exactly one of the list and the no-data layout ends up visible, depending on whether
        // ToolsUtil.isListNull judges the list empty.
        if (!ToolsUtil.isListNull(datas)) {
            list_parentNoticeSearch_readStatus_fragment.setVisibility(View.VISIBLE);
            ll_parentNoticeSearch_readStatus_nodata.setVisibility(View.GONE);
        } else {
            list_parentNoticeSearch_readStatus_fragment.setVisibility(View.GONE);
            ll_parentNoticeSearch_readStatus_nodata.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Left empty because the entries come from the arguments, not from presenter callbacks.
     */
    @Override
    public void parentNoticeClassInfosSuccess(boolean isSuccess, String message, ParentNoticeClassInfoBean bean) {

    }

    @Override
    public void parentNoticeReadStatusInfosSuccess(boolean isSuccess, String message, int returnType, List<ParentNoticeReadStatusBean> beanList) {

    }
}
