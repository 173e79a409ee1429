/*
 * Binds a statistics screen's mixed rows to views: the constructor maps each of seven view-type
 * constants to a layout, and convert dispatches each row to a builder that casts the entity to its
 * bean and fills that layout. Five builders host a nested RecyclerView that is created on the
 * first bind and only refilled on later binds of a recycled holder. The not-read, not-tested and
 * test-rank rows show at most five children and forward clicks to one outer
 * OnItemClickEventListener. The module and test-rank rows keep per-column sort states in the
 * bean's map, which the header arrows update before the children are re-sorted and the whole
 * adapter is redrawn.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotTestBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotTestItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotreadBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotreadItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationTestRankStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each entity's item type must equal one of the constants below, and the entity must be the bean
 * class that convert casts it to for that type, or binding throws ClassCastException.
 */
public class RegulationPersonalStatisticsAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_ITEM_READ = 1;
    public static final int TYPE_ITEM_TEST = 2;
    public static final int TYPE_ITEM_SPEED = 3;
    public static final int TYPE_ITEM_MOD_LEARN = 4;
    public static final int TYPE_ITEM_READ_REGULATION = 5;
    public static final int TYPE_ITEM_TEST_REGULATION = 6;
    public static final int TYPE_ITEM_TEST_RANK = 7;

    /**
     * READ and TEST share one layout, as do MOD_LEARN and TEST_RANK; because holders are pooled by
     * view type, a recycled holder always comes back to the same builder, which is what lets the
     * builders cast a nested RecyclerView's existing adapter without checking it.
     */
    public RegulationPersonalStatisticsAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
        addItemType(TYPE_ITEM_MOD_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_READ_REGULATION, R.layout.teach_item_regulation_not_read);
        addItemType(TYPE_ITEM_TEST_REGULATION, R.layout.teach_item_regulation_not_test);
        addItemType(TYPE_ITEM_TEST_RANK, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity mul) {
        // Any view type not registered in the constructor falls to default and binds nothing.
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_READ:
                itemTableView(1, helper, "查阅情况", (RegulationStTableBean) mul);
                break;
            case TYPE_ITEM_TEST:
                itemTableView(2, helper, "考试结果", (RegulationStTableBean) mul);
                break;
            case TYPE_ITEM_SPEED:
                itemRespTableView(helper, (RegulationStTableBean) mul);
                break;
            case TYPE_ITEM_MOD_LEARN:
                itemModLearnView(helper, ((RegModuleStBean) mul));
                break;
            case TYPE_ITEM_READ_REGULATION:
                notreadRegView(helper, (RegulationStNotreadBean) mul);
                break;
            case TYPE_ITEM_TEST_REGULATION:
                notTestRegView(helper, (RegulationStNotTestBean) mul);
                break;
            case TYPE_ITEM_TEST_RANK:
                testRankView(helper, (RegulationTestRankStBean) mul);
                break;
            default:
                break;
        }
    }

    /**
     * flag 1 builds the one-column read-rate card and flag 2 the two-column test card
     * (participation rate plus average score); any other flag only sets the title and the nested
     * list. Each column's rank icon is chosen by RegulationStUtil from the row's value, the school
     * value and the bean's rank state.
     */
    private void itemTableView(int flag, BaseViewHolder helper, String clsTitle, RegulationStTableBean bean) {
        helper.setText(R.id.tvClsTitle, clsTitle);
        RelativeLayout rlLayout1 = helper.getView(R.id.rlLayout1);
        RelativeLayout rlLayout2 = helper.getView(R.id.rlLayout2);
        // Both branches set rlLayout2's visibility explicitly, because a holder last bound as a
        // TEST row may come back for a READ row with the second column still shown.
        if (flag == 1) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.GONE);
            helper.setText(R.id.tvRateTitle1, "查阅率");
            helper.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校查阅率" + bean.getRateSch1() + "%");
            int rankState1 = bean.getRankState1();
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);
        } else if (flag == 2) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvRateTitle1, "参考率");
            helper.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校参考率" + bean.getRateSch1());
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            int rankState1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);

            helper.setText(R.id.tvRateTitle2, "考试均分");
            helper.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            helper.setText(R.id.tvRate2, bean.getRate2());
            helper.setText(R.id.tvRateSch2, "全校均分" + bean.getRateSch2());
            ImageView ivRank2 = helper.getView(R.id.ivRank2);
            int rankState2 = bean.getRankState2();
            RegulationStUtil.setRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);
        }
        List<StTableItemBean> childList = bean.getChildList();
        RecyclerView rvStatistics = helper.getView(R.id.rvStatistics);
        // The layout manager, divider and adapter are set up only when the holder is new; on
        // rebind the existing PersonStatisticsItemAdp just gets the new child list, so nothing is
        // stacked twice.
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            // Guarding the decoration count keeps dividers from accumulating if an adapter is ever
            // cleared while its decoration stays attached.
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            rvStatistics.setAdapter(new PersonStatisticsItemAdp(childList));
        } else {
            ((PersonStatisticsItemAdp) rvStatistics.getAdapter()).setNewData(childList);
        }

    }

    /**
     * Fills the two response-speed columns (values followed by school speed in hours) and picks
     * each rank icon with RegulationStUtil's response-rate variant instead of the rate variant
     * used by itemTableView.
     */
    private void itemRespTableView(BaseViewHolder helper, RegulationStTableBean bean) {
        helper.setText(R.id.tvRate1, bean.getRate1() + "");
        helper.setText(R.id.tvRateSch1, "全校速度" + bean.getRateSch1() + "小时");
        ImageView ivRank1 = helper.getView(R.id.ivRank1);
        int rankState1 = bean.getRankState1();
        RegulationStUtil.setResponseRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);

        helper.setText(R.id.tvRate2, bean.getRate2() + "");
        helper.setText(R.id.tvRateSch2, "全校速度" + bean.getRateSch2() + "小时");
        ImageView ivRank2 = helper.getView(R.id.ivRank2);
        int rankState2 = bean.getRankState2();
        RegulationStUtil.setResponseRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);

        List<StTableItemBean> childList = bean.getChildList();
        RecyclerView rvStatistics = helper.getView(R.id.rvStatistics);
        // Same create-once, refill-later pattern as itemTableView, but with RespSpeedItemAdp; this
        // layout is used only by TYPE_ITEM_SPEED, so the cast on rebind always meets that adapter.
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            rvStatistics.setAdapter(new RespSpeedItemAdp(childList));
        } else {
            ((RespSpeedItemAdp) rvStatistics.getAdapter()).setNewData(childList);
        }
    }

    /**
     * Lists not-read children, capped at five, and routes both the "more" button and child clicks
     * to the outer listener.
     */
    private void notreadRegView(BaseViewHolder helper, RegulationStNotreadBean bean) {
        RecyclerView rvSt = helper.getView(R.id.reclerview);
        List<RegulationStNotreadItemBean> childList = bean.getChildList();
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);

        List<RegulationStNotreadItemBean> list = new ArrayList<>();
        // With more than five children, a new list of the first five is bound and the "more" row
        // shown; for example eight children bind five with layoutMoreData visible, while exactly
        // five bind all five with it gone. A null list skips the cap and reaches the adapter
        // unchanged.
        if (childList != null && childList.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                list.add(childList.get(i));
            }
            childList = list;
        } else {
            layoutMoreData.setVisibility(View.GONE);
        }

        RegulationtReadAdp adp;
        // adp is kept from either branch so the child-click listener below is attached to
        // whichever adapter the RecyclerView now holds.
        if (rvSt.getAdapter() == null) {
            rvSt.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvSt.getItemDecorationCount() == 0) {
                rvSt.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new RegulationtReadAdp(childList);
            rvSt.setAdapter(adp);
        } else {
            adp = (RegulationtReadAdp) rvSt.getAdapter();
            adp.setNewData(childList);
        }
        final LinearLayout loadMore = helper.getView(R.id.loadMore);
        // Click listeners are set again on every bind and replace the previous ones, so they
        // always report for the row currently bound. The "more" callback passes the view-type
        // constant so the receiver can tell which list to expand.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore(TYPE_ITEM_READ_REGULATION);
                }
            }
        });
        // Bridges the child adapter's own click interface to the outer listener; the null check
        // lets the adapter work before any listener is set.
        adp.setOnItemClickEventListener(new RegulationtReadAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegulationStNotreadItemBean bean) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickNotread(bean);
                }
            }
        });
    }

    /**
     * Mirrors notreadRegView for not-tested children, using RegulationtTestAdp,
     * TYPE_ITEM_TEST_REGULATION and onItemClickNottest.
     */
    private void notTestRegView(BaseViewHolder helper, RegulationStNotTestBean bean) {
        RecyclerView rvSt = helper.getView(R.id.reclerview);
        List<RegulationStNotTestItemBean> childList = bean.getChildList();
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);

        List<RegulationStNotTestItemBean> list = new ArrayList<>();
        // Same five-item cap as notreadRegView: only the copy of the first five is bound, and the
        // "more" row is visible only when something was cut off.
        if (childList != null && childList.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                list.add(childList.get(i));
            }
            childList = list;
        } else {
            layoutMoreData.setVisibility(View.GONE);
        }

        RegulationtTestAdp adp;
        if (rvSt.getAdapter() == null) {
            rvSt.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvSt.getItemDecorationCount() == 0) {
                rvSt.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new RegulationtTestAdp(childList);
            rvSt.setAdapter(adp);
        } else {
            adp = (RegulationtTestAdp) rvSt.getAdapter();
            adp.setNewData(childList);
        }
        final LinearLayout loadMore = helper.getView(R.id.loadMore);
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore(TYPE_ITEM_TEST_REGULATION);
                }
            }
        });
        adp.setOnItemClickEventListener(new RegulationtTestAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegulationStNotTestItemBean bean) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickNottest(bean);
                }
            }
        });
    }

    /**
     * Shows the per-module table with a sortable header. The bean's map keeps one sort state per
     * column (keys 0 to 3: read rate, read speed, test average, test speed), and because it lives
     * on the bean the chosen order survives recycling and rebinding.
     */
    private void itemModLearnView(BaseViewHolder helper, RegModuleStBean bean) {
        Map<Integer, Integer> map = bean.getMap();
        RecyclerView rvModule = helper.getView(R.id.rvModule);
        List<RegModuleItemBean> childList = bean.getChildList();
        View view;
        // The header is inflated and added only when the adapter is first created; the else branch
        // must read it back from the header layout rather than inflate again, or a second header
        // would be stacked.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }
            RegulationStHorizontalAdp adp = new RegulationStHorizontalAdp(childList);
            rvModule.setAdapter(adp);

            View headView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            adp.addHeaderView(headView);
            view = headView;
        } else {
            // Fetching the header as getChildAt(0) relies on this header being the only view ever
            // added to the header layout.
            RegulationStHorizontalAdp adapter = (RegulationStHorizontalAdp) rvModule.getAdapter();
            adapter.setNewData(childList);
            view = adapter.getHeaderLayout().getChildAt(0);
        }

        TextView tvNo = view.findViewById(R.id.tv_no);
        // Sets the order label from the map: a value of 1 gives the first label and 2 the second,
        // and a later matching entry overwrites an earlier one. After any header click at most one
        // column is non-zero, so the label follows that column; when all are 0 the label keeps its
        // previous text.
        Iterator<Map.Entry<Integer, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> next = iterator.next();
            if (next.getValue() == 1) {
                tvNo.setText("倒序");
            } else if (next.getValue() == 2) {
                tvNo.setText("正序");
            }
        }
        TextView tvName = view.findViewById(R.id.tvName);
        tvName.setText("模块");

        ImageView ivReadRate = view.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = view.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = view.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = view.findViewById(R.id.ivTestSpeed);

        // Each listener captures this bean's map and full child list, so a click sorts and flags
        // the right row even after the holder is recycled for another bean.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, childList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, childList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, childList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, childList));
        // Unboxing map.get requires keys 0 to 3 to be present with non-null values; a missing key
        // throws NullPointerException here.
        int state0 = map.get(0);
        setSortImage(state0, ivReadRate);
        int state1 = map.get(1);
        setSortImage(state1, ivReadSpeed);
        int state2 = map.get(2);
        setSortImage(state2, ivTestAvarage);
        int state3 = map.get(3);
        setSortImage(state3, ivTestSpeed);
    }

    /**
     * Builds the test-rank table: title and tip text, up to five ranked entries, an arrow column
     * kept the same length, and a three-column sortable header whose states are kept in the bean's
     * map under keys 0 to 2.
     */
    private void testRankView(BaseViewHolder helper, RegulationTestRankStBean bean) {
        Map<Integer, Integer> map = bean.getMap();
        helper.setText(R.id.tvClsTitle, "考试排名");
        TextView tvTips = helper.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        helper.setText(R.id.tvTips, "只统计已考试制度，未考试不作排名，同分按考试时间排序");
        RecyclerView rvModule = helper.getView(R.id.rvModule);
        RecyclerView rvArrow = helper.getView(R.id.rvArrow);
        List<TestRankStBean> childList = bean.getChildList();
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);

        List<TestRankStBean> list = new ArrayList<>();
        // Unlike the other capped lists, childList is not replaced by the copy, so the sort
        // listeners below get the full list. A sort therefore orders every entry and the rebind
        // shows its first five; for example with eight entries, sorting column 1 reorders all
        // eight and rows one to five come from that result.
        if (childList != null && childList.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                list.add(childList.get(i));
            }
        } else {
            layoutMoreData.setVisibility(View.GONE);
            // With five or fewer entries, list is childList itself, so the displayed list and the
            // sorted list are the same object.
            list = childList;
        }

        View view;
        TestRankHorizontalAdp adp;
        // The header and its arrows are created only with the adapter; on rebind the header is
        // recovered as the header layout's first child, as in itemModLearnView.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new TestRankHorizontalAdp(list);
            rvModule.setAdapter(adp);

            View headView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_test_rank_header, null);
            adp.addHeaderView(headView);
            view = headView;
        } else {
            adp = (TestRankHorizontalAdp) rvModule.getAdapter();
            adp.setNewData(list);
            view = adp.getHeaderLayout().getChildAt(0);
        }

        if (list != null) {
            // The arrow list holds the indexes 0 to n-1 for the n displayed ranks, giving one
            // arrow per visible row; for example six entries cut to five give [0, 1, 2, 3, 4].
            // When list is null the arrow column is left as it was.
            List<Integer> integers = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                integers.add(i);
            }
            if (rvArrow.getAdapter() == null) {
                rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
                if (rvArrow.getItemDecorationCount() == 0) {
                    // Uses the same decoration parameters as rvModule but transparent, so the
                    // arrow rows keep the ranks' spacing without drawing lines.
                    rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1,
                            mContext.getResources().getColor(R.color.trans_parent), 1));
                }
                StArrowAdp arrowAdp = new StArrowAdp(integers);
                rvArrow.setAdapter(arrowAdp);

                // The arrow header matches rvModule's header so row indexes in both lists line up
                // under it.
                View headArrowView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
                arrowAdp.addHeaderView(headArrowView);
            } else {
                StArrowAdp adapter = (StArrowAdp) rvArrow.getAdapter();
                adapter.setNewData(integers);
            }
        }

        final LinearLayout loadMore = helper.getView(R.id.loadMore);
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore(TYPE_ITEM_TEST_RANK);
                }
            }
        });
        // Reattached on every bind so clicks on a ranked entry reach whichever outer listener is
        // currently set.
        adp.setOnItemClickEventListener(new TestRankHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(TestRankStBean testRankStBean) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickTestRank(testRankStBean);
                }
            }
        });

        ImageView ivRank1 = view.findViewById(R.id.ivRank1);
        ImageView ivRank2 = view.findViewById(R.id.ivRank2);
        ImageView ivRank3 = view.findViewById(R.id.ivRank3);
        // Sort listeners index columns 0 to 2, matching the map keys read below; a missing key
        // makes the unboxing in map.get throw NullPointerException.
        ivRank1.setOnClickListener(new TestRankSortClickListner(0, map, childList));
        ivRank2.setOnClickListener(new TestRankSortClickListner(1, map, childList));
        ivRank3.setOnClickListener(new TestRankSortClickListner(2, map, childList));
        int state1 = map.get(0);
        setSortImage(state1, ivRank1);
        int state2 = map.get(1);
        setSortImage(state2, ivRank2);
        int state3 = map.get(2);
        setSortImage(state3, ivRank3);
    }

    /**
     * Header arrow handler for the module table: pos is the column key, and map and list are the
     * bean's own objects, so changes are visible on the next bind.
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        int pos;
        Map<Integer, Integer> map;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> children) {
            this.pos = pos;
            this.map = map;
            this.list = children;
        }

        @Override
        public void onClick(View v) {
            // An empty or null list ignores the click, so the arrows do not change when there is
            // nothing to sort. Otherwise the state changes first, so the sort uses the new
            // direction, and notifyDataSetChanged rebinds every row, redrawing the arrows from the
            // map and refilling the nested adapter.
            if (list != null && list.size() > 0) {
                changeSortState(pos, map);
                int state = map.get(pos);
                RegulationSortUtil.sortTeacher(list, pos, state);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Same flow as ModLearnSortClickListner for the test-rank table, but sorting with
     * RegulationSortUtil.sortTestRank over the full, untruncated list.
     */
    class TestRankSortClickListner implements View.OnClickListener {
        int pos;
        Map<Integer, Integer> map;
        List<TestRankStBean> list;

        public TestRankSortClickListner(int pos, Map<Integer, Integer> map, List<TestRankStBean> children) {
            this.pos = pos;
            this.map = map;
            this.list = children;
        }

        @Override
        public void onClick(View v) {
            if (list != null && list.size() > 0) {
                changeSortState(pos, map);
                int state = map.get(pos);
                RegulationSortUtil.sortTestRank(list, pos, state);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps a sort state to its arrow icon: 1 down, 2 up, 0 neutral; any other value leaves the
     * current icon in place.
     */
    private void setSortImage(int state, ImageView imageView) {
        if (state == 1) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (state == 2) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (state == 0) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    /**
     * 请求数据仅存在三种状态 0 正中 1 降序 2 升序
     *
     * @param pos
     * @param map
     */
    private void changeSortState(int pos, Map<Integer, Integer> map) {
        // Clicking a column moves 0 to 1 and 1 to 2, while 2 goes back to 1, so repeated clicks
        // alternate 1 and 2 and never return to 0; any other stored value is left unchanged.
        int sortState = map.get(pos);
        if (sortState == 1) {
            map.put(pos, 2);
        } else if (sortState == 2 || sortState == 0) {
            map.put(pos, 1);
        }
        //除了pos其它的置为正中
        Iterator<Map.Entry<Integer, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> next = iterator.next();
            if (next.getKey() != pos) {
                next.setValue(0);
            }
        }
    }

    /**
     * 设置回调
     *
     * @param listener
     */
    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        onItemClickEventListener = listener;
    }

    /**
     * A single shared listener for every row type; each call site checks it for null, so leaving
     * it unset disables the callbacks instead of crashing.
     */
    public OnItemClickEventListener onItemClickEventListener;

    /**
     * Callbacks raised by this adapter: a not-read child, a not-tested child, a "more" button, or
     * a test-rank entry.
     */
    public interface OnItemClickEventListener {
        void onItemClickNotread(RegulationStNotreadItemBean bean);

        void onItemClickNottest(RegulationStNotTestItemBean bean);

        /**
         * pos here is the view-type constant of the row whose "more" button was pressed
         * (TYPE_ITEM_READ_REGULATION, TYPE_ITEM_TEST_REGULATION or TYPE_ITEM_TEST_RANK), not an
         * adapter position.
         */
        void onItemClickMore(int pos);

        void onItemClickTestRank(TestRankStBean bean);
    }

}
