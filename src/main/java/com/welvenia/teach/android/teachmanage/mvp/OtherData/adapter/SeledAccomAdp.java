/*
 * Lists the chosen Person entries, each with avatar, name, role text and number, and a delete icon
 * that reports its row position to the callback given in the constructor. Each inflated row gets a
 * ViewHolder filled once with findViewById and kept as the view's tag. The perForErrorManDelete
 * flag is read only while a row is being bound, so setPerForErrManDlete should be called before
 * the list is shown or before it is refreshed.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

//已选择的人员话配件名单
public class SeledAccomAdp<T> extends BaseAdapter {

    private ISpanClick callback;
    /**
     * When false, bound rows hide their delete icon; true keeps the icon as the layout inflates
     * it.
     */
    private boolean perForErrorManDelete=true;//失职人员是否显示删除按钮

    /**
     * The callback receives the position of the row whose delete icon is tapped.
     */
    public SeledAccomAdp(Context context, ISpanClick callback){
        super(context);
        this.callback = callback;
    }

    /**
     * Affects only rows bound after this call.
     */
    public void setPerForErrManDlete(boolean perForErrorManDelete){
        this.perForErrorManDelete=perForErrorManDelete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Items in the list must be Person, or this cast throws ClassCastException.
        final Person bean = (Person) getItem(position);
        // All holder views are looked up once per inflated row; recycled rows reuse them from the
        // tag.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);
            viewHolder.relCount = (RelativeLayout) convertView.findViewById(R.id.relCount);
            viewHolder.imgIco = (RImageView) convertView.findViewById(R.id.imgIco);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            viewHolder.imgDelete = (ImageView) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(bean.getSname());
        // The number goes in the content field, while the role field below shows getS.
        viewHolder.tvContent.setText(bean.getNum());
        viewHolder.tvRole.setText(bean.getS());
        ImageLoadUtils.load(context,viewHolder.imgIco,bean.getSavtar(), R.mipmap.img_head_defaut);
        // The position is captured at bind time, so the callback gets the index of the item this
        // view shows now.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick(position);
            }
        });

        // This only hides the icon and has no branch that shows it.
        if(!perForErrorManDelete){
            viewHolder.imgDelete.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout relCount;
        RImageView imgIco;
        TextView tvName,tvRole,tvContent;
        ImageView imgDelete;
    }
}
