/*
 * Inflates each generated view binding by reflection, using the inflater of the home activity from
 * AppTestBase. It checks that the root and every public field are set. It then binds a settings
 * layout as a quiz binding to check the missing-view error.
 */
package com.aries.software.dmv.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.aries.software.dmv.AppTestBase;

import org.junit.Test;

import java.lang.reflect.Field;

public class ViewBindingTest extends AppTestBase {

    @Test
    public void everyBindingBindsItsInflatedLayout() throws Exception {
        LayoutInflater inflater = home.getLayoutInflater();
        Class<?>[] bindings = {ActivityHomeBinding.class, ContentHomeBinding.class,
                QuestionBankActivityBinding.class, QuestionBankItemBinding.class, QuizActivityBinding.class,
                ResultActivityBinding.class, SectionBankItemBinding.class,
                SectionQuestionBankActivityBinding.class, SettingActivityBinding.class,
                TestListActivityBinding.class, TestListItemBinding.class};
        for (Class<?> type : bindings) {
            // inflate is static, so it is invoked with a null target.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getRoot());
            // getFields yields only public fields. The message names the class and the field, so a
            // failure points at the layout.
            for (Field field : type.getFields()) {
                assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }

        SettingActivityBinding settings = SettingActivityBinding.inflate(inflater);
        // The settings root lacks the quiz views, so bind throws, and its message ends with the id
        // name of the missing view.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> QuizActivityBinding.bind(settings.getRoot()));
        assertTrue(missing.getMessage().endsWith("id/btnNext"));
    }
}
