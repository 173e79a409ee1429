// Stand-in for Doodle (cn.hzw.doodle) DoodlePen: the pens.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodlePen;

public enum DoodlePen implements IDoodlePen {
    BRUSH, COPY, ERASER, TEXT, BITMAP, MOSAIC
}
