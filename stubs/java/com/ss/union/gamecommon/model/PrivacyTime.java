package com.ss.union.gamecommon.model;

/**
 * Stand-in for LGSDK's privacy policy date.
 */
public class PrivacyTime {
    private final int year;
    private final int month;
    private final int day;

    public PrivacyTime(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
