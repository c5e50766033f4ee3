package com.eltevio.dgc.entity.content;

/**
 * A forum server response wrapping a result of type T; no job here reads its fields.
 */
public class CommonResult<T> {
}
