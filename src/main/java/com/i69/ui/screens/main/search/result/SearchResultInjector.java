package com.i69.ui.screens.main.search.result;

/**
 * Empty type that the result screen's Hilt component is cast to on attach.
 */
public interface SearchResultInjector {
}
