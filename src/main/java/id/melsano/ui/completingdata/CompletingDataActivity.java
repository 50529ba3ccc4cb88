/*
 * Shows the lender's profile-completion screen: four checklists (initial data, address, identity,
 * bank) in two-column grids whose rows change colour once filled, a progress counter and clickable
 * section menus. Row titles come from string arrays that CompletingDataListProvider builds lazily.
 * The view model comes from Koin through CompletingDataViewModelLazy, and the stored log-in user
 * decides between the WNI and WNA lists. identityFields is seeded in initToolbar and must be set
 * before updateProgress runs; updateIdentityFields later swaps it and recounts. A verified lender
 * gets the checklists, progress and save button hidden, and view-model errors open a retry dialog.
 */
package id.melsano.ui.completingdata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.melsano.R;
import id.melsano.common.extensions.Extensions;
import id.melsano.model.response.LoginResponse;
import com.google.gson.Gson;
import id.melsano.core.base.BaseActivity;
import id.melsano.core.base.BaseViewModel;
import id.melsano.model.response.Tanamduit;
import id.melsano.core.utils.CommonUtilsKt;
import id.melsano.core.utils.ViewUtilsKt;
import kotlin.LazyKt;
import id.melsano.core.utils.GeneralRecyclerViewAdapter;
import id.melsano.core.utils.ItemDiffCallback;
import id.melsano.model.CompletingDataItem;
import app.network.UpdateProfileRequest;
import id.melsano.model.response.DocumentFile;
import id.melsano.model.response.UserIdentity;
import id.melsano.ui.common.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Activity that show list of user data and keep them updated
 */
public final class CompletingDataActivity extends BaseActivity {

