/*
 * ListView adapter that shows each PartolUser's avatar, name and a time line. A single
 * adapter-wide isLeft value makes every row show either a fixed text or the user's optime. Tapping
 * a row's expand icon posts EduEvent code 117 with the row position on EventBus, where a
 * subscriber acts on it. Items come from the base adapter through getItem.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolUser;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

public class PartolProcessAdp<T> extends BaseAdapter {

    /**
     * Applies to every row at once; after setLeft the list must be refreshed before the time lines
     * change.
     */
    private boolean isLeft = true;

    public PartolProcessAdp(Context context){
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Every item in the base adapter must be a PartolUser, or this cast throws.
        PartolUser data = (PartolUser) getItem(position);
        // Rows are inflated once and their child lookups cached in the tag, so recycled views skip
        // findViewById.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_partal_process,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // The mipmap default head is passed as the placeholder image for the avatar.
        ImageLoadUtils.load(context,holder.imgUserHeadico,data.getUserimg(),R.mipmap.img_head_defaut);
        holder.tvName.setText(data.getUsername());
        if(isLeft){
            holder.tvTime.setText("尚未完成");
        }else{
            holder.tvTime.setText(data.getOptime());
        }

        // The listener is replaced on every bind, so a recycled view posts the position of the row
        // it now shows.
        holder.imgExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EduEvent(117,position));
            }
        });
        return convertView;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    /**
     * Child views looked up once per inflated row and then reused through the view's tag.
     */
    static class ViewHolder {
        RImageView imgUserHeadico;
        TextView tvName;
        TextView tvTime;
        ImageView imgExpan;
        LinearLayout linContent;
        RelativeLayout relCount;

        ViewHolder(View view) {
            imgUserHeadico = (RImageView)view.findViewById(R.id.imgUserHeadico);
            tvName = (TextView)view.findViewById(R.id.tvName);
            tvTime = (TextView)view.findViewById(R.id.tvTime);
            imgExpan = (ImageView) view.findViewById(R.id.imgExpan);
            linContent = (LinearLayout)view.findViewById(R.id.linContent);
            relCount = (RelativeLayout)view.findViewById(R.id.relCount);
        }
    }
}
