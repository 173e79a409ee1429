/*
 * Adapter over a list of image URLs that shows each one in an RImageView loaded through
 * ImageLoadUtils. Image taps are reported by position to an optional onClicklisntener. It extends
 * the project's BaseAdapter, whose context field is used here for inflation and loading.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter {
    private List<String> images;
    public onClicklisntener onCLicklistenter;
    public ProvinceAdapter(Context context,List<String>images ) {
        super(context);
        this.images = images;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not used, so the holder tag set
        // below is never read back and each load targets a new view.
        viewHoulder houlder = new viewHoulder();
        View view = LayoutInflater.from(context).inflate(R.layout.province_viewhouler, null);
        houlder.rimage =  view.findViewById(R.id.rimage);
        view.setTag(houlder);
        ImageLoadUtils.load(context, houlder.rimage, images.get(position), R.mipmap.img_head_defaut);

        houlder.rimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is registered.
                if (onCLicklistenter != null) {
                    onCLicklistenter.onClicklist(position);
                }
            }
        });
        return view;
    }

    public void setonClicklisntener(onClicklisntener onCLicklistenter){
        this.onCLicklistenter = onCLicklistenter;
    }
    public interface onClicklisntener{
        void onClicklist(int position);
    }

    @Override
    public int getCount() {
        // The image list must not be null, because its size() is taken directly.
        return images.size();
    }

    class viewHoulder {
        private RImageView rimage;

    }
}
