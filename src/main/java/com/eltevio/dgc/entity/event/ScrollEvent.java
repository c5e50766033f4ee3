package com.eltevio.dgc.entity.event;

/**
 * An EventBus event that says whether pull-to-refresh may run.
 */
public class ScrollEvent {
    /**
     * False means pull-to-refresh should not start.
     */
    private final boolean scroll;

    public ScrollEvent(boolean scroll) {
        this.scroll = scroll;
    }

    public boolean isScroll() {
        return scroll;
    }
}
