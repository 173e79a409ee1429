/*
 * Feeds a list of posts. Each post shows an avatar, name, school, expandable text, time, like
 * count and like state, plus either one picture or a grid of pictures. setData stores the given
 * list and appends one item flagged empty, which getView draws as a lone text row instead of a
 * post. Tapping the like area sends a like or unlike request through getGoodData; on success the
 * item's count and flag change in memory and the list redraws. Tapping a picture opens
 * AlbmWatcherAty with the picture list and the tapped index.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.ResultListData;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableTextView;
import com.dalsarex.welvenia.Widget.NineGridAdapter;
import com.dalsarex.welvenia.Widget.NineGridlayout;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * T types nothing inside: getView casts every row to ResultListData, so the list given to setData
 * must hold only ResultListData items.
 */
public class SoundDilyAdapter<T> extends BaseAdapter {

    private Context context;
    private int emptyType = 0;
    public onClickListenter onClickListenter;
    /**
     * Shared by every row: getGoodData writes it before posting, and the success callback copies
     * its value at that moment into the item.
     */
    private int flag;
    private int type;

    public SoundDilyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The placeholder is added to the very list passed in, so that list grows by one on each call
     * and must accept add; its last row is the placeholder.
     */
    public void setData(List<T> model, int emptyType) {
        this.emptyType = emptyType;
        this.dataList = model;
        // trailing placeholder row shown as the empty/footer item
        ResultListData item = new ResultListData();
        item.setEmpty(1);
        dataList.add((T) item);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final Viewhouler1 holder;
        final ResultListData item = (ResultListData) getItem(position);
        // A recycled view keeps its holder in the tag; a new one is inflated and ViewUtils fills
        // the holder's annotated fields from the layout ids.
        if (view == null) {
            holder = new Viewhouler1();
            view = LayoutInflater.from(context).inflate(R.layout.sounddilyviewhoulder, null);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else holder = (Viewhouler1) view.getTag();

        // Placeholder row: only tv is shown and no post views are bound, so a recycled row keeps
        // its old post data hidden under GONE.
        if (item.getEmpty()==1){
            holder.tv.setVisibility(View.VISIBLE);
            holder.relContent.setVisibility(View.GONE);
        }else{
            holder.tv.setVisibility(View.GONE);
            holder.relContent.setVisibility(View.VISIBLE);
            // The expand state is saved on the item and passed back to setText below, so a row
            // scrolled away and back keeps its expanded or collapsed state.
            holder.tv_Content.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(boolean isExpanded) {
                    item.setCollapsed(isExpanded);
                }
            });
            ImageLoadUtils.load(context, holder.rimageview_head, item.getImg() );
            holder.title.setText(item.getUsername());
            holder.school_name.setText(item.getSchoolname());
            holder.tv_Content.setText(item.getContent(), item.isCollapsed());
            holder.text_time.setText(item.getTime());
            holder.tetx.setText(""+item.getGoods());
            // Flag 1 means the post is already liked and marks the checkbox view as selected.
            if (item.getFlag()==1){
                holder.checkbox.setSelected(true);
            }else{
                holder.checkbox.setSelected(false);
            }
            // Flag 0 sends a like (ischeck true) and any other flag an unlike; the shown count
            // only changes after the server answers.
            holder.relFloow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getFlag() == 0) {
                        getGoodData(true,item);
                    } else {
                        getGoodData(false,item);
                    }
                }
                    });

            // Layout by list: null hides both views; exactly one picture uses the single view; any
            // other size, zero included, uses the nine-grid with a fresh GridAdapter, whose count
            // for an empty list is 0.
            List<String> imgs = item.getFns();
            if (imgs != null) {
                if (imgs.size() == 1) {
                    holder.imgOnePic.setVisibility(View.VISIBLE);
                    holder.gvNine.setVisibility(View.GONE);
                    ImageLoadUtils.load(context,holder.imgOnePic, imgs.get(0));
                    holder.imgOnePic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            // The cast requires getFns to return an ArrayList; the viewer opens at
                            // index 0 with the whole list.
                            bundle.putStringArrayList("imgList", (ArrayList<String>) item.getFns());
                            NewIntentUtil.haveResultNewActivityDown(context,AlbmWatcherAty.class, 1,bundle);
                        }
                    });

                } else {
                    holder.imgOnePic.setVisibility(View.GONE);
                    holder.gvNine.setVisibility(View.VISIBLE);
                    GridAdapter gridAdapter = new GridAdapter(context, item.getFns());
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

        }
        return view;
    }

    /**
     * Example: liking a post with goods 4 and flag 0 posts flag 1, type 3 and cid equal to the
     * item's rid; on success goods becomes 5 and flag 1. noLogin leaves the item as it is, and
     * onFailure only shows the error as a toast.
     */
    private void getGoodData(boolean ischeck,ResultListData item) {
        Map<String, Object> map = new HashMap<>();
        if (ischeck){
            flag=1;
        }else{
            flag=0;
        }
        map.put("flag", flag);
        map.put("type", 3);
        map.put("cid",item.getRid());
        ToolsUtil.needLogicIsLoginForPost(context, "https://campus.example:32070/app/discover/three/details/good", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                if (ischeck){
                    item.setGoods(item.getGoods()+1);
                }else{
                    item.setGoods(item.getGoods()-1);
                }
                item.setFlag(flag);
                notifyDataSetChanged();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }



    public interface onClickListenter{
        public void onClick(int id);
    }

    public void setOnClickListenter(SoundDilyAdapter.onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * ViewUtils.inject sets each field from the id in its annotation, so names need not match ids:
     * title comes from text_name.
     */
    class Viewhouler1{
        @ViewInject(R.id.relContent)
       RelativeLayout relContent;

        @ViewInject(R.id.tv)
        TextView tv;

        @ViewInject(R.id.rimageview_head)
        RImageView rimageview_head;

        @ViewInject(R.id.text_name)
        TextView title;

        @ViewInject(R.id.school_name)
        TextView school_name;

        @ViewInject(R.id.tvContent)
        ExpandableTextView tv_Content;

        @ViewInject(R.id.text_time)
        TextView text_time;

        @ViewInject(R.id.tetx)
        TextView tetx;

        @ViewInject(R.id.checkbox)
        ImageView checkbox;

        @ViewInject(R.id.relFloow)
        RelativeLayout relFloow;

        @ViewInject(R.id.gvNine)
        NineGridlayout gvNine;
        @ViewInject(R.id.imgOnePic)
        ImageView imgOnePic;
    }

    public  interface onTextOnClick{
        void onClick(int position);
    }

    /**
     * Grid cells are plain ImageViews built in code, one per URL in the list given to the
     * constructor.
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
            // Returns the entry as a string, or null when the list is null; a position past the
            // list's end throws from list.get.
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
        public View getView(int position, View convertView) {
            ImageView iv = null;
            // A convertView that is not an ImageView is replaced by a new one; scale type and
            // background are set on every call, and the tag is set only for a non-empty URL.
            if (convertView == null || !(convertView instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) convertView;
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(position);
            ImageLoadUtils.load(context, iv, url);
            if (!TextUtils.isEmpty(url)) {
                iv.setTag(url);
            }
            return iv;
        }
    }

}
