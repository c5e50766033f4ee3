package com.eltevio.cache;

import com.eltevio.dgc.entity.HttpCacheEntity;
import com.google.gson.Gson;

import rx.Observable;

/**
 * Saves responses into HttpCacheManager and loads them back, for the process's lifetime.
 */
public class CacheManager {
    private static final Gson GSON = new Gson();

    /**
     * Emits the response cached under key and completes; completes without emitting when nothing
     * is cached there, or when useCache is false.
     */
    public static <T> Observable<T> load(boolean useCache, String key, Class<T> type) {
        // Deferred so that the cache is read at each subscription; a retry or resubscribe reads it
        // again.
        return Observable.defer(() -> {
            HttpCacheEntity entity = useCache ? HttpCacheManager.INSTANCE.getEntity(key) : null;
            return entity == null ? Observable.<T>empty() : Observable.just(GSON.fromJson(entity.getJson(), type));
        });
    }

    public static void save(String key, Object response) {
        // The response is stored as JSON text, so changing the object afterwards does not alter
        // the cache.
        HttpCacheManager.INSTANCE.saveEntity(key, new HttpCacheEntity(GSON.toJson(response)));
    }
}
