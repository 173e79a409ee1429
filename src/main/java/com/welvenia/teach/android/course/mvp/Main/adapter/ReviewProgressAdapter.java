/*
 * Shows a review progress list in two row layouts, chosen by each SimpleBean's bean type: type 1
 * uses the normal layout and type 2 the special layout. Both row types fill an avatar, a name, a
 * time, a status and a note from the bean. In review-detail mode the status field shows the step
 * and the note field shows the status. On the last special row, the cdata entries fill a copy-to
 * section and a report section; when cdata is empty, the rdata people fill the report section
 * instead. Avatar taps on normal rows go to onClickListenter and on special rows to
 * onClickListenter1. setRdata, setCdata and setReviewDetail do not refresh the list, so their
 * values take effect only on the next bind.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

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
import com.welvenia.teach.android.course.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.course.Model.ClassExamine.Person;
import com.welvenia.teach.android.course.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives avatar taps from normal (type 1) rows; when it is null, taps are ignored.
     */
    public onClickListenter onClickListenter;
    /**
     * Receives avatar taps from special (type 2) rows; when it is null, taps are ignored.
     */
    public ReviewProgressAdapter.onClickListenter1 onClickListenter1;
    private List<SimpleBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * People shown in the report section of the last special row, used only when cdata is null or
     * empty.
     */
    private List<Person> rdata = new ArrayList<>();
    /**
     * When true, both row types put the bean's step in the status field and its status in the note
     * field.
     */
    private boolean isReviewDetail = false;
    /**
     * Entries of type 1 and type 2 fill the sections of the last special row; entries of any other
     * type are skipped by the switch.
     */
    private ArrayList<AttReportCdata> cdata = new ArrayList<>();

    /**
     * A null list is replaced by an empty one, so getItemCount returns 0 instead of failing before
     * setData is called.
     */
    public ReviewProgressAdapter(Context context, List<SimpleBean> list) {
        if( list == null ) list = new ArrayList<>();
        this.mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, and redraws every row.
     */
    public void setData(List<SimpleBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The bean type doubles as the view type; onCreateViewHolder inflates a layout only for 1 and
     * 2.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getBeanType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View view = mInflater.inflate(R.layout.item_review_progress_reviewer_normal, viewGroup, false);
            viewHolder = new NormalViewHolder(view);
        } else if (viewType == 2) {
            View view = mInflater.inflate(R.layout.item_review_progress_reviewer_special, viewGroup, false);
            viewHolder = new SpecialViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any view type other than 1 is bound as a special row.
        if (viewHolder.getItemViewType() == 1) {
            setDayItem((NormalViewHolder) viewHolder, position);
        } else {
            setYMItem((SpecialViewHolder) viewHolder, position);
        }
    }


    private void setDayItem(NormalViewHolder viewHolder, final int position) {
        final int pos = position;
        final SimpleBean bean = mList.get(position);

        ImageLoadUtils.load(mContext, viewHolder.img, bean.getAvatar());
        viewHolder.userName.setText(bean.getUserName());
        viewHolder.time.setText(bean.getDate());
        viewHolder.statusName.setText(bean.getStatus());
        viewHolder.mNote.setOnLongClickListener(new MyTextLongClickListener(mContext, viewHolder.mNote));
        viewHolder.mNote.setText(bean.getNote());
        // In a list of exactly one row, that row's divider is hidden.
        if (!ToolsUtil.isListNull(mList) && mList.size() == 1) {
            viewHolder.tvFullLine.setVisibility(View.GONE);
        }
        //点击头像
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter != null) {
                    onClickListenter.onClickListenter(pos, bean.getAvatar());
                }
            }
        });
        // Runs after the plain texts are set, so in review-detail mode it overwrites the status
        // and note fields; putting it earlier would let those texts win.
        if (isReviewDetail) {
            viewHolder.statusName.setText(bean.getStep());
            viewHolder.mNote.setText(bean.getStatus());
        }

    }

    /**
     * Shared by all special rows and overwritten on each bind; a click sends the avatar of the
     * clicked row's own bean.
     */
    private String img;//头像

    /**
     * Binds a special row. It first resets every optional section to its default, because a
     * recycled holder may still show sections from an earlier last row. It then fills the last row
     * from cdata, or from rdata when cdata is empty.
     */
    private void setYMItem(SpecialViewHolder viewHolder, int position) {
        final int pos = position;
        final SimpleBean bean = mList.get(position);
        img = bean.getAvatar();

        ImageLoadUtils.load(mContext, viewHolder.img, bean.getAvatar());
        viewHolder.userName.setText(bean.getUserName());
        viewHolder.levelName.setText(bean.getLevel());
        viewHolder.time.setText(bean.getDate());
        viewHolder.statusName.setText(bean.getStatus());
        viewHolder.mNote.setText(bean.getNote());
        // Default state for a special row: divider shown, copy-to and report sections hidden.
        viewHolder.tvFullLine.setVisibility(View.VISIBLE);
        viewHolder.relCs.setVisibility(View.GONE);
        viewHolder.relBb.setVisibility(View.GONE);
        viewHolder.tvCSx.setVisibility(View.GONE);
        // A status containing "待" hides the time; any other status shows it.
        if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().contains("待")) {
            viewHolder.time.setVisibility(View.GONE);
        } else {
            viewHolder.time.setVisibility(View.VISIBLE);
        }
        if (isReviewDetail) {
            viewHolder.statusName.setText(bean.getStep());
            viewHolder.mNote.setText(bean.getStatus());
        }

        // With no cdata, the last row loses its divider; for example, with 3 rows, position 2
        // hides it.
        if (cdata == null ||
                cdata.size() == 0) {
            if (position == mList.size() - 1) {
                viewHolder.tvFullLine.setVisibility(View.GONE);
            }
        }
        // The copy-to (type 1) and report (type 2) sections are only filled on the last row; they
        // are hidden above for every other row.
        if (cdata != null &&
                cdata.size() > 0) {
            if (position == mList.size() - 1) {
                viewHolder.tvFullLine.setVisibility(View.VISIBLE);
                // Each entry is applied in order, so a later entry of the same type overwrites the
                // texts and grid set by an earlier one.
                for (int i = 0, count = cdata.size(); i < count; i++) {
                    AttReportCdata item = cdata.get(i);
                    int type = item.getType();
                    switch (type) {
                        case 1:
                            viewHolder.relCs.setVisibility(View.VISIBLE);
                            viewHolder.tvYCs.setText(item.getContent());
                            List<Person> data = item.getData();
                            // The count label and the avatar grid are set only when the entry
                            // lists at least one person; otherwise the section shows only its
                            // content text.
                            if (data != null &&
                                    data.size() > 0) {
                                viewHolder.tvCsMan.setText(item.getName());
                                // A new CsAdapter is built on every bind and given this entry's
                                // people.
                                CsAdapter csAdapter = new CsAdapter(mContext);
                                viewHolder.imgListLL.setAdapter(csAdapter);
                                csAdapter.setData(data);
                            }

                            break;
                        case 2:
                            viewHolder.relBb.setVisibility(View.VISIBLE);
                            // Report entries also show tvCSx, which the defaults above hide on
                            // every other row.
                            viewHolder.tvCSx.setVisibility(View.VISIBLE);
                            viewHolder.tvYBb.setText(item.getContent());
                            List<Person> data1 = item.getData();
                            if (data1 != null &&
                                    data1.size() > 0) {
                                viewHolder.tvBbMan.setText(item.getName());
                                CsAdapter csAdapter = new CsAdapter(mContext);
                                viewHolder.imgListLL2.setAdapter(csAdapter);
                                csAdapter.setData(data1);
                            }
                            break;
                    }
                }
            }
        }

        // Fallback when there is no cdata: rdata decides whether the last row shows a report
        // section.
        if (cdata == null ||
                cdata.size() == 0) {

            // With neither cdata nor rdata, the last row hides its divider, the same result as the
            // check above.
            if (rdata == null ||
                    rdata.size() == 0) {
                if (position == mList.size() - 1) {
                    viewHolder.tvFullLine.setVisibility(View.GONE);
                }
            }

            if (rdata != null &&
                    rdata.size() > 0) {
                if (position == mList.size() - 1) {
                    viewHolder.tvFullLine.setVisibility(View.VISIBLE);
                    // The report section gets the fixed label "已报备" instead of content from an
                    // entry.
                    viewHolder.relBb.setVisibility(View.VISIBLE);
                    viewHolder.tvYBb.setText("已报备");
                    if (rdata != null &&
                            rdata.size() > 0) {
                        // The count label is the number of people followed by "人"; for example, 3
                        // people give "3人".
                        viewHolder.tvBbMan.setText(rdata.size() + "人");
                        CsAdapter csAdapter = new CsAdapter(mContext);
                        viewHolder.imgListLL2.setAdapter(csAdapter);
                        csAdapter.setData(rdata);
                    }
                }
            }

        }

        // The click sends the avatar of the bean bound at this position, not the shared img field.
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter1 != null) {
                    onClickListenter1.onClickListenter1(pos, bean.getAvatar());
                }
            }
        });
    }

    /**
     * Holds the views of the type 1 layout, looked up once when the holder is created.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        RImageView img;
        TextView userName;
        TextView statusName;
        TextView time;
        TextView mNote;
        TextView tvFullLine;

        public NormalViewHolder(View itemView) {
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
     * Holds the views of the type 2 layout, including the copy-to section, the report section and
     * their avatar grids.
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder {
        RImageView img;
        TextView levelName;
        TextView statusName;
        TextView userName;
        TextView time;
        TextView mNote;
        TextView tvFullLine;
        RelativeLayout relCs;//抄送
        TextView tvCSx;//抄送线
        TextView tvCsMan;
        TextView tvYCs; //已抄送
        GridView imgListLL;
        RelativeLayout relBb;//报备
        TextView tvYBb;//已报备
        TextView tvBBx;//报备线
        TextView tvBbMan;
        GridView imgListLL2;

        public SpecialViewHolder(View itemView) {
            super(itemView);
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
            tvYBb = (TextView) itemView.findViewById(R.id.tvYBb);
            tvBBx = (TextView) itemView.findViewById(R.id.tvBBx);
            tvBbMan = (TextView) itemView.findViewById(R.id.tvBbMan);
            imgListLL2 = (GridView) itemView.findViewById(R.id.img_list_ll2);
        }
    }

    /**
     * Accepts null, since setYMItem checks for null before use; the value takes effect on the next
     * bind.
     */
    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }

    public void setOnClickListenter(ReviewProgressAdapter.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    public interface onClickListenter {
        void onClickListenter(int position, String image);
    }

    public void setonClickListenter1(ReviewProgressAdapter.onClickListenter1 onClickListenter1) {
        this.onClickListenter1 = onClickListenter1;
    }

    public interface onClickListenter1 {
        void onClickListenter1(int position, String image);
    }

    /**
     * Does not refresh the list; rows already bound keep their current texts until they are bound
     * again.
     */
    public void setReviewDetail(boolean reviewDetail) {
        isReviewDetail = reviewDetail;
    }

    /**
     * Accepts null, since setYMItem checks for null before use; the value takes effect on the next
     * bind.
     */
    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
