/*
 * Binds CourseItemData rows into the jiandu_viewhoulder layout in one of three modes chosen by the
 * string given to setType. Mode 1 shows course-style fields with getCn in the sort column and
 * opens ClassPerformanceAty with the cid. Mode 2 shows person fields, hides the sort column and
 * opens RedBlackDetailAty with the user id, the time from setTime and the type from
 * setRedBlackType. Any other mode shows level and number fields, shifts two columns with fixed
 * margins and sets no click handler. Both activities are started for a result with request code 1
 * via NewIntentUtil.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Autolayout.AutoLinearLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.Main.activity.RedBlackDetailAty;
import com.dalsarex.welvenia.UI.MainTool.activity.ClassPerformanceAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class RemarkAdapter extends RecyclerView.Adapter<RemarkAdapter.ViewHoulder> {
    private List<CourseItemData> list;
    private Context context ;
    /**
     * type selects the bind mode and must be non-null before binding, because equals is called on
     * it; time is only forwarded in mode 2.
     */
    private String type,time;
    public LayoutInflater inflater ;
    /**
     * Forwarded to RedBlackDetailAty as the int extra type; 0 until setRedBlackType runs.
     */
    private int redBlackType;
    public RemarkAdapter(Context context, List<CourseItemData> list){
         this.context = context ;
         this.list = list ;
         inflater = LayoutInflater.from(context);
    }
    public void setType(String type){
        this.type = type;
    }

    class ViewHoulder extends RecyclerView.ViewHolder{
        private TextView text_sort;
        private TextView kaohezhibiao,jiaozhi_gong,text_source;
        private LinearLayout llContainer;
        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) itemView.findViewById(R.id.text_source);
            text_sort = (TextView) itemView.findViewById(R.id.text_sort);
            // Only modes 1 and 2 attach a click listener to this container.
            llContainer = (LinearLayout) itemView.findViewById(R.id.linearlayout_jiandu);
        }
    }

    @Override
    public RemarkAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root element's own layout parameters are not
        // applied.
        return new ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, final int position) {
        // The mode is compared as a string, so only the exact values 1 and 2 match; any other
        // value, including an empty string, falls to the last branch.
        if(type.equals("1")){
            final CourseItemData courseItemData = list.get(position);
            holder.kaohezhibiao.setText(courseItemData.getTn());
            holder.jiaozhi_gong.setText(courseItemData.getSn());
            holder.text_source.setText(courseItemData.getScore());
            holder.text_sort.setText(courseItemData.getCn());
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the course id, under the key cid.
                    bundle.putString("cid", courseItemData.getCid());
                    NewIntentUtil.haveResultNewActivity(context, ClassPerformanceAty.class, 1, bundle);
                }
            });
        } else if(type.equals("2")) {
            final CourseItemData courseItemData = list.get(position);
            holder.kaohezhibiao.setText(courseItemData.getRealName());//负责人名字
            holder.jiaozhi_gong.setText(courseItemData.getRname());//角色
            holder.text_source.setText(courseItemData.getHeadTeacherName());//所属班级的管理
            // This mode has no value for the sort column, so it is hidden.
            holder.text_sort.setVisibility(View.GONE);
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = courseItemData.getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", id);
                    // time and redBlackType are read when the row is clicked, so later setter
                    // calls change what an already-bound row sends.
                    bundle.putString("startTime", time);
                    bundle.putInt("type",redBlackType);
                    NewIntentUtil.haveResultNewActivity(context, RedBlackDetailAty.class, 1, bundle);
                }
            });
        }else {
            // The casts require these views' parent in the layout to be an AutoLinearLayout. The
            // sort column gets a left margin of 60 and the kaohezhibiao column a left margin of
            // 20.
            AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) holder.text_sort.getLayoutParams();
            layoutParams.setMargins(60,0,0,0);
            holder.text_sort.setLayoutParams(layoutParams);
            AutoLinearLayout.LayoutParams layoutParams1 = (AutoLinearLayout.LayoutParams) holder.kaohezhibiao.getLayoutParams();
            layoutParams1.setMargins(20,0,0,0);
            holder.kaohezhibiao.setLayoutParams(layoutParams1);
            final CourseItemData courseItemData = list.get(position);
                holder.kaohezhibiao.setText(courseItemData.getTn());
                holder.jiaozhi_gong.setText(courseItemData.getLevel());
            holder.text_source.setText(courseItemData.getScore());
            holder.text_sort.setText(courseItemData.getNumber());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRedBlackType(int type) {
        redBlackType = type;
    }
}
