/*
 * Shows evaluation history records grouped under year summary headers that carry the year, total
 * and score, and opens a progress or result screen when a record row is tapped. initView sends the
 * first request through queryNetWork. The presenter replies through setHistory, setSearchHistory
 * or onFailed, which fill mList and drive the adapter's load-more state. setSearch and an EVA_EDIT
 * result reset pageNum to 1 and clear the list; pageNum advances only after a full page. The
 * tvSotis link opens a web view route and is hidden on search instances.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaHisRightContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaRecordHistoryAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRightTopHisBean;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.EvaHistoryRightPresenter;
import com.dalsarex.welvenia_student.mvp.evaluation.view.EvaluationProgressAty;
import com.dalsarex.welvenia_student.mvp.evaluation.view.EvaluationResultNotifyNewAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DESCRIPTION：历史评教模块
 */
public class EvaHistoryRightFragment extends BaseFragment<IEvaHisRightContract.Presenter> implements IEvaHisRightContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Only a result with this request code reloads the list; the screens opened from this class
     * use request code 1.
     */
    public static final int EVA_EDIT = 1005;

    private int type = 0;
    /**
     * Mixes EvaRightTopHisBean year headers with EvaluationManage records, and the adapter reads
     * it directly.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Query parameters shared across requests; search keys, once put, remain for later requests.
     */
    private Map<String, Object> map = new HashMap<>();
    @BindView(R.id.relNoData)
    LinearLayout relNoData;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tvSotis)
    TextView tvSotis;

    private EvaRecordHistoryAdp regulatHistoryAdp;
    /**
     * Search instances hide tvSotis and request nothing until a search text is given.
     */
    private boolean isSearch = false;
    private String search = "";
    /**
     * Year of the last header; kept between pages so a year split across pages gets only one
     * header.
     */
    private String posYear = "";
    /**
     * Rows added by the last setHistory call, headers included, which picks the empty view on page
     * 1.
     */
    private int countSize = 0;
    /**
     * Records only, compared with pageSize to decide whether another page exists.
     */
    private int listSize = 0;

    /**
     * Next page to request, advanced only when a response holds at least pageSize records.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.sth_fragment_eva_history_right;
    }

    /**
     * Stores type and isSearch as arguments for initView to read.
     */
    public static EvaHistoryRightFragment newInstance(int type, boolean isSearch) {
        EvaHistoryRightFragment f = new EvaHistoryRightFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putBoolean("isSearch", isSearch);
        f.setArguments(b);
        return f;
    }

    @Override
    protected IEvaHisRightContract.Presenter setPresenter() {
        return new EvaHistoryRightPresenter();
    }

    @Override
    protected void initView(View rootView) {
        type = getArguments().getInt("type");
        isSearch = getArguments().getBoolean("isSearch");
        tvSotis.setVisibility(isSearch ? View.GONE :View.VISIBLE);
        regulatHistoryAdp = new EvaRecordHistoryAdp(mList);
        regulatHistoryAdp.setType(type);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 4))));
        rvList.setAdapter(regulatHistoryAdp);
        regulatHistoryAdp.setOnLoadMoreListener(this);

        regulatHistoryAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PreventRepeatCilck.isFastDoubleClick())
                    return;
                int childViewId = view.getId();
                EvaluationManage item = (EvaluationManage) adapter.getData().get(position);
                // Only taps on the row's content area act; a score string containing "未" shows a
                // toast and opens nothing.
                if (R.id.linRightContent == childViewId) {

                    if (item.getScore().contains("未")) {
                        MyApp.getInstance().ShowToast("参评人员未进行评教");
                        return;
                    }
                    // Status 1 or 3 opens the progress screen, status 2 opens a result screen, and
                    // any other status does nothing.
                    int evaType = item.getStatus();
                    if (evaType == 1 || evaType == 3) {
                        Bundle b = new Bundle();
                        b.putString("teaching_type", item.getType());
                        b.putString("teaching_id", item.getTeachingId());
                        NewIntentUtil.haveResultNewActivity(getActivity(), EvaluationProgressAty.class, 1, b);
                    } else if (evaType == 2) {
                        String type = item.getType();
                        // All three matched types are numeric strings, so parseInt cannot fail
                        // here; "1" also sends relation id, society name and teacher name, "10002"
                        // sends relation id and title, and "10001" sends only showType and evaid.
                        if ("1".equals(type) || "10001".equals(type)|| "10002".equals(type)) {

                            Bundle b = new Bundle();
                            b.putInt("showType", Integer.parseInt(type));
                            b.putString("evaid", item.getTeachingId());

                            if("1".equals(type)){
                                b.putString("id", item.getRelationid());
                                b.putString("societyname", item.getSocietyname());
                                b.putString("tname", item.getTeachername());
                            }else if("10002".equals(type)){
                                b.putString("id", item.getRelationid());
                                b.putString("evatitle", item.getName());
                            }

                            ARouterHelper.getInstance().build(getActivity(),
                                    "/studentModule/evaluation/EvaluationDetailNotifyAty", b, 1);
                        } else {
                            // Any other type opens the result screen directly with the teacher,
                            // score and image taken from the item.
                            EvaluationResultNotifyNewAty.startAty(getActivity(),
                                    item.getTeachingId(), item.getTeachername()
                                    , 2, item.getTeacherid(), 0, item.getScore(),
                                    "", "", item.getImg());
                        }
                    }
                }
            }
        });


        queryNetWork(search);

    }

    /**
     * Builds the request from pageNum and pageSize; a non-empty text is stored and adds the type
     * and content keys, while with no text only a non-search instance sends a request.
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

    @Override
    public void setHistory(List<EvaHistoryBean> evaHistoryBeans) {
        // Example: on page 2, after page 1 ended in year B, the response holds B with 3 records;
        // no new header is added, countSize and listSize are both 3, and 3 < 10 calls
        // loadMoreEnd(false), leaving pageNum at 2.
        countSize = 0;
        listSize = 0;

        if (pageNum == 1) {
            mList.clear();
            posYear = "";
        }
        if (!ToolsUtil.isListNull(evaHistoryBeans)) {
            for (EvaHistoryBean evaHistoryBean : evaHistoryBeans) {

                // A header is added only when the year changes, and it is built from the group's
                // year, total and score.
                if(!posYear.equals(evaHistoryBean.getYear())){
                    posYear = evaHistoryBean.getYear();
                    mList.add(new EvaRightTopHisBean(evaHistoryBean.getYear(),
                            evaHistoryBean.getTotal(), evaHistoryBean.getScore()));
                    countSize++;
                }

                List<EvaluationManage> evaluationManages = evaHistoryBean.getData();
                countSize += evaluationManages.size();
                listSize += evaluationManages.size();
                mList.addAll(evaHistoryBean.getData());
            }
        }
        // Page 1 hands the list to the adapter and shows the empty view when nothing was added;
        // later pages refresh only when rows were added.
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

        // A short page ends loading, and the end footer is hidden only on page 1; a full page
        // completes loading and moves pageNum on.
        if (listSize < pageSize) {
            regulatHistoryAdp.loadMoreEnd(pageNum == 1);
        } else {
            regulatHistoryAdp.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Flat search records are appended without headers; page 1 relies on setSearch having cleared
     * mList.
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

        if (evaSize < pageSize) {
            regulatHistoryAdp.loadMoreEnd(pageNum == 1);
        } else {
            regulatHistoryAdp.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Past page 1 the footer shows a failure and pageNum is kept for a retry; on page 1 the empty
     * view replaces the list.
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
     * Triggered by the adapter at the end of the list, using the stored search text.
     */
    @Override
    public void onLoadMoreRequested() {
        queryNetWork(search);
    }

    /**
     * Starts a fresh search from page 1 with an emptied list.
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

    /**
     * Opens the web view route with the fixed type value 68 and request code 1.
     */
    @OnClick(R.id.tvSotis)
    public void onViewClicked(View v){
        if(v.getId() == R.id.tvSotis){

            Bundle b = new Bundle();

            b.putInt("type", 68);

            ARouterHelper.getInstance().build(getActivity(),
                    "/studentModule/old_class/StuEduWebViewAty", b, 1);
        }
    }
}
