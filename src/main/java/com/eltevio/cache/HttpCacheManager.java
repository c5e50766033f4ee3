package com.eltevio.cache;

import android.support.v4.util.LruCache;

import com.eltevio.dgc.entity.HttpCacheEntity;

/**
 * Single enum constant, so every caller shares one cache and it is created once, on first use.
 */
public enum HttpCacheManager {

    INSTANCE;

    private LruCache<String,HttpCacheEntity> cache;

    HttpCacheManager(){
        // 获取应用可用的最大内存
        int maxMemory = (int)Runtime.getRuntime().maxMemory();
        // 给LruCache分配1/8
        int mCacheSize = maxMemory/8;
        // sizeOf counts each entry in bytes, two for each char of its key and JSON, so this limit
        // is in bytes.
        cache = new LruCache<String,HttpCacheEntity>(mCacheSize){
            @Override
            protected int sizeOf(String key, HttpCacheEntity value) {
                return (key.length() + value.getJson().length()) * 2;
            }
        };
    }

    public void saveEntity(String key,HttpCacheEntity entity){
        // LruCache.put rejects a null key or value with NullPointerException.
        cache.put(key, entity);
    }

    public HttpCacheEntity getEntity(String key){
        return cache.get(key);
    }


}
