/*
 * Shows a list of picked LocalMedia images, each with a preview tap and a delete button. For every
 * row the displayed file is chosen from the media's cut, compressed or original path. Tapping the
 * image works out that path again and opens PreviewPhotoAty2 with a Photo built from it, while
 * tapping delete only reports the position to the registered OnItemClickListener. The caller
 * supplies the list through setData.
 */
package com.welvenia.homeschool.mvp.family_sketch.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.activity.PreviewPhotoAty2;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片列表Adapter
 */
public class FamilySketchWriteStep6Adapter extends RecyclerView.Adapter<FamilySketchWriteStep6Adapter.ViewHolder> {
    /**
     * The list passed to setData; it stays null until then, and getItemCount treats null as empty.
     */
    private List<LocalMedia> datas;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public FamilySketchWriteStep6Adapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_family_sketch_write_step6_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Chooses the path to show: a cut but uncompressed image uses its cut path, any compressed
        // image uses its compress path, and everything else uses the original path. A null entry
        // leaves the path empty.
        LocalMedia localMedia=datas.get(position);
        String path="";
        if (localMedia!=null){
            if (localMedia.isCut()&&!localMedia.isCompressed()){
                // 裁剪过
                path=localMedia.getCutPath();
            }else if (localMedia.isCompressed()||(localMedia.isCut()&&localMedia.isCompressed())){
                path = localMedia.getCompressPath();

            }else {
                // 原图
                path=localMedia.getPath();
            }
        }

        holder.iv_familySketchWriteStep6ListItem_horizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the list at the position captured when the row was bound, then repeats
                // the same path choice at the moment of the tap.
                LocalMedia lcc=datas.get(position);
                String path="";
                if (lcc!=null){
                    if (lcc.isCut()&&!lcc.isCompressed()){
                        // 裁剪过
                        path=lcc.getCutPath();
                    }else if (lcc.isCompressed()||(lcc.isCut()&&lcc.isCompressed())){
                        path = lcc.getCompressPath();

                    }else {
                        // 原图
                        path=lcc.getPath();
                    }
                }
                // An empty path, including the one a null entry produces, opens no preview.
                if (TextUtils.isEmpty(path)){
                    return;
                }
                Photo photo=new Photo();
                photo.setType(1);
                photo.setSrc( ((path.startsWith("http") ? "" : "file://") + path));
                photo.setTsrc((path.startsWith("http") ? "" : "file://") + path);

                Bundle bundle=new Bundle();
                bundle.putSerializable("photo",photo);
                NewIntentUtil.ParamtoNewActivity(context, PreviewPhotoAty2.class,bundle);
            }
        });
        ImageLoadUtils.loadWidthMatchParent(context,holder.iv_familySketchWriteStep6ListItem_horizontal,path);
        holder.iv_familySketchWriteStep6ListItem_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove the item itself. The row stays until the list is
                // changed and the adapter is notified, for example through setData.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });

    }

    /**
     * Keeps the given list reference and rebinds every row.
     */
    public void setData(List<LocalMedia> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_familySketchWriteStep6ListItem_horizontal;
        private ImageView iv_familySketchWriteStep6ListItem_delete;
        public ViewHolder(View itemView) {
            super(itemView);
            //绑定控件
            iv_familySketchWriteStep6ListItem_horizontal =  (ImageView)itemView.findViewById(R.id.iv_familySketchWriteStep6ListItem_horizontal);
            iv_familySketchWriteStep6ListItem_delete =  (ImageView)itemView.findViewById(R.id.iv_familySketchWriteStep6ListItem_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
