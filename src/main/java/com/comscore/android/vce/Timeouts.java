/*
 * Timing constants shared within the package; pollInterval is compared against differences of
 * System.currentTimeMillis, so it is in milliseconds.
 */
package com.comscore.android.vce;

/**
 * Timeouts contains various timing constants.
 */
final class Timeouts {

    final static Integer retryDelay = 200;
    final static Integer timeout = 1000;
    final static Integer shortTimeout = 400;
    final static Integer longTimeout = 5000;


    final static Integer loadTimeout = 1000;
    final static Integer shortPoll = 1000;

    final static Integer scheduleDelay = 500;
    final static Integer pollInterval = 100;
    final static Integer minInterval = 200;
    final static Integer batchInterval = 250;
}
