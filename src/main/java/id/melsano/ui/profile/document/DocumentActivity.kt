/*
 * Shows the user's documents in a RecyclerView and reloads them when a launched page reports
 * success. setupViews attaches the lazily built adapter, selects the flipper's second child, asks
 * the view model to load, and then subscribes to its documents, status and magic-link streams.
 * Rows are bound by DocumentItemBinder and taps go to PmpDocumentClickHandler, both given this
 * activity. A magic link launches PmpPrivyWebviewActivity through filterDialog, and an OK result
 * from it, or from request code 10 through the older callback, triggers loadDocuments again.
 */
package id.melsano.ui.profile.document

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.PmpPrivyWebviewActivity
import o.PmpDocumentClickHandler
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import org.koin.android.ext.android.inject

class DocumentActivity: BaseActivity(R.layout.activity_document){

	val viewModel: DocumentViewModel by inject()

	/** Opens a document's page; a signing page that ends with RESULT_OK reloads the list. */
	val filterDialog = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// Any other result code, including a cancel, leaves the current list as it is.
		if (it.resultCode == RESULT_OK) viewModel.loadDocuments()
	}
	/**
	 * Built on first access in setupViews, so one adapter instance serves the list for the
	 * activity's lifetime.
	 */
	private val documentAdapter by lazy {
		GeneralRecyclerViewAdapter(
				recyclerViewHelper(),
				R.layout.viewholder_document,
				onBind = DocumentItemBinder(this),
				onItemClick = PmpDocumentClickHandler(this)
		)
	}

	override fun setupViews(savedInstanceState: Bundle?){
		findViewById<RecyclerView>(R.id.rv_document).apply {
			adapter = documentAdapter
			layoutManager = LinearLayoutManager(this@DocumentActivity)
		}

		findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild = 1
		viewModel.loadDocuments()

		// Inside run, this is the view model, so observeViewModel receives it, while the observer
		// classes get the activity through the qualified this.
		viewModel.run {
			observeViewModel(this)
			observe(documents, DocumentsObserver(this@DocumentActivity))
			observe(documentStatus, DocumentStatusObserver(this@DocumentActivity))
			// An unsigned PMP's magic link opens its Privy signing page.
			observe(pmpMagicLinkLiveData) {
				// The emitted link is passed under the "pmp_url" extra; each emission launches a
				// new page.
				filterDialog.launch(Intent(this@DocumentActivity, PmpPrivyWebviewActivity::class.java).putExtras(bundleOf("pmp_url" to it)))
			}
		}
	}

	override fun setupToolbar(savedInstanceState: Bundle?){
		initToolbar(
				findViewById<Toolbar>(R.id.app_bar),
				findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
				getString(R.string.profile_mydocument),
				R.drawable.ic_keyboard_arrow_left_24dp
		)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
		super.onActivityResult(requestCode, resultCode, data)
		// Only request code 10 with RESULT_OK reloads; every other result just goes to the
		// superclass.
		if (requestCode == 10 && resultCode == RESULT_OK) viewModel.loadDocuments()
	}

	override fun onBackPressed(){
		// Reports RESULT_OK to the caller on every back press, whether or not any document
		// changed.
		setResult(RESULT_OK)
		super.onBackPressed()
	}
}
