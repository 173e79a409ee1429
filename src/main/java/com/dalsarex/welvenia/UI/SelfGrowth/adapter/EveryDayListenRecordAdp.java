/*
 * Fills each row of a listening-record timeline for the item at the given position. The row's
 * views are looked up once into a ViewHolder, which is kept as the view's tag. Every bind then
 * sets the text, pictures, timeline markers and click handlers again. Pictures appear either as
 * one large image or as a nine-cell grid fed by the inner GridAdapter. Tapping either one opens
 * the album viewer. Deleting is not done here: the delete button only reports the row position to
 * the callback given through setDeleteListener.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SelfGrowth.activity.SoundDailyActivity;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.EveryDayListen;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ExpandableTextView;
import com.dalsarex.welvenia.Widget.NineGridAdapter;
import com.dalsarex.welvenia.Widget.NineGridlayout;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class EveryDayListenRecordAdp<T> extends BaseAdapter {

    /**
     * Only one delete listener is held. It stays null until setDeleteListener is called, and
     * clicks are ignored while it is null.
     */
    private ISpanClick callback;

    public EveryDayListenRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EveryDayListen item = (EveryDayListen) getItem(position);
        ViewHolder holder;
        // convertView is null only when no recycled row is offered; in that case the layout is
        // inflated and ViewUtils fills the @ViewInject fields once. A recycled row brings back its
        // holder from the tag, so each view state and listener below must be set again, or the
        // previous item's values would show.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_everyday_listen_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Stores the expand state back into the item, so when the row is rebound, setText below
        // restores it through isCollapsed().
        holder.tvContent.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                item.setCollapsed(!isExpanded);
            }
        });

        holder.tvDay.setText(item.getDays());
        holder.tvContent.setText(item.getContent(),item.isCollapsed());
        holder.tvTime.setText(item.getTime());
        holder.tvArticleTitle.setText(item.getName());
        ImageLoadUtils.load(context, holder.img, item.getImg(),R.mipmap.img_head_defaut);

        // A null list hides both picture views. Exactly one picture uses the single large image.
        // Any other size, including an empty list, shows the grid, which then has zero cells.
        List<String> imgs = item.getFns();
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
                        // The cast needs getFns() to be an ArrayList at runtime; any other List
                        // type makes the click throw ClassCastException.
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getFns());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            } else {
                holder.imgOnePic.setVisibility(View.GONE);
                holder.gvNine.setVisibility(View.VISIBLE);
                NineGridAdapter gridAdapter = new GridAdapter(context, item.getFns());
                holder.gvNine.setAdapter(gridAdapter);
                holder.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", position);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) item.getFns());
                        NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                    }
                });
            }
        } else {
            holder.imgOnePic.setVisibility(View.GONE);
            holder.gvNine.setVisibility(View.GONE);
        }

        // When showLine is false, the node, the day label and tvLine are hidden and tvLine2 is
        // shown; when it is true, the reverse happens.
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
            // This block runs after the showLine branch and overrides it, but leaves tvDay as that
            // branch set it. For example, a last row with showLine false shows the node, with no
            // day label and no connectors.
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(position);
                }
            }
        });

        holder.relArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",item.getId());
                NewIntentUtil.haveResultNewActivity(context,SoundDailyActivity.class,1,bundle);
            }
        });

        // Setting a listener makes relContent clickable, so taps on it are consumed here and do
        // nothing.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }


    class ViewHolder {
        @ViewInject(R.id.img)
        RImageView img;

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

        @ViewInject(R.id.tvContent)
        ExpandableTextView tvContent;

        @ViewInject(R.id.imgOnePic)
        ImageView imgOnePic;

        @ViewInject(R.id.gvNine)
        NineGridlayout gvNine;

        @ViewInject(R.id.tvDelete)
        TextView tvDelete;

        @ViewInject(R.id.tvArticleTitle)
        TextView tvArticleTitle;

        @ViewInject(R.id.relContent)
        RelativeLayout relContent;

        @ViewInject(R.id.relArticle)
        RelativeLayout relArticle;
    }

    /**
     * Replaces any earlier callback. The handlers read the field at click time, so rows bound
     * before this call also report to the new callback.
     */
    public void setDeleteListener(ISpanClick callback) {
        this.callback = callback;
    }


    /**
     * Supplies grid cells from a list of picture URLs; the list field is inherited from
     * NineGridAdapter.
     */
    class GridAdapter extends NineGridAdapter {


        public GridAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public String getUrl(int position) {
            // Returns the URL at the position, or null when the list is null or holds null there.
            // The position must be below getCount().
            return getItem(position) == null ? null : (String) getItem(position);
        }

        @Override
        public Object getItem(int position) {
            return list == null ? null : list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view) {
            ImageView iv;
            // A recycled cell is reused only if it is an ImageView; anything else is replaced.
            if (view == null || !(view instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) view;
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(i);
            ImageLoadUtils.load(context, iv, url);
            // The URL becomes the tag only when it is non-empty, so an empty URL leaves any
            // earlier tag on a reused cell in place.
            if (!TextUtils.isEmpty(url)) {
                iv.setTag(url);
            }
            return iv;
        }
    }
}
