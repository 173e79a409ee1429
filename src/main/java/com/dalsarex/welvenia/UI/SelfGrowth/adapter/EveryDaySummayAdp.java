/*
 * Binds daily summary items into timeline rows using the same holder-and-rebind pattern. Each text
 * field goes through setTvData, which shows a dash in the secondary color when the field is empty.
 * The constructor resolves the two text colors once and clears isStudent for user type "2". That
 * flag then picks the label and the data shown in the last text block. Pictures, timeline markers
 * and the delete callback are handled the same way as in the other record adapters, with an inner
 * GridAdapter for grids.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.EveryDaySummary;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.NineGridAdapter;
import com.dalsarex.welvenia.Widget.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

public class EveryDaySummayAdp<T> extends BaseAdapter {


    private ISpanClick callback;
    /**
     * These starting values are replaced in the constructor by resolved color ints before any row
     * is bound.
     */
    private int mainText = 1;
    private int assistText = 2;

    public EveryDaySummayAdp(Context context) {
        super(context);
        // Context.getColor needs API level 23 or higher.
        mainText = context.getColor(R.color.main_text);
        assistText = context.getColor(R.color.assist_text1);
        // getUserType() must not return null, or equals throws NullPointerException. isStudent was
        // already set to true by its initializer before this body runs.
        if(MyApp.getInstance().getUserType().equals("2")){//教职工
            isStudent=false;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows return their holder from the tag, so every text, color, visibility and
        // listener below is set again on each bind.
        final EveryDaySummary item = (EveryDaySummary) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_everyday_summary_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty date is still written, which clears any text left from the previous item in a
        // recycled row.
        if(TextUtils.isEmpty(item.getDate())){
            holder.tvDay.setText(item.getDate());
        }else {
            // The date must split on "-" into at least three parts, or indexing dd[2] throws. For
            // example, "y-m-d" becomes "y年m月d日".
            String[] dd = item.getDate().split("-");
            holder.tvDay.setText(dd[0] + "年" + dd[1] + "月" + dd[2] + "日");
        }
        holder.tvTime.setText(item.getInterval());

        setTvData(holder.tvFinished,item.getFinished());
        setTvData(holder.tvUnFinished,item.getNofinished());
        setTvData(holder.tvReMark,item.getRemark());
        // The flag sets both the heading text and which item field fills tvAwareness.
        if(isStudent){
            holder.tvAwarenessT.setText("今日感悟");
            setTvData(holder.tvAwareness,item.getNeedConcert());
        }else{
            holder.tvAwarenessT.setText("需协调工作");
            setTvData(holder.tvAwareness,item.getAwareness());
        }

        // A null list hides both picture views and a single picture uses the large image. Any
        // other size, including an empty list, shows the grid, which then has zero cells.
        List<String> imgs = item.getPictureArray();
        if (imgs != null) {
            if (imgs.size() == 1) {
                holder.imgOnePic.setVisibility(View.VISIBLE);
                holder.gvNine.setVisibility(View.GONE);
                ImageLoadUtils.load(context, holder.imgOnePic,imgs.get(0));
                holder.imgOnePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        // The cast needs getPictureArray() to be an ArrayList at runtime, or the
                        // click throws ClassCastException.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            } else {
                holder.imgOnePic.setVisibility(View.GONE);
                holder.gvNine.setVisibility(View.VISIBLE);
                NineGridAdapter gridAdapter = new GridAdapter(context, item.getPictureArray());
                holder.gvNine.setAdapter(gridAdapter);
                holder.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", position);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPictureArray());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            }
        } else {
            holder.imgOnePic.setVisibility(View.GONE);
            holder.gvNine.setVisibility(View.GONE);
        }

        // showLine false hides the node, the day label and tvLine and shows tvLine2; showLine true
        // does the reverse.
        if (!item.isShowLine()) {
            holder.imgNode.setVisibility(View.GONE);
            holder.tvDay.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.VISIBLE);
        } else {
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvDay.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvLine2.setVisibility(View.GONE);
        }

        // last row: keep the node, hide the timeline connectors
        if(position==getCount()-1){
            // This runs after the showLine branch and overrides it for the node and both lines
            // only; tvDay keeps the visibility the branch gave it.
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The position is the one captured at this bind, not an item id.
                    callback.onClick(position);
                }
            }
        });
        return convertView;
    }

    // empty content shows a dash placeholder in the secondary text color
    private void setTvData(TextView tv,String content){
        // Both text and color are set on every call, so a recycled view never keeps the other
        // case's color.
        if(TextUtils.isEmpty(content)){
            tv.setText("——");
            tv.setTextColor(assistText);
        }else {
            tv.setText(content);
            tv.setTextColor(mainText);
        }
    }

    class ViewHolder {

        @ViewInject(R.id.tvDay)
        TextView tvDay;

        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.imgNode)
        ImageView imgNode;

        @ViewInject(R.id.tvLine)
        TextView tvLine;

        @ViewInject(R.id.tvLine2)
        TextView tvLine2;

        @ViewInject(R.id.imgOnePic)
        ImageView imgOnePic;

        @ViewInject(R.id.gvNine)
        NineGridlayout gvNine;

        @ViewInject(R.id.tvDelete)
        TextView tvDelete;

        @ViewInject(R.id.tvFinished)
        TextView tvFinished;

        @ViewInject(R.id.tvUnFinished)
        TextView tvUnFinished;

        @ViewInject(R.id.tvReMark)
        TextView tvReMark;

        @ViewInject(R.id.tvAwareness)
        TextView tvAwareness;

        @ViewInject(R.id.tvAwarenessT)
        TextView tvAwarenessT;
    }

    /**
     * Replaces any earlier callback. Existing handlers read the field when clicked, so they use
     * the newest one.
     */
    public void setDeleteListener(ISpanClick callback) {
        this.callback = callback;
    }


    /**
     * Serves grid cells from the picture URL list held by NineGridAdapter.
     */
    class GridAdapter extends NineGridAdapter {


        public GridAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            // A null list gives zero cells.
            return list == null ? 0 : list.size();
        }

        @Override
        public String getUrl(int position) {
            return getItem(position) == null ? null : (String) getItem(position);
        }

        @Override
        public Object getItem(int position) {
            // list.get throws for a position at or beyond the list size.
            return list == null ? null : list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view) {
            ImageView iv;
            // An offered view is reused only if it is already an ImageView.
            if (view == null || !(view instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) view;
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(i);
            ImageLoadUtils.load(context, iv, url);
            // The tag is set only for a non-empty URL; otherwise a reused cell keeps its earlier
            // tag.
            if (!TextUtils.isEmpty(url)) {
                iv.setTag(url);
            }
            return iv;
        }
    }




    /**
     * Although declared last, this initializer runs before the constructor body, so the
     * constructor's assignment to false is what remains for user type "2".
     */
    private boolean isStudent = true;
}
