/*
 * Shows a list of attached documents in a RecyclerView, one row per CallSelectData with its title,
 * content and image. Tapping a row opens ToViewWPDAty for result with request code 1 and passes
 * the entry's file path, title and an open-file flag in a Bundle. The delete icon is shown or
 * hidden by a flag read at bind time. Tapping it removes the entry from the adapter's list and
 * removes the entry at the same index from PickerManager's file list, so the two lists are treated
 * as parallel by index.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Filepicker.PickerManager;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WorDocadp extends RecyclerView.Adapter<WorDocadp.viewhoulder>{

    private LayoutInflater inflater;
    private Context context;
    private List<CallSelectData> datalist;



    /**
     * Read only in onBindViewHolder, so a change made through isShowDelete reaches rows already on
     * screen only when they are bound again; the adapter does not refresh itself here.
     */
    private boolean isShow = true ;

    /**
     * 删除附件不细节
     * */
    public  void isShowDelete(boolean isBoolean){
        isShow = isBoolean ;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so delete also removes entries from the
     * caller's list.
     */
    public WorDocadp(Context context, List<CallSelectData> datalist) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datalist = datalist;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout parameters, and the RecyclerView adds
        // the view itself.
        return new viewhoulder(inflater.inflate(R.layout.selectypeitem_viewhoulder,parent,false));
    }


    @Override
    public void onBindViewHolder(final viewhoulder holder, final int position) {
        final CallSelectData callSelectDataList = datalist.get(position);

        holder.student_name.setText(callSelectDataList.getTitle());
        holder.student_type.setText(callSelectDataList.getContent());

        ImageLoadUtils.load(context,holder.rImageView, callSelectDataList.getImg(), R.mipmap.png_word);
        // A new listener is set on each bind and replaces the one left from the row's previous
        // item. It captures this position's data object, not the position.
        holder.linears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",callSelectDataList.getFilepath());
                bundle.putString("name",callSelectDataList.getTitle());
                bundle.putBoolean("isOpenFile",true);
                NewIntentUtil.haveResultNewActivity(context,ToViewWPDAty.class, 1, bundle);
            }
        });
        if(isShow){
            holder.student_delete.setVisibility(View.VISIBLE);
        }else{
            holder.student_delete.setVisibility(View.GONE);
        }

        // The listener reads the holder's current adapter position when tapped, so a row that is
        // already removed or not yet rebound does not delete the wrong entry.
        holder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    delete(currentPosition);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * The index must be valid in datalist, otherwise remove throws before any notification is
     * sent.
     */
    public void delete(int position) {
        datalist.remove(position);
        notifyItemRemoved(position);
        // getItemCount already returns the reduced size here: deleting index 2 of 5 items calls
        // notifyItemRangeChanged(2, 4), so rows from the removed index onward are bound again.
        notifyItemRangeChanged(position,getItemCount());
        try {
            // Any failure in the picker step, such as an index past the end of its list, is caught
            // and printed, and the adapter's removal stays in place.
            if (PickerManager.getInstance().getFiles() != null && PickerManager.getInstance().getFiles().get(position) != null)
            PickerManager.getInstance().getFiles().remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Looks up the row's views once per inflated layout, so binding only sets values.
     */
    class viewhoulder extends RecyclerView.ViewHolder{
        private final RImageView rImageView;
        private final TextView student_name;
        private final TextView student_type;
        private final TextView student_major;
        private final ImageView student_delete;
        private final RelativeLayout linears;

        public viewhoulder(View itemView) {
            super(itemView);

            rImageView = (RImageView) itemView.findViewById(R.id.student_headimage);
            student_name = itemView.findViewById(R.id.student_name);
            student_type = itemView.findViewById(R.id.student_type);
            student_major = itemView.findViewById(R.id.student_major);
            student_delete = itemView.findViewById(R.id.student_delete);
            linears = itemView.findViewById(R.id.linersa);

        }
    }
}
