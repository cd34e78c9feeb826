/*
 * Binds the animated_button layout by wiring the action button's click to the view model, and
 * tracks pending work in a dirty-flag word. Construction maps the views, installs a ClickHandler
 * and calls invalidateAll, which schedules executeBindings. setViewModel and setVariable only
 * store the model and mark it dirty. Bit 0x2 means a full refresh and 0x1 means a new view model.
 * executeBindings acts on 0x2 alone, because onClick reads mViewModel at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animatedbutton.AnimatedButtonViewModel;
import expense.price.ui.ClickHandler;
import app.res.BR;
import app.res.R;

public class AnimatedButtonItemBinding extends AnimatedButtonBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a four-element array. Slots 2 and 3 are found by id, while slots 0 and
        // 1 (root and button) are tag-mapped.
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public AnimatedButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AnimatedButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Tags are cleared only on the tag-mapped views; the id-mapped animation and text views
        // are not touched.
        this.actionButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is dropped; nothing is lost, because
            // executeBindings never reads bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AnimatedButtonViewModel ViewModel) {
        super.mViewModel = ViewModel;
        synchronized (this) {
            // Marks only the view-model bit. With 0x1 alone, executeBindings changes no view,
            // since the click path reads mViewModel when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll, so the listener is set once per full refresh rather
            // than on every model change.
            this.actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.animatedbutton.AnimatedButtonViewModel viewModel = mViewModel;


        // With no view model set, a click does nothing; sourceId is ignored because this binding
        // creates only one ClickHandler.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((AnimatedButtonViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
