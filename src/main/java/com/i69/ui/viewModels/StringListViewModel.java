package com.i69.ui.viewModels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import java.util.ArrayList;

import javax.inject.Inject;

public final class StringListViewModel extends ViewModel {

    /**
     * Starts empty; nothing here keeps it in step with the live data.
     */
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public final e0_2<ArrayList<String>> selectedItemsLiveData = new e0_2<>();

    @Inject
   public StringListViewModel() {
    }
}
