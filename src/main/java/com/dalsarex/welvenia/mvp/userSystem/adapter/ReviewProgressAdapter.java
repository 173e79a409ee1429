/*
 * Displays a list of SimpleBean review steps. Each bean's type picks one of two row layouts: 1 is
 * the normal row, and any other value is bound as a special row. Each bound row fills in the
 * avatar, user name, date, status and note. In review-detail mode the step is shown in the status
 * slot and the status in the note slot. The last special row can also show two report sections,
 * each with a grid of people, built from cdata, or from rdata when cdata is empty. setCdata,
 * setRdata and setReviewDetail do not trigger a redraw, so they take effect on the next bind, for
 * example after setData.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.interfaces.SimpleBean;
import com.dalsarex.welvenia.mvp.Associations.adapter.CsAdapter;
import com.dalsarex.welvenia.mvp.Associations.bean.AttReportCdata;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; their positions also decide which special row counts as the last one.
     */
    private List<SimpleBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Receives avatar taps from normal rows; onClickListenter1 receives them from special rows.
     */
    public onClickListenter onClickListenter;
    public onClickListenter1 onClickListenter1;

    /**
     * People shown in the last special row's report section, used only while cdata is null or
     * empty.
     */
    private List<Person> rdata = new ArrayList<>();

    /**
     * 回顾详情
     */
    private boolean isReviewDetail = false;


    /**
     * A null data list becomes an empty one, so getItemCount starts at 0.
     */
    public ReviewProgressAdapter(Context mContext, List<SimpleBean> data) {
        this.mList = data == null ? new ArrayList<>() : data;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(this.mContext);
    }


    /**
     * Replaces the rows and redraws every visible row.
     */
    public void setData(List<SimpleBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type is the view type; onCreateViewHolder maps 1 and 2 to layouts.
        return mList.get(position).getBeanType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {

            View view = mInflater.inflate(R.layout.item_review_progress_reviewer_normal, parent, false);
            viewHolder = new NormalViewHolder(view);

        } else if (viewType == 2) {

            View view = mInflater.inflate(R.layout.item_review_progress_reviewer_special, parent, false);
            viewHolder = new SpecialViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //判断所处位置是否 创建日的item
        if (holder.getItemViewType() == 1) {

            // Every view type other than 1 is cast to and bound as a special row.
            setDayItem((NormalViewHolder) holder, position);

        } else {

            setYMItem((SpecialViewHolder) holder, position);
        }
    }


    /**
     * Binds a normal row; the review-detail swap at the end must follow the default texts it
     * overwrites.
     */
    private void setDayItem(NormalViewHolder holder, final int position) {

        final SimpleBean bean = mList.get(position);

        ImageLoadUtils.load(mContext, holder.img, bean.getAvatar());

        holder.userName.setText(bean.getUserName());
        holder.time.setText(bean.getDate());

        holder.statusName.setText(bean.getStatus());

        // Each bind attaches a new long-click listener object to the note view, replacing the one
        // from the previous bind.
        holder.mNote.setOnLongClickListener(new MyTextLongClickListener(mContext,holder.mNote));
        holder.mNote.setText(bean.getNote());

        // The divider is hidden only when the list holds exactly one row; otherwise its visibility
        // is left as it was.
        if (!ToolsUtil.isListNull(mList) &&  mList.size() == 1){
            holder.tvFullLine.setVisibility(View.GONE);
        }

        // The position is captured at bind time and sent with the avatar URL to onClickListenter.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListenter!=null){
                    onClickListenter.onClickListenter(position,bean.getAvatar());
                }
            }
        });

        // In detail mode the step replaces the status text and the status replaces the note,
        // overwriting the values set above.
        if(isReviewDetail){

            holder.statusName.setText(bean.getStep());

            holder.mNote.setText(bean.getStatus());
        }
    }

    /**
     * Holds the avatar of the special row bound most recently; each bind overwrites it.
     */
    private String img;
    private void setYMItem(SpecialViewHolder holder, final int position) {
        final SimpleBean bean = mList.get(position);

        img = bean.getAvatar();

        ImageLoadUtils.load(mContext, holder.img, bean.getAvatar());
        holder.userName.setText(bean.getUserName());
        holder.levelName.setText(bean.getLevel());
        holder.time.setText(bean.getDate());
        holder.statusName.setText(bean.getStatus());
        holder.mNote.setText(bean.getNote());

        // Recycled holders may still show sections from an earlier last row, so the divider and
        // both sections are reset first and shown again only where the checks below apply.
        holder.tvFullLine.setVisibility(View.VISIBLE);
        holder.relCs.setVisibility(View.GONE);
        holder.relBb.setVisibility(View.GONE);
        holder.tvCSx.setVisibility(View.GONE);

        // A status containing "待" hides the time; any other status shows it.
        if(!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().contains("待")){
            holder.time.setVisibility(View.GONE);
        }else {
            holder.time.setVisibility(View.VISIBLE);
        }

        if(isReviewDetail){

            holder.statusName.setText(bean.getStep());

            holder.mNote.setText(bean.getStatus());
        }

        //最后一个显示条目
        if ((cdata == null || cdata.size() == 0) && position == mList.size()-1){
            holder.tvFullLine.setVisibility(View.GONE);
        }


        // Each cdata entry of type 1 fills the relCs section and each of type 2 fills relBb and
        // shows tvCSx; other types are skipped. A later entry of the same type overwrites an
        // earlier one. The people label and grid are set only when the entry has people.
        if (cdata != null && cdata.size() > 0  && position == mList.size()-1) {

            holder.tvFullLine.setVisibility(View.VISIBLE);

            int size = cdata.size();

            for (int i = 0; i < size; i++) {

                AttReportCdata cdata2 = cdata.get(i);

                int type = cdata2.getType();

                if (type == 1) {
                    holder.relCs.setVisibility(View.VISIBLE);
                    holder.tvYCs.setText(cdata2.getContent());
                    List<Person> list = cdata2.getData();
                    if (list != null && list.size() > 0) {
                        holder.tvCsMan.setText(cdata2.getName());
                        // A new CsAdapter is created on every bind and attached to the grid before
                        // it gets its data.
                        CsAdapter adapter = new CsAdapter(mContext);
                        holder.imgListLL.setAdapter(adapter);
                        adapter.setData(list);
                    }

                } else if (type == 2) {
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvCSx.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText(cdata2.getContent());
                    List<Person> list = cdata2.getData();
                    if (list != null && list.size() > 0) {
                        holder.tvBbMan.setText(cdata2.getName());
                        CsAdapter adapter = new CsAdapter(mContext);
                        holder.imgListLL2.setAdapter(adapter);
                        adapter.setData(list);
                    }

                }

            }

        }

        // Fallback when there is no cdata: the rdata people fill the relBb section of the last
        // row.
        if(cdata == null || cdata.size()==0){
            //如果备查或传阅没有内容 并且为最后一个
            if ((rdata == null || rdata.size() == 0) && position == mList.size()-1){
                holder.tvFullLine.setVisibility(View.GONE);
            }

            if(rdata!=null && rdata.size()>0  && position == mList.size()-1){
                holder.tvFullLine.setVisibility(View.VISIBLE);
                holder.relBb.setVisibility(View.VISIBLE);
                // The label is a fixed string here, and the count comes from rdata; for example,
                // three people show as "3人".
                holder.tvYBb.setText("已报备");
                List<Person> list = rdata;
                if (list != null && list.size() > 0) {
                    holder.tvBbMan.setText(rdata.size()+"人");
                    CsAdapter adapter = new CsAdapter(mContext);
                    holder.imgListLL2.setAdapter(adapter);
                    adapter.setData(list);
                }
            }
        }



        // Special rows send avatar taps to onClickListenter1, with the bound position and avatar
        // URL.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListenter1!=null){
                    onClickListenter1.onClickListenter1(position,bean.getAvatar());
                }
            }
        });

    }



    /**列表中 传阅情况显示 */
    public void setRdata(List<Person> rdata) {
        // No redraw follows; rows bound afterwards read the new list.
        this.rdata = rdata;
    }

    /**
     * Looks up the normal layout's avatar, time, name, status, note and divider once per holder.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        RImageView img;
        TextView time;
        TextView userName;
        TextView statusName;
        TextView mNote;
        TextView tvFullLine;

        public NormalViewHolder(View itemView) {
            super(itemView);

            img   = itemView.findViewById(R.id.item_reviewer_user_img);
            time  = itemView.findViewById(R.id.item_reviewer_time);
            tvFullLine = itemView.findViewById(R.id.tvFullLine);

            userName = itemView.findViewById(R.id.item_reviewer_user_name);
            statusName = itemView.findViewById(R.id.item_reviewer_status);
            mNote = itemView.findViewById(R.id.item_reviewer_note);

        }
    }



    /**
     * Adds a level label and two report sections to the normal fields. Each section has a
     * container, labels, a people label and a GridView of people.
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder {

        RImageView img;
        TextView time;

        TextView levelName;
        TextView userName;
        TextView statusName;
        TextView mNote;

        TextView tvFullLine;

        RelativeLayout relCs;
        TextView tvCSx;
        TextView tvCsMan;
        TextView tvYCs;
        GridView imgListLL;

        RelativeLayout relBb;
        TextView tvYBb;
        TextView tvBBx;
        TextView tvBbMan;
        GridView imgListLL2;

        public SpecialViewHolder(View itemView) {
            super(itemView);

            img   = itemView.findViewById(R.id.item_reviewer_user_img);
            time  = itemView.findViewById(R.id.item_reviewer_time);
            levelName = itemView.findViewById(R.id.item_reviewer_level);

            userName = itemView.findViewById(R.id.item_reviewer_user_name);
            statusName = itemView.findViewById(R.id.item_reviewer_status);
            mNote = itemView.findViewById(R.id.item_reviewer_note);
            tvFullLine = itemView.findViewById(R.id.tvFullLine);

            relCs = itemView.findViewById(R.id.relCs);
            tvCSx = itemView.findViewById(R.id.tvCSx);
            tvCsMan = itemView.findViewById(R.id.tvCsMan);
            tvYCs = itemView.findViewById(R.id.tvYCs);
            imgListLL = itemView.findViewById(R.id.img_list_ll);

            relBb = itemView.findViewById(R.id.relBb);
            tvYBb = itemView.findViewById(R.id.tvYBb);
            tvBBx = itemView.findViewById(R.id.tvBBx);
            tvBbMan = itemView.findViewById(R.id.tvBbMan);
            imgListLL2 = itemView.findViewById(R.id.img_list_ll2);
        }
    }


    /**
     * Receives the tapped row's position and avatar URL for normal rows.
     */
    public interface onClickListenter{
        void onClickListenter(int position, String img);
    }

    /**
     * Same arguments as onClickListenter, but for special rows.
     */
    public interface onClickListenter1{
        void onClickListenter1(int position, String img);
    }

    public void setOnClickListenter(ReviewProgressAdapter.onClickListenter onClickListenter) {
       this.onClickListenter = onClickListenter;
    }

    public void setonClickListenter1(ReviewProgressAdapter.onClickListenter1 onClickListenter1){
        this.onClickListenter1 =onClickListenter1;
    }

    /**
     * Read on every bind, so it changes rows only when they are bound again.
     */
    public void setReviewDetail(boolean reviewDetail) {
        isReviewDetail = reviewDetail;
    }

    /**
     * Starts empty; the binding code checks for both null and empty before using it.
     */
    private ArrayList<AttReportCdata> cdata  = new ArrayList<>();

    //报告成果
    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
