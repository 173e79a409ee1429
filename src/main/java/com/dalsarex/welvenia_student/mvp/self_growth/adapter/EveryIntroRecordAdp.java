/*
 * Renders one day's entry of a timeline list of MainIntroTarget records. getView reuses the row's
 * ViewHolder through the view tag, then picks one of two layouts. A record with neither text nor
 * pictures gets a check-in card. Any other record gets a content block with expandable text plus
 * one picture or a nine-image grid. Picture taps open AlbmWatcherAty with the full picture list
 * and a start index, and the delete label forwards the row position to the callback from
 * setDeleteListener. Node, date and connector lines follow the item's isShowLine flag, and the
 * last row overrides them.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalsarex.welvenia_student.mvp.self_growth.bean.MainIntroTarget;

import java.util.ArrayList;
import java.util.List;

public class EveryIntroRecordAdp<T> extends BaseAdapter {
    /**
     * Receiver of delete taps. It stays null until setDeleteListener is called, and until then
     * taps are ignored.
     */
    private ISpanClick callback;

    public EveryIntroRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MainIntroTarget item = (MainIntroTarget) this.getItem(position);
        ViewHolder holder;
        // A fresh row gets a new holder stored as its tag, and a recycled row fetches it back.
        // Every visibility below is therefore set in both branches, to undo whatever an earlier
        // item left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_every_intro_record, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (TextUtils.isEmpty(item.getOptime())) {
            holder.tvDay.setText(item.getOptime());
        } else {
            // Takes the part before the first space and splits it on hyphens. A value shaped like
            // yyyy-MM-dd HH:mm:ss yields year, month and day, which are joined with the Chinese
            // year, month and day characters. The date part must hold at least three
            // hyphen-separated pieces for split[2] to exist.
            String[] split = item.getOptime().split(" ")[0].split("-");
            holder.tvDay.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
        }
        holder.tvTime.setText(item.getInterval());
        // A record counts as a plain check-in only when the text is empty and the picture list is
        // null or empty. Any text or any picture selects the content layout.
        if (TextUtils.isEmpty(item.getRecord()) && (item.getPictureArray() == null || item.getPictureArray().size() == 0)) {
            holder.linContent.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.linCheckCard.setVisibility(View.VISIBLE);
            holder.tvTargetName.setText(item.getConfigName());
            holder.tvTargetDetail.setText("今日完成目标,本月已坚持" + item.getKeepDays() + "天");
        } else {
            holder.linContent.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.linCheckCard.setVisibility(View.GONE);
            // The listener writes the expanded state back to the item. That stored state is passed
            // to setText through isCollapsed, so the row shows the same state when the item is
            // bound again.
            holder.tvContent.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(boolean isExpanded) {
                    item.setCollapsed(!isExpanded);
                }
            });
            holder.tvArticleDetail.setText(item.getConfigName() + "        已坚持" + item.getKeepDays() + "天");
            holder.tvContent.setText(item.getRecord(), item.isCollapsed());
            List<String> articles = item.getPictureArray();
            if (articles != null) {
                // Exactly one picture uses the single image view. Any other size goes to the nine
                // grid, including an empty non-null list when the record has text.
                if (articles.size() == 1) {
                    holder.imgOnePic.setVisibility(View.VISIBLE);
                    holder.gvNine.setVisibility(View.GONE);
                    ImageLoadUtils.load(context, holder.imgOnePic, articles.get(0));

                    holder.imgOnePic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            // The watcher receives the whole picture list with start index 0 and
                            // request code 1.
                            bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPictureArray());
                            NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                        }
                    });

                } else {
                    holder.imgOnePic.setVisibility(View.GONE);
                    holder.gvNine.setVisibility(View.VISIBLE);
                    // A new GridAdapter is created on every bind, wrapping this item's own picture
                    // list.
                    GridAdapter gridAdapter = new GridAdapter(context, item.getPictureArray());
                    holder.gvNine.setAdapter(gridAdapter);
                    holder.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View v, int index) {
                            Bundle bundle = new Bundle();
                            // index is the tapped grid cell, so the watcher opens at that picture.
                            bundle.putInt("imgposition", index);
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
        // With isShowLine false, the node and date are hidden and the second connector line shows
        // in place of the first.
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
        // The last row always shows its node and hides both connector lines, overriding the choice
        // above. With 5 items, position 4 gets this even when isShowLine is false.
        if (position == this.getCount() - 1) {
            holder.imgNode.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLine2.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and captures this call's position, so a recycled
        // row reports its current position.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(position);
                }
            }
        });
        return convertView;
    }

    public void setDeleteListener(ISpanClick callback) {
        this.callback = callback;
    }

    class ViewHolder {
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.tvContent)
        ExpandableTextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgNode)
        ImageView imgNode;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.tvLine2)
        TextView tvLine2;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.tvTargetName)
        TextView tvTargetName;
        @BindView(R.id.tvTargetDetail)
        TextView tvTargetDetail;
        @BindView(R.id.tvArticleDetail)
        TextView tvArticleDetail;
        @BindView(R.id.linContent)
        LinearLayout linContent;
        @BindView(R.id.linCheckCard)
        LinearLayout linCheckCard;
        @BindView(R.id.imgOnePic)
        ImageView imgOnePic;
        @BindView(R.id.gvNine)
        NineGridlayout gvNine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Supplies the nine grid with one ImageView per picture URL from the constructor's list. A
     * null list counts as empty.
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
            return getItem(position) == null ? null : (String) getItem(position);
        }

        @Override
        public Object getItem(int position) {
            return list == null ? null : list.get(position);
        }

        @Override
        public View getView(int position, View convertView) {
            ImageView imageView;
            // Reuses the passed view only when it is an ImageView; otherwise a new one is created.
            if (convertView == null || !(convertView instanceof ImageView))
                imageView = new ImageView(context);
            else
                imageView = (ImageView) convertView;

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String path = getUrl(position);
            ImageLoadUtils.load(context, imageView, path);

            // The path becomes the view's tag only when it is non-empty. An empty or null path
            // leaves any earlier tag on a reused view.
            if (!TextUtils.isEmpty(path))
                imageView.setTag(path);
            return imageView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
