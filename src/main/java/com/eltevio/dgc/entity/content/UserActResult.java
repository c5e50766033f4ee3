package com.eltevio.dgc.entity.content;

/**
 * A forum server response whose fields this app does not read.
 */
public class UserActResult {
}
