/*
 * Fills the left date column of a per-day statistics table. Each row shows a weekday badge and a
 * date. A row whose date text is "日期" is treated as a header and its badge is hidden. state2 == 2
 * turns the badge orange, and stype == 2 greys the date. Rows carrying a non-empty extra list get
 * a fixed dp82 height. Taps pass the row's timestr to the listener, except at position 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsExtraBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticsLeftAdp extends RecyclerView.Adapter<StatisticsLeftAdp.ViewHolder> {
    private Context mContext;

    private List<MyAttStatisticsItemBean> dataList=new ArrayList<>();

    public OnItemClickEvent onItemClickEvent;

    public interface OnItemClickEvent{
        public void onItemClick(String timestamp);
    };

    public StatisticsLeftAdp(Context context,List<MyAttStatisticsItemBean> dataList){
        this.mContext=context;
        this.dataList=dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.teach_item_statistics_detail_left,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        MyAttStatisticsItemBean bean = dataList.get(position);
        viewHolder.tv_week_date.setText(bean.getDay());
        viewHolder.tv_st_date.setText(bean.getDate());
        //表头行不显示星期标识
        if ("日期".equals(bean.getDate())) {
            // INVISIBLE rather than GONE keeps the badge's space, so the header row keeps the same
            // width layout as the date rows.
            viewHolder.tv_week_date.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tv_week_date.setVisibility(View.VISIBLE);
        }
        int state2 = bean.getState2();
        // Grey badge defaults are applied on every bind before the state2 override, so recycled
        // rows do not keep the orange style.
        viewHolder.tv_week_date.setBackgroundResource(R.drawable.teach_oval_grey);
        viewHolder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        if(state2==2){
            viewHolder.tv_week_date.setBackgroundResource(R.drawable.teach_oval_ff9638);
            viewHolder.tv_week_date.setTextColor(mContext.getResources().getColor(R.color.white));
        }


        int stype = bean.getStype();
        // The date colour is reset each bind and greyed only when stype is 2.
        viewHolder.tv_st_date.setTextColor(mContext.getResources().getColor(R.color.main_text));
        if(stype==2){
            viewHolder.tv_st_date.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        }

        ViewGroup.LayoutParams layoutParams = viewHolder.item_container.getLayoutParams();

        List<StatisticsExtraBean> list = bean.getList();//如果有list 根据多加高度
        // A non-empty extra list forces a dp82 row height; otherwise the height wraps the content.
        // A null list counts as empty.
        if(list!=null && list.size()>0){
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp82);
        }else{
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        viewHolder.item_container.setLayoutParams(layoutParams);

        viewHolder.item_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is never forwarded. The position and bean are the ones captured at
                // bind time.
                if(onItemClickEvent!=null && position!=0){
                    onItemClickEvent.onItemClick(bean.getTimestr());
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, or this throws.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_week_date;
        TextView tv_st_date;
        LinearLayout item_container;

        public ViewHolder(View itemView) {
            super(itemView);
            item_container = itemView.findViewById(R.id.item_container);
            tv_week_date = itemView.findViewById(R.id.tv_week_date);
            tv_st_date = itemView.findViewById(R.id.tv_st_date);
        }
    }

    public void setDataList(List<MyAttStatisticsItemBean> dataList){
        this.dataList=dataList;
        // Swapping the list and calling notifyDataSetChanged rebinds every row, so click handlers
        // capture the new beans.
        notifyDataSetChanged();
    }

    public void setOnItemClickEvent(OnItemClickEvent onItemClickEvent){
        this.onItemClickEvent=onItemClickEvent;
    }
}
