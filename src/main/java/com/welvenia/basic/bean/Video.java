/*
 * Describes one device video with every value fixed at construction except check, which starts
 * false and is the only field the constructor does not take. Every field also has a setter, so an
 * instance can still be changed after it is built.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * A video on the device as the media store lists it: id, path, name, resolution, size (bytes),
 * date (last change) and duration (ms); check whether chosen.
 */
public class Video implements Serializable {
    private int id;
    private String path;
    private String name;
    private String resolution;
    /**
     * A long, so sizes above 2 GB fit; an int would overflow past 2147483647 bytes.
     */
    private long size;
    private long date;
    private long duration;
    private boolean check;

    /**
     * Arguments follow the field order; size, date and duration are all long, and name and
     * resolution are both String, so swapping two of them still compiles and goes unnoticed.
     */
    public Video(int id, String path, String name, String resolution, long size, long date, long duration) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.resolution = resolution;
        this.size = size;
        this.date = date;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
