/*
 * Fills a list of dimension rows, each a title and a MyPerBar progress bar. The bar's length,
 * label and color come from the DimensionTotalMold item supplied by the base adapter's getItem.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MyPerBar;

public class NewDimensionTotalAdapter<T> extends BaseAdapter{
    private Context mContext;

    public NewDimensionTotalAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // houlder starts null, so this branch runs on every call and a new row is inflated
        // whatever view is passed in.
        ViewHoulder houlder = null;
        if (houlder==null){
            houlder=new ViewHoulder();
            view = LayoutInflater.from(context).inflate(R.layout.item_dimension_total,null);
            houlder.titleName= (TextView) view.findViewById(R.id.item_dimension_ty_title);
            houlder.mProgressBar = (MyPerBar) view.findViewById(R.id.item_dimension_ty_pbar);
            view.setTag(houlder);
        }else {
            houlder= (ViewHoulder) view.getTag();
        }

        DimensionTotalMold mold= (DimensionTotalMold) getItem(i);
        houlder.titleName.setText(mold.getNam());

        // Bar length comes from the absolute score with a floor: a value under 10 is drawn at 12.
        // So 4 shows as 12, while 35.7 is truncated to 35.
        if (mold.getAbsscore()<10){
            houlder.mProgressBar.setProgress(12);
        }else {
            houlder.mProgressBar.setProgress(((int)mold.getAbsscore()));
        }

        // Scores of zero or above get a leading plus, so 5 reads +5, while -3 keeps its own minus
        // sign.
        if (mold.getScore() >= 0){
            houlder.mProgressBar.setText("+"+mold.getScore()+"");
        }else {
            houlder.mProgressBar.setText(mold.getScore()+"");
        }

        // The sign also picks the bar color: the blue drawable for zero or above, and the red one
        // for negative scores.
        if (mold.getScore()>=0){
            houlder.mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        }else{
            houlder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext,R.drawable.layer_list_progress_red_drawable));
        }
        return view;
    }

    class ViewHoulder{
        TextView titleName;
        MyPerBar mProgressBar;
    }
}
