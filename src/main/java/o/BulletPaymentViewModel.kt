/*
 * Holds one ongoing-repayment response and turns its bullets into a display list. loadOngoingData
 * fetches the response on viewModelScope, sorts bullets and installments by descending lateCount,
 * and posts the result to responseLiveData. getRepaymentList later reads that value and posts a
 * list to bulletsLiveData: one RepaymentSummary first, then one BulletRepaymentItem per bullet.
 * getRepaymentList posts nothing until a response is present, so it must run after a load has
 * delivered.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.OngoingRepaymentResponse
import kotlinx.coroutines.launch

class BulletPaymentViewModel(
    val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {

    val responseLiveData = MutableLiveData<OngoingRepaymentResponse>()
    val bulletsLiveData = MutableLiveData<List<Any>>()

    fun getRepaymentList() {
        // When this read yields null, the method returns without posting, and bulletsLiveData
        // keeps its previous value.
        val response = responseLiveData.d()
        if (response != null) {
            // Both filtered lists use the same status test. In every sum below a missing amount
            // counts as 0, and a null bullets list gives sums and sizes of 0 through orEmpty.
            val listRepayment = response.bullets?.filter {
                it.status == ""
            }
            val listRepayment2 = response.bullets?.filter {
                it.status == ""
            }
            val totalRepayment = response.bullets.orEmpty().sumOf { it.amount?.toLong() ?: 0L }
            val bullets = RepaymentSummary(
                recurring = totalRepayment,
                late = response.bullets.orEmpty().size,
                recurringLate = listRepayment.orEmpty().sumOf { item ->
                    item.amount?.toLong() ?: 0L
                },
                late_size = listRepayment.orEmpty().size,
                not_due = listRepayment2.orEmpty().sumOf { item ->
                    item.amount?.toLong() ?: 0L
                },
                not_due_size = listRepayment2.orEmpty().size
            )
            // The summary is always element 0 and the items follow in response order. For example,
            // 3 bullets give a list of 4.
            val list = mutableListOf<Any>()
            list.add(bullets)
            response.bullets?.forEach {
                // The label comes from the same status test the filters use, so each item's label
                // matches the group it was counted in.
                val status = if (it.status == "") "late" else "notpastdue"
                val item = BulletRepaymentItem(
                    status = status,
                    term = (it.rate?.toInt() ?: 0).toString(),
                    paid = it.grade.orEmpty(),
                    due_date = it.dueDate.orEmpty(),
                    principal_amount = it.amount?.toLong() ?: 0L,
                    late_count = (it.lateCount?.toInt() ?: 0).toString(),
                    payor_name = it.payorName.orEmptyData()
                )
                list.add(item)
            }

            bulletsLiveData.postValue(list)
        }
    }

    fun loadOngoingData(detaitId: String) {
        viewModelScope.launch {
            // Loading is flagged before the request is started inside the coroutine.
            loading.postValue(true)
            newHopeRepository.remoteDataSource.getOngoingRepayment(detaitId).run {
                // On success a copy is posted with bullets and installments sorted by lateCount,
                // highest first. The error branch is a ReflectiveToastLambda bound to this view
                // model.
                handleResponse(this, {
                    responseLiveData.postValue(
                        it.copy(
                            bullets = it.bullets?.sortedByDescending { b -> b.lateCount },
                            installments = it.installments?.sortedByDescending { i -> i.lateCount }
                        )
                    )
                }, ReflectiveToastLambda(this@BulletPaymentViewModel))
            }
        }
    }

}
