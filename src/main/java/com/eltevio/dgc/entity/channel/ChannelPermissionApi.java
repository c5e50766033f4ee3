package com.eltevio.dgc.entity.channel;

/**
 * A forum server response whose fields this app does not read.
 */
public class ChannelPermissionApi {
}
