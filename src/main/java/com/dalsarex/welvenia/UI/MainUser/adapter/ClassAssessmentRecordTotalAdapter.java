package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.ClassmentRecordMoldReport;
import com.dalsarex.welvenia.Model.MainUser.ClassmentRecordMoldReportList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.SAutoHeightRecycleView;

import java.util.ArrayList;
import java.util.List;

public class ClassAssessmentRecordTotalAdapter extends RecyclerView.Adapter<ClassAssessmentRecordTotalAdapter.ViewHolder>{

    private Context mContext;
    private List<ClassmentRecordMoldReportList> datas;
    /**
     * Holds the record list of the row bound most recently; each bind overwrites it and uses it
     * only within that bind.
     */
    private List<ClassmentRecordMoldReport> classmlist;
    private LayoutInflater inflater;
    private onLaoutListenter onLaoutListenter;
    /**
     * Public fields, also set by the setters below; each is null-checked before use, so an unset
     * listener simply ignores the tap.
     */
    public onClicckLisenter1 onClicckLisenter1;
    public onClicckLisenter2 onClicckLisenter2;
    public onClicckLisenter3 onClicckLisenter3;
    /**
     * A single flag for the whole adapter, not one per row. Any row's header flips it.
     */
    private boolean isdanji;
    /**
     * Role passed to each nested adapter. It stays null until getrole is called, and the nested
     * adapter calls equals on it while binding, so getrole must run before any row with records is
     * bound.
     */
    private String role1;


