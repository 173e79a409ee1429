/*
 * A ViewPager adapter that shows one page per FamAmtoPictureList. Each page shows the picture's
 * title and image. The item's checked flag decides whether an upload or a delete button is
 * visible. Tapping the image opens PreviewPhotoAty2 with a Photo built from the best available
 * URL. Upload and delete taps are passed to the registered listeners with the page position.
 * setLists replaces the data, and the overridden notifyDataSetChanged/getItemPosition pair then
 * forces the pager to rebuild its pages.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.activity.PreviewPhotoAty2;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamAmtoPictureList;

import java.util.List;

public class FampictViewpagerAdp extends PagerAdapter {
    Context context;
    List<FamAmtoPictureList> lists;
    private OnItemClickListener onItemClickListener;
    public OnItemuploadClickListener onItemuploadClickListener;
    /**
     * Countdown of how many getItemPosition calls should still report POSITION_NONE after the last
     * data change.
     */
    private int mChildCount = 0;
    public FampictViewpagerAdp(Context context) {
        this.context = context;
    }
    /**
     * The list is kept by reference, not copied, so later changes to it show only after another
     * notify call.
     */
    public void setLists(List<FamAmtoPictureList> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }



    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // getCount equals lists.size(), so position is always below the size and the modulo leaves
        // it unchanged; for example, position 2 of 5 gives 2.
        int virtualPosition = position % lists.size();
        final FamAmtoPictureList item = lists.get(virtualPosition);
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_course_image_family, null);
        ImageView image = convertView.findViewById(R.id.iv_familyamyto);
        TextView info = convertView.findViewById(R.id.text_name);
        ImageView delete = convertView.findViewById(R.id.iv_family_delete);
        ImageView uploadbtn = convertView.findViewById(R.id.upload_view);

        // checked must be non-null here, since equals is called on it. For values other than "0"
        // or "1", both buttons keep their layout visibility.
        if(item.getChecked().equals("0")){//未上传
            delete.setVisibility(View.GONE);
            uploadbtn.setVisibility(View.VISIBLE);
        } else if(item.getChecked().equals("1")){//已上传
            delete.setVisibility(View.VISIBLE);
            uploadbtn.setVisibility(View.GONE);
        }

        // The picture URL comes from surl when that is non-empty, but for uploaded items (checked
        // "1") it is always curl, even if curl is empty. For example, surl "s.jpg" with checked
        // "1" and curl "c.jpg" gives "c.jpg".
        String url="";
        if(!TextUtils.isEmpty(item.getSurl())){//小图
            url=item.getSurl();
        }
        if(item.getChecked().equals("1")){//已上传
            url=item.getCurl();
        }
        info.setText("— "+item.getTitle()+" —");
        ImageLoadUtils.loadWH(context,image,url,image.getWidth(),DensityUtil.dip2px(context,200));
        uploadbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemuploadClickListener != null) {
                    // The raw pager position is passed on; it is the index into the list given to
                    // setLists.
                    onItemuploadClickListener.onItemClick(position);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview prefers curl whenever it is non-empty, whatever checked says. With surl
                // "s.jpg" and an empty curl, it previews "s.jpg", and with neither URL set the tap
                // does nothing.
                String url="";
                if(!TextUtils.isEmpty(item.getSurl())){
                    url=item.getSurl();
                }
                if(!TextUtils.isEmpty(item.getCurl())){//大图
                    url=item.getCurl();
                }
                if (TextUtils.isEmpty(url)) return;
                Photo photo = new Photo();
                photo.setType(1);
                photo.setSrc((url.startsWith("http") ? "" : "file://") + url);
                photo.setTsrc((url.startsWith("http") ? "" : "file://") + url);
                Bundle bundle = new Bundle();
                bundle.putSerializable("photo", photo);
                NewIntentUtil.ParamtoNewActivity(context, PreviewPhotoAty2.class, bundle);
            }
        });

        container.addView(convertView);
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemuploadClickListener(OnItemuploadClickListener onItemuploadClickListener) {
        this.onItemuploadClickListener = onItemuploadClickListener;
    }
    public interface OnItemuploadClickListener {
        void onItemClick(int position);
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated page view itself, so identity comparison matches a
        // page to its key.
        return view == o;
    }
    @Override
    public void notifyDataSetChanged() {
        // The count is recorded before the superclass notifies the ViewPager, because the pager
        // then calls getItemPosition once per existing page.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting POSITION_NONE for as many calls as there are items makes the pager destroy and
        // re-create its pages; with 3 items, the first 3 calls return POSITION_NONE, then the
        // default applies again.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

}
