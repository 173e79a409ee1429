/*
 * List adapter for PartolUser rows showing an avatar, a name and a time line. The time line shows
 * a fixed placeholder text or the user's optime, depending on the isLeft flag. Holders are built
 * through ButterKnife and reused via the row tag. Tapping the expand icon posts an EduEvent with
 * code 117 and the row position on the default EventBus, so whichever subscriber handles that
 * event decides what happens.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.PartolPerson.PartolUser;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

public class PartolProcessAdp<T> extends BaseAdapter {

    /**
     * Defaults to true, so every row shows the placeholder until setLeft(false) is called. Rows
     * already drawn keep their text until getView runs for them again.
     */
    private boolean isLeft = true;
    public PartolProcessAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder;
        // getItem must return a PartolUser at this position, or the cast throws.
        final PartolUser mainSelect = (PartolUser) getItem(position);
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_lv_partal_process,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context,viewHolder.imgUserHeadico, mainSelect.getUserimg(), R.mipmap.img_head_defaut);
        viewHolder.tvName.setText(mainSelect.getUsername());

        if(isLeft){
            viewHolder.tvTime.setText("尚未完成");
        }else{
            viewHolder.tvTime.setText(mainSelect.getOptime());
        }

        // The listener is replaced on every bind so that the captured final position matches the
        // item now shown in the recycled row.
        viewHolder.imgExpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EduEvent(117,position));
            }
        });
        return convertView;
    }

    static class ViewHolder  {
        @BindView(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgExpan)
        ImageView imgExpan;
        @BindView(R.id.linContent)
        LinearLayout linContent;
        @BindView(R.id.relCount)
        RelativeLayout relCount;
        ViewHolder(View view) {
           ButterKnife.bind(this,view);
        }

    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }
}
