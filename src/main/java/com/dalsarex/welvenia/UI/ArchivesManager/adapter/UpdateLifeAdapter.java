/*
 * Builds list rows for change-record entries: a title plus up to four "sid：name" pairs taken from
 * the entry's children, with the score, average and time views hidden. getView reuses the row's
 * tagged ViewHolder, whose fields xUtils fills from the @ViewInject ids. It resets the pair rows
 * and then shows one row per child. A tap on the row content is reported by position through the
 * optional OnClick callback set by setOnClick.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.bean.Updatedatalistdata;

import java.util.List;

/**
 * Function:记录异动轨迹
 */

public class UpdateLifeAdapter extends BaseAdapter {

    Context context;
    public UpdateLifeAdapter(Context context) {
        super(context);
        this.context=context;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Holder is created and tagged only when a new row is inflated, so later binds skip the
        // view lookups.
        UpdateLifeAdapter.ViewHolder holder;
        // Items must be Updatedatalistdata.DataBean, or this cast throws ClassCastException.
        Updatedatalistdata.DataBean  updateitemBean=(Updatedatalistdata.DataBean ) getItem(position);
        if (convertView == null) {
            holder = new UpdateLifeAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            // Fills each @ViewInject field of the holder with the matching view from the inflated
            // row.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (UpdateLifeAdapter.ViewHolder) convertView.getTag();
        }
        // Score, average and time are never shown for this list, so they are hidden on each bind.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        holder.tvTitle.setText(updateitemBean.getTitle());
        List<Updatedatalistdata.DataBean.ChildsBean> childsBeanList=updateitemBean.getChilds();
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        // A null or empty child list leaves all four pair rows hidden.
        if(childsBeanList!=null && childsBeanList.size()>0){
            int  size=childsBeanList.size();
            // Only indexes 0 to 3 have a row; for example, with six children rows one to four are
            // filled and children five and six are looped over but not shown.
            for(int i=0;i<size;i++){
                Updatedatalistdata.DataBean.ChildsBean  childsBean=childsBeanList.get(i);
                String sp=childsBean.getSid();
                String st=childsBean.getName();
                if(i==0){
                    // Rows are hidden on every bind and shown here only for existing children.
                    holder.linOne.setVisibility(View.VISIBLE);
                    // The left label gets a full-width colon appended, so sid "A" shows as "A：".
                    String  str="：";
                    holder.tvOneLeft.setText(sp+str);
                    holder.tvOneLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvOneRight.setText(st);
                }else if(i==1){
                    holder. linTwo.setVisibility(View.VISIBLE);
                    String  str="：";
                    holder.tvTwoLeft.setText(sp+str);
                    holder.tvTwoLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvTwoRight.setText(st);
                }else if(i==2){
                    holder. linThree.setVisibility(View.VISIBLE);
                    String  str="：";
                    holder.tvThreeLeft.setText(sp+str);
                    holder.tvThreeLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvThreeRight.setText(st);
                }else if(i==3){
                    holder. linFour.setVisibility(View.VISIBLE);
                    String  str="：";
                    holder.tvFourLeft.setText(sp+str);
                    holder.tvFourLeft.setTextColor(res.getColor(R.color.assist_text1));
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // A new listener is set on each bind so that it captures this row's current position.
        // onClick is read at tap time, so a callback set after binding still takes effect.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered callback, taps are ignored.
                if(onClick!=null){
                    onClick.onClcick(position);
                }
            }
        });
        return convertView;
    }
    class ViewHolder {
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        /**
         * 标题
         */
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        /**
         * 平均分
         */
        @ViewInject(R.id.tvScoreH)
        TextView tvScoreH;
        /**
         * 分数
         */
        @ViewInject(R.id.tvScore)
        TextView tvScore;
        /**
         * 时间
         */
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;
    }
    /**
     * Public and set through setOnClick; it may stay null.
     */
    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClcick(int position);
    }
}
