/*
 * Shows a ranked list of Lists entries, each row holding a medal or rank number, head image,
 * grade, score and name. onBindViewHolder chooses the rank display from getRank, hides the divider
 * on the last row, and forwards row taps to an optional onClickLinstenter registered through
 * setonClicks. setData swaps in a new list, and getItemCount treats a null list as empty.
 */
package com.welvenia.teach.android.course.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.Model.ClassExamine.Lists;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHoulder> {
    private  Context  context;
    private List<Lists> list;
    private LayoutInflater inflater;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    public onClickLinstenter onclicks;


    public ReportAdapter(Context context, List<Lists> list) {
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public ReportViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHoulder(inflater.inflate(R.layout.report_viewhoulder,parent,false));
    }



    @Override
    public void onBindViewHolder(final ReportViewHoulder houlder, final int position) {
        Lists lists=list.get(position);
        int num=lists.getRank();
       // Ranks 1, 2 and 3 clear the number text and show the gold, silver or copper image.
       // Visibility is set again each time because the row may be recycled from a rank that hid
       // the image.
       switch (num){
           case 1:
               houlder.viewhouler_first.setVisibility(View.VISIBLE);
               houlder.viewoulder_sort.setText("");
               houlder.viewhouler_first.setBackgroundResource(R.mipmap.gold);
               break;
           case 2:
               houlder.viewoulder_sort.setText("");
               houlder.viewhouler_first.setVisibility(View.VISIBLE);
               houlder.viewhouler_first.setBackgroundResource(R.mipmap.silver);
               break;
           case 3:
               houlder.viewoulder_sort.setText("");
               houlder.viewhouler_first.setVisibility(View.VISIBLE);
               houlder.viewhouler_first.setBackgroundResource(R.mipmap.copper);
               break;
       }
       // Every rank of 4 or more is handled here: the medal is hidden and the number is followed
       // by three tab characters, so rank 12 shows "12" plus three tabs. Ranks 1 to 3 skip both
       // branches.
       if (num>=4){
           houlder.viewhouler_first.setVisibility(View.GONE);
           houlder.viewoulder_sort.setText(num+"\t\t\t");
       }else if (num>=10){
           houlder.viewhouler_first.setVisibility(View.GONE);
           houlder.viewoulder_sort.setText(num + "");
       }


        ImageLoadUtils.load(context,houlder.viewhoulder_headig,lists.getUserimg());

      houlder.vh_grade.setText(lists.getChecklevel());
      // Appending "" makes setText receive text even when the score is numeric.
      houlder.viewhoulder_fenshu.setText(lists.getScore()+"");
      houlder.viewhoulder_name.setText(lists.getRealname());

      houlder.linear.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              if (onclicks!=null){
                  // Reports the position captured at bind time; if items are inserted or removed
                  // without a rebind, it can differ from the row's current adapter position.
                  onclicks.onClick(position);
              }

          }
      });


        // Only the final row hides its divider: with 5 entries, position 4 hides it and positions
        // 0 to 3 show it, which also restores the divider on recycled rows.
        if (position==list.size()-1){
            houlder.view_text.setVisibility(View.GONE);
        } else {
            houlder.view_text.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only replaces the list reference; rows on screen change after the caller's next notify call.
     */
    public void setData(List<Lists> list) {
        this.list = list;

    }

    @Override
    public int getItemCount() {
        return  list==null?0:list.size();
    }
    class  ReportViewHoulder extends RecyclerView.ViewHolder{
        private TextView viewoulder_sort,viewhoulder_name,viewhoulder_fenshu,vh_grade;
        private  ImageView viewhouler_first;
        private RImageView viewhoulder_headig;
        private View view_text;
        private final LinearLayout linear;

        public ReportViewHoulder(View itemView) {
            super(itemView);

            viewhouler_first= (ImageView) itemView.findViewById(R.id.viewhouler_first);
            viewoulder_sort= (TextView) itemView.findViewById(R.id.viewoulder_sort);
            viewhoulder_name=(TextView) itemView.findViewById(R.id.viewhoulder_name);
            viewhoulder_fenshu=(TextView) itemView.findViewById(R.id.viewhoulder_fenshu);
            vh_grade=(TextView) itemView.findViewById(R.id.vh_grade);
            viewhoulder_headig=(RImageView) itemView.findViewById(R.id.viewhoulder_headig);
            view_text=itemView.findViewById(R.id.view_text);
            linear=(LinearLayout)itemView.findViewById(R.id.linear);


        }
    }

    public void setonClicks(onClickLinstenter onclicks){
        this.onclicks=onclicks;
    }


    /**
     * Implemented by the host to learn the index of the tapped row.
     */
    public interface onClickLinstenter{
        void onClick(int position);

    }
}
