// Stand-in for Doodle (cn.hzw.doodle.core) IDoodleColor: how an item's paint is coloured.
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {
    void config(IDoodleItem item, Paint paint);

    IDoodleColor copy();
}
