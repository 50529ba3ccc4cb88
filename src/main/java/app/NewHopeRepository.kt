package app

import o.ApiRequestScope

/** The new-hope backend's calls as the portfolio services make them: through its request scope. */
class NewHopeRepository(val requestScope: ApiRequestScope)
