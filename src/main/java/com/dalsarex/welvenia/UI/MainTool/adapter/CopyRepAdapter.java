/*
 * Fills each list row with two texts, getSp and getSt, from the item BaseAdapter's getItem returns
 * for that position, cast to CopyRepChilds. Newly inflated rows keep a viewhouler in their tag, so
 * a recycled convertView skips the findViewById lookups.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.CopyRepChilds;

public class CopyRepAdapter extends BaseAdapter {


    private Context context;
    LayoutInflater inflater;
    public CopyRepAdapter(Context context) {
        super(context);
        this.context =context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast throws ClassCastException if the item at this position is not a CopyRepChilds.
        CopyRepChilds copyRepChilds= (CopyRepChilds) getItem(position);
      viewhouler ciewh=null;
        if (convertView==null){
            ciewh=new viewhouler();
            convertView=inflater.inflate(R.layout.copyrepviewhouler,null);
            ciewh.item= (TextView) convertView.findViewById(R.id.textview);
            ciewh.textview_1= (TextView) convertView.findViewById(R.id.textview_1);
            convertView.setTag(ciewh);

        }else{
            // A reused row already carries its holder in the tag, so only the two texts below
            // change.
            ciewh= (viewhouler) convertView.getTag();
        }
        convertView.getTag();


        ciewh.item.setText(copyRepChilds.getSp());
        ciewh.textview_1.setText(copyRepChilds.getSt());


        return convertView;
    }

    /**
     * Holds the two TextViews of one row between getView calls.
     */
    class viewhouler {
        private TextView item;
        private TextView textview_1;
    }
}
