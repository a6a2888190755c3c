package com.emar.util.enums;

/**
 * Stand-in for the maker's utility library (com.emar.util): the ad states the app reports.
 */
public enum VideoAdStatus {
    RESET,
    AD_ERROR
}
