package com.eltevio.dgc.entity;

/**
 * One cached response, kept as its JSON text so that each load gets its own copy.
 */
public class HttpCacheEntity {
    /**
     * JSON text as Gson wrote it; CacheManager parses a new object from it on each load.
     */
    private final String json;

    public HttpCacheEntity(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
