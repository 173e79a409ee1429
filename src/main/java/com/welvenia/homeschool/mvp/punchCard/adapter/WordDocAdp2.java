/*
 * Shows a list of selected documents, each with a thumbnail, a title and an optional delete icon.
 * Tapping a row opens the document viewer activity for that row's file path. Tapping delete
 * notifies the registered listener, removes the row and also tries to remove the same index from
 * the file picker's list. The adapter keeps the list given to its constructor, so each delete also
 * shrinks the caller's list.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.homeschool.R;

import java.util.List;

/**
 * 文档列表适配器
 */

public class WordDocAdp2 extends RecyclerView.Adapter<WordDocAdp2.viewhoulder> {


    private List<CallSelectData> datalist;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Delete icons show by default; isShowDelete changes only this flag, so rows update when they
     * are next bound.
     */
    private boolean isShow = true;

    public WordDocAdp2(Context context, List<CallSelectData> datalist) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datalist = datalist;
    }

    public void  isShowDelete(boolean isShow){
        this.isShow = isShow;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewhoulder(inflater.inflate(R.layout.item_doc_link, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewhoulder holder, @SuppressLint("RecyclerView") final int position) {
        // The click listeners below capture position, so it stays this bind's index until the row
        // is bound again.
        final CallSelectData callSelectDataList = datalist.get(position);
        holder.tv_doc_name.setText(callSelectDataList.getTitle());
        ImageLoadUtils.load(context, holder.rImageView, callSelectDataList.getImg(),R.mipmap.png_word);
        holder.cl_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rows without a file path do nothing when tapped.
                if (TextUtils.isEmpty(callSelectDataList.getFilepath())){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url",callSelectDataList.getFilepath());
                bundle.putString("name",callSelectDataList.getTitle());
                bundle.putBoolean("isOpenFile",true);
                // The viewer receives the path as "url", the title as "name" and isOpenFile as
                // true, and it is started for a result with request code 1.
                NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class,1,bundle);
            }
        });

        if (isShow){
            holder.img_dele.setVisibility(View.VISIBLE);
        }else {
            holder.img_dele.setVisibility(View.GONE);
        }
        holder.img_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }


    /**
     * The listener runs first, while the item is still in the list at this index. The row is then
     * removed, and the rows after it are rebound so their listeners capture their shifted
     * positions.
     */
    public void delete(int position) {
        if (onImgDeleteListener!=null)
            onImgDeleteListener.onDelete(position);
        datalist.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());

        // The picker's file list is trimmed at the same index, which keeps both lists aligned when
        // they hold the same files in the same order. An out-of-range index throws inside get, and
        // the catch only prints the stack trace.
        try {
            if (PickerManager.getInstance().getFiles() !=null && PickerManager.getInstance().getFiles().get(position)!=null){
                PickerManager.getInstance().getFiles().remove(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    class viewhoulder extends RecyclerView.ViewHolder {

        private final ImageView rImageView;
        private final TextView tv_doc_name;
        private final ImageView img_dele;
        private final ConstraintLayout cl_document;

        public viewhoulder(View view) {
            super(view);
            rImageView=view.findViewById(R.id.img_document);
            tv_doc_name=view.findViewById(R.id.tv_doc_name);
            img_dele=view.findViewById(R.id.img_dele);
            cl_document=view.findViewById(R.id.cl_document);
        }
    }

    public interface OnImgDeleteListener{
        void onDelete(int position);
    }

    public OnImgDeleteListener onImgDeleteListener;

    public void setOnDeleteListener(OnImgDeleteListener onImgDeleteListener) {
        this.onImgDeleteListener=onImgDeleteListener;
    }
}
