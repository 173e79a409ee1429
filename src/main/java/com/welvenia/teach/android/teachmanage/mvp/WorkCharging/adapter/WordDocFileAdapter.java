/*
 * Lists attached documents (CallSelectData) with a title, a content line, a thumbnail and a delete
 * icon. Tapping a row opens the file: a path without "http" goes to the in-app ToViewWPDAty
 * viewer, and any other path goes to the system as a view intent. Tapping the delete icon calls
 * delete. delete reports the file path to the registered OnImgDeleteListener and then removes the
 * row from the list the adapter shares with its caller. isdianji can hide the delete icon on rows
 * bound later, and setDatalist swaps the whole list.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WordDocFileAdapter extends RecyclerView.Adapter<WordDocFileAdapter.viewhoulder> {

    public void setTypes(int type){
        this.types=type;
    }

    private int types;
    /**
     * When true, onBindViewHolder hides the delete icon; it is set through isdianji.
     */
    private boolean isfalse;
    private Context context;
    private LayoutInflater inflater;
    private List<CallSelectData> datalist;
    public WordDocFileAdapter.OnImgDeleteListener onImgDeleteListener;

    public WordDocFileAdapter(Context context, List<CallSelectData> datalist) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datalist = datalist;
    }

    @NonNull
    @Override
    public WordDocFileAdapter.viewhoulder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new WordDocFileAdapter.viewhoulder(inflater.inflate(R.layout.selectypeitem_viewhoulder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WordDocFileAdapter.viewhoulder viewhoulder, final int position) {
        final CallSelectData callSelectData = datalist.get(position);
        String pathirl = callSelectData.getFilepath();
        // The item layout's major field is not used for documents, so it is hidden on every bind.
        viewhoulder.student_major.setVisibility(View.GONE);
        viewhoulder.student_name.setText(callSelectData.getTitle());
        viewhoulder.student_type.setText(callSelectData.getContent());
        // The word document drawable is passed as the default image for the thumbnail.
        ImageLoadUtils.load(context, viewhoulder.rImageView, callSelectData.getImg(), R.mipmap.png_word);
        viewhoulder.linears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null path makes the row tap do nothing.
                if(!TextUtils.isEmpty(pathirl)){
                    // Any path that contains "http" anywhere counts as a web address; every other
                    // path, such as a local file path, opens in ToViewWPDAty with the path, the
                    // title and the isOpenFile flag.
                    if (!pathirl.contains("http")){
                        // 非网络地址，打开文档预览
                        Bundle bundle=new Bundle();
                        bundle.putString("url",pathirl);
                        bundle.putString("name",callSelectData.getTitle());
                        bundle.putBoolean("isOpenFile", true);
                        NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class, 1, bundle);
                    }else {
                        // If no installed app can handle the address, startActivity throws and the
                        // exception is only printed, so the tap has no visible effect.
                        try{
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(pathirl));
                            context.startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
        // Only hides the delete icon, so isdianji must be called before rows are bound.
        if(isfalse){
            viewhoulder.student_delete.setVisibility(View.GONE);
        }
        viewhoulder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(position);
            }
        });
    }

    public void isdianji(boolean isfalse){
        this.isfalse = isfalse;
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * Removes the row at position from the same list object the adapter was given, so the caller's
     * list shrinks too.
     */
    public void delete(int position) {
        if (onImgDeleteListener != null) {
            // The listener is told first, while the item is still in the list, so it receives that
            // item's file path.
            onImgDeleteListener.onDelete(datalist.get(position).getFilepath());
        }
        // A position outside the list throws IndexOutOfBoundsException from the get above, before
        // anything is removed.
        datalist.remove(position);
        // notifyItemRemoved animates the removal, and the range change rebinds the rows after it
        // so each delete click listener captures its new index. For example, after row 1 of 4 is
        // deleted, the old row 2 is rebound as position 1.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }



    /**
     * Replaces the list by reference and redraws all rows; later deletes act on this new list.
     */
    public void setDatalist(List<CallSelectData> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of selectypeitem_viewhoulder; its fields carry student names, but here they
     * show a document's title, content and thumbnail, and linears is the tappable row container.
     */
    class viewhoulder extends RecyclerView.ViewHolder {

        private final RImageView rImageView;
        private final TextView student_name;
        private final TextView student_type;
        private final TextView student_major;
        private final ImageView student_delete;
        private final RelativeLayout linears;

        public viewhoulder(View view) {

            super(view);
            rImageView = view.findViewById(R.id.student_headimage);
            student_name = view.findViewById(R.id.student_name);
            student_type = view.findViewById(R.id.student_type);
            student_major = view.findViewById(R.id.student_major);
            student_delete = view.findViewById(R.id.student_delete);
            linears = view.findViewById(R.id.linersa);

        }
    }

    public void setOnDeleteListener(WordDocFileAdapter.OnImgDeleteListener onImgDeleteListener) {
        this.onImgDeleteListener = onImgDeleteListener;
    }



    /**
     * Called by delete with the file path of the item, before that item is removed.
     */
    public interface OnImgDeleteListener {
        void onDelete(String filePath);
    }
}
