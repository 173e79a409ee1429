/*
 * Builds swipe menus that hold a single delete action, for two list implementations: the project's
 * RefreshSwipeMenu widget and the com.baoyz swipemenulistview library. Each factory returns a
 * creator whose create callback adds one identically styled item each time it is called. The
 * captured context supplies the color, the pixel width and the label.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.RefreshSwipeMenu.SwipeMenu;
import com.welvenia.basic.Widget.RefreshSwipeMenu.SwipeMenuCreator;
import com.welvenia.basic.Widget.RefreshSwipeMenu.SwipeMenuItem;

public class SwipeMenuUtil {

    public static SwipeMenuCreator createSwipeMenu(final Context context) {
        return new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // 创建菜单项
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // The red background and the label come from resources. The width of 100 dp is
                // converted to pixels through DensityUtil, while the title size 16 is passed as
                // is.
                deleteItem.setBackground(new ColorDrawable(context.getResources().getColor(R.color.red)));
                deleteItem.setWidth(DensityUtil.dip2px(context, 100));
                deleteItem.setTitle(context.getResources().getString(R.string.str_delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * Builds the same red delete item with the library's own SwipeMenu and SwipeMenuItem types.
     * They share their simple names with the project's widget classes, so they are written fully
     * qualified.
     */
    public static com.baoyz.swipemenulistview.SwipeMenuCreator createByzSwipeMenu(final Context context) {
        return new com.baoyz.swipemenulistview.SwipeMenuCreator() {
            @Override
            public void create(com.baoyz.swipemenulistview.SwipeMenu menu) {
                // 创建菜单项
                com.baoyz.swipemenulistview.SwipeMenuItem deleteItem = new com.baoyz.swipemenulistview.SwipeMenuItem(context);
                deleteItem.setBackground(new ColorDrawable(context.getResources().getColor(R.color.red)));
                deleteItem.setWidth(DensityUtil.dip2px(context, 100));
                deleteItem.setTitle(context.getResources().getString(R.string.str_delete));
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);

            }
        };
    }
}
