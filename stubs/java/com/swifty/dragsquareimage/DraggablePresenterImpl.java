// Stand-in for android-drag-square as the app uses it (com.swifty.dragsquareimage.DraggablePresenterImpl): puts the
// images into a DraggableSquareView. A tap on an image goes to the DragItemClickLinstener, or, when the presenter
// was made with pickImages true, opens the gallery and shows the picked image in that cell (onActivityResult).
package com.swifty.dragsquareimage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

public class DraggablePresenterImpl implements DraggablePresenter {
    private static final int REQUEST_PICK = 0x2D5;
    private final Activity activity;
    private final DraggableSquareView squareView;
    private final boolean pickImages;
    private final DragItemClickLinstener clickListener;
    private DraggableItemView picking;

    public DraggablePresenterImpl(Activity activity, DraggableSquareView squareView, boolean pickImages,
                                  DragItemClickLinstener clickListener) {
        this.activity = activity;
        this.squareView = squareView;
        this.pickImages = pickImages;
        this.clickListener = clickListener;
    }

    private final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DraggableItemView item = (DraggableItemView) v;
            if (pickImages) {
                picking = item;
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            } else if (clickListener != null) {
                clickListener.dragItemClick(item);
            }
        }
    };

    @Override
    public void setImageInfos(List<DragImageItemBean> imageInfos) {
        squareView.showImages(imageInfos, itemClick);
    }

    @Override
    public void updateImageInfos(List<DragImageItemBean> imageInfos) {
        squareView.showImages(imageInfos, itemClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || picking == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            DragImageItemBean info = picking.getImageInfo() != null ? picking.getImageInfo() : new DragImageItemBean();
            info.setFn(data.getData().toString());
            picking.setImageInfo(info);
        }
        picking = null;
    }
}
