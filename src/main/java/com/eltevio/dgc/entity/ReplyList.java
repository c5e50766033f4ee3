package com.eltevio.dgc.entity;

/**
 * A forum server response whose fields this app does not read.
 */
public class ReplyList {
}
