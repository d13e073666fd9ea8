package com.valrira.commonlib.interfaces;

/**
 * Tells the game how a channel's start ended.
 */
public interface InitCallback {
    /**
     * The tests take code 1 as a successful start.
     */
    void result(int code);
}
