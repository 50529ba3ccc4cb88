package o

class SubDistrictsCoroutine(private val crossfade: ApiRequestScope, private val id: Int) {
    /**
     * The id fixed at construction is sent on every invoke.
     */
    suspend operator fun invoke() = crossfade.execute { crossfade.api!!.getSubDistricts(id) }
}
