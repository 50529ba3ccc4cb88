/*
 * Drives the account-opening registration end to end under Robolectric against the local backend:
 * a login through the container's LoginViewModel, sections sent straight through the new-hope
 * Retrofit API, and screens built with Robolectric whose started screens' results are replayed
 * through their shadows. pointAtBackend runs once per class, seeding lenders, a two-level region
 * tree and option lists. Each test logs in a different lender, so no test starts with sections
 * another test sent for its lender. waitFor, pick, takePhoto and handBack all idle the main looper
 * after acting, and stopKoin clears the global container after each test.
 */
package id.melsano.openingaccount.ui.registration

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.FinancialInformationActivity
import app.LoginRequest
import app.LoginViewModel
import app.PersonalInformationActivity
import app.personal.ApiUserInfo
import app.personal.JobInformation
import backend.Backend
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.openingaccount.api.BeApiService
import id.melsano.openingaccount.ui.registration.jobinformation.JobInformationActivity
import id.melsano.openingaccount.ui.registration.jobinformation.submitOccupationData
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.ui.common.PreviewPhotoActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import o.ConfirmationDataActivity
import o.CoupleDataActivity
import o.OpeningAccountSuccessActivity
import o.JobInformationViewModel
import o.OpeningAccountSubmitRequest
import finance.FinancialInformationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import shared.DomicileAddressActivity
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Button
import id.melsano.openingaccount.R
import id.melsano.ui.selfie.SelfieActivity
import java.io.File
import o.RegistrationPersonalActivity
import o.UploadIdentityDocumentsActivity

@RunWith(RobolectricTestRunner::class)
class OpeningAccountTest {

