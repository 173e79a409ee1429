/*
 * Declares an empty interface with no methods.
 */
package com.dalsarex.welvenia.UI.MainTool;

public interface CopyMajorInterface {

}
