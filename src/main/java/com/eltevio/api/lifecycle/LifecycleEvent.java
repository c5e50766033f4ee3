package com.eltevio.api.lifecycle;

/**
 * The points of a screen's lifecycle at which a running request may be ended.
 */
public enum LifecycleEvent {
    /**
     * Emitted by the fragment's onDestroy; bindUntilEvent ends streams on it.
     */
    DESTROY
}
