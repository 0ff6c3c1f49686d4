/*
 * Empty type that the tag step's Hilt component is cast to on attach.
 */
package com.i69.ui.screens.main.search;

public interface SearchSelectTagsInjector {
}
