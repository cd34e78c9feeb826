/*
 * Abstract data-binding base for the main screen container. It exposes the bottom navigation bar,
 * the root constraint layout and the fragment container, and it holds the MainObservable that the
 * concrete setViewModel stores.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.paymentmethods.MainObservable;

public abstract class MainContainerBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigationView;
    public final ConstraintLayout mainContainer;
    public final FragmentContainerView fragmentContainer;
    protected MainObservable mViewModel;

    protected MainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   BottomNavigationView bottomNavigationView, ConstraintLayout mainContainer,
                                   FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.mainContainer = mainContainer;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(MainObservable ViewModel);

    /**
     * Returns null until a subclass's setViewModel has stored a model.
     */
    public MainObservable getViewModel() {
        return mViewModel;
    }
}
