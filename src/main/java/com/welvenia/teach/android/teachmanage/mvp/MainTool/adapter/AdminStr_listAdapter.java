/*
 * Builds a row for each AdminStrDataSon in the base adapter, showing a target name, the score as
 * text and a MyPerBar filled from the score. Each getView call inflates a fresh layout. The type
 * given to the constructor picks the branch: types 1 and 2 fill the row the same way, and any
 * other type returns the layout unfilled.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MyPerBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.model.AdminStrDataSon;

public class AdminStr_listAdapter extends BaseAdapter {
    private Context context;
    private  int type;
    /**
     * Shared across getView calls and only updated when an item has a score. A null score
     * therefore leaves the bar at the value from the row drawn before it, or 0 before any.
     */
    private double lp;
    public AdminStr_listAdapter(Context context,int type) {
        super(context);
        this.context = context;
        this.type=type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Log.e("aaaaaaaaaaa", "bbbbbbbbbb");
     final  AdminStrDataSon  infoData=(AdminStrDataSon) getItem(position);
        // A new holder and layout are made on every call, so convertView is not reused. The tag is
        // set but not read back here.
        Viewhoulder viewhoulder=new Viewhoulder();
        convertView= LayoutInflater.from(context).inflate(R.layout.violation_viewhoulder,null);
        viewhoulder.text_qing=convertView.findViewById(R.id.text_qing);
        viewhoulder.text_source=convertView.findViewById(R.id.tetx_source);
        viewhoulder.item_dimension_ty_pbar=convertView.findViewById(R.id.item_dimension_ty_pbar);
        viewhoulder.view_1=convertView.findViewById(R.id.view_1);
        convertView.setTag(viewhoulder);
        if(type==1){

            viewhoulder.text_qing.setText(infoData.getTargetName());
            if(infoData.getScore()!=null){
                viewhoulder.text_source.setText(infoData.getScore()+"");
                lp = Double.valueOf(infoData.getScore());
            }
            // Keeps the fill between 8 and 100. For example, 3 shows 8, 150 shows 100, and 42.7 is
            // cut to 42.
            if(lp<=8){
                viewhoulder.item_dimension_ty_pbar.setProgress(8);
            }else if(lp>=100){
                viewhoulder.item_dimension_ty_pbar.setProgress(100);
            }else {
                viewhoulder.item_dimension_ty_pbar.setProgress((int) lp);
            }

            // The bar text is the score itself. A null score becomes the text "null" through
            // string concatenation.
            viewhoulder.item_dimension_ty_pbar.setText(infoData.getScore()+"");

        }else if(type==2){
            viewhoulder.text_qing.setText(infoData.getTargetName());
            if(infoData.getScore()!=null){
                viewhoulder.text_source.setText(infoData.getScore()+"");
                lp = Double.valueOf(infoData.getScore());
            }
            if(lp<=8){
                viewhoulder.item_dimension_ty_pbar.setProgress(8);
            }else if(lp>=100){
                viewhoulder.item_dimension_ty_pbar.setProgress(100);
            }else {
                viewhoulder.item_dimension_ty_pbar.setProgress((int) lp);
            }

            viewhoulder.item_dimension_ty_pbar.setText(infoData.getScore()+"");
        }

        return convertView;
    }
    class Viewhoulder {
        private TextView text_qing;
        private TextView text_source;
        private MyPerBar item_dimension_ty_pbar;
        private View view_1;
    }
}
