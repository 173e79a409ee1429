// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) entity EventEntity: a message posted on RxBus.
package com.luck.picture.lib.entity;

public class EventEntity {
    public int what;
    public int position;
    public Object obj;

    public EventEntity(int what, int position, Object obj) {
        this.what = what;
        this.position = position;
        this.obj = obj;
    }
}
