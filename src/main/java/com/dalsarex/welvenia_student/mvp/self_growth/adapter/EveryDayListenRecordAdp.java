/*
 * Fills the rows of a timeline list of daily listening records, one EveryDayListen bean per row.
 * getView inflates a row once and caches its ViewHolder in the view's tag. On every call it then
 * rebinds text, images, timeline marks and click handlers, because a recycled row still carries
 * the previous bean's state. Pictures go either to a single image or to a nine-cell grid fed by
 * the inner GridAdapter, and tapping one opens an album viewer with the list and the tapped index.
 * Delete taps are passed to the ISpanClick given through setDeleteListener.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.NineGridAdapter;
import com.welvenia.basic.Widget.NineGridlayout;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDayListen;
import com.dalsarex.welvenia_student.mvp.self_growth.view.SoundDailyActivity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

//日听记录适配器
public class EveryDayListenRecordAdp<T> extends BaseAdapter {
    /**
     * Receiver of delete taps. It may stay null, in which case taps on delete do nothing.
     */
    private ISpanClick callback;

    public EveryDayListenRecordAdp(Context context){
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The adapter's data is expected to hold EveryDayListen beans; any other type fails this
        // cast.
        EveryDayListen info = (EveryDayListen) getItem(position);
        final EveryDayListen item = info;
        // A new row is inflated only when there is none to reuse. Storing the holder as the tag
        // lets later calls skip the view lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_everyday_listen_record, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced on each bind so that it writes to this row's bean, not to the
        // bean the recycled row showed before.
        holder.tvContent.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                // The expand state is stored on the bean so it comes back when the row is rebound
                // after scrolling.
                item.setCollapsed(!isExpanded);
            }
        });
        holder.tvDay.setText(item.getDays());
        // Passing the stored collapsed flag restores the expand state that the listener above
        // saved.
        holder.tvContent.setText(item.getContent(), item.isCollapsed());
        holder.tvTime.setText(item.getTime());
        holder.tvArticleTitle.setText(item.getName());
        ImageLoadUtils.load(context, holder.img, item.getImg(),R.mipmap.img_head_defaut);
        List<String> imgs = item.getFns();
        // Exactly one picture shows the single image. A list of any other size, including an empty
        // one, shows the grid, and a null list hides both.
        if (imgs != null){
            if (imgs.size() == 1){
                holder.imgOnePic.setVisibility(View.VISIBLE);
                holder.gvNine.setVisibility(View.GONE);
                ImageLoadUtils.load(context, holder.imgOnePic, imgs.get(0));
                holder.imgOnePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition",0);
                        // putStringArrayList takes an ArrayList, so the bean's list is cast. Index
                        // 0 tells the viewer which picture to open first.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getFns());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class , 1, bundle);
                    }
                });
            }else {
                holder.imgOnePic.setVisibility(View.GONE);
                holder.gvNine.setVisibility(View.VISIBLE);
                // A fresh GridAdapter is built on each bind so the grid always reflects this row's
                // list.
                final GridAdapter adapter = new GridAdapter(context, item.getFns());
                holder.gvNine.setAdapter(adapter);
                holder.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition",position);
                        bundle.putStringArrayList("imgList",(ArrayList<String>)item.getFns());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class , 1, bundle);
                    }
                });
            }
        }else{
            holder.imgOnePic.setVisibility(View.GONE);
            holder.gvNine.setVisibility(View.GONE);
        }

        // Rows flagged to show the line are group heads: they show the node, the day and the head
        // line. Other rows show only the plain connector line.
        if (!item.isShowLine()){//组头判断是不是显示时间
            holder.imgNode.setVisibility(View.GONE);
            holder.tvDay.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.VISIBLE);
        }else {
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvDay.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvLine2.setVisibility(View.GONE);
        }

        // The last row overrides the settings above: the node stays visible and both lines are
        // hidden, so the timeline ends here. With three rows, position 2 equals getCount() - 1 and
        // gets this treatment.
        if (position == getCount() - 1){
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback){
                    // The receiver gets the row position that was captured as final when the row
                    // was bound.
                    callback.onClick(position);
                }
            }
        });

        holder.relArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                // Opens the article screen for this record's id with request code 1, so the
                // calling activity can receive a result.
                NewIntentUtil.haveResultNewActivity(context, SoundDailyActivity.class, 1, bundle);
            }
        });
        // An empty listener still makes the view clickable, so taps on the content area are taken
        // here and do not reach the list's own item click.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return convertView;
    }


    public void setDeleteListener(ISpanClick callback){
        this.callback = callback;
    }

    /**
     * Feeds one record's picture URLs to the nine-cell grid, treating a null list as empty.
     */
    class GridAdapter extends NineGridAdapter{
        public GridAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            return list == null? 0 : list.size();
        }

        @Override
        public String getUrl(int position) {
            // Returns the URL string at that index, or null when the list is null or holds null
            // there.
            return getItem(position) == null? null : (String) getItem(position);
        }

        @Override
        public Object getItem(int position) {
            return list == null? null : list.get(position);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int pos, View view) {
            ImageView imageView;
            // A passed view is reused only if it is already an ImageView; otherwise a new one is
            // created.
            if (view != null && view instanceof ImageView){
                imageView = (ImageView) view;
            }else {
                imageView  = new ImageView(context);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(pos);
            ImageLoadUtils.load(context, imageView, url);
            // A null or empty URL leaves the view's tag as it was.
            if (!TextUtils.isEmpty(url)){
                imageView.setTag(url);
            }
            return imageView;
        }
    }


    /**
     * Holds the row's views. ButterKnife fills the annotated fields from the row passed to the
     * constructor, and each id must exist in the row layout.
     */
    class ViewHolder{
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.imgOnePic)
        ImageView imgOnePic;
        @BindView(R.id.tvContent)
        ExpandableTextView tvContent;
        @BindView(R.id.gvNine)
        NineGridlayout gvNine;
        @BindView(R.id.imgNode)
        ImageView imgNode;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.tvLine2)
        TextView tvLine2;
        @BindView(R.id.tvArticleTitle)
        TextView tvArticleTitle;
        @BindView(R.id.img)
        RImageView img;
        @BindView(R.id.relArticle)
        RelativeLayout relArticle;
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
