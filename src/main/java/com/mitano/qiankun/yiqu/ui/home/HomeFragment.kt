/*
 * Shows QianFragment in a child container through FragmentSwitchHelper. When the navigation view's
 * center control is clicked, it opens a bottom sheet with two choices, and each choice starts an
 * activity and closes the sheet. The binding is set in onCreateView and read with safe calls
 * afterward. The helper is built in onViewCreated because it targets a container inside this
 * fragment's view and uses the child fragment manager.
 */
package com.mitano.qiankun.yiqu.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.HomeFragmentBinding
import com.mitano.qiankun.yiqu.mediation.MeditationActivity
import com.mitano.qiankun.yiqu.ui.common.FragmentSwitchHelper
import com.mitano.qiankun.yiqu.ui.home.qian.QianFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeFragment : Fragment() {
    private var viewBinding: HomeFragmentBinding? = null
    /**
     * One QianFragment is created per HomeFragment, so the lambda below returns this same instance
     * each time it is called.
     */
    private val qianFragment = QianFragment()
    private var fragmentSwitchHelper: FragmentSwitchHelper? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = HomeFragmentBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentSwitchHelper =
            FragmentSwitchHelper(childFragmentManager, R.id.fragment_container)
        fragmentSwitchHelper?.navigateToPage("QianFragment", {
            qianFragment
        })
        viewBinding?.navigationView?.onCenterClicked = {
            showBottomSheet()
        }
    }

    private fun showBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        // The layout is inflated with no parent because the dialog supplies its own container
        // through setContentView.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.gua_bottom_sheet, null)
        dialog.setContentView(view)
        val mediation: TextView = view.findViewById(R.id.mediation)
        val find: TextView = view.findViewById(R.id.find)
        
        mediation.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    MeditationActivity::class.java
                )
            )
            // The sheet is dismissed after the activity is started, so it is gone when the user
            // comes back.
            dialog.dismiss()
        }
        
        find.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    FindHexagramActivity::class.java
                )
            )
            dialog.dismiss()
        }
        
        dialog.show()
    }
}
