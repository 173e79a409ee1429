/*
 * Feeds a list with two row layouts chosen by getItemViewType, which returns the position itself:
 * position 0 gets a row with one image and position 1 a row with a grid of placeholder images.
 * getView inflates a layout and stores its holder as the view's tag only when no view is being
 * reused. It then wires each row's full-text link, which toggles the content text between three
 * ellipsized lines and unlimited lines. Grid rows share gridList, which getDatas clears and
 * refills on every bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class AcceptAdapter extends BaseAdapter {
      /**
       * Kept for inflating rows and for building each grid's SimpleAdapter.
       */
      private Context context;
        private boolean isfalse;
        /**
         * Shared by every grid row's SimpleAdapter; each bind of a grid row clears and refills it,
         * so all grids show the same twelve entries.
         */
        private List<Map<String,Object>> gridList=new ArrayList<Map<String,Object>>();

    /**
     * Twelve entries, so each getDatas call fills the grid list with twelve maps.
     */
    private Integer[] mThumbIds={R.mipmap.img_head_defaut,R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut,R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut,R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut,R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut,R.mipmap.img_head_defaut,
            R.mipmap.img_head_defaut,R.mipmap.img_head_defaut};


        public AcceptAdapter(Context context) {
            super(context);
            this.context=context;

        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public Object getItem(int i) {
            return super.getItem(i);
        }

        @Override
        public long getItemId(int i) {
            return super.getItemId(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Because getItemViewType returns the position, only positions 0 and 1 match a case in
            // the switches below.
            int type = getItemViewType(i);
            // A newly inflated row has its holder set up, then every row has its expand listener
            // and grid wired below.
            if (view==null){
             switch (type){
                 case 0:
                     view=LayoutInflater.from(context).inflate(R.layout.acceptviewhoulder,null);
                     // The holder is stored as the tag so a reused view skips the id lookups and
                     // the cast below can get it back.
                     view.setTag(new Viewhoulder1(view));
                     break;
                 case 1:
                     view= LayoutInflater.from(context).inflate(R.layout.acceptviewhoulder1,null);
                     view.setTag(new Viewhoulder2(view));
                     break;
             }

           }

                switch (type){
                    case 0:
                        final Viewhoulder1 viewhoulder1= (Viewhoulder1) view.getTag();
                        //如果TextView的行数达到3行就显示全文
                    if (viewhoulder1.text_content.getLineCount()>=3){
                        viewhoulder1.quanwen.setVisibility(View.VISIBLE);
                    }
                    // setOnClickListener replaces any listener from an earlier bind, so the link
                    // always acts on the holder of the row the view now shows.
                    viewhoulder1.quanwen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The expanded state is read from this row's own content text.
                            if (viewhoulder1.text_content.getEllipsize()!=null){
                                // Expanding: dropping the ellipsis and lifting the line cap shows
                                // the whole text, and the next click then sees a null ellipsize
                                // and collapses.
                                viewhoulder1.text_content.setEllipsize(null);
                                viewhoulder1.text_content.setMaxLines(Integer.MAX_VALUE);
                            }else {
                                // Collapsing: the text is cut back to three lines with a trailing
                                // ellipsis, and the link stays visible so the row can be expanded
                                // again.
                                viewhoulder1.text_content.setMaxLines(3);
                                viewhoulder1.text_content.setEllipsize(TextUtils.TruncateAt.END);
                                viewhoulder1.quanwen.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    break;
                    case 1:
                        final Viewhoulder2 viewhoulder2= (Viewhoulder2) view.getTag();
                        // Both spacings are in pixels.
                        viewhoulder2.gridview.setHorizontalSpacing(3);//水平间距
                        viewhoulder2.gridview.setVerticalSpacing(3);//垂直间距
                        // The adapter is built over gridList before getDatas fills it, so the grid
                        // shows whatever the list holds once setAdapter runs.
                        SimpleAdapter adapter=new SimpleAdapter(context,gridList,R.layout.gridview_1,
                                new String[]{"image"},new int[]{R.id.image});
                       // Each call refills the grid list with twelve entries.
                       getDatas();
                       // A new SimpleAdapter is set on every bind; it puts the Integer stored
                       // under the key image into the view with id image, which SimpleAdapter
                       // shows as an image resource.
                       viewhoulder2.gridview.setAdapter(adapter);

                        if (viewhoulder2.text_content.getLineCount()>=3){
                            viewhoulder2.quanwen.setVisibility(View.VISIBLE);
                        }
                        // Same expand and collapse toggle as the single-image row, bound to this
                        // row's holder.
                        viewhoulder2.quanwen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (viewhoulder2.text_content.getEllipsize()!=null){
                                    viewhoulder2.text_content.setEllipsize(null);
                                    viewhoulder2.text_content.setMaxLines(Integer.MAX_VALUE);
                                }else {
                                    viewhoulder2.text_content.setMaxLines(3);
                                    viewhoulder2.text_content.setEllipsize(TextUtils.TruncateAt.END);
                                    viewhoulder2.quanwen.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        break;
                }
            return view;
        }
        /**
         * 预存储
         * */
        public void getDatas() {

            // Clearing first keeps the list at mThumbIds.length entries: without it, two binds
            // would leave 24 maps and the grid would repeat.
            gridList.clear();
            for (int i = 0; i < mThumbIds.length; i++) {
                Map<String,Object> map=new HashMap<String,Object>();
                map.put("image",mThumbIds[i]);
                gridList.add(map);
            }
        }

   @Override
   public int getItemViewType(int position) {
       // The position doubles as the view type, so getView's switches treat row 0 and row 1 as
       // different layouts.
       return position;
   }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from the row view, so the
     * holder must be built after inflation.
     */
    class Viewhoulder1{
        @BindView(R.id.text_content)
        TextView text_content;
         @BindView(R.id.imageView)
         ImageView iamge_view;
         @BindView(R.id.item_RimageView)
            RImageView item_rimageview;
         @BindView(R.id.item_content)
         TextView item_content;
         @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.deletel)
        TextView deletel;
        @BindView(R.id.quanwen)
        TextView quanwen;
        public Viewhoulder1(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Same fields as Viewhoulder1, except that the imageView id is held as a GridView.
     */
    class Viewhoulder2{
        @BindView(R.id.text_content)
        TextView text_content;
        @BindView(R.id.imageView)
        GridView gridview;
        @BindView(R.id.item_RimageView)
         RImageView item_rimageview;
        @BindView(R.id.item_content)
        TextView item_content;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.deletel)
        TextView deletel;
        @BindView(R.id.quanwen)
        TextView quanwen;

        public Viewhoulder2(View view) {
            ButterKnife.bind(this,view);
        }
    }



}
