package o

class TagLoanCall(private val remoteDataSource: ApiRequestScope, private val sellReksadanaRequest: SellReksadanaRequest)
{
    /**
     * Every invoke sends the sellReksadanaRequest captured at construction to tagLoan.
     */
    suspend operator fun invoke() = remoteDataSource.execute(TagLoanCall@ { remoteDataSource.api!!.tagLoan(sellReksadanaRequest) })
}
