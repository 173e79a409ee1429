/*
 * Shows one paged history list whose kind is chosen by the type string given to newInstance, and
 * asks the presenter for pages of that kind. initView builds one of three adapters (regulation,
 * policy, or the general history adapter) and fetches the first page if the fragment is already
 * visible. After that, queryData, the two filterHistory methods and onLoadMoreRequested send
 * further requests built from the shared pageNum, map and submitBean fields. The presenter answers
 * through setCarApplyHistory, setRegulationHistory or setPolicyHistory. Each of these replaces the
 * rows on page 1, appends on later pages, and advances pageNum only when at least pageSize rows
 * came back.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MettingHisChild;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.PolicyRecord;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.PolicyRecordHistory;
import com.welvenia.teach.android.teachmanage.mvp.recordDialog.FilterRecordsDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulatHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationHistory;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.CampusEventsReviewTheDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.SendSchoolEventAty;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.view.dialog.SmartApprovalDialog;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ICarApplyHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CarApplyHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitHisBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.CarApplyHistoryPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is itself the load-more listener, so whichever adapter it builds reports
 * scroll-to-end to onLoadMoreRequested.
 */
public class CarApplyFrag extends BaseFragment<ICarApplyHistoryContract.Presenter> implements ICarApplyHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_filer)
    ImageView ivFiler;
    /**
     * General history adapter. It stays null when type is regulation_history or policy_history,
     * because initView then builds a different adapter.
     */
    private CarApplyHistoryAdp adp;
    /**
     * Set only by setUserVisibleHint. initView reads it to decide whether to fetch the first page
     * at once.
     */
    boolean isVisibleToUser;

    /**
     * Next page to request. queryData and both filterHistory methods reset it to 1, and a setter
     * raises it after each full page. A value above 1 tells the setters and onFailed that a
     * response belongs to a load-more.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Tab from the arguments, replaced by queryData. Depending on type it is sent as type or etab,
     * passed directly, or used to derive auditType.
     */
    private int tab = 1;
    private String type = "";
    /**
     * Request parameters kept between calls. Keys set by a first query or by a filter stay in
     * place when onLoadMoreRequested rewrites only page.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Request body for manage_audit_history. It is kept and reused across calls the same way as
     * map.
     */
    SubmitHisBean submitBean = new SubmitHisBean();
    private String roleType = "";
    /**
     * Audit type sent for manage_audit_history. It is derived from roleType and tab, and
     * filterHistory(SubmitHisBean) applies it again.
     */
    private int auditType = 1;

    /**
     * Keeps the regulation summary row from being added more than once per refreshed list.
     */
    private boolean isAddSummode = false;
    /**
     * Year of the last header row added to the policy list. It is kept across pages, so a page
     * that continues the same year adds no second header.
     */
    private String posYear = "";
    /**
     * Rows added by the current policy page, year headers included. listSize counts only records
     * and is what drives paging.
     */
    private int countSize = 0;
    private int listSize = 0;
    private RegulatHistoryAdp regulatHistoryAdp;
    /**
     * Row store shared by the regulation and policy adapters. Their setters change it in place and
     * then notify the adapter.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private PolicyHistoryAdp policyHistoryAdp;

    /**
     * The arguments go into a Bundle so the fragment framework can hand tab, type and roleType
     * back when it recreates the fragment; initView reads them from there.
     */
    public static CarApplyFrag newInstance(int tab, String type, String roleType) {
        CarApplyFrag frag = new CarApplyFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        bundle.putString("type", type);
        bundle.putString("roleType", roleType);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_car_apply_history;
    }

    @Override
    protected ICarApplyHistoryContract.Presenter setPresenter() {
        return new CarApplyHistoryPresenter();
    }

    @Override
    protected void initView(View view) {
        tab = getArguments().getInt("tab");
        type = getArguments().getString("type");
        roleType = getArguments().getString("roleType");
        // Exactly one adapter is built per view and the other two adapter fields stay null, which
        // onFailed relies on when it picks the active one.
        if("regulation_history".equals(CarApplyFrag.this.type)){
            initRegulatAdapter();
        }else if("policy_history".equals(CarApplyFrag.this.type)){
            initPolicyAdapter();
        }else {
            initAdapter();
        }

        // A fragment that is not yet visible when its view is built gets no first request here.
        if(isVisibleToUser)
            queryNetwork();
    }

    /**
     * Only records visibility for initView; it starts no request by itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
    }

    /**
     * Sends the first request for the current type and leaves pageNum as it is, which on a fresh
     * fragment is 1. The map-based types send a fixed type or etab of 1 rather than tab. The
     * dispatch, replace card and meeting types pass tab directly.
     */
    private void queryNetwork() {
        if ("car_apply_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", 1);
            mPresenter.getHistoryList(type, map);
        } else if ("car_dispatch_record".equals(type)) {
            mPresenter.getDispatchCarRecord(pageNum, pageSize, tab);
        } else if ("replace_card_history".equals(type)) {
            mPresenter.getHistoryList("replace_card_history", tab, pageNum, pageSize);
        } else if ("school_event_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("etab", 1);
            mPresenter.getHistoryList(type, map);
        } else if ("parent_metting_history".equals(type)) {
            mPresenter.getHistoryList("parent_metting_history", tab, pageNum, pageSize);
        } else if ("manage_audit_history".equals(type)) {
            submitBean.page = pageNum;
            submitBean.size = pageSize;
            // task_initiator gives 1 and task_recorder gives 2. Any other roleType leaves
            // submitBean.type and auditType at their previous values.
            if ("task_initiator".equals(roleType)) {
                submitBean.type = 1;
                auditType = 1;
            } else if ("task_recorder".equals(roleType)) {
                submitBean.type = 2;
                auditType = 2;

            }
            mPresenter.getHistoryWithFilter("manage_audit_history", submitBean);

        } else if ("work_replay_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", 1);
            map.put("stype", -1);
            map.put("cycle", -1);
            mPresenter.getHistoryList(type, map);
        } else if ("over_time_apply_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", 1);
            mPresenter.getHistoryList(type, map);
        } else if ("special_approve_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", 1);
            mPresenter.getHistoryList(type, map);
        }
        else if ("regulation_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", 1);
            mPresenter.getHistoryList(type, map);
        }else if ("policy_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            mPresenter.getHistoryList(type, map);
        }
    }

    private void initAdapter() {
        adp = new CarApplyHistoryAdp(null);
        adp.setHistoryType(type);
        adp.setTab(tab);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 8))));
        rvList.setAdapter(adp);
        adp.setOnLoadMoreListener(this);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early on a repeated tap, so the screens opened below are not started
                // twice by one double tap.
                if (PreventRepeatCilck.isFastDoubleClick()) return;

                int id = view.getId();
                // Rows of this adapter are read as HistoryBean, and the id of the tapped child
                // view picks the target screen.
                HistoryBean bean = (HistoryBean) adapter.getData().get(position);
                if (R.id.tv_view_detail == id) {
                    // Detail navigation is handed to the presenter together with the row and the
                    // current type and tab.
                    mPresenter.jumpDetail(getActivity(), bean, CarApplyFrag.this.type, CarApplyFrag.this.tab);
                } else if  (R.id.tv_modify == id) {
                    //修改跳转
                    SendSchoolEventAty.startSchoolEventAty(getActivity(),bean.eid,bean.status);
                } else if  (R.id.tv_show == id) {

                    // This action and the modify action both identify the event by bean.eid;
                    // modify also passes the status.
                    CampusEventsReviewTheDetailsAty.start(getActivity(),bean.eid);
                }
            }
        });
    }

    private void initRegulatAdapter() {
        regulatHistoryAdp = new RegulatHistoryAdp(mList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 8))));
        rvList.setAdapter(regulatHistoryAdp);
        regulatHistoryAdp.setOnLoadMoreListener(this);
        regulatHistoryAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PreventRepeatCilck.isFastDoubleClick()) return;

                int id = view.getId();
                HistoryBean bean = (HistoryBean) adapter.getData().get(position);
                if (R.id.tv_view_detail == id) {
                    // 查看详情跳转
                    Bundle bundle = new Bundle();
                    // The details screen gets a RegulationsDetailsBean holding only rid, plus
                    // into_type 1. The policy list opens the same route with into_type 5.
                    RegulationsDetailsBean detailsBean = new RegulationsDetailsBean();
                    detailsBean.rid = bean.rid;
                    bundle.putInt("into_type", 1);
                    bundle.putSerializable("Regulations_Details_Bean", detailsBean);
                    ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                }
            }
        });
    }

    private void initPolicyAdapter() {
        policyHistoryAdp = new PolicyHistoryAdp(mList);
        // New RelativeLayout params fill the parent with zero margins. They carry no layout rules,
        // so for the policy list they replace whatever placement the layout file gave rvList.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0,0,0,0);
        rvList.setLayoutParams(params);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 8))));
        rvList.setAdapter(policyHistoryAdp);
        policyHistoryAdp.setOnLoadMoreListener(this);
        policyHistoryAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (PreventRepeatCilck.isFastDoubleClick()) return;

                int id = view.getId();
                // Policy rows are read as PolicyRecord, and only a tap on relContent opens the
                // details screen.
                PolicyRecord bean = (PolicyRecord) adapter.getData().get(position);
                if (R.id.relContent == id) {
                    // 查看详情跳转
                    Bundle bundle = new Bundle();
                    RegulationsDetailsBean detailsBean = new RegulationsDetailsBean();
                    detailsBean.rid = bean.rid;
                    bundle.putInt("into_type", 5);
                    bundle.putSerializable("Regulations_Details_Bean", detailsBean);
                    ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                }
            }
        });
    }

    /**
     * Restarts the list from page 1 for a new tab. Unlike queryNetwork, the map-based types send
     * tab itself as type or etab.
     */
    public void queryData(int tab) {
        pageNum = 1;
        this.tab = tab;
        if ("car_apply_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", tab);
            mPresenter.getHistoryList(type, map);
        } else if ("car_dispatch_record".equals(type)) {
            mPresenter.getDispatchCarRecord(pageNum, pageSize, tab);
        } else if ("school_event_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("etab", tab);
            mPresenter.getHistoryList(type, map);
        } else if ("manage_audit_history".equals(type)) {
            submitBean.page = pageNum;
            submitBean.size = pageSize;

            // Example: roleType task_recorder with tab 1 sends 2. Any role with tab 2 sends 3, and
            // with tab 3 sends 4. Any other role with tab 1 sends 1.
            auditType = 1;
            if ("task_recorder".equals(roleType)) {
                auditType = 2;
            }

            if (tab == 2) {
                auditType = 3;
            } else if (tab == 3) {
                auditType = 4;
            }

            submitBean.type = auditType;
            mPresenter.getHistoryWithFilter("manage_audit_history", submitBean);

        } else if ("work_replay_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", tab);
            mPresenter.getHistoryList(type, map);
        } else if ("over_time_apply_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", tab);
            mPresenter.getHistoryList(type, map);
        } else if ("special_approve_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", tab);
            mPresenter.getHistoryList(type, map);
        }else if ("regulation_history".equals(type)) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("type", tab);
            mPresenter.getHistoryList(type, map);
        }
        else if ("policy_history".equals(type)) {
            // policy_history puts no tab key, so a tab change only restarts its paging.
            map.put("page", pageNum);
            map.put("size", pageSize);
            mPresenter.getHistoryList(type, map);
        }
    }

    @Override
    public void setCarApplyHistory(List<HistoryBean> list) {
        // A null list is treated as an empty page.
        int size = list == null ? 0 : list.size();
        // Page 1 replaces the adapter data and switches between the list and the empty text. Later
        // pages only append non-empty results, so this method shows the empty text only for the
        // first page.
        if (pageNum == 1) {
            adp.setNewData(list);
            if (size == 0) {
                rvList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                // The filter icon is changed only for the two pay_register types: it is shown when
                // the main list is empty and hidden when the history list has rows.
                if("pay_register_list_main".equals(CarApplyFrag.this.type)){
                        ivFiler.setVisibility(View.VISIBLE);
                    }
                } else {
                rvList.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                if("pay_register_history".equals(CarApplyFrag.this.type)){
                    ivFiler.setVisibility(View.GONE);
                }
            }
        } else {
            if (size > 0) {
                adp.addData(list);
            }
        }
        // Example with pageSize 10: 10 rows call loadMoreComplete and move pageNum from 1 to 2. 4
        // rows on page 1 call loadMoreEnd(true), which hides the end footer. 4 rows on page 3 call
        // loadMoreEnd(false). In both short cases pageNum stays unchanged.
        if (size < pageSize) {
            adp.loadMoreEnd(pageNum == 1 ? true : false);
        } else {
            adp.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void filterHistory(Map<String, Object> map) {

        pageNum = 1;
        this.map = map;
        this.map.put("page", pageNum);
        this.map.put("size", pageSize);
        // school_event_history carries tab under etab; car_apply_history and every other type
        // carry it under type.
        if ("car_apply_history".equals(type)) {
            this.map.put("type", tab);
        } else if ("school_event_history".equals(type)) {
            this.map.put("etab", tab);
        } else {
            this.map.put("type", tab);
        }

        YLWLog.i("请求筛选param：" + new Gson().toJson(map));
        mPresenter.getHistoryList(type, this.map);
    }

    @Override
    public void filterHistory(SubmitHisBean bean) {
        pageNum = 1;
        bean.page = pageNum;
        bean.size = pageSize;
        bean.type = auditType;
        submitBean = bean;
        mPresenter.getHistoryWithFilter(type, bean);
    }

    @Override
    public void onFailed() {
        // pageNum above 1 means the failed request was a load-more, so the active adapter shows
        // its load-more failure state and the current rows stay. A first-page failure hides the
        // list and shows the empty text instead.
        if (pageNum > 1) {
            // Picks whichever adapter initView created; only one of the three is non-null.
            BaseQuickAdapter current = adp != null ? adp : (regulatHistoryAdp != null ? regulatHistoryAdp : policyHistoryAdp);
            current.loadMoreFail();
            return;
        }
        rvList.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);

    }

    /**
     * Each dialog is created on first use and reused after that, and its listener keeps the type
     * passed on that first call.
     */
    private SmartApprovalDialog dialog;
    private FilterRecordsDialog recordsDialog;

    /**
     * car_apply_history uses SmartApprovalDialog and every other type uses FilterRecordsDialog.
     * Both pass the chosen filter and the type to the presenter's dealFilterData.
     */
    public void showFilterDialog(final String type) {
        if ("car_apply_history".equals(type)) {
            if (dialog == null) {
                dialog = new SmartApprovalDialog(getActivity(), type);
                dialog.setOnFilterClickListener(new SmartApprovalDialog.OnFilterClickListener() {
                    @Override
                    public void onSendFilterContent(SubmitHistoryBean bean) {

                    }

                    @Override
                    public void onSendFilterTask(SubmitTaskBean bean) {
                        mPresenter.dealFilterData(bean, type);
                    }
                });
            }
            dialog.show();
        } else {
            if (recordsDialog == null) {
                recordsDialog = new FilterRecordsDialog(getActivity(), type);
                recordsDialog.setOnFilterClickListener(new FilterRecordsDialog.OnFilterClickListener() {
                    @Override
                    public void onSendFilterContent(SubmitTaskBean bean) {
                        YLWLog.i("筛选：" + new Gson().toJson(bean));
                        mPresenter.dealFilterData(bean, type);
                    }
                });
            }
            recordsDialog.show();
        }

    }

    @Override
    public void setRegulationHistory(RegulationHistory list) {
        int size;
        if (pageNum == 1) {
            mList.clear();
            isAddSummode = false;
        }

        // Example: page 1 with a summodel and 10 rows gives 11 entries in mList. Page 2 with a
        // summodel again adds only its rows, because isAddSummode is already true.
        if (list.summodel != null && !isAddSummode) {
            isAddSummode = true;
            mList.add(list.summodel);
        }

        if (!ToolsUtil.isListNull(list.list)) {
            mList.addAll(list.list);
        }

        // mList is never null, so size is the total number of accumulated rows, summary included,
        // not the size of this page. Paging compares pageCount, the rows of this page alone,
        // against pageSize.
        size = mList == null ? 0 : mList.size();
        int pageCount = ToolsUtil.isListNull(list.list) ? 0 : list.list.size();
        if (pageNum == 1) {
            regulatHistoryAdp.setNewData(mList);
            if (size == 0) {
                rvList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }else {
                rvList.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        }else {
            if (size > 0) {
                regulatHistoryAdp.notifyDataSetChanged();
            }
        }
        if (pageCount < pageSize) {
            regulatHistoryAdp.loadMoreEnd(pageNum == 1 ? true : false);
        } else {
            regulatHistoryAdp.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void setParentMeetHistory(List<MettingHisChild> list) {

    }

    @Override
    public void setPolicyHistory(List<PolicyRecordHistory> list) {
        countSize = 0;
        listSize = 0;
        if (pageNum == 1) {
            mList.clear();
            posYear = "";
        }

        if (!ToolsUtil.isListNull(list)) {
            for (PolicyRecordHistory bean : list) {
                // A header is added only when the year differs from posYear. Example: groups with
                // years Y, Y, Z holding 3, 2 and 4 records give headers for Y and Z, countSize 11
                // and listSize 9. With pageSize 10, that ends loading.
                if (!posYear.equals(bean.getYear())) {
                    posYear = bean.getYear();
                    mList.add(bean);
                    countSize += 1;
                }

                List<PolicyRecord> recordList = bean.getList();
                countSize += recordList.size();
                listSize += recordList.size();
                mList.addAll(bean.getList());
            }
        }

        if (pageNum == 1) {
            policyHistoryAdp.setNewData(mList);
            if (countSize == 0) {
                rvList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }else {
                rvList.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        }else {
            if (countSize > 0) {
                policyHistoryAdp.notifyDataSetChanged();
            }
        }
        if (listSize < pageSize) {
            policyHistoryAdp.loadMoreEnd(pageNum == 1 ? true : false);
        } else {
            policyHistoryAdp.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if ("car_apply_history".equals(type)) {
            map.put("page", pageNum);
            mPresenter.getHistoryList("car_apply_history", map);
        } else if ("car_dispatch_record".equals(type)) {
            mPresenter.getDispatchCarRecord(pageNum, pageSize, tab);
        } else if ("replace_card_history".equals(type)) {
            mPresenter.getHistoryList("replace_card_history", tab, pageNum, pageSize);
        } else if ("parent_metting_history".equals(type)) {
            mPresenter.getHistoryList("parent_metting_history", tab, pageNum, pageSize);
        } else if ("manage_audit_history".equals(type)) {
            submitBean.page = pageNum;
            mPresenter.getHistoryWithFilter("manage_audit_history", submitBean);
        } else if ("regulation_history".equals(type)) {
            map.put("page", pageNum);
            mPresenter.getHistoryList("regulation_history", map);
        }else if ("policy_history".equals(type)) {
            map.put("page", pageNum);
            mPresenter.getHistoryList("policy_history", map);
        }else if ("over_time_apply_history".equals(type)) {
            map.put("page", pageNum);
            mPresenter.getHistoryList("over_time_apply_history", map);
        }else if ("work_replay_history".equals(type)) {
            map.put("page", pageNum);
            mPresenter.getHistoryList("work_replay_history", map);
        }else if ("school_event_history".equals(type)) {
            map.put("page", pageNum);
            mPresenter.getHistoryList("school_event_history", map);
        }else if ("special_approve_history".equals(type)) {
            map.put("page", pageNum);
            mPresenter.getHistoryList("special_approve_history", map);
        }
    }

}
