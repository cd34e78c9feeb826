/*
 * Declares an abstract binding holding two final TextView references, secondaryText and
 * primaryText, which the protected constructor assigns once from views a subclass passes in.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.TextView primaryText;

    /**
     * Arguments are positional and both are TextViews, so the secondary view must come first.
     */
    protected TwoTextBinding(
            @Nullable Object _bindingComponent,
            @NonNull android.view.View _root,
            int _localFieldCount,
            @NonNull android.widget.TextView secondaryText,
            @NonNull android.widget.TextView primaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }
}
