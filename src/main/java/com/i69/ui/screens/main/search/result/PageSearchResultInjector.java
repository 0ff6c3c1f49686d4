package com.i69.ui.screens.main.search.result;

/**
 * Empty type that a result page's Hilt component is cast to on attach.
 */
public interface PageSearchResultInjector {
}
