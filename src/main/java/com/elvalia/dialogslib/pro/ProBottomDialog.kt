/*
 * Shows an upgrade prompt whose content comes from a ProDialogConfig stored in the arguments. The
 * config is read in onCreate and bound in onViewCreated. If there is no config, the sheet
 * dismisses itself. The later and upgrade buttons tell the public listener, then dismiss.
 */
package com.elvalia.dialogslib.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogProBinding
import com.elvalia.dialogslib.util.binding.viewBinding

class ProBottomDialog : BottomSheetDialogFragment() {

    var listener: ProDialogListener? = null

    private val binding by viewBinding<DialogProBinding>(R.layout.dialog_pro)

    private var config: ProDialogConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)

        // A missing key gives null; a value of another type would throw ClassCastException.
        config = arguments?.getSerializable("KEY_BUNDLE_PRO_CONFIG") as ProDialogConfig?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.run {
            laterButton.setOnClickListener {
                listener?.onLaterClicked()
                dismissAllowingStateLoss()
            }
            upgradeButton.setOnClickListener {
                listener?.onUpgradeClicked()
                dismissAllowingStateLoss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no config there is nothing to show, so the sheet closes at once.
        config?.let {
            binding.item = it
            // This applies the binding now rather than at the next frame.
            binding.executePendingBindings()
        } ?: dismissAllowingStateLoss()
    }
}
