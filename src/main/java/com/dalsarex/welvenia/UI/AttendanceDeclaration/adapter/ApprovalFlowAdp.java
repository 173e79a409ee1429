/*
 * Fills one row per approval step in the approval flow list: avatar, name, optional level, status,
 * note and time. The last row can also carry extra blocks. Entries from cdata add a copy-to block
 * when their type is 1 and a reported block when it is 2. When cdata is empty, rdata fills the
 * reported block instead. setType, setReviewDetail, setCdata and setRdata only store fields that
 * setYMItem reads while binding. They must therefore be called before the rows are bound or
 * refreshed. A tap on a row's avatar is passed to onClickListenter1 with the row position and
 * avatar.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter;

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

import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.CsAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流程
 */

public class ApprovalFlowAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public onClickListenter onClickListenter;
    /**
     * Called from a row's avatar click with that row's position and avatar value.
     */
    public ApprovalFlowAdp.onClickListenter1 onClickListenter1;
    /**
     * Never null after the constructor. setData stores whatever list it gets, so passing null
     * would make getItemCount throw.
     */
    private List<SimpleBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * A value of 1 hides the level on every row; any other value shows it only when the bean has a
     * non-empty level.
     */
    private int type;
    private String img;
    /**
     * Only read when cdata is null or empty; it then supplies the reported block on the last row.
     */
    private List<Person> rdata = new ArrayList<>();
    /**
     * When true, the status column shows the bean's step and the note column shows its status in
     * place of the note.
     */
    private boolean isReviewDetail = false;
    /**
     * Holds the blocks shown under the last row; an empty list means rdata decides what the last
     * row shows.
     */
    private ArrayList<AttReportCdata> cdata = new ArrayList<>();

    public ApprovalFlowAdp(Context context, List<SimpleBean> datas) {
        // A null list becomes an empty one, so the adapter starts with zero rows instead of
        // failing.
        this.mList = datas == null ? new ArrayList<SimpleBean>() : datas;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list by reference and rebinds every row, so later changes to that list show
     * on the next refresh.
     */
    public void setData(List<SimpleBean> datas) {
        mList = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout; viewType is ignored.
        return new SpecialViewHolder(mInflater.inflate(R.layout.adp_approval_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates SpecialViewHolder.
        setYMItem((SpecialViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Read during binding, so a change only shows once rows are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }


    // 填充审批人条目，最后一条附带抄送/报备人员
    private void setYMItem(SpecialViewHolder holder, final int position) {
        final SimpleBean bean = mList.get(position);
        img = bean.getAvatar();
        ImageLoadUtils.load(mContext, holder.img, bean.getAvatar());
        holder.userName.setText(bean.getUserName());
        if (type == 1) {
            holder.levelName.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(bean.getLevel())) {
                holder.levelName.setVisibility(View.GONE);
            } else {
                holder.levelName.setVisibility(View.VISIBLE);
            }
        }
        // The level text is set even when the view is hidden, so showing it later needs no second
        // bind.
        holder.levelName.setText(bean.getLevel());
        holder.time.setText(bean.getDate());
        holder.statusName.setText(bean.getStatus());
        holder.mNote.setText(bean.getNote());
        // These three lines restore the default look of a row: connecting line shown, both extra
        // blocks hidden. This matters because a recycled row may still show the last row's blocks.
        holder.tvFullLine.setVisibility(View.VISIBLE);
        holder.relCs.setVisibility(View.GONE);
        holder.relBb.setVisibility(View.GONE);

        // A status containing "待" counts as pending and has no time to show. Other rows show the
        // time again, so a recycled row does not keep it hidden.
        if (!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().contains("待")) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
        }
        // Overwrites the status and note texts set just above with the review-detail mapping.
        if (isReviewDetail) {
            holder.statusName.setText(bean.getStep());
            holder.mNote.setText(bean.getStatus());
        }

        // With no cdata, the last row hides its connecting line. For example, with three steps
        // only position 2 loses it; rdata below may show it again.
        if ((cdata == null || cdata.size() == 0) && position == mList.size() - 1) {
            holder.tvFullLine.setVisibility(View.GONE);
        }
        // Each cdata entry is applied in order. If two entries share a type, the later one's texts
        // replace the earlier one's in the same block.
        if (cdata != null && cdata.size() > 0 && (position == mList.size() - 1)) {
            holder.tvFullLine.setVisibility(View.VISIBLE);
            int size = cdata.size();
            for (int i = 0; i < size; i++) {
                AttReportCdata csData = cdata.get(i);
                // This local type is the cdata entry's kind and shadows the adapter's type field.
                // 1 selects the copy-to block, 2 the reported block, and any other value is
                // ignored.
                int type = csData.getType();
                if (type == 1) {
                    holder.relCs.setVisibility(View.VISIBLE);
                    holder.tvYCs.setText(csData.getContent());
                    List<Person> csd = csData.getData();
                    if (csd != null && csd.size() > 0) {
                        holder.tvCsMan.setText(csData.getName());
                        // A new grid adapter is built on every bind of the last row.
                        CsAdapter csAdapter = new CsAdapter(mContext);
                        holder.imgListLL.setAdapter(csAdapter);
                        csAdapter.setData(csd);
                    }
                } else if (type == 2) {
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvCSx.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText(csData.getContent());
                    List<Person> csd = csData.getData();
                    if (csd != null && csd.size() > 0) {
                        holder.tvBbMan.setText(csData.getName());
                        // The reported persons are shown in a horizontal list backed by
                        // ApprovalReportAdp.
                        ApprovalReportAdp adp = new ApprovalReportAdp(mContext, csd);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        holder.imgListLL2.setLayoutManager(manager);
                        holder.imgListLL2.setAdapter(adp);
                    }
                }

            }
        }

        // Fallback used only when there is no cdata. For example, with rdata holding 4 persons the
        // last row shows "已报备" and "4人" with their avatars. With rdata empty the line stays
        // hidden.
        if (cdata == null || cdata.size() == 0) {
            if ((rdata == null || rdata.size() == 0) && (position == mList.size() - 1)) {
                holder.tvFullLine.setVisibility(View.GONE);
            }
            if ((rdata != null && rdata.size() > 0) && (position == mList.size() - 1)) {
                holder.tvFullLine.setVisibility(View.VISIBLE);
                holder.relBb.setVisibility(View.VISIBLE);
                holder.tvYBb.setText("已报备");
                if (rdata != null && rdata.size() > 0) {
                    holder.tvBbMan.setText(rdata.size() + "人");
                    ApprovalReportAdp adp = new ApprovalReportAdp(mContext, rdata);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    holder.imgListLL2.setLayoutManager(manager);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.imgListLL2.setAdapter(adp);
                }
            }
        }

        // The listener is replaced on each bind and captures this bind's position and bean.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListenter1 != null) {
                    onClickListenter1.onClickListenter1(position, bean.getAvatar());
                }
            }
        });
    }

    /**
     * Only takes effect on the next bind; null is handled the same as an empty list.
     */
    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }

    /**
     * Looks up every view of the row once when the row is inflated, so binding only sets values.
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
        GridView imgListLL;//成员

        RelativeLayout relBb;
        TextView tvYBb;
        TextView tvBBx;
        TextView tvBbMan;
        RecyclerView imgListLL2;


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
            imgListLL2 = (RecyclerView) itemView.findViewById(R.id.img_list_ll2);


        }
    }

    //条目的点击回调接口
    public void setOnClickListenter(onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    //条目点击回调接口
    public interface onClickListenter {
        void onClickListenter(int item_position, String avatar);
    }

    //条目的点击回调接口
    public void setonClickListenter1(onClickListenter1 onClickListenter1) {
        this.onClickListenter1 = onClickListenter1;
    }

    //条目点击回调接口
    public interface onClickListenter1 {
        void onClickListenter1(int item_position, String avatar);
    }

    public void setReviewDetail(boolean isReviewDetail) {
        this.isReviewDetail = isReviewDetail;
    }

    /**
     * Stored as given; null is handled like an empty list during binding.
     */
    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
