package com.welvenia.basic.Widget.Wheelview;

/**
 * Interface for wheel adapters.
 */
public interface WheelAdapter {
	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
    public int getItemsCount();
    
    /**
     * Gets a wheel item by index.
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);

    /**
     * Gets a wheel item object by index.
     * @param index the item index
     * @return the wheel item or null
     */
    public Object getObjItem(int index);
    
    /**
     * Gets maximum item length. It is used to determine the wheel width.
     * If -1 is returned there will be used the default wheel width.
     * @return the maximum item length or -1
     */
    public int getMaximumLength();
}
