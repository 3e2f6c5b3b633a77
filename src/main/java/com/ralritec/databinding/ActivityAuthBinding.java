/*
 * Holds every view of the carrier certification layout as a public final field, set once from the
 * 21 views a subclass passes in. Seven fields have no parameter of their own; each is assigned the
 * same object as another field, so both names reach one view and a change through either shows in
 * both. Those seven are idCardFrontImage, driverLicenseImage, vehicleLicenseImage,
 * transportPermitImage, idCardBackImage, vehiclePhotoImage and submitButton. No bindable variables
 * are declared and nothing is computed.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the carrier certification screen: the form with its six photo slots, and the status panel.
 * Where two callers name a view differently, the view is held under both names.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
    @NonNull
    public final com.ralritec.ui.components.toolbar.ActBarCompt toolbar;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final android.widget.LinearLayout formLayout;
    @NonNull
    public final android.widget.LinearLayout personTypeLayout;
    @NonNull
    public final android.widget.LinearLayout vehicleTypeLayout;
    @NonNull
    public final com.ralritec.ui.components.carTypeSelector.CarTypeSelectorCompt carTypePicker;
    @NonNull
    public final android.widget.LinearLayout personInfoLayout;
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadIdcard;
    /**
     * Same object as authImgUploadIdcard, not a separate upload slot.
     */
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt idCardFrontImage;
    @NonNull
    public final android.widget.LinearLayout personLicenseLayout;
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadDriverLic;
    /**
     * Same object as authImgUploadDriverLic.
     */
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt driverLicenseImage;
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadVehicleLic;
    /**
     * Same object as authImgUploadVehicleLic.
     */
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt vehicleLicenseImage;
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadTransportCert;
    /**
     * Same object as authImgUploadTransportCert.
     */
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt transportPermitImage;
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadQuilCert;
    /**
     * Same object as authImgUploadQuilCert, so reading either name returns the view placed under
     * auth_img_upload_quil_cert.
     */
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt idCardBackImage;
    @NonNull
    public final android.widget.LinearLayout uploadLayout;
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadVehicle;
    /**
     * Same object as authImgUploadVehicle.
     */
    @NonNull
    public final com.ralritec.ui.components.upload.ImageUploadCompt vehiclePhotoImage;
    @NonNull
    public final android.widget.Button authBtnSubmit;
    /**
     * Same object as authBtnSubmit, so a click listener set through one name is also the listener
     * of the other.
     */
    @NonNull
    public final android.widget.Button submitButton;
    /**
     * This holder sets no visibility, so it is up to the code using it to show either the status
     * container or the form.
     */
    @NonNull
    public final android.widget.LinearLayout statusContainer;
    @NonNull
    public final android.widget.TextView statusTitleText;
    @NonNull
    public final android.widget.TextView statusMessageText;
    @NonNull
    public final android.widget.LinearLayout statusHintLayout;
    @NonNull
    public final android.widget.Button authBtnKnow;

    /**
     * Parameters follow the order of the views a subclass resolves. Several neighbours share a
     * type (six ImageUploadCompt, nine LinearLayout), so a swap would still compile but put the
     * wrong view behind a name.
     */
    public ActivityAuthBinding(Object _bindingComponent, View _root
        , com.ralritec.ui.components.toolbar.ActBarCompt toolbar
        , android.widget.LinearLayout inputContainer
        , android.widget.LinearLayout formLayout
        , android.widget.LinearLayout personTypeLayout
        , android.widget.LinearLayout vehicleTypeLayout
        , com.ralritec.ui.components.carTypeSelector.CarTypeSelectorCompt carTypePicker
        , android.widget.LinearLayout personInfoLayout
        , com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadIdcard
        , android.widget.LinearLayout personLicenseLayout
        , com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadDriverLic
        , com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadVehicleLic
        , com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadTransportCert
        , com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadQuilCert
        , android.widget.LinearLayout uploadLayout
        , com.ralritec.ui.components.upload.ImageUploadCompt authImgUploadVehicle
        , android.widget.Button authBtnSubmit
        , android.widget.LinearLayout statusContainer
        , android.widget.TextView statusTitleText
        , android.widget.TextView statusMessageText
        , android.widget.LinearLayout statusHintLayout
        , android.widget.Button authBtnKnow
        ) {
        // Passes zero observed local fields, since the layout has no expressions to watch.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.inputContainer = inputContainer;
        this.formLayout = formLayout;
        this.personTypeLayout = personTypeLayout;
        this.vehicleTypeLayout = vehicleTypeLayout;
        this.carTypePicker = carTypePicker;
        this.personInfoLayout = personInfoLayout;
        this.authImgUploadIdcard = authImgUploadIdcard;
        // Each alias is assigned right after its source, from the same parameter. The pair is
        // identical from construction on and, being final, can never diverge.
        this.idCardFrontImage = authImgUploadIdcard;
        this.personLicenseLayout = personLicenseLayout;
        this.authImgUploadDriverLic = authImgUploadDriverLic;
        this.driverLicenseImage = authImgUploadDriverLic;
        this.authImgUploadVehicleLic = authImgUploadVehicleLic;
        this.vehicleLicenseImage = authImgUploadVehicleLic;
        this.authImgUploadTransportCert = authImgUploadTransportCert;
        this.transportPermitImage = authImgUploadTransportCert;
        this.authImgUploadQuilCert = authImgUploadQuilCert;
        this.idCardBackImage = authImgUploadQuilCert;
        this.uploadLayout = uploadLayout;
        this.authImgUploadVehicle = authImgUploadVehicle;
        this.vehiclePhotoImage = authImgUploadVehicle;
        this.authBtnSubmit = authBtnSubmit;
        this.submitButton = authBtnSubmit;
        this.statusContainer = statusContainer;
        this.statusTitleText = statusTitleText;
        this.statusMessageText = statusMessageText;
        this.statusHintLayout = statusHintLayout;
        this.authBtnKnow = authBtnKnow;
    }
}
