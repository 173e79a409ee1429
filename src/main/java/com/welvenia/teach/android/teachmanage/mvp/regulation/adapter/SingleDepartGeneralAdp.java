/*
 * Builds the statistics page for a single department as a list of sections, one kind per view
 * type. convert reads the holder's view type, casts the item to the matching bean, and passes it
 * to one of three builders. Each builder fills the section's header texts and rank icons, then
 * loads a nested RecyclerView. The nested adapter is created on the first bind of a recycled view
 * and refilled with setNewData on later binds. Taps on the teacher section are passed to
 * onItemClickEventListener, which is checked for null at tap time.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个部门查询总表
 */
public class SingleDepartGeneralAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert casts by these values, so an item reporting TYPE_ITEM_TEACHER_LEARN must be a
     * RegTeacherModBean, and items of the other three types must be RegulationStTableBean.
     */
    public static final int TYPE_ITEM_READ          = 1;
    public static final int TYPE_ITEM_TEST          = 2;
    public static final int TYPE_ITEM_SPEED         = 3;
    public static final int TYPE_ITEM_TEACHER_LEARN = 8;

    public SingleDepartGeneralAdp(List<MultiItemEntity> data) {
        super(data);

        // Read and test sections share one layout; itemTableView uses the type to decide whether
        // the second rate block is shown.
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type not listed here gets no binding in this switch.
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_READ:
                itemTableView(TYPE_ITEM_READ,helper,"查阅情况", (RegulationStTableBean) item);
                break;

            case TYPE_ITEM_TEST:
                itemTableView(TYPE_ITEM_TEST,helper,"考试结果", (RegulationStTableBean) item);
                break;

            case TYPE_ITEM_SPEED:
                itemRespTableView(helper, (RegulationStTableBean) item);
                break;

            case TYPE_ITEM_TEACHER_LEARN:
                helper.setText(R.id.tvClsTitle, "教职工学习情况");
                // Only the teacher section sets the tips line to visible.
                TextView tvTips = helper.getView(R.id.tvTips);
                tvTips.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvTips, "无考试得分时，按查阅时间排序");
                itemTeacherView(helper, (RegTeacherModBean) item);
                break;
        }
    }

    private void itemTableView(int type, BaseViewHolder helper, String title, RegulationStTableBean item) {
        helper.setText(R.id.tvClsTitle, title);

        RelativeLayout rlLayout1 = helper.getView(R.id.rlLayout1);
        RelativeLayout rlLayout2  = helper.getView(R.id.rlLayout2);

        if (type == TYPE_ITEM_READ) {
            // Both panels' visibility is set in both branches because a holder of this shared
            // layout can be rebound from a test item to a read item.
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.GONE);

            helper.setText(R.id.tvRateTitle1, "查阅率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");
            // The rate is joined with a percent sign, so a rate of 85 shows as "85%".
            helper.setText(R.id.tvRate1, item.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校查阅率" + item.getRateSch1() + "%");
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            int rankState1 = item.getRankState1();
            // The utility receives the department rate, the school rate and the rank state
            // together and sets the rank icon from them.
            RegulationStUtil.setRateImageState(ivRank1, item.getRate1(), item.getRateSch1(), rankState1);
        }
        else if (type == TYPE_ITEM_TEST) {
            rlLayout1.setVisibility(View.VISIBLE);
            // The test section also fills the second block with the average score and its school
            // comparison.
            rlLayout2.setVisibility(View.VISIBLE);

            helper.setText(R.id.tvRateTitle1, "考试率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");
            helper.setText(R.id.tvRate1, item.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校参考率" + item.getRateSch1() + "%");
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            int rankState1 = item.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1, item.getRate1(), item.getRateSch1(), rankState1);

            helper.setText(R.id.tvRateTitle2, "考试均分");
            helper.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            helper.setText(R.id.tvRate2, item.getRate2());
            helper.setText(R.id.tvRateSch2, "全校均分" + item.getRateSch2());
            ImageView ivRank2 = helper.getView(R.id.ivRank2);
            int rankState2 = item.getRankState2();
            RegulationStUtil.setRateImageState(ivRank2, item.getRate2(), item.getRateSch2(), rankState2);

        }

        List<StTableItemBean> childList = item.getChildList();

        RecyclerView rv = helper.getView(R.id.rvStatistics);
        // The nested adapter exists only after the first bind of this view. Later binds reuse it,
        // so the layout manager and divider are not set again. The decoration count check also
        // keeps the divider from being stacked.
        if (rv.getAdapter() == null) {
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            PersonStatisticsItemAdp adapter = new PersonStatisticsItemAdp(childList);
            rv.setAdapter(adapter);

        } else {
            // This cast relies on rvStatistics in this layout only ever receiving a
            // PersonStatisticsItemAdp from this method.
            PersonStatisticsItemAdp adapter = (PersonStatisticsItemAdp) rv.getAdapter();
            adapter.setNewData(childList);
        }
    }

    private void itemRespTableView(BaseViewHolder helper, RegulationStTableBean item) {
        helper.setText(R.id.tvColumn1, "首发推送");
        helper.setText(R.id.tvColumn2, "后续推送");
        // Speed values have no percent sign; the school comparison is shown in hours.
        helper.setText(R.id.tvRate1, "" + item.getRate1());
        helper.setText(R.id.tvRateContent1, "接收政策到查阅政策平均用时");
        helper.setText(R.id.tvRateSch1, "全校速度" + item.getRateSch1() + "小时");
        ImageView ivRank1 = helper.getView(R.id.ivRank1);
        int rankState1 = item.getRankState1();
        // Speed uses a separate icon rule from the rate sections. The same rate and rank inputs
        // are passed to setResponseRateImageState.
        RegulationStUtil.setResponseRateImageState(ivRank1, item.getRate1(), item.getRateSch1(), rankState1);

        helper.setText(R.id.tvRate2, "" + item.getRate2());
        helper.setText(R.id.tvRateSch2, "全校速度" + item.getRateSch2() + "小时");
        ImageView ivRank2 = helper.getView(R.id.ivRank2);
        int rankState2 = item.getRankState2();
        RegulationStUtil.setResponseRateImageState(ivRank2, item.getRate2(), item.getRateSch2(), rankState2);

        List<StTableItemBean> childList = item.getChildList();

        RecyclerView rv = helper.getView(R.id.rvStatistics);
        if (rv.getAdapter() == null) {
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            RespSpeedItemAdp adapter = new RespSpeedItemAdp(childList);
            rv.setAdapter(adapter);

        } else {
            // The speed layout has its own rvStatistics, so its adapter is always a
            // RespSpeedItemAdp.
            RespSpeedItemAdp adapter = (RespSpeedItemAdp) rv.getAdapter();
            adapter.setNewData(childList);
        }
    }

    private void itemTeacherView(BaseViewHolder helper, RegTeacherModBean item) {
        RecyclerView rvModule = helper.getView(R.id.rvModule);
        RecyclerView rvArrow = helper.getView(R.id.rvArrow);

        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);

        List<RegTeacherModItemBean> childList = item.getChildList();
        // A null child list is treated as empty: no rows are shown and the more-data bar is
        // hidden.
        if (childList == null) childList = new ArrayList<>();
        List<RegTeacherModItemBean> subList = new ArrayList<>();

        // Only more than five rows triggers truncation. With 8 rows the first 5 are shown and the
        // bar appears; with exactly 5, all rows show and the bar is hidden.
        if (childList.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);

            int loadNum = 5;
            for (int i = 0; i < loadNum; i++) {
                subList.add(childList.get(i));
            }

            // childList is reassigned so that the arrow list below is sized to the rows actually
            // shown.
            childList = subList;
        } else {
            layoutMoreData.setVisibility(View.GONE);
        }

        RegTeacherStHorizontalAdp adapter1;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }

            adapter1 = new RegTeacherStHorizontalAdp(childList);
            rvModule.setAdapter(adapter1);

            //添加头布局
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_reg_teacher_header, null);
            adapter1.addHeaderView(headerView);

        } else {
            adapter1 = (RegTeacherStHorizontalAdp) rvModule.getAdapter();
            adapter1.setNewData(childList);

        }

        // One arrow entry per shown row keeps the two lists aligned. For 3 rows the data is [0, 1,
        // 2]. Both lists also get a header, so their rows line up.
        List<Integer> arrowData = new ArrayList<>();
        for (int i = 0; i < childList.size(); i++) {
            arrowData.add(i);
        }

        StArrowAdp adapter2;
        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }

            adapter2 = new StArrowAdp(arrowData);
            rvArrow.setAdapter(adapter2);

            //添加头布局
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
            adapter2.addHeaderView(headerView);

        } else {
            adapter2 = (StArrowAdp) rvArrow.getAdapter();
            adapter2.setNewData(arrowData);

        }

        LinearLayout loadMore = helper.getView(R.id.loadMore);
        // The click listener is set again on every bind. It reads the field when the tap happens,
        // so a listener set after binding still receives the tap.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickLoadMore();
                }
            }
        });

        // The inner adapter's bean and position are passed on unchanged. The position is the one
        // reported by the inner adapter, within the truncated list of at most five rows.
        adapter1.setOnItemClickEventListener(new RegTeacherStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegTeacherModItemBean bean, int pos) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickTeacher(bean, pos);
                }
            }
        });

    }

    /**
     * Callbacks for the teacher section: one when the load-more bar is tapped and one when a
     * teacher row is tapped.
     */
    public interface OnItemClickEventListener {
        void onItemClickLoadMore();

        void onItemClickTeacher(RegTeacherModItemBean item, int position);
    }

    /**
     * May be null; each click handler checks it before calling.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
