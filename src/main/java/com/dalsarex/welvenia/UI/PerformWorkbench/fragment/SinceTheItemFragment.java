/*
 * Loads the performance matter list for this fragment and shows it as grouped rows, or an
 * empty-state panel when there is nothing to show. initView inflates a spare header view, shows
 * the list by default and builds the adapter. initData then posts the request through
 * ToolsUtil.needLogicIsLoginForPost. The login callback parses the reply into PerformanceBean and
 * picks the empty or list view. It adds the header when the first group is empty, drops empty
 * groups and hands the rest to the adapter.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PerformanceTableActivity;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.SinceItemOutAdapter;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceDataBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.SinceItemOutBean;
import com.dalsarex.welvenia.Utils.RecyclerViewDivider;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SinceTheItemFragment extends BaseLazyFragment<PerformanceTableActivity> {


    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;

    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    private SinceItemOutAdapter mItemOutAdapter;
    /**
     * Inflated once in initView and added to the adapter only when the first group in a reply has
     * no entries.
     */
    private LinearLayout mHeadView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_since_the_item;
    }

    @Override
    protected void initView() {
        mHeadView = (LinearLayout) LayoutInflater.from(getAttachActivity()).inflate(R.layout.item_have_done, null);
        // The list is visible by default; the response handler may switch to the empty panel
        // later.
        llNoContent.setVisibility(View.GONE);
        mRecycleview.setVisibility(View.VISIBLE);
        initAdapter();
    }


    private void initAdapter() {
        // Starts with no data; rows arrive only through setNewData in the response handler.
        mItemOutAdapter = new SinceItemOutAdapter(R.layout.item_since_out, null);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecycleview.addItemDecoration(new RecyclerViewDivider(getAttachActivity(), LinearLayoutManager.HORIZONTAL, (int) getAttachActivity().getResources().getDimension(R.dimen.dp16), R.color.white, 2, 0));

        mRecycleview.setAdapter(mItemOutAdapter);
    }


    @Override
    protected void initData() {
        // The callback uses mItemOutAdapter, llNoContent and mHeadView, so initView must have run
        // before a response can arrive.
        performanceListRequst();
    }

    private void performanceListRequst() {
        Map<String, Object> map = new HashMap<>();
        map.put("client", 2);
        // Each of the three callbacks dismisses this dialog.
        showProgDialog();
        Log.i("TAG", "https://server.example:32070/app/performance/matter/list");
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://server.example:32070/app/performance/matter/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.i("TAG", returnStr);
                PerformanceBean performanceBean = gson.fromJson(returnStr, PerformanceBean.class);
                // Any other status leaves the views as initView set them.
                if (performanceBean.getStatus() == 200) {
                    PerformanceDataBean dataBean = performanceBean.getData();
                    if (StringUtils.isNotNull(dataBean)) {
                        List<SinceItemOutBean> list = dataBean.getData();
                        if (StringUtils.isNotNull(list) && list.size() != 0) {
                            // With two or more groups, only the first two decide the empty state:
                            // the panel shows only when both have no data. For example, groups [no
                            // data, 3 entries] keep the list visible.
                            if (list.size() > 1) {
                                SinceItemOutBean outBean_01 = list.get(0);
                                SinceItemOutBean outBean_02 = list.get(1);
                                if (!StringUtils.isNotNull(outBean_01.getData()) && !StringUtils.isNotNull(outBean_02.getData())){
                                    llNoContent.setVisibility(View.VISIBLE);
                                    mRecycleview.setVisibility(View.GONE);
                                }else {
                                    llNoContent.setVisibility(View.GONE);
                                    mRecycleview.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A single group always shows the list, even when that group has
                                // no entries.
                                llNoContent.setVisibility(View.GONE);
                                mRecycleview.setVisibility(View.VISIBLE);
                            }
                            // This is checked before the loop below removes that empty first
                            // group, so the header stands in for it.
                            if (list.get(0).getData() == null || list.get(0).getData().size() == 0) {
                                mItemOutAdapter.addHeaderView(mHeadView);
                            }
                            // drop groups that have no entries
                            Iterator<SinceItemOutBean> it = list.iterator();
                            while (it.hasNext()) {
                                SinceItemOutBean pb = it.next();
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException. Null groups are dropped too, so
                                // [A(0 entries), B(2), C(null)] becomes [B].
                                if (pb == null || pb.getData() == null || pb.getData().size() == 0) {
                                    it.remove();
                                }
                            }
                            mItemOutAdapter.setNewData(list);
                        } else {
                            // A null or empty group list shows the empty panel and leaves the
                            // adapter data unchanged.
                            llNoContent.setVisibility(View.VISIBLE);
                            mRecycleview.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void noLogin() {
                // Only the dialog is closed; views and adapter keep their current state.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The error text from the request helper is shown as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