    companion object {
        /**
         * Region ids come from the backend's seeding below and are kept so that sections and
         * assertions can name them.
         */
        private var northKalimantan = 0
        private var tarakan = 0
        private var manokwari = 0
        private var hana = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            val state = Backend.state()
            state.addLender("ani.dao@example.com", "Password1", "Ani Dao", "81277700001")
            state.addLender("budi.dao@example.com", "Password1", "Budi Dao", "81277700002")
            state.addLender("cici.dao@example.com", "Password1", "Cici Dao", "81277700003")
            state.addLender("dedi.dao@example.com", "Password1", "Dedi Dao", "81277700004")
            state.addLender("eka.dao@example.com", "Password1", "Eka Dao", "81277700005")
            state.addLender("fajar.dao@example.com", "Password1", "Fajar Dao", "81277700006")
            state.addLender("gita.dao@example.com", "Password1", "Gita Dao", "81277700007")
            // Hana's id is kept because the confirmation test reads the submit the backend
            // recorded under it.
            hana = state.addLender("hana.dao@example.com", "Password1", "Hana Dao", "81277700008").id
            state.addLender("indra.dao@example.com", "Password1", "Indra Dao", "81277700009")
            state.addLender("joko.dao@example.com", "Password1", "Joko Dao", "81277700010")
            state.addLender("kiki.dao@example.com", "Password1", "Kiki Dao", "81277700011")
            // The first argument is the parent region: 0 gives a province, a province id gives one
            // of its cities.
            northKalimantan = state.addRegion(0, "Kalimantan Utara", null)
            tarakan = state.addRegion(northKalimantan, "Tarakan", null)
            // Manokwari lies in Papua Barat, which gives the refusal tests a city that does not
            // match Kalimantan Utara.
            manokwari = state.addRegion(state.addRegion(0, "Papua Barat", null), "Manokwari", null)
            // Ids follow the order of adding within each list: "Milik sendiri" is home ownership 1
            // and "Sewa" is 2, which the personal-data test relies on; every other list has one
            // option, id 1.
            state.addOpeningAccountOption("occupations", "Pegawai swasta")
            state.addOpeningAccountOption("home-ownerships", "Milik sendiri")
            state.addOpeningAccountOption("home-ownerships", "Sewa")
            state.addOpeningAccountOption("account-purposes", "Investasi")
            state.addOpeningAccountOption("income-levels", "Rp 5 - 10 juta")
            state.addOpeningAccountOption("source-of-funds", "Gaji")
            state.addOpeningAccountOption("monthly-transaction-limits", "< Rp 50 juta")
        }
    }

    /**
     * Clears the container after each test.
     */
    @After
    fun stopDi() = stopKoin()

    /**
     * Idles before checking, so a value that is already set ends the wait at once; the 50 ms sleep
     * gives backend calls on other threads time to finish. After 100 rounds it returns silently
     * and leaves the failure to the next assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Logs in through the same view model the login screen uses and waits until the session is
     * stored; the calls made through api() afterwards rely on that session.
     */
    private fun logIn(email: String) {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
    }

    /**
     * Gives tests direct access to the backend's registration endpoints, to seed or read sections
     * without going through the forms.
     */
    private fun api() = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(BeApiService::class.java)

    /**
     * A complete personal section: photos, phone, ownership and a residence whose city Tarakan
     * lies in its province, since the server refuses a city of another province.
     */
    private fun sendPersonalSection() {
        val personal = ApiUserInfo().apply {
            selfieFile = "selfie.jpg"; signatureFile = "signature.png"; mobilePhoneNumber = "81277700000"; homeOwnershipId = 1
            provinceId = northKalimantan; cityId = tarakan; postalCode = "40111"; address = "Jl. Braga 1"
        }
        // isSuccessful holds for any 2xx answer.
        assertTrue(runBlocking { api().submitPersonalInformation(personal) }.isSuccessful)
    }

    /**
     * A fresh menu each time, because the menu reads the server's sections when it is created;
     * isFinancialInfoValid turning non-null is taken as the sign that this load is done.
     */
    private fun openMenu(): RegistrationActivity {
        val menu = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        waitFor { menu.viewModel.isFinancialInfoValid.value != null }
        return menu
    }

    /** Picks the named option in the selection list the field opens, as the list hands it back. */
    private fun pick(screen: Activity, field: android.view.View, option: String) {
        // The click must start the shared selection list; the result then carries the option's
        // text under "activity_result", as the list would return it, and idling lets the screen's
        // result handler run.
        field.performClick()
        val list = shadowOf(screen).nextStartedActivity
        assertEquals(GeneralDropDownActivity::class.java.name, list.component!!.className)
        shadowOf(screen).receiveResult(list, Activity.RESULT_OK, Intent().putExtra("activity_result", option))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The menu keeps the job card shut until the server holds a complete personal section; then the
    // card opens the job form with the job section the server holds.
    @Test
    fun menuOpensTheJobSectionOnceThePersonalSectionIsComplete() {
        // Before any section is sent, the job card stays shut and the final submit stays disabled.
        logIn("ani.dao@example.com")
        val first = openMenu()
        assertEquals("ani.dao@example.com", first.userInfo!!.email)
        assertFalse(first.binding.jobCard.isClickable)
        assertFalse(first.binding.submitButton.isEnabled)

        // The menu built next sees the section just sent.
        sendPersonalSection()
        val menu = openMenu()
        waitFor { menu.binding.jobCard.isClickable }
        // The financial card waits for a job section.
        assertFalse(menu.binding.financialCard.isClickable)
        menu.binding.jobCard.performClick()
        val jobIntent = shadowOf(menu).nextStartedActivity
        assertEquals(JobInformationActivity::class.java.name, jobIntent.component!!.className)
        // The job form gets the job section the server holds under this extra.
        assertTrue(jobIntent.hasExtra("job information data"))
    }

    // The job form lists the occupations and provinces, the cities of the province picked; the
    // section sent is kept, and the menu, told the form is done, opens the financial card.
    @Test
    fun jobSectionIsSentWithTheOptionsPicked() {
        logIn("budi.dao@example.com")
        sendPersonalSection()
        val menu = openMenu()
        waitFor { menu.binding.jobCard.isClickable }
        menu.binding.jobCard.performClick()
        val jobIntent = shadowOf(menu).nextStartedActivity
        val job = Robolectric.buildActivity(JobInformationActivity::class.java, jobIntent).setup().get()
        // Both lists load from the server, and pick needs the option to be there before it hands
        // the option back.
        waitFor { job.occupationList.isNotEmpty() && job.provinceList.isNotEmpty() }
        pick(job, job.viewBinding.etJobname, "Pegawai swasta")
        pick(job, job.viewBinding.etProvince, "Kalimantan Utara")
        // Picking a province starts the load of its cities; only Tarakan was seeded under
        // Kalimantan Utara.
        waitFor { job.cityList.isNotEmpty() }
        assertEquals(listOf("Tarakan"), job.cityList.map { it.name })
        pick(job, job.viewBinding.etCity, "Tarakan")
        with(job.viewBinding) {
            etWorkplacename.setText("PT Maju")
            etDistrict.setText("Sumur Bandung")
            etSubdistrict.setText("Braga")
            etPostalCode.setText("40111")
            // The address is the last field missing, so submit is still disabled until it is
            // typed.
            assertFalse(btnSubmit.isEnabled)
            etAddress.setText("Jl. Asia Afrika 8")
            assertTrue(btnSubmit.isEnabled)
            btnSubmit.performClick()
        }
        // Submit goes to the server first and finishes the form only on success.
        waitFor { job.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(job).resultCode)
        val saved = runBlocking { api().getJobInformation() }.body()!!.data!!
        // Occupation 1 is "Pegawai swasta", the only occupation seeded; the province and city ids
        // are the ones seeded above.
        assertEquals(listOf<Any?>(1, "PT Maju", northKalimantan, tarakan), listOf(saved.occupationId, saved.officeName, saved.officeProvinceId, saved.officeCityId))

        // Handing the menu a done result makes it check again and open the financial card.
        shadowOf(menu).receiveResult(jobIntent, Activity.RESULT_OK, Intent())
        waitFor { menu.binding.financialCard.isClickable }
        assertTrue(menu.binding.financialCard.isClickable)
    }

    // The financial form lists the server's four option lists; the section sent with the options
    // picked is kept, and the menu, told the form is done, enables the final submit.
    @Test
    fun financialSectionIsSentAndTheMenuEnablesSubmit() {
        // Personal and job sections go straight to the server, so the menu already opens with the
        // financial card clickable.
        logIn("cici.dao@example.com")
        sendPersonalSection()
        val job = JobInformation().apply {
            occupationId = 1; officeName = "PT Maju"; officeProvinceId = northKalimantan; officeCityId = tarakan
        }
        assertTrue(runBlocking { api().submitJobInformation(job) }.isSuccessful)
        val menu = openMenu()
        waitFor { menu.binding.financialCard.isClickable }
        menu.binding.financialCard.performClick()
        val financialIntent = shadowOf(menu).nextStartedActivity
        val form = Robolectric.buildActivity(FinancialInformationActivity::class.java, financialIntent).setup().get()
        // Waits on two of the four lists the form loads; the picks below need their options
        // present.
        waitFor { form.purposeOptions.isNotEmpty() && form.monthlyExpenseOptions.isNotEmpty() }
        pick(form, form.viewBinding.etMonthlyincome, "Rp 5 - 10 juta")
        pick(form, form.viewBinding.etMonthlyexpense, "< Rp 50 juta")
        pick(form, form.viewBinding.etIncomesource, "Gaji")
        // With the purpose still unpicked, submit stays disabled.
        assertFalse(form.viewBinding.btnSubmit.isEnabled)
        pick(form, form.viewBinding.etOpeningaccountpurpose, "Investasi")
        assertTrue(form.viewBinding.btnSubmit.isEnabled)
        form.viewBinding.btnSubmit.performClick()
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val saved = runBlocking { api().getFinancialInformation() }.body()!!.data!!
        // Each picked option is the only one in its list, so each id is 1.
        assertEquals(listOf<Any?>(1, 34, 1, 1, 1), listOf(saved.accountPurposeId, saved.accountTypeId, saved.incomeLevelId, saved.sourceOfFundId, saved.transactionLimitId))

        // The menu enables submit only after it is told the form is done.
        assertFalse(menu.binding.submitButton.isEnabled)
        shadowOf(menu).receiveResult(financialIntent, Activity.RESULT_OK, Intent())
        waitFor { menu.binding.submitButton.isEnabled }
        assertTrue(menu.binding.submitButton.isEnabled)
    }

    // The server refuses a job section whose office city lies in another province: the form is
    // told why and is not done.
    @Test
    fun jobSectionWithACityOfAnotherProvinceIsRefused() {
        // Calls the submit on the container's view model directly, without opening the job form.
        logIn("dedi.dao@example.com")
        val viewModel = GlobalContext.get().get<JobInformationViewModel>()
        viewModel.submitOccupationData(JobInformation().apply {
            occupationId = 1; officeName = "PT Maju"; officeProvinceId = northKalimantan; officeCityId = manokwari
        })
        waitFor { viewModel.messageLiveData.value != null }
        assertEquals("Kota tidak sesuai dengan provinsi", viewModel.messageLiveData.value)
        // The success value stays unset when the server refuses.
        assertNull(viewModel.submitSuccess.value)
    }

    // The personal-data form, opened as the personal section opens it, lists the server's residence
    // ownerships with the saved one picked; the data typed comes back to the section.
    @Test
    fun personalDataComesBackWithTheOwnershipPicked() {
        // The form is opened with the saved section under the extra the personal section uses;
        // home ownership 2 is "Sewa".
        logIn("eka.dao@example.com")
        val saved = ApiUserInfo().apply { nickname = "Eka"; homeOwnershipId = 2 }
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalInformationActivity::class.java)
            .putExtras(bundleOf("personal information data" to saved))
        val form = Robolectric.buildActivity(PersonalInformationActivity::class.java, intent).setup().get()
        // selectedCity turning non-null is the sign that the form's loading is done.
        waitFor { form.selectedCity != null }
        assertEquals("Sewa", form.viewBinding.etResidenceOwnership.text.toString())
        assertEquals("Eka", form.viewBinding.etNickName.text.toString())
        form.viewBinding.etResidencePhone.setText("0221234567")
        // Submit stays disabled until a mobile number is typed.
        assertFalse(form.viewBinding.btnSubmit.isEnabled)
        form.viewBinding.etPhoneNumber.setText("81277700005")
        pick(form, form.viewBinding.etResidenceOwnership, "Milik sendiri")
        assertTrue(form.viewBinding.btnSubmit.isEnabled)
        form.viewBinding.btnSubmit.performClick()
        // No server call here: the form sets its result on the click, so no wait is needed.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val back = shadowOf(form).resultIntent.getParcelableExtra<ApiUserInfo>("personal information data")!!
        // "Milik sendiri" was picked, so the ownership id returned is 1.
        assertEquals(listOf<Any?>("Eka", "0221234567", "81277700005", 1), listOf(back.nickname, back.landlinePhoneNumber, back.mobilePhoneNumber, back.homeOwnershipId))
    }

    // The residence-address form, opened as the personal section opens it, lists the provinces with
    // the saved province and city picked and lists the cities of a province picked; its submit runs
    // the code protector's integrity check, which fails closed here.
    @Test
    fun residenceAddressListsTheCitiesOfTheProvincePickedAndItsSubmitFailsClosed() {
        // Starts from a saved residence in Tarakan, Kalimantan Utara.
        logIn("fajar.dao@example.com")
        val saved = ApiUserInfo().apply { provinceId = northKalimantan; cityId = tarakan; postalCode = "40111"; address = "Jl. Braga 1" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DomicileAddressActivity::class.java)
            .putExtras(bundleOf("personal information data" to saved))
        val form = Robolectric.buildActivity(DomicileAddressActivity::class.java, intent).setup().get()
        waitFor { form.selectedCity != null }
        assertEquals(listOf("Kalimantan Utara", "Tarakan"), listOf(form.viewBinding.etProvince.text.toString(), form.viewBinding.etCity.text.toString()))
        pick(form, form.viewBinding.etProvince, "Papua Barat")
        // Picking another province clears the city picked before.
        assertEquals("", form.viewBinding.etCity.text.toString())
        // Waits for the new province's cities to replace the old list.
        waitFor { form.cityList.any { it.name == "Manokwari" } }
        assertEquals(listOf("Manokwari"), form.cityList.map { it.name })
        pick(form, form.viewBinding.etCity, "Manokwari")
        form.viewBinding.etDistrict.setText("Kebayoran Baru")
        form.viewBinding.etSubdistrict.setText("Senayan")
        assertTrue(form.viewBinding.btnSubmit.isEnabled)
        // The exception must come through a frame of a class whose name ends in SetListenerAction,
        // so an exception from anywhere else would fail the test.
        assertThrows(RuntimeException::class.java) { form.viewBinding.btnSubmit.performClick() }
            .also { error -> assertTrue(error.stackTrace.any { it.className.endsWith("SetListenerAction") }) }
        // The failed submit leaves the form open.
        assertFalse(form.isFinishing)
    }

    // The spouse-data form lists the server's occupations with the spouse's saved one picked; the
    // name and occupation come back to the personal section.
    @Test
    fun spouseDataComesBackWithTheOccupationPicked() {
        // Spouse occupation 1 is "Pegawai swasta".
        logIn("gita.dao@example.com")
        val saved = ApiUserInfo().apply { spouseOccupationId = 1 }
        val intent = Intent(RuntimeEnvironment.getApplication(), CoupleDataActivity::class.java)
            .putExtras(bundleOf("personal information data" to saved))
        val form = Robolectric.buildActivity(CoupleDataActivity::class.java, intent).setup().get()
        waitFor { form.selectedOccupation != null }
        assertEquals("Pegawai swasta", form.viewBinding.etCoupleJob.text.toString())
        // Submit stays disabled until the spouse's name is typed.
        assertFalse(form.viewBinding.btnSubmit.isEnabled)
        form.viewBinding.etCoupleName.setText("Hadi")
        assertTrue(form.viewBinding.btnSubmit.isEnabled)
        form.viewBinding.btnSubmit.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val back = shadowOf(form).resultIntent.getParcelableExtra<ApiUserInfo>("personal information data")!!
        assertEquals(listOf<Any?>("Hadi", 1), listOf(back.spouseName, back.spouseOccupationId))
    }

    // The menu's submit opens the confirmation, which shows the three sections the server holds
    // with each chosen id as its name; the boxes ticked go with the submit, whose success opens the
    // success screen.
    @Test
    fun confirmationShowsTheSectionsByNameAndSubmits() {
        // All three sections go straight to the server, so the menu starts with submit enabled.
        logIn("hana.dao@example.com")
        sendPersonalSection()
        assertTrue(runBlocking { api().submitJobInformation(JobInformation().apply {
            occupationId = 1; officeName = "PT Maju"; officeProvinceId = northKalimantan; officeCityId = tarakan
        }) }.isSuccessful)
        assertTrue(runBlocking { api().submitFinancialData(FinancialInformationData().apply {
            accountPurposeId = 1; incomeLevelId = 1; sourceOfFundId = 1; transactionLimitId = 1
        }) }.isSuccessful)
        val menu = openMenu()
        waitFor { menu.binding.submitButton.isEnabled }
        menu.binding.submitButton.performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(ConfirmationDataActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ConfirmationDataActivity::class.java, intent).setup().get()
        val b = screen.binding
        // These two fields fill only after the option names have been looked up from the server,
        // so they mark the end of the screen's loading.
        waitFor { b.totalAssetText.text.isNotEmpty() && b.incomeText.text.isNotEmpty() }
        assertEquals(listOf("Jl. Braga 1", "Kalimantan Utara", "Tarakan", "40111"),
            listOf(b.addressText, b.provinceText, b.cityText, b.zipCodeText).map { it.text.toString() })
        assertEquals(listOf("Pegawai swasta", "PT Maju", "Tarakan"), listOf(b.occupationText, b.employerText, b.incomeText).map { it.text.toString() })
        assertEquals(listOf("Investasi", "Rp 5 - 10 juta", "< Rp 50 juta", "Gaji"),
            listOf(b.financialDataText, b.monthlyIncomeText, b.totalAssetText, b.sourceOfFundText).map { it.text.toString() })
        b.selfieImage.performClick()
        val preview = shadowOf(screen).nextStartedActivity
        // The preview gets the stored selfie value "selfie.jpg", with base64 false.
        assertEquals(listOf<Any?>(PreviewPhotoActivity::class.java.name, "selfie.jpg", false),
            listOf(preview.component!!.className, preview.getStringExtra("data"), preview.getBooleanExtra("base64", true)))
        b.jobHeader.performClick()
        // The header click collapses the job section's data.
        assertEquals(android.view.View.GONE, b.jobInformationData.visibility)
        b.sameAddressRow.performClick()
        // Tapping the row ticks its box.
        assertTrue(b.sameAddressCheckBox.isChecked && b.addressSection.isEnabled)
        b.submitButton.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(OpeningAccountSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The backend keeps the raw submit body under the lender's id; parsed with Gson, it must
        // equal the request with the first flag set, which follows the ticked box, and the second
        // flag clear.
        assertEquals(OpeningAccountSubmitRequest(true, false),
            com.google.gson.Gson().fromJson(Backend.state().openingAccountSubmits[hana], OpeningAccountSubmitRequest::class.java))
    }

    // The server refuses the submit until all three sections are sent: the confirmation shows "-"
    // for the missing choices, stays open and is told why.
    @Test
    fun confirmationSubmitIsRefusedUntilAllSectionsAreSent() {
        // Only the personal section is sent, so the job and financial sections are missing.
        logIn("indra.dao@example.com")
        sendPersonalSection()
        // Opened with no extras, so the screen loads the sections from the server itself.
        val screen = Robolectric.buildActivity(ConfirmationDataActivity::class.java).setup().get()
        waitFor { screen.binding.sourceOfFundText.text.isNotEmpty() && screen.binding.occupationText.text.isNotEmpty() }
        // Tarakan comes from the personal section; "-" marks the choices of the missing sections.
        assertEquals(listOf("Tarakan", "-", "-"), listOf(screen.binding.cityText, screen.binding.occupationText, screen.binding.sourceOfFundText).map { it.text.toString() })
        screen.binding.submitButton.performClick()
        // The view model is read once; successStatus turning non-null means the server's answer
        // has been handled.
        val viewModel = screen.viewModel.value
        waitFor { viewModel.successStatus.value != null }
        assertEquals("Data pembukaan rekening belum lengkap", viewModel.errorMessage.value)
        assertFalse(viewModel.successStatus.value!!)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    /** Takes the photo the button asks the camera screen for, as the camera screen hands it back. */
    private fun takePhoto(screen: Activity, button: Int, type: Int) {
        screen.findViewById<android.view.View>(button).performClick()
        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(listOf<Any?>(SelfieActivity::class.java.name, type), listOf(camera.component!!.className, camera.getIntExtra("selfie_type", -1)))
        val photo = File(screen.cacheDir, "photo$type.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("uri", Uri.fromFile(photo).toString()))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The form the hub opened hands the section back with its fields filled. */
    private fun handBack(hub: RegistrationPersonalActivity, form: Class<*>, fill: ApiUserInfo.() -> Unit) {
        // The section is taken from the intent the hub sent to the form, then changed by fill, so
        // the hub gets back its own data with the form's fields added.
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(form.name, intent.component!!.className)
        val section = intent.getParcelableExtra<ApiUserInfo>("personal information data")!!.apply(fill)
        shadowOf(hub).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("personal information data", section))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The menu's personal section opens its hub with the section the server holds; the documents
    // taken with the camera screen, the personal data and the residence the forms hand back mark
    // their entries and open the submit, which sends the section; the menu, told, opens the job card.
    @Test
    fun personalSectionHubSendsWhatItsFormsHandBack() {
        // Joko has sent nothing yet, so the hub starts empty with next disabled.
        logIn("joko.dao@example.com")
        val menu = openMenu()
        menu.binding.personalCard.performClick()
        val hubIntent = shadowOf(menu).nextStartedActivity
        assertEquals(RegistrationPersonalActivity::class.java.name, hubIntent.component!!.className)
        val hub = Robolectric.buildActivity(RegistrationPersonalActivity::class.java, hubIntent).setup().get()
        assertEquals("joko.dao@example.com", hub.userInfo.email)
        assertFalse(hub.binding.nextButton.isEnabled)

        // This button opens the identity-documents upload.
        hub.binding.backButton.performClick()
        val uploadIntent = shadowOf(hub).nextStartedActivity
        assertEquals(UploadIdentityDocumentsActivity::class.java.name, uploadIntent.component!!.className)
        val upload = Robolectric.buildActivity(UploadIdentityDocumentsActivity::class.java, uploadIntent).setup().get()
        val save = upload.findViewById<Button>(R.id.btn_save)
        // Save stays disabled until both photos are taken.
        takePhoto(upload, R.id.btn_selfie_ktp, 2)
        assertFalse(save.isEnabled)
        takePhoto(upload, R.id.btn_signature, 0)
        assertTrue(save.isEnabled)
        save.performClick()
        // The upload's own result goes back to the hub, which marks the documents entry as
        // selected.
        shadowOf(hub).receiveResult(uploadIntent, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        assertTrue(hub.binding.backButton.isSelected)

        hub.binding.saveButton.performClick()
        // The personal-data form returns phone and ownership.
        handBack(hub, PersonalInformationActivity::class.java) { mobilePhoneNumber = "81277700010"; homeOwnershipId = 1 }
        assertTrue(hub.binding.saveButton.isSelected)
        // Next stays disabled until the residence is handed back too.
        assertFalse(hub.binding.nextButton.isEnabled)
        hub.binding.cancelButton.performClick()
        handBack(hub, DomicileAddressActivity::class.java) { provinceId = northKalimantan; cityId = tarakan; postalCode = "40111"; address = "Jl. Braga 1" }
        assertTrue(hub.binding.nextButton.isEnabled)
        // Next sends the section to the server and finishes the hub on success.
        hub.binding.nextButton.performClick()
        waitFor { hub.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        val saved = runBlocking { api().getPersonalInformation() }.body()!!.data!!
        // Both photos go out as base64 content, with the city and phone the forms handed back.
        assertEquals(listOf<Any?>("base64", "base64", tarakan, "81277700010"), listOf(saved.selfieType, saved.signatureType, saved.cityId, saved.mobilePhoneNumber))
        // ISO-8859-1 maps each byte to one character, so characters 1 to 3 are bytes 1 to 3 of the
        // decoded file, which read "PNG" in a PNG file's signature.
        assertEquals("PNG", String(android.util.Base64.decode(saved.signatureFile, 0), Charsets.ISO_8859_1).substring(1, 4))

        // Told the personal section is done, the menu opens the job card.
        shadowOf(menu).receiveResult(hubIntent, Activity.RESULT_OK, Intent())
        waitFor { menu.binding.jobCard.isClickable }
        assertTrue(menu.binding.jobCard.isClickable)
    }

    // The server refuses a personal section whose city lies in another province: the hub is told
    // why and stays open.
    @Test
    fun personalSectionWithACityOfAnotherProvinceIsRefused() {
        // The section is complete, but Manokwari lies in Papua Barat, not in Kalimantan Utara.
        logIn("kiki.dao@example.com")
        val section = ApiUserInfo().apply {
            selfieFile = "c2VsZmll"; signatureFile = "c2lnbg=="; mobilePhoneNumber = "81277700011"; homeOwnershipId = 1
            provinceId = northKalimantan; cityId = manokwari; postalCode = "40111"; address = "Jl. Braga 1"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationPersonalActivity::class.java)
            .putExtras(bundleOf("personal information data" to section))
        val hub = Robolectric.buildActivity(RegistrationPersonalActivity::class.java, intent).setup().get()
        // Opened with a complete section, the hub enables next at once.
        assertTrue(hub.binding.nextButton.isEnabled)
        hub.binding.nextButton.performClick()
        waitFor { hub.viewModel.errorMessage.value != null }
        assertEquals("Kota tidak sesuai dengan provinsi", hub.viewModel.errorMessage.value)
        // A refused section leaves the hub open.
        assertFalse(hub.isFinishing)
    }
}
