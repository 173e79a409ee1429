package com.welvenia.basic.Utils;

/**
 * Animation helper for image views; the screens that hold one declare it but call nothing on it.
 */
public class ImageViewAnimationHelper {
}
