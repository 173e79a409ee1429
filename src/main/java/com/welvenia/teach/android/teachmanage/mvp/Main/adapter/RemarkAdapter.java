/*
 * Renders CourseItemData rows in one shared four-column layout, and the string set through setType
 * picks the columns and the tap action: "1", "2" or anything else. Type "1" shows tn, sn, score
 * and cn, and a tap routes to a class-performance screen with the row's cid. Type "2" shows
 * realName, rname and headTeacherName, hides the fourth column, and a tap starts RedBlackDetailAty
 * with the values from setTime and setRedBlackType. Any other type shows tn, level, score and
 * number with shifted margins and no tap action. setType must run before rows are bound, because
 * onBindViewHolder calls type.equals without a null check.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.app.Activity;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.RedBlackDetailAty;

import java.util.List;

public class RemarkAdapter extends RecyclerView.Adapter<RemarkAdapter.ViewHoulder> {

    private Context context;
    private List<CourseItemData> list;
    public LayoutInflater inflater;
    /**
     * Sent unchanged as the int extra "type" on type "2" taps. It stays 0 unless setRedBlackType
     * is called.
     */
    private int redBlackType;
    /**
     * Sent as "startTime" on type "2" taps. It stays null until setTime is called.
     */
    private String time;

    /**
     * The list is held by reference. A null list is allowed and gives zero items.
     */
    public RemarkAdapter(Context context, List<CourseItemData> list){
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }


    public void setType(String type) {
        this.type = type;
    }

    /**
     * Read by every bind and compared against "1" and "2". It must be non-null by the first bind.
     */
    private String type;

    @Override
    public RemarkAdapter.ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout attributes from XML are not turned into
        // LayoutParams, so the layout manager supplies its defaults for each row.
        return new RemarkAdapter.ViewHoulder(inflater.inflate(R.layout.jiandu_viewhoulder,null));
    }

    @Override
    public void onBindViewHolder(final RemarkAdapter.ViewHoulder holder, int position) {

        if (type.equals("1")){
            final CourseItemData data = list.get(position);
            holder.kaohezhibiao.setText(data.getTn());
            holder.jiaozhi_gong.setText(data.getSn());
            holder.text_source.setText(data.getScore());
            holder.text_sort.setText(data.getCn());

            // The click casts context to Activity, so in type "1" the adapter must be built with
            // an Activity context or the tap throws ClassCastException.
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("cid",data.getCid());
                    // Routes by path string, passing the bundle that carries the row's cid and 1
                    // as the last argument.
                    ARouterHelper.getInstance().build((Activity) context,
                            "/studentModule/main_user/ClassPerformanceAty",bundle,1);
                }
            });
        }else if (type.equals("2")){
            final CourseItemData data1 = list.get(position);
            holder.kaohezhibiao.setText(data1.getRealName());
            holder.jiaozhi_gong.setText(data1.getRname());
            holder.text_source.setText(data1.getHeadTeacherName());
            holder.text_sort.setVisibility(View.GONE);

            // time and redBlackType are read when the row is tapped, not when it is bound. Calls
            // to setTime or setRedBlackType after binding still reach later taps.
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = data1.getId();

                    Bundle bundle=new Bundle();
                    bundle.putString("userid",id);
                    bundle.putString("startTime",time);
                    bundle.putInt("type",redBlackType);

                    // Starts RedBlackDetailAty expecting a result, with request code 1 and the
                    // bundle of userid, startTime and type.
                    NewIntentUtil.haveResultNewActivity(context,RedBlackDetailAty.class,1,bundle);
                }
            });

        }else {
            // The cast requires text_sort's layout params to be AutoLinearLayout.LayoutParams. The
            // row then gets left margins of 60 on text_sort and 20 on kaohezhibiao, with the other
            // sides set to 0.
            AutoLinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams) holder.text_sort.getLayoutParams();
            layoutParams.setMargins(60, 0, 0, 0);
            holder.text_sort.setLayoutParams(layoutParams);

            AutoLinearLayout.LayoutParams layoutParams1= (AutoLinearLayout.LayoutParams) holder.kaohezhibiao.getLayoutParams();
            layoutParams1.setMargins(20, 0, 0, 0);
            holder.kaohezhibiao.setLayoutParams(layoutParams1);

            CourseItemData items = list.get(position);
            holder.kaohezhibiao.setText(items.getTn());
            holder.jiaozhi_gong.setText(items.getLevel());
            holder.text_source.setText(items.getScore());
            holder.text_sort.setText(items.getNumber());
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter is usable before data arrives.
        return list==null ? 0 : list.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder{

        private TextView kaohezhibiao;
        private TextView jiaozhi_gong;
        private TextView text_source;
        private TextView text_sort;
        private LinearLayout llContainer;

        public ViewHoulder(View itemView) {
            super(itemView);
            kaohezhibiao=itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=itemView.findViewById(R.id.jiaozhi_gong);
            text_source=itemView.findViewById(R.id.text_source);
            text_sort=itemView.findViewById(R.id.text_sort);
            llContainer=itemView.findViewById(R.id.linearlayout_jiandu);
        }
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRedBlackType(int redBlackType) {
        this.redBlackType = redBlackType;
    }
}
