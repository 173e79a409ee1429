// Stand-in for android-drag-square as the app uses it (com.swifty.dragsquareimage.DraggableItemView): one cell of
// the square, showing its image (loaded by Glide from the bean's fn) on a light background.
package com.swifty.dragsquareimage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DraggableItemView extends ImageView {
    private DragImageItemBean imageInfo;

    public DraggableItemView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(0xFFF2F2F2);
    }

    public DragImageItemBean getImageInfo() {
        return imageInfo;
    }

    void setImageInfo(DragImageItemBean info) {
        imageInfo = info;
        setImageDrawable(null);
        if (info != null && info.getFn() != null && !info.getFn().isEmpty()) {
            Glide.with(getContext()).load(info.getFn()).into(this);
        }
    }
}
