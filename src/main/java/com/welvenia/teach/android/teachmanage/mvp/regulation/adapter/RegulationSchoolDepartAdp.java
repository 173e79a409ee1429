/*
 * Binds a mixed list of class or grade statistics cards, picking a layout and a binder from each
 * item's view type. Read and test cards share one layout and one binder, speed cards use a
 * response-time layout, and the staff-learning card shows a ranked table with sortable column
 * headers. Each card's nested RecyclerView is set up on its first bind and later only gets new
 * data. The staff card's sort state lives in the bean's map, which the header icons' click
 * listeners share: a click changes that map, sorts the full list and asks the outer adapter to
 * rebind. Clicks inside the staff table are passed on to the outer listener.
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

/**
 * 校园年级班级详情
 */
public class RegulationSchoolDepartAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Read and test cards share one layout, so their differences are made at bind time by
     * itemTableView hiding or showing its second block.
     */
    public RegulationSchoolDepartAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);
    }

    /**
     * The library's multi-item adapter uses each entity's item type as the view type, so these
     * values must match what the beans report; 4 to 7 are not registered here.
     */
    public static final int TYPE_ITEM_READ= 1;//查阅情况
    public static final int TYPE_ITEM_TEST = 2;//考试结果
    public static final int TYPE_ITEM_SPEED = 3;//响应速度
    public static final int TYPE_ITEM_TEACHER_LEARN = 8;//教职工排列

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts require read, test and speed items to be RegulationStTableBean and type 8
        // items to be RegModuleStBean, or a ClassCastException is thrown; any other type binds
        // nothing.
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_READ:
                RegulationStTableBean readBean = (RegulationStTableBean) item;
                itemTableView(TYPE_ITEM_READ, helper, "查阅情况", readBean);
                break;
            case TYPE_ITEM_TEST:
                RegulationStTableBean testBean = (RegulationStTableBean) item;
                itemTableView(TYPE_ITEM_TEST, helper, "测试结果", testBean);
                break;
            case TYPE_ITEM_SPEED:
                RegulationStTableBean speedBean = (RegulationStTableBean) item;
                itemRespTableView(helper, speedBean);
                break;
            case TYPE_ITEM_TEACHER_LEARN:
                RegModuleStBean moduleStBean = (RegModuleStBean) item;
                teacherLearnView(helper, moduleStBean);
                break;
        }
    }

    /**
     * 公共控制
     */
    private void itemTableView(int type, BaseViewHolder helper, String name, RegulationStTableBean bean) {
        // Shared by read and test cards: it fills the headline rate blocks and then the per-row
        // table under rvStatistics.
        helper.setText(R.id.tvClsTitle, name);
        RelativeLayout layoutRefrence = helper.getView(R.id.rlLayout1);
        RelativeLayout layoutTest = helper.getView(R.id.rlLayout2);
        // A read card has one metric, so the second block (rlLayout2) is hidden; a test card shows
        // both.
        if (type == TYPE_ITEM_READ) {//查阅情况
            layoutRefrence.setVisibility(View.VISIBLE);
            layoutTest.setVisibility(View.GONE);
            helper.setText(R.id.tvRateTitle1, "查阅率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");

            // The rank icon is chosen by the helper from the class rate, the school-wide rate and
            // the bean's rank state.
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校查阅率" + bean.getRateSch1() + "%");
            ImageView iv1 = helper.getView(R.id.ivRank1);
            int state1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(iv1, bean.getRate1(), bean.getRateSch1(), state1);

        } else if (type == TYPE_ITEM_TEST) {//测试结果
            layoutRefrence.setVisibility(View.VISIBLE);
            layoutTest.setVisibility(View.VISIBLE);

            helper.setText(R.id.tvRateTitle1, "考试率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");

            helper.setText(R.id.tvRate1, bean.getRate1() + "%");//参考率
            helper.setText(R.id.tvRateSch1, "全校参考率" + bean.getRateSch1() + "%");
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            int state1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), state1);

            // The second block shows the average score, with no percent sign, next to the
            // school-wide average.
            helper.setText(R.id.tvRateTitle2, "考试均分");//均分
            helper.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            helper.setText(R.id.tvRate2, bean.getRate2());//均分
            helper.setText(R.id.tvRateSch2, "全校均分" + bean.getRateSch2());
            ImageView ivRank2 = helper.getView(R.id.ivRank2);
            int state2 = bean.getRankState2();
            RegulationStUtil.setRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), state2);
        }

        // A null adapter means this holder has never been bound, so the layout manager, divider
        // and child adapter are created once; later binds of the reused holder only swap in the
        // new list.
        List<StTableItemBean> list = bean.getChildList();
        RecyclerView recyclerView = helper.getView(R.id.rvStatistics);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Checking the decoration count keeps repeated setups from stacking extra dividers on
            // the same RecyclerView.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            PersonStatisticsItemAdp adp = new PersonStatisticsItemAdp(list);
            recyclerView.setAdapter(adp);
        } else {
            // View types are pooled separately, so a read or test holder's child adapter is always
            // the PersonStatisticsItemAdp set up above.
            PersonStatisticsItemAdp adp = (PersonStatisticsItemAdp) recyclerView.getAdapter();
            adp.setNewData(list);
        }
    }

    /**
     * 响应速度
     */
    private void itemRespTableView(BaseViewHolder helper, RegulationStTableBean bean) {
        // The speed card shows raw numbers without a percent sign, with the school values given in
        // hours, and uses the response-specific icon rule for both metrics.
        helper.setText(R.id.tvColumn1, "首发推送");
        helper.setText(R.id.tvColumn2, "后续推送");
        helper.setText(R.id.tvRate1, bean.getRate1() + "");
        helper.setText(R.id.tvRateSch1, "全校速度" + bean.getRateSch1() + "小时");
        ImageView ivRank1 = helper.getView(R.id.ivRank1);
        int state1 = bean.getRankState1();
        RegulationStUtil.setResponseRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), state1);

        helper.setText(R.id.tvRate2, bean.getRate2() + "");
        helper.setText(R.id.tvRateSch2, "全校速度" + bean.getRateSch2() + "小时");
        ImageView ivRank2 = helper.getView(R.id.ivRank2);
        int state2 = bean.getRankState2();
        RegulationStUtil.setResponseRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), state2);

        // This uses the same create-once-then-reuse pattern as itemTableView, but with
        // RespSpeedItemAdp rows.
        List<StTableItemBean> list = bean.getChildList();
        RecyclerView recyclerView = helper.getView(R.id.rvStatistics);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            RespSpeedItemAdp adp = new RespSpeedItemAdp(list);
            recyclerView.setAdapter(adp);
        } else {
            RespSpeedItemAdp adp = (RespSpeedItemAdp) recyclerView.getAdapter();
            adp.setNewData(list);
        }
    }

    /**
     * 教职工学习情况
     */
    private void teacherLearnView(BaseViewHolder helper, RegModuleStBean bean) {
        // The map is keyed 0 to 3 for read rate, read speed, test average and test speed. Its
        // values are 0 for unsorted, 1 for the down arrow and 2 for the up arrow.
        Map<Integer, Integer> map = bean.getMap();//查阅率、查阅速度、考试均分、考试速度

        helper.setText(R.id.tvClsTitle, "教职工学习情况");
        TextView tvTips = helper.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        helper.setText(R.id.tvTips, "只统计已考试制度，未测验不作排名，同分按考试时间排序");

        RecyclerView rv = helper.getView(R.id.rvModule);
        List<RegModuleItemBean> list = bean.getChildList();
        LinearLayout loadMore = helper.getView(R.id.layoutMoreData);
        List<RegModuleItemBean> newList = new ArrayList<>();
        // Only the first five rows are shown inline, and the rest are reached through load-more.
        // With 8 entries, indices 0 to 4 are copied and the button is shown. With 5 or fewer
        // entries, or a null list, the list is used as is and the button is hidden.
        if (list != null && list.size() > 5) {
            loadMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5 ; i++) {
                newList.add(list.get(i));
            }
        } else {
            loadMore.setVisibility(View.GONE);
            newList = list;
        }

        View header;
        TeacherLearnHorizontalAdp adp;
        // On the first bind the header is inflated and added. Later binds get it back as the first
        // child of the header layout, which holds as long as only this header is ever added.
        if (rv.getAdapter() == null) {
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new TeacherLearnHorizontalAdp(newList);
            rv.setAdapter(adp);
            header = LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header, null);
            adp.addHeaderView(header);
        } else {
            adp = (TeacherLearnHorizontalAdp) rv.getAdapter();
            adp.setNewData(newList);
            header = adp.getHeaderLayout().getChildAt(0);
        }

        // The listener is set again on every bind and replaces the previous one, so it always goes
        // to the adapter's current outer listener.
        LinearLayout llLoadMore = helper.getView(R.id.loadMore);
        llLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore();
                }
            }
        });

        // The inner adapter's row clicks are passed on together with the position it reports.
        adp.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean data, int position) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(data, position);
                }
            }
        });

        TextView tv_no = header.findViewById(R.id.tv_no);

        // The last entry found with a value of 1 or 2 sets the label. After a header click at most
        // one entry is non-zero, so the label follows the sorted column. If every value is 0, the
        // text is left as it was.
        for (Map.Entry<Integer,Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                tv_no.setText("倒序");
            } else if (entry.getValue() == 2) {
                tv_no.setText("正序");
            }
        }
        ImageView ivReadRate = header.findViewById(R.id.ivReadRate);//查阅率
        ImageView ivReadSpeed= header.findViewById(R.id.ivReadSpeed);//查阅速度
        ImageView ivTestAvg = header.findViewById(R.id.ivTestAvarage);//考试均分
        ImageView ivTestSpeed= header.findViewById(R.id.ivTestSpeed);//考试速度
        // The listeners get the full child list, not the five-row newList, together with the same
        // map object that the bean holds.
        ivReadRate.setOnClickListener(new TeacherLearnSortClickListner(0, map, list));
        ivReadSpeed.setOnClickListener(new TeacherLearnSortClickListner(1, map, list));
        ivTestAvg.setOnClickListener(new TeacherLearnSortClickListner(2, map, list));
        ivTestSpeed.setOnClickListener(new TeacherLearnSortClickListner(3, map, list));
        // Keys 0 to 3 must all be present, because each Integer is unboxed into setSortImage's int
        // parameter.
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvg);
        setSortImage(map.get(3), ivTestSpeed);

    }

    /**
     * Maps a sort state to an arrow: 1 down, 2 up, 0 neutral; any other value leaves the image
     * unchanged.
     */
    private void setSortImage(int oldType, ImageView ivRank) {
        if (oldType == 1) {
            ivRank.setImageResource(R.mipmap.teach_ic_rank_down);//箭头向下
        } else if (oldType == 2) {
            ivRank.setImageResource(R.mipmap.teach_ic_rank_up);//箭头向上
        } else if (oldType == 0) {
            ivRank.setImageResource(R.mipmap.teach_ic_rank_midle);//无序，箭头往中间
        }
    }

    /**
     * Holds the column index, the shared sort map and the full list captured at bind time, so a
     * click works on that card's data.
     */
    class TeacherLearnSortClickListner implements View.OnClickListener{
        List<RegModuleItemBean> list;
        int pos;
        Map<Integer, Integer> map;
        public TeacherLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }
        @Override
        public void onClick(View v) {
            changeSortState(pos, map);
            // The state is read after it is toggled, so the sort uses the new direction.
            int newType = map.get(pos);
            RegulationSortUtil.sortTeacher(list, pos, newType);//0：查阅率 1：查阅速度 2：测试均分 3：考试速度
        }
    }

    /**
     * 改变相应指标排列方式
     */
    private void changeSortState(int pos, Map<Integer, Integer> map) {
        // The state toggles between 1 and 2, and an unsorted column starts at 1, so the first
        // click gives the down arrow. For example, with map {0:0, 1:2, 2:0, 3:0}, clicking column
        // 1 sets it to 1; then clicking column 0 sets column 0 to 1 and resets column 1 to 0.
        int state = map.get(pos);
        if (state == 1) {
            map.put(pos, 2);
        } else if (state == 2 || state == 0) {
            map.put(pos, 1);
        }
        // This changes entries in place through Map.Entry.setValue, so the bean's own map is
        // changed and the next bind draws the reset arrows.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {//排序后，其他几项排序状态清空为未排序状态
            if (entry.getKey() != pos) {
                entry.setValue(0);
            }
        }
        // The whole outer list is rebound, and the rebind is requested here, before the listener
        // calls sortTeacher.
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen hosting the adapter: the first method is called from the load-more
     * row, the second from a tapped staff row.
     */
    public interface OnItemClickEventListener {
        void onItemClickMore();
        void onItemClickEvent(RegModuleItemBean data, int position);
    }

    /**
     * May stay null; every call through it is guarded.
     */
    public OnItemClickEventListener onItemClickEventListener;
    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        this.onItemClickEventListener = listener;
    }
}
