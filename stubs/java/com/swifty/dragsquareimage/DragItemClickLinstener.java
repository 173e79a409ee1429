// Stand-in for android-drag-square as the app uses it (com.swifty.dragsquareimage.DragItemClickLinstener): told
// when an image of the square is tapped.
package com.swifty.dragsquareimage;

public interface DragItemClickLinstener {
    void dragItemClick(DraggableItemView item);
}
