/*
 * Shows a caller-supplied list of CallSelectData entries as document rows, each with a title,
 * content text and an image loaded with a word-document resource. Tapping a row that has a file
 * path opens ToViewWPDAty for that file, with request code 1. A delete icon, shown or hidden by
 * isShowDelete, removes the row from the shared list and refreshes the rows after it. Deleting
 * also drops a locally picked file from PickerManager and reports the position to an optional
 * listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WorDocadp extends RecyclerView.Adapter<WorDocadp.viewhoulder> {
    /**
     * Defaults to true, so delete icons show until isShowDelete(false) is called before binding.
     */
    private boolean isShow=true;
    /**
     * The caller's list is held as the same reference, so delete changes that list directly.
     */
    private List<CallSelectData> datalist;
    private Context context;
    private LayoutInflater inflater;

    public WorDocadp(Context context, List<CallSelectData> datalist1) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.datalist=datalist1;
    }
    /**
     * No notify call is made, so rows already bound keep their old icon visibility until they are
     * rebound.
     */
    public void isShowDelete(boolean isShow){
        this.isShow=isShow;
    }
    @Override
    public viewhoulder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView attaches the view itself.
        return new WorDocadp.viewhoulder(inflater.inflate(R.layout.selectypeitem_viewhoulder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final WorDocadp.viewhoulder viewhoulder, int i) {
        final CallSelectData callSelectDataList = datalist.get(i);
        viewhoulder.student_name.setText(callSelectDataList.getTitle());
        viewhoulder.student_type.setText(callSelectDataList.getContent());

        // The fourth argument, png_word, is passed along with the image value for this row.
        ImageLoadUtils.load(context,viewhoulder.rImageView,callSelectDataList.getImg(), R.mipmap.png_word);

        viewhoulder.linears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with a null or empty file path do nothing when tapped.
                if(TextUtils.isEmpty(callSelectDataList.getFilepath())) return;
                Bundle bundle = new Bundle();
                // The viewer receives the path under "url", the title under "name" and isOpenFile
                // set to true.
                bundle.putString("url", callSelectDataList.getFilepath());
                bundle.putString("name", callSelectDataList.getTitle());
                bundle.putBoolean("isOpenFile", true);
                NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class,1, bundle);
            }
        });

        // Both branches are needed because holders are recycled and would otherwise keep the
        // previous row's visibility.
        if(isShow){
            viewhoulder.student_delete.setVisibility(View.VISIBLE);
        }else{
            viewhoulder.student_delete.setVisibility(View.GONE);
        }

        viewhoulder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current adapter position is read when tapped, so a row that is
                // already removed or not yet rebound does not delete the wrong entry.
                int currentPosition = viewhoulder.getAdapterPosition();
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
     * Looks up the row's child views once per holder, so each bind does not repeat findViewById.
     */
    class viewhoulder extends RecyclerView.ViewHolder {

        private final TextView student_name;
        private final TextView student_type;
        private final TextView student_major;
        private final ImageView student_delete;
        private final RImageView rImageView;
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

    /**
     * The position must be inside the list, or List.get throws before anything is removed. The
     * entry is captured first so its path can still be checked after removal. For example, with
     * three rows, delete(1) removes index 1, then rebinds from 1 for the new count of 2.
     */
    public void delete(int position) {
        CallSelectData data = datalist.get(position);
        datalist.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward.
        notifyItemRangeChanged(position,getItemCount());
        // Paths starting with "http" are remote; anything else is taken as a local pick cached in
        // PickerManager. Rows with no file path are skipped.
        if (data != null && data.getFilepath() != null && !data.getFilepath().startsWith("http") && !data.getFilepath().startsWith("https")) {
            //本地文件 需要移除缓存
            try {
                // The same position is used to index PickerManager's file list. Any exception from
                // that lookup or removal is caught and printed, so the row stays deleted and the
                // listener still runs.
                if (null != PickerManager.getInstance().getFiles() && null !=PickerManager.getInstance().getFiles().get(position)) {
                    PickerManager.getInstance().getFiles().remove(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The listener is optional and receives the position the entry had before it was removed.
        if (null != ondeleteListener){
            ondeleteListener.onDelete(position);
        }
    }
    public interface  OndeleteListener {
        void onDelete(int position);
    }

    public OndeleteListener ondeleteListener;

    /**
     * Replaces any earlier listener; passing null turns off the delete callback.
     */
    public void setOndeleteListener(WorDocadp.OndeleteListener ondeleteListener) {
        this.ondeleteListener = ondeleteListener;
    }

}
