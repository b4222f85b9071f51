package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A screen whose layout is a ConstraintLayout holding one content view.
 */
public final class ContentBinding {
    public final ConstraintLayout root;
    public final View content;

    /**
     * Both views are stored as given; the constructor checks neither for null.
     */
    public ContentBinding(ConstraintLayout root, View content) {
        this.root = root;
        this.content = content;
    }
}
