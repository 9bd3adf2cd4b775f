/*
 * Reads the layout ids from the private static INTERNAL_LAYOUT_ID_LOOKUP of DataBinderMapperImpl
 * by reflection, inflates each through DataBindingUtil in a fresh activity, and records a fault
 * when the binding's superclass is not the class named after the layout or a public final field of
 * it is null. Faults found in the default configuration are then checked again under the "land"
 * qualifier, and a fault is dropped if it does not recur there. The test expects no faults to
 * remain.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.DataBinderMapperImpl;
import com.evdevo.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every layout that the app's binding mapper names inflates into its own binding, with each view slot filled
 * (a slot that only a landscape variant holds is filled there).
 */
@RunWith(HostRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The field is static, hence get(null) below.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            // Only the keys, the layout ids, are used; the mapped values are ignored.
            faults.addAll(unfilled(layouts.keyAt(i)));
        }
        RuntimeEnvironment.setQualifiers("land");
        // Iterating a copy lets entries be removed from faults without a
        // ConcurrentModificationException.
        List<String> port = new ArrayList<>(faults);
        for (String fault : port) {
            // A field fault reads "layout.field", so the text up to the first '.' is the layout
            // name, e.g. "item_photo.image" gives "item_photo".
            String name = fault.substring(0, fault.indexOf('.'));
            int layout = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", "com.evdevo");
            // A fault is kept only when the same entry also appears in landscape.
            if (!unfilled(layout).contains(fault)) faults.remove(fault);
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    private static List<String> unfilled(int layout) throws Exception {
        List<String> faults = new ArrayList<>();
        // A new activity for every layout, so each inflation uses the qualifiers in force at that
        // moment.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String name = activity.getResources().getResourceEntryName(layout);
        // The FrameLayout parent supplies layout params; with attach false the view is not added
        // to it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout,
                new FrameLayout(activity), false);
        // For example "item_car_photo" gives com.evdevo.databinding.ItemCarPhotoBinding; the
        // inflated object is a subclass of that class, so its superclass is compared.
        String expected = "com.evdevo.databinding." + camel(name) + "Binding";
        if (binding == null || !expected.equals(binding.getClass().getSuperclass().getName())) {
            faults.add(name + ": " + (binding == null ? "no binding" : binding.getClass().getName()));
            return faults;
        }
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // The public final fields hold the views; a null one means the layout variant in use
            // has no view with that id.
            if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers()) && field.get(binding) == null) {
                faults.add(name + "." + field.getName());
            }
        }
        return faults;
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // Splits on '_' and capitalises the first letter of each part.
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
