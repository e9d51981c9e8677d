/*
 * Holds per-instance collection settings, each seeded from class-wide defaults when an instance is
 * constructed. Flags start false, lists start null, and numeric limits copy the static defaults,
 * so changing a non-final default later affects only instances created afterwards.
 */
package com.didichuxing.mas.sdk.quality.collect.config;

import java.util.concurrent.TimeUnit;

public class CollectConfig {
    public static long defaultPeriodMillis;
    public static int defaultMaxCount;
    public static int defaultThreshold;
    public static int defaultRetryCount;
    public static int defaultQueueSize;
    public static int defaultMaxEntries;
    public static int defaultMaxBytes;
    public static final int defaultSampleRatePercent = 95;
    public static final long defaultRetentionSeconds = TimeUnit.DAYS.toSeconds(30);

    public boolean collectEnabled = false;
    public boolean uploadEnabled = false;
    public boolean reportEnabled = false;
    /**
     * These copies see the static block's values, because class initialization completes before
     * any constructor runs; periodMillis starts at 300000.
     */
    public long periodMillis = defaultPeriodMillis;
    public int maxCount = defaultMaxCount;
    public int threshold = defaultThreshold;
    public int retryCount = defaultRetryCount;
    public int queueSize = defaultQueueSize;

    public int maxEntries = defaultMaxEntries;

    public int maxBytes = defaultMaxBytes;

    public boolean monitorEnabled = false;
    public boolean traceEnabled = false;
    public int sampleRatePercent = defaultSampleRatePercent;
    /**
     * Upload rate starts at the same 95 percent default as the sample rate.
     */
    public int uploadRatePercent = defaultSampleRatePercent;
    public long delayMillis = defaultDelayMillis;
    /**
     * Lists start null, so readers must handle an unset list.
     */
    public String[] whitelist = null;
    public int retryTimes = defaultMinRetries;
    public String[] blacklist = null;
    public String[] extraList = null;
    public long flushIntervalMillis = defaultDelayMillis;
    /**
     * Thirty days is 2592000 seconds.
     */
    public long retentionSeconds = defaultRetentionSeconds;

    static {
        // Runs during class initialization and replaces the zero values of the non-final defaults;
        // for example, 20 * 1000 gives maxBytes 20000.
        defaultPeriodMillis = TimeUnit.MINUTES.toMillis(5);
        defaultMaxCount = 10;
        defaultThreshold = 80;
        defaultRetryCount = 2;
        defaultQueueSize = 10;
        defaultMaxEntries = 200;
        defaultMaxBytes = 20 * 1000;
    }

    /**
     * These are compile-time constants, so the instance fields above can use them although they
     * are declared later.
     */
    public static final long defaultDelayMillis = 500;
    public static final int defaultMinRetries = 2;
    public static final long shortDelayMillis = 500;
}
