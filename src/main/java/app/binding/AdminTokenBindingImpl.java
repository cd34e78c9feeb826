/*
 * Keeps the admin token screen's views in step with its bound object by recording what changed as
 * bits and rewriting only the affected views in executeBindings. setAdminToken and change events
 * from a text field and a token field, observed in slots 0 and 1, OR bits into dirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads the fields, re-registers
 * their observers and writes the name, expiry, username and id views. Clicks reach onClick through
 * two ClickDispatcher instances, which forward to the bound object's contract.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.garveno.backendlibrary.models.BearerToken;

import java.text.DateFormat;

import app.ui2.DrawableIds;
import callback.ClickDispatcher;
import resources.BindingVariableIds;
import resources.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

public class AdminTokenBindingImpl extends AdminTokenBinding implements ClickDispatcher.ClickListener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to array indices 7 to 16 for mapBindings; indices 0 to 6 are the views
     * whose tags the private constructor clears.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    private final ConstraintLayout containerLayout;
    // Dirty bits: 1 = text field, 2 = token field, 4 = view model, 8 = full rebind
    private long dirtyFlags = -1;

    static {
        viewIds.put(ViewIds.statusText, 7);
        viewIds.put(ViewIds.tokenScrollView, 8);
        viewIds.put(ViewIds.footerContainer, 9);
        viewIds.put(ViewIds.valueText, 10);
        viewIds.put(ViewIds.headerContainer, 11);
        viewIds.put(ViewIds.subtitleText, 12);
        viewIds.put(ViewIds.detailsContainer, 13);
        viewIds.put(ViewIds.expiryLabel, 14);
        viewIds.put(ViewIds.tokenContainer, 15);
        viewIds.put(ViewIds.titleLabel, 16);
    }

    public AdminTokenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 17 slots, one for each index from 0 to 16 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    /**
     * Bit 4 makes executeBindings() re-read both the text field and the token field.
     */
    private boolean onAdminTokenChanged(com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding adminToken, int id) {
        if (id == BindingVariableIds.all) {
            synchronized(this) {
                this.dirtyFlags |= (long)4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the catch-all id marks the text dirty, and returning true lets the base class schedule
     * a rebind. Bit 1 lies in mask 13 but not in 14, so only the name view is rewritten.
     */
    private boolean onTextFieldChanged(ObservableField<String> text, int id) {
        if (id == BindingVariableIds.all) {
            synchronized(this) {
                this.dirtyFlags |= (long)1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 lies in mask 14 only, so a token change rewrites expiry, username and id but leaves
     * the name view alone.
     */
    private boolean onTokenChanged(ObservableField<BearerToken> token, int id) {
        if (id == BindingVariableIds.all) {
            synchronized(this) {
                this.dirtyFlags |= (long)2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 8 lies in masks 13, 14 and 15, so the
            // next pass re-reads both fields and also reattaches the click listeners and the
            // toolbar icon, which only bit 8 triggers.
            this.dirtyFlags = (long)8;
        }
        this.requestRebind();
    }

    @Override
    public void setAdminToken(com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding adminToken) {
        // Slot 2 moves the change observer from the old object to the new one, so later changes to
        // the object itself arrive in onAdminTokenChanged.
        this.updateRegistration(2, adminToken);
        this.adminToken = adminToken;
        synchronized(this) {
            // 4 & 13 and 4 & 14 are both nonzero, so both fields are re-read from the new object;
            // 4 & 8 is 0, so the listeners are not reattached.
            this.dirtyFlags |= (long)4;
        }
        notifyPropertyChanged(BindingVariableIds.adminToken);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding.AdminTokenContract contract;
        com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding adminToken;
        // Id 1 comes from firstClickListener on the name view and id 2 from secondClickListener on
        // the action button. With no bound object or no contract, the click does nothing.
        switch (id) {
            case 1:
                adminToken = this.adminToken;
                if (adminToken != null) {
                    contract = adminToken.getContract();
                    if (contract != null) {
                        contract.shareToken();
                    }
                }
                break;
            case 2:
                adminToken = this.adminToken;
                if (adminToken != null) {
                    contract = adminToken.getContract();
                    if (contract != null) {
                        contract.showInputDialog();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the text field, 1 the token field
        // and 2 the bound object. Each cast relies on its slot only ever holding that type.
        switch(localFieldId) {
            case 0:
                return this.onTextFieldChanged((ObservableField<String>)object, fieldId);
            case 1:
                return this.onTokenChanged((ObservableField<BearerToken>)object, fieldId);
            case 2:
                return this.onAdminTokenChanged((com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String text = null;
        String username = null;
        String id = null;
        String expiry = null;
        long dirty;
        // Snapshot and clear under the lock, so bits set by another thread during this pass
        // survive for the next one instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding adminToken = this.adminToken;
        // Example: after a token change, dirty is 2. 2 & 13 is 0, so the text branch is skipped,
        // while 2 & 14 is 2, so the token branch runs.
        if ((15L & dirty) != 0L) {
            if ((dirty & 13L) != 0L) {
                ObservableField<String> textState = null;
                if (adminToken != null) {
                    textState = adminToken.getTextField();
                }

                // Re-registering on each pass follows the object's current field. A null field
                // drops the observer in slot 0 and leaves text null.
                this.updateRegistration(0, textState);
                if (textState != null) {
                    text = textState.get();
                }
            }

            if ((dirty & 14L) != 0L) {
                ObservableField<BearerToken> tokenState = null;

                if (adminToken != null) {
                    tokenState = adminToken.getTokenField();
                }

                this.updateRegistration(1, tokenState);
                BearerToken token = null;
                if (tokenState != null) {
                    token = (BearerToken)tokenState.get();
                }

                Integer tokenId = null;
                Long exp = null;
                if (token != null) {
                    tokenId = token.getId();
                    exp = token.getExp();
                    username = token.getUsername();
                }

                if (tokenId != null) {
                    id = tokenId.toString();
                }

                // The token expiry is in seconds
                long expiryMillis = ViewDataBinding.safeUnbox(exp) * 1000L;
                // safeUnbox on the previous line turns a null expiry into 0 before scaling, so 90
                // seconds gives 90000 ms. Style 3 is DateFormat.SHORT for the date and 1 is
                // DateFormat.LONG for the time, formatted in the default locale.
                expiry = DateFormat.getDateTimeInstance(3, 1).format(Long.valueOf(expiryMillis));
            }
        }

        // Only bit 8, set by invalidateAll, runs this block, so the listeners and the navigation
        // icon are attached once per full rebind rather than on every change.
        if ((dirty & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.secondClickListener);
            this.nameView.setOnClickListener(this.firstClickListener);
            Toolbar toolbar = this.toolbar;
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.navigationIcon));
        }

        if ((13L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, text);
        }

        if ((dirty & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.expiryView, expiry);
            TextViewBindingAdapter.setText(this.usernameView, username);
            TextViewBindingAdapter.setText(this.idView, id);
        }
    }

    private AdminTokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives the observer slots 0 to 2. The array indices here must follow
        // the superclass constructor's view order.
        super(bindingComponent, root, 3, (Button)bindings[6], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[9], (ScrollView)bindings[8], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[16], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[2], (Toolbar)bindings[1], (TextView)bindings[7]);
        this.dirtyFlags = -1L;

        this.actionButton.setTag((Object)null);
        this.containerLayout = (ConstraintLayout)bindings[0];
        this.containerLayout.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.expiryView.setTag((Object)null);
        this.usernameView.setTag((Object)null);
        this.idView.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        setRootTag(root);
        this.secondClickListener = new ClickDispatcher(this, 2);
        this.firstClickListener = new ClickDispatcher(this, 1);
        // Runs last, after both listeners exist, because the first pass with bit 8 attaches them
        // to their views.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, so the caller knows the id was not handled. The
        // cast throws if a wrong type arrives under this id.
        if (com.garveno.daldevel.android.BR.adminToken == variableId) {
            setAdminToken((com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding) variable);
        } else {
            return false;
        }
        return true;
    }
}
