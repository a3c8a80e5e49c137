/*
 * Feeds three flag sources into CombinedLiveData with ZippedFlagSelector, records every value its
 * observer receives in order, and expects one value per source update.
 */
package app.live;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.ui.witness.ZippedFlagSelector;

import l0.s.t;
import l0.s.u;

@RunWith(RobolectricTestRunner.class)
public class CombinedLiveDataTest {
    @Test
    public void combinesThreeFlagSourcesForAnObserver() {
        // An owner held in RESUMED makes the observer active from the start, so each update
        // reaches it at once. The instance initialiser runs after the registry field is set, so
        // the registry already exists when its state is changed.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        t<Boolean> multiple = new t<>();
        t<Boolean> filteredEmpty = new t<>();
        t<Boolean> empty = new t<>();
        CombinedLiveData<Boolean> submitEnabled = new CombinedLiveData<>(
                new LiveData[]{multiple, filteredEmpty, empty}, ZippedFlagSelector.INSTANCE);
        final List<Object> seen = new ArrayList<>();
        submitEnabled.observe(owner, new u<Boolean>() {
            @Override
            public void c(Boolean value) {
                seen.add(value);
            }
        });

        multiple.l(true);          // the other sources have no value yet
        filteredEmpty.l(false);
        empty.l(true);             // first flag true: the third flag decides
        multiple.l(false);         // first flag false: the second flag decides
        // Traced: true with no other values gives false; true, false with the third unset gives
        // false; true, false, true takes the third flag, true; false, false, true takes the second
        // flag, false.
        assertEquals(java.util.Arrays.asList(false, false, true, false), seen);
    }
}
