package app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import id.melsano.R

/** What an NPWP is (written from the personal-document form's info link, which opens it). */
class NpwpInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_npwp_info)
    }
}
