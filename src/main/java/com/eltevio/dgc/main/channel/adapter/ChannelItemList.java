package com.eltevio.dgc.main.channel.adapter;

import java.util.ArrayList;

/**
 * The rows of the channel catalogue, in order: titles, channel cells, channel rows, the official
 * classes row and the login prompt.
 */
public class ChannelItemList extends ArrayList<Object> {
}
