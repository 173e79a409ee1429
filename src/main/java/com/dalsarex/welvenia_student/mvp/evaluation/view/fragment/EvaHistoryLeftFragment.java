/*
 * Shows a paged list of evaluation history records grouped under year headers, and lets the user
 * delete, close, inspect or modify a record. initView reads the arguments, wires the adapter and
 * sends the first request through queryNetWork. The presenter replies through setHistory,
 * setSearchHistory or onFailed, which fill the shared mList and drive the adapter's load-more
 * state. pageNum is the shared paging cursor: setSearch, a successful delete or close, and an edit
 * result each reset it to 1 and clear mList before requesting again, and it only advances after a
 * full page arrives.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaHisLeftContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaRecordHistoryAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.EvaHistoryLeftPresenter;
import com.dalsarex.welvenia_student.mvp.evaluation.view.AddEvaluationAty;
import com.dalsarex.welvenia_student.mvp.evaluation.view.EvaluationProgressAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DESCRIPTION：历史评教模块
 */
public class EvaHistoryLeftFragment extends BaseFragment<IEvaHisLeftContract.Presenter> implements IEvaHisLeftContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    /**
     * Request code for the edit screen; onActivityResult reloads the list only for this code, not
     * for the code 1 used when opening the progress and result screens.
     */
    public static final int EVA_EDIT = 1005;

    /**
     * Read from the arguments, given to the adapter, and sent as the "type" query key only when a
     * search text is present.
     */
    private int type = 0;
    /**
     * Backing list handed to the adapter; it mixes year header items with EvaluationManage
     * records, so adapter positions count headers as well as records.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Query parameters reused across requests; the "type" and "content" keys put during a search
     * stay in the map for later calls because nothing removes them.
     */
    private Map<String, Object> map = new HashMap<>();
    @BindView(R.id.relNoData)
    LinearLayout relNoData;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private EvaRecordHistoryAdp regulatHistoryAdp;

    /**
     * True for a search instance, which hides the search tips and sends no request until a
     * non-empty search text arrives.
     */
    private boolean isSearch = false;
    private String search = "";
    /**
     * Year of the last header added; kept across pages so a year that continues onto the next page
     * gets no second header, and reset to "" when page 1 is rebuilt.
     */
    private String posYear = "";
    /**
     * Rows added by the last setHistory call, headers included; on page 1 it decides between the
     * empty view and the list.
     */
    private int countSize = 0;
    /**
     * Records only, headers excluded; compared with pageSize to tell whether another page may
     * exist.
     */
    private int listSize = 0;
    @BindView(R.id.relSearchTips)
    RelativeLayout relSearchTips;


    /**
     * Next page to request; starts at 1 and advances only after a response holding at least
     * pageSize records.
     */
    public int pageNum = 1;

    public int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.sth_fragment_eva_history_left;
    }

    /**
     * Stores type and isSearch in the arguments, where initView reads them; without these
     * arguments getArguments() returns null there.
     */
    public static EvaHistoryLeftFragment newInstance(int type, boolean isSearch) {
        EvaHistoryLeftFragment f = new EvaHistoryLeftFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putBoolean("isSearch", isSearch);
        f.setArguments(b);
        return f;
    }

    @Override
    protected IEvaHisLeftContract.Presenter setPresenter() {
        return new EvaHistoryLeftPresenter();
    }

    @Override
    protected void initView(View rootView) {
        type = getArguments().getInt("type");
        isSearch = getArguments().getBoolean("isSearch");
        ivAdd.setVisibility(isSearch ? View.GONE :View.GONE);
        relSearchTips.setVisibility(isSearch ? View.GONE :View.VISIBLE);
        regulatHistoryAdp = new EvaRecordHistoryAdp(mList);
        regulatHistoryAdp.setType(type);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 4))));
        rvList.setAdapter(regulatHistoryAdp);
        regulatHistoryAdp.setOnLoadMoreListener(this);

        regulatHistoryAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that follows another too quickly, so a double tap does not open
                // two dialogs or screens.
                if (PreventRepeatCilck.isFastDoubleClick())
                    return;
                int childViewId = view.getId();
                // The cast assumes child clicks come only from record rows, not from year header
                // items.
                EvaluationManage item = (EvaluationManage) adapter.getData().get(position);
                if (R.id.tvDelete == childViewId) {
                    new SimpleDialog.Builder(getActivity())
                            .setWidth(0.7F)
                            .setTitle("删除后将不可恢复\n确认删除?")
                            .setBotmLeftRightTxt("取消", "确定")
                            .setAction(new SimpleDialog.SimpleActionCallBack() {
                                @Override
                                public void rightAction() {

                                    // Delete passes 1 as the first argument and close passes 0;
                                    // the list reloads in evaDeleteOrCloseSuccess once the
                                    // presenter reports success.
                                    mPresenter.evaDeleteOrClose(1, item.getTeachingId());

                                }

                                @Override
                                public void leftAction() {

                                }
                            }).show();
                } else if (R.id.tvClose == childViewId) {
                    new SimpleDialog.Builder(getActivity())
                            .setWidth(0.7F)
                            .setTitle("本次评教进行中\n关闭后将停止本次评教，不可恢复，\n确认关闭?")
                            .setBotmLeftRightTxt("取消", "确定")
                            .setAction(new SimpleDialog.SimpleActionCallBack() {
                                @Override
                                public void rightAction() {

                                    mPresenter.evaDeleteOrClose(0, item.getTeachingId());
                                }

                                @Override
                                public void leftAction() {

                                }
                            }).show();


                } else if (R.id.tvLookProcress == childViewId) { // 查看进度
                    // Status 1 or 3 opens the progress screen, status 2 opens a result screen
                    // chosen by type, and any other status does nothing.
                    int evaType = item.getStatus();
                    if (evaType == 1 || evaType == 3) {
                        Bundle b = new Bundle();
                        b.putString("teaching_type", item.getType());
                        b.putString("teaching_id", item.getTeachingId());
                        NewIntentUtil.haveResultNewActivity(getActivity(), EvaluationProgressAty.class, 1, b);
                    } else if (evaType == 2) {

                        String type = item.getType();
                        // "10001" opens the detail notify route with a fixed showType; every other
                        // type opens the result route with the type parsed as an int, so it must
                        // be a numeric string or parseInt throws NumberFormatException.
                        if ("10001".equals(type)) {

                            Bundle b = new Bundle();
                            b.putInt("showType", 10001);
                            b.putString("evaid", item.getTeachingId());

                            ARouterHelper.getInstance().build(getActivity(),
                                    "/studentModule/evaluation/EvaluationDetailNotifyAty", b, 1);
                        } else {
                            Bundle b = new Bundle();
                            b.putString("teaching_name", item.getName());
                            b.putString("teaching_id", item.getTeachingId());
                            b.putInt("teaching_state", Integer.parseInt(type));

                            ARouterHelper.getInstance().build(getActivity(),
                                    "/studentModule/evaluation/EvaluationResultAty", b, 1);
                        }
                    }
                } else if (R.id.tvModify == childViewId) { // 修改
                    // The whole item goes to the edit screen, which is started with EVA_EDIT so
                    // that its result triggers a reload; the type must parse as an int here too.
                    Bundle b = new Bundle();
                    b.putSerializable("eva_manage_item_bean", item);
                    b.putInt("into_type", Integer.parseInt(item.getType()));
                    NewIntentUtil.haveResultNewActivity(getActivity(), AddEvaluationAty.class, EVA_EDIT, b);
                } else if (R.id.linRightContent == childViewId) {

                }
            }
        });


        queryNetWork(search);

    }

    /**
     * Builds the request from pageNum and pageSize. A non-empty text is stored in the search field
     * and adds the type and content keys. With no text, a list instance requests the plain history
     * while a search instance sends nothing and leaves the list unchanged.
     */
    private void queryNetWork(String search) {

        map.put("page", pageNum);
        map.put("size", pageSize);

        if (!TextUtils.isEmpty(search)) { // 查询
            this.search = search;
            map.put("type", type);
            map.put("content", search);
            mPresenter.getHistoryList(map);
        } else {
            if (!isSearch) {
                mPresenter.getHistoryList(map);
            }
        }
    }

    @OnClick({R.id.ivAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivAdd:
                AddEvaluationAty.startAty(getActivity(), 0);
                break;
        }
    }


    @Override
    public void setHistory(List<EvaHistoryBean> evaHistoryBeans) {

        // Example: pageSize 10, page 1 returns year A with 4 records and year B with 6, which
        // gives two headers plus 10 records, so countSize is 12 and listSize is 10;
        // loadMoreComplete then runs and pageNum becomes 2.
        countSize = 0;
        listSize = 0;

        // Page 1 rebuilds the list from scratch, so header tracking restarts with it.
        if (pageNum == 1) {
            mList.clear();
            posYear = "";
        }

        if (!ToolsUtil.isListNull(evaHistoryBeans)) {
            for (EvaHistoryBean evaHistoryBean : evaHistoryBeans) {

                // A header is added only when the year differs from the previous group, including
                // the last group of the previous page.
                if (!posYear.equals(evaHistoryBean.getYear())) {
                    posYear = evaHistoryBean.getYear();
                    mList.add(evaHistoryBean);
                    countSize++;
                }

                List<EvaluationManage> evaluationManages = evaHistoryBean.getData();
                countSize += evaluationManages.size();
                listSize += evaluationManages.size();
                mList.addAll(evaHistoryBean.getData());
            }
        }

        // On page 1 the adapter receives the list, and the empty view shows when nothing was
        // added, not even a header; later pages refresh only when rows were added.
        if (pageNum == 1) {
            regulatHistoryAdp.setNewData(mList);
            if (countSize == 0) {
                rvList.setVisibility(View.GONE);
                relNoData.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                relNoData.setVisibility(View.GONE);
            }
        } else {
            if (countSize > 0) {
                regulatHistoryAdp.notifyDataSetChanged();
            }
        }
        // Fewer than pageSize records marks the last page and pageNum stays as it is;
        // loadMoreEnd(true) on page 1 hides the end footer, while later pages keep it visible.
        if (listSize < pageSize) {
            regulatHistoryAdp.loadMoreEnd(pageNum == 1);
        } else {
            regulatHistoryAdp.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Search results arrive as flat records without year headers and are appended to mList; page 1
     * relies on the caller having cleared mList first, as setSearch does.
     */
    @Override
    public void setSearchHistory(List<EvaluationManage> evaluationManages) {
        int evaSize = 0;

        if (!ToolsUtil.isListNull(evaluationManages)) {
            mList.addAll(evaluationManages);
            evaSize = evaluationManages.size();
        }

        if (pageNum == 1) {
            regulatHistoryAdp.setNewData(mList);
            if (evaSize == 0) {
                rvList.setVisibility(View.GONE);
                relNoData.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                relNoData.setVisibility(View.GONE);
            }
        } else {
            if (evaSize > 0) {
                regulatHistoryAdp.notifyDataSetChanged();
            }
        }

        // Same paging rule as setHistory, counting the search records.
        if (evaSize < pageSize) {
            regulatHistoryAdp.loadMoreEnd(pageNum == 1);
        } else {
            regulatHistoryAdp.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * A failure past page 1 marks load-more as failed and keeps pageNum, so a retry asks for the
     * same page; a failure on page 1 replaces the list with the empty view.
     */
    @Override
    public void onFailed() {
        hideLoading();
        if (pageNum > 1) {
            regulatHistoryAdp.loadMoreFail();
            return;
        }
        rvList.setVisibility(View.GONE);
        relNoData.setVisibility(View.VISIBLE);
    }

    /**
     * After a delete or close the list reloads from page 1 with the current search text, which
     * also rebuilds the year headers and paging counts.
     */
    @Override
    public void evaDeleteOrCloseSuccess() {
        MyApp.getInstance().ShowToast("操作成功");
        pageNum = 1;
        mList.clear();
        regulatHistoryAdp.notifyDataSetChanged();
        queryNetWork(search);
    }

    /**
     * Called by the adapter when the user scrolls to the end; reuses the stored search text with
     * the current pageNum.
     */
    @Override
    public void onLoadMoreRequested() {
        queryNetWork(search);
    }

    /**
     * Entry point for a new search: resets paging and empties the list before requesting.
     */
    public void setSearch(String search) {
        pageNum = 1;
        mList.clear();
        regulatHistoryAdp.notifyDataSetChanged();
        queryNetWork(search);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EVA_EDIT) {
            pageNum = 1;
            mList.clear();
            regulatHistoryAdp.notifyDataSetChanged();
            queryNetWork(search);
        }
    }
}
