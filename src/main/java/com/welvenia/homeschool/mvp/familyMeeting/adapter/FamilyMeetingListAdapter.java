/*
 * ListView adapter for the meeting history. Each bean is either a year header (itemType "1") or a
 * meeting row, and both use one layout whose tvYear and llContent visibility is switched. A
 * ViewHolder is cached in the convertView tag so lookups happen once per inflated view. Meeting
 * rows show "第N次家庭会议", the time, title and image or a default icon. Taps on a meeting row are
 * passed to OnItemClick.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMeetingDataBean;

public class FamilyMeetingListAdapter<T> extends BaseAdapter {

    /**
     * May be null; taps on meeting rows then do nothing.
     */
    private  OnItemClick mItemClick;

    public FamilyMeetingListAdapter(Context context, OnItemClick itemClick) {
        super(context);
        mItemClick = itemClick;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Inflates only when no recycled view is offered; otherwise it reuses the holder stored in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fm_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

       // Items must be FamilyMeetingDataBean, or this cast throws ClassCastException.
       final  FamilyMeetingDataBean dataBean = (FamilyMeetingDataBean ) getItem(position);

        String itemType = dataBean.getItemType();

        // Only the exact string "1" makes a year header; any other value, including null, gives a
        // meeting row.
        if("1".equals(itemType)){

            holder.tvYear.setVisibility(View.VISIBLE);
            holder.llContent.setVisibility(View.GONE);

            String year = dataBean.getYear();

            holder.tvYear.setText(year);


        }else{
            holder.tvYear.setVisibility(View.GONE);
            holder.llContent.setVisibility(View.VISIBLE);
            String  number = dataBean.getNumber();
            String  time = dataBean.getTime();

            String  status = dataBean.getStatus();
            String  title = dataBean.getTitle();
            String   img = dataBean.getImg();


            // A status of "1" hides the theme block and the right arrow, and every other value
            // shows them. Both branches set visibility because recycled views keep their old
            // state.
            if("1".equals(status)){
                holder.rlTheme.setVisibility(View.GONE);
                holder.ivRight.setVisibility(View.GONE);
            }else{
                holder.rlTheme.setVisibility(View.VISIBLE);
                holder.ivRight.setVisibility(View.VISIBLE);
            }
            // For example, a number of "3" gives 第3次家庭会议.
            holder.tvLeft.setText("第"+ number+"次家庭会议");
            holder.tvRight.setText(time);

            holder.tvTheme.setText(title);

            // A null or empty image URL gives the default icon, which also replaces any image left
            // on a recycled view.
            if(TextUtils.isEmpty(img)){
                holder.ivTheme.setImageResource(R.mipmap.icon_fm_edit_top);
            }else {
                ImageLoadUtils.load(context, holder.ivTheme, img);
            }

            // The listener captures this call's position and bean, so a tap reports the item this
            // view was last bound to.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mItemClick!=null){
                        mItemClick.setOnItemClick(position, dataBean);
                    }
                }
            });

        }

        return convertView;
    }



    /**
     * Holds the row's views found once at inflation.
     */
    class ViewHolder {

        TextView  tvLeft;
        TextView  tvRight;
        ImageView ivRight;
        LinearLayout llRight;
        RelativeLayout  rlTheme;
        ImageView ivTheme;
        TextView  tvTheme;
        TextView  tvYear;
        LinearLayout llContent;

        public ViewHolder(View itemView) {

            tvLeft = itemView.findViewById(R.id.tv_left);
            tvRight = itemView.findViewById(R.id.tv_right);
            ivRight = itemView.findViewById(R.id.iv_right);
            ivTheme = itemView.findViewById(R.id.iv_theme);
            tvTheme = itemView.findViewById(R.id.tv_theme);
            tvYear = itemView.findViewById(R.id.tv_year);
            llContent = itemView.findViewById(R.id.ll_content);
            llRight = itemView.findViewById(R.id.ll_right);
            rlTheme = itemView.findViewById(R.id.rl_theme);



        }
    }


    /**
     * Receives the position and bean of a tapped meeting row.
     */
    public interface OnItemClick{
        void setOnItemClick(int position, FamilyMeetingDataBean dataBean);

    }


}
