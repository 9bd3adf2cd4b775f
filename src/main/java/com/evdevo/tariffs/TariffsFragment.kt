/*
 * Displays car type tariffs in a grid that the user can pull to refresh. The view model fetches on
 * creation and again on each refresh. The fragment observes its LiveData: it builds the adapter
 * and grid on a normal delivery and refills the existing adapter when a refresh triggered the
 * delivery. The binding exists only between onCreateView and onDestroyView.
 */
package com.evdevo.tariffs

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evdevo.R
import com.evdevo.activites.SelectedActivity
import com.evdevo.adapters.ItemOffsetDecoration
import com.evdevo.databinding.TariffsFragmentBinding
import com.evdevo.model.u421arTypesResponse

class TariffsFragment : Fragment() {
    private var _binding: TariffsFragmentBinding? = null
    /**
     * Throws if read outside the view lifecycle, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: TariffsAdapter
    private lateinit var viewModel: TariffsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TariffsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it and its fetched data survive view
        // recreation.
        viewModel = ViewModelProvider(this)[TariffsViewModel::class.java]
        binding.tariffsRecycler.setHasFixedSize(true)
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        // The cast assumes the host is SelectedActivity and throws if it is not.
        if (activity != null)
            (requireActivity() as SelectedActivity).toolBarTitle
                .postValue(requireActivity().getString(R.string.nav_header_tariffs))
    }

    private fun bindViews() {
        // Null responses are ignored, so the progress bar and refresh indicator keep their current
        // state.
        viewModel.availableCarTypes.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Only a refresh reuses the adapter, once an earlier showTariffs has created it.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    if (::adapter.isInitialized) updateTariffs(response.data) else showTariffs(response.data)
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    // A delivery that is not a refresh, such as the first one or a redelivery to a
                    // new view, builds a fresh adapter.
                    showTariffs(response.data)
                }
                binding.progressBar.visibility = View.GONE
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.progressBar.visibility = View.VISIBLE
            viewModel.getAvailableTariffs()
        }
    }

    private fun showTariffs(tariffs: List<u421arTypesResponse.CarType>) {
        adapter = TariffsAdapter(ArrayList(tariffs))
        binding.tariffsRecycler.adapter = adapter
        // The column count comes from a resource, so it can differ between screen configurations.
        binding.tariffsRecycler.layoutManager = GridLayoutManager(
            requireContext(),
            requireContext().resources.getInteger(R.integer.tariffs_column)
        )

        val itemOffsetDecoration = ItemOffsetDecoration(requireContext(), R.dimen.item_offset)
        binding.tariffsRecycler.addItemDecoration(itemOffsetDecoration)
    }

    private fun updateTariffs(newTariffs: List<u421arTypesResponse.CarType>) {
        adapter.updateData(newTariffs)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the column count when the configuration changes without the fragment being
        // recreated.
        binding.tariffsRecycler.layoutManager = GridLayoutManager(
            requireContext(),
            requireContext().resources.getInteger(R.integer.tariffs_column)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not hold the destroyed view while the fragment lives on.
        _binding = null
    }

    companion object {
        private const val TAG = "TariffsFragment"
        fun newInstance(): TariffsFragment {
            return TariffsFragment()
        }
    }
}
