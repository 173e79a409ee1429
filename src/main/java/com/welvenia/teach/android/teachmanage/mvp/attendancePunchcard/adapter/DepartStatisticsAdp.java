/*
 * A BaseQuickAdapter that draws statistics as a table. The item at position 0 is used as the
 * header row: it shows column titles and sort icons instead of that item's data. Every other row
 * shows the item's name, total and eight values, each with a unit suffix. Sort state lives in one
 * map keyed by column index 0 to 7, and only one column is ever non-zero. Tapping a header icon
 * cycles that column's state, zeroes all the others, redraws every row and reports the column and
 * its new state through onSortRank. The adapter never reorders data itself. The field type chooses
 * the first column's title.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DepartStatisticsItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartStatisticsAdp extends BaseQuickAdapter<DepartStatisticsItemBean,BaseViewHolder>{
    // sort state per column: 0 = unsorted, 1 = descending, 2 = ascending
    private Map<Integer,Integer> map = new HashMap<>();

    /**
     * Only 1, 2 and 3 set a header title for the first column; any other value sets no title text.
     */
    private int type=1;

    /**
     * Column 0 starts at state 1 and all other columns at 0. All eight keys must exist, because
     * map.get is unboxed to int, and a missing key would throw NullPointerException.
     */
    public DepartStatisticsAdp(List<DepartStatisticsItemBean> data){
        super(R.layout.teach_item_depart_statistics_row,data);
        map.put(0,1);
        map.put(1,0);
        map.put(2,0);
        map.put(3,0);
        map.put(4,0);
        map.put(5,0);
        map.put(6,0);
        map.put(7,0);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartStatisticsItemBean item) {
        // Stored as final so the row click listener can use it. It decides both the header layout
        // and whether a row tap is forwarded.
        final int position = helper.getLayoutPosition();

        LinearLayout layout_root = helper.getView(R.id.layout_root);

        ImageView img_sort_late = helper.getView(R.id.img_sort_late);
        ImageView img_sort_latetime = helper.getView(R.id.img_sort_latetime);
        ImageView img_sort_leaveearly = helper.getView(R.id.img_sort_leaveearly);
        ImageView img_sort_earlytime = helper.getView(R.id.img_sort_earlytime);
        ImageView img_sort_lack = helper.getView(R.id.img_sort_lack);
        ImageView img_sort_leave = helper.getView(R.id.img_sort_leave);
        ImageView img_sort_abnum = helper.getView(R.id.img_sort_abnum);
        ImageView img_sort_score = helper.getView(R.id.img_sort_score);

        // Icons are set on every row, but only the header row makes them visible below.
        setSortImage(0,img_sort_late);
        setSortImage(1,img_sort_latetime);
        setSortImage(2,img_sort_leaveearly);
        setSortImage(3,img_sort_earlytime);
        setSortImage(4,img_sort_lack);
        setSortImage(5,img_sort_leave);
        setSortImage(6,img_sort_abnum);
        setSortImage(7,img_sort_score);

        // Position 0 is rendered as the header, so the data in the first list element is never
        // shown. Callers need a placeholder item at index 0.
        if(position == 0){
            helper.setVisible(R.id.img_sort_late,true);
            helper.setVisible(R.id.img_sort_latetime,true);
            helper.setVisible(R.id.img_sort_leaveearly,true);
            helper.setVisible(R.id.img_sort_earlytime,true);
            helper.setVisible(R.id.img_sort_lack,true);
            helper.setVisible(R.id.img_sort_leave,true);
            helper.setVisible(R.id.img_sort_abnum,true);
            helper.setVisible(R.id.img_sort_score,true);
            if (type == 1){
                helper.setText(R.id.tv_dep,"部门");
            }else if (type == 2){
                helper.setText(R.id.tv_dep,"层级");
            }else if (type == 3){
                helper.setText(R.id.tv_dep,"岗位");
            }
            // Colors are set on every bind because a recycled holder may have been a data row last
            // time.
            helper.setTextColor(R.id.tv_dep,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_total,"总人数");
            helper.setTextColor(R.id.tv_total,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_late,"迟到");
            helper.setTextColor(R.id.tv_late,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_late_time,"迟到时长");
            helper.setTextColor(R.id.tv_late_time,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_leave_early,"早退");
            helper.setTextColor(R.id.tv_leave_early,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_early_time,"早退时长");
            helper.setTextColor(R.id.tv_early_time,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_lack,"缺卡");
            helper.setTextColor(R.id.tv_lack,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_leave,"请假");
            helper.setTextColor(R.id.tv_leave,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_abnum,"旷工");
            helper.setTextColor(R.id.tv_abnum,mContext.getResources().getColor(R.color.color_999999));
            helper.setText(R.id.tv_score,"分数");
            helper.setTextColor(R.id.tv_score,mContext.getResources().getColor(R.color.color_999999));
        }else {
            helper.setVisible(R.id.img_sort_late,false);
            helper.setVisible(R.id.img_sort_latetime,false);
            helper.setVisible(R.id.img_sort_leaveearly,false);
            helper.setVisible(R.id.img_sort_earlytime,false);
            helper.setVisible(R.id.img_sort_lack,false);
            helper.setVisible(R.id.img_sort_leave,false);
            helper.setVisible(R.id.img_sort_abnum,false);
            helper.setVisible(R.id.img_sort_score,false);

            helper.setText(R.id.tv_dep,item.getName());
            helper.setTextColor(R.id.tv_dep,mContext.getResources().getColor(R.color.main_text));
            // Numeric getters are turned into text with a fixed unit suffix appended. For example,
            // getLatetime() of 15 shows as "15" followed by the minutes suffix.
            helper.setText(R.id.tv_total,item.getNum()+"");
            helper.setTextColor(R.id.tv_total,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_late,item.getLate()+"次");
            helper.setTextColor(R.id.tv_late,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_late_time,item.getLatetime()+"分钟");
            helper.setTextColor(R.id.tv_late_time,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_leave_early,item.getLeaveearly()+"次");
            helper.setTextColor(R.id.tv_leave_early,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_early_time,item.getLeaveearlytime()+"分钟");
            helper.setTextColor(R.id.tv_early_time,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_lack,item.getLack()+"次");
            helper.setTextColor(R.id.tv_lack,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_leave,item.getLeave()+"小时");
            helper.setTextColor(R.id.tv_leave,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_abnum,item.getAbnum()+"次");
            helper.setTextColor(R.id.tv_abnum,mContext.getResources().getColor(R.color.main_text));
            helper.setText(R.id.tv_score,item.getScore()+"分");
            helper.setTextColor(R.id.tv_score,mContext.getResources().getColor(R.color.main_text));
        }


        // Taps on the header row are dropped; only data rows reach onItemClick.
        layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(position != 0){
                    if(onItemClickEventListner!=null){
                        onItemClickEventListner.onItemClick(item);
                    }
                }
            }
        });

        // Each icon gets a listener bound to its column index. The indexes must match the
        // setSortImage calls above so icon and state stay in step.
        img_sort_late.setOnClickListener(new SortClickEventListner(0));
        img_sort_latetime.setOnClickListener(new SortClickEventListner(1));
        img_sort_leaveearly.setOnClickListener(new SortClickEventListner(2));
        img_sort_earlytime.setOnClickListener(new SortClickEventListner(3));
        img_sort_lack.setOnClickListener(new SortClickEventListner(4));
        img_sort_leave.setOnClickListener(new SortClickEventListner(5));
        img_sort_abnum.setOnClickListener(new SortClickEventListner(6));
        img_sort_score.setOnClickListener(new SortClickEventListner(7));

    }

    /**
     * Holds a fixed column index, so one class serves all eight sort icons.
     */
    class SortClickEventListner implements View.OnClickListener{
        int pos;

        public SortClickEventListner(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
          // The state changes before it is read, so the listener gets the new value. For example,
          // column 3 at 0 is tapped and sends (3,1); a second tap sends (3,2).
          changeSortState(pos);
            int sortState = map.get(pos);
          if(onItemClickEventListner!=null){
              onItemClickEventListner.onSortRank(pos,sortState);
          }
        }
    }

    /**
     * States 1 and 2 show a down or up arrow and state 0 shows the neutral icon. Any other value
     * leaves the current image in place.
     */
    private void setSortImage(int sortindex,ImageView unitImageView){
        int flag = map.get(sortindex);
        if (flag == 1){
            unitImageView.setImageResource(R.mipmap.teac_ic_sort_down);
        }else if(flag == 2){
            unitImageView.setImageResource(R.mipmap.teac_ic_sort_up);
        }else if (flag == 0){
            unitImageView.setImageResource(R.mipmap.available_sort);
        }
    }

    /**
     * Cycles the column 0 to 1, 1 to 2 and 2 to 1, so a column never goes back to 0 by its own
     * taps. Only a tap on another column resets it.
     */
    private void changeSortState(int sortindex){
        int flag = map.get(sortindex);
        if(flag == 1){
            map.put(sortindex,2);
        }else if(flag == 2){
            map.put(sortindex,1);
        }else if(flag == 0){
            map.put(sortindex,1);
        }

        // Zeroes every other column so only one is active. setValue on an entry does not change
        // the map's structure, so doing it while iterating is allowed.
        for (Map.Entry<Integer,Integer> entry : map.entrySet()){
           int pos = entry.getKey();
           if(pos != sortindex){
               entry.setValue(0);
           }
        }

        // A full redraw is needed so the header row rebinds and shows the new icons.
        notifyDataSetChanged();
    }

    //设置监听事件
    public  void setOnItemClickEventListner(DepartStatisticsAdp.OnItemClickEventListner onItemClickEventListner){
        this.onItemClickEventListner = onItemClickEventListner;
    }

    /**
     * onSortRank takes the column index 0 to 7 and the new state, 1 or 2.
     */
    public interface OnItemClickEventListner{
        void onItemClick(DepartStatisticsItemBean item);
        //点击排序
        void onSortRank(int position,int value);
    }
    private OnItemClickEventListner onItemClickEventListner;

    /**
     * Does not notify the adapter, so the header title only changes at the next bind or refresh.
     */
    public void setType(int i) {
        type = i;
    }
}
