// Stand-in for androidx.viewbinding (view-binding runtime shipped with the Android Gradle plugin; not served by any registry here): only the members the app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookups used by the generated binding classes. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The first view with {@code id} in the subtrees of {@code rootView}'s children (rootView itself
     * is not matched); null if rootView is not a ViewGroup or no child subtree has the id.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0, count = group.getChildCount(); i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
