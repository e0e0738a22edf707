package com.calvatec.bean;

import java.io.Serializable;

/**
 * One entry of a hot list: its rank, title, link and the extra fields some lists carry (score, author,
 * play count, thumbnail). Field names follow the JSON keys.
 */
public class HotContent implements Serializable {
    private int no;
    private String title;
    private String score;
    private String author;
    private String video_view;
    private String thumb;
    private String url;

    public int getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getAuthor() {
        return author;
    }

    public String getVideo_view() {
        return video_view;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
