/*
 * Opens the bonds screen with no extras and checks its action bar title and that the first data
 * set of its line chart holds 11 entries.
 */
package com.evdevo.bonds;

import com.evdevo.R;
import com.evdevo.activites.BondsScreenActivity;
import com.evdevo.host.HostRunner;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

@RunWith(HostRunner.class)
public class BondsTest {

    @Test
    public void theBondsScreenStartedByIntentShowsTheRateChart() {
        BondsScreenActivity screen = Robolectric.buildActivity(BondsScreenActivity.class).setup().get();
        assertEquals(screen.getString(R.string.bonds_title), screen.getSupportActionBar().getTitle().toString());
        LineChart chart = screen.findViewById(R.id.chart);
        // Only the first data set is counted.
        assertEquals(11, chart.getData().getDataSets().get(0).getEntries().size());
    }
}
