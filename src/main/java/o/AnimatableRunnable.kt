package o

class AnimatableRunnable(
    private val binding: BaseBinding,
    private val position: Int,
    private val flag: Int
) : Runnable {
    override fun run() {
        // A flag of 0 requires a ScrollContainerBinding; any other flag requires a
        // LoanFormFlingHolder, otherwise the cast throws.
        if (flag == 0) {
            // scroll view vertically to the given offset
            with(binding as ScrollContainerBinding) {
                scrollView.smoothScrollTo(0, position)
            }
        }
        else {
            // switch the view pager page without animation
            with(binding as LoanFormFlingHolder) {
                viewPager.setCurrentItem(position, false)
            }
        }
    }
}
