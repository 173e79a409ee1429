/*
 * Fills a list with rows picked by position: position 0 inflates acceptviewhoulder and position 1
 * inflates acceptviewhoulder1, and each row caches its own holder in the view tag. Both row kinds
 * share a quanwen toggle that flips text_content between three ellipsized lines and full length.
 * The position-1 row also shows a GridView fed by a SimpleAdapter over gridList, which getDatas
 * refills from mThumbIds just before the adapter is attached. The count and items come from
 * BaseAdapter.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptAdapter extends BaseAdapter {


    /**
     * Twelve entries, each the same default head mipmap; getDatas turns each entry into one grid
     * item.
     */
    private Integer[] mThumbIds = {//数据源，填充每个格子
            R.mipmap.img_head_defaut, R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut, R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut, R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut, R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut, R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut, R.mipmap.img_head_defaut,
    };
    private Context context;
    /**
     * One list shared by every position-1 bind; each getDatas call clears and refills it, and any
     * SimpleAdapter built over it sees the change.
     */
    private List<Map<String, Object>> gridList = new ArrayList<Map<String, Object>>();

    public AcceptAdapter(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * These three overrides only delegate to BaseAdapter, so the item count and items come from
     * whatever data the base class holds.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returns the position itself as the view type, so the layout follows the row index rather
     * than the item: position 0 gives type 0 and the text layout, and position 1 gives type 1 and
     * the grid layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        final Viewhoulder1 finalViewhouler;
        // A freshly inflated view gets its holder here; then every row gets its listeners and
        // visibility below.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.acceptviewhoulder, null);

                    convertView.setTag(new Viewhoulder1(convertView));

                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.acceptviewhoulder1, null);
                    final Viewhoulder2 viewhouler2 = new Viewhoulder2(convertView);
                    convertView.setTag(viewhouler2);
                    break;
            }
        }


            // This switch runs for fresh and recycled views alike, so on every bind the listeners
            // are attached again and point at the holder of the view being returned.
            switch (type) {
                case 0://全文监听
                    finalViewhouler = (Viewhoulder1) convertView.getTag();

                    // The quanwen link appears once the laid-out text spans three or more lines;
                    // this branch only ever sets it to VISIBLE.
                    if (finalViewhouler.text_content.getLineCount() >= 3) {
                        finalViewhouler.quanwen.setVisibility(View.VISIBLE);
                    }

                    // Each bind sets a new listener, which replaces the earlier one on this view
                    // and captures this row's holder through the final local.
                    finalViewhouler.quanwen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The state is read from this row's own content text: the first tap
                            // cuts it to three lines with ellipsis, the next shows it in full.
                            if (finalViewhouler.text_content.getEllipsize() != null) {
                                finalViewhouler.text_content.setEllipsize(null);// 展开
                                // Integer.MAX_VALUE lifts the line cap so the whole text shows.
                                finalViewhouler.text_content.setMaxLines(Integer.MAX_VALUE);
                            } else {
                                finalViewhouler.text_content.setMaxLines(3);
                                finalViewhouler.text_content.setEllipsize(TextUtils.TruncateAt.END);// 收缩
                                // The link stays visible after collapsing, so the text can be
                                // expanded again.
                                finalViewhouler.quanwen.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                    break;

                case 1:
                    // The holder comes from the tag set when this layout was inflated, so a
                    // recycled position-1 view reuses its GridView lookup.
                    final Viewhoulder2 viewhouler2 = (Viewhoulder2) convertView.getTag();
                    viewhouler2.gridview.setHorizontalSpacing(3);//每个格子，横向间隔距离为3个像素
                    viewhouler2.gridview.setVerticalSpacing(3);//每个格子，纵向间隔距离为3个像素

                    // The SimpleAdapter keeps a reference to gridList. getDatas below fills that
                    // list before the adapter is attached to the grid.
                    SimpleAdapter simpleAdapter = new SimpleAdapter(
                            context, gridList,//数据来源

                            R.layout.gridview_1,//每个格子的布局

                            //分别为Map的key和每个格子对应布局文件中的组件的id
                            new String[]{"image"},
                            new int[]{R.id.image});

                    //添加并且显示
                    getDatas();

                    // A fresh SimpleAdapter is attached on each bind, so the grid rebuilds all its
                    // items; with twelve maps in gridList it gets twelve items.
                    viewhouler2.gridview.setAdapter(simpleAdapter);
                    if (viewhouler2.text_content.getLineCount() >= 3) {
                        viewhouler2.quanwen.setVisibility(View.VISIBLE);
                    }

                    // Same expand and collapse toggle as the position-0 branch, driven by this
                    // holder's text_content ellipsize state.
                    viewhouler2.quanwen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (viewhouler2.text_content.getEllipsize() != null) {
                                viewhouler2.text_content.setEllipsize(null);// 展开
                                viewhouler2.text_content.setMaxLines(Integer.MAX_VALUE);
                            } else {
                                viewhouler2.text_content.setMaxLines(3);
                                viewhouler2.text_content.setEllipsize(TextUtils.TruncateAt.END);// 收缩
                                viewhouler2.quanwen.setVisibility(View.VISIBLE);
                            }

                        }
                    });

                    break;

            }


        // The returned view is either the freshly inflated one or the recycled convertView, and
        // either way it carries its holder tag.
        return convertView;
    }

    /**
     * Caches the acceptviewhoulder views so later binds read them from the tag instead of calling
     * findViewById again; getView uses only text_content and quanwen.
     */
    class Viewhoulder1 {
        TextView text_content;

        RImageView item_rimageview;

        ImageView iamge_view;

        TextView item_content;

        TextView text_time;

        TextView deletel;

        TextView quanwen;

        public Viewhoulder1(View convertView) {

            text_content = (TextView) convertView.findViewById(R.id.text_content);
            iamge_view = (ImageView) convertView.findViewById(R.id.imageView);
            item_rimageview = (RImageView) convertView.findViewById(R.id.item_RimageView);
            item_content = (TextView) convertView.findViewById(R.id.item_content);
            text_time = (TextView) convertView.findViewById(R.id.text_time);
            deletel = (TextView) convertView.findViewById(R.id.deletel);
            quanwen = (TextView) convertView.findViewById(R.id.quanwen);
        }
    }

    /**
     * Same lookups for the acceptviewhoulder1 layout, except that R.id.imageView is read as a
     * GridView here rather than as an ImageView.
     */
    class Viewhoulder2 {
        TextView text_content;

        GridView gridview;

        RImageView item_rimageview;

        TextView item_content;

        TextView text_time;

        TextView deletel;

        TextView quanwen;

        public Viewhoulder2(View convertView) {

            text_content = (TextView) convertView.findViewById(R.id.text_content);
            gridview = (GridView) convertView.findViewById(R.id.imageView);
            item_rimageview = (RImageView) convertView.findViewById(R.id.item_RimageView);
            item_content = (TextView) convertView.findViewById(R.id.item_content);
            text_time = (TextView) convertView.findViewById(R.id.text_time);
            deletel = (TextView) convertView.findViewById(R.id.deletel);
            quanwen = (TextView) convertView.findViewById(R.id.quanwen);

        }
    }

    /**
     * Refills the grid list with one map per image under the key "image". That key matches the
     * "from" key given to SimpleAdapter.
     */
    public void getDatas() {
        // Clearing first keeps the list at exactly mThumbIds.length entries however often getView
        // calls this; without it the second bind would leave 24 maps and the third 36.
        gridList.clear();
        for (int i = 0; i < mThumbIds.length; i++) {
            Map<String, Object> itemMap = new HashMap<String, Object>();//存入一张图片
            itemMap.put("image", mThumbIds[i]);
            gridList.add(itemMap);
        }
    }


}
