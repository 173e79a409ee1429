/*
 * Renders an approval flow as a list: each SimpleBean becomes one reviewer row with avatar, name,
 * level, time, status and note, and the last row can also carry copy and report sections. Those
 * sections come from cdata when it has entries; otherwise a report section is built from rdata.
 * Copy recipients fill a GridView through CsAdapter, and report recipients fill a horizontal
 * RecyclerView through ApprovalReportAdp. The setters for type, review-detail mode, cdata and
 * rdata only store values, so these take effect at the next bind, such as the one that setData's
 * notifyDataSetChanged triggers. Avatar taps are forwarded through onClickListenter1.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.CsAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFlowAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    public onClickListenter onClickListenter;
    private List<SimpleBean> mList;
    private LayoutInflater mInflater;
    /**
     * Fallback report recipients, read on the last row only when cdata is empty; each Person
     * becomes one avatar in the horizontal list.
     */
    private  List<Person> rdata = new ArrayList<>();
    /**
     * When true, the status view shows the step and the note view shows the status instead of the
     * note.
     */
    private boolean isReviewDetail = false;
    /**
     * Copy and report entries appended under the last row; when mList is empty, getItemCount uses
     * this list's size instead.
     */
    private ArrayList<AttReportCdata>cdata = new ArrayList<>();
    /**
     * 1 hides the level label on every row; any other value shows it only when the level is
     * non-empty.
     */
    private int type;
    /**
     * Avatar of the most recently bound non-null item, shared across binds; setYMItem copies it
     * into a final local before it builds the click listener.
     */
    private String img;

    public ApprovalFlowAdp(Context context, List<SimpleBean> list) {
        // A null list is replaced by an empty one so that getItemCount can read its size.
        mList = (list == null) ? new ArrayList<SimpleBean>() : list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the held list with the one given and rebinds all rows; this rebind is also what
     * applies values stored by the other setters.
     */
    public void setData(List<SimpleBean> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialViewHolder(mInflater.inflate(R.layout.item_adp_approval_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setYMItem((SpecialViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Falls back to the number of cdata entries when mList is empty; for example, 0 beans and
        // 2 cdata entries give 2 rows.
        return mList.size() > 0 ? mList.size() : cdata.size();
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Binds one row in three stages: first the reviewer part from mList, then the trailing
     * copy/report sections if this is the last row, then the avatar click listener.
     */
    private void setYMItem(final SpecialViewHolder holder, final int position) {
        // Holders are recycled, so the copy and report sections are hidden first and re-shown only
        // on the last row; otherwise a reused holder would keep them visible.
        holder.relCs.setVisibility(View.GONE);
        holder.relBb.setVisibility(View.GONE);
        if(ToolsUtil.isListNull(mList) || mList.get(position) == null){
            holder.relOne.setVisibility(View.GONE);
        }else{
            holder.relOne.setVisibility(View.VISIBLE);
            SimpleBean item = mList.get(position);
            img = item.getAvatar();
            ImageLoadUtils.load(mContext, holder.img, item.getAvatar());
            holder.userName.setText(item.getUserName());
            if(type == 1){
                holder.levelName.setVisibility(View.GONE);
            }else {
                if(TextUtils.isEmpty(item.getLevel())){
                    holder.levelName.setVisibility(View.GONE);
                }else {
                    holder.levelName.setVisibility(View.VISIBLE);
                }
            }
            holder.levelName.setText(item.getLevel());
            holder.time.setText(item.getDate());
            holder.statusName.setText(item.getStatus());
            holder.mNote.setText(item.getNote());
            // The separator line is shown by default and is hidden further down only on the last
            // row when nothing is appended.
            holder.tvFullLine.setVisibility(View.VISIBLE);

            // A status that contains 待 hides the time view.
            if(!TextUtils.isEmpty(item.getStatus()) && item.getStatus().contains("待")){
                holder.time.setVisibility(View.GONE);
            }else {
                holder.time.setVisibility(View.VISIBLE);
            }
            // Review-detail mode overrides the two texts just set: the status view takes the step
            // and the note view takes the status.
            if (isReviewDetail) {
                holder.statusName.setText(item.getStep());
                holder.mNote.setText(item.getStatus());
            }
        }

        // getPosition clamps the last index at 0, so with 3 beans the last row is position 2, and
        // with an empty mList position 0 counts as the last row.
        if ((cdata == null || cdata.size() == 0)&& position == getPosition(mList.size()-1)) {
            holder.tvFullLine.setVisibility(View.GONE);
        }

        // Every cdata entry is visited. Copy and report each have only one set of views, so a
        // later entry of the same kind overwrites the text and adapter of an earlier one.
        if (cdata != null && cdata.size() > 0 && position == getPosition(mList.size()-1)) {
            holder.tvFullLine.setVisibility(View.VISIBLE);
            int size = cdata.size();
            for (int i = 0; i < size; i++) {
                AttReportCdata reportCdata = cdata.get(i);
                int dataType = reportCdata.getType();
                // untyped entries are classified by their name: copy (1) or report (2)
               if(dataType == 0 && !TextUtils.isEmpty(reportCdata.getName())){
                   String name = reportCdata.getName();
                   // Matching is by substring against string resources, with copy checked first,
                   // so a name that contains both counts as copy; a name that matches neither
                   // stays 0 and is not shown.
                   if(name.contains(mContext.getResources().getString(R.string.str_make_copy))){
                       dataType = 1;
                   }else if(name.contains(mContext.getResources().getString(R.string.str_make_report))){
                       dataType = 2;
                   }
               }
                if (dataType == 1) {
                    holder.relCs.setVisibility(View.VISIBLE);
                    holder.tvYCs.setText(reportCdata.getContent());
                    List<Person> persons = reportCdata.getData();
                    // The recipient label and grid are refreshed only when the entry has people;
                    // the content text is set regardless.
                    if (persons != null && persons.size() > 0) {
                        holder.tvCsMan.setText(reportCdata.getName());
                        CsAdapter csAdapter = new CsAdapter(mContext);
                        holder.imgListLL.setAdapter(csAdapter);
                        csAdapter.setData(persons);
                    }
                } else if (dataType == 2) {
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvCSx.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText(reportCdata.getContent());
                    holder.img2.setImageResource(R.mipmap.presentation_bg);
                    List<Person> persons = reportCdata.getData();
                    if (persons != null && persons.size() > 0) {
                        holder.tvBbMan.setText(reportCdata.getName());
                        // A new adapter and layout manager are created each time the last row is
                        // bound.
                        ApprovalReportAdp bbAdapter = new ApprovalReportAdp(mContext, persons);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        holder.imgListLL2.setLayoutManager(manager);
                        holder.imgListLL2.setAdapter(bbAdapter);
                    }
                }
            }
        }
        // rdata is consulted only when cdata is empty; the report section then shows a fixed label
        // and the recipient count, for example 3人 for three people.
        if (cdata == null || cdata.size() == 0) {
            if ((rdata == null || rdata.size() == 0)&& position ==getPosition(mList.size()-1)) {
                holder.tvFullLine.setVisibility(View.GONE);
            }
            if (rdata != null && rdata.size() > 0 && position == getPosition(mList.size()-1) ) {
                holder.tvFullLine.setVisibility(View.VISIBLE);
                holder.relBb.setVisibility(View.VISIBLE);
                holder.tvYBb.setText("已报备");
                if (rdata != null && rdata.size() > 0) {
                    holder.tvBbMan.setText(rdata.size() + "人");
                    ApprovalReportAdp bbAdapter = new ApprovalReportAdp(mContext, rdata);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    holder.imgListLL2.setLayoutManager(manager);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.imgListLL2.setAdapter(bbAdapter);
                }
            }
        }
        // Copied into a final local because img is overwritten by later binds; when this row's
        // item is null, it still holds the avatar of an earlier bound row.
        final String itemImg = img;
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onClickListenter1 receives avatar taps, along with the adapter position and
                // the captured avatar.
                if(onClickListenter1 != null){
                    onClickListenter1.onClickListenter1(position,itemImg);
                }
            }
        });

    }

    /**
     * Stores the list without refreshing, so the change appears at the next bind.
     */
    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }
    public interface onClickListenter {
        void onClickListenter(int position,String iv);
    }

    public void setOnClickListenter(onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }
    public interface onClickListenter1 {
        void onClickListenter1(int position,String iv);
    }

    public void setonClickListenter1(onClickListenter1 onClickListenter1) {
        this.onClickListenter1 = onClickListenter1;
    }

    public void setReviewDetail(boolean reviewDetail) {
        isReviewDetail = reviewDetail;
    }

    /**
     * Stores the list without refreshing; the next bind of the last row reads it.
     */
    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }

    public onClickListenter1 onClickListenter1;

    /**
     * Holds the reviewer row, the copy section (relCs) and the report section (relBb) of
     * item_adp_approval_flow; each view is looked up once in the constructor.
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relOne;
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
        RImageView img2;
        TextView tvYBb;
        TextView tvBBx;
        TextView tvBbMan;
        RecyclerView imgListLL2;

        public SpecialViewHolder(View itemView) {
            super(itemView);
            relOne = (RelativeLayout) itemView.findViewById(R.id.relOne);
            img = (RImageView) itemView.findViewById(R.id.item_reviewer_user_img);
            time = (TextView) itemView.findViewById(R.id.item_reviewer_time);
            levelName = (TextView) itemView.findViewById(R.id.item_reviewer_level);
            userName = (TextView) itemView.findViewById(R.id.item_reviewer_user_name);
            statusName = (TextView) itemView.findViewById(R.id.item_reviewer_status);
            mNote = (TextView) itemView.findViewById(R.id.item_reviewer_note);
            tvFullLine = (TextView) itemView.findViewById(R.id.tvFullLine);

            relCs = (RelativeLayout) itemView.findViewById(R.id.relCs);
            tvCSx = (TextView) itemView.findViewById(R.id.tvCSx);
            tvCsMan = (TextView) itemView.findViewById(R.id.tvCsMan);
            tvYCs = (TextView) itemView.findViewById(R.id.tvYCs);
            imgListLL = (GridView) itemView.findViewById(R.id.img_list_ll);

            relBb = (RelativeLayout) itemView.findViewById(R.id.relBb);
            img2 = (RImageView) itemView.findViewById(R.id.img2);
            tvYBb = (TextView) itemView.findViewById(R.id.tvYBb);
            tvBBx = (TextView) itemView.findViewById(R.id.tvBBx);
            tvBbMan = (TextView) itemView.findViewById(R.id.tvBbMan);
            imgListLL2 = (RecyclerView) itemView.findViewById(R.id.img_list_ll2);
        }
    }

    /**
     * Clamps negative indexes to 0; for example, an empty mList gives getPosition(-1) = 0.
     */
    private int getPosition(int position) {
        if (position <= 0) {
            return 0;
        }
        return position;
    }

}
