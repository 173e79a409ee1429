/*
 * Binds one evaluation row per item. Each row shows a person's name, title and image, a horizontal
 * list of score options, and a progress bar whose fill reflects the chosen option's rank among the
 * row's options. getView reverses the row's options with getFillevaitem, fills the bar from the
 * item's state and score, and installs a click listener on the option list. A click updates the
 * bar in place and posts a PositionIdData on the default EventBus carrying the row index, the
 * option's did, its score and state 2, so a subscriber can apply the choice to the data.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia_student.Model.Evaluation.PositionIdData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.HeaderAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoCommentSonItemAdapter extends BaseAdapter {

    private Context mcontext;
    /**
     * Re-read from getData() on every bind. The scratch fields declared after the constructor are
     * likewise overwritten by each getView call, so they describe only the most recently bound
     * row.
     */
    List<FillEvalDataItem>  fillEvalDataItems =new ArrayList<>() ;
    List<FillEvalDataItemSon> fillEvalDataItemSons;
    List<FillEvalDataItemSon>getFillEvalDataItemSonmessage =new ArrayList<>();
    Map<Integer, FillEvalDataItemSon>map =new HashMap<>();
    boolean isReSetData = false;//是否需要重置数据
    int itemPostion = 0;//点击得分后对应position


    public GoCommentSonItemAdapter(Context mcontext) {
        super(mcontext);
        this.mcontext = mcontext;
    }
    private String score;
    private int states;
    private HeaderAdapter mHeaderAdapter;
    private List<FillEvalDataItemSon>fill;
    private int fillevaitem;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        fillEvalDataItems = getData();
        fillEvalDataItemSons = fillEvalDataItems.get(position).getData();
        FillEvalDataItem fillEvalDataItem = fillEvalDataItems.get(position);
        // The option count is a divisor in every progress calculation below, so each row needs at
        // least one option.
        fillevaitem = fillEvalDataItem.getData().size();
        // fill holds the options in reverse order, and both the scored branch and the click
        // listener index into this reversed list.
        fill = getFillevaitem(fillEvalDataItemSons);
        ViewHoulder viewHoulder;
        if (convertView == null){
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.go_comment_item_viewhoulder,null);
            viewHoulder.text_duty = (TextView) convertView.findViewById(R.id.text_duty);
            viewHoulder.rimgge_head = (RImageView) convertView.findViewById(R.id.rimgge_head);
            viewHoulder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            viewHoulder.myPerBar = (MyPerBar) convertView.findViewById(R.id.myperbar);
            viewHoulder.headerListView =  convertView.findViewById(R.id.headlistview);
            convertView.setTag(viewHoulder);
        }else {
            viewHoulder = (ViewHoulder) convertView.getTag();

        }
        // The row index is set on every bind, so a recycled view carries the current row's index,
        // which is what gets posted in the click event.
        viewHoulder.headerListView.setTag(position);
        viewHoulder.text_name.setText(fillEvalDataItem.getTname());
        viewHoulder.text_duty.setText(fillEvalDataItem.getCname());
        ImageLoadUtils.load(context,viewHoulder.rimgge_head,fillEvalDataItem.getImg());

        int width =viewHoulder.myPerBar.getWidth();
        int measuredWidth = viewHoulder.myPerBar.getMeasuredWidth();

        final ViewHoulder finalHoulder = viewHoulder;
        viewHoulder.myPerBar.post(new Runnable() {
            @Override
            public void run() {
                int width = finalHoulder.myPerBar.getWidth();
                int measuredWidth = finalHoulder.myPerBar.getMeasuredWidth();

            }
        });

        mHeaderAdapter = new HeaderAdapter(mcontext);
        final ViewHoulder finalHoulder1 = viewHoulder;
        // Each bind gets its own HeaderAdapter holding the current row's options.
        viewHoulder.headerListView.setAdapter(mHeaderAdapter);
        mHeaderAdapter.setData(fillEvalDataItem.getData());

        states = fillEvalDataItem.getState();
        score = fillEvalDataItem.getScore();
        // State 2 marks a scored row. The fill is (index+1)*100/count, where index is the first
        // position in the reversed list whose score equals the row's score; for example, 4 options
        // with the match at reversed index 2 give 3*100/4 = 75.
        if (states==2){
            finalHoulder.myPerBar.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.layer_list_progress_blue_bg));
            int showstage = 0;
            for (int i = 0;i < fill.size();i++){
                if (fill.get(i).getScore().equals(score)){
                    showstage = i;
                    break;
                }
            }
            // A match at index 0 and the no-match case both land here, and 100/count equals the
            // (0+1)*100/count the other branch would give, so 4 options show 25.
            if (showstage == 0){
                int progress =( 100/fillevaitem);
                viewHoulder.myPerBar.setProgress(progress);
            }else {
                showstage++;
                int progress =( showstage*100/fillevaitem);
                viewHoulder.myPerBar.setProgress(progress);
            }

            String score2 = fillEvalDataItem.getScore();
            viewHoulder.myPerBar.setText(score2+"分");
        }else {
            // Any other state is drawn as unscored: a grey bar filled one step with integer
            // division (3 options give 33) and the "未评" label.
            finalHoulder.myPerBar.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.bg_list_progress_999999_cornal_5));

            int i1 = 100 / fillEvalDataItem.getData().size();
            finalHoulder.myPerBar.setProgress((int) Math.floor(i1));
            finalHoulder.myPerBar.setText("未评");

        }

        // Copied into finals because fill and fillevaitem are fields that the next row's bind
        // overwrites; without these copies a click would use whichever row was bound last.
        final List<FillEvalDataItemSon> rowFill = fill;
        final int rowCount = fillevaitem;
        viewHoulder.headerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // rowFill and rowCount hold the options and count captured for this row.
                itemPostion = (int)finalHoulder1.headerListView.getTag();
                // The clicked index is applied to the reversed list, so index 0 picks the last
                // element of the item's data.
                String score1 = rowFill.get(position).getScore();
                finalHoulder.myPerBar.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.layer_list_progress_blue_bg));
                // Fill is (index+1)*100/count, so clicking index 1 of 4 gives 50. The result is
                // zero only when count exceeds 100*(index+1), and the fallback then uses
                // 100/count.
                int showstage = position+1;
                int progress =( showstage*100/rowCount  );
                if (progress ==0){
                    int progress1 = ( 100/rowCount);
                    finalHoulder.myPerBar.setProgress(progress1);
                }else {
                    finalHoulder.myPerBar.setProgress(progress);
                }
                FillEvalDataItemSon fillEvalDataItemSon = rowFill.get(position);
                // Marks the option object itself as scored. The row item's own state and score are
                // not changed here, so a rebind redraws from the item until the item is updated.
                fillEvalDataItemSon.setState(2);
                finalHoulder.myPerBar.setText(score1+"分");
                PositionIdData positionIdData = new PositionIdData();
                positionIdData.setPosition(itemPostion);
                positionIdData.setId(fillEvalDataItemSon.getDid());
                positionIdData.setScore(score1);
                positionIdData.setState(2);
                // The row index comes from the list view's tag written during bind, not from the
                // clicked option index.
                EventBus.getDefault().post(positionIdData);
            }
        });


        return convertView;
    }

    /**
     * Returns a new list holding f's elements in reverse order and leaves f untouched; [a, b, c]
     * gives [c, b, a], and an empty list gives an empty list.
     */
    public List<FillEvalDataItemSon> getFillevaitem(List<FillEvalDataItemSon>f){

        List<FillEvalDataItemSon> fillEvalDataItemSons =new ArrayList<>();
        for (int i = f.size()-1;i >=0; i--) {
            fillEvalDataItemSons.add(f.get(i));
        }
        return fillEvalDataItemSons;
    }
    /**
     * Holds one row's views so recycled convert views skip findViewById; it is stored as the
     * convert view's tag.
     */
    class ViewHoulder{
        TextView text_duty;
        RImageView rimgge_head;
        TextView text_name;
        MyPerBar myPerBar;
        HorizontalListView headerListView;

    }
}
