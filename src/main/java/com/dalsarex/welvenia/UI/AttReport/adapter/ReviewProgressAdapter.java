/*
 * Shows the review steps of an approval as RecyclerView rows, picking one of two row layouts from
 * each SimpleBean's bean type: type 1 gives a plain row and type 2 a richer row with copy-to and
 * report sections. The rows come from the constructor or setData, while setCdata, setRdata and
 * setReviewDetail only store state that is read on the next bind, because they do not notify the
 * view. Only the last row of type 2 shows the extra sections: cdata fills them when it is
 * non-empty, and otherwise rdata fills the report section. Avatar taps go to one of two listeners,
 * depending on the row type.
 */
package com.dalsarex.welvenia.UI.AttReport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批进度的适配器
 */

public class ReviewProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows to show; the constructor swaps a null list for an empty one so getItemCount can call
     * size.
     */
    private List<SimpleBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Gets avatar taps on type-1 rows; taps do nothing while it is null.
     */
    public onClickListenter onClickListenter;
    /**
     * Persons shown in the report section of the last type-2 row, used only when cdata is empty.
     */
    private List<Person> rdata=new ArrayList<>();
    private String img;
    /**
     * When true, the status view shows the bean's step and the note view shows its status, not its
     * note.
     */
    private boolean isReviewDetail=false;
    /**
     * Extra section entries for the last type-2 row; each entry's type picks the copy-to block (1)
     * or the report block (2).
     */
    private ArrayList<AttReportCdata> cdata = new ArrayList<>();
    /**
     * Gets avatar taps on type-2 rows, kept apart from the type-1 listener.
     */
    public onClickListenter1 onClickListenter1;

    public ReviewProgressAdapter(Context context, List<SimpleBean> datas) {
        this.mList = datas == null ? new ArrayList<>() : datas;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the rows and redraws all of them.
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
        // The bean type is the view type, so it must be 1 or 2 to match the layouts created below.
        return mList.get(position).getBeanType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder cashwalletholder = null;
        // Only types 1 and 2 get a holder; the type-1 check here matches the one in
        // onBindViewHolder.
        if (viewType == 1) {
            View normalview = mInflater.inflate(R.layout.item_review_progress_reviewer_normal,
                    parent, false);
            cashwalletholder = new NormalViewHolder(normalview);
        } else if (viewType == 2) {
            View specialview = mInflater.inflate(R.layout.item_review_progress_reviewer_special,
                    parent, false);
            cashwalletholder = new SpecialViewHolder(specialview);
        }
        return cashwalletholder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Any view type other than 1 is bound as a special row.
        if (holder.getItemViewType() == 1) {
            setDayItem((NormalViewHolder) holder, position);
        } else {
            setYMItem((SpecialViewHolder) holder, position);
        }

    }

    /**
     * Fills a type-1 row with the avatar, name, date, status and note, then adds the avatar tap
     * handler.
     */
    private void setDayItem(NormalViewHolder holder, final int position) {

        final SimpleBean bean = mList.get(position);

        ImageLoadUtils.load(mContext, holder.img, bean.getAvatar());
        ((NormalViewHolder) holder).userName.setText(bean.getUserName());
        ((NormalViewHolder) holder).time.setText(bean.getDate());
        ((NormalViewHolder) holder).statusName.setText(bean.getStatus());
        // Makes a long press on the note go to MyTextLongClickListener, which gets the note view.
        holder.mNote.setOnLongClickListener(new MyTextLongClickListener(mContext,holder.mNote));
        holder.mNote.setText(bean.getNote());
        // The listener gets the position fixed at bind time, along with the bean's avatar string.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter!=null){
                    onClickListenter.onClickListenter(position,bean.getAvatar());
                }
            }
        });

        // Runs after the plain texts are set, so in review-detail mode it overwrites the status
        // and note.
        if (isReviewDetail) {
            ((NormalViewHolder) holder).statusName.setText(bean.getStep());
            ((NormalViewHolder) holder).mNote.setText(bean.getStatus());

        }
    }

    /**
     * Fills a type-2 row; the separator line starts visible and is hidden only on the last row
     * when there is no extra data.
     */
    private void setYMItem(SpecialViewHolder holder, final int position) {

        final SimpleBean bean = mList.get(position);
        img = bean.getAvatar();
        ImageLoadUtils.load(mContext, ((SpecialViewHolder) holder).img, bean.getAvatar());
        ((SpecialViewHolder) holder).userName.setText(bean.getUserName());
        ((SpecialViewHolder) holder).levelName.setText(bean.getLevel());
        ((SpecialViewHolder) holder).time.setText(bean.getDate());
        ((SpecialViewHolder) holder).statusName.setText(bean.getStatus());
        ((SpecialViewHolder) holder).mNote.setText(bean.getNote());
        holder.tvFullLine.setVisibility(View.VISIBLE);

        //状态为待审批时 不显示时间
        if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().contains("待")){
            // The status check is a substring match, so any status that contains that character
            // hides the time.
            holder.time.setVisibility(View.GONE);
        }

        if (isReviewDetail) {
            ((SpecialViewHolder) holder).statusName.setText(bean.getStep());
            ((SpecialViewHolder) holder).mNote.setText(bean.getStatus());

        }

        // With no cdata, the last row hides its line at first; the rdata branch below may show it
        // again.
        if ((cdata==null || cdata.size()==0) && (position == mList.size() - 1)) {
            holder.tvFullLine.setVisibility(View.GONE);
        }

        // Loops over every cdata entry. For example, with an entry of type 1 holding 3 persons and
        // an entry of type 2 holding none, relCs shows its content, name and a 3-avatar grid,
        // while relBb shows only its content. Entries of any other type are skipped, and a later
        // entry of the same type overwrites the earlier one's texts and grid.
        if (cdata != null && cdata.size() > 0 && (position == mList.size() - 1)) {
            holder.tvFullLine.setVisibility(View.VISIBLE);
            int size = cdata.size();
            for (int i = 0; i < size; i++) {
                AttReportCdata csData = cdata.get(i);
                int type = csData.getType();
                if (type == 1) {
                    holder.relCs.setVisibility(View.VISIBLE);
                    holder.tvYCs.setText(csData.getContent());
                    List<Person> csd = csData.getData();

                    if (csd != null && csd.size() > 0) {
                        holder.tvCsMan.setText(csData.getName());
                        // Each bind builds a new CsAdapter for the grid, so the grid shows only
                        // this entry's persons.
                        CsAdapter adp = new CsAdapter(mContext);
                        holder.imgListLL.setAdapter(adp);
                        adp.setData(csd);
                    }

                } else if (type == 2) {
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvCSx.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText(csData.getContent());
                    List<Person> csd = csData.getData();
                    if (csd != null && csd.size() > 0) {
                        holder.tvBbMan.setText(csData.getName());
                        CsAdapter adp = new CsAdapter(mContext);
                        holder.imgListLL2.setAdapter(adp);
                        adp.setData(csd);
                    }
                }
            }

        }

        // rdata counts only when cdata is null or empty, so cdata always wins.
        if (cdata==null || cdata.size()==0) {
            if ((rdata == null || rdata.size() == 0) && (position == mList.size() - 1)) {
                holder.tvFullLine.setVisibility(View.GONE);
            }

            if (rdata != null && rdata.size() > 0 && (position == mList.size() - 1)) {
                holder.tvFullLine.setVisibility(View.VISIBLE);
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText("已报备");

                if (rdata != null && rdata.size() > 0) {
                    // Shows the count followed by a unit, so 4 persons give "4人".
                    holder.tvBbMan.setText(rdata.size()+"人");
                    CsAdapter adp = new CsAdapter(mContext);
                    holder.imgListLL2.setAdapter(adp);
                    adp.setData(rdata);
                }

            }
        }

        ((SpecialViewHolder) holder).img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter1!=null){
                    onClickListenter1.onClickListenter1(position,bean.getAvatar());
                }
            }
        });
    }

    /**
     * Stored without notifying; the change shows only when the last row is bound again.
     */
    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }

    //条目的接口
    public interface onClickListenter{
        /**
         * Gets the row position and avatar string of a tapped type-1 avatar.
         */
        void onClickListenter(int position,String avatar);
    }

    public void setOnClickListenter(onClickListenter onClickListenter){
        this.onClickListenter=onClickListenter;
    }
    //条目的接口
    public interface onClickListenter1{
        /**
         * Gets the row position and avatar string of a tapped type-2 avatar.
         */
        void onClickListenter1(int position,String avatar);
    }

    public void setonClickListenter1(onClickListenter1 onClickListenter1){
        this.onClickListenter1=onClickListenter1;
    }


    /**
     * Holds the views of the type-1 layout, looked up once when the row is inflated.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        RImageView img;
        TextView time, userName, statusName, mNote;
        TextView tvFullLine;

        public NormalViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_reviewer_user_img);
            time = itemView.findViewById(R.id.item_reviewer_time);
            tvFullLine = itemView.findViewById(R.id.tvFullLine);
            userName = itemView.findViewById(R.id.item_reviewer_user_name);
            statusName = itemView.findViewById(R.id.item_reviewer_status);
            mNote = itemView.findViewById(R.id.item_reviewer_note);
        }
    }

    /**
     * Holds the views of the type-2 layout, including the copy-to block (relCs, imgListLL) and the
     * report block (relBb, imgListLL2).
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder {
        RImageView img;
        TextView time, userName, statusName, mNote, levelName;

        TextView tvFullLine;
        RelativeLayout relCs;
        TextView tvCSx;
        TextView tvCsMan;
        TextView tvYCs;
        GridView imgListLL;
        RelativeLayout relBb;
        TextView tvYBb, tvBBx, tvBbMan;
        GridView imgListLL2;

        public SpecialViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_reviewer_user_img);
            time = itemView.findViewById(R.id.item_reviewer_time);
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
     * Takes effect only for rows bound after the call, because nothing is notified.
     */
    public void setReviewDetail(boolean isReviewDetail) {
        this.isReviewDetail = isReviewDetail;

    }

    /**
     * A null list is allowed, since setYMItem treats null the same as empty.
     */
    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
