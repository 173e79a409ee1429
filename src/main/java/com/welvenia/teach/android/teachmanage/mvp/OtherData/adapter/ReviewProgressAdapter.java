/*
 * Renders a review progress timeline in two row layouts, chosen by each SimpleBean's bean type: 1
 * selects the normal reviewer row and 2 the special one. Both rows show avatar, name, date, status
 * and note, and in review-detail mode the status field shows the step while the note field shows
 * the status. Only the last special row carries extra sections. These are copy-to and report
 * groups built from cdata, or a report group built from rdata when cdata is empty. The setters for
 * cdata, rdata and detail mode do not refresh the list, so their values apply on the next bind.
 * Avatar taps go to one of two listeners, one for each layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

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
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Never null after construction, because the constructor turns a null list into an empty one.
     */
    private List<SimpleBean> mList;
    private LayoutInflater mInflater;
    /**
     * Holds the people shown in the report group when there is no cdata; it starts empty so the
     * size checks pass even if setRdata is never called.
     */
    private List<Person> rdata=new ArrayList<>();
    /**
     * When true, both row kinds replace the status text with the step and the note text with the
     * status.
     */
    private boolean isReviewDetail=false;
    private String  img;
    /**
     * Entries of type 1 fill the copy-to section and entries of type 2 fill the report section;
     * the list starts empty.
     */
    private ArrayList<? extends AttReportCdata> cdata=new ArrayList<>();
    public ReviewProgressAdapter(Context ctx, List<SimpleBean> list) {
        this.mList = list == null ? new ArrayList<SimpleBean>() : list;
        mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<SimpleBean> mlist) {
        // Swaps in the caller's list and redraws every row.
        this.mList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value selects the layout in onCreateViewHolder, so beans are expected to carry 1 or
        // 2.
        return mList.get(position).getBeanType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new NormalViewHolder(mInflater.inflate(R.layout.item_review_progress_reviewer_normal, parent, false));
            case 2:
                return new SpecialViewHolder(mInflater.inflate(R.layout.item_review_progress_reviewer_special, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than 1 is bound as a special row.
        if (holder.getItemViewType() == 1) {
            setDayItem((NormalViewHolder) holder, position);
        } else {
            setYMItem((SpecialViewHolder) holder, position);
        }
    }

    private void setDayItem(NormalViewHolder holder, final int position) {
        final SimpleBean bean = mList.get(position);

        ImageLoadUtils.load(mContext, holder.img, bean.getAvatar());
        holder.userName.setText(bean.getUserName());
        holder.time.setText(bean.getDate());
        holder.statusName.setText(bean.getStatus());
        // A long press on the note is handled by MyTextLongClickListener, which is given the note
        // view.
        holder.mNote.setOnLongClickListener(new MyTextLongClickListener(mContext, holder.mNote));
        holder.mNote.setText(bean.getNote());
      // A list with exactly one row hides the full line.
      if(!ToolsUtil.isListNull(mList)&&mList.size()==1){
          holder.tvFullLine.setVisibility(View.GONE);
      }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListenter!=null){
                    onClickListenter.onClickListenter(position,bean.getAvatar());
                }
            }
        });
        // Runs after the default texts are set, so detail mode overrides them.
        if (isReviewDetail) {
            holder.statusName.setText(bean.getStep());
            holder.mNote.setText(bean.getStatus());
        }
    }

    private void setYMItem(SpecialViewHolder holder, final int position) {
        final SimpleBean bean = mList.get(position);
        img=bean.getAvatar();
        ImageLoadUtils.load(mContext, holder.img, bean.getAvatar());
        holder.userName.setText(bean.getUserName());
        holder.levelName.setText(bean.getLevel());
        holder.time.setText(bean.getDate());
        holder.statusName.setText(bean.getStatus());
        holder.mNote.setText(bean.getNote());
        // These resets run on every bind so a recycled holder drops the extras from its last row;
        // the steps below then show only what this row needs.
        holder.tvFullLine.setVisibility(View.VISIBLE);
        holder.relCs.setVisibility(View.GONE);
        holder.relBb.setVisibility(View.GONE);
        holder.tvCSx.setVisibility(View.GONE);
       // A status containing "待" hides the time; any other status shows it.
       if(!TextUtils.isEmpty(bean.getStatus())&&bean.getStatus().contains("待")){
           holder.time.setVisibility(View.GONE);
       }else {
           holder.time.setVisibility(View.VISIBLE);
       }
        if (isReviewDetail) {
            holder.statusName.setText(bean.getStep());
            holder.mNote.setText(bean.getStatus());
        }
        // Example: with four rows and empty cdata, position 3 hides the line here, while positions
        // 0 to 2 keep it visible from the reset above.
        if((cdata==null||cdata.size()==0)&&position==mList.size()-1){
            holder.tvFullLine.setVisibility(View.GONE);
        }
            // When cdata is present, the last row shows the line and each cdata entry fills its
            // section; a later entry of the same type overwrites the earlier entry's text and
            // adapter.
            if(cdata!=null&&cdata.size()>0&&position==mList.size()-1){
                holder.tvFullLine.setVisibility(View.VISIBLE);
                int groupCount = cdata.size();
                for (int groupPosition=0;groupPosition<groupCount;groupPosition++) {
                    AttReportCdata attReportCdata = (AttReportCdata) cdata.get(groupPosition);
                    int type=attReportCdata.getType();
                    if (type == 1) {
                        holder.relCs.setVisibility(View.VISIBLE);
                        holder.tvYCs.setText(attReportCdata.getContent());
                        List<Person>  mlist=attReportCdata.getData();
                        // The name label and people grid are filled only when the group has
                        // people.
                        if (mlist != null && mlist.size() > 0) {
                            holder.tvCsMan.setText(attReportCdata.getName());
                            // A new CsAdapter is made on each bind and receives the group's people
                            // after it is attached to the grid.
                            CsAdapter csAdapter = new CsAdapter(mContext);
                            holder. imgListLL.setAdapter(csAdapter);
                            csAdapter.setData(mlist);
                        }
                    } else if (type == 2) {
                        holder. relBb.setVisibility(View.VISIBLE);
                        holder.tvCSx.setVisibility(View.VISIBLE);
                        holder.tvYBb.setText(attReportCdata.getContent());
                        // Unlike the copy-to section, the report section also shows tvCSx and a
                        // fixed background image.
                        holder.img2.setImageResource(R.mipmap.presentation_bg);
                        List<Person> mlist=attReportCdata.getData();
                        if (mlist != null && mlist.size() > 0) {
                            holder.tvBbMan.setText(attReportCdata.getName());
                            CsAdapter bbAdapter = new CsAdapter(mContext);
                            holder.imgListLL2.setAdapter(bbAdapter);
                            bbAdapter.setData(mlist);
                        }
                    }
                }

            }
        // rdata is read only when cdata is empty, so cdata always takes precedence for the last
        // row.
        if(cdata==null||cdata.size()==0){
            if((rdata==null||rdata.size()==0)&&position==mList.size()-1){
                holder.tvFullLine.setVisibility(View.GONE);
            }
            // Example: when rdata holds two people, the last row gets a visible line, a report
            // section with the fixed label, and the count 2 followed by the fixed suffix.
            if(rdata!=null&&rdata.size()>0&&position==mList.size()-1){
            holder.tvFullLine.setVisibility(View.VISIBLE);
            holder. relBb.setVisibility(View.VISIBLE);
            holder.tvYBb.setText("已报备");
            if (rdata != null && rdata.size() > 0) {
                holder.tvBbMan.setText(rdata.size()+"人");
                CsAdapter bbAdapter = new CsAdapter(mContext);
              holder.imgListLL2.setAdapter(bbAdapter);
                bbAdapter.setData(rdata);
            }
        }

        }
        // Special rows send avatar taps to onClickListenter1 and normal rows to onClickListenter;
        // a tap does nothing when the matching listener is unset.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(onClickListenter1!=null){
                   onClickListenter1.onClickListenter1(position,bean.getAvatar());
               }
            }
        });
    }
    /**
     * May be null, because the bind code checks for null before using it.
     */
    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        RImageView img;
        TextView time;
        TextView userName;
        TextView statusName;
        TextView mNote;
        TextView tvFullLine;
        public NormalViewHolder(View v) {
            super(v);
            img=v.findViewById(R.id.item_reviewer_user_img);
            time=v.findViewById(R.id.item_reviewer_time);
            tvFullLine=v.findViewById(R.id.tvFullLine);
            userName=v.findViewById(R.id.item_reviewer_user_name);
            statusName=v.findViewById(R.id.item_reviewer_status);
            mNote=v.findViewById(R.id.item_reviewer_note);
        }
    }
    public class SpecialViewHolder extends RecyclerView.ViewHolder {
        RImageView img;
        TextView levelName;
        TextView time;
        TextView userName;
        TextView statusName;
        TextView mNote;
        TextView tvFullLine;
        /**
         * imgListLL holds the copy-to people and imgListLL2 holds the report people.
         */
        GridView imgListLL,imgListLL2;
        RelativeLayout relCs,relBb;
        TextView  tvBbMan,tvYBb,tvBBx,tvCsMan,tvYCs,tvCSx;
        RImageView img2;

        public SpecialViewHolder(View v) {
            super(v);
            img=v.findViewById(R.id.item_reviewer_user_img);
            levelName=v.findViewById(R.id.item_reviewer_level);
            time=v.findViewById(R.id.item_reviewer_time);
            userName=v.findViewById(R.id.item_reviewer_user_name);
            statusName=v.findViewById(R.id.item_reviewer_status);
            mNote=v.findViewById(R.id.item_reviewer_note);
            tvFullLine=v.findViewById(R.id.tvFullLine);
            relCs=v.findViewById(R.id.relCs);
            tvCSx=v.findViewById(R.id.tvCSx);
            tvCsMan=v.findViewById(R.id.tvCsMan);
            tvYCs=v.findViewById(R.id.tvYCs);
            imgListLL=v.findViewById(R.id.img_list_ll);
            relBb=v.findViewById(R.id.relBb);
            img2=v.findViewById(R.id.img2);
            tvYBb=v.findViewById(R.id.tvYBb);
            tvBBx=v.findViewById(R.id.tvBBx);
            tvBbMan=v.findViewById(R.id.tvBbMan);
            imgListLL2=v.findViewById(R.id.img_list_ll2);
        }
    }
    /**
     * Avatar tap callback for normal rows, given the row position and the avatar URL.
     */
    public onClickListenter onClickListenter;
    public interface onClickListenter{
        void onClickListenter(int position, String img);
    }

    public void setOnClickListenter(ReviewProgressAdapter.onClickListenter ls){
        this.onClickListenter=ls;

    }
    /**
     * Same callback shape for special rows, kept separate so the two layouts can be handled
     * differently.
     */
    public onClickListenter1 onClickListenter1;
    public interface onClickListenter1{
        void onClickListenter1(int position, String img);
    }

    public void setonClickListenter1(ReviewProgressAdapter.onClickListenter1 ls){
        this.onClickListenter1=ls;

    }
    /**
     * Call this before the list binds, or notify afterwards, because rows already on screen are
     * not redrawn.
     */
    public void setReviewDetail(boolean isReviewDetail) {
        this.isReviewDetail = isReviewDetail;
    }
    /**
     * May be null; the bind code treats null and empty alike.
     */
    public void setCdata(ArrayList<? extends AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
