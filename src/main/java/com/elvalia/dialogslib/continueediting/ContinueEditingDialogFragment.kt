/*
 * Shows a bottom sheet listing edit actions, with close and discard buttons. newInstance stores
 * the EditAction list in the arguments as enum names. onViewCreated turns those names back into
 * EditAction values, builds the rows through ActionItemsCreator and gives them to the adapter.
 * Every action, close or discard click is reported to ContinueEditingEvents, then passed to the
 * optional listener, and then dismisses the sheet. The snap helper is attached and started in
 * onViewCreated and released in onDestroy.
 */
package com.elvalia.dialogslib.continueediting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogContinueEditingBinding
import com.elvalia.dialogslib.util.binding.viewBinding

class ContinueEditingDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set through setListener and held only in this field, not in the arguments, so a fragment the
     * system recreates starts with no listener.
     */
    private var listener: ContinueEditingActionListener? = null

    private val binding by viewBinding<DialogContinueEditingBinding>(R.layout.dialog_continue_editing)

    private val adapter: ActionsAdapter = ActionsAdapter()

    private val snapHelper: ActionListSnapHelper = ActionListSnapHelper()

    companion object Factory {

        fun newInstance(actions: ArrayList<EditAction>): ContinueEditingDialogFragment {
            val fragment = ContinueEditingDialogFragment()
            val bundle = Bundle()
            // A Bundle holds string lists but not enum lists, so each action is stored by name;
            // for example, a list of two actions becomes their two name strings, in the same
            // order.
            val convertedList = ArrayList(actions.map { it.name })
            bundle.putStringArrayList(
                "KEY_BUNDLE_ACTION_ARRAY",
                convertedList
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns an empty list when the bundle is null or the key is absent.
     */
    private fun parseActions(bundle: Bundle?): List<EditAction> {
        val actions = mutableListOf<EditAction>()
        val stringArray = bundle?.getStringArrayList("KEY_BUNDLE_ACTION_ARRAY")
        stringArray?.let {
            for (action in stringArray) {
                // valueOf throws IllegalArgumentException for any name that is not an EditAction
                // constant.
                actions.add(EditAction.valueOf(action))
            }
        }
        return actions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The row handler is set before the adapter is given to the RecyclerView, so rows already
        // see it when they are bound.
        adapter.setItemClickListener {
            ContinueEditingEvents.actionSelected(it.action)
            listener?.onActionSelected(it.action)
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        with(binding) {
            closeButton.setOnClickListener {
                ContinueEditingEvents.closeClicked()
                listener?.onCloseClicked()
                dismissAllowingStateLoss()
            }
            discardButton.setOnClickListener {
                ContinueEditingEvents.discardClicked()
                listener?.onDiscardClicked()
                dismissAllowingStateLoss()
            }
            recyclerViewActions.adapter = adapter
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        snapHelper.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows are rebuilt from the arguments each time the view is created.
        adapter.setItems(ActionItemsCreator.create(parseActions(arguments)))

        with(binding) {
            with(recyclerViewActions) {
                snapHelper.attach(this)
                snapHelper.start()
            }
        }
    }

    fun setListener(continueEditingActionListener: ContinueEditingActionListener) {
        listener = continueEditingActionListener
    }
}
