/*
 * Shows one cubic line chart plotting eleven points built in code rather than loaded from
 * anywhere. onCreate binds the layout and sets up the toolbar with up navigation before calling
 * boundsChartBuild, which reads the chart from mBinding and so needs the binding set first.
 */
package com.evdevo.activites

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.evdevo.R
import com.evdevo.databinding.BondsLayoutBinding

class BondsScreenActivity : AppCompatActivity() {
    private lateinit var mBinding: BondsLayoutBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.bonds_layout)

        setSupportActionBar(mBinding.toolbar)
        supportActionBar!!.setTitle(R.string.bonds_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        boundsChartBuild()
    }

    fun renderChartThread() {
    }

    /**
     * Styling goes on the data set, while touch, zoom and axes are set on the chart; invalidate
     * after assigning data makes the chart redraw with it.
     */
    private fun boundsChartBuild() {
        val chart = mBinding.chart
        val listEntry = getListEntry()
        val set: LineDataSet

        set = LineDataSet(listEntry, "Bonds exchange rate")
        set.color = ContextCompat.getColor(this, R.color.chart_top_color)
        set.valueTextColor = Color.GREEN
        set.setDrawFilled(true)
        set.fillDrawable = ContextCompat.getDrawable(this, R.drawable.m_gradient_fill)
        set.mode = LineDataSet.Mode.CUBIC_BEZIER

        val data = LineData(set)

        chart.description.isEnabled = true
        chart.description.text = "Bonds exchange rate"
        chart.isTouchEnabled = true
        chart.dragDecelerationFrictionCoef = 0.9f
        chart.setPinchZoom(true)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.axisRight.isEnabled = false

        chart.data = data
        chart.invalidate()
    }

    /**
     * Builds points for i from 0 to 10 inclusive: even i sits above 15.5 and odd i below it, so
     * the line zigzags. For example, i=2 gives (22.03, 17.5) and i=3 gives (24.03, 12.5); x never
     * decreases, since each odd point shares its x with the next even one.
     */
    private fun getListEntry(): List<Entry> {
        val list =  mutableListOf<Entry>()
        for (i in 0..10) {
            if (i % 2 == 0) {
                list.add(Entry(20.03F + i, 15.5F + i))
            } else {
                list.add(Entry(21.03F + i, 15.5F - i))
            }
        }
        return list
    }
}
