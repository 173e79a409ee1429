/*
 * Shows a list of image URLs in an AdapterView, one rounded image per entry loaded through
 * ImageLoadUtils, and reports a tap on an image by its position to the registered
 * onClicklisntener. The base adapter supplies the context used for inflating and loading.
 */
package com.dalsarex.welvenia.UI.MainTask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter {
    private List<String> images;
    public onClicklisntener onCLicklistenter;
    public ProvinceAdapter(Context context, List<String> imageslist) {
        super(context);
        this.images = imageslist;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHoulder viewhoulder = null;
        if (viewhoulder == null) {
            viewhoulder = new viewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.province_viewhouler, null);
            viewhoulder.rimage = (RImageView) convertView.findViewById(R.id.rimage);

            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (viewHoulder) convertView.getTag();
        }

        // Each URL is loaded with the default head image given as the fallback resource.
        ImageLoadUtils.load(context,viewhoulder.rimage,images.get(position), R.mipmap.img_head_defaut);

        // A fresh listener on each call captures this row's position. setonClicklisntener must
        // have been called before any image is tapped, because the handler calls the field
        // directly.
        viewhoulder.rimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onCLicklistenter.onClicklist(position);
            }
        });
        return convertView;
    }

    class viewHoulder {
        private RImageView rimage;
    }

    public void setonClicklisntener(onClicklisntener onclick){
        onCLicklistenter = onclick;
    }
    public interface onClicklisntener{
        void onClicklist(int position);
    }
}