    /**
     * Reflection references to the thirteen Lazy-backed properties declared below, listed in the
     * same order as their fields.
     */
    public static final KProperty[] PROPERTIES = {
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "viewModel", "getViewModel()Lid/melsano/ui/completingdata/CompletingDataViewModel;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "isLocal", "isLocal()Ljava/lang/Boolean;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "popUpNetworkError", "getPopUpNetworkError()Lid/melsano/ui/common/CustomDialog;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "initialDataValue", "getInitialDataValue()Ljava/util/List;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "addressValue", "getAddressValue()Ljava/util/List;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "identityWNIValue", "getIdentityWNIValue()Ljava/util/List;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "identityWNAValue", "getIdentityWNAValue()Ljava/util/List;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "identityValue", "getIdentityValue()Ljava/util/List;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "bankValue", "getBankValue()Ljava/util/List;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "initialDataAdapter", "getInitialDataAdapter()Lid/melsano/core/utils/GeneralRecyclerViewAdapter;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "addressAdapter", "getAddressAdapter()Lid/melsano/core/utils/GeneralRecyclerViewAdapter;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "identityAdapter", "getIdentityAdapter()Lid/melsano/core/utils/GeneralRecyclerViewAdapter;"))
        , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompletingDataActivity.class), "bankAdapter", "getBankAdapter()Lid/melsano/core/utils/GeneralRecyclerViewAdapter;"))
    };

    /**
     * Maps a view id to its View and is filled by findViewCached; it stays null until the first
     * lookup creates it.
     */
    public HashMap viewCache;
    /**
     * The number of filled fields plus one for the preference section, recomputed by
     * updateProgress; it starts at 0, which is the value initViews hands the view model before its
     * first updateProgress call.
     */
    public int currentProgress;
    /**
     * The total field count across the four sections plus one, written only by updateProgress.
     */
    public int maxProgress;
    /**
     * Resolved from Koin on first access through getViewModel and then reused.
     */
    public final Lazy viewModel = LazyKt.lazy(new CompletingDataViewModelLazy(this, null, null));
    /**
     * Read from the stored user once, on first access, so a later change to the saved user data
     * does not reach lists already built from it.
     */
    public final Lazy isLocal = LazyKt.lazy(new UpdateProfileStateLazy());
    /**
     * A single dialog, built on the first network error and reused for every later one.
     */
    public final Lazy popUpNetworkError = LazyKt.lazy(new NetworkErrorDialogFactory());
    /**
     * The identity rows that updateProgress counts; it starts as the same list object
     * identityValue holds and is replaced by a fresh list in updateIdentityFields.
     */
    public List<CompletingDataItem> identityFields;
    public UpdateProfileRequest updateProfileRequest;
    /**
     * Each list is built from a string array the first time it is read, with every row starting
     * unfilled.
     */
    public final Lazy initialDataValue;
    public final Lazy addressValue;
    public final Lazy identityWNIValue;
    public final Lazy identityWNAValue;
    public final Lazy identityValue;
    public final Lazy bankValue;
    /**
     * Each section has its own adapter, created on first read by its factory class.
     */
    public final Lazy initialDataAdapter;
    public final Lazy addressAdapter;
    public final Lazy identityAdapter;
    public final Lazy bankAdapter;

    public CompletingDataActivity() {
        super(R.layout.activity_completing_data);
        // Provider id 2 (identityValue) reads the lists behind ids 3 and 4, so it resolves one of
        // those two lazies first.
        initialDataValue = LazyKt.lazy(new CompletingDataListProvider(5, this));
        addressValue = LazyKt.lazy(new CompletingDataListProvider(0, this));
        identityWNIValue = LazyKt.lazy(new CompletingDataListProvider(4, this));
        identityWNAValue = LazyKt.lazy(new CompletingDataListProvider(3, this));
        // Resolving this also resolves isLocal and either the WNI or the WNA list, and returns
        // that same list object rather than a copy.
        identityValue = LazyKt.lazy(new CompletingDataListProvider(2, this));
        bankValue = LazyKt.lazy(new CompletingDataListProvider(1, this));
        initialDataAdapter = LazyKt.lazy(new InitialDataAdapterFactory());
        addressAdapter = LazyKt.lazy(new AddressAdapterFactory());
        identityAdapter = LazyKt.lazy(new IdentityAdapterFactory());
        bankAdapter = LazyKt.lazy(new BankAdapterFactory());
    }

    /**
     * Shows the row's bullet, coloured apple when the item is filled and charcoal_50 otherwise;
     * bindValue applies the same rule to the title, so both parts of a row always match.
     */
    public static final void bindBullet(CompletingDataActivity activity, CompletingDataItem item, View view) {
        TextView textBullet = (TextView) view.findViewById(R.id.text_bullet);
        ViewUtilsKt.visible(textBullet);
        textBullet.setTextColor(CommonUtilsKt.getColorCompat(activity, item.filled ? R.color.apple : R.color.charcoal_50));
    }

    public static final void bindValue(CompletingDataActivity activity, CompletingDataItem item, View view) {
        TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
        tvValue.setText(item.title);
        tvValue.setTextColor(CommonUtilsKt.getColorCompat(activity, item.filled ? R.color.apple : R.color.charcoal_50));
    }

    /**
     * Runs the action only when the stored lender status is not exactly "Terverifikasi"; areEqual
     * is null-safe, so a null status also runs it.
     */
    public static final void runIfNotVerified(CompletingDataActivity activity, Function0 action) {
        if (!Intrinsics.areEqual(activity.getPreferenceManager().getLenderStatus(), "Terverifikasi")) {
            action.invoke();
        }
    }

    public static final UpdateProfileRequest getUpdateProfileRequest(CompletingDataActivity activity) {
        return activity.updateProfileRequest;
    }

    @Override
    public void observeViewModel(BaseViewModel viewModel) {
        // Every error event opens the shared network-error dialog, whatever its payload.
        observe(viewModel.getErrorEvent(), new NetworkErrorObserver());
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {
        // The title and back button are looked up inside the cached app bar view rather than
        // through the cache itself.
        View v = findViewCached(R.id.app_bar);

        TextView tv_header_title = v.findViewById(R.id.tv_header_title);
        tv_header_title.setText(getString(R.string.editingprofile_title));

        v.findViewById(R.id.imv_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The header's back arrow behaves like the system back action.
                CompletingDataActivity.this.onBackPressed();
            }
        });

        // A verified lender gets no checklist: the progress block, all four lists and the save
        // button are hidden, and the verification and active labels are recoloured apple. Any
        // other status keeps the layout as inflated.
        if (Intrinsics.areEqual(getPreferenceManager().getLenderStatus(), "Terverifikasi")) {
            ConstraintLayout progress_data = (ConstraintLayout) findViewCached(R.id.progress_data);
            ViewUtilsKt.gone(progress_data);
            RecyclerView rv_initial_data = (RecyclerView) findViewCached(R.id.rv_initial_data);
            ViewUtilsKt.gone(rv_initial_data);
            RecyclerView rv_address = (RecyclerView) findViewCached(R.id.rv_address);
            ViewUtilsKt.gone(rv_address);
            RecyclerView rv_identity = (RecyclerView) findViewCached(R.id.rv_identity);
            ViewUtilsKt.gone(rv_identity);
            RecyclerView rv_bank = (RecyclerView) findViewCached(R.id.rv_bank);
            ViewUtilsKt.gone(rv_bank);
            Button btn_save = (Button) findViewCached(R.id.btn_save);
            ViewUtilsKt.gone(btn_save);
            ((TextView) findViewCached(R.id.tv_verification)).setTextColor(CommonUtilsKt.getColorCompat(this, R.color.apple));
            ((TextView) findViewCached(R.id.tv_active)).setTextColor(CommonUtilsKt.getColorCompat(this, R.color.apple));
        }

        // The preference card is always shown selected with its radio button checked, whatever the
        // lender status.
        ConstraintLayout card_selected_preference = (ConstraintLayout) findViewCached(R.id.card_selected_preference);
        Extensions.setSelectedBackground(card_selected_preference, true, R.drawable.rounded_bg_card_blue_selected, R.drawable.rounded_bg_card_blue);
        RadioButton rb_selected_preference = (RadioButton) findViewCached(R.id.rb_selected_preference);
        rb_selected_preference.setChecked(true);
        // Seeds identityFields, which the progress count in initViews dereferences.
        identityFields = (List<CompletingDataItem>) identityValue.getValue();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The reksa dana banner is shown for both an inactive and an active Tanamduit status
        Tanamduit tanamduit = storedUser().getTanamduit();
        // storedUser parses the saved JSON afresh on each call, so this check may parse it twice;
        // a null Tanamduit matches neither status.
        boolean showReksaDanaBanner = Intrinsics.areEqual(tanamduit != null ? tanamduit.getStatus() : null, "inactive");
        if (!showReksaDanaBanner) {
            tanamduit = storedUser().getTanamduit();
            showReksaDanaBanner = Intrinsics.areEqual(tanamduit != null ? tanamduit.getStatus() : null, "active");
        }

        // Only a matching status makes the banner visible and clickable; otherwise its visibility
        // is left as the layout sets it.
        if (showReksaDanaBanner) {
            LinearLayout banner_edit_profile_reksa_dana = (LinearLayout) findViewCached(R.id.banner_edit_profile_reksa_dana);
            ViewUtilsKt.visible(banner_edit_profile_reksa_dana);
            banner_edit_profile_reksa_dana.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CompletingDataActivity activity = CompletingDataActivity.this;
                    byte[] bytes = Base64.decode("VFRCaU1Xd3podHRwczovL2ludmVzdHJlZS5pZC9sZW5kZXIvcmVrc2FkYW5hL3VwZGF0ZS1kYXRhVXpOamNqTjBTMlY1",
                            Base64.DEFAULT);
                    String decoded = new String(bytes, Charsets.UTF_8);
                    String leadingChallenge = activity.getString(R.string.leading_challenge);
                    // The URL is taken from between the leading and trailing challenge strings.
                    String url = StringsKt.substringAfter(decoded, leadingChallenge, decoded);
                    String trailingChallenge = activity.getString(R.string.trailing_challenge);
                    // Both substring calls fall back to their input when the marker is absent, so
                    // a missing leading or trailing marker keeps that end of the decoded text
                    // instead of failing.
                    CommonUtilsKt.openUrl(activity, StringsKt.substringBefore(url, trailingChallenge, url));
                }
            });
        }

        TextView tv_identity_title = (TextView) findViewCached(R.id.tv_identity_title);
        // Only an exact true selects the ID card and NPWP title; false or null gets the WNA title,
        // the same split the identity list itself uses.
        tv_identity_title.setText(getString(Intrinsics.areEqual(CompletingDataActivity.this.getIsLocal(), true)
            ? R.string.editingprofile_identity_idcardnpwp
            : R.string.editingprofile_identitywna_title));

        // Pushes the current pair (0 and 0 on a fresh activity) before updateProgress computes and
        // pushes the real counts.
        getViewModel().setProgress(currentProgress, maxProgress);
        updateProgress();

        RecyclerView initialDataRv = (RecyclerView) findViewCached( R.id.rv_initial_data);
        initialDataRv.setAdapter(getInitialDataAdapter());
        // Every section list uses a two-column grid, so rows fill left to right in pairs.
        initialDataRv.setLayoutManager(new GridLayoutManager(this, 2));
        getInitialDataAdapter().setData(CompletingDataActivity.this.getInitialDataValue());

        RecyclerView addresslDataRv = (RecyclerView) findViewCached( R.id.rv_address);
        addresslDataRv.setAdapter(getAddressAdapter());
        addresslDataRv.setLayoutManager(new GridLayoutManager(this, 2));
        getAddressAdapter().setData(CompletingDataActivity.this.getAddressValue());

        RecyclerView identityDataRv = (RecyclerView) findViewCached( R.id.rv_identity);
        identityDataRv.setAdapter(getIdentityAdapter());
        identityDataRv.setLayoutManager(new GridLayoutManager(this, 2));
        // This is the list object identityFields already points to, until updateIdentityFields
        // replaces it.
        getIdentityAdapter().setData((List) identityValue.getValue());

        RecyclerView bankDataRv = (RecyclerView) findViewCached( R.id.rv_bank);
        bankDataRv.setAdapter(getBankAdapter());
        bankDataRv.setLayoutManager(new GridLayoutManager(this, 2));
        getBankAdapter().setData(CompletingDataActivity.this.getBankValue());

        ((Button) findViewCached( R.id.btn_save)).setOnClickListener(new SaveButtonClickListener(this));
        ((ConstraintLayout) findViewCached( R.id.menu_initial_data)).setOnClickListener(new InitialDataMenuClickListener(this));
        ((ConstraintLayout) findViewCached( R.id.menu_address)).setOnClickListener(new AddressMenuClickListener(this));
        ((ConstraintLayout) findViewCached( R.id.menu_identity)).setOnClickListener(new IdentityMenuClickListener(this));
        ((ConstraintLayout) findViewCached( R.id.menu_bank)).setOnClickListener(new BankMenuClickListener(this));
        ((ConstraintLayout) findViewCached( R.id.menu_preference_lender)).setOnClickListener(new PreferenceLenderMenuClickListener(this));
        getViewModel().loadData();

        CompletingDataViewModel viewModel = getViewModel();
        observe(viewModel.userData, new UserDataObserver(this));
        observe(viewModel.identityData, new IdentityDataObserver(this));
        // The refresh observer is given the view model, while the other three observers are given
        // the activity.
        observe(viewModel.refreshEvent, new RefreshObserver(viewModel));
        observe(viewModel.updateResult, new UpdateResultObserver(this));
        bindViewModel(viewModel);
    }

    /**
     * Rebuilds the identity checklist for the given type. Every row starts unfilled, and each
     * index is then marked filled when its text value, or its document's URL, is non-empty. The
     * identity must be non-null, and the chosen string array must hold at least as many entries as
     * the indices used: six for type 10, five for type 11 and eight otherwise. Example: type 11
     * with nationality and passport number set but no files marks only rows 0 and 2.
     */
    public final void updateIdentityFields(int identityType, UserIdentity identity) {
        // Type 10 uses the DGT field list, type 11 the NPWP field list, any other type the full WNA list
        String[] stringArray = getResources().getStringArray(identityType != 10
                ? identityType != 11 ? R.array.completing_data_identity_wna : R.array.completing_data_identity_wna_npwp
                : R.array.completing_data_identity_wna_dgt);
        ArrayList<CompletingDataItem> list = new ArrayList<>(stringArray.length);
        for (String title : stringArray) {
            list.add(new CompletingDataItem(title, false));
        }
        identityFields = list;

        if (identityType == 10) {
            // TextUtils.isEmpty treats null and "" alike, so an absent value and a blank one both
            // leave the row unfilled.
            identityFields.get(0).filled = !TextUtils.isEmpty(identity.getNationality());
            identityFields.get(1).filled = !TextUtils.isEmpty(identity.getKitasNumber());
            identityFields.get(2).filled = !TextUtils.isEmpty(identity.getPassportNumber());
            identityFields.get(3).filled = !TextUtils.isEmpty(identity.getTaxIdNumber());
            DocumentFile kitasFile = identity.getKitasFile();
            // A missing document object counts the same as an empty URL.
            identityFields.get(4).filled = !TextUtils.isEmpty(kitasFile != null ? kitasFile.getUrl() : null);
            DocumentFile taxDocumentFile = identity.getTaxDocumentFile();
            identityFields.get(5).filled = !TextUtils.isEmpty(taxDocumentFile != null ? taxDocumentFile.getUrl() : null);
        } else if (identityType == 11) {
            identityFields.get(0).filled = !TextUtils.isEmpty(identity.getNationality());
            DocumentFile passportFile = identity.getPassportFile();
            identityFields.get(1).filled = !TextUtils.isEmpty(passportFile != null ? passportFile.getUrl() : null);
            identityFields.get(2).filled = !TextUtils.isEmpty(identity.getPassportNumber());
            identityFields.get(3).filled = !TextUtils.isEmpty(identity.getNpwpNumber());
            DocumentFile kitasFile = identity.getKitasFile();
            identityFields.get(4).filled = !TextUtils.isEmpty(kitasFile != null ? kitasFile.getUrl() : null);
        } else {
            identityFields.get(0).filled = !TextUtils.isEmpty(identity.getNationality());
            DocumentFile passportFile = identity.getPassportFile();
            identityFields.get(1).filled = !TextUtils.isEmpty(passportFile != null ? passportFile.getUrl() : null);
            identityFields.get(2).filled = !TextUtils.isEmpty(identity.getPassportNumber());
            identityFields.get(3).filled = !TextUtils.isEmpty(identity.getKitasNumber());
            DocumentFile kitasFile = identity.getKitasFile();
            identityFields.get(4).filled = !TextUtils.isEmpty(kitasFile != null ? kitasFile.getUrl() : null);
            identityFields.get(5).filled = !TextUtils.isEmpty(identity.getTaxIdNumber());
            identityFields.get(6).filled = !TextUtils.isEmpty(identity.getNpwpNumber());
            DocumentFile taxDocumentFile = identity.getTaxDocumentFile();
            identityFields.get(7).filled = !TextUtils.isEmpty(taxDocumentFile != null ? taxDocumentFile.getUrl() : null);
        }

        // The identity adapter is pointed at the new list because it is a different instance from
        // the one passed in initViews.
        GeneralRecyclerViewAdapter<CompletingDataItem> adapter = getIdentityAdapter();
        adapter.setData(identityFields);
        // Recounting after the swap moves maxProgress with the list length: if the arrays hold
        // exactly the indexed counts, moving from the default list to the type 11 list lowers the
        // total by three.
        updateProgress();
    }

    public final CompletingDataViewModel getViewModel() {
        // The first call resolves from Koin, and later calls return that same instance.
        return (CompletingDataViewModel) viewModel.getValue();
    }

    /**
     * Callers compare this with areEqual rather than unboxing it, so a null value does not throw.
     */
    public final Boolean getIsLocal() {
        return (Boolean) isLocal.getValue();
    }

    public final List<CompletingDataItem> getInitialDataValue() {
        return (List) initialDataValue.getValue();
    }

    public final List<CompletingDataItem> getAddressValue() {
        return (List) addressValue.getValue();
    }

    /**
     * CompletingDataListProvider also reads this when it resolves the combined identity list.
     */
    public final List<CompletingDataItem> getIdentityWNIValue() {
        return (List) identityWNIValue.getValue();
    }

    public final List<CompletingDataItem> getBankValue() {
        return (List) bankValue.getValue();
    }

    public final GeneralRecyclerViewAdapter<CompletingDataItem> getInitialDataAdapter() {
        return (GeneralRecyclerViewAdapter) initialDataAdapter.getValue();
    }

    public final GeneralRecyclerViewAdapter<CompletingDataItem> getAddressAdapter() {
        return (GeneralRecyclerViewAdapter) addressAdapter.getValue();
    }

    public final GeneralRecyclerViewAdapter<CompletingDataItem> getIdentityAdapter() {
        return (GeneralRecyclerViewAdapter) identityAdapter.getValue();
    }

    public final GeneralRecyclerViewAdapter<CompletingDataItem> getBankAdapter() {
        return (GeneralRecyclerViewAdapter) bankAdapter.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Reloaded data reaches the screen through the observers registered in initViews; a
            // cancelled result or any other request code leaves the data as it is.
            this.getViewModel().loadData();
        }

    }

    /**
     * Counts fields across the four sections and writes "current / max" into the progress label.
     * Example: sections of 6, 5, 8 and 4 rows, with 3, 5, 2 and 0 filled, give max 6+5+8+4+1 = 24
     * and current 10+1 = 11, shown as "11 / 24".
     */
    public final void updateProgress() {
        // The preference section is always counted, hence the extra one on both sides
        maxProgress = getInitialDataValue().size() + getAddressValue().size() + identityFields.size() + getBankValue().size() + 1;

        int filled = 0;
        for (CompletingDataItem item : getInitialDataValue()) {
            if (item.filled) {
                filled++;
            }
        }
        for (CompletingDataItem item : getAddressValue()) {
            if (item.filled) {
                filled++;
            }
        }
        // This loop uses identityFields, not identityValue, so after updateIdentityFields it is
        // the replacement list that gets counted.
        for (CompletingDataItem item : identityFields) {
            if (item.filled) {
                filled++;
            }
        }
        for (CompletingDataItem item : getBankValue()) {
            if (item.filled) {
                filled++;
            }
        }
        currentProgress = filled + 1;

        // The view model receives the same pair that the label shows.
        this.getViewModel().setProgress(currentProgress, maxProgress);
        TextView tv_progress = (TextView) findViewCached(R.id.tv_progress);
        tv_progress.setText(getString(R.string.editingprofile_datafilled, currentProgress + " / " + maxProgress));
    }

    final class NetworkErrorObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object event) {
            // Reading the lazy builds the dialog on the first error; later errors reuse it, attach
            // a new key listener and show it again.
            Dialog dialog = (CustomDialog) popUpNetworkError.getValue();
            dialog.setOnKeyListener(new NetworkErrorKeyListener(CompletingDataActivity.this));
            dialog.show();
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 for Kotlin's Lambda, because the observer takes the event as its single
         * argument.
         */
        NetworkErrorObserver() {
            super(1);
        }
    }

    /**
     * Builds the connection-error dialog with a title, a description, a no-connection icon and a
     * try-again button wired to NetworkErrorRetryAction; the second button has empty text and an
     * action that does nothing.
     */
    final class NetworkErrorDialogFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Activity activity = CompletingDataActivity.this;
            String title = activity.getString(R.string.login_unstableconnection);
            String description = CompletingDataActivity.this.getString(R.string.login_unstableconnectiondesc);
            Integer icon = R.drawable.ic_no_connection;
            String buttonText = CompletingDataActivity.this.getString(R.string.button_tryagain);
            NetworkErrorRetryAction retryAction = new NetworkErrorRetryAction(CompletingDataActivity.this);
            return new CustomDialog(activity, title, description, icon, buttonText, retryAction, "", () -> Unit.INSTANCE, true, false);
        }

        NetworkErrorDialogFactory() {
            super(0);
        }
    }

    final class UpdateProfileStateLazy extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // Parses the stored user JSON; because isLocal is lazy, this runs at most once per
            // activity.
            return storedUser().isLocal();
        }

        UpdateProfileStateLazy() {
            super(0);
        }
    }

    /**
     * Each factory calls newSectionAdapter, so every section gets its own adapter instance even
     * though all four are configured alike.
     */
    final class InitialDataAdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // All four section adapters use the same row layout and binders.
            return newSectionAdapter();
        }

        InitialDataAdapterFactory() {
            super(0);
        }
    }

    final class AddressAdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return newSectionAdapter();
        }

        AddressAdapterFactory() {
            super(0);
        }
    }

    final class IdentityAdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return newSectionAdapter();
        }

        IdentityAdapterFactory() {
            super(0);
        }
    }

    final class BankAdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return newSectionAdapter();
        }

        BankAdapterFactory() {
            super(0);
        }
    }

    /** The user the app stored at log-in (its isLocal and Tanamduit status). */
    private LoginResponse storedUser() {
        // getUserData must not return null, since isEmpty is called on its result directly.
        String json = getPreferenceManager().getUserData();
        // Gson returns null for empty input, so "{}" is substituted and an empty string yields a
        // LoginResponse with default fields; non-empty malformed JSON makes Gson throw.
        return new Gson().fromJson(json.isEmpty() ? "{}" : json, LoginResponse.class);
    }

    /** A section's rows: each field's title and bullet, green once filled. */
    private GeneralRecyclerViewAdapter<CompletingDataItem> newSectionAdapter() {
        // The row binder sets the title, then the bullet; the two other callbacks return without
        // acting, and section clicks are handled by the menu views wired in initViews.
        return new GeneralRecyclerViewAdapter<CompletingDataItem>(new ItemDiffCallback<>(), R.layout.viewholder_completing_data_menu, null,
            (item, view, position) -> { bindValue(this, item, view); bindBullet(this, item, view); return Unit.INSTANCE; },
            (item, position, view) -> Unit.INSTANCE, (item, position, view, index) -> Unit.INSTANCE);
    }

    /**
     * Looks a view up by id once and then serves it from viewCache for the rest of the activity's
     * life, so a view replaced after its first lookup keeps being returned from the cache.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // A null result is stored too, but get returns null for it, so a missing id is looked
            // up again on every call.
            viewCache.put(id, view);
        }

        return (View) view;
    }
}
