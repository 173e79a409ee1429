/*
 * Lists documents as rows showing a title and an image. Tapping a row that has a path opens
 * ToViewWPDAty for a result with the path, the title and an open-file flag. A delete icon, shown
 * when isShow is set, removes the row. delete first tells an optional listener, then removes the
 * entry from the list and from the same index in PickerManager's files.
 */
package com.welvenia.basic.adapter;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;

import java.util.List;

public class WordDocAdp2 extends RecyclerView.Adapter<WordDocAdp2.viewhoulder>{

    private Context context;
    private LayoutInflater inflater;
    private List<CallSelectData> datalist ;
    /**
     * Used during binding only; rows already on screen change only when they are rebound.
     */
    private boolean isShow=true;

    public void isShowDelete(boolean foronclick){
        this.isShow = foronclick;
    }

    public WordDocAdp2(Context context, List<CallSelectData> datalits){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datalist = datalits;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so RecyclerView can add the row itself.
        return new viewhoulder(inflater.inflate(R.layout.item_doc_link,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final viewhoulder viewhoulder, final int i) {

        final CallSelectData callSelectDataList = datalist.get(i);
        viewhoulder.tv_doc_name.setText(callSelectDataList.getTitle());
        ImageLoadUtils.load(context,viewhoulder.rImageView,callSelectDataList.getImg(),R.mipmap.png_word);

        viewhoulder.cl_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without a path ignore taps.
                if(TextUtils.isEmpty(callSelectDataList.getFilepath()))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("url",callSelectDataList.getFilepath());
                bundle.putString("name",callSelectDataList.getTitle());
                bundle.putBoolean("isOpenFile",true);
                // The viewer opens for a result with request code 1.
                NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class,1,bundle);
            }
        });

        if(isShow){
            viewhoulder.img_dele.setVisibility(View.VISIBLE);
        }else{
            viewhoulder.img_dele.setVisibility(View.GONE);
        }

        viewhoulder.img_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current position, since captured positions may be stale.
                int position = viewhoulder.getAdapterPosition();
                // NO_POSITION means the row is being removed or not yet laid out, so the tap is
                // ignored.
                if (position == RecyclerView.NO_POSITION)
                    return;
                delete(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    class viewhoulder extends RecyclerView.ViewHolder{

        private final ImageView rImageView;
        private final TextView tv_doc_name;
        private final ImageView img_dele;
        private final ConstraintLayout cl_document;


        public viewhoulder(View itemView){
            super(itemView);

            rImageView = itemView.findViewById(R.id.img_document);
            tv_doc_name = (TextView) itemView.findViewById(R.id.tv_doc_name);
            img_dele = itemView.findViewById(R.id.img_dele);
            cl_document = itemView.findViewById(R.id.cl_document);
        }

    }

    /**
     * 删除文件
     *
     * @param position
     */
    public void delete(int position) {
        // The listener runs before removal, so the entry is still in datalist when it is called.
        if (null != onImgDeleteListener)
            onImgDeleteListener.onDelete(position);

        datalist.remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed index to the end so the shifted rows show their new positions.
        notifyItemRangeChanged(position, getItemCount());

        try {
            // Removes the same index from PickerManager whatever the path is; an out-of-range
            // index throws inside get and is caught, so the picker list stays as it was.
            if (PickerManager.getInstance().getFiles() == null || PickerManager.getInstance().getFiles().get(position) == null)
                return;

            PickerManager.getInstance().getFiles().remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional; when null, delete only updates the list and the picker.
     */
    public OnImgDeleteListener onImgDeleteListener;

    public void setOnDeleteListener(OnImgDeleteListener onImgDeleteListener) {
        this.onImgDeleteListener = onImgDeleteListener;
    }

    public interface OnImgDeleteListener {
        void onDelete(int position);
    }
}
