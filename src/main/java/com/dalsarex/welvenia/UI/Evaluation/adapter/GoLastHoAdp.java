/*
 * A ListView adapter that shows evaluation rows with an avatar, a title, a subtitle, a status text
 * and a remark button. getView binds each FillEvalDataItem and styles the status and the button
 * one of two ways, depending on whether the item's content is empty. A press on the remark button
 * is passed on as the row position through the onClickBack listener set with setOnlcik. onClicks
 * is the return path: it takes an edited item carrying a position, copies its content into the
 * data list at that index and redraws, so the row switches to the filled style.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.CallBack.GoCommentCallBack;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class GoLastHoAdp extends BaseAdapter implements GoCommentAdapter.onCLicklist{

    public GoCommentCallBack goCommentCallBack;
    private Context mcontent;
    /**
     * Holds the holder of whichever row getView bound last. Each call reassigns it before use, so
     * it carries no state from one row to the next.
     */
    ViewHoulder2 viewHoulder2=null;
    /**
     * Set through setOnlcik. While it is null, remark-button presses are ignored.
     */
    private onClickBack onclickback;

    public GoLastHoAdp(Context context) {
        super(context);
        this.mcontent=context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        FillEvalDataItem fillEvalDataItemList = (FillEvalDataItem) getItem(position);

        // A null convertView means a fresh row: inflate it and cache its views in the tag.
        // Otherwise the recycled row's cached holder is reused.
        if(convertView==null){

            viewHoulder2=new ViewHoulder2();
            convertView= LayoutInflater.from(mcontent).inflate(R.layout.go_comment_viewhoulder,null);
            viewHoulder2.rimage_view=(RImageView)convertView.findViewById(R.id.rimage_view);
            viewHoulder2.hostback_title=(TextView)convertView.findViewById(R.id.hostback_title);
            viewHoulder2.bost_back_job=(TextView)convertView.findViewById(R.id.bost_back_job);
            viewHoulder2.evaluate_view=(TextView)convertView.findViewById(R.id.evaluate_view);

            viewHoulder2.host_back_remark=(TextView)convertView.findViewById(R.id.host_back_remark);

            convertView.setTag(viewHoulder2);

        }else{
            viewHoulder2=(ViewHoulder2)convertView.getTag();
        }

        // Null or empty content picks the second branch. For example, content "" makes
        // TextUtils.isEmpty true, so the status and button get the white-text style.
        String text = fillEvalDataItemList.getContent();
        // Both branches set the text, the text colour and the button background, so a recycled row
        // never keeps the other branch's look.
        if(!TextUtils.isEmpty(text)){
            viewHoulder2.evaluate_view.setText(text);
            viewHoulder2.evaluate_view.setTextColor(mcontent.getResources().getColor(R.color.color_999999));
            viewHoulder2.host_back_remark.setBackgroundResource(R.drawable.bg_corner_color_00ccff_5);
            viewHoulder2.host_back_remark.setTextColor(mcontent.getResources().getColor(R.color.color_999999));
            viewHoulder2.host_back_remark.setText("已评");
        }else{
            viewHoulder2.evaluate_view.setText("未评");
            viewHoulder2.evaluate_view.setTextColor(mcontent.getResources().getColor(R.color.white));
            viewHoulder2.host_back_remark.setBackgroundResource(R.drawable.bg_corner_00ccff_5);
            viewHoulder2.host_back_remark.setTextColor(mcontent.getResources().getColor(R.color.white));
            viewHoulder2.host_back_remark.setText("评语");
        }
        ImageLoadUtils.load(mcontent,viewHoulder2.rimage_view,fillEvalDataItemList.getImg());
        viewHoulder2.hostback_title.setText(fillEvalDataItemList.getTname());
        viewHoulder2.bost_back_job.setText(fillEvalDataItemList.getCname());

        // The listener is replaced on every bind and captures this call's final position, so a
        // recycled row reports the row it now shows.
        viewHoulder2.host_back_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onclickback!=null){
                    onclickback.onClickBack(position);
                }

            }
        });


        return convertView;
    }
    class ViewHoulder2{

        RImageView rimage_view;
        TextView hostback_title;
        TextView bost_back_job;
        TextView host_back_remark;
        TextView evaluate_view;

    }

    @Override
    public void onClicks(FillEvalDataItem fs) {
        List<FillEvalDataItem> datas = getDatas();
        int postion = fs.getPostion();
        String content = fs.getContent();
        FillEvalDataItem fillEvalDataItem = datas.get(postion);
        fillEvalDataItem.setContent(content);
        fillEvalDataItem.setPostion(postion);
        datas.set(postion, fillEvalDataItem);
        notifyDataSetChanged();
    }

    public List<FillEvalDataItem> getDatas(){
        return getData();
    }
    /**
     * Replaces any earlier listener. Passing null turns off the button callback.
     */
    public void setOnlcik(onClickBack onclickback){
        this.onclickback = onclickback;
    }
    public interface onClickBack {
        public void onClickBack(int position);
    }


}
