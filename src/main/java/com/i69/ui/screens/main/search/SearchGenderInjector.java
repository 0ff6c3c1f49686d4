/*
 * Empty type that the gender step's Hilt component is cast to on attach.
 */
package com.i69.ui.screens.main.search;

public interface SearchGenderInjector {
}
