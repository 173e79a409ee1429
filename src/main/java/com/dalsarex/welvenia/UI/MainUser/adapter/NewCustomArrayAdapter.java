/*
 * Backs a grid of image slots for picking and previewing photos, in one of two modes held in
 * TYPE_ONE. setData stores the ResultData list and sets the mode from an entry's image list.
 * getView then shows, in every row, either just an add button or the image with a delete button.
 * Taps go to the listeners given through setonAddView and deletlonlistenter, while tapping an
 * image opens AlbmWatcherAty with that entry's images. getCount and getView read imgs, not
 * ArrayAdapter's own items, so rows exist only after setData.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.ResultData;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public   class NewCustomArrayAdapter extends ArrayAdapter<String> {
    /**
     * Display mode shared by all rows: 0 shows only the add button, and 1 shows the image and the
     * delete button.
     */
    public int TYPE_ONE=0;
    public deletlonClicklistenter deletlonClicklist;
    public onClickOnListent onClickOnListent;
    public  int empyt;
    //默认图片
    public Bitmap bitmaps;
    private Context mcontext;
    private LayoutInflater mInflater;
    //图片的集合
    private List<ResultData>  imgs;
    /**
     * Image list of the last entry seen by setData. It is used only to choose the mode.
     */
    private List<String> stringList;

    public NewCustomArrayAdapter(@NonNull Context context) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(context, 0);
        this.mcontext= context;
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setData(List<ResultData> imgs) {
        this.imgs=imgs;
        // Each pass overwrites stringList, so only the last entry's list decides the mode. For
        // example, two entries holding three images and then none leave an empty list, TYPE_ONE
        // becomes 0, and every row shows just the add button.
        for (int i = 0; i <imgs.size() ; i++) {
            stringList=imgs.get(i).getImg();
        }
        if (stringList==null||stringList.size()==0){
            TYPE_ONE = 0;
        }else if (stringList.size()!=0||stringList==null){
            TYPE_ONE=1;
        }
    }
    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Both branches inflate the same layout and only change which child views are hidden, so the
        // visibility is set again on every call for recycled views.
        if (TYPE_ONE==0){
            Holder houderone;
            if (convertView == null) {
                houderone=new Holder();
                convertView = mInflater.inflate(R.layout.icon_small_list_1, null);

                houderone.imageView= (RImageView) convertView.findViewById(R.id.rimiage);
                houderone.del= (ImageView) convertView.findViewById(R.id.tableitem_upload_album_iv2);
                houderone.add_view= (ImageView) convertView.findViewById(R.id.imageView);

                convertView.setTag(houderone);
            }else {
                houderone= (Holder) convertView.getTag();
            }
            houderone.imageView.setVisibility(View.GONE);
            houderone.del.setVisibility(View.GONE);
            houderone.add_view.setVisibility(View.VISIBLE);
            // The listener is replaced on each getView call, so it reports the position the row
            // was last drawn at.
            houderone.add_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickOnListent != null) {
                        onClickOnListent.addViewCLick(position);
                    }
                }
            });
        }else if (TYPE_ONE==1){
            Holder holder;
            if (convertView==null){
                holder=new Holder();
                convertView = mInflater.inflate(R.layout.icon_small_list_1, null);
                holder.imageView= (RImageView) convertView.findViewById(R.id.rimiage);
                holder.del= (ImageView) convertView.findViewById(R.id.tableitem_upload_album_iv2);
                holder.add_view= (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            }else {
                holder= (Holder) convertView.getTag();
            }
            holder.add_view.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.del.setVisibility(View.VISIBLE);

            // Deletion is left to the registered callback, which receives the row position. The
            // adapter itself removes nothing here.
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deletlonClicklist != null) {
                        deletlonClicklist.remove(position);
                    }
                }
            });

            holder.add_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickOnListent != null) {
                        onClickOnListent.addViewCLick(position);
                    }
                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer receives the tapped position as imgposition and this entry's
                    // image URLs as imgList. It is started with request code 1.
                    Bundle bundle=new Bundle();
                    bundle.putInt("imgposition",position);
                    bundle.putStringArrayList("imgList", (ArrayList<String>) imgs.get(position).getImg());
                    NewIntentUtil.haveResultNewActivityDown(mcontext, AlbmWatcherAty.class,1,bundle);
                }
            });
            // The default bitmap is shown first. Each later load targets the same view, so the
            // last URL in this entry's image list is the one that stays.
            holder.imageView.setImageBitmap(bitmaps);
            List<String> entryImgs = imgs.get(position).getImg();
            if (entryImgs != null) {
                for (int i = 0; i <entryImgs.size() ; i++) {
                    ImageLoadUtils.load(mcontext,holder.imageView,entryImgs.get(i),R.mipmap.img_head_defaut);
                }
            }
        }
        return convertView;
    }

    /**
     * Stores the default bitmap used as the placeholder in mode 1 and returns the same bitmap.
     */
    public Bitmap setBitmaps(Bitmap bitmaps){
        this.bitmaps=bitmaps;
        return bitmaps;

    }


    public void  deletlonlistenter(deletlonClicklistenter deletlonClicklistl){
         this.deletlonClicklist=deletlonClicklistl;
    }



    /**
     * Removes the entry at the given index from imgs and redraws the grid. TYPE_ONE is not
     * recomputed, so the mode stays as setData left it.
     */
    public  void remove(int positon){
        imgs.remove(positon);
        notifyDataSetChanged();
    }



    @Override
    public int  getCount() {
        // A null imgs, as before the first setData, yields zero rows.
        return imgs == null ? 0 : imgs.size();
    }

    public void setonAddView(onClickOnListent onClick) {
        this.onClickOnListent=onClick;
    }

    /**
     * Receives the position of a tapped add button.
     */
    public interface onClickOnListent{
        void addViewCLick(int position);
    }
    /**
     * Receives the position of a tapped delete button. The receiver can call remove to drop the
     * entry.
     */
    public interface deletlonClicklistenter{
        void  remove(int position);
    }
    /**
     * View references kept in the row's tag so recycled rows skip findViewById. The same holder
     * shape serves both modes.
     */
    public class Holder{
        public RImageView imageView;
        public ImageView  del;
        public ImageView  add_view;
    }
}
