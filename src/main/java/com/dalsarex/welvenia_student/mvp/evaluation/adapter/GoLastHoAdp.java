/*
 * Lists evaluation targets; each row shows an image, a name, a title wrapped after ten characters,
 * and either the saved comment text or an unrated placeholder. Tapping a row's remark button
 * reports the row position through the onClickBack listener set with setOnlcik. When comment text
 * comes back through onClicks, it is written into the matching item and the list redraws, flipping
 * that row to the rated look.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.callback.GoCommentCallBack;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class GoLastHoAdp extends BaseAdapter implements GoCommentAdapter.onCLicklist{
    private Context mcontent;

    public GoLastHoAdp (Context mcontent) {
        super(mcontent);
        this.mcontent = mcontent;
    }


    /**
     * Reassigned on every getView call, so it refers only to the holder of the row bound last; the
     * click listener below captures position instead.
     */
    ViewHoulder2 viewHoulder2 = null;
    private onClickBack onclickback;




    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
         FillEvalDataItem fillEvalDataItem = (FillEvalDataItem) getItem(position);
        if (convertView == null){
            viewHoulder2 = new ViewHoulder2();
            convertView = LayoutInflater.from(mcontent).inflate(R.layout.go_comment_viewhoulder,null);
            viewHoulder2.rimage_view = convertView.findViewById(R.id.rimage_view);
            viewHoulder2.hostback_title = convertView.findViewById(R.id.hostback_title);
            viewHoulder2.bost_back_job = convertView.findViewById(R.id.bost_back_job);
            viewHoulder2.evaluate_view = convertView.findViewById(R.id.evaluate_view);
            viewHoulder2.host_back_remark = convertView.findViewById(R.id.host_back_remark);
            convertView.setTag(viewHoulder2);
        }else{
            viewHoulder2 = (ViewHoulder2) convertView.getTag();
        }
        String content = fillEvalDataItem.getContent();
        // Non-empty content marks the row as commented, showing the text in grey and the "已评"
        // badge. Empty or null content shows the "未评" placeholder and the "评语" button in white.
        if (!TextUtils.isEmpty(content)){
            viewHoulder2.evaluate_view.setText(content);
            viewHoulder2.evaluate_view.setTextColor(mcontent.getResources().getColor(R.color.color_999999));
            viewHoulder2.host_back_remark.setBackgroundResource(R.drawable.bg_corner_color_00ccff_5);
            viewHoulder2.host_back_remark.setTextColor(mcontent.getResources().getColor(R.color.color_999999));
            viewHoulder2.host_back_remark.setText("已评");
        }else {
            viewHoulder2.evaluate_view.setText("未评");
            viewHoulder2.evaluate_view.setTextColor(mcontent.getResources().getColor(R.color.white));
            viewHoulder2.host_back_remark.setBackgroundResource(R.drawable.bg_corner_00ccff_5);
            viewHoulder2.host_back_remark.setTextColor(mcontent.getResources().getColor(R.color.white));
            viewHoulder2.host_back_remark.setText("评语");

        }
        ImageLoadUtils.load(mcontent,viewHoulder2.rimage_view,fillEvalDataItem.getImg());
        viewHoulder2.hostback_title.setText(fillEvalDataItem.getTname());
        String cname = fillEvalDataItem.getCname();
        // A title whose trimmed length exceeds 10 is split at character 10 of the untrimmed
        // string, with a tab and newline between the parts; a 14-character title becomes its first
        // 10 characters trimmed, "\t\n", then its last 4. cname must be non-null.
        if (cname.trim().length()>10){
            String substring = cname.substring(0, 10);
            String substring2 = cname.substring(10, cname.length());
             cname = substring.trim()+"\t\n"+substring2;
        }
        viewHoulder2.bost_back_job.setText(cname);
        // Each bind installs a new listener over the old one, so a recycled view reports its
        // current position.
        viewHoulder2.host_back_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (onclickback !=null){
                   onclickback.onClickBack(position);
               }
            }
        });
        return convertView;
    }

    /**
     * The incoming item supplies the target index through getPostion and the new text through
     * getContent, and the index must lie within the data list. The stored item object stays in
     * place with only its content and postion rewritten, and notifyDataSetChanged redraws every
     * row.
     */
    @Override
    public void onClicks(FillEvalDataItem s) {
       List<FillEvalDataItem> datas = getDatas();
       int postion  = s.getPostion();
       String content =s.getContent();
       FillEvalDataItem fillEvalDataItem = datas.get(postion);
       fillEvalDataItem.setContent(content);
       fillEvalDataItem.setPostion(postion);
       datas.set(postion,fillEvalDataItem);
       notifyDataSetChanged();
    }
    public List<FillEvalDataItem> getDatas(){
        return getData();
    }


    class ViewHoulder2{
      RImageView rimage_view;
      TextView hostback_title;
      TextView bost_back_job;
      TextView evaluate_view;
      TextView host_back_remark;
    }
    public void setOnlcik(onClickBack onlcik){
        this.onclickback = onlcik;
    }

    /**
     * Receives the adapter position of the row whose remark button was tapped.
     */
    public interface onClickBack{
        void onClickBack(int position);
    }

    public GoCommentCallBack goCommentCallBack;

}
