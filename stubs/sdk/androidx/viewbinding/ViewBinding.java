// Stand-in for androidx.viewbinding (view-binding runtime shipped with the Android Gradle plugin; not served by any registry here): only the members the app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: gives the root view of the layout it binds. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
