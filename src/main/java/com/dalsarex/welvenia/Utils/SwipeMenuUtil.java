package com.dalsarex.welvenia.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.SwipeMenu;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.SwipeMenuCreator;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.SwipeMenuItem;

public class SwipeMenuUtil {

    //创建左滑按钮
    public static SwipeMenuCreator createSwipeMenu(final Context context) {
        // Each call builds a single red delete item 100dp wide with white 16sp title text.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // set item background
                deleteItem.setBackground(new ColorDrawable(context.getResources().getColor(R.color.red)));
                // set item width
                deleteItem.setWidth(DensityUtil.dip2px(context,100));
                // set item title
                deleteItem.setTitle(ToolsUtil.returnXMLStr("delete"));
                // set item title fontsize
                deleteItem.setTitleSize(16);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        return swipeMenuCreator;
    }

    /**
     * Same delete item as createSwipeMenu but for the com.baoyz swipe list view, whose menu types
     * are separate classes; keep both in step when changing the look.
     */
    public static com.baoyz.swipemenulistview.SwipeMenuCreator createByzSwipeMenu(final Context context) {
        com.baoyz.swipemenulistview.SwipeMenuCreator swipeMenuCreator=new com.baoyz.swipemenulistview.SwipeMenuCreator() {
            @Override
            public void create(com.baoyz.swipemenulistview.SwipeMenu menu) {
                // create "delete" item
                com.baoyz.swipemenulistview.SwipeMenuItem deleteItem=new com.baoyz.swipemenulistview.SwipeMenuItem(context);
                // set item background
                deleteItem.setBackground(new ColorDrawable(context.getResources().getColor(R.color.red)));
                // set item width
                deleteItem.setWidth(DensityUtil.dip2px(context,100));
                // set item title
                deleteItem.setTitle(ToolsUtil.returnXMLStr("delete"));
                // set item title fontsize
                deleteItem.setTitleSize(16);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        return swipeMenuCreator;
    }

}
