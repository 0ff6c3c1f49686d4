package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i69.isyxtinine.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {

  public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

  public static Context createThemeOverlayContext(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    // Skip wrapping when the context is already wrapped with the same overlay
    TypedArray a = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int materialThemeOverlayResId = a.getResourceId(0, 0);
    a.recycle();
    // Reuse the given context when it is already a ContextThemeWrapper carrying this same
    // overlay, so repeated inflation does not stack identical wrappers.
    boolean isContextChanged = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayResId;

    // Zero means no overlay was found in attrs, defStyleAttr or defStyleRes, so the context is
    // returned unchanged.
    if (materialThemeOverlayResId != 0 && !isContextChanged) {
      ContextThemeWrapper themedContext = new ContextThemeWrapper(context, materialThemeOverlayResId);
      // Re-apply the android:theme (or else app:theme) of the original context on top of the overlay
      TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
      int theme = ta.getResourceId(0, 0);
      int themeRes = ta.getResourceId(1, 0);
      ta.recycle();
      // android:theme wins; app:theme is used only when android:theme resolves to 0.
      if (theme == 0) {
        theme = themeRes;
      }
      if (theme != 0) {
        // force=true lets the view's own theme values override the same attributes set by the
        // overlay.
        themedContext.getTheme().applyStyle(theme, true);
      }
      return themedContext;
    }

    return context;
  }
}
