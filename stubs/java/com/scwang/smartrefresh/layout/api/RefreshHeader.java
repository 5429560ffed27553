/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the header shown while pulling down and refreshing.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
