package com.amap.api.services.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the AMap search SDK's thread pool (not served by any registry). */
public class df {
    private final ExecutorService pool;

    private df(int threads) {
        pool = Executors.newFixedThreadPool(threads);
    }

    public static df a(int threads) {
        return new df(threads);
    }

    /** Runs the task on one of the pool's threads. */
    public void a(dg task) {
        pool.execute(task);
    }
}
