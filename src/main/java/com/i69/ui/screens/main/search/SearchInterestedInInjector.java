package com.i69.ui.screens.main.search;

/**
 * Empty type that this step's Hilt component is cast to on attach.
 */
public interface SearchInterestedInInjector {
}
