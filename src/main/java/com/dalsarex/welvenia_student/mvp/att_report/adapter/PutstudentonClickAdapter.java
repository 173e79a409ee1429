/*
 * Shows a list of PutStudentDatalsit names, colouring the entry at currentPosition with the main
 * colour and all others with the normal text colour. The first entry gets zero margins and the
 * last gets a 10dp right margin. Callers move the highlight with setCurrentPosition and can
 * register an onClicklisntener callback.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutStudentDatalsit;

import java.util.List;

public class PutstudentonClickAdapter extends BaseAdapter{

    private List<PutStudentDatalsit> images;
    /**
     * Starts at 0, so the first entry is highlighted until setCurrentPosition is called.
     */
    private int currentPosition=0;
    public onClicklisntener onCLicklistenter;

    public PutstudentonClickAdapter(Context context, List<PutStudentDatalsit> images) {
        super(context);
        this.images = images;
    }

    @Override
    public int getCount() {
        // Counts the images list given to the constructor, not the base adapter's own data.
        return images.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.schoolorigan_viewhouler, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a colour, because a recycled row still carries the colour from its
        // last use.
        if(currentPosition == position){
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.main_color));

        }else{
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));

        }
        viewHolder.tvName.setText(images.get(position).getName());

        // In a one-entry list, position 0 is also the last. The margins are zeroed here and the
        // right margin is then set to 10dp below.
        if(position == 0){
            AutoLinearLayout.LayoutParams   scrollparams = (AutoLinearLayout.LayoutParams) viewHolder.relContent.getLayoutParams();
            scrollparams.setMargins(0,0,0,0);
            viewHolder.relContent.setLayoutParams(scrollparams);
        }

        if(position == getCount() - 1 ){
          AutoLinearLayout.LayoutParams   scrollparams = (AutoLinearLayout.LayoutParams) viewHolder.relContent.getLayoutParams();
            // dip2px turns 10dp into pixels for the device density.
            scrollparams.setMargins(0,0,DensityUtil.dip2px(context,10),0);
            viewHolder.relContent.setLayoutParams(scrollparams);
        }
        return convertView;
    }

    class ViewHolder{

        RelativeLayout relContent;
        TextView tvName;

        public ViewHolder(View view){
            relContent = (RelativeLayout) view.findViewById(R.id.relContent);
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }

    /**
     * Only stores the index and does not ask for a redraw. The new highlight appears on the next
     * getView pass.
     */
    public void setCurrentPosition(int position){
        currentPosition = position;
    }

    /**
     * The index passed to onClicklist is chosen by whoever invokes the callback.
     */
    public interface onClicklisntener{
        public void onClicklist(int po);
    }

    public void setonClicklisntener(onClicklisntener onCLicklisnter){
        this.onCLicklistenter = onCLicklisnter;
    }
}
