/*
 * Collects, in one abstract type, every injector and entry-point interface the fragment-scoped
 * component must satisfy. These are the app's gift, profile, login, sign-up, messenger, search and
 * subscription hooks, plus Hilt's FragmentComponent and the fragment ViewModel-factory entry
 * point. The class only lists interfaces, so any abstract method they declare must be implemented
 * by a non-abstract subclass. Adding a fragment hook therefore means listing its interface here
 * and supplying its method in the subclass.
 */
package com.i69.singleton;

import com.i69.gifts.GiftsComponent;
import com.i69.gifts.UserGiftsComponent;
import com.i69.profile.UserProfileComponent;
import com.i69.ui.screens.auth.login.LoginFragmentEntryPoint;
import com.i69.ui.screens.auth.profile.AboutProfileEntryPoint;
import com.i69.ui.screens.auth.profile.CompleteProfileEntryPoint;
import com.i69.ui.screens.auth.profile.InterestedInSignUpEntryPoint;
import com.i69.ui.screens.auth.profile.SelectTagsSignUpEntryPoint;
import com.i69.ui.screens.auth.profile.WelcomeEntryPoint;
import com.i69.ui.screens.main.messenger.chat.MessengerChatEntryPoint;
import com.i69.ui.screens.main.messenger.chat.MessengerNewChatEntryPoint;
import com.i69.ui.screens.main.messenger.chat.SendFirstChatEntryPoint;
import com.i69.ui.screens.main.profile.EditProfileEntryPoint;
import com.i69.ui.screens.main.profile.subitems.ProfileAboutEntryPoint;
import com.i69.ui.screens.main.search.FiltersDialogInjector;
import com.i69.ui.screens.main.search.SearchFiltersInjector;
import com.i69.ui.screens.main.search.SearchGenderInjector;
import com.i69.ui.screens.main.search.SearchInterestedInInjector;
import com.i69.ui.screens.main.search.userProfile.SearchUserProfileComponent;
import com.i69.ui.screens.main.search.SearchSelectTagsInjector;
import com.i69.ui.screens.main.search.result.PageSearchResultInjector;
import com.i69.ui.screens.main.search.result.SearchResultInjector;
import com.i69.ui.screens.main.subscription.SubscriptionBottomSheetComponent;

/**
 * Casting the component to one of these interfaces, as entry-point lookups do, works because of
 * this list; ProfileComponentImpl adds none itself, so dropping one makes that cast fail.
 */
public abstract class ProfileComponentBase
    implements GiftsComponent,
        UserGiftsComponent,
        UserProfileComponent,
        LoginFragmentEntryPoint,
        AboutProfileEntryPoint,
        CompleteProfileEntryPoint,
        InterestedInSignUpEntryPoint,
        SelectTagsSignUpEntryPoint,
        WelcomeEntryPoint,
        MessengerChatEntryPoint,
        MessengerNewChatEntryPoint,
        SendFirstChatEntryPoint,
        EditProfileEntryPoint,
        ProfileAboutEntryPoint,
        FiltersDialogInjector,
        SearchFiltersInjector,
        SearchGenderInjector,
        SearchInterestedInInjector,
        SearchSelectTagsInjector,
        PageSearchResultInjector,
        SearchResultInjector,
        SearchUserProfileComponent,
        SubscriptionBottomSheetComponent,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
