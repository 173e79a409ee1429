/*
 * Shows one expandable card per ClassmentRecordMoldReportList. Each card has a header with the
 * remark and the sum, a compact preview of up to three of its ClassmentRecordMoldReport entries,
 * and a nested RecyclerView listing all of them through ClassAssessmentRecordTotalAdapterL.
 * Tapping the header switches between the preview block and the nested list and flips the arrow
 * icon. The role string set through getrole is copied into each nested adapter at bind time, so it
 * must be set before rows are bound for the nested adapters to receive it. Taps on the three
 * preview icons are reported by row position through three optional listener interfaces.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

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

import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.teach.android.course.Model.MainUser.ClassmentRecordMoldReport;
import com.welvenia.teach.android.course.Model.MainUser.ClassmentRecordMoldReportList;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class ClassAssessmentRecordTotalAdapter extends RecyclerView.Adapter<ClassAssessmentRecordTotalAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ClassmentRecordMoldReportList> datas;
    /**
     * Overwritten on every bind with the current row's entries; each nested adapter keeps its own
     * reference, so this field reflects only the last row bound.
     */
    private List<ClassmentRecordMoldReport> classmlist;
    private boolean isdanji;
    /**
     * Role value stored by getrole and copied into every nested adapter created in
     * onBindViewHolder.
     */
    private String role1;

    public ClassAssessmentRecordTotalAdapter(Context context, List<ClassmentRecordMoldReportList> list) {
        // A null list is replaced with an empty ArrayList, so getItemCount works before setData is
        // called.
        this.datas = (list == null ? new ArrayList<ClassmentRecordMoldReportList>() : list);
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference rather than a copy and rebinds every row, which also
     * rebuilds every nested adapter.
     */
    public void setData(List<ClassmentRecordMoldReportList> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        ClassmentRecordMoldReportList data = datas.get(position);
        // The row's entries feed both the three preview lines below and the nested adapter built
        // after them, so both views show the same list.
        classmlist = data.getList();
        viewHolder.titleName.setText(data.getRemark());
        // The sum is shown with the suffix 分; for example, a sum of 85 is shown as 85分.
        viewHolder.titlenum.setText(data.getSum() + "分");
        // No entry hides all three lines. One entry fills the first line and hides the second and
        // third lines.
        if (data.getList().isEmpty()) {
            viewHolder.liners_1.setVisibility(View.GONE);
            viewHolder.liners_2.setVisibility(View.GONE);
            viewHolder.liners_3.setVisibility(View.GONE);
        } else if (data.getList().size() == 1) {
            viewHolder.liners_1.setVisibility(View.VISIBLE);
            viewHolder.text_tilte.setText(classmlist.get(0).getCheckContent());
            viewHolder.text_score_1.setText(classmlist.get(0).getScore());
            // Each time line is the check type name, three tabs, then the check date; the other
            // lines follow the same format.
            viewHolder.text_time.setText(classmlist.get(0).getCheckTypeName() + "\t\t\t" + classmlist.get(0).getCheckDate());
            viewHolder.liners_2.setVisibility(View.GONE);
            viewHolder.liners_3.setVisibility(View.GONE);

        } else if (data.getList().size() == 2) {
            // Two entries fill lines one and two from indices 0 and 1, and the third line stays
            // hidden.
            viewHolder.liners_1.setVisibility(View.VISIBLE);
            viewHolder.text_tilte.setText(classmlist.get(0).getCheckContent());
            viewHolder.text_score_1.setText(classmlist.get(0).getScore());
            viewHolder.text_time.setText(classmlist.get(0).getCheckTypeName() + "\t\t\t" + classmlist.get(0).getCheckDate());
            viewHolder.text_score_2.setText(classmlist.get(1).getScore());
            viewHolder.text_tilte_1.setText(classmlist.get(1).getCheckContent());
            viewHolder.text_time_1.setText(classmlist.get(1).getCheckTypeName() + "\t\t\t" + classmlist.get(1).getCheckDate());
            viewHolder.liners_2.setVisibility(View.VISIBLE);
            viewHolder.liners_3.setVisibility(View.GONE);

        } else {
            // Three or more entries fill all three lines from indices 0, 1 and 2. Any entry past
            // the third appears only in the nested list.
            viewHolder.liners_1.setVisibility(View.VISIBLE);
            viewHolder.liners_2.setVisibility(View.VISIBLE);
            viewHolder.liners_3.setVisibility(View.VISIBLE);
            viewHolder.text_tilte.setText(classmlist.get(0).getCheckContent());
            viewHolder.text_score_1.setText(classmlist.get(0).getScore());
            viewHolder.text_time.setText(classmlist.get(0).getCheckTypeName() + "\t\t\t" + classmlist.get(0).getCheckDate());
            viewHolder.text_score_2.setText(classmlist.get(1).getScore());
            viewHolder.text_tilte_1.setText(classmlist.get(1).getCheckContent());
            viewHolder.text_time_1.setText(classmlist.get(1).getCheckTypeName() + "\t\t\t" + classmlist.get(1).getCheckDate());
            viewHolder.text_score_3.setText(classmlist.get(2).getScore());
            viewHolder.text_tilte_2.setText(classmlist.get(2).getCheckContent());
            viewHolder.text_time_2.setText(classmlist.get(2).getCheckTypeName() + "\t\t\t" + classmlist.get(2).getCheckDate());
        }
        // A new layout manager and a new nested adapter are built on every bind, so the nested
        // list always holds the entries of the row being bound and the role as it stands at that
        // moment.
        viewHolder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ClassAssessmentRecordTotalAdapterL classAssessmentRecordTotalAdapterL = new ClassAssessmentRecordTotalAdapterL(mContext, classmlist);

        // The role is stored on the nested adapter before setAdapter, so it is already in place
        // when the nested adapter binds its rows.
        classAssessmentRecordTotalAdapterL.getroles(role1);

        viewHolder.recycleView.setAdapter(classAssessmentRecordTotalAdapterL);
        viewHolder.mImageView.setTag(position);
        viewHolder.parent_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isdanji is one flag for the whole adapter, not one per row; the toggle reads the
                // state of this row's own views instead. notifyDataSetChanged then rebinds every row.
                if (viewHolder.recycleView.getVisibility() != View.VISIBLE) {
                    isdanji = false;
                    viewHolder.threeListTotal.setVisibility(View.GONE);
                    viewHolder.recycleView.setVisibility(View.VISIBLE);
                    // The up arrow marks the expanded nested list and the down arrow marks the
                    // collapsed preview.
                    viewHolder.mImageView.setImageResource(R.drawable.ic_arrow_small_up_999999);
                    notifyDataSetChanged();
                } else {
                    isdanji = true;
                    viewHolder.threeListTotal.setVisibility(View.VISIBLE);
                    viewHolder.recycleView.setVisibility(View.GONE);
                    viewHolder.mImageView.setImageResource(R.drawable.ic_arrow_small_down_999999);
                    notifyDataSetChanged();
                }

            }
        });

        // The three icons belong to the first, second and third preview lines. They report the row
        // position captured at bind, not the entry index, and each call is skipped while its
        // listener is unset.
        viewHolder.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicckLisenter1 != null) {
                    onClicckLisenter1.onCLick1(position);
                }
            }
        });
        viewHolder.image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicckLisenter2 != null) {
                    onClicckLisenter2.onCLick2(position);
                }
            }
        });
        viewHolder.image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicckLisenter3 != null) {
                    onClicckLisenter3.onCLick3(position);
                }
            }
        });
    }

    /**
     * Stores the role for nested adapters created on later binds and returns the value it was
     * given. Rows already on screen keep their old role until a refresh rebinds them.
     */
    public String getrole(String role) {

        role1 = role;

        return role1;
    }


    /**
     * Callback for the first preview line's icon, called with the adapter position of the card.
     */
    public interface onClicckLisenter1 {
        void onCLick1(int position);
    }

    public onClicckLisenter1 onClicckLisenter1;

    public void setOnClicckLisenter1(onClicckLisenter1 listener1) {
        onClicckLisenter1 = listener1;
    }

    /**
     * Callback for the second preview line's icon, called with the card's adapter position.
     */
    public interface onClicckLisenter2 {
        void onCLick2(int position);
    }

    public onClicckLisenter2 onClicckLisenter2;

    public void setOnClicckLisenter2(onClicckLisenter2 listener2) {
        onClicckLisenter2 = listener2;
    }

    /**
     * Callback for the third preview line's icon, called with the card's adapter position.
     */
    public interface onClicckLisenter3 {
        void onCLick3(int position);
    }

    public onClicckLisenter3 onClicckLisenter3;

    public void setOnClicckLisenter3(onClicckLisenter3 listener3) {
        onClicckLisenter3 = listener3;
    }


    public interface onLaoutListenter {
        void onClick(int position);
    }
    private onLaoutListenter onLaoutListenter;

    public void setOnLaoutListenter(onLaoutListenter listenter) {
        onLaoutListenter = listenter;
    }

    /**
     * Every view type inflates the same item_acc_record_total layout; the type only keeps holders
     * tied to positions.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_acc_record_total, parent, false));
    }

    /**
     * One view type per position means a holder is reused only for the same position. Because bind
     * does not reset the nested list and preview visibility, a card keeps its expanded or
     * collapsed state across rebinds.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Each of the three preview lines has a container (liners_1 to liners_3), a title, a time, a
     * score and an icon. The nested list is the SAutoHeightRecycleView found under
     * info_list_child.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleName;
        ImageView mImageView;
        TextView titlenum;
        LinearLayout threeListTotal;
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
        RelativeLayout titel_title;
        SAutoHeightRecycleView recycleView;
        private final RelativeLayout parent_title;
        private final LinearLayout liners_1;
        private final LinearLayout liners_2;
        private final LinearLayout liners_3;


        public ViewHolder(View view) {
            super(view);
            titleName = (TextView) view.findViewById(R.id.tv_title);
            titlenum = view.findViewById(R.id.tv_title_num);
            threeListTotal = (LinearLayout) view.findViewById(R.id.three_list_total);
            text_tilte = (TextView) view.findViewById(R.id.text_title);
            text_time = (TextView) view.findViewById(R.id.text_time);
            image_tiaozhuan = (ImageView) view.findViewById(R.id.image_tiaozhuan);
            text_tilte_1 = (TextView) view.findViewById(R.id.text_tiltle_1);
            text_time_1 = (TextView) view.findViewById(R.id.text_time_1);
            image_1 = (ImageView) view.findViewById(R.id.image_1);
            text_tilte_2 = (TextView) view.findViewById(R.id.text_tile_2);
            text_time_2 = (TextView) view.findViewById(R.id.text_time_2);
            image_3 = (ImageView) view.findViewById(R.id.imageview_3);
            text_score_1 = (TextView) view.findViewById(R.id.text_score_1);
            text_score_2 = (TextView) view.findViewById(R.id.text_score_2);
            text_score_3 = (TextView) view.findViewById(R.id.text_score_3);
            parent_title = (RelativeLayout) view.findViewById(R.id.parent_title_view);
            recycleView = (SAutoHeightRecycleView) view.findViewById(R.id.info_list_child);
            mImageView = (ImageView) view.findViewById(R.id.tubiao);
            titel_title = (RelativeLayout) view.findViewById(R.id.total_ll);
            liners_1 = (LinearLayout) view.findViewById(R.id.liners_1);
            liners_2 = (LinearLayout) view.findViewById(R.id.liners_2);
            liners_3 = (LinearLayout) view.findViewById(R.id.liners_3);

        }
    }

}
