/*
 * Shows CourseItemData rows in one shared row layout, where the mode string given to setType
 * chooses which fields fill the four text views and what a tap does. Mode "1" shows tn, sn, score
 * and cn and routes a tap by cid. Mode "2" shows realName, rname and headTeacherName and opens
 * RedBlackDetailAty through NewIntentUtil. Any other mode shows tn, level, score and number with
 * shifted margins and no tap action. The list comes in through the constructor, and setTime and
 * setRedBlackType supply values that mode "2" passes on when a row is tapped.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;
import com.dalsarex.welvenia_student.mvp.main.view.RedBlackDetailAty;

import java.util.List;

public class RemarkAdapter extends RecyclerView.Adapter<RemarkAdapter.ViewHoulder> {

    private List<CourseItemData> list;
    public LayoutInflater inflater;
    private Context context;
    /**
     * Must be set before the first bind, because onBindViewHolder calls type.equals, which throws
     * on null.
     */
    private String type;
    private String time;//传给详情页的起始时间
    private int redBlackType;

    public void setType(String type) {
        this.type = type;
    }

    public RemarkAdapter(Context context, List<CourseItemData> list) {
        this.context = context;
        // The list is kept as given, not copied, and getItemCount treats null as empty.
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ size attributes on the row's root are ignored.
        return new ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder, null));
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, int position) {
        // Only "1" and "2" have their own branches, so every other value, the empty string
        // included, falls to the last branch.
        if (type.equals("1")) {
            final CourseItemData data = list.get(position);
            holder.kaohezhibiao.setText(data.getTn());
            holder.jiaozhi_gong.setText(data.getSn());
            holder.text_source.setText(data.getScore());
            holder.text_sort.setText(data.getCn());
            // 点击进入课程表现
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", data.getCid());
                    ARouterHelper.getInstance().build("/studentModule/main_user/ClassPerformanceAty", bundle);
                }
            });
        } else if (type.equals("2")) {
            final CourseItemData data = list.get(position);
            holder.kaohezhibiao.setText(data.getRealName());
            holder.jiaozhi_gong.setText(data.getRname());
            holder.text_source.setText(data.getHeadTeacherName());
            holder.text_sort.setVisibility(View.GONE);
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // time and redBlackType are read when the row is tapped, not when it is bound,
                    // so calling setTime or setRedBlackType after binding still affects later
                    // taps.
                    String userId =data.getId();
                    Bundle bundle=new Bundle();
                    bundle.putString("userid",userId);
                    bundle.putString("startTime",time);
                    bundle.putInt("type",redBlackType);
                    NewIntentUtil.haveResultNewActivity(context, RedBlackDetailAty.class,1,bundle);
                }
            });
        } else {
            // The cast needs text_sort's parent to be an AutoLinearLayout, and layout params of
            // any other type throw ClassCastException.
            AutoLinearLayout.LayoutParams params= (AutoLinearLayout.LayoutParams) holder.text_sort.getLayoutParams();
            // setMargins replaces all four margins, so top, right and bottom become 0 alongside
            // the left 60, and kaohezhibiao gets a left margin of 20 the same way.
            params.setMargins(60,0,0,0);
            holder.text_sort.setLayoutParams(params);
            AutoLinearLayout.LayoutParams params2= (AutoLinearLayout.LayoutParams) holder.kaohezhibiao.getLayoutParams();
            params2.setMargins(20,0,0,0);
            holder.kaohezhibiao.setLayoutParams(params2);
            // This branch attaches no tap action.
            final CourseItemData data = list.get(position);
            holder.kaohezhibiao.setText(data.getTn());
            holder.jiaozhi_gong.setText(data.getLevel());
            holder.text_source.setText(data.getScore());
            holder.text_sort.setText(data.getNumber());
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder {
        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;
        private TextView text_sort;
        private LinearLayout llContainer;

        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao = (TextView) itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong = (TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source = (TextView) itemView.findViewById(R.id.text_source);
            text_sort = (TextView) itemView.findViewById(R.id.text_sort);
            llContainer = (LinearLayout) itemView.findViewById(R.id.linearlayout_jiandu);
        }
    }


    //设置传给详情页的起始时间
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Stays 0 until set, and it is sent under the key "type" when a mode "2" row is tapped.
     */
    public void setRedBlackType(int redBlackType) {
        this.redBlackType = redBlackType;
    }
}
