/*
 * Reads the bond order from the launching intent and titles the toolbar with its series. It then
 * registers the detail observer and binds the view model before requesting the detail by the
 * order's id. A null id sends no request.
 */
package id.melsano.ui.portofolio.sbn

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.DetailSbnViewModel
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.convertDate
import id.melsano.model.response.PortofolioSbn
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One bond order of the portfolio (the bond page's detail button opens it with the
 * "portofolio_sbn_model" extra): the series, its coupon and dates, loaded through DetailSbnViewModel.
 */
class DetailSbnActivity : BaseActivity(R.layout.activity_detail_sbn) {
    private val viewModel: DetailSbnViewModel by viewModel()

    /**
     * The extra must be present and be a PortofolioSbn, or the cast throws on first access in
     * setupViews.
     */
    private val portofolioSbn by lazy { intent?.extras?.get("portofolio_sbn_model") as PortofolioSbn }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
            portofolioSbn.seri.orEmpty(), R.drawable.ic_back_white)
        observe(viewModel.detailSbn) {
            findViewById<TextView>(R.id.tv_id_seri).text = it.seri
            // The coupon rate goes through the add_percent string resource.
            findViewById<TextView>(R.id.tv_coupon_rate).text = getString(R.string.add_percent, it.tingkatKupon.toString())
            // Each server date is parsed with the first pattern and shown with the second, which
            // drops the time of day.
            findViewById<TextView>(R.id.tv_due_date).text = it.tglJatuhTempo.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            findViewById<TextView>(R.id.tv_settlement_date).text = it.tglSetelmen.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            findViewById<TextView>(R.id.tv_order_date).text = it.tglPemesanan.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        }
        bindViewModel(viewModel)
        portofolioSbn.id?.let { viewModel.getDetailSbn(it) }
    }
}
