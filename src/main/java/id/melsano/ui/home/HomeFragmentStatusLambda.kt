/*
 * Turns each HomeStatus into view changes on the HomeDashboardFragment's binding, and can be
 * called like a lambda because it implements the function type (HomeStatus) -> Unit. A status
 * enters through invoke, the when picks one branch, and that branch calls a fragment preparation
 * method, casts fragment.binding to HomeStatusBinding and then sets drawables, text, colors,
 * visibility and button listeners from raw resource ids. The binding's views keep their state
 * between calls, so each branch decides again which rows and buttons are shown. CompletingData and
 * Registering work on the status bar views, and the remaining handled states work on the
 * verification rows and btnReVerify.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment
import app.HomeStatus
import app.HomeStatusBinding
import o.SpannableModel
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.invisible
import id.melsano.core.utils.setSpannableText
import id.melsano.core.utils.visible

/**
 * Updates the home status bar and the verification views for each [HomeStatus].
 * Resources are referenced by their raw ids.
 */
class HomeFragmentStatusLambda(
    private val fragment: HomeDashboardFragment,
) : (HomeStatus) -> Unit {
    /**
     * Each branch first calls ensureBinding, initBinding or resetViews, and only then reads
     * fragment.binding. The !! throws NullPointerException if the binding is still null at that
     * point, and the cast throws ClassCastException if the binding is not a HomeStatusBinding. A
     * branch changes only the views it names, so any other view keeps what an earlier status gave
     * it.
     */
    override fun invoke(status: HomeStatus) {
        // Every handled type is matched with is. Pending and MelsanoProcess share one branch, and
        // anything unmatched falls through to the empty else at the end.
        when (status) {
            is HomeStatus.CompletingData -> {
                status.run {
                    fragment.ensureBinding()
                    (fragment.binding!! as HomeStatusBinding).run {
                        with(textDesc1) {
                            // R.string.home_statusbar_registrasi_desc
                            setSpannableText(
                                fragment.getString(2132018755),
                                listOf(
                                    SpannableModel(
                                        text = fragment.getString(2132018757),
                                        color = fragment.requireActivity().getColorCompat(2131100605),
                                        typeface = fragment.requireActivity().getFontCompat(2131296262)
                                    )
                                )
                            )
                        }

                        // btnAction is made visible only here and hidden only in Registering, so
                        // it stays shown until a Registering status arrives.
                        btnAction.visible()
                        // A new CompletingDataListener is built on every CompletingData call from
                        // the fragment and data, and the fragment's bindButton attaches it to
                        // btnAction.
                        fragment.bindButton(btnAction, CompletingDataListener(fragment, data))
                        // setLoading(false) is called only in the two status bar branches. The
                        // verification branches leave the loading state untouched.
                        fragment.setLoading(false)
                    }
                }
            }

            is HomeStatus.Registering -> {
                status.run {
                    fragment.ensureBinding()
                    (fragment.binding!! as HomeStatusBinding).run {
                        // Only the left drawable is set, at its intrinsic size. The three nulls
                        // clear any top, right and bottom drawables. textPrivy and textMelsano
                        // below use the same call pattern.
                        textRegister.setCompoundDrawablesWithIntrinsicBounds(
                            fragment.requireActivity().getDrawableCompat(2131235187), null, null, null
                        )
                        // textRegister and statusBackground are changed only in this branch, and
                        // both use color id 2131099677.
                        textRegister.setTextColor(fragment.requireActivity().getColorCompat(2131099677))
                        statusBackground.setBackgroundColor(fragment.requireActivity().getColorCompat(2131099677))
                        with(textDesc1) {
                            // Every setSpannableText call in this file passes exactly one
                            // SpannableModel with color 2131100605 and font 2131296262. Only the
                            // two string ids differ per branch: 2132018756 and 2132018758 here,
                            // against 2132018755 and 2132018757 for CompletingData.
                            setSpannableText(
                                fragment.getString(2132018756),
                                listOf(
                                    SpannableModel(
                                        text = fragment.getString(2132018758),
                                        color = fragment.requireActivity().getColorCompat(2131100605),
                                        typeface = fragment.requireActivity().getFontCompat(2131296262)
                                    )
                                )
                            )
                        }
                        btnAction.invisible()
                        fragment.setLoading(false)
                    }
                }
            }

            is HomeStatus.PrivyProcess -> {
                // PrivyProcess, Retrying, PrivyDone, Pending, MelsanoProcess and MelsanoInvalid
                // call initBinding. ActivationSent and SignPmp call resetViews instead, and only
                // CompletingData and Registering call ensureBinding.
                fragment.initBinding()
                (fragment.binding!! as HomeStatusBinding).run {
                    // ActivationSent and SignPmp set both rows to gone. Every verification branch
                    // that shows steps must therefore make them visible again before filling them
                    // in.
                    textPrivy.visible()
                    textMelsano.visible()
                    textPrivy.run {
                        // Drawable 2131235190 is what Pending and MelsanoProcess later put on
                        // textMelsano, so the same icon moves from the textPrivy row to the
                        // textMelsano row as the status advances.
                        setCompoundDrawablesWithIntrinsicBounds(
                            fragment.requireActivity().getDrawableCompat(2131235190), null, null, null
                        )
                        text = fragment.getString(2132018762)
                    }
                    textMelsano.run {
                        setCompoundDrawablesWithIntrinsicBounds(
                            fragment.requireActivity().getDrawableCompat(2131235189), null, null, null
                        )
                        text = fragment.getString(2132018760)
                    }
                    // Some branches set this description with spans and others assign a plain
                    // String. Each branch therefore replaces the whole previous description, and a
                    // plain assignment does not keep spans from an earlier state.
                    textDescVerification.setSpannableText(
                        fragment.getString(2132018766),
                        listOf(
                            SpannableModel(
                                text = fragment.getString(2132018772),
                                color = fragment.requireActivity().getColorCompat(2131100605),
                                typeface = fragment.requireActivity().getFontCompat(2131296262)
                            )
                        )
                    )
                    // btnReVerify is shared by Retrying, MelsanoInvalid and SignPmp, each with
                    // its own listener. States without an action must hide it so a stale listener
                    // cannot be tapped.
                    btnReVerify.gone()
                }
            }

            is HomeStatus.Retrying -> {
                status.run {
                    fragment.initBinding()
                    (fragment.binding!! as HomeStatusBinding).run {
                        textPrivy.visible()
                        textMelsano.visible()
                        textPrivy.run {
                            setCompoundDrawablesWithIntrinsicBounds(
                                fragment.requireActivity().getDrawableCompat(2131235188), null, null, null
                            )
                            // Retrying is the only branch that gives textPrivy text id 2132018763.
                            // Every other branch that shows textPrivy uses 2132018762.
                            text = fragment.getString(2132018763)
                        }
                        textMelsano.run {
                            setCompoundDrawablesWithIntrinsicBounds(
                                fragment.requireActivity().getDrawableCompat(2131235189), null, null, null
                            )
                            text = fragment.getString(2132018760)
                        }
                        val label = fragment.getString(2132018776)
                        textDescVerification.text = label
                        // Retrying and MelsanoInvalid set the same button text id, 2132018775, but
                        // bind different listeners: PrivyInvalidListener here and
                        // MelsanoInvalidListener there.
                        btnReVerify.run {
                            visible()
                            text = fragment.getString(2132018775)
                            fragment.bindButton(this, PrivyInvalidListener(fragment))
                        }
                    }
                }
            }

            is HomeStatus.PrivyDone -> {
                status.run {
                    fragment.initBinding()
                    (fragment.binding!! as HomeStatusBinding).run {
                        textPrivy.visible()
                        textMelsano.visible()
                        textPrivy.run {
                            setCompoundDrawablesWithIntrinsicBounds(
                                fragment.requireActivity().getDrawableCompat(2131235187), null, null, null
                            )
                            text = fragment.getString(2132018762)
                        }
                        textMelsano.run {
                            setCompoundDrawablesWithIntrinsicBounds(
                                fragment.requireActivity().getDrawableCompat(2131235189), null, null, null
                            )
                            text = fragment.getString(2132018760)
                        }
                        // PrivyDone shows the same textMelsano as Retrying, with textPrivy marked
                        // done. The description differs, and here the re-verify button is hidden.
                        val label = fragment.getString(2132018770)
                        textDescVerification.text = label
                        btnReVerify.gone()
                    }
                }
            }

            is HomeStatus.Pending,
            is HomeStatus.MelsanoProcess -> {
                // Pending and MelsanoProcess share this branch and render identically.
                fragment.initBinding()
                (fragment.binding!! as HomeStatusBinding).run {
                    textPrivy.visible()
                    textMelsano.visible()
                    textPrivy.run {
                        setCompoundDrawablesWithIntrinsicBounds(
                            fragment.requireActivity().getDrawableCompat(2131235187), null, null, null
                        )
                        text = fragment.getString(2132018762)
                    }
                    textMelsano.run {
                        setCompoundDrawablesWithIntrinsicBounds(
                            fragment.requireActivity().getDrawableCompat(2131235190), null, null, null
                        )
                        text = fragment.getString(2132018760)
                    }
                    // This description uses the pair 2132018765 and 2132018771, which is distinct
                    // from the 2132018766 and 2132018772 pair used in PrivyProcess.
                    textDescVerification.setSpannableText(
                        fragment.getString(2132018765),
                        listOf(
                            SpannableModel(
                                text = fragment.getString(2132018771),
                                color = fragment.requireActivity().getColorCompat(2131100605),
                                typeface = fragment.requireActivity().getFontCompat(2131296262)
                            )
                        )
                    )
                    btnReVerify.gone()
                }
            }

            is HomeStatus.MelsanoInvalid -> {
                fragment.initBinding()
                (fragment.binding!! as HomeStatusBinding).run {
                    textPrivy.visible()
                    textMelsano.visible()
                    textPrivy.run {
                        setCompoundDrawablesWithIntrinsicBounds(
                            fragment.requireActivity().getDrawableCompat(2131235187), null, null, null
                        )
                        text = fragment.getString(2132018762)
                    }
                    textMelsano.run {
                        setCompoundDrawablesWithIntrinsicBounds(
                            fragment.requireActivity().getDrawableCompat(2131235188), null, null, null
                        )
                        // MelsanoInvalid is the only branch that sets textMelsano to text id
                        // 2132018761. All other branches that show textMelsano use 2132018760.
                        text = fragment.getString(2132018761)
                    }
                    // In this state textMelsano shows the drawable that Retrying and PrivyDone
                    // use for textPrivy. textPrivy gets the same drawable and text as in Pending.
                    textDescVerification.text = fragment.getString(2132018774)
                    btnReVerify.visible()
                    btnReVerify.text = fragment.getString(2132018775)
                    // A new MelsanoInvalidListener is built on each call. It is bound after the
                    // visibility and text are set, so the button is fully configured when the
                    // listener takes over.
                    fragment.bindButton(btnReVerify, MelsanoInvalidListener(fragment))
                }
            }

            is HomeStatus.ActivationSent -> {
                status.run {
                    // resetViews replaces initBinding here, and the next line still depends on
                    // fragment.binding being non-null right after it returns.
                    fragment.resetViews()
                    (fragment.binding!! as HomeStatusBinding).run {
                        // Here both step rows are removed, and with btnReVerify also gone, only
                        // the description remains among the verification views.
                        textPrivy.gone()
                        textMelsano.gone()
                        textDescVerification.setSpannableText(
                            fragment.getString(2132018751),
                            listOf(
                                SpannableModel(
                                    text = fragment.getString(2132018752),
                                    color = fragment.requireActivity().getColorCompat(2131100605),
                                    typeface = fragment.requireActivity().getFontCompat(2131296262)
                                )
                            )
                        )
                        btnReVerify.gone()
                    }
                }
            }

            is HomeStatus.SignPmp -> {
                status.run {
                    fragment.resetViews()
                    (fragment.binding!! as HomeStatusBinding).run {
                        textPrivy.gone()
                        textMelsano.gone()
                        // Assigning a plain String here drops any spans left by an earlier
                        // ActivationSent, PrivyProcess or Pending description.
                        textDescVerification.text = fragment.getString(2132018750)
                        btnReVerify.visible()
                        // Button text id 2132018749 is used only in SignPmp, unlike the 2132018775
                        // shared by Retrying and MelsanoInvalid.
                        btnReVerify.text = fragment.getString(2132018749)
                        // This rebinds the shared re-verify button to SignPmpListener, replacing
                        // any Retrying or MelsanoInvalid listener.
                        fragment.bindButton(btnReVerify, SignPmpListener(fragment))
                    }
                }
            }

            else -> {}
        }
    }
}
