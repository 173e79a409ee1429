/*
 * Fills list rows with a target name, the score as text, and a MyPerBar whose progress is the
 * score clamped into a fixed range. The items come from the BaseAdapter parent as AdminStrDataSon
 * records. getView inflates the violation_viewhoulder layout and keeps its views in a Viewhoulder
 * tag. It binds data only when the adapter was built with type 1 or 2, and both types bind in the
 * same way.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrDataSon;
import com.dalsarex.welvenia.Utils.MyPerBar;

public class AdminStr_listAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the score of the row being bound, parsed to a double. It lives on the adapter, not per
     * row, so it is shared across getView calls.
     */
    private double lp;
    /**
     * Set at construction. getView binds rows only for 1 or 2; any other value returns the
     * inflated row with no data set.
     */
    private int type;

    public AdminStr_listAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("aaaaaaaaaaa","bbbbbbbbbb");
        final AdminStrDataSon theViolationsSonListData = (AdminStrDataSon) getItem(position);
        View view = null;
        Viewhoulder viewhoulder;
        if (view == null) {
            viewhoulder = new Viewhoulder();
            view = LayoutInflater.from(context).inflate(R.layout.violation_viewhoulder, null);
            viewhoulder.text_qing = (TextView) view.findViewById(R.id.text_qing);
            viewhoulder.text_source = (TextView) view.findViewById(R.id.tetx_source);
            viewhoulder. item_dimension_ty_pbar = (MyPerBar) view.findViewById(R.id.item_dimension_ty_pbar);
            viewhoulder.view_1 = (View) view.findViewById(R.id.view_1);
            view.setTag(viewhoulder);
        } else {
            viewhoulder = (Viewhoulder) view.getTag();
        }
        if(type==1){
            viewhoulder.text_qing.setText(theViolationsSonListData.getTargetName());
            if (theViolationsSonListData.getScore() != null) {
                viewhoulder.text_source.setText("" + theViolationsSonListData.getScore());
                lp = Double.valueOf(theViolationsSonListData.getScore());
            }
            // Progress is clamped to 8..100 and truncated: a score of 3 shows 8, 57.9 shows 57,
            // and 120 shows 100. The bar's own text still shows the raw score.
            if (lp <= 8.0) {
                viewhoulder.item_dimension_ty_pbar.setProgress(8);
            } else if (lp >= 100) {
                viewhoulder.item_dimension_ty_pbar.setProgress(100);
            } else {
                viewhoulder.item_dimension_ty_pbar.setProgress((int) lp);
            }
            viewhoulder.item_dimension_ty_pbar.setText(""+theViolationsSonListData.getScore());
        } else if(type==2){
            viewhoulder.text_qing.setText(theViolationsSonListData.getTargetName());
            if (theViolationsSonListData.getScore() != null) {
                viewhoulder.text_source.setText("" + theViolationsSonListData.getScore());
                lp = Double.valueOf(theViolationsSonListData.getScore());
            }
            if (lp <= 8.0) {
                viewhoulder.item_dimension_ty_pbar.setProgress(8);
            } else if (lp >= 100) {
                viewhoulder.item_dimension_ty_pbar.setProgress(100);
            } else {
                viewhoulder.item_dimension_ty_pbar.setProgress((int) lp);
            }
            viewhoulder.item_dimension_ty_pbar.setText(""+theViolationsSonListData.getScore());
        }
        return view;
    }

    /**
     * Keeps the row's views once they are found, stored as the tag of the inflated row.
     */
    class Viewhoulder {
        private TextView text_qing;
        private TextView text_source;
        private MyPerBar item_dimension_ty_pbar;
        private View view_1;
    }
}
