package com.eltevio.dgc.entity;

/**
 * A forum server response whose fields no job here reads.
 */
public class AuthInfoApi {
}
