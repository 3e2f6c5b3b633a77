/*
 * Binds the security-center screen. The constructor finds the toolbar, the action button and four
 * cell views in the inflated tree. invalidateAll and setViewModel set bits in dirtyFlags under the
 * object lock, and executeBindings snapshots and clears those bits, attaching clickListener on a
 * full pass. A click goes through clickListener back into onClick, which reads the current view
 * model and launches a logout coroutine in that view model's scope. A click has no effect until a
 * view model is set.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.ralritec.R;
import com.ralritec.ui.components.cell.CellCompt;
import com.ralritec.ui.components.toolbar.ActBarCompt;
import com.ralritec.ui.pages.securityCenter.SecurityCenterViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.securitycenter.LogoutCoroutineKt;

import callback.BindingClickListener;

/**
 * Binding for the security-center layout. It also receives clicks from the action button:
 * clickListener reports source id 1 back to onClick.
 */
public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding implements BindingClickListener.Listener {

    /**
     * Maps layout ids to slots in the array from mapBindings. Slot 0 (root) and slot 1 (the
     * Button) are not listed here, so indexes run 0 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.security_center_toolbar, 2);
        viewIds.put(R.id.security_center_cellphone, 3);
        viewIds.put(R.id.security_center_bind_wxmp, 4);
        viewIds.put(R.id.security_center_bind_wxapp, 5);
        viewIds.put(R.id.security_center_un_register, 6);
    }

    // bit 0 (0x1L): view model changed, bit 1 (0x2L): full rebind requested
    public long dirtyFlags = -1L;


    /**
     * Created once with source id 1 and reused, so each full pass attaches the same instance
     * rather than a new listener.
     */
    @Nullable
    public final BindingClickListener clickListener;


    public ActivitySecurityCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: root, action button, and the five ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds
    private ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, (Button) bindings[1]
            , (CellCompt) bindings[5]
            , (CellCompt) bindings[4]
            , (CellCompt) bindings[3]
            , (ActBarCompt) bindings[2]
            , (CellCompt) bindings[6]
            );
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // clickListener must already be assigned here, because the pass that invalidateAll
        // schedules attaches it to the button.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false. A value of another type throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            setViewModel((SecurityCenterViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SecurityCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0 is set, and executeBindings reads just bit 1. A new view model therefore
            // changes no views; onClick reads mViewModel at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: bit 1 is all executeBindings acts
                // on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a flag set while views update waits
            // for the next pass. Example: after invalidateAll the snapshot is 0x2 and the listener
            // is attached; after only setViewModel it is 0x1 and nothing runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    /**
     * sourceId is not read because clickListener is the only source.
     */
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        SecurityCenterViewModel viewModel = mViewModel;

        // With no view model the click does nothing. Otherwise the coroutine runs in
        // viewModelScope, which cancels it when the view model is cleared, and its failures go to
        // the view model's exception handler.
        if (viewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getExceptionHandler(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> LogoutCoroutineKt.LogoutCoroutine(viewModel, continuation));
        }
    }
}
