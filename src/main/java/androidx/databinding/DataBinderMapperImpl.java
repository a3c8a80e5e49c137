/*
 * Maps a layout resource id to its binding class and back. A static table, filled once when the
 * class loads and only read afterwards, holds a class name for each layout id. getDataBinder
 * checks the root view's tag against "layout/<entry name>_0", loads the class by name and calls
 * the constructor that takes the component and the view. getLayoutId goes the other way: it
 * rebuilds the expected tag for each table entry and returns the layout id whose tag matches.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Constructor;

import id.go.kpu.sirekap.R;

/**
 * The data-binder mapper that a normal build generates: finds the binding class of each layout by
 * its layout id and checks the root tag ("layout/<name>_0"). The classes are looked up by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id, holding fully qualified class names; Class.forName resolves them on each
     * call, so a missing class only makes that lookup return null.
     */
    private static final SparseArray<String> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.activity_device_initialization, "app.databinding.DeviceInitializationBindingImpl");
        BINDINGS.put(R.layout.activity_key_setup, "app.databinding.KeySetupBindingImpl");
        BINDINGS.put(R.layout.activity_key_setup_receiver, "app.databinding.KeySetupReceiverBindingImpl");
        BINDINGS.put(R.layout.activity_main, "app.databinding.MainActivityBinding");
        BINDINGS.put(R.layout.dialog_check_form_c1_list_item, "app.databinding.InputCorrectionBinding");
        BINDINGS.put(R.layout.dialog_tps_info, "app.databinding.VerifyDetailBinding");
        BINDINGS.put(R.layout.dialog_verify_body, "app.databinding.CommentInputBinding");
        BINDINGS.put(R.layout.fragment_access_code_dialog, "app.databinding.AccessCodeDialogBinding");
        BINDINGS.put(R.layout.fragment_capture_c1, "app.databinding.CaptureC1BindingImpl");
        BINDINGS.put(R.layout.fragment_dashboard, "app.databinding.ElectionsBindingImpl");
        BINDINGS.put(R.layout.fragment_login_email, "app.databinding.LoginScreenBinding");
        BINDINGS.put(R.layout.fragment_login_pin, "app.databinding.PinFormBinding");
        BINDINGS.put(R.layout.fragment_login_tps, "app.databinding.LoginFragmentBinding");
        BINDINGS.put(R.layout.fragment_password_dialog, "app.databinding.FragmentPasswordDialogBindingImpl");
        BINDINGS.put(R.layout.fragment_preview_c1, "app.databinding.PreviewC1BindingImpl");
        BINDINGS.put(R.layout.fragment_send_c1, "app.databinding.SendC1BindingImpl");
        BINDINGS.put(R.layout.fragment_settings, "app.databinding.SettingsResetBinding");
        BINDINGS.put(R.layout.fragment_verify_administration, "app.databinding.VerifyAdministrationBindingImpl");
        BINDINGS.put(R.layout.fragment_verify_tabulation, "app.databinding.VerifyTabulationBindingImpl");
        BINDINGS.put(R.layout.fragment_verify_wizard, "app.databinding.VerifyWizardBinding");
        BINDINGS.put(R.layout.fragment_witness, "app.databinding.WitnessFragmentBinding");
        BINDINGS.put(R.layout.fragment_witness_qr_code, "app.databinding.WitnessQrCodeBindingImpl");
        BINDINGS.put(R.layout.fragment_witness_register, "app.databinding.WitnessRegisterBindingImpl");
        BINDINGS.put(R.layout.item_dashboard_header, "app.databinding.ResultDetailBinding");
        BINDINGS.put(R.layout.item_election, "app.databinding.ElectionPageBinding");
        BINDINGS.put(R.layout.item_election_page, "app.databinding.CaptureItemBinding");
        BINDINGS.put(R.layout.item_election_page_capture_c1, "app.databinding.ElectionPageStageBinding");
        BINDINGS.put(R.layout.item_form_c1_administration, "app.databinding.ItemFormC1BindingImpl");
        BINDINGS.put(R.layout.item_tps_dropdown, "app.databinding.ItemInfoBinding");
        BINDINGS.put(R.layout.item_witness, "app.databinding.CandidateDetailBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids not in the table return null before the tag is read, so views of unmapped
        // layouts never throw here.
        String className = BINDINGS.get(layoutId);
        if (className == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: for fragment_dashboard the expected tag is "layout/fragment_dashboard_0"; any
        // other tag throws IllegalArgumentException, and an untagged view has already thrown
        // RuntimeException.
        String expected = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded gives null instead of an exception.
            return null;
        }
        // The first public constructor with exactly two parameters and View as the second is used;
        // the component is passed as the first argument without checking its declared type, and
        // null results when no constructor fits.
        for (Constructor<?> constructor : bindingClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 2 && types[1] == View.class) {
                try {
                    return (ViewDataBinding) constructor.newInstance(component, view);
                } catch (ReflectiveOperationException e) {
                    // Reports the exception thrown inside the constructor when there is one, e.g.
                    // the cause carried by an InvocationTargetException, rather than the
                    // reflective wrapper.
                    throw new RuntimeException("Cannot create " + className, e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Roots made of several views are not mapped; the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags without the "layout/" prefix or the "_0" suffix give 0 without scanning the table.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Linear scan in which each entry calls nameOf, which itself walks every R.layout field,
        // so the cost grows with both sizes.
        for (int i = 0; i < BINDINGS.size(); i++) {
            int layoutId = BINDINGS.keyAt(i);
            if (tag.equals("layout/" + nameOf(layoutId) + "_0")) {
                return layoutId;
            }
        }
        // 0 signals that no mapped layout has this tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are mapped to names, so this is always null.
        return null;
    }

    /**
     * Reverse lookup of a layout id: returns the name of the R.layout field whose static int value
     * equals it, or null when none matches or a field cannot be read.
     */
    private static String nameOf(int layoutId) {
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            try {
                // The null receiver works because R.layout fields are static.
                if (field.getInt(null) == layoutId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
