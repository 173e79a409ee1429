/*
 * A list adapter that shows each AdminStrDataSon as a target name, its score text and a MyPerBar
 * whose progress is the score clamped to the range 8 to 100. The int type given to the constructor
 * selects the branch. Types 1 and 2 run the same steps, and any other type returns the inflated
 * row unfilled. getView inflates violation_viewhoulder on every call, so a new holder is built and
 * tagged each time.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MyPerBar;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrDataSon;

public class AdminStr_listAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the most recently parsed score; it starts at 0 and is assigned only when a row's score
     * is non-null.
     */
    private  double lp;
    private int type;
    public AdminStr_listAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Log.e("aaaaaaaaaaa","bbbbbbbbbb");
        AdminStrDataSon item = (AdminStrDataSon) getItem(i);
        Viewhoulder viewhoulder;
        viewhoulder = new Viewhoulder();
        // A new row is inflated with no parent on every call, so the incoming view is never
        // reused.
        view = LayoutInflater.from(context).inflate(R.layout.violation_viewhoulder, null);
        viewhoulder.text_qing = (TextView) view.findViewById(R.id.text_qing);
        viewhoulder.text_source = (TextView) view.findViewById(R.id.tetx_source);
        viewhoulder.item_dimension_ty_pbar = (MyPerBar) view.findViewById(R.id.item_dimension_ty_pbar);
        viewhoulder.view_1 = view.findViewById(R.id.view_1);
        view.setTag(viewhoulder);
        if (type == 1) {
                viewhoulder.text_qing.setText(item.getTargetName());
                if (item.getScore() != null) {
                    viewhoulder.text_source.setText(item.getScore() + "");
                    lp = Double.valueOf(item.getScore());
                }
                // Worked examples: a score of 5 gives progress 8, 100 or more gives 100, and 57.8
                // is truncated to 57.
                if (lp <= 8) {
                    viewhoulder.item_dimension_ty_pbar.setProgress(8);
                } else if (lp >= 100) {
                    viewhoulder.item_dimension_ty_pbar.setProgress(100);
                } else {
                    viewhoulder.item_dimension_ty_pbar.setProgress((int)lp);
                }
                // The bar text is the raw score string; a null score produces the text "null".
                viewhoulder.item_dimension_ty_pbar.setText(item.getScore()+"");
            }
         else if (type == 2) {
            // Same steps as type 1, applied to type 2 rows.
            viewhoulder.text_qing.setText(item.getTargetName());
            if (item.getScore() != null) {
                viewhoulder.text_source.setText(item.getScore()+"");
                lp = Double.valueOf(item.getScore());
            }
            if (lp <= 8) {
                viewhoulder.item_dimension_ty_pbar.setProgress(8);
            } else if (lp >= 100) {
                viewhoulder.item_dimension_ty_pbar.setProgress(100);
            } else {
                viewhoulder.item_dimension_ty_pbar.setProgress((int)lp);
            }
            viewhoulder.item_dimension_ty_pbar.setText(item.getScore()+"");
        }

        return view;
    }

    class Viewhoulder {
        private TextView text_qing;
        private TextView text_source;
        private MyPerBar item_dimension_ty_pbar;
        private View view_1;
    }
}
