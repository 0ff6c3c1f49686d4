/*
 * Page-change callback for ViewPager2 that adds nothing to its base class.
 */
package com.i69.ui.screens.main.search.result;

import androidx.viewpager2.widget.ViewPager2;

public final class SearchResultPageCallback extends ViewPager2.OnPageChangeCallback {
}
