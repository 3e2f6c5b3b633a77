/*
 * Binds the certification layout. A static map gives each of 21 view ids a slot, the library's
 * mapBindings fills a 22-slot array from the root, and the private constructor casts slots 1 to 21
 * into the base holder in order. A dirty flag starts with all bits set; invalidateAll resets it to
 * one and requests a rebind, and executeBindings clears it while binding nothing, since the layout
 * has no variables.
 */
package com.ralritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralritec.R;

/**
 * Binding for activity_auth: view lookups only, no expressions.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    /**
     * Slot numbers must match the cast order below. For example, auth_img_upload_quil_cert maps to
     * 13, so bindings[13] is cast to ImageUploadCompt and becomes authImgUploadQuilCert, and with
     * it idCardBackImage.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auth_toolbar, 1);
        sViewsWithIds.put(R.id.auth_input_container, 2);
        sViewsWithIds.put(R.id.auth_form_layout, 3);
        sViewsWithIds.put(R.id.auth_person_type_layout, 4);
        sViewsWithIds.put(R.id.auth_vehicle_type_layout, 5);
        sViewsWithIds.put(R.id.auth_car_type_picker, 6);
        sViewsWithIds.put(R.id.auth_person_info_layout, 7);
        sViewsWithIds.put(R.id.auth_img_upload_idcard, 8);
        sViewsWithIds.put(R.id.auth_person_license_layout, 9);
        sViewsWithIds.put(R.id.auth_img_upload_driver_lic, 10);
        sViewsWithIds.put(R.id.auth_img_upload_vehicle_lic, 11);
        sViewsWithIds.put(R.id.auth_img_upload_transport_cert, 12);
        sViewsWithIds.put(R.id.auth_img_upload_quil_cert, 13);
        sViewsWithIds.put(R.id.auth_upload_layout, 14);
        sViewsWithIds.put(R.id.auth_img_upload_vehicle, 15);
        sViewsWithIds.put(R.id.auth_btn_submit, 16);
        sViewsWithIds.put(R.id.auth_status_container, 17);
        sViewsWithIds.put(R.id.auth_status_title_text, 18);
        sViewsWithIds.put(R.id.auth_status_message_text, 19);
        sViewsWithIds.put(R.id.auth_status_hint_layout, 20);
        sViewsWithIds.put(R.id.auth_btn_know, 21);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root in slot 0 plus the 21 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * If an id moves in the map without its cast moving here, the result is a ClassCastException
     * where the types differ, or two views silently swapped where the types match.
     */
    private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ralritec.ui.components.toolbar.ActBarCompt) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralritec.ui.components.carTypeSelector.CarTypeSelectorCompt) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralritec.ui.components.upload.ImageUploadCompt) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralritec.ui.components.upload.ImageUploadCompt) bindings[10]
            , (com.ralritec.ui.components.upload.ImageUploadCompt) bindings[11]
            , (com.ralritec.ui.components.upload.ImageUploadCompt) bindings[12]
            , (com.ralritec.ui.components.upload.ImageUploadCompt) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralritec.ui.components.upload.ImageUploadCompt) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[21]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a reset made in executeBindings on
            // another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
