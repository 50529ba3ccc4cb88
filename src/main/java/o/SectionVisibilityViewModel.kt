/*
 * Holds four section visibility flags and a title as LiveData for observers to bind to;
 * showSection is the only method, and it maps an index of 1 to 4 onto its flag.
 */
package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

class SectionVisibilityViewModel constructor(val openingAccountBeRepository: OpeningAccountRepository) :
    BaseViewModel() {
    val section1Visible = MutableLiveData<Boolean>()
    val section2Visible = MutableLiveData<Boolean>()
    val section3Visible = MutableLiveData<Boolean>()
    val section4Visible = MutableLiveData<Boolean>()
    val sectionTitle = MutableLiveData<String>()

    fun showSection(index: Int) {
        // Any index outside 1..4 matches no branch and changes nothing. Only true is ever passed
        // here, so nothing in this class hides a section again.
        when(index) {
            1 -> section1Visible.i(true)
            2 -> section2Visible.i(true)
            3 -> section3Visible.i(true)
            4 -> section4Visible.i(true)
        }
    }
}
