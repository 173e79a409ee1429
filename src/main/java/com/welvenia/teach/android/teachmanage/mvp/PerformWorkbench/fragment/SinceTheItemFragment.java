/*
 * Shows performance data as grouped items in a list, or an empty-state panel when there is nothing
 * to show. initView builds a header view and the adapter, and initData posts the request. The
 * request callback parses the reply, chooses which of the list or the empty panel is visible, adds
 * the header when the first group has no items, drops empty groups and hands the rest to the
 * adapter. initView must have run before the reply arrives, because the callback uses the adapter
 * and header it creates. The progress dialog shown before the request is dismissed on each of the
 * three callback paths.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.RecyclerViewDivider;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.PerformanceTableActivity;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.SinceItemOutAdapter;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceDataBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.SinceItemOutBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.net.Api;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SinceTheItemFragment extends BaseLazyFragment<PerformanceTableActivity> {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    /**
     * Created in initAdapter with no data. Its contents are replaced only by setNewData in the
     * login callback.
     */
    private SinceItemOutAdapter mItemOutAdapter;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    /**
     * Inflated once in initView and reused whenever the first group comes back empty.
     */
    private LinearLayout mHeadView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_since_the_item;
    }

    @Override
    protected void initView() {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        mHeadView = (LinearLayout) LayoutInflater.from(getAttachActivity()).inflate(R.layout.item_have_done, null);
        // Starts with the list shown. A reply that is not status 200, or has no data bean, leaves
        // it like this.
        llNoContent.setVisibility(View.GONE);
        mRecycleview.setVisibility(View.VISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        // The null data list means nothing is shown until the request answers.
        mItemOutAdapter = new SinceItemOutAdapter(R.layout.item_since_out, null);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // Adds the row divider. Its size comes from the dp16 dimension, converted to pixels by
        // getDimension.
        mRecycleview.addItemDecoration(new RecyclerViewDivider(getAttachActivity(), LinearLayoutManager.HORIZONTAL,
                (int) getAttachActivity().getResources().getDimension(R.dimen.dp16), R.color.white, 2, 0));
        mRecycleview.setAdapter(mItemOutAdapter);
    }

    @Override
    protected void initData() {
        performanceListRequst();
    }

    //绩效数据请求
    private void performanceListRequst() {
        // The only parameter sent is client set to 2.
        Map<String, Object> map = new HashMap<>();
        map.put("client", 2);
        showProgDialog();
        YLWLog.i("TAG", Api.PerformanceList);
        // The post only goes out while logged in. The three callbacks cover a reply, a missing
        // login and a failure.
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.PerformanceList, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                Log.i("TAG", data);
                // Parsed with the gson field, and only status 200 is handled further.
                PerformanceBean performanceBean = gson.fromJson(data, PerformanceBean.class);
                if (performanceBean.getStatus() == 200) {
                    PerformanceDataBean performanceDataBean = performanceBean.getData();
                    if (StringUtils.isNotNull(performanceDataBean)) {
                        List<SinceItemOutBean> list = performanceDataBean.getData();
                        //先判断请求回来的数据不是空的 并且list的长度不等于0
                        if (StringUtils.isNotNull(list) && list.size() != 0) {
                            //再判断第一个list不是空的 或者 说第二个list不是空的(任意一个有 就有内容 否则空界面显示)
                            if (list.size() > 1) {
                                SinceItemOutBean itemSout1 = list.get(0);
                                SinceItemOutBean itemSout2 = list.get(1);
                                // With two or more groups, only the first two decide visibility.
                                // For example, if the first group has null data and the second has
                                // items, the list is shown.
                                if (StringUtils.isNotNull(itemSout1.getData()) || StringUtils.isNotNull(itemSout2.getData())) {
                                    llNoContent.setVisibility(View.GONE);
                                    mRecycleview.setVisibility(View.VISIBLE);
                                } else {
                                    llNoContent.setVisibility(View.VISIBLE);
                                    mRecycleview.setVisibility(View.GONE);
                                }
                            } else {
                                // A single group always shows the list, even if that group turns
                                // out to be empty and is removed below.
                                llNoContent.setVisibility(View.GONE);
                                mRecycleview.setVisibility(View.VISIBLE);

                            }
                            //第一组数据为null或大小为0时添加头部视图
                            if (list.get(0).getData() == null || list.get(0).getData().size() == 0) {
                                // This check runs before empty groups are removed, so it looks at
                                // the original first group. If that group is removed, the header
                                // takes its place at the top.
                                mItemOutAdapter.addHeaderView(mHeadView);
                            }
                            //移除没有数据的分组
                            for (Iterator<SinceItemOutBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                // An iterator is used so groups can be removed while looping. For
                                // example, groups with 0, 3 and null items leave one group of 3.
                                SinceItemOutBean next = iterator.next();
                                if (next == null || next.getData() == null || next.getData().size() == 0) {
                                    iterator.remove();
                                }
                            }
                            // Replaces the adapter's data with only the non-empty groups.
                            mItemOutAdapter.setNewData(list);
                        } else {
                            // A null or zero-length group list shows the empty panel.
                            llNoContent.setVisibility(View.VISIBLE);
                            mRecycleview.setVisibility(View.GONE);
                        }
                    }


                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is shown as a toast, and the views stay as they were.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
