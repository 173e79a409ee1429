/*
 * Binds one row per FillEvalDataItem, showing a person's name, a second label, an avatar, a
 * horizontal list of score choices and a bar whose fill reflects the chosen score. getFillevaitem
 * reverses the row's choices. The bar fill is then (index+1)*100/count for the choice's index in
 * that reversed list, or a grey minimum share while the row is unscored. Tapping a choice redraws
 * the bar, marks that choice state 2 and posts a PositionIdData with the row index, the choice's
 * did and its score on the default EventBus. Every item needs at least one choice, because each
 * fill divides by the choice count.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia.Model.Evaluation.PositionIdData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.HeaderAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MyPerBar;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoCommentSonItemAdapter extends BaseAdapter {

    private Context mcontext;
    /**
     * The reversed choices of the row bound last. The field is overwritten on every getView.
     */
    private List<FillEvalDataItemSon> fill;
    private String score;
    private int states;
    private HeaderAdapter mHeaderAdapter;
    List<FillEvalDataItem> fillEvalDataItems = new ArrayList<>();
    List<FillEvalDataItemSon> getFillEvalDataItemSonmessage = new ArrayList<>();
    List<FillEvalDataItemSon> fillEvalDataItemSons;
    /**
     * Choice count of the row bound last. It is the divisor for the bar fill, so it must not be
     * zero.
     */
    private int fillevaitem;

    Map<Integer, FillEvalDataItemSon> map = new HashMap<>();
    boolean isReSetData = false;
    /**
     * Row index of the last tapped row, read from the list's tag.
     */
    int itemPostion = 0;

    public GoCommentSonItemAdapter(Context context) {
        super(context);
        this.mcontext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The base adapter's data must hold FillEvalDataItem objects, and each position indexes
        // one of them.
        fillEvalDataItems = (List<FillEvalDataItem>) getData();
        fillEvalDataItemSons = fillEvalDataItems.get(position).getData();
        final FillEvalDataItem fillEvalDataItem = fillEvalDataItems.get(position);
        final ViewHoulder viewHoulder;
        fillevaitem = fillEvalDataItem.getData().size();
        fill = getFillevaitem(fillEvalDataItemSons);

        if (convertView == null) {
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.go_comment_item_viewhoulder, null);
            viewHoulder.text_duty = (TextView) convertView.findViewById(R.id.text_duty);
            viewHoulder.rimgge_head = (RImageView) convertView.findViewById(R.id.rimgge_head);
            viewHoulder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            viewHoulder.myPerBar = (MyPerBar) convertView.findViewById(R.id.myperbar);
            viewHoulder.headerListView = (HorizontalListView) convertView.findViewById(R.id.headlistview);
            convertView.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) convertView.getTag();
        }
        // The row index is set on every bind, so a recycled view carries the current row's index.
        viewHoulder.headerListView.setTag(position);

        viewHoulder.text_name.setText(fillEvalDataItem.getTname());
        viewHoulder.text_duty.setText(fillEvalDataItem.getCname());
        ImageLoadUtils.load(context, viewHoulder.rimgge_head, fillEvalDataItem.getImg());
        viewHoulder.myPerBar.getWidth();
        viewHoulder.myPerBar.getMeasuredWidth();

        viewHoulder.myPerBar.post(new Runnable() {
            @Override
            public void run() {
                int w = viewHoulder.myPerBar.getWidth();
                int width = viewHoulder.myPerBar.getMeasuredWidth();

            }
        });


        // Each bind gets its own HeaderAdapter holding the current item's choices.
        mHeaderAdapter = new HeaderAdapter(mcontext);

        viewHoulder.headerListView.setAdapter(mHeaderAdapter);
        mHeaderAdapter.setData(fillEvalDataItem.getData());

        //判断item是否被评分
        states = fillEvalDataItem.getState();
        score = fillEvalDataItem.getScore();
        ViewHoulder finalViewHoulder = viewHoulder;
        // State 2 uses the blue bar and finds the stored score among the reversed choices. Any
        // other state shows the grey bar with the minimum share.
        if (states == 2) {
            viewHoulder.myPerBar.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.layer_list_progress_blue_bg));
            int fils = 0;
            for (int i = 0; i < fill.size(); i++) {
                // The match is an exact string compare and stops at the first hit. If no choice
                // matches, fils stays 0 and the bar shows the first share.
                if (fill.get(i).getScore().equals(score)) {
                    fils = i;
                    break;
                }
            }
            //第一个分值设置为最小值
            if (fils == 0) {
                // For example, with 4 choices, a match at index 0 gives 100/4 = 25, and a match at
                // index 2 gives (2+1)*100/4 = 75.
                int fils1 = 100 / fillevaitem;
                viewHoulder.myPerBar.setProgress(fils1);
            } else {
                int fils2 = (fils + 1) * 100 / fillevaitem;
                viewHoulder.myPerBar.setProgress(fils2);
            }
            String scroce = fillEvalDataItem.getScore();
            viewHoulder.myPerBar.setText(scroce + "分");

        } else {
            viewHoulder.myPerBar.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.bg_list_progress_999999_cornal_5));
            int dasts = fillEvalDataItem.getData().size();
            // 100/dasts is already integer division, so floor does not change it. For example, 3
            // choices give 33.
            int s = (int) Math.floor(100 / dasts);
            viewHoulder.myPerBar.setProgress(s);
            viewHoulder.myPerBar.setText("未评");

        }
        final ViewHoulder finalViewHoulder2 = viewHoulder;
        // fill and fillevaitem are fields that later binds overwrite, so the listener takes this
        // row's values here.
        final List<FillEvalDataItemSon> rowFill = fill;
        final int rowCount = fillevaitem;
        viewHoulder.headerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // itemPostion comes from the tag, which is set for the current row on each bind.
                itemPostion = (int) finalViewHoulder2.headerListView.getTag();
                // rowFill and rowCount hold the choices and count captured for this row.
                String croce = rowFill.get(position).getScore();
                finalViewHoulder.myPerBar.setProgressDrawable(ContextCompat.getDrawable(mcontext, R.drawable.layer_list_progress_blue_bg));
                int flo = rowCount;
                // For example, with 4 choices, tapping index 1 gives (1+1)*100/4 = 50. The result
                // is 0 only when the count exceeds 100 times (position+1).
                int s = ((position + 1) * 100) / flo;
                if (s == 0) {
                    int fils1 = 100 / flo;
                    finalViewHoulder.myPerBar.setProgress(fils1);
                } else {
                    finalViewHoulder.myPerBar.setProgress(s);

                }
                final FillEvalDataItemSon fillEval = rowFill.get(position);
                // Only the tapped choice is marked. The row's own state and score, which drive the
                // bar on the next bind, are not changed here.
                fillEval.setState(2);
                finalViewHoulder.myPerBar.setText(croce + "分");
                PositionIdData positionIdData = new PositionIdData();
                positionIdData.setPosition(itemPostion);
                positionIdData.setId(fillEval.getDid());
                positionIdData.setScore(croce);
                positionIdData.setState(2);
                // Subscribers to PositionIdData on the default EventBus get the row index, choice
                // did, score and state 2.
                EventBus.getDefault().post(positionIdData);


            }
        });
        return convertView;
    }


    /**
     * Returns a new list in reverse order and leaves the input unchanged. For example, [a, b, c]
     * gives [c, b, a], and an empty list gives an empty list.
     */
    public List<FillEvalDataItemSon> getFillevaitem(List<FillEvalDataItemSon> list) {
        List<FillEvalDataItemSon> result = new ArrayList<>();
        {
            for (int i = list.size() - 1; i >= 0; i--) {
                result.add(list.get(i));
            }
            return result;
        }

    }

    /**
     * The holder is cached in the row's tag, so recycled rows skip the findViewById calls.
     */
    class ViewHoulder {
        TextView text_duty, text_name;
        RImageView rimgge_head;
        MyPerBar myPerBar;
        HorizontalListView headerListView;
    }


}
