/*
 * Lists attached files (CallSelectData) with a thumbnail, a title and a content line, and lets the
 * user open or remove each one. Tapping a row opens the file. A path containing "http" goes to the
 * system through an ACTION_VIEW intent, and any other non-empty path goes to ToViewWPDAty. The
 * delete icon first reports the file path to OnImgDeleteListener and then removes the row from the
 * held list in place. isdianji(true) makes later binds hide the delete icon.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WordDocFileAdapter extends RecyclerView.Adapter<WordDocFileAdapter.viewhoulder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CallSelectData> datalist;
    private int types;
    /**
     * When true, onBindViewHolder hides the delete icon. It is set through isdianji and affects
     * only rows bound after the call.
     */
    private boolean isfalse;


    public void setTypes(int types) {
        this.types = types;
    }

    public WordDocFileAdapter(Context context, List<CallSelectData> datas) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        datalist = datas;
    }


    @Override
    public WordDocFileAdapter.viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout is used for every row, so viewType is not consulted.
        return new WordDocFileAdapter.viewhoulder(inflater.inflate(R.layout.selectypeitem_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(WordDocFileAdapter.viewhoulder holder, final int position) {

        final CallSelectData callSelectData = datalist.get(position);
        // Captured as final so the click listener below uses the path of the item bound at this
        // time.
        final String  pathirl = callSelectData.getFilepath();
        // The third text line of the shared layout is hidden on every row.
        holder.student_major.setVisibility(View.GONE);

        holder.student_name.setText(callSelectData.getTitle());
        holder.student_type.setText(callSelectData.getContent());


        // png_word is passed to ImageLoadUtils.load as the default thumbnail.
        ImageLoadUtils.load(context,holder.rImageView,callSelectData.getImg(),R.mipmap.png_word);
        holder.linears.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so a row without a path ignores
                // taps.
                if (!TextUtils.isEmpty(pathirl)){
                    // The check is a substring test. A local path with no "http" anywhere in it
                    // opens in ToViewWPDAty, while any path that contains it goes to an external
                    // viewer.
                    if (!pathirl.contains("http")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",pathirl);
                        bundle.putString("name",callSelectData.getTitle());
                        bundle.putBoolean("isOpenFile", true );
                        // Starts the viewer with request code 1, passing the path as "url", the
                        // title as "name" and isOpenFile true.
                        NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class,1,bundle);
                    }else {

                        // startActivity throws when no installed app handles the URI. The catch
                        // prints the trace so the tap does not crash the screen.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(pathirl);
                            intent.setData(content_url);
                            context.startActivity(intent);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
            }

        });

        // Binding only ever hides the icon. Otherwise its visibility is whatever the layout or an
        // earlier bind left.
        if (isfalse){  // 隐藏删除按钮
            holder.student_delete.setVisibility(View.GONE);
        }
        // Looks up the row's current position at tap time, so removals of earlier rows are
        // accounted for even before the rows are rebound.
        final WordDocFileAdapter.viewhoulder deleteHolder = holder;
        holder.student_delete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = deleteHolder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    delete(current);
                }
            }
        });


    }

    /**
     * Stores the flag without notifying, so rows already on screen change only when they are next
     * bound.
     */
    public void isdianji(boolean isfalse){
        this.isfalse = isfalse;
    }
    @Override
    public int getItemCount() {
        return datalist.size();
    }


    /**
     * Caches the row's six views. linears is the clickable container that opens the file.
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
            rImageView= (RImageView) itemView.findViewById(R.id.student_headimage);
            student_name = (TextView) itemView.findViewById(R.id.student_name);
            student_type = (TextView) itemView.findViewById(R.id.student_type);
            student_major = (TextView) itemView.findViewById(R.id.student_major);
            student_delete = (ImageView) itemView.findViewById(R.id.student_delete);
            linears = (RelativeLayout) itemView.findViewById(R.id.linersa);
        }
    }


    //删除
    public void delete(int position) {
        if (onImgDeleteListener!=null) {
            onImgDeleteListener.onDelete(datalist.get(position).getFilepath());
        }

        datalist.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed index onward so their contents match their new
        // positions.
        notifyItemRangeChanged(position, getItemCount());
    }

    //刷新数据
    public void setDatalist(List<CallSelectData> datalist){
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    /*========================================= 删除回调  ========================================= */

    public interface OnImgDeleteListener {
        void onDelete(String filePath);
    }
    public OnImgDeleteListener onImgDeleteListener;
    public void setOnDeleteListener(OnImgDeleteListener onImgDeleteListener){
        this.onImgDeleteListener=onImgDeleteListener;
    }

}
