/*
 * Lists CallSelectDataList entries in one of two styles, chosen for the whole list rather than per
 * item. setTypeView(1) gives student cards with avatar, time, title, content and a delete icon;
 * setTypeView(2) gives plain content rows with their own delete icon. With any other value,
 * getItemViewType falls back to the base type 0, which matches neither case in onCreateViewHolder,
 * so it returns null. Card deletes and card taps are handed to listeners, while plain-row deletes
 * remove the item here. isfalse hides the card delete icon.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.CallSelectDataList;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelectTypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CallSelectDataList> datalist;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * When true, student cards hide their delete icon; the default false shows it.
     */
    private boolean isfalse;


    public SelectTypeItemAdapter(Context context, List<CallSelectDataList> datalist) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datalist = datalist;
    }

    /**
     * Rows already on screen keep their icon state until they are rebound.
     */
    public void isfalse(boolean isfalse){
        this.isfalse = isfalse;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:
                viewHolder = new viewhoulder(inflater.inflate(R.layout.selectypeitem_viewhoulder, parent, false));
                break;
            case VIEW_TYPE_TWO:
                viewHolder = new elseViewhoulder(inflater.inflate(R.layout.else_select_type_viewhoulder, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CallSelectDataList callSelectDataList = datalist.get(position);

        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:

                viewhoulder viewhoulder = (viewhoulder) holder;
                // Fields are placed crosswise: time goes to student_major, title to student_name
                // and content to student_type.
                viewhoulder.student_major.setText(callSelectDataList.getTime());
                viewhoulder.student_name.setText(callSelectDataList.getTitle());
                viewhoulder.student_type.setText(callSelectDataList.getContent());
                ImageLoadUtils.load(context, viewhoulder.rImageView, callSelectDataList.getImg(), R.mipmap.default_avatar_bg);

                if (isfalse){
                    viewhoulder.student_delete.setVisibility(View.GONE);
                }else{
                    viewhoulder.student_delete.setVisibility(View.VISIBLE);
                }

                // A card delete does not remove anything itself. It only reports the position, so
                // removal is left to the listener's owner, for example through delete.
                viewhoulder.student_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClicklistenter != null) {
                            onClicklistenter.onClick(position);
                        }
                    }
                });

               viewhoulder.linears.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if (onLinearOnClick != null){
                           onLinearOnClick.onLinearOnClick(position);
                       }
                   }
               });

                break;
            case VIEW_TYPE_TWO:
                elseViewhoulder elseViewhoulder = (elseViewhoulder) holder;
                elseViewhoulder.else_cotent.setText(callSelectDataList.getContent());
                // A plain-row delete removes the entry directly through delete and notifies no
                // listener.
                elseViewhoulder.delete_else.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(position);
                    }
                });
                break;
        }
    }

    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    /**
     * Whole-list style: 1 or 2, default 0. It should be set before the list is laid out, because
     * holders are created from it.
     */
    private int viewtypes;

    public void setTypeView(int viewtype) {
        this.viewtypes = viewtype;
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with viewtypes 2, every position returns 2, so every row inflates
        // else_select_type_viewhoulder.
        if (viewtypes == 1) {
            return VIEW_TYPE_ONE;
        } else if (viewtypes == 2) {
            return VIEW_TYPE_TWO;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * Holder for the student card style. The tappable container is looked up under the id linersa.
     */
    class viewhoulder extends RecyclerView.ViewHolder {

        private final RImageView rImageView;
        private final TextView student_name;
        private final TextView student_type;
        private final TextView student_major;
        private final ImageView student_delete;
        private final RelativeLayout linears;

        public viewhoulder(View itemView) {
            super(itemView);
            rImageView = (RImageView) itemView.findViewById(R.id.student_headimage);
            student_name = (TextView) itemView.findViewById(R.id.student_name);
            student_type = (TextView) itemView.findViewById(R.id.student_type);
            student_major = (TextView) itemView.findViewById(R.id.student_major);
            student_delete = (ImageView) itemView.findViewById(R.id.student_delete);
            linears = (RelativeLayout)itemView.findViewById(R.id.linersa);
        }
    }

    class elseViewhoulder extends RecyclerView.ViewHolder {

        private final TextView else_cotent;
        private final ImageView delete_else;

        public elseViewhoulder(View itemView) {
            super(itemView);
            else_cotent = (TextView) itemView.findViewById(R.id.else_content);
            delete_else = (ImageView) itemView.findViewById(R.id.student_delete_else);
        }
    }


    /**
     * Receives the position of a tapped student card.
     */
    public interface onLinearOnClick{
        void onLinearOnClick(int vposition);
    }

    public void setOnLinearOnClick(onLinearOnClick onLinearOnClick) {
        this.onLinearOnClick = onLinearOnClick;
    }

    public onLinearOnClick onLinearOnClick;



    public void setOnclick(SelectTypeItemAdapter.onClicklistenter onclick) {

        this.onClicklistenter = onclick;
    }

    /**
     * Receives the position whose delete icon was tapped on a student card.
     */
    public interface onClicklistenter {
        void onClick(int position);
    }

    public onClicklistenter onClicklistenter;

    /**
     * The entry is removed from the same list object passed to the constructor, so the caller's
     * list shrinks too. notifyItemRangeChanged rebinds rows from position onward so their
     * listeners capture shifted positions. Example: with 5 items, delete(1) leaves 4, and the row
     * formerly at 2 now reports 1.
     */
    public void delete(int position) {
        datalist.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }
}
