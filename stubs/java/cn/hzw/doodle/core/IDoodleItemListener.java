// Stand-in for Doodle (cn.hzw.doodle.core) IDoodleItemListener: told when an item's property changes.
package cn.hzw.doodle.core;

public interface IDoodleItemListener {
    int PROPERTY_SCALE = 1;
    int PROPERTY_ROTATE = 2;
    int PROPERTY_PIVOT_X = 3;
    int PROPERTY_PIVOT_Y = 4;
    int PROPERTY_SIZE = 5;
    int PROPERTY_COLOR = 6;
    int PROPERTY_LOCATION = 7;

    void onPropertyChanged(int property);
}
