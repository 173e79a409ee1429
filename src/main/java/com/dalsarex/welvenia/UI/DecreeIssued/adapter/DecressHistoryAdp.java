/*
 * Binds each DecressHistoryBean to a history row with its title, up to five label/value pairs and
 * a state marker. A detail link opens DecressDetailsAty with the item's id and the adapter's
 * decree type. Rows are recycled through a ViewHolder that xUtils ViewUtils fills from
 * adp_history_list. The decree type is an adapter field read at tap time and set through
 * setDecressType.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.DecreeIssued.activity.DecressDetailsAty;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressHistoryBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

/**
 * 历史政令适配器
 */
public class DecressHistoryAdp extends BaseAdapter {
    public DecressHistoryAdp(Context context) {
        super(context);
    }

   /**
    * Read inside the click handler when the tap happens, so a later setDecressType call also
    * changes what already bound rows send.
    */
   int decressType;

    public void setDecressType(int decressType){

        this.decressType = decressType;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // The cast means the list must hold only DecressHistoryBean elements.
        final DecressHistoryBean item = (DecressHistoryBean) getItem(position);
        ViewHolder holder = null;
        // A new row is inflated and injected once; a recycled row returns its holder from the tag
        // and keeps the last item's texts until they are overwritten below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_history_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getTitle());

        List<ChildsBean> childs = item.getChilds();
        if (childs != null && childs.size() > 0) {
            // The layout has five slots. The fourth and fifth containers are shown only when
            // their slots are filled; children beyond the fifth are not shown.
            holder.llContainerFour.setVisibility(View.GONE);
            holder.llContainerFive.setVisibility(View.GONE);
            // sp fills the left text and st the right. For example, 4 children show container four
            // and leave container five hidden.
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean childsBean = childs.get(i);
                String st = childsBean.getSt();
                String sp = childsBean.getSp();
                if (i == 0) {
                    holder.tvLeftOne.setText(sp);
                    holder.tvRightOne.setText(st);
                } else if (i == 1) {
                    holder.tvLeftTwo.setText(sp);
                    holder.tvRightTwo.setText(st);
                } else if (i == 2) {
                    holder.tvLeftThree.setText(sp);
                    holder.tvRightThree.setText(st);
                } else if (i == 3) {
                    holder.llContainerFive.setVisibility(View.GONE);
                    holder.llContainerFour.setVisibility(View.VISIBLE);
                    holder.tvLeftFour.setText(sp);
                    holder.tvRightFour.setText(st);
                }else if (i == 4){
                    holder.llContainerFive.setVisibility(View.VISIBLE);
                    holder.tvLeftFive.setText(sp);
                    holder.tvRightFive.setText(st);
                }
                else {
                    // Only five slots exist; further children are not shown.
                }
            }
            // State is read only when the item has children. 1 shows the "未结束" text and hides the
            // icon. 2 shows the ended icon and hides the text. Any other value changes neither
            // view.
            int state = item.getState();

            if(state==1){
                holder.tvState.setVisibility(View.VISIBLE);
                holder.ivIcon.setVisibility(View.GONE);
                holder.tvState.setText("未结束");

            }else if(state==2){
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setBackgroundResource(R.mipmap.jieshu_bg);
                holder.tvState.setVisibility(View.GONE);

            }
        }
            // The click listener is set on every bind so it always opens this item.
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {//详情
                @Override
                public void onClick(View view) {
                    // The extras use the keys id and decressType; the type comes from the adapter
                    // field, not from the item.
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getId());
                    bundle.putInt("decressType",decressType);
                    Log.e("TAG",decressType+"政令类型");
                    // Request code 1 is the same one DecreeSupNotifyAdp uses when it opens the
                    // detail screen.
                    NewIntentUtil.haveResultNewActivity(context, DecressDetailsAty.class,1,bundle);
                }
            });
        return convertView;
    }

    /**
     * Static holder whose fields are filled by ViewUtils.inject, so each id must exist in
     * adp_history_list for getView to reach a real view.
     */
    static class ViewHolder {
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_left_one)
        TextView tvLeftOne;  //左1
        @ViewInject(R.id.tv_right_one)
        TextView tvRightOne;  //右1
        @ViewInject(R.id.ll_container_one)
        LinearLayout llContainerOne;
        @ViewInject(R.id.tv_left_two)
        TextView tvLeftTwo;  //左2
        @ViewInject(R.id.tv_right_two)
        TextView tvRightTwo;  //右2
        @ViewInject(R.id.ll_container_two)
        LinearLayout llContainerTwo;
        @ViewInject(R.id.tv_left_three)
        TextView tvLeftThree;  //左3
        @ViewInject(R.id.tv_right_three)
        TextView tvRightThree;  //右3
        @ViewInject(R.id.ll_container_three)
        LinearLayout llContainerThree;
        @ViewInject(R.id.tv_left_four)
        TextView tvLeftFour;  //左4
        @ViewInject(R.id.tv_right_four)
        TextView tvRightFour;  //右4
        @ViewInject(R.id.ll_container_four)
        LinearLayout llContainerFour;
        @ViewInject(R.id.iv_icon)
        ImageView ivIcon;//已结束图标
        @ViewInject(R.id.rel_detail)
        RelativeLayout relDetail;
        @ViewInject(R.id.tvDetail)
        TextView tvDetail; //详情
        @ViewInject(R.id.ll_content)
        LinearLayout llContent;
        @ViewInject(R.id.tv_state)
        TextView tvState;

        @ViewInject(R.id.tv_right_five)
        TextView tvRightFive;
        @ViewInject(R.id.tv_left_five)
        TextView tvLeftFive;
        @ViewInject(R.id.ll_container_five)
        LinearLayout llContainerFive;
    }
}
