/*
 * Lists UnFinishedInfo entries as rows with an avatar, a name and a time, and reports taps to
 * callbacks. setasdata supplies the list. setType and isFormRelatedData decide how rows are drawn,
 * and the two listener setters receive taps. None of these setters refresh the list, so the caller
 * must notify the adapter afterwards. A tap on a whole row goes through the adapter's own onClick,
 * which reads the position from the row's tag. In related-data mode the button row reports to the
 * item listener, and the choose button reports to OnRelatedData.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.UnFinishedInfo;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ASingleBusParticuAdapter extends RecyclerView.Adapter<ASingleBusParticuAdapter.ViewHolder> implements View.OnClickListener {

    Context context;
    List<UnFinishedInfo> mData;
    private LayoutInflater inflater;
    private OnClassMeetExpStudentItemClickListener listener;
    /**
     * When true, rows hide the arrow, clear the time text and ignore row taps.
     */
    private boolean isSucc = false;

    /**
     * When true, rows replace the arrow container and the time with the button row.
     */
    boolean isFormRelatedData;

    OnRelatedData relatedDataListener;


    public ASingleBusParticuAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setasdata(List<UnFinishedInfo> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_class_meeting_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemCount returns 0 while mData is null, so binding happens only after setasdata has
        // supplied a list.
        final UnFinishedInfo data = mData.get(position);
        ImageLoadUtils.load(context, holder.userImg, data.getUserImg(), R.mipmap.img_head_defaut);
        holder.nameTv.setText(data.getUserName());
        // Holders are recycled, so each branch sets visibility, text and listener explicitly
        // rather than relying on what the previous row left.
        if (isSucc) {
            holder.arrowImg.setVisibility(View.GONE);
            holder.totalRL.setOnClickListener(null);
            holder.mTimeTv.setText("");
        } else {
            holder.arrowImg.setVisibility(View.VISIBLE);

            // Status 1 shows the time in red; the other branch restores the layout's original
            // color, since holders are recycled.
            if (data.getStatus() == 1) {
                holder.mTimeTv.setTextColor(Color.parseColor("#FF4C4C"));
                holder.mTimeTv.setText(data.getsTime());
            } else {
                holder.mTimeTv.setTextColor(holder.defaultTimeColors);
                holder.mTimeTv.setText(data.getsTime());
            }

            // The position at bind time is stored as the tag so that the shared onClick can find
            // the item again.
            holder.totalRL.setTag(position);
            holder.totalRL.setOnClickListener(this);
        }



        // Runs after the isSucc block and overrides visibility for the arrow container and the
        // time. The row click set above stays active when isSucc is false.
        if (isFormRelatedData){
            holder.llArrowIcon.setVisibility(View.GONE);
            holder.mTimeTv.setVisibility(View.GONE);

            holder.llShowButton.setVisibility(View.VISIBLE);
            // A new listener is created on every bind and captures this row's position, then
            // reports through the same item listener as a row tap.
            holder.llShowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null) {
                        listener.onStudentItemClick(v,position,mData.get(position));
                    }
                }
            });

            holder.tvChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item captured at bind time, not one looked up by position at
                    // click time.
                    if (relatedDataListener!=null)
                        relatedDataListener.onRelatedData(data);


                }
            });

        }else {
            holder.llShowButton.setVisibility(View.GONE);
            holder.llArrowIcon.setVisibility(View.VISIBLE);
            holder.mTimeTv.setVisibility(View.VISIBLE);
        }




    }

    @Override
    public void onClick(View v) {
        // Drops taps that PreventRepeatCilck judges to be a fast repeat, so one tap does not fire
        // the listener twice.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // setTag(position) boxed an Integer, and this cast unboxes it. Only row views tagged in
        // onBindViewHolder are registered with this listener.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onStudentItemClick(v, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RImageView userImg;
        TextView nameTv;
        TextView mTimeTv;
        ImageView arrowImg;
        RelativeLayout totalRL;
        LinearLayout llShowButton;
        TextView tvShowDetail;
        TextView tvChoose;
        LinearLayout llArrowIcon;
        ColorStateList defaultTimeColors;

        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = (RelativeLayout) itemView.findViewById(R.id.total_ll);
            userImg = (RImageView) itemView.findViewById(R.id.item_class_meet_ex_user_img);
            nameTv = (TextView) itemView.findViewById(R.id.item_class_meet_ex_user_name);
            mTimeTv = (TextView) itemView.findViewById(R.id.item_class_meet_ex_user_time);
            // Read before any recolouring, so rows with a status other than 1 can return to the
            // layout's own colours.
            defaultTimeColors = mTimeTv.getTextColors();
            arrowImg = (ImageView) itemView.findViewById(R.id.item_icon);
            llShowButton = (LinearLayout) itemView.findViewById(R.id.ll_show_button);
            tvShowDetail = (TextView) itemView.findViewById(R.id.tv_show_detail);
            tvChoose = (TextView) itemView.findViewById(R.id.tv_choose);
            llArrowIcon = (LinearLayout) itemView.findViewById(R.id.item_icon_ll);

        }
    }

    public void setOnChilItemClickListener(ASingleBusParticuAdapter.OnClassMeetExpStudentItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnClassMeetExpStudentItemClickListener {
        void onStudentItemClick(View v, int position, UnFinishedInfo data);
    }

    /**
     * Affects rows only when they are bound again.
     */
    public void setType(boolean isSucc) {
        this.isSucc = isSucc;
    }

    public void isFormRelatedData(boolean isFormRelatedData) {
        this.isFormRelatedData = isFormRelatedData;
    }

    public void setOnRelatedDataListener(OnRelatedData relatedDataListener) {
        this.relatedDataListener = relatedDataListener;
    }

    public interface OnRelatedData {
        void onRelatedData(UnFinishedInfo data);
    }


}
