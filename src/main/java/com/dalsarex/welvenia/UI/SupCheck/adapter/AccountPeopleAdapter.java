/*
 * Turns each Student item into a list row that shows the student's avatar and name. It uses the
 * view-holder pattern: a new row is inflated and its annotated holder fields are injected by
 * xUtils, and the holder is stored in the view's tag so later calls reuse it.
 */
package com.dalsarex.welvenia.UI.SupCheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class AccountPeopleAdapter extends BaseAdapter {

    private Context context;

    public AccountPeopleAdapter(Context context) {
        super(context);
        this.context=context;
    }
    class Viewhoulder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.userImg)
        RImageView userImg;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every item in the underlying data is a Student; anything else throws
        // ClassCastException.
        final Student personBean = (Student)getItem(position);
        Viewhoulder viewhoulder;
        if(convertView==null){
            viewhoulder=new Viewhoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.account_viehoulder,null);
            ViewUtils.inject(viewhoulder,convertView);
            convertView.setTag(viewhoulder);
        }else {
            // A recycled row reuses its stored holder and skips inflation and injection.
            viewhoulder = (Viewhoulder) convertView.getTag();
        }
        // The avatar and name are set on every call, including for recycled rows, so values left
        // from a previous position are overwritten.
        ImageLoadUtils.load(context,viewhoulder.userImg,personBean.getSavtar(),R.mipmap.img_head_defaut);
        viewhoulder.tvName.setText(personBean.getSname());
        return convertView;
    }
}
