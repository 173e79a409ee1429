/*
 * ListView adapter that shows one receiver row per RcUserBean item, with an avatar and a name,
 * reusing row views through a holder kept in the view tag. Items come from getItem of the
 * BaseAdapter superclass and are cast to RcUserBean, so any other item type fails the cast.
 * ButterKnife fills the holder's fields from the row view.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CstuBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RcUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReceiverAdapter<T> extends BaseAdapter {

    private Context mContext;

    public ReceiverAdapter(Context context){
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item must be an RcUserBean; the cast is made before the row view is prepared.
        final RcUserBean rcUserBean = (RcUserBean) getItem(position);
        ReceiverAdapter.ViewHolder holder;
        // A new row is inflated and its holder stored in the tag only once; recycled rows get
        // their holder back from the tag, which avoids repeated view lookups.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_receiber,parent,false);
            holder = new ReceiverAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ReceiverAdapter.ViewHolder)convertView.getTag();
        }

        List<CstuBean> list = rcUserBean.getCstuList();
        // Name and avatar are bound only when the user has no cstu list. Otherwise they are reset to
        // the empty name and default avatar.
        if(list ==null || list.size() == 0){
            ImageLoadUtils.load(mContext, holder.iv_head_img, rcUserBean.getUserimg(), R.mipmap.img_head_defaut);
            holder.tv_receive_name.setText(rcUserBean.getRname());
        }else{
            // Both branches set the image and the text, so a recycled row never keeps a previous
            // user's avatar or name.
            holder.iv_head_img.setImageResource(R.mipmap.img_head_defaut);
            holder.tv_receive_name.setText("");
        }


        return convertView;
    }

    /**
     * ButterKnife.bind fills the annotated fields through ReceiverAdapter$ViewHolder_ViewBinding,
     * so the fields must stay non-private for that class to assign them.
     */
    static class ViewHolder{

        @BindView(R.id.iv_head_img)
        RImageView iv_head_img;
        @BindView(R.id.tv_receive_name)
        TextView tv_receive_name;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
