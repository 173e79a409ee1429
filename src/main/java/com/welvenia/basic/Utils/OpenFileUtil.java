/*
 * Declares the class only; it has no fields or methods.
 */
package com.welvenia.basic.Utils;

public class OpenFileUtil {
}
