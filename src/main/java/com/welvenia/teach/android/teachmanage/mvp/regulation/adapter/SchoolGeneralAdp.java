/*
 * Builds the school-wide interaction overview as a list of three card kinds: read status, exam
 * results and response speed. convert picks the card by view type and casts each item to
 * RegulationStTableBean, so every entry must be that bean with item type 1, 2 or 3. Each card
 * fills its headline rates, then a nested RecyclerView of child rows whose adapter is made on
 * first bind and refilled after. setShowSchoolRate switches the school-wide comparison lines for
 * cards bound after the call.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;

import java.util.List;

/**
 * 互动管控-互动总览-全校互动概览
 */
public class SchoolGeneralAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * These values must equal each entity's getItemType, since addItemType maps them to layouts;
     * read and exam share one layout and differ only in what itemTableView sets.
     */
    public static final int TYPE_ITEM_READ = 1;
    public static final int TYPE_ITEM_TEST = 2;
    public static final int TYPE_ITEM_SPEED = 3;

    //是否显示全校
    private boolean isShowSchoolRate = false;

    /**
     * Every item type in the data needs a layout registered here.
     */
    public SchoolGeneralAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type equals the item's getItemType; a type outside 1 to 3 reaches no
        // case and the row stays unbound.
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
        }
    }

    /**
     * 查阅情况、考试结果
     */
    private void itemTableView(int ItemType, BaseViewHolder viewHolder, String title, RegulationStTableBean item) {
        // Read and exam cards share a layout, so each view whose content differs is set in both
        // branches; otherwise a reused holder could keep text or visibility from an earlier bind.
        viewHolder.setText(R.id.tvClsTitle, title);

        RelativeLayout rlLayout1 = viewHolder.getView(R.id.rlLayout1);
        RelativeLayout rlLayout2 = viewHolder.getView(R.id.rlLayout2);

        // Read card: only the first rate block shows, titled read rate with the formula read count
        // ÷ received count; rate1 gets a percent sign, e.g. 85 shows as "85%".
        if (ItemType == TYPE_ITEM_READ) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.GONE);

            viewHolder.setText(R.id.tvRateTitle1, "查阅率");

            viewHolder.setText(R.id.tvColumn1, "总人次");
            viewHolder.setText(R.id.tvColumn2, "首发推送");
            viewHolder.setText(R.id.tvColumn3, "后续推送");

            viewHolder.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");
            viewHolder.setText(R.id.tvRate1, item.getRate1() + "%");
            TextView tvRateSch1 = viewHolder.getView(R.id.tvRateSch1);
            // When the school line is hidden its text is also cleared, so a reused view carries
            // nothing from an earlier bind.
            if (isShowSchoolRate) {
                tvRateSch1.setVisibility(View.VISIBLE);
                tvRateSch1.setText("全校查阅率" + item.getRateSch1() + "%");
            } else {
                tvRateSch1.setVisibility(View.GONE);
                tvRateSch1.setText("");
            }


            // Rank icons are hidden in every card kind.
            ImageView ivRank1 = viewHolder.getView(R.id.ivRank1);
            ivRank1.setVisibility(View.GONE);
        } else if (ItemType == TYPE_ITEM_TEST) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.VISIBLE);

            viewHolder.setText(R.id.tvRateTitle1, "参考率");

            viewHolder.setText(R.id.tvColumn1, "总人次");
            viewHolder.setText(R.id.tvColumn2, "首发推送");
            viewHolder.setText(R.id.tvColumn3, "后续推送");

            viewHolder.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");
            viewHolder.setText(R.id.tvRate1, item.getRate1() + "%");
            TextView tvRateSch1 = viewHolder.getView(R.id.tvRateSch1);
            if (isShowSchoolRate) {
                tvRateSch1.setVisibility(View.VISIBLE);
                tvRateSch1.setText("参考率" + item.getRateSch1() + "%");
            } else {
                tvRateSch1.setVisibility(View.GONE);
                tvRateSch1.setText("");
            }
            ImageView ivRank1 = viewHolder.getView(R.id.ivRank1);
            ivRank1.setVisibility(View.GONE);


            viewHolder.setText(R.id.tvRateTitle2, "考试均分");
            viewHolder.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            viewHolder.setText(R.id.tvRate2, item.getRate2());
            TextView tvRateSch2 = viewHolder.getView(R.id.tvRateSch2);
            if (isShowSchoolRate) {
                tvRateSch2.setVisibility(View.VISIBLE);
                tvRateSch2.setText("全校均分" + item.getRateSch2());
            } else {
                tvRateSch2.setVisibility(View.GONE);
                tvRateSch2.setText("");
            }
            ImageView ivRank2 = viewHolder.getView(R.id.ivRank2);
            ivRank2.setVisibility(View.GONE);
        }

        // The child list goes to the nested adapter unchanged; an empty list gives a table with no
        // rows.
        List<StTableItemBean> list = item.getChildList();

        RecyclerView rvStatistics = viewHolder.getView(R.id.rvStatistics);

        // RecyclerView pools holders by view type, so a holder seen again here was first built by
        // this method and already has a PersonStatisticsItemAdp; it is refilled with setNewData
        // instead of getting a new layout manager and adapter.
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            // The count check keeps the divider from being added a second time to the same nested
            // list.
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext,
                        LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            PersonStatisticsItemAdp adapter = new PersonStatisticsItemAdp(list);
            rvStatistics.setAdapter(adapter);

        } else {
            ((PersonStatisticsItemAdp) rvStatistics.getAdapter()).setNewData(list);
        }
    }

    /**
     * 响应速度
     */
    private void itemRespTableView(BaseViewHolder viewHolder, RegulationStTableBean item) {

        // Speed card: two columns, first push and follow-up push; both rates are joined to "" and
        // shown without a percent sign, while the school lines are given in hours.
        viewHolder.setText(R.id.tvColumn1, "首发推送");
        viewHolder.setText(R.id.tvColumn2, "后续推送");


        viewHolder.setText(R.id.tvRate1, item.getRate1() + "");
        TextView tvRateSch1 = viewHolder.getView(R.id.tvRateSch1);
        // The school speed text is set before the visibility check; the branch below sets it again
        // or clears it, so the flag decides what shows.
        viewHolder.setText(R.id.tvRateSch1, "全校速度" + item.getRateSch1() + "小时");
        if (isShowSchoolRate) {
            tvRateSch1.setVisibility(View.VISIBLE);
            tvRateSch1.setText("全校速度" + item.getRateSch1() + "小时");
        } else {
            tvRateSch1.setVisibility(View.GONE);
            tvRateSch1.setText("");
        }

        ImageView ivRank1 = viewHolder.getView(R.id.ivRank1);
        ivRank1.setVisibility(View.GONE);

        viewHolder.setText(R.id.tvRate2, item.getRate2() + "");
        TextView tvRateSch2 = viewHolder.getView(R.id.tvRateSch2);
        if (isShowSchoolRate) {
            tvRateSch2.setVisibility(View.VISIBLE);
            tvRateSch2.setText("全校速度" + item.getRateSch2() + "小时");
        } else {
            tvRateSch2.setVisibility(View.GONE);
            tvRateSch2.setText("");
        }
        ImageView ivRank2 = viewHolder.getView(R.id.ivRank2);
        ivRank2.setVisibility(View.GONE);

        List<StTableItemBean> list = item.getChildList();

        RecyclerView rvStatistics = viewHolder.getView(R.id.rvStatistics);

        // Same create-once pattern as the table cards, with RespSpeedItemAdp rows holding the
        // child list.
        if (rvStatistics.getAdapter() == null) {
            rvStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvStatistics.getItemDecorationCount() == 0) {
                rvStatistics.addItemDecoration(new CommItemDecoration(mContext,
                        LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            RespSpeedItemAdp adapter = new RespSpeedItemAdp(list);
            rvStatistics.setAdapter(adapter);

        } else {
            ((RespSpeedItemAdp) rvStatistics.getAdapter()).setNewData(list);
        }
    }


    /**
     * Only changes a field read in convert; cards already on screen keep their state until they
     * are bound again, for example after notifyDataSetChanged.
     */
    public void setShowSchoolRate(boolean showSchool) {
        isShowSchoolRate = showSchool;
    }


}
