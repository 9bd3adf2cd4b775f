/*
 * Shows the support menu as a list. onCreateView sets the toolbar title, attaches an empty
 * SupportAdapter and then creates SupportPresenter, whose constructor pushes the rows straight
 * back through showSupport. Row clicks come back as openInstruction or openSupportServiceMessage,
 * each starting SelectedActivity hosting the matching fragment.
 */
package com.evdevo.fragments.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdevo.R
import com.evdevo.activites.SelectedActivity
import com.evdevo.adapters.SupportAdapter
import com.evdevo.databinding.FragmentSupportBinding
import com.evdevo.fragments.FragmentInstruction
import com.evdevo.fragments.FragmentSupportService
import com.evdevo.fragments.settings.model.SettingsViewModel

class SupportListFragment : Fragment(), SupportContract.View {

    lateinit var presenter: SupportPresenter
    private lateinit var adapter: SupportAdapter
    private lateinit var binding: FragmentSupportBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSupportBinding.inflate(inflater, container, false)

        (activity as SelectedActivity).toolBarTitle.postValue(requireContext().getString(R.string.support_alert_dialog_title))

        adapter = SupportAdapter(mutableListOf())

        binding.listSupport.adapter = adapter

        // Must follow the adapter setup, because the presenter's init calls showSupport, which
        // reads binding.listSupport.adapter.
        presenter = SupportPresenter(this)

        return binding.root
    }

    override fun showSupport(support: List<SettingsViewModel>) {
        val adapter = binding.listSupport.adapter as SupportAdapter
        adapter.items.addAll(support)
    }

    override fun openInstruction() {
        SelectedActivity.startActivityWithFragment(
            context!!, FragmentInstruction::class.java, null
        )
    }

    override fun openSupportServiceMessage() {
        SelectedActivity.startActivityWithFragment(
            context!!, FragmentSupportService::class.java, null
        )
    }
}
