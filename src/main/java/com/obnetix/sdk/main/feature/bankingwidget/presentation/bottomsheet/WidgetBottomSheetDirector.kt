package com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser

/**
 * Director yang bertugas mengorkestrasi konstruksi BottomSheet untuk fitur
 * Banking Widget.
 *
 * Class ini bertanggung jawab untuk merangkai konten dan konfigurasi BottomSheet
 * dengan memanfaatkan instance [ObnetixBottomSheetBuilder] yang diberikan
 * melalui konstruktor.
 *
 * ### Tanggung Jawab:
 * - Menyusun konten BottomSheet (layout, views, interaksi).
 * - Menetapkan properti seperti judul serta callback aksi.
 * - Menyediakan API yang sederhana untuk membangun BottomSheet:
 *   - [buildBankingTransfer]
 *
 * ### Cara Penggunaan Umum:
 * 1. Buat instance director:
 *    ```kotlin
 *    val director = WidgetBottomSheetDirector(builder)
 *    ```
 * 2. Pilih method build yang sesuai:
 *    ```kotlin
 *    val bs = director.buildBankingTransfer(
 *        onTransferToFriendListActionClick = { ... },
 *        onTransferToNewFriendActionClick = { ... },
 *        onDismiss = { ... }
 *    )
 *    ```
 *
 * ### Catatan:
 * - Konten BottomSheet ditentukan oleh layout yang dipilih dalam metode build.
 */
class WidgetBottomSheetDirector(private var builder: ObnetixBottomSheetBuilder) {
    /**
     * [Context] yang digunakan director untuk menginflate layout BottomSheet.
     *
     * Wajib di-set sebelum memanggil [buildBankingTransfer].
     */
    lateinit var context: Context

    lateinit var view: View

    lateinit var adapter: WidgetHighlightAdapter

    /**
     * Memilih layout XML untuk konten BottomSheet Banking Transfer.
     *
     * Layout yang digunakan adalah `R.layout.bs_transfer`.
     *
     * @param context Context untuk menginflate layout.
     * @return View hasil inflate dari layout BottomSheet.
     */
    @SuppressLint("InflateParams")
    private fun chooseTransferLayoutView(context: Context): View {
        // Inflating with a null root gives a detached view and drops the root's layout_*
        // attributes. The lint warning for this is suppressed above.
        return LayoutInflater.from(context)
            .inflate(R.layout.bs_transfer, null)
    }

    /**
     * Membangun BottomSheet untuk fitur Banking Transfer.
     *
     * Method ini menyalin builder dengan judul, konten layout, dan listener
     * aksi (transfer ke teman dari daftar, transfer ke teman baru, serta dismiss).
     *
     * @param onTransferToFriendListActionClick Callback untuk aksi transfer ke daftar teman.
     * @param onTransferToNewFriendActionClick Callback untuk aksi transfer ke teman baru.
     * @param onDismiss Callback saat BottomSheet ditutup.
     * @return Objek [ObnetixBottomSheet] siap tampil.
     */
    fun buildBankingTransfer(
        onTransferToFriendListActionClick: () -> Unit,
        onTransferToNewFriendActionClick: () -> Unit,
        onDismiss: () -> Unit,
    ): ObnetixBottomSheet {
        // The stored builder is not reassigned. Each call builds from a copy carrying this sheet's
        // title, content and callbacks.
        return builder.copy(
            title = R.string.banking_widget_transfer,
            customLayoutView = chooseTransferLayoutView(this.context).apply {
                // findViewById returns a platform type here. If bs_transfer lacks either id,
                // setOnClickListener throws NullPointerException.
                findViewById<ObnetixWalletChooser>(R.id.swcTransferToFriendList)
                    .setOnClickListener {
                        onTransferToFriendListActionClick()
                    }
                findViewById<ObnetixWalletChooser>(R.id.swcTransferToNewFriend)
                    .setOnClickListener {
                        onTransferToNewFriendActionClick()
                    }
            },
            onDismiss = onDismiss,
        ).build()
    }

}
