/*
 * Empty type that this screen's Hilt component is cast to on attach.
 */
package com.i69.ui.screens.main.search;

public interface SearchFiltersInjector {
}
