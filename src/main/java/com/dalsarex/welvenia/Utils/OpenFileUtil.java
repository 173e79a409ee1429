/*
 * Declares a class with no fields or methods, so it offers nothing to call.
 */
package com.dalsarex.welvenia.Utils;

public class OpenFileUtil {
}
