package com.eltevio.dgc.entity.content;

/**
 * A forum server response whose fields no job here reads.
 */
public class ReplyCommentResult {
}
