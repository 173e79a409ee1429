// Stand-in for android-drag-square as the app uses it (com.swifty.dragsquareimage.DraggablePresenter): fills the
// square with images and takes the results of the image picker it opens.
package com.swifty.dragsquareimage;

import android.content.Intent;

import java.util.List;

public interface DraggablePresenter {
    void setImageInfos(List<DragImageItemBean> imageInfos);

    void updateImageInfos(List<DragImageItemBean> imageInfos);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
