package com.dalsarex.welvenia.Widget.wheelviewnew;

import android.content.Context;

/**
 * The simple Array wheel adapter
 * @param <T> the element type
 */
public class MyArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
	
    // items
    private T items[];
    
    /**
     * Constructor
     * @param context the current context
     * @param items the items
     */
    public MyArrayWheelAdapter(Context context, T items[]) {
        super(context);
        
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes return null rather than throwing.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            // CharSequence items are returned as is, so any text styling survives.
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            // A null element at a valid index throws here.
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Throws if the array passed to the constructor was null.
        return items.length;
    }
}
