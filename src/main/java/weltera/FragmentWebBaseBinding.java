/*
 * Binds the fragment_web_base layout. Its toolbar and web view are found by id at construction and
 * exposed as public fields, with no variables or bound expressions. The inflate overloads build
 * the binding on a freshly inflated view. Construction then tags the root and requests one binding
 * pass that only resets the dirty flag.
 */
package weltera;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.R;

/**
 * Binding of fragment_web_base: the views BaseWebFragment and its screens read, found by id.
 */
public class FragmentWebBaseBinding extends ViewDataBinding {
    /**
     * toolbar takes slot 1 and webView slot 2 of the 3-slot bindings array, matching the indices
     * the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public final Toolbar toolbar;
    public final WebView webView;
    private long dirtyFlags = -1L;

    public FragmentWebBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentWebBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.webView = (WebView) bindings[2];
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is held here, so each id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the super call passes 0), so no change can need a rebind.
        return false;
    }

    /** The layout binds no expressions: the screens fill the views themselves. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static FragmentWebBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot is applied by hand after an unattached inflate, because an attached inflate
        // would return root rather than the new view.
        View view = inflater.inflate(R.layout.fragment_web_base, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentWebBaseBinding(bindingComponent, view);
    }
}
