package com.eltevio.dgc.entity.channel;

/**
 * A forum server response whose fields no job here reads.
 */
public class ChannelPermissionApi {
}
