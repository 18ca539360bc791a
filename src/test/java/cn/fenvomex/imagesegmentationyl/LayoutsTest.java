/*
 * Checks every data-bound layout against the generated binding mapper under Robolectric, inflating
 * each one with the app theme. For each layout the mapper claims, the expected binding class name
 * is rebuilt from the layout name and compared with the class that was inflated. assertAllSet then
 * walks the binding's public view and nested-binding fields and requires each one to be non-null.
 */
package cn.fenvomex.imagesegmentationyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViewsSet() throws Exception {
        // The app theme is wrapped around the application context so that layouts using theme
        // attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // Layouts whose "_0" tag key does not map back to this resource id are not data-bound
            // and are skipped; only matched ones count toward the total.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            StringBuilder impl = new StringBuilder();
            // The class name is built by capitalising each underscore-separated part, so
            // activity_main becomes ActivityMainBindingImpl in the databinding package.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, "cn.fenvomex.imagesegmentationyl.databinding." + impl + "BindingImpl",
                    binding.getClass().getName());
            assertAllSet(name, binding);
            count++;
        }
        // The run must match exactly 87 layouts, so adding or dropping a data-bound layout means
        // changing this number.
        assertEquals(87, count);
    }

    /**
     * Recurses into included bindings and extends the failure message with the field path, for
     * example activity_main.include.title, so a null names its full location.
     */
    private static void assertAllSet(String layout, ViewDataBinding binding) throws Exception {
        for (Field field : binding.getClass().getFields()) {
            Class<?> type = field.getType();
            // Only fields typed as views or bindings are checked; other public fields are ignored.
            if (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) {
                Object value = field.get(binding);
                assertNotNull(layout + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    assertAllSet(layout + "." + field.getName(), (ViewDataBinding) value);
                }
            }
        }
    }
}
