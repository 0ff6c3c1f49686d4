/*
 * Empty type that the dialog's Hilt component is cast to on attach.
 */
package com.i69.ui.screens.main.search;

public interface FiltersDialogInjector {
}
