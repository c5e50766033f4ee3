package com.eltevio.dgc.entity;

/**
 * A section title row of the channel catalogue.
 */
public class ChannelTitle {
    /**
     * Fixed at construction; the row's title cannot change.
     */
    private final String title;

    public ChannelTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
