/*
 * Shows the user's recently used tools and common tools in one grid, and lets the user open, add,
 * drag and delete them, sending changes through the presenter. Loading runs as a chain: getData
 * asks for recent tools, setRecentlyUsedToolData stores them and asks for common tools, and
 * setCommonToolData stores those and builds the grid in setData. Two pairs of lists are shared
 * across the callbacks: one list of each pair is shown and the other is kept for refilling or for
 * record-id lookups. Adapter positions are turned back into list indexes by offset arithmetic that
 * assumes one row before the recent items and one more row before the common tools.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.CommonToolContract;
import com.dalsarex.welvenia.mvp.tool.adapter.CommonToolAdapter;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;
import com.dalsarex.welvenia.mvp.tool.bean.SaveCommonToolReq;
import com.dalsarex.welvenia.mvp.tool.bean.TabItemBean;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.tool.presenter.CommonToolPresenter;
import com.dalsarex.welvenia.mvp.tool.view.widget.ItemDragHelperCallback2;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用工具模块
 *
 * @packname com.dalsarex.welvenia.mvp.tool.view
 */
public class CommonToolFragment extends BaseFragment<CommonToolContract.Presenter> implements CommonToolContract.View {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_common_tool)
    RecyclerView rvCommonTool;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    Unbinder unbinder;
    CommonToolAdapter adapter;
    /**
     * recentlyToolBeanList is the shown slice of at most four recent tools. commonToolBeanList is
     * handed to the adapter and ends with an empty placeholder cell that has no tid.
     */
    List<CommonToolBean> recentlyToolBeanList, commonToolBeanList;
    /**
     * recentlyToolBeanList2 is the full recent list, so removing a shown item can pull the next
     * one into the fourth slot. commonToolBeanList2 is used to find a rid by tid, and it is
     * replaced after a successful save.
     */
    List<CommonToolBean> recentlyToolBeanList2, commonToolBeanList2;
    /**
     * Read in onAttach. A value of 0 shows llBack and plays the slide-out animation on finish; any
     * other value shows ivBack instead.
     */
    int fromType = 0;
    /**
     * Client code sent with every presenter call and save request.
     */
    int client = 2;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be created with an arguments Bundle, because getInt is called on the
        // result without a null check.
        fromType = getArguments().getInt("fromType", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.host_fragment_common_tool;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        if (fromType == 0) {
            llBack.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
        } else {
            llBack.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
        }
        // Starts the loading chain only after the back control has been chosen.
        getData();
    }

    private void getData() {
        // Only the first request is made here; the presenter's answer arrives in
        // setRecentlyUsedToolData, which requests the common tools next.
        mPresenter.getRecentlyUsedTool(client);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_search, R.id.ll_back, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                ToolSearchAty.startToolsSearchAty(getActivity());
                break;
            case R.id.ll_back:
            case R.id.iv_back:
                finishAty();
                break;
        }
    }

    private void finishAty() {
        getActivity().finish();
        // The custom exit animation applies only when fromType is 0.
        if (fromType == 0) {
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.up_out);
        }
    }

    @Override
    protected CommonToolContract.Presenter setPresenter() {
        return new CommonToolPresenter();
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Rebuilt on every call. For example, six recent tools give the first four, and two recent
        // tools give both.
        recentlyToolBeanList = new ArrayList<>();
        //最近应用最多显示4个
        if (recentlyToolBeanList2.size() >= 4) {
            for (int i = 0; i < 4; i++) {
                recentlyToolBeanList.add(recentlyToolBeanList2.get(i));
            }
        } else {
            recentlyToolBeanList.addAll(recentlyToolBeanList2);
        }

        //常用工具添加角标元素
        if (StringUtils.isNotNull(commonToolBeanList)) {
            CommonToolBean additionBean = new CommonToolBean();
            commonToolBeanList.add(additionBean);
        } else {
            commonToolBeanList = new ArrayList<>();
            CommonToolBean additionBean = new CommonToolBean();
            additionBean.setName("添加功能");
            commonToolBeanList.add(additionBean);
        }

        // The copy is taken after the placeholder is added, so both lists start with the same
        // order and length. deleteCommonTool relies on this when it removes the same index dp from
        // each.
        commonToolBeanList2 = new ArrayList<>();
        commonToolBeanList2.addAll(commonToolBeanList);

        // Four spans per row, which matches the four-cell limit on recent tools.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rvCommonTool.setLayoutManager(manager);
        ItemDragHelperCallback2 callback = new ItemDragHelperCallback2();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvCommonTool);
        adapter = new CommonToolAdapter(getActivity(), helper, recentlyToolBeanList, commonToolBeanList, onClickCallBack);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                //类型1和3占一格，其余占满一行
                return (type == 1 || type == 3) ? 1 : 4;
            }
        });
        rvCommonTool.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new CommonToolAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        callback.setDragListener(new ItemDragHelperCallback2.DragListener() {
            @Override
            public void deleteState(boolean delete) {
            }

            @Override
            public void dragState(boolean start) {
                // Starting a drag replaces the back bar with the delete area. Ending it restores
                // the bar, and 100 ms later the adapter's inserted tids are cleared and the grid
                // is redrawn.
                if (start) {
                    llDelete.setVisibility(View.VISIBLE);
                    llBack.setVisibility(View.GONE);
                } else {
                    llDelete.setVisibility(View.GONE);
                    llBack.setVisibility(View.VISIBLE);
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.clearInsertedTids();
                            adapter.notifyDataSetChanged();
                        }
                    }, 100);
                }

            }

            @Override
            public void remove(int position) {
                // Recent items sit at positions 1 to size, so p = position - 1 is their list
                // index. For example, with four recent tools, positions 1–4 map to indexes 0–3.
                if (position <= recentlyToolBeanList.size()) {//说明移动的是最近应用item
                    int p = position - 1;
                    if (p >= 0) {
                        String rid = "", tid = "";
                        for (CommonToolBean item : recentlyToolBeanList) {
                            // Finds the rid and tid of the item at p by matching tid. If several
                            // items match, the last one wins.
                            if (item.getTid().equals(recentlyToolBeanList.get(p).getTid())) {
                                rid = item.getRid();//拿到rid
                                tid = item.getTid();
                            }
                        }
                        if (!TextUtils.isEmpty(rid)) {
                            //删除最近使用
                            mPresenter.deleteRecentlyUsedTool(client, rid);
                        }
                        //同时向最近列表中添加元素
                        adapter.notifyItemRemoved(position);
                        // The same index p is removed from both lists, which is valid because the
                        // shown list is a prefix of the full list.
                        recentlyToolBeanList.remove(p);
                        recentlyToolBeanList2.remove(p);
                        // Refills the fourth slot. For example, with a full list of 6, removing
                        // index 1 leaves 5 in the full list and 3 shown, so full[3] is inserted at
                        // index 3.
                        if (recentlyToolBeanList2.size() >= 4) {
                            adapter.notifyItemInserted(4);
                            CommonToolBean commonToolBean = recentlyToolBeanList2.get(3);
                            recentlyToolBeanList.add(3, commonToolBean);
                        }

                        //判断常用工具中是否有这个功能，如果有则删除
                        boolean isHasTid = false;
                        // The matching common tool is deleted as well only when the removed tool's
                        // tid is among the adapter's inserted tids.
                        for (String insertedTid : adapter.getInsertedTids()) {
                            if (insertedTid.equals(tid)) {
                                isHasTid = true;
                            }
                        }
                        if (isHasTid) {
                            for (int i = 0; i < commonToolBeanList.size(); i++) {
                                if (tid.equals(commonToolBeanList.get(i).getTid())) {
                                    // Converts the common-list index back to an adapter position,
                                    // the inverse of deleteCommonTool's subtraction. For example,
                                    // with four recent tools, i = 0 gives position 6.
                                    int cp = i + 2 + recentlyToolBeanList.size();
                                    deleteCommonTool(cp);
                                }
                            }
                        }
                    }
                } else {
                    // Any position past the recent area belongs to the common tools.
                    deleteCommonTool(position);
                }

                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 100);

            }
        });
    }

    private void deleteCommonTool(int position) {
        // Maps a position to a common-list index. For example, with four recent tools, position 7
        // gives dp 1; a negative dp (a recent or header row) does nothing.
        int dp = position - 2 - recentlyToolBeanList.size();
        if (dp >= 0) {
            String rid = "", tid = "";
            // The bounds check leaves tid empty when dp is out of range. A bean without a tid,
            // such as the placeholder, gets no server delete.
            if (dp < commonToolBeanList.size()) {
                tid = commonToolBeanList.get(dp).getTid();
            }
            if (!TextUtils.isEmpty(tid)) {
                // The rid is looked up by tid rather than by index, because commonToolBeanList2
                // may hold the server's beans from the last save.
                for (CommonToolBean item : commonToolBeanList2) {
                    if (!TextUtils.isEmpty(item.getTid())) {
                        if (item.getTid().equals(tid)) {
                            rid = item.getRid();
                        }
                    }
                }
            }
            // The server delete needs a rid, but the local removal and notify below run whether or
            // not one was found.
            if (!TextUtils.isEmpty(rid)) {
                //删除常用工具
                mPresenter.deleteCommonTool(client, rid);
            }
            adapter.notifyItemRemoved(position);
            if (dp < commonToolBeanList.size()) {
                commonToolBeanList.remove(dp);
            }
            // Each list is checked against its own size, since after a save the two lists can
            // differ in length.
            if (dp < commonToolBeanList2.size()) {
                commonToolBeanList2.remove(dp);
            }
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 100);
        }
    }

    /**
     * Callbacks the adapter invokes for taps, deletes and saves.
     */
    CommonToolAdapter.OnClickCallBack onClickCallBack = new CommonToolAdapter.OnClickCallBack() {
        /**
         * 点击最近是用的工具
         * @param position
         * @param commonToolBean
         * @param isLast
         */
        @Override
        public void onClickRecentlyUsedTool(int position, CommonToolBean commonToolBean, boolean isLast) {
            // The last recent cell opens the full recent-tools screen instead of a tool.
            if (isLast) {
                CommonToolListAty.startCommonToolListAty(getActivity());
            } else {
                YLWLog.d(commonToolBean.getName());
                CommonToolBean item = null;
                // Looks up the tapped bean by tid in the shown list. If nothing matches, item
                // stays null and intentActivity does nothing.
                for (CommonToolBean temp : recentlyToolBeanList) {
                    if (temp.getTid().equals(commonToolBean.getTid())) {
                        item = temp;
                    }
                }
                intentActivity(item);
            }
        }

        /**
         * 点击常用工具
         * @param position
         * @param commonToolBean
         * @param isLast
         */
        @Override
        public void onClickCommonTool(int position, CommonToolBean commonToolBean, boolean isLast) {
            if (isLast) {
                //进入添加常用工具
                TabToolMenusAty.startTabToolMenusAty(getContext(), 1000);
            } else {
                intentActivity(commonToolBean);
                // Reruns the whole loading chain, so setData rebuilds the adapter and grid.
                getData();
            }
        }

        /**
         * 删除常用工具
         * @param position
         */
        @Override
        public void onClickDeleteCommonTool(int position, CommonToolBean commonToolBean) {
            deleteCommonTool(position);
        }


        @Override
        public void onClickSaveCommonTool(List<CommonToolBean> commonToolBeanList2) {
            saveCommonTool(commonToolBeanList2);
        }
    };

    private void saveCommonTool(List<CommonToolBean> commonToolBeanList2) {
        // Beans with an empty tid, such as the placeholder, are skipped. For example, [A, B, add]
        // sends only A's tid and B's tid.
        List<String> tids = new ArrayList<>();
        for (CommonToolBean item : commonToolBeanList2) {
            if (!TextUtils.isEmpty(item.getTid())) {
                tids.add(item.getTid());//所有显示的tid
            }
        }
        SaveCommonToolReq saveCommonToolReq = new SaveCommonToolReq();
        saveCommonToolReq.setClient(client);
        saveCommonToolReq.setMenus(tids);
        mPresenter.saveCommonTool(saveCommonToolReq);
    }

    /**
     * 最近使用的工具
     *
     * @param commonToolBeanList
     */
    @Override
    public void setRecentlyUsedToolData(List<CommonToolBean> commonToolBeanList) {
        // Only the reference is stored. The common-tool request follows so that setData runs with
        // both lists set.
        this.recentlyToolBeanList2 = commonToolBeanList;
        //查询常用工具
        mPresenter.getCommonTool(client);
    }

    /**
     * 常用工具数据
     *
     * @param commonToolBeanList
     */
    @Override
    public void setCommonToolData(List<CommonToolBean> commonToolBeanList) {
        // setData appends the placeholder to this same list object.
        this.commonToolBeanList = commonToolBeanList;
        setData();
    }

    @Override
    public void deleteRecentlyUsedResult(int code) {
    }

    @Override
    public void deleteCommonToolResult(int code) {

    }

    @Override
    public void saveCommonToolResult(int code, List<CommonToolBean> commonToolBeans) {
        // Only a 200 result replaces commonToolBeanList2, with the server's list plus the
        // placeholder, so later rid lookups use the server's beans.
        if (code == 200) {
            this.commonToolBeanList2 = commonToolBeans;
            //添加角标元素
            CommonToolBean additionBean = new CommonToolBean();
            additionBean.setName("添加功能");
            commonToolBeanList2.add(additionBean);
        }
    }

    public void intentActivity(CommonToolBean commonToolBean) {
        // A null bean is ignored. The opened value is used both as the state and, as a string, as
        // the type.
        if (commonToolBean != null) {
            ToolMinorList item = new ToolMinorList();
            item.setSname(commonToolBean.getName());
            item.setSavtar(commonToolBean.getIcon());
            item.setSid(commonToolBean.getToolId());
            item.setType(String.valueOf(commonToolBean.getOpened()));
            item.setTid(commonToolBean.getTid());
            item.setState(commonToolBean.getOpened());
            item.setOnline(commonToolBean.getOnline());
            item.setAuthtype(commonToolBean.getAuthtype() + "");
            item.setModuleid(commonToolBean.getModuleid());
            item.setTooltip(commonToolBean.getTooltip());
            ToolMinorGirdAdapter.startActivity(getActivity(), item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the add screen opened with request code 1000. An OK result is expected to
        // carry data.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            TabItemBean tabItemBean = (TabItemBean) data.getSerializableExtra("tab_item_bean");
            if (tabItemBean != null && commonToolBeanList.size() > 0) {
                //判断是否已经添加过相同应用
                boolean isAdd = true;
                // Rejects a tool whose tid is already among the common tools.
                for (CommonToolBean commonToolBean : commonToolBeanList) {
                    if (!TextUtils.isEmpty(commonToolBean.getTid())) {
                        if (commonToolBean.getTid().equals(tabItemBean.tid)) {
                            isAdd = false;
                        }
                    }
                }
                if (isAdd) {//可以添加
                    if (commonToolBeanList.size() > 0) {
                        //添加到常用工具列表
                        CommonToolBean item = new CommonToolBean();
                        item.setName(tabItemBean.name);
                        item.setIcon(tabItemBean.icon);
                        item.setTid(tabItemBean.tid);
                        item.setToolId(tabItemBean.toolId);
                        item.setOpened(tabItemBean.opened);
                        item.setOnline(tabItemBean.online);
                        if (!TextUtils.isEmpty(tabItemBean.authtype)) {
                            // authtype is parsed only when it is non-empty, and it must then be a
                            // valid integer for Integer.valueOf.
                            item.setAuthtype(Integer.valueOf(tabItemBean.authtype));
                        }
                        item.setModuleid(tabItemBean.moduleid);
                        item.setTooltip(tabItemBean.tooltip);
                        // Inserts before the last element so the placeholder stays at the end,
                        // then saves the whole list.
                        commonToolBeanList.add(commonToolBeanList.size() - 1, item);
                        saveCommonTool(commonToolBeanList);
                    }
                    // Marks the last adapter position as inserted, then does a full redraw 100 ms
                    // later.
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    }, 100);
                }
            }
        } else if (requestCode == 100) {
            getData();
        }
    }

    /**
     * Created when the fragment is constructed, and used for every 100 ms delayed redraw.
     */
    private Handler delayHandler = new Handler();
}
