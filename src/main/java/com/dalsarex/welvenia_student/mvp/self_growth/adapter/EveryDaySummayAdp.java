/*
 * Fills the rows of a timeline list of daily summary records, one EveryDaySummary bean per row.
 * The constructor resolves two text colors and whether the user is a student. getView then reuses
 * a cached ViewHolder and, on each call, rebinds the date, interval, text sections, pictures,
 * timeline marks and delete handler. Empty text sections are shown through setTvData as a dash
 * placeholder in the secondary color. Pictures go to a single image or to the nine-cell grid of
 * the inner GridAdapter, and tapping one opens the album viewer at that index.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.NineGridAdapter;
import com.welvenia.basic.Widget.NineGridlayout;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDaySummary;

import java.util.ArrayList;
import java.util.List;

public class EveryDaySummayAdp<T> extends BaseAdapter {
    private ISpanClick callback;
    /**
     * Placeholder values only; the constructor replaces both with resolved color ints before any
     * row is bound.
     */
    private int mainText = 1;
    private int assistText = 2;
    /**
     * False only when the app's user type is the string "2". It decides which heading and which
     * bean field the awareness section shows.
     */
    private boolean isStudent = true;

    public EveryDaySummayAdp(Context context){
        super(context);
        mainText = context.getResources().getColor(R.color.main_text);
        assistText = context.getResources().getColor(R.color.assist_text1);
        if (MyApp.getInstance().getUserType().equals("2")) isStudent = false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final EveryDaySummary item = (EveryDaySummary) getItem(position);
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_everyday_summary_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An empty date is set unchanged. Otherwise the value must split on dashes into at least
        // three parts: A-B-C is shown as A年B月C日, and with fewer parts the access to strings[2]
        // throws.
        if (TextUtils.isEmpty(item.getDate())){
            holder.tvDay.setText(item.getDate());
        }else {
            String[] strings = item.getDate().split("-");
            holder.tvDay.setText(strings[0]+"年"+strings[1]+"月"+strings[2]+"日");
        }
        holder.tvTime.setText(item.getInterval());
        // Each section goes through setTvData so that an empty value still shows a visible
        // placeholder.
        setTvData(holder.tvFinished,item.getFinished());
        setTvData(holder.tvUnFinished,item.getNofinished());
        setTvData(holder.tvReMark,item.getRemark());
        // The heading and its source field switch together with the user type.
        if (isStudent){
            holder.tvAwarenessT.setText("今日感悟");
            setTvData(holder.tvAwareness,item.getNeedConcert());
        }
        else {
            holder.tvAwarenessT.setText("需协调工作");
            setTvData(holder.tvAwareness,item.getAwareness());
        }
        final List<String> imgs = item.getPictureArray();
        // One picture uses the single image with a default placeholder. Any other size, empty
        // included, uses the grid, and a null list hides both.
        if (imgs != null){
            if (imgs.size() == 1){
                holder.imgOnePic.setVisibility(View.VISIBLE);
                holder.gvNine.setVisibility(View.GONE);
                ImageLoadUtils.load(context, holder.imgOnePic, imgs.get(0),R.mipmap.default_avatar_bg);
                holder.imgOnePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition",0);
                        // The bean's list is cast because the bundle only takes an ArrayList; the
                        // viewer opens at index 0.
                        bundle.putStringArrayList("imgList",(ArrayList<String>)item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class , 1, bundle);
                    }
                });
            }else {
                holder.imgOnePic.setVisibility(View.GONE);
                holder.gvNine.setVisibility(View.VISIBLE);
                // A new grid adapter on each bind keeps the grid on this row's pictures after the
                // row is recycled.
                final GridAdapter adapter = new GridAdapter(context, item.getPictureArray());
                holder.gvNine.setAdapter(adapter);
                holder.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Bundle bundle = new Bundle();
                        // This position is the tapped cell inside the grid, not the row, and
                        // becomes the viewer's start index.
                        bundle.putInt("imgposition",position);
                        bundle.putStringArrayList("imgList",(ArrayList<String>)item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class , 1, bundle);
                    }
                });
            }
        }else{
            holder.imgOnePic.setVisibility(View.GONE);
            holder.gvNine.setVisibility(View.GONE);
        }

        // Group heads show the node, the day and the head line; other rows show only the connector
        // line.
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

        // The last row is forced to show its node with both lines hidden, which closes the
        // timeline. In a list of five rows that is position 4.
        if (position == getCount() - 1){
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind so it reports this row's position. With no
        // callback set, the tap is ignored.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback){
                    callback.onClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Shows the text in the main color, or a dash placeholder in the secondary color when the text
     * is null or empty.
     */
    private void setTvData(TextView textView,String text){
        if (TextUtils.isEmpty(text)){
            textView.setText("——");
            textView.setTextColor(assistText);
        }else {
            textView.setText(text);
            textView.setTextColor(mainText);
        }
    }


    public void setDeleteListener(ISpanClick callback){
        this.callback = callback;
    }

    /**
     * Adapts a summary's list of picture URLs to the nine-cell grid, treating a null list as
     * empty.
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
            // Only an ImageView passed in is reused; anything else is replaced by a new ImageView.
            if (view != null && view instanceof ImageView){
                imageView = (ImageView) view;
            }else {
                imageView  = new ImageView(context);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(pos);
            imageView.setTag(url);
            ImageLoadUtils.load(context, imageView, url);
            if (!TextUtils.isEmpty(url)){
                imageView.setTag(url);
            }
            return imageView;
        }
    }


    /**
     * Row views bound by ButterKnife from the row passed in. The holder is created once per
     * inflated row and then kept in that row's tag.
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
        @BindView(R.id.gvNine)
        NineGridlayout gvNine;
        @BindView(R.id.imgNode)
        ImageView imgNode;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.tvLine2)
        TextView tvLine2;
        @BindView(R.id.tvFinished)
        TextView tvFinished;
        @BindView(R.id.tvUnFinished)
        TextView tvUnFinished;
        @BindView(R.id.tvAwarenessT)
        TextView tvAwarenessT;
        @BindView(R.id.tvAwareness)
        TextView tvAwareness;
        @BindView(R.id.tvReMark)
        TextView tvReMark;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
