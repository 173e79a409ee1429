/*
 * A RecyclerView adapter that lists the reviewer steps of an approval, with one SpecialViewHolder
 * row per SimpleBean. Each bind fills the avatar, name, level, status and note, resets the shared
 * visibilities, and then may add trailing sections to the last row only. These are a copy-to
 * section and a reported section taken from cdata, or, when cdata is empty, a reported section
 * built from rdata. setRdata, setCdata and setReviewDetail do not refresh the list, so they must
 * be called before binding or followed by a refresh.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.adapter;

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
import com.dalsarex.welvenia.UI.AttReport.adapter.CsAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class JoinSocietyApplyAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Non-null after the constructor; setData stores its argument as given.
     */
    private List<SimpleBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    public onClickListenter onClickListenter;
    public onClickListenter1 onClickListenter1;
    /**
     * People shown in the fallback reported section when cdata is empty; it starts empty.
     */
    private List<Person> rdata = new ArrayList<>();
    private boolean isReviewDetail = false;
    /**
     * Entries with type 1 fill the copy-to section and entries with type 2 fill the reported
     * section; other types are ignored.
     */
    private ArrayList<AttReportCdata> cdata = new ArrayList<>();
    private String img;

    public JoinSocietyApplyAdp(Context context, List<SimpleBean> datas) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        mList = datas == null? new ArrayList<>(): datas;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }


    public void setData(List<SimpleBean> pBean){
        mList = pBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, since no other view type is defined.
        return new JoinSocietyApplyAdp.SpecialViewHolder(mInflater.inflate(R.layout.item_review_progress_reviewer_special,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only SpecialViewHolder.
        setYMItem(((JoinSocietyApplyAdp.SpecialViewHolder)holder),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();

    }

    public class SpecialViewHolder extends RecyclerView.ViewHolder  {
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
            img = (RImageView) itemView.findViewById(R.id.item_reviewer_user_img);
            time = (TextView) itemView.findViewById(R.id.item_reviewer_time);
            levelName = (TextView) itemView.findViewById(R.id.item_reviewer_level);
            userName = (TextView) itemView.findViewById(R.id.item_reviewer_user_name);
            statusName = (TextView) itemView.findViewById(R.id.item_reviewer_status);

            mNote = (TextView)itemView.findViewById(R.id.item_reviewer_note);
            tvFullLine = (TextView)itemView.findViewById(R.id.tvFullLine);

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
     * Views are recycled, so any visibility set here can carry over to other rows; relCs, relBb,
     * tvCSx and the time view are therefore set on every bind.
     */
    private void setYMItem(JoinSocietyApplyAdp.SpecialViewHolder holder, final int position){
        final SimpleBean bean = mList.get(position);
        img = bean.getAvatar();
        ImageLoadUtils.load(mContext,holder.img,bean.getAvatar());
        holder.userName.setText(bean.getUserName());

        // Hiding an empty level avoids a blank gap; a non-empty level is shown again explicitly,
        // in case the row was recycled from a hidden one.
        if(TextUtils.isEmpty(bean.getLevel())){
            holder.levelName.setVisibility(View.GONE);
        }else {
            holder.levelName.setVisibility(View.VISIBLE);
        }
        holder.levelName.setText(bean.getLevel());
        holder.time.setText(bean.getDate());
        holder.statusName.setText(bean.getStatus());
        holder.mNote.setText(bean.getNote());
        holder.tvFullLine.setVisibility(View.VISIBLE);
        holder.relCs.setVisibility(View.GONE);
        holder.relBb.setVisibility(View.GONE);
        holder.tvCSx.setVisibility(View.GONE);

        // A status containing "待" hides the time, and any other status, including an empty one,
        // shows it.
        if(!TextUtils.isEmpty(bean.getStatus()) && bean.getStatus().contains("待")){
            holder.time.setVisibility(View.GONE);
        }else {
            holder.time.setVisibility(View.VISIBLE);
        }
        // In review-detail mode the step replaces the status text and the status moves into the
        // note view, overwriting the values just set.
        if(isReviewDetail){
            holder.statusName.setText(bean.getStep());
            holder.mNote.setText(bean.getStatus());
        }

        // The divider is hidden only on the last row when there are no trailing sections. For
        // example, with three rows and no cdata, only position 2 loses it; the rdata block below
        // can show it again.
        if(cdata == null || cdata.size() == 0){
            if(position == mList.size() - 1){
                holder.tvFullLine.setVisibility(View.GONE);
            }

        }

        // Every cdata entry is applied to the last row in order, so when two entries share a type,
        // the later one's text wins.
        if(cdata != null && cdata.size() > 0){
            if(position == mList.size() - 1){
                holder.tvFullLine.setVisibility(View.VISIBLE);
                int size = cdata.size();
                for(int i=0;i<size;i++){
                    AttReportCdata csData = cdata.get(i);
                    int type = csData.getType();//1 抄送 2 已报备
                    if(type == 1){
                        holder.relCs.setVisibility(View.VISIBLE);
                        holder.tvYCs.setText(csData.getContent());
                        List<Person> csd = csData.getData();
                        // The person grid is filled only when the entry has people. An empty list
                        // leaves the count label and grid as they were.
                        if(csd!=null && csd.size() > 0) {
                            holder.tvCsMan.setText(csData.getName());
                            // Each bind attaches a new CsAdapter to the grid before giving it the
                            // people list.
                            CsAdapter adp = new CsAdapter(mContext);
                            holder.imgListLL.setAdapter(adp);
                            adp.setData(csd);
                        }
                    }else if(type == 2){
                        holder.relBb.setVisibility(View.VISIBLE);
                        // tvCSx appears only together with the reported section.
                        holder.tvCSx.setVisibility(View.VISIBLE);
                        holder.tvYBb.setText(csData.getContent());
                        List<Person> csd = csData.getData();
                        if(csd!=null && csd.size() > 0){
                            holder.tvBbMan.setText(csData.getName());
                            CsAdapter adp = new CsAdapter(mContext);
                            holder.imgListLL2.setAdapter(adp);
                            adp.setData(csd);
                        }
                    }
                }

            }

        }

        // Used only when cdata is empty. If rdata has people, the last row shows a reported
        // section with the head count, for example "4人" for four people, and their avatars.
        if(cdata == null || cdata.size() == 0){
            if(rdata == null ||  rdata.size() == 0){
                if(position == mList.size() - 1) {
                    holder.tvFullLine.setVisibility(View.GONE);
                }
            }
            if(rdata!=null && rdata.size() > 0){
                if(position == mList.size() - 1){
                    holder.tvFullLine.setVisibility(View.VISIBLE);
                    holder.relBb.setVisibility(View.VISIBLE);
                    holder.tvYBb.setText("已报备");
                    if(rdata!=null && rdata.size() > 0){
                        holder.tvBbMan.setText(rdata.size()+"人");
                        CsAdapter adp = new CsAdapter(mContext);
                        holder.imgListLL2.setAdapter(adp);
                        adp.setData(rdata);
                    }
                }

            }

        }

        // The listener is rebuilt on each bind, so it captures this row's position and bean. It
        // passes the avatar URL to onClickListenter1 and does nothing when no listener is set.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(onClickListenter1 != null){

                    onClickListenter1.onClickListenter1(position,bean.getAvatar());

                }
            }
        });

    }


    /**
     * A null value is accepted; binding treats it the same as an empty list.
     */
    public void setRdata(List<Person> rdata) {
        this.rdata = rdata;
    }

    public void setOnClickListenter(onClickListenter onClickListenter){
        this.onClickListenter = onClickListenter;

    }
    public void setonClickListenter1(onClickListenter1 onClickListenter1){
        this.onClickListenter1 = onClickListenter1;

    }


    public interface onClickListenter{

        void onClickListenter(int pos,String id);
    }

    /**
     * Receives the tapped row's position and that row's avatar URL in the parameter named id.
     */
    public interface onClickListenter1{

        void onClickListenter1(int pos,String id);
    }



    /**
     * Switches which bean fields appear in the status and note views on the next bind.
     */
    public void setReviewDetail(boolean reviewDetail) {
        isReviewDetail = reviewDetail;
    }

    /**
     * A null value is accepted; binding treats it like an empty list and falls back to rdata.
     */
    public void setCdata(ArrayList<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
