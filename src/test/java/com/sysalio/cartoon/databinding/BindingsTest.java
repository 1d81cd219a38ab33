/*
 * Robolectric tests that inflate each listed view binding and check its root. They also check that
 * a binding field points at the view with the same ID, and that bind names the first required ID
 * it cannot find.
 */
package com.sysalio.cartoon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.sysalio.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Inflates through the app's LightTheme so theme attributes used in the layouts resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LightTheme));

    @Test
    public void eachBindingInflatesAndBindsItsLayout() throws Exception {
        final Class<?>[] bindings = {FragmentSubscriptionBinding.class,
                FragmentTrendingBinding.class, FragmentVideoDetailBinding.class,
                ItemSearchSuggestion2Binding.class, PlaylistControl2Binding.class,
                PlaylistControlBinding.class, RemotePlaylistControlBinding.class,
                SettingsCategoryHeaderLayoutBinding.class, SettingsCategoryHeaderTitleBinding.class,
                SplashActivityBinding.class, StreamQualityItem2Binding.class,
                StreamQualityItemBinding.class, ToolbarSearchLayoutBinding.class,
                TopFragmentBinding.class};
        for (final Class<?> binding : bindings) {
            // Calls each class's static inflate(LayoutInflater) by reflection; the null receiver
            // works because the method is static.
            final ViewBinding bound = (ViewBinding) binding
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
        final FragmentVideoDetailBinding detail = FragmentVideoDetailBinding.inflate(inflater);
        // The field must be the very view found by ID in the inflated tree, not a copy.
        assertSame(detail.getRoot().findViewById(R.id.switch_auto_play), detail.switchAutoPlay);
    }

    @Test
    public void aMissingIdThrowsNamingIt() {
        try {
            // An empty FrameLayout holds none of the layout's IDs, so bind fails, and the message
            // names channel_subscribe_button as the first ID it checked.
            FragmentVideoDetailBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (final NullPointerException e) {
            assertEquals("Missing required view with ID: com.sysalio.cartoon:id/channel_subscribe_button",
                    e.getMessage());
        }
    }
}
