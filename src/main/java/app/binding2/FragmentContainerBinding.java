package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Fragment container binding. */
public abstract class FragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The constructor.
     *
     * @param UnusedNeo binding component
     * @param UnusedNeo2 root view
     * @param UnusedNeo3 number of local fields
     * @param fragmentContainerView Fragment container view
     */
    protected FragmentContainerBinding(final Object UnusedNeo, final View UnusedNeo2, final int UnusedNeo3, final FragmentContainerView fragmentContainerView) {
        // Arguments go straight to ViewDataBinding; the third is the local field count, which the
        // subclass here passes as 0.
        super(UnusedNeo, UnusedNeo2, UnusedNeo3);
        this.fragmentContainer = fragmentContainerView;
    }
}