    public ClassAssessmentRecordTotalAdapter(Context context, List<ClassmentRecordMoldReportList> list)
    {
        // A null list becomes an empty one, so the adapter can be attached before any data
        // arrives.
        datas = list == null ? new ArrayList<>(): list;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }
    public interface onClicckLisenter1 {
        void onCLick1(int position);
    }
    public interface onClicckLisenter2 {
        void onCLick2(int position);
    }
    public interface onClicckLisenter3 {
        void onCLick3(int position);
    }
    /**
     * Swaps the list reference and rebinds every row, which also rebuilds each row's nested
     * adapter.
     */
    public void setData(List<ClassmentRecordMoldReportList> list) {
        datas=list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,final int position) {
        ClassmentRecordMoldReportList bean=datas.get(position);
        classmlist = bean.getList();
        viewHolder.titleName.setText(bean.getRemark());
        // The sum is followed by 分, so a sum of 12 shows as 12分.
        viewHolder.titlenum.setText(String.valueOf(bean.getSum()+"分"));
        // With no records, all three lines are hidden. With one record, only the first line is
        // filled and lines 2 and 3 are hidden. With two, line 3 is hidden. Any other count fills
        // the first three records, which needs at least three. Each branch makes the lines it
        // fills visible again.
        if(bean.getList().isEmpty()){
                viewHolder.liners_1.setVisibility(View.GONE);
                viewHolder.liners_2.setVisibility(View.GONE);
                viewHolder.liners_3.setVisibility(View.GONE);
            }else if(bean.getList().size()==1){
                viewHolder.liners_1.setVisibility(View.VISIBLE);
                viewHolder.text_tilte.setText(classmlist.get(0).getCheckContent());
                viewHolder.text_score_1.setText(classmlist.get(0).getScore());
                // Each time line is the check type name, then three tab characters, then the check
                // date.
                viewHolder.text_time.setText(classmlist.get(0).getCheckTypeName()+"\t"+"\t"+"\t"+classmlist.get(0).getCheckDate());
                viewHolder.liners_2.setVisibility(View.GONE);
                viewHolder.liners_3.setVisibility(View.GONE);
            }else if(bean.getList().size()==2){
                viewHolder.liners_1.setVisibility(View.VISIBLE);
                viewHolder.liners_2.setVisibility(View.VISIBLE);
                viewHolder.text_tilte.setText(classmlist.get(0).getCheckContent());
                viewHolder.text_score_1.setText(classmlist.get(0).getScore());
                viewHolder.text_time.setText(classmlist.get(0).getCheckTypeName()+"\t"+"\t"+"\t"+classmlist.get(0).getCheckDate());
                viewHolder.text_score_2.setText(classmlist.get(1).getScore());
                viewHolder.text_tilte_1.setText(classmlist.get(1).getCheckContent());
                viewHolder.text_time_1.setText(classmlist.get(1).getCheckTypeName()+"\t"+"\t"+"\t"+classmlist.get(1).getCheckDate());
                viewHolder.liners_3.setVisibility(View.GONE);
            }else {
                viewHolder.liners_1.setVisibility(View.VISIBLE);
                viewHolder.liners_2.setVisibility(View.VISIBLE);
                viewHolder.liners_3.setVisibility(View.VISIBLE);
                viewHolder.text_tilte.setText(classmlist.get(0).getCheckContent());
                viewHolder.text_score_1.setText(classmlist.get(0).getScore());
                viewHolder.text_time.setText(classmlist.get(0).getCheckTypeName()+"\t"+"\t"+"\t"+classmlist.get(0).getCheckDate());
                viewHolder.text_score_2.setText(classmlist.get(1).getScore());
                viewHolder.text_tilte_1.setText(classmlist.get(1).getCheckContent());
                viewHolder.text_time_1.setText(classmlist.get(1).getCheckTypeName()+"\t"+"\t"+"\t"+classmlist.get(1).getCheckDate());
                viewHolder.text_score_3.setText(classmlist.get(2).getScore());
                viewHolder.text_tilte_2.setText(classmlist.get(2).getCheckContent());
                viewHolder.text_time_2.setText(classmlist.get(2).getCheckTypeName()+"\t"+"\t"+"\t"+classmlist.get(2).getCheckDate());
            }

        // A new layout manager and a new nested adapter are made on every bind. The nested adapter
        // gets the same record list as the inline lines, so it shows all records, not only the
        // first three.
        viewHolder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        ClassAssessmentRecordTotalAdapterL classAssessmentRecordTotalAdapterList = new ClassAssessmentRecordTotalAdapterL(mContext, classmlist);
        // The role must be in place before the nested adapter binds its rows, since it reads the
        // role there.
        classAssessmentRecordTotalAdapterList.getroles(role1);
        viewHolder.recycleView.setAdapter(classAssessmentRecordTotalAdapterList);
        viewHolder.mImageView.setTag(position);
        // Visibility is switched on this holder's own views and onBindViewHolder never resets it,
        // so the expanded or collapsed state lives in the holder.
        viewHolder.parent_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While this row's three inline lines are visible, a tap hides them and shows the
                // nested list; otherwise the reverse. notifyDataSetChanged then rebinds every row.
                if(viewHolder.threeListTotal.getVisibility()==View.VISIBLE){
                    isdanji=false;
                    viewHolder.threeListTotal.setVisibility(View.GONE);
                    viewHolder.recycleView.setVisibility(View.VISIBLE);
                    // The header image shows small_close_icon while the nested list is open and
                    // small_open_icon while the inline lines show.
                    viewHolder.mImageView.setImageResource(R.mipmap.small_close_icon);
                    notifyDataSetChanged();
                }else{
                    isdanji=true;
                    viewHolder.threeListTotal.setVisibility(View.VISIBLE);
                    viewHolder.recycleView.setVisibility(View.GONE);
                    viewHolder.mImageView.setImageResource(R.mipmap.small_open_icon);
                    notifyDataSetChanged();
                }
            }
        });
        // Each handler captures the position passed to this bind; setData and every header tap
        // call notifyDataSetChanged, which re-creates the handlers with current positions.
        viewHolder.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClicckLisenter1!=null){
                    onClicckLisenter1.onCLick1(position);
                }
            }
        });
        viewHolder.image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClicckLisenter2!=null){
                    onClicckLisenter2.onCLick2(position);
                }
            }
        });

        viewHolder.image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClicckLisenter3!=null){
                    onClicckLisenter3.onCLick3(position);
                }
            }
        });
    }

    /**
     * Stores the role for nested adapters created from now on and returns it unchanged; rows
     * already bound keep the role they got until they are rebound.
     */
    public String getrole(String role) {
        role1=role;
        return role1;
    }
    public void setOnClicckLisenter1(onClicckLisenter1 onClicckLisenter1){
        this.onClicckLisenter1 = onClicckLisenter1;
    }
    public void setOnClicckLisenter2(onClicckLisenter2 onClicckLisenter2){
        this.onClicckLisenter2 = onClicckLisenter2;
    }
    public void setOnClicckLisenter3(onClicckLisenter3 onClicckLisenter3){
        this.onClicckLisenter3 = onClicckLisenter3;
    }
    public interface onLaoutListenter{
        void onClick(int position);
    }
    public void setOnLaoutListenter(onLaoutListenter onLaoutListenter){
        this.onLaoutListenter=onLaoutListenter;
    }

    /**
     * Every position is its own view type, so RecyclerView only hands a holder back to the
     * position it was made for. That keeps each row's expanded or collapsed state with that row
     * across rebinds.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_acc_record_total whatever the viewType.
        return new ViewHolder(inflater.inflate(R.layout.item_acc_record_total,parent,false));
    }
    /**
     * Holds the header (title, sum, toggle image), the three inline lines with their title, time,
     * score and tap image, and the nested list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleName;
        TextView titlenum;
        SAutoHeightRecycleView recycleView;
        ImageView mImageView;
        RelativeLayout titel_title;
        LinearLayout threeListTotal;
        private final TextView text_tilte;
        private final ImageView image_tiaozhuan;
        private final TextView text_tilte_1;
        private final ImageView image_1;
        private final TextView text_tilte_2;
        private final ImageView image_3;
        private final TextView text_score_1;
        private final TextView text_score_2;
        private final TextView text_score_3;
        private final RelativeLayout parent_title;
        private final TextView text_time;
        private final TextView text_time_1;
        private final TextView text_time_2;
        private final LinearLayout liners_1;
        private final LinearLayout liners_2;
        private final LinearLayout liners_3;
        public ViewHolder(View itemView) {
            super(itemView);
            titleName =  itemView.findViewById(R.id.tv_title);
            titlenum =  itemView.findViewById(R.id.tv_title_num);
            threeListTotal =  itemView.findViewById(R.id.three_list_total);
            text_tilte=itemView.findViewById(R.id.text_title);
            text_time=itemView.findViewById(R.id.text_time);
            image_tiaozhuan=itemView.findViewById(R.id.image_tiaozhuan);
            text_tilte_1=itemView.findViewById(R.id.text_tiltle_1);
            text_time_1=itemView.findViewById(R.id.text_time_1);

            image_1=itemView.findViewById(R.id.image_1);
            text_tilte_2=itemView.findViewById(R.id.text_tile_2);
            text_time_2=itemView.findViewById(R.id.text_time_2);
            image_3=itemView.findViewById(R.id.imageview_3);
            text_score_1=itemView.findViewById(R.id.text_score_1);
            text_score_2=itemView.findViewById(R.id.text_score_2);
            text_score_3=itemView.findViewById(R.id.text_score_3);
            parent_title=itemView.findViewById(R.id.parent_title_view);
            recycleView =  itemView.findViewById(R.id.info_list_child);
            mImageView =  itemView.findViewById(R.id.tubiao);
            titel_title =  itemView.findViewById(R.id.total_ll);
            liners_1=itemView.findViewById(R.id.liners_1);
            liners_2=itemView.findViewById(R.id.liners_2);
            liners_3=itemView.findViewById(R.id.liners_3);
        }
    }
}
