/*
 * Binds the rows of a team statistics list. Read status and test results share one table layout,
 * response speed has its own, and module learning and staff learning share a ranked-list layout.
 * convert picks a binding method from the holder's view type and casts the item to the bean that
 * type carries. Each row hosts nested RecyclerViews whose adapters are built on a holder's first
 * bind and refilled with setNewData when the holder is reused. The two ranked lists keep their
 * column sort state in the bean's map, which header icon clicks change through changeSortState
 * before the whole list is rebound; row clicks and the more button go to the single
 * OnItemClickEventListener.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegulationTeamStatisticsAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 1，查阅情况，2，考试结果3，响应速度，4、模块学习情况
     */
    public static final int TYPE_ITEM_READ = 1;
    public static final int TYPE_ITEM_TEST = 2;
    public static final int TYPE_ITEM_SPEED = 3;
    public static final int TYPE_ITEM_MOD_LEARN = 4;
    /**
     * Staff learning rows reuse the module-learning layout but are a separate view type, so their
     * holders, header and nested adapters are never handed to module rows.
     */
    public static final int TYPE_ITEM_TEACHER_LEARN = 8;

    public RegulationTeamStatisticsAdp(List<MultiItemEntity> data) {
        super(data);
        // READ and TEST share a layout, so itemTableView has to show or hide the second rate block
        // itself for each type.
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
        addItemType(TYPE_ITEM_MOD_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The view type comes from the item's getItemType, so an item reporting a type must be the
        // bean cast for it below, or a ClassCastException follows; an unknown type binds nothing.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_ITEM_READ:
                itemTableView(1, holder, "查阅情况", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_TEST:
                itemTableView(2, holder, "考试结果", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_SPEED:
                itemRespTableView(holder, (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_MOD_LEARN:
                itemModLearnView(holder, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_TEACHER_LEARN:
                teacherLearnView(holder, (RegModuleStBean) item);
                break;
        }
    }

    /**
     * 考试结果，以及查阅情况
     */
    private void itemTableView(int type, BaseViewHolder holder, String clsTitle, RegulationStTableBean bean) {
        // type is 1 for read status and 2 for test results; any other value sets only the title
        // and the child table, leaving both header blocks as the holder last had them.
        holder.setText(R.id.tvClsTitle, clsTitle);
        //股表头
        RelativeLayout rlLayout1 = holder.getView(R.id.rlLayout1);
        RelativeLayout rlLayout2 = holder.getView(R.id.rlLayout2);

        if (type == 1) { //查阅情况
            rlLayout1.setVisibility(View.VISIBLE);
            // Read rows carry a single rate, so the score block is hidden and used by test rows
            // alone.
            rlLayout2.setVisibility(View.GONE);

            holder.setText(R.id.tvRateTitle1, "查阅率");
            holder.setText(R.id.tvColumn1, "总人次");
            holder.setText(R.id.tvColumn2, "首发推送");
            holder.setText(R.id.tvColumn3, "后续推送");

            //设置查阅率说明文案
            holder.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");

            holder.setText(R.id.tvRate1, bean.getRate1() + "%");//个人查阅率
            holder.setText(R.id.tvRateSch1, "全校查阅率" + bean.getRateSch1() + "%");
            ImageView ivRank1 = holder.getView(R.id.ivRank1);
            int rankState1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);

        } else if (type == 2) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.VISIBLE);

            //股表头
            holder.setText(R.id.tvRateTitle1, "参考率");
            holder.setText(R.id.tvColumn1, "总人次");
            holder.setText(R.id.tvColumn2, "首发推送");
            holder.setText(R.id.tvColumn3, "后续推送");

            //设置参考率说明文案
            holder.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");

            holder.setText(R.id.tvRate1, bean.getRate1() + "%");//个人参考率
            holder.setText(R.id.tvRateSch1, "全校参考率" + bean.getRateSch1() + "%");

            ImageView ivRank1 = holder.getView(R.id.ivRank1);
            int rankState1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);

            holder.setText(R.id.tvRateTitle2, "考试均分");
            holder.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            // The average score is shown as is, with no percent sign, unlike the rate above.
            holder.setText(R.id.tvRate2, bean.getRate2());//个人均分
            holder.setText(R.id.tvRateSch2, "全校均分" + bean.getRateSch2());

            ImageView ivRank2 = holder.getView(R.id.ivRank2);
            int rankState2 = bean.getRankState2();
            RegulationStUtil.setRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);
        }

        List<StTableItemBean> childList = bean.getChildList();
        RecyclerView rvStatistics = holder.getView(R.id.rvStatistics);
        PersonStatisticsItemAdp adp;
        // A holder's nested RecyclerView keeps its adapter across rebinds, so the layout manager,
        // divider and adapter are created only on its first bind; later binds just swap in the new
        // child list.
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            // The decoration count check stops a second divider from being stacked on a view that
            // already has one.
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            adp = new PersonStatisticsItemAdp(childList);
            rvStatistics.setAdapter(adp);
        } else {
            // The cast holds because holders are recycled within one view type and both READ and
            // TEST rows install a PersonStatisticsItemAdp here.
            adp = (PersonStatisticsItemAdp) rvStatistics.getAdapter();
            adp.setNewData(childList);
        }
        adp.setOnItemClickEventListener(new PersonStatisticsItemAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(StTableItemBean bean) {

            }
        });
    }

    //响应速度
    private void itemRespTableView(BaseViewHolder holder, RegulationStTableBean bean) {
        // Response speed rows show two values in hours, each compared with the school value
        // through setResponseRateImageState rather than the rate variant.
        holder.setText(R.id.tvColumn1, "首发推送");
        holder.setText(R.id.tvColumn2, "后续推送");
        holder.setText(R.id.tvRate1, "" + bean.getRate1());
        holder.setText(R.id.tvRateSch1, "全校速度" + bean.getRateSch1() + "小时");
        ImageView ivRank1 = holder.getView(R.id.ivRank1);
        int rankState1 = bean.getRankState1();
        RegulationStUtil.setResponseRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);

        holder.setText(R.id.tvRate2, "" + bean.getRate2());
        holder.setText(R.id.tvRateSch2, "全校速度" + bean.getRateSch2() + "小时");
        ImageView ivRank2 = holder.getView(R.id.ivRank2);
        int rankState2 = bean.getRankState2();
        RegulationStUtil.setResponseRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);

        List<StTableItemBean> childList = bean.getChildList();
        RecyclerView rvStatistics = holder.getView(R.id.rvStatistics);
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            rvStatistics.setAdapter(new RespSpeedItemAdp(childList));
        } else {
            // Only SPEED rows use this layout, so a reused adapter here is always a
            // RespSpeedItemAdp.
            RespSpeedItemAdp adp = (RespSpeedItemAdp) rvStatistics.getAdapter();
            adp.setNewData(childList);
        }
    }

    private void itemModLearnView(BaseViewHolder holder, RegModuleStBean bean) {
        // map holds the sort state per column key 0 to 3: 0 unsorted, 1 descending, 2 ascending;
        // the header listeners below share and change this same map object.
        final Map<Integer, Integer> map = bean.getMap();
        RecyclerView rvModule = holder.getView(R.id.rvModule);
        RecyclerView rvArrow = holder.getView(R.id.rvArrow);
        List<RegModuleItemBean> childList = bean.getChildList();
        // A null child list becomes an empty one so the index loop and the adapters never see
        // null.
        if (childList == null) {
            childList = new ArrayList<>();
        }
        RegulationStHorizontalAdp adp;
        View header;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new RegulationStHorizontalAdp(childList);
            rvModule.setAdapter(adp);


            // The header is inflated and added once per adapter; on rebind it is fetched back as
            // the first child of the header layout, which relies on no other header ever being
            // added.
            header = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            adp.addHeaderView(header);
        } else {
            adp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            adp.setNewData(childList);
            header = adp.getHeaderLayout().getChildAt(0);
        }
        //向右的箭头
        List<Integer> list = new ArrayList<>();
        // The arrow list holds indices only to give rvArrow one row per module; three modules give
        // [0, 1, 2].
        for (int i = 0; i < childList.size(); i++) {
            list.add(i);
        }
        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            StArrowAdp adp1 = new StArrowAdp(list);
            rvArrow.setAdapter(adp1);

            View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
            // Like the module list, the arrow list carries one header above its rows, added only
            // on its first bind.
            adp1.addHeaderView(view);
        } else {
            StArrowAdp adp1 = (StArrowAdp) rvArrow.getAdapter();
            adp1.setNewData(list);
        }

        // Module clicks are forwarded with both bean and position; with no outer listener set they
        // are dropped.
        adp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int pos) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickModlue(bean,pos);
                }
            }
        });
        // tvNo shows the direction of whichever entry has value 1 or 2; if several do, the last
        // one iterated wins, and if none does the text stays as it was.
        TextView tvNo = header.findViewById(R.id.tv_no);
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            int value = entry.getValue();
            if (value == 1) {
                tvNo.setText("倒序");
                continue;
            }
            if (value == 2) {
                tvNo.setText("正序");
                continue;
            }
        }

        // sort
        ImageView ivReadRate = header.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = header.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = header.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = header.findViewById(R.id.ivTestSpeed);
        // All four listeners share map and childList and differ only in the column key 0 to 3 they
        // toggle.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, childList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, childList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, childList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, childList));

        //设置箭头排序状态
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    //模块，老师排序
    class ModLearnSortClickListner implements View.OnClickListener {
        /**
         * pos is the column key into the sort map, not a row position.
         */
        int pos;
        Map<Integer, Integer> map;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // changeSortState runs first so the next line reads the toggled state; its
            // notifyDataSetChanged only schedules a rebind on a later layout pass, after
            // sortTeacher has run in this click.
            changeSortState(pos, map);
            int sortState = map.get(pos);
            // Both ranked lists sort through sortTeacher, the module list included.
            RegulationSortUtil.sortTeacher(list, pos, sortState);
        }
    }


    /**
     * Same structure as the module ranking, plus a fixed title and tip, at most five displayed
     * rows and a more row.
     */
    private void teacherLearnView(BaseViewHolder holder, RegModuleStBean bean) {
        final Map<Integer, Integer> map = bean.getMap();
        holder.setText(R.id.tvClsTitle, "教职工学习情况");
        TextView tvTips = holder.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        holder.setText(R.id.tvTips, "只统计已考试制度，未考试不作排名，同分按考试时间排序");

        RecyclerView rvModule = holder.getView(R.id.rvModule);
        RecyclerView rvArrow = holder.getView(R.id.rvArrow);
        List<RegModuleItemBean> childList = bean.getChildList();
        if (childList == null) {
            childList = new ArrayList<>();
        }

        // More than five teachers show the more row and only the first five; eight teachers give
        // five beans, arrow indices 0 to 4 and a visible more row, while five or fewer pass the
        // whole list.
        LinearLayout layoutMoreData = holder.getView(R.id.layoutMoreData);
        List<RegModuleItemBean> beans = new ArrayList<>();
        if (childList != null && childList.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                beans.add(childList.get(i));
            }
        } else {
            layoutMoreData.setVisibility(View.GONE);
            beans = childList;
        }
        TeacherLearnHorizontalAdp adp;
        View header;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new TeacherLearnHorizontalAdp(beans);
            rvModule.setAdapter(adp);

            header = LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header, null);
            adp.addHeaderView(header);
        } else {
            adp = (TeacherLearnHorizontalAdp) rvModule.getAdapter();
            adp.setNewData(beans);
            header = adp.getHeaderLayout().getChildAt(0);
        }
        //向右的箭头
        List<Integer> list = new ArrayList<>();
        // Arrow rows follow the displayed beans, not the full list, so both lists have the same
        // row count.
        for (int i = 0; i < beans.size(); i++) {
            list.add(i);
        }
        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            StArrowAdp adp1 = new StArrowAdp(list);
            rvArrow.setAdapter(adp1);

            View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
            adp1.addHeaderView(view);
        } else {
            StArrowAdp adp1 = (StArrowAdp) rvArrow.getAdapter();
            adp1.setNewData(list);
        }

        LinearLayout loadMore = holder.getView(R.id.loadMore);
        // The more row only reports the click; showing the remaining teachers is left to the outer
        // listener.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore();
                }
            }
        });

        // Teacher clicks pass only the bean; the position from the inner adapter is dropped.
        adp.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int pos) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickTeacher(bean);
                }
            }
        });

        TextView tvNo = header.findViewById(R.id.tv_no);
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            int value = entry.getValue();
            if (value == 1) {
                tvNo.setText("倒序");
                continue;
            }
            if (value == 2) {
                tvNo.setText("正序");
                continue;
            }
        }

        // sort
        ImageView ivReadRate = header.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = header.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = header.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = header.findViewById(R.id.ivTestSpeed);
        // Sort listeners get the full childList rather than the five-item beans, so sortTeacher is
        // handed every teacher.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, childList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, childList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, childList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, childList));

        //设置箭头排序状态
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    /**
     * Maps a state to its icon: 1 down, 2 up, 0 middle; any other value leaves the current icon in
     * place.
     */
    private void setSortImage(int state, ImageView icon) {
        if (state == 1) { //降序
            icon.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (state == 2) {
            icon.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (state == 0) {
            icon.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    /**
     * Toggles one column and resets the others: 1 becomes 2, while 0 or 2 becomes 1, so a column
     * clicked from the unsorted state starts descending; {0:0, 1:2, 2:0, 3:0} with sortPos 0 gives
     * {0:1, 1:0, 2:0, 3:0}.
     */
    private void changeSortState(int sortPos, Map<Integer, Integer> map) {
        int state = map.get(sortPos);
        if (state == 1) { //降序
            map.put(sortPos, 2);
        } else if (state == 2 || state == 0) { //升序或默认
            map.put(sortPos, 1);
        }

        // setValue during entrySet iteration is not a structural change, so it doesn't throw
        // ConcurrentModificationException; getKey is unboxed, so keys compare by value.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            //其余列恢复默认状态
            if (entry.getKey() != sortPos) {
                entry.setValue(0);
            }
        }
        // Rebinds every row of this outer adapter so each header redraws its icons and tvNo from
        // the updated map.
        notifyDataSetChanged();
    }

    /**
     * Public and possibly null; every call site checks it before use.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    /**
     * Callbacks for the more row, a module row with its position, and a teacher row.
     */
    public interface OnItemClickEventListener {
        void onItemClickMore();

        void onItemClickModlue(RegModuleItemBean bean,int pos);

        void onItemClickTeacher(RegModuleItemBean bean);
    }
}
