/*
 * Feeds ResultListData posts into a list view, each row showing the author, text, like count and
 * images, followed by a trailing placeholder row. setData stores the list, appends the placeholder
 * and redraws. getView reuses row views through a Viewhouler1 kept in the tag, and either shows
 * the placeholder text or binds a post. Tapping the like area calls getGoodData, which posts the
 * new like state and, only on success, updates the item's count and flag and redraws. Image taps
 * open AlbmWatcherAty with the image list and the tapped index.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.NineGridAdapter;
import com.welvenia.basic.Widget.NineGridlayout;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ResultListData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoundDilyAdapter<T> extends BaseAdapter {



    private Context context;
    private int emptyType=0;
    private int type;
    private int flag;

    public SoundDilyAdapter(Context context) {
        super(context);
       this.context=context;

    }

    /**
     * Keeps the given list itself, so the placeholder is added to the caller's list, and each call
     * adds one more placeholder to whatever list is passed. The list must be non-null and must
     * allow add.
     */
    public void setData(List<T> mlist, int emptyType) {
        this.emptyType = emptyType;
        this.dataList  = mlist;
        // trailing placeholder item, rendered as the footer text row
        ResultListData item=new ResultListData();
        item.setEmpty(1);
        this.dataList.add((T) item);
        notifyDataSetChanged();
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        // Every item, the placeholder included, is cast to ResultListData, so the list may hold
        // only that type.
        final ResultListData item = (ResultListData) getItem(position);
        Viewhouler1  viewhouler1=null;

        // A new row inflates the layout and stores its holder as the tag. A recycled row gets the
        // holder back from its tag, so the view lookups run once per row view.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.sounddilyviewhoulder,null);
            viewhouler1 = new Viewhouler1(convertView);
            convertView.setTag(viewhouler1);
        }
        else {
            viewhouler1= (Viewhouler1) convertView.getTag();
        }
        // The placeholder (empty == 1) shows only tv and hides relContent, leaving any earlier
        // post data in the hidden views as it was.
        if (item.getEmpty()==1){
            viewhouler1.tv.setVisibility(View.VISIBLE);
            viewhouler1.relContent.setVisibility(View.GONE);
        }else {
            viewhouler1.tv.setVisibility(View.GONE);
            viewhouler1.relContent.setVisibility(View.VISIBLE);
            // The listener writes the expand state back into the item, so when the item is bound
            // again, setText below restores it expanded or collapsed.
            viewhouler1.tv_Content.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(boolean isExpanded) {
                    item.setCollapsed(!isExpanded);

                }
            });
            ImageLoadUtils.load(context,viewhouler1.rimageview_head,item.getImg());
            viewhouler1.title.setText(item.getUsername());
            viewhouler1.school_name.setText(item.getSchoolname());
            viewhouler1.tv_Content.setText(item.getContent(),item.isCollapsed());
            viewhouler1.text_time.setText(item.getTime());
            viewhouler1.tetx.setText(item.getGoods()+"");
            // Both branches set the selection, because a recycled row may still carry another
            // post's state.
            if (item.getFlag()==1){
                viewhouler1.checkbox.setSelected(true);
            }else {
                viewhouler1.checkbox.setSelected(false);
            }
            // With flag 0 a tap requests ischeck true, which on success adds one to goods. Any
            // other flag requests false, which subtracts one.
            viewhouler1.relFloow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getFlag()==0){
                        getGoodData(true,item);
                    }else {
                        getGoodData(false,item);
                    }
                }
            });
                // A null list hides both image views, and one URL uses the single image. Any other
                // size, zero included, uses the nine-grid with a fresh GridAdapter.
                List<String> fns = item.getFns();
                if (fns != null) {
                    if (fns.size() == 1) {

                        viewhouler1.imgOnePic.setVisibility(View.VISIBLE);
                        viewhouler1.gvNine.setVisibility(View.GONE);
                        ImageLoadUtils.load(context,viewhouler1.imgOnePic,fns.get(0));
                        viewhouler1.imgOnePic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putInt("imgposition",0);
                                // The cast needs getFns to return an ArrayList at run time,
                                // otherwise the tap throws ClassCastException. The bundle carries
                                // the list and the starting index, which is 0 here.
                                bundle.putStringArrayList("imgList",(ArrayList<String>) item.getFns());
                                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,1,bundle);
                            }
                        });
                    } else {

                        viewhouler1.imgOnePic.setVisibility(View.GONE);
                        viewhouler1.gvNine.setVisibility(View.VISIBLE);
                        GridAdapter  ninepicatdapter=   new GridAdapter(context,item.getFns());
                        viewhouler1.gvNine.setAdapter(ninepicatdapter);
                        viewhouler1.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Bundle bundle=new Bundle();
                                // position is the tapped cell's index, so tapping the third image
                                // opens the viewer at index 2.
                                bundle.putInt("imgposition",position);
                                bundle.putStringArrayList("imgList",(ArrayList<String>) item.getFns());
                                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,1,bundle);

                            }
                        });
                    }
                }else {
                    viewhouler1.imgOnePic.setVisibility(View.GONE);
                    viewhouler1.gvNine.setVisibility(View.GONE);
                }


        }

        return convertView;
    }
    public interface onClickListenter{
        public void  onClick(int position);
    }
    public onClickListenter onClickListenter;

    /**
     * flag is an adapter field written before each request and sent as its flag parameter.
     */
    private void getGoodData(final boolean ischeck, final ResultListData item) {
        // The request carries flag 1 when ischeck is true and 0 otherwise, a fixed type of 3, and
        // cid taken from the item's rid.
        Map<String, Object> map = new HashMap<>();
        if (ischeck){
            flag=1;
        }else {
            flag=0;
        }
        map.put("flag",flag);
        map.put("type",3);
        map.put("cid",item.getRid());
        // Of the three callbacks only login changes the item. onFailure shows msg as a toast, and
        // noLogin does nothing, so the item keeps its old count and flag.
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.STUDENT_GOOD, map, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                // For example, goods 5 with flag 0: a tap sends flag 1, and on success goods
                // becomes 6, flag becomes 1 and the redraw selects the checkbox. Unliking then
                // takes 6 back to 5.
                if (ischeck){
                    item.setGoods(item.getGoods()+1);
                }else {
                    item.setGoods(item.getGoods()-1);
                }
                item.setFlag(ischeck ? 1 : 0);
                // Redrawing the whole list lets the changed row pick up its new count and checkbox
                // state.
                notifyDataSetChanged();

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Holder for one row view. ButterKnife.bind fills its fields through
     * SoundDilyAdapter$Viewhouler1_ViewBinding, which throws if any id is missing from the layout.
     */
    class Viewhouler1 {
        @BindView(R.id.rimageview_head)
        RImageView rimageview_head;
        @BindView(R.id.text_name)
        TextView title;
        @BindView(R.id.school_name)
        TextView school_name;
        @BindView(R.id.checkbox)
        ImageView  checkbox;
        @BindView(R.id.tetx)
        TextView tetx;
        @BindView(R.id.gvNine)
        NineGridlayout gvNine;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.tvContent)
        ExpandableTextView tv_Content;
        @BindView(R.id.imgOnePic)
        ImageView imgOnePic;
        @BindView(R.id.relFloow)
        RelativeLayout relFloow;
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.tv)
        TextView tv;
        public Viewhouler1(View view) {
            ButterKnife.bind(this,view);
        }
    }
    public  void setOnClickListenter(onClickListenter onClickListenter){
        this.onClickListenter=onClickListenter;
    }
    public interface onTextOnClick{
        public  void onClick(int position);
    }
    /**
     * Supplies image URLs to NineGridlayout from the inherited list. A null list gives a count of
     * zero and null items.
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
            // A null entry yields a null URL, which getView still passes to the loader but does
            // not set as a tag.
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
            ImageView iv;
            // A convertView that is an ImageView is reused, and anything else, null included, is
            // replaced by a new ImageView. Scale type, background and image are set every time, so
            // the reused view keeps no old look.
            if (convertView != null && convertView instanceof ImageView) {
                iv = (ImageView) convertView;
            } else {
                iv = new ImageView(context);
            }
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(position);
            ImageLoadUtils.load(context, iv, url);
            // The tag is set only for a non-empty URL, so a reused view keeps its previous tag
            // when the new URL is empty.
            if (!TextUtils.isEmpty(url)) {
                iv.setTag(url);
            }
            return iv;
        }
    }
}
