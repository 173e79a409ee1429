/*
 * Lists documents as rows showing a title, content text and an image. Tapping a row that has a
 * file path opens ToViewWPDAty for a result, passing the path, the title and an open-file flag. A
 * delete icon, shown or hidden by isShow, removes the row from the list and moves the rows after
 * it up. For a local path, delete also removes the same index from PickerManager's file list, and
 * then it tells an optional listener.
 */
package com.welvenia.basic.adapter;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WorDocadp extends RecyclerView.Adapter<WorDocadp.viewhoulder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CallSelectData> datalist;
    /**
     * Read only while binding; isShowDelete does not notify, so rows already bound keep their icon
     * visibility until they are rebound.
     */
    private boolean isShow = true;

    public void isShowDelete(boolean foronclick) {
        this.isShow = foronclick;
    }

    public WorDocadp(Context context, List<CallSelectData> datalits){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datalist = datalits;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new viewhoulder(inflater.inflate(R.layout.selectypeitem_viewhoulder,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final viewhoulder viewhoulder, final int i) {
        final CallSelectData callSelectDataList = datalist.get(i);
        viewhoulder.student_name.setText(callSelectDataList.getTitle());
        viewhoulder.student_type.setText(callSelectDataList.getContent());
        ImageLoadUtils.load(context,viewhoulder.rImageView,callSelectDataList.getImg(),R.mipmap.png_word);
        viewhoulder.linears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with a null or empty path do nothing when tapped.
                if(TextUtils.isEmpty(callSelectDataList.getFilepath()))
                    return;

                Bundle bundle = new Bundle();
                bundle.putString("url",callSelectDataList.getFilepath());
                bundle.putString("name",callSelectDataList.getTitle());
                bundle.putBoolean("isOpenFile",true);
                // The viewer opens for a result with request code 1, carrying url, name and
                // isOpenFile.
                NewIntentUtil.haveResultNewActivity(context, ToViewWPDAty.class,1,bundle);
            }
        });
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

    class viewhoulder extends RecyclerView.ViewHolder{

        private final RImageView rImageView;
        private final TextView student_name;
        private final TextView student_type;
        private final TextView student_major;
        private final ImageView student_delete;
        private final RelativeLayout linears;

        public viewhoulder(View itemView){
            super(itemView);
            rImageView = itemView.findViewById(R.id.student_headimage);
            student_name = (TextView) itemView.findViewById(R.id.student_name);
            student_type = (TextView) itemView.findViewById(R.id.student_type);
            student_major = (TextView) itemView.findViewById(R.id.student_major);
            student_delete = itemView.findViewById(R.id.student_delete);
            linears = (RelativeLayout)itemView.findViewById(R.id.linersa);

        }

    }

    /**
     * 删除文件
     *
     * @param position
     */
    public void delete(int position) {
        // The entry is read before removal so its path can still be checked afterwards.
        CallSelectData data = datalist.get(position);

        datalist.remove(position);
        // Animates the removal, and the following range notification rebinds the shifted rows so
        // their delete taps read the new positions.
        notifyItemRemoved(position);
        // Rebinds rows from the removed index onward.
        notifyItemRangeChanged(position, getItemCount());

        // only local files are tracked by the picker
        if (null != data && data.getFilepath() != null && !data.getFilepath().startsWith("http") && !data.getFilepath().startsWith("https")) {
            try {
                // Uses the same index as datalist, so this expects the picker's list to line up
                // with this adapter's rows; an out-of-range index throws and is caught, which
                // leaves the picker list unchanged.
                if (PickerManager.getInstance().getFiles() != null && PickerManager.getInstance().getFiles().get(position) != null) {
                    PickerManager.getInstance().getFiles().remove(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after the list has already changed, with the index the removed row had.
        if (null != ondeleteListener)
            ondeleteListener.onDelete(position);
    }

    /**
     * Optional; delete skips it when it is null.
     */
    public OndeleteListener ondeleteListener;

    public void setOndeleteListener(OndeleteListener ondeleteListener) {
        this.ondeleteListener = ondeleteListener;
    }

    /**
     * Receives the former position of a row removed by delete.
     */
    public interface OndeleteListener{
        void onDelete(int position);
    }

}
