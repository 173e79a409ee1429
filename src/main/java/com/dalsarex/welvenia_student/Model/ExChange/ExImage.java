package com.dalsarex.welvenia_student.Model.ExChange;

import java.io.Serializable;
import java.util.UUID;

/**
 * One cell of a picture row: imageType 1 a picture (filePath, with content as its caption), 0 the
 * add button. timeId tells the cells apart; it is made when the cell is made.
 */
public class ExImage implements Serializable {
    private int imageType;
    private String filePath;
    private String content;
    /**
     * The field initializer does not run when an instance is restored by Java deserialization, so
     * a restored copy keeps its stored id. There is no setter, so the id cannot be reset.
     */
    private final String timeId = UUID.randomUUID().toString();

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeId() {
        return timeId;
    }
}
