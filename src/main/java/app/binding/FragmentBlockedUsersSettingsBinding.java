/*
 * Abstract data binding for the blocked users screen. The constructor keeps the list and the back
 * button for the concrete binding, and inflate has the data binding framework create the binding
 * registered for fragment_blocked_users_settings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.i69.isyxtinine.R;

/**
 * Holds the views of the blocked users screen (fragment_blocked_users_settings); no variables.
 */
public abstract class FragmentBlockedUsersSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView backButton;

    public FragmentBlockedUsersSettingsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ImageView backButton) {
        // Registers 0 observable fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.backButton = backButton;
    }

    @NonNull
    public static FragmentBlockedUsersSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. inflateInternal is generic, so the returned binding
        // takes the type the caller expects.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blocked_users_settings, root, attachToRoot, null);
    }
}
