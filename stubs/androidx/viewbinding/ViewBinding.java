// Stand-in for androidx.viewbinding, which the registry does not serve: a binding hands out the
// root view of the layout it was made from.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
