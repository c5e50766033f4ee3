package com.eltevio.dgc.entity.api;

/**
 * A forum server response whose fields this app does not read.
 */
public class DiscoverApi {
}
