// Stand-in for Doodle (cn.hzw.doodle) IDoodleListener.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** bitmap: the picture with everything drawn; callback may be null. */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    /** The board is laid out and ready for drawing. */
    void onReady(IDoodle doodle);
}
