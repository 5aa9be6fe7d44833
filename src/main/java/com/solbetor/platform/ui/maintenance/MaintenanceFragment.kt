package com.solbetor.platform.ui.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.FeaturesResponse

/** The maintenance notice, with the title and text the features call gives. */
class MaintenanceFragment : Fragment(R.layout.maintenance_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val features = requireArguments().getSerializable("featuresResponse") as FeaturesResponse?
        view.requireViewById<TextView>(R.id.maintenance_title).text = features?.maintenanceModeTitle
        view.requireViewById<TextView>(R.id.maintenance_text).text = features?.maintenanceModeText
    }
}
