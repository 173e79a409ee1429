/*
 * Binds a list of assessment groups, each holding a child list, into rows. A closed row shows a
 * fixed three-row summary of the first children, and an open row shows a nested list of all its
 * children instead. The open flag lives on each AssessmentRecordMold: onBindViewHolder only reads
 * it, and the shared onClick on a row header rewrites it for every group and then rebinds the
 * whole list. The header also shows the group remark and its total formatted to one decimal place.
 * Three image taps in the summary are passed on, as the row's adapter position, to optional
 * callbacks registered through the setters.
 */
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

import com.dalsarex.welvenia.Model.MainUser.AssessmentRecordChildMold;
import com.dalsarex.welvenia.Model.MainUser.AssessmentRecordMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.SAutoHeightRecycleView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for row headers, so one handler can see and change the open flag
 * of every group at once.
 */
public class AssessmentRecordTotalAdapter extends RecyclerView.Adapter<AssessmentRecordTotalAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<AssessmentRecordMold> datas;
    private LayoutInflater inflater;
    public onCLicklistenter onCLicklistenter;
    public onClicckLisenter1 onClicckLisenter1;
    public onClicckLisenter2 onClicckLisenter2;
    public onClicckLisenter3 onClicckLisenter3;
    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of failing.
     */
    public AssessmentRecordTotalAdapter(Context mContext, List<AssessmentRecordMold> datas) {
        super();
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Takes the caller's list by reference and rebinds every row, so later changes to that list
     * appear on the next bind or notify.
     */
    public void setData(List<AssessmentRecordMold> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * These hold values from the most recent bind only; each call to onBindViewHolder overwrites
     * them, so they describe whichever row was bound last.
     */
    private String idNO;
    private int state;
    @Override
    public void onBindViewHolder(ViewHolder viewHolder,  final int position) {
        AssessmentRecordMold bean = datas.get(position);
        List<AssessmentRecordChildMold> classmlist = datas.get(position).getList();
        for (int i=0;i<classmlist.size();i++){
            AssessmentRecordChildMold childMold = classmlist.get(i);
        }



        // With three or more children, only indexes 0 to 2 fill the fixed rows, and any further
        // children appear only in the nested list. Rows and dividers are set visible here because
        // the holder may come from an earlier bind that hid them.
        if (bean.getList().size()>= 3){
            viewHolder.linearLayout1.setVisibility(View.VISIBLE);
            viewHolder.linearLayout2.setVisibility(View.VISIBLE);
            viewHolder.linearLayout3.setVisibility(View.VISIBLE);
            viewHolder.view1.setVisibility(View.VISIBLE);
            viewHolder.view2.setVisibility(View.VISIBLE);
            viewHolder.view3.setVisibility(View.VISIBLE);
            viewHolder.text_tilte.setText(classmlist.get(0).getTarrulename());
            viewHolder.text_score_1.setText(classmlist.get(0).getScore());
            // Each time line joins the child's tarname and time with three tab characters between
            // them.
            viewHolder.text_time.setText(classmlist.get(0).getTarname()+"\t\t\t"+classmlist.get(0).getTime());
            viewHolder.text_score_2.setText(classmlist.get(1).getScore());
            viewHolder.text_tilte_1.setText(classmlist.get(1).getTarrulename());
            viewHolder.text_time_1.setText(classmlist.get(1).getTarname()+"\t\t\t"+classmlist.get(1).getTime());
            viewHolder.text_score_3.setText(classmlist.get(2).getScore());
            viewHolder.text_tilte_2.setText(classmlist.get(2).getTarrulename());
            viewHolder.text_time_2.setText(classmlist.get(2).getTarname()+"\t\t\t"+classmlist.get(2).getTime());
        }else if (bean.getList().size()==2){
            viewHolder.linearLayout1.setVisibility(View.VISIBLE);
            viewHolder.linearLayout2.setVisibility(View.VISIBLE);
            viewHolder.linearLayout3.setVisibility(View.GONE);
            viewHolder.view1.setVisibility(View.VISIBLE);
            viewHolder.view2.setVisibility(View.VISIBLE);
            viewHolder.view3.setVisibility(View.GONE);
            viewHolder.text_tilte.setText(classmlist.get(0).getTarrulename());
            viewHolder.text_score_1.setText(classmlist.get(0).getScore());
            viewHolder.text_time.setText(classmlist.get(0).getTarname()+"\t\t\t"+classmlist.get(0).getTime());
            viewHolder.text_score_2.setText(classmlist.get(1).getScore());
            viewHolder.text_tilte_1.setText(classmlist.get(1).getTarrulename());
            viewHolder.text_time_1.setText(classmlist.get(1).getTarname()+"\t\t\t"+classmlist.get(1).getTime());
        }else if (bean.getList().size() == 1 ){
            viewHolder.linearLayout1.setVisibility(View.VISIBLE);
            viewHolder.linearLayout2.setVisibility(View.GONE);
            viewHolder.linearLayout3.setVisibility(View.GONE);
            viewHolder.view1.setVisibility(View.VISIBLE);
            viewHolder.view2.setVisibility(View.GONE);
            viewHolder.view3.setVisibility(View.GONE);
            viewHolder.text_tilte.setText(classmlist.get(0).getTarrulename());
            viewHolder.text_score_1.setText(classmlist.get(0).getScore());
            viewHolder.text_time.setText(classmlist.get(0).getTarname()+"\t\t\t"+classmlist.get(0).getTime());
        }



        // An open group hides the summary rows and shows the nested list of every child with the
        // close icon; a closed group does the reverse and shows the open icon.
        if (bean.isOpen){
            viewHolder.threeListTotal.setVisibility(View.GONE);
            viewHolder.recycleView.setVisibility(View.VISIBLE);
            viewHolder.mImageView.setImageResource(R.mipmap.small_close_icon);
        }else {
            viewHolder.threeListTotal.setVisibility(View.VISIBLE);
            viewHolder.recycleView.setVisibility(View.GONE);
            viewHolder.mImageView.setImageResource(R.mipmap.small_open_icon);
        }
        viewHolder.titleName.setText(bean.getRemark());


        double totle = bean.getTotal();

        // The pattern "0.0" always prints exactly one decimal; for example, a total of 90 shows as
        // "90.0分" and 7.04 shows as "7.0分".
        DecimalFormat myformat = new DecimalFormat("0.0");
        String str = myformat.format(totle);
        viewHolder.titlenum.setText(str+"分");
        // A new layout manager and child adapter are built on every bind, so the nested list
        // reflects this group's current child list.
        viewHolder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        AssessmentRecordChildAdapter mChildAdapter = new AssessmentRecordChildAdapter(mContext,bean.getList());
        viewHolder.recycleView.setAdapter(mChildAdapter);
        // The click handler reads the position from this tag. It is set on parent_title_view, the
        // view the listener is registered on, so onClick reads the tag of the view that
        // was clicked.
        viewHolder.parent_title_view.setTag(position);
        viewHolder.parent_title_view.setOnClickListener(this);

        for (int i=0;i<bean.getList().size();i++){

        }

        // The adapter position is used here as an index into this group's child list. A group with
        // fewer children than its row position gets no id and a state other than 1.
        idNO = position < bean.getList().size() ? bean.getList().get(position).getId() : null;
        state = position < bean.getList().size() ? bean.getList().get(position).getState() : 0;
        // The three image taps are wired only when state is 1. Each handler passes on the row's
        // adapter position captured at bind time, not a child index, and does nothing if its
        // callback has not been set.
        if (state ==1){
            viewHolder.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClicckLisenter1 != null){
                        onClicckLisenter1.onCLick1(position);
                    }
                }
            });
            viewHolder.image_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClicckLisenter2 != null){
                        onClicckLisenter2.onCLick2(position);
                    }
                }
            });
            viewHolder.image_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClicckLisenter3 != null){
                        onClicckLisenter3.onCLick3(position);
                    }
                }
            });
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position; onCreateViewHolder ignores the type and inflates the same layout
     * each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_acc_record_total,viewGroup,false));
    }

    /**
     * Callbacks 1, 2 and 3 receive taps on image_tiaozhuan, image_1 and image_3 respectively, each
     * time with the group's adapter position. Each setter replaces any earlier callback.
     */
    public interface onClicckLisenter1{
        void onCLick1(int position);
    }
    public void setOnClicckLisenter1(AssessmentRecordTotalAdapter.onClicckLisenter1 onClicks) {
        this.onClicckLisenter1 = onClicks;
    }


    public interface onClicckLisenter2{
        void onCLick2(int position);
    }
    public void setOnClicckLisenter2(AssessmentRecordTotalAdapter.onClicckLisenter2 onClicks) {
        this.onClicckLisenter2 = onClicks;
    }

    public interface onClicckLisenter3{
        void onCLick3(int position);
    }
    public void setOnClicckLisenter3(AssessmentRecordTotalAdapter.onClicckLisenter3 onClicks) {
        this.onClicckLisenter3 = onClicks;
    }

    public interface onCLicklistenter {

        void onClicks(int position);

    }
    public void setOnCLicklistenter(AssessmentRecordTotalAdapter.onCLicklistenter onClick) {
        this.onCLicklistenter = onClick;
    }

    /**
     * Caches the header views, the nested list and the three summary rows. The field names are
     * offset from the row numbers: text_tilte, text_tilte_1 and text_tilte_2 hold children 0, 1
     * and 2, and text_score_1 to text_score_3 and linearLayout1 to linearLayout3 follow the same
     * three rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

       TextView titleName;
       TextView titlenum;
       LinearLayout threeListTotal;
       SAutoHeightRecycleView recycleView;
       ImageView mImageView;
       RelativeLayout parent_title_view;
       RelativeLayout relativeLayout;
        private final TextView text_tilte;
        private final TextView text_time;
        private final ImageView image_tiaozhuan;
        private final TextView text_tilte_1;
        private final TextView text_time_1;
        private final ImageView image_1;
        private final TextView text_tilte_2;
        private final TextView text_time_2;
        private final ImageView image_3;
        private final TextView text_score_1;
        private final TextView text_score_2;
        private final TextView text_score_3;
        private final LinearLayout linearLayout1;
        private final LinearLayout linearLayout2;
        private final LinearLayout linearLayout3;
        private final View view1;
        private final View view2;
        private final View view3;


        public ViewHolder(View itemView) {
            super(itemView);
            titleName = (TextView) itemView.findViewById(R.id.tv_title);
            titlenum = (TextView) itemView.findViewById(R.id.tv_title_num);
            threeListTotal = (LinearLayout) itemView.findViewById(R.id.three_list_total);
            recycleView = (SAutoHeightRecycleView) itemView.findViewById(R.id.info_list_child);
            mImageView = (ImageView) itemView.findViewById(R.id.tubiao);
            parent_title_view =  (RelativeLayout) itemView.findViewById(R.id.parent_title_view);
            relativeLayout = (RelativeLayout)itemView.findViewById(R.id.info_list_total);
            text_tilte = (TextView)itemView.findViewById(R.id.text_title);
            text_time = (TextView)itemView.findViewById(R.id.text_time);
            image_tiaozhuan = (ImageView)itemView.findViewById(R.id.image_tiaozhuan);
            text_tilte_1 = (TextView)itemView.findViewById(R.id.text_tiltle_1);
            text_time_1 = (TextView)itemView.findViewById(R.id.text_time_1);
            image_1 = (ImageView)itemView.findViewById(R.id.image_1);
            text_tilte_2 = (TextView)itemView.findViewById(R.id.text_tile_2);
            text_time_2 = (TextView)itemView.findViewById(R.id.text_time_2);
            image_3 = (ImageView)itemView.findViewById(R.id.imageview_3);
            text_score_1  = (TextView)itemView.findViewById(R.id.text_score_1);
            text_score_2 = (TextView)itemView.findViewById(R.id.text_score_2);
            text_score_3 = (TextView)itemView.findViewById(R.id.text_score_3);
            linearLayout1 = (LinearLayout)itemView.findViewById(R.id.liners_1);
            linearLayout2 = (LinearLayout)itemView.findViewById(R.id.liners_2);
            linearLayout3 = (LinearLayout)itemView.findViewById(R.id.liners_3);
            view1 = itemView.findViewById(R.id.line_1);
            view2 = itemView.findViewById(R.id.line_2);
            view3 = itemView.findViewById(R.id.line_3);
        }
    }

    @Override
    public void onClick(View v) {
        // The position falls back to 0 when the clicked view carries no tag.
        int position = 0;
        if (v.getTag() != null) {
            position = (int)v.getTag();
        }
        // Only the header id is handled; any other view registered with this listener is ignored.
        switch (v.getId()){
            case R.id.parent_title_view:
                // Closes every other group and flips the tapped one, so at most one group is open
                // afterwards. For example, states open, closed, closed and a tap on row 1 give
                // closed, open, closed; tapping row 1 again closes all three.
                for (int i = 0; i < datas.size(); i++) {
                    if (position != i) {//当前打开的不为此条目，关闭
                        datas.get(i).setOpen(false);
                    } else {//当前打开的为此条目，判断条目状态
                        if (datas.get(i).isOpen){
                            datas.get(i).setOpen(false);//若当前条目为打开状态，更改为关闭
                        }else {
                            datas.get(i).setOpen(true);//若当前条目为关闭状态，更改为打开
                        }
                    }
                }
                // Rebinds every row because the flags of more than one group may have changed.
                notifyDataSetChanged();
                break;
        }
    }
}
