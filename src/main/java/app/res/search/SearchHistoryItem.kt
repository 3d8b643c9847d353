/*
 * One search suggestion entry, flagged when it comes from history.
 */
package app.res.search

data class SearchHistoryItem(val text: String, val isHistory: Boolean)
