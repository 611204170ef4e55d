package com.lorvaria.home.handler;

/**
 * Whether the ad tasks of the home page may start.
 */
public class ADTaskHandler {

    public static boolean isReady;
}
