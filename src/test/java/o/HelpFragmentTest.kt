/*
 * Opens the help tab of MainActivity against a backend seeded with two questions in one FAQ
 * category. It waits for the fragment's FAQ response and checks the category list and the first
 * category's questions. "View all" must open FaqSearchActivity with every question, and a search
 * must send a keyword stripped of punctuation and clear the field. Building the search screen from
 * that intent is expected to throw from its own attachBaseContext.
 */
package o

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.model.response.QuestionModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // Both questions share one category key, so they land in one list in the order they
            // were added.
            Backend.state().addFaq("lender_payment", "Pembayaran", "Kapan dana kembali?", "Saat peminjam membayar.")
            Backend.state().addFaq("lender_payment", "Pembayaran", "Apa itu TKB90?", "Tingkat keberhasilan bayar.")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 rounds of 50 ms each, idling the main looper, and returns without failing on
     * timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // The help tab lists the backend's FAQ categories and the first category's questions; "view
    // all" opens the FAQ search screen with every question.
    @Test
    fun helpTabListsTheFaqAndOpensTheSearchScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the nav item swaps in the help fragment, and idling runs that transaction.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_help
        shadowOf(Looper.getMainLooper()).idle()
        val help = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HelpFragment
        waitFor { help.faqResponse != null }
        val categories = main.findViewById<RecyclerView>(R.id.rv_category_faq)
        assertEquals(help.categoryAdapter.value, categories.adapter)
        // The backend was seeded with the key "lender_payment", yet the list is expected to hold
        // "payment".
        assertTrue("payment" in help.categoryAdapter.value.currentList)
        // The questions shown are the first category's (the backend keeps categories in the order added).
        val payment = help.faqResponse!!.faqList!!.first { it.faqCategory == "payment" }
        assertEquals(listOf("Kapan dana kembali?", "Apa itu TKB90?"), payment.content!!.map { it.question })
        // Only the first five questions of the first category are shown. With two seeded
        // questions, both appear.
        assertEquals(help.faqResponse!!.faqList!!.first().content!!.take(5), help.questionAdapter.value.currentList)

        main.findViewById<android.view.View>(R.id.tv_view_all_faq).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FaqSearchActivity::class.java.name, intent.component!!.className)
        // The extra must equal the whole question list from the response.
        assertEquals(help.faqResponse!!.allQuestion, intent.getParcelableArrayListExtra<QuestionModel>("list_faq"))
        // A search sends the keyword without its punctuation, and clears the field.
        val search = main.findViewById<android.widget.EditText>(R.id.et_search)
        // The hyphen and the question mark are dropped, giving "TKB90".
        search.setText("TKB-90?")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // nextStartedActivity consumes each intent, so this one is the search and not the "view
        // all" intent checked above.
        val searchIntent = shadowOf(main).nextStartedActivity
        assertEquals("TKB90", searchIntent.getStringExtra("search_keyword"))
        assertEquals("", search.text.toString())
        // The search screen's own integrity check runs in attachBaseContext and, with the code
        // protector's runtime absent, fails closed.
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(FaqSearchActivity::class.java, intent).create()
        }
        // Matching the class as well as the method ties the failure to the search screen itself.
        assertTrue(error.stackTrace.any { it.className == FaqSearchActivity::class.java.name && it.methodName == "attachBaseContext" })
    }
}
