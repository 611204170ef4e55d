/*
 * Supplies the crash reporter's app id, which StatisticsServiceImpl reads from the app's string
 * resources.
 */
package com.xmiles.tool.router.service;

public interface IStatisticsService {

    String getBuglyAppId();
}
