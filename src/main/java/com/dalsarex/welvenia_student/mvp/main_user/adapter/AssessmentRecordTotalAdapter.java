/*
 * Shows assessment records as collapsible groups in a RecyclerView. Each row has a header with the
 * remark and the total score to one decimal. Below it, the record's child entries appear either as
 * a fixed preview of up to three rows or, when isOpen is set, as a nested list driven by a new
 * AssessmentRecordChildAdapter. Tapping a header runs onClick, which toggles that record, closes
 * all the others and redraws, so after a header tap at most one group is open. Taps on the preview
 * rows' icons go to three separate callbacks, each given the parent position.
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
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentRecordChildMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentRecordMold;
import com.dalsarex.welvenia_student.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AssessmentRecordTotalAdapter extends RecyclerView.Adapter<AssessmentRecordTotalAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Never null after construction, because a null list is replaced with an empty one. Each
     * record's getList() is read without a null check, so every record must carry a list, even an
     * empty one.
     */
    private List<AssessmentRecordMold> datas;
    private Context mContext;
    private LayoutInflater inflater;
    private String idNO;
    private int state;

    public AssessmentRecordTotalAdapter(Context context, List<AssessmentRecordMold> infos) {
        if (infos == null) {
            infos = new ArrayList<AssessmentRecordMold>();
        }
        datas = infos;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<AssessmentRecordMold> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AssessmentRecordMold info = datas.get(position);
        List<AssessmentRecordChildMold> list = datas.get(position).getList();
        for (int i = 0; i < list.size(); i++) {
            final AssessmentRecordChildMold data = list.get(i);
        }
        // The preview fills three fixed rows from the first child entries. With more than three
        // entries, the rest appear only in the expanded list. Each time line is target name, three
        // tabs, then time.
        if (info.getList().size() >= 3) {
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
            holder.view3.setVisibility(View.VISIBLE);
            holder.text_tilte.setText(list.get(0).getTarrulename());
            holder.text_score_1.setText(list.get(0).getScore());
            holder.text_time.setText(list.get(0).getTarname() + "\t\t\t" + list.get(0).getTime());
            holder.text_score_2.setText(list.get(1).getScore());
            holder.text_tilte_1.setText(list.get(1).getTarrulename());
            holder.text_time_1.setText(list.get(1).getTarname() + "\t\t\t" + list.get(1).getTime());
            holder.text_score_3.setText(list.get(2).getScore());
            holder.text_tilte_2.setText(list.get(2).getTarrulename());
            holder.text_time_2.setText(list.get(2).getTarname() + "\t\t\t" + list.get(2).getTime());
        } else if (info.getList().size() == 2) {
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.VISIBLE);
            holder.linearLayout3.setVisibility(View.GONE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
            holder.view3.setVisibility(View.GONE);
            holder.text_tilte.setText(list.get(0).getTarrulename());
            holder.text_score_1.setText(list.get(0).getScore());
            holder.text_time.setText(list.get(0).getTarname() + "\t\t\t" + list.get(0).getTime());
            holder.text_score_2.setText(list.get(1).getScore());
            holder.text_tilte_1.setText(list.get(1).getTarrulename());
            holder.text_time_1.setText(list.get(1).getTarname() + "\t\t\t" + list.get(1).getTime());
        } else if (info.getList().size() == 1) {
            holder.linearLayout1.setVisibility(View.VISIBLE);
            holder.linearLayout2.setVisibility(View.GONE);
            holder.linearLayout3.setVisibility(View.GONE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.GONE);
            holder.view3.setVisibility(View.GONE);
            holder.text_tilte.setText(list.get(0).getTarrulename());
            holder.text_score_1.setText(list.get(0).getScore());
            holder.text_time.setText(list.get(0).getTarname() + "\t\t\t" + list.get(0).getTime());
        }


        // An empty child list matches none of the branches above, so the preview rows keep
        // whatever visibility and text the view already had. isOpen chooses between the preview
        // and the full nested list, and the arrow points up when open and down when closed.
        if (info.isOpen) {
            holder.threeListTotal.setVisibility(View.GONE);
            holder.recycleView.setVisibility(View.VISIBLE);
            holder.mImageView.setImageResource(R.drawable.ic_arrow_small_up_999999);//上箭头
        } else {
            holder.threeListTotal.setVisibility(View.VISIBLE);
            holder.recycleView.setVisibility(View.GONE);
            holder.mImageView.setImageResource(R.drawable.ic_arrow_small_down_999999);//下箭头
        }

        holder.titleName.setText(info.getRemark());
        double total = info.getTotal();
        // The pattern always prints one decimal, so a total of 7 shows as "7.0分" and 3.14 as
        // "3.1分".
        DecimalFormat decimalFormat1 = new DecimalFormat("0.0");//保留1位小数,不足时以0补足
        String s = decimalFormat1.format(total);//format 返回的是字符串
        holder.titlenum.setText(s + "分");

        //初始化二级列表项
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A new child adapter is built on every bind over the same list the preview reads, so the
        // expanded list always matches the record's current entries.
        AssessmentRecordChildAdapter mSubAdapter = new AssessmentRecordChildAdapter(mContext, info.getList());
        holder.recycleView.setAdapter(mSubAdapter);

        // The position in the tag tells onClick which record's header was tapped.
        holder.parent_title_view.setTag(position);
        holder.parent_title_view.setOnClickListener(this);

        for (int i = 0; i < info.getList().size(); i++) {
        }
        idNO = position < info.getList().size() ? info.getList().get(position).getId() : null;
        state = position < info.getList().size() ? info.getList().get(position).getState() : 0;
        // The three icon callbacks are attached only when state is 1. Each reports the parent
        // row's position, not which child was tapped.
        if (state == 1) {
            holder.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read when the click happens, so a listener set after binding
                    // still receives taps.
                    if (null != onClicckLisenter1) {
                        onClicckLisenter1.onCLick1(position);
                    }
                }
            });
            holder.image_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onClicckLisenter2) {
                        onClicckLisenter2.onCLick2(position);
                    }
                }
            });
            holder.image_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != onClicckLisenter3) {
                        onClicckLisenter3.onCLick3(position);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_acc_record_total, parent,
                false));
    }

    /**
     * 子条目图标点击事件回调
     */
    public onClicckLisenter1 onClicckLisenter1;
    /**
     * Each preview row's icon has its own callback slot. A slot left null makes that icon's click
     * a no-op.
     */
    public onClicckLisenter2 onClicckLisenter2;
    public onClicckLisenter3 onClicckLisenter3;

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

    /**
     * 点击事件的回调
     */
    public onCLicklistenter onCLicklistenter;

    public void setOnCLicklistenter(onCLicklistenter onCLicklistenter) {
        this.onCLicklistenter = onCLicklistenter;
    }

    public interface onCLicklistenter {
        void onClicks(int position);
    }

    @Override
    public void onClick(View view) {
        /**
         * 点击一个条目时切换其展开状态,其他条目全部收起
         */
        int position = 0;
        // A view with no tag falls back to position 0.
        if (view.getTag() != null) {
            position = (int) view.getTag();
        }

        // Only the header id is handled. Clicks from any other view are ignored.
        switch (view.getId()) {

            case R.id.parent_title_view:

                // Works as an accordion. With record 1 open, tapping record 2 closes records 0 and
                // 1 and opens 2. Tapping record 2 again closes it, leaving all records closed.
                for (int i = 0; i < datas.size(); i++) {

                    if (position != i) {
                        datas.get(i).setOpen(false);
                    } else {
                        if (datas.get(i).isOpen) {
                            datas.get(i).setOpen(false);
                        } else {
                            datas.get(i).setOpen(true);
                        }
                    }
                }
                // A full refresh is needed because rows other than the tapped one may have changed
                // state.
                notifyDataSetChanged();

                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type ties each holder to one position. Listeners and
        // visibilities set for one record are therefore never carried into another.
        return position;
    }


    /**
     * Holds the header views, the nested list, and the preview's three fixed rows, each with
     * title, time, score, icon, layout and separator. All are looked up once when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleName, titlenum;
        LinearLayout threeListTotal;
        SAutoHeightRecycleView recycleView;
        ImageView mImageView;
        RelativeLayout parent_title_view, relativeLayout;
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

        public ViewHolder(View view) {
            super(view);
            titleName = (TextView) view.findViewById(R.id.tv_title);
            titlenum = (TextView) view.findViewById(R.id.tv_title_num);
            threeListTotal = (LinearLayout) view.findViewById(R.id.three_list_total);
            recycleView = (SAutoHeightRecycleView) view.findViewById(R.id.info_list_child);
            mImageView = (ImageView) view.findViewById(R.id.tubiao);
            parent_title_view = (RelativeLayout) view.findViewById(R.id.parent_title_view);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.info_list_total);
            //第一条数据布局
            text_tilte = (TextView) view.findViewById(R.id.text_title);
            text_time = (TextView) view.findViewById(R.id.text_time);
            image_tiaozhuan = (ImageView) view.findViewById(R.id.image_tiaozhuan);
            //第二条数据布局
            text_tilte_1 = (TextView) view.findViewById(R.id.text_tiltle_1);
            text_time_1 = (TextView) view.findViewById(R.id.text_time_1);
            image_1 = (ImageView) view.findViewById(R.id.image_1);
            //第三条数据布局
            text_tilte_2 = (TextView) view.findViewById(R.id.text_tile_2);
            text_time_2 = (TextView) view.findViewById(R.id.text_time_2);
            image_3 = (ImageView) view.findViewById(R.id.imageview_3);

            text_score_1 = (TextView) view.findViewById(R.id.text_score_1);
            text_score_2 = (TextView) view.findViewById(R.id.text_score_2);
            text_score_3 = (TextView) view.findViewById(R.id.text_score_3);
            linearLayout1 = (LinearLayout) view.findViewById(R.id.liners_1);
            linearLayout2 = (LinearLayout) view.findViewById(R.id.liners_2);
            linearLayout3 = (LinearLayout) view.findViewById(R.id.liners_3);

            view1 = view.findViewById(R.id.line_1);
            view2 = view.findViewById(R.id.line_2);
            view3 = view.findViewById(R.id.line_3);
        }


    }

}
