/*
 * List adapter for posts held as ResultListData items. Each post shows an avatar, user name,
 * school name, expandable content, time, a like count, and either one picture or a nine-cell grid.
 * setData appends a marker item with empty set to 1, and getView shows only a plain text view for
 * that marker. Tapping the like area sends a like or unlike request through ToolsUtil, and only
 * the success callback updates the item and redraws the list. Tapping a picture opens
 * AlbmWatcherAty with the post's full picture list and the tapped index.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.ResultListData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 声音日记
 */
public class SoundDilyAdapter<T> extends BaseAdapter {
    private Context context;
    private int emptyType = 0;
    /**
     * Shared by all rows: set before each like request and sent as its flag parameter.
     */
    private int flag;

    public SoundDilyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Adds to the list it is given, not to a copy, so the caller's list itself grows by one marker
     * item. The list must be non-null and modifiable for add to succeed.
     */
    public void setData(List<T> list, int type) {
        emptyType = type;
        dataList = list;
        ResultListData resultListData = new ResultListData();
        resultListData.setEmpty(1);
        // Unchecked cast: the marker is a ResultListData whatever T is. Since getView casts every
        // item back to ResultListData, the list elements must be of that type.
        dataList.add((T) resultListData);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhouler1 viewhouler1 = null;
        // Every item, including the marker, is cast to ResultListData, so any other element type
        // throws ClassCastException here.
        final ResultListData item = (ResultListData) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sounddilyviewhoulder, null);
            viewhouler1 = new Viewhouler1(convertView);
            convertView.setTag(viewhouler1);
        } else {
            viewhouler1 = (Viewhouler1) convertView.getTag();
        }
        // Both branches set the visibility of tv and relContent, so a recycled view switches
        // cleanly between marker and post.
        if (item.getEmpty() == 1) {
            viewhouler1.tv.setVisibility(View.VISIBLE);
            viewhouler1.relContent.setVisibility(View.GONE);
        } else {
            viewhouler1.tv.setVisibility(View.GONE);
            viewhouler1.relContent.setVisibility(View.VISIBLE);
            // The listener writes the expand state back into the item, so setText below can
            // restore the same collapsed or expanded state when the row is rebound after
            // scrolling.
            viewhouler1.tv_Content.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(boolean isExpand) {
                    item.setCollapsed(!isExpand);
                }
            });
            ImageLoadUtils.load(context, viewhouler1.rimageview_head, item.getImg());
            viewhouler1.title.setText(item.getUsername());
            viewhouler1.school_name.setText(item.getSchoolname());
            // Passing isCollapsed keeps whatever expansion the user last chose for this item.
            viewhouler1.tv_Content.setText(item.getContent(), item.isCollapsed());
            viewhouler1.text_time.setText(item.getTime());
            viewhouler1.tetx.setText(item.getGoods() + "");
            // Flag 1 selects the checkbox image; any other value deselects it.
            if (item.getFlag() == 1) {
                viewhouler1.checkbox.setSelected(true);
            } else {
                viewhouler1.checkbox.setSelected(false);
            }
            viewhouler1.relFloow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The decision reads the item's flag at click time, so once a successful
                    // request has flipped it, the next tap sends the opposite action.
                    if (item.getFlag() == 0) {
                        //点赞
                        getGoodData(true, item);
                    } else {
                        //取消点赞
                        getGoodData(false, item);
                    }
                }
            });
            List<String> fns = item.getFns();
            // A null list hides both picture views. Exactly one URL uses the single image view.
            // Any other size, including an empty list, uses the nine-cell grid.
            if (fns != null) {
                if (fns.size() == 1) {
                    viewhouler1.imgOnePic.setVisibility(View.VISIBLE);
                    viewhouler1.gvNine.setVisibility(View.GONE);
                    ImageLoadUtils.load(context, viewhouler1.imgOnePic, fns.get(0));
                    viewhouler1.imgOnePic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转查看大图
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            // The cast requires getFns to return an ArrayList; any other List
                            // implementation throws ClassCastException here.
                            bundle.putStringArrayList("imgList", (ArrayList<String>) item.getFns());
                            NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                } else {
                    viewhouler1.imgOnePic.setVisibility(View.GONE);
                    viewhouler1.gvNine.setVisibility(View.VISIBLE);
                    // A new GridAdapter is built on each bind, so a recycled row never keeps the
                    // previous post's pictures.
                    GridAdapter gridAdapter = new GridAdapter(context, item.getFns());
                    viewhouler1.gvNine.setAdapter(gridAdapter);
                    viewhouler1.gvNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View v, int position) {
                            //跳转查看大图
                            Bundle bundle = new Bundle();
                            // Here position is the grid cell index from NineGridlayout, which
                            // shadows the row position of getView.
                            bundle.putInt("imgposition", position);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) item.getFns());
                            NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                }
            } else {
                viewhouler1.imgOnePic.setVisibility(View.GONE);
                viewhouler1.gvNine.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    //点赞数据
    private void getGoodData(final boolean ischeck, final ResultListData item) {
        // The request body holds flag (1 to like, 0 to unlike), a fixed type of 3, and the post's
        // rid as cid.
        Map<String, Object> map = new HashMap<>();
        if (ischeck) {
            flag = 1;
        } else {
            flag = 0;
        }
        map.put("flag", flag);//点赞参数
        map.put("type", 3);
        map.put("cid", item.getRid());
        // The item changes only in the login callback. onFailure just shows the message as a toast
        // and noLogin does nothing, so in both cases the count and flag stay as they were.
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.STUDENT_GOOD, map, new IsLoginCallback() {

            @Override
            public void login(String data) {
                if (ischeck) {
                    // The count moves by one to match the new state; for example, goods 4 becomes
                    // 5 on a like and 3 on an unlike.
                    item.setGoods(item.getGoods() + 1);
                } else {
                    item.setGoods(item.getGoods() - 1);
                }
                item.setFlag(ischeck ? 1 : 0);
                // Redraws every row so the like count text and the checkbox selection reflect the
                // updated item.
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * Views of one post row, looked up once per inflation and reused through the view's tag.
     */
    class Viewhouler1 {
        RImageView rimageview_head;
        TextView title;
        TextView school_name;
        ImageView checkbox;
        TextView tetx;
        RelativeLayout relContent;
        RelativeLayout relFloow;
        TextView text_time;
        NineGridlayout gvNine;
        ExpandableTextView tv_Content;
        ImageView imgOnePic;
        TextView tv;

        public Viewhouler1(View view) {
            rimageview_head = (RImageView) view.findViewById(R.id.rimageview_head);
            title = (TextView) view.findViewById(R.id.text_name);
            school_name = (TextView) view.findViewById(R.id.school_name);
            checkbox = (ImageView) view.findViewById(R.id.checkbox);
            tetx = (TextView) view.findViewById(R.id.tetx);
            gvNine = (NineGridlayout) view.findViewById(R.id.gvNine);
            text_time = (TextView) view.findViewById(R.id.text_time);
            tv_Content = (ExpandableTextView) view.findViewById(R.id.tvContent);
            imgOnePic = (ImageView) view.findViewById(R.id.imgOnePic);
            relFloow = (RelativeLayout) view.findViewById(R.id.relFloow);
            relContent = (RelativeLayout) view.findViewById(R.id.relContent);
            tv = (TextView) view.findViewById(R.id.tv);
        }
    }

    public onClickListenter onClickListenter;

    public void setOnClickListenter(onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    public interface onClickListenter {
        void onClick(int postion);
    }

    /**
     * Adapts a post's list of picture URLs for NineGridlayout, producing one ImageView per URL.
     */
    class GridAdapter extends NineGridAdapter {

        public GridAdapter(Context context, List<String> datas) {
            super(context, datas);
        }

        @Override
        public int getCount() {
            // A null URL list counts as zero cells.
            return list == null ? 0 : list.size();
        }

        @Override
        public String getUrl(int position) {
            // Returns the element as a String, or null when getItem returns null.
            return (getItem(position) == null) ? null : (String) getItem(position);
        }

        @Override
        public Object getItem(int position) {
            // Does no bounds check, so position must be below getCount or list.get throws.
            return list == null ? null : list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView) {
            ImageView imageView = null;
            // Reuses convertView only when it is already an ImageView; anything else is replaced
            // with a new ImageView.
            if (convertView == null || !(convertView instanceof ImageView)) {
                imageView = new ImageView(context);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            String url = getUrl(position);
            ImageLoadUtils.load(context, imageView, url);
            // The URL is set as the view's tag only when it is non-empty; an empty URL leaves the
            // view's existing tag unchanged.
            if (!TextUtils.isEmpty(url)) {
                imageView.setTag(url);
            }
            return imageView;
        }
    }

    private int type;

    public interface onTextOnClick {
        void onClick(int postion);
    }
}
