/*
 * Binds one row per assessment group: the group's remark, its sum followed by "分", a preview of up
 * to three check entries, and a nested list of all entries. The nested list is a new
 * ClassAssessmentRecordTotalAdapterL built on every bind, and it receives the role last stored
 * through getrole. Tapping a row's header switches that row between the three-row preview and the
 * nested list, and then rebinds every row. Taps on the three preview images are passed, with the
 * row position, to the optional callbacks set through the setOnClicckLisenter methods.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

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
import com.dalsarex.welvenia_student.Model.MainUser.ClassmentRecordMoldReport;
import com.dalsarex.welvenia_student.Model.MainUser.ClassmentRecordMoldReportList;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 综合评价兼表现等级评价适配器, 加载一级布局
 */
public class ClassAssessmentRecordTotalAdapter extends RecyclerView.Adapter<ClassAssessmentRecordTotalAdapter.ViewHolder> {
    private Context                                   mContext;
    /**
     * Entry list of the row bound most recently. Each onBindViewHolder call overwrites it before
     * reading from it.
     */
    private List<ClassmentRecordMoldReport>           classmlist;
    private List<ClassmentRecordMoldReportList>       datas;
    private String                                    role1;
    /**
     * Set to true when a header tap shows the preview and to false when a tap shows the nested
     * list.
     */
    private boolean                                   isdanji;
    private LayoutInflater                            inflater;
    /**
     * Optional callbacks for taps on the first, second and third preview row images. Each receives
     * the adapter position that was captured when the row was bound.
     */
    public onClicckLisenter1                          onClicckLisenter1;
    public onClicckLisenter2                          onClicckLisenter2;
    public onClicckLisenter3                          onClicckLisenter3;
    private onLaoutListenter                          onLaoutListenter;


