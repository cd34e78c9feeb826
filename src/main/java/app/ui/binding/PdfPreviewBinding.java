/*
 * Binds an ExpenseProofViewModel to a preview screen with two attachment areas, one for a file and
 * one for a temporary file. Each area is shown as an image, a PDF marker or a clickable add card,
 * alongside an action button, a toolbar and three texts. setViewModel and changes in six observed
 * LiveData values set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-reads only the values whose masks are hit, and writes visibility, clickability
 * and text to the views, while onClick turns callback ids into view-model calls.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickDispatcher;
import app.ui2.CommonStrings;
import app.ui2.DrawableIds;
import app.res.BR;
import app.res.StringRes;
import app.res.ViewIds;
import expense.proof.ExpenseProofViewModel;

public class PdfPreviewBinding extends ProfileHeaderBinding implements ClickDispatcher.ClickListener {
    /**
     * Set to null in the static block, so mapBindings treats the layout as having no included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingComponent;
    /**
     * Maps view ids to array indexes for views found by id only: info_card 17, top_layout 18,
     * bottom_layout 19 and info_icon 20; indexes 0 to 16 are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final CardView mboundView4;
    private final ImageView mboundView11;
    private final ImageView mboundView12;
    private final ImageButton mboundView13;
    private final ImageView mboundView6;
    private final ImageView mboundView7;
    private final ImageButton mboundView8;
    private final CardView mboundView9;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback6;
    /**
     * Bits 0x1 to 0x20 are LiveData slots 0 to 5: edit mode, file MIME type, file URI, temporary
     * URI, no-proof flag and temporary MIME type. 0x40 means a new view model and 0x80 a full
     * invalidation. 0x100/0x200 (edit mode off/on), 0x400/0x800 (temporary URI absent/present) and
     * 0x1000/0x2000 (file URI absent/present) are set only on the local copy inside
     * executeBindings, to pick branches. Read and written under synchronized(this).
     */
    private long mDirtyFlags;
    
    static {
        sBindingComponent = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.info_card, 17);
        PdfPreviewBinding.sViewsWithIds.put(ViewIds.top_layout, 18);
        PdfPreviewBinding.sViewsWithIds.put(ViewIds.bottom_layout, 19);
        PdfPreviewBinding.sViewsWithIds.put(ViewIds.info_icon, 20);
    }
    
    public PdfPreviewBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, PdfPreviewBinding.sBindingComponent, PdfPreviewBinding.sViewsWithIds));
    }
    
    private PdfPreviewBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 6 is the observed-slot count and matches the updateLiveDataRegistration calls 0 to 5
        // in executeBindings; the array indexes select the views the base class exposes as named
        // fields.
        super(bindingComponent, view, 6, (ImageView)array[5], (ImageView)array[10], (Button)array[16], (ConstraintLayout)array[18], (ConstraintLayout)array[19], (CardView)array[15], (CardView)array[17], (ImageView)array[20], (Toolbar)array[1], (TextView)array[14], (TextView)array[3], (TextView)array[2]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x80.
        this.mDirtyFlags = -1L;
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.avatarView.setTag(null);
        this.logoView.setTag(null);
        this.actionButton.setTag(null);
        this.primaryCard.setTag(null);
        (this.mboundView0 = (ScrollView)array[0]).setTag(null);
        (this.mboundView11 = (ImageView)array[11]).setTag(null);
        (this.mboundView12 = (ImageView)array[12]).setTag(null);
        (this.mboundView13 = (ImageButton)array[13]).setTag(null);
        (this.mboundView4 = (CardView)array[4]).setTag(null);
        (this.mboundView6 = (ImageView)array[6]).setTag(null);
        (this.mboundView7 = (ImageView)array[7]).setTag(null);
        (this.mboundView8 = (ImageButton)array[8]).setTag(null);
        (this.mboundView9 = (CardView)array[9]).setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.setRootTag(view);
        // The ids match onClick's cases: 4 and 3 call onAddTmpFileClick, 7 onActionButtonClick, 5
        // onRemoveTmpFileClick, 1 onAddFileClick, 6 onPrimaryCardClick and 2 onRemoveFileClick;
        // executeBindings decides which view gets each listener.
        this.mCallback1 = new ClickDispatcher(this, 4);
        this.mCallback3 = new ClickDispatcher(this, 7);
        this.mCallback5 = new ClickDispatcher(this, 5);
        this.mCallback7 = new ClickDispatcher(this, 1);
        this.mCallback2 = new ClickDispatcher(this, 6);
        this.mCallback4 = new ClickDispatcher(this, 2);
        this.mCallback6 = new ClickDispatcher(this, 3);
        // Must follow the assignments above, since it requests the first pass that uses them; 0x80
        // alone hits every mask in executeBindings, so all values are read and the fixed listeners
        // are set.
        this.invalidateAll();
    }
    
    /**
     * Slot 4, the no-proof LiveData: a BR._all change marks 0x10 and returns true so a rebind
     * follows; any other property id returns false.
     */
    private boolean onChangeViewModelLoading(final LiveData liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 0, the edit-mode LiveData, marking 0x1.
     */
    private boolean onChangeViewModelFileName(final LiveData liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2, the file URI LiveData, marking 0x4.
     */
    private boolean onChangeViewModelUri(final LiveData liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1, the file MIME type LiveData, marking 0x2.
     */
    private boolean onChangeViewModelMimeType(final LiveData liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3, the temporary URI LiveData, marking 0x8.
     */
    private boolean onChangeViewModelShareUri(final LiveData liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 5, the temporary MIME type LiveData, marking 0x20.
     */
    private boolean onChangeViewModelVisible(final LiveData liveData, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Assigns rather than ORs: 0x80 alone suffices because every mask in executeBindings includes
     * it. It is also the only bit that reinstalls the fixed click listeners and toolbar icon.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    /**
     * The model itself is not observed; only its LiveData are, registered during executeBindings.
     * Bit 0x40 is in every LiveData group mask, so the next pass re-reads all six values from the
     * new model and moves each registration to its LiveData.
     */
    @Override
    public void setViewModel(final ExpenseProofViewModel expenseProofViewModel) {
        this.viewModel = expenseProofViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    /**
     * Reads viewModel when the click happens, so a model set after binding is used and clicks are
     * dropped while it is null.
     */
    @Override
    public final void onClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final ExpenseProofViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAddFileClick();
                }
                break;
            }
            case 2: {
                final ExpenseProofViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRemoveFileClick();
                }
                break;
            }
            case 3: {
                final ExpenseProofViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAddTmpFileClick();
                }
                break;
            }
            case 4: {
                final ExpenseProofViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAddTmpFileClick();
                }
                break;
            }
            case 5: {
                final ExpenseProofViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRemoveTmpFileClick();
                }
                break;
            }
            case 6: {
                final ExpenseProofViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryCardClick();
                }
                break;
            }
            case 7: {
                final ExpenseProofViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onActionButtonClick();
                }
                break;
            }
            default:
                break;
        }
    }
    
    /**
     * Routes slot n to the handler that marks that slot's bit; slots outside 0 to 5 return false,
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeViewModelVisible((LiveData)o, n2);
            }
            case 4: {
                return this.onChangeViewModelLoading((LiveData)o, n2);
            }
            case 3: {
                return this.onChangeViewModelShareUri((LiveData)o, n2);
            }
            case 2: {
                return this.onChangeViewModelUri((LiveData)o, n2);
            }
            case 1: {
                return this.onChangeViewModelMimeType((LiveData)o, n2);
            }
            case 0: {
                return this.onChangeViewModelFileName((LiveData)o, n2);
            }
        }
    }
    
    /**
     * Copies and clears the flags under the lock, so changes arriving during the pass set fresh
     * bits for the next one. Each group is re-read only when its mask is hit. For example, a
     * temporary URI change (0x8) hits 0xE8 and 0xC8 but not 0xC4, 0xC2, 0xE0 or 0xD0, so the file
     * views, both PDF markers and the title stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ExpenseProofViewModel viewModel = this.viewModel;
        // Never reassigned, so when the temporary MIME LiveData is absent the type falls back to
        // null.
        String missingMimeType = null;
        LiveData fileMimeTypeData = null;
        boolean editMode;
        String fileMimeType;
        boolean fileIsPdf;
        Uri fileUri;
        boolean hasFileUri;
        boolean noTmpUri;
        boolean hasTmpUri;
        Boolean noProof;
        boolean noFileUri;
        String tmpMimeType;
        Uri tmpUri;
        boolean tmpIsPdf;
        LiveData tmpMimeTypeData;
        String footerText;
        String subtitleText;
        // 0xFF covers the eight stored bits; if none is set, every value takes a default from the
        // else branch and no view below is written.
        if ((0xFFL & dirtyFlags) != 0x0L) {
            // Each mask here is 0xC0 (new model or full invalidation) plus the source bits of the
            // value it guards; edit mode adds its own 0x1.
            final long editModeFlags = dirtyFlags & 0xC1L;
            if (editModeFlags != 0x0L) {
                LiveData editModeData;
                if (viewModel != null) {
                    editModeData = viewModel.getEditMode();
                }
                else {
                    editModeData = null;
                }
                this.updateLiveDataRegistration(0, editModeData);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or unset value
                // means edit mode is off.
                editMode = ViewDataBinding.safeUnbox(editModeData != null ? (Boolean)editModeData.getValue() : null);
                if (editModeFlags != 0x0L) {
                    // Records the branch on the local copy as 0x200 (on) or 0x100 (off); the
                    // action text further down is chosen from these bits.
                    if (editMode) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                editMode = false;
            }
            // Subtitle and footer come straight from the model, not from a registered LiveData, so
            // only a new model or full invalidation refreshes them.
            if ((dirtyFlags & 0xC0L) != 0x0L && viewModel != null) {
                subtitleText = viewModel.getSubtitleText(this.getRoot().getContext());
                footerText = viewModel.getFooterText(this.getRoot().getContext());
            }
            else {
                subtitleText = null;
                footerText = null;
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                if (viewModel != null) {
                    fileMimeTypeData = viewModel.getFileMimeType();
                }
                else {
                    fileMimeTypeData = null;
                }
                this.updateLiveDataRegistration(1, fileMimeTypeData);
                if (fileMimeTypeData != null) {
                    fileMimeType = (String)fileMimeTypeData.getValue();
                }
                else {
                    fileMimeType = null;
                }
                if (fileMimeType != null) {
                    // Exact, case-sensitive comparison: any other string, including one with
                    // parameters, counts as not a PDF.
                    fileIsPdf = fileMimeType.equals("application/pdf");
                }
                else {
                    fileIsPdf = false;
                }
            }
            else {
                fileMimeTypeData = null;
                fileMimeType = null;
                fileIsPdf = false;
            }
            // Includes the file MIME bit 0x2, so a type change also re-reads the URI and sets
            // 0x1000 or 0x2000, which the not-PDF check further down needs.
            final long fileUriFlags = dirtyFlags & 0xC6L;
            if (fileUriFlags != 0x0L) {
                LiveData fileUriData;
                if (viewModel != null) {
                    fileUriData = viewModel.getFileUri();
                }
                else {
                    fileUriData = null;
                }
                this.updateLiveDataRegistration(2, fileUriData);
                if (fileUriData != null) {
                    fileUri = (Uri)fileUriData.getValue();
                }
                else {
                    fileUri = null;
                }
                if (fileUri != null) {
                    hasFileUri = true;
                }
                else {
                    hasFileUri = false;
                }
                if (fileUriFlags != 0x0L) {
                    if (hasFileUri) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Computed only when 0xC4 is hit; with just 0x2 set it stays false, but the views
                // that use it are skipped in that case too.
                if ((dirtyFlags & 0xC4L) != 0x0L && fileUri == null) {
                    noFileUri = true;
                }
                else {
                    noFileUri = false;
                }
            }
            else {
                fileUri = null;
                hasFileUri = false;
                noFileUri = false;
            }
            // Includes the temporary MIME bit 0x20 for the same reason, feeding the 0x400 or 0x800
            // branch.
            final long tmpUriFlags = dirtyFlags & 0xE8L;
            if (tmpUriFlags != 0x0L) {
                LiveData tmpUriData;
                if (viewModel != null) {
                    tmpUriData = viewModel.getTmpUri();
                }
                else {
                    tmpUriData = null;
                }
                this.updateLiveDataRegistration(3, tmpUriData);
                if (tmpUriData != null) {
                    tmpUri = (Uri)tmpUriData.getValue();
                }
                else {
                    tmpUri = null;
                }
                if ((dirtyFlags & 0xC8L) != 0x0L && tmpUri == null) {
                    noTmpUri = true;
                }
                else {
                    noTmpUri = false;
                }
                if (tmpUri != null) {
                    hasTmpUri = true;
                }
                else {
                    hasTmpUri = false;
                }
                if (tmpUriFlags != 0x0L) {
                    if (hasTmpUri) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                tmpUri = null;
                noTmpUri = false;
                hasTmpUri = false;
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                LiveData noProofData;
                if (viewModel != null) {
                    noProofData = viewModel.getNoProofFlag();
                }
                else {
                    noProofData = null;
                }
                // Kept as a possibly null Boolean and passed unchanged to setVisibleOrGone for
                // titleView.
                this.updateLiveDataRegistration(4, noProofData);
                if (noProofData != null) {
                    noProof = (Boolean)noProofData.getValue();
                }
                else {
                    noProof = null;
                }
            }
            else {
                noProof = null;
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                if (viewModel != null) {
                    tmpMimeTypeData = viewModel.getTmpMimeType();
                }
                else {
                    tmpMimeTypeData = null;
                }
                this.updateLiveDataRegistration(5, tmpMimeTypeData);
                tmpMimeType = tmpMimeTypeData != null ? (String)tmpMimeTypeData.getValue() : missingMimeType;
                if (tmpMimeType != null) {
                    tmpIsPdf = tmpMimeType.equals("application/pdf");
                }
                else {
                    tmpIsPdf = false;
                }
            }
            else {
                tmpMimeTypeData = null;
                tmpMimeType = null;
                tmpIsPdf = false;
            }
        }
        else {
            footerText = null;
            tmpUri = null;
            subtitleText = null;
            fileMimeType = null;
            fileUri = null;
            noProof = null;
            tmpMimeTypeData = null;
            tmpMimeType = null;
            tmpIsPdf = false;
            noTmpUri = false;
            fileIsPdf = false;
            editMode = false;
            hasFileUri = false;
            noFileUri = false;
            hasTmpUri = false;
        }
        // Nonzero only when the edit-mode-off branch was recorded.
        final int defaultActionText = (dirtyFlags & 0x100L) != 0x0L ? CommonStrings.default_action : 0;
        boolean fileNotPdf;
        // Runs only when a file URI is present (0x2000). It fetches the MIME LiveData again,
        // repeats the slot 1 registration, and treats anything other than exactly
        // "application/pdf", null included, as not a PDF. Example: a URI with a null type gives
        // fileNotPdf true, so mboundView6 is shown and mboundView7 stays hidden.
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            final LiveData mimeTypeData = viewModel != null ? viewModel.getFileMimeType() : fileMimeTypeData;
            this.updateLiveDataRegistration(1, mimeTypeData);
            if (!"application/pdf".equals(mimeTypeData != null ? (String)mimeTypeData.getValue() : fileMimeType)) {
                fileNotPdf = true;
            }
            else {
                fileNotPdf = false;
            }
        }
        else {
            fileNotPdf = false;
        }
        boolean tmpNotPdf;
        // The same check for the temporary file, run only when a temporary URI is present (0x800),
        // and repeating the slot 5 registration.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            if (viewModel != null) {
                tmpMimeTypeData = viewModel.getTmpMimeType();
            }
            this.updateLiveDataRegistration(5, tmpMimeTypeData);
            if (!"application/pdf".equals(tmpMimeTypeData != null ? (String)tmpMimeTypeData.getValue() : tmpMimeType)) {
                tmpNotPdf = true;
            }
            else {
                tmpNotPdf = false;
            }
        }
        else {
            tmpNotPdf = false;
        }
        final int editActionText = (dirtyFlags & 0x200L) != 0x0L ? StringRes.edit_mode_action : 0;
        final long editModeChanged = dirtyFlags & 0xC1L;
        // Example: edit mode on sets 0x200 and yields edit_mode_action, while off sets 0x100 and
        // yields default_action. If the group was not dirty the 0 is never applied, because the
        // button is skipped further down.
        final int actionText = editModeChanged != 0x0L ? editMode ? editActionText : defaultActionText : 0;
        final long tmpUriChanged = dirtyFlags & 0xE8L;
        // Forces false unless the temporary group was re-read and a URI exists, so mboundView11 is
        // shown only for a present, non-PDF temporary file.
        if (tmpUriChanged == 0x0L || !hasTmpUri) {
            tmpNotPdf = false;
        }
        final long fileUriChanged = dirtyFlags & 0xC6L;
        // The same rule for the file image: it is shown only for a present, non-PDF file.
        final boolean showFileImage = fileUriChanged != 0x0L && hasFileUri ? fileNotPdf : false;
        // avatarView shows, and mboundView4 (callback id 1) is clickable, only when there is no
        // file URI. mboundView6 loads the URI, and mboundView8 shows only when a URI exists.
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            app.ui2.ViewUtils.setVisibleOrGone(this.avatarView, noFileUri);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, this.mCallback7, noFileUri);
            app.ui2.ViewUtils.loadImageUri(this.mboundView6, fileUri);
            app.ui2.ViewUtils.setVisibleOrGone(this.mboundView8, hasFileUri);
        }
        // The temporary mirror: logoView and the clickability of mboundView9 (callback id 3)
        // follow noTmpUri, mboundView11 loads the URI, and mboundView13 shows only when a URI
        // exists.
        if ((0xC8L & dirtyFlags) != 0x0L) {
            app.ui2.ViewUtils.setVisibleOrGone(this.logoView, noTmpUri);
            app.ui2.ViewUtils.loadImageUri(this.mboundView11, tmpUri);
            app.ui2.ViewUtils.setVisibleOrGone(this.mboundView13, hasTmpUri);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView9, this.mCallback6, noTmpUri);
        }
        // These listeners and the toolbar icon do not depend on the model, so they are set only on
        // a full invalidation.
        if ((0x80L & dirtyFlags) != 0x0L) {
            this.logoView.setOnClickListener(this.mCallback1);
            this.actionButton.setOnClickListener(this.mCallback3);
            this.primaryCard.setOnClickListener(this.mCallback2);
            this.mboundView13.setOnClickListener(this.mCallback5);
            this.mboundView8.setOnClickListener(this.mCallback4);
            final Toolbar toolbar = this.toolbar;
            toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.navigation_icon));
        }
        if (editModeChanged != 0x0L) {
            this.actionButton.setText(actionText);
        }
        if (tmpUriChanged != 0x0L) {
            app.ui2.ViewUtils.setVisibleOrGone(this.mboundView11, tmpNotPdf);
        }
        // This PDF marker, and the file marker below, follow the MIME type alone, whether or not a
        // URI is present.
        if ((0xE0L & dirtyFlags) != 0x0L) {
            app.ui2.ViewUtils.setVisibleOrGone(this.mboundView12, tmpIsPdf);
        }
        if (fileUriChanged != 0x0L) {
            app.ui2.ViewUtils.setVisibleOrGone(this.mboundView6, showFileImage);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            app.ui2.ViewUtils.setVisibleOrGone(this.mboundView7, fileIsPdf);
        }
        if ((0xD0L & dirtyFlags) != 0x0L) {
            app.ui2.ViewUtils.setVisibleOrGone(this.titleView, noProof);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }

    /**
     * Accepts only the viewModel id, returning false for any other so the caller knows it was not
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ExpenseProofViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
