/*
 * Shows a list of change strings in a bottom sheet dialog fragment. onCreateView inflates the
 * layout, checks that seven expected child views exist, and keeps the root, button and
 * RecyclerView in a ChangesBottomSheetBinding. onViewCreated then loads the strings into the
 * lazily built adapter, attaches it with a vertical LinearLayoutManager and wires the button.
 * onViewCreated must run after onCreateView, because reading the lateinit binding earlier throws.
 */
package o


import id.melsano.core.utils.setData
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.melsano.R
import id.melsano.R.id as ViewIds
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter

public class ChangesBottomSheet(listChanges: List<String>, diffCallback: DiffCallback) : BottomSheetDialogFragment() {
    /**
     * These strings are passed at construction and set into the adapter each time the view is
     * created.
     */
    private val changes: List<String>

    /**
     * The adapter is built once per fragment instance on first access, so it is reused if the view
     * is recreated.
     */
    private val adapter: GeneralRecyclerViewBindingAdapter<String, ItemChangeBinding> by lazy(ChangeAdapterProvider(diffCallback))

    /**
     * This is assigned only after every required view has been found.
     */
    private lateinit var binding: ChangesBottomSheetBinding

    init {
        this.changes = listChanges
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener())
        return dialog
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.bottom_sheet_changes, container, false)
        // The first value, btn_action, is the ID reported if the button itself is missing. Each
        // failed nested check below overwrites it with the absent ID.
        var missingId: Int = ViewIds.btn_action
        val button = ViewFinder.findChildViewById(ViewIds.btn_action, view) as Button?
        if (button != null) {
            // The image, divider and text views are only checked for presence. The binding keeps
            // just the root, button and recycler.
            if ((ViewFinder.findChildViewById(ViewIds.iv_announcement, view) as ImageView?) != null) {
                if (ViewFinder.findChildViewById(ViewIds.line, view) != null) {
                    val recycler = ViewFinder.findChildViewById(ViewIds.rv_changes, view) as RecyclerView?
                    if (recycler != null) {
                        if ((ViewFinder.findChildViewById(ViewIds.tv_desc1, view) as TextView?) != null) {
                            if ((ViewFinder.findChildViewById(ViewIds.tv_desc2, view) as TextView?) != null) {
                                if ((ViewFinder.findChildViewById(ViewIds.tv_title, view) as TextView?) != null) {
                                    // If the layout's root is any other type, this cast throws
                                    // ClassCastException.
                                    val layout = view as CoordinatorLayout
                                    this.binding = ChangesBottomSheetBinding(layout, button, recycler)
                                    return layout
                                }
                                missingId = ViewIds.tv_title
                            } else {
                                missingId = ViewIds.tv_desc2
                            }
                        } else {
                            missingId = ViewIds.tv_desc1
                        }
                    } else {
                        missingId = ViewIds.rv_changes
                    }
                } else {
                    missingId = ViewIds.line
                }
            } else {
                missingId = ViewIds.iv_announcement
            }
        }

        // This line is reached only after a lookup returned null. For example, a missing
        // rv_changes is reported even though the later views were never checked.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: ChangesBottomSheetBinding = this.binding
        this.adapter.setData(this.changes)
        val manager = LinearLayoutManager(this.getContext())
        val recycler: RecyclerView = binding.recycler
        recycler.setLayoutManager(manager)
        recycler.setAdapter(this.adapter)
        // Click handling is delegated to FragmentClickListener, which is given this fragment and
        // the argument 29.
        binding.button.setOnClickListener(FragmentClickListener(this, 29))
    }
}
