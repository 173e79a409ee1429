// Stand-in for Doodle (cn.hzw.doodle.core) IDoodleSelectableItem: an item that can be picked and moved.
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem extends IDoodleItem {
    boolean contains(float x, float y);

    void setSelected(boolean selected);

    boolean isSelected();

    void setLocation(float x, float y);

    float getLocationX();

    float getLocationY();
}