    /**
     * A null list is replaced by an empty one, so getItemCount returns 0 instead of failing.
     */
    public ClassAssessmentRecordTotalAdapter(Context mContext, List<ClassmentRecordMoldReportList> datas) {
        if (datas == null)
            this.datas = new ArrayList<>();
        else
            this.datas = datas;

        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps the whole group list and rebinds every row.
     */
    public void setData(List<ClassmentRecordMoldReportList> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the item the parent's layout params but leaves attaching
        // it to RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.item_acc_record_total, parent, false));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ClassmentRecordMoldReportList mold = datas.get(position);
        // The entries feed both the preview rows and the nested adapter further down.
        classmlist = mold.getList();
        holder.titleName.setText(mold.getRemark());
        // The number and the unit are joined as text, so a sum of 85 is shown as "85分".
        holder.titlenum.setText(mold.getSum() + "分");

        // The preview rows are filled by list size: no entry hides all three, one entry fills row
        // one, two fill rows one and two, and anything else fills all three. Each branch makes the
        // rows it fills visible again, since a recycled holder may have them hidden.
        if (mold.getList().isEmpty()) {
            holder.liners_1.setVisibility(View.GONE);
            holder.liners_2.setVisibility(View.GONE);
            holder.liners_3.setVisibility(View.GONE);
        } else if (mold.getList().size() == 1) {
            holder.liners_1.setVisibility(View.VISIBLE);
            //第一行，标题文字
            holder.text_tilte.setText(classmlist.get(0).getCheckContent());
            holder.text_score_1.setText(classmlist.get(0).getScore());
            // The check type name and the date are separated by three tab characters. The nested
            // adapter uses the same format.
            holder.text_time.setText(classmlist.get(0).getCheckTypeName() + "\t\t\t" + classmlist.get(0).getCheckDate());
            holder.liners_2.setVisibility(View.GONE);
            holder.liners_3.setVisibility(View.GONE);
        } else if (mold.getList().size() == 2) {
            holder.liners_1.setVisibility(View.VISIBLE);
            holder.liners_2.setVisibility(View.VISIBLE);
            holder.text_tilte.setText(classmlist.get(0).getCheckContent());
            holder.text_score_1.setText(classmlist.get(0).getScore());
            holder.text_time.setText(classmlist.get(0).getCheckTypeName() + "\t\t\t" + classmlist.get(0).getCheckDate());

            //第二行的文字
            holder.text_score_2.setText(classmlist.get(1).getScore());
            holder.text_tilte_1.setText(classmlist.get(1).getCheckContent());
            holder.text_time_1.setText(classmlist.get(1).getCheckTypeName() + "\t\t\t" + classmlist.get(1).getCheckDate());
            holder.liners_3.setVisibility(View.GONE);
        } else {
            // Three or more entries reach this branch, and only indexes 0 to 2 are previewed. With
            // five entries, the last two appear only in the nested list.
            holder.liners_1.setVisibility(View.VISIBLE);
            holder.liners_2.setVisibility(View.VISIBLE);
            holder.liners_3.setVisibility(View.VISIBLE);
            //第一行
            holder.text_tilte.setText(classmlist.get(0).getCheckContent());
            holder.text_score_1.setText(classmlist.get(0).getScore());
            holder.text_time.setText(classmlist.get(0).getCheckTypeName() + "\t\t\t" + classmlist.get(0).getCheckDate());
            //第二行的文字
            holder.text_score_2.setText(classmlist.get(1).getScore());
            holder.text_tilte_1.setText(classmlist.get(1).getCheckContent());
            holder.text_time_1.setText(classmlist.get(1).getCheckTypeName() + "\t\t\t" + classmlist.get(1).getCheckDate());
            //第三行的文字
            holder.text_score_3.setText(classmlist.get(2).getScore());
            holder.text_tilte_2.setText(classmlist.get(2).getCheckContent());
            holder.text_time_2.setText(classmlist.get(2).getCheckTypeName() + "\t\t\t" + classmlist.get(2).getCheckDate());
        }

        //把数据放入二级适配器里面去
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A fresh nested adapter is built on every bind, holding the complete entry list. It gets
        // its role before it is attached, because its binding compares that role.
        ClassAssessmentRecordTotalAdapterL adapterL = new ClassAssessmentRecordTotalAdapterL(mContext, classmlist);
        adapterL.getroles(role1);
        holder.recycleView.setAdapter(adapterL);

        holder.mImageView.setTag(position);

        holder.parent_title.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // While this row's three-row preview is shown, a tap hides it and shows the nested
                // list; otherwise it does the reverse. In both cases the arrow icon is changed to
                // match.
                if (holder.threeListTotal.getVisibility() == View.VISIBLE) {
                    isdanji = false;
                    holder.threeListTotal.setVisibility(View.GONE);
                    holder.recycleView.setVisibility(View.VISIBLE);
                    holder.mImageView.setImageResource(R.drawable.ic_arrow_small_up_999999);
                    // onBindViewHolder never sets the visibility of threeListTotal or recycleView.
                    // The state toggled here therefore stays with this holder through the rebind
                    // this call starts.
                    notifyDataSetChanged();
                } else {
                    isdanji = true;
                    holder.threeListTotal.setVisibility(View.VISIBLE);
                    holder.recycleView.setVisibility(View.GONE);
                    holder.mImageView.setImageResource(R.drawable.ic_arrow_small_down_999999);
                    notifyDataSetChanged();
                }
            }
        });

        // The first preview row image reports this row's position, not the entry's index.
        holder.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicckLisenter1 != null) {
                    onClicckLisenter1.onCLick1(position);
                }
            }
        });

        // Second preview row image, routed to the second callback.
        holder.image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClicckLisenter2 != null) {
                    onClicckLisenter2.onCLick2(position);
                }
            }
        });

        // Third preview row image, routed to the third callback.
        holder.image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClicckLisenter3 != null) {
                    onClicckLisenter3.onCLick3(position);
                }
            }
        });

    }

    /**
     * Holds the header views, the three preview rows and their fields, and the nested list for one
     * group.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView          titleName, titlenum;
        RelativeLayout    titel_title;
        LinearLayout      threeListTotal, liners_1, liners_2, liners_3;
        SAutoHeightRecycleView recycleView;
        ImageView         mImageView;    // 展开图标
        RelativeLayout parent_title;
        private TextView        text_tilte;
        private TextView        text_time;
        private ImageView       image_tiaozhuan;
        private TextView        text_tilte_1;
        private TextView        text_time_1;
        private ImageView       image_1;
        private TextView        text_tilte_2;
        private TextView        text_time_2;
        private ImageView       image_3;
        private TextView        text_score_1;
        private TextView        text_score_2;
        private TextView        text_score_3;

        public ViewHolder(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.tv_title);
            titlenum = itemView.findViewById(R.id.tv_title_num);
            threeListTotal = itemView.findViewById(R.id.three_list_total);

            //获取第一行的item
            text_tilte = itemView.findViewById(R.id.text_title);
            text_time = itemView.findViewById(R.id.text_time);
            image_tiaozhuan = itemView.findViewById(R.id.image_tiaozhuan);
            //获取第二行的item
            text_tilte_1 = itemView.findViewById(R.id.text_tiltle_1);
            text_time_1 = itemView.findViewById(R.id.text_time_1);
            image_1 = itemView.findViewById(R.id.image_1);
            // These ids belong to the third preview row, whose image is image_3.
            text_tilte_2 = itemView.findViewById(R.id.text_tile_2);
            text_time_2 = itemView.findViewById(R.id.text_time_2);
            image_3 = itemView.findViewById(R.id.imageview_3);
            //获取分数
            text_score_1 = itemView.findViewById(R.id.text_score_1);
            text_score_2 = itemView.findViewById(R.id.text_score_2);
            text_score_3 = itemView.findViewById(R.id.text_score_3);

            parent_title = itemView.findViewById(R.id.parent_title_view);

            recycleView = itemView.findViewById(R.id.info_list_child);
            mImageView = itemView.findViewById(R.id.tubiao);
            titel_title = itemView.findViewById(R.id.total_ll);

            liners_1 = itemView.findViewById(R.id.liners_1);
            liners_2 = itemView.findViewById(R.id.liners_2);
            liners_3 = itemView.findViewById(R.id.liners_3);

        }
    }


    /**
     * Stores the role and returns it unchanged. Only nested adapters created at later binds see
     * the new value, so rows that are already bound keep the role they were given.
     */
    public String getrole(String role) {
        this.role1 = role;
        return role1;
    }

    public void setOnClicckLisenter1(onClicckLisenter1 onClicckLisenter) {
        this.onClicckLisenter1 = onClicckLisenter;
    }

    public void setOnClicckLisenter2(onClicckLisenter2 onClicckLisenter) {
        this.onClicckLisenter2 = onClicckLisenter;
    }

    public void setOnClicckLisenter3(onClicckLisenter3 onClicckLisenter) {
        this.onClicckLisenter3 = onClicckLisenter;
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

    public interface onLaoutListenter {
        void onClick(int position);
    }

    /**
     * Stores a callback that is not invoked in this class's shown code.
     */
    public void setOnLaoutListenter(onLaoutListenter listenter) {
        this.onLaoutListenter = listenter;
    }

    /**
     * Every position is its own view type, so RecyclerView never binds a holder made for one
     * position to another. A holder created for position 3 is only ever rebound to position 3,
     * which keeps each row's expanded or collapsed state with its own data.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
