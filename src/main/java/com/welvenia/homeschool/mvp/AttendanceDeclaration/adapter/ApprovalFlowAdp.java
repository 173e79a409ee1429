/*
 * Renders an approval flow in a RecyclerView. Each row in mList is one approver step showing
 * avatar, name, optional level, time, status and note. The row at the last step position also
 * carries the copy and report sections. Those sections come from cdata, whose entries go either to
 * a CsAdapter grid or to a horizontal ApprovalReportAdp list; when cdata is empty, rdata fills the
 * report section instead. type, isReviewDetail, cdata and rdata are plain fields read at bind
 * time, so callers set them before the list is bound or refreshed. Tapping an avatar reports the
 * row position and its avatar string through onClickListenter1.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.AttReportCdata;
import com.welvenia.homeschool.mvp.old.bean.SimpleBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFlowAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SimpleBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private int type;
    /**
     * Avatar of the most recently bound step row; each bind copies it into a local so that row's
     * click listener keeps its own value.
     */
    private String img;

    private List<Person> rdata = new ArrayList<>();  //已阅人
    private boolean isReviewDetail = false; //审阅， 展示版
    /**
     * Copy/report entries drawn below the last step; replaced only through setCdata.
     */
    private ArrayList<AttReportCdata> cdata = new ArrayList<>();

    public ApprovalFlowAdp(Context mContext, List<SimpleBean> schoolBeans) {
        // A null list becomes an empty one so getItemCount can call size() on the first bind.
        mList = schoolBeans == null ? new ArrayList<>(): schoolBeans;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<SimpleBean> list) {
        // The list is stored as given, not copied, and every row is redrawn.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialViewHolder(mInflater.inflate(R.layout.adp_approval_flow, parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpecialViewHolder itemView = (SpecialViewHolder) holder;
        setYMItem(itemView, position);
    }

    @Override
    public int getItemCount() {
        // Rows come from mList; only when it is empty does cdata's size decide the count. For
        // example, no steps and two cdata entries give two rows, and since getPosition(-1) is 0,
        // the copy/report section is drawn on row 0.
        return  mList.size() > 0 ? mList.size() : cdata.size();
    }


    public void setType(int type) {
        // Only stores the value; it takes effect at the next bind. With type 1 the level label is
        // hidden on every row, and with any other value it shows only when the step has a level.
        this.type = type;
    }

    private void setYMItem(SpecialViewHolder holder, int position) {
        // Holders are recycled, so both optional sections start hidden on every bind and are
        // reopened only for the last-step row below.
        holder.relCs.setVisibility(View.GONE);
        holder.relBb.setVisibility(View.GONE);
        if (!ToolsUtil.isListNull(mList) && mList.get(position) != null) {
            holder.relOne.setVisibility(View.VISIBLE);
            SimpleBean baseTeacherBean = mList.get(position);
            img = baseTeacherBean.getAvatar();
            ImageLoadUtils.load(mContext, holder.img, baseTeacherBean.getAvatar());
            holder.userName.setText(baseTeacherBean.getUserName());
            if(type == 1) {
                holder.levelName.setVisibility(View.GONE);
            }else {
                if(TextUtils.isEmpty(baseTeacherBean.getLevel())) {
                    holder.levelName.setVisibility(View.GONE);
                }else {
                    holder.levelName.setVisibility(View.VISIBLE);
                }
            }
            holder.levelName.setText(baseTeacherBean.getLevel());
            holder.time.setText(baseTeacherBean.getDate());
            holder.statusName.setText(baseTeacherBean.getStatus());
            holder.mNote.setText(baseTeacherBean.getNote());
            // The connector line and time start visible for each step; later checks hide the time
            // for pending steps and the line for a final row with nothing after it.
            holder.tvFullLine.setVisibility(View.VISIBLE);
            holder.time.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(baseTeacherBean.getStatus())) {
                // A status containing "待" means the step is still pending, so its time is hidden.
                if(baseTeacherBean.getStatus().contains("待")) {
                    holder.time.setVisibility(View.GONE);
                }

            }

            // In review-detail mode the status label shows the step name and the note slot shows
            // the status, while the pending check above still reads the status.
            if(isReviewDetail) {
                holder.statusName.setText(baseTeacherBean.getStep());
                holder.mNote.setText(baseTeacherBean.getStatus());
            }
        } else {
            holder.relOne.setVisibility(View.GONE);
        }


        //抄送汇报
        if((cdata == null || cdata.size() == 0) && position == getPosition(mList.size() - 1)) {   //取最后一条数据
            // With no cdata the final step loses its trailing line; the rdata block below may show
            // it again.
            holder.tvFullLine.setVisibility(View.GONE);
        }


        // With three steps the last position is getPosition(2) = 2, so only row 2 receives the
        // cdata sections.
        if(cdata != null && cdata.size() > 0 && position == getPosition(mList.size() - 1)) {
            holder.tvFullLine.setVisibility(View.VISIBLE);
            int size = cdata.size();
            for (int i = 0; i < size; i++) {
                AttReportCdata reportCData = cdata.get(i);

                // An entry typed 0 is classified by its name. A name containing the copy string
                // becomes 1; otherwise a name containing the report string becomes 2. A name
                // matching neither is drawn in no section.
                int scrolType = reportCData.getType();

                if(scrolType == 0) {
                    //用type，还是name来区分
                    if(!TextUtils.isEmpty(reportCData.getName())) {
                        String name = reportCData.getName();
                        if(name.contains(mContext.getResources().getString(R.string.str_make_copy))) {
                            scrolType = 1;
                        } else if(name.contains(mContext.getResources().getString(R.string.str_make_report))) {
                            scrolType = 2;
                        }
                    }
                }


                // Every type-1 entry writes to the same views, so with several such entries the
                // last one wins, and a new grid adapter is attached on each bind.
                if(scrolType == 1) {
                    holder.relCs.setVisibility(View.VISIBLE);
                    holder.tvYCs.setText(reportCData.getContent());
                    List<Person> csList = reportCData.getData();

                    if(csList != null && csList.size() > 0) {

                        holder.tvCsMan.setText(reportCData.getName());
                        CsAdapter csAdapter = new CsAdapter(mContext);
                        holder.imgListLL.setAdapter(csAdapter);
                        csAdapter.setData(csList);
                    }

                }else if(scrolType == 2) {
                    // Type 2 fills the report section with a new horizontal ApprovalReportAdp; as
                    // with type 1, a later entry overwrites an earlier one.
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvCSx.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText(reportCData.getContent());
                    List<Person> bbList = reportCData.getData();
                    if(bbList != null && bbList.size() > 0) {
                        holder.tvBbMan.setText(reportCData.getName());

                        ApprovalReportAdp reportAdp = new ApprovalReportAdp(mContext, bbList);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        holder.imgListLL2.setLayoutManager(mLayoutManager);
                        holder.imgListLL2.setAdapter(reportAdp);
                    }
                }

            }

        }


        // rdata is consulted only when there is no cdata, and a null rdata is treated like an
        // empty one.
        if((cdata == null || cdata.size() == 0)) {
            if((rdata == null || rdata.size() == 0) && position == getPosition(mList.size() -1)) {   //取最后一条数据
                holder.tvFullLine.setVisibility(View.GONE);
            }

            //已阅
            if(rdata != null && rdata.size() > 0 && position == getPosition(mList.size() -1)) {   //取最后一条数据
                holder.tvFullLine.setVisibility(View.VISIBLE);
                holder.relBb.setVisibility(View.VISIBLE);
                // The report section is reused for readers with a fixed label. tvBbMan shows the
                // reader count plus a suffix, so four readers give "4人".
                holder.tvYBb.setText("已报备");
                if(rdata != null && rdata.size() > 0) {
                    holder.tvBbMan.setText(rdata.size() + "人");
                    ApprovalReportAdp reportAdp = new ApprovalReportAdp(mContext, rdata);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    holder.imgListLL2.setLayoutManager(mLayoutManager);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.imgListLL2.setAdapter(reportAdp);
                }
            }
        }



        // img is a shared field, so its current value is frozen here; otherwise the listener would
        // read whichever row was bound last.
        final String itemImg = img;
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenter1 != null){
                    onClickListenter1.onClickListenter1(position,itemImg);
                }
            }
        });

    }

    //获取最里最后一条
    private int getPosition (int i) {
        // Clamps the index to zero or above, so an empty mList (size - 1 = -1) maps the last-row
        // position to 0.
        return i <= 0 ? 0 : i;
    }


    /**
     * Holds one row's step views plus the copy section (relCs with a GridView) and the report
     * section (relBb with a RecyclerView), which only the last-step row shows.
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relOne;
        RImageView img;
        TextView userName, time, statusName, mNote, levelName;
        TextView tvFullLine;

        //抄送的
        RelativeLayout relCs;
        TextView tvCSx, tvCsMan, tvYCs;
        GridView imgListLL;

        //报备的
        RelativeLayout relBb;
        TextView tvYBb, tvBBx, tvBbMan;
        RecyclerView imgListLL2;


        public SpecialViewHolder(View itemView) {
            super(itemView);
            relOne = itemView.findViewById(R.id.relOne);
            img = itemView.findViewById(R.id.item_reviewer_user_img);
            time = itemView.findViewById(R.id.item_reviewer_time);
            levelName = itemView.findViewById(R.id.item_reviewer_level);
            userName = itemView.findViewById(R.id.item_reviewer_user_name);
            statusName = itemView.findViewById(R.id.item_reviewer_status);
            mNote = itemView.findViewById(R.id.item_reviewer_note);
            tvFullLine = itemView.findViewById(R.id.tvFullLine);

            //抄送
            relCs = itemView.findViewById(R.id.relCs);
            tvCSx = itemView.findViewById(R.id.tvCSx);
            tvCsMan = itemView.findViewById(R.id.tvCsMan);
            tvYCs = itemView.findViewById(R.id.tvYCs);
            imgListLL = itemView.findViewById(R.id.img_list_ll);

            //报备
            relBb = itemView.findViewById(R.id.relBb);
            tvYBb = itemView.findViewById(R.id.tvYBb);
            tvBBx = itemView.findViewById(R.id.tvBBx);
            tvBbMan = itemView.findViewById(R.id.tvBbMan);
            imgListLL2 = itemView.findViewById(R.id.img_list_ll2);


        }
    }

    public interface onClickListenter {
        void onClickListenter(int position, String img);
    }

    /**
     * Avatar tap callback, given the row position and the avatar string captured when that row was
     * bound.
     */
    public interface onClickListenter1  {
        void onClickListenter1(int position, String img);
    }

    public onClickListenter onClickListenter;
    public ApprovalFlowAdp.onClickListenter1 onClickListenter1;
    public void setOnClickListenter(ApprovalFlowAdp.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }
    public void setonClickListenter1(ApprovalFlowAdp.onClickListenter1 onClickListenter1) {
        this.onClickListenter1 = onClickListenter1;
    }


    public void setRdata(List<Person> rdata) {
        // Like setCdata and setType, this only stores the value and triggers no refresh, so call
        // it before setData or the first bind.
        this.rdata = rdata;
    }

    public void setReviewDetail(boolean reviewDetail) {
        this.isReviewDetail = reviewDetail;
    }

    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
