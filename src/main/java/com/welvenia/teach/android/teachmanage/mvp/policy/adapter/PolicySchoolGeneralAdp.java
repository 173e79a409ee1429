/*
 * Binds a statistics list with three kinds of row: a read-status table and a test-result table
 * that share one layout, and a response-speed table. convert casts each item to
 * RegulationStTableBean and fills titles, formulas and rate values. Every rank icon is hidden, and
 * the school-wide figures appear only when isShowSchoolRate is true. Each table ends with a nested
 * RecyclerView whose adapter is created on the first bind and refilled with setNewData on later
 * binds of a recycled holder.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.PersonStatisticsItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RespSpeedItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;

import java.util.List;

public class PolicySchoolGeneralAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
{
    public static final int TYPE_ITEM_READ = 1;
    public static final int TYPE_ITEM_TEST = 2;
    public static final int TYPE_ITEM_SPEED = 3;
    /**
     * When this is false, the school-wide labels are hidden and their text is cleared. It is read
     * on every bind, so a change shows only after the affected rows are bound again.
     */
    private boolean isShowSchoolRate = false; //是否需要显示全校数据

    public PolicySchoolGeneralAdp(List<MultiItemEntity> data) {
        super(data);
        // Read and test items share one layout, which is why the table binder sets the visibility
        // of both rate blocks each time.
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every registered type carries a RegulationStTableBean; an item of any other type is not
        // bound.
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_READ:  //查阅情况
                itemTableView(TYPE_ITEM_READ, helper, "查阅情况", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_TEST: //考试结果表
                itemTableView(TYPE_ITEM_TEST, helper, "考试结果", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_SPEED:  //响应速度表
                itemRespTableView(helper, (RegulationStTableBean) item);
                break;
        }
    }

    /**
     * Uses the same layout as PolicySchoolDepartAdp's table but without rank icons. The test table
     * adds a second block for the average score.
     */
    private void itemTableView(int type, BaseViewHolder helper, String title, RegulationStTableBean bean) {
        helper.setText(R.id.tvClsTitle, title);
        RelativeLayout rlLayout1 = helper.getView(R.id.rlLayout1);
        RelativeLayout rlLayout2 = helper.getView(R.id.rlLayout2);

        if (type == TYPE_ITEM_READ) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.GONE);
            helper.setText(R.id.tvRateTitle1, "查阅率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");

            TextView tvRateSch1 = helper.getView(R.id.tvRateSch1);
            // The text is cleared as well as hidden so a recycled holder cannot keep a school-wide
            // value from an earlier row.
            if (isShowSchoolRate) {
                tvRateSch1.setVisibility(View.VISIBLE);
                tvRateSch1.setText("全校查阅率" + bean.getRateSch1() + "%");
            } else {
                tvRateSch1.setVisibility(View.GONE);
                tvRateSch1.setText("");
            }

            ImageView ivRank=helper.getView(R.id.ivRank1);
           // The rank icon is hidden in every case here, so no rate comparison is made.
           ivRank.setVisibility(View.GONE);

        } else if (type == TYPE_ITEM_TEST) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvRateTitle1, "参考率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");

            TextView tvRateSch1 = helper.getView(R.id.tvRateSch1);
            if (isShowSchoolRate) {
                tvRateSch1.setVisibility(View.VISIBLE);
                tvRateSch1.setText("全校参考率" + bean.getRateSch1() + "%");
            } else {
                tvRateSch1.setVisibility(View.GONE);
                tvRateSch1.setText("");
            }

            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            ivRank1.setVisibility(View.GONE);

            helper.setText(R.id.tvRateTitle2, "考试均分");
            helper.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            helper.setText(R.id.tvRate2, bean.getRate2());

            TextView tvRateSch2 = helper.getView(R.id.tvRateSch2);
            if (isShowSchoolRate) {
                tvRateSch2.setVisibility(View.VISIBLE);
                tvRateSch2.setText("全校均分" + bean.getRateSch2());
            } else {
                tvRateSch2.setVisibility(View.GONE);
                tvRateSch2.setText("");
            }

            ImageView ivRank2 = helper.getView(R.id.ivRank2);
            ivRank2.setVisibility(View.GONE);
        }
        List<StTableItemBean> list = bean.getChildList();
        RecyclerView rv_statistics = helper.getView(R.id.rvStatistics);
        // The adapter is created once per holder. Both table types put a PersonStatisticsItemAdp
        // here, so the cast in the else branch holds on recycled views, and the decoration guard
        // keeps dividers from stacking.
        if (rv_statistics.getAdapter() == null) {
            rv_statistics.setLayoutManager(new LinearLayoutManager(mContext));
            if (rv_statistics.getItemDecorationCount() == 0) {
                rv_statistics.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            PersonStatisticsItemAdp adapter = new PersonStatisticsItemAdp(list);
            rv_statistics.setAdapter(adapter);
        } else {
            ((PersonStatisticsItemAdp) rv_statistics.getAdapter()).setNewData(list);
        }
    }

    /**
     * Binds the response-speed table: two speed values in hours, optional school-wide speeds and
     * hidden rank icons, followed by the per-person speed rows.
     */
    private void itemRespTableView(BaseViewHolder helper, RegulationStTableBean bean) {
        helper.setText(R.id.tvColumn1, "首发推送");
        helper.setText(R.id.tvColumn2, "后续推送");

        helper.setText(R.id.tvRate1, "" + bean.getRate1());

        helper.setText(R.id.tvRateContent1, "接收政策到查阅政策平均用时");



        helper.setText(R.id.tvRateSch1, "全校速度" + bean.getRateSch1() + "小时");

        TextView tvRateSch1 = helper.getView(R.id.tvRateSch1);
        // This block decides the label's final visibility and text; when the flag is false, the
        // label ends up hidden and empty.
        if (isShowSchoolRate) {
            tvRateSch1.setVisibility(View.VISIBLE);
            tvRateSch1.setText("全校速度" + bean.getRateSch1() + "小时");
        } else {
            tvRateSch1.setVisibility(View.GONE);
            tvRateSch1.setText("");
        }

        ImageView ivRank1 = helper.getView(R.id.ivRank1);
        ivRank1.setVisibility(View.GONE);
        helper.setText(R.id.tvRate2, "" + bean.getRate2());

        TextView tvRateSch2 = helper.getView(R.id.tvRateSch2);
        if (isShowSchoolRate) {
            tvRateSch2.setVisibility(View.VISIBLE);
            tvRateSch2.setText("全校速度" + bean.getRateSch2() + "小时");
        } else {
            tvRateSch2.setVisibility(View.GONE);
            tvRateSch2.setText("");
        }
        ImageView ivRank2 = helper.getView(R.id.ivRank2);
        ivRank2.setVisibility(View.GONE);

        List<StTableItemBean> list = bean.getChildList();
        RecyclerView rv_statistics = helper.getView(R.id.rvStatistics);
        // Same create-once, refill-later pattern; this layout only ever receives a
        // RespSpeedItemAdp, so the cast holds.
        if (rv_statistics.getAdapter() == null) {
            rv_statistics.setLayoutManager(new LinearLayoutManager(mContext));
            if (rv_statistics.getItemDecorationCount() == 0) {
                rv_statistics.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            RespSpeedItemAdp adapter = new RespSpeedItemAdp(list);
            rv_statistics.setAdapter(adapter);
        } else {
            ((RespSpeedItemAdp) rv_statistics.getAdapter()).setNewData(list);
        }
    }
}
