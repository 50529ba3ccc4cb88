/*
 * Shows the help screen: a horizontal grid of FAQ categories, a short list of general questions, a
 * search box and a contact link, each opening the FAQ search screen or an email. The layout is
 * bound by hand and placeholder adapters fill both lists at first. The view model's faqData then
 * replaces them with real adapters and stores the response in faqResponse, which the category and
 * view-all clicks read later. Every navigation goes through openFaqList, which passes a title, a
 * question list, a keyword and a category flag as intent extras.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.onSubmitListener
import id.melsano.core.utils.removeNonAlphanumeric
import id.melsano.core.utils.sendEmail
import id.melsano.model.response.GetFaqResponse
import id.melsano.model.response.QuestionModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpFragment : BaseFragment<HelpLayoutBinding>() {

    /** The view model lives in this fragment's own store. */
    private val viewModel: HelpViewModel by viewModel()

    /**
     * Null until faqData first delivers. Clicks before then open the list with empty data, because
     * every read falls back to an empty value.
     */
    var faqResponse: GetFaqResponse? = null

    /**
     * Created on first use by the faqData observer. A click on position n reads faqList[n], which
     * lines up because the titles are mapped from faqList in the same order. It opens that
     * category's questions with the category name as keyword and the category flag set.
     */
    val categoryAdapter = lazy {
        GeneralRecyclerViewBindingAdapter<String, CategoryItemBinding>(
            diffCallback,
            inflate = { parent ->
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_faq_category, parent, false)
                val title = ViewFinder.findChildViewById(R.id.tv_category_title, view) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_category_title)
                    )
                CategoryItemBinding(view as ConstraintLayout, title)
            },
            bind = { item, binding, position ->
                binding.title.text = item
            },
            onClick = { item, position, binding ->
                Analytics.logEvent("question category" to item)
                val question = faqResponse?.faqList?.get(position)
                val allData = question?.content.orEmpty()
                openFaqList(item, allData, question?.faqCategory.orEmpty(), true)
            }
        )
    }

    /**
     * The explicit type lets the click handler below refer to questionAdapter itself. Expand state
     * lives in each QuestionModel's isExpand, so bind shows the answer and an up arrow only while
     * it is true.
     */
    val questionAdapter: Lazy<GeneralRecyclerViewBindingAdapter<QuestionModel, QuestionItemBinding>> = lazy {
        GeneralRecyclerViewBindingAdapter<QuestionModel, QuestionItemBinding>(
            diffCallback,
            inflate = { parent ->
                val inflater = LayoutInflater.from(parent.context)
                QuestionItemBinding.inflate(inflater, parent)
            },
            bind = { item, binding, position ->
                binding.question.text = item.question

                binding.answer.text = item.answer
                binding.answer.isVisible = item.isExpand

                val arrow = if (item.isExpand) R.drawable.ic_keyboard_arrow_up_brownish_grey_40_24dp else R.drawable.ic_keyboard_arrow_down_brownish_grey_40_24dp
                binding.arrow.setImageResource(arrow)
            },
            onClick = { item, _, _ ->
                val isExpand = item.isExpand
                if (!isExpand) {
                    // Logged only when a question is opened, not when it is collapsed.
                    Analytics.logEvent("question detail" to item.question.orEmpty())
                }
                item.isExpand = !isExpand
                questionAdapter.value.notifyDataSetChanged()
            }
        )
    }

    /**
     * Each required view is found by id, and a missing one throws NullPointerException naming the
     * resource. A layout mismatch therefore fails when the view is created rather than later.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): HelpLayoutBinding {
        val view = inflater.inflate(R.layout.fragment_help, parent, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun requireView(id: Int): View =
            ViewFinder.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val appBar = AppBarBinding.bind(requireView(R.id.app_bar))
        val etSearch = requireView(R.id.et_search) as EditText
        val layoutContactCs = requireView(R.id.layout_contact_cs) as ConstraintLayout
        val rvCategoryFaq = requireView(R.id.rv_category_faq) as RecyclerView
        val rvGeneralFaq = requireView(R.id.rv_general_faq) as RecyclerView
        // These four are checked for presence only; their views are not kept in the binding.
        requireView(R.id.tv_contact_cs_desc)
        requireView(R.id.tv_contact_cs_title)
        requireView(R.id.tv_general_faq_title)
        requireView(R.id.tv_question_mark)
        val tvViewAllFaq = requireView(R.id.tv_view_all_faq) as TextView
        return HelpLayoutBinding(
            view as ConstraintLayout, appBar, etSearch, layoutContactCs, rvCategoryFaq, rvGeneralFaq, tvViewAllFaq
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as HelpLayoutBinding) {
            with(appBar) {
                setupToolbar(toolbar, title, getString(R.string.help), null)
            }

            with(rvCategoryFaq) {
                // Placeholder layouts fill both lists until faqData arrives and its observer swaps
                // in the real adapters.
                adapter = AdapterFactory.createAdapter(R.layout.viewholder_placeholder_faq_category, diffCallback, 4)
                // Two rows that scroll sideways, since the span count applies across the
                // horizontal axis.
                layoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.HORIZONTAL, false)
            }

            with(rvGeneralFaq) {
                adapter = AdapterFactory.createAdapter(R.layout.viewholder_placeholder_faq, diffCallback, 5)
                layoutManager = LinearLayoutManager(requireActivity())
            }

            tvViewAllFaq.setOnClick {
                val text = getString(R.string.all_faq)
                val allData = faqResponse?.allQuestion.orEmpty()
                openFaqList(text, allData, "", false)
            }

            // A search opens the list with no preloaded questions and the query, stripped to
            // letters and digits, as keyword, and the field is then cleared. Empty submissions are
            // ignored.
            etSearch.onSubmitListener { query ->
                if (query.isNotEmpty()) {
                    Analytics.logEvent("question searching keyword" to query)
                    val errorText = getString(R.string.search_result)
                    val allData = emptyList<QuestionModel>()
                    val searchResult = query.removeNonAlphanumeric()
                    openFaqList(errorText, allData, searchResult, isLoadSearch = false)
                    etSearch.setText("")
                }
            }

            layoutContactCs.setOnClick {
                requireActivity().sendEmail("cs@company.example")
            }
        }

        with(viewModel) {
            getFaq()

            observeViewModel(this)

            // Example: three categories give three titles in the grid, while the general list
            // shows at most the first five questions of the first category. A null faqList is
            // passed on as null.
            faqData.observe(viewLifecycleOwner, Observer { data ->
                faqResponse = data
                with(binding as HelpLayoutBinding) {
                    rvCategoryFaq.adapter = categoryAdapter.value
                    categoryAdapter.value.submitList(data.faqList?.map { it.faqCategory.orEmpty() })
                    rvGeneralFaq.adapter = questionAdapter.value
                    questionAdapter.value.submitList(data.faqList?.firstOrNull()?.content?.take(5))
                }
            })

            searchData.observe(viewLifecycleOwner, Observer { data ->
            })

            contactData.observe(viewLifecycleOwner, Observer { data ->
            })
        }
    }

    /**
     * Starts FaqSearchActivity with the arguments as extras under title, list_faq, search_keyword
     * and search_category. isLoadSearch is true only for category clicks in this fragment.
     */
    fun openFaqList(
        title: String,
        listFaq: List<QuestionModel>,
        searchKeyword: String,
        isLoadSearch: Boolean
    ) {
        val activity = requireActivity()
        val bundle = bundleOf(
            "title" to title,
            "list_faq" to listFaq,
            "search_keyword" to searchKeyword,
            "search_category" to isLoadSearch
        )
        val intent = Intent(activity, FaqSearchActivity::class.java)
            .putExtras(bundle)
        activity.startActivity(intent)
    }
}
