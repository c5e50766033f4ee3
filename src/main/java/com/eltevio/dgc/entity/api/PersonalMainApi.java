package com.eltevio.dgc.entity.api;

/**
 * A forum server response whose fields no job here reads.
 */
public class PersonalMainApi {
}
