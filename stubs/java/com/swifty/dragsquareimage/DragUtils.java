// Stand-in for android-drag-square as the app uses it (com.swifty.dragsquareimage.DragUtils): the three groups an
// image of the square can belong to, numbered 1 to 3.
package com.swifty.dragsquareimage;

public class DragUtils {
    public enum DragItemGroupEnum {
        DRAG_ITEM_GOUP1(1), DRAG_ITEM_GOUP2(2), DRAG_ITEM_GOUP3(3);

        private final int group;

        DragItemGroupEnum(int group) {
            this.group = group;
        }

        public int getGroup() {
            return group;
        }
    }
}
