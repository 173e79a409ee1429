/*
 * Binds a policy statistics screen made of seven kinds of rows. The constructor pairs each row
 * type with a layout, and convert fills each row by casting the item to that type's bean class.
 * Most rows hold a nested RecyclerView whose adapter is created on the first bind and only given
 * new data on later binds, so a recycled holder keeps its adapter, divider and header. The
 * not-read, not-tested and test-rank rows show at most five entries and report their "more" bar
 * through the outer listener. The module-learning and test-rank rows keep sort state in the bean's
 * map: header icons call changeSortState, sort the bean's list, then call notifyDataSetChanged so
 * convert redraws the rows and icons from that state.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.PersonStatisticsItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationStHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationtReadAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationtTestAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RespSpeedItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.StArrowAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TestRankHorizontalAdp;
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
import java.util.List;
import java.util.Map;

/**
 * Each item's type must be one of the TYPE_ITEM constants, and the item must be the bean class
 * that convert casts it to for that type, or the cast throws ClassCastException.
 */
public class PolicyPersonalStatisticsAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public final static int TYPE_ITEM_READ = 1;//查阅情况
    public final static int TYPE_ITEM_TEST = 2;//考试结果
    public final static int TYPE_ITEM_SPEED = 3;//响应速度
    public final static int TYPE_ITEM_MOD_LEARN = 4;//各分类政策学习情况
    public final static int TYPE_ITEM_READ_REGULATION = 5;//未读政策
    public final static int TYPE_ITEM_TEST_REGULATION = 6;//未测政策
    public final static int TYPE_ITEM_TEST_RANK = 7;//考试排名
    /**
     * Outer callback target set through setOnItemClickEventListener. It may stay null, since every
     * click handler checks it before forwarding.
     */
    public OnItemClickEventListener onItemClickEventListener;

    /**
     * READ and TEST share one layout, and itemTableView toggles its second block. MOD_LEARN and
     * TEST_RANK share another layout, which testRankView extends by showing the tips text and
     * filling the arrow column.
     */
    public PolicyPersonalStatisticsAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
        addItemType(TYPE_ITEM_MOD_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_READ_REGULATION, R.layout.teach_item_regulation_not_read);
        addItemType(TYPE_ITEM_TEST_REGULATION, R.layout.teach_item_regulation_not_test);
        addItemType(TYPE_ITEM_TEST_RANK, R.layout.teach_item_regulation_mod_learn);
    }

    /**
     * Dispatches on the holder's view type, which matches the item's type. An unknown type falls
     * through the switch and leaves the view as inflated. The not-read and not-tested rows set
     * their column title here before their helpers run.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_READ:
                itemTableView(TYPE_ITEM_READ, helper, "查阅情况", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_TEST:
                itemTableView(TYPE_ITEM_TEST, helper, "考试结果", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_SPEED:
                itemRespTableView(helper, (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_MOD_LEARN:
                itemModLearnView(helper, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_READ_REGULATION:
                helper.setText(R.id.tvTitle, "政策名称");
                notreadRegView(helper, (RegulationStNotreadBean) item);
                break;
            case TYPE_ITEM_TEST_REGULATION:
                helper.setText(R.id.tvTitle, "政策名称");
                notTestRegView(helper, (RegulationStNotTestBean) item);
                break;
            case TYPE_ITEM_TEST_RANK:
                testRankView(helper, (RegulationTestRankStBean) item);
                break;
        }
    }


    /**
     * 查阅情况/考试结果
     */
    private void itemTableView(int type, BaseViewHolder helper, String clsTitle, RegulationStTableBean bean) {
        // Fills the shared read/test layout. For READ only the first rate block is shown; for TEST
        // both are, the second holding the average score. RegulationStUtil picks each rank icon
        // from the person's value, the school value and the rank state.
        helper.setText(R.id.tvClsTitle, clsTitle);
        RelativeLayout rlLayout1 = helper.getView(R.id.rlLayout1);
        RelativeLayout rlLayout2 = helper.getView(R.id.rlLayout2);
        if (type == TYPE_ITEM_READ) {
            rlLayout1.setVisibility(View.VISIBLE);
            // GONE, rather than INVISIBLE, keeps the unused second block from taking space in the
            // read row.
            rlLayout2.setVisibility(View.GONE);
            helper.setText(R.id.tvRateTitle1, "查阅率");
            helper.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");
            // Rates get a percent sign appended, so a rate1 of 80 with a rateSch1 of 75 shows 80%
            // and 全校查阅率75%.
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校查阅率" + bean.getRateSch1() + "%");
            int rankState1 = bean.getRankState1();
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);
        } else if (type == TYPE_ITEM_TEST) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvRateTitle1, "参考率");
            helper.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校参考率" + bean.getRateSch1() + "%");
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            int rankState1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);

            helper.setText(R.id.tvRateTitle2, "考试均分");
            helper.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试接收次数\n 每次考试满分均为100分");
            helper.setText(R.id.tvRate2,  bean.getRate2());
            helper.setText(R.id.tvRateSch2,"全校均分" +  bean.getRateSch2());
            ImageView ivRank2 = helper.getView(R.id.ivRank2);
            int rankState2 = bean.getRankState2();
            RegulationStUtil.setRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);
        }
        // The child table is rebound on every call, so a recycled holder shows this bean's rows
        // and not an earlier one's.
        List<StTableItemBean> childHData = bean.getChildList();
        RecyclerView rvStatistics = helper.getView(R.id.rvStatistics);
        // A holder that already has an adapter was bound before. Reusing that adapter with
        // setNewData avoids stacking a new adapter and layout manager on each rebind.
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            // Decorations accumulate on a RecyclerView, so the count check keeps the divider from
            // being added a second time.
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.teach_color_afc8ff),  1));
            }
            PersonStatisticsItemAdp itemAdp = new PersonStatisticsItemAdp(childHData);
            rvStatistics.setAdapter(itemAdp);
        } else {
            // The cast relies on this RecyclerView only ever receiving a PersonStatisticsItemAdp,
            // which holds because only READ and TEST rows reach this method.
            PersonStatisticsItemAdp adapter = (PersonStatisticsItemAdp) rvStatistics.getAdapter();
            adapter.setNewData(childHData);
        }
    }

    /**
     * 接收政策到查阅政策平均用时
     */
    private void itemRespTableView(BaseViewHolder helper, RegulationStTableBean bean) {
        // Response-speed row. Both blocks are always filled, each compared with the school speed
        // in hours. The icons use setResponseRateImageState instead of the rate version.
        helper.setText(R.id.tvRateContent1, "接收政策到查阅政策平均用时");
        // Concatenating with an empty string turns the value into a String, so the CharSequence
        // overload of setText is used rather than the resource-id one.
        helper.setText(R.id.tvRate1, "" + bean.getRate1());
        helper.setText(R.id.tvRateSch1, "全校速度" + bean.getRateSch1() + "小时");
        ImageView ivRank1 = helper.getView(R.id.ivRank1);
        int rankState1 = bean.getRankState1();
        RegulationStUtil.setResponseRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);


        helper.setText(R.id.tvRate2, "" + bean.getRate2());
        helper.setText(R.id.tvRateSch2, "全校速度" + bean.getRateSch2() + "小时");
        ImageView ivRank2 = helper.getView(R.id.ivRank2);
        int rankState2 = bean.getRankState2();
        RegulationStUtil.setResponseRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);

        // Uses the same create-once, then setNewData pattern as the read/test table, with
        // RespSpeedItemAdp as the child adapter.
        List<StTableItemBean> childHData = bean.getChildList();
        RecyclerView rvStatistics = helper.getView(R.id.rvStatistics);
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.teach_color_afc8ff),  1));
            }
            RespSpeedItemAdp itemAdp = new RespSpeedItemAdp(childHData);
            rvStatistics.setAdapter(itemAdp);
        } else {
            RespSpeedItemAdp adapter = (RespSpeedItemAdp) rvStatistics.getAdapter();
            adapter.setNewData(childHData);
        }
    }


    /**
     * 未读政策列表，最多显示前5条
     */
    private void notreadRegView(BaseViewHolder helper, RegulationStNotreadBean bean) {
        // Shows the first five unread policies. With more than five, the more bar is shown and a
        // new list of five is built. With five or fewer, or a null list, the bean's own list
        // passes through unchanged and the bar is hidden. So 8 items give entries 0 to 4 plus the
        // bar, while exactly 5 give all five and no bar.
        helper.setText(R.id.tvClsTitle, "未读政策");
        RecyclerView rvModule = helper.getView(R.id.reclerview);
        List<RegulationStNotreadItemBean> list1 = bean.getChildList();
        LinearLayout loadMore = helper.getView(R.id.layoutMoreData);
        List<RegulationStNotreadItemBean> childList = new ArrayList<>();
        if (list1 != null && list1.size() > 5) {
            loadMore.setVisibility(View.VISIBLE);
            for (int m = 0; m < 5; m++) {
                childList.add(list1.get(m));
            }
        } else {
            loadMore.setVisibility(View.GONE);
            childList = list1;
        }
        // itemAdp ends up as either the fresh or the reused adapter, so the listener below is
        // attached on every bind.
        RegulationtReadAdp itemAdp = null;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color),  1));
            }
            itemAdp = new RegulationtReadAdp(childList);
            rvModule.setAdapter(itemAdp);
        } else {
            itemAdp = (RegulationtReadAdp) rvModule.getAdapter();
            itemAdp.setNewData(childList);
        }
        final RegulationtReadAdp finalItemAdp = itemAdp;
        LinearLayout loadMoreBtn = helper.getView(R.id.loadMore);
        // setOnClickListener replaces the previous handler, so setting it on each bind leaves
        // exactly one. The more click reports only the row type, and the caller decides how to
        // show the full list.
        loadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore(TYPE_ITEM_READ_REGULATION);
                }
            }
        });
        // Row clicks inside the child adapter are forwarded to the outer listener together with
        // the clicked bean.
        finalItemAdp.setOnItemClickEventListener(new RegulationtReadAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegulationStNotreadItemBean beans) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickNotread(beans);
                }
            }
        });
    }

    /**
     * 未测政策列表，最多显示前5条
     */
    private void notTestRegView(BaseViewHolder helper, RegulationStNotTestBean bean) {
        // Applies the same five-entry truncation and more bar as the unread list, using the
        // not-tested beans and RegulationtTestAdp. Its more click reports
        // TYPE_ITEM_TEST_REGULATION.
        helper.setText(R.id.tvClsTitle, "未测政策");
        RecyclerView rvModule = helper.getView(R.id.reclerview);
        List<RegulationStNotTestItemBean> list1 = bean.getChildList();
        LinearLayout loadMore = helper.getView(R.id.layoutMoreData);
        List<RegulationStNotTestItemBean> childList = new ArrayList<>();
        if (list1 != null && list1.size() > 5) {
            loadMore.setVisibility(View.VISIBLE);
            for (int m = 0; m < 5; m++) {
                childList.add(list1.get(m));
            }
        } else {
            loadMore.setVisibility(View.GONE);
            childList = list1;
        }
        RegulationtTestAdp itemAdp = null;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
               rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }
            itemAdp = new RegulationtTestAdp(childList);
            rvModule.setAdapter(itemAdp);
        } else {
            itemAdp = (RegulationtTestAdp) rvModule.getAdapter();
            itemAdp.setNewData(childList);
        }
        final RegulationtTestAdp finalItemAdp = itemAdp;
        LinearLayout loadMoreBtn = helper.getView(R.id.loadMore);
        loadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore(TYPE_ITEM_TEST_REGULATION);
                }
            }
        });
        // Forwards a clicked not-tested policy to onItemClickNottest.
        finalItemAdp.setOnItemClickEventListener(new RegulationtTestAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegulationStNotTestItemBean beans) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickNottest(beans);
                }
            }
        });
    }


    /**
     * 各分类政策学习情况
     */
    private void itemModLearnView(BaseViewHolder helper, RegModuleStBean bean) {
        // Module-learning table with a sortable header. The header is inflated and added once,
        // when the adapter is created. On later binds it is fetched back as the first child of the
        // header layout, which assumes it is the only header added.
        helper.setText(R.id.tvClsTitle, "各分类政策学习情况");
        // The map holds one sort state per column, keyed 0 to 3. A value of 0 means unsorted, 1 is
        // drawn with the down icon and 倒序, and 2 with the up icon and 正序; changeSortState sets
        // these values and setSortImage draws them.
        Map<Integer, Integer> map = bean.getMap();
        RecyclerView rvModule = helper.getView(R.id.rvModule);

        // childList is the bean's own list, so sorting it in a click listener changes what the
        // bean holds and what the next bind shows.
        List<RegModuleItemBean> childList = bean.getChildList();
        RegulationStHorizontalAdp itemAdp = null;
        View view = null;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }
            itemAdp = new RegulationStHorizontalAdp(childList);
            rvModule.setAdapter(itemAdp);
            view = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            itemAdp.addHeaderView(view);
        } else {
            itemAdp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            itemAdp.setNewData(childList);

            view = itemAdp.getHeaderLayout().getChildAt(0);
        }

        TextView tv_no = view.findViewById(R.id.tv_no);
        // After a click at most one entry is non-zero, so that entry decides the number-column
        // text. When all entries are 0 the text is not changed and keeps whatever the layout or an
        // earlier bind set.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                tv_no.setText("倒序");
            } else if (entry.getValue() == 2) {
                tv_no.setText("正序");
            }
        }
        TextView tv_name = view.findViewById(R.id.tvName);
        tv_name.setText("分类");

        ImageView ivReadRate = view.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = view.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = view.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = view.findViewById(R.id.ivTestSpeed);

        // New listeners are built on every bind so they capture this bean's map and list. Column
        // indexes 0 to 3 match the map keys.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, childList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, childList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, childList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, childList));

        // Redraws every icon from the map, which is how a click's new state reaches the screen
        // after notifyDataSetChanged. The map needs all four keys, because each value is unboxed
        // to int.
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    /**
     * Click handler for one sortable column of the module-learning header. It holds the column
     * index, the shared state map and the list to reorder.
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        int pos = 0;
        Map<Integer, Integer> map;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // A null or empty list is ignored, so the state map stays unchanged too. Otherwise the
            // state advances, the list is sorted in place by the new state, and the whole outer
            // adapter refreshes so convert redraws the row and its icons.
            if (list != null && list.size() > 0) {
                changeSortState(pos, map);
                int state = map.get(pos);
                RegulationSortUtil.sortTeacher(list, pos, state);
                PolicyPersonalStatisticsAdp.this.notifyDataSetChanged();
            }
        }
    }

    /**
     * 考试排名
     */
    private void testRankView(BaseViewHolder helper, RegulationTestRankStBean bean) {
        // Test-rank row. Only the first five ranks are shown, as in the unread list, but the sort
        // listeners get the full list1. Sorting therefore reorders every entry, and the next bind
        // takes the top five of the sorted list.
        Map<Integer, Integer> map = bean.getMap();
        helper.setText(R.id.tvClsTitle, "考试排名");
        TextView tvTips = helper.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        helper.setText(R.id.tvTips, "只统计已考试政策，未测不作排名，同分按考试时间排序");
        RecyclerView rvModule = helper.getView(R.id.rvModule);
        RecyclerView rvArrow = helper.getView(R.id.rvArrow);
        List<TestRankStBean> list1 = bean.getChildList();
        LinearLayout loadMore = helper.getView(R.id.layoutMoreData);
        List<TestRankStBean> childList = new ArrayList<>();
        if (list1 != null && list1.size() > 5) {
            loadMore.setVisibility(View.VISIBLE);
            for (int m = 0; m < 5; m++) {
                childList.add(list1.get(m));
            }
        } else {
            loadMore.setVisibility(View.GONE);
            childList = list1;
        }
        TestRankHorizontalAdp itemAdp = null;
        View view = null;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }
            itemAdp = new TestRankHorizontalAdp(childList);
            rvModule.setAdapter(itemAdp);
            view = LayoutInflater.from(mContext).inflate(R.layout.teach_view_test_rank_header, null);
            TextView tvRankTitle = view.findViewById(R.id.tvRankTitle);
            tvRankTitle.setText("政策名称");
            itemAdp.addHeaderView(view);
        } else {
            itemAdp = (TestRankHorizontalAdp) rvModule.getAdapter();
            itemAdp.setNewData(childList);
            // The header is fetched back as the first child of the header layout, as in the module
            // table. Its title text was set only when it was created.
            view = itemAdp.getHeaderLayout().getChildAt(0);
        }

        // rvArrow holds one arrow per shown row, built from indexes 0 to size-1, plus a header
        // inflated once so the arrows line up with the rank header. For 5 shown rows, arrowList is
        // [0,1,2,3,4]. If childList is null, the arrow column keeps its previous data.
        if (childList != null) {
            List<Integer> arrowList = new ArrayList<>();
            for (int i = 0; i < childList.size(); i++) {
                arrowList.add(i);
            }
            if (rvArrow.getAdapter() == null) {
                rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
                if (rvArrow.getItemDecorationCount() == 0) {
                    rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.trans_parent),  1));
                }
                StArrowAdp adapter = new StArrowAdp(arrowList);
                rvArrow.setAdapter(adapter);
                View heaerView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
                adapter.addHeaderView(heaerView);
            } else {
                StArrowAdp adp = (StArrowAdp) rvArrow.getAdapter();
                adp.setNewData(arrowList);
            }
        }


        LinearLayout loadMoreBtn = helper.getView(R.id.loadMore);
        loadMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore(TYPE_ITEM_TEST_RANK);
                }
            }
        });
        // Forwards a clicked rank entry to onItemClickTestRank. itemAdp is non-null here because
        // both branches above assign it.
        itemAdp.setOnItemClickEventListener(new TestRankHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(TestRankStBean beans) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickTestRank(beans);
                }
            }
        });

        // Three sortable rank columns use keys 0 to 2 in the bean's map, and each icon is redrawn
        // from its state on every bind.
        ImageView ivRank1 = view.findViewById(R.id.ivRank1);
        ImageView ivRank2 = view.findViewById(R.id.ivRank2);
        ImageView ivRank3 = view.findViewById(R.id.ivRank3);
        ivRank1.setOnClickListener(new TestRankSortClickListner(0, map, list1));
        ivRank2.setOnClickListener(new TestRankSortClickListner(1, map, list1));
        ivRank3.setOnClickListener(new TestRankSortClickListner(2, map, list1));

        setSortImage(map.get(0), ivRank1);
        setSortImage(map.get(1), ivRank2);
        setSortImage(map.get(2), ivRank3);
    }

    /**
     * Column sort handler for the test-rank header. It follows the same flow as the module version
     * but sorts with RegulationSortUtil.sortTestRank.
     */
    class TestRankSortClickListner implements View.OnClickListener {
        int pos = 0;
        Map<Integer, Integer> map;
        List<TestRankStBean> list;

        public TestRankSortClickListner(int pos, Map<Integer, Integer> map, List<TestRankStBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // Sorting the full list rather than the five-item view is what lets a reorder bring
            // entries beyond the fifth into view.
            if (list != null && list.size() > 0) {
                changeSortState(pos, map);
                int state = map.get(pos);
                RegulationSortUtil.sortTestRank(list, pos, state);
                PolicyPersonalStatisticsAdp.this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps a sort state to its icon: 1 gives the down icon, 2 the up icon and 0 the middle icon.
     * Any other value leaves the image unchanged.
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
     * Advances the clicked column and clears the rest, so at most one column is sorted. An
     * unsorted or state-2 column goes to 1, and a state-1 column goes to 2, so repeated clicks
     * alternate 1, 2, 1. For example, {0:2, 1:0, 2:0} with column 1 clicked gives {0:0, 1:1, 2:0},
     * and clicking column 1 again gives {0:0, 1:2, 2:0}.
     */
    private void changeSortState(int pos, Map<Integer, Integer> map) {
        int state = map.get(pos);
        if (state == 1) {
            map.put(pos, 2);
        } else if (state == 2 || state == 0) {
            map.put(pos, 1);
        }

        // Every other key is reset to 0 through its entry, which changes the map the bean holds
        // and so carries over to the next bind.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (entry.getKey() != pos) {
                entry.setValue(0);
            }
        }
    }


    /**
     * Callbacks the hosting screen implements: one for each clickable child list, and one for the
     * more bars. The more callback passes the row type: TYPE_ITEM_READ_REGULATION,
     * TYPE_ITEM_TEST_REGULATION or TYPE_ITEM_TEST_RANK.
     */
    public interface OnItemClickEventListener {
        public void onItemClickNotread(RegulationStNotreadItemBean bean);

        public void onItemClickNottest(RegulationStNotTestItemBean bean);

        public void onItemClickTestRank(TestRankStBean bean);

        public void onItemClickMore(int type);
    }

    /**
     * Replaces any earlier listener. Handlers read the field at click time, so setting it after
     * rows are bound still takes effect.
     */
    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        this.onItemClickEventListener = listener;
    }

}
