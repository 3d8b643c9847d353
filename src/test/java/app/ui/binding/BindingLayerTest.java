/*
 * Inflates metro_route_item through DataBindingUtil under Robolectric and checks the generated
 * binding. It checks that the binding is a MetroRouteItemBinding, that its station fields hold the
 * views with the expected ids, and that the included line-change card has its own
 * InterchangeBinding.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasalio.metro.dtc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {

    @Test
    public void routeItemInflatesThroughTheMapperWithItsInterchangeCard() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.metro_route_item, null, false);

        assertTrue(binding instanceof MetroRouteItemBinding);
        MetroRouteItemBinding item = (MetroRouteItemBinding) binding;
        assertEquals(R.id.station_name_text, item.stationNameText.getId());
        assertEquals(R.id.station_indicator, item.stationIndicator.getId());
        assertTrue(item.lineChange instanceof InterchangeBinding);
        // The card's root must be a direct child of the item's root.
        assertSame(item.getRoot(), item.lineChange.getRoot().getParent());
        assertSame(item.lineChange.getRoot(), item.lineChange.junctionLayout);
        assertEquals(R.id.textViewTime, item.lineChange.minutesText.getId());
        // A non-null result means the card's root view is registered with its own binding.
        assertNotNull(DataBindingUtil.getBinding(item.lineChange.getRoot()));
    }
}
