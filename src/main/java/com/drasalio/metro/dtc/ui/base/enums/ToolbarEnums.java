/*
 * Four toolbar states, named by which source and destination fields show.
 */
package com.drasalio.metro.dtc.ui.base.enums;

public enum ToolbarEnums {
    TOOLBAR_STATE_SOURCE_DESTINATION_VISIBLE_STATE,
    TOOLBAR_STATE_SOURCE_VISIBLE_STATE,
    TOOLBAR_STATE_DESTINATION_VISIBLE_STATE,
    TOOLBAR_STATE_SOURCE_DESTINATION_GONE_STATE
}
