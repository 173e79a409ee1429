/*
 * Fills a RecyclerView of review steps, where each SimpleBean's bean type picks a normal row (1)
 * or a special row (2). Special rows also show a level. They hide the time while the status
 * contains "待". On the last row they can add a copy section and a report section built from cdata,
 * or, when cdata is empty, a report section built from rdata. setRdata, setCdata and
 * setReviewDetail only store their values, so they must be called before rows are bound or be
 * followed by a refresh. Avatar taps go to onClickListenter for normal rows and to
 * onClickListenter1 for special rows, passing the position and the avatar URL.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private Context mContext;
    private List<SimpleBean> mList;
    private LayoutInflater mInflater;
    private String img;
    /**
     * Starts empty rather than null; setRdata may still store null, which the checks in setYMItem
     * allow for.
     */
    private List<Person> rdata = new ArrayList<>();

    /**
     * When true, both binders set status and note a second time from the same bean.
     */
    private boolean isReviewDetail = false;

    private ArrayList<AttReportCdata> cdata = new ArrayList<>();


    public ReviewProgressAdapter(Context context, List<SimpleBean> list)
    {
        // A null list becomes an empty list, so getItemCount returns 0 instead of dereferencing
        // null.
        mList = list == null ? new ArrayList<SimpleBean>() : list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<SimpleBean> list)
    {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The bean's own type is used as the RecyclerView view type, and onCreateViewHolder picks
        // the layout from it.
        return mList.get(position).getBeanType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Type 1 inflates the normal reviewer layout and type 2 the special one; any other type
        // gets null.
        if (viewType == 1)
        {
            View view = mInflater.inflate(R.layout.item_review_progress_reviewer_normal, parent, false);
            return new NormalViewHolder(view);
        } else if (viewType == 2)
        {
            View view = mInflater.inflate(R.layout.item_review_progress_reviewer_special, parent, false);
            return new SpecialViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Every type other than 1 is bound as a special row.
        if (holder.getItemViewType() == 1)
        {
            setDayItem((NormalViewHolder) holder, position);
        } else
        {
            setYMItem((SpecialViewHolder) holder, position);
        }
    }

    /**
     * Binds a normal row: avatar, name, date, status and note. A long press on the note is handled
     * by MyTextLongClickListener.
     */
    private void setDayItem(final NormalViewHolder holder, final int position)
    {
        final SimpleBean bean = mList.get(position);
        ImageLoadUtils.load(mContext,holder.img,bean.getAvatar());
        holder.userName.setText(bean.getUserName());
        holder.time.setText(bean.getDate());
        holder.statusName.setText(bean.getStatus());
        holder.mNote.setOnLongClickListener(new MyTextLongClickListener(mContext,holder.mNote));
        holder.mNote.setText(bean.getNote());
        // With exactly one item in the list, the divider line under that row is hidden.
        if (!ToolsUtil.isListNull(mList)&&mList.size()==1)
        {
            holder.tvFullLine.setVisibility(View.GONE);
        }

        // position and bean are captured at bind time. The listener field is read when the tap
        // happens, so a listener set after binding still receives taps.
        holder.img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onClickListenter != null)
                {
                    onClickListenter.onClickListenter(position, bean.getAvatar());
                }
            }
        });

        if (isReviewDetail){
            holder.statusName.setText(bean.getStatus());
            holder.mNote.setText(bean.getNote());
        }

    }

    /**
     * Binds a special row. Optional parts are hidden first, then the last row may reveal the cdata
     * or rdata sections.
     */
    private void setYMItem(final SpecialViewHolder holder, final int position)
    {
        final SimpleBean bean = mList.get(position);
        // The img field keeps the avatar of the most recently bound special row.
        img = bean.getAvatar();
        ImageLoadUtils.load(mContext,holder.img,bean.getAvatar());
        holder.userName.setText(bean.getUserName());
        holder.levelName.setText(bean.getLevel());
        holder.time.setText(bean.getDate());
        holder.statusName.setText(bean.getStatus());
        holder.mNote.setText(bean.getNote());
        // These resets are needed because a recycled holder may still show the sections or the
        // divider from an earlier last row.
        holder.tvFullLine.setVisibility(View.VISIBLE);
        holder.relCs.setVisibility(View.GONE);
        holder.relBb.setVisibility(View.GONE);
        holder.tvCSx.setVisibility(View.GONE);

        // A status containing "待" hides the time; any other status shows it.
        if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().contains("待")){
            holder.time.setVisibility(View.GONE);
        }else {
            holder.time.setVisibility(View.VISIBLE);
        }

        if (isReviewDetail){
            holder.statusName.setText(bean.getStatus());
            holder.mNote.setText(bean.getNote());
        }

        // With no cdata, the last row has no divider.
        if ((cdata == null || cdata.size() == 0)&& position == mList.size()-1){
            holder.tvFullLine.setVisibility(View.GONE);
        }

        // On the last row each cdata entry is checked. Type 1 fills the copy section and type 2
        // fills the report section plus the tvCSx line; other types are skipped. For example,
        // [type 1, type 2] shows both sections, and two type 1 entries leave the second entry's
        // text and people showing.
        if (cdata != null && cdata.size() > 0 && position == mList.size()-1){
            //代表这条内容结束了
            holder.tvFullLine.setVisibility(View.VISIBLE);
            int len = cdata.size();
            for (int i = 0; i < len; i++){
                AttReportCdata data = cdata.get(i);
                int type = data.getType();
                if (type == 1){
                    holder.relCs.setVisibility(View.VISIBLE);
                    holder.tvYCs.setText(data.getContent());
                    List<Person> tda = data.getData();
                    if ( tda != null && tda.size() > 0){
                        holder.tvCsMan.setText(data.getName());
                        // A fresh CsAdapter is set on the grid and then given the people, which
                        // replaces the grid's previous adapter.
                        CsAdapter stud = new CsAdapter(mContext);
                        holder.imgListLL.setAdapter(stud);
                        stud.setData(tda);
                    }

                }else if (type == 2){
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvCSx.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText(data.getContent());
                    List<Person> tda = data.getData();
                    if ( tda != null && tda.size() > 0){
                        holder.tvBbMan.setText(data.getName());
                        CsAdapter stud = new CsAdapter(mContext);
                        holder.imgListLL2.setAdapter(stud);
                        stud.setData(tda);
                    }

                }
            }
        }

        // The rdata branch runs only when cdata is null or empty, so cdata takes precedence over
        // rdata.
        if (cdata == null ||cdata.size() == 0)
        {

            if ((rdata == null ||rdata.size() == 0)&& position == mList.size()-1){
                holder.tvFullLine.setVisibility(View.GONE);
            }

            // For example, an rdata list of 3 people on the last row shows "已报备" and "3人", with
            // the 3 people listed in the second grid.
            if (rdata != null && rdata.size() > 0 && position == mList.size()-1){
                //代表这条内容结束了
                holder.tvFullLine.setVisibility(View.VISIBLE);
                holder.relBb.setVisibility(View.VISIBLE);
                holder.tvYBb.setText("已报备");
                if ( rdata != null && rdata.size() > 0){
                    holder.tvBbMan.setText(rdata.size()+"人");
                    CsAdapter stud = new CsAdapter(mContext);
                    holder.imgListLL2.setAdapter(stud);
                    stud.setData(rdata);
                }

            }
        }



        // Special rows report avatar taps through onClickListenter1, not the normal-row callback.
        holder.img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if (onClickListenter1 != null)
                {
                    onClickListenter1.onClickListenter1(position, bean.getAvatar());
                }
            }
        });
    }

    /**
     * Holds the views of item_review_progress_reviewer_normal, found by id once per holder.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder
    {
        RImageView img;
        TextView userName;
        TextView time;
        TextView statusName;
        TextView mNote;

        TextView tvFullLine;

        public NormalViewHolder(View itemView)
        {
            super(itemView);
            img = (RImageView) itemView.findViewById(R.id.item_reviewer_user_img);
            time = (TextView) itemView.findViewById(R.id.item_reviewer_time);
            tvFullLine = (TextView) itemView.findViewById(R.id.tvFullLine);
            userName = (TextView) itemView.findViewById(R.id.item_reviewer_user_name);

            statusName = (TextView) itemView.findViewById(R.id.item_reviewer_status);

            mNote = (TextView) itemView.findViewById(R.id.item_reviewer_note);
        }
    }

    /**
     * Holds the special layout's views: reviewer details, the copy section (relCs and its grid)
     * and the report section (relBb and its grid).
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder
    {
        RImageView img;
        TextView levelName;
        TextView userName;
        TextView time;
        TextView statusName;
        TextView mNote;
        TextView tvFullLine;

        RelativeLayout relCs;

        TextView tvCsMan;
        TextView tvYCs;   //提交抄送
        TextView tvCSx ;   //---横线
        GridView imgListLL;  //抄送详情

        RelativeLayout relBb;
        TextView tvBbMan;
        TextView tvYBb; //已报备
        TextView tvBBx;
        GridView imgListLL2;  //报备详情

        public SpecialViewHolder(View itemView)
        {
            super(itemView);
            img = (RImageView) itemView.findViewById(R.id.item_reviewer_user_img);
            time = (TextView) itemView.findViewById(R.id.item_reviewer_time);
            levelName = (TextView) itemView.findViewById(R.id.item_reviewer_level);
            userName = (TextView) itemView.findViewById(R.id.item_reviewer_user_name);

            statusName = (TextView) itemView.findViewById(R.id.item_reviewer_status);
            mNote = (TextView) itemView.findViewById(R.id.item_reviewer_note);
            tvFullLine = (TextView) itemView.findViewById(R.id.tvFullLine);

             relCs = (RelativeLayout)itemView.findViewById(R.id.relCs);
             tvCSx = (TextView) itemView.findViewById(R.id.tvCSx);
             tvCsMan = (TextView)itemView.findViewById(R.id.tvCsMan);
             tvYCs = (TextView) itemView.findViewById(R.id.tvYCs);
             imgListLL = (GridView)itemView.findViewById(R.id.img_list_ll);

             relBb = (RelativeLayout) itemView.findViewById(R.id.relBb);
             tvYBb = (TextView)itemView.findViewById(R.id.tvYBb);
             tvBBx = (TextView)itemView.findViewById(R.id.tvBBx);
             tvBbMan = (TextView)itemView.findViewById(R.id.tvBbMan);
             imgListLL2 = (GridView)itemView.findViewById(R.id.img_list_ll2);


        }
    }

    /**
     * Only stores the list; it is read for the last row when that row is next bound.
     */
    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }

    /**
     * Receives the tapped position and the avatar URL of a normal row.
     */
    public interface onClickListenter
    {
        void onClickListenter(int position, String img);
    }

    public onClickListenter onClickListenter;

    public void setOnClickListenter(onClickListenter onClickListenter)
    {
        this.onClickListenter = onClickListenter;
    }

    /**
     * Receives the tapped position and the avatar URL of a special row.
     */
    public interface onClickListenter1
    {
        void onClickListenter1(int position, String img);
    }

    public onClickListenter1 onClickListenter1;

    public void setonClickListenter1(onClickListenter1 onClickListenter1)
    {
        this.onClickListenter1 = onClickListenter1;
    }

    public void setReviewDetail(boolean reviewDetail) {
        this.isReviewDetail = reviewDetail;
    }

    /**
     * Only stores the list; a non-empty one replaces the rdata section on the last row the next
     * time it is bound.
     */
    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
