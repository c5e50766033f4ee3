package com.eltevio.dgc.entity.event;

/**
 * An EventBus event; its action names what happened.
 */
public class PindaoListEvent {
    /**
     * Final, so the action a subscriber reads is the one it was posted with.
     */
    public final String action;

    public PindaoListEvent(String action) {
        this.action = action;
    }
}
