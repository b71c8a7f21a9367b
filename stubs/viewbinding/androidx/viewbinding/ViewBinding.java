// Stand-in for androidx.viewbinding (served by no registry): only the member the binding classes call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
