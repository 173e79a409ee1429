package com.welvenia.basic.Utils;

/**
 * Page-by-page scrolling helper for a RecyclerView; the screens that make one call nothing on it.
 */
public class PagingScrollHelper {
}
