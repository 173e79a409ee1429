/*
 * Binds intro records into timeline rows in one of two forms, chosen per item. A record with no
 * text and no pictures becomes a compact check-in card showing the target name and the days kept
 * this month. Its delete button is hidden. Any other record shows its expandable text, target line
 * and pictures (a single image or a nine-cell grid), and its delete button reports the row
 * position to the callback. Row views come from a ViewHolder kept as the view's tag and are fully
 * rebound on every call.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.MainIntroTarget;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ExpandableTextView;
import com.dalsarex.welvenia.Widget.NineGridAdapter;
import com.dalsarex.welvenia.Widget.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

public class EveryIntroRecordAdp<T> extends BaseAdapter {


    private ISpanClick callback;

    public EveryIntroRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast assumes the base adapter holds MainIntroTarget items.
        final MainIntroTarget item = (MainIntroTarget) getItem(position);
        ViewHolder holder;
        // With no recycled row, the layout is inflated and its fields are injected once. Otherwise
        // the holder is taken from the tag, and everything below must be set again to replace the
        // previous item's state.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_every_intro_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty optime is written as is, which clears any text left from an earlier item.
        if(TextUtils.isEmpty(item.getOptime())){
            holder.tvDay.setText(item.getOptime());
        }else {
            // optime must start with a date part before the first space that splits on "-" into at
            // least three parts. For example, "y-m-d rest" gives "y年m月d日", while fewer parts throw
            // on indexing.
            String[] oo = item.getOptime().split(" ");
            String[] dd = oo[0].split("-");
            holder.tvDay.setText(dd[0] + "年" + dd[1] + "月" + dd[2] + "日");
        }
        holder.tvTime.setText(item.getInterval());
        // no text and no pictures: show the plain check-in card instead of the record content
        if (TextUtils.isEmpty(item.getRecord())&&
                (item.getPictureArray()==null||item.getPictureArray().size()==0) ) {
            // The delete button is hidden on check-in cards, so only content rows can report a
            // delete.
            holder.linContent.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            // Picture views inside linContent are not reset on this path because the whole
            // container is hidden.
            holder.linCheckCard.setVisibility(View.VISIBLE);
            holder.tvTargetName.setText(item.getConfigName());
            holder.tvTargetDetail.setText("今日完成目标,本月已坚持" + item.getKeepDays() + "天");
        } else {
            holder.linContent.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.linCheckCard.setVisibility(View.GONE);
            // The listener passes isExpanded to setCollapsed unchanged, and the next bind hands
            // isCollapsed() back to setText below.
            holder.tvContent.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(boolean isExpanded) {
                    item.setCollapsed(isExpanded);
                }
            });
            // The target name and the kept-days count share one line, separated by a run of
            // spaces.
            holder.tvArticleDetail.setText((item.getConfigName()) + "        "
                    + "已坚持" + item.getKeepDays() + "天");
            holder.tvContent.setText(item.getRecord(),item.isCollapsed());
            List<String> imgs = item.getPictureArray();
            // Once here, the record has text or pictures. A null list hides both picture views,
            // and one picture uses the large image. Any other size, including an empty list when
            // only text exists, shows a zero-cell grid.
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
                            // The cast needs getPictureArray() to be an ArrayList at runtime, or
                            // the click throws ClassCastException.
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
            // This overrides the showLine branch for the node and both connectors only; for
            // example, a last row with showLine false shows the node but no day label.
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }

        // The listener is set even on check-in cards, but it cannot fire there because the button
        // is hidden.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setDeleteListener supplies a callback.
                if (callback != null) {
                    callback.onClick(position);
                }
            }
        });
        return convertView;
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

        @ViewInject(R.id.tvTargetName)
        TextView tvTargetName;

        @ViewInject(R.id.tvTargetDetail)
        TextView tvTargetDetail;

        @ViewInject(R.id.linCheckCard)
        LinearLayout linCheckCard;

        @ViewInject(R.id.linContent)
        LinearLayout linContent;

        @ViewInject(R.id.tvArticleDetail)
        TextView tvArticleDetail;

        @ViewInject(R.id.tvContent)
        ExpandableTextView tvContent;

    }

    /**
     * Replaces any earlier callback. Handlers read the field at click time, so rows bound earlier
     * use the new one too.
     */
    public void setDeleteListener(ISpanClick callback) {
        this.callback = callback;
    }


    /**
     * Produces grid cells from the picture URL list inherited from NineGridAdapter.
     */
    class GridAdapter extends NineGridAdapter {


        public GridAdapter(Context context, List<String> list) {
            super(context, list);
        }

        @Override
        public int getCount() {
            // A null list yields zero cells.
            return list == null ? 0 : list.size();
        }

        @Override
        public String getUrl(int position) {
            // Returns null when the list is null or holds null at that position. getItem throws
            // for a position outside the list.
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
            // Only an offered ImageView is reused; any other view is replaced with a new
            // ImageView.
            if (view == null || !(view instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) view;
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(i);
            ImageLoadUtils.load(context, iv, url);
            // An empty URL leaves any earlier tag on a reused cell unchanged, because the tag is
            // written only for non-empty URLs.
            if (!TextUtils.isEmpty(url)) {
                iv.setTag(url);
            }
            return iv;
        }
    }
}
