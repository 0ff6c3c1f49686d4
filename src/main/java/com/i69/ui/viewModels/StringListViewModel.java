/*
 * ViewModel that holds a list of selected strings and a LiveData for them. Its injectable
 * constructor does no setup.
 */
package com.i69.ui.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import javax.inject.Inject;

public final class StringListViewModel extends ViewModel {

    public final ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Starts with no value and is not updated when the list changes, so observers see only what
     * callers set.
     */
    public final MutableLiveData<ArrayList<String>> selectedItemsLiveData = new MutableLiveData<>();

    @Inject
   public StringListViewModel() {
    }
}
