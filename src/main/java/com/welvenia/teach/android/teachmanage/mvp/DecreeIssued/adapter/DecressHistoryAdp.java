/*
 * Shows decree history entries in a list, one row per DecressHistoryBean. getView reuses a convert
 * view through the holder stored in its tag, then fills the title, up to five child key/value
 * slots and the state views. Each row's detail button opens DecressDetailsAty with the item's id,
 * the adapter's decressType and 1. Because the click reads decressType when it fires,
 * setDecressType takes effect even for rows bound before it was called.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.util.List;

public class DecressHistoryAdp extends BaseAdapter {

    public DecressHistoryAdp(Context context) {
        super(context);
    }

    /**
     * Defaults to 0 until setDecressType is called, and is logged and forwarded on each detail
     * click.
     */
    int decressType;

    public void setDecressType(int decressType) {
        this.decressType = decressType;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Every item must be a DecressHistoryBean, or the cast throws ClassCastException.
        DecressHistoryBean item = (DecressHistoryBean) getItem(position);

        ViewHolder holder;
        // A new row is inflated and bound only when the list has no view to recycle; the holder
        // rides in the tag so later calls skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_history_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getTitle());
        List<ChildsBean> childs = item.getChilds();

        // The slots are cleared first, and the state views and click listener are set for every
        // item, so a recycled row keeps none of the previous item's values or click target.
        holder.tvLeftOne.setText("");
        holder.tvRightOne.setText("");
        holder.tvLeftTwo.setText("");
        holder.tvRightTwo.setText("");
        holder.tvLeftThree.setText("");
        holder.tvRightThree.setText("");
        holder.tvLeftFour.setText("");
        holder.tvRightFour.setText("");
        holder.tvLeftFive.setText("");
        holder.tvRightFive.setText("");
        holder.llContainerFour.setVisibility(View.GONE);
        holder.llContainerFive.setVisibility(View.GONE);
        // Null and empty child lists both skip the loop, leaving all five slots blank and slots
        // four and five hidden.
        boolean isNotNull = childs != null && childs.size() > 0;
        if (isNotNull) {
            // Index 0 to 4 fill the five fixed slots. The fourth and fifth containers show only
            // when their slots are filled; children beyond the fifth are not shown.
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean childsBean = childs.get(i);
                String st = childsBean.getSt();
                String sp = childsBean.getSp();
                // Three children fill slots one to three and leave four and five GONE; seven
                // children fill all five and ignore indexes 5 and 6.
                if (i==0){
                    holder.tvLeftOne.setText(sp);
                    holder.tvRightOne.setText(st);
                }else if (i==1){
                    holder.tvLeftTwo.setText(sp);
                    holder.tvRightTwo.setText(st);
                }else if (i==2){
                    holder.tvLeftThree.setText(sp);
                    holder.tvRightThree.setText(st);
                }else if (i==3){
                    holder.llContainerFour.setVisibility(View.VISIBLE);
                    holder.tvLeftFour.setText(sp);
                    holder.tvRightFour.setText(st);
                }else if(i==4){
                    holder.llContainerFive.setVisibility(View.VISIBLE);
                    holder.tvLeftFive.setText(sp);
                    holder.tvRightFive.setText(st);
                }
            }
        }

            // 1.未结束  2.已结束
            int state = item.getState();
            // Only states 1 and 2 change these views: 1 shows the text label and hides the icon,
            // and 2 does the reverse with the finished background.
            if (state == 1) {
                holder.tvState.setVisibility(View.VISIBLE);
                holder.ivIcon.setVisibility(View.GONE);
                holder.tvState.setText("未结束");
            }
            else if (state == 2) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setBackgroundResource(R.mipmap.jieshu_bg);
                holder.tvState.setVisibility(View.GONE);
            }

        // The listener captures this row's item, so its id is fixed per bind, while decressType is
        // read from the adapter when the click happens.
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YLWLog.e("TAG",decressType +"政令类型");
                DecressDetailsAty.startActivity(context,item.getId(),decressType,1);
            }
        });

        return convertView;
    }


    /**
     * Holds the row's views so getView can skip findViewById on recycled rows; ButterKnife fills
     * the fields from the annotated ids.
     */
    static class ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_left_one)
        TextView tvLeftOne;
        @BindView(R.id.tv_right_one)
        TextView tvRightOne;
        @BindView(R.id.ll_container_one)
        LinearLayout llContainerOne;
        @BindView(R.id.tv_left_two)
        TextView tvLeftTwo;
        @BindView(R.id.tv_right_two)
        TextView tvRightTwo;
        @BindView(R.id.ll_container_two)
        LinearLayout llContainerTwo;
        @BindView(R.id.tv_left_three)
        TextView tvLeftThree;
        @BindView(R.id.tv_right_three)
        TextView tvRightThree;
        @BindView(R.id.ll_container_three)
        LinearLayout llContainerThree;
        @BindView(R.id.tvDetail)
        TextView tvDetail;
        @BindView(R.id.rel_detail)
        RelativeLayout relDetail;
        @BindView(R.id.tv_left_four)
        TextView tvLeftFour;
        @BindView(R.id.tv_right_four)
        TextView tvRightFour;
        @BindView(R.id.ll_container_four)
        LinearLayout llContainerFour;
        @BindView(R.id.ll_container_five)
        LinearLayout llContainerFive;
        @BindView(R.id.tv_left_five)
        TextView tvLeftFive;
        @BindView(R.id.tv_right_five)
        TextView tvRightFive;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        /**
         * Binding here requires every annotated id to be present in the view; the binder throws
         * otherwise.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
